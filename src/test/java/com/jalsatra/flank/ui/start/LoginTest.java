/*
 * Walks the current login screen, the code sign-up, password reset and the legal-page links under
 * Robolectric against the stub server. Input goes through typed fields and spaced taps from
 * AccountTestSupport. Outcomes are checked by toasts, started activities, the server's State and
 * the session kept in SPUtils. Several flows run on one login screen in sequence, so each test's
 * order of steps matters. The last test starts a second BackendServer and switches the app's base
 * address to it through the dialog.
 */
package com.jalsatra.flank.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.api.UrlConfig;
import com.jalsatra.flank.expand.dialog.FreezeDialog;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.start.forgetpwd.ForGetPwdActivity;
import com.jalsatra.flank.ui.start.login.NewLoginActivity;
import com.jalsatra.flank.ui.start.nick.NickFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.BackendServer;
import stubserver.State;

public class LoginTest extends AccountTestSupport {

    private NewLoginActivity login() {
        return Robolectric.buildActivity(NewLoginActivity.class).setup().get();
    }

    /**
     * Fills both fields and taps the arrow; the shared tap helper spaces each click a second
     * apart.
     */
    private void passwordLogin(Activity login, String phone, String password) {
        type(login, R.id.ed_login, phone);
        type(login, R.id.ed_pwd, password);
        tap(login, R.id.img_next);
    }

    /** From the start: a returning user without a session goes StartActivity → landing → login → main. */
    @Test
    public void passwordLoginReachesMain() {
        State.Member m = member(state(), "13800000001", "secret1", 0);
        // These two flags are part of the state under which the start screen hands over to the
        // landing screen after the idle below.
        SPUtils.getInstance().put("ImplicitGuide", true);
        SPUtils.getInstance().put("GUIDE", true);
        grantAllPermissions();
        Robolectric.buildActivity(StartActivity.class).setup();
        // Two seconds covers the start screen's delayed hand-off before the started activity is
        // followed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity landing = followStartedActivity();
        tap(landing, R.id.btn_submit);
        NewLoginActivity login = followStartedActivity();

        passwordLogin(login, "13800000001", "secret1");
        waitFor("main screen", () -> started(MainActivity.class));
        assertEquals(m.id, SPUtils.getInstance().getInt("UserID"));
        // The token kept in preferences is the key the server maps to this member's id.
        assertEquals(Integer.valueOf(m.id), state().tokens.get(SPUtils.getInstance().getString("accessToken")));
        assertTrue(login.isFinishing());
    }

    /** The app's own input checks, the server's refusal and the frozen-account dialog. */
    @Test
    public void passwordLoginRefusals() {
        State.Member frozen = member(state(), "13800000002", "secret2", 0);
        frozen.frozen = true;
        member(state(), "13800000003", "secret3", 0);
        NewLoginActivity login = login();
        tap(login, R.id.img_next);
        toast("请输入手机号码");
        // Seven digits fail the local format check before any request.
        passwordLogin(login, "1380000", "x");
        toast("请输入正确的手机号码");
        passwordLogin(login, "13800000003", "");
        toast("请输入登录密码");
        // This refusal comes from the server, after all local checks pass.
        passwordLogin(login, "13800000003", "wrong");
        toast("账号或密码错误");

        passwordLogin(login, "13800000002", "secret2");
        waitFor("frozen dialog", () -> latestDialog() instanceof FreezeDialog && latestDialog().isShowing());
        View dialog = latestDialog().getWindow().getDecorView();
        // The dialog text carries the frozen member's own id.
        assertNotNull(findText(dialog, "如需申诉，可以发送您的（ID：" + frozen.id + "） 和申诉理由 到客服邮箱："));
        assertNotNull(findText(dialog, "service@example.com"));
        // A frozen login stores no session token and opens nothing.
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        assertFalse(started(MainActivity.class));
    }

    /** A new number signs up with the code the server sent and goes on to the profile wizard. */
    @Test
    public void codeLoginSignsUpNewNumber() {
        NewLoginActivity login = login();
        tap(login, R.id.btn_register);
        // The register button switches the same screen to code mode by showing the code layout.
        assertEquals(View.VISIBLE, login.findViewById(R.id.lay_code).getVisibility());
        type(login, R.id.ed_login, "13800000011");
        tap(login, R.id.btn_code);
        toast("已发送");
        assertFalse(login.findViewById(R.id.btn_code).isEnabled());
        type(login, R.id.ed_code, smsCode("13800000011"));
        tap(login, R.id.img_next_code);

        waitFor("profile wizard", () -> started(ContainerActivity.class));
        Intent next = shadowOf(app).getNextStartedActivity();
        // A new number goes to the nickname step, with status 2 on the server.
        assertEquals(NickFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        State.Member m = state().memberByPhone("13800000011");
        assertEquals(2, m.status);
        assertEquals(m.id, SPUtils.getInstance().getInt("UserID"));
    }

    /** A missing or malformed number is refused before any request, a wrong code by the server. */
    @Test
    public void codeLoginRefusals() {
        NewLoginActivity login = login();
        tap(login, R.id.btn_register);
        tap(login, R.id.btn_code);
        toast("请输入手机号码");
        // Eleven digits but beginning with 2, so it is refused as malformed.
        type(login, R.id.ed_login, "23800000012");
        tap(login, R.id.btn_code);
        toast("请输入正确的手机号码");
        // Neither refusal reached the server, so no SMS was recorded.
        assertTrue(state().sms.isEmpty());

        type(login, R.id.ed_login, "13800000012");
        tap(login, R.id.img_next_code);
        toast("请输入验证码");
        tap(login, R.id.btn_code);
        toast("已发送");
        String code = smsCode("13800000012");
        // Guarantees a code different from the issued one: if the real code is 000000 the test
        // types 111111.
        type(login, R.id.ed_code, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.img_next_code);
        toast("验证码错误");
        // A wrong code creates no member.
        assertEquals(null, state().memberByPhone("13800000012"));
    }

    /** Reset the password with a code; then only the new password logs in. */
    @Test
    public void resetPasswordThenLogin() {
        member(state(), "13800000004", "oldpass", 0);
        NewLoginActivity login = login();
        tap(login, R.id.btn_forget_pwd);
        ForGetPwdActivity forget = followStartedActivity();
        type(forget, R.id.ed_phone, "13800000004");
        tap(forget, R.id.btn_send);
        toast("已发送");
        type(forget, R.id.ed_code, smsCode("13800000004"));
        // A valid code leads to the new-password step in a ContainerActivity.
        tap(forget, R.id.btn_submit);
        waitFor("new password step", () -> started(ContainerActivity.class));
        Activity edit = followStartedActivity();
        type(edit, R.id.ed_pwd, "newpass");
        type(edit, R.id.ed_new_pwd, "newpass");
        tap(edit, R.id.btn_submit);
        toast("修改成功");
        // Saving the new password closes both reset screens, leaving the original login screen to
        // use.
        assertTrue(edit.isFinishing());
        assertTrue(forget.isFinishing());

        // The reset replaced the old password on the server, so it is now refused.
        passwordLogin(login, "13800000004", "oldpass");
        toast("账号或密码错误");
        passwordLogin(login, "13800000004", "newpass");
        waitFor("main screen", () -> started(MainActivity.class));
    }

    /** A wrong code stops at the first step; unequal passwords at the second. */
    @Test
    public void resetPasswordRefusals() {
        State.Member m = member(state(), "13800000005", "oldpass", 0);
        ForGetPwdActivity forget = Robolectric.buildActivity(ForGetPwdActivity.class).setup().get();
        type(forget, R.id.ed_phone, "13800000005");
        tap(forget, R.id.btn_send);
        toast("已发送");
        String code = smsCode("13800000005");
        type(forget, R.id.ed_code, code.equals("000000") ? "111111" : "000000");
        tap(forget, R.id.btn_submit);
        toast("验证码错误");
        // A wrong code stops at the first step and opens nothing.
        assertFalse(started(ContainerActivity.class));

        // The issued code still works after a wrong attempt.
        type(forget, R.id.ed_code, code);
        tap(forget, R.id.btn_submit);
        waitFor("new password step", () -> started(ContainerActivity.class));
        Activity edit = followStartedActivity();
        type(edit, R.id.ed_pwd, "newpass");
        // One character shorter than the first entry, so the two do not match.
        type(edit, R.id.ed_new_pwd, "newpas");
        tap(edit, R.id.btn_submit);
        toast("两次密码不一致");
        // The server password is untouched by the refused step.
        assertEquals("oldpass", m.password);
    }

    /** The privacy dialog links the pages the start fetched; the login screen's link opens the web view. */
    @Test
    public void legalPages() {
        Robolectric.buildActivity(StartActivity.class).setup();
        String agreement = server.baseUrl() + "/static/agreement.html";
        // The start screen fetches the legal links and stores them; the wait ensures the dialog is
        // built from fetched values.
        waitFor("about links", () -> agreement.equals(SPUtils.getInstance().getString("useragreement")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView text = latestDialog().findViewById(R.id.tv_content);
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        // The first link is the agreement and the second the privacy page, both on the stub
        // server.
        assertEquals(agreement, links[0].getURL());
        assertEquals(server.baseUrl() + "/static/privacy.html", links[1].getURL());

        NewLoginActivity login = login();
        tap(login, R.id.tvUseAgreement);
        Activity page = followStartedActivity();
        assertNotNull(findText(page.getWindow().getDecorView(), "用户协议"));
        WebView web = page.findViewById(R.id.web_view);
        // The login screen's link opens a web view on a fixed address.
        assertEquals("https://wap.app.example/protocol.html", shadowOf(web).getLastLoadedUrl());
    }

    /** The server-address dialog sends the next request to the new address; empty input is ignored. */
    @Test
    public void serverAddressDialogSwitchesServer() throws Exception {
        // Port 0 lets the second server take any free port.
        BackendServer other = BackendServer.start(0);
        try {
            member(other.state(), "13800000006", "elsewhere", 0);
            NewLoginActivity login = login();
            tap(login, R.id.ivIP);
            shadowOf(Looper.getMainLooper()).idle();
            View dialog = latestDialog().getWindow().getDecorView();
            EditText address = dialog.findViewById(R.id.editIP);
            assertEquals(server.baseUrl(), address.getText().toString());
            // An empty address is ignored: the base URL stays and the dialog stays open.
            address.setText("");
            dialog.findViewById(R.id.imgDefine).performClick();
            assertEquals(server.baseUrl(), UrlConfig.BASE_URL);
            assertTrue(latestDialog().isShowing());

            address.setText(other.baseUrl());
            dialog.findViewById(R.id.imgDefine).performClick();
            assertEquals(other.baseUrl(), UrlConfig.BASE_URL);
            passwordLogin(login, "13800000006", "elsewhere");
            waitFor("main screen", () -> started(MainActivity.class));
            // The token exists only on the second server, so the login went to the new address.
            assertEquals(1, other.state().tokens.size());
            assertTrue(state().tokens.isEmpty());
        } finally {
            other.stop();
        }
    }
}
