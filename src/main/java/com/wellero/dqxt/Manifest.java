/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.wellero.dqxt;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.wellero.qupx.permission.JPUSH_MESSAGE";
    }

}
