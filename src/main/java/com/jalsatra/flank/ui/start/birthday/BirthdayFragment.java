/*
 * Hosts the birthday step of the profile flow. It takes the profile bean passed in the arguments
 * and hands it to `BirthdayViewModel` before the next button can use it. Tapping the birthday
 * field opens a year-month-day picker, and the picked date is written into that field as text. The
 * view model's `onNextCommand` then stores the birthday in the bean and moves on.
 */
package com.jalsatra.flank.ui.start.birthday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentBirthdayBinding;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.ui.Config;
import com.leaf.library.StatusBarUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;

public class BirthdayFragment extends BaseFragment<FragmentBirthdayBinding, BirthdayViewModel> {
    /**
     * Stays null when the fragment is opened without arguments; the view model then holds a null
     * bean.
     */
    private InformationLocalSaveBean info;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            info = (InformationLocalSaveBean) getArguments().getSerializable(Config.DATA);
        }
    }

    @Override
    public BirthdayViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        BirthdayViewModel viewModel = ViewModelProviders.of(this, factory).get(BirthdayViewModel.class);

        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Set before any click can reach `onNextCommand`, which writes into this same bean.
        viewModel.info.set(info);
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());
        viewModel.initBar();
        setEvent();

    }

    private void setEvent() {
        binding.edBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerView(binding.edBirthday);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }


    /**
     * Builds a new picker on each tap. Dates run from 1 January 1970 to now, and the picker opens
     * on 1 January 1990. Calendar months count from 0, so 0 means January.
     */
    public void showTimePickerView(final TextView tvTime) {

        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1, 0, 0, 0);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is the current instant, so future dates cannot be picked.
        endDate.setTimeInMillis(System.currentTimeMillis());
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1990, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formats with the default locale; for example, 5 March 1992 becomes "1992-03-05".
                // The picked date replaces any earlier text in the field.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                tvTime.setText(df.format(date));

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleText("出生年月日")
                .setTitleColor(getResources().getColor(R.color.theme_text))
                .setSubmitColor(getResources().getColor(R.color.theme_text))
                .setCancelColor(getResources().getColor(R.color.theme_text))
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.theme_text))

                .setDate(selectedDate)
                .build();
        pvTime.show();
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_birthday;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
