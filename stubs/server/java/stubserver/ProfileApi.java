/* Stand-in for the app's backend: my profile and dashboard, head images, the album with burn-after-reading
 * photos, and real-person verification (the face check is a plain stand-in: three pictures that decode pass). */
package stubserver;

import javax.imageio.ImageIO;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class ProfileApi {

    private ProfileApi() {
    }

    static void register(BackendServer b) {
        b.get("/ume-api/member/center", q -> {
            State.Member m = q.me;
            List<Object> posts = new ArrayList<>();
            for (State.Moment mo : MomentApi.newestFirst(q.s.moments)) {
                if (mo.memberId == m.id && posts.size() < 4) posts.add(MomentApi.bean(q, mo));
            }
            return Req.obj("id", m.id, "nickName", m.nickName, "portrait", m.portrait, "age", State.age(m.birthday),
                    "constellation", State.constellation(m.birthday), "authVip", q.s.vip(m), "gender", m.gender,
                    "authLevel", m.authLevel, "vipExpirationTime", State.time(m.vipExpiration), "profession", m.profession,
                    "photoAlbumHide", m.photoAlbumHide, "umsMultiMediaVOList", photos(q, m.id), "mmsMomentsList", posts);
        });
        b.get("/ume-api/member/preview", q -> {
            int follows = 0, blacks = 0, visitors = 0, burnt = 0;
            String previewImg = "";
            for (State.Follow f : q.s.follows) if (f.memberId == q.me.id) follows++;
            for (State.Black x : q.s.blacklist) if (x.memberId == q.me.id) blacks++;
            long latest = 0;
            for (State.Visit v : q.s.visits) {
                if (v.targetId != q.me.id) continue;
                visitors++;
                if (v.lastVisitTime >= latest) {
                    latest = v.lastVisitTime;
                    previewImg = q.member(v.memberId).portrait;
                }
            }
            for (State.BurnView v : q.s.burns) if (owner(q, v.photoId) == q.me.id) burnt++;
            return Req.obj("memberId", q.me.id, "followCount", follows, "backCount", blacks, "visitorCount", visitors,
                    "previewImg", previewImg, "imgFireCount", burnt);
        });
        b.get("/ume-api/member/detail", q -> {
            State.Member m = q.me;
            return Req.obj("nickName", m.nickName, "portrait", m.portrait, "city", m.city, "profession", m.profession,
                    "expectPartner", m.expectPartner, "weixinNo", m.weixinNo, "stature", m.stature, "weight", m.weight,
                    "weixinNoHide", m.weixinNoHide, "promotionCode", m.boundCode, "signature", m.signature,
                    "birthday", m.birthday, "gender", String.valueOf(m.gender));
        });
        b.post("/ume-api/member/register/uploadHeadImg", q -> q.store(one(q, "file")));
        b.post("/oss-api/upload/oss/headImg", q -> {
            q.me.portrait = q.store(one(q, "file"));
            return q.me.portrait;
        });
        b.post("/ume-api/member/updateMember", q -> {
            State.Member m = q.me;
            String nick = q.need("nickName");
            if (nick.length() > 16) throw Req.fail("昵称过长");
            m.nickName = nick;
            if (State.parseDay(q.str("birthday")) != null) m.birthday = q.str("birthday");
            if (q.has("portrait")) m.portrait = q.str("portrait");
            applyOptional(q, m);
            if (!q.str("promotionCode").isEmpty() && m.boundCode.isEmpty()) AccountApi.bind(q, m, q.str("promotionCode"));
            q.msg = "修改成功";
            return null;
        });
        b.post("/oss-api/upload/oss/image", q -> {
            List<Req.Part> parts = q.files("files");
            if (parts.isEmpty()) parts = q.files;
            if (parts.isEmpty()) throw Req.fail("请选择图片");
            int permission = q.num("permission", 0);
            List<String> urls = new ArrayList<>();
            for (Req.Part p : parts) urls.add(addPhoto(q, q.me, p, permission, q.me.authLevel == 2 ? 1 : 0));
            q.msg = "上传成功";
            return String.join(",", urls);
        });
        b.get("/ume-api/member/photoAlbums", q -> photos(q, q.me.id));
        b.get("/ume-api/member/setPhotoAlbumPermission", q -> {
            int type = q.num("type", -1);
            if (type != 0 && type != 1) throw Req.fail("参数错误type");
            q.me.photoAlbumHide = type;
            return null;
        });
        b.get("/ume-api/member/deletePicById/{id}", q -> {
            State.Photo p = myPhoto(q, q.num("id", 0));
            q.s.photos.remove(p);
            q.s.burns.removeIf(v -> v.photoId == p.id);
            boolean realLeft = false;
            for (State.Photo x : q.s.photosOf(q.me.id)) if (x.realPerson == 1) realLeft = true;
            if (p.realPerson == 1 && !realLeft && q.me.authLevel == 2) q.me.authLevel = 1;
            return null;
        });
        b.get("/ume-api/member/setImgFire/{id}", q -> {
            State.Photo p = myPhoto(q, q.num("id", 0));
            if (p.permission == 0) p.permission = 3;
            else if (p.permission == 3) p.permission = 0;
            return String.valueOf(p.permission);
        });
        b.delete("/ume-api/member/viewImg/clear", q -> {
            q.s.burns.removeIf(v -> owner(q, v.photoId) == q.me.id);
            return null;
        });
        b.get("/ums-api/member/viewFireImg", q -> {
            State.Photo p = null;
            for (State.Photo x : q.s.photos) if (x.id == q.num("imgId", 0)) p = x;
            if (p == null) throw Req.fail("照片不存在");
            if (p.permission != 3 || p.memberId == q.me.id) return "0";
            for (State.BurnView v : q.s.burns) if (v.photoId == p.id && v.viewerId == q.me.id) return String.valueOf(v.id);
            State.BurnView v = new State.BurnView();
            v.id = q.s.nextId("burn");
            v.photoId = p.id;
            v.viewerId = q.me.id;
            v.createTime = System.currentTimeMillis();
            q.s.burns.add(v);
            return String.valueOf(v.id);
        });
        b.get("/ums-api/member/viewImages", q -> photos(q, q.member(q.num("memberId", 0)).id));
        b.post("/oss-api/upload/authImg", q -> {
            q.me.authPic = q.store(one(q, "file"));
            return q.me.authPic;
        });
        b.post("/oss-api/upload/auth/face/base64", q -> {
            byte[][] images = {decode(q.str("authImage1")), decode(q.str("authImage2")), decode(q.str("bestImage"))};
            boolean pass = true;
            for (byte[] img : images) pass &= img != null && ImageIO.read(new ByteArrayInputStream(img)) != null;
            State.Remind r;
            if (pass) {
                Req.Part best = new Req.Part();
                best.filename = "face.jpg";
                best.contentType = "image/jpeg";
                best.data = images[2];
                addPhoto(q, q.me, best, 0, 1);
                q.me.authLevel = 2;
                r = q.s.remind("system", q.me.id, 0, "真人认证成功");
                r.eventType = 1;
                r.eventStatus = 1;
            } else {
                r = q.s.remind("system", q.me.id, 0, "真人认证失败，请重新认证");
                r.eventType = 2;
            }
            return pass ? 1 : 2;
        });
    }

    /** The profile fields both profile forms may send; gender never changes here. */
    static void applyOptional(Req q, State.Member m) {
        if (q.has("profession")) m.profession = q.str("profession");
        if (q.has("expectPartner")) m.expectPartner = q.str("expectPartner");
        if (q.has("weixinNo")) m.weixinNo = q.str("weixinNo");
        if (q.has("stature")) m.stature = q.str("stature");
        if (q.has("weight")) m.weight = q.str("weight");
        if (q.has("signature")) m.signature = q.str("signature");
        if (q.has("city")) m.city = q.str("city");
        if (q.has("weixinNoHide")) {
            m.weixinNoHide = q.num("weixinNoHide", 0) == 1 ? 1 : 0;
            m.settings.put("weixinNoHide", m.weixinNoHide);
        }
    }

    static String addPhoto(Req q, State.Member m, Req.Part part, int permission, int realPerson) {
        String url = q.store(part);
        State.Photo p = new State.Photo();
        p.id = q.s.nextId("photo");
        p.memberId = m.id;
        p.permission = permission;
        p.realPerson = realPerson;
        p.fileId = Integer.parseInt(url.substring(url.lastIndexOf('/') + 1));
        p.createTime = System.currentTimeMillis();
        q.s.photos.add(p);
        return url;
    }

    /** A member's album as the requesting member sees it (viewId: that viewer's burn of the photo, else 0). */
    static List<Map<String, Object>> photos(Req q, int memberId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.Photo p : q.s.photosOf(memberId)) {
            int viewId = 0;
            for (State.BurnView v : q.s.burns) if (v.photoId == p.id && v.viewerId == q.me.id) viewId = v.id;
            String src = q.base() + "/files/" + p.fileId, blur = src + "/blur";
            out.add(Req.obj("id", p.id, "memberId", p.memberId, "permission", p.permission, "sourceUrl", src,
                    "thumUrl", src, "blurUrl", blur, "thumBlurUrl", blur, "viewId", viewId, "realPerson", p.realPerson));
        }
        return out;
    }

    static Req.Part one(Req q, String name) {
        List<Req.Part> parts = q.files(name);
        if (parts.isEmpty()) throw Req.fail("请选择文件");
        return parts.get(0);
    }

    private static State.Photo myPhoto(Req q, int id) {
        for (State.Photo p : q.s.photos) if (p.id == id && p.memberId == q.me.id) return p;
        throw Req.fail("照片不存在");
    }

    private static int owner(Req q, int photoId) {
        for (State.Photo p : q.s.photos) if (p.id == photoId) return p.memberId;
        return 0;
    }

    private static byte[] decode(String b64) {
        if (b64.contains(",")) b64 = b64.substring(b64.indexOf(',') + 1);
        try {
            return b64.isEmpty() ? null : Base64.getMimeDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
