/*
 * Builds a share poster synchronously when the dialog is created: a QR code for url is merged with
 * an asset background and the code text, then previewed with rounded corners. Each share or save
 * button dismisses the bottom sheet and then uses the poster only if it exists. Nothing is loaded
 * over the network, so taget is ready as soon as onCreate has run.
 */
package com.jalsatra.flank.expand.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalsatra.flank.R;
import com.jalsatra.flank.utils.AndroidShareTools;
import com.jalsatra.flank.utils.BitmapDrawTools;
import com.jalsatra.flank.utils.GlideTools;
import com.jalsatra.flank.utils.QRCodeUtil;
import com.jalsatra.flank.utils.wx.ShareForScene;
import com.jalsatra.flank.utils.wx.WeChatShareTools;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareImageDialog extends BottomSheetDialog {

    /**
     * url feeds the QR code and code is drawn onto the poster; both stay null if the theme-only
     * constructor is used.
     */
    private String url, code;
    private ImageView imgHb;
    /**
     * The composed poster used by every share and save button; it is null until initView runs.
     */
    private Bitmap taget;
    private Context mContext;

    public ShareImageDialog(@NonNull Context context, String code, String url) {
        this(context, R.style.dialog_bottom_full);
        this.code = code;
        this.url = url;
    }

    public ShareImageDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mContext = context;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.bottomDialog);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;
        this.getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_imager);
        imgHb = findViewById(R.id.img_hb);
        initView();
        setEvent();
    }

    public void initView() {
        // The local variable code holds the QR bitmap and shadows the String field, which is why
        // the next line reaches the field through this.code.
        Bitmap code = QRCodeUtil.createQRCodeBitmap(url, 200, 200);
        Bitmap share = BitmapDrawTools.getImageFromAssetsFile("fx.png");
        taget = BitmapDrawTools.mergeBitmap(share, code, this.code);
        // The radius of 6 applies only to the on-screen preview; the bitmap that is shared or
        // saved is taget exactly as merged.
        GlideTools.showRoundedImage(imgHb, taget, 6);
    }

    public void setEvent() {
        findViewById(R.id.btn_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageDialog.this.dismiss();
                // The scene constant is the only difference between this button and the next one.
                if (taget != null)
                    WeChatShareTools.getInstance().shareToWxImager(taget, ShareForScene.Session);
            }
        });
        findViewById(R.id.btn_monents).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageDialog.this.dismiss();
                if (taget != null)
                    WeChatShareTools.getInstance().shareToWxImager(taget, ShareForScene.TimeLine);
            }
        });
        findViewById(R.id.btn_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageDialog.this.dismiss();
                if (taget != null) {
                    AndroidShareTools androidShareTools = new AndroidShareTools(mContext);
                    // The two fixed strings are passed to the share helper together with the
                    // poster bitmap.
                    androidShareTools.shareQQFriend("侧面", "分享海报",
                            AndroidShareTools.DRAWABLE, taget);
                }
            }
        });
        // Saving is wired to img_download here, and a toast appears only when saveLoacl returns
        // true; nothing is shown when taget is null.
        findViewById(R.id.img_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageDialog.this.dismiss();
                if (taget != null) {
                    if (BitmapDrawTools.saveLoacl(taget)) {
                        ToastUtils.showLong("已经保存到本地");
                    }
                }
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareImageDialog.this.dismiss();
            }
        });
    }
}
