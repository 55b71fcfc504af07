/*
 * Runs the phone registration screen, binding ActivityRegisterBinding to a RegisterViewModel that
 * AppViewModelFactory supplies. initData colours the status bar, sets the title through the view
 * model, then installs the listeners. Two links open WebViewFragment in a container activity, each
 * with a URL read from SPUtils or a built-in default. Three text watchers restyle the submit
 * button. initViewObservable reacts to the view model's password-visibility and code-sent events,
 * and a code-sent event starts a countdown. A Handler and a Runnable drive the countdown, writing
 * the remaining seconds into codeSendStr, and onDestroy removes any pending tick.
 */
package com.jalsatra.flank.ui.start.register;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.ActivityRegisterBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.myself.setting.about.view.WebViewFragment;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding,RegisterViewModel> {
    /**
     * Agreement and privacy URLs, resolved once in setEvent and read later by the two click
     * listeners.
     */
    String s1;
    String s2;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public RegisterViewModel initViewModel() {
        // Goes through AppViewModelFactory because the view model's constructor takes a Repository
        // besides the Application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RegisterViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(RegisterActivity.this,getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(RegisterActivity.this);
        viewModel.initBar();
        setEvent();
    }
    private void setEvent() {
        // A stored value is used when present. TextUtils.isEmpty treats both null and "" as
        // missing, so either falls back to the fixed default address below.
        s1= SPUtils.getInstance().getString("useragreement");
        s2= SPUtils.getInstance().getString("Privacy");
        if(TextUtils.isEmpty(s1)){
            s1= "https://wap.company.example/agreement.html";
        }
        if(TextUtils.isEmpty(s2)){
            s2= "https://wap.company.example/privacy.html";
        }
        // Each link passes a display name under "name" and the resolved URL under "url", and names
        // WebViewFragment by its canonical class name so the container activity can host it.
        binding.tvMoreUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "用户协议");
                bundle.putString("url", s1);
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });
        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "隐私政策");
                bundle.putString("url", s2);
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });
        // All three watchers run the same check, so editing any field re-evaluates the button. It
        // gets the highlighted style only when phone, code and password in the view model are all
        // non-empty, and the default style otherwise. This is visual only: submit() still
        // validates every field itself.
        binding.edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(viewModel.phoneStr.get()) &&
                        !TextUtils.isEmpty(viewModel.codeStr.get()) &&
                        !TextUtils.isEmpty(viewModel.pwdStr.get())) {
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
        // Same check as the password watcher, triggered by edits to the code field.
        binding.edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(viewModel.phoneStr.get()) &&
                        !TextUtils.isEmpty(viewModel.codeStr.get()) &&
                        !TextUtils.isEmpty(viewModel.pwdStr.get())) {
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
        // Same check again, triggered by edits to the phone field.
        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(viewModel.phoneStr.get()) &&
                        !TextUtils.isEmpty(viewModel.codeStr.get()) &&
                        !TextUtils.isEmpty(viewModel.pwdStr.get())) {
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
    /**
     * Seconds left before another code may be requested; the sendCodeEvent observer resets it to
     * 60.
     */
    private int sec = 60;
    /**
     * Built with the no-argument constructor on the thread creating the activity, so the runnable
     * runs on that thread's looper and can touch views.
     */
    Handler handler = new Handler();
    // Counts the resend delay down once per second and re-enables the send button at zero
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace: the observer sets sec to 60 and posts the first tick 1 s later, which shows
            // "59 s ". Ticks continue down to "0 s ", and the following tick finds 0 and restores
            // the label and button. The whole wait is therefore about 61 s.
            if (sec <= 0) {
                viewModel.codeSendStr.set(getResources().getString(R.string.获取验证码));
                // Setting false does not restart anything, because the sendCodeEvent observer only
                // acts on true.
                viewModel.uc.sendCodeEvent.setValue(false);
                binding.btnSend.setEnabled(true);
                return;
            }
            sec--;
            viewModel.codeSendStr.set(sec + " s ");
            // Re-posts itself each second. The chain ends only through the zero branch above or
            // removeCallbacks in onDestroy.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.pwdSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isVisible) {
                // Reads the event's current value rather than the callback argument. True shows
                // the password as plain text with the open icon; false masks it with the closed
                // icon.
                if(viewModel.uc.pwdSwitchEvent.getValue()){
                    binding.btnOpenOrClose.setImageResource(R.drawable.ic_open_pwd);
                    binding.edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    binding.btnOpenOrClose.setImageResource(R.drawable.ic_close_pwd);
                    binding.edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True comes from a successful getSms. It resets the counter, schedules the first
                // tick and disables the send button until the runnable re-enables it at zero.
                if(aBoolean){
                    sec = 60;
                    handler.postDelayed(runnable, 1000);
                    binding.btnSend.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so the runnable cannot reach binding or viewModel after the
        // activity is gone.
        handler.removeCallbacks(runnable);
    }
}
