/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): plain placeholder ads. */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_BROWSER = 2;
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
