// Stand-in for the Umeng push SDK (com.umeng.umsdk:push), whose classes fail the JVM's verifier under
// Robolectric (README); written from this app's calls.
package com.umeng.message;

import android.content.Context;

/**
 * A plain stand-in for the push service: there is no push server to register with here, so register
 * answers onFailure and the app keeps no device token.
 */
public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service in this build");
    }
}
