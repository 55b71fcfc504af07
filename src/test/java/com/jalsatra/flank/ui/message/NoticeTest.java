/*
 * Drives the notices side of the Messages tab in Robolectric. Each test writes reminds, ledger
 * entries or album applies into the server state while holding its lock. It then opens the main
 * screen through openMessages, switches to the notices page with notices and enters a category
 * with openCategory, which clicks the row and starts the activity the app asked for. Taps that
 * only request another screen are checked by reading the next started intent, without launching
 * it. Results are checked on the views and also read back from the server state under the same
 * lock, such as read flags, audit status or deleted reminds.
 */
package com.jalsatra.flank.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.message.ask.AskMessageFragment;
import com.jalsatra.flank.ui.message.comment.CommentMessageFragment;
import com.jalsatra.flank.ui.message.like.LikeMessageFragment;
import com.jalsatra.flank.ui.message.sys.SysMessageFragment;
import com.jalsatra.flank.ui.message.wallet.WalletMessageFragment;
import com.jalsatra.flank.ui.myself.authentication.male.AuthenticationMaleFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;

import org.junit.Test;

import me.goldze.mvvmhabit.base.ContainerActivity;
import stubserver.State;

// tall enough for all five notification categories
@org.robolectric.annotation.Config(qualifiers = "h1000dp")
public class NoticeTest extends MessageTestSupport {

    /**
     * Returns the whole window so callers can search every page. It waits until the requests
     * category's title has been drawn; that title is the last entry in the titles array below.
     */
    private View notices(MainActivity main) {
        View root = main.getWindow().getDecorView();
        ((View) findText(root, "通知").getParent()).performClick();
        waitFor("notification categories", () -> findText(root, "查看申请") != null);
        return root;
    }

    /** The list row holding this text. */
    private static View row(View text) {
        // Precondition: the text sits inside a RecyclerView item. Otherwise the walk runs past the
        // window and a cast or getParent call fails before any row is found. The returned view is
        // the item itself, which holds per-row views such as view_msg_tips.
        View v = text;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private ContainerActivity openCategory(MainActivity main, String title) {
        // follow fails with "no activity was started" if the row click requested nothing. The
        // returned screen is destroyed after the test along with the others.
        row(findText(notices(main), title)).performClick();
        return follow();
    }

    private State.Remind remind(String kind, State.Member from, String content) {
        synchronized (state()) {
            // A null sender becomes sender id 0, which is how system notices are written. The lock
            // is needed because server threads read the same state object.
            return state().remind(kind, me.id, from == null ? 0 : from.id, content);
        }
    }

    private String nextFragment() {
        // Each call removes one intent from the queue, so call it once per click. Otherwise a
        // later check reads an older request.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was opened", next);
        return next.getStringExtra(ContainerActivity.FRAGMENT);
    }

    /** Each category shows its latest notice and unread dot, and opens its own list. */
    @Test
    public void categoriesListServerNotices() {
        // Signing in first lets remind and ledger use me.id. openMessages then skips its own
        // sign-in because me is already set.
        me = signIn("13800000001", 1);
        State.Member bob = member("13800000002", "Bob", 2);
        remind("system", null, "真人认证成功");
        remind("like", bob, "赞了你的动态");
        synchronized (state()) {
            // As the assertions here and in walletNotices show, a last argument of 0 renders with
            // a plus sign and 1 with a minus sign.
            state().ledger(me, "coin", "充值", "100", 0);
        }
        MainActivity main = openMessages(1);
        View root = notices(main);
        // All three latest notices arrive in the same load, so waiting on one of them is enough
        // for the assertions that follow.
        waitFor("latest notices", () -> findText(root, "赞了你的动态") != null);
        assertNotNull(findText(root, "真人认证成功"));
        assertNotNull(findText(root, "充值 +100CM币"));
        assertEquals(View.VISIBLE, row(findText(root, "真人认证成功")).findViewById(R.id.view_msg_tips).getVisibility());
        // The comment category has no remind, so its dot is INVISIBLE, not GONE. The check
        // compares against that exact value.
        assertEquals(View.INVISIBLE, row(findText(root, "评论")).findViewById(R.id.view_msg_tips).getVisibility());

        // These are parallel arrays: clicking titles[i] must request screens[i]. The clicks only
        // queue intents, so the notices page stays in front for every pass of the loop.
        String[] titles = {"系统消息", "点赞", "评论", "钱包", "查看申请"};
        Class<?>[] screens = {SysMessageFragment.class, LikeMessageFragment.class, CommentMessageFragment.class,
                WalletMessageFragment.class, AskMessageFragment.class};
        for (int i = 0; i < titles.length; i++) {
            row(findText(root, titles[i])).performClick();
            assertEquals(screens[i].getCanonicalName(), nextFragment());
        }
    }

    /** System notices list with their re-verify and renew-VIP shortcuts. */
    @Test
    public void systemNoticeShortcuts() {
        // me is still null here, so openMessages signs in. The reminds are added afterwards and
        // reach the app only when the category screen loads.
        MainActivity main = openMessages(1);
        // eventType is set on the returned record before the screen opens, so the first answer
        // already carries it. Each of the two notices is expected to bring one of the shortcuts
        // clicked below.
        remind("system", null, "真人认证失败，请重新认证").eventType = 2;
        remind("system", null, "您的会员已过期").eventType = 3;
        View screen = openCategory(main, "系统消息").getWindow().getDecorView();
        waitFor("system notices", () -> findText(screen, "您的会员已过期") != null);
        click(screen, "重新认证");
        assertEquals(AuthenticationMaleFragment.class.getCanonicalName(), nextFragment());
        click(screen, "马上续费");
        assertEquals(VipManagerFragment.class.getCanonicalName(), nextFragment());
    }

    /** Like and comment notices open the post and can be deleted. */
    @Test
    public void likeAndCommentNotices() {
        MainActivity main = openMessages(1);
        State.Member bob = member("13800000002", "Bob", 2);
        // The ids set here come back as intent extras below: momentsId 7 as Config.DATA_ID,
        // commentId 3 as replyId and commentType 1 as replyType.
        State.Remind like = remind("like", bob, "赞了你的动态");
        like.momentsId = 7;
        State.Remind comment = remind("comment", bob, "写得真好");
        comment.momentsId = 7;
        comment.commentId = 3;
        comment.commentType = 1;

        View likes = openCategory(main, "点赞").getWindow().getDecorView();
        waitFor("like notice", () -> findText(likes, "赞了你的动态") != null);
        assertNotNull(findText(likes, "Bob"));
        row(findText(likes, "赞了你的动态")).performClick();
        // The post screen is only requested, not started, so the likes list is still the one being
        // clicked.
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals(DynamicInfoActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(7, post.getIntExtra(Config.DATA_ID, 0));
        click(likes, "删除");
        // The row must vanish from the list. The assertion at the end of the test also shows it
        // was removed from the server state.
        waitFor("like deleted", () -> findText(likes, "赞了你的动态") == null);

        // Opening the comment category leaves the likes screen alive; both are destroyed after the
        // test.
        View comments = openCategory(main, "评论").getWindow().getDecorView();
        waitFor("comment notice", () -> findText(comments, "写得真好") != null);
        row(findText(comments, "写得真好")).performClick();
        post = shadowOf(app).getNextStartedActivity();
        assertEquals(3, post.getIntExtra("replyId", 0));
        assertEquals(1, post.getIntExtra("replyType", 0));
        click(comments, "删除");
        waitFor("comment deleted", () -> findText(comments, "写得真好") == null);
        synchronized (state()) {
            assertFalse(state().reminds.contains(like));
            assertFalse(state().reminds.contains(comment));
        }
    }

    /** Wallet notices list what the server holds. */
    @Test
    public void walletNotices() {
        MainActivity main = openMessages(1);
        // The entry is written after the main screen opened, so only the wallet screen's own load
        // can bring it in.
        synchronized (state()) {
            state().ledger(me, "cash", "提现", "50.00", 1);
        }
        View screen = openCategory(main, "钱包").getWindow().getDecorView();
        waitFor("wallet notice", () -> findText(screen, "提现 -50.00元") != null);
    }

    /** Profile-view requests are approved or refused, and the server keeps the answer. */
    @Test
    public void profileViewRequests() {
        MainActivity main = openMessages(1);
        // Each apply gets id applicant id × 100, e.g. 200 for member 2, so the two rows never
        // share an id.
        State.AlbumApply bob = apply(member("13800000002", "Bob", 2));
        State.AlbumApply carol = apply(member("13800000003", "Carol", 2));
        View screen = openCategory(main, "查看申请").getWindow().getDecorView();
        // the list's next page (empty) has come too: a late one would clear the list reloaded below
        waitFor("requests", () -> findText(screen, "Carol") != null && findText(screen, "Bob") != null
                && findText(screen, "没有更多了") != null);
        // the requester's photo burns once viewed; letting go reloads the list
        row(findText(screen, "Bob")).findViewById(R.id.fl_ask_photos).performClick();
        // Starts the photo viewer that the row tap requested. A long press on this view begins
        // viewing, and the server records it as imgStatus 1.
        View eye = follow().findViewById(R.id.img_see_del);
        eye.performLongClick();
        waitFor("photo burnt", () -> bob.imgStatus == 1);
        // An ACTION_UP event, with its times and coordinates all zero, lifts the finger after the
        // long press.
        eye.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // The reload is waited for as a whole: the row, the end-of-list marker and the burnt
        // drawable on the row's photo.
        waitFor("list reloaded", () -> findText(screen, "Bob") != null && findText(screen, "没有更多了") != null
                && burntMark(row(findText(screen, "Bob"))));

        row(findText(screen, "Bob")).findViewById(R.id.btn_allow).performClick();
        // Approving sets auditStatus 2 on the server, refusing sets 1. Each also changes the row's
        // text.
        waitFor("approved", () -> bob.auditStatus == 2 && findText(screen, "请求查看你的详情页已通过") != null);
        row(findText(screen, "Carol")).findViewById(R.id.btn_refuse).performClick();
        waitFor("refused", () -> carol.auditStatus == 1 && findText(screen, "请求查看你的详情页已拒绝") != null);
    }

    /** The tabs switch pages; the bottom badge counts unread chats and notices; "all read" clears the dots. */
    @Test
    public void tabsAndUnreadBadges() {
        // The remind must exist before openMessages, so sign-in is done by hand first. The badge
        // then counts one unread notice plus the two chat messages below: 1 + 2 = 3.
        me = signIn("13800000001", 1);
        State.Member bob = member("13800000002", "Bob", 2);
        remind("system", null, "真人认证成功");
        MainActivity main = openMessages(1);
        View root = main.getWindow().getDecorView();
        TextView badge = main.findViewById(R.id.tv_msg_count);
        receive(bob, "hi");
        receive(bob, "are you there");
        waitFor("badge 3", () -> badge.getVisibility() == View.VISIBLE && "3".contentEquals(badge.getText()));

        ((View) findText(root, "Bob").getParent().getParent()).performClick();
        follow();
        waitFor("chat read", () -> "1".contentEquals(badge.getText()));

        ViewPager pager = main.findViewById(R.id.viewPager);
        notices(main);
        // The notices page is pager item 1 and chats is item 0. view_system and view_chat mark
        // which tab is selected.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.view_system).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.view_chat).getVisibility());
        View dot = row(findText(root, "真人认证成功")).findViewById(R.id.view_msg_tips);
        assertEquals(View.VISIBLE, dot.getVisibility());
        // tv_more marks every notice read. The check that follows covers the dot on screen and the
        // read flag of each remind on the server.
        main.findViewById(R.id.tv_more).performClick();
        waitFor("all read", () -> dot.getVisibility() != View.VISIBLE);
        synchronized (state()) {
            assertTrue(state().reminds.stream().allMatch(r -> r.read));
        }
        ((View) findText(root, "聊天").getParent()).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The row's photo carries the mark of a burnt photo. */
    private boolean burntMark(View row) {
        android.graphics.drawable.Drawable mark = ((android.widget.ImageView) row.findViewById(R.id.img_del)).getDrawable();
        // Drawables loaded from the same resource share one ConstantState, so comparing by
        // identity tells whether img_del shows that exact resource. A null drawable means there is
        // no mark.
        return mark != null && mark.getConstantState() == app.getDrawable(R.drawable.ic_photo_manager_del_over).getConstantState();
    }

    private State.AlbumApply apply(State.Member from) {
        synchronized (state()) {
            State.AlbumApply a = new State.AlbumApply();
            // blurUrl is derived from imgUrl, and both point at the test server. createTime is
            // now, so the apply is the newest one.
            a.id = from.id * 100;
            a.applicantId = from.id;
            a.ownerId = me.id;
            a.imgUrl = server.baseUrl() + "/photo.jpg";
            a.blurUrl = a.imgUrl + "/blur";
            a.createTime = System.currentTimeMillis();
            state().albumApplies.add(a);
            return a;
        }
    }
}
