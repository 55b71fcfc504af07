/*
 * State for the billing records screen: bound title and right-hand text, two opposite tab flags,
 * and uc.page for page requests. Its commands only post a page index. Unlike WalletViewModel, the
 * tab flags change only when BillingRecordsFragment's observer handles that index.
 */
package com.jalsatra.flank.ui.myself.wallet.billingrecords;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.Repository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BillingRecordsViewModel extends BaseViewModel<Repository> {

    public ObservableField<String> titleText = new ObservableField<>("账单记录");
    /**
     * BillingRecordsFragment.initData overwrites this with the current year and month, and each
     * dialog pick overwrites it again.
     */
    public ObservableField<String> rightText = new ObservableField<>("2020年7月");
    /**
     * Defaults match page 0, the first page shown.
     */
    public ObservableField<Boolean> isCmCoin = new ObservableField<>(true);
    public ObservableField<Boolean> isBalance = new ObservableField<>(false);


    public UiChangeObservable uc = new UiChangeObservable();

    public class UiChangeObservable {
        public SingleLiveEvent<Integer> page = new SingleLiveEvent<>();
    }


    public BillingRecordsViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }


    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public BindingCommand onCmCoinCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flags are left to the fragment's observer, which sets isCmCoin for index 0 and
            // isBalance otherwise.
            uc.page.setValue(0);

        }
    });

    public BindingCommand onBalanceCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.page.setValue(1);

        }
    });


}
