package com.jalsatra.flank.ui.home.young;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentYoungBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Young (teen) mode screen, opened in ContainerActivity by its canonical name.
 */
public class YoungFragment extends BaseFragment<FragmentYoungBinding, YoungViewModel> {

    @Override
    public YoungViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(YoungViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_young;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
    }
}
