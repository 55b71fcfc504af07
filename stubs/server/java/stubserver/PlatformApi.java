/* Stand-in for the app's backend: look-up data from platform.json (provinces and cities, professions, labels),
 * the about links, app version, platform switches, feedback, and IM signatures (no IM service is configured:
 * SDKAppID 0, so the signature is an opaque per-member string). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class PlatformApi {

    private PlatformApi() {
    }

    static void register(BackendServer b) {
        b.get("/cms-api/not-auth/platform/getAllProvince", q -> q.s.list("provinces"));
        b.get("/cms-api/not-auth/platform/getChildrenCity/{areaCode}", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : q.s.list("cities")) {
                if (e.getAsJsonObject().get("parentAreaCode").getAsString().equals(q.str("areaCode"))) out.add(e);
            }
            return out;
        });
        b.get("/cms-api/not-auth/platform/profession/category/page", q -> Req.all(toList(q.s.list("categories"))));
        b.get("/cms-api/not-auth/platform/profession/item/page", q -> {
            List<Object> items = new ArrayList<>();
            for (JsonElement e : q.s.list("categoryItems")) {
                if (e.getAsJsonObject().get("parentId").getAsInt() == q.num("parentId", 0)) items.add(e);
            }
            return Req.all(items);
        });
        b.get("/cms-api/not-auth/platform/label/page", q -> Req.all(toList(q.s.list("labels"))));
        b.get("/cms-api/not-auth/platform/about", q -> Req.obj("agreementUrl", q.base() + "/static/agreement.html",
                "policyUrl", q.base() + "/static/privacy.html"));
        b.get("/ume-api/not-auth/member/imgFire/setting", q -> q.s.cfg("imgFire"));
        b.get("/ume-api/not-auth/app/version/latest/android", q -> q.s.config.get("version"));
        b.post("/ume-api/feedback/submit", q -> {
            State.Feedback f = new State.Feedback();
            f.id = q.s.nextId("feedback");
            f.memberId = q.me.id;
            f.type = q.str("type");
            f.content = q.need("content");
            f.createTime = System.currentTimeMillis();
            q.s.feedback.add(f);
            q.msg = "提交成功";
            return null;
        });
        b.get("/ums-api/member/getImSig", q -> imSig(q));
        b.get("/ums-api/member/registerImSig", q -> imSig(q));
    }

    private static List<Object> toList(JsonArray a) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e);
        return out;
    }

    private static String imSig(Req q) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest((q.me.id + ":" + q.s.cfg("payKey")).getBytes(StandardCharsets.UTF_8));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(h);
    }
}
