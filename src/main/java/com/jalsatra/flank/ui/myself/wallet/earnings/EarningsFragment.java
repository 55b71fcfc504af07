/*
 * Shows the user's balance and loads it through EarningsViewModel at start, on pull-to-refresh,
 * and whenever a matching String event arrives on RxBus. The exchange button opens ExchangeDialog
 * with the last loaded balance model and sends the chosen coin amount back to the view model. The
 * RxBus subscription lives from initData until onDestroyView, where it is disposed.
 */
package com.jalsatra.flank.ui.myself.wallet.earnings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentEarningBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.ExchangeDialog;
import com.leaf.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class EarningsFragment extends BaseFragment<FragmentEarningBinding, EarningsViewModel> {
    /**
     * Kept so the bus subscription can be disposed when the view is destroyed, which stops
     * callbacks from reaching a view that no longer exists.
     */
    private Disposable refreshSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_earning;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public EarningsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(EarningsViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.getData();
        binding.tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExchange();
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getData();
                // The spinner closes right after the request starts, not when the balance arrives.
                binding.refresh.finishRefresh();
            }
        });
        refreshSubscription = RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Every String posted on the bus reaches this callback, but only this exact text
                // reloads the balance.
                if("刷新余额".equals(s)){
                    viewModel.getData();
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a subscription that was never created. Setting it to null afterwards
        // prevents a second dispose.
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
            refreshSubscription = null;
        }
    }

    private void showExchange(){
        ExchangeDialog dialog = new ExchangeDialog(getActivity());
        dialog.show();
        // Passed after show. The value is null if no balance response has succeeded yet.
        dialog.setBalanceModel(viewModel.balanceModel.get());
        dialog.setOnCall(new ExchangeDialog.OnCall() {
            @Override
            public void onCall(String money, String coin) {
                // Only the coin amount is sent; the money value from the dialog is not used here.
                viewModel.exchangeCm(coin);
            }
        });
    }
}
