/*
 * First step of password recovery: the user enters a phone number and an SMS code here. A Handler
 * and a repeating Runnable drive a 60-second countdown on the send button. The countdown starts
 * when the view model posts true on uc.sendCodeEvent after a successful send. The ticks rewrite
 * the view model's codeSendStr label, and at the end the label is restored and the button
 * re-enabled. onDestroy cancels any pending tick.
 */
package com.jalsatra.flank.ui.start.forgetpwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.ActivityForGetBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ForGetPwdActivity extends BaseActivity<ActivityForGetBinding, ForGetPwdViewModel> {
    /**
     * Seconds left in the countdown; reset to 60 each time a send succeeds.
     */
    private int sec = 60;
    Handler handler = new Handler();
    /**
     * Each run lowers sec by one, shows it, and reposts itself one second later, then restores the
     * label once sec reaches 0. Example: starting at 60, the 60th run shows "0 s " and the 61st
     * restores the label, about 61 seconds after the send.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (sec <= 0) {
                viewModel.codeSendStr.set(getResources().getString(R.string.获取验证码));
                // Posting false here has no effect on the countdown, since the observer only acts
                // on true.
                viewModel.uc.sendCodeEvent.setValue(false);
                binding.btnSend.setEnabled(true);
            } else {
                sec--;
                viewModel.codeSendStr.set(sec + " s ");
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Intent factory that callers use to open this screen.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, ForGetPwdActivity.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_for_get;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ForGetPwdViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ForGetPwdViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(ForGetPwdActivity.this, getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(ForGetPwdActivity.this);
        viewModel.ininBar();
        // The submit button gets the active style whenever the bound phone field is non-empty; the
        // code field is not considered.
        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(viewModel.phoneStr.get())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                } else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.laPhone.setAnim();
                } else {
                    binding.laPhone.setStop();
                }
            }
        });

        binding.edCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.laCode.setAnim();

                } else {
                    binding.laCode.setStop();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // On true: reset sec, remove any queued tick so a second send cannot start a parallel
        // chain that counts twice as fast, then schedule the first tick and disable the button
        // until the countdown ends.
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    sec = 60;
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 1000);
                    binding.btnSend.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the queued tick stops the runnable from touching views and the view model after
        // the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
