/*
 * Form screen for binding an Alipay account from a phone number, a name and an optional QR code
 * image picked from the gallery. When opened with a PayAccountModel in its arguments, initParam
 * stores it and initData copies it into the ViewModel, so the fields start filled. Two text
 * watchers restyle the submit button as the fields change. The picker's result path is written
 * into the ViewModel's url field, which the ViewModel uploads on submit.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentBindAliBinding;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.leaf.library.StatusBarUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BindAliFragment extends BaseFragment<FragmentBindAliBinding, BindAliViewModel> {

    /**
     * Holds the existing account passed in through the arguments. It stays null when the screen
     * opens without one, and the form then starts empty.
     */
    private PayAccountModel info;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_bind_ali;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public BindAliViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(BindAliViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Arguments are optional: a missing bundle or a missing key leaves info null.
        if (getArguments() != null) {
            info = (PayAccountModel) getArguments().getSerializable(Config.DATA);
        }

    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // The info check below relies on initParam having run first, because info is set only
        // there.
        viewModel.initBar();
        if (info != null) {
            viewModel.setInfo(info);
        }

        binding.edName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both fields are checked on every edit, not just the one that changed. The button
                // therefore looks active exactly when name and phone are both non-empty; typing
                // into the phone while the name is blank keeps the default style. This changes
                // styling only, and submit still validates in the ViewModel.
                if (TextUtils.isEmpty(binding.edName.getText().toString()) || TextUtils.isEmpty(binding.edPhone.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                } else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses the same check as the name watcher, so editing either field gives the same
                // result.
                if (TextUtils.isEmpty(binding.edName.getText().toString()) || TextUtils.isEmpty(binding.edPhone.getText().toString())) {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                } else {
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.imgUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPhoto();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


    public void openPhoto() {
        // Opens a single-image picker locked to portrait. The request code 10011 must match the
        // one checked in onActivityResult.
        Matisse.from(BindAliFragment.this)
                .choose(MimeType.ofImage())//图片类型，枚举
                .showSingleMediaType(true)//是否单独选择图片和视频
                .countable(true)//显示选择的数字序号或对勾
                .maxSelectable(1)//可选择的数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.87f)
                .imageEngine(new GlideEngine())//图片加载引擎
                .forResult(10011);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker returns a different result code, and other
        // results delivered to this fragment carry other request codes.
        if (resultCode == Activity.RESULT_OK && requestCode == 10011) {
            List<String> Paths = Matisse.obtainPathResult(data);
            // Storing the local path in url makes submit treat it as a file to compress and
            // upload, replacing the QR code address that setInfo may have put there.
            viewModel.url.set(Paths.get(0));
        }
    }

}
