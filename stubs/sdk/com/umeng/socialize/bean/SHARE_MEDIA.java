// Stand-in for the unserved Umeng share SDK (com.umeng.socialize), written from this app's calls.
package com.umeng.socialize.bean;

/**
 * The share platforms the app configures (see PlatformConfig).
 */
public enum SHARE_MEDIA {
    WEIXIN,
    SINA,
    QZONE
}
