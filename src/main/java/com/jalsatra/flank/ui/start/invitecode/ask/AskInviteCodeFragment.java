/*
 * Runs the screen for applying for an invite code. The user passed in the fragment arguments is
 * kept in initParam and handed to the view model in initData, which also sets the title and a
 * white status bar. Two text watchers restyle the submit button while the user types. Sending the
 * form happens in AskInviteCodeViewModel. This fragment reacts to its isCity and isSuccess events
 * by opening a city picker or a success dialog. Each dialog writes false back to its event when it
 * closes.
 */
package com.jalsatra.flank.ui.start.invitecode.ask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentAskInviteCodeBinding;
import com.jalsatra.flank.entity.CityModel;
import com.jalsatra.flank.entity.UserInfoModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CityDialog;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.ui.Config;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 申请邀请码
 */
public class AskInviteCodeFragment extends BaseFragment<FragmentAskInviteCodeBinding, AskInviteCodeViewModel> {

    /**
     * User taken from the arguments under Config.DATA; it stays null when the fragment has no
     * arguments.
     */
    private UserInfoModel user;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            user = (UserInfoModel) getArguments().getSerializable(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        // Replaces the view model's default empty UserInfoModel with the user from the arguments,
        // which may be null.
        viewModel.userInfoModel.set(user);

        // The status bar is colored white and put in dark mode to match the white screen.
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());

        setEvent();
    }

    //设置监听事件
    private void setEvent() {
        //监听地点输入框
        binding.tvAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The submit button gets the highlighted style only when both the address and the
            // channel are non-empty. The address is read from the view model and the channel from
            // the view's text. For example, address "X" with an empty channel keeps the default
            // style. Only the look changes, and submit() checks both fields again.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //判断按钮改变
                if (TextUtils.isEmpty(viewModel.address.get()) || TextUtils.isEmpty(binding.tvChannel.getText().toString())) {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //监听渠道输入框
        binding.tvChannel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Same check as the address watcher, so typing in either field gives the same button
            // style.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //判断按钮改变
                if (TextUtils.isEmpty(viewModel.address.get()) || TextUtils.isEmpty(binding.tvChannel.getText().toString())) {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.button_text_def));
                } else {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public AskInviteCodeViewModel initViewModel() {
        // Goes through AppViewModelFactory so the view model is built with its Repository, and is
        // scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(AskInviteCodeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // onCityCommand in the view model raises this event with true. A false value, written back
        // when the picker closes, is ignored.
        viewModel.uc.isCity.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //城市
                if (aBoolean) {
                    showCity();
                }
            }
        });

        // The event is true only after the server accepts the request. Failures post false, which
        // shows nothing.
        viewModel.uc.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //申请成功
                if (aBoolean) {
                    showSuccess();
                }
            }
        });
    }

    //弹出城市
    public void showCity() {
        // Each true event builds a new CityDialog.
        CityDialog dialog = new CityDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new CityDialog.OnCall() {
            @Override
            public void onCall(CityModel data) {
                // The event is reset before dismissing. The dismiss listener writes false again,
                // which the observer ignores. The picked area name then becomes the address that
                // submit() checks.
                viewModel.uc.isCity.setValue(false);
                dialog.dismiss();
                viewModel.address.set(data.getAreaName());
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.isCity.setValue(false);
            }
        });
    }

    //弹出成功申请
    public void showSuccess() {
        // Confirming the success dialog finishes the hosting activity. Closing the dialog any
        // other way only resets the event and leaves the user on the form.
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("成功递交申请");
        dialog.setContent("我们将在24小时内处理你的申请，如果通过审核，我们会将邀请码推送给你");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_yzm);
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                //返回
                getActivity().finish();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.isSuccess.setValue(false);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_ask_invite_code;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
