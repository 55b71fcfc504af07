/*
 * Hosts the change-phone form, binding it to ChangePhoneViewModel and running the countdown before
 * a verification code can be requested again. The view model reports a send through
 * uc.sendCodeEvent. The observer then disables the send button and starts a Handler loop that
 * rewrites codeSendStr every second until the count runs out. At that point the loop restores the
 * label, clears the event and re-enables the button. Watchers on the three inputs restyle the
 * submit button, and onDestroy drops any pending tick.
 */
package com.jalsatra.flank.ui.myself.setting.account.changephone;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentChangePhoneBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangePhoneFragment extends BaseFragment<FragmentChangePhoneBinding, ChangePhoneViewModel> {

    /**
     * Seconds left in the countdown; reset to 60 each time a true send event arrives.
     */
    private int sec = 60;

    Handler handler = new Handler();

    /**
     * Each tick decrements before showing the value, so starting from 60 the label runs from 59 s
     * down to 0 s. The tick after that restores the label, about 61 seconds in all. Reposting
     * itself keeps the loop going until sec reaches 0.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (sec <= 0) {
                viewModel.codeSendStr.set(getResources().getString(R.string.获取验证码));
                // Setting false makes the observer fire again, but it ignores false, so the
                // countdown does not restart.
                viewModel.uc.sendCodeEvent.setValue(false);
                binding.btnSend.setEnabled(true);
            } else {
                sec--;
                viewModel.codeSendStr.set(sec + " s ");
                handler.postDelayed(runnable, 1000);
            }
        }
    };
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_change_phone;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
    @Override
    public ChangePhoneViewModel initViewModel() {
        // Scoped to this fragment through ViewModelProviders.of(this, ...) and built by the
        // app-wide factory from the activity's Application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ChangePhoneViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
        // Each of the three watchers applies the same test: only when the old phone, the new phone
        // and the code are all non-empty does the submit button get the highlighted colours. The
        // watchers only restyle the button and never enable or disable it.
        binding.edOlgPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(binding.edOlgPhone.getText().toString()) &&!TextUtils.isEmpty(binding.edPhone.getText().toString()) && !TextUtils.isEmpty(binding.edCode.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same rule as above, triggered by edits to the new-phone field.
        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(binding.edOlgPhone.getText().toString()) &&!TextUtils.isEmpty(binding.edPhone.getText().toString()) && !TextUtils.isEmpty(binding.edCode.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same rule, triggered by the code field; an edit in any one field re-reads all three.
        binding.edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(binding.edOlgPhone.getText().toString()) &&!TextUtils.isEmpty(binding.edPhone.getText().toString()) && !TextUtils.isEmpty(binding.edCode.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听验证码发送事件，开始倒计时
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean s) {
                // Only true starts the countdown, and the false that the runnable sets at the end
                // is ignored here.
                if (s) {
                    sec = 60;
                    handler.postDelayed(runnable, 1000);
                    binding.btnSend.setEnabled(false);
                }
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so the runnable cannot touch viewModel or binding after the
        // fragment is destroyed.
        handler.removeCallbacks(runnable);
    }
}
