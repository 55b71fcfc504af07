/* Stand-in for the app's backend: the home list, other members' profiles and the unlocks that gate chat, voice,
 * album and WeChat id, album view requests, likes (follows), visitors, blacklist, referral friends and reports. */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MemberApi {

    private MemberApi() {
    }

    static void register(BackendServer b) {
        b.get("/ums-api/index/recommendList", MemberApi::homeList);
        b.get("/ums-api/member/detail/{memberId}", MemberApi::detail);
        b.post("/ums-api/member/unlockViewAlbum", q -> {
            unlock(q, q.member(q.num("viewMemberId", 0)), "album", q.num("type", 0));
            return null;
        });
        b.get("/ums-api/member/checkImChat", q -> {
            unlock(q, q.member(q.num("memberId", 0)), "chat", q.num("type", 0));
            return null;
        });
        b.get("/ums-api/member/checkVoiceChat", q -> {
            unlock(q, q.member(q.num("memberId", 0)), "voice", q.num("type", 0));
            return null;
        });
        b.get("/ums-api/member/viewWxNo", q -> {
            State.Member t = q.member(q.num("memberId", 0));
            if (t.weixinNo.isEmpty() || t.weixinNoHide == 1) throw Req.fail("对方未公开微信号");
            unlock(q, t, "wechat", q.num("type", 0));
            return t.weixinNo;
        });
        b.get("/ums-api/member/comment", q -> {
            State.Member author = q.member(q.num("memberId", 0));
            if (q.num("type", 2) != 2) throw Req.fail("参数错误type");
            if (q.s.unlocked(q.me.id, author.id, "comment")) return null;
            int price = q.s.cfgInt("commentUnlockPrice");
            spend(q, price, "解锁评论");
            record(q, author.id, "comment", 2);
            return null;
        });
        b.post("/ums-api/member", q -> {
            State.Member owner = q.member(q.num("viewMemberId", 0));
            if (owner.id == q.me.id) throw Req.fail("不能申请查看自己");
            for (State.AlbumApply a : q.s.albumApplies) {
                if (a.applicantId == q.me.id && a.ownerId == owner.id && a.auditStatus == 0) throw Req.fail("已发送申请，请等待对方确认");
            }
            State.AlbumApply a = new State.AlbumApply();
            a.id = q.s.nextId("albumApply");
            a.applicantId = q.me.id;
            a.ownerId = owner.id;
            a.imgUrl = q.store(ProfileApi.one(q, "file"));
            a.blurUrl = a.imgUrl + "/blur";
            a.createTime = System.currentTimeMillis();
            q.s.albumApplies.add(a);
            return null;
        });
        b.post("/ums-api/member/audit", q -> {
            int status = q.num("auditStatus", 0);
            if (status != 1 && status != 2) throw Req.fail("参数错误auditStatus");
            for (State.AlbumApply a : q.s.albumApplies) {
                if (a.id != q.num("applyId", 0)) continue;
                if (a.ownerId != q.me.id) throw Req.fail("无权操作");
                a.auditStatus = status;
                a.auditTime = System.currentTimeMillis();
                a.ownerRead = true;
                a.applicantRead = false;
                return null;
            }
            throw Req.fail("申请不存在");
        });
        b.post("/ums-api/member/apply/img/destroy", q -> {
            for (State.AlbumApply a : q.s.albumApplies) {
                if (a.id == q.num("applyId", 0) && a.ownerId == q.me.id) {
                    a.imgStatus = 1;
                    return null;
                }
            }
            throw Req.fail("申请不存在");
        });
        b.post("/ume-api/follow/changeFollow", q -> {
            State.Member t = q.member(q.num("followId", 0));
            if (t.id == q.me.id) throw Req.fail("不能喜欢自己");
            if (!q.s.follows.removeIf(f -> f.memberId == q.me.id && f.followId == t.id)) {
                State.Follow f = new State.Follow();
                f.id = q.s.nextId("follow");
                f.memberId = q.me.id;
                f.followId = t.id;
                f.createTime = System.currentTimeMillis();
                q.s.follows.add(f);
            }
            return String.valueOf(q.s.likeStatus(q.me.id, t.id));
        });
        b.get("/ume-api/follow/follows", q -> followList(q, true));
        b.get("/ume-api/follow/fans", q -> followList(q, false));
        b.get("/ume-api/visitor-logs/visitors", q -> visitList(q, false));
        b.get("/ume-api/visitor-logs/reverseVisitors", q -> visitList(q, true));
        b.get("/ume-api/visitor-logs/viewMeCount", q -> viewCount(q, false));
        b.get("/ume-api/visitor-logs/viewHimCount", q -> viewCount(q, true));
        b.get("/ume-api/black/addBlacklist/{memberId}", q -> {
            State.Member t = q.member(q.num("memberId", 0));
            if (t.id == q.me.id) throw Req.fail("不能拉黑自己");
            if (!q.s.blocked(q.me.id, t.id)) {
                State.Black x = new State.Black();
                x.id = q.s.nextId("black");
                x.memberId = q.me.id;
                x.targetId = t.id;
                x.createTime = System.currentTimeMillis();
                q.s.blacklist.add(x);
            }
            return null;
        });
        b.get("/ume-api/black/relieve/{memberId}", q -> {
            q.s.blacklist.removeIf(x -> x.memberId == q.me.id && x.targetId == q.num("memberId", 0));
            return null;
        });
        b.get("/ume-api/black/blacklist", q -> {
            List<Object> rows = new ArrayList<>();
            for (int i = q.s.blacklist.size() - 1; i >= 0; i--) {
                State.Black x = q.s.blacklist.get(i);
                if (x.memberId != q.me.id) continue;
                State.Member t = q.member(x.targetId);
                rows.add(Req.obj("id", x.id, "memberId", x.memberId, "targetId", t.id, "targetName", t.nickName,
                        "targetPortrait", t.portrait, "targetAuthLevel", t.authLevel, "createTime", State.time(x.createTime)));
            }
            return q.page(rows);
        });
        b.get("/ume-api/member/friend", q -> {
            List<Object> rows = new ArrayList<>();
            for (State.Member m : q.s.members.values()) {
                int type = 0;
                if (m.inviterId != null && m.inviterId == q.me.id) {
                    type = 1;
                } else if (m.inviterId != null) {
                    State.Member inviter = q.s.members.get(m.inviterId);
                    if (inviter != null && inviter.inviterId != null && inviter.inviterId == q.me.id) type = 2;
                }
                if (type > 0) {
                    rows.add(Req.obj("id", m.id, "nickName", m.nickName, "portrait", m.portrait, "authVip", q.s.vip(m),
                            "registerTime", State.time(m.registerTime), "friendType", type, "gender", m.gender));
                }
            }
            return q.page(rows).get("records");
        });
        b.get("/ume-api/member/promotion", q -> Req.obj("promotionCode", q.me.promotionCode,
                "promotionUrl", q.base() + "/invite", "promotionTitle", q.s.cfg("promotionTitle"),
                "promotionContent", q.s.cfg("promotionContent")));
        b.post("/ume-api/complain/save", q -> {
            if (q.files.isEmpty()) throw Req.fail("请上传图片");
            State.Complaint c = new State.Complaint();
            c.id = q.s.nextId("complaint");
            c.reporterId = q.me.id;
            c.type = q.need("type");
            c.description = q.str("description");
            c.images = new ArrayList<>();
            for (Req.Part p : q.files) c.images.add(q.store(p));
            c.createTime = System.currentTimeMillis();
            q.s.complaints.add(c);
            q.msg = "提交成功";
            return null;
        });
    }

    private static Object homeList(Req q) {
        State.Member me = q.me;
        long now = System.currentTimeMillis();
        List<State.Member> list = new ArrayList<>();
        for (State.Member m : q.s.members.values()) {
            if (m.id == me.id || m.status != 0 || m.frozen || q.s.blockedEither(me.id, m.id)) continue;
            if (me.gender != 0 && m.gender == me.gender) continue;
            if (m.settings.get("cardListHide") == 1) continue;
            if (q.num("isNewUser", 0) == 1 && now - m.registerTime > 7L * 24 * 3600 * 1000) continue;
            if (q.num("isOnline", 0) == 1 && ("".equals(q.s.loginLabel(m)) || now - m.lastActiveTime > 5 * 60 * 1000)) continue;
            if (q.num("authLevel", 0) == 2 && m.authLevel != 2) continue;
            if (q.num("authVip", 0) >= 20 && q.s.vip(m) < 20) continue;
            if (!q.str("city").isEmpty() && !q.str("city").equals(m.city)) continue;
            list.add(m);
        }
        if (q.num("isNewUser", 0) == 1) {
            list.sort(Comparator.comparingLong((State.Member m) -> m.registerTime).reversed());
        } else {
            list.sort(Comparator.comparingDouble((State.Member m) -> {
                double d = State.metres(me.lat, me.lng, m.lat, m.lng);
                return d < 0 ? Double.MAX_VALUE : d;
            }).thenComparing(Comparator.comparingLong((State.Member m) -> m.lastActiveTime).reversed()));
        }
        int size = Math.max(1, q.num("size", 20)), from = Math.min(list.size(), Math.max(0, q.num("pageNo", 0)) * size);
        List<Object> content = new ArrayList<>();
        for (State.Member m : list.subList(from, Math.min(list.size(), from + size))) {
            int permission = 0;
            for (State.AlbumApply a : q.s.albumApplies) {
                if (a.applicantId == me.id && a.ownerId == m.id) permission = a.auditStatus == 0 ? 1 : a.auditStatus == 2 ? 2 : 0;
            }
            content.add(Req.obj("id", String.valueOf(m.id), "nickName", m.nickName, "portrait", m.portrait,
                    "photoAlbum", String.valueOf(q.s.photosOf(m.id).size()), "city", m.city, "profession", m.profession,
                    "age", State.age(m.birthday), "constellation", State.constellation(m.birthday), "gender", m.gender,
                    "authLevel", m.authLevel, "authVip", q.s.vip(m), "permission", permission,
                    "onlineTimeHide", m.settings.get("onlineTimeHide"), "loginLabel", q.s.loginLabel(m),
                    "distanceHide", m.settings.get("distanceHide"),
                    "distance", State.distanceText(State.metres(me.lat, me.lng, m.lat, m.lng))));
        }
        return Req.obj("content", content, "pageNo", q.num("pageNo", 0), "size", size, "totalElements", list.size(),
                "totalPages", (list.size() + size - 1) / size, "last", from + size >= list.size());
    }

    private static Object detail(Req q) {
        State.Member me = q.me, t = q.member(q.num("memberId", 0));
        long now = System.currentTimeMillis();
        int viewCount = 99;
        if (me.id != t.id) {
            State.Visit visit = null;
            int others = 0;
            for (State.Visit v : q.s.visits) {
                if (v.memberId != me.id) continue;
                if (v.targetId == t.id) visit = v;
                else if (State.today(v.lastVisitTime)) others++;
            }
            if (me.gender == 1 && q.s.vip(me) < 20) viewCount = Math.max(0, q.s.cfgInt("dailyFreeViews") - others);
            if (viewCount > 0 && !q.s.blocked(t.id, me.id)) {
                if (visit == null) {
                    visit = new State.Visit();
                    visit.id = q.s.nextId("visit");
                    visit.memberId = me.id;
                    visit.targetId = t.id;
                    visit.createTime = now;
                    q.s.visits.add(visit);
                }
                visit.visitCount++;
                visit.lastVisitTime = now;
            }
        }
        String wx = t.weixinNo;
        if (!wx.isEmpty() && me.id != t.id && (t.weixinNoHide == 1 || !(q.s.unlocked(me.id, t.id, "wechat") || free(q, t, "wechat")))) {
            wx = "已隐藏";
        }
        int applyView = me.id == t.id || q.s.unlocked(me.id, t.id, "album") || free(q, t, "album") ? 1 : 0;
        for (State.AlbumApply a : q.s.albumApplies) {
            if (applyView == 0 && a.applicantId == me.id && a.ownerId == t.id && a.auditStatus == 1) applyView = 3;
        }
        List<Object> posts = new ArrayList<>();
        for (State.Moment mo : MomentApi.newestFirst(q.s.moments)) {
            if (mo.memberId == t.id && mo.useAnonymous == 0 && posts.size() < 4) posts.add(MomentApi.bean(q, mo));
        }
        Map<String, Object> o = Req.obj("id", t.id, "nickName", t.nickName, "portrait", t.portrait, "age", State.age(t.birthday),
                "gender", t.gender, "city", t.city, "distance", State.distanceText(State.metres(me.lat, me.lng, t.lat, t.lng)),
                "distanceHide", t.settings.get("distanceHide"), "loginLabel", q.s.loginLabel(t),
                "onlineTimeHide", t.settings.get("onlineTimeHide"), "profession", t.profession,
                "constellation", State.constellation(t.birthday), "stature", t.stature, "weight", t.weight,
                "expectPartner", t.expectPartner, "signature", t.signature, "weixinNo", wx, "weixinNoHide", t.weixinNoHide,
                "authLevel", String.valueOf(t.authLevel), "authVip", q.s.vip(t), "photoAlbumHide", t.photoAlbumHide,
                "applyViewStatus", applyView, "umsMultiMediaVOList", ProfileApi.photos(q, t.id),
                "likeStatus", q.s.likeStatus(me.id, t.id), "viewCount", viewCount,
                "hasBack", q.s.blocked(t.id, me.id) ? 1 : 0, "hasBlackByMe", q.s.blocked(me.id, t.id) ? 1 : 0,
                "status", t.frozen ? 1 : 0, "mmsMomentsList", posts);
        o.put("contactProductPrice", q.s.cfgInt("contactProductPrice"));
        o.put("vipContactCount", q.s.vip(me) >= 20 ? vipLeft(q) : 0);
        o.put("freeContactCount", me.freeContactCount);
        o.put("openImChat", q.s.unlocked(me.id, t.id, "chat") || free(q, t, "chat") ? 1 : 0);
        o.put("openVoiceChat", q.s.unlocked(me.id, t.id, "voice") || free(q, t, "voice") ? 1 : 0);
        o.put("goldVipPrivilege", me.goldVipPrivilege);
        o.put("viewFireImgTimes", q.s.cfgInt("viewFireImgTimes"));
        return o;
    }

    /** What the requesting member may have without paying: diamond VIP everything, gold VIP its chosen privilege,
     * verified women chat, voice and WeChat id, an approved album request the album for 15 days. */
    static boolean free(Req q, State.Member t, String kind) {
        State.Member me = q.me;
        int vip = q.s.vip(me);
        boolean talk = kind.equals("chat") || kind.equals("voice");
        if (vip == 40) return true;
        if (vip == 30 && ((me.goldVipPrivilege == 1 && talk) || (me.goldVipPrivilege == 2 && kind.equals("album")))) return true;
        if (me.gender == 2 && me.authLevel == 2 && (talk || kind.equals("wechat"))) return true;
        if (kind.equals("album")) {
            for (State.AlbumApply a : q.s.albumApplies) {
                if (a.applicantId == me.id && a.ownerId == t.id && a.auditStatus == 2
                        && System.currentTimeMillis() - a.auditTime < 15L * 24 * 3600 * 1000) return true;
            }
        }
        return false;
    }

    /** Opens chat, voice, album or WeChat id of t for me, paid the way type says (1 VIP quota, 2 coins,
     * 3 free chance, 4 the gold VIP privilege). Nothing is charged for what is open already. */
    private static void unlock(Req q, State.Member t, String kind, int type) {
        State.Member me = q.me;
        if (t.id == me.id) throw Req.fail("不能解锁自己");
        if (q.s.blocked(t.id, me.id)) throw Req.fail("你已被对方拉黑");
        if (q.s.unlocked(me.id, t.id, kind)) return;
        if (free(q, t, kind)) {
            record(q, t.id, kind, 0);
            return;
        }
        switch (type) {
            case 1:
                if (q.s.vip(me) < 20) throw Req.fail("请先开通会员");
                if (vipLeft(q) <= 0) throw Req.fail("今日会员解锁次数已用完");
                break;
            case 2:
                int price = q.s.cfgInt("contactProductPrice");
                spend(q, price, label(kind));
                t.balance += price / q.s.cfgDouble("cmCnyRate");
                q.s.ledger(t, "cash", label(kind) + "收益", State.money(price / q.s.cfgDouble("cmCnyRate")), 0);
                break;
            case 3:
                if (me.freeContactCount <= 0) throw Req.fail("免费次数已用完");
                me.freeContactCount--;
                break;
            case 4:
                if (q.s.vip(me) != 30) throw Req.fail("仅黄金会员可选择永久特权");
                int want = kind.equals("album") ? 2 : 1;
                if (me.goldVipPrivilege != 0 && me.goldVipPrivilege != want) throw Req.fail("已选择其他永久特权");
                me.goldVipPrivilege = want;
                break;
            default:
                throw Req.fail("参数错误type");
        }
        record(q, t.id, kind, type);
    }

    private static String label(String kind) {
        switch (kind) {
            case "chat": return "解锁私聊";
            case "voice": return "解锁语音";
            case "album": return "解锁相册";
            default: return "查看微信";
        }
    }

    /** Takes coins from me, or answers 余额不足. */
    static void spend(Req q, int coins, String origin) {
        if (q.me.goldCoin < coins) throw Req.fail("余额不足");
        q.me.goldCoin -= coins;
        q.s.ledger(q.me, "coin", origin, String.valueOf(coins), 1);
    }

    private static void record(Req q, int target, String kind, int payType) {
        State.Unlock u = new State.Unlock();
        u.id = q.s.nextId("unlock");
        u.memberId = q.me.id;
        u.targetId = target;
        u.kind = kind;
        u.payType = payType;
        u.createTime = System.currentTimeMillis();
        q.s.unlocks.add(u);
    }

    private static int vipLeft(Req q) {
        int used = 0;
        for (State.Unlock u : q.s.unlocks) if (u.memberId == q.me.id && u.payType == 1 && State.today(u.createTime)) used++;
        return Math.max(0, q.s.cfgInt("vipDailyUnlocks") - used);
    }

    /** mine: the members I like; else the members who like me. Both sides are filled on every row. */
    private static Object followList(Req q, boolean mine) {
        List<Object> rows = new ArrayList<>();
        for (int i = q.s.follows.size() - 1; i >= 0; i--) {
            State.Follow f = q.s.follows.get(i);
            if ((mine ? f.memberId : f.followId) != q.me.id) continue;
            State.Member a = q.member(f.memberId), t = q.member(f.followId);
            rows.add(Req.obj("id", f.id, "memberId", a.id, "memberName", a.nickName, "memberAuthLevel", a.authLevel,
                    "memberAge", State.age(a.birthday), "memberGender", a.gender, "gender", a.gender,
                    "memberProfession", a.profession, "memberPortrait", a.portrait, "memberAuthVip", q.s.vip(a),
                    "followId", t.id, "followName", t.nickName, "followAuthLevel", t.authLevel,
                    "followAge", State.age(t.birthday), "followGender", t.gender, "followProfession", t.profession,
                    "followPortrait", t.portrait, "followAuthVip", q.s.vip(t),
                    "isFriend", q.s.likeStatus(a.id, t.id) == 2 ? 1 : 0, "createTime", State.time(f.createTime)));
        }
        return q.page(rows);
    }

    /** mine: the members I visited; else my visitors. Newest visit first. */
    private static Object visitList(Req q, boolean mine) {
        List<State.Visit> list = new ArrayList<>();
        for (State.Visit v : q.s.visits) if ((mine ? v.memberId : v.targetId) == q.me.id) list.add(v);
        list.sort(Comparator.comparingLong((State.Visit v) -> v.lastVisitTime).reversed());
        List<Object> rows = new ArrayList<>();
        for (State.Visit v : list) {
            State.Member a = q.member(v.memberId), t = q.member(v.targetId);
            rows.add(Req.obj("id", v.id, "memberId", a.id, "memberName", a.nickName, "memberPortrait", a.portrait,
                    "targetId", t.id, "targetName", t.nickName, "targetPortrait", t.portrait, "visitCount", v.visitCount,
                    "lastVisitTime", State.time(v.lastVisitTime), "createTime", State.time(v.createTime)));
        }
        return q.page(rows);
    }

    private static Object viewCount(Req q, boolean mine) {
        int day = 0, total = 0;
        for (State.Visit v : q.s.visits) {
            if ((mine ? v.memberId : v.targetId) != q.me.id) continue;
            total++;
            if (State.today(v.lastVisitTime)) day++;
        }
        return Req.obj("dayCount", day, "totalCount", total);
    }
}
