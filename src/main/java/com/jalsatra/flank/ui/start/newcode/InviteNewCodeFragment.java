/*
 * Runs the invite-code step of onboarding. It takes the profile bean passed in its arguments,
 * gives it to InviteNewCodeViewModel, paints the status bar white with dark icons, and then builds
 * the toolbar.
 */
package com.jalsatra.flank.ui.start.newcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentNewInviteCodeBinding;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class InviteNewCodeFragment extends BaseFragment<FragmentNewInviteCodeBinding, InviteNewCodeViewModel> {
    private InformationLocalSaveBean info;

    @Override
    public InviteNewCodeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(InviteNewCodeViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // The bean holds the birthday, sex, nickname and avatar gathered on earlier screens.
            // With no arguments the field stays null.
            info = (InformationLocalSaveBean) getArguments().getSerializable(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());
        // The bean must reach the view model before any submit, because both of its requests read
        // fields from it.
        viewModel.info.set(info);
        viewModel.initBar();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_new_invite_code;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
