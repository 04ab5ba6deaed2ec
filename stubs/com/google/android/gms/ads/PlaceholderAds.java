/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads 17.x, not served by the
 * registry in any version tried): only the members the code calls. Ads are plain placeholders; the
 * listeners are called on the main thread after the call returns, as the real SDK does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/** What every placeholder request shares: the outcome of a request and the main-thread handler. */
final class PlaceholderAds {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlaceholderAds() {
    }

    /** -1 when an ad is served; else the AdRequest error code the listener gets. */
    static int errorFor(Context context, String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return AdRequest.ERROR_CODE_INVALID_REQUEST;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return AdRequest.ERROR_CODE_NETWORK_ERROR;
        }
        // Every connected request is served; the SDK may still answer ERROR_CODE_NO_FILL.
        return -1;
    }
}
