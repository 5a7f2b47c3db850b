// Stand-in for the unserved Umeng share SDK (com.umeng.socialize), written from this app's calls.
package com.umeng.socialize;

import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * App keys of each share platform. No platform SDK is bundled with the stand-in, so the keys go
 * nowhere; in debug mode the configured platform is logged.
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
        configured(SHARE_MEDIA.WEIXIN, appId);
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        configured(SHARE_MEDIA.SINA, appKey);
    }

    public static void setQQZone(String appId, String appKey) {
        configured(SHARE_MEDIA.QZONE, appId);
    }

    private static void configured(SHARE_MEDIA platform, String appId) {
        if (Config.DEBUG) {
            Log.d("PlatformConfig", platform + " app id " + appId + " (platform not available)");
        }
    }
}
