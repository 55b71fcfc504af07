/* Stand-in for the app's backend: the message centre (system, like, comment, wallet and album-request notices),
 * banners, and the notification and privacy settings. Listing a page of notices marks them read. */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MessageApi {

    private MessageApi() {
    }

    static void register(BackendServer b) {
        b.get("/cms-api/message/index", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : q.s.list("messageMenus")) {
                int type = e.getAsJsonObject().get("type").getAsInt();
                String content = "";
                long latest = 0;
                int unread = 0;
                if (type == 5) {
                    for (State.AlbumApply a : q.s.albumApplies) {
                        boolean owner = a.ownerId == q.me.id;
                        if (!owner && a.applicantId != q.me.id) continue;
                        if (owner ? !a.ownerRead : !a.applicantRead) unread++;
                        if (a.createTime >= latest) {
                            latest = Math.max(a.createTime, a.auditTime);
                            content = owner ? q.member(a.applicantId).nickName + "请求查看你的详情页" : applyText(a);
                        }
                    }
                } else {
                    for (State.Remind r : q.s.reminds) {
                        if (r.receiverId != q.me.id || !r.kind.equals(kind(type))) continue;
                        if (!r.read) unread++;
                        if (r.createTime >= latest) {
                            latest = r.createTime;
                            content = r.content;
                        }
                    }
                }
                rows.add(Req.obj("type", type, "menuTitle", e.getAsJsonObject().get("menuTitle").getAsString(),
                        "messageContent", content, "createTime", State.time(latest), "noReadCount", unread));
            }
            return rows;
        });
        b.get("/cms-api/remindSystem/list", q -> list(q, "system"));
        b.get("/cms-api/remindLike/list", q -> list(q, "like"));
        b.get("/cms-api/remindComment/list", q -> list(q, "comment"));
        b.get("/cms-api/remindWallet/list", q -> list(q, "wallet"));
        for (String kind : new String[]{"like", "comment"}) {
            String path = "/cms-api/remind" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + "/delete/{id}";
            b.delete(path, q -> {
                if (!q.s.reminds.removeIf(r -> r.id == q.num("id", 0) && r.receiverId == q.me.id && r.kind.equals(kind))) {
                    throw Req.fail("消息不存在");
                }
                return null;
            });
        }
        b.get("/cms-api/remindApply/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (int i = q.s.albumApplies.size() - 1; i >= 0; i--) {
                State.AlbumApply a = q.s.albumApplies.get(i);
                boolean owner = a.ownerId == q.me.id;
                if (!owner && a.applicantId != q.me.id) continue;
                State.Member from = q.member(owner ? a.applicantId : a.ownerId);
                rows.add(Req.obj("id", a.id, "applyId", a.id, "applyMemberId", a.applicantId, "fromUid", from.id,
                        "fromName", from.nickName, "fromPortrait", from.portrait, "createTime", State.time(a.createTime),
                        "readStatus", (owner ? a.ownerRead : a.applicantRead) ? 1 : 0, "auditStatus", a.auditStatus,
                        "imgStatus", a.imgStatus, "applyBlurImg", a.blurUrl, "applyImg", a.imgUrl));
            }
            Map<String, Object> page = q.page(rows);
            for (State.AlbumApply a : q.s.albumApplies) {
                if (a.ownerId == q.me.id) a.ownerRead = true;
                if (a.applicantId == q.me.id) a.applicantRead = true;
            }
            return page;
        });
        b.post("/cms-api/message/clearPoint", q -> {
            for (State.Remind r : q.s.reminds) if (r.receiverId == q.me.id) r.read = true;
            for (State.AlbumApply a : q.s.albumApplies) {
                if (a.ownerId == q.me.id) a.ownerRead = true;
                if (a.applicantId == q.me.id) a.applicantRead = true;
            }
            return null;
        });
        b.get("/cms-api/banner/list/{position}", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : q.s.list("banners")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("position").getAsInt() != q.num("position", 0)) continue;
                String link = o.get("locationUrl").getAsString();
                rows.add(Req.obj("id", o.get("id").getAsInt(), "title", o.get("title").getAsString(),
                        "bannerUrl", q.base() + "/static/banner/" + o.get("id").getAsInt() + ".png",
                        "locationUrl", link.startsWith("/") ? q.base() + link : link));
            }
            return rows;
        });
        b.get("/ume-api/setting/getSetting", q -> {
            Map<String, Object> o = Req.obj("memberId", q.me.id);
            o.putAll(q.me.settings);
            return o;
        });
        b.post("/ume-api/setting/settingUp", q -> {
            for (String k : q.me.settings.keySet()) {
                if (q.has(k)) q.me.settings.put(k, q.num(k, 0));
            }
            q.me.weixinNoHide = q.me.settings.get("weixinNoHide");
            return null;
        });
    }

    private static String kind(int type) {
        switch (type) {
            case 1: return "system";
            case 2: return "like";
            case 3: return "comment";
            default: return "wallet";
        }
    }

    private static String applyText(State.AlbumApply a) {
        return a.auditStatus == 2 ? "对方同意了你的查看申请" : a.auditStatus == 1 ? "对方拒绝了你的查看申请" : "已发送查看申请";
    }

    /** One page of my notices of a kind, newest first, with the sender's details as they are now. */
    private static Object list(Req q, String kind) {
        List<State.Remind> mine = new ArrayList<>();
        for (int i = q.s.reminds.size() - 1; i >= 0; i--) {
            State.Remind r = q.s.reminds.get(i);
            if (r.receiverId == q.me.id && r.kind.equals(kind)) mine.add(r);
        }
        List<Object> rows = new ArrayList<>();
        for (State.Remind r : mine) {
            State.Member from = q.s.members.get(r.fromUid);
            boolean hidden = r.fromUseAnonymous == 1;
            Map<String, Object> o = Req.obj("id", r.id, "content", r.content, "createTime", State.time(r.createTime),
                    "eventType", r.eventType, "eventStatus", r.eventStatus, "readStatus", r.read ? 1 : 0,
                    "momentsId", r.momentsId, "commentId", r.commentId, "commentType", r.commentType,
                    "momentsImage", r.momentsImage, "fromUseAnonymous", r.fromUseAnonymous);
            if (from != null) {
                o.put("fromUid", from.id);
                o.put("fromName", hidden ? "马甲用户" : from.nickName);
                o.put("fromPortrait", hidden ? "" : from.portrait);
                o.put("fromGender", from.gender);
                o.put("fromAuthVip", q.s.vip(from));
                o.put("fromAuthLevel", from.authLevel);
            }
            rows.add(o);
        }
        Map<String, Object> page = q.page(rows);
        for (Object o : (List<?>) page.get("records")) {
            int id = (Integer) ((Map<?, ?>) o).get("id");
            for (State.Remind r : mine) if (r.id == id) r.read = true;
        }
        return page;
    }
}
