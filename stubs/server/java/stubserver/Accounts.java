// Backend replacement (test support, not app code): accounts, SMS codes and tokens of the stand-in for the app's server.
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Registration, login, password reset, pay password, the current-user refresh and the three role verifications.
 * An account is one phone in one role (user_type "0" owner, "1" carrier, "2" driver).
 */
public class Accounts {
    private static final String[] OWNER_PROFILE = {"user_photo", "company_pic", "user_name", "identity_card_no",
            "company_name"};
    private static final String[] CARRIER_PROFILE = {"user_photo", "company_pic", "company_pic2", "company_pic3",
            "user_name", "identity_card_no", "company_name", "location_p_id", "location_c_id", "location_a_id",
            "location_name", "primary_path_from", "primary_path_to"};
    private static final String[] DRIVER_PROFILE = {"car_length", "car_type", "user_photo", "driver_card_pic",
            "driving_card_pic", "car_pic", "user_name", "identity_card_no", "company_name", "car_no", "car_load_weight",
            "familar_path_from", "familar_path_to", "pro_date"};

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    /** user_type + ":" + phone -> account. */
    private final Map<String, User> accounts = new LinkedHashMap<>();
    private final Map<String, User> byId = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    /** purpose + ":" + user_type + ":" + phone -> the code sent and not yet used. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private int nextId = 10001;

    Accounts(StubServer server) {
        this.server = server;
    }

    void install() {
        server.handlePublic("common/10001", this::sendRegisterCode);
        server.handlePublic("common/10002", this::register);
        server.handlePublic("common/10003", this::login);
        server.handlePublic("common/10005", this::sendResetCode);
        server.handlePublic("common/10006", this::resetPassword);
        server.handle("my/10011", this::sendPayPwdCode);
        server.handle("my/10012", this::setPayPwd);
        server.handle("my/10017", req -> self(req.user()));
        server.handle("owner/10002", req -> verify(req, OWNER_PROFILE));
        server.handle("carrier/10002", req -> verify(req, CARRIER_PROFILE));
        server.handle("driver/10002", req -> verify(req, DRIVER_PROFILE));
    }

    private Object sendRegisterCode(Req req) {
        String type = req.need("user_type");
        String phone = req.need("phone");
        if (find(type, phone) != null) {
            throw new ApiException("该手机号已注册");
        }
        sms("register", type, phone);
        return new JsonObject();
    }

    private Object register(Req req) {
        String type = req.need("user_type");
        String phone = req.need("phone");
        if (find(type, phone) != null) {
            throw new ApiException("该手机号已注册");
        }
        useCode("register", type, phone, req.str("code_no"));
        String password = newPassword(req.str("password"), req.str("confirm_password"));
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.user_type = type;
        u.phone = phone;
        u.password = password;
        u.auth_status = "0";
        u.credit_point = "0";
        u.stars = "0";
        u.take_order_count = "0";
        u.balance = StubServer.money(server.getOpeningBalance());
        u.if_set_pay_pwd = "0";
        u.if_pay_credit_money = "0";
        accounts.put(type + ":" + phone, u);
        byId.put(u.id, u);
        return new JsonObject();
    }

    private Object login(Req req) {
        User u = find(req.need("user_type"), req.need("phone"));
        if (u == null) {
            throw new ApiException("该手机号未注册");
        }
        if (!u.password.equals(req.str("password"))) {
            throw new ApiException("密码错误");
        }
        // One session per account: the previous token stops working.
        if (u.token != null) {
            byToken.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        u.jpush_id = req.str("jpush_id");
        u.jpush_tag = req.str("jpush_tag");
        return self(u);
    }

    private Object sendResetCode(Req req) {
        String type = req.need("user_type");
        String phone = req.need("phone");
        if (find(type, phone) == null) {
            throw new ApiException("该手机号未注册");
        }
        sms("reset", type, phone);
        return new JsonObject();
    }

    private Object resetPassword(Req req) {
        User u = find(req.need("user_type"), req.need("phone"));
        if (u == null) {
            throw new ApiException("该手机号未注册");
        }
        useCode("reset", u.user_type, u.phone, req.str("code_no"));
        u.password = newPassword(req.str("password"), req.str("confirm_password"));
        return new JsonObject();
    }

    private Object sendPayPwdCode(Req req) {
        User u = req.user();
        if (!u.phone.equals(req.need("phone"))) {
            throw new ApiException("请输入本账号的手机号");
        }
        sms("paypwd", u.user_type, u.phone);
        return new JsonObject();
    }

    private Object setPayPwd(Req req) {
        User u = req.user();
        if (!u.phone.equals(req.need("phone"))) {
            throw new ApiException("请输入本账号的手机号");
        }
        useCode("paypwd", u.user_type, u.phone, req.str("code_no"));
        u.pay_pwd = newPassword(req.str("pay_pwd"), req.str("confirm_pay_pwd"));
        u.if_set_pay_pwd = "1";
        return new JsonObject();
    }

    /** Stores the submitted profile fields; review is pending unless the server approves automatically. */
    private Object verify(Req req, String[] keys) {
        User u = req.user();
        for (String key : keys) {
            String v = req.str(key);
            if (v != null) {
                u.set(key, v);
            }
        }
        u.auth_message = null;
        u.auth_status = "1";
        if (server.isAutoApprove()) {
            review(u, true, null);
        }
        return new JsonObject();
    }

    /** The reviewer's decision: auth_status "2" verified or "3" failed (with the reason as auth_message). */
    void review(User u, boolean pass, String message) {
        u.auth_status = pass ? "2" : "3";
        u.auth_message = message;
        System.out.println("[stub] verification of user " + u.id + " (" + u.phone + ", type " + u.user_type + "): "
                + (pass ? "approved" : "refused"));
    }

    /** The account's own view: the profile plus its token. */
    private JsonObject self(User u) {
        JsonObject o = server.gson().toJsonTree(u).getAsJsonObject();
        o.addProperty("token", u.token);
        return o;
    }

    /**
     * No text message is sent: the code is only printed to standard output and kept in codes and
     * lastCodes, where lastSmsCode can read it back. The app's server, by contrast, delivers the
     * code to the phone.
     */
    private void sms(String purpose, String type, String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(purpose + ":" + type + ":" + phone, code);
        lastCodes.put(phone, code);
        System.out.println("[SMS] to " + phone + ": 验证码 " + code + " (" + purpose + ", user_type " + type + ")");
    }

    private void useCode(String purpose, String type, String phone, String code) {
        String key = purpose + ":" + type + ":" + phone;
        if (code == null || !code.equals(codes.get(key))) {
            throw new ApiException("验证码错误");
        }
        codes.remove(key);
    }

    private static String newPassword(String password, String confirm) {
        if (password == null || password.isEmpty()) {
            throw new ApiException("请输入密码");
        }
        if (!password.equals(confirm)) {
            throw new ApiException("两次输入的密码不一致");
        }
        return password;
    }

    /** The account of that role and phone, or null. */
    public User find(String userType, String phone) {
        return accounts.get(userType + ":" + phone);
    }

    /** Every account, oldest first. */
    public java.util.Collection<User> all() {
        return accounts.values();
    }

    /** The account with that id, or null. */
    public User byId(String id) {
        return byId.get(id);
    }

    /** The account that holds this token, or null. */
    public User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    /** Pay-password check for wallet payments (pay_type "0"). */
    public boolean checkPayPwd(User u, String payPwd) {
        return u.pay_pwd != null && u.pay_pwd.equals(payPwd);
    }

    /** The last SMS code sent to this phone (any purpose or role), or null. */
    public String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }
}
