/*
 * Shows the form for binding a WeChat withdrawal account, pre-fills it when an existing account
 * arrives in the fragment arguments, and hands the entered values to BindWechatViewModel.
 * initParam reads the account from the arguments, and initData then passes it to the view model
 * before wiring up the views. Two text watchers restyle the submit button from the name and phone
 * fields. A single-image picker writes the chosen file path into the view model's url field, which
 * submit later uploads.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentBindWechatBinding;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.leaf.library.StatusBarUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BindWechatFragment extends BaseFragment<FragmentBindWechatBinding, BindWechatViewModel> {
    /**
     * Account being edited, read from the arguments under Config.DATA; it stays null when a new
     * account is added, and then the view model keeps its empty defaults.
     */
    private PayAccountModel info;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bind_wechat;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 3;
    }

    @Override
    public BindWechatViewModel initViewModel() {
        // A factory is needed because the view model's constructor takes an Application and a
        // Repository, which the default provider cannot supply.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BindWechatViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null)
            info = (PayAccountModel) getArguments().getSerializable(Config.DATA);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        // The color int -1 is 0xFFFFFFFF, opaque white.
        StatusBarUtil.setColor(getActivity(), -1);
        viewModel.initBar();
        if (info != null)
            viewModel.setInfo(info);
        binding.edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads both fields rather than s, so the result is the same whichever field
                // changed; for example, name "A" with an empty phone gives the default style. This
                // only restyles the button and never disables it.
                if (!TextUtils.isEmpty(binding.edName.getText().toString()) && !TextUtils.isEmpty(binding.edPhone.getText().toString())) {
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

        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same check as the name watcher, so the button style follows edits to either
                // field.
                if (!TextUtils.isEmpty(binding.edName.getText().toString()) && !TextUtils.isEmpty(binding.edPhone.getText().toString())) {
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

        binding.imgUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhoto();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    public void openPhoto() {
        // Opens a portrait-only picker limited to one image; request code 10011 must match the
        // check in onActivityResult.
        Matisse.from(BindWechatFragment.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())
                .forResult(10011);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early and leaves any earlier url, such as a pre-filled QR code
        // address, unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == 10011) {
            List<String> mSelected = Matisse.obtainPathResult(data);
            // Stores the local path of the single selected image; submit treats a url that names
            // an existing file as a new upload.
            viewModel.url.set(mSelected.get(0));
        }
    }
}
