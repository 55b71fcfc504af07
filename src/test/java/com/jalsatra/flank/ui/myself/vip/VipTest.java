/*
 * Drives the VIP purchase screen end to end under Robolectric against the stub server's in-memory
 * State. Each test signs members in, seeds state, opens the screen from the main tab or directly
 * as a ContainerActivity fragment, then clicks through plans and the pay sheet. The helpers build
 * on each other: pay picks a plan and calls submit, and submit presses the pay button through
 * pressPay before driving the newest dialog. Results are read from the screen and toasts, and from
 * the same State objects the server changed, such as coin count, VIP level and orders.
 */
package com.jalsatra.flank.ui.myself.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.Config;
import com.jalsatra.flank.ui.MainActivity;
import com.jalsatra.flank.ui.dynamic.info.DynamicInfoActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.State;

public class VipTest extends JobTestSupport {

    /**
     * Opens the VIP screen as a container fragment and returns only once the monthly plan text is
     * shown, so callers can click plans straight away.
     */
    private Activity openVip() {
        Intent i = new Intent(app, ContainerActivity.class).putExtra(ContainerActivity.FRAGMENT, VipManagerFragment.class.getCanonicalName());
        Activity vip = Robolectric.buildActivity(ContainerActivity.class, i).setup().get();
        waitFor("plans", () -> findText(vip.getWindow().getDecorView(), "VIP月卡") != null);
        return vip;
    }

    /** Picks a plan, opens the pay sheet and submits it with the given way of paying. */
    private void pay(View root, String plan, String way) {
        ((View) findText(root, plan).getParent()).performClick();
        submit(root, way);
    }

    /**
     * Leaves the chosen plan as it is, so a second call after a failed payment reuses the plan an
     * earlier pay picked. The sheet is taken from latestDialog, so the pay sheet must be the
     * newest dialog when this runs.
     */
    private void submit(View root, String way) {
        pressPay(root);
        View sheet = latestDialog().getWindow().getDecorView();
        ((View) findText(sheet, way).getParent()).performClick();
        click(sheet, "确认支付");
    }

    /** The pay button drops a click within a second of the last one. */
    private static void pressPay(View root) {
        // Advancing the main looper's clock by a second first lets each press count, even straight
        // after another click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(root, "立即开通");
    }

    /**
     * String.valueOf turns a missing toast into the text "null", so comparing the result with
     * equals never throws.
     */
    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coinsBuyVipFromMeTab() {
        // The writer only authors the seeded post and comment.
        State.Member writer = signIn("13800000002", 2);
        State.Member me = signIn("13800000001", 1);
        // After the monthly plan is bought, the test expects 200 coins left out of 500, so that
        // plan costs 300 coins here.
        me.goldCoin = 500;
        State.Moment post = new State.Moment();
        post.id = 1;
        post.memberId = writer.id;
        post.content = "周末去爬山";
        post.createTime = System.currentTimeMillis();
        State.Comment c = new State.Comment();
        c.id = 1;
        c.momentsId = 1;
        c.memberId = writer.id;
        c.content = "一起去吧";
        c.createTime = System.currentTimeMillis();
        state().moments.add(post);
        state().comments.add(c);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fl_myself).performClick();
        View dash = main.getWindow().getDecorView();
        waitFor("dashboard", () -> findText(dash, me.nickName) != null);
        // the start-up answers have come (a VIP promotion opens its dialog) before the payment dialogs
        waitForRequests();
        ((View) findText(dash, "会员中心").getParent()).performClick();
        Activity vip = followStartedActivity();
        View root = vip.getWindow().getDecorView();
        waitFor("plans", () -> findText(root, "VIP月卡") != null);
        assertNotNull(findText(root, "当前未开通会员"));
        pay(root, "VIP月卡", "CM币支付");
        waitFor("paid", () -> vip.isFinishing());
        assertTrue(ShadowToast.showedToast("购买成功"));
        assertEquals(200, me.goldCoin);
        // authVip goes from 10, the level the other tests still see when nothing is bought, to 20.
        assertEquals(20, me.authVip);
        // The expected dashboard text is built from the expiry the server stored, formatted as
        // year, month and day followed by the expiry word.
        String until = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date(me.vipExpiration)) + "到期";
        waitFor("VIP on the dashboard", () -> findText(dash, until) != null);

        // the comment list of a post is open to a VIP man
        Activity info = Robolectric.buildActivity(DynamicInfoActivity.class,
                new Intent(app, DynamicInfoActivity.class).putExtra(Config.DATA_ID, 1)).setup().get();
        waitFor("comments", () -> findText(info.getWindow().getDecorView(), "一起去吧") != null);
    }

    @Test
    public void weChatAndAlipayOrdersStayUnpaidUntilAPaidResultArrives() {
        State.Member me = signIn("13800000001", 1);
        Activity vip = openVip();
        View root = vip.getWindow().getDecorView();
        pay(root, "VIP月卡", "支付宝支付");
        // The Alipay attempt ends with the payment-cancelled toast. The next submit reuses the
        // plan already chosen and pays with WeChat instead.
        waitFor("alipay answer", () -> toast().equals("支付已取消"));
        submit(root, "微信支付");
        // Both attempts leave an order, and both stay PENDING. Neither order changes its status or
        // the VIP level on its own.
        waitFor("wechat order", () -> state().orders.size() == 2);
        for (State.Order o : state().orders.values()) assertEquals("PENDING", o.status);
        assertFalse(vip.isFinishing());
        assertEquals(10, me.authVip);

        // WeChat pays the order and hands its result to the app's entry, as the WeChat app would
        State.Order wx = null;
        // Of the two orders, the one with channel wxpay is the WeChat one. Its planId of 1 is the
        // monthly plan picked above.
        for (State.Order o : state().orders.values()) if (o.channel.equals("wxpay")) wx = o;
        assertEquals(1, wx.planId);
        // Order status and VIP activation are changed together while holding the state's monitor.
        synchronized (state()) {
            wx.status = "PAID";
            state().activateVip(me, state().find("vipPlans", "id", wx.planId));
        }
        // Result code 0 reaches the app's WeChat entry activity, which finishes. The VIP screen
        // then closes, and level 20 is saved in SPUtils under "Vip".
        Activity entry = deliverWeChatPayResult(0);
        assertTrue(entry.isFinishing());
        waitFor("VIP screen closes", () -> vip.isFinishing());
        assertEquals(20, SPUtils.getInstance().getInt("Vip"));
    }

    @Test
    public void tooFewCoinsOfferTopUp() {
        State.Member me = signIn("13800000001", 1);
        me.goldCoin = 100;
        Activity vip = openVip();
        pay(vip.getWindow().getDecorView(), "VIP月卡", "CM币支付");
        // 100 coins is short of the 300 the monthly plan took in coinsBuyVipFromMeTab. Instead of
        // paying, the sheet leads to a dialog whose top-up button opens the wallet fragment, and
        // coins and level stay as they were.
        waitFor("not sufficient", () -> findText(latestDialog().getWindow().getDecorView(), "去充值") != null);
        click(latestDialog().getWindow().getDecorView(), "去充值");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals("com.jalsatra.flank.ui.myself.wallet.WalletFragment", next.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals(100, me.goldCoin);
        assertEquals(10, me.authVip);
    }

    @Test
    public void aPlanMustBeChosenAndOneAlreadyHeldIsRefused() {
        State.Member me = signIn("13800000001", 1);
        // Level 30, with an expiry one day (86,400,000 ms) ahead, shows as the gold VIP header.
        me.authVip = 30;
        me.vipExpiration = System.currentTimeMillis() + 86_400_000L;
        Activity vip = openVip();
        View root = vip.getWindow().getDecorView();
        waitFor("header", () -> findText(root, "当前黄金VIP会员") != null);
        pressPay(root);
        // With no plan chosen yet, a press only toasts the choose-a-plan prompt.
        assertEquals("请选择充值", toast());
        ((View) findText(root, "VIP月卡").getParent()).performClick();
        // Tapping the monthly plan while already gold is refused with a toast and leaves nothing
        // selected. The next press gives the same prompt, and no order reaches the state.
        assertEquals("您已是黄金会员", toast());
        pressPay(root);
        assertEquals("请选择充值", toast());
        assertTrue(state().orders.isEmpty());
    }
}
