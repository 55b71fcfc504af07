/*
 * Shows the invitation rules page, which loads no data of its own; initData only asks
 * InvitationFriendRulesModel to set the toolbar title.
 */
package com.jalsatra.flank.ui.myself.invitation.rules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentInvitarionFriendRulesBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseFragment;

public class InvitationFriendRulesFragment extends BaseFragment<FragmentInvitarionFriendRulesBinding, InvitationFriendRulesModel> {
    @Override
    public InvitationFriendRulesModel initViewModel() {
        // Uses the same application-wide factory as the invitation screen, with the view model
        // scoped to this fragment.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(InvitationFriendRulesModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The toolbar title is the only view model state this screen sets up.
        viewModel.initBar();


    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();


    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invitarion_friend_rules;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
