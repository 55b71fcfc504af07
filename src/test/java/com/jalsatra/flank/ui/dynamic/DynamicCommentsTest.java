/*
 * Robolectric tests for the comment section of a post's detail screen, run against the stub
 * server. They cover the lock that hides comments from some viewers, hot and time ordering with
 * paging and expanding replies, writing comments and replies through the comment dialog, likes,
 * and deleting or reporting. Each test seeds server data with the inherited post, comment and
 * reply helpers. It signs in last as the viewer, so the screen opens as that member, then opens
 * the detail and polls the rendered rows until they match. Assertions then read the server's State
 * lists to check what was actually stored.
 */
package com.jalsatra.flank.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.home.info.report.ReportFragment;
import com.jalsatra.flank.ui.myself.vip.VipManagerFragment;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import stubserver.State;

public class DynamicCommentsTest extends PostsTestSupport {

    /**
     * Returns the texts of every tv_content view in the detail's list, in screen order. Comments
     * and replies both use this id, so the result shows how replies nest under their comments, and
     * a locked section yields only the lock text.
     */
    private static java.util.List<String> rows(DynamicInfoActivity info) {
        return texts(info.findViewById(R.id.list), R.id.tv_content);
    }

    /** A man without VIP sees the comments locked; the paid unlock holds until he can pay 100 coins. */
    @Test
    public void lockedCommentsKeepTheirGate() {
        // The post and its comment belong to a woman; the viewer who signs in afterwards is a man
        // with no coins set.
        State.Member her = signIn("13800000002", 2);
        State.Moment m = post(her, "hers");
        comment(m, her, "first", 2);
        State.Member me = signIn("13800000001", 1);
        DynamicInfoActivity info = openDetail(m);
        View root = info.getWindow().getDecorView();
        waitFor("lock", () -> findText(root, "点击解锁查看") != null);
        // While comments are locked, the bottom comment input is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.ll_bottom_input).getVisibility());

        ((View) findText(root, "点击解锁查看").getParent()).performClick();
        // Tapping the lock row asks whether to unlock, offering either VIP or a coin payment.
        assertNotNull(findText(dialogView(), "是否解锁评论"));
        click(dialogView(), "升级VIP");
        // The VIP choice opens the VIP page inside the container activity.
        assertEquals(VipManagerFragment.class.getCanonicalName(), openedFragment());

        ((View) findText(root, "点击解锁查看").getParent()).performClick();
        // With no coins the server refuses the payment, and the list still shows only the lock
        // text.
        click(dialogView(), "100CM币解锁评论");
        assertNotNull(findText(dialogView(), "100CM币"));
        click(dialogView(), "确定");
        waitFor("refusal", () -> "余额不足".equals(toast()));
        assertEquals(Arrays.asList("点击解锁查看"), rows(info));

        // Coins are set on the server-side member so the next attempt can pay; afterwards the
        // balance drops by 100 to exactly 0.
        me.goldCoin = 100;
        ((View) findText(root, "点击解锁查看").getParent()).performClick();
        click(dialogView(), "100CM币解锁评论");
        click(dialogView(), "确定");
        waitFor("unlocked", () -> rows(info).equals(Arrays.asList("first")));
        assertEquals(0, me.goldCoin);
        // Once comments are unlocked, the comment input shows again.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_bottom_input).getVisibility());
    }

    /** Comments come ten at a time, hottest first or newest first, and a comment's replies expand. */
    @Test
    public void commentsSortAndExpand() {
        State.Member him = signIn("13800000003", 1);
        State.Moment m = post(him, "his");
        State.Comment popular = null;
        // Twelve comments, c0 to c11, on his own post, with i as the fourth argument; the time
        // sort below expects c0 first.
        for (int i = 0; i < 12; i++) {
            State.Comment c = comment(m, him, "c" + i, i);
            if (i == 5) popular = c;
        }
        // A like from the author, stored as commentId:memberId, makes c5 the hottest comment, and
        // c5 also gets three replies.
        state().commentLikes.add(popular.id + ":" + him.id);
        for (int i = 0; i < 3; i++) reply(popular, him, "r" + i);
        signIn("13800000001", 2);
        DynamicInfoActivity info = openDetail(m);
        View root = info.getWindow().getDecorView();
        // The first page holds ten comments; with c5's first reply shown under it, that makes
        // eleven rows.
        waitFor("comments", () -> rows(info).size() > 10);
        assertEquals(Arrays.asList("c5", "r0"), rows(info).subList(0, 2));
        // the post's author wrote that reply, under his own name
        assertEquals(View.VISIBLE, row(root, "r0").findViewById(R.id.tv_author).getVisibility());
        assertEquals(11, rows(info).size());
        // There are two identical expand texts. One sits under c5 for its two hidden replies
        // (three minus the one shown). The other is the list footer for the two comments past the
        // first page.
        assertEquals(Arrays.asList("展开2条回复", "展开2条回复"), texts(root, R.id.tv_more_data));
        click(root, "展开2条回复");   // first the replies of c5
        // Expanding c5's two hidden replies takes the rows from 11 to 13; the footer's two
        // comments then take them to 15.
        waitFor("replies", () -> rows(info).size() == 13);
        assertEquals(Arrays.asList("c5", "r0", "r1", "r2"), rows(info).subList(0, 4));
        click(root, "展开2条回复");   // then the list's footer: the two comments left
        waitFor("all comments", () -> rows(info).size() == 15);

        // The sort button opens a popup; tv_time switches to newest first, and the button's text
        // changes to match.
        info.findViewById(R.id.btn_screen).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_time).performClick();
        waitFor("newest first", () -> rows(info).get(0).equals("c0"));
        assertEquals("按时间", ((android.widget.TextView) info.findViewById(R.id.btn_screen)).getText().toString());
    }

    /**
     * Types text into the open comment dialog and taps send; a comment dialog must already be the
     * latest dialog.
     */
    private void send(String text) {
        EditText input = latestDialog().findViewById(R.id.et_comment);
        input.setText(text);
        click(dialogView(), "发送");
    }

    /** Comment anonymously; an empty comment is refused and unsent text is kept. */
    @Test
    public void commentOnPost() {
        State.Member him = signIn("13800000003", 1);
        State.Moment m = post(him, "his");
        // The anonymity checkbox is offered only when the post allows anonymous comments; the
        // reply test shows it hidden otherwise.
        m.allowAnonymousComment = 1;
        comment(m, him, "old", 5);
        State.Member me = signIn("13800000001", 2);
        DynamicInfoActivity info = openDetail(m);
        View root = info.getWindow().getDecorView();
        waitFor("comments", () -> rows(info).equals(Arrays.asList("old")));

        info.findViewById(R.id.tv_comment_content).performClick();
        // Whitespace-only text counts as empty and is refused with a prompt toast.
        send("  ");
        assertEquals("这一刻， 我想说点什么…", toast());
        ((EditText) latestDialog().findViewById(R.id.et_comment)).setText("草稿");
        // Cancelling keeps the typed text: it shows in the detail's input line and is put back
        // into the dialog when the dialog reopens.
        click(dialogView(), "取消");
        assertEquals("草稿", ((TextView) info.findViewById(R.id.tv_comment_content)).getText().toString());

        info.findViewById(R.id.tv_comment_content).performClick();
        assertEquals("草稿", ((EditText) latestDialog().findViewById(R.id.et_comment)).getText().toString());
        ((CheckBox) latestDialog().findViewById(R.id.cb_nm)).setChecked(true);
        // Sent anonymously, the new comment lists above the older one, and the count rises to 2.
        send("真好看");
        waitFor("comment", () -> "评论成功".equals(toast()));
        assertEquals(Arrays.asList("真好看", "old"), rows(info));
        assertEquals("2", ((TextView) info.findViewById(R.id.tv_comment_count)).getText().toString());
        // The new comment is the second entry in the server's list, after the seeded one, and
        // carries the viewer's id with the anonymous flag set.
        State.Comment c = state().comments.get(1);
        assertEquals(me.id, c.memberId);
        assertEquals(1, c.useAnonymous);
        // After a successful send, the draft line is empty again.
        assertEquals("", ((TextView) info.findViewById(R.id.tv_comment_content)).getText().toString());
    }

    /** Reply to a comment, then to that reply; a post without anonymous comments offers no anonymity. */
    @Test
    public void replyToCommentAndReply() {
        State.Member him = signIn("13800000003", 1);
        State.Moment m = post(him, "his");
        State.Comment c = comment(m, him, "hello", 5);
        State.Member me = signIn("13800000001", 2);
        DynamicInfoActivity info = openDetail(m);
        View root = info.getWindow().getDecorView();
        waitFor("comments", () -> rows(info).equals(Arrays.asList("hello")));

        // Tapping a comment row opens an action dialog; its reply action opens the comment dialog
        // addressed to the comment's author.
        row(root, "hello").performClick();
        click(dialogView(), "回复");
        EditText input = latestDialog().findViewById(R.id.et_comment);
        assertEquals("回复 " + him.nickName, input.getHint().toString());
        // This post does not enable anonymous comments, so the anonymity checkbox is hidden.
        assertEquals(View.GONE, latestDialog().findViewById(R.id.cb_nm).getVisibility());
        send("谢谢");
        waitFor("reply", () -> rows(info).equals(Arrays.asList("hello", "谢谢")));
        assertEquals("回复成功", toast());
        // A reply to a comment is stored with replyType 1 and the comment's id.
        State.Reply first = state().replies.get(0);
        assertEquals(c.id, first.commentId);
        assertEquals(1, first.replyType);

        // Replying to a reply addresses that reply's writer, here the viewer, and the new row is
        // listed with a reply prefix and that name.
        row(root, "谢谢").performClick();
        click(dialogView(), "回复");
        assertEquals("回复 " + me.nickName, ((EditText) latestDialog().findViewById(R.id.et_comment)).getHint().toString());
        send("再见");
        waitFor("reply to reply", () -> rows(info).equals(Arrays.asList("hello", "谢谢", "回复" + me.nickName + " 再见")));
        State.Reply second = state().replies.get(1);
        // replyType 2 links the new reply to the earlier one through replyId.
        assertEquals(2, second.replyType);
        assertEquals(first.id, second.replyId);
        // The first reminder the server recorded goes to him, the author of both the post and the
        // comment.
        assertEquals(him.id, state().reminds.get(0).receiverId);
    }

    /** A reply to an earlier reply shows right under the reply it answers. */
    @Test
    public void replyToAnEarlierReplyShowsUnderIt() {
        State.Member him = signIn("13800000003", 1);
        State.Moment m = post(him, "his");
        comment(m, him, "hello", 5);
        State.Member me = signIn("13800000001", 2);
        DynamicInfoActivity info = openDetail(m);
        View root = info.getWindow().getDecorView();
        waitFor("comments", () -> rows(info).size() == 1);
        // Two replies go to the same comment, each awaited before the next, so they are stored in
        // this order.
        for (String text : new String[]{"谢谢", "好的"}) {
            row(root, "hello").performClick();
            click(dialogView(), "回复");
            send(text);
            waitFor("reply " + text, () -> rows(info).contains(text));
        }
        row(root, "谢谢").performClick();
        click(dialogView(), "回复");
        send("再见");
        waitFor("reply to reply", () -> rows(info).size() == 4);
        // The reply to 谢谢 sits between it and 好的 instead of at the end of the list.
        assertEquals(Arrays.asList("hello", "谢谢", "回复" + me.nickName + " 再见", "好的"), rows(info));
    }

    /** Like and unlike a comment and a reply. */
    @Test
    public void likeCommentAndReply() {
        State.Member him = signIn("13800000003", 1);
        State.Moment m = post(him, "his");
        State.Comment c = comment(m, him, "hello", 5);
        State.Reply r = reply(c, him, "again");
        State.Member me = signIn("13800000001", 2);
        DynamicInfoActivity info = openDetail(m);
        View root = info.getWindow().getDecorView();
        waitFor("comments", () -> rows(info).size() == 2);

        // Each row's like count also works as its toggle; likes are stored on the server as
        // id:memberId pairs.
        TextView commentLikes = row(root, "hello").findViewById(R.id.tv_like_count);
        TextView replyLikes = row(root, "again").findViewById(R.id.tv_like_count);
        commentLikes.performClick();
        waitFor("comment liked", () -> "1".contentEquals(commentLikes.getText()));
        assertTrue(state().commentLikes.contains(c.id + ":" + me.id));
        replyLikes.performClick();
        waitFor("reply liked", () -> "1".contentEquals(replyLikes.getText()));
        assertTrue(state().replyLikes.contains(r.id + ":" + me.id));
        // A second tap on each undoes the like, which empties both sets.
        commentLikes.performClick();
        replyLikes.performClick();
        waitFor("both unliked", () -> "0".contentEquals(commentLikes.getText()) && "0".contentEquals(replyLikes.getText()));
        assertTrue(state().commentLikes.isEmpty() && state().replyLikes.isEmpty());
    }

    /** Delete my comment and my reply; another's comment offers a report instead. */
    @Test
    public void deleteMineReportOthers() {
        State.Member him = signIn("13800000003", 1);
        State.Moment m = post(him, "his");
        State.Member me = signIn("13800000001", 2);
        // The other member's comment, the viewer's reply under it, and the viewer's own comment;
        // the expected order puts theirs and its reply first.
        State.Comment his = comment(m, him, "theirs", 1);
        reply(his, me, "myreply");
        comment(m, me, "mine", 5);
        DynamicInfoActivity info = openDetail(m);
        View root = info.getWindow().getDecorView();
        waitFor("comments", () -> rows(info).equals(Arrays.asList("theirs", "myreply", "mine")));

        // On one's own comment the action dialog offers delete, after which the server keeps only
        // the other comment.
        row(root, "mine").performClick();
        click(dialogView(), "删除");
        waitFor("comment deleted", () -> rows(info).equals(Arrays.asList("theirs", "myreply")));
        assertEquals(1, state().comments.size());
        // The viewer's reply under someone else's comment can be deleted too, leaving one comment
        // and the count at 1.
        row(root, "myreply").performClick();
        click(dialogView(), "删除");
        waitFor("reply deleted", () -> rows(info).equals(Arrays.asList("theirs")));
        assertTrue(state().replies.isEmpty());
        assertEquals("1", ((TextView) info.findViewById(R.id.tv_comment_count)).getText().toString());

        // Someone else's comment offers a report instead, which opens the report page.
        row(root, "theirs").performClick();
        click(dialogView(), "举报");
        assertEquals(ReportFragment.class.getCanonicalName(), openedFragment());
    }
}
