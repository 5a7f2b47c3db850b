// Stand-in for the unserved Umeng share SDK (com.umeng.socialize), written from this app's calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Entry point of the share service. The stand-in bundles no platform app SDK, so it never starts
 * a platform screen and no activity result belongs to it.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /**
     * Results of platform screens would arrive here; as none is ever started, there is nothing
     * to hand on, and the result is only logged in debug mode.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Config.DEBUG) {
            Log.d("UMShareAPI", context.getPackageName() + " result " + requestCode + "/" + resultCode + " is not a share result");
        }
    }
}
