/*
 * Exercises the interstitial and native express ad helpers through the ads library as Robolectric
 * runs it. Each listener callback is recorded as a string, so the order of events can be compared
 * as a single list. Every step that should produce callbacks is followed by idling the main
 * looper, and only then are isLoaded and the recorded events checked. The cases cover the
 * wrapper's load, show and close cycle, its failure with no network, the one-call interstitial
 * from Helper, the shared AdMobUtil interstitial that must be reloaded after closing, and a native
 * ad sized from its parent's width.
 */
package com.zenvafen.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zenvafen.dictionary.util.AdMobUtil;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdWrapperTest {
    /**
     * The application of this Robolectric run, used as the context for every ad object.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Keeps callbacks in arrival order. Failures carry their error code, for example failed 2, so
     * a whole sequence can be compared with one assertEquals.
     */
    private static class RecordingListener extends AdListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            events.add("failed " + errorCode);
        }

        @Override
        public void onAdOpened() {
            events.add("opened");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    }

    @Test
    public void wrapperLoadsOnceAndShowsUntilClosed() {
        RecordingListener listener = new RecordingListener();
        InterstitialAdWrapper wrapper = InterstitialAdWrapper.create(app, app.getString(zenvafen.dictionary.R.string.interstitial_id));

        // The second load, with no listener, comes before the first has been delivered. The
        // expected list holds a single loaded, so that call must start neither a second load nor
        // another callback.
        wrapper.load(listener);
        wrapper.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wrapper.isLoaded());

        wrapper.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("loaded", "opened", "closed"), listener.events);
        // Once the ad has been shown and closed, isLoaded is false again, so the same wrapper
        // reports nothing to show until it loads anew.
        assertFalse(wrapper.isLoaded());
    }

    @Test
    public void wrapperReportsTheNetworkErrorOffline() {
        // Clearing the active network makes the device look offline before the wrapper is created.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RecordingListener listener = new RecordingListener();
        InterstitialAdWrapper wrapper = InterstitialAdWrapper.create(app, "ca-app-pub-0000000000000000/1");

        wrapper.load(listener);
        shadowOf(Looper.getMainLooper()).idle();
        // show is called even though loading failed. The events must still hold only the failure,
        // so showing an unloaded wrapper opens nothing.
        wrapper.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed 2"), listener.events);
    }

    @Test
    public void giveMeOneInterstitialReturnsAnAdThatLoads() {
        InterstitialAd ad = Helper.giveMeOneInterstitial(app, app.getString(zenvafen.dictionary.R.string.interstitial_id));
        // The ad is already loading when giveMeOneInterstitial returns, but it reports loaded only
        // after the main looper has run.
        assertTrue(ad.isLoading());

        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ad.isLoaded());
    }

    @Test
    public void adMobUtilInterstitialShowsOnceThenLoadsAgain() {
        // init loads the shared interstitial, and idling completes that load. The listener is set
        // afterwards, so the later loaded event can only come from loadInterstitial.
        AdMobUtil.init(app);
        shadowOf(Looper.getMainLooper()).idle();
        RecordingListener listener = new RecordingListener();
        AdMobUtil.setInterstitialAdListener(listener);

        // Two shows in a row yield a single opened and closed pair, so the second show on an
        // already shown ad does nothing. The ad then reports not loaded until loadInterstitial
        // runs.
        AdMobUtil.getInterstitialAd().show();
        AdMobUtil.getInterstitialAd().show();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdMobUtil.getInterstitialAd().isLoaded());
        AdMobUtil.loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("opened", "closed", "loaded"), listener.events);
        assertTrue(AdMobUtil.getInterstitialAd().isLoaded());
    }

    @Test
    public void nativeExpressAdIsAddedToALaidOutParent() {
        FrameLayout parent = new FrameLayout(app);
        // The parent is laid out first so it has the 1080-pixel width the loader sizes the ad
        // from.
        parent.layout(0, 0, 1080, 400);
        parent.addView(new View(app));
        NativeExpressAdView adView = new NativeExpressAdView(app);

        // With autoAddToParentView the load places the ad in the parent and removes the plain View
        // added above, as the expected child count of 1 shows.
        NativeAdExpressLoader.create(app)
                .with(adView)
                .into(parent)
                .key("ca-app-pub-0000000000000000/2")
                .height(100)
                .leftMargin(8)
                .rightMargin(8)
                .autoAddToParentView(true)
                .load();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, parent.getChildCount());
        assertEquals(adView, parent.getChildAt(0));
        float density = app.getResources().getDisplayMetrics().density;
        // The ad width is the parent's 1080 pixels minus both 8 dp margins, converted to dp. At
        // density 1 that is (1080 - 16) / 1 = 1064.
        assertEquals((int) ((1080 - 16 * density) / density), adView.getAdSize().getWidth());
        assertEquals(View.VISIBLE, parent.getVisibility());
    }
}
