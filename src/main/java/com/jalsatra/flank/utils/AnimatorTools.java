package com.jalsatra.flank.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

/**
 * View animations.
 */
public class AnimatorTools {

    /**
     * Scales the view through the six keyframes on both axes at once.
     */
    public static void onScaleAnim(ImageView view, float f1, float f2, float f3, float f4, float f5, float f6) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", f1, f2, f3, f4, f5, f6);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", f1, f2, f3, f4, f5, f6);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(500);
        set.start();
    }
}
