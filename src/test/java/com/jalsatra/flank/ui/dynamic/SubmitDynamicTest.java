/*
 * Drives SubmitDynamicActivity through Robolectric against the stub server's state, covering four
 * paths: publishing with a photo, a place and anonymity; refusing incomplete posts and gating a
 * paid post; the verification gate for an unverified woman; and keeping or dropping a draft. Text
 * fields are found by their hints, a small PNG is written to the cache directory, and the photo
 * picker the screen starts is answered with that file's Uri. Each test grants every permission and
 * signs in before opening the screen. Results are read back from the server's state, from toasts,
 * from dialogs and from the draft stored in SPUtils.
 */
package com.jalsatra.flank.ui.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.submit.SubmitDynamicActivity;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.dynamic.DynamicManagerFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

public class SubmitDynamicTest extends PostsTestSupport {

    /**
     * The two fields are located by these hints, so the hints must match the layout exactly.
     */
    private static final String TITLE_HINT = "标题（选填）", CONTENT_HINT = "这一刻的想法…";

    /**
     * Depth-first search returning the first EditText whose hint equals the given text;
     * contentEquals compares the CharSequence hint by its characters.
     */
    private static EditText byHint(View v, String hint) {
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = byHint(((ViewGroup) v).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        // Null when nothing under v carries the hint.
        return null;
    }

    /** The screen as the app's startActivity(SubmitDynamicActivity.class) opens it. */
    private SubmitDynamicActivity openSubmit() {
        // A plain intent with no extras, matching a bare startActivity call.
        return Robolectric.buildActivity(SubmitDynamicActivity.class, new Intent(app, SubmitDynamicActivity.class)).setup().get();
    }

    /** A small picture in the device's storage. */
    private File picture() throws Exception {
        // The same file name is used on every call, so each call overwrites the previous picture.
        File file = new File(app.getCacheDir(), "pick.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The stream is closed before the file is returned, so the PNG is complete when the test
        // reads its bytes back or hands its Uri to the screen.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the add tile and answers the picker the app starts with the picture. */
    private void pickPhoto(SubmitDynamicActivity submit, File picture) {
        ((View) findText(submit.getWindow().getDecorView(), "+ 添加图片").getParent()).performClick();
        // The add tile must have started an activity for result; receiveResult then delivers the
        // file Uri to the screen's result handling.
        ShadowActivity.IntentForResult picker = shadowOf(submit).getNextStartedActivityForResult();
        assertNotNull("no picker started", picker);
        shadowOf(submit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Publish with a photo, a place and anonymity from my empty posts list; the post then shows there and in the feeds. */
    @Test
    public void publishWithPhotoPlaceAndAnonymity() throws Exception {
        grantAllPermissions();
        State.Member me = signIn("13800000001", 1);
        vip(me);
        // The stored coordinates are 39.9163, but the lat check below expects 39.916345 within
        // 1e-6. The two differ by 0.000045, so the post's latitude must come from the picked place
        // and not from this stored value.
        SPUtils.getInstance().put(Config.LOCTION_INFO, "{\"lat\":39.9163,\"lng\":116.3971}");
        View myPosts = openContainer(DynamicManagerFragment.class).getWindow().getDecorView();
        // The submit button appears in the empty-list state, so waiting for it also shows the
        // member has no posts yet.
        waitFor("no posts yet", () -> myPosts.findViewById(R.id.btn_submit) != null);
        myPosts.findViewById(R.id.btn_submit).performClick();
        SubmitDynamicActivity submit = followStartedActivity();
        View root = submit.getWindow().getDecorView();
        byHint(root, TITLE_HINT).setText("周末");
        byHint(root, CONTENT_HINT).setText("去看展览");
        File picture = picture();
        pickPhoto(submit, picture);

        ((View) root.findViewById(R.id.tv_location).getParent()).performClick();
        View places = ((ContainerActivity) followStartedActivity()).getWindow().getDecorView();
        waitFor("places nearby", () -> findText(places, "故宫博物院") != null);
        // The places list leads with a no-place option ahead of the real places.
        assertEquals("不显示", texts(places, R.id.tv_name).get(0));
        row(places, "故宫博物院").performClick();
        // Picking a row returns to the submit screen, whose location text is polled until it shows
        // the chosen place.
        waitFor("place", () -> "故宫博物院".contentEquals(((TextView) root.findViewById(R.id.tv_location)).getText()));

        root.findViewById(R.id.cb_nm).performClick();
        // Ticking the anonymity box is expected to tick anonymous chat with it, while anonymous
        // comment stays off (checked below as 0).
        assertTrue(((CheckBox) root.findViewById(R.id.cb_allow_anonymous_chat)).isChecked());
        click(root, "发布");
        waitFor("published", () -> "发布成功".equals(toast()));
        assertTrue(submit.isFinishing());

        // The member had no posts, so the first stored moment is the one just published.
        State.Moment m = state().moments.get(0);
        assertEquals("周末", m.title);
        assertEquals("去看展览", m.content);
        assertEquals("故宫博物院", m.location);
        assertEquals(39.916345, m.lat, 1e-6);
        assertEquals(1, m.useAnonymous);
        assertEquals(1, m.allowAnonymousChat);
        assertEquals(0, m.allowAnonymousComment);
        assertEquals(1, m.images.size());
        // The server is expected to hold exactly the uploaded picture, byte for byte the same as
        // the file written by picture().
        assertArrayEquals(Files.readAllBytes(picture.toPath()), state().files.values().iterator().next().bytes);
        // Publishing is expected to clear the stored draft.
        assertEquals("", SPUtils.getInstance().getString(Config.LOCAL_SUBMIT_DYNAMIC));

        // The my-posts screen opened at the start is expected to pick up the new post without
        // being reopened.
        waitFor("my posts", () -> listed(myPosts).equals(Arrays.asList("去看展览")));
        View recommended = feed(openPostsTab(), 1);
        waitFor("feed", () -> listed(recommended).equals(Arrays.asList("去看展览")));
    }

    /** An empty post is refused; a man without VIP pays the price or is sent to the VIP page. */
    @Test
    public void emptyPostRefusedAndPaidGateHolds() throws Exception {
        grantAllPermissions();
        State.Member me = signIn("13800000001", 1);
        SubmitDynamicActivity submit = openSubmit();
        View root = submit.getWindow().getDecorView();
        // The price text comes from a server answer, so the test waits for it before tapping
        // publish.
        waitFor("price", () -> findText(root, "会员免费，非会员需42CM币") != null);
        click(root, "发布");
        // Body text is checked before the photo, so an empty post gets the body message first.
        assertEquals("请输入正文~", toast());
        byHint(root, CONTENT_HINT).setText("想发就发");
        click(root, "发布");
        assertEquals("请输入请选择图片~", toast());
        pickPhoto(submit, picture());
        waitFor("photo", () -> root.findViewById(R.id.img_del) != null);
        root.findViewById(R.id.img_del).performClick();
        // Both messages have the same text, so the toast record is reset; without the reset, the
        // check at 394 would pass on the toast left over from 388.
        ShadowToast.reset();
        click(root, "发布");
        assertEquals("the deleted photo is not posted", "请输入请选择图片~", toast());
        pickPhoto(submit, picture());

        click(root, "发布");
        // A man without VIP gets a dialog with two choices: pay for this post or become a member.
        assertNotNull(findText(dialogView(), "是否发布动态"));
        click(dialogView(), "付费发布（42CM币）");
        // No coins have been set yet, so the server refuses the payment and stores no moment.
        waitFor("refused", () -> "余额不足".equals(toast()));
        assertTrue(state().moments.isEmpty());
        assertFalse(submit.isFinishing());
        click(root, "发布");
        click(dialogView(), "成为会员，免费发布");
        // The member option opens the VIP screen in a container, read from the next started
        // intent.
        assertEquals(VipManagerFragment.class.getCanonicalName(), openedFragment());

        // The balance is set to exactly the price, so a paid post leaves 0 coins.
        me.goldCoin = 42;
        click(root, "发布");
        click(dialogView(), "付费发布（42CM币）");
        waitFor("published", () -> "发布成功".equals(toast()));
        assertEquals(0, me.goldCoin);
        assertEquals(1, state().moments.size());
    }

    /** An unverified woman is asked to verify (free) or to pay. */
    @Test
    public void unverifiedWomanIsAskedToVerify() throws Exception {
        grantAllPermissions();
        signIn("13800000002", 2);
        SubmitDynamicActivity submit = openSubmit();
        View root = submit.getWindow().getDecorView();
        // the warning reads the same before the price has come: wait for the price itself
        waitForRequests();
        assertNotNull(findText(root, "已认证免费，未认证需42CM币"));
        byHint(root, CONTENT_HINT).setText("你好");
        pickPhoto(submit, picture());
        click(root, "发布");
        // The dialog asks for verification but still offers the paid option.
        assertNotNull(findText(dialogView(), "认证你的真实性后，才能发布动态"));
        assertNotNull(findText(dialogView(), "付费发布（42CM币）"));
        click(dialogView(), "马上认证，免费发布");
        assertEquals(AuthenticationFeMaleFragment.class.getCanonicalName(), openedFragment());
        // Choosing verification opens its screen and publishes nothing.
        assertTrue(state().moments.isEmpty());
    }

    /** Leaving with changes asks whether to keep the draft; a kept draft comes back, a dropped one does not. */
    @Test
    public void draftKeptAndRestored() throws Exception {
        grantAllPermissions();
        signIn("13800000001", 1);
        SubmitDynamicActivity submit = openSubmit();
        byHint(submit.getWindow().getDecorView(), CONTENT_HINT).setText("没写完");
        pickPhoto(submit, picture());
        // Back with a body and a photo entered asks whether to keep the draft, and keeping it
        // closes the screen.
        submit.findViewById(R.id.iv_back).performClick();
        click(dialogView(), "保留");
        assertTrue(submit.isFinishing());

        submit = openSubmit();
        View root = submit.getWindow().getDecorView();
        assertEquals("没写完", byHint(root, CONTENT_HINT).getText().toString());
        // The restored draft brings its photo back, so the grid shows the photo and the add tile.
        assertEquals(2, ((ViewGroup) root.findViewById(R.id.list)).getChildCount());   // the photo and the add tile
        android.app.Dialog before = latestDialog();
        submit.findViewById(R.id.iv_back).performClick();
        assertTrue(submit.isFinishing());
        // Nothing was edited after the restore, so back closes the screen without a new dialog;
        // the latest dialog is still the same instance.
        assertTrue(latestDialog() == before);

        submit = openSubmit();
        root = submit.getWindow().getDecorView();
        byHint(root, CONTENT_HINT).setText("改了");
        submit.findViewById(R.id.iv_back).performClick();
        assertNotNull(findText(dialogView(), "是否保留此次编辑？"));
        click(dialogView(), "不保留");
        // Dropping the edit clears the stored draft, so a fresh screen opens with an empty body.
        assertEquals("", SPUtils.getInstance().getString(Config.LOCAL_SUBMIT_DYNAMIC));
        assertEquals("", byHint(openSubmit().getWindow().getDecorView(), CONTENT_HINT).getText().toString());
    }
}
