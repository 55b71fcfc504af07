/*
 * Drives the invite-code screen of the start flow. It takes the user passed in the arguments,
 * hands it to InviteCodeViewModel, and asks the view model whether a code was already requested.
 * It then reacts to the view model's uc events by opening dialogs, which lead to the request form,
 * the profile information step or the membership page. Every dialog except the approval one writes
 * false back into the event that opened it when it closes, and the dialog observers act only on
 * true. initParam has to run before initData, because initData copies the user field into the view
 * model.
 */
package com.jalsatra.flank.ui.start.invitecode;

import android.content.DialogInterface;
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
import com.jalsatra.flank.databinding.FragmentInviteCodeBinding;
import com.jalsatra.flank.entity.UserInfoModel;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;
import com.jalsatra.flank.ui.start.information.InformationFragment;
import com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeFragment;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 邀请码
 */
public class InviteCodeFragment extends BaseFragment<FragmentInviteCodeBinding, InviteCodeViewModel> {

    /**
     * Read from the arguments under Config.DATA and left null when there are none. That null is
     * still pushed into the view model, whose submit then returns early.
     */
    private UserInfoModel user;

    private CommonDialog freeApplyDialog;//免邀请码申请
    private CommonDialog applyDialog;//申请弹窗

    @Override
    public InviteCodeViewModel initViewModel() {
      // The view model is scoped to this fragment and built by AppViewModelFactory from the
      // activity's application. The factory has to supply both constructor arguments, the
      // Application and the Repository.
      return   ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(InviteCodeViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();

        if(getArguments() != null) {
          user = (UserInfoModel)getArguments().getSerializable(Config.DATA);
        }
    }
    @Override
    public void initData() {
        super.initData();
        viewModel.initBar();
        // Order matters: the user is in the view model before examineCode starts its request. The
        // view model's onResume calls examineCode again, so the applied state is checked more than
        // once.
        viewModel.userInfoModel.set(user);
        viewModel.examineCode();

        // Sets a white status bar with dark icons to match the light screen.
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog dialog = new CommonDialog(getActivity());
                dialog.show();
            }
        });

        binding.edCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads viewModel.codeStr rather than s, so the check follows the view-model
                // field. Once that field is non-empty, the submit button takes its selected
                // background and white text.
                if(!TextUtils.isEmpty(viewModel.codeStr.get())) {
                    binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                    binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //免申请弹窗
        viewModel.uc.freeApply.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    initFreeApplyDialog();
                }
            }
        });

        //申请弹窗
        viewModel.uc.apply.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    initApplyDialog();
                }
            }
        });
        //审核通过弹窗
        viewModel.uc.askSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                   showAskSuccess();
                }
            }
        });
        //拿码提示开通会员
        viewModel.uc.vip.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    showVip();
                }
            }
        });
        //拿码成功
        viewModel.uc.code.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    showCode();
                }
            }
        });
        //审核
        viewModel.uc.examine.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True means the quiet check found a code for this user: the apply button shows
                // the applied label and is disabled, and the input is cleared. False comes from a
                // non-ok response or a ResponseThrowable, and it re-enables the button with the
                // apply-now label.
                if(aBoolean) {
                    binding.btnAsk.setText("已申请");
                    binding.edCode.setText("");
                    binding.btnAsk.setEnabled(false);
                }else {
                    binding.btnAsk.setText("马上申请");
                    binding.btnAsk.setEnabled(true);
                }

            }
        });
    }
    //免申请弹窗
    public void initFreeApplyDialog() {
        // One dialog instance is kept in the field and reused. setOnDismissListener is called
        // again on each showing, replacing the earlier listener.
        if(freeApplyDialog == null) {
           freeApplyDialog = new CommonDialog(getActivity());
        }

      freeApplyDialog.show();
      freeApplyDialog.setTitle("邀请码验证通过");
      freeApplyDialog.setContent("欢迎加入侧面，请勿把您的账户泄露给他人，一经发现登录异常，账户会被自动冻结");
      freeApplyDialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                // Submitting opens the request form, resets the event and dismisses the dialog.
                // The dismiss listener then resets it again, which changes nothing.
                startContainerActivity(AskInviteCodeFragment.class.getCanonicalName());
                viewModel.uc.freeApply.setValue(false);
                freeApplyDialog.dismiss();
            }
        });
      freeApplyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.freeApply.setValue(false);
            }
        });
    }

    public void initApplyDialog() {
        if(applyDialog == null) { applyDialog = new CommonDialog(getActivity());}

      applyDialog.show();
      applyDialog.setTitle("您还没开通会员");
      applyDialog.setContent("开通会员后，即可不需要邀请码 完成注册。");
      applyDialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                applyDialog.dismiss();
                viewModel.uc.apply.setValue(false);

            }
        });

      applyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.apply.setValue(false);
            }
        });

    }

    /**
     * 显示审核通过弹窗
     */
    public void showAskSuccess() {
        // A new dialog is built on every call. Submitting and simply closing both lead to
        // InformationFragment, with the view model's current user under Config.DATA.
        CommonDialog dialog = new CommonDialog(getActivity());
        // CommonDialog dismisses itself before onSubmit, so the dismiss listener still runs
        // after a submit; the flag keeps it from opening the form a second time.
        final boolean[] submitted = {false};
        dialog.show();
        dialog.setTitle("邀请码验证通过");
        dialog.setContent("欢迎加入侧面，请勿把您的账户泄露给他人，一经发现登录异常，账户会被自动冻结");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                submitted[0] = true;
                Bundle bundle = new Bundle();
                bundle.putSerializable(Config.DATA,viewModel.userInfoModel.get());
                startContainerActivity(InformationFragment.class.getCanonicalName(),bundle);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (submitted[0]) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable(Config.DATA,viewModel.userInfoModel.get());
                startContainerActivity(InformationFragment.class.getCanonicalName(),bundle);
            }
        });
    }

    public void showVip() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setTitle("您还没开通会员");
        dialog.setContent("开通会员后，即可不需要邀请码\n完成注册。");
        dialog.setImagerTitleResource(R.drawable.ic_dialog_vip);

        // Submitting dismisses the dialog, resets the vip event and then opens VipManagerFragment.
        // Closing without submitting only resets the event.
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uc.vip.setValue(false);

                startContainerActivity(VipManagerFragment.class.getCanonicalName());
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewModel.uc.vip.setValue(false);
            }
        });
    }

    public void showCode() {
        // The code is written into the input before the dialog appears. Under Android's EditText
        // this fires the text watcher, which switches the submit button to its selected style when
        // codeStr is non-empty.
        CommonDialog dialog = new CommonDialog(getActivity());
        binding.edCode.setText(viewModel.codeStr.get());
        dialog.show();
        dialog.setTitle("邀请码申请成功");
        // The code is placed between the brackets, so a code ABC123 shows as 邀请码【ABC123】.
        dialog.setContent(String.format("邀请码【%s】",viewModel.codeStr.get()));
        dialog.setImagerTitleResource(R.drawable.ic_dialog_vip);

        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                viewModel.uc.code.setValue(false);

            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
               viewModel.uc.code.setValue(false);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invite_code;
    }


    @Override
    public int initVariableId() {
        return 3;
    }
}
