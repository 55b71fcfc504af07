/*
 * Shows a bank-account form bound to BindBankViewModel, optionally prefilled from a
 * PayAccountModel passed in the arguments under Config.DATA. The account read in initParam is
 * handed to the view model in initData, after the status bar and title are set. Four text watchers
 * restyle the submit button. It gets white text on the selected background only when name, card
 * number, bank and branch all hold text, and the default look otherwise. The styling is visual
 * only; the real checks and the request happen in the view model's submit.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw.manager.bank;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentBindBankBinding;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BindBankFragment extends BaseFragment<FragmentBindBankBinding, BindBankViewModel> {
    /**
     * Account being edited, or null when no Config.DATA argument was given; null leaves the form
     * empty and means submit sends no id.
     */
    private PayAccountModel info;

    @Override
    public BindBankViewModel initViewModel() {
        // The factory built from the application supplies the view model's Repository-taking
        // constructor; getActivity() must be non-null here, so the fragment has to be attached.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BindBankViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // The cast assumes the Serializable stored under Config.DATA is a PayAccountModel; any
            // other type throws ClassCastException.
            info = (PayAccountModel) getArguments().getSerializable(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        //初始化Bar
        viewModel.initBar();
        // Prefill only when an account was passed; otherwise the view model's fields keep their
        // empty-string defaults.
        if (info != null) {
            viewModel.setInfo(info);
        }

        // The same check is attached to each of the four inputs, so editing any one of them
        // re-evaluates all four. Each value is read straight from its EditText, whose text already
        // includes the change by the time onTextChanged fires. Example: with name, number and bank
        // filled but branch blank, the button keeps the default look; typing one character in
        // branch switches it to white text on the selected background.
        binding.edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // All four must be non-empty, and spaces count as text, since TextUtils.isEmpty
                // only tests for null or length zero.
                if (!TextUtils.isEmpty(binding.edName.getText().toString()) && !TextUtils.isEmpty(binding.edBankNo.getText().toString())
                        && !TextUtils.isEmpty(binding.edBankName.getText().toString())
                        && !TextUtils.isEmpty(binding.edBankBranch.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                } else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same four-field check as on the name input, here triggered by edits to the bank name.
        binding.edBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(binding.edName.getText().toString()) && !TextUtils.isEmpty(binding.edBankNo.getText().toString())
                        && !TextUtils.isEmpty(binding.edBankName.getText().toString())
                        && !TextUtils.isEmpty(binding.edBankBranch.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                } else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same check, triggered by edits to the card number.
        binding.edBankNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(binding.edName.getText().toString()) && !TextUtils.isEmpty(binding.edBankNo.getText().toString())
                        && !TextUtils.isEmpty(binding.edBankName.getText().toString())
                        && !TextUtils.isEmpty(binding.edBankBranch.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                } else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same check, triggered by edits to the branch; removing the last character of any field
        // drops the button back to its default look.
        binding.edBankBranch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!TextUtils.isEmpty(binding.edName.getText().toString()) && !TextUtils.isEmpty(binding.edBankNo.getText().toString())
                        && !TextUtils.isEmpty(binding.edBankName.getText().toString())
                        && !TextUtils.isEmpty(binding.edBankBranch.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                } else {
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
     * Nothing is observed beyond the base class; the view model works through its bound fields and
     * the submit command.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates this layout; the binding's edName, edBankNo, edBankName,
        // edBankBranch and btnSubmit views used above come from it.
        return R.layout.fragment_bind_bank;
    }

    @Override
    public int initVariableId() {
        // The base class uses this fixed id to set the view model on the layout binding, so it has
        // to match the variable declared in fragment_bind_bank.
        return 3;
    }
}
