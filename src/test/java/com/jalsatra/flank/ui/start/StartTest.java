/*
 * Robolectric tests of the launch flow in StartActivity. It shows a privacy dialog after a delay,
 * requests runtime permissions, pages through a guide, then chooses between the landing screen
 * (VideoActivity) and MainActivity. The SPUtils flags "ImplicitGuide" and "GUIDE" record accepted
 * terms and a finished guide, and the stored session status picks the screen that follows. The
 * main looper only moves when the tests call idle or idleFor, so delayed posts run exactly when a
 * test allows it.
 */
package com.jalsatra.flank.ui.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.dialog.ImplicitGuideDialog;
import com.jalsatra.flank.expand.dialog.StarGuideDialog;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.start.guide.GuideFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * app, latestDialog, click, findText, followStartedActivity, grantAllPermissions and signIn come
 * from JobTestSupport.
 */
public class StartTest extends JobTestSupport {

    /**
     * The six permissions StartActivity requests, in the order it requests them; assertArrayEquals
     * also compares order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO};

    /**
     * Advances the main looper by 2 seconds, which covers the delay before the privacy dialog (it
     * appears at the 2000 ms mark, as the first test shows).
     */
    private StartActivity launch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return start;
    }

    private View dialogView() {
        return latestDialog().getWindow().getDecorView();
    }

    /**
     * peekNextStartedActivity reads the next started intent without removing it, so later checks
     * still see it.
     */
    private void assertStarted(Class<?> cls) {
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    /** The privacy dialog after the delay; accepting asks for the permissions, then the guide opens. */
    @Test
    public void firstLaunchAcceptsPrivacyTermsAndOpensGuide() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // No dialog exists at 1900 ms. Another 100 ms brings it to 2000 ms and the dialog appears,
        // so the delay lies in (1900, 2000] ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(latestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof ImplicitGuideDialog);
        assertNotNull(findText(dialogView(), "温馨提示"));

        // Accepting closes the dialog and requests the permissions at once.
        click(dialogView(), "同意");
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        grantAllPermissions();
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission is
        // reported as granted.
        int[] granted = new int[PERMISSIONS.length];
        // Robolectric does not deliver the result by itself, so the test calls
        // onRequestPermissionsResult with the captured request code.
        start.onRequestPermissionsResult(request.requestCode, PERMISSIONS, granted);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtils.getInstance().getBoolean("ImplicitGuide"));
        // The accepted terms are stored, StartActivity finishes, and the guide opens as
        // GuideFragment inside ContainerActivity.
        assertTrue(start.isFinishing());
        Intent guide = shadowOf(app).peekNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(GuideFragment.class.getCanonicalName(), guide.getStringExtra(ContainerActivity.FRAGMENT));
    }

    /** A denied permission only warns; the flow goes on to the guide. */
    @Test
    public void deniedPermissionsWarnAndGoOn() {
        StartActivity start = launch();
        click(dialogView(), "同意");
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        int[] denied = new int[PERMISSIONS.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        start.onRequestPermissionsResult(request.requestCode, PERMISSIONS, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("权限拒绝，将会影响到应用的正常运行", ShadowToast.getTextOfLatestToast());
        assertStarted(ContainerActivity.class);
        // without the phone permission the device id is asked for once more
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(start).getLastRequestedPermission().requestedPermissions);
    }

    /** Declining shows the second prompt; declining that closes the app, accepting it goes on. */
    @Test
    public void decliningTwiceClosesTheApp() {
        StartActivity start = launch();
        click(dialogView(), "不同意");
        assertTrue(latestDialog() instanceof StarGuideDialog);
        // Exiting from the second prompt finishes StartActivity without starting anything and
        // leaves ImplicitGuide false.
        click(dialogView(), "退出应用");
        assertTrue(start.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(SPUtils.getInstance().getBoolean("ImplicitGuide"));

        // not accepted yet: the next launch asks again, and the second prompt can still accept
        grantAllPermissions();
        start = launch();
        assertTrue(latestDialog() instanceof ImplicitGuideDialog);
        click(dialogView(), "不同意");
        // Accepting from the second prompt, after a first decline, still finishes StartActivity
        // and opens the guide.
        click(dialogView(), "同意并继续使用");
        assertTrue(start.isFinishing());
        assertStarted(ContainerActivity.class);
    }

    /** The guide pages through; its last page leads to the landing screen. */
    @Test
    public void guideLeadsToLandingScreen() {
        grantAllPermissions();
        launch();
        click(dialogView(), "同意");
        // Unlike the first test, no onRequestPermissionsResult call is needed before the guide
        // container starts.
        ContainerActivity container = followStartedActivity();
        ViewPager pager = container.findViewById(R.id.viewPager);
        // There are four pages. The loop moves to pages 1, 2 and 3 without animation and idles the
        // looper after each, so page-change callbacks run.
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 1; i < 4; i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reaching the last page does not set GUIDE, but the 立即体验 button does. It also finishes
        // the guide and opens VideoActivity with its 进入 button.
        assertFalse(SPUtils.getInstance().getBoolean("GUIDE"));
        click(container.getWindow().getDecorView(), "立即体验");
        assertTrue(SPUtils.getInstance().getBoolean("GUIDE"));
        assertTrue(container.isFinishing());
        VideoActivity video = followStartedActivity();
        assertNotNull(findText(video.getWindow().getDecorView(), "进入"));
    }

    /** A later launch skips the dialog; with no session it goes to the landing screen. */
    @Test
    public void laterLaunchWithoutSessionGoesToLandingScreen() {
        // Both flags are preset, so no dialog appears within the 2 seconds of launch.
        SPUtils.getInstance().put("ImplicitGuide", true);
        SPUtils.getInstance().put("GUIDE", true);
        grantAllPermissions();
        StartActivity start = launch();
        assertNull(latestDialog());
        assertTrue(start.isFinishing());
        assertStarted(VideoActivity.class);
    }

    /** A stored session with status 0 goes to the main screen; another status to the landing screen. */
    @Test
    public void storedSessionGoesToMainScreen() {
        signIn("13800000001", 1);
        grantAllPermissions();
        launch();
        Activity main = followStartedActivity();
        assertTrue(main instanceof MainActivity);

        // With the stored status changed to 2, the next launch goes to VideoActivity instead. The
        // status read at launch decides, not the session alone.
        SPUtils.getInstance().put("status", 2);
        launch();
        assertStarted(VideoActivity.class);
    }
}
