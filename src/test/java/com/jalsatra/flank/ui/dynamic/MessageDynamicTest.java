/*
 * Checks the identity-request exchange on an anonymous post between two signed-in members, built
 * entirely in the stub server's state. The post's author sees unread counts on the Posts tab,
 * opens the messages screen from the tab's right icon and agrees to the request. The test then
 * switches to the applicant, who sees the agreement and the author's real name on the post detail.
 */
package com.jalsatra.flank.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.dynamic.message.MessageDynamicFragment;
import com.jalsatra.flank.ui.message.like.LikeMessageFragment;

import org.junit.Test;

import me.goldze.mvvmhabit.base.ContainerActivity;
import stubserver.State;

public class MessageDynamicTest extends PostsTestSupport {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The author answers an identity request from the tab's messages; unread likes and comments show as badges. */
    @Test
    public void answerIdentityRequest() {
        State.Member her = signIn("13800000002", 2);
        State.Member him = signIn("13800000003", 1);
        State.Moment m = post(him, "guess who");
        // Both flags are set on the stored moment after post() returns, so the server serves it as
        // an anonymous post that allows anonymous chat.
        m.useAnonymous = 1;
        m.allowAnonymousChat = 1;
        State.IdentityApply a = new State.IdentityApply();
        a.id = 50;
        a.momentsId = m.id;
        a.applicantId = her.id;
        a.ownerId = him.id;
        state().identityApplies.add(a);
        // Adds one unread like remind and one unread comment remind for the author, which fill the
        // like and comment counters checked below.
        for (String kind : new String[]{"like", "comment"}) {
            State.Remind r = new State.Remind();
            // Ids follow the list's current size, so the two reminds get consecutive ids.
            r.id = state().reminds.size() + 1;
            r.kind = kind;
            r.receiverId = him.id;
            r.fromUid = her.id;
            r.momentsId = m.id;
            state().reminds.add(r);
        }

        View tab = openPostsTab().getRootView();
        waitFor("badge", () -> tab.findViewById(R.id.tv_msg_count).getVisibility() == View.VISIBLE);
        // The badge is expected to read 3 here: the one identity request plus the like and the
        // comment remind, 1 + 1 + 1.
        assertEquals("3", text(tab, R.id.tv_msg_count));
        tab.findViewById(R.id.iv_right_icon).performClick();
        View messages = ((ContainerActivity) followStartedActivity()).getWindow().getDecorView();
        // the requests and the unread counts come in their own answers
        waitFor("request", () -> findText(messages, "请求查看您的身份") != null
                && "1".equals(text(messages, R.id.tv_like_count)) && "1".equals(text(messages, R.id.tv_comment_count)));
        assertNotNull(findText(messages, her.nickName));

        click(messages, "同意");
        waitFor("answered", () -> findText(messages, "您通过了对方申请") != null);
        assertNotNull(findText(messages, "已通过"));
        // Agreeing is expected to write audit status 2 into the very object held in the server's
        // state.
        assertEquals(2, a.auditStatus);
        messages.findViewById(R.id.fl_like).performClick();
        // openedFragment reads the FRAGMENT extra of the next started ContainerActivity intent, so
        // this shows which screen the like counter opens.
        assertEquals(LikeMessageFragment.class.getCanonicalName(), openedFragment());

        // the applicant reads the answer and now sees who wrote the post
        actAs(her);
        // The applicant opens the dynamic-messages screen directly, as the app's container opens
        // it, and not through the tab.
        View hers = openContainer(MessageDynamicFragment.class).getWindow().getDecorView();
        waitFor("answer", () -> findText(hers, "对方通过了您的申请") != null);
        // openDetail waits until the post's content is shown, so the name is read from a loaded
        // detail.
        assertEquals(him.nickName, text(openDetail(m).getWindow().getDecorView(), R.id.tv_name));
    }
}
