/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 17.x, not served by the
 * registry in any version tried): only the members the code calls. Ads are plain placeholders; the
 * listeners are called on the main thread after the call returns, as the real SDK does.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        /**
         * The id is ignored, unlike the SDK.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
