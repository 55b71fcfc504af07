/*
 * Hosts the notification-settings screen. It gets SettingMessageViewModel from the shared
 * AppViewModelFactory and sets a white status bar in dark mode, then sets the title and starts
 * loading the settings. Saving is left to the view model when it is destroyed.
 */
package com.jalsatra.flank.ui.message.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentMessageSettingBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SettingMessageFragment extends BaseFragment<FragmentMessageSettingBinding, SettingMessageViewModel> {

     @Override
     public SettingMessageViewModel initViewModel() {
          AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
          return ViewModelProviders.of(this, factory).get(SettingMessageViewModel.class);
     }

     @Override
     public void initData() {
          super.initData();
          StatusBarUtil.setDarkMode(getActivity());
          StatusBarUtil.setColor(getActivity(), Color.WHITE);
          viewModel.initBar();
          viewModel.getData();
     }

     @Override
     public void initViewObservable() {
          super.initViewObservable();
     }

     @Override
     public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          return R.layout.fragment_message_setting;
     }

     @Override
     public int initVariableId() {
          // Fixed id under which the base fragment binds the view model into the layout; the
          // layout's variable must use the same id.
          return 3;
     }
}
