/*
 * Exercises the Me tab of MainActivity in Robolectric against the server state. Each test writes
 * members, photos, visits, follows or blacklist rows into state(), opens the dashboard with
 * openMe, and then finds views by text, hint or content description. Screens opened from the
 * dashboard are launched with followStartedActivity from the intent the app asked for. Entries
 * whose target is all that matters are checked by reading the fragment name from the next queued
 * intent. The field main holds the MainActivity from the latest openMe, which helpers such as wall
 * search; results are asserted on both the views and the server's records.
 */
package com.jalsatra.flank.ui.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.dialog.ShareImageDialog;
import com.jalsatra.flank.expand.weight.photomanager.PhotoManagerLayout;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.start.video.VideoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

/** The Me tab: dashboard, profile, album, visitor/like/friend lists, blacklist, invitations. */
public class MySelfTest extends JobTestSupport {

    /**
     * Set only by openMe. wall and any check on the dashboard's views need openMe to have run
     * first in the same test.
     */
    private MainActivity main;

    @Test
    public void dashboardShowsServerDataAndOpensEachEntry() {
        // me signs in after fan, so the session the app starts with is me's. Other tests here
        // likewise view profiles as whoever signed in last.
        State.Member fan = signIn("13800000002", 2);
        State.Member me = signIn("13800000001", 1);
        me.profession = "设计师";
        me.authVip = 20;
        // The L keeps the arithmetic in long. 30 × 24 × 3600 × 1000 = 2,592,000,000, which is
        // above the int maximum of 2,147,483,647 and would overflow without it.
        me.vipExpiration = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        me.authLevel = 2;
        State.Visit v = new State.Visit();
        v.memberId = fan.id;
        v.targetId = me.id;
        v.lastVisitTime = System.currentTimeMillis();
        state().visits.add(v);
        for (int i = 1; i <= 2; i++) {
            State.Moment post = new State.Moment();
            post.id = i;
            post.memberId = me.id;
            post.content = "动态" + i;
            post.createTime = System.currentTimeMillis();
            state().moments.add(post);
        }
        View root = openMe(me);
        // A counter showing 1 comes from the single visit written above. It marks that the
        // dashboard's counts have loaded.
        waitFor("counts", () -> findText(root, "1") != null);
        waitFor("my posts' covers", () -> ((ViewGroup) main.findViewById(R.id.ll_manger_dynamic)).getChildCount() == 2);
        assertNotNull(findText(root, "设计师"));
        // The expected text is formatted from the same timestamp the server holds, so it matches
        // whatever date lands 30 days ahead.
        assertNotNull(findText(root, new SimpleDateFormat("yyyy年MM月dd日").format(new Date(me.vipExpiration)) + "到期"));
        assertNotNull(findText(root, "公开"));
        for (String badge : new String[]{"真人", "会员", "已认证"}) {
            assertEquals(badge, View.VISIBLE, described(root, badge).getVisibility());
        }

        // Each pair is a dashboard label and its fragment's class name relative to
        // com.jalsatra.flank.ui.myself.
        String[][] entries = {{"看过我", "see.SeeFragment"}, {"喜欢", "like.LikeFragment"},
                {"黑名单", "blacklist.BlackListFragment"}, {"真人认证", "authentication.male.AuthenticationMaleFragment"},
                {"会员中心", "vip.VipManagerFragment"}, {"我的动态", "dynamic.DynamicManagerFragment"},
                {"我的好友", "friend.FriendFragment"}, {"邀请好友", "invitation.InvitationFriendFragment"},
                {"编辑资料 >", "info.UserInfoFragment"}};
        // Every click only queues an intent, and openedFragment removes it. The dashboard
        // therefore stays in front for all nine entries.
        for (String[] e : entries) {
            ((View) findText(root, e[0]).getParent()).performClick();
            assertEquals(e[0], "com.jalsatra.flank.ui.myself." + e[1], openedFragment());
        }
        // These two entries have no visible label, so they are found by content description.
        described(root, "钱包").performClick();
        assertEquals("com.jalsatra.flank.ui.myself.wallet.WalletFragment", openedFragment());
        described(root, "设置").performClick();
        assertEquals("com.jalsatra.flank.ui.myself.setting.SettingFragment", openedFragment());

        // The server's moments are emptied, and then a pull-to-refresh runs on the nearest
        // SmartRefreshLayout ancestor. The covers must go because the server now returns none.
        state().moments.clear();
        View pull = main.findViewById(R.id.ll_manger_dynamic);
        while (!(pull instanceof SmartRefreshLayout)) pull = (View) pull.getParent();
        ((SmartRefreshLayout) pull).autoRefresh();
        waitFor("my posts' covers gone", () -> ((ViewGroup) main.findViewById(R.id.ll_manger_dynamic)).getChildCount() == 0);
    }

    @Test
    public void editProfileSavesAndComesBack() throws Exception {
        State.Member me = signIn("13800000001", 2);
        // The birthday is never edited in the form, yet it must come back unchanged in the saved
        // record.
        me.birthday = "1998-05-01";
        me.nickName = "小雨初晴";
        View dash = openMe(me);
        Activity edit = openEntry(dash, "编辑资料 >");
        View root = edit.getWindow().getDecorView();
        waitFor("form", () -> findText(root, me.nickName) != null);
        // From the toasts, saving checks in this order: avatar first, then profession, then
        // expected partner. Each step of the test fixes the field that blocked the last save.
        tap(root, "保存");
        assertEquals("请上传用户头像", toast());
        ((View) described(root, "头像").getParent()).performClick();
        // Answers the image picker with a 60×40 PNG.
        answer(edit, new Intent().setData(image("avatar", 60, 40)));
        // After the pick the app asks for the cropper. The test runs UCropActivity for real on
        // that intent and passes its result code and data back to the form, as the system would.
        Intent crop = shadowOf(app).getNextStartedActivity();
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(edit).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The isEmpty check rules out a match while both the server field and the cached Avatar
        // value are still empty.
        waitFor("avatar upload", () -> !me.portrait.isEmpty() && me.portrait.equals(SPUtils.getInstance().getString("Avatar")));
        tap(root, "保存");
        assertEquals("请选择常驻职业", toast());

        hinted(root, "请选择职业").performClick();
        // pickOn waits for each level to load before clicking it. The picker finishing shows the
        // choice was sent back.
        pickOn(followStartedActivity(), "互联网", "设计师");
        hinted(root, "请选择城市").performClick();
        pickOn(followStartedActivity(), "广东省", "深圳市");
        waitFor("picked", () -> findText(root, "设计师") != null && findText(root, "深圳市") != null);
        tap(root, "保存");
        assertEquals("请选择期望对象", toast());
        hinted(root, "请选择期望对象").performClick();
        // The two labels chosen are saved joined by a slash, as the final assertion shows.
        waitFor("labels", () -> findText(dialogRoot(), "有趣") != null);
        click(dialogRoot(), "有趣");
        click(dialogRoot(), "靠谱");
        click(dialogRoot(), "确定");
        hinted(root, "请选择身高").performClick();
        waitFor("heights", () -> findText(dialogRoot(), "152 cm") != null);
        click(dialogRoot(), "152 cm");
        hinted(root, "请选择体重").performClick();
        waitFor("weights", () -> findText(dialogRoot(), "42 kg") != null);
        click(dialogRoot(), "42 kg");
        hinted(root, "请输入昵称").setText("小雨");
        hinted(root, "选填").setText("rain_2024");
        hinted(root, "介绍一下自己").setText("喜欢旅行");
        tap(root, "保存");
        // The form closes itself once the save succeeds.
        waitFor("saved", edit::isFinishing);
        assertEquals("修改成功", toast());
        // One joined string checks all nine saved fields at once, so a failure shows every value
        // together.
        assertEquals("小雨|设计师|深圳市|有趣/靠谱|152 cm|42 kg|rain_2024|喜欢旅行|1998-05-01", String.join("|",
                me.nickName, me.profession, me.city, me.expectPartner, me.stature, me.weight, me.weixinNo, me.signature, me.birthday));

        // Reopening the form proves the values are loaded from the server, not kept from the
        // closed screen.
        Activity again = openEntry(dash, "编辑资料 >");
        View root2 = again.getWindow().getDecorView();
        waitFor("reloaded", () -> findText(root2, "小雨") != null);
        for (String shown : new String[]{"设计师", "深圳市", "有趣/靠谱", "152 cm", "42 kg", "rain_2024", "喜欢旅行"}) {
            assertNotNull(shown, findText(root2, shown));
        }
    }

    @Test
    public void profileFormRefusesBadFields() {
        State.Member me = signIn("13800000001", 2);
        me.nickName = "小雨初晴";
        // The avatar, profession and expected partner are preset so that saving gets past those
        // checks and reaches the fields under test.
        me.portrait = "http://127.0.0.1/none.png";
        me.profession = "教师";
        me.expectPartner = "有趣";
        Activity edit = openEntry(openMe(me), "编辑资料 >");
        View root = edit.getWindow().getDecorView();
        waitFor("form", () -> findText(root, "教师") != null);
        // Each case is a hint, the input and the expected toast. A null toast marks a valid input
        // that is only typed, so later cases run with a nickname that passes. The last case's
        // account id starts with a digit.
        String[][] cases = {{"请输入昵称", "", "请填写昵称"}, {"请输入昵称", "雨", "请填写2~8位数的昵称"},
                {"请输入昵称", "小雨", null}, {"选填", "8rain", "微信账号仅支持6-20个字母、数字、下划线或减号，以字母开头"}};
        for (String[] c : cases) {
            hinted(root, c[0]).setText(c[1]);
            if (c[2] == null) continue;
            tap(root, "保存");
            assertEquals(c[2], toast());
        }
        // Builds 101 copies of one character, one over the limit. The toast comes while typing,
        // with no save tapped.
        hinted(root, "介绍一下自己").setText(new String(new char[101]).replace('\0', '长'));
        assertEquals("最大支持100个长度大小", toast());
        // No failed save reached the server: the nickname and account id are still the signed-in
        // values.
        assertEquals("小雨初晴", me.nickName);
        assertEquals("", me.weixinNo);
    }

    @Test
    public void uploadedAlbumPhotosShowToMeAndOthers() throws Exception {
        State.Member me = signIn("13800000001", 2);
        View dash = openMe(me);
        click(dash, "上传照片");
        // A 700×500 image of noise compresses poorly as PNG, so the size check below shows real
        // compression. The first two bytes 0xFF 0xD8 are the JPEG start-of-image marker.
        Uri picked = image("album", 700, 500);
        answer(main, new Intent().setData(picked));
        waitFor("upload", () -> "上传成功".equals(toast()));
        assertEquals(1, state().photos.size());
        byte[] sent = state().files.get(state().photos.get(0).fileId).bytes;
        assertTrue("compressed before upload", sent.length < new File(picked.getPath()).length() && (sent[0] & 0xff) == 0xff && (sent[1] & 0xff) == 0xd8);
        // A fresh upload is saved with permission 0.
        assertEquals(0, state().photos.get(0).permission);
        PhotoManagerLayout wall = main.findViewById(R.id.photoManagerLayout);
        waitFor("photo wall", () -> wall.getChildCount() == 1);

        // The next profile is opened under this second member's session.
        signIn("13800000002", 1);
        Activity profile = otherSees(me);
        PhotoManagerLayout seen = profile.findViewById(R.id.photoManagerLayout);
        waitFor("their view of my album", () -> seen.getChildCount() == 1);
    }

    @Test
    public void albumPrivacyDecidesWhatOthersSee() {
        State.Member other = signIn("13800000002", 1);
        State.Member me = signIn("13800000001", 2);
        View dash = openMe(me);
        ((View) findText(dash, "相册权限").getParent()).performClick();
        click(dialogRoot(), "查看需验证");
        assertNotNull(findText(dialogRoot(), "所有男士都必须发照片让你验证身份后才能浏览你的主页，确定吗？"));
        click(dialogRoot(), "继续");
        waitFor("locked", () -> findText(dash, "查看前需要通过我的验证") != null);
        assertEquals(1, me.photoAlbumHide);
        actAs(other);
        // With the album locked, the other member sees a request prompt instead of the basic
        // profile section.
        View seen = otherSees(me).getWindow().getDecorView();
        waitFor("profile", () -> findText(seen, me.nickName) != null);
        assertNull(findText(seen, "基本资料"));
        assertNotNull(findText(seen, "Ta设置了限制，查看资料需要请求Ta的同意"));
        assertNotNull(findText(seen, "申请查看"));

        actAs(me);
        // tap waits past the click guard, since this row was clicked less than a second ago.
        tap((View) findText(dash, "相册权限").getParent());
        click(dialogRoot(), "公开");
        waitFor("open", () -> findText(dash, "公开") != null);
        assertEquals(0, me.photoAlbumHide);
        actAs(other);
        View seen2 = otherSees(me).getWindow().getDecorView();
        waitFor("profile details", () -> findText(seen2, "基本资料") != null);
    }

    @Test
    public void managePhotosBurnDeleteAndBrowseAll() {
        State.Member me = signIn("13800000001", 2);
        // 7 photos, where addPhotos flags only the first of a batch. It is passed 0 here, and then
        // the third photo is flagged as the real-person one.
        addPhotos(me, 7, 0);
        state().photos.get(2).realPerson = 1;
        openMe(me);
        PhotoManagerLayout wall = wall(6);
        // The wall shows 6 tiles, so its overflow reads 7 − 6 = 1. Tile 1 is the second photo,
        // shown as 2/7.
        assertNotNull(findText(wall, "+ 1"));
        wall.getChildAt(1).performClick();
        Activity viewer = followStartedActivity();
        View root = viewer.getWindow().getDecorView();
        assertNotNull(findText(root, "2/7"));
        CompoundButton burn = viewer.findViewById(R.id.cb_photo);
        burn.performClick();
        // Turning burn on sets permission 3 on the server, and turning it off sets 0. The second
        // toggle uses tap because of the click guard.
        waitFor("burn on", () -> state().photos.get(1).permission == 3 && burn.isChecked());
        tap(burn);
        waitFor("burn off", () -> state().photos.get(1).permission == 0 && !burn.isChecked());
        click(root, "删除");
        assertNotNull(findText(dialogRoot(), "确定删除这张照片吗？"));
        click(dialogRoot(), "确定");
        waitFor("deleted", () -> "删除成功".equals(toast()));
        assertEquals(6, state().photos.size());
        // After the delete the viewer stays at position 2, which now holds the real-person photo.
        // That is why the next delete brings the warning.
        assertNotNull(findText(root, "2/6"));
        tap(root, "删除");
        assertNotNull("judged on the photo now shown", findText(dialogRoot(), "删除这张照片后，你会被撤销认证状态（相册中至少需要有一张通过人脸识别的照片），重新上传本人人脸照片后恢复认证，确定删除吗？"));
        // Dismissing cancels that second delete. The wall reloads to 6 photos, so the overflow
        // count disappears.
        latestDialog().dismiss();
        waitFor("wall reloaded", () -> findText(wall, "+ 1") == null);

        addPhotos(me, 2, 0);
        View pull = wall;
        while (!(pull instanceof SmartRefreshLayout)) pull = (View) pull.getParent();
        ((SmartRefreshLayout) pull).autoRefresh();
        // Two more photos give 8, so the overflow reads 8 − 6 = 2.
        waitFor("8 photos", () -> findText(wall, "+ 2") != null);
        // Tile 5, the sixth, opens the grid of all photos rather than a single viewer.
        wall.getChildAt(5).performClick();
        Activity all = followStartedActivity();
        RecyclerView grid = all.findViewById(R.id.list);
        waitFor("grid", () -> grid.getChildCount() == 8);
        grid.getChildAt(7).performClick();
        Activity last = followStartedActivity();
        assertNotNull(findText(last.getWindow().getDecorView(), "8/8"));
    }

    @Test
    public void deletingTheOnlyRealPersonPhotoWarnsAndRevokesVerification() {
        State.Member me = signIn("13800000001", 2);
        me.authLevel = 2;
        // The only photo is the real-person one, and authLevel 2 marks the member as verified.
        addPhotos(me, 1, 1);
        View dash = openMe(me);
        wall(1).getChildAt(0).performClick();
        Activity viewer = followStartedActivity();
        click(viewer.getWindow().getDecorView(), "删除");
        assertNotNull(findText(dialogRoot(), "删除这张照片后，你会被撤销认证状态（相册中至少需要有一张通过人脸识别的照片），重新上传本人人脸照片后恢复认证，确定删除吗？"));
        click(dialogRoot(), "确定");
        waitFor("closed", viewer::isFinishing);
        // Deleting it lowers authLevel from 2 to 1 on the server.
        assertEquals(1, me.authLevel);
        // wall(0) waits on its own for an empty wall; its non-null result only lets it sit inside
        // the condition.
        waitFor("dashboard", () -> findText(dash, "未认证") != null && wall(0) != null);
    }

    @Test
    public void expiredSessionOnPhotoDeleteLogsOut() {
        State.Member me = signIn("13800000001", 2);
        addPhotos(me, 2, 0);
        openMe(me);
        wall(2).getChildAt(0).performClick();
        Activity viewer = followStartedActivity();
        // With the tokens cleared, the server refuses the delete as an expired session.
        state().tokens.clear();
        click(viewer.getWindow().getDecorView(), "删除");
        click(dialogRoot(), "确定");
        // The app clears its stored token, opens VideoActivity and finishes both screens. The
        // photos stay on the server.
        waitFor("logged out", () -> SPUtils.getInstance().getString("accessToken").isEmpty());
        assertEquals(VideoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(viewer.isFinishing() && main.isFinishing());
        assertEquals(2, state().photos.size());
    }

    @Test
    public void restoreBurnedPhotos() {
        State.Member viewer = other("13800000002", 1, "阿明");
        State.Member me = signIn("13800000001", 2);
        addPhotos(me, 1, 0);
        // Permission 3 plus one BurnView record makes the dashboard show one member who burnt the
        // photo.
        state().photos.get(0).permission = 3;
        State.BurnView burn = new State.BurnView();
        burn.photoId = state().photos.get(0).id;
        burn.viewerId = viewer.id;
        state().burns.add(burn);
        View dash = openMe(me);
        waitFor("burn count", () -> findText(dash, "已有1人焚毁了你的照片") != null);
        click(dash, "恢复");
        assertNotNull(findText(dialogRoot(), "确定恢复已被用户焚毁的照片吗？ （即已经看过的用户可以再看一次）"));
        click(dialogRoot(), "确定");
        waitFor("restored", () -> findText(dash, "已有0人焚毁了你的照片") != null);
        // Restoring removes every burn record, and the restore button goes away at 0.
        assertTrue(state().burns.isEmpty());
        assertNull(findText(dash, "恢复"));
    }

    @Test
    public void visitorsBothWays() {
        State.Member a = other("13800000002", 1, "来访者");
        State.Member b = other("13800000003", 1, "被访者");
        State.Member me = signIn("13800000001", 2);
        // Three visits show as a count on the visitor's row. openRow then gives back the id that
        // the profile screen is opened with.
        visit(a, me, 3);
        visit(me, b, 1);
        Activity see = openEntry(openMe(me), "看过我");
        View root = see.getWindow().getDecorView();
        waitFor("visitors", () -> findText(root, "来访者") != null && findText(root, "3次") != null);
        assertEquals(String.valueOf(a.id), openRow(root, "来访者"));
        click(root, "我看过谁");
        waitFor("visited", () -> findText(root, "被访者") != null);
        assertEquals(String.valueOf(b.id), openRow(root, "被访者"));
    }

    @Test
    public void likesBothWays() {
        State.Member liked = other("13800000002", 1, "我喜欢的人");
        State.Member fan = other("13800000003", 1, "喜欢我的人");
        State.Member me = signIn("13800000001", 2);
        // Follows go both ways, so each of the two tabs lists one member.
        follow(me, liked);
        follow(fan, me);
        Activity likes = openEntry(openMe(me), "喜欢");
        View root = likes.getWindow().getDecorView();
        waitFor("likes", () -> findText(root, "我喜欢的人") != null && findText(root, "喜欢我的人") != null);
        assertEquals(String.valueOf(liked.id), openRow(root, "我喜欢的人"));
        click(root, "喜欢我的");
        assertEquals(String.valueOf(fan.id), openRow(root, "喜欢我的人"));
    }

    @Test
    public void friendsListAndWhoseProfileOpens() {
        State.Member me = signIn("13800000001", 2);
        State.Member bare = other("13800000002", 0, "没资料");
        State.Member sister = other("13800000003", 2, "小姐妹");
        State.Member direct = other("13800000004", 1, "大明");
        State.Member indirect = other("13800000005", 1, "二明");
        // One chained assignment makes three members my direct invitees. The fourth was invited by
        // one of them, so it belongs in the indirect section.
        bare.inviterId = sister.inviterId = direct.inviterId = me.id;
        indirect.inviterId = direct.id;
        Activity friends = openEntry(openMe(me), "我的好友");
        View root = friends.getWindow().getDecorView();
        waitFor("friends", () -> findText(root, "二明") != null);
        assertNotNull(findText(root, "间接好友"));
        assertNotNull(findText(root, "直接好友"));
        // A member with gender 0 gets a toast about an incomplete profile. A member of my own
        // gender gets another toast, and neither opens a screen.
        row(root, "没资料").performClick();
        assertEquals("对方未完善资料，无法查看", toast());
        row(root, "小姐妹").performClick();
        assertEquals("女士无法查看其他女士详情～", toast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(String.valueOf(direct.id), openRow(root, "大明"));
    }

    @Test
    public void blacklistListsAndUnblocks() {
        State.Member a = other("13800000002", 1, "讨厌鬼");
        State.Member b = other("13800000003", 1, "骗子");
        State.Member me = signIn("13800000001", 2);
        for (State.Member t : new State.Member[]{a, b}) {
            State.Black x = new State.Black();
            // The row id equals the target's id, which keeps the two rows distinct.
            x.id = t.id;
            x.memberId = me.id;
            x.targetId = t.id;
            state().blacklist.add(x);
        }
        View dash = openMe(me);
        waitFor("count", () -> findText(dash, "2") != null);
        Activity black = openEntry(dash, "黑名单");
        View root = black.getWindow().getDecorView();
        waitFor("blocked", () -> findText(root, "讨厌鬼") != null && findText(root, "骗子") != null);
        // all answers are in before the unblock, and each row shows once
        waitForRequests();
        // Exactly two items, not one per answer, so no answer added a row twice.
        assertEquals(2, ((RecyclerView) black.findViewById(R.id.list)).getAdapter().getItemCount());
        row(root, "讨厌鬼").findViewById(R.id.tv_usb_delete).performClick();
        waitFor("list reloaded", () -> findText(root, "讨厌鬼") == null && findText(root, "骗子") != null);
        assertEquals(1, state().blacklist.size());
        // Only the untouched member's row remains on the server.
        assertEquals(b.id, state().blacklist.get(0).targetId);
    }

    @Test
    public void inviteFriendsCodeLinkShareAndRules() {
        State.Member me = signIn("13800000001", 2);
        Activity invite = openEntry(openMe(me), "邀请好友");
        View root = invite.getWindow().getDecorView();
        waitFor("code", () -> findText(root, me.promotionCode) != null);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        click(root, "复制");
        assertEquals("已复制到粘贴板", toast());
        // The copied text is exactly the promotion code.
        assertEquals(me.promotionCode, clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(root, "立即邀请");
        click(dialogRoot(), "复制链接");
        // The shared link is the server's base URL, the invite path and the promotion code as a
        // query parameter.
        assertEquals(server.baseUrl() + "/invite?promotionCode=" + me.promotionCode,
                clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(root, "立即邀请");
        click(dialogRoot(), "微信好友");
        // No client app for this option is installed under Robolectric, so tapping it only shows a
        // toast.
        assertEquals("您还未安装微信客户端", toast());
        // Permissions are granted just before the poster option, after the earlier options have
        // run without them.
        grantAllPermissions();
        click(root, "立即邀请");
        click(dialogRoot(), "生成海报");
        assertTrue(latestDialog() instanceof ShareImageDialog);
        click(root, "邀请规则");
        Activity rules = followStartedActivity();
        assertNotNull(findText(rules.getWindow().getDecorView(), "邀请规则"));
    }

    // ---- helpers ----

    /** MainActivity with a stored session, switched to the Me tab and loaded from the server. */
    private View openMe(State.Member me) {
        // Each call builds a fresh MainActivity and replaces main.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_myself).performClick();
        View root = main.getWindow().getDecorView();
        // The nickname must be set and shown on the dashboard, or this wait never ends.
        waitFor("dashboard", () -> findText(root, me.nickName) != null);
        // the main screen's start-up answers have come (a VIP promotion opens its dialog) before the test's dialogs
        waitForRequests();
        return root;
    }

    private String openedFragment() {
        // Removes one queued intent and reads which fragment ContainerActivity would host.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        return intent.getStringExtra(ContainerActivity.FRAGMENT);
    }

    private static View described(View root, String description) {
        ArrayList<View> out = new ArrayList<>();
        root.findViewsWithText(out, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Throws IndexOutOfBoundsException when no view has this description.
        return out.get(0);
    }

    /** A PNG of noise made on the JVM, as a file Uri the picker would hand back. */
    private Uri image(String name, int width, int height) throws Exception {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Seed 1 gives the same pixels on every run. The file in the cache dir is overwritten for
        // a name that is reused.
        java.util.Random random = new java.util.Random(1);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) img.setRGB(x, y, random.nextInt());
        File f = new File(app.getCacheDir(), name + ".png");
        javax.imageio.ImageIO.write(img, "png", f);
        return Uri.fromFile(f);
    }

    /** Answers the picker (or other activity) that host started for a result. */
    private void answer(Activity host, Intent result) {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("nothing was started for a result", started);
        // The app-level queue is emptied of the picker too. The next getNextStartedActivity, as at
        // the crop step, then returns what the answer leads to.
        shadowOf(app).getNextStartedActivity();
        // The picker's own intent is passed back, with RESULT_OK and the given data.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    private static String toast() {
        // Turns a missing toast into the text "null", so equals checks fail instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Opens a screen from the dashboard entry showing this text and returns its activity. */
    private Activity openEntry(View dash, String text) {
        ((View) findText(dash, text).getParent()).performClick();
        return followStartedActivity();
    }

    /** Picks a row in a list screen opened from the form, which sends it back and closes. */
    private void pickOn(Activity screen, String... rows) {
        View root = screen.getWindow().getDecorView();
        for (String row : rows) {
            // Each row is waited for because every level of the list loads from the server.
            waitFor(row, () -> findText(root, row) != null);
            click(root, row);
        }
        waitFor("picker closed", screen::isFinishing);
    }

    /** A click after the one-second guard the app's click binding keeps against repeats. */
    private static void tap(View root, String text) {
        tap(findText(root, text));
    }

    private static void tap(View v) {
        // Moves the main looper's clock one second ahead and runs due tasks, so the guard's window
        // since the last click has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    private View dialogRoot() {
        return latestDialog().getWindow().getDecorView();
    }

    /** The shown TextView whose hint is exactly this. */
    private static TextView hinted(View root, String hint) {
        // Searches depth-first and skips views that are not VISIBLE, so a hidden field with the
        // same hint is never returned. It returns null when nothing matches.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = hinted(((ViewGroup) root).getChildAt(i), hint);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Photos already in my album on the server (their files need not exist). */
    private void addPhotos(State.Member m, int count, int realPerson) {
        for (int i = 0; i < count; i++) {
            State.Photo p = new State.Photo();
            // Ids start at 100 and follow the list size. realPerson applies only to the first
            // photo of a batch, and every photo points at the same unused file id.
            p.id = 100 + state().photos.size();
            p.memberId = m.id;
            p.realPerson = i == 0 ? realPerson : 0;
            p.fileId = 9999;
            state().photos.add(p);
        }
    }

    private PhotoManagerLayout wall(int tiles) {
        PhotoManagerLayout wall = main.findViewById(R.id.photoManagerLayout);
        // Waits for this exact tile count on main's wall, so openMe must have run.
        waitFor(tiles + " tiles", () -> wall.getChildCount() == tiles);
        return wall;
    }

    /** My profile as another (signed-in) member opens it from a list row. */
    private Activity otherSees(State.Member me) {
        Bundle bundle = new Bundle();
        // The profile fragment gets the member id as a string in its bundle, as a list row would
        // pass it. It loads under whichever member is signed in.
        bundle.putString(Config.DATA, String.valueOf(me.id));
        Intent intent = new Intent(app, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, HomeInfoFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, bundle);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private State.Member other(String phone, int gender, String name) {
        // Unlike the sign-ins, this member gets no session; it only exists in the server state.
        State.Member m = state().newMember(phone);
        m.status = 0;
        m.gender = gender;
        m.nickName = name;
        return m;
    }

    /** The list row showing this text. */
    private static View row(View root, String text) {
        View v = findText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the list row showing this text and answers the member id the profile screen was opened with. */
    private String openRow(View root, String text) {
        row(root, text).performClick();
        // Removes one intent. It must be the profile fragment, and its bundle's DATA is the member
        // id.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeInfoFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        return intent.getBundleExtra(ContainerActivity.BUNDLE).getString(Config.DATA);
    }

    private void visit(State.Member from, State.Member to, int count) {
        State.Visit v = new State.Visit();
        // Ids are 1-based from the list size. createTime and lastVisitTime share one instant.
        v.id = state().visits.size() + 1;
        v.memberId = from.id;
        v.targetId = to.id;
        v.visitCount = count;
        v.createTime = v.lastVisitTime = System.currentTimeMillis();
        state().visits.add(v);
    }

    private void follow(State.Member from, State.Member to) {
        State.Follow f = new State.Follow();
        // memberId is the follower and followId the member being followed, with ids 1-based from
        // the list size.
        f.id = state().follows.size() + 1;
        f.memberId = from.id;
        f.followId = to.id;
        state().follows.add(f);
    }
}
