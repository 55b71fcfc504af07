/*
 * Builds a shareable poster from a cover image, an avatar, a name, a title and a QR code for a
 * link, previews the cover, and offers to send or save the composed bitmap. initView starts two
 * independent asynchronous Glide loads. Each callback stores its processed bitmap and calls
 * setTaget, which composes the poster only once both bitmaps are present, so whichever load
 * finishes last produces taget. Every action button dismisses the dialog and then acts on taget
 * only if it exists, so a tap before both loads complete shares nothing.
 */
package com.jalsatra.flank.expand.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalsatra.flank.R;
import com.jalsatra.flank.utils.AndroidShareTools;
import com.jalsatra.flank.utils.BitmapDrawTools;
import com.jalsatra.flank.utils.GlideTools;
import com.jalsatra.flank.utils.QRCodeUtil;
import com.jalsatra.flank.utils.UserInfoTools;
import com.jalsatra.flank.utils.wx.ShareForScene;
import com.jalsatra.flank.utils.wx.WeChatShareTools;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ShareDynamicImageDialog extends Dialog {

    /**
     * Filled only by the six-argument constructor; with the theme-only constructor they stay null
     * and the labels and loads receive null input.
     */
    private String url, code, name, title, hbUrl, avatorUrl;
    private ImageView imgHb, avator;
    private TextView tvName, tvTitle;
    /**
     * Drawable used for the avatar when avatorUrl is empty; initView assigns it only in that case.
     */
    private int resAvator;
    /**
     * taget is the composed poster; hbBitMap and avatorBitMap are its processed inputs, and both
     * must be non-null before taget is built.
     */
    private Bitmap taget, hbBitMap, avatorBitMap;
    private Context mContext;

    /**
     * Delegates to the theme constructor for the window setup, then stores the poster inputs that
     * initView reads when onCreate runs.
     */
    public ShareDynamicImageDialog(@NonNull Context context, String title, String hbUrl, String name, String avatorUrl, String url) {
        this(context, R.style.dialog_bottom_full);
        this.name = name;
        this.hbUrl = hbUrl;
        this.avatorUrl = avatorUrl;
        this.title = title;
        this.url = url;
    }

    public ShareDynamicImageDialog(@NonNull Context context, int theme) {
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
        setContentView(R.layout.layout_share_imager_dynamic);
        imgHb = findViewById(R.id.img_hb);
        avator = findViewById(R.id.img_avator);
        tvName = findViewById(R.id.tv_name);
        tvTitle = findViewById(R.id.tv_title);
        initView();
        setEvent();
    }

    public void initView() {
        GlideTools.setUrl(avator, avatorUrl);
        // With no avatar URL, the default drawable is chosen from the stored user sex using code 2
        // for female, as in the sex picker; every other value, including 0, gets the male
        // drawable.
        if (TextUtils.isEmpty(avatorUrl)) {
            // 2 = female
            if (UserInfoTools.getUserStatusSex() == 2)
                resAvator = R.drawable.ic_dynamic_female_avator;
            else
                resAvator = R.drawable.ic_dynamic_male_avator;
        }
        tvName.setText(name);
        tvTitle.setText(title);
        Glide.with(mContext)
                .asBitmap()
                .load(hbUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The cover is scaled to 305 by 375 and then passed through makeHb at the
                        // same size; the result both fills the preview and feeds the poster.
                        hbBitMap = BitmapDrawTools.scaleBitmap(resource, 305, 375);
                        hbBitMap = BitmapDrawTools.makeHb(hbBitMap, 305, 375);
                        // setTaget runs before the preview is set, so this callback builds the
                        // poster only if the avatar callback has already run.
                        setTaget();
                        imgHb.setImageBitmap(hbBitMap);
                    }
                });
        // Both branches process the avatar identically, down to 62 by 62 with rounded corners;
        // they differ only in loading a local drawable or the URL.
        if (TextUtils.isEmpty(avatorUrl)) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(resAvator)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            avatorBitMap = BitmapDrawTools.imageScale(resource, 62, 62);
                            avatorBitMap = BitmapDrawTools.makeRoundCorner(avatorBitMap);
                            setTaget();
                        }
                    });
        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(avatorUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            avatorBitMap = BitmapDrawTools.imageScale(resource, 62, 62);
                            avatorBitMap = BitmapDrawTools.makeRoundCorner(avatorBitMap);
                            setTaget();
                        }
                    });
        }
    }

    /**
     * Only the later of the two load callbacks gets past this check; the earlier one returns
     * without building anything. The QR code encodes url at 80 by 80 and is drawn together with
     * two asset images, the cover, the avatar, the name and the title.
     */
    private void setTaget() {
        if (hbBitMap != null && avatorBitMap != null) {
            Bitmap code = QRCodeUtil.createQRCodeBitmap(url, 80, 80);
            Bitmap dynamic = BitmapDrawTools.getImageFromAssetsFile("dynamic.png");
            Bitmap dynamicTop = BitmapDrawTools.getImageFromAssetsFile("dynamic_top_tips.png");
            taget = BitmapDrawTools.dynamicBitmap(dynamic, code, hbBitMap, dynamicTop, avatorBitMap, name, title);
        }
    }

    public void setEvent() {
        findViewById(R.id.btn_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDynamicImageDialog.this.dismiss();
                // The scene constant is the only difference between this button and the next one.
                if (taget != null)
                    WeChatShareTools.getInstance().shareToWxImager(taget, ShareForScene.Session);
            }
        });
        findViewById(R.id.btn_monents).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDynamicImageDialog.this.dismiss();
                if (taget != null)
                    WeChatShareTools.getInstance().shareToWxImager(taget, ShareForScene.TimeLine);
            }
        });
        findViewById(R.id.btn_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDynamicImageDialog.this.dismiss();
                if (taget != null) {
                    AndroidShareTools androidShareTools = new AndroidShareTools(mContext);
                    // The two fixed strings are passed to the share helper together with the
                    // poster bitmap.
                    androidShareTools.shareQQFriend("侧面", "分享海报",
                            AndroidShareTools.DRAWABLE, taget);
                }
            }
        });
        findViewById(R.id.btn_local_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDynamicImageDialog.this.dismiss();
                // A toast appears only when saveLoacl reports true; when there is no poster, a
                // toast with the text null is shown instead.
                if (taget != null) {
                    if (BitmapDrawTools.saveLoacl(taget)) {
                        ToastUtils.showLong("已经保存到本地");
                    }
                } else ToastUtils.showLong("null");
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDynamicImageDialog.this.dismiss();
            }
        });
    }
}
