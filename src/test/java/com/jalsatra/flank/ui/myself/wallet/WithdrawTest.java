/*
 * Tests withdrawing earnings and binding payout accounts, driving the screens under Robolectric
 * against the stub server's State. openWithdraw reaches the withdraw screen from the wallet's
 * earnings tab and waits on its view model for settings that no view shows. pressWithdraw, amount
 * and password then run a withdrawal, and the tests walk its gates: pay password set, amount
 * present and parseable, minimum, balance, password. The manager helpers open
 * WithdrawManagerFragment and its rows to bind Alipay, bank and WeChat accounts, stepping through
 * each bind screen's field checks with submit, which expects a toast at once.
 */
package com.jalsatra.flank.ui.myself.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jalsatra.flank.JobTestSupport;
import com.jalsatra.flank.R;
import com.jalsatra.flank.ui.myself.wallet.withdraw.WithdrawViewModel;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.WithdrawManagerFragment;
import com.jalsatra.flank.ui.myself.wallet.withdraw.manager.bank.BindBankFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.ContainerActivity;
import stubserver.State;

public class WithdrawTest extends JobTestSupport {

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Wallet, earnings tab, its withdraw button: the withdraw screen, as the app opens it. */
    private Activity openWithdraw(String balance) {
        // The earnings tab is clicked and its balance text awaited before pressing withdraw, so
        // the button acts on loaded data.
        Intent i = new Intent(app, ContainerActivity.class).putExtra(ContainerActivity.FRAGMENT, WalletFragment.class.getCanonicalName());
        View wallet = Robolectric.buildActivity(ContainerActivity.class, i).setup().get().getWindow().getDecorView();
        click(wallet, "收益");
        waitFor("balance", () -> findText(wallet, balance) != null);
        click(wallet, "提现");
        Activity w = followStartedActivity();
        // the settings and the account count show nowhere on screen; the amount field and the account row need them
        WithdrawViewModel vm = new ViewModelProvider(((FragmentActivity) w).getSupportFragmentManager().getFragments().get(0)).get(WithdrawViewModel.class);
        waitFor("settings", () -> vm.feeD.get() != null && vm.payTypeCount.get() != null);
        return w;
    }

    /** The screen's own withdraw button (the title reads the same). */
    private static void pressWithdraw(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the word, ignoring case, so the
        // list is cut down to exact matches. Of the title and the button, the last match found is
        // the one clicked.
        root.findViewsWithText(found, "提现", View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !"提现".contentEquals(((TextView) v).getText()));
        found.get(found.size() - 1).performClick();
    }

    private static void amount(View root, String money) {
        ((EditText) root.findViewById(R.id.ed_money)).setText(money);
        // Idling runs the work posted by the text change, so the fee label is current before
        // anything checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void password(String pwd) {
        View d = latestDialog().getWindow().getDecorView();
        ((EditText) d.findViewById(R.id.et_passwrod)).setText(pwd);
        click(d, "确定");
    }

    /**
     * Seeds an account with type 3 and id 7 for the member. The screen labels it Alipay followed
     * by its account number, and the stored withdrawal refers to it by id 7.
     */
    private State.PayAccount alipay(State.Member me) {
        State.PayAccount a = new State.PayAccount();
        a.id = 7;
        a.memberId = me.id;
        a.type = 3;
        a.accountNo = "13800000009";
        a.accountName = "张三";
        state().payAccounts.add(a);
        return a;
    }

    @Test
    public void withdrawIsStoredAndTheBalanceDrops() {
        State.Member me = signIn("13800000001", 2);
        me.balance = 100;
        me.jyPassword = "123456";
        // Balance, pay password and account are all set before opening, so every gate passes.
        alipay(me);
        Activity w = openWithdraw("100.0");
        View root = w.getWindow().getDecorView();
        waitFor("account", () -> findText(root, "支付宝(13800000009)") != null);
        amount(root, "50");
        // With the loaded settings, the fee on 50 is 2.50, which is 5 percent.
        assertNotNull(findText(root, "手续费2.50元"));
        pressWithdraw(root);
        password("123456");
        // After the right password, one request is stored against account 7, and 50 leaves the
        // balance (100 becomes 50) while frozen money reads 50.
        waitFor("submitted", () -> findText(latestDialog().getWindow().getDecorView(), "提现申请已提交") != null);
        assertEquals(1, state().withdrawals.size());
        assertEquals(7, state().withdrawals.get(0).accountId);
        assertEquals(50.0, me.balance, 1e-9);
        assertEquals(50.0, me.frozenMoney, 1e-9);
        click(latestDialog().getWindow().getDecorView(), "知道了");
        // Dismissing the confirmation closes the withdraw screen.
        assertTrue(w.isFinishing());
    }

    @Test
    public void withdrawGates() {
        State.Member me = signIn("13800000001", 2);
        me.balance = 100;
        alipay(me);
        View root = openWithdraw("100.0").getWindow().getDecorView();
        waitFor("account", () -> findText(root, "支付宝(13800000009)") != null);
        amount(root, "50");
        pressWithdraw(root);
        // With no pay password set, pressing withdraw shows a warning instead of the password
        // dialog, and its button starts PayPwdFragment.
        View warn = latestDialog().getWindow().getDecorView();
        assertNotNull(findText(warn, "您还未设置支付密码，为了保证您的资金安全，请先设置支付密码"));
        click(warn, "立即设置");
        assertEquals("com.jalsatra.flank.ui.myself.setting.account.pay.PayPwdFragment",
                shadowOf(app).getNextStartedActivity().getStringExtra(ContainerActivity.FRAGMENT));

        me.jyPassword = "123456";
        // The screen is opened afresh after the password is set, so it loads the member as
        // changed.
        View again = openWithdraw("100.0").getWindow().getDecorView();
        waitFor("account", () -> findText(again, "支付宝(13800000009)") != null);
        pressWithdraw(again);
        assertEquals("请输入提现金额", toast());
        // A lone dot counts as no amount, just like an empty field.
        amount(again, ".");
        pressWithdraw(again);
        assertEquals("请输入提现金额", toast());
        amount(again, "10");
        pressWithdraw(again);
        // 10 is below the minimum of 20 and is refused on the screen.
        assertEquals("最低提现金额20元", toast());
        // 150 passes the screen's checks and reaches the password dialog, and the refusal for
        // exceeding the balance of 100 comes back later, hence the wait. A wrong password with 50
        // is refused the same way, and neither attempt stores a withdrawal or moves money.
        amount(again, "150");
        pressWithdraw(again);
        password("123456");
        waitFor("refused", () -> toast().equals("余额不足"));
        amount(again, "50");
        pressWithdraw(again);
        password("654321");
        waitFor("refused", () -> toast().equals("支付密码错误"));
        assertTrue(state().withdrawals.isEmpty());
        assertEquals(100.0, me.balance, 1e-9);

        // With a balance of 15, asking for 20 is refused on the screen itself by a toast ending in
        // a tilde. It is checked at once, with no password dialog.
        me.balance = 15;
        View low = openWithdraw("15.0").getWindow().getDecorView();
        waitFor("account", () -> findText(low, "支付宝(13800000009)") != null);
        amount(low, "20");
        pressWithdraw(low);
        assertEquals("余额不足~", toast());
    }

    private View openManager() {
        Intent i = new Intent(app, ContainerActivity.class).putExtra(ContainerActivity.FRAGMENT, WithdrawManagerFragment.class.getCanonicalName());
        return Robolectric.buildActivity(ContainerActivity.class, i).setup().get().getWindow().getDecorView();
    }

    /**
     * Clicks the row holding the label and returns the activity that click started.
     */
    private Activity openRow(View manager, String label) {
        ((View) findText(manager, label).getParent()).performClick();
        return followStartedActivity();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * The expected toast is asserted straight after the click, so this fits only checks made on
     * the screen. Submits that succeed click directly and then wait for the screen to finish.
     */
    private static void submit(View root, String expectedToast) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(root, "提交");
        assertEquals(expectedToast, toast());
    }

    /** The toolbar's add menu opens an empty bind screen. */
    @Test
    public void addMenuOpensAnEmptyBindScreen() {
        signIn("13800000001", 2);
        View manager = openManager();
        // The toolbar's right icon opens a popup, and choosing bank closes it. BindBankFragment is
        // started with no BUNDLE extra, which is why the bind screen opens empty.
        manager.findViewById(R.id.iv_right_icon).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.tv_bank).performClick();
        assertFalse(menu.isShowing());
        Intent bind = shadowOf(app).getNextStartedActivity();
        assertEquals(BindBankFragment.class.getCanonicalName(), bind.getStringExtra(ContainerActivity.FRAGMENT));
        assertNull(bind.getBundleExtra(ContainerActivity.BUNDLE));
    }

    @Test
    public void bindAccountsFromTheWithdrawScreen() throws Exception {
        State.Member me = signIn("13800000001", 2);
        me.balance = 100;
        me.jyPassword = "123456";
        View root = openWithdraw("100.0").getWindow().getDecorView();
        // With no account bound, the screen offers an add-account row that opens the manager.
        waitFor("no accounts", () -> findText(root, "添加提现账号") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((View) findText(root, "添加提现账号").getParent()).performClick();
        View manager = followStartedActivity().getWindow().getDecorView();

        // Each bind screen is opened from the same manager view, reused after the previous bind
        // screen finishes.
        Activity ali = openRow(manager, "支付宝");
        View a = ali.getWindow().getDecorView();
        // Alipay binding checks the phone field first, then the real name.
        submit(a, "请输入支付宝绑定的手机号码");
        type(a, R.id.ed_phone, "13800000009");
        submit(a, "请输入真实姓名");
        type(a, R.id.ed_name, "张三");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a, "提交");
        waitFor("alipay bound", () -> ali.isFinishing());
        assertEquals("提交成功", toast());

        Activity bank = openRow(manager, "银行卡");
        View b = bank.getWindow().getDecorView();
        // The bank form checks name, card number, card number format (digits mixed with letters
        // fail), bank name and branch, in that order.
        submit(b, "请输入真实姓名");
        type(b, R.id.ed_name, "张三");
        submit(b, "请输入银行卡号");
        type(b, R.id.ed_bank_no, "6222abc");
        submit(b, "请输入正确的银行卡号");
        type(b, R.id.ed_bank_no, "6222020200001234567");
        submit(b, "请输入开户银行");
        type(b, R.id.ed_bank_name, "工商银行");
        submit(b, "请输入开户行所属支行");
        type(b, R.id.ed_bank_branch, "西湖支行");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(b, "提交");
        waitFor("bank bound", () -> bank.isFinishing());

        Activity wx = openRow(manager, "微信");
        View x = wx.getWindow().getDecorView();
        submit(x, "请输入微信绑定的手机号码");
        type(x, R.id.ed_phone, "13800000008");
        submit(x, "请输入真实姓名");
        type(x, R.id.ed_name, "张三");
        // The QR upload starts an activity for result. The test writes a 40 by 40 PNG into the
        // cache directory and returns its file Uri as that result, giving the form an image to
        // submit.
        x.findViewById(R.id.img_update).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(wx).getNextStartedActivityForResult();
        File qr = new File(app.getCacheDir(), "qr.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", qr);
        shadowOf(wx).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qr)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(x, "提交");
        waitFor("wechat bound", () -> wx.isFinishing());

        // Accounts are stored in the order they were bound: Alipay, bank, WeChat. The WeChat one
        // has type 2 and a non-empty QR URL, and the bank one keeps its branch.
        assertEquals(3, state().payAccounts.size());
        State.PayAccount wxAcc = state().payAccounts.get(2);
        assertEquals(2, wxAcc.type);
        assertTrue(wxAcc.qrCodeUrl.length() > 0);
        assertEquals("西湖支行", state().payAccounts.get(1).bankNetName);
        View shown = openManager();
        // Manager rows show the account kind followed by its number in brackets.
        waitFor("labels", () -> findText(shown, "银行卡(6222020200001234567)") != null && findText(shown, "微信(13800000008)") != null);

        // editing keeps the account: the bind screen opens filled with it
        Activity edit = openRow(shown, "支付宝(13800000009)");
        View e = edit.getWindow().getDecorView();
        assertEquals("张三", ((EditText) e.findViewById(R.id.ed_name)).getText().toString());
        // Only the phone is changed before submitting. Account 0 is updated in place, and the
        // count stays at 3.
        type(e, R.id.ed_phone, "13800000007");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(e, "提交");
        waitFor("alipay changed", () -> edit.isFinishing());
        assertEquals(3, state().payAccounts.size());
        assertEquals("13800000007", state().payAccounts.get(0).accountNo);
    }
}
