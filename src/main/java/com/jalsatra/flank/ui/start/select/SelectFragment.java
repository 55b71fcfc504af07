/*
 * Lets the user pick a sex and a birth date on one screen, with three wheel pickers feeding the
 * view model's yearStr, monthStr and dayStr fields. initParam reads an int status from the
 * arguments. initData then styles the status bar, initializes the view model, passes status on and
 * builds the wheels. A year or month pick recomputes the day wheel's length from the stored year
 * and month and lowers the stored day if it no longer fits. Sex picks arrive as events from the
 * view model, and each one shows a notice dialog and restyles the two sex choices and the submit
 * button.
 */
package com.jalsatra.flank.ui.start.select;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentSelectBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.expand.weight.wheelview.WheelItem;
import com.jalsatra.flank.expand.weight.wheelview.WheelView;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.utils.DateTools;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SelectFragment extends BaseFragment<FragmentSelectBinding, SelectViewModel> {

    /**
     * The wheel arrays are static, so every instance of this fragment shares them; initDate and
     * setMonth replace them outright rather than editing them.
     */
    private static WheelItem[] mYears;
    private static WheelItem[] mMonths;
    private static WheelItem[] mDays;
    /**
     * Stays 0 when the fragment has no arguments, and Bundle.getInt also yields 0 when the key is
     * absent; initData forwards it to the view model.
     */
    private int status = 0;

    private boolean isOpen = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_select;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SelectViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SelectViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt(Config.DATA);
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(getActivity(), getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());
        // init must run first because it resets the sex event to 0, so submit sees no sex chosen
        // until the user taps one.
        viewModel.init();
        viewModel.status.set(status);
        initDate();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // A value other than 1 or 2 skips both branches but still reaches the submit button
        // restyle at the end.
        viewModel.uc.sexSwitchEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                if (value == 1) {
                    // Value 1 comes from the male command and highlights the male choice while
                    // dimming the female one; value 2 does the reverse. The warning dialog is
                    // shown on every pick, including a repeated one.
                    showDialog();
                    binding.imgSexMale.setImageResource(R.drawable.ic_sex_male_sel);
                    binding.vSexMale.setBackgroundResource(R.drawable.shape_sex_male);
                    binding.imgSexFamale.setImageResource(R.drawable.ic_sex_female_bg);
                    binding.vSexFamale.setBackgroundResource(R.drawable.shape_sex_bg);

                } else if (value == 2) {
                    showDialog();
                    binding.imgSexMale.setImageResource(R.drawable.ic_sex_male_bg);
                    binding.vSexMale.setBackgroundResource(R.drawable.shape_sex_bg);
                    binding.imgSexFamale.setImageResource(R.drawable.ic_sex_female_sel);
                    binding.vSexFamale.setBackgroundResource(R.drawable.shape_sex_famale);
                }
                binding.btnSubmit.setBackgroundResource(R.drawable.selector_button_submit_sel);
                binding.btnSubmit.setTextColor(getResources().getColor(R.color.white));
            }
        });
    }

    public void initDate() {

        int currentYear = DateTools.getNowYear();
        // With currentYear = N, the year wheel holds N-60 through N, 61 items. The day wheel
        // is rebuilt for the starting month when the year listener registers below.
        int minYear = currentYear - 60;
        // The sizes are fixed at 61 years, 12 months and a provisional 30 days; setMonth replaces
        // the day array with the real month length once a year or month is picked.
        mYears = new WheelItem[61];
        mMonths = new WheelItem[12];
        mDays = new WheelItem[30];

        for (int i = 0; i < mYears.length; i++) {
            // Index i holds year minYear + i, so index 0 is the oldest year and index 60 is the
            // current year.
            mYears[i] = new WheelItem("" + (i + minYear));
        }
        for (int i = 0; i < mMonths.length; i++) {
            mMonths[i] = new WheelItem("" + (i + 1));
        }
        for (int i = 0; i < mDays.length; i++) {
            mDays[i] = new WheelItem("" + (i + 1));
        }
        binding.listYears.setItems(mYears);
        binding.listMonth.setItems(mMonths);
        binding.listDay.setItems(mDays);

        // yearStr starts as the first label (N-60); the year listener, told of index 30 on
        // registration, then sets it to N-30.
        viewModel.yearStr.set(mYears[0].getLabel());
        // Month and day start as the labels at index 0 of their arrays, both "1".
        viewModel.monthStr.set(mMonths[0].getLabel());
        viewModel.dayStr.set(mDays[0].getLabel());

        // Index 30 holds year N-30. It is selected before any listener is attached, and yearStr
        // was set separately above.
        binding.listYears.setSelectedIndex(30);

        binding.listYears.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int selectedIndex) {
                // Labels come from the static arrays by index and are built from integers, so
                // setMonth and submit can parse the stored strings.
                viewModel.yearStr.set(mYears[selectedIndex].getLabel());
                setMonth(viewModel.yearStr.get(), viewModel.monthStr.get());
            }
        });

        binding.listMonth.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int selectedIndex) {
                viewModel.monthStr.set(mMonths[selectedIndex].getLabel());
                // The day count is rebuilt from the stored year and month, here and on a year
                // change. dayStr is limited to the new day count.
                setMonth(viewModel.yearStr.get(), viewModel.monthStr.get());
            }
        });

        binding.listDay.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int selectedIndex) {
                // mDays is the array setMonth last gave the day wheel, so index i holds day i + 1
                // of the current month.
                viewModel.dayStr.set(mDays[selectedIndex].getLabel());
            }
        });
    }

    /*设置day*/
    private void setMonth(String year, String month) {
        // Both strings must parse as integers. month_max is used as the day count for the rebuilt
        // day array.
        int month_max = DateTools.getDayOfMonth(Integer.parseInt(year), Integer.parseInt(month));
        SelectFragment.mDays = new WheelItem[month_max];
        for (int i = 0; i < mDays.length; i++) {
            mDays[i] = new WheelItem("" + (i + 1));
        }
        // A stored day past the new month length is lowered to the last day. For example, with
        // dayStr "31" and a 30-day month, month_max is 30, so dayStr becomes the label of
        // mDays[29], "30".
        if (Integer.parseInt(viewModel.dayStr.get()) > month_max) {
            viewModel.dayStr.set(mDays[month_max - 1].getLabel());
        }
        // The wheel gets the same array as mDays, so the day listener's index lookups line up with
        // what the wheel shows.
        binding.listDay.setItems(SelectFragment.mDays);
    }

    private void showDialog() {
        // The dialog is shown before its image, texts and callback are set. Its submit callback
        // dismisses it and sets isOpen to true.
        final CommonDialog dialog = new CommonDialog(getActivity());
        dialog.show();
        dialog.setImagerTitleResource(R.drawable.ic_dialog_warning_sex);
        dialog.setTitle("提示");
        dialog.setContent("性别一旦选定无法修改哦~");
        dialog.setBottomText("好的");
        dialog.setOnCall(new CommonDialog.OnCall() {
            @Override
            public void onSubmit() {
                dialog.dismiss();
                isOpen = true;
            }
        });
    }
}
