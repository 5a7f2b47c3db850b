/*
 * Holds the custom JPush message permission name for the car package.
 */
package com.zenvemex.car;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zenvemex.car.permission.JPUSH_MESSAGE";
    }
}
