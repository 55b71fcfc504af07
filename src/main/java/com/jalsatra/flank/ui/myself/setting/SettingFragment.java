/*
 * Settings screen bound to SettingViewModel, which it gets through the app factory. It styles the
 * status bar and sets the title, then watches the view model's two SingleLiveEvent flags and opens
 * a dialog when either turns true. The exit dialog logs out on the server and in the Tencent IM
 * SDK, clears the stored token, finishes every activity and starts VideoActivity. The dial dialog
 * copies the phone number it returns to the clipboard. Each dialog sets its flag back to false
 * when dismissed, and the observers ignore false, so a reset never reopens a dialog.
 */
package com.jalsatra.flank.ui.myself.setting;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentSettingBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.expand.dialog.DialCommonDialog;
import com.jalsatra.flank.ui.start.video.VideoActivity;
import com.leaf.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState ) {
        return R.layout.fragment_setting;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();
    }
    @Override
    public SettingViewModel initViewModel() {
        // The factory lets the view model be built with its Repository, and
        // ViewModelProviders.of(this, ...) scopes it to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires when the customer service command sets isDial to true; the false written on
        // dismiss is ignored by the check.
        viewModel.uc.isDial.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean)
                    showDial();
            }
        });
        viewModel.uc.isExit.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    showExit();
                }
            }
        });
    }

    /**
     * Builds a new confirmation dialog on each call; only onSubmit starts the logout, and any
     * other way of closing just resets the flag.
     */
    public void showExit() {
            CommonDialog exitLinearLayout_dialog=new CommonDialog(getActivity());
            exitLinearLayout_dialog.show();
            exitLinearLayout_dialog.setContent("");
            exitLinearLayout_dialog.setTitle("确定退出账号么？");
            exitLinearLayout_dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                // The steps run in this order: close the dialog, clear the flag, send the server
                // logout (which finishes later on its own), log out of IM, wipe the token, then
                // replace every activity with VideoActivity.
                exitLinearLayout_dialog.dismiss();
                viewModel.uc.isExit.setValue(false);
                viewModel.logOut();
                // Both callbacks are empty, so the IM logout result is neither waited for nor
                // checked before the following steps run.
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
                SPUtils.getInstance().put("accessToken","");
                // All open activities are finished first, so VideoActivity is left as the only
                // screen after logout.
                AppManager.getAppManager().finishAllActivity();
                startActivity(VideoActivity.class);
            }
        });
            // This also runs after onSubmit's dismiss, so the flag is cleared a second time there,
            // which has no effect.
            exitLinearLayout_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.isExit.setValue(false);
            }
        });

    }
    public  void  showDial(){
        DialCommonDialog exitLinearLayout_dialog=new DialCommonDialog(getActivity());
        exitLinearLayout_dialog.show();
        exitLinearLayout_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.isDial.setValue(false);
            }
        });
        // The phone number picked in the dial dialog is copied to the clipboard rather than
        // dialled.
        exitLinearLayout_dialog.setOnCall(new DialCommonDialog.OnCall() {
            @Override
            public void onCall(String phone) {
                copyText(phone);
            }
        });

    }
    //复制到粘贴板
    public void copyText(String content){
        // Null or empty text returns before touching the clipboard, so no "copied" toast is shown.
        if(TextUtils.isEmpty(content))
            return;
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showLong("已复制到粘贴板");
    }
    /**
     * Asks for CALL_PHONE through RxPermissions; the result arrives asynchronously, and only a
     * grant leads to callPhone.
     */
    private void requestPermissions(String phone){
        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // 已经获取权限,调取打电话功能
                            callPhone(phone);
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }
    public void callPhone(String phoneNum){
        // ACTION_CALL places the call straight away instead of opening the dialer, which is why it
        // needs the CALL_PHONE permission that requestPermissions asks for.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
}
