package com.jalsatra.flank.ui.dynamic;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.entity.DynamicBean;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

/** Posts held by the server, the Posts tab and a post's detail opened as the app opens them. */
abstract class PostsTestSupport extends JobTestSupport {

    protected State.Moment post(State.Member author, String content) {
        State.Moment m = new State.Moment();
        synchronized (state()) {
            m.id = 1000 + state().moments.size();
            m.memberId = author.id;
            m.content = content;
            m.createTime = System.currentTimeMillis() - 1000 + state().moments.size();
            state().moments.add(m);
        }
        return m;
    }

    protected void follow(State.Member from, State.Member to) {
        State.Follow f = new State.Follow();
        f.memberId = from.id;
        f.followId = to.id;
        state().follows.add(f);
    }

    protected State.Comment comment(State.Moment m, State.Member by, String text, int minutesAgo) {
        State.Comment c = new State.Comment();
        c.id = 500 + state().comments.size();
        c.momentsId = m.id;
        c.memberId = by.id;
        c.content = text;
        c.createTime = System.currentTimeMillis() - minutesAgo * 60_000L;
        state().comments.add(c);
        return c;
    }

    protected State.Reply reply(State.Comment c, State.Member by, String text) {
        State.Reply r = new State.Reply();
        r.id = 700 + state().replies.size();
        r.commentId = c.id;
        r.momentsId = c.momentsId;
        r.replyType = 1;
        r.fromUid = by.id;
        r.toUid = c.memberId;
        r.content = text;
        r.createTime = System.currentTimeMillis();
        state().replies.add(r);
        return r;
    }

    /** A VIP member as the server holds it and as the Me tab stores it. */
    protected void vip(State.Member m) {
        m.authVip = 20;
        m.vipExpiration = System.currentTimeMillis() + 86_400_000L;
        SPUtils.getInstance().put("Vip", 20);
    }

    /** MainActivity with the stored session, switched to the Posts tab. */
    protected ViewPager openPostsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_dynamic).performClick();
        waitFor("posts tab", () -> main.findViewById(R.id.viewPager) != null);
        // the start-up answers have come (a VIP promotion opens its dialog) before the test's dialogs
        waitForRequests();
        return main.findViewById(R.id.viewPager);
    }

    /** The view of one feed: 0 liked, 1 recommended, 2 nearby. */
    protected static View feed(ViewPager pager, int tab) {
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** The contents of the posts a feed's list holds (the grid only lays out what fits the screen). */
    @SuppressWarnings("unchecked")
    protected static List<String> listed(View feed) {
        RecyclerView list = feed.findViewById(R.id.list);
        List<String> out = new ArrayList<>();
        for (DynamicBean b : ((BaseQuickAdapter<DynamicBean, ?>) list.getAdapter()).getData()) out.add(b.getContent());
        return out;
    }

    /** A secondary screen, opened as the app's startContainerActivity opens it. */
    protected ContainerActivity openContainer(Class<?> fragment) {
        Intent intent = new Intent(app, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, fragment.getCanonicalName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** The post detail, opened the way a feed card opens it. */
    protected DynamicInfoActivity openDetail(State.Moment m) {
        Intent intent = new Intent(app, DynamicInfoActivity.class);
        intent.putExtra(Config.DATA_ID, m.id);
        DynamicInfoActivity info = Robolectric.buildActivity(DynamicInfoActivity.class, intent).setup().get();
        waitFor("detail", () -> findText(info.getWindow().getDecorView(), m.content) != null);
        return info;
    }

    protected View dialogView() {
        return latestDialog().getWindow().getDecorView();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String openedFragment() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getStringExtra(ContainerActivity.FRAGMENT);
    }

    /** The shown texts of the views with this id under root, in layout order. */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The list row (a view with the id "layout") that shows this text. */
    protected static View row(View root, String text) {
        View v = findText(root, text);
        while (v.getId() != R.id.layout) v = (View) v.getParent();
        return v;
    }

    /** A pull-down gesture on a refresh layout. */
    protected static void pullDown(View refresh) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {50, 150, 500, 500};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
