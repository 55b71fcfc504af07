/* Stand-in for Android-PickerView 4.1 (not served here): a title bar with cancel and submit over the
 * platform's DatePicker; submit hands the chosen day (at midnight) to the listener. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private final PickerOptions mPickerOptions;
    private final DatePicker mDatePicker;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        Context context = pickerOptions.context;
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(pickerOptions.bgColorTitle);
        // With no text given, the platform's own cancel and OK strings are used; the library falls
        // back to its own string resources instead.
        TextView cancel = barText(context, pickerOptions.textContentCancel != null
                ? pickerOptions.textContentCancel : context.getString(android.R.string.cancel),
                pickerOptions.textColorCancel, padding);
        TextView title = barText(context, pickerOptions.textContentTitle, pickerOptions.textColorTitle, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, pickerOptions.textContentConfirm != null
                ? pickerOptions.textContentConfirm : context.getString(android.R.string.ok),
                pickerOptions.textColorConfirm, padding);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);

        mDatePicker = new DatePicker(context);
        if (pickerOptions.startDate != null) {
            mDatePicker.setMinDate(pickerOptions.startDate.getTimeInMillis());
        }
        if (pickerOptions.endDate != null) {
            mDatePicker.setMaxDate(pickerOptions.endDate.getTimeInMillis());
        }
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        mDatePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(pickerOptions.bgColorWheel);
        root.addView(bar);
        root.addView(mDatePicker);
        setContentView(root);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selected = Calendar.getInstance();
                selected.clear();
                selected.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), null);
                dismiss();
            }
        });
    }

    private static TextView barText(Context context, String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
