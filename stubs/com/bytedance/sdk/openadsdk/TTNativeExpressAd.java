/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): plain placeholder ads. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    void render();

    View getExpressAdView();

    void destroy();
}
