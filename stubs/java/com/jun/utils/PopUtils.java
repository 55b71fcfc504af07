/* Stand-in for com.jun.utils (origin unknown, not served here): only the members the app calls. */
package com.jun.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows a layout in a popup below an anchor view as soon as it is constructed. Before showing, the
 * listener gets a builder to find the popup's views and to close it. A tap outside closes it too.
 */
public class PopUtils {

    public PopUtils(Context context, int layoutId, int width, int height, View anchor,
                    int gravity, int xOff, int yOff, ClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        PopupWindow window = new PopupWindow(contentView, width, height, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        if (listener != null) {
            listener.setUplistener(new PopBuilder(contentView, window));
        }
        window.showAsDropDown(anchor, xOff, yOff, gravity);
    }

    public interface ClickListener {
        void setUplistener(PopBuilder builder);
    }

    public static class PopBuilder {
        private final View contentView;
        private final PopupWindow window;

        PopBuilder(View contentView, PopupWindow window) {
            this.contentView = contentView;
            this.window = window;
        }

        public View getView(int id) {
            return contentView.findViewById(id);
        }

        public void dismiss() {
            window.dismiss();
        }
    }
}
