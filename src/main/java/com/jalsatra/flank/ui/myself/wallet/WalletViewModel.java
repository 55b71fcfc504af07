/*
 * Holds the wallet screen's tab state and click commands. uc.page carries a requested page index
 * to WalletFragment. isTopup and isEarnings are bound flags that every setter here and in the
 * fragment keeps opposite. Two more commands close the screen or open the billing records.
 */
package com.jalsatra.flank.ui.myself.wallet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.jalsatra.flank.api.Repository;
import com.jalsatra.flank.ui.myself.wallet.billingrecords.BillingRecordsFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class WalletViewModel extends BaseViewModel<Repository> {
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Defaults match page 0, the top-up page shown first.
     */
    public ObservableField<Boolean> isTopup = new ObservableField<>(true);
    public ObservableField<Boolean> isEarnings = new ObservableField<>(false);




    public class UIChangeObservable {
        /**
         * A SingleLiveEvent, so each setValue is handed to the fragment's observer as a one-off
         * page request.
         */
        public SingleLiveEvent<Integer> page = new SingleLiveEvent<>();
    }


    public WalletViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }


    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens BillingRecordsFragment in a container activity, found by its canonical class
            // name.
            startContainerActivity(BillingRecordsFragment.class.getCanonicalName());
        }
    });


    public BindingCommand onTopupCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The fragment's observer then sets the same flags again when it handles index 0.
            uc.page.setValue(0);
            isTopup.set(true);
            isEarnings.set(false);

        }
    });

    public BindingCommand onEaringCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.page.setValue(1);
            isTopup.set(false);
            isEarnings.set(true);
        }
    });

    public BindingCommand onRecordsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {


        }
    });


}
