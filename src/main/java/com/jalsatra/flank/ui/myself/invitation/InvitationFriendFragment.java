/*
 * Shows the user's invitation code and lets them copy it or share an invite link. initData asks
 * InvitationFriendViewModel to load the promotion data into its observable fields, then wires
 * three buttons: copy the code, open the share dialog, and open the rules screen. Every share path
 * reads urlStr, titleStr and contentStr from the view model at the moment of the tap, so before
 * the request succeeds it sends empty strings. Option 4 opens a share-image dialog built from the
 * code and link, then asks for storage permissions.
 */
package com.jalsatra.flank.ui.myself.invitation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.app.App;
import com.jalsatra.flank.databinding.FragmentInvitarionFriendBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.ShareDialog;
import com.jalsatra.flank.expand.dialog.ShareImageDialog;
import com.jalsatra.flank.ui.myself.invitation.rules.InvitationFriendRulesFragment;
import com.jalsatra.flank.utils.DeviceUtil;
import com.jalsatra.flank.utils.wx.ShareForScene;
import com.jalsatra.flank.utils.wx.WeChatShareTools;
import com.leaf.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvitationFriendFragment extends BaseFragment<FragmentInvitarionFriendBinding, InvitationFriendViewModel> {


    @Override
    public InvitationFriendViewModel initViewModel() {
        // The factory is built from the application. ViewModelProviders scopes the view model to
        // this fragment, so it survives configuration changes along with it.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(InvitationFriendViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        // The title is set and the request started before the listeners are attached. The
        // listeners read the fields only later, on a tap.
        viewModel.initBar();
        viewModel.getData();
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // codeStr starts as an empty string, so a tap before the data loads does nothing.
                if (!TextUtils.isEmpty(viewModel.codeStr.get())) {
                    copyText(viewModel.codeStr.get());
                }
            }
        });
        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });
        binding.btnReules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The rules fragment is hosted in a container activity and is identified by its
                // canonical class name.
                startContainerActivity(InvitationFriendRulesFragment.class.getCanonicalName());
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }


    public void showShare() {
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.show();
        dialog.setOnCall(new ShareDialog.OnCall() {
            @Override
            public void onCall(int type) {
                // The dialog reports the chosen target as an int. 0 and 1 share the link as a
                // WeChat web page to a chat or to the timeline, 2 shares through QQ, 3 copies the
                // link and 4 opens the share-image dialog; any other value is ignored.
                switch (type) {
                    case 0://微信好友
                        WeChatShareTools.getInstance().shareToWxUrl(viewModel.urlStr.get(), viewModel.titleStr.get(), viewModel.contentStr.get(), ShareForScene.Session);
                        break;
                    case 1://微信朋友圈
                        WeChatShareTools.getInstance().shareToWxUrl(viewModel.urlStr.get(), viewModel.titleStr.get(), viewModel.contentStr.get(), ShareForScene.TimeLine);
                        break;
                    case 2://QQ
                        // The QQ share takes its title, summary and target link from the same view
                        // model fields as the WeChat cases.
                        Bundle params = new Bundle();
                        params.putInt("req_type", 1);
                        params.putString("title", viewModel.titleStr.get());
                        params.putString("summary", viewModel.contentStr.get());
                        params.putString("targetUrl", viewModel.urlStr.get());
                        params.putString("imageUrl", "https://cdn.example/common/logo.png");
                        params.putString("appName", DeviceUtil.getAppName(getActivity()));
                        App.getInstance().getTencent().shareToQQ(getActivity(), params, new IUiListener() {
                            @Override
                            public void onComplete(Object o) {
                            }

                            @Override
                            public void onError(UiError uiError) {
                            }

                            @Override
                            public void onCancel() {
                            }
                        });

                        break;
                    case 3://复制链接
                        // Copies the full invite link, including the promotionCode query, not just
                        // the code.
                        copyText(viewModel.urlStr.get());
                        break;
                    case 4:
                        showShareImager();
                        break;

                }

            }
        });
    }

    public void showShareImager() {
        // The dialog is shown first and the permission request follows. A refusal only shows a
        // toast and leaves the dialog open.
        new ShareImageDialog(getActivity(), viewModel.codeStr.get(), viewModel.urlStr.get()).show();
        requestPermissions();
    }

    public void copyText(String value) {
        // Empty or null text is ignored, so no empty clip and no toast are produced.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ClipboardManager clip = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        ClipData mClipData = ClipData.newPlainText("Label", value);// 创建普通字符型ClipData
        clip.setPrimaryClip(mClipData);  // 将ClipData内容放到系统剪贴板里。
        ToastUtils.showLong("已复制到粘贴板");
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // RxPermissions is bound to this fragment and prompts only for permissions not yet
        // granted. The single Boolean is true only if both storage permissions are granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }
                });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invitarion_friend;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
