/*
 * Exercises the wallet screen and its bill list under Robolectric against the stub server's State.
 * It covers coin top-ups through the pay sheet, exchanges between CM coins and cash balance in
 * both directions, and filtering bills by month and by kind. openWallet mounts WalletFragment in a
 * ContainerActivity, and the dialog steps act on latestDialog, so each step depends on the newest
 * dialog being the one just opened. Results are checked as on-screen text and toasts, and on the
 * State member the server changed.
 */
package com.jalsatra.flank.ui.myself.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.base.ContainerActivity;
import stubserver.State;

public class WalletTest extends JobTestSupport {

    /**
     * Returns the decor view without waiting. Callers wait for the texts they need before
     * clicking.
     */
    private View openWallet() {
        Intent i = new Intent(app, ContainerActivity.class).putExtra(ContainerActivity.FRAGMENT, WalletFragment.class.getCanonicalName());
        Activity a = Robolectric.buildActivity(ContainerActivity.class, i).setup().get();
        return a.getWindow().getDecorView();
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Types into the dialog's amount field and confirms. */
    private void exchange(String amount) {
        View d = latestDialog().getWindow().getDecorView();
        ((EditText) d.findViewById(R.id.tv_cny)).setText(amount);
        click(d, "确认兑换");
    }

    @Test
    public void topUpOrdersStayUnpaidUntilAPaidResultArrives() {
        State.Member me = signIn("13800000001", 1);
        me.goldCoin = 50;
        View root = openWallet();
        // Both the 300 plan and the 50-coin balance must be on screen before clicking, or the plan
        // row may not exist yet.
        waitFor("plans and balance", () -> findText(root, "300") != null && findText(root, "可兑换CM币:50") != null);
        click(root, "立即充值");
        // Pressing with no plan chosen only toasts the choose-a-plan prompt.
        assertEquals("请选择充值", toast());
        ((View) findText(root, "300").getParent()).performClick();
        // Advancing the clock a second before the next press keeps it apart from the previous
        // click.
        waitASecond();
        click(root, "立即充值");
        View sheet = latestDialog().getWindow().getDecorView();
        // A coin top-up can't be paid with coins, so the sheet has no CM coin option.
        assertNull(findText(sheet, "CM币支付"));
        ((View) findText(sheet, "支付宝支付").getParent()).performClick();
        click(sheet, "确认支付");
        waitFor("alipay answer", () -> toast().equals("支付已取消"));
        waitASecond();
        click(root, "立即充值");
        // Confirming without picking a payment method creates the second order, which the wait
        // below calls the WeChat order.
        click(latestDialog().getWindow().getDecorView(), "确认支付");
        waitFor("wechat order", () -> state().orders.size() == 2);
        // Both orders are PENDING for plan 2, the 300 plan, and the balance is still 50: placing
        // an order adds no coins.
        for (State.Order o : state().orders.values()) {
            assertEquals("PENDING", o.status);
            assertEquals(2, o.planId);
        }
        assertEquals(50, me.goldCoin);

        synchronized (state()) {
            // The 300 coins are credited in State before the WeChat result arrives, so the
            // refreshed wallet reads 50 + 300 = 350.
            me.goldCoin += 300;
        }
        deliverWeChatPayResult(0);
        waitFor("new balance", () -> findText(root, "350") != null);
        assertTrue(ShadowToast.showedToast("购买成功"));
    }

    @Test
    public void exchangeBothWaysAndEarningsShowServerAmounts() {
        State.Member me = signIn("13800000001", 1);
        me.goldCoin = 300;
        me.balance = 12.5;
        me.frozenMoney = 3;
        me.unBalance = 1.5;
        View root = openWallet();
        // "300" is also a top-up plan: wait for the balance itself, which the exchange dialog takes
        waitFor("balance", () -> findText(root, "可兑换CM币:300") != null);

        // Both exchange directions use 10 coins to one unit of balance. 100 coins turn 12.5 into
        // 22.5, and 2.5 of balance comes back as 25 coins (200 becomes 225).
        click(root, "兑换余额");
        waitFor("rate", () -> findText(latestDialog().getWindow().getDecorView(), "可用数量：300") != null);
        assertNotNull(findText(latestDialog().getWindow().getDecorView(), "CM币兑换余额"));
        // An empty amount is refused at once with the enter-amount toast. The 400 result comes
        // back later, hence the wait, and the dialog has to be opened again afterwards.
        exchange("");
        assertEquals("请输入数量", toast());
        exchange("400");
        waitFor("refused", () -> toast().equals("余额不足"));
        click(root, "兑换余额");
        exchange("100");
        waitFor("exchanged", () -> findText(root, "200") != null);
        assertEquals("兑换成功", toast());
        assertEquals(22.5, me.balance, 1e-9);

        click(root, "收益");
        waitFor("earnings", () -> findText(root, "22.5") != null);
        // Frozen money shows one decimal (3.0) while the unavailable amount shows two (1.50), so
        // each label is matched exactly as written.
        assertNotNull(findText(root, "冻结金额3.0元"));
        assertNotNull(findText(root, "不可用余额1.50元"));
        click(root, "兑换CM币");
        exchange("2.5");
        waitFor("exchanged", () -> findText(root, "20.0") != null);
        assertEquals("兑换成功", toast());
        assertEquals(225, me.goldCoin);
    }

    @Test
    public void billsOfTheChosenMonth() {
        State.Member me = signIn("13800000001", 1);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        synchronized (state()) {
            // Three entries are listed as +300 coins, −30 coins and −50.00 cash. The second is
            // then backdated one year, so it alone falls in last year's month.
            state().ledger(me, "coin", "充值", "300", 0);
            state().ledger(me, "coin", "解锁相册", "30", 1);
            state().ledger(me, "cash", "提现", "50.00", 1);
            state().ledger.get(1).createTime = lastYear.getTimeInMillis();
        }
        View wallet = openWallet();
        click(wallet, "账单记录");
        View root = followStartedActivity().getWindow().getDecorView();
        // At first every entry is listed, whatever its date.
        waitFor("all bills", () -> findText(root, "+300 CM币") != null && findText(root, "-30 CM币") != null
                && findText(root, "-50.00") != null);

        Calendar now = Calendar.getInstance();
        // The month label is built from Calendar's zero-based month plus one. Clicking it opens
        // the picker dialog.
        click(root, now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月");
        View picker = latestDialog().getWindow().getDecorView();
        // the user drags the year wheel down by one entry: last year
        View years = ((ViewGroup) picker.findViewById(R.id.list_years)).getChildAt(0);
        // One wheel entry is taken as 40 dp, converted to pixels with the display density.
        float step = 40 * app.getResources().getDisplayMetrics().density;
        // A down, a move of one step and an up, a second apart, make a drag of exactly one entry,
        // onto last year.
        years.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 10, 100 + step, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 10, 100 + step, 0));
        click(picker, "确定");
        String label = lastYear.get(Calendar.YEAR) + "年" + (lastYear.get(Calendar.MONTH) + 1) + "月";
        // Last year's month lists only the backdated −30 coin entry; the +300 coin entry is gone.
        waitFor("last year's coin bills", () -> findText(root, label) != null
                && findText(root, "-30 CM币") != null && findText(root, "+300 CM币") == null);

        // The cash tab for that month is empty, because the −50.00 cash entry kept this year's
        // date.
        click(root, "余额");
        waitFor("no cash bills then", () -> findText(root, "暂无账单记录") != null);
        assertNull(findText(root, "-50.00"));
    }

    /**
     * The same one-second main-looper idle used elsewhere, so presses stay apart.
     */
    private static void waitASecond() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
