/*
 * Sends links and pictures to WeChat through one lazily created IWXAPI registered with
 * Config.WxApi. Both link methods and the picture method build a WXMediaMessage and end in send,
 * which checks that WeChat is installed before issuing a SendMessageToWX request for the chosen
 * scene. The link method that takes an imageUrl first loads that picture with Glide,
 * center-cropped to 120 by 120, and shares from Glide's callback. If loading fails, it shares a
 * bare link instead. Every thumbnail passes through thumb, which scales it to 120 px wide and
 * keeps its aspect ratio.
 */
package com.jalsatra.flank.utils.wx;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalsatra.flank.ui.Config;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Shares links and pictures to WeChat (app id Config.WxApi).
 */
public class WeChatShareTools {

    // WeChat refuses thumbnails over 32 KB; a 120 px jpeg stays well below
    private static final int THUMB_SIZE = 120;

    private static WeChatShareTools instance;
    private final IWXAPI api;

    private WeChatShareTools() {
        // The app id is registered once, when the singleton is built, so every later sendReq from
        // this instance goes out under it; the application context keeps no activity alive.
        api = WXAPIFactory.createWXAPI(Utils.getContext(), Config.WxApi, true);
        api.registerApp(Config.WxApi);
    }

    /**
     * Synchronized so that two first callers cannot each build and register an IWXAPI.
     */
    public static synchronized WeChatShareTools getInstance() {
        if (instance == null) {
            instance = new WeChatShareTools();
        }
        return instance;
    }

    /**
     * A web link with title and description, without a picture.
     */
    public void shareToWxUrl(String url, String title, String description, ShareForScene scene) {
        sendWebpage(url, title, description, null, scene);
    }

    /**
     * A web link with the picture at imageUrl as its thumbnail; the link goes without one when
     * the picture cannot be loaded.
     */
    public void shareToWxUrl(String imageUrl, String url, String title, String description, ShareForScene scene) {
        // A null or empty imageUrl skips Glide, and the link is shared at once without a
        // thumbnail.
        if (TextUtils.isEmpty(imageUrl)) {
            sendWebpage(url, title, description, null, scene);
            return;
        }
        // The share happens later, from one of the target's callbacks, so this method returns
        // before anything reaches WeChat.
        Glide.with(Utils.getContext()).asBitmap().load(imageUrl).centerCrop()
                .into(new CustomTarget<Bitmap>(THUMB_SIZE, THUMB_SIZE) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide hands over a 120 by 120 bitmap, because the target was created
                        // with THUMB_SIZE and centerCrop.
                        sendWebpage(url, title, description, resource, scene);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load still shares the link, just without a picture.
                        sendWebpage(url, title, description, null, scene);
                    }

                    // Nothing is kept from the bitmap past onResourceReady, so there is nothing to
                    // release here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * A picture, with a small copy of it as the thumbnail.
     */
    public void shareToWxImager(Bitmap bitmap, ShareForScene scene) {
        // The full bitmap is the shared picture; only the thumbnail is scaled down.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.setThumbImage(thumb(bitmap));
        send(msg, "img", scene);
    }

    private void sendWebpage(String url, String title, String description, Bitmap thumb, ShareForScene scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The thumbnail is optional; without this check, thumb would be handed a null bitmap.
        if (thumb != null) {
            msg.setThumbImage(thumb(thumb));
        }
        send(msg, "webpage", scene);
    }

    private void send(WXMediaMessage msg, String type, ShareForScene scene) {
        // Without WeChat, the user gets a toast and no request is made; on the Glide path, this
        // toast appears only after the picture has loaded or failed.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the message type followed by the millisecond clock, which tags the
        // request with its kind and time.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene.getScene();
        api.sendReq(req);
    }

    private Bitmap thumb(Bitmap bitmap) {
        // The height keeps the aspect ratio at a width of 120: an 800 by 600 bitmap gives
        // 120*600/800 = 90, so 120 by 90. The inner max avoids dividing by a zero width, and the
        // outer max keeps the height at least 1.
        int height = Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, height, true);
    }
}
