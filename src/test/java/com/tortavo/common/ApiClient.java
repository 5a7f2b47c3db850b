package com.tortavo.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Another app on another phone: posts RequestBeans ({base, params, paramObj}) to the backend replacement for one
 * account, so a test can bring the other side of a job to the state it needs. The token is the account's current
 * session on the server, so the app under test may log in to the same account.
 */
public class ApiClient {
    private static final Gson GSON = new Gson();

    public final String userType;
    public final String phone;
    public final String password;
    /** UserBean.id, set by login. */
    public String id;

    public ApiClient(String userType, String phone, String password) {
        this.userType = userType;
        this.phone = phone;
        this.password = password;
    }

    /** A new account of that role (Backend.signUp), logged in. */
    public static ApiClient register(String userType, String phone, String password) {
        ApiClient c = new ApiClient(userType, phone, password);
        c.id = Backend.signUp(userType, phone, password).get("id").getAsString();
        return c;
    }

    /** common/10003: the account's profile (UserBean). */
    public JsonObject login() {
        JsonObject user = post("common/10003", "user_type", userType, "jpush_id", "", "jpush_tag", "0", "phone", phone,
                "password", password).getAsJsonObject();
        id = user.get("id").getAsString();
        return user;
    }

    /** my/10011 + my/10012: sets the pay password with the SMS code from the server's log. */
    public void setPayPwd(String payPwd) {
        post("my/10011", "user_type", userType, "phone", phone);
        post("my/10012", "phone", phone, "code_no", Backend.server().lastSmsCode(phone), "pay_pwd", payPwd,
                "confirm_pay_pwd", payPwd);
    }

    /** Posts params given as key, value, ...; answers data, fails unless base.code is "000". */
    public JsonElement post(String path, Object... keyValues) {
        return postObj(path, map(keyValues), null);
    }

    /** Posts params and paramObj; answers data, fails unless base.code is "000". */
    public JsonElement postObj(String path, Map<String, Object> params, Map<String, Object> paramObj) {
        JsonObject answer = call(path, params, paramObj);
        JsonObject base = answer.getAsJsonObject("base");
        if (!"000".equals(base.get("code").getAsString())) {
            throw new AssertionError(path + " answered " + base);
        }
        return answer.get("data");
    }

    /** The whole answer {base, data} of one request. */
    public JsonObject call(String path, Map<String, Object> params, Map<String, Object> paramObj) {
        Map<String, Object> body = new LinkedHashMap<>();
        Map<String, String> base = new LinkedHashMap<>();
        stubserver.User u = Backend.server().user(userType, phone);
        if (id != null && u != null) {
            base.put("token", u.getToken());
            base.put("uid", id);
            base.put("user_type", userType);
        }
        body.put("base", base);
        if (params != null) {
            body.put("params", params);
        }
        if (paramObj != null) {
            body.put("paramObj", paramObj);
        }
        byte[] json = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        return new JsonParser().parse(http(path + "?ver=1.0", "application/json; charset=utf-8", json))
                .getAsJsonObject();
    }

    /** POST upload (one file, part "file"): the URL the server serves it at. */
    public static String upload(String fileName, byte[] content) {
        String boundary = "ApiClientBoundary" + System.nanoTime();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = ("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
                + "\"\r\nContent-Type: image/*\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        out.write(head, 0, head.length);
        out.write(content, 0, content.length);
        byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
        out.write(tail, 0, tail.length);
        JsonObject answer = new JsonParser().parse(http("upload", "multipart/form-data; boundary=" + boundary,
                out.toByteArray())).getAsJsonObject();
        return answer.getAsJsonObject("data").get("path").getAsString();
    }

    /** key, value, ... as a map. */
    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static String http(String path, String contentType, byte[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("POST " + path + " failed", e);
        }
    }
}
