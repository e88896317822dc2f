package com.valrorel.recognition.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once and hands out its manager.
 */
public class AdManagerHolder {
    /**
     * Builds the SDK config with the app id only. No other option is set here.
     */
    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    /** The manager also asks for the permissions that the ads need. */
    public static TTAdManager getPermissionHelper() {
        // The same object that get returns. There is no separate helper.
        return get();
    }
}
