/*
 * Shows a centered consent prompt with fixed HTML text and two actions reported to an OnCall
 * listener: onCancel for the left button and onCall for the agree button. Neither button dismisses
 * the dialog itself, so the listener has to close it or leave the app.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;

public class StarGuideDialog extends Dialog {

    private TextView tvContent;
    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }

    public StarGuideDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public StarGuideDialog(@NonNull Context context, int theme) {
        super(context, theme);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is half the real screen height, e.g. 2400 px gives 1200 px, while the width
        // matches the parent.
        lp.height = metrics.heightPixels / 2;
        lp.horizontalMargin = 0;
        this.getWindow().setAttributes(lp);
        // Touches outside the dialog do not close it, so it ends only through the listener's
        // handling or the back key.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_guide);
        tvContent=findViewById(R.id.tv_content);
        // Html.fromHtml renders the two p blocks as separate paragraphs.
        tvContent.setText(Html.fromHtml("<p>侧面仅会将您的信息用于提供服务和改善体验，我们将全力保障您的信息安全，请同意后使用。</p>"+
                "<p>若您不同意本隐私政策，很遗憾我们将无法为您提供完整的产品和服务</p>"));
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView callView = findViewById(R.id.tv_call);
        // The button labels are set in code, which replaces any text the layout defines.
        cancelView.setText("退出应用");
        callView.setText("同意并继续使用");
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null)
                    onCall.onCancel();
            }
        });
        callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null)
                    onCall.onCall();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null)
                    onCall.onCancel();
            }
        });
    }

    /**
     * Listener for both buttons; with none set, taps do nothing and the dialog stays open.
     */
    public interface OnCall {
        void onCancel();

        void onCall();
    }
}
