/*
 * About screen bound to AboutViewModel. It sets a white status bar with dark icons, has the view
 * model set the title and version text, and starts the request for the about data. It observes
 * nothing beyond what the base class does.
 */
package com.jalsatra.flank.ui.myself.setting.about;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentAboutBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AboutFragment extends BaseFragment<FragmentAboutBinding, AboutViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
    @Override
    public AboutViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AboutViewModel.class);
    }
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        // Loads the about data in the background; until it arrives, the agreement and policy links
        // do nothing.
        viewModel.getAbout();
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
