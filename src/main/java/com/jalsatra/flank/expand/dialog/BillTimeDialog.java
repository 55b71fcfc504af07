/*
 * A dialog that lets the user pick a year and a month on two wheels and hands both labels to a
 * callback when the user confirms. The constructor pins the window to the bottom at full width.
 * onCreate inflates the layout, and initDate fills the wheels, selects the defaults and wires the
 * buttons. The chosen labels live in the year and month fields, which the wheels' selection
 * listeners write and the submit button reads.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.weight.wheelview.WheelItem;
import com.jalsatra.flank.expand.weight.wheelview.WheelItemView;
import com.jalsatra.flank.expand.weight.wheelview.WheelView;
import com.jalsatra.flank.utils.DateTools;

public class BillTimeDialog extends Dialog {
    /**
     * These arrays are static, so every instance shares them and each initDate call rebuilds them.
     * The listeners index into whichever arrays were built last.
     */
    private static WheelItem[] mYears;
    private static WheelItem[] mMonths;
    private WheelItemView listYears;
    private WheelItemView listMonth;
    private OnCall onCall;
    /**
     * These fields hold label text with its suffix, as built in initDate, not numbers. They stay
     * null until a wheel's selection listener sets them.
     */
    private String year;
    private String month;

    public interface OnCall {
        /**
         * Receives the wheel labels with their suffixes.
         */
        void onCall(String date, String month);
    }

    public BillTimeDialog(Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public BillTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Bottom gravity, zero decor padding and a MATCH_PARENT width make the window span the
        // full screen width along the bottom edge. These are set before onCreate, so they apply
        // from the first show.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bil_time);
        listYears = (WheelItemView) findViewById(R.id.list_years);
        listMonth = (WheelItemView) findViewById(R.id.list_month);
        initDate();
    }

    public void initDate() {
        // Entry i is startYear + i + 1. For a current year Y, index 0 is Y - 9 and index 9 is Y,
        // so the wheel lists the last ten years ending with the current one.
        int startYear = DateTools.getNowYear() - 10;
        mYears = new WheelItem[10];
        mMonths = new WheelItem[12];
        for (int i = 0; i < 10; i++) {
            // Java evaluates + left to right, so startYear + (i + 1) is added as ints before the
            // year suffix is appended.
            mYears[i] = new WheelItem(startYear + (i + 1) + "年");
        }
        int nowMonth = DateTools.getNowMonth();
        for (int i = 0; i < 12; i++) {
            // Java evaluates + left to right, so i + 1 is added as ints first. For example, i = 0
            // gives the label 1 with the month suffix, and i = 11 gives 12.
            mMonths[i] = new WheelItem(i + 1 + "月");
        }

        listYears.setItems(mYears);
        listMonth.setItems(mMonths);

        // Index 9 is the last year entry, which is the current year.
        listYears.setSelectedIndex(9);
        listYears.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int prevIndex) {
                // year is set only in this callback, which the wheel also calls on registration
                // with the entry chosen by setSelectedIndex.
                year = mYears[prevIndex].getLabel();
            }
        });
        // getNowMonth is treated as 1-based. Month m selects index m - 1, so month 12 selects
        // index 11, the last label.
        listMonth.setSelectedIndex(nowMonth - 1);
        listMonth.setOnSelectedListener(new WheelView.OnSelectedListener() {
            @Override
            public void onSelected(Context context, int prevIndex) {
                month = mMonths[prevIndex].getLabel();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first does not touch the fields, so the callback still receives the
                // last labels set by the wheels.
                dismiss();
                if (onCall != null) {
                    onCall.onCall(year, month);
                }
            }
        });
    }

    /**
     * The submit handler reads onCall at click time, so the listener can be set before or after
     * the dialog is shown.
     */
    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
