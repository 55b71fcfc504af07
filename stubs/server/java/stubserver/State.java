/* Stand-in for the app's backend: the server's whole state, held in memory. Tests read and change it through
 * BackendServer.state(); every request runs while holding this object's lock. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class State {

    public static class Member {
        public int id;
        public String phone, password, jyPassword;
        /** Registration progress as the login answer carries it: 2 new, 3 invitation bound, 0 complete. */
        public int status = 2;
        public boolean frozen;
        public String nickName = "", portrait = "", birthday = "", city = "", profession = "", expectPartner = "";
        public String weixinNo = "", stature = "", weight = "", signature = "", authPic = "";
        /** Own code others register with; boundCode is the one this member registered with. */
        public String promotionCode, boundCode = "", grantedCode;
        public Integer inviterId;
        public int gender, weixinNoHide, photoAlbumHide;
        public int authLevel = 1, authVip = 10, goldVipPrivilege;
        public long vipExpiration;
        public int goldCoin, freeContactCount;
        public double balance, frozenMoney, unBalance;
        public long registerTime, lastActiveTime;
        public Double lat, lng;
        public final Map<String, Integer> settings = new LinkedHashMap<>();
    }

    public static class Sms { public String phone, purpose, code; public long expiresAt; }
    public static class StoredFile { public int id; public String name, contentType; public byte[] bytes; }
    public static class Photo {
        public int id, memberId, permission, realPerson, fileId;
        public long createTime;
    }
    public static class BurnView { public int id, photoId, viewerId; public long createTime; }
    public static class Follow { public int id, memberId, followId; public long createTime; }
    public static class Black { public int id, memberId, targetId; public long createTime; }
    public static class Visit { public int id, memberId, targetId, visitCount; public long createTime, lastVisitTime; }
    /** kind: chat, voice, album, wechat, comment; payType: 1 VIP quota, 2 coins, 3 free chance, 4 gold privilege, 0 free. */
    public static class Unlock { public int id, memberId, targetId, payType; public String kind; public long createTime; }
    public static class AlbumApply {
        public int id, applicantId, ownerId, imgStatus, auditStatus;
        public String imgUrl, blurUrl;
        public boolean ownerRead, applicantRead = true;
        public long createTime, auditTime;
    }
    public static class Moment {
        public int id, memberId, useAnonymous, allowAnonymousChat, allowAnonymousComment, hideSameSex;
        public int browseCount, shareCount;
        public String title = "", content = "", location = "";
        public Double lat, lng;
        public final List<String> images = new ArrayList<>();
        public long createTime;
    }
    public static class Comment {
        public int id, momentsId, memberId, useAnonymous;
        public String content;
        public long createTime;
    }
    /** replyType 1 answers the comment, 2 answers the reply replyId. */
    public static class Reply {
        public int id, commentId, momentsId, replyId, replyType, fromUid, toUid, fromUseAnonymous, toUseAnonymous;
        public String content;
        public long createTime;
    }
    public static class IdentityApply {
        public int id, momentsId, applicantId, ownerId, auditStatus;
        public boolean ownerRead, applicantRead = true;
        public long createTime;
    }
    /** kind: system, like, comment, wallet. */
    public static class Remind {
        public int id, receiverId, fromUid, momentsId, commentId, commentType, eventType, eventStatus, fromUseAnonymous;
        public boolean read;
        public String kind, content = "", momentsImage = "";
        public long createTime;
    }
    /** kind coin or vip; channel wxpay or alipay; status PENDING until something outside the app pays it. */
    public static class Order {
        public String orderNo, kind, channel, status = "PENDING";
        public int memberId, planId;
        public String amount;
        public long createTime, paidTime;
    }
    /** currency coin or cash; direction 0 in, 1 out. */
    public static class Ledger {
        public int id, memberId, direction;
        public String currency, origin, amount;
        public long createTime;
    }
    public static class PayAccount {
        public int id, memberId, type, isDefault;
        public String accountNo = "", accountName = "", bankName = "", bankNetName = "", qrCodeUrl = "";
    }
    public static class Withdrawal {
        public int id, memberId, accountId;
        public double money, fee;
        public long createTime;
    }
    public static class Complaint { public int id, reporterId; public String type, description; public List<String> images; public long createTime; }
    public static class Feedback { public int id, memberId; public String type, content; public long createTime; }
    public static class CodeApply { public int id, memberId; public String channel, location, referrer, grantedCode; public long createTime; }

    public final Map<Integer, Member> members = new LinkedHashMap<>();
    /** access token -> member id */
    public final Map<String, Integer> tokens = new HashMap<>();
    public final List<Sms> sms = new ArrayList<>();
    public final Map<Integer, StoredFile> files = new HashMap<>();
    public final List<Photo> photos = new ArrayList<>();
    public final List<BurnView> burns = new ArrayList<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<Black> blacklist = new ArrayList<>();
    public final List<Visit> visits = new ArrayList<>();
    public final List<Unlock> unlocks = new ArrayList<>();
    public final List<AlbumApply> albumApplies = new ArrayList<>();
    public final List<Moment> moments = new ArrayList<>();
    /** "momentId:memberId", "commentId:memberId", "replyId:memberId" */
    public final List<String> momentLikes = new ArrayList<>(), commentLikes = new ArrayList<>(), replyLikes = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Reply> replies = new ArrayList<>();
    public final List<IdentityApply> identityApplies = new ArrayList<>();
    public final List<Remind> reminds = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Ledger> ledger = new ArrayList<>();
    public final List<PayAccount> payAccounts = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final List<CodeApply> codeApplies = new ArrayList<>();
    /** Invitation codes the platform granted through applyCode. */
    public final List<String> platformCodes = new ArrayList<>();

    /** Look-up data and settings from platform.json. */
    public final JsonObject data;
    public final JsonObject config;

    private final Map<String, Integer> counters = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    State() {
        data = JsonParser.parseReader(new InputStreamReader(
                State.class.getResourceAsStream("/stubserver/platform.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        config = data.getAsJsonObject("config");
    }

    int nextId(String kind) {
        int id = counters.getOrDefault(kind, 0) + 1;
        counters.put(kind, id);
        return id;
    }

    public Member memberByPhone(String phone) {
        for (Member m : members.values()) if (phone != null && phone.equals(m.phone)) return m;
        return null;
    }

    int cfgInt(String k) { return config.get(k).getAsInt(); }
    double cfgDouble(String k) { return config.get(k).getAsDouble(); }
    String cfg(String k) { return config.get(k).getAsString(); }

    public JsonObject find(String list, String key, int value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) return e.getAsJsonObject();
        }
        return null;
    }

    JsonArray list(String name) { return data.getAsJsonArray(name); }

    public Member newMember(String phone) {
        Member m = new Member();
        m.id = nextId("member");
        m.phone = phone;
        m.registerTime = m.lastActiveTime = System.currentTimeMillis();
        m.freeContactCount = cfgInt("newMemberFreeContacts");
        do {
            m.promotionCode = randomCode(6);
        } while (codeOwner(m.promotionCode) != null);
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("settingDefaults").entrySet()) {
            m.settings.put(e.getKey(), e.getValue().getAsInt());
        }
        members.put(m.id, m);
        return m;
    }

    Member codeOwner(String code) {
        for (Member m : members.values()) if (m.promotionCode != null && m.promotionCode.equalsIgnoreCase(code)) return m;
        return null;
    }

    String randomCode(int n) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    public String newToken(Member m) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, m.id);
        return t;
    }

    void revokeTokens(Member m) {
        tokens.values().removeIf(id -> id == m.id);
    }

    String sendSms(String phone, String purpose) {
        Sms s = new Sms();
        s.phone = phone;
        s.purpose = purpose;
        s.code = String.format("%06d", random.nextInt(1000000));
        s.expiresAt = System.currentTimeMillis() + 10 * 60 * 1000L;
        sms.removeIf(x -> x.phone.equals(phone) && x.purpose.equals(purpose));
        sms.add(s);
        System.out.println("[stub-server] SMS to " + phone + " (" + purpose + "): " + s.code);
        return s.code;
    }

    /** Checks a code; a used code is removed when consume is set. */
    boolean checkSms(String phone, String purpose, String code, boolean consume) {
        for (Sms s : sms) {
            if (s.phone.equals(phone) && s.purpose.equals(purpose) && s.code.equals(code)
                    && s.expiresAt > System.currentTimeMillis()) {
                if (consume) sms.remove(s);
                return true;
            }
        }
        return false;
    }

    // ---- derived member values ----

    /** The VIP grade in force: 10 once the VIP time has run out. */
    int vip(Member m) {
        return m.authVip > 10 && m.vipExpiration > System.currentTimeMillis() ? m.authVip : 10;
    }

    static int age(String birthday) {
        Date d = parseDay(birthday);
        if (d == null) return 0;
        Calendar b = Calendar.getInstance();
        b.setTime(d);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - b.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < b.get(Calendar.DAY_OF_YEAR)) age--;
        return Math.max(age, 0);
    }

    static String constellation(String birthday) {
        Date d = parseDay(birthday);
        if (d == null) return "";
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        int md = (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        String[] names = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        for (int i = starts.length - 1; i >= 0; i--) if (md >= starts[i]) return names[i];
        return "摩羯座";
    }

    static Date parseDay(String s) {
        if (s == null || s.length() < 8) return null;
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return f.parse(s.substring(0, Math.min(10, s.length())));
        } catch (Exception e) {
            return null;
        }
    }

    static String time(long t) {
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static boolean today(long t) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        return f.format(new Date(t)).equals(f.format(new Date()));
    }

    String loginLabel(Member m) {
        if (m.settings.get("isInvisible") == 1) return "";
        long min = (System.currentTimeMillis() - m.lastActiveTime) / 60000;
        if (min < 5) return "在线";
        if (min < 60) return min + "分钟前在线";
        if (min < 24 * 60) return (min / 60) + "小时前在线";
        return (min / (24 * 60)) + "天前在线";
    }

    /** Metres between two points, or -1 when either is unknown. */
    static double metres(Double lat1, Double lng1, Double lat2, Double lng2) {
        if (lat1 == null || lng1 == null || lat2 == null || lng2 == null) return -1;
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = Math.toRadians(lat2 - lat1), dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String distanceText(double m) {
        if (m < 0) return "";
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    boolean follows(int from, int to) {
        for (Follow f : follows) if (f.memberId == from && f.followId == to) return true;
        return false;
    }

    /** 0 none, 1 a likes b, 2 both. */
    int likeStatus(int a, int b) {
        if (!follows(a, b)) return 0;
        return follows(b, a) ? 2 : 1;
    }

    boolean blocked(int by, int target) {
        for (Black b : blacklist) if (b.memberId == by && b.targetId == target) return true;
        return false;
    }

    boolean blockedEither(int a, int b) {
        return blocked(a, b) || blocked(b, a);
    }

    boolean unlocked(int me, int target, String kind) {
        for (Unlock u : unlocks) if (u.memberId == me && u.targetId == target && u.kind.equals(kind)) return true;
        return false;
    }

    List<Photo> photosOf(int memberId) {
        List<Photo> out = new ArrayList<>();
        for (Photo p : photos) if (p.memberId == memberId) out.add(p);
        return out;
    }

    // ---- money ----

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** Writes one bill row and the matching wallet notice. */
    public void ledger(Member m, String currency, String origin, String amount, int direction) {
        Ledger l = new Ledger();
        l.id = nextId("ledger");
        l.memberId = m.id;
        l.currency = currency;
        l.origin = origin;
        l.amount = amount;
        l.direction = direction;
        l.createTime = System.currentTimeMillis();
        ledger.add(l);
        remind("wallet", m.id, 0, origin + (direction == 0 ? " +" : " -") + amount + ("coin".equals(currency) ? "CM币" : "元"));
    }

    public Remind remind(String kind, int receiver, int from, String content) {
        Remind r = new Remind();
        r.id = nextId("remind");
        r.kind = kind;
        r.receiverId = receiver;
        r.fromUid = from;
        r.content = content;
        r.createTime = System.currentTimeMillis();
        reminds.add(r);
        return r;
    }

    /** Grants a VIP plan: the grade rises to the plan's, the time runs on from the later of now and the old end. */
    public void activateVip(Member m, JsonObject plan) {
        int grade = plan.get("authVip").getAsInt();
        long start = Math.max(System.currentTimeMillis(), m.vipExpiration);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        int count = Integer.parseInt(plan.get("plansCount").getAsString());
        String unit = plan.get("plansUnit").getAsString();
        c.add("年".equals(unit) ? Calendar.YEAR : "日".equals(unit) ? Calendar.DAY_OF_MONTH : Calendar.MONTH, count);
        m.authVip = Math.max(vip(m), grade);
        m.vipExpiration = c.getTimeInMillis();
        Remind r = remind("system", m.id, 0, "您已开通" + plan.get("plansName").getAsString() + "，有效期至" + time(m.vipExpiration));
        r.eventType = 1;
        r.eventStatus = 1;
    }
}
