/* Stand-in for the app's backend: coins (CM币) and cash balance, exchange between them, top-up and VIP orders,
 * paying VIP with coins, withdrawal accounts, withdrawals and bills. WeChat Pay and Alipay orders are created and
 * stay unpaid: nothing here completes them. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class WalletApi {

    private WalletApi() {
    }

    static void register(BackendServer b) {
        b.get("/ume-api/wallet/balance", q -> Req.obj("memberId", q.me.id, "quotaCoin", String.valueOf(q.me.goldCoin),
                "goldCoin", q.me.goldCoin, "balance", round(q.me.balance), "frozenMoney", round(q.me.frozenMoney),
                "unBalance", State.money(q.me.unBalance), "status", 0, "cmCnyRate", q.s.cfgDouble("cmCnyRate"),
                "cnyCmRate", q.s.cfgDouble("cnyCmRate")));
        b.post("/ume-api/wallet/exchangeCm", q -> {
            double money = q.dec("money");
            if (money <= 0) throw Req.fail("请输入兑换金额");
            if (money > q.me.balance + 1e-9) throw Req.fail("余额不足");
            int coins = (int) Math.round(money * q.s.cfgDouble("cnyCmRate"));
            q.me.balance = round(q.me.balance - money);
            q.me.goldCoin += coins;
            q.s.ledger(q.me, "cash", "兑换CM币", State.money(money), 1);
            q.s.ledger(q.me, "coin", "余额兑换", String.valueOf(coins), 0);
            q.msg = "兑换成功";
            return null;
        });
        b.post("/ume-api/wallet/exchangeBalance", q -> {
            int coins = q.num("amount", 0);
            if (coins <= 0) throw Req.fail("请输入兑换数量");
            if (coins > q.me.goldCoin) throw Req.fail("余额不足");
            double money = round(coins / q.s.cfgDouble("cmCnyRate"));
            q.me.goldCoin -= coins;
            q.me.balance = round(q.me.balance + money);
            q.s.ledger(q.me, "coin", "兑换余额", String.valueOf(coins), 1);
            q.s.ledger(q.me, "cash", "CM币兑换", State.money(money), 0);
            q.msg = "兑换成功";
            return null;
        });
        b.get("/cms-api/not-auth/platform/coinPlans", q -> q.s.list("coinPlans"));
        b.post("/ume-api/wxpay/rechargeCoin", q -> {
            State.Order o = order(q, "coin", "wxpay", plan(q, "coinPlans"));
            return wxParams(q, o);
        });
        b.post("/ume-api/alipay/rechargeCoin", q -> alipayOrder(q, order(q, "coin", "alipay", plan(q, "coinPlans"))));
        b.post("/ume-api/wxpay/openVip", q -> wxParams(q, order(q, "vip", "wxpay", plan(q, "vipPlans"))));
        b.post("/ume-api/alipay/openVip", q -> alipayOrder(q, order(q, "vip", "alipay", plan(q, "vipPlans"))));
        b.get("/ume-api/walletpay/openVip/{planId}", q -> {
            JsonObject plan = plan(q, "vipPlans");
            MemberApi.spend(q, Integer.parseInt(plan.get("plansVal").getAsString()), "开通" + plan.get("plansName").getAsString());
            q.s.activateVip(q.me, plan);
            q.msg = "购买成功";
            return null;
        });
        b.get("/cms-api/vipPlans/list", q -> {
            List<JsonElement> plans = new ArrayList<>();
            for (JsonElement e : q.s.list("vipPlans")) {
                if (e.getAsJsonObject().get("vipGrade").getAsString().equals(q.str("vipGrade"))) plans.add(e);
            }
            plans.sort((x, y) -> x.getAsJsonObject().get("sortNo").getAsInt() - y.getAsJsonObject().get("sortNo").getAsInt());
            return Req.obj("basePaidPlansList", plans, "authVip", q.s.vip(q.me), "goldCoin", String.valueOf(q.me.goldCoin),
                    "nickName", q.me.nickName, "portrait", q.me.portrait,
                    "vipExpirationTime", q.s.vip(q.me) > 10 ? State.time(q.me.vipExpiration) : "");
        });
        b.get("/cms-api/vipPlans/alert", q -> q.s.cfg("vipAlert"));
        b.get("/ume-api/wallet/payAccounts", q -> {
            List<Object> rows = new ArrayList<>();
            for (State.PayAccount a : q.s.payAccounts) {
                if (a.memberId != q.me.id) continue;
                rows.add(Req.obj("id", a.id, "type", a.type, "accountNo", a.accountNo, "accountName", a.accountName,
                        "bankName", a.bankName, "bankNetName", a.bankNetName, "qrCodeUrl", a.qrCodeUrl, "isDefault", a.isDefault));
            }
            return rows;
        });
        b.post("/ume-api/wallet/setPayAccount", q -> {
            int type = q.num("type", 0);
            if (type < 1 || type > 3) throw Req.fail("参数错误type");
            State.PayAccount acc = null;
            for (State.PayAccount a : q.s.payAccounts) {
                if (a.memberId == q.me.id && (q.has("id") ? a.id == q.num("id", 0) : a.type == type)) acc = a;
            }
            if (acc == null && q.has("id") && q.num("id", 0) > 0) throw Req.fail("账户不存在");
            String no = q.need("accountNo"), name = q.need("accountName");
            if (type == 1 && q.str("bankName").isEmpty()) throw Req.fail("请输入开户行");
            if (acc == null) {
                acc = new State.PayAccount();
                acc.id = q.s.nextId("payAccount");
                acc.memberId = q.me.id;
                q.s.payAccounts.add(acc);
            }
            acc.type = type;
            acc.accountNo = no;
            acc.accountName = name;
            acc.bankName = q.str("bankName");
            acc.bankNetName = q.str("bankNetName");
            if (!q.files.isEmpty()) acc.qrCodeUrl = q.store(q.files.get(0));
            acc.isDefault = q.num("isDefault", 0) == 1 ? 1 : 0;
            if (acc.isDefault == 1) {
                for (State.PayAccount a : q.s.payAccounts) if (a.memberId == q.me.id && a != acc) a.isDefault = 0;
            }
            q.msg = "提交成功";
            return null;
        });
        b.get("/ume-api/wallet/withdrawSetting", q -> Req.obj("jyPwdStatus", q.me.jyPassword == null ? 0 : 1,
                "minMoney", q.s.cfgInt("minMoney"), "feeRate", q.s.cfgDouble("feeRate")));
        b.post("/ume-api/wallet/withdrawApply", q -> {
            State.PayAccount acc = null;
            for (State.PayAccount a : q.s.payAccounts) if (a.id == q.num("accountId", 0) && a.memberId == q.me.id) acc = a;
            if (acc == null) throw Req.fail("请选择提现账户");
            if (q.me.jyPassword == null) throw Req.fail("请先设置支付密码");
            if (!q.me.jyPassword.equals(q.str("jyPassword"))) throw Req.fail("支付密码错误");
            double money = q.dec("money");
            if (money < q.s.cfgInt("minMoney")) throw Req.fail("最低提现金额为" + q.s.cfgInt("minMoney") + "元");
            if (money > q.me.balance + 1e-9) throw Req.fail("余额不足");
            State.Withdrawal w = new State.Withdrawal();
            w.id = q.s.nextId("withdrawal");
            w.memberId = q.me.id;
            w.accountId = acc.id;
            w.money = money;
            w.fee = round(money * q.s.cfgDouble("feeRate"));
            w.createTime = System.currentTimeMillis();
            q.s.withdrawals.add(w);
            q.me.balance = round(q.me.balance - money);
            q.me.frozenMoney = round(q.me.frozenMoney + money);
            q.s.ledger(q.me, "cash", "提现", State.money(money), 1);
            return null;
        });
        b.post("/ume-api/wallet/coinTransaction", q -> bills(q, "coin"));
        b.post("/ume-api/wallet/walletTransaction", q -> bills(q, "cash"));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject plan(Req q, String list) {
        JsonObject plan = q.s.find(list, "id", q.num("planId", 0));
        if (plan == null) throw Req.fail("套餐不存在");
        return plan;
    }

    private static State.Order order(Req q, String kind, String channel, JsonObject plan) {
        if (q.num("memberId", q.me.id) != q.me.id) throw Req.fail("用户信息不符");
        State.Order o = new State.Order();
        o.orderNo = String.valueOf(System.currentTimeMillis()) + (1000 + q.s.random.nextInt(9000));
        o.kind = kind;
        o.channel = channel;
        o.memberId = q.me.id;
        o.planId = plan.get("id").getAsInt();
        o.amount = plan.get("amount").getAsString();
        o.createTime = System.currentTimeMillis();
        q.s.orders.put(o.orderNo, o);
        return o;
    }

    /** The parameters the WeChat app-pay request needs, signed the way WeChat Pay signs them. */
    private static Map<String, Object> wxParams(Req q, State.Order o) throws Exception {
        TreeMap<String, String> p = new TreeMap<>();
        p.put("appid", q.s.cfg("wxAppId"));
        p.put("partnerid", q.s.cfg("wxPartnerId"));
        // The prepay id here is built locally from the order number; WeChat Pay issues a real
        // prepay id only from its own unified-order call, so these parameters would not open a
        // payment in the WeChat client.
        p.put("prepayid", "wx" + o.orderNo);
        p.put("package", "Sign=WXPay");
        p.put("noncestr", q.s.randomCode(16));
        p.put("timestamp", String.valueOf(o.createTime / 1000));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        sb.append("key=").append(q.s.cfg("payKey"));
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", x));
        }
        Map<String, Object> out = new java.util.LinkedHashMap<>(p);
        out.put("sign", hex.toString());
        out.put("orderNo", o.orderNo);
        return out;
    }

    /** The Alipay app-pay order string for the order. */
    private static String alipayOrder(Req q, State.Order o) throws Exception {
        String subject = "coin".equals(o.kind) ? "CM币充值" : "会员开通";
        TreeMap<String, String> p = new TreeMap<>();
        p.put("app_id", q.s.cfg("alipayAppId"));
        p.put("biz_content", "{\"out_trade_no\":\"" + o.orderNo + "\",\"total_amount\":\"" + o.amount
                + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
        p.put("charset", "utf-8");
        p.put("method", "alipay.trade.app.pay");
        p.put("sign_type", "RSA2");
        p.put("timestamp", State.time(o.createTime));
        p.put("version", "1.0");
        StringBuilder content = new StringBuilder(), encoded = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) {
            content.append(content.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            encoded.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).append('&');
        }
        // The parameters declare sign_type RSA2, but this sign is only a Base64 SHA-256 digest of
        // the sorted, unencoded parameter string with payKey appended. Alipay's RSA2 is an RSA
        // signature over that string made with the merchant's private key, so Alipay would reject
        // this order string.
        byte[] sign = MessageDigest.getInstance("SHA-256").digest((content + q.s.cfg("payKey")).getBytes(StandardCharsets.UTF_8));
        return encoded + "sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(sign), StandardCharsets.UTF_8);
    }

    /** My bill rows of one currency, newest first, optionally of one month (yearMonth yyyy-MM). */
    private static Object bills(Req q, String currency) {
        List<Object> rows = new ArrayList<>();
        for (int i = q.s.ledger.size() - 1; i >= 0; i--) {
            State.Ledger l = q.s.ledger.get(i);
            String time = State.time(l.createTime);
            if (l.memberId != q.me.id || !l.currency.equals(currency) || !time.startsWith(q.str("yearMonth"))) continue;
            rows.add(Req.obj("id", l.id, "origin", l.origin, "createTime", time, "direction", l.direction, "amount", l.amount));
        }
        return q.page(rows);
    }
}
