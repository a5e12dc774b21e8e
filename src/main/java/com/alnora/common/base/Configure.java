package com.alnora.common.base;

import com.wellero.dqxt.BuildConfig;

/**
 * Values the app sends with its requests and shows about itself.
 */
public class Configure {
    /** Sent as the "version" parameter of every request. */
    public static String version = BuildConfig.VERSION_NAME;
    /** The version as shown to the user. */
    public static String versionV = "V" + BuildConfig.VERSION_NAME;
    /** Store (channel) id, replaced at start by the UPDATE_CHANNEL meta-data. */
    public static String storeidUniqueId = "1";
    /** Product id sent with the update check. */
    public static String productUniqueId = "1";
}
