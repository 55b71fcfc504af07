/*
 * Hosts content built by the caller in a dialog at the bottom of the screen. setView stores an
 * IView before show is called, and onCreateView wraps whatever that IView returns in a
 * FrameLayout. Once the dialog window exists, onStart pins that window to the bottom at full width
 * over a transparent background.
 */
package com.jalsatra.flank.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A full-width dialog at the bottom of the screen whose content the caller builds through IView.
 */
public class BottomDialog extends DialogFragment {

    /**
     * Null when setView was not called, or after the fragment is recreated from saved state,
     * because this field is not saved; the dialog then shows an empty FrameLayout.
     */
    private IView iView;

    public void setView(IView iView) {
        this.iView = iView;
    }

    public void show(FragmentManager manager) {
        show(manager, "BottomDialog");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        if (iView != null) {
            // The content may be inflated straight into root, in which case root comes back.
            View content = iView.getView(root, this);
            // A view that already has a parent cannot be added a second time, so content the IView
            // attached somewhere itself is left where it is.
            if (content != null && content != root && content.getParent() == null) {
                root.addView(content);
            }
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Done in onStart rather than onCreateView because the dialog window only exists once
            // the dialog is created; WRAP_CONTENT lets the content set the height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public interface IView {
        View getView(ViewGroup container, DialogFragment dialog);
    }
}
