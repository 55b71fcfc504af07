/* Stand-in for MVVMHabit 4.0.0 (not served here): only the members the app calls. Built on the served material-dialogs 0.9.6.0. */
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialDialogUtils {

    /**
     * A builder for a progress dialog of unknown length with the given title, which a touch
     * outside does not close. {@code horizontal} picks a bar rather than a circle.
     */
    public static MaterialDialog.Builder showIndeterminateProgressDialog(Context context, String content, boolean horizontal) {
        return new MaterialDialog.Builder(context)
                .title(content)
                .progress(true, 0)
                .progressIndeterminateStyle(horizontal)
                .canceledOnTouchOutside(false);
    }
}
