package com.jalsatra.flank.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.start.login.NewLoginActivity;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

public class DeepLinkTest extends AccountTestSupport {

    /** The VIEW intent a shared post's link gives StartActivity (its manifest filter: flank://dynamic). */
    private StartActivity openLink(int postId) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("flank://dynamic?type=1&id=" + postId));
        return Robolectric.buildActivity(StartActivity.class, link).setup().get();
    }

    private State.Moment post(String content) {
        State.Member author = member(state(), "13800000051", "pw", 0);
        author.nickName = "作者";
        State.Moment post = new State.Moment();
        synchronized (state()) {
            post.id = 7;
            post.memberId = author.id;
            post.content = content;
            post.createTime = System.currentTimeMillis();
            state().moments.add(post);
        }
        return post;
    }

    /** With a stored session the link opens the post's detail and closes the start screen. */
    @Test
    public void postLinkOpensPost() {
        post("海边的日落");
        signIn("13800000052", 1);
        StartActivity start = openLink(7);
        assertTrue(start.isFinishing());
        Activity detail = followStartedActivity();
        assertTrue(detail instanceof DynamicInfoActivity);
        assertEquals(7, detail.getIntent().getIntExtra(Config.DATA_ID, 0));
        waitFor("post text", () -> findText(detail.getWindow().getDecorView(), "海边的日落") != null);
    }

    /** Without a session the link leads to the login screen. */
    @Test
    public void postLinkWithoutSessionOpensLogin() {
        StartActivity start = openLink(7);
        assertTrue(started(NewLoginActivity.class));
        assertFalse(start.isFinishing());
    }

    /** A session the server no longer knows is cleared and every screen gives way to the landing screen. */
    @Test
    public void rejectedSessionReturnsToLandingScreen() {
        post("海边的日落");
        signIn("13800000053", 1);
        synchronized (state()) {
            state().tokens.clear();
        }
        openLink(7);
        Activity detail = followStartedActivity();
        waitFor("landing screen", () -> started(VideoActivity.class));
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        assertTrue(detail.isFinishing());
    }
}
