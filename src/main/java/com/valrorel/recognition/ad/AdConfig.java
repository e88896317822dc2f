package com.valrorel.recognition.ad;

/**
 * Ad settings: the remote config key, the splash slot, and the switches that the config sets.
 */
public class AdConfig {
    /**
     * These defaults hold until the config sets them. Being static, they last for the whole
     * process.
     */
    public static boolean splashEnabled = true;
    /** Set from the remote config; a locked splash ad takes no taps. */
    public static boolean clickLocked = false;

    public static String getConfigKey() {
        return "recognition_ad";
    }

    /**
     * The slot ids and the app id are fixed in code, not taken from the config.
     */
    public static String getSplashCodeId() {
        return "887000001";
    }

    public static String getBannerCodeId() {
        return "945000001";
    }

    public static String getAppId() {
        return "5000001";
    }
}
