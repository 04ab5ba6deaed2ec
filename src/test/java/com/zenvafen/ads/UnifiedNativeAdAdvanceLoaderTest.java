/*
 * Robolectric tests of UnifiedNativeAdAdvanceLoader's two delivery paths. loadForStaticView puts
 * the loaded ad into a given parent. loadForRecyclerView hands the ad to a callback, and a
 * UnifiedNativeAdAdvanceViewHolder then binds it. Results arrive only once the main looper is
 * idled, so the tests check state before and after idling where it matters.
 */
package com.zenvafen.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnifiedNativeAdAdvanceLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void staticViewGetsTheAdInsideTheParent() {
        FrameLayout parent = new FrameLayout(app);
        // The parent starts with one child, and the count is one both before and after the load;
        // afterwards that only child holds the ad's headline view.
        parent.addView(new View(app));

        UnifiedNativeAdAdvanceLoader.create(app)
                .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
                .into(parent)
                .key(app.getString(R.string.history_native_ad_id))
                .forRecyclerView(false)
                .loadForStaticView();
        assertEquals(1, parent.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, parent.getChildCount());
        TextView headline = parent.getChildAt(0).findViewById(R.id.ad_headline);
        assertEquals("Placeholder ad", headline.getText().toString());
        assertEquals(View.VISIBLE, parent.getVisibility());
    }

    @Test
    public void staticSlotIsHiddenWhenNoAdComes() {
        // With no active network no ad arrives, and the slot is expected to end with no children
        // and GONE, so no blank space stays on screen.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FrameLayout parent = new FrameLayout(app);

        UnifiedNativeAdAdvanceLoader.create(app)
                .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
                .into(parent)
                .key(app.getString(R.string.online_dict_native_ad_id))
                .forRecyclerView(false)
                .loadForStaticView();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, parent.getChildCount());
        assertEquals(View.GONE, parent.getVisibility());
    }

    @Test
    public void recyclerViewCallbackGetsAnAdTheListRowShows() {
        UnifiedNativeAd[] loaded = new UnifiedNativeAd[1];

        UnifiedNativeAdAdvanceLoader.create(app)
                .adType(UnifiedNativeAdAdvanceLoader.UnifiedNativeAdAdvanceType.APP_INSTALL)
                .key(app.getString(R.string.result_native_ad_id))
                .forRecyclerView(true)
                .loadForRecyclerView((ad) -> loaded[0] = ad);
        // The callback has not run before the looper is idled, so callers must not expect the ad
        // during the load call itself.
        assertNull(loaded[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loaded[0]);

        FrameLayout list = new FrameLayout(app);
        View row = LayoutInflater.from(app).inflate(R.layout.search_result_native_ad_advance_layout, list, false);
        // A row inflated from the list's ad layout binds the delivered ad, and its headline and
        // call-to-action texts are read back from the ad.
        new UnifiedNativeAdAdvanceViewHolder(row).bind(loaded[0]);

        assertEquals("Placeholder ad", ((TextView) row.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Open", ((TextView) row.findViewById(R.id.ad_call_to_action)).getText().toString());
    }
}
