/*
 * Robolectric tests of the real-person verification flow, run against a stub server whose State
 * the tests read and change. Helpers open the status fragment inside ContainerActivity with a
 * level in its bundle, answer the image picker with a generated PNG, and check that the face
 * liveness screen refuses and leaves nothing verified. The tests cover the album upload from the
 * Me tab, and how the status page text follows both the level and the stored "Level" preference.
 * They also cover the certification centre, where an upload that fails must not let the user go on
 * to the face step.
 */
package com.jalsatra.flank.ui.myself.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.api.UrlConfig;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.face.FaceDetectExpActivity;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.authentication.male.AuthenticationMaleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

public class AuthenticationTest extends JobTestSupport {

    /** Answers the gallery the screen started with a small picture, as the picker hands it back. */
    private void pickPicture(Activity host) throws Exception {
        // Consumes the pending start-for-result, so the caller must already have tapped whatever
        // launches the picker; a second call finds the next one or null.
        ShadowActivity.IntentForResult picker = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("no picker", picker);
        File f = new File(app.getCacheDir(), "me.png");
        // A 60 by 80 RGB image is written with desktop ImageIO, which is available because
        // Robolectric runs on the JVM.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        // Delivers RESULT_OK with the file Uri as the data to the host's onActivityResult, matched
        // to the picker's own intent.
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** The status page opened with a level, as the Me tab opens it. */
    private View openStatus(Class<?> fragment, int level) {
        Bundle b = new Bundle();
        b.putInt(Config.DATA, level);
        // ContainerActivity hosts the fragment named by its canonical name and hands it the bundle
        // carrying the level under Config.DATA.
        Intent i = new Intent(app, ContainerActivity.class).putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, b);
        return Robolectric.buildActivity(ContainerActivity.class, i).setup().get().getWindow().getDecorView();
    }

    private static void tap(View root, String text) {
        // Running the main looper a second ahead lets pending work finish and spaces this click
        // from the one before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(root, text);
    }

    /** The face screen: the liveness SDK holds no licence, says so, and nothing is uploaded. */
    private void livenessRefused(State.Member me) {
        Activity face = followStartedActivity();
        assertTrue(face instanceof FaceDetectExpActivity);
        shadowOf(Looper.getMainLooper()).idle();
        // The liveness screen's message is expected as the first child of the content frame, so
        // that child is cast straight to TextView.
        TextView shown = (TextView) ((android.view.ViewGroup) face.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.getText().toString().startsWith("活体检测不可用"));
        // Refusal must leave every trace unverified: the member's level stays 1, no photo is
        // flagged realPerson, and the stored "Level" keeps its default of 0.
        assertEquals(1, me.authLevel);
        assertTrue(state().photos.stream().noneMatch(p -> p.realPerson == 1));
        assertEquals(0, SPUtils.getInstance().getInt("Level", 0));
    }

    @Test
    public void realPhotoUploadFromMeTab() throws Exception {
        State.Member me = signIn("13800000001", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_myself).performClick();
        View dash = main.getWindow().getDecorView();
        waitFor("dashboard", () -> findText(dash, me.nickName) != null);
        ((View) findText(dash, "真人认证").getParent()).performClick();
        Activity auth = followStartedActivity();
        View root = auth.getWindow().getDecorView();
        assertNotNull(findText(root, "您还未完成真人认证"));
        tap(root, "上传真人照片到相册");
        pickPicture(auth);
        // The verification screen finishing is the only signal that the upload round trip
        // completed.
        waitFor("uploaded", () -> auth.isFinishing());
        assertEquals(1, state().photos.size());
        // The upload lands as an ordinary album photo, with permission 0 and realPerson 0, and
        // leaves authLevel at 1.
        assertEquals(0, state().photos.get(0).permission);
        assertEquals(0, state().photos.get(0).realPerson);
        assertEquals(1, me.authLevel);
    }

    @Test
    public void statusPageFollowsTheLevel() {
        signIn("13800000001", 2);
        // Each pair is the level the page is opened with and the text it must show: 3 means
        // failed, 40 expired and 2 passed. None of them may show the not-yet-verified prompt.
        String[][] cases = {{"3", "真人认证未通过"}, {"40", "您的真人认证已过期"}, {"2", "您已通过真人认证"}};
        for (String[] c : cases) {
            View root = openStatus(AuthenticationFeMaleFragment.class, Integer.parseInt(c[0]));
            assertNotNull(c[1], findText(root, c[1]));
            assertNull(findText(root, "您还未完成真人认证"));
        }
        // a stored verified level wins over what the page was opened with
        SPUtils.getInstance().put("Level", 2);
        assertNotNull(findText(openStatus(AuthenticationFeMaleFragment.class, 3), "您已通过真人认证"));
    }

    @Test
    public void faceLivenessEndsRefusedWithoutALicence() {
        State.Member me = signIn("13800000001", 1);
        // Level 3 shows the failed page, whose button restarts face verification.
        tap(openStatus(AuthenticationMaleFragment.class, 3), "重新人脸认证");
        livenessRefused(me);
    }

    @Test
    public void certificationCentreUploadsThenFaceLivenessIsRefused() throws Exception {
        State.Member me = signIn("13800000001", 1);
        tap(openStatus(AuthenticationMaleFragment.class, 1), "去认证");
        Activity centre = followStartedActivity();
        View root = centre.getWindow().getDecorView();
        tap(root, "下一步");
        // Pressing next before any picture is stored only raises this toast.
        assertEquals("请上传验证图片", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // an upload that can't reach the server lets nobody on
        UrlConfig.BASE_URL = "http://127.0.0.1:1/";
        // A second's gap so that the click on the picture is not dropped as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(R.id.img_auth).performClick();
        pickPicture(centre);
        // The wait ends once the latest toast is anything other than the upload prompt, which here
        // is the upload's failure message.
        waitFor("upload failed", () -> !"请上传验证图片".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The real server is restored before the next attempt; otherwise the second upload would
        // fail too.
        UrlConfig.BASE_URL = server.baseUrl();
        tap(root, "下一步");
        // After a failed upload the centre still refuses and stays open.
        assertEquals("请上传验证图片", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(centre.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(R.id.img_auth).performClick();
        pickPicture(centre);
        // The server records the upload on the member's authPic, so a non-empty value means the
        // picture reached it.
        waitFor("picture stored", () -> !me.authPic.isEmpty());
        tap(root, "下一步");
        // With a stored picture, next finishes the centre and starts the face step screen.
        assertTrue(centre.isFinishing());
        Activity step2 = followStartedActivity();
        click(step2.getWindow().getDecorView(), "开始人脸识别");
        assertTrue(step2.isFinishing());
        livenessRefused(me);
    }
}
