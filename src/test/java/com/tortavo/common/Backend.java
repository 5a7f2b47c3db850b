package com.tortavo.common;

import stubserver.StubServer;

import java.io.IOException;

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
}
