/*
 * Hosts the account security screen. It builds its view model through the app factory and inflates
 * fragment_account. In initData it turns the status bar white with dark icons, then asks the view
 * model to fill the toolbar and the masked phone number and to ask the server whether a login
 * password exists.
 */
package com.jalsatra.flank.ui.myself.setting.account;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentAccountBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

@SuppressLint("CheckResult")
public class AccountFragment extends BaseFragment<FragmentAccountBinding, AccountViewModel> {

    @Override
    public AccountViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AccountViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_account;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        //状态栏颜色
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // initBar runs before getInfo, so the title and phone number appear without waiting for
        // the network reply.
        viewModel.initBar();
        viewModel.getInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


    }

}
