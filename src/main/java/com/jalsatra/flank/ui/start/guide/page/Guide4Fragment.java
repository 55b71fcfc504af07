/*
 * Last onboarding page: its button records that the guide has been seen, opens the video screen
 * and closes the host activity.
 */
package com.jalsatra.flank.ui.start.guide.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentGuide04Binding;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class Guide4Fragment extends BaseFragment<FragmentGuide04Binding,BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_guide_04;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the "GUIDE" flag as true in shared preferences before leaving, so other
                // code reading this key can tell that the guide was completed.
                SPUtils.getInstance().put("GUIDE",true);
                startActivity(VideoActivity.class);
                // Finishing the host activity takes the guide out of the back stack, so pressing
                // back from the video screen does not return here.
                getActivity().finish();

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }
}
