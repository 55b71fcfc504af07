/*
 * Lists the withdrawal account types and lets the user open a screen to add one. initData sets a
 * white status bar with dark icons, sets up the toolbar and loads the accounts. initViewObservable
 * watches rightEvent, which the view model posts when the toolbar's right icon is tapped, and
 * opens a popup menu anchored to that icon. The menu's three entries open BindBankFragment,
 * BindAliFragment or BindWechatFragment.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw.manager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentWithdrawManagerBinding;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.ali.BindAliFragment;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.bank.BindBankFragment;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.wechat.BindWechatFragment;
import com.jun.utils.DisplayUtil;
import com.jun.utils.PopUtils;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 通道列表
 */

public class WithdrawManagerFragment extends BaseFragment<FragmentWithdrawManagerBinding, WithdrawManagerViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_withdraw_manager;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public WithdrawManagerViewModel initViewModel() {
        // The view model is scoped to this fragment and built by AppViewModelFactory from the
        // activity's Application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(WithdrawManagerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        //使用ToolBar
        viewModel.initBar();
        // Loads the accounts here; the view model loads them again in each onResume.
        viewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.rightEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true value opens the menu. showMore posts false once the popup is set up,
                // so that value opens nothing.
                if (aBoolean) {
                    showMore();
                }
            }
        });
    }

    /**
     * Passes the account as a Serializable under Config.DATA, the key the binding screens are
     * started with elsewhere in this package.
     */
    private void toAli(PayAccountModel entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.DATA, entity);
        startContainerActivity(BindAliFragment.class.getCanonicalName(), bundle);
    }

    private void toWx(PayAccountModel payEntity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.DATA, payEntity);
        startContainerActivity(BindWechatFragment.class.getCanonicalName(), bundle);
    }

    private void toBank(PayAccountModel entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.DATA, entity);
        startContainerActivity(BindBankFragment.class.getCanonicalName(), bundle);
    }

    private void showMore() {
        // The popup is 100 by 120 dp, converted to pixels, and is anchored to ivRightIcon in the
        // included toolbar layout.
        new PopUtils(getActivity(), R.layout.layout_pay_more, DisplayUtil.dip2px(getActivity(), 100)
                , DisplayUtil.dip2px(getActivity(), 120), binding.include.ivRightIcon
                , 5, -20, 0, new PopUtils.ClickListener() {
            @Override
            public void setUplistener(final PopUtils.PopBuilder builder) {
                //更新控件状态
                viewModel.uc.rightEvent.setValue(false);
                // Each entry starts its binding screen with no Config.DATA bundle, so no existing
                // account is passed, and then closes the popup.
                builder.getView(R.id.tv_bank).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startContainerActivity(BindBankFragment.class.getCanonicalName());
                        builder.dismiss();
                    }
                });
                builder.getView(R.id.tv_ali).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startContainerActivity(BindAliFragment.class.getCanonicalName());
                        builder.dismiss();
                    }
                });
                builder.getView(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startContainerActivity(BindWechatFragment.class.getCanonicalName());
                        builder.dismiss();
                    }
                });
            }
        });
    }
}
