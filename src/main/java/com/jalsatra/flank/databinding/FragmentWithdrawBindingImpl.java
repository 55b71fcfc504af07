/*
 * Implements the withdraw binding. It sets up one-way text bindings from the view model's account,
 * balance, fee and minMoney fields, and a two-way binding between moneyStr and the money edit
 * text. It also binds click commands on three views and passes the toolbar model to the included
 * toolbar. Each observed ObservableField is registered under a local field id, so its change
 * callback sets one bit in mDirtyFlags, while setViewModel and invalidateAll set broader bits.
 * executeBindings snapshots and clears the bits under the lock, rereads only the fields whose
 * masks match, writes them to the views, then runs the toolbar's pending bindings.
 */
package com.jalsatra.flank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.wallet.withdraw.WithdrawViewModel;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: the included toolbar sits at 8 under the root at 0, and slots 0 to 7 hold the
    // layout's bound views, which the constructor casts by index.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // btn_all is found by id only, at slot 9, and has no binding expression of its own.
    sViewsWithIds.put(R.id.btn_all, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener edMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
      // Carries edits back: each time the money text changes, the new text is written into
      // viewModel.moneyStr, which closes the two-way loop.
      @Override
      public void onChange() {
          // Inverse of viewModel.moneyStr.get()
          //         is viewModel.moneyStr.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMoney);
          // localize variables for thread safety
          // viewModel
          com.jalsatra.flank.ui.myself.wallet.withdraw.WithdrawViewModel viewModel = mViewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.moneyStr != null
          boolean viewModelMoneyStrJavaLangObjectNull = false;



          // With no view model, or no moneyStr field, the edit is dropped rather than stored.
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {




              viewModelMoneyStrJavaLangObjectNull = (viewModel.moneyStr) != (null);
              if (viewModelMoneyStrJavaLangObjectNull) {


                  viewModel.moneyStr.set(((java.lang.String) callbackArg_0));
              }
          }
      }
  };

  public FragmentWithdrawBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds the ten-element slot array in one pass over the inflated tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local field slots: 0 for the include and 1 to 5 for account, minMoney, balance, fee and
    // moneyStr. These are the ids that executeBindings registers and onFieldChange dispatches on.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[3]
        , (com.jalsatra.flank.databinding.LayoutToolbarBinding) bindings[8]
        );
    // Bound views have their tag cleared after mapping; btnAll is not among them, since it is only
    // looked up by id.
    this.edMoney.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit, so the first pass binds every value and installs the text
    // watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x80, which every mask in executeBindings includes, so a full
        // pass follows.
        mDirtyFlags = 0x80L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the view model variable; other ids return false and leave the binding unchanged.
    if (3 == variableId) {
      setViewModel((WithdrawViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WithdrawViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 falls within every mask except the watcher's 0x80, so a new view model rereads all
      // fields and commands but does not reinstall the watcher.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id is the one passed to updateRegistration; for example balance is
    // registered as 3, so its change lands in onChangeViewModelBalance and sets 0x8.
    switch (localFieldId) {
        case 0 :
            return onChangeInclude((com.jalsatra.flank.databinding.LayoutToolbarBinding) object, fieldId);
        case 1 :
            return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelMinMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelFee((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelMoneyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.jalsatra.flank.databinding.LayoutToolbarBinding Include, int fieldId) {
    // In each handler here, field id 0 is the whole-value change that an ObservableField reports
    // when set; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMinMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMinMoney, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBalance(androidx.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFee(androidx.databinding.ObservableField<java.lang.String> ViewModelFee, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMoneyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMoneyStr, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x20L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
    java.lang.String viewModelFeeGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnWithdrawAboutCommand = null;
    com.jalsatra.flank.ui.myself.wallet.withdraw.WithdrawViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelBalance = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNextCommand = null;
    java.lang.String viewModelAccountGet = null;
    java.lang.String viewModelBalanceGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMoneyStr = null;
    java.lang.String viewModelMoneyStrGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelMinMoney = null;
    com.jalsatra.flank.expand.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
    java.lang.String viewModelMinMoneyGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFee = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnWithdrawTypeCommand = null;

    // 0xfe is every bit except the include bit 0x1, so a toolbar-only change skips all rereads
    // here.
    if ((dirtyFlags & 0xfeL) != 0) {


        // The toolbar model and the three commands are reread only when the view model is replaced
        // or everything is invalidated, never on a field change.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onNextCommand
                    viewModelOnNextCommand = viewModel.onNextCommand;
                    // read viewModel.onWithdrawTypeCommand
                    viewModelOnWithdrawTypeCommand = viewModel.onWithdrawTypeCommand;
                    // read viewModel.onWithdrawAboutCommand
                    viewModelOnWithdrawAboutCommand = viewModel.onWithdrawAboutCommand;
                }
        }
        // Example: account.set(...) makes the flags 0x2; 0x2 & 0xc2 is nonzero while 0x2 & 0xc4,
        // 0xc8, 0xd0 and 0xe0 are all zero, so only the account text is reread and rebound.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.account
                    viewModelAccount = viewModel.account;
                }
                // Called even when the field is null, which moves the listener off any earlier
                // account field, so later sets arrive as local id 1.
                updateRegistration(1, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.minMoney
                    viewModelMinMoney = viewModel.minMoney;
                }
                updateRegistration(2, viewModelMinMoney);


                if (viewModelMinMoney != null) {
                    // read viewModel.minMoney.get()
                    viewModelMinMoneyGet = viewModelMinMoney.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.balance;
                }
                updateRegistration(3, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fee
                    viewModelFee = viewModel.fee;
                }
                updateRegistration(4, viewModelFee);


                if (viewModelFee != null) {
                    // read viewModel.fee.get()
                    viewModelFeeGet = viewModelFee.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moneyStr
                    viewModelMoneyStr = viewModel.moneyStr;
                }
                updateRegistration(5, viewModelMoneyStr);


                if (viewModelMoneyStr != null) {
                    // read viewModel.moneyStr.get()
                    viewModelMoneyStrGet = viewModelMoneyStr.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xe0L) != 0) {

        // Fires for a moneyStr change, a new view model or invalidate-all. The text adapter
        // compares against the current text first, so the value the inverse listener just wrote
        // does not reset the field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMoney, viewModelMoneyStrGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // The hint comes from minMoney and updates when that field, the view model or everything
        // changes.
        this.edMoney.setHint(viewModelMinMoneyGet);
    }
    // Only invalidate-all installs the watcher; the inverse listener reads mViewModel on each
    // change, so a new view model needs no new watcher.
    if ((dirtyFlags & 0x80L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edMoneyandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // A null view model passes null for the toolbar model and for all three commands.
        this.include.setToolbarViewModel(viewModelToolbarViewModel);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnWithdrawTypeCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnNextCommand, false);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnWithdrawAboutCommand, false);
    }
    // Account text goes to mboundView2, balance to mboundView4 and fee to mboundView5, each only
    // under its own mask.
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBalanceGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFeeGet);
    }
    // Runs after the toolbar model is set, so the toolbar rebinds within this pass.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.account
      flag 2 (0x4L): viewModel.minMoney
      flag 3 (0x8L): viewModel.balance
      flag 4 (0x10L): viewModel.fee
      flag 5 (0x20L): viewModel.moneyStr
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidate all
    flag mapping end*/
}
