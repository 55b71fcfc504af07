/*
 * Lets the user set or change the login password. The label passed in under Config.DATA becomes
 * the toolbar title and also picks the mode. "设置登录密码" builds a two-field form through
 * initCreateLoginView, and any other value keeps the three-field change form. In both modes, text
 * watchers give the submit button the active style once every required field has text, and restore
 * the default style when one is emptied. initViewObservable ties three view model visibility
 * events to the eye icons and to the masking of the three inputs.
 */
package com.jalsatra.flank.ui.myself.setting.account.changelogin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentChangeLoginBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ChangeLoginFragment extends BaseFragment<FragmentChangeLoginBinding, ChangeLoginViewModel> {
    /**
     * Mode label taken from the arguments. initData calls equals on it, so initParam must have set
     * it before initData runs.
     */
    private String title;

    @Override
    public ChangeLoginViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ChangeLoginViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // No default is given, so a bundle without Config.DATA leaves title null.
            title = getArguments().getString(Config.DATA);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_change_login;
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
        // The title observable receives the mode label, so the toolbar reads whichever label the
        // account screen sent.
        viewModel.titleStr.set(title);
        viewModel.initBar();
        // This is an exact string comparison with the label sent by the account screen; any other
        // text, including changed wording there, falls into change mode.
        if (title.equals("设置登录密码")) {
            initCreateLoginView();
        } else {
            // Change mode: all three watchers run the same check, so typing in any field re-checks
            // the whole form. The button turns white on the selected background only when
            // edOldPwd, edNewPwd and edPwd are all non-empty.
            binding.edOldPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Every field is read, not just charSequence, because the button state also
                    // depends on the other two inputs. For example, with edOldPwd and edNewPwd
                    // filled but edPwd empty, the else branch keeps the default style.
                    if (!TextUtils.isEmpty(binding.edOldPwd.getText().toString()) &&
                            !TextUtils.isEmpty(binding.edNewPwd.getText().toString()) &&
                            !TextUtils.isEmpty(binding.edPwd.getText().toString())) {
                        binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                        binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    } else {
                        binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                        binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Same rule as the edOldPwd watcher, attached to edPwd so that edits there also
            // refresh the button.
            binding.edPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!TextUtils.isEmpty(binding.edOldPwd.getText().toString()) &&
                            !TextUtils.isEmpty(binding.edNewPwd.getText().toString()) &&
                            !TextUtils.isEmpty(binding.edPwd.getText().toString())) {
                        binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                        binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    } else {
                        binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                        binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Third copy of the rule, for edNewPwd; all three copies must stay in step if the rule
            // changes.
            binding.edNewPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!TextUtils.isEmpty(binding.edOldPwd.getText().toString()) &&
                            !TextUtils.isEmpty(binding.edNewPwd.getText().toString()) &&
                            !TextUtils.isEmpty(binding.edPwd.getText().toString())) {
                        binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                        binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    } else {
                        binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                        binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }


    }

    /**
     * Switches the form to create mode: edPwd gets a hint asking for a 6 to 18 character new
     * password, and the button reads "完成". edOldPwd gets no watcher and plays no part in the
     * check.
     */
    private void initCreateLoginView() {
        binding.edPwd.setHint("请输入6~18位新密码");
        binding.btnSubmit.setText("完成");
        binding.edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only edNewPwd and edPwd count here, so the button lights up once both hold any
                // text; this method checks neither their length nor whether they match.
                if (!TextUtils.isEmpty(binding.edNewPwd.getText().toString()) &&
                        !TextUtils.isEmpty(binding.edPwd.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                } else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Mirror of the edPwd watcher, so that filling either field last can complete the form.
        binding.edNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(binding.edNewPwd.getText().toString()) &&
                        !TextUtils.isEmpty(binding.edPwd.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                } else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Each visibility event drives one eye button and one input. True shows the open icon and
     * plain text, false shows the closed icon and masked text; each decision reads the event's
     * current value through getValue.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //旧密码显示隐藏监听
        viewModel.uc.oldpwdSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                //根据属性值选择ImageView显示的图片
                if (viewModel.uc.oldpwdSwitchEvent.getValue()) {
                    // HideReturnsTransformationMethod shows the typed characters as they are,
                    // while PasswordTransformationMethod in the else branch masks them.
                    binding.btnOldOpenOrClose.setImageResource(R.drawable.ic_open_pwd);
                    //密码可见
                    binding.edOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.btnOldOpenOrClose.setImageResource(R.drawable.ic_close_pwd);
                    //密码不可见
                    binding.edOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        //密码显示隐藏监听
        viewModel.uc.pwdSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                //根据属性值选择ImageView显示的图片
                if (viewModel.uc.pwdSwitchEvent.getValue()) {
                    // Same toggle for edPwd, which carries the 6 to 18 character new-password hint
                    // in create mode.
                    binding.btnOpenOrClose.setImageResource(R.drawable.ic_open_pwd);
                    //密码可见
                    binding.edPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.btnOpenOrClose.setImageResource(R.drawable.ic_close_pwd);
                    //密码不可见
                    binding.edPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        //新密码显示隐藏监听
        viewModel.uc.newpwdSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                //根据属性值选择ImageView显示的图片
                if (viewModel.uc.newpwdSwitchEvent.getValue()) {
                    // Same toggle for edNewPwd, which is checked in both modes.
                    binding.btnNewOpenOrClose.setImageResource(R.drawable.ic_open_pwd);
                    //密码可见
                    binding.edNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.btnNewOpenOrClose.setImageResource(R.drawable.ic_close_pwd);
                    //密码不可见
                    binding.edNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

}
