package com.tortavo.common;

import stubserver.StubServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The backend replacement, started once for all tests on the port of the app's base_url setting.
 */
public class Backend {
    private static StubServer server;
    private static int phones;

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

    /** A phone no account of any role has yet. */
    public static synchronized String freePhone() {
        String phone;
        do {
            phone = String.format("1710404%04d", ++phones);
        } while (server().user("0", phone) != null || server().user("1", phone) != null
                || server().user("2", phone) != null);
        return phone;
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

    /** All of the stream, closed. */
    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
