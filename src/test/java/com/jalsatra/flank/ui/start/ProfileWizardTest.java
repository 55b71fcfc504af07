/*
 * Robolectric tests that walk the sign-up profile wizard through its nickname, birthday, sex,
 * avatar and invitation code steps. Each step is a fragment inside ContainerActivity and receives
 * an InformationLocalSaveBean under Config.DATA. One test drives the whole path from the login
 * screen. The others open a middle step with step() and a bean filled in as the earlier steps
 * would leave it. Results are checked on the member record in stubserver.State, whose status
 * becomes 0 once sign-up is done, and on the "status" value kept in SPUtils.
 */
package com.jalsatra.flank.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;

import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.InformationLocalSaveBean;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.start.avator.AvatorFragment;
import com.jalsatra.flank.ui.start.login.NewLoginActivity;
import com.jalsatra.flank.ui.start.newcode.InviteNewCodeFragment;
import com.jalsatra.flank.ui.start.nick.NickFragment;

import org.junit.Test;
import org.robolectric.Robolectric;


import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

/**
 * The helpers used below come from AccountTestSupport: signIn, member, state, type, tap, click,
 * toast, waitFor, followStartedActivity, latestDialog and pickAndCrop.
 */
public class ProfileWizardTest extends AccountTestSupport {

    /** A wizard step as the previous one opens it: ContainerActivity with the fragment and the bean. */
    private Activity step(Class<?> fragment, InformationLocalSaveBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(Config.DATA, bean);
        // The fragment goes by its canonical name under ContainerActivity.FRAGMENT, and the bean
        // travels in a nested Bundle under ContainerActivity.BUNDLE, keyed by Config.DATA.
        Intent intent = new Intent(app, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, bundle);
        // setup() takes the activity through create, start and resume, so the fragment's views
        // exist before the test types or taps.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** A signed-in member who has not finished sign-up (status 2 or 3). */
    private State.Member unfinished(String phone, int status) {
        State.Member m = signIn(phone, 0);
        // The status and the emptied nickname are set on the server record after sign-in. The same
        // status is also written to SPUtils, so the stored value the app reads agrees with the
        // server.
        m.status = status;
        m.nickName = "";
        SPUtils.getInstance().put("status", status);
        return m;
    }

    /** Status 3 logs in, fills nickname, birthday, sex and a picked, cropped, uploaded avatar. */
    @Test
    public void newAccountCompletesProfileWithAvatar() throws Exception {
        grantAllPermissions();
        // A server member with status 3 and this password, which the login screen below signs in
        // as.
        State.Member m = member(state(), "13800000021", "pw123456", 3);
        NewLoginActivity login = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        type(login, R.id.ed_login, "13800000021");
        type(login, R.id.ed_pwd, "pw123456");
        tap(login, R.id.img_next);
        // At status 3, login opens a ContainerActivity (the nickname step) rather than
        // MainActivity.
        waitFor("nick step", () -> started(ContainerActivity.class));
        Activity nick = followStartedActivity();
        type(nick, R.id.ed_nick, "小明");
        tap(nick, R.id.btn_submit);

        // Each submit starts the next step, and followStartedActivity picks it up, so the steps
        // must be followed in this order.
        Activity birthday = followStartedActivity();
        tap(birthday, R.id.ed_birthday);
        // Confirming the date dialog without changing it gives 1990-01-01, the birthday asserted
        // at the end.
        click(latestDialog().getWindow().getDecorView(), "确认");
        tap(birthday, R.id.btn_submit);

        Activity sex = followStartedActivity();
        // The female option becomes gender 2 on the server, as asserted below.
        tap(sex, R.id.ll_female);
        tap(sex, R.id.btn_submit);

        Activity avatar = followStartedActivity();
        tap(avatar, R.id.img_avatar);
        click(latestDialog().getWindow().getDecorView(), "从相册选择");
        pickAndCrop(avatar);
        // Waits for exactly one stored file and for the latest dialog to have closed before the
        // upload is read.
        waitFor("avatar upload", () -> state().files.size() == 1 && !latestDialog().isShowing());
        Bitmap uploaded = BitmapFactory.decodeByteArray(state().files.get(1).bytes, 0, state().files.get(1).bytes.length);
        // The uploaded bytes must decode to a 30 by 30 pixel bitmap.
        assertEquals(30, uploaded.getWidth());
        assertEquals(30, uploaded.getHeight());
        tap(avatar, R.id.btn_submit);

        // The last submit ends at MainActivity. Every value entered is then on the server record,
        // and the portrait path ends in /files/1, the one uploaded file.
        waitFor("main screen", () -> started(MainActivity.class));
        assertEquals(0, m.status);
        assertEquals("小明", m.nickName);
        assertEquals("1990-01-01", m.birthday);
        assertEquals(2, m.gender);
        assertTrue(m.portrait.endsWith("/files/1"));
        assertEquals(0, SPUtils.getInstance().getInt("status"));
    }

    /** Each step refuses to go on without its value. */
    @Test
    public void wizardStepsRefuseEmptyValues() {
        InformationLocalSaveBean bean = new InformationLocalSaveBean();
        bean.setType(2);
        Activity nick = step(NickFragment.class, bean);
        // Input of spaces only counts as empty, so the submit is refused with a toast.
        type(nick, R.id.ed_nick, "   ");
        tap(nick, R.id.btn_submit);
        toast("请输入你的昵称");
        // Ten characters are typed and eight are kept, so the field caps the nickname at 8
        // characters.
        type(nick, R.id.ed_nick, "一二三四五六七八九十");
        assertEquals("一二三四五六七八", ((EditText) nick.findViewById(R.id.ed_nick)).getText().toString());
        tap(nick, R.id.btn_submit);

        Activity birthday = followStartedActivity();
        tap(birthday, R.id.btn_submit);
        toast("请选择你的生日");
        tap(birthday, R.id.ed_birthday);
        click(latestDialog().getWindow().getDecorView(), "确认");
        tap(birthday, R.id.btn_submit);

        Activity sex = followStartedActivity();
        tap(sex, R.id.btn_submit);
        toast("请选择性别");
        // assertFalse here shows that the refused submit started no further step.
        assertFalse(started(ContainerActivity.class));
    }

    /** Status 2 goes from the avatar step to the invitation code; a known code finishes sign-up. */
    @Test
    public void invitationCodeFinishesSignUp() {
        State.Member inviter = member(state(), "13800000022", "pw", 0);
        // The member being signed up, at status 2 with no nickname yet.
        State.Member m = unfinished("13800000023", 2);
        InformationLocalSaveBean bean = new InformationLocalSaveBean();
        bean.setType(2);
        bean.setNicknameStr("阿杰");
        bean.setBirthday("1992-03-04");
        bean.setSex(1);
        // Opens the avatar step directly, with the nickname, birthday and sex already in the bean.
        Activity avatar = step(AvatorFragment.class, bean);
        // At status 2, skipping the avatar leads to the invitation code step, not to the main
        // screen.
        click(avatar.getWindow().getDecorView(), "跳过");
        Activity invite = followStartedActivity();
        type(invite, R.id.ed_code, inviter.promotionCode);
        tap(invite, R.id.btn_submit);

        waitFor("main screen", () -> started(MainActivity.class));
        // A known code stores the inviter's id on the member and ends sign-up. The bean's nickname
        // and sex (1) reach the server along with it.
        assertEquals(Integer.valueOf(inviter.id), m.inviterId);
        assertEquals(0, m.status);
        assertEquals("阿杰", m.nickName);
        assertEquals(1, m.gender);
    }

    /** An empty code is refused by the app, an unknown one by the server; skipping still finishes. */
    @Test
    public void invitationCodeRefusalsAndSkip() {
        State.Member m = unfinished("13800000024", 2);
        InformationLocalSaveBean bean = new InformationLocalSaveBean();
        bean.setType(2);
        bean.setNicknameStr("小红");
        bean.setBirthday("1993-05-06");
        bean.setSex(2);
        Activity invite = step(InviteNewCodeFragment.class, bean);
        tap(invite, R.id.btn_submit);
        toast("请输入邀请码");
        type(invite, R.id.ed_code, "ZZZZZZ");
        // An unknown code is refused and leaves the status at 2, so a refused code does not
        // advance sign-up.
        tap(invite, R.id.btn_submit);
        toast("邀请码无效");
        assertEquals(2, m.status);

        // Skipping finishes sign-up without a code: status becomes 0, boundCode stays empty and
        // the bean's nickname is saved.
        click(invite.getWindow().getDecorView(), "跳过");
        waitFor("main screen", () -> started(MainActivity.class));
        assertEquals(0, m.status);
        assertEquals("", m.boundCode);
        assertEquals("小红", m.nickName);
    }
}
