/*
 * Robolectric tests for a post's detail screen. They cover what it shows, when the author's
 * profile may open, the share sheet's actions, deleting one's own post, requests to learn who
 * wrote an anonymous post, and leaving on an expired session. Tests seed posts on the stub server
 * and sign in as the viewer. They open the detail from a feed card, a link or openDetail, then
 * check toasts, started intents, dialogs and the server's State.
 */
package com.jalsatra.flank.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;
import com.jalsatra.flank.ui.home.info.HomeInfoFragment;
import com.jalsatra.flank.ui.myself.dynamic.DynamicManagerFragment;
import com.jalsatra.flank.ui.start.StartActivity;
import com.jalsatra.flank.ui.start.video.VideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

public class DynamicInfoTest extends PostsTestSupport {

    /** A card opens the detail with text, photos, place and author; the author's profile opens from it. */
    @Test
    public void detailShowsPostAndOpensAuthor() {
        State.Member her = signIn("13800000002", 2);
        State.Moment m = post(her, "a day out");
        m.title = "Sunday";
        m.location = "故宫博物院";
        // Two image URLs on the stub server give the detail's photo pager two pages.
        m.images.add(server.baseUrl() + "/static/banner/1.png");
        m.images.add(server.baseUrl() + "/static/banner/2.png");
        signIn("13800000001", 1);
        ViewPager pager = openPostsTab();
        View recommended = feed(pager, 1);
        waitFor("feed", () -> listed(recommended).size() == 1);
        recommended.findViewById(R.id.layout).performClick();
        DynamicInfoActivity info = followStartedActivity();
        View root = info.getWindow().getDecorView();
        waitFor("detail", () -> findText(root, "a day out") != null);
        assertNotNull(findText(root, "Sunday"));
        assertNotNull(findText(root, "故宫博物院"));
        assertEquals(her.nickName, ((TextView) root.findViewById(R.id.tv_name)).getText().toString());
        ViewPager photos = (ViewPager) ((android.view.ViewGroup) root.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, photos.getAdapter().getCount());

        // Tapping the avatar starts a ContainerActivity carrying HomeInfoFragment and the author's
        // id, as a string, under Config.DATA.
        root.findViewById(R.id.tv_avator).performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeInfoFragment.class.getCanonicalName(), profile.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals("" + her.id, profile.getBundleExtra(ContainerActivity.BUNDLE).getString(Config.DATA));

        // a shared link to the post lands on the same detail
        grantAllPermissions();
        // A view link with type=1 and the post's id, passed through the start flow, opens the same
        // detail.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("flank://dynamic?type=1&id=" + m.id));
        Robolectric.buildActivity(StartActivity.class, link).setup();
        DynamicInfoActivity linked = followStartedActivity();
        waitFor("linked detail", () -> findText(linked.getWindow().getDecorView(), "a day out") != null);
    }

    /** The author's profile stays closed for my own post and for an author of my own sex. */
    @Test
    public void authorTapRefusesSelfAndSameSex() {
        // Author and viewer are both men, and the viewer also opens his own post.
        State.Member him = signIn("13800000003", 1);
        State.Moment his = post(him, "his post");
        State.Member me = signIn("13800000001", 1);
        State.Moment mine = post(me, "my post");
        openDetail(his).findViewById(R.id.tv_avator).performClick();
        assertEquals("男士无法查看其他男士详情～", toast());
        openDetail(mine).findViewById(R.id.tv_avator).performClick();
        assertEquals("这是你本尊～", toast());
        // Neither refused tap leaves a started activity behind.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** Share a post: copy link, WeChat (no WeChat app here), QQ (stand-in error), the poster; each counts a share. */
    @Test
    public void sharePost() {
        State.Member her = signIn("13800000002", 2);
        State.Moment m = post(her, "a day out");
        m.title = "Sunday";
        m.images.add(server.baseUrl() + "/static/banner/1.png");
        signIn("13800000001", 1);
        DynamicInfoActivity info = openDetail(m);
        // The expected share link is the server's base URL followed by /share/moments/ and the
        // post's id.
        String link = server.baseUrl() + "/share/moments/" + m.id;

        View sheet = shareSheet(info);
        // On someone else's post, the sheet hides delete.
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_delete).getVisibility());
        click(sheet, "复制链接");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor("copied", () -> "已复制到粘贴板".equals(toast()));
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Nothing installed can take the first chat option, so it ends in a toast; the second chat
        // option is tapped without checking its result.
        share(info, "微信好友");
        waitFor("no WeChat", () -> "您还未安装微信客户端".equals(toast()));
        share(info, "QQ好友");
        share(info, "生成海报");
        // The poster dialog shows the author's name and the post title, and the test then waits
        // for its image view to be filled.
        View poster = dialogView();
        assertEquals(her.nickName, ((TextView) poster.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Sunday", ((TextView) poster.findViewById(R.id.tv_title)).getText().toString());
        waitFor("poster drawn", () -> ((ImageView) poster.findViewById(R.id.img_hb)).getDrawable() != null);
        // the poster is composed once both the cover and the avatar have loaded
        Dialog posterDialog = latestDialog();
        // The dialog's private field taget is read by reflection; the test expects it to be set
        // once the poster is composed.
        waitFor("poster composed", () -> org.robolectric.util.ReflectionHelpers.getField(posterDialog, "taget") != null);
        // the device's gallery takes the saved poster
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Writes to the external images URI with row id 1 are captured in this stream, and saving
        // the poster must write some bytes there.
        shadowOf(app.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        click(poster, "保存图片");
        waitFor("poster saved", () -> "已经保存到本地".equals(toast()));
        assertTrue(gallery.size() > 0);
        // Four options were used (copy, two chat options and the poster), so the server's share
        // count reaches 4.
        waitFor("share count", () -> m.shareCount == 4);
    }

    private void share(DynamicInfoActivity info, String option) {
        click(shareSheet(info), option);
    }

    /**
     * Remembers the latest dialog before tapping the share icon, so the wait only passes for a
     * newly shown dialog and not for an earlier sheet still in the list.
     */
    private View shareSheet(DynamicInfoActivity info) {
        Dialog before = latestDialog();
        info.findViewById(R.id.iv_right_icon).performClick();
        waitFor("share sheet", () -> latestDialog() != before && latestDialog().isShowing());
        return dialogView();
    }

    /** Delete my post from its detail; it is gone from the feeds and my posts. */
    @Test
    public void deleteMyPost() {
        State.Member her = signIn("13800000002", 2);
        post(her, "hers");
        State.Member me = signIn("13800000001", 1);
        State.Moment mine = post(me, "mine");
        mine.images.add(server.baseUrl() + "/static/banner/1.png");
        View recommended = feed(openPostsTab(), 1);
        waitFor("feed", () -> listed(recommended).size() == 2);
        // The personal posts page opens in its own container activity, alongside the feed already
        // loaded.
        View myPosts = openContainer(DynamicManagerFragment.class).getWindow().getDecorView();
        waitFor("my posts", () -> listed(myPosts).equals(Arrays.asList("mine")));

        myPosts.findViewById(R.id.layout).performClick();
        DynamicInfoActivity info = followStartedActivity();
        waitFor("detail", () -> findText(info.getWindow().getDecorView(), "mine") != null);
        View sheet = shareSheet(info);
        // On one's own post the sheet hides report and offers delete, which asks for confirmation.
        assertEquals(View.GONE, sheet.findViewById(R.id.btn_report).getVisibility());
        click(sheet, "删除");
        assertNotNull(findText(dialogView(), "确定要删除这条动态吗？"));
        click(dialogView(), "确定");
        // After confirming, the detail closes and the server no longer holds the post.
        waitFor("deleted", info::isFinishing);
        assertTrue(state().moments.stream().noneMatch(x -> x.id == mine.id));
        // my posts empty out as their refresh starts; the empty page's answer then shows the submit button
        waitFor("lists refreshed", () -> listed(recommended).equals(Arrays.asList("hers")) && listed(myPosts).isEmpty()
                && myPosts.findViewById(R.id.btn_submit) != null);
    }

    /** Ask who is behind an anonymous post; the request reaches the server for its author. */
    @Test
    public void askToRevealAnonymousAuthor() {
        State.Member him = signIn("13800000003", 1);
        State.Moment m = post(him, "guess who");
        // An anonymous post whose author accepts identity requests; the viewer is a woman and the
        // author a man.
        m.useAnonymous = 1;
        m.allowAnonymousChat = 1;
        State.Member me = signIn("13800000001", 2);
        DynamicInfoActivity info = openDetail(m);
        // The name line shows the anonymous label instead of the nickname.
        assertEquals("马甲用户", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        info.findViewById(R.id.tv_avator).performClick();
        assertNotNull(findText(dialogView(), "想要知道该马甲用户是谁，需要发送身份申请，对方通过后方可深入了解。"));
        // Confirming the request dialog stores one IdentityApply, linking the viewer as applicant
        // to the author as owner.
        click(dialogView(), "身份申请");
        waitFor("applied", () -> "已提交".equals(toast()));
        State.IdentityApply a = state().identityApplies.get(0);
        assertEquals(me.id, a.applicantId);
        assertEquals(him.id, a.ownerId);
    }

    /** No request for my own anonymous post, for an author who closed requests, or for my own sex. */
    @Test
    public void revealRequestRefusals() {
        State.Member him = signIn("13800000003", 1);
        // This post is anonymous, but allowAnonymousChat is not set, so requests for it are
        // closed.
        State.Moment closed = post(him, "closed");
        closed.useAnonymous = 1;
        State.Member her = signIn("13800000002", 2);
        State.Moment hers = post(her, "hers");
        hers.useAnonymous = 1;
        hers.allowAnonymousChat = 1;
        // First as the woman who wrote hers: her own anonymous post refuses the request.
        openDetail(hers).findViewById(R.id.tv_avator).performClick();
        assertEquals("这是你的马甲～", toast());
        // Then as another woman: the closed post refuses the request, and hers refuses it for the
        // same sex.
        signIn("13800000004", 2);
        openDetail(closed).findViewById(R.id.tv_avator).performClick();
        assertEquals("他/她关闭了马甲身份申请~", toast());
        openDetail(hers).findViewById(R.id.tv_avator).performClick();
        assertEquals("女士无法查看马甲女士身份~", toast());
        // None of the refused taps stored a request on the server.
        assertTrue(state().identityApplies.isEmpty());
    }

    /** A session the server no longer knows ends on the landing screen with the token cleared. */
    @Test
    public void expiredSessionLeavesDetail() {
        State.Member her = signIn("13800000002", 2);
        State.Moment m = post(her, "hers");
        signIn("13800000001", 1);
        // The server forgets every token, while the app keeps its stored session.
        state().tokens.clear();
        // The detail is built straight from an intent carrying the post id, without the start
        // flow.
        Intent intent = new Intent(app, DynamicInfoActivity.class);
        intent.putExtra(Config.DATA_ID, m.id);
        Robolectric.buildActivity(DynamicInfoActivity.class, intent).setup();
        // peekNextStartedActivity leaves the intent in the queue, so polling it repeatedly cannot
        // consume the landing screen once it has started.
        waitFor("landing", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(VideoActivity.class.getName());
        });
        // The stored access token is cleared as well.
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
    }
}
