/*
 * Offers a bottom-sheet list of heights, reports the tapped entry's text to the listener set by
 * setOnCall, then closes. The entries are rebuilt in onCreate into a static list that every
 * instance shares.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.dialog.adapter.HeightAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeightDialog extends BottomSheetDialog {

    private Context mContext;

    private RecyclerView wheelItemView;
    private HeightAdapter adapter;

    /**
     * Static, so all HeightDialog instances read and rebuild the same list; onCreate clears it
     * first so entries are not duplicated.
     */
    private static List<String> data = new ArrayList<>();

    public HeightDialog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public HeightDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        DisplayMetrics dm = new DisplayMetrics();
        /*获取屏幕宽、高用*/
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);

        getWindow().setGravity(Gravity.BOTTOM); //可以根据需要设置不同的显示位置
        getWindow().setWindowAnimations(R.style.bottomDialog);  //添加动画  可选
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.horizontalMargin = 0; //设置水平间距
        //将属性设置给窗口
        getWindow().setAttributes((WindowManager.LayoutParams) lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_height);

        wheelItemView = findViewById(R.id.list);
        if (data.size() > 0) data.clear();
        // Integer addition runs before concatenation, so i=0 gives '150 cm' and i=99 gives '249
        // cm', 100 entries in all.
        for (int i = 0; i < 100; i++) {
            data.add(i + 150 + " cm");
        }
        // Inserting a label at index 0 shifts every height down by one: position 0 is that label,
        // position 1 is '150 cm' and position 100 is '249 cm'.
        data.add(0, "不显示");
        adapter = new HeightAdapter(data);
        wheelItemView.setLayoutManager(new LinearLayoutManager(mContext));
        wheelItemView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener a tap does nothing and the sheet stays open, since dismiss
                // sits inside this check.
                if (onCall != null) {
                    onCall.onCall(data.get(position));
                    dismiss();
                }
            }
        });
    }

    public interface OnCall {
        void onCall(String height);
    }

    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
