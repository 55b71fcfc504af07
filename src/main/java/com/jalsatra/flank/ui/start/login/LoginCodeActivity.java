/*
 * Screen for logging in with a phone number and a verification code. The agreement and privacy
 * links come from stored preferences, fall back to fixed addresses, and open in WebViewFragment
 * inside the container activity. Focus on the phone or code field animates the view next to it.
 * When LoginCodeViewModel reports a code was sent, a Handler-driven Runnable counts down from 60,
 * updating codeSendStr each second and keeping the code button disabled until the count ends. A
 * freeze dialog works the same way as on the password login screen.
 */
package com.jalsatra.flank.ui.start.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.ActivityLoginCodeBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.FreezeDialog;
import com.jalsatra.flank.ui.myself.setting.about.view.WebViewFragment;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 手机验证号登录
 */
public class LoginCodeActivity extends BaseActivity<ActivityLoginCodeBinding, LoginCodeViewModel> {
    /**
     * Resolved once in setEvent and read later by the two link click listeners.
     */
    String userAgreementUrl;
    String privacyUrl;

    @Override
    public LoginCodeViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginCodeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(this);

        setEvent();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.isFreeze.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //弹出冻结
                if (aBoolean) {
                    showFreeze();
                }
            }
        });
    }

    private void setEvent() {
        // Read from SPUtils under these exact keys. A missing or empty value is replaced by the
        // fallback below.
        userAgreementUrl = SPUtils.getInstance().getString("useragreement");
        privacyUrl = SPUtils.getInstance().getString("Privacy");

        if (TextUtils.isEmpty(userAgreementUrl)) {
            userAgreementUrl = "https://wap.sample.example/agreement.html";
        }

        if (TextUtils.isEmpty(privacyUrl)) {
            privacyUrl = "https://wap.sample.example/privacy.html";
        }

        binding.tvMoreUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WebViewFragment receives its page title under "name" and the address under
                // "url".
                Bundle bundle = new Bundle();
                bundle.putString("name", "用户协议");
                bundle.putString("url", userAgreementUrl);
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "隐私政策");
                bundle.putString("url", privacyUrl);
                startContainerActivity(WebViewFragment.class.getCanonicalName(), bundle);
            }
        });

        binding.edPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    //动画
                    binding.laPhone.setAnim();
                } else {
                    //停止
                    binding.laPhone.setStop();
                }
            }
        });
        binding.edCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    //动画
                    binding.laCode.setAnim();
                } else {
                    //停止
                    binding.laCode.setStop();
                }
            }
        });
        //发送验证码事件
        viewModel.uc.sendCodeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //发送成功
                if (aBoolean) {
                    // A successful send resets the counter and schedules the first tick one second
                    // later. The button is disabled so a new request cannot start while the
                    // countdown runs.
                    sec = 60;
                    handler.postDelayed(runnable, 1000);
                    binding.btnCode.setEnabled(false);
                }
            }
        });
    }

    /**
     * Remaining seconds, shared between the send observer and the runnable. The Handler takes the
     * constructing thread's looper, which is the main thread for an activity, so the ticks run on
     * the UI thread.
     */
    private int sec = 60;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Trace: the tick at 1 s shows "59 s " and the tick at 60 s shows "0 s ". The tick at
            // 61 s finds 0, restores the label, posts false (which the observer ignores) and
            // enables the button again.
            if (sec <= 0) {
                viewModel.codeSendStr.set(getResources().getString(R.string.获取验证码));
                viewModel.uc.sendCodeEvent.setValue(false);
                binding.btnCode.setEnabled(true);
                return;
            }
            sec--;
            viewModel.codeSendStr.set(sec + " s ");
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops any pending tick so the countdown does not touch the views or resources after the
        // activity is gone.
        handler.removeCallbacks(runnable);
    }

    /**
     * Same dialog as on the password login screen. The submit, email and dismiss callbacks each
     * reset isFreeze to false.
     */
    public void showFreeze() {
        FreezeDialog dialog = new FreezeDialog(this);
        dialog.show();
        dialog.setContent(String.format("如需申诉，可以发送您的（ID：%s） 和申诉理由 到客服邮箱：", viewModel.freeze.get()));
        dialog.setOnCall(new FreezeDialog.OnCall() {
            @Override
            public void onSubmit() {
                viewModel.uc.isFreeze.setValue(false);
            }

            @Override
            public void onEmail(String s) {
                viewModel.uc.isFreeze.setValue(false);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.isFreeze.setValue(false);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_code;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
