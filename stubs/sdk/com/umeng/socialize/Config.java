// Stand-in for the unserved Umeng share SDK (com.umeng.socialize), written from this app's calls.
package com.umeng.socialize;

/**
 * Global switches of the share service.
 */
public class Config {
    /** When true the stand-in logs what it is asked to do. */
    public static boolean DEBUG = false;
}
