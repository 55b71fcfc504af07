/*
 * Runs a withdrawal screen. initParam reads the balance passed in the arguments, initData shows it
 * and recomputes the fee text on every edit of the amount, and onResume reloads data from the view
 * model. Observers on the view model's `uc` LiveData flags open the matching dialogs. Most of
 * those dialogs set their flag back to false when dismissed. The payment-password dialog hands the
 * entered password to `viewModel.submit`, and the confirmation dialog closes the hosting activity.
 */
package com.jalsatra.flank.ui.myself.wallet.withdraw;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentWithdrawBinding;
import com.jalsatra.flank.entity.BalanceModel;
import com.jalsatra.flank.entity.PayAccountModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CommonAndCancelDialog;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.expand.dialog.CommonWithdrawAboutDialog;
import com.jalsatra.flank.expand.dialog.PasswordDialog;
import com.jalsatra.flank.expand.dialog.WithdrawManagerDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdFragment;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.WithdrawManagerFragment;
import com.leaf.library.StatusBarUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WithdrawFragment extends BaseFragment<FragmentWithdrawBinding, WithdrawViewModel> {


    /**
     * The view model is built through the app factory with the activity's Application, so
     * `getActivity()` must be non-null when this runs.
     */
    @Override
    public WithdrawViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(WithdrawViewModel.class);
    }


    @Override
    public void initParam() {
        super.initParam();
        // Arguments are optional. Without them `balanceInfo` stays null, so the balance text and
        // `balanceMin` are never set and the "all" button does nothing.
        if (getArguments() != null) {
            balanceInfo = (BalanceModel) getArguments().getSerializable(Config.DATA);
        }
    }

    private BalanceModel balanceInfo;


    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        viewModel.initBar();

        viewModel.getInfo();


        if (balanceInfo != null) {

            // For example, a balance of 12.5 gives "可用余额:12.50元，". `balanceMin` receives the full
            // balance.
            viewModel.balance.set(String.format("可用余额:%.2f元，", balanceInfo.getBalance()));
            viewModel.balanceMin.set(balanceInfo.getBalance());
        }


        binding.btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (balanceInfo != null) {
                    // This uses Double's plain string form rather than the two-decimal format, so
                    // a balance of 100.0 is written as "100.0".
                    viewModel.moneyStr.set(balanceInfo.getBalance() + "");
                }

            }
        });


        binding.edMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is read from the field itself instead of `charSequence`, which holds
                // the same content during this callback.
                String s = binding.edMoney.getText().toString();
                if (!TextUtils.isEmpty(s)) {

                    // A lone "." is turned into "0." so that it parses to 0.
                    double money = Double.parseDouble(s.length() == 1 && s.equals(".") ? "0" + s : s);

                    // While the fee rate is not yet loaded, the fee text keeps its previous value.
                    if (viewModel.feeD.get() == null) {
                        return;
                    }
                    double feeD = viewModel.feeD.get();
                    // For example, an amount of 100 with a fee rate of 0.006 gives "手续费0.60元".
                    viewModel.fee.set(String.format("手续费%.2f元", money * feeD));

                } else {

                    // Clearing the field resets the fee to 0.00.
                    viewModel.fee.set(String.format("手续费%.2f元", 0.0));

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the screens this fragment starts,
        // so whatever `getData` loads is refreshed at those points.
        viewModel.getData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.isDialogWithdrawAbout.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each dialog observer reacts only to true. The matching dismiss listener sets the
                // flag back to false, and this observer ignores that value.
                if (aBoolean) {
                    showDialogWithdrawAbout();
                }
            }
        });

        viewModel.uc.isDialogWithdraw.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showDialogWithdraw();
                }
            }
        });


        viewModel.uc.isDialogWithdrawSelect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showDialogPay();
                }
            }
        });


        viewModel.uc.isWithdraw.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showWithdraw();
                }
            }
        });


        viewModel.uc.entity.observe(this, new Observer<List<PayAccountModel>>() {
            @Override
            public void onChanged(List<PayAccountModel> payAccountModels) {
                // The first account becomes the default. An empty list leaves the displayed
                // account unchanged.
                if (payAccountModels.size() > 0) {
                    setPayInfo(payAccountModels.get(0));
                }
            }
        });


        viewModel.uc.isPayPWD.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showPayPwd();
                } else {
                    showWarning();
                }


            }
        });
    }


    public void showWarning() {
        CommonDialog context = new CommonDialog(getActivity());
        context.show();
        context.setTitle("安全提示");
        context.setContent("您还未设置支付密码，为了保证您的资金安全，请先设置支付密码");
        context.setBottomText("立即设置");
        // Confirming opens the payment-password setup screen. The dialog is not dismissed here.
        context.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                startContainerActivity(PayPwdFragment.class.getCanonicalName());
            }
        });

    }


    public void showPayPwd() {
        PasswordDialog context = new PasswordDialog(getActivity());
        context.show();
        context.setOnCall(new PasswordDialog.OnCall() {
            @Override
            public void onClick(String t) {
                // The entered password goes to the view model, which handles the withdrawal
                // submission.
                viewModel.submit(t);
            }

            @Override
            public void onForPwd() {
                startContainerActivity(PayPwdFragment.class.getCanonicalName());
            }
        });
    }

    //添加提现账户
    public void showDialogWithdraw() {
        CommonAndCancelDialog context = new CommonAndCancelDialog(getActivity());
        context.show();
        context.setTitle("添加提现账户");
        context.setContent("您还没有添加任何提现账户，请先去添加！");
        context.setImagerTitleResource(R.drawable.ic_dialog_withdraw);
        context.setOnCall(new CommonAndCancelDialog.OnCall() {
            @Override
            public void onSubmit() {

                // Dismissing first fires the dismiss listener below, which resets
                // `isDialogWithdraw` before the account manager screen opens.
                context.dismiss();
                startContainerActivity(WithdrawManagerFragment.class.getCanonicalName());
            }
        });
        context.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.isDialogWithdraw.setValue(false);
            }
        });


    }


    //审核中
    public void showWithdraw() {

        CommonDialog context = new CommonDialog(getActivity());
        context.show();
        context.setTitle("提现申请已提交");
        context.setContent("我们将在2个工作日内向你的账号打款");
        context.setBottomText("知道了");
        // Confirming closes the hosting activity, which ends the withdrawal flow.
        context.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                context.dismiss();
                getActivity().finish();

            }
        });

    }

    //提现问号
    public void showDialogWithdrawAbout() {
        CommonWithdrawAboutDialog context = new CommonWithdrawAboutDialog(getActivity());
        context.show();
        // Resetting the flag on dismiss lets a later true value open the dialog again.
        context.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.isDialogWithdrawAbout.setValue(false);
            }
        });

    }

    //提现账户选择
    public void showDialogPay() {
        WithdrawManagerDialog context = new WithdrawManagerDialog(getActivity());
        context.show();
        context.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                viewModel.uc.isDialogWithdrawSelect.setValue(false);
            }
        });
        context.setOnCall(new WithdrawManagerDialog.OnCall() {
            @Override
            public void onSelect(PayAccountModel t) {
                // The chosen account replaces the displayed one. Dismissing then resets
                // `isDialogWithdrawSelect` through the listener above.
                setPayInfo(t);
                context.dismiss();
            }

            @Override
            public void onEdit(PayAccountModel t) {
                // Editing opens the general account manager screen, and the account `t` is not
                // passed to it.
                startContainerActivity(WithdrawManagerFragment.class.getCanonicalName());
                context.dismiss();
            }
        });
    }


    private void setPayInfo(PayAccountModel item) {

        // `payAccount` is set before the switch, so it changes for any type. The label in
        // `account` changes only for types 1 to 3 and otherwise keeps its old text. For example,
        // type 3 with account number "1234" gives "支付宝(1234)".
        viewModel.payAccount.set(item);
        switch (item.getType()) {
            case 1:
                viewModel.account.set(String.format("储蓄卡(%s)", item.getAccountNo()));
                break;
            case 2:
                viewModel.account.set(String.format("微信(%s)", item.getAccountNo()));
                break;
            case 3:
                viewModel.account.set(String.format("支付宝(%s)", item.getAccountNo()));
                break;
        }


    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_withdraw;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


}
