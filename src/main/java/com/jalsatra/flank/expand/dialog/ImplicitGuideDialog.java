/*
 * Shows a centred, full-width notice about the user agreement and privacy policy. The notice is
 * built from HTML whose two links take their addresses from SPUtils. Neither button closes the
 * dialog: each only calls the listener set by setOnCall, so that listener decides what follows,
 * and with no listener both buttons do nothing. getClickableHtml converts the markup and lays an
 * extra ClickableSpan over each link through setLinkClickable.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalsatra.flank.R;

import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 用户协议与隐私政策提示
 */
public class ImplicitGuideDialog extends Dialog {

    private TextView tvContent;

    public ImplicitGuideDialog(@NonNull Context context) {
        this(context, R.style.commonDialog);
    }

    public ImplicitGuideDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DisplayMetrics dm = new DisplayMetrics();
        /*获取屏幕宽、高用*/
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        getWindow().setGravity(Gravity.CENTER); //可以根据需要设置不同的显示位置
        getWindow().setWindowAnimations(R.style.bottomDialog);  //添加动画  可选
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.horizontalMargin = 0; //设置水平间距
        //将属性设置给窗口
        getWindow().setAttributes((WindowManager.LayoutParams) lp);
        // Only outside touches are blocked; the back key can still cancel, since setCancelable is
        // left unchanged here.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_implicit_guide);
        tvContent = findViewById(R.id.tv_content);

        // The values under these two keys fill the two %s in order, the first link's href and then
        // the second's.
        String userAgreement = SPUtils.getInstance().getString("useragreement");
        String privacy = SPUtils.getInstance().getString("Privacy");
        String hint = String.format("<p>欢迎登陆侧面！</p>" +
                "<p>侧面重视与保障您的个人隐私，我们依据最新的监管要求更新了侧面" +
                "<font color='#3784FF'><a href=\"%s\" color=\"#3784FF\"> 《用户协议》</a></font>和" +
                "<font color='#3784FF'><a href=\"%s\" color=\"#3784FF\">《隐私政策》</a></font>，特向您说明如下：</p>" +
                "<p>1、为了保障平台安全及运营安全，我们会申请系统权限手机设备信息、日志信息用于安全风控；\n" +
                "2、为了基于您当前位置向您推荐用户、在首页列表显示距离信息，浏览动态信息、个人主页信息或经您选择在您发布的动态中显示位置信息，我们可能会申请位置权限；</p>" +
                "<p>3、GPS、摄像头、麦克风、相册等敏感权限均不会默认开启，只有经过明示授权才会为实现功能或服务时使用，您均可以拒绝且不影响您继续使用侧面。</p>", userAgreement, privacy);
        tvContent.setText(getClickableHtml(hint));
        // LinkMovementMethod is what delivers taps to the spans; without it the link text would
        // not react.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onCall();
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCall != null) {
                    onCall.onCancel();
                }
            }
        });
    }

    /**
     * Html.fromHtml turns the markup into spans. Copying it into a SpannableStringBuilder makes it
     * mutable, so a span can be added for each URLSpan found across the full length.
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedHtml = Html.fromHtml(html);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * Reads the link's start, end and flags so the added span covers exactly the same text with
     * the same edge behaviour; the URLSpan itself is left in place.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        Log.e("tt", String.format("start = %d end = %d flags = %d", start, end, flags));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The added span only logs the link's URL.
                Log.i("tt", "URL-click:" + urlSpan.getURL());
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }


    /**
     * onCall follows the confirm view and onCancel the cancel view; neither is preceded by
     * dismiss.
     */
    public interface OnCall {
        void onCancel();

        void onCall();
    }

    private OnCall onCall;

    public void setOnCall(OnCall onCall) {
        this.onCall = onCall;
    }
}
