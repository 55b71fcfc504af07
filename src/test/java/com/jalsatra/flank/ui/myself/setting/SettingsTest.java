/*
 * Robolectric tests of the settings screens reached from the Me tab: cache clearing, customer
 * service, log-out, account security forms, privacy and notification switches, feedback and the
 * about page. Each test signs in on the stub server, drives the real screens inside
 * ContainerActivity, and checks the toasts shown as well as the server's State (member fields,
 * tokens, sms, settings, feedback). The helpers chain together: openSettings opens the main screen
 * and taps settings, follow starts the ContainerActivity the app asked for last, and open taps a
 * row and follows it. tap idles a second before each click, and toast waits for a text and then
 * resets so that consecutive toasts can be told apart. A test must set me before calling
 * openSettings, because its wait reads me.nickName.
 */
package com.jalsatra.flank.ui.myself.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.dialog.CommonDialog;
import com.jalsatra.flank.expand.dialog.DialCommonDialog;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.myself.setting.about.view.WebViewFragment;
import com.jalsatra.flank.ui.myself.setting.privacy.PrivacyFragment;
import com.jalsatra.flank.ui.start.StartActivity;
import com.jalsatra.flank.ui.start.login.NewLoginActivity;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

/** Settings and account security, from the Me tab of the main screen. */
public class SettingsTest extends JobTestSupport {
    /**
     * Every test signs in with this number; the masked forms checked on the account screens come
     * from it.
     */
    private static final String PHONE = "13800000001";
    /**
     * Set by each test from signIn and read by openSettings; tests also change its fields directly
     * to set up the server's side.
     */
    private State.Member me;

    /** Opens the Me tab of the main screen for the signed-in member and taps its settings entry. */
    private ActivityController<ContainerActivity> openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_myself).performClick();
        View root = main.getWindow().getDecorView();
        waitFor("dashboard", () -> findText(root, me.nickName) != null);
        // the main screen's own answers have come (a VIP promotion opens its dialog), before the settings' dialogs
        waitForRequests();
        ArrayList<View> out = new ArrayList<>();
        // Matches by content description as well as by shown text, which is how the settings entry
        // is found; the first match is clicked.
        root.findViewsWithText(out, "设置", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        out.get(0).performClick();
        return follow();
    }

    /** Starts the activity the app asked for last and keeps its controller, to close it later. */
    private ActivityController<ContainerActivity> follow() {
        // getNextStartedActivity consumes the intent, so each call to follow starts a different
        // screen, and it fails if the app started nothing.
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Only ContainerActivity screens are followed here; any other target fails at once instead
        // of being built with the wrong class.
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }

    /** Taps the row that shows this text on the given screen and opens the screen it starts. */
    private ActivityController<ContainerActivity> open(Activity from, String row) {
        // The text sits inside the row, and the row's parent view is what takes the click.
        tap((View) findText(root(from), row).getParent());
        return follow();
    }

    /** Opens settings, then the account security screen. */
    private Activity account() {
        me = signIn(PHONE, 1);
        return open(openSettings().get(), "账户安全").get();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Clicks as a user would, a second after the last click (bound views drop quicker repeats). */
    private static void tap(View v) {
        // Advancing the clock a second first keeps throttled bindings from ignoring this click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        // Idling after the click runs what it posted, such as toasts, dialogs and started
        // activities, before the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the shown field with this hint. */
    private static void type(View root, String hint, String text) {
        EditText field = field(root, hint);
        assertNotNull("no field with hint " + hint, field);
        field.setText(text);
    }

    /**
     * Depth-first search for an EditText by hint. Any view that is not VISIBLE is skipped together
     * with its whole subtree, so a hidden field counts as absent, which is how the set-password
     * form's missing old field is checked.
     */
    private static EditText field(View v, String hint) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) return (EditText) v;
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            EditText found = field(g.getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits for this toast, then forgets it so that the next one can be told apart. */
    private void toast(String text) {
        // String.valueOf turns "no toast yet" into the text "null", which never equals an expected
        // message.
        waitFor("toast " + text, () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Without this reset, a later wait for the same text would pass at once on the old toast.
        ShadowToast.reset();
    }

    private boolean started(Class<?> cls) {
        // peek leaves the intent queued, so started can be polled repeatedly and follow can still
        // consume the intent afterwards.
        Intent i = shadowOf(app).peekNextStartedActivity();
        return i != null && i.getComponent().getClassName().equals(cls.getName());
    }

    /** Logs in through the app's login screen; true when the main screen opens. */
    private boolean logsIn(String phone, String password) {
        // Clears older toasts so that the wait below reacts only to this login's answer.
        ShadowToast.reset();
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_login)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_pwd)).setText(password);
        tap(login.findViewById(R.id.img_next));
        // A login either starts MainActivity or shows a toast; whichever comes first ends the
        // wait, and only the first counts as success.
        waitFor("login answer", () -> started(MainActivity.class) || ShadowToast.getTextOfLatestToast() != null);
        return started(MainActivity.class);
    }

    /** The settings rows; the cache's size, cleared on tapping; customer service copies the number. */
    @Test
    public void settingsShowAndServiceNumberIsCopied() throws IOException {
        me = signIn(PHONE, 1);
        // Two files are cached, one in a subfolder and one at the top: 3072 + 512 = 3584 bytes,
        // and 3584 / 1024 = 3.5, hence "3.5KB" below.
        File cached = new File(app.getCacheDir(), "images/a.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[3072]);
        Files.write(new File(app.getCacheDir(), "b.tmp").toPath(), new byte[512]);
        View settings = root(openSettings().get());
        assertNotNull(findText(settings, "设置"));
        assertNotNull(findText(settings, "3.5KB"));
        tap((View) findText(settings, "清除缓存").getParent());
        // After clearing, the size reads 0.0KB, the nested file is gone, and no screen was opened.
        assertNotNull(findText(settings, "0.0KB"));
        assertFalse(cached.exists());
        assertNull(shadowOf(app).peekNextStartedActivity());

        tap((View) findText(settings, "联系客服").getParent());
        assertTrue(latestDialog() instanceof DialCommonDialog);
        // Tapping the number in the dialog both dismisses it and copies the number to the
        // clipboard, as the next lines check.
        click(latestDialog().getWindow().getDecorView(), "400-000-0000");
        assertFalse(latestDialog().isShowing());
        toast("已复制到粘贴板");
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-000-0000", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Confirming log-out ends the session on both sides and shows the landing screen. */
    @Test
    public void logoutEndsSession() {
        me = signIn(PHONE, 1);
        Activity screen = openSettings().get();
        View settings = root(screen);
        // The token is read before logging out, so that its removal on the server can be checked
        // afterwards.
        String token = SPUtils.getInstance().getString("accessToken");
        tap(findText(settings, "退出登录"));
        assertTrue(latestDialog() instanceof CommonDialog);
        View dialog = latestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "确定退出账号么？"));
        click(dialog, "确定");
        // The local token is cleared synchronously on confirm, but the server call is
        // asynchronous, hence the wait below.
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        assertTrue(screen.isFinishing());
        waitFor("server session ended", () -> !state().tokens.containsKey(token));
        assertNotNull(findText(root(followStartedActivity()), "进入"));
    }

    /** A session the server no longer knows: the account screen clears it and shows the landing screen. */
    @Test
    public void expiredSessionReturnsToLanding() {
        me = signIn(PHONE, 1);
        Activity settings = openSettings().get();
        // The lock on the shared state guards this change against the server thread; with no
        // tokens left, the app's current token is unknown to the server.
        synchronized (state()) {
            state().tokens.clear();
        }
        // The account screen's first request fails with the forgotten token, which clears the
        // session and starts the landing screen.
        open(settings, "账户安全");
        waitFor("landing screen", () -> started(VideoActivity.class));
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        assertTrue(settings.isFinishing());
    }

    /** Changing the login password; afterwards only the new one logs in. */
    @Test
    public void changeLoginPassword() {
        Activity account = account();
        // The account screen shows PHONE masked with a space around the stars.
        assertNotNull(findText(root(account), "138 **** 0001"));
        // The label depends on the server's answer about the password, so it is awaited rather
        // than read at once.
        waitFor("password label", () -> findText(root(account), "修改登录密码") != null);
        View form = root(open(account, "登录密码").get());
        type(form, "请输入旧密码", "abc12345");
        type(form, "请输入新密码", "newpass1");
        type(form, "请再次输入新密码", "newpass1");
        tap(findText(form, "提交"));
        toast("提交成功");
        // A successful change forces a new login: StartActivity is started and the local token is
        // emptied.
        assertTrue(started(StartActivity.class));
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        assertEquals("newpass1", me.password);
        // logsIn resets toasts itself, so the refusal toast checked next belongs to this attempt.
        assertFalse(logsIn(PHONE, "abc12345"));
        toast("账号或密码错误");
        assertTrue(logsIn(PHONE, "newpass1"));
    }

    /** The app's checks on the change form, then the server's refusal of a wrong old password. */
    @Test
    public void loginPasswordRefusals() {
        Activity form = open(account(), "登录密码").get();
        View v = root(form);
        EditText old = field(v, "请输入旧密码");
        // The second child beside the old-password field toggles its visibility;
        // HideReturnsTransformationMethod means the text is now shown.
        tap(((ViewGroup) old.getParent()).getChildAt(1));
        assertTrue(old.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        View submit = findText(v, "提交");
        // The client checks run in a fixed order, and each tap shows only the first one that
        // fails: empty old password, length outside 6 to 18 ("abc12" has five), empty new, empty
        // confirmation, then a mismatch.
        tap(submit);
        toast("请输入旧密码");
        type(v, "请输入旧密码", "abc12");
        tap(submit);
        toast("请输入6-18位登录密码");
        type(v, "请输入旧密码", "wrong123");
        tap(submit);
        toast("请输入新密码");
        type(v, "请输入新密码", "newpass1");
        tap(submit);
        toast("请输入确认密码");
        type(v, "请再次输入新密码", "newpass2");
        tap(submit);
        toast("两次密码输入不一致，请重新输入");
        type(v, "请再次输入新密码", "newpass1");
        tap(submit);
        // With all client checks passed, the server refuses "wrong123" because the stored password
        // is "abc12345", as the assertion below confirms.
        toast("原密码错误");
        assertEquals("abc12345", me.password);
        assertFalse(form.isFinishing());
    }

    /** With no password yet the form sets one (no old field) and stays signed in. */
    @Test
    public void setLoginPasswordWhenNoneIsSet() {
        me = signIn(PHONE, 1);
        // A member with no password makes the account screen offer setting one instead of changing
        // it.
        me.password = null;
        Activity account = open(openSettings().get(), "账户安全").get();
        waitFor("password label", () -> findText(root(account), "设置登录密码") != null);
        Activity form = open(account, "登录密码").get();
        View v = root(form);
        assertNull(field(v, "请输入旧密码"));
        // In set mode the new-password field has a different hint from the change form.
        type(v, "请输入6~18位新密码", "first12");
        type(v, "请再次输入新密码", "first13");
        tap(findText(v, "完成"));
        toast("两次密码输入不一致，请重新输入");
        type(v, "请再次输入新密码", "first12");
        tap(findText(v, "完成"));
        toast("设置成功");
        assertTrue(form.isFinishing());
        assertEquals("first12", me.password);
        // Setting a first password leaves the session alive, unlike changing one, so the stored
        // token is still known to the server.
        assertTrue(state().tokens.containsKey(SPUtils.getInstance().getString("accessToken")));
    }

    /** A new phone with the code the server sent; afterwards the new phone logs in. */
    @Test
    public void changePhone() {
        View v = root(open(account(), "修改手机").get());
        type(v, "请输入原手机号码", PHONE);
        type(v, "请输入新手机号码", "13900000002");
        tap(findText(v, "获取验证码"));
        toast("已发送");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second after sending, the resend countdown shows "59 s ".
        assertNotNull(findText(v, "59 s "));
        // smsCode reads from the server's state the code it sent to the new number.
        type(v, "请输入验证码", smsCode("13900000002"));
        tap(findText(v, "提交"));
        toast("修改完成，请重新登录");
        // A changed phone ends the session and opens the landing screen.
        assertTrue(started(VideoActivity.class));
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        assertEquals("13900000002", me.phone);
        // Only the phone changed, so the old password works with the new number and fails with the
        // old one.
        assertFalse(logsIn(PHONE, "abc12345"));
        assertTrue(logsIn("13900000002", "abc12345"));
    }

    /** Empty and malformed numbers are refused before any request; a wrong code by the server. */
    @Test
    public void changePhoneRefusals() {
        View v = root(open(account(), "修改手机").get());
        View send = findText(v, "获取验证码");
        View submit = findText(v, "提交");
        // Each of these refusals happens in the app before any request, which the empty sms list
        // below confirms.
        tap(send);
        toast("请输入原手机号码");
        type(v, "请输入原手机号码", "1380000");
        tap(send);
        toast("请输入正确的手机号码");
        type(v, "请输入原手机号码", PHONE);
        // Submit checks the new number before the code, so with only the old number filled it asks
        // for the new one.
        tap(submit);
        toast("请输入新手机号码");
        type(v, "请输入新手机号码", "1390000");
        tap(send);
        toast("请输入正确的手机号码");
        assertTrue(state().sms.isEmpty());
        type(v, "请输入新手机号码", "13900000002");
        tap(submit);
        toast("请输入短信验证码");
        tap(send);
        toast("已发送");
        // Chooses a code that is sure to differ from the one the server sent.
        type(v, "请输入验证码", "000000".equals(smsCode("13900000002")) ? "111111" : "000000");
        tap(submit);
        toast("验证码错误");
        assertEquals(PHONE, me.phone);
    }

    /** The payment password, set with the SMS code; each malformed entry is refused first. */
    @Test
    public void payPassword() {
        Activity form = open(account(), "支付密码").get();
        View v = root(form);
        // The number field is prefilled with PHONE in a different mask from the account screen's.
        assertEquals("1380 **** 001", field(v, "请输入手机号码").getText().toString());
        View submit = findText(v, "提交");
        tap(submit);
        toast("请输入短信验证码");
        tap(findText(v, "获取验证码"));
        toast("已发送");
        type(v, "请输入验证码", smsCode(PHONE));
        tap(submit);
        toast("请输入支付密码");
        // "12345" has five digits and is refused by the six-digit check; the confirmation gets the
        // same check, then the two must match.
        type(v, "请输入6位支付密码", "12345");
        tap(submit);
        toast("请输入6位数字的支付密码");
        type(v, "请输入6位支付密码", "135790");
        tap(submit);
        toast("请输入确认密码");
        type(v, "请再次输入支付密码", "12345");
        tap(submit);
        toast("请输入6位数字的支付密码");
        type(v, "请再次输入支付密码", "135791");
        tap(submit);
        toast("请确认两次密码是否一致");
        type(v, "请再次输入支付密码", "135790");
        // Everything is valid except the code, so the refusal comes from the server and no payment
        // password is stored.
        type(v, "请输入验证码", "000000".equals(smsCode(PHONE)) ? "111111" : "000000");
        tap(submit);
        toast("验证码错误");
        assertNull(me.jyPassword);

        type(v, "请输入验证码", smsCode(PHONE));
        tap(submit);
        toast("设置成功");
        assertTrue(form.isFinishing());
        assertEquals("135790", me.jyPassword);
    }

    private static CheckBox box(View root, String text) {
        return (CheckBox) findText(root, text);
    }

    /** Leaves the screen as the back key does. */
    private static void close(ActivityController<ContainerActivity> screen) {
        // Back press followed by the lifecycle run to destroy is what makes these screens save
        // their switches.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
    }

    /** Opens the row's screen and closes it before the server answers its load, then lets the server answer. */
    private void leaveBeforeItLoads(Activity settings, String row) {
        // The screen opens and closes while the lock on state is held, so the server's answer to
        // its load arrives only after the screen has closed.
        synchronized (state()) {
            close(open(settings, row));
        }
        waitForRequests();
    }

    /** A verified woman's privacy switches are loaded and saved on leaving. */
    @Test
    public void privacySettingsSaved() {
        me = signIn(PHONE, 2);
        me.authLevel = 2;
        me.settings.put("cardListHide", 1);
        Activity settings = openSettings().get();
        leaveBeforeItLoads(settings, "隐私设置");
        // Leaving before the load arrived must not overwrite the server's values with the screen's
        // defaults.
        assertEquals(1, (int) me.settings.get("cardListHide"));
        ActivityController<ContainerActivity> screen = open(settings, "隐私设置");
        View v = root(screen.get());
        // The first box turns checked once cardListHide = 1 has loaded.
        waitFor("loaded", () -> box(v, "在首页列表中隐藏我").isChecked());
        // The first tap clears a set switch (1 to 0); the other three turn on switches that were
        // off.
        tap(box(v, "在首页列表中隐藏我"));
        tap(box(v, "隐藏距离"));
        tap(box(v, "隐身（隐藏在线状态）"));
        tap(box(v, "隐藏微信号"));
        // A verified member meets no gate dialog.
        assertNull(latestDialog());
        close(screen);
        waitFor("saved", () -> me.settings.get("isInvisible") == 1);
        assertEquals(0, (int) me.settings.get("cardListHide"));
        assertEquals(1, (int) me.settings.get("distanceHide"));
        assertEquals(1, me.weixinNoHide);
    }

    /** An unverified woman is sent to verification and a man without VIP to the VIP centre. */
    @Test
    public void privacyGates() {
        me = signIn(PHONE, 2);
        me.settings.put("cardListHide", 1);
        ActivityController<ContainerActivity> screen = open(openSettings().get(), "隐私设置");
        View v = root(screen.get());
        waitFor("loaded", () -> box(v, "在首页列表中隐藏我").isChecked());
        tap(box(v, "在首页列表中隐藏我"));
        tap(box(v, "隐藏距离"));
        // For an unverified member the tap is undone and the verification dialog opens instead.
        assertFalse(box(v, "隐藏距离").isChecked());
        View dialog = latestDialog().getWindow().getDecorView();
        assertNotNull(findText(dialog, "认证你的真实性后，才能进行隐私设置"));
        click(dialog, "马上认证，立即解锁");
        assertTrue(screen.get().isFinishing());
        assertEquals("com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment",
                shadowOf(app).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
        // Destroying the screen still saves the change made before the gate: cardListHide becomes
        // 0 while distanceHide stays 0.
        screen.pause().stop().destroy();
        waitFor("saved", () -> me.settings.get("cardListHide") == 0);
        assertEquals(0, (int) me.settings.get("distanceHide"));

        // A second member is signed in, and privacy is opened directly with no bundle rather than
        // through settings.
        State.Member man = signIn("13800000002", 1);
        Intent intent = new Intent(app, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, PrivacyFragment.class.getCanonicalName());
        View w = root(Robolectric.buildActivity(ContainerActivity.class, intent).setup().get());
        tap(box(w, "隐身（隐藏在线状态）"));
        assertFalse(box(w, "隐身（隐藏在线状态）").isChecked());
        click(latestDialog().getWindow().getDecorView(), "成为会员，免费设置");
        assertEquals("com.jalsatra.flank.ui.myself.vip.VipManagerFragment",
                shadowOf(app).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));
        // The refused invisibility switch never reaches the server.
        assertEquals(0, (int) man.settings.get("isInvisible"));
    }

    /** The notification switches are saved on leaving and shown again on the next open. */
    @Test
    public void messageNotificationSettings() {
        me = signIn(PHONE, 1);
        // receiveCommentNotify is stored off, so the screen must load it unchecked; soundSwitch
        // must keep its stored 1 after the early exit.
        me.settings.put("receiveCommentNotify", 0);
        Activity settings = openSettings().get();
        leaveBeforeItLoads(settings, "新消息通知");
        assertEquals(1, (int) me.settings.get("soundSwitch"));
        ActivityController<ContainerActivity> screen = open(settings, "新消息通知");
        View v = root(screen.get());
        waitFor("loaded", () -> box(v, "私聊消息通知").isChecked());
        assertFalse(box(v, "评论通知").isChecked());
        tap(box(v, "点赞通知"));
        tap(box(v, "振动"));
        close(screen);
        // Only the two tapped switches change; the untouched ones keep their server values.
        waitFor("saved", () -> me.settings.get("vibrationSwitch") == 0);
        assertEquals(0, (int) me.settings.get("receiveLikeNotify"));
        assertEquals(0, (int) me.settings.get("receiveCommentNotify"));
        assertEquals(1, (int) me.settings.get("soundSwitch"));

        // Reopening reloads from the server, so the saved values show again.
        View again = root(open(settings, "新消息通知").get());
        waitFor("shown again", () -> box(again, "私聊消息通知").isChecked());
        assertFalse(box(again, "点赞通知").isChecked());
        assertFalse(box(again, "振动").isChecked());
        assertTrue(box(again, "声音").isChecked());
    }

    /** Feedback needs content and a type; it is stored on the server. */
    @Test
    public void feedbackStored() {
        me = signIn(PHONE, 1);
        Activity form = open(openSettings().get(), "我要吐槽").get();
        View v = root(form);
        View submit = findText(v, "提交");
        tap(submit);
        toast("请输入反馈内容");
        type(v, "请输入你想说的内容", "列表加载太慢");
        tap(submit);
        toast("请输入问题类型");
        tap((View) findText(v, "吐槽类型").getParent());
        // Picking a type closes the list dialog and puts the chosen label on the form.
        click(latestDialog().getWindow().getDecorView(), "功能异常");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(latestDialog().isShowing());
        assertNotNull(findText(v, "功能异常"));
        tap(submit);
        toast("提交成功");
        assertTrue(form.isFinishing());
        State.Feedback f = state().feedback.get(0);
        assertEquals(me.id, f.memberId);
        // The chosen type is sent as a code, "2" for this entry, not as its label.
        assertEquals("2", f.type);
        assertEquals("列表加载太慢", f.content);
    }

    /** About shows the version; the agreement and policy open in the web view. */
    @Test
    public void aboutOpensAgreementAndPolicy() {
        me = signIn(PHONE, 1);
        Activity about = open(openSettings().get(), "关于侧面").get();
        View v = root(about);
        assertNotNull(findText(v, "版本号 V 1.0"));
        String[][] links = {{"用户协议", "/static/agreement.html"}, {"隐私政策", "/static/privacy.html"}};
        for (String[] link : links) {
            View row = (View) findText(v, link[0]).getParent();
            // The row is tapped again on each poll until a ContainerActivity is started, since one
            // tap may come before the row responds.
            waitFor(link[0], () -> {
                tap(row);
                return started(ContainerActivity.class);
            });
            Intent intent = shadowOf(app).peekNextStartedActivity();
            assertEquals(WebViewFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
            Activity page = follow().get();
            assertNotNull(findText(root(page), link[0]));
            WebView web = page.findViewById(R.id.web_view);
            // The page loads the server's base URL joined with the document's path.
            assertEquals(server.baseUrl() + link[1], shadowOf(web).getLastLoadedUrl());
        }
    }
}
