/*
 * Robolectric tests of the member profile screen, run against a stub server whose `State` each
 * test fills in before opening the screen and checks afterwards. Each test signs in as `me` and
 * adds other members, photos, visits, follows or unlocks under the state's lock. It then opens the
 * profile the way the app does, by tapping that member's row on the Home tab of a fresh
 * `MainActivity`. Helpers drive the newest dialog and check which screen starts next. A profile
 * action must be followed by reading dialogs, toasts and server records in the order the app
 * produces them.
 */
package com.jalsatra.flank.ui.home.info;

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
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.entity.HomeUserInfoModel;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.home.photomanager.PhotosManagerFragment;
import com.jalsatra.flank.ui.message.chat.ChatActivity;
import com.jalsatra.flank.ui.myself.authentication.female.AuthenticationFeMaleFragment;
import com.jalsatra.flank.ui.myself.authentication.male.AuthenticationMaleFragment;
import com.jalsatra.flank.ui.myself.wallet.WalletFragment;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import stubserver.State;

public class ProfileTest extends JobTestSupport {
    /**
     * The signed-in member, set by `signIn` at the start of each test; `other` reads its gender,
     * so it must be set before any other member is made.
     */
    private State.Member me;
    /** The main screen the profile was opened from. */
    private MainActivity main;

    /**
     * Adds a server member with a fixed profile: city, birthday, job, height, weight and
     * signature, values that `showsWhatTheServerHolds` looks for on screen.
     */
    private State.Member other(String phone, String name) {
        // Building under the state's lock means code that synchronizes on the same object never
        // reads a half-filled member.
        synchronized (state()) {
            State.Member m = state().newMember(phone);
            m.status = 0;
            // Opposite gender to me: a gender of 1 gives 2, and any other value gives 1.
            m.gender = me.gender == 1 ? 2 : 1;
            m.nickName = name;
            m.city = "广州市";
            m.birthday = "1996-08-01";
            m.profession = "医生";
            m.stature = "165";
            m.weight = "50";
            m.signature = "hello there";
            return m;
        }
    }

    /** A photo of t on the server (permission 0 open, 3 burn after reading). */
    private State.Photo photo(State.Member t, int permission) throws Exception {
        synchronized (state()) {
            State.StoredFile f = new State.StoredFile();
            // Ids are 1000 plus the current count, so with no earlier files the first file gets
            // 1000, the id that `showsWhatTheServerHolds` puts in the portrait URL.
            f.id = 1000 + state().files.size();
            f.name = "p.png";
            f.contentType = "image/png";
            f.bytes = png();
            state().files.put(f.id, f);
            State.Photo p = new State.Photo();
            // Photo ids follow the same scheme but count photos, not files, so a photo's id and
            // its file's id can differ.
            p.id = 1000 + state().photos.size();
            p.memberId = t.id;
            p.fileId = f.id;
            p.permission = permission;
            state().photos.add(p);
            return p;
        }
    }

    /**
     * Encodes a blank 8×8 RGB image as PNG bytes with ImageIO; the same bytes serve as stored
     * photo content and as the report's uploaded image.
     */
    private static byte[] png() throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** Today's views of other members, as the server counts them against the daily quota. */
    private void viewedToday(int count) {
        synchronized (state()) {
            for (int i = 0; i < count; i++) {
                State.Visit v = new State.Visit();
                v.memberId = me.id;
                // Each visit needs its own target, so a fresh member is made per index; for a
                // count of 2 the names are seen0 and seen1.
                v.targetId = other("1370000000" + i, "seen" + i).id;
                v.visitCount = 1;
                // Both times are set to now so every visit falls on today and counts against
                // today's quota.
                v.createTime = v.lastVisitTime = System.currentTimeMillis();
                state().visits.add(v);
            }
        }
    }

    /** The profile as the app opens it: the Home tab's row of that member, tapped. */
    private Activity openProfile(State.Member t) {
        // Clearing the stored user model makes the later "my profile" wait pass only after this
        // `MainActivity` has loaded my profile again, not on a model left from an earlier open in
        // the same test.
        ProfileManager.getInstance().setUserModel(null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.list);
        // Scrolling to the member's row makes the RecyclerView bind it, so its name text exists in
        // the view tree; the wait repeats this until the home list's data holds the row.
        waitFor("home row", () -> {
            List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < rows.size(); i++) {
                if (t.nickName.equals(((HomeUserInfoModel) rows.get(i)).getNickName())) list.scrollToPosition(i);
            }
            return findText(root, t.nickName) != null;
        });
        // MainActivity has stored my VIP grade, level and call profile from the server
        waitFor("my profile", () -> ProfileManager.getInstance().getUserModel().userName != null);
        // and its other start-up answers have come (a VIP promotion opens its dialog) before the profile's dialogs
        waitForRequests();
        // The tap starts the profile as a new activity, which `followStartedActivity` builds and
        // returns.
        tapRow(root, t.nickName);
        Activity profile = followStartedActivity();
        View p = profile.getWindow().getDecorView();
        // The nickname appearing on the profile means its data has arrived from the server.
        waitFor("profile", () -> findText(p, t.nickName) != null);
        return profile;
    }

    /** A member whose VIP grade (20, 30, 40) the server holds until tomorrow. */
    private void vip(State.Member m, int grade) {
        synchronized (state()) {
            m.authVip = grade;
            // 86,400,000 ms is 24 hours, so the grade is still valid when the app checks it during
            // the test.
            m.vipExpiration = System.currentTimeMillis() + 86_400_000L;
        }
    }

    /** The next screen the app starts (waiting for the answer it starts after). */
    private Intent nextStarted(Class<?> cls) {
        // The wait only peeks at the queue; `getNextStartedActivity` then removes the intent, so
        // each started screen can be checked only once.
        waitFor("a screen started", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private void assertOpened(Class<?> fragment) {
        // Fragment screens start as `ContainerActivity`, with the fragment's canonical name in an
        // extra, so this reads that extra to tell which screen opened.
        assertEquals(fragment.getCanonicalName(), nextStarted(ContainerActivity.class).getStringExtra(ContainerActivity.FRAGMENT));
    }

    private void tap(String text) {
        // Acts on the newest dialog, which is the one the previous step opened.
        click(root(latestDialog()), text);
    }

    private void tapId(int id) {
        latestDialog().findViewById(id).performClick();
    }

    /** Lets the app's click throttle pass before the next tap on the same view. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * True if any unlock stored on the server has this kind and payment type; in these tests 1
     * goes with a VIP chance, 2 with coins, 3 with a free chance and 4 with the gold VIP
     * privilege.
     */
    private boolean unlocked(String kind, int payType) {
        synchronized (state()) {
            for (State.Unlock u : state().unlocks) if (u.kind.equals(kind) && u.payType == payType) return true;
            return false;
        }
    }

    /** Taps the clickable view that holds this text. */
    private static void tapRow(View root, String text) {
        // Climbs from the text view to the first ancestor with a click listener; a text that isn't
        // found, or a chain with no listener, ends in an exception that fails the test.
        View v = findText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static View root(android.app.Dialog d) {
        return d.getWindow().getDecorView();
    }

    @Test
    public void showsWhatTheServerHolds() throws Exception {
        me = signIn("13800000001", 1);
        State.Member t = other("13800000002", "Lily");
        t.authLevel = 2;
        vip(t, 30);
        // Eight open photos: the layout is expected to hold six tiles and to label the two photos
        // beyond them "+ 2".
        for (int i = 0; i < 8; i++) photo(t, 0);
        // Points the portrait at file 1000, the first file `photo` stored above.
        t.portrait = server.baseUrl() + "/files/1000";
        Activity a = openProfile(t);
        View p = root(a);
        assertNotNull(findText(p, "医生"));
        assertNotNull(findText(p, "165"));
        assertNotNull(findText(p, "hello there"));
        assertNotNull(findText(p, "广州市"));
        assertEquals(View.VISIBLE, p.findViewById(R.id.iv_vip).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.img_auth).getVisibility());
        assertEquals(6, ((ViewGroup) p.findViewById(R.id.photoManagerLayout)).getChildCount());
        assertNotNull(findText(p, "+ 2"));

        // The real-person badge explains itself in a dialog; its button sends me, a gender-1
        // member, to the male verification screen.
        a.findViewById(R.id.img_auth).performClick();
        assertNotNull(findText(root(latestDialog()), "这是【真人认证】标识，仅表示Ta已通过人脸识别认证真实性"));
        tap("我也要认证");
        assertOpened(AuthenticationMaleFragment.class);

        // The avatar opens a single-photo screen, and a tap on the photo finishes that screen.
        a.findViewById(R.id.img_avator).performClick();
        Activity single = followStartedActivity();
        single.findViewById(R.id.photo_view).performClick();
        assertTrue(single.isFinishing());
    }

    @Test
    public void dailyViewQuotaOfMaleNonVip() {
        me = signIn("13800000001", 1);
        State.Member t = other("13800000002", "Lily");
        // With two other members already viewed today, the first profile's dialog says one view
        // remains.
        viewedToday(2);
        Activity profile = openProfile(t);
        assertNotNull(findText(root(latestDialog()), "你今天还能查看1位女士\n非会员用户每只能查看15位女士"));
        // Continuing keeps this profile open; after this view, the next profile shows the quota
        // used up.
        click(root(latestDialog()), "继续查看");
        assertFalse(profile.isFinishing());

        State.Member u = other("13800000003", "Rose");
        profile = openProfile(u);
        View d = root(latestDialog());
        assertNotNull(findText(d, "你今天的查看次数已用完\n非会员用户每只能查看15位女士"));
        // Dismissing the refusal closes the profile, and the loop below checks that no visit to
        // Rose was recorded.
        latestDialog().dismiss();
        waitFor("profile closed", profile::isFinishing);
        synchronized (state()) {
            for (State.Visit v : state().visits) assertTrue(v.targetId != u.id);
        }
    }

    @Test
    public void followAndUnfollow() {
        me = signIn("13800000001", 1);
        State.Member t = other("13800000002", "Lily");
        // Lily already follows me, so my follow makes the relation mutual and the label switches
        // to the mutual text.
        synchronized (state()) {
            State.Follow f = new State.Follow();
            f.memberId = t.id;
            f.followId = me.id;
            state().follows.add(f);
        }
        TextView like = root(openProfile(t)).findViewById(R.id.tv_like);
        assertEquals("喜欢", like.getText().toString());
        like.performClick();
        waitFor("mutual", () -> "相互喜欢".contentEquals(like.getText()));
        // Exactly one follow row from me to Lily exists, so the tap added no duplicate.
        assertEquals(1, state().follows.stream().filter(f -> f.memberId == me.id && f.followId == t.id).count());
        // Without this pause, the second tap on the same view would fall inside the click throttle
        // and be ignored.
        later();
        like.performClick();
        waitFor("unfollowed", () -> "喜欢".contentEquals(like.getText()));
        // After unfollowing, no follow row from me remains; Lily's row pointing at me doesn't
        // match this filter.
        assertEquals(0, state().follows.stream().filter(f -> f.memberId == me.id).count());
    }

    @Test
    public void chatUnlockedWithCoins() {
        me = signIn("13800000001", 1);
        State.Member t = other("13800000002", "Lily");
        // No free chances and exactly the 30-coin price, so coins are the only way in, and paying
        // leaves 0.
        me.freeContactCount = 0;
        me.goldCoin = 30;
        Activity a = openProfile(t);
        a.findViewById(R.id.img_chat).performClick();
        assertNotNull(findText(root(latestDialog()), "是否与Ta私聊"));
        // Choosing the coin option opens a confirm dialog that repeats the price; its submit
        // button pays.
        tap("30CM币与Ta私聊");
        assertNotNull(findText(root(latestDialog()), "30CM币"));
        tapId(R.id.btn_submit);
        assertEquals(String.valueOf(t.id), nextStarted(ChatActivity.class).getStringExtra(Config.DATA_ID));
        assertTrue(unlocked("chat", 2));
        assertEquals(0, me.goldCoin);
    }

    @Test
    public void chatGateNeedsCoinsOrAFreeChance() {
        me = signIn("13800000001", 1);
        State.Member t = other("13800000002", "Lily");
        // No free chances and no coins given, so the submit is expected to be refused with a
        // top-up dialog leading to the wallet.
        me.freeContactCount = 0;
        Activity a = openProfile(t);
        a.findViewById(R.id.img_chat).performClick();
        tap("30CM币与Ta私聊");
        tapId(R.id.btn_submit);
        waitFor("not sufficient", () -> findText(root(latestDialog()), "去充值") != null);
        tap("去充值");
        assertOpened(WalletFragment.class);
        assertTrue(state().unlocks.isEmpty());

        // A free chance given on the server shows only after the pull-to-refresh reloads the
        // profile.
        synchronized (state()) {
            me.freeContactCount = 1;
        }
        pullDown(a.findViewById(R.id.refresh));
        // Each pass taps the chat icon again and reads the newest dialog, until the reloaded data
        // offers the free chance.
        waitFor("reloaded", () -> {
            a.findViewById(R.id.img_chat).performClick();
            return findText(root(latestDialog()), "是否与Ta私聊？您还有1次免费机会") != null;
        });
        tap("使用一次机会");
        assertEquals(String.valueOf(t.id), nextStarted(ChatActivity.class).getStringExtra(Config.DATA_ID));
        assertTrue(unlocked("chat", 3));
        // Using the chance records payType 3 and spends it, so the count goes from 1 to 0.
        assertEquals(0, me.freeContactCount);
    }

    @Test
    public void unverifiedWomanIsSentToVerification() {
        // A gender-2 member without an `authLevel`: the chat gate asks for verification instead of
        // offering payment, and leads to the female verification screen.
        me = signIn("13800000001", 2);
        me.freeContactCount = 0;
        Activity a = openProfile(other("13800000002", "Leo"));
        a.findViewById(R.id.img_chat).performClick();
        assertNotNull(findText(root(latestDialog()), "认证你的真实性后，才能私聊"));
        tap("马上认证，主动私聊");
        assertOpened(AuthenticationFeMaleFragment.class);
    }

    @Test
    public void voiceCallWithVipQuota() {
        me = signIn("13800000001", 1);
        // With a grade-20 VIP, the voice dialog reports ten chances left today; using one records
        // payType 1 and starts the call screen.
        vip(me, 20);
        me.freeContactCount = 0;
        State.Member t = other("13800000002", "Lily");
        Activity a = openProfile(t);
        a.findViewById(R.id.img_voice).performClick();
        assertNotNull(findText(root(latestDialog()), "是否与Ta语音？今日会员还剩10次机会"));
        tap("使用一次机会");
        nextStarted(TRTCAudioCallActivity.class);
        // The call toast names the callee by nickname.
        assertEquals("语音呼叫:Lily", ShadowToast.getTextOfLatestToast());
        assertTrue(unlocked("voice", 1));
    }

    @Test
    public void voiceCallWithTooFewCoins() {
        me = signIn("13800000001", 1);
        me.freeContactCount = 0;
        // One coin below the 30 price: the submit reaches the top-up dialog, the balance stays 29
        // and no unlock is stored.
        me.goldCoin = 29;
        Activity a = openProfile(other("13800000002", "Lily"));
        a.findViewById(R.id.img_voice).performClick();
        tap("30CM币与Ta语音");
        tapId(R.id.btn_submit);
        waitFor("not sufficient", () -> findText(root(latestDialog()), "去充值") != null);
        assertEquals(29, me.goldCoin);
        assertTrue(state().unlocks.isEmpty());
    }

    @Test
    public void vipRevealsAndCopiesWeChatId() {
        me = signIn("13800000001", 1);
        // As a grade-20 VIP, the WeChat row offers one chance; revealing the id records a wechat
        // unlock with payType 1.
        vip(me, 20);
        State.Member t = other("13800000002", "Lily");
        t.weixinNo = "lily_wx";
        Activity a = openProfile(t);
        TextView wechat = a.findViewById(R.id.tv_wechat);
        assertEquals("已填写，点击查看", wechat.getText().toString());
        ((View) wechat.getParent()).performClick();
        tap("使用1次机会");
        waitFor("revealed", () -> "lily_wx".contentEquals(wechat.getText()));
        assertTrue(unlocked("wechat", 1));
        // The copy button puts the revealed id on the clipboard as the first item of its primary
        // clip.
        click(root(a), "复制微信号");
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("lily_wx", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifiedWomanSeesTheWeChatId() {
        me = signIn("13800000001", 2);
        // A gender-2 member with `authLevel` 2 sees the id after one tap, with no dialog and no
        // unlock stored.
        me.authLevel = 2;
        State.Member t = other("13800000002", "Leo");
        t.weixinNo = "leo_wx";
        Activity a = openProfile(t);
        TextView wechat = a.findViewById(R.id.tv_wechat);
        assertEquals("已填写，点击查看", wechat.getText().toString());
        ((View) wechat.getParent()).performClick();
        waitFor("shown", () -> "leo_wx".contentEquals(wechat.getText()) && findText(root(a), "复制微信号") != null);
        assertTrue(state().unlocks.isEmpty());
    }

    @Test
    public void unverifiedWomanIsAskedToVerifyForTheWeChatId() {
        me = signIn("13800000001", 2);
        // Unverified gender-2 member: the WeChat row asks for verification and leads to the female
        // verification screen.
        me.freeContactCount = 0;
        State.Member t = other("13800000002", "Leo");
        t.weixinNo = "leo_wx";
        Activity a = openProfile(t);
        ((View) a.findViewById(R.id.tv_wechat).getParent()).performClick();
        assertNotNull(findText(root(latestDialog()), "你还没进行认证"));
        tap("马上认证，免费查看");
        assertOpened(AuthenticationFeMaleFragment.class);
        // The id never reaches the profile screen.
        assertNull(findText(root(a), "leo_wx"));
    }

    @Test
    public void hiddenWeChatIdOffersAChatInstead() {
        me = signIn("13800000001", 1);
        State.Member t = other("13800000002", "Lily");
        t.weixinNo = "lily_wx";
        // With `weixinNoHide` set to 1 the id shows as hidden, and the row offers a direct chat
        // instead, paid here with a free chance.
        t.weixinNoHide = 1;
        Activity a = openProfile(t);
        assertEquals("已隐藏", ((TextView) a.findViewById(R.id.tv_wechat)).getText().toString());
        click(root(a), "直接私聊ta");
        tap("使用一次机会");
        nextStarted(ChatActivity.class);
        assertTrue(unlocked("chat", 3));
        assertNull(findText(root(a), "lily_wx"));
    }

    @Test
    public void albumUnlockedWithCoins() throws Exception {
        me = signIn("13800000001", 1);
        me.freeContactCount = 0;
        me.goldCoin = 30;
        State.Member t = other("13800000002", "Lily");
        // The first tile is gated until the album is unlocked.
        for (int i = 0; i < 8; i++) photo(t, 0);
        Activity a = openProfile(t);
        ViewGroup photos = a.findViewById(R.id.photoManagerLayout);
        photos.getChildAt(0).findViewById(R.id.layout).performClick();
        assertNotNull(findText(root(latestDialog()), "是否解锁相册"));
        tap("30CM币解锁相册");
        tapId(R.id.btn_submit);
        // The unlock is recorded with payType 2, and the whole 30 coins are spent.
        waitFor("album unlocked", () -> unlocked("album", 2));
        assertEquals(0, me.goldCoin);
        // The tile opens the album only after the profile reloads with the unlock, so the loop
        // taps until a screen start is queued; peeking leaves the intent for `assertOpened`.
        waitFor("reloaded", () -> {
            photos.getChildAt(0).findViewById(R.id.layout).performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        assertOpened(PhotosManagerFragment.class);
        // the sixth tile, "+ 2", opens the whole album as a grid
        photos.getChildAt(5).findViewById(R.id.layout).performClick();
        Activity grid = followStartedActivity();
        RecyclerView list = grid.findViewById(R.id.list);
        // The grid lists all eight photos, not just the six tiles.
        waitFor("grid", () -> list.getAdapter().getItemCount() == 8);
    }

    @Test
    public void albumGateWithTooFewCoins() throws Exception {
        me = signIn("13800000001", 1);
        me.freeContactCount = 0;
        State.Member t = other("13800000002", "Lily");
        // One photo and no coins given; the refusal comes as a toast, and no screen starts.
        photo(t, 0);
        Activity a = openProfile(t);
        ((ViewGroup) a.findViewById(R.id.photoManagerLayout)).getChildAt(0).findViewById(R.id.layout).performClick();
        tap("30CM币解锁相册");
        tapId(R.id.btn_submit);
        // the album unlock shows the server's refusal as a toast, not the top-up dialog
        waitFor("refused", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(state().unlocks.isEmpty());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void goldVipChoosesTheAlbumPrivilege() throws Exception {
        me = signIn("13800000001", 1);
        // A grade-30 VIP is offered a permanent album privilege instead of a payment; taking it
        // records payType 4 and sets `goldVipPrivilege` to 2.
        vip(me, 30);
        me.freeContactCount = 0;
        State.Member t = other("13800000002", "Lily");
        photo(t, 0);
        Activity a = openProfile(t);
        ViewGroup photos = a.findViewById(R.id.photoManagerLayout);
        photos.getChildAt(0).findViewById(R.id.layout).performClick();
        assertNotNull(findText(root(latestDialog()), "您是尊贵的黄金会员"));
        tap("选择解锁相册永久特权");
        waitFor("privilege", () -> unlocked("album", 4));
        assertEquals(2, me.goldVipPrivilege);
        waitFor("reloaded", () -> {
            photos.getChildAt(0).findViewById(R.id.layout).performClick();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        assertOpened(PhotosManagerFragment.class);
    }

    @Test
    public void burnAfterReadingPhoto() throws Exception {
        me = signIn("13800000001", 1);
        State.Member t = other("13800000002", "Lily");
        State.Photo burn = photo(t, 3);
        // An album unlock already on the server lets the tile open the photo pager directly,
        // without the gate; its payType is left at its default.
        synchronized (state()) {
            State.Unlock u = new State.Unlock();
            u.memberId = me.id;
            u.targetId = t.id;
            u.kind = "album";
            state().unlocks.add(u);
        }
        Activity a = openProfile(t);
        ((ViewGroup) a.findViewById(R.id.photoManagerLayout)).getChildAt(0).findViewById(R.id.layout).performClick();
        View pager = root(followStartedActivity());
        waitFor("pager", () -> pager.findViewById(R.id.img_see_del) != null);
        View see = pager.findViewById(R.id.img_see_del);
        assertEquals(View.VISIBLE, see.getVisibility());
        // A down/up pair is a plain tap, and the blur overlay must stay hidden after it.
        see.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        see.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a tap ends nothing", View.GONE, pager.findViewById(R.id.ll_see_end_over).getVisibility());
        // A long press starts the viewing countdown; the wait catches its label at 2.
        see.performLongClick();
        waitFor("countdown", () -> "2".contentEquals(((TextView) pager.findViewById(R.id.tv_seconds)).getText()));
        // The server records the burn for this photo and this viewer.
        waitFor("burned on the server", () -> state().burns.stream().anyMatch(b -> b.photoId == burn.id && b.viewerId == me.id));
        // When viewing ends, the overlay comes back with a membership offer.
        waitFor("blurred again", () -> pager.findViewById(R.id.ll_see_end_over).getVisibility() == View.VISIBLE);
        assertNotNull(findText(pager, "马上开通会员"));

        // opened again, the burned photo stays blurred
        waitFor("burned photo", () -> {
            ((ViewGroup) a.findViewById(R.id.photoManagerLayout)).getChildAt(0).findViewById(R.id.layout).performClick();
            View again = root(followStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            return again.findViewById(R.id.img_see_del).getVisibility() == View.GONE
                    && again.findViewById(R.id.ll_see_end_over).getVisibility() == View.VISIBLE;
        });
    }

    @Test
    public void blockAndUnblock() {
        me = signIn("13800000001", 1);
        State.Member t = other("13800000002", "Lily");
        Activity a = openProfile(t);
        // The right icon opens the menu holding the block and report actions.
        a.findViewById(R.id.iv_right_icon).performClick();
        tap("拉黑");
        assertNotNull(findText(root(latestDialog()), "是否拉黑对方？拉黑后对方将无法查看你的主页和动态"));
        tap("确定拉黑");
        // Confirming the block closes the profile, shows a toast and stores a blacklist row for
        // Lily.
        waitFor("blocked", () -> a.isFinishing());
        assertEquals("已添加到黑名单", ShadowToast.getTextOfLatestToast());
        assertEquals(t.id, state().blacklist.get(0).targetId);
        // The main screen's home list then drops the blocked member.
        waitFor("home list refreshed", () -> findText(root(main), "Lily") == null);

        // opened again as the blacklist's row opens it
        Bundle bundle = new Bundle();
        bundle.putString(Config.DATA, String.valueOf(t.id));
        Activity b = Robolectric.buildActivity(ContainerActivity.class, new Intent(app, ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, HomeInfoFragment.class.getCanonicalName())
                .putExtra(ContainerActivity.BUNDLE, bundle)).setup().get();
        waitFor("profile", () -> findText(root(b), "Lily") != null);
        b.findViewById(R.id.iv_right_icon).performClick();
        tap("移出黑名单");
        assertNotNull(findText(root(latestDialog()), "是否移出黑名单？"));
        tap("确定");
        waitFor("unblocked", () -> b.isFinishing());
        assertEquals("已移出黑名单", ShadowToast.getTextOfLatestToast());
        assertTrue(state().blacklist.isEmpty());
        // Unblocking empties the blacklist, and the member returns to the home list.
        waitFor("home list refreshed", () -> findText(root(main), "Lily") != null);
    }

    @Test
    public void reportAMember() throws Exception {
        me = signIn("13800000001", 1);
        // All permissions are granted before the report screen asks for any.
        grantAllPermissions();
        Activity a = openProfile(other("13800000002", "Lily"));
        a.findViewById(R.id.iv_right_icon).performClick();
        tap("举报");
        Activity report = followStartedActivity();
        View r = root(report);
        assertNotNull(findText(r, "匿名举报"));
        View submit = report.findViewById(R.id.btn_submit);
        // Submit checks the fields in order (type, description, image) and shows a toast for the
        // first one missing.
        submit.performClick();
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        // The second type tile makes the stored type "2".
        report.findViewById(R.id.fl_type2).performClick();
        submit.performClick();
        assertEquals("请简要说明一下，举报原因", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.ed_about)).setText("spam");
        submit.performClick();
        assertEquals("请上传图片！", ShadowToast.getTextOfLatestToast());

        // The add-image row starts a picker; its reply is delivered with `receiveResult`, carrying
        // the file URI of a PNG written to the cache.
        tapRow(r, "+ 添加图片");
        Intent picker = shadowOf(app).getNextStartedActivity();
        File image = new File(app.getCacheDir(), "proof.png");
        java.nio.file.Files.write(image.toPath(), png());
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        submit.performClick();
        // The report is stored on the server, and the report screen finishes.
        waitFor("report stored", () -> !state().complaints.isEmpty() && report.isFinishing());
        State.Complaint c = state().complaints.get(0);
        assertEquals("2", c.type);
        assertEquals("spam", c.description);
        assertEquals(1, c.images.size());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void membersPosts() {
        me = signIn("13800000001", 1);
        State.Member t = other("13800000002", "Lily");
        State.Member u = other("13800000003", "Rose");
        synchronized (state()) {
            int i = 0;
            // Lily twice, then Rose once; `i++` inside the content gives ids 100 to 102, so post0
            // and post1 belong to Lily and post2 to Rose.
            for (State.Member m : new State.Member[]{t, t, u}) {
                State.Moment mo = new State.Moment();
                mo.id = 100 + i;
                mo.memberId = m.id;
                mo.content = "post" + i++;
                mo.createTime = System.currentTimeMillis();
                state().moments.add(mo);
            }
        }
        Activity a = openProfile(t);
        // The posts row opens a list showing only Lily's posts.
        tapRow(root(a), "她的动态");
        View posts = root(followStartedActivity());
        waitFor("posts", () -> findText(posts, "post0") != null && findText(posts, "post1") != null);
        assertNull(findText(posts, "post2"));
    }
}
