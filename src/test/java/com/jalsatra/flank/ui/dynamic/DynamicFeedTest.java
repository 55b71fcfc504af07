/*
 * Robolectric tests for the posts tab and its pager of three feeds, which by the variable names
 * are followed members' posts, recommended and nearby. They cover paging, pull-to-refresh, the
 * banner, the gender filter, likes from a card and the personal list of one's own posts. Posts are
 * seeded on the stub server before the viewer signs in. openPostsTab, feed and listed come from
 * PostsTestSupport.
 */
package com.jalsatra.flank.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.myself.invitation.InvitationFriendFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import me.goldze.mvvmhabit.base.ContainerActivity;


import stubserver.State;

public class DynamicFeedTest extends PostsTestSupport {

    /** The three feeds show what the server holds, with banners; pull refreshes, scrolling loads the next page. */
    @Test
    public void feedsShowServerPostsAndPage() {
        State.Member her = signIn("13800000002", 2);
        // Twenty-one posts give a full page of twenty plus one left over for the next page.
        for (int i = 0; i < 21; i++) post(her, "post" + i);
        State.Member me = signIn("13800000001", 1);
        ViewPager pager = openPostsTab();
        // The tab opens on the middle page, the recommended feed.
        assertEquals(1, pager.getCurrentItem());
        View liked = feed(pager, 0), recommended = feed(pager, 1), nearby = feed(pager, 2);
        waitFor("feeds", () -> listed(recommended).size() == 20 && listed(nearby).size() == 20);
        // The feed is newest first, so the last post created, post20, heads the list.
        assertEquals("post20", listed(recommended).get(0));
        // The viewer follows nobody here, so the first feed is empty and shows its empty text; the
        // filter test fills it by following.
        assertTrue(listed(liked).isEmpty());
        assertNotNull(findText(liked, "暂无内容"));

        // the nearby feed pages on; the recommended one always shows the first page
        RecyclerView list = nearby.findViewById(R.id.list);
        // Scrolling far past the end makes the nearby feed fetch page two, which adds the 21st
        // post.
        list.scrollBy(0, 100000);
        waitFor("next page", () -> listed(nearby).size() == 21);

        // A 22nd post, then a pull refresh: the recommended feed reloads only its first page,
        // still 20 posts with the new one on top.
        post(her, "fresh post");
        pullDown(recommended.findViewById(R.id.refresh));
        waitFor("refresh", () -> listed(recommended).size() == 20);
        assertEquals("fresh post", listed(recommended).get(0));
        assertEquals(20, listed(recommended).size());

        // the banner of the recommended feed (position 2) opens the invitation page
        ViewGroup banner = recommended.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, holding a single page; clicking that page
        // opens the invitation page.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        assertEquals(1, ((ViewPager) pages).getAdapter().getCount());
        pages.getChildAt(0).performClick();
        assertEquals(InvitationFriendFragment.class.getCanonicalName(), openedFragment());
    }

    /** The gender filter on the tab's left icon narrows all three feeds to that gender's posts. */
    @Test
    public void genderFilterNarrowsEveryFeed() {
        State.Member her = signIn("13800000002", 2);
        State.Member him = signIn("13800000003", 1);
        post(her, "hers");
        post(him, "his");
        State.Member me = signIn("13800000001", 1);
        // Following both authors puts both posts in the first feed as well.
        follow(me, her);
        follow(me, him);
        ViewPager pager = openPostsTab();
        waitFor("feeds", () -> listed(feed(pager, 0)).size() == 2 && listed(feed(pager, 2)).size() == 2);

        View root = pager.getRootView();
        // iv_back works as the filter button here; choosing 女 leaves only the woman's post in each
        // of the three feeds.
        root.findViewById(R.id.iv_back).performClick();
        click(dialogView(), "女");
        for (int tab = 0; tab < 3; tab++) {
            View feed = feed(pager, tab);
            waitFor("filtered feed " + tab, () -> listed(feed).equals(Collections.singletonList("hers")));
        }
    }

    /** Like and unlike a post from a feed card; the count and state come back from the server. */
    @Test
    public void likeAndUnlikeFromCard() {
        State.Member her = signIn("13800000002", 2);
        State.Moment m = post(her, "hers");
        State.Member me = signIn("13800000001", 1);
        ViewPager pager = openPostsTab();
        View recommended = feed(pager, 1);
        waitFor("feed", () -> listed(recommended).size() == 1);
        // The card's like count also works as the toggle; the server stores the like as
        // momentId:memberId.
        TextView likes = recommended.findViewById(R.id.tv_like_or_count);
        likes.performClick();
        waitFor("liked", () -> "1".contentEquals(likes.getText()));
        assertTrue(state().momentLikes.contains(m.id + ":" + me.id));
        likes.performClick();
        waitFor("unliked", () -> "0".contentEquals(likes.getText()));
        assertTrue(state().momentLikes.isEmpty());
    }

    /** Me → my posts lists what the server holds for me, newest first; a card opens its detail. */
    @Test
    public void myPostsListMine() {
        State.Member her = signIn("13800000002", 2);
        post(her, "hers");
        State.Member me = signIn("13800000001", 1);
        post(me, "older");
        post(me, "newer");
        // MainActivity is built directly, without the start flow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_myself).performClick();
        waitFor("me tab", () -> findText(main.getWindow().getDecorView(), "我的动态") != null);
        ((View) findText(main.getWindow().getDecorView(), "我的动态").getParent()).performClick();
        // The personal posts list opens in a ContainerActivity; the viewer's two posts appear
        // newest first, and the other member's post is absent.
        View mine = ((ContainerActivity) followStartedActivity()).getWindow().getDecorView();
        waitFor("my posts", () -> listed(mine).equals(Arrays.asList("newer", "older")));
        row(mine, "newer").performClick();
        DynamicInfoActivity info = followStartedActivity();
        waitFor("detail", () -> findText(info.getWindow().getDecorView(), "newer") != null);
    }
}
