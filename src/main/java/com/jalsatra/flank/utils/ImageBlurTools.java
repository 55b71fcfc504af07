package com.jalsatra.flank.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Blurred backdrops.
 */
public class ImageBlurTools {

    // the source is shrunk by this factor before blurring, which also widens the blur
    private static final int SCALE = 8;
    private static final int RADIUS = 4;

    /**
     * Shows a blurred copy of bitmap in imageView; the source bitmap is left as it is.
     */
    public static void makeBlur(Bitmap bitmap, Context context, ImageView imageView) {
        int width = Math.max(1, bitmap.getWidth() / SCALE);
        int height = Math.max(1, bitmap.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, width, height, true);
        boxBlur(pixels, width, height, false);
        Bitmap blurred = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        imageView.setImageBitmap(blurred);
    }

    /**
     * One pass of a box blur along rows (horizontal) or columns, in place.
     */
    private static void boxBlur(int[] pixels, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < length; i++) {
                line[i] = pixels[horizontal ? l * width + i : i * width + l];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int c = line[k];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                pixels[horizontal ? l * width + i : i * width + l] =
                        (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
