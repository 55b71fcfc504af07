/*
 * Hosts the pay-password form: it builds PayPwdVeiwModel through the app's factory, restyles the
 * submit button as the four inputs fill, and runs a 60-second resend countdown. When the view
 * model reports a sent code through sendCodeEvent, the fragment disables the send button and posts
 * runnable on handler once a second. Each tick writes the remaining seconds into the view model's
 * codeSendStr, which the layout displays, and at zero the label and button are restored. onDestroy
 * drops any pending tick.
 */
package com.jalsatra.flank.ui.myself.setting.account.pay;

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
import com.jalsatra.flank.databinding.FragmentPayPwdBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PayPwdFragment extends BaseFragment<FragmentPayPwdBinding, PayPwdVeiwModel> {
    /**
     * Seconds left in the countdown; the observer resets it to 60 and each tick of runnable lowers
     * it by one.
     */
    private int   sec=60;
    Handler handler=new Handler();
    /**
     * Trace from sec=60: the first tick, one second after the event, shows "59 s " and the
     * sixtieth shows "0 s "; the next sees sec<=0, restores the get-code text, re-enables btnSend
     * and stops posting, so the button stays disabled about 61 seconds. The label keeps its
     * previous text during the first second.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            if(sec<=0){
                viewModel.codeSendStr.set(getResources().getString(R.string.获取验证码)+"");
                binding.btnSend.setEnabled(true);
                // Publishing false marks the countdown over; the observer below acts only on true,
                // so this does not start a new count.
                viewModel.uc.sendCodeEvent.setValue(false);
            }else{
                sec--;
                viewModel.codeSendStr.set(sec+" s ");
                handler.postDelayed(this,1000);
            }
        }
    };
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_pay_pwd;
    }

    //数据绑定变量的 id
    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public PayPwdVeiwModel initViewModel() {
        //使用《自定义ViewModelFactory,就需要用ViewModelProviders获取viewmodel》
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PayPwdVeiwModel.class);
    }
    @Override
    public void initData() {
        super.initData();
        // Dark status-bar icons paired with a white status-bar colour.
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(),0xffffffff);
        //注意：viewModel使用bingding的方法是
        // 界面上调用viewModel的变量：binding.viewModel
        // Java中调用viewModel的方法：viewModel
        viewModel.initBar();
        setEvent();
    }

    private void setEvent() {
        // All four watchers run the same check, so editing any field re-evaluates every field and
        // the button style always matches the current state; the style is visual only, and real
        // validation happens in the view model's submit.
        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button turns active only when all four fields are non-empty; clearing any
                // one reverts it.
                if(!TextUtils.isEmpty(binding.edPhone.getText().toString())
                        &&!TextUtils.isEmpty(binding.edCode.getText().toString())
                        &&!TextUtils.isEmpty(binding.edPwd.getText().toString())
                        &&!TextUtils.isEmpty(binding.edNewPwd.getText().toString())
                ){
                    // Active look: white text on the selected background.
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    // Default look: default text colour on the normal background.
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check as the phone watcher, so edits to the code field also update the button.
        binding.edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(binding.edPhone.getText().toString())
                        &&!TextUtils.isEmpty(binding.edCode.getText().toString())
                        &&!TextUtils.isEmpty(binding.edPwd.getText().toString())
                        &&!TextUtils.isEmpty(binding.edNewPwd.getText().toString())
                ){
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check again, triggered by edits to the password field.
        binding.edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(binding.edPhone.getText().toString())
                        &&!TextUtils.isEmpty(binding.edCode.getText().toString())
                        &&!TextUtils.isEmpty(binding.edPwd.getText().toString())
                        &&!TextUtils.isEmpty(binding.edNewPwd.getText().toString())
                ){
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same check again, triggered by edits to the confirmation field.
        binding.edNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(binding.edPhone.getText().toString())
                        &&!TextUtils.isEmpty(binding.edCode.getText().toString())
                        &&!TextUtils.isEmpty(binding.edPwd.getText().toString())
                        &&!TextUtils.isEmpty(binding.edNewPwd.getText().toString())
                ){
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }else{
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
        //获取验证码
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true starts a countdown; false, sent on failures or when the countdown
                // ends, is ignored.
                if(aBoolean){
                    // Resetting to 60 before posting starts a full count, and disabling btnSend at
                    // once blocks a second request while counting.
                    sec=60;
                    handler.postDelayed(runnable,1000);
                    binding.btnSend.setEnabled(false);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops ticks from touching the view model and binding after
        // the fragment is destroyed.
        handler.removeCallbacks(runnable);
    }
}
