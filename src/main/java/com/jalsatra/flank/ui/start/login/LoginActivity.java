/*
 * Login screen built on LoginViewModel. initData paints the status bar white and wires the view
 * listeners. Focus on the login or password field starts the animation of the view next to it, and
 * losing focus stops it. An eye icon switches the password between hidden and plain text, keeping
 * its state in the icon's tag. When the view model's isFreeze event turns true, a freeze dialog
 * with the ID from viewModel.freeze is shown, and every way of closing it resets the event.
 */
package com.jalsatra.flank.ui.start.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.ActivityLoginBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.FreezeDialog;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(this);

        setEvent();
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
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
        // laPhone animates only while edLogin has focus, and laPwd behaves the same way for edPwd.
        binding.edLogin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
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
        binding.edPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    //动画
                    binding.laPwd.setAnim();
                } else {
                    //停止
                    binding.laPwd.setStop();
                }
            }
        });

        //显示密码
        binding.imgSeePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the state: "1" means the password is hidden. For example, a click
                // on tag "1" shows the plain text, swaps the icon and stores "0". The tag must
                // already be set before the first click, since its string form is read directly.
                if (binding.imgSeePwd.getTag().toString().equals("1")) {
                    binding.imgSeePwd.setImageResource(R.drawable.ic_login_see_pwd);
                    binding.imgSeePwd.setTag("0");
                    binding.edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor after the last character once the transformation method has
                    // changed.
                    binding.edPwd.setSelection(binding.edPwd.length());
                } else {
                    binding.imgSeePwd.setImageResource(R.drawable.ic_login_no_see_pwd);
                    binding.imgSeePwd.setTag("1");
                    binding.edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.edPwd.setSelection(binding.edPwd.length());
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each true event builds a new FreezeDialog showing the freeze ID. The submit, email and
     * dismiss callbacks all write false, so the event is cleared however the dialog closes.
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
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
