/* Stand-in for the app's backend: sign-up, login, SMS codes, the registration wizard, invitation codes and
 * account security (passwords, phone, payment password). SMS codes are only logged, as the SMS provider would send them. */
package stubserver;

import java.util.Map;

final class AccountApi {

    private AccountApi() {
    }

    static void register(BackendServer b) {
        b.get("/ume-api/not-auth/member/send-sms/regOrLogin/{phone}", q -> {
            q.s.sendSms(phone(q.need("phone")), "regOrLogin");
            q.msg = "已发送";
            return null;
        });
        b.get("/ume-api/not-auth/member/send-sms/register/{phone}", q -> {
            String phone = phone(q.need("phone"));
            if (q.s.memberByPhone(phone) != null) throw Req.fail("该手机号已注册");
            q.s.sendSms(phone, "register");
            return null;
        });
        b.get("/ume-api/not-auth/member/send-sms/reset-password/{phone}", q -> {
            String phone = phone(q.need("phone"));
            if (q.s.memberByPhone(phone) == null) throw Req.fail("该手机号未注册");
            q.s.sendSms(phone, "reset-password");
            return null;
        });
        b.post("/auth/mobile/token", q -> {
            String phone = phone(q.need("phone"));
            if (!q.s.checkSms(phone, "regOrLogin", q.need("code"), true)) throw Req.fail("验证码错误");
            State.Member m = q.s.memberByPhone(phone);
            if (m == null) m = q.s.newMember(phone);
            return token(q, m);
        });
        b.post("/auth/user/token", q -> {
            State.Member m = q.s.memberByPhone(q.need("username"));
            if (m == null) throw Req.fail("该手机号未注册");
            if (m.password == null) throw Req.fail("未设置登录密码，请使用验证码登录");
            if (!m.password.equals(q.str("password"))) throw Req.fail("账号或密码错误");
            return token(q, m);
        });
        b.post("/ume-api/not-auth/member/register/phone", q -> {
            String phone = phone(q.need("phone"));
            String password = q.need("password");
            if (q.s.memberByPhone(phone) != null) throw Req.fail("该手机号已注册");
            if (!q.s.checkSms(phone, "register", q.need("code"), true)) throw Req.fail("验证码错误");
            State.Member m = q.s.newMember(phone);
            m.password = password;
            return Req.obj("id", m.id, "phone", m.phone, "status", m.status, "gender", "0", "birthday", "", "age", "0");
        });
        b.post("/ume-api/not-auth/member/resetPwd/verifyCode", q -> {
            if (!q.s.checkSms(q.need("phone"), "reset-password", q.need("code"), false)) throw Req.fail("验证码错误");
            return null;
        });
        b.post("/ume-api/not-auth/member/resetPassword", q -> {
            State.Member m = q.s.memberByPhone(q.need("phone"));
            String password = q.need("newPassword");
            if (m == null) throw Req.fail("该手机号未注册");
            if (!q.s.checkSms(m.phone, "reset-password", q.need("code"), true)) throw Req.fail("验证码错误");
            m.password = password;
            q.s.revokeTokens(m);
            q.msg = "修改成功";
            return null;
        });
        b.get("/ums-api/member/upInfo", q -> {
            if (q.me.frozen) throw Req.fail("你的账号已被冻结" + q.me.id);
            return String.valueOf(q.me.id);
        });
        b.post("/ume-api/member/register/registrationData", q -> {
            State.Member m = q.me;
            String nick = q.need("nickName");
            if (nick.length() > 16) throw Req.fail("昵称过长");
            int gender = q.num("gender", 0);
            if (gender != 1 && gender != 2) throw Req.fail("请选择性别");
            if (State.parseDay(q.need("birthday")) == null) throw Req.fail("生日格式错误");
            if (m.gender == 0) m.gender = gender;
            m.nickName = nick;
            m.birthday = q.str("birthday");
            if (q.has("portrait")) m.portrait = q.str("portrait");
            ProfileApi.applyOptional(q, m);
            if (!q.str("promotionCode").isEmpty() && m.boundCode.isEmpty()) bind(q, m, q.str("promotionCode"));
            m.status = 0;
            return null;
        });
        b.post("/ume-api/member/register/bindInvitationCode", q -> {
            State.Member m = q.me;
            if (!m.boundCode.isEmpty()) throw Req.fail("邀请码已绑定");
            bind(q, m, q.need("promotionCode"));
            if (m.gender == 0 && (q.num("gender", 0) == 1 || q.num("gender", 0) == 2)) m.gender = q.num("gender", 0);
            if (State.parseDay(q.str("birthday")) != null) m.birthday = q.str("birthday");
            if (m.status == 2) m.status = 3;
            return Req.obj("inviterId", m.inviterId == null ? 0 : m.inviterId, "promotionCode", m.boundCode);
        });
        b.post("/ume-api/member/register/applyCode", q -> {
            State.CodeApply a = new State.CodeApply();
            a.id = q.s.nextId("codeApply");
            a.memberId = q.me.id;
            a.channel = q.str("channel");
            a.location = q.str("location");
            a.referrer = q.str("referrer");
            a.createTime = System.currentTimeMillis();
            // The platform grants a code at once; it is a valid invitation code from then on.
            a.grantedCode = q.s.randomCode(6);
            q.s.platformCodes.add(a.grantedCode);
            q.me.grantedCode = a.grantedCode;
            q.s.codeApplies.add(a);
            return null;
        });
        b.get("/ume-api/member/register/getCode", q -> {
            if (q.me.grantedCode == null) throw Req.fail("暂无邀请码");
            return q.me.grantedCode;
        });
        b.get("/ume-api/setting/layout", q -> {
            String auth = q.ex.getRequestHeaders().getFirst("Authorization").trim();
            q.s.tokens.remove(auth.substring(auth.lastIndexOf(' ') + 1));
            return null;
        });
        b.post("/ume-api/setting/updatePassword", q -> {
            if (q.me.password == null || !q.me.password.equals(q.str("oldPassword"))) throw Req.fail("原密码错误");
            String p = q.need("newPassword");
            if (!p.equals(q.str("affirmPassword"))) throw Req.fail("两次密码不一致");
            q.me.password = p;
            q.s.revokeTokens(q.me);
            return null;
        });
        b.post("/ume-api/setting/settingPassword", q -> {
            if (q.me.password != null) throw Req.fail("已设置登录密码");
            String p = q.need("password");
            if (!p.equals(q.str("confirmPassword"))) throw Req.fail("两次密码不一致");
            q.me.password = p;
            return null;
        });
        b.get("/ume-api/setting/checkSettingPassword", q -> q.me.password == null ? "0" : "1");
        b.get("/ume-api/setting/sendSmsByUpdatePhone", q -> {
            if (!q.need("oldPhone").equals(q.me.phone)) throw Req.fail("原手机号不正确");
            String phone = phone(q.need("newPhone"));
            if (q.s.memberByPhone(phone) != null) throw Req.fail("该手机号已注册");
            q.s.sendSms(phone, "update-phone");
            return null;
        });
        b.post("/ume-api/setting/updatePhone", q -> {
            if (!q.need("oldPhone").equals(q.me.phone)) throw Req.fail("原手机号不正确");
            String phone = phone(q.need("newPhone"));
            if (q.s.memberByPhone(phone) != null) throw Req.fail("该手机号已注册");
            if (!q.s.checkSms(phone, "update-phone", q.need("code"), true)) throw Req.fail("验证码错误");
            q.me.phone = phone;
            q.s.revokeTokens(q.me);
            return null;
        });
        b.get("/ume-api/setting/jyPassword/sendSms", q -> {
            q.s.sendSms(q.me.phone, "jy-password");
            return null;
        });
        b.post("/ume-api/setting/jyPassword/save", q -> {
            String p = q.need("jyPassword");
            if (!p.matches("\\d{6}")) throw Req.fail("支付密码为6位数字");
            if (!p.equals(q.str("confirmJyPassword"))) throw Req.fail("两次密码不一致");
            if (!q.s.checkSms(q.me.phone, "jy-password", q.need("code"), true)) throw Req.fail("验证码错误");
            q.me.jyPassword = p;
            q.msg = "设置成功";
            return null;
        });
    }

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw Req.fail("请输入正确的手机号码");
        return phone;
    }

    private static Map<String, Object> token(Req q, State.Member m) {
        if (m.frozen) throw Req.fail("你的账号已被冻结" + m.id);
        return Req.obj("access_token", q.s.newToken(m), "refresh_token", q.s.randomCode(24), "token_type", "bearer",
                "expires_in", 43199, "scope", "server", "userId", m.id, "userType", 0, "jti", q.s.randomCode(16),
                "nickName", m.nickName, "portrait", m.portrait, "status", m.status);
    }

    /** Binds an invitation code: another member's own code or one the platform granted. */
    static void bind(Req q, State.Member m, String code) {
        State.Member owner = q.s.codeOwner(code);
        if (owner == null && !q.s.platformCodes.contains(code.toUpperCase())) throw Req.fail("邀请码无效");
        if (owner == m) throw Req.fail("不能填写自己的邀请码");
        m.inviterId = owner == null ? null : owner.id;
        m.boundCode = code.toUpperCase();
    }
}
