/*
 * Shows the privacy settings screen backed by PrivacyViewModel. initData sets the title, starts
 * loading the current settings, and wires the two gated checkboxes for distance hiding and
 * invisibility. A user without the required status (female auth for sex 2, VIP otherwise) gets a
 * prompt dialog, and the bound value is set back. Settings are not sent on each change; onDestroy
 * sends all four through submit once loading has succeeded, which also happens when a prompt's
 * button finishes the activity.
 */
package com.jalsatra.flank.ui.myself.setting.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentPrivacyBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;
import com.jalsatra.flank.utils.UserInfoTools;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * @describe 隐私设置
 *
 */
public class PrivacyFragment extends BaseFragment<FragmentPrivacyBinding, PrivacyViewModel> {
    /**
     * Checkbox states read once in setEvent; the click listeners put these values back into the
     * view model when a change is refused.
     */
    Boolean distanceHide;
    Boolean isInvisible;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_privacy;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public PrivacyViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PrivacyViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        //状态栏相关
        StatusBarUtil.setDarkMode(getActivity());
        StatusBarUtil.setColor(getActivity(), 0xFFFFFFFF);

        viewModel.initBar();
        // getData is asynchronous, so setEvent below runs before the server values arrive and
        // reads whatever the checkboxes show at that moment.
        viewModel.getData();
        setEvent();
    }

    public void setEvent() {
        distanceHide = binding.cbDistanceHide.isChecked();
        binding.cbDistanceHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sex value 2 is treated as female and needs FemaleAuth status; any other value
                // needs MaleVip. A user with the required status gets no dialog, and the click's
                // new state stands.
                if (UserInfoTools.getUserStatusSex() == 2) {
                    //女性
                    if (UserInfoTools.getUserStatus() != UserInfoTools.FemaleAuth) {
                        showNoAuth();
                        // Writing the saved value back into the view model field is what undoes
                        // the click for a refused user.
                        viewModel.distanceHide.set(distanceHide);
                    }
                } else {
                    //男性
                    if (UserInfoTools.getUserStatus() != UserInfoTools.MaleVip) {
                        showNoVip();
                        viewModel.distanceHide.set(distanceHide);
                    }
                }
            }
        });

        // Same gate as distance hiding, applied to the invisibility checkbox; cardListHide and
        // weixinNoHide have no gate in this fragment.
        isInvisible = binding.cbIsInvisible.isChecked();
        binding.cbIsInvisible.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfoTools.getUserStatusSex() == 2) {
                    //女性
                    if (UserInfoTools.getUserStatus() != UserInfoTools.FemaleAuth) {
                        showNoAuth();
                        viewModel.isInvisible.set(isInvisible);
                    }
                } else {
                    //男性
                    if (UserInfoTools.getUserStatus() != UserInfoTools.MaleVip) {
                        showNoVip();
                        viewModel.isInvisible.set(isInvisible);
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * 显示不是会员的对话杠
     */
    public void showNoVip() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_vip);
        // Title cleared, so this prompt shows only the image, the content and the button text.
        dialog.setTitle("");
        dialog.setContent("是否进行隐私设置");
        dialog.setBottomText("成为会员，免费设置");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                // The container activity opens the VIP page, then finishing the host activity
                // destroys this fragment, so onDestroy's submit runs with the reverted values.
                startContainerActivity(VipManagerFragment.class.getCanonicalName());
                getActivity().finish();
            }
        });
    }


    /**
     * 显示没有认证的对话杠
     */
    public void showNoAuth() {
        // Same flow as showNoVip, but it leads to the female authentication page; it is shown to
        // users with sex 2 who lack FemaleAuth.
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_logo);
        dialog.setTitle("你还没进行认证");
        dialog.setContent("认证你的真实性后，才能进行隐私设置");
        dialog.setBottomText("马上认证，立即解锁");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                startContainerActivity(AuthenticationFeMaleFragment.class.getCanonicalName());
                getActivity().finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Loaded settings are sent on every exit, changed or not. This runs ahead of
        // super.onDestroy.
        if (viewModel.loaded) {
            viewModel.submit();
        }
        super.onDestroy();
    }
}
