package com.jalsatra.flank.ui.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.expand.dialog.ImplicitGuideDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class StartTest extends JobTestSupport {

    @Test
    public void firstLaunchShowsPrivacyDialogAfterDelay() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = latestDialog();
        assertNotNull(dialog);
        assertTrue(dialog instanceof ImplicitGuideDialog);
    }
}
