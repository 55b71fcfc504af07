/* Stand-in for Android-PickerView 4.1 (not served here): a dialog docked at the bottom. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BasePickerView {

    private final Dialog mDialog;

    protected BasePickerView(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void setContentView(View view) {
        mDialog.setContentView(view);
    }

    /**
     * This always shows a dialog; by default the library attaches its view to the activity's decor
     * view instead.
     */
    public void show() {
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
