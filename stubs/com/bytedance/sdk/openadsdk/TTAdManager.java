/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): plain placeholder ads. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

public class TTAdManager {
    /** Splash ads stay on screen this long, then report time-over. */
    public static final long SPLASH_MILLIS = 3000;
    /** With no fill, every request fails as an ad network does when it has no ad to give. */
    public static boolean noFill;
    /** The stand-in's ads need no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
                if (noFill) {
                    main.post(() -> listener.onError(20001, "no fill: " + slot.codeId));
                    return;
                }
                View view = placeholder(context, "开屏广告 " + slot.codeId, Color.rgb(255, 140, 0));
                TTSplashAd.AdInteractionListener[] shown = new TTSplashAd.AdInteractionListener[1];
                view.setOnClickListener(v -> {
                    if (shown[0] != null) {
                        shown[0].onAdClicked(v, TTAdConstant.INTERACTION_TYPE_BROWSER);
                    }
                });
                main.post(() -> listener.onSplashAdLoad(new TTSplashAd() {
                    @Override
                    public View getSplashView() {
                        return view;
                    }

                    @Override
                    public int getInteractionType() {
                        return TTAdConstant.INTERACTION_TYPE_BROWSER;
                    }

                    @Override
                    public void setSplashInteractionListener(AdInteractionListener l) {
                        shown[0] = l;
                        main.post(() -> l.onAdShow(view, getInteractionType()));
                        main.postDelayed(l::onAdTimeOver, SPLASH_MILLIS);
                    }

                    @Override
                    public void setDownloadListener(TTAppDownloadListener l) {
                    }
                }));
            }

            @Override
            public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
                if (noFill) {
                    listener.onError(20001, "no fill: " + slot.codeId);
                    return;
                }
                View view = placeholder(context, "广告 " + slot.codeId, Color.rgb(60, 120, 200));
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd() {
                    // render does nothing and the view is usable at once; the Pangle SDK renders
                    // here and reports the outcome to an express interaction listener.
                    @Override
                    public void render() {
                    }

                    @Override
                    public View getExpressAdView() {
                        return view;
                    }

                    @Override
                    public void destroy() {
                    }
                }));
            }
        };
    }

    private static View placeholder(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
