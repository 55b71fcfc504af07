/*
 * Runs the wallet top-up screen, which shows a three-column grid of coin plans, an entry to
 * exchange the balance and a payment-method dialog. initData asks the view model for the plans and
 * the balance, builds the adapter over the shared data list and subscribes to String events on
 * RxBus. The view model's events drive the screen: the plan list fills the grid, and the pay
 * signal opens the payment dialog. Tapping a plan stores it in viewModel.coinPlans, which the
 * payment dialog later reads for its amounts. The RxBus subscription lives until onDestroy.
 */
package com.jalsatra.flank.ui.myself.wallet.topup;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentTopUpBinding;
import com.jalsatra.flank.entity.CoinPlansModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.Exchange2Dialog;
import com.jalsatra.flank.expand.dialog.PaySelectDialog;
import com.jalsatra.flank.ui.myself.wallet.topup.adapter.TopUpAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TopUpFragment extends BaseFragment<FragmentTopUpBinding, TopUpViewModel> {
    private TopUpAdapter adapter;
    /**
     * The adapter holds this same list, so new plans are appended here and then announced with
     * notifyDataSetChanged. The list is never cleared in this class, so a second plan emission
     * would add duplicate rows.
     */
    private List<CoinPlansModel> data = new ArrayList<>();
    private Disposable mSubscription;

    @Override
    public TopUpViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建TopUpViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(TopUpViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_top_up;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public void initData() {
        super.initData();
        // The Activity is stored first because onAliPay passes it to the Alipay helper.
        viewModel.setContext(getActivity());
        viewModel.getData();
        viewModel.getInfo();
        initAdapter();
        registerRxBus();

        binding.tvExchangeBalance.setOnClickListener(v -> {
            // The dialog receives the latest balance event value, which is null until the first
            // getInfo call has succeeded.
            Exchange2Dialog dialog = new Exchange2Dialog(getActivity());
            dialog.show();
            dialog.setBalanceModel(viewModel.uc.balanceModelSingleLiveEvent.getValue());
            dialog.setOnCall(new Exchange2Dialog.OnCall() {
                @Override
                public void onCall(String balance, String cm) {
                    // Only the CM amount is sent to the exchange request; the balance argument is
                    // not used.
                    viewModel.exchangeBalance(cm);
                }
            });
        });


    }


    /**
     * 注册RxBus
     */
    private void registerRxBus() {
        // Any String on the default bus is delivered here, but only one containing "支付" counts as
        // a finished purchase and reloads the balance. The "刷新余额" string posted by exchangeBalance
        // does not contain it, so it is ignored here.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String extras) throws Exception {
                        if (extras.contains("支付")) {
                            ToastUtils.showLong("购买成功");
                            viewModel.getInfo();
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);

    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.entity.observe(this, new Observer<List<CoinPlansModel>>() {
            @Override
            public void onChanged(@Nullable List<CoinPlansModel> entities) {
                // An empty plan list leaves the grid unchanged.
                if (entities.size() > 0) {
                    data.addAll(entities);
                    adapter.notifyDataSetChanged();
                }


            }
        });

        viewModel.uc.paySelect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    showPaySelect();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new TopUpAdapter(data);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        adapter.setOnCall(new TopUpAdapter.OnCall() {
            @Override
            public void onCall(CoinPlansModel item) {
                // Selecting a plan only records it; the pay command and showPaySelect both depend
                // on this value being set.
                viewModel.coinPlans.set(item);
            }
        });

        // Pull-to-refresh reloads only the balance, not the plans. The spinner is stopped right
        // away instead of when the response arrives.
        binding.refresh.setOnRefreshListener(refreshlayout -> {
            viewModel.getInfo();
            binding.refresh.finishRefresh();
        });
    }


    private void showPaySelect() {
        PaySelectDialog dialog = new PaySelectDialog(getActivity());
        dialog.show();

        dialog.setOnCall(new PaySelectDialog.OnCall() {
            @Override
            public void onCall(int index) {
                // Index 0 starts WeChat Pay and index 1 starts Alipay; any other index does
                // nothing.
                if (index == 0)
                    //微信支付
                    viewModel.onPay();
                else if (index == 1)
                    viewModel.onAliPay();
            }
        });

        dialog.setHiddenCm(true);
        dialog.setHiddenAli(false);
        // coinPlans is non-null here because paySelect is only raised by onPayCommand after its
        // null check.
        dialog.setTvCm(viewModel.coinPlans.get().getPlansVal());
        dialog.setTvCny("" + viewModel.coinPlans.get().getAmount());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The subscription is removed from the shared manager so that bus events stop reaching
        // this destroyed fragment and its view model.
        RxSubscriptions.remove(mSubscription);

    }
}
