/*
 * Robolectric tests that drive the app's main screen against a stub server whose data they edit
 * directly through state(). Each test seeds members, posts and reminders, signs in, then runs the
 * real start flow from StartActivity and follows it into MainActivity. It then polls with waitFor
 * until badges, lists and dialogs show what the server holds. Members and reminders built here are
 * added while holding the lock on state(). Preferences in SPUtils and the IM manager's logged-in
 * user are checked as side effects of start-up.
 */
package com.jalsatra.flank.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.expand.dialog.PromotionDialog;
import com.jalsatra.flank.expand.dialog.VersionDialog;
import com.jalsatra.flank.ui.start.StartActivity;
import com.jalsatra.flank.ui.start.video.VideoActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

/**
 * Helpers such as signIn, state, waitFor, findText and followStartedActivity come from
 * JobTestSupport.
 */
public class MainTest extends JobTestSupport {

    /** The app's own start with a stored session, up to the main screen. */
    private MainActivity openMain() {
        // Permissions are granted before StartActivity is built, because its whole create, start
        // and resume cycle runs inside setup().
        grantAllPermissions();
        Robolectric.buildActivity(StartActivity.class).setup();
        // Advances the main looper's clock by two seconds so work StartActivity posted with a
        // delay runs and the next screen is launched; followStartedActivity then builds that
        // activity, typed here as MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return followStartedActivity();
    }

    private State.Member member(String nickName, int gender) {
        synchronized (state()) {
            // The phone number comes from the member count: with two members already stored, the
            // new one gets 1390000 followed by 1002, so numbers stay distinct while members are
            // only added.
            State.Member m = state().newMember("1390000" + (1000 + state().members.size()));
            m.status = 0;
            m.gender = gender;
            m.nickName = nickName;
            return m;
        }
    }

    /**
     * Adds a reminder for a member straight into the server's list. The id is one more than the
     * list's current size, so the first reminder gets id 1, and createTime is the current
     * wall-clock time.
     */
    private void remind(State.Member to, String kind, String content) {
        State.Remind r = new State.Remind();
        r.content = content;
        r.id = state().reminds.size() + 1;
        r.kind = kind;
        r.receiverId = to.id;
        r.createTime = System.currentTimeMillis();
        synchronized (state()) {
            state().reminds.add(r);
        }
    }

    private static int count(Class<? extends Dialog> cls) {
        int n = 0;
        // ShadowDialog lists every dialog shown during the test, including dismissed ones, so only
        // instances of cls that are still showing are counted.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d) && d.isShowing()) n++;
        return n;
    }

    private static int tabColor(MainActivity main, int id) {
        // getCurrent() resolves the icon's state drawable to the child for its present state. That
        // child must be a GradientDrawable for the cast, and its solid color tells whether the tab
        // is selected.
        Drawable icon = ((ImageView) main.findViewById(id)).getDrawable().getCurrent();
        return ((GradientDrawable) icon).getColor().getDefaultColor();
    }

    /** The tabs' first screens, the badges and the start-up duties, against the server's data. */
    @Test
    public void eachTabShowsServerData() {
        // Another member with one post exists before sign-in, so both the home list and the posts
        // feed have server data to show.
        State.Member her = member("小美", 2);
        State.Moment post = new State.Moment();
        post.id = 1;
        post.memberId = her.id;
        post.content = "今天去看海";
        post.createTime = System.currentTimeMillis();
        state().moments.add(post);
        State.Member me = signIn("13800000001", 1);
        me.authLevel = 2;
        // Level starts at 1 locally, so the role-keys wait below can only pass once start-up has
        // written the server's value of 2.
        SPUtils.getInstance().put("Level", 1);
        // Two post reminders and one system notice; the expected counts below are 2 on the posts
        // badge and 3 on the message badge.
        remind(me, "comment", "评论了你");
        remind(me, "like", "赞了你");
        remind(me, "system", "欢迎加入");

        MainActivity main = openMain();
        View root = main.getWindow().getDecorView();
        waitFor("home list", () -> findText(root, "小美") != null);
        // role keys from the server, and IM logged in as the member
        waitFor("role keys", () -> SPUtils.getInstance().getInt("Level") == 2);
        // Vip is read right after the Level wait and must already hold the server's value of 10.
        assertEquals(10, SPUtils.getInstance().getInt("Vip"));
        assertEquals(String.valueOf(me.id), V2TIMManager.getInstance().getLoginUser());
        // post reminders: a comment and a like; messages: the three notices, then one chat message
        TextView dynamicBadge = main.findViewById(R.id.tv_dynamic_count);
        TextView msgBadge = main.findViewById(R.id.tv_msg_count);
        waitFor("post badge", () -> dynamicBadge.getVisibility() == View.VISIBLE);
        assertEquals("2", dynamicBadge.getText().toString());
        waitFor("notice badge", () -> "3".contentEquals(msgBadge.getText()));
        // A chat message from the other member lifts the message badge from 3 to 4, so chat is
        // counted on top of the notices.
        V2TIMManager.getInstance().receiveMessage(String.valueOf(her.id), her.nickName,
                V2TIMManager.getMessageManager().createTextMessage("你好"));
        waitFor("chat badge", () -> "4".contentEquals(msgBadge.getText()));

        main.findViewById(R.id.fl_dynamic).performClick();
        waitFor("feed", () -> findText(root, "今天去看海") != null);
        // the tab icons show which tab is open
        assertEquals(0xFF222222, tabColor(main, R.id.img_dynamic));
        // These are the expected ARGB colors of the open tab's icon and of a tab that is not open.
        assertEquals(0xFF999999, tabColor(main, R.id.img_home));
        main.findViewById(R.id.fl_message).performClick();
        waitFor("conversation", () -> findText(root, "你好") != null);
        assertNotNull(findText(root, "小美"));
        // Inside the message tab, the system row opens the notices list showing the reminder's
        // text.
        main.findViewById(R.id.ll_system_list).performClick();
        waitFor("notices", () -> findText(root, "欢迎加入") != null);
        // The personal tab shows the signed-in member's nickname.
        main.findViewById(R.id.fl_myself).performClick();
        waitFor("dashboard", () -> findText(root, me.nickName) != null);
    }

    /** The message badge sums chat and notices whichever comes first, and 全部已读 drops the notices. */
    @Test
    public void messageBadgeSumsChatAndNotices() throws InterruptedException {
        State.Member her = member("小美", 2);
        State.Member me = signIn("13800000001", 1);
        for (int i = 0; i < 5; i++) remind(me, "system", "通知" + i);
        // The start flow is run by hand instead of through openMain, so the ActivityController of
        // MainActivity is kept for the pause and resume below.
        grantAllPermissions();
        Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        TextView msgBadge = controller.get().findViewById(R.id.tv_msg_count);
        // Five system reminders and no chat yet, so the badge reads 5.
        waitFor("notice badge", () -> "5".contentEquals(msgBadge.getText()));
        // Lets the start-up requests finish, so their answers cannot mix with the refresh
        // triggered below.
        waitForRequests();

        // back on the main screen two more notices are counted; a chat message comes in after
        // their answer has arrived and before the main thread has handled it
        remind(me, "system", "通知5");
        remind(me, "system", "通知6");
        // Pausing and resuming the main screen makes it ask the server again, which now holds
        // seven notices.
        controller.pause().resume();
        // Waits at most ten seconds of wall time until the main looper is no longer idle. That
        // means the refreshed answer has been posted to the main thread but not yet handled. A
        // further 300 ms pass before the chat message arrives.
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) Thread.sleep(10);
        Thread.sleep(300);
        V2TIMManager.getInstance().receiveMessage(String.valueOf(her.id), her.nickName,
                V2TIMManager.getMessageManager().createTextMessage("你好"));
        waitForRequests();
        // Seven notices plus one chat message gives 8, whichever update is handled first.
        assertEquals("8", msgBadge.getText().toString());

        controller.get().findViewById(R.id.fl_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // tv_more in the message tab marks every notice read, leaving only the chat message: 8
        // minus 7 gives 1.
        controller.get().findViewById(R.id.tv_more).performClick();
        waitFor("notices read", () -> "1".contentEquals(msgBadge.getText()));
    }

    /** A newer version shows the update dialog; a man without VIP sees the promotion once. */
    @Test
    public void updateAndPromotionDialogs() {
        // A woman's account first: no newer version and no promotion, so neither dialog may
        // appear.
        signIn("13800000001", 2);
        openMain();
        // Vip reaching 10 marks that the start-up requests have answered; another half second
        // gives later dialogs time to appear before zero is asserted.
        waitFor("start-up requests", () -> SPUtils.getInstance().getInt("Vip") == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0, count(VersionDialog.class));
        assertEquals(0, count(PromotionDialog.class));

        // The server's config now reports versionCode 2 with this description, which the next
        // start must show in the update dialog.
        state().config.getAsJsonObject("version").addProperty("versionCode", 2);
        state().config.getAsJsonObject("version").addProperty("description", "修复了一些问题");
        // A man signs in and the app is started again, which brings the promotion into play.
        signIn("13800000002", 1);
        openMain();
        waitFor("update dialog", () -> count(VersionDialog.class) == 1);
        Dialog update = null;
        // Keeps the last VersionDialog in the shown list, which is the one just opened.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof VersionDialog) update = d;
        assertNotNull(findText(update.getWindow().getDecorView(), "修复了一些问题"));
        waitFor("promotion", () -> count(PromotionDialog.class) == 1);
        // Still counting one after another half second shows the promotion is not shown a second
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, count(PromotionDialog.class));
    }

    /** From the main screen: a session the server no longer knows ends on the landing screen. */
    @Test
    public void expiredSessionReturnsToLandingScreen() {
        signIn("13800000001", 1);
        // Clearing the server's tokens makes the stored session unknown to it, while the app still
        // holds that session.
        state().tokens.clear();
        MainActivity main = openMain();
        // MainActivity finishes itself, the stored access token is cleared, and the next started
        // activity is VideoActivity.
        waitFor("landing screen", () -> main.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        assertEquals(VideoActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
