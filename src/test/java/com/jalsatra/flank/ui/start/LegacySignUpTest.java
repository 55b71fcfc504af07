/*
 * Drives the old sign-up screens one at a time under Robolectric, each built directly rather than
 * reached through the app, against the stub server's shared State. The first two tests cover the
 * register form: a full sign-up and its refusals. The next two cover the sex choice and the
 * invitation-code gate. The last two cover the profile form and its stored draft. Most screens are
 * ContainerActivity hosting a fragment named by its canonical name, so the helpers build such
 * intents. They read the next started fragment by peeking at it, and locate unlabelled form fields
 * by their hint text. Server records and local preferences are checked after each flow.
 */
package com.jalsatra.flank.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.UserInfoModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;
import com.jalsatra.flank.ui.start.information.InformationFragment;
import com.jalsatra.flank.ui.start.invitecode.InviteCodeFragment;
import com.jalsatra.flank.ui.start.invitecode.ask.AskInviteCodeFragment;
import com.jalsatra.flank.ui.start.login.LoginActivity;
import com.jalsatra.flank.ui.start.login.LoginCodeActivity;
import com.jalsatra.flank.ui.start.register.RegisterActivity;
import com.jalsatra.flank.ui.start.select.SelectFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

/** The old sign-up chain, which nothing in the app starts: each screen opened at its own head. */
public class LegacySignUpTest extends AccountTestSupport {

    private RegisterActivity register() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /** LoginActivity leads to the code login; the register screen signs up with phone, code and password. */
    @Test
    public void registerWithPhoneCodeAndPassword() {
        // The same tap helper idles the main looper a second before every click, so consecutive
        // taps on bound buttons are not dropped as repeats.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.btn_register);
        // The old login screen closes itself when it hands over to the code login.
        assertTrue(login.isFinishing());
        LoginCodeActivity code = followStartedActivity();
        // Only the code-login screen has this button, so this confirms which activity was started.
        assertNotNull(code.findViewById(R.id.btn_code));

        // No view of the code login binds its registerCommand: the register screen is opened at its own head.
        RegisterActivity reg = register();
        type(reg, R.id.ed_phone, "13800000031");
        tap(reg, R.id.btn_send);
        toast("已发送");
        // After a successful send the button stays disabled, so a second request cannot go out
        // straight away.
        assertFalse(reg.findViewById(R.id.btn_send).isEnabled());
        // The code is the one the stub server issued for this exact number, so the server-side
        // check at submit succeeds.
        type(reg, R.id.ed_code, smsCode("13800000031"));
        type(reg, R.id.ed_pwd, "pass1234");
        tap(reg, R.id.btn_submit);

        waitFor("sex and birthday step", () -> started(ContainerActivity.class));
        // Unlike the peeking helpers, this consumes the started intent, so later checks only see
        // screens started after this point.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        State.Member m = state().memberByPhone("13800000031");
        assertEquals("pass1234", m.password);
        // Status 2 is the state registered() also sets up: registered but with no sex chosen yet.
        assertEquals(2, m.status);
        assertEquals(m.id, SPUtils.getInstance().getInt("UserID"));
    }

    /** Each field is required in order, the agreement must stay ticked, a known number is refused. */
    @Test
    public void registerRefusals() {
        // A number already on the server, so the third send below is refused as already
        // registered.
        member(state(), "13800000032", "old", 0);
        RegisterActivity reg = register();
        tap(reg, R.id.btn_send);
        toast("请输入手机号码");
        // Ten digits, one short of a full number, so the format check fails before any request is
        // sent.
        type(reg, R.id.ed_phone, "1380000003");
        tap(reg, R.id.btn_send);
        toast("请输入正确的手机号码");
        type(reg, R.id.ed_phone, "13800000032");
        tap(reg, R.id.btn_send);
        toast("该手机号已注册");

        // Submit checks the code, then the password, then the agreement box, each on its own tap;
        // the order of the expected toasts follows that sequence.
        type(reg, R.id.ed_phone, "13800000033");
        tap(reg, R.id.btn_submit);
        toast("请输入验证码");
        type(reg, R.id.ed_code, "123456");
        tap(reg, R.id.btn_submit);
        toast("请输入密码");
        type(reg, R.id.ed_pwd, "pass1234");
        ((CheckBox) reg.findViewById(R.id.cb_user_agreement)).setChecked(false);
        tap(reg, R.id.btn_submit);
        toast("请勾选用户协议");
        // None of the refusals reached sign-up, so no member exists for the new number.
        assertEquals(null, state().memberByPhone("13800000033"));
    }

    /** A screen opened as the chain opens it: ContainerActivity with the fragment's canonical name and bundle. */
    private Activity open(Class<?> fragment, Bundle bundle) {
        // The fragment is named by its canonical name in the FRAGMENT extra, the same form the
        // asserts on started screens compare against.
        Intent intent = new Intent(app, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName());
        if (bundle != null) intent.putExtra(ContainerActivity.BUNDLE, bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** A just-registered member with a session (status 2, no sex yet). */
    private State.Member registered(String phone) {
        // signIn gives a session; the status and empty nickname are then forced both on the server
        // record and in local preferences, so client and server agree that no sex is chosen.
        State.Member m = signIn(phone, 0);
        m.status = 2;
        m.nickName = "";
        SPUtils.getInstance().put("status", 2);
        return m;
    }

    /**
     * Peeks without consuming and gives the hosted fragment's name, or null when nothing was
     * started.
     */
    private String started() {
        Intent i = shadowOf(app).peekNextStartedActivity();
        return i == null ? null : i.getStringExtra(ContainerActivity.FRAGMENT);
    }

    private View dialog() {
        return latestDialog().getWindow().getDecorView();
    }

    /** A man picks his sex, applies for a code, fetches it and passes the invitation gate. */
    @Test
    public void maleSignUpPassesInvitationGate() {
        State.Member m = registered("13800000041");
        // No bundle is passed, so only the FRAGMENT extra is set.
        Activity select = open(SelectFragment.class, null);
        ((View) select.findViewById(R.id.img_sex_male).getParent()).performClick();
        // Picking a sex first shows a confirmation dialog, which must be dismissed before submit.
        assertNotNull(findText(dialog(), "性别一旦选定无法修改哦~"));
        click(dialog(), "好的");
        tap(select, R.id.btn_submit);
        assertEquals(InviteCodeFragment.class.getCanonicalName(), started());
        // The controller is kept so the invite screen's lifecycle can be driven by hand when the
        // application screen closes.
        ActivityController<ContainerActivity> inviteScreen =
                Robolectric.buildActivity(ContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Activity invite = inviteScreen.get();

        tap(invite, R.id.btn_ask);
        assertEquals(AskInviteCodeFragment.class.getCanonicalName(), started());
        // Pausing and stopping the invite screen mimics it being covered by the application
        // screen; the restart below then replays the return.
        inviteScreen.pause().stop();
        Activity ask = followStartedActivity();
        tap(ask, R.id.tv_address);
        // Provinces and cities load asynchronously, so each list is waited for before it is
        // clicked.
        waitFor("provinces", () -> findText(dialog(), "广东省") != null);
        click(dialog(), "广东省");
        waitFor("cities", () -> findText(dialog(), "广州市") != null);
        click(dialog(), "广州市");
        type(ask, R.id.tv_channel, "朋友推荐");
        tap(ask, R.id.btn_submit);
        waitFor("application sent", () -> findText(dialog(), "成功递交申请") != null);
        click(dialog(), "确定");
        // Confirming the success dialog closes the application screen.
        assertTrue(ask.isFinishing());
        // Exactly this application was recorded, carrying the chosen city and the typed channel.
        State.CodeApply apply = state().codeApplies.get(0);
        assertEquals("广州市", apply.location);
        assertEquals("朋友推荐", apply.channel);

        // Bringing the invite screen back is what makes it show the applied state, seen both in
        // the button text and in the button being disabled.
        inviteScreen.restart().start().resume();
        waitFor("applied", () -> "已申请".contentEquals(((TextView) invite.findViewById(R.id.btn_ask)).getText()));
        assertFalse(invite.findViewById(R.id.btn_ask).isEnabled());
        tap(invite, R.id.btn_get_code);
        // Fetching the code shows the member's granted code in the dialog; that code is then used
        // by submit.
        waitFor("code dialog", () -> findText(dialog(), "邀请码【" + m.grantedCode + "】") != null);
        click(dialog(), "确定");
        tap(invite, R.id.btn_submit);
        waitFor("gate passed", () -> findText(dialog(), "邀请码验证通过") != null);
        click(dialog(), "确定");
        assertEquals(InformationFragment.class.getCanonicalName(), started());
        // The gate hands the profile form a UserInfoModel whose gender is "1" for a man, matching
        // the server's gender 1.
        UserInfoModel user = (UserInfoModel) shadowOf(app).getNextStartedActivity()
                .getBundleExtra(ContainerActivity.BUNDLE).getSerializable(Config.DATA);
        assertEquals("1", user.getGender());
        assertEquals(m.grantedCode, m.boundCode);
        // Passing the gate moves the status from 2 to 3 on the server and in local preferences
        // alike.
        assertEquals(3, m.status);
        assertEquals(1, m.gender);
        assertEquals(3, SPUtils.getInstance().getInt("status"));
        // The start was already consumed above, so any further start after idling would mean the
        // form had opened twice.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the form opens once", started());
    }

    /** No sex is refused; a woman skips the gate; a man needs a valid code, else VIP or an application. */
    @Test
    public void invitationGateRules() {
        registered("13800000042");
        Activity select = open(SelectFragment.class, null);
        // Submitting with no sex picked is refused locally.
        tap(select, R.id.btn_submit);
        toast("请选择性别");
        ((View) select.findViewById(R.id.img_sex_famale).getParent()).performClick();
        click(dialog(), "好的");
        tap(select, R.id.btn_submit);
        assertEquals(InformationFragment.class.getCanonicalName(), started());
        // Cleared so the male path's screens are the only ones left to inspect.
        shadowOf(app).clearNextStartedActivities();

        ((View) select.findViewById(R.id.img_sex_male).getParent()).performClick();
        click(dialog(), "好的");
        tap(select, R.id.btn_submit);
        Activity invite = followStartedActivity();
        tap(invite, R.id.btn_submit);
        toast("请输入邀请码");
        // An unknown code is refused by the server.
        type(invite, R.id.ed_code, "NOSUCH");
        tap(invite, R.id.btn_submit);
        toast("邀请码无效");
        // With no code granted yet, the fetch only toasts and opens nothing.
        tap(invite, R.id.btn_get_code);
        toast("暂无邀请码");
        assertFalse(started(ContainerActivity.class));
        tap(invite, R.id.btn_vip);
        assertNotNull(findText(dialog(), "开通会员后，即可不需要邀请码\n完成注册。"));
        click(dialog(), "确定");
        // Confirming the VIP dialog opens the membership screen in a ContainerActivity.
        assertEquals(VipManagerFragment.class.getCanonicalName(), started());
        shadowOf(app).clearNextStartedActivities();

        tap(invite, R.id.btn_ask);
        Activity ask = followStartedActivity();
        // The application form requires a city first, then a channel; the channel field is left
        // empty here on purpose.
        tap(ask, R.id.btn_submit);
        toast("请输入所在城市");
        tap(ask, R.id.tv_address);
        waitFor("provinces", () -> findText(dialog(), "浙江省") != null);
        click(dialog(), "浙江省");
        waitFor("cities", () -> findText(dialog(), "杭州市") != null);
        click(dialog(), "杭州市");
        tap(ask, R.id.btn_submit);
        toast("请输入您了解到侧面的渠道");
        // Neither refused application was stored, and the member stays at status 2.
        assertTrue(state().codeApplies.isEmpty());
        assertEquals(2, state().memberByPhone("13800000042").status);
    }

    /** The profile form as the invitation gate opens it, for a man who passed it (status 3). */
    private ActivityController<ContainerActivity> form() {
        // Gender "1" and this birthday are what the form carries through to the server; the later
        // test checks the birthday on the member record.
        UserInfoModel user = new UserInfoModel();
        user.setGender("1");
        user.setBirthday("1990-05-06");
        user.setStatus(0);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.DATA, user);
        Intent intent = new Intent(app, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, InformationFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup();
    }

    /** The shown field whose hint is this (the form's fields have no ids). */
    private static TextView hinted(View v, String hint) {
        // A null hint is read as an empty string, so contentEquals never sees null.
        if (v instanceof TextView && hint.contentEquals(((TextView) v).getHint() == null ? "" : ((TextView) v).getHint())) {
            return (TextView) v;
        }
        // Depth-first search in child order; the first matching view wins, and null means no shown
        // view has that hint.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = hinted(((ViewGroup) v).getChildAt(i), hint);
                if (t != null) return t;
            }
        }
        return null;
    }

    private void pick(String... texts) {
        // Each picker step waits for its list to load before clicking; after the last choice the
        // picker must have closed itself.
        Activity picker = followStartedActivity();
        for (String text : texts) {
            waitFor(text, () -> findText(picker.getWindow().getDecorView(), text) != null);
            click(picker.getWindow().getDecorView(), text);
        }
        assertTrue(picker.isFinishing());
    }

    /** Avatar, nickname, city, profession and expectations filled in; sign-up ends on the main screen. */
    @Test
    public void fullProfileFormFinishesSignUp() throws Exception {
        // The avatar pick and crop below need permissions granted up front.
        grantAllPermissions();
        registered("13800000051").status = 3;
        Activity a = form().get();
        View root = a.getWindow().getDecorView();
        ArrayList<View> avatar = new ArrayList<>();
        // The avatar has no id and is found by its content description; its parent view takes the
        // click.
        root.findViewsWithText(avatar, "头像", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((View) avatar.get(0).getParent()).performClick();
        pickAndCrop(a);
        // One file on the stub server means the cropped avatar was uploaded; the member's portrait
        // later ends in that first file's path.
        waitFor("avatar upload", () -> state().files.size() == 1);

        hinted(root, "请输入昵称").setText("小王");
        hinted(root, "请选择城市").performClick();
        pick("广东省", "深圳市");
        hinted(root, "请选择职业").performClick();
        pick("互联网", "程序员");
        hinted(root, "请选择期望对象").performClick();
        waitFor("labels", () -> findText(dialog(), "温柔") != null);
        // Labels are joined with a slash in the order clicked, giving the expected value below.
        click(dialog(), "有趣");
        click(dialog(), "温柔");
        click(dialog(), "确定");
        hinted(root, "选填").setText("wx_abc123");
        hinted(root, "介绍一下自己").setText("喜欢旅行");
        assertEquals("深圳市", hinted(root, "请选择城市").getText().toString());
        tap(a, R.id.btn_submit);

        waitFor("main screen", () -> started(MainActivity.class));
        State.Member m = state().memberByPhone("13800000051");
        // Completing the form moves the status from 3 to 0.
        assertEquals(0, m.status);
        assertEquals("小王", m.nickName);
        assertEquals("1990-05-06", m.birthday);
        assertTrue(m.portrait.endsWith("/files/1"));
        assertEquals("深圳市", m.city);
        assertEquals("程序员", m.profession);
        assertEquals("有趣/温柔", m.expectPartner);
        assertEquals("wx_abc123", m.weixinNo);
        assertEquals("喜欢旅行", m.signature);
        // The draft is kept under the app's own SPUtils, not the library one that holds the
        // session, and success empties it.
        assertEquals("", com.jalsatra.flank.utils.SPUtils.getInstance().getString(Config.LOCAL_ASK_USER_INFO));
    }

    /** The form keeps a draft across visits, and refuses missing or malformed values in order. */
    @Test
    public void profileDraftAndRefusals() {
        State.Member m = registered("13800000052");
        m.status = 3;
        ActivityController<ContainerActivity> first = form();
        View root = first.get().getWindow().getDecorView();
        // The avatar is checked first, so this refusal comes before any other field is looked at.
        tap(first.get(), R.id.btn_submit);
        toast("请上传用户头像");
        hinted(root, "请输入昵称").setText("小");
        // A value beginning with a digit that is also four characters long; it is never retyped,
        // so the final refusal also shows that the draft carried it over.
        hinted(root, "选填").setText("1abc");
        // Destroying the screen leaves a draft that the next line rewrites.
        first.pause().stop().destroy();
        // as if the avatar had been uploaded on that visit
        com.jalsatra.flank.utils.SPUtils sp = com.jalsatra.flank.utils.SPUtils.getInstance();
        // The draft is stored as JSON with an empty avatarUrl; filling it in lets the second visit
        // get past the avatar check.
        sp.put(Config.LOCAL_ASK_USER_INFO, sp.getString(Config.LOCAL_ASK_USER_INFO).replace("\"avatarUrl\":\"\"", "\"avatarUrl\":\"http://img/1\""));

        Activity a = form().get();
        root = a.getWindow().getDecorView();
        // The nickname typed on the first visit is restored from the draft.
        assertEquals("小", hinted(root, "请输入昵称").getText().toString());
        tap(a, R.id.btn_submit);
        // One character is below the two-to-eight range.
        toast("请填写2~8位数的昵称");
        hinted(root, "请输入昵称").setText("小王");
        tap(a, R.id.btn_submit);
        toast("请选择常驻城市");
        hinted(root, "请选择城市").performClick();
        pick("浙江省", "杭州市");
        tap(a, R.id.btn_submit);
        toast("请选择常驻职业");
        hinted(root, "请选择职业").performClick();
        pick("教育", "教师");
        tap(a, R.id.btn_submit);
        toast("请选择期望对象");
        hinted(root, "请选择期望对象").performClick();
        waitFor("labels", () -> findText(dialog(), "靠谱") != null);
        click(dialog(), "靠谱");
        click(dialog(), "确定");
        tap(a, R.id.btn_submit);
        toast("微信账号仅支持6-20个字母、数字、下划线或减号，以字母开头");
        // None of the refused submits changed the server status.
        assertEquals(3, m.status);
    }
}
