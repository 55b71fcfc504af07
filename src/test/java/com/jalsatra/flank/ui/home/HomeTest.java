/*
 * Tests the home tab of MainActivity against members seeded in the stub server. The member list is
 * loaded in pages of 20, extended by scrolling and reloaded by pulling down, then narrowed by a
 * city picked in a popup and by the tab filters. Other tests cover a stored location loading the
 * first page only once, the location banner's permission flow that sends a GPS fix to the server,
 * and the prompt to complete the profile. Row counts come from the adapter's data, and pull-downs
 * are synthetic touch events from PostsTestSupport.
 */
package com.jalsatra.flank.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.myself.info.UserInfoFragment;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.State;

public class HomeTest extends JobTestSupport {

    /**
     * The member is created and filled while holding the state's lock, as other writes to the
     * state in these tests are.
     */
    private State.Member member(String phone, int gender, String name, String city) {
        synchronized (state()) {
            State.Member m = state().newMember(phone);
            m.status = 0;
            m.gender = gender;
            m.nickName = name;
            m.city = city;
            m.birthday = "1995-05-05";
            return m;
        }
    }

    /**
     * Counts the adapter's data, so rows that are not laid out on screen are counted too.
     */
    private static int rows(View root) {
        RecyclerView list = root.findViewById(R.id.list);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }


    /** The newest window's root view (a popup window shows in its own). */
    private static View topWindow() {
        // The last window view is the newest one, which is where a popup window shows.
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }


    /**
     * Every name must be on screen and the row count must match exactly. For example, shows(root,
     * "Gina") holds only when Gina is found and the list holds 1 row.
     */
    private static boolean shows(View root, String... names) {
        for (String n : names) if (findText(root, n) == null) return false;
        return rows(root) == names.length;
    }

    @Test
    public void listsPagesAndFiltersMembers() {
        signIn("13800000001", 1);
        // 22 women in one city. The pages below expect 20 and then 24 rows: the 22 plus Canton and
        // Gina, without the man and the signed-in member.
        for (int i = 0; i < 22; i++) member("139000000" + (10 + i), 2, "W" + i, "北京市");
        State.Member canton = member("13800000002", 2, "Canton", "广州市");
        member("13800000003", 2, "Gina", "广州市");
        member("13800000004", 1, "Man", "广州市");
        synchronized (state()) {
            // Canton is made active an hour ago, registered 30 days ago and given auth level 2.
            // The filters below then drop Canton from the new-members and online lists but keep
            // Canton in the verified list.
            canton.lastActiveTime -= 3600_000L;
            canton.registerTime -= 30L * 24 * 3600_000;
            canton.authLevel = 2;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor("first page", () -> rows(root) == 20);

        RecyclerView list = root.findViewById(R.id.list);
        // A large scroll reaches the list's end, which triggers loading the next page.
        list.scrollBy(0, 100_000);
        waitFor("second page", () -> rows(root) == 24);

        // The new member is added after both pages have loaded, so only a refresh can show them.
        member("13800000005", 2, "Newer", "上海市");
        // The list is scrolled back to the top first, so the pull-down is taken as a refresh.
        list.scrollBy(0, -100_000);
        pullDown(root.findViewById(R.id.refresh));
        waitFor("refreshed first page", () -> rows(root) == 20 && findText(root, "Newer") != null);

        root.findViewById(R.id.tv_title).performClick();
        View pop = topWindow();
        waitFor("provinces", () -> findText(pop, "广东省") != null);
        click(pop, "广东省");
        waitFor("cities", () -> findText(pop, "广州市") != null);
        click(pop, "广州市");
        // In the picked city, only the two women are expected; the man is not listed.
        waitFor("city filter", () -> shows(root, "Canton", "Gina"));
        click(root, "新注册");
        waitFor("new members", () -> shows(root, "Gina"));
        click(root, "真人");
        waitFor("verified members", () -> shows(root, "Canton"));
        ViewGroup tabs = root.findViewById(R.id.rg_tab);
        tabs.getChildAt(0).performClick();
        waitFor("nearby", () -> shows(root, "Canton", "Gina"));
        // Idling two seconds lets the next click pass the app's click throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the app's click throttle
        click(root, "在线");
        waitFor("online members", () -> shows(root, "Gina"));
    }

    @Test
    public void aStoredLocationLoadsTheFirstPageOnce() {
        signIn("13800000001", 1);
        SPUtils.getInstance().put(Config.LOCTION_INFO, "{\"lat\":39.9,\"lng\":116.4}");
        for (int i = 0; i < 22; i++) member("139000000" + (10 + i), 2, "W" + i, "北京市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor("first page", () -> rows(root) == 20);
        // After every pending request has answered, the list still holds 20 rows, one page's
        // worth.
        waitForRequests();
        assertEquals(20, rows(root));
    }

    @Test
    public void locationBannerAsksAndStoresTheLocation() {
        State.Member me = signIn("13800000001", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        View banner = root.findViewById(R.id.tv_location_status);
        // With no location permission, the banner shows at start.
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        assertNotNull(findText(latestDialog().getWindow().getDecorView(), "为了更精准地进行智能推荐，请允许我们使用你的地理位置信息"));
        click(latestDialog().getWindow().getDecorView(), "允许");
        // Every requested permission is denied, so the app shows its refusal toast and keeps the
        // banner.
        answerPermissions(main, PackageManager.PERMISSION_DENIED);
        waitFor("refusal", () -> "权限被拒绝".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        click(latestDialog().getWindow().getDecorView(), "允许");
        // The permissions are granted on the shadow application before the answer is delivered, so
        // the app's own permission check also sees them granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        answerPermissions(main, PackageManager.PERMISSION_GRANTED);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.26);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // A pull-down after the simulated fix is what gets the location sent; the test then waits
        // until the server's member has a latitude.
        pullDown(root.findViewById(R.id.refresh));
        waitFor("location sent", () -> me.lat != null);
        assertEquals(23.13, me.lat, 1e-6);
        assertEquals(113.26, me.lng, 1e-6);
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** The system's answer to the app's last permission request, as its permission screen returns it. */
    private static void answerPermissions(Activity activity, int result) {
        // The permission request was started as an activity for result, so the answer goes back
        // through receiveResult with the platform's permission-name and permission-result extras.
        // The same result is given for every requested permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        Intent screen = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(screen, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void incompleteProfileIsPrompted() {
        signIn("13800000001", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View prompt = main.findViewById(R.id.fl_user_info_status);
        // The new member's profile is incomplete, so the prompt appears once the start-up answers
        // arrive.
        waitFor("prompt", () -> prompt.getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tv_user_info_status).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        // Tapping the prompt opens the profile screen in a container and hides the prompt.
        assertEquals(View.GONE, prompt.getVisibility());
    }
}

