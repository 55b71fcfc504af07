/* Stand-in for the app's backend: moments (posts) with their lists, comments, replies, likes, shares, and
 * requests to see the real identity behind an anonymous post. */
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MomentApi {

    private MomentApi() {
    }

    static void register(BackendServer b) {
        b.get("/mms-api/moments/price", q -> String.valueOf(q.s.cfgInt("momentPrice")));
        b.post("/mms-api/moments/release", q -> {
            State.Member me = q.me;
            String content = q.need("content");
            boolean free = (me.gender == 2 && me.authLevel == 2) || (me.gender == 1 && q.s.vip(me) >= 20);
            if (!free) MemberApi.spend(q, q.s.cfgInt("momentPrice"), "发布动态");
            State.Moment m = new State.Moment();
            m.id = q.s.nextId("moment");
            m.memberId = me.id;
            m.title = q.str("title");
            m.content = content;
            m.location = q.str("location");
            if (!q.str("latitude").isEmpty() && !q.str("longitude").isEmpty()) {
                m.lat = q.dec("latitude");
                m.lng = q.dec("longitude");
            }
            m.useAnonymous = q.num("useAnonymous", 0);
            m.allowAnonymousChat = q.num("allowAnonymousChat", 0);
            m.allowAnonymousComment = q.num("allowAnonymousComment", 0);
            m.hideSameSex = q.num("hideSameSex", 0);
            for (Req.Part p : q.files) m.images.add(q.store(p));
            m.createTime = System.currentTimeMillis();
            q.s.moments.add(m);
            q.msg = "发布成功";
            return null;
        });
        b.get("/mms-api/es/moments/listByLikeMemberIds", q -> feed(q, "like"));
        b.get("/mms-api/es/moments/recommend", q -> feed(q, "recommend"));
        b.get("/mms-api/es/moments/nearby", q -> feed(q, "nearby"));
        b.get("/mms-api/moments/mine", q -> {
            List<String> exclude = Arrays.asList(q.str("excludeMomentsIds").split(","));
            List<Object> rows = new ArrayList<>();
            for (State.Moment m : newestFirst(q.s.moments)) {
                if (m.memberId == q.me.id && !exclude.contains(String.valueOf(m.id))) rows.add(bean(q, m));
            }
            return q.page(rows);
        });
        b.get("/mms-api/moments/listByMemberId", q -> {
            int owner = q.member(q.num("ownerId", 0)).id;
            List<Object> rows = new ArrayList<>();
            for (State.Moment m : newestFirst(q.s.moments)) {
                if (m.memberId == owner && (m.useAnonymous == 0 || owner == q.me.id) && visible(q, m)) rows.add(bean(q, m));
            }
            return q.page(rows);
        });
        b.get("/mms-api/moments/detail/{momentsId}", q -> {
            State.Moment m = moment(q, q.num("momentsId", 0));
            m.browseCount++;
            return detail(q, m);
        });
        b.delete("/mms-api/moments/delete/{momentsId}", q -> {
            State.Moment m = moment(q, q.num("momentsId", 0));
            if (m.memberId != q.me.id) throw Req.fail("只能删除自己的动态");
            q.s.moments.remove(m);
            q.s.momentLikes.removeIf(k -> k.startsWith(m.id + ":"));
            for (State.Comment c : new ArrayList<>(q.s.comments)) if (c.momentsId == m.id) deleteComment(q, c);
            q.s.reminds.removeIf(r -> r.momentsId == m.id);
            q.s.identityApplies.removeIf(a -> a.momentsId == m.id);
            return null;
        });
        b.put("/mms-api/moments/markLike/{momentsId}", q -> {
            State.Moment m = moment(q, q.num("momentsId", 0));
            String key = m.id + ":" + q.me.id;
            if (!q.s.momentLikes.contains(key)) {
                q.s.momentLikes.add(key);
                State.Member author = q.member(m.memberId);
                if (author.id != q.me.id && author.settings.get("receiveLikeNotify") == 1) {
                    State.Remind r = q.s.remind("like", author.id, q.me.id, "赞了你的动态");
                    r.momentsId = m.id;
                    r.momentsImage = cover(m);
                }
            }
            return String.valueOf(likes(q.s.momentLikes, m.id));
        });
        b.delete("/mms-api/moments/cancelMarkLike/{momentsId}", q -> {
            State.Moment m = moment(q, q.num("momentsId", 0));
            q.s.momentLikes.remove(m.id + ":" + q.me.id);
            return String.valueOf(likes(q.s.momentLikes, m.id));
        });
        b.get("/mms-api/moments/share/{momentsId}", q -> {
            State.Moment m = moment(q, q.num("momentsId", 0));
            String title = m.title.isEmpty() ? name(q, m) + "的动态" : m.title;
            return Req.obj("shareUrl", q.base() + "/share/moments/" + m.id, "title", title,
                    "content", m.content.length() > 50 ? m.content.substring(0, 50) : m.content);
        });
        b.post("/mms-api/moments/share/increase/{momentsId}", q -> {
            State.Moment m = moment(q, q.num("momentsId", 0));
            m.shareCount++;
            return String.valueOf(m.shareCount);
        });
        b.get("/mms-api/comment/list", MomentApi::commentList);
        b.post("/mms-api/comment/release", q -> {
            State.Moment m = moment(q, q.num("momentsId", 0));
            State.Comment c = new State.Comment();
            c.useAnonymous = q.num("useAnonymous", 0) == 1 ? 1 : 0;
            if (c.useAnonymous == 1 && anonymousLeft(q, m) <= 0) throw Req.fail("匿名评论次数已用完");
            c.id = q.s.nextId("comment");
            c.momentsId = m.id;
            c.memberId = q.me.id;
            c.content = q.need("content");
            c.createTime = System.currentTimeMillis();
            q.s.comments.add(c);
            commentRemind(q, m, m.memberId, 1, c.id, c.useAnonymous, c.content);
            return comment(q, c);
        });
        b.delete("/mms-api/comment/delete/{commentId}", q -> {
            State.Comment c = comment(q, q.num("commentId", 0));
            if (c.memberId != q.me.id && moment(q, c.momentsId).memberId != q.me.id) throw Req.fail("无权删除");
            deleteComment(q, c);
            return null;
        });
        b.put("/mms-api/comment/markLike/{commentId}", q -> like(q.s.commentLikes, comment(q, q.num("commentId", 0)).id, q.me.id, true));
        b.delete("/mms-api/comment/cancelMarkLike/{commentId}", q -> like(q.s.commentLikes, comment(q, q.num("commentId", 0)).id, q.me.id, false));
        b.get("/mms-api/reply/list", q -> {
            State.Comment c = comment(q, q.num("commentId", 0));
            List<String> exclude = Arrays.asList(q.str("excludeReplyIdStr").split(","));
            List<Object> rows = new ArrayList<>();
            for (State.Reply r : q.s.replies) {
                if (r.commentId == c.id && !exclude.contains(String.valueOf(r.id)) && rows.size() < 10) rows.add(reply(q, r));
            }
            return Req.all(rows);
        });
        b.post("/mms-api/reply/release", q -> {
            State.Moment m = moment(q, q.num("momentsId", 0));
            State.Comment c = comment(q, q.num("commentId", 0));
            State.Reply r = new State.Reply();
            r.replyType = q.num("replyType", 1) == 2 ? 2 : 1;
            if (r.replyType == 2) {
                State.Reply to = reply(q, q.num("replyId", 0));
                r.replyId = to.id;
                r.toUid = to.fromUid;
                r.toUseAnonymous = to.fromUseAnonymous;
            } else {
                r.toUid = c.memberId;
                r.toUseAnonymous = c.useAnonymous;
            }
            r.id = q.s.nextId("reply");
            r.commentId = c.id;
            r.momentsId = m.id;
            r.fromUid = q.me.id;
            r.fromUseAnonymous = q.num("fromUseAnonymous", 0) == 1 ? 1 : 0;
            if (r.fromUseAnonymous == 1 && anonymousLeft(q, m) <= 0) throw Req.fail("匿名评论次数已用完");
            r.content = q.need("content");
            r.createTime = System.currentTimeMillis();
            q.s.replies.add(r);
            commentRemind(q, m, r.toUid, r.replyType + 1, r.id, r.fromUseAnonymous, r.content);
            return reply(q, r);
        });
        b.delete("/mms-api/reply/delete/{replyId}", q -> {
            State.Reply r = reply(q, q.num("replyId", 0));
            if (r.fromUid != q.me.id && moment(q, r.momentsId).memberId != q.me.id) throw Req.fail("无权删除");
            q.s.replies.remove(r);
            q.s.replyLikes.removeIf(k -> k.startsWith(r.id + ":"));
            return null;
        });
        b.put("/mms-api/reply/markLike/{replyId}", q -> like(q.s.replyLikes, reply(q, q.num("replyId", 0)).id, q.me.id, true));
        b.delete("/mms-api/reply/cancelMarkLike/{replyId}", q -> like(q.s.replyLikes, reply(q, q.num("replyId", 0)).id, q.me.id, false));
        b.post("/mms-api/moments/identity/apply/{momentsId}", q -> {
            State.Moment m = moment(q, q.num("momentsId", 0));
            State.Member author = q.member(m.memberId);
            if (m.useAnonymous == 0) throw Req.fail("该动态未使用马甲身份");
            if (author.id == q.me.id) throw Req.fail("不能申请查看自己的身份");
            if (author.gender == q.me.gender) throw Req.fail("不能申请查看同性的身份");
            if (m.allowAnonymousChat == 0) throw Req.fail(author.gender == 2 ? "她关闭了马甲身份申请" : "他关闭了马甲身份申请");
            for (State.IdentityApply a : q.s.identityApplies) {
                if (a.momentsId == m.id && a.applicantId == q.me.id && a.auditStatus != 1) throw Req.fail("已提交过申请");
            }
            State.IdentityApply a = new State.IdentityApply();
            a.id = q.s.nextId("identity");
            a.momentsId = m.id;
            a.applicantId = q.me.id;
            a.ownerId = author.id;
            a.createTime = System.currentTimeMillis();
            q.s.identityApplies.add(a);
            return null;
        });
        b.post("/mms-api/moments/identity/audit", q -> {
            int status = q.num("auditStatus", 0);
            if (status != 1 && status != 2) throw Req.fail("参数错误auditStatus");
            for (State.IdentityApply a : q.s.identityApplies) {
                if (a.id != q.num("applyId", 0)) continue;
                if (a.ownerId != q.me.id) throw Req.fail("无权操作");
                a.auditStatus = status;
                a.ownerRead = true;
                a.applicantRead = false;
                return null;
            }
            throw Req.fail("申请不存在");
        });
        b.get("/cms-api/remindIdentity/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (int i = q.s.identityApplies.size() - 1; i >= 0; i--) {
                State.IdentityApply a = q.s.identityApplies.get(i);
                boolean owner = a.ownerId == q.me.id;
                // a request still pending is listed to the author alone, who answers it
                if (!owner && (a.applicantId != q.me.id || a.auditStatus == 0)) continue;
                State.Member from = q.member(owner ? a.applicantId : a.ownerId);
                boolean hidden = !owner && a.auditStatus != 2;
                rows.add(Req.obj("applyId", a.id, "applyMemberId", a.applicantId, "auditStatus", a.auditStatus,
                        "momentsId", a.momentsId, "createTime", State.time(a.createTime), "fromUid", from.id,
                        "fromName", hidden ? "马甲用户" : from.nickName, "fromPortrait", hidden ? "" : from.portrait,
                        "fromGender", from.gender, "fromAuthLevel", from.authLevel, "fromAuthVip", q.s.vip(from),
                        "fromUseAnonymous", hidden ? 1 : 0));
                if (owner) a.ownerRead = true;
                else a.applicantRead = true;
            }
            return q.page(rows);
        });
        b.get("/cms-api/message/mms/unread/count", q -> {
            int comments = 0, likes = 0, identity = 0;
            for (State.Remind r : q.s.reminds) {
                if (r.receiverId != q.me.id || r.read) continue;
                if (r.kind.equals("comment")) comments++;
                if (r.kind.equals("like")) likes++;
            }
            for (State.IdentityApply a : q.s.identityApplies) {
                if ((a.ownerId == q.me.id && !a.ownerRead) || (a.applicantId == q.me.id && !a.applicantRead)) identity++;
            }
            return Req.obj("commentUnreadCount", comments, "likeUnreadCount", likes, "identityUnreadCount", identity);
        });
    }

    static List<State.Moment> newestFirst(List<State.Moment> all) {
        List<State.Moment> list = new ArrayList<>(all);
        list.sort(Comparator.comparingLong((State.Moment m) -> m.createTime).thenComparingInt(m -> m.id).reversed());
        return list;
    }

    /** The like, recommend and nearby feeds, paged by current/size and filtered by the author's gender. */
    private static Object feed(Req q, String kind) {
        List<State.Moment> list = new ArrayList<>();
        for (State.Moment m : newestFirst(q.s.moments)) {
            State.Member author = q.member(m.memberId);
            if (!visible(q, m) || author.frozen) continue;
            if (q.num("memberGender", 0) != 0 && author.gender != q.num("memberGender", 0)) continue;
            if (kind.equals("like") && (!q.s.follows(q.me.id, author.id) || (m.useAnonymous == 1 && !revealed(q, m)))) continue;
            list.add(m);
        }
        if (kind.equals("recommend")) {
            list.sort(Comparator.comparingInt((State.Moment m) -> likes(q.s.momentLikes, m.id)).reversed());
        } else if (kind.equals("nearby")) {
            list.sort(Comparator.comparingDouble((State.Moment m) -> {
                State.Member a = q.member(m.memberId);
                double d = m.lat != null ? State.metres(q.me.lat, q.me.lng, m.lat, m.lng) : State.metres(q.me.lat, q.me.lng, a.lat, a.lng);
                return d < 0 ? Double.MAX_VALUE : d;
            }));
        }
        List<Object> rows = new ArrayList<>();
        for (State.Moment m : list) rows.add(bean(q, m));
        return Req.obj("content", q.page(rows).get("records"), "totalElements", rows.size());
    }

    private static boolean visible(Req q, State.Moment m) {
        if (m.memberId == q.me.id) return true;
        if (q.s.blockedEither(q.me.id, m.memberId)) return false;
        return !(m.hideSameSex == 1 && q.member(m.memberId).gender == q.me.gender);
    }

    /** Whether the reader may see who wrote the moment: the author, or someone whose identity request was granted. */
    private static boolean revealed(Req q, State.Moment m) {
        if (m.useAnonymous == 0 || m.memberId == q.me.id) return true;
        return identityStatus(q, m) == 1;
    }

    private static int identityStatus(Req q, State.Moment m) {
        for (State.IdentityApply a : q.s.identityApplies) {
            if (a.momentsId == m.id && a.applicantId == q.me.id && a.auditStatus == 2) return 1;
        }
        return 0;
    }

    private static String name(Req q, State.Moment m) {
        return revealed(q, m) ? q.member(m.memberId).nickName : "马甲用户";
    }

    private static String cover(State.Moment m) {
        return m.images.isEmpty() ? "" : m.images.get(0);
    }

    private static int likes(List<String> keys, int id) {
        int n = 0;
        for (String k : keys) if (k.startsWith(id + ":")) n++;
        return n;
    }

    private static int liked(Req q, List<String> keys, int id) {
        return keys.contains(id + ":" + q.me.id) ? 1 : 0;
    }

    private static Object like(List<String> keys, int id, int member, boolean on) {
        keys.remove(id + ":" + member);
        if (on) keys.add(id + ":" + member);
        return String.valueOf(likes(keys, id));
    }

    private static int commentCount(Req q, int momentId) {
        int n = 0;
        for (State.Comment c : q.s.comments) if (c.momentsId == momentId) n++;
        for (State.Reply r : q.s.replies) if (r.momentsId == momentId) n++;
        return n;
    }

    /** A list item (DynamicBean). */
    static Map<String, Object> bean(Req q, State.Moment m) {
        State.Member a = q.member(m.memberId);
        boolean shown = revealed(q, m);
        return Req.obj("id", m.id, "title", m.title, "content", m.content, "coverImageUrl", cover(m),
                "memberId", a.id, "memberName", name(q, m), "memberPortrait", shown ? a.portrait : "",
                "memberGender", a.gender, "memberAuthLevel", a.authLevel, "useAnonymous", m.useAnonymous,
                "likeCount", likes(q.s.momentLikes, m.id), "markLike", liked(q, q.s.momentLikes, m.id),
                "browseCount", m.browseCount, "commentCount", commentCount(q, m.id), "location", m.location,
                "createTime", State.time(m.createTime));
    }

    private static Object detail(Req q, State.Moment m) {
        Map<String, Object> o = bean(q, m);
        State.Member me = q.me;
        List<Object> images = new ArrayList<>();
        for (String url : m.images) images.add(Req.obj("id", 0, "memberId", m.memberId, "permission", 0, "sourceUrl", url,
                "thumUrl", url, "blurUrl", url + "/blur", "thumBlurUrl", url + "/blur", "viewId", 0, "realPerson", 0));
        o.put("umsMultiMediaVOList", images);
        o.put("identityApplyStatus", identityStatus(q, m));
        o.put("allowAnonymousChat", m.allowAnonymousChat);
        o.put("allowAnonymousComment", anonymousLeft(q, m));
        o.put("memberLike", q.s.likeStatus(me.id, m.memberId));
        o.put("enableComment", m.memberId == me.id || me.gender == 2 || q.s.vip(me) > 10
                || q.s.unlocked(me.id, m.memberId, "comment"));
        return o;
    }

    /** How many more anonymous comments the reader may post on the moment. */
    private static int anonymousLeft(Req q, State.Moment m) {
        if (m.allowAnonymousComment == 0) return 0;
        int used = 0;
        for (State.Comment c : q.s.comments) if (c.momentsId == m.id && c.memberId == q.me.id && c.useAnonymous == 1) used++;
        for (State.Reply r : q.s.replies) if (r.momentsId == m.id && r.fromUid == q.me.id && r.fromUseAnonymous == 1) used++;
        return Math.max(0, q.s.cfgInt("anonymousCommentQuota") - used);
    }

    /** Comments of a moment, 10 at a time, skipping those already shown; a comment a notice points at comes first. */
    private static Object commentList(Req q) {
        State.Moment m = moment(q, q.num("momentsId", 0));
        List<String> exclude = Arrays.asList(q.str("excludeCommentIdStr").split(","));
        List<State.Comment> list = new ArrayList<>();
        for (State.Comment c : q.s.comments) if (c.momentsId == m.id) list.add(c);
        int total = list.size();
        list.sort(Comparator.comparingLong((State.Comment c) -> c.createTime).thenComparingInt(c -> c.id).reversed());
        if (q.num("sortType", 2) == 1) {
            list.sort(Comparator.comparingInt((State.Comment c) -> likes(q.s.commentLikes, c.id)).reversed());
        }
        int first = q.num("commentId", 0);
        if (q.has("replyId")) {
            for (State.Reply r : q.s.replies) if (r.id == q.num("replyId", 0)) first = r.commentId;
        }
        for (State.Comment c : new ArrayList<>(list)) {
            if (c.id == first) {
                list.remove(c);
                list.add(0, c);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (State.Comment c : list) if (!exclude.contains(String.valueOf(c.id)) && rows.size() < 10) rows.add(comment(q, c));
        return Req.obj("records", rows, "total", total, "size", 10, "current", 1, "pages", (total + 9) / 10);
    }

    private static Map<String, Object> comment(Req q, State.Comment c) {
        State.Moment m = moment(q, c.momentsId);
        State.Member a = q.member(c.memberId);
        boolean hidden = c.useAnonymous == 1 && a.id != q.me.id
                && !(a.id == m.memberId && identityStatus(q, m) == 1);
        int replyCount = 0;
        List<Object> preview = new ArrayList<>();
        for (State.Reply r : q.s.replies) {
            if (r.commentId != c.id) continue;
            if (replyCount++ == 0) preview.add(reply(q, r));
        }
        return Req.obj("id", c.id, "momentsId", c.momentsId, "memberId", a.id, "memberName", hidden ? "马甲用户" : a.nickName,
                "memberPortrait", hidden ? "" : a.portrait, "memberGender", a.gender, "memberAuthLevel", a.authLevel,
                "memberAuthVip", q.s.vip(a), "content", c.content, "createTime", State.time(c.createTime),
                "likeCount", likes(q.s.commentLikes, c.id), "markLike", liked(q, q.s.commentLikes, c.id),
                "useAnonymous", c.useAnonymous, "anonymousName", "马甲用户", "authorFlag", a.id == m.memberId ? 1 : 0,
                "delFlag", 0, "replyCount", replyCount, "identityApplyStatus", hidden ? 0 : 1, "mmsCommentReplyList", preview);
    }

    private static Map<String, Object> reply(Req q, State.Reply r) {
        State.Moment m = moment(q, r.momentsId);
        State.Member from = q.member(r.fromUid), to = q.member(r.toUid);
        boolean fromHidden = r.fromUseAnonymous == 1 && from.id != q.me.id;
        boolean toHidden = r.toUseAnonymous == 1 && to.id != q.me.id;
        return Req.obj("id", r.id, "commentId", r.commentId, "momentsId", r.momentsId, "replyId", r.replyId,
                "replyType", r.replyType, "content", r.content, "createTime", State.time(r.createTime),
                "likeCount", likes(q.s.replyLikes, r.id), "markLike", liked(q, q.s.replyLikes, r.id),
                "authorFlag", from.id == m.memberId ? 1 : 0, "fromUid", from.id, "fromName", fromHidden ? "马甲用户" : from.nickName,
                "fromPortrait", fromHidden ? "" : from.portrait, "fromGender", from.gender, "fromAuthLevel", from.authLevel,
                "fromAuthVip", q.s.vip(from), "fromUseAnonymous", r.fromUseAnonymous, "toUid", to.id,
                "toName", toHidden ? "马甲用户" : to.nickName, "toUseAnonymous", r.toUseAnonymous);
    }

    /** commentType 1 comment on my moment, 2 reply to my comment, 3 reply to my reply; commentId points at the new item. */
    private static void commentRemind(Req q, State.Moment m, int receiver, int type, int itemId, int anonymous, String text) {
        State.Member to = q.member(receiver);
        if (to.id == q.me.id || to.settings.get("receiveCommentNotify") == 0) return;
        State.Remind r = q.s.remind("comment", to.id, q.me.id, text);
        r.momentsId = m.id;
        r.commentId = itemId;
        r.commentType = type;
        r.fromUseAnonymous = anonymous;
        r.momentsImage = cover(m);
    }

    private static void deleteComment(Req q, State.Comment c) {
        q.s.comments.remove(c);
        q.s.commentLikes.removeIf(k -> k.startsWith(c.id + ":"));
        for (State.Reply r : new ArrayList<>(q.s.replies)) {
            if (r.commentId == c.id) {
                q.s.replies.remove(r);
                q.s.replyLikes.removeIf(k -> k.startsWith(r.id + ":"));
            }
        }
    }

    private static State.Moment moment(Req q, int id) {
        for (State.Moment m : q.s.moments) if (m.id == id) return m;
        throw Req.fail("动态不存在或已删除");
    }

    private static State.Comment comment(Req q, int id) {
        for (State.Comment c : q.s.comments) if (c.id == id) return c;
        throw Req.fail("评论不存在或已删除");
    }

    private static State.Reply reply(Req q, int id) {
        for (State.Reply r : q.s.replies) if (r.id == id) return r;
        throw Req.fail("回复不存在或已删除");
    }
}
