/*
 * Shows a two-choice sex picker for an InformationLocalSaveBean passed in the arguments. initParam
 * reads the bean. initData hands it to the view model, styles the status bar, sets the toolbar
 * title and wires up the click listeners. Each click restyles both choices, writes 1 for male or 2
 * for female to viewModel.sex, and plays a scale animation on the picked icon. The view model's
 * next command reads that value.
 */
package com.jalsatra.flank.ui.start.sex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentSexBinding;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.utils.AnimatorTools;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SexFragment extends BaseFragment<FragmentSexBinding, SexViewModel> {

    /**
     * Stays null if there are no arguments.
     */
    private InformationLocalSaveBean info;
    private int sex = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sex;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SexViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SexViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            info = (InformationLocalSaveBean) getArguments().getSerializable(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The bean must be in place before the view model's next command runs, because that
        // command writes the sex into it.
        viewModel.info.set(info);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());
        viewModel.initBar();

        setEvent();
    }

    public void setEvent() {
        binding.llFemale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both images and both backgrounds are reset on every click, so only the last
                // tapped choice looks selected.
                binding.imgSelectFemale.setImageResource(R.drawable.ic_sex_select_sel);
                binding.imgSelectMale.setImageResource(R.drawable.ic_sex_select_bg);
                binding.llFemale.setBackgroundResource(R.drawable.shape_sex_selcet_sel);
                binding.llMale.setBackgroundResource(R.drawable.shape_sex_selcet_bg);
                viewModel.sex.set(2);
                // The scale values passed start and end at 1f, so the icon returns to its normal
                // size.
                AnimatorTools.onScaleAnim(binding.imgSelectFemale,1f, 1.1f, 1.2f, 1.15f, 0.8f, 1f);
            }
        });

        binding.llMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.imgSelectFemale.setImageResource(R.drawable.ic_sex_select_bg);
                binding.imgSelectMale.setImageResource(R.drawable.ic_sex_select_sel);
                binding.llFemale.setBackgroundResource(R.drawable.shape_sex_selcet_bg);
                binding.llMale.setBackgroundResource(R.drawable.shape_sex_selcet_sel);
                // 1 for male and 2 for female are the values SexViewModel checks against 0 and
                // writes into the bean.
                viewModel.sex.set(1);
                AnimatorTools.onScaleAnim(binding.imgSelectMale,1f, 1.1f, 1.2f, 1.15f, 0.8f, 1f);
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

}
