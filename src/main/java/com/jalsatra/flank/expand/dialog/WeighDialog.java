/*
 * Shows a bottom sheet listing body weights for the user to pick one. The constructor pins the
 * window to the bottom of the screen at full width and half the real display height, and onCreate
 * then fills the list and wires the clicks. A tap passes the tapped row's string to the registered
 * OnCall and closes the sheet; with no listener set, a tap does nothing.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.dialog.adapter.HeightAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeighDialog extends BottomSheetDialog {

    private HeightAdapter adapter;

    private RecyclerView wheelItemView;

    private Context mContext;

    /**
     * Static, so every WeighDialog instance shares this one list; onCreate clears and refills it
     * each time, which keeps a second dialog from appending another run of entries.
     */
    private static List<String> data = new ArrayList<>();

    public WeighDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public WeighDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        DisplayMetrics metrics = new DisplayMetrics();
        // Real metrics measure the full physical display, so on a 2400-pixel-tall screen the sheet
        // below gets 1200 pixels.
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog); // 添加动画
        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度填满屏幕
        lp.height = metrics.heightPixels / 2; // 高度为屏幕的一半
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        getWindow().setAttributes(lp);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        View decoreView = getWindow().getDecorView();
        View contentContainer = decoreView.findViewById(android.R.id.content);
        // Forces the content view to the full screen width in pixels, with its height following
        // its content.
        LinearLayout.LayoutParams contentContainerLayoutParams = new LinearLayout.LayoutParams(
                metrics.widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentContainer.setLayoutParams(contentContainerLayoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_height);
        wheelItemView = (RecyclerView) findViewById(R.id.list);
        ((TextView) findViewById(R.id.tv_title)).setText("体重");
        if (data.size() > 0) {
            data.clear();
        }
        // Builds 60 entries from "40 kg" to "99 kg"; inserting "不显示" at index 0 afterwards shifts
        // them all, so position 0 is "不显示", position 1 is "40 kg" and position 60 is "99 kg", 61
        // rows in all.
        for (int i = 0; i < 60; i++) {
            data.add((i + 40) + " kg");
        }
        data.add(0, "不显示");
        adapter = new HeightAdapter(data);
        wheelItemView.setLayoutManager(new LinearLayoutManager(mContext));
        wheelItemView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list the adapter shows, so the callback gets
                // exactly the tapped label; dismiss runs only when a listener has been set.
                if (onCall != null) {
                    onCall.onCall(data.get(position));
                    dismiss();
                }
            }
        });
    }

    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public interface OnCall {
        void onCall(String content);
    }
}
