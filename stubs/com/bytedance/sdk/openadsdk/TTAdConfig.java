/* Stand-in for the Pangle ad SDK (an ad service, not rebuilt): plain placeholder ads. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        /** The stand-in serves every app alike. */
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
