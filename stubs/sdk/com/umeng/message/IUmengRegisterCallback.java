// Stand-in for the Umeng push SDK (com.umeng.umsdk:push), whose classes fail the JVM's verifier under
// Robolectric (README); written from this app's calls.
package com.umeng.message;

/** Answer of PushAgent.register: the device token, or why there is none. */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMessage);
}
