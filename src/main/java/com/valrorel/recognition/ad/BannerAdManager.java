/*
 * Keeps one banner ad that all screens share. attach stores the activity that loadAd hands to the
 * SDK's createAdNative. The load callback keeps the first ad and renders it, and showIn moves its
 * view into a container. Calls must come in the order attach, loadAd, then showIn after the load
 * arrives; an earlier showIn does nothing. destroy releases the ad and drops the activity.
 */
package com.valrorel.recognition.ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * One banner for the screen it is attached to: loadAd requests it, showIn puts it in a container.
 */
public class BannerAdManager {
    /**
     * A single instance, so its ad and activity outlive any one screen until destroy is called.
     */
    private static final BannerAdManager INSTANCE = new BannerAdManager();
    private Activity activity;
    private TTNativeExpressAd ad;

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getBannerCodeId()).setImageAcceptedSize(600, 90).build();
        AdManagerHolder.get().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Load errors are ignored, and an empty list leaves the field as it was.
                if (!ads.isEmpty()) {
                    ad = ads.get(0);
                    ad.render();
                }
            }
        });
    }

    public void showIn(FrameLayout container) {
        if (ad == null) {
            return;
        }
        View view = ad.getExpressAdView();
        // Clears the container first, so calling showIn again does not stack views.
        container.removeAllViews();
        container.addView(view);
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
        activity = null;
    }
}
