package com.jalsatra.flank.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Bitmap work for the share posters, and the app's picture folder. Sizes are in pixels.
 */
public class BitmapDrawTools {

    // poster layout
    private static final int MARGIN = 20;
    private static final int GAP = 12;
    private static final int POSTER_RADIUS = 10;

    /**
     * The app's picture folder (external app storage, or internal when there is none), created
     * if needed, ending with a separator.
     */
    public static String creartFilePath() {
        Context context = Utils.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * A bitmap from the app's assets, or null when there is no such asset.
     */
    public static Bitmap getImageFromAssetsFile(String fileName) {
        try (InputStream in = Utils.getContext().getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Fills width x height: scaled to cover, then the middle cut out.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        float scale = Math.max(width * 1f / bitmap.getWidth(), height * 1f / bitmap.getHeight());
        int w = Math.round(width / scale);
        int h = Math.round(height / scale);
        int x = Math.max(0, (bitmap.getWidth() - w) / 2);
        int y = Math.max(0, (bitmap.getHeight() - h) / 2);
        Bitmap cut = Bitmap.createBitmap(bitmap, x, y, Math.min(w, bitmap.getWidth() - x), Math.min(h, bitmap.getHeight() - y));
        return Bitmap.createScaledBitmap(cut, width, height, true);
    }

    /**
     * Stretched to exactly width x height.
     */
    public static Bitmap imageScale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The poster picture: width x height with rounded corners.
     */
    public static Bitmap makeHb(Bitmap bitmap, int width, int height) {
        Bitmap source = bitmap.getWidth() == width && bitmap.getHeight() == height
                ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), POSTER_RADIUS, POSTER_RADIUS, paint);
        return out;
    }

    /**
     * A round cut of the bitmap (avatars).
     */
    public static Bitmap makeRoundCorner(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }

    /**
     * The invitation poster: the background picture (white 750 x 1334 when it is missing) with
     * the QR code centred in its lower part and the invitation code under it.
     */
    public static Bitmap mergeBitmap(Bitmap share, Bitmap qrCode, String code) {
        int width = share == null ? 750 : share.getWidth();
        int height = share == null ? 1334 : share.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        if (share != null) {
            canvas.drawBitmap(share, 0, 0, null);
        }
        int textSize = Math.max(24, width / 24);
        int codeTop = height - height / 10 - textSize;
        if (qrCode != null) {
            int qrSize = width / 3;
            Rect dst = new Rect((width - qrSize) / 2, codeTop - GAP - qrSize, (width + qrSize) / 2, codeTop - GAP);
            canvas.drawBitmap(qrCode, null, dst, null);
        }
        if (!TextUtils.isEmpty(code)) {
            TextPaint paint = textPaint(textSize, Color.parseColor("#FF333333"));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("邀请码：" + code, width / 2f, codeTop + textSize, paint);
        }
        return out;
    }

    /**
     * The post poster, top to bottom: the tips banner, avatar and name, the post picture, the
     * title, and the QR code at the right, on the background picture (white when missing).
     */
    public static Bitmap dynamicBitmap(Bitmap bg, Bitmap qrCode, Bitmap poster, Bitmap top, Bitmap avatar, String name, String title) {
        int width = poster.getWidth() + 2 * MARGIN;
        int inner = width - 2 * MARGIN;
        int topHeight = top == null ? 0 : top.getHeight() * inner / top.getWidth();
        int avatarSize = avatar == null ? 0 : avatar.getHeight();
        int textSize = 16;
        int qrSize = qrCode == null ? 0 : qrCode.getHeight();

        int y = MARGIN;
        int topY = y;
        y += topHeight + (topHeight > 0 ? GAP : 0);
        int avatarY = y;
        y += Math.max(avatarSize, textSize) + GAP;
        int posterY = y;
        y += poster.getHeight() + GAP;
        int titleY = y;
        y += textSize + GAP;
        int qrY = y;
        int height = y + qrSize + MARGIN;

        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        if (bg != null) {
            canvas.drawBitmap(bg, null, new Rect(0, 0, width, height), null);
        }
        if (top != null) {
            canvas.drawBitmap(top, null, new Rect(MARGIN, topY, MARGIN + inner, topY + topHeight), null);
        }
        if (avatar != null) {
            canvas.drawBitmap(avatar, MARGIN, avatarY, null);
        }
        TextPaint namePaint = textPaint(textSize, Color.parseColor("#FF333333"));
        int nameX = MARGIN + avatarSize + (avatarSize > 0 ? GAP : 0);
        drawLine(canvas, name, nameX, avatarY + (Math.max(avatarSize, textSize) + textSize) / 2f - 2, width - MARGIN - nameX, namePaint);
        canvas.drawBitmap(poster, MARGIN, posterY, null);
        drawLine(canvas, title, MARGIN, titleY + textSize, inner, textPaint(textSize, Color.parseColor("#FF666666")));
        if (qrCode != null) {
            canvas.drawBitmap(qrCode, width - MARGIN - qrCode.getWidth(), qrY, null);
        }
        return out;
    }

    /**
     * Saves the bitmap to the phone's gallery; true when it was stored.
     */
    public static boolean saveLoacl(Bitmap bitmap) {
        String name = "share_" + System.currentTimeMillis();
        String uri = MediaStore.Images.Media.insertImage(Utils.getContext().getContentResolver(), bitmap, name, name);
        return uri != null;
    }

    private static TextPaint textPaint(int textSize, int color) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(color);
        return paint;
    }

    // one line of text, cut with an ellipsis to maxWidth
    private static void drawLine(Canvas canvas, String text, float x, float baseline, int maxWidth, TextPaint paint) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        CharSequence line = TextUtils.ellipsize(text, paint, maxWidth, TextUtils.TruncateAt.END);
        canvas.drawText(line, 0, line.length(), x, baseline, paint);
    }
}
