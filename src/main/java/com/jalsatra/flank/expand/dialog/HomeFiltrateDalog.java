/*
 * Shows the home filter layout as a full-width dialog anchored to the bottom edge with the bottom
 * animation style; no listeners or state are added, so taps on its views are not handled here.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;

public class HomeFiltrateDalog extends Dialog {

    public HomeFiltrateDalog(@NonNull Context context) {
        this(context, R.style.dialog_bottom_full);
    }

    public HomeFiltrateDalog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DisplayMetrics dm = new DisplayMetrics();
        /*获取屏幕宽、高用*/
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // Bottom gravity, zero decor padding and a FILL_PARENT width stretch the window edge to
        // edge; the attributes apply only once written back with setAttributes.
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
        setContentView(R.layout.dialog_home_filtrate);
    }
}
