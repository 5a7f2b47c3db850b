package com.tortavo.common;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortavo.common.bean.UserBean;

import stubserver.StubServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The backend replacement, started once for all tests on the port of the app's base_url setting.
 */
public class Backend {
    private static StubServer server;

    public static synchronized StubServer server() {
        if (server == null) {
            server = new StubServer(8089);
            try {
                server.start();
            } catch (IOException e) {
                throw new IllegalStateException("the backend replacement could not start on 8089", e);
            }
        }
        return server;
    }

    /**
     * Makes an account of that role through the server's own endpoints (SMS code, register) and logs it in:
     * the login answer's data, the user with its token.
     */
    public static JsonObject signUp(String userType, String phone, String password) {
        call("common/10001", "user_type", userType, "phone", phone);
        call("common/10002", "user_type", userType, "phone", phone, "code_no", server().lastSmsCode(phone),
                "password", password, "confirm_password", password);
        return call("common/10003", "user_type", userType, "phone", phone, "password", password)
                .getAsJsonObject("data");
    }

    /** One API call before login (base {}), params as key, value pairs; fails unless the answer is "000". */
    public static JsonObject call(String path, String... params) {
        return callAs(null, path, params);
    }

    /**
     * One API call as that logged-in user's app (base: its token, id and user_type), params as key, value pairs;
     * fails unless the answer is "000".
     */
    public static JsonObject callAs(UserBean user, String path, String... params) {
        JsonObject body = new JsonObject();
        JsonObject base = new JsonObject();
        if (user != null) {
            base.addProperty("token", user.getToken());
            base.addProperty("uid", user.getId());
            base.addProperty("user_type", user.getUser_type());
        }
        body.add("base", base);
        JsonObject p = new JsonObject();
        for (int i = 0; i < params.length; i += 2) {
            p.addProperty(params[i], params[i + 1]);
        }
        body.add("params", p);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path + "?ver=1.0").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer = new JsonParser().parse(new String(read(c.getInputStream()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            if (!StubServer.OK.equals(answer.getAsJsonObject("base").get("code").getAsString())) {
                throw new AssertionError(path + " refused: " + answer);
            }
            return answer;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The body of a GET of url; fails unless the answer is 200. */
    public static byte[] get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (c.getResponseCode() != 200) {
                throw new AssertionError("GET " + url + " answered " + c.getResponseCode());
            }
            return read(c.getInputStream());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
