/*
 * Hosts the phone-binding screen. It creates `BindingViewModel` through the shared factory, sets a
 * white status bar with dark icons and the title, and listens for `pwdSwitchEvent`. On each event
 * it shows or masks the password field and swaps the eye icon to match.
 */
package com.jalsatra.flank.ui.start.binding;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.ActivityBindingBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

public class BindingActivity extends BaseActivity<ActivityBindingBinding, BindingViewModel> {

    @Override
    public BindingViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());

        // Scoped to this activity, so the view model outlives configuration changes.
        BindingViewModel viewModel = ViewModelProviders.of(this, factory).get(BindingViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(this);
        viewModel.initBar();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.pwdSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Reads the event's current value instead of the callback argument; both hold the
                // same Boolean. True shows plain text with the open icon, and false masks it with
                // the closed icon.
                if (viewModel.uc.pwdSwitchEvent.getValue()) {
                    binding.btnOpenOrClose.setImageResource(R.drawable.ic_open_pwd);
                    binding.edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.btnOpenOrClose.setImageResource(R.drawable.ic_close_pwd);
                    binding.edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_binding;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
