// Stand-in for the app's backend (the real server is not available): login, SMS codes, passwords.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import static server.StubServer.done;
import static server.StubServer.fail;
import static server.StubServer.ok;

/**
 * The account paths the login, SMS login, register, find-password, first-password and settings
 * screens call. SMS types follow CodeReq: 10 SMS login, 20 registration, 30 forgotten password,
 * 40 first password change. Passwords are kept as plain text in the user rows; login receives
 * them Base64-encoded, the password screens send them as typed.
 */
final class AccountApi {

    static final int SMS_LOGIN = 10;
    static final int SMS_REGISTER = 20;
    static final int SMS_FORGET = 30;
    static final int SMS_FIRST_PWD = 40;

    private AccountApi() {
    }

    static void install(StubServer server) {
        State st = server.state();
        server.route("POST", "/rbac/api/login", true, c -> login(st, c));
        // The screens treat an error as "registered" and a completed call as "not registered".
        server.route("POST", "/rbac/api/user/checkIsRegistration", true, c -> st.user(c.param("phone")) == null
                ? ok("该手机号未注册") : fail(1, "该手机号已注册"));
        server.route("POST", "/rbac/api/sms/sendVerificationCode", true, c -> sendCode(st, c));
        server.route("POST", "/rbac/api/sms/checkVerificationCode", true, c -> checkCode(st, c));
        server.route("POST", "/rbac/api/user/setNewPwd", true, c -> setNewPwd(st, c));
        server.route("POST", "/rbac/api/user/forgetPwd", true, c -> forgetPwd(st, c));
        server.route("POST", "/rbac/api/userRegister", true, c -> register(st, c));
        // Open: the register screen loads it before any login.
        server.route("GET", "/rbac/api/user/getCompanyList", true, c -> ok(st.table("companies").deepCopy()));
        server.route("POST", "/rbac/api/user/updatePwd", false, c -> updatePwd(c));
        server.route("PUT", "/rbac/api/user/checkOldPwd", false, c -> samePwd(c.user, c.param("oldPwd"))
                ? done() : fail(1, "原密码错误"));
        server.route("GET", "/rbac/api/user/userinfo", false, c -> ok(State.publicUser(c.user)));
        server.route("PUT", "/rbac/api/user/updateUser", false, c -> updateUser(c));
    }

    /**
     * loginName with a Base64 pwd, or with a verificationCode of type 10 and no pwd.
     */
    private static JsonObject login(State st, StubServer.Call c) {
        JsonObject user = st.user(c.param("loginName"));
        if (user == null) {
            return fail(1, "该手机号未注册");
        }
        String pwd = c.param("pwd");
        if (pwd == null) {
            if (!st.checkCode(State.str(user, "phone"), SMS_LOGIN, c.param("verificationCode"), true)) {
                return fail(1, "验证码错误");
            }
        } else if (!samePwd(user, decode(pwd))) {
            return fail(1, "手机号或密码错误");
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("token", st.issueToken(user));
        vo.add("user", State.publicUser(user));
        JsonElement modules = user.get("moduleResource");
        vo.add("moduleResource", modules != null && modules.isJsonArray() ? modules.deepCopy() : new JsonArray());
        String stored = State.str(user, "pwd");
        boolean simple = stored != null && (stored.equals(st.setting("initialPwd")) || stored.equals(State.str(user, "phone")));
        vo.addProperty("simplePwd", simple ? 1 : 0);
        return ok(vo);
    }

    private static JsonObject sendCode(State st, StubServer.Call c) {
        String phone = c.param("phone");
        int type = c.intParam(0, "type");
        if (phone == null || phone.isEmpty()) {
            return fail(1, "手机号不能为空");
        }
        if (type != SMS_LOGIN && type != SMS_REGISTER && type != SMS_FORGET && type != SMS_FIRST_PWD) {
            return fail(1, "验证码类型错误: " + type);
        }
        boolean registered = st.user(phone) != null;
        if (type == SMS_REGISTER && registered) {
            return fail(1, "该手机号已注册");
        }
        if (type != SMS_REGISTER && !registered) {
            return fail(1, "该手机号未注册");
        }
        String code = st.newCode(phone, type);
        System.out.println("SMS code for " + phone + " (type " + type + "): " + code);
        return ok("验证码已发送");
    }

    /**
     * A right code is used up and lets the phone take the step of that type (register, forgetPwd).
     */
    private static JsonObject checkCode(State st, StubServer.Call c) {
        String phone = c.param("phone");
        int type = c.intParam(0, "type");
        if (!st.checkCode(phone, type, c.param("verificationCode"), true)) {
            return fail(1, "验证码错误");
        }
        st.markVerified(phone, type);
        return ok("验证成功");
    }

    /**
     * First password change: phone, verificationCode of type 40 and the new pwd.
     */
    private static JsonObject setNewPwd(State st, StubServer.Call c) {
        String phone = c.param("phone");
        JsonObject user = st.user(phone);
        if (user == null) {
            return fail(1, "该手机号未注册");
        }
        if (!st.checkCode(phone, c.intParam(SMS_FIRST_PWD, "type"), c.param("verificationCode"), true)) {
            return fail(1, "验证码错误");
        }
        return setPwd(user, c.param("pwd"), "");
    }

    /**
     * Forgotten password: phone and pwd, after the phone passed a code check of type 30.
     */
    private static JsonObject forgetPwd(State st, StubServer.Call c) {
        String phone = c.param("phone");
        JsonObject user = st.user(phone);
        if (user == null) {
            return fail(1, "该手机号未注册");
        }
        if (!st.takeVerified(phone, SMS_FORGET)) {
            return fail(1, "请先验证手机号");
        }
        return setPwd(user, c.param("pwd"), "密码重置成功");
    }

    private static JsonObject updatePwd(StubServer.Call c) {
        if (!samePwd(c.user, c.param("oldPwd"))) {
            return fail(1, "原密码错误");
        }
        return setPwd(c.user, c.param("pwd"), "密码修改成功");
    }

    private static JsonObject setPwd(JsonObject user, String pwd, String answer) {
        if (pwd == null || pwd.isEmpty()) {
            return fail(1, "新密码不能为空");
        }
        user.addProperty("pwd", pwd);
        return ok(answer);
    }

    /**
     * The UserVO body of a phone that passed a code check of type 20 becomes a new user row.
     */
    private static JsonObject register(State st, StubServer.Call c) {
        String phone = c.param("phone");
        if (phone == null || phone.isEmpty() || !c.body.isJsonObject()) {
            return fail(1, "手机号不能为空");
        }
        if (st.user(phone) != null) {
            return fail(1, "该手机号已注册");
        }
        String pwd = c.param("pwd");
        if (pwd == null || pwd.isEmpty()) {
            return fail(1, "密码不能为空");
        }
        if (!st.takeVerified(phone, SMS_REGISTER)) {
            return fail(1, "请先验证手机号");
        }
        JsonObject user = c.body.getAsJsonObject().deepCopy();
        user.remove("os");
        user.addProperty("id", st.nextId("users"));
        user.addProperty("loginName", phone);
        for (JsonElement e : st.table("companies")) {
            String id = State.str(e.getAsJsonObject(), "id");
            if (id != null && id.equals(State.str(user, "idRbacCompany"))) {
                user.addProperty("company", State.str(e.getAsJsonObject(), "name"));
            }
        }
        st.table("users").add(user);
        return ok(new JsonObject());
    }

    /**
     * Copies the profile fields of the UserVO body; id, phone, login name and password stay.
     */
    private static JsonObject updateUser(StubServer.Call c) {
        if (!c.body.isJsonObject()) {
            return fail(1, "用户信息不能为空");
        }
        for (Map.Entry<String, JsonElement> e : c.body.getAsJsonObject().entrySet()) {
            String key = e.getKey();
            if (!e.getValue().isJsonNull() && !key.matches("id|phone|loginName|pwd|os|moduleResource")) {
                c.user.add(key, e.getValue().deepCopy());
            }
        }
        return done();
    }

    private static boolean samePwd(JsonObject user, String pwd) {
        return pwd != null && pwd.equals(State.str(user, "pwd"));
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
