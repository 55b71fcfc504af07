/*
 * Shows the header image for one membership grade as a page of the top pager in
 * VipManagerFragment. initData reads the grade argument and picks one drawable for "20", "30" or
 * "40"; any other grade leaves the image the layout sets.
 */
package com.jalsatra.flank.ui.myself.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentVipHeadBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseFragment;

public class VipHeadFragment extends BaseFragment<FragmentVipHeadBinding,VipManagerViewModel> {
    public static VipHeadFragment newInstance(String posid) {
        Bundle bundle=new Bundle();
        bundle.putString("vipGradle",posid);
        VipHeadFragment fragment=new VipHeadFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_vip_head;
    }

    @Override
    public int initVariableId() {
        return 3;
    }


    @Override
    public VipManagerViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to the parent fragment, so all three header pages share the VipManagerViewModel
        // that VipManagerFragment uses; this page therefore has to be hosted inside a parent
        // fragment, as it is through VipManagerFragment's child fragment manager.
        return ViewModelProviders.of(getParentFragment(),factory).get(VipManagerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        String vipGradle = getArguments().getString("vipGradle");

        // -1 marks an unrecognised grade, which the second switch ignores.
        int i=-1;

        switch (vipGradle){
            case "20"://每天10次免费
                i=0;break;
            case "30"://金
                i=1;break;
            case "40"://钻石
                i=2;break;
        }

        switch (i){
            case 0:
               binding.ivVip.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_right_bg));
                break;
            case 1:
                binding.ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.ic_vipg_right_bg));
                break;
            case 2:
                binding.ivVip.setImageDrawable(getResources().getDrawable(R.mipmap.ic_vipd_right_bg));
                break;
        }

    }
}
