/*
 * Second step of password recovery: it receives the phone number and code as fragment arguments,
 * hands them to its view model, and styles the submit button while the user types the new password
 * twice. The view model's submit does the validation and the network call. The fragment only
 * copies values and reacts to text and focus changes. The button turns to the active style only
 * when both password fields hold text. Each field's label view starts its animation when the field
 * gains focus and stops it when focus leaves.
 */
package com.jalsatra.flank.ui.start.forgetpwd;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentEditPwdBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ForEditPwdFragment extends BaseFragment<FragmentEditPwdBinding, ForEditPwdViewModel> {
    /**
     * Default to empty so that, with no arguments, the view model receives "" and submit returns
     * without a request or toast.
     */
    private String phone = "";
    private String code = "";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_edit_pwd;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ForEditPwdViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ForEditPwdViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Bundle.getString yields null for a missing key; TextUtils.isEmpty treats null as
            // empty, so submit then stops at its first check.
            phone = getArguments().getString("phone");
            code = getArguments().getString("code");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Sets the toolbar title through the view model before the carried-over values are pushed
        // into its fields.
        viewModel.ininBar();
        // These two fields have no input on this screen, so they must be set here for submit to
        // get past its silent phone and code checks.
        viewModel.phoneStr.set(phone);
        viewModel.codeStr.set(code);
        binding.edPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This watcher decides from the view model's bound fields, while the one on
                // edNewPwd reads both EditTexts directly; both give the same two styles. Example:
                // password "abc" with an empty confirmation gives the default style, and both
                // non-empty gives white text with the selected background.
                if (TextUtils.isEmpty(viewModel.pwdStr.get()) || TextUtils.isEmpty(viewModel.newpwdStr.get())) {
                    binding.btnSubmit.setTextColor(ForEditPwdFragment.this.getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                } else {
                    binding.btnSubmit.setTextColor(ForEditPwdFragment.this.getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.edNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(binding.edPwd.getText().toString()) || TextUtils.isEmpty(binding.edNewPwd.getText().toString())) {
                    binding.btnSubmit.setTextColor(ForEditPwdFragment.this.getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                } else {
                    binding.btnSubmit.setTextColor(ForEditPwdFragment.this.getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Label animations follow focus: setAnim on gaining focus and setStop on losing it;
        // edNewPwd below does the same with laNewPwd.
        binding.edPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.laPwd.setAnim();
                } else {
                    binding.laPwd.setStop();
                }
            }
        });

        binding.edNewPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.laNewPwd.setAnim();
                } else {
                    binding.laNewPwd.setStop();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
