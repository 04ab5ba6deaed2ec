/*
 * Checks ads in the real app for a free user and for a premium user. searchHouse saves one history
 * row, builds the home screen, and opens the result screen with two results handed over through
 * CachePot. It records whether the interstitial was used and lays out the results list so its rows
 * exist. The native ad appears in the history and as an extra results row only for the free user.
 * A third test attaches a banner to a bare layout.
 */
package zenvafen.dictionary.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.cyranor.cachepot.CachePot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.LoadingActivity;
import zenvafen.dictionary.R;
import zenvafen.dictionary.data.model.history.SearchHistory;
import zenvafen.dictionary.data.model.history.SearchHistoryDatabaseManager;
import zenvafen.dictionary.data.model.result.SearchResult;
import zenvafen.dictionary.home.HomeActivity;
import zenvafen.dictionary.home.PremiumUser;
import zenvafen.dictionary.util.AdMobUtil;
import zenvafen.dictionary.util.PrefUtil;

/**
 * The AdMob stand-in's ads on the home screen's history and on the result screen (opened as the
 * search screen opens it): shown to a free user, none to a premium user.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * These fields are set by searchHouse and read by the tests after it.
     */
    private HomeActivity home;
    private boolean interstitialShown;
    private RecyclerView results;

    /** The home screen with one history row, then the results of "house" in two offline dictionaries. */
    private void searchHouse() {
        SearchHistory house = new SearchHistory();
        house.setWord("house");
        // The row returned by insertHistory is the one pushed to the result screen below.
        house = SearchHistoryDatabaseManager.getInstance().insertHistory(house);
        Intent intent = shadowOf(Robolectric.setupActivity(LoadingActivity.class)).getNextStartedActivity();
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The interstitial must be loaded on the home screen, or the check after resume could not
        // tell whether it was shown.
        assertTrue(AdMobUtil.getInterstitialAd().isLoaded());

        List<Object> found = new ArrayList<>();
        found.add(new SearchResult("English - Spanish", "casa (f)", 0));
        found.add(new SearchResult("Spanish - English", "house", 1));
        // as the search screen counts a finished lookup before it opens the results
        PrefUtil.getInstance().increaseAdCount();
        // The entry and the result list are pushed under separate keys with indexes 0 and 1, as
        // ResultActivity's startup reads them.
        CachePot.getInstance().push("SEARCH_RESULT", 0, house);
        CachePot.getInstance().push("SEARCH_RESULT_LIST", 1, found);
        ResultActivity.startResultActivity(home);
        // The lifecycle is run step by step so the interstitial can be sampled after resume and
        // before the activity is made visible.
        ActivityController<ResultActivity> controller = Robolectric
                .buildActivity(ResultActivity.class, shadowOf(home).getNextStartedActivity())
                .create().start().postCreate(null).resume();
        // the placeholder interstitial is spent when shown, before its close is delivered
        interstitialShown = !AdMobUtil.getInterstitialAd().isLoaded();
        controller.visible();
        ShadowLooper.idleMainLooper();
        results = controller.get().findViewById(R.id.search_result_recycler_view);
        // An exact width of 1000 and a height of up to 4000 let the RecyclerView lay out every
        // row, so findViewHolderForAdapterPosition finds them.
        results.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        results.layout(0, 0, 1000, results.getMeasuredHeight());
    }

    @Test
    public void freeUserGetsTheNativeAdsInHistoryAndResultsAndTheInterstitialBeforeResults() {
        searchHouse();

        ViewGroup historyAd = home.findViewById(R.id.ads_layout);
        assertEquals(View.VISIBLE, historyAd.getVisibility());
        assertEquals("Placeholder ad", ((TextView) historyAd.findViewById(R.id.ad_headline)).getText().toString());
        assertTrue(interstitialShown);
        // There are three items: the two results with the ad row between them at position 1.
        assertEquals(3, results.getAdapter().getItemCount());
        assertEquals("Placeholder ad", ((TextView) results.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void premiumUserGetsNoAds() throws Exception {
        PremiumUser.make();
        searchHouse();

        assertEquals(View.GONE, home.findViewById(R.id.ads_layout).getVisibility());
        assertFalse(interstitialShown);
        // Without ads, only the two results remain.
        assertEquals(2, results.getAdapter().getItemCount());
    }

    @Test
    public void theBannerIsShownInTheLayoutItIsAttachedTo() {
        FrameLayout bottomBannerLayout = new FrameLayout(RuntimeEnvironment.getApplication());
        // The listener is reset before the banner is attached, so its load outcome alone decides
        // whether the banner is hidden.
        AdMobUtil.resetAdListener();
        AdMobUtil.attachBannerToView(bottomBannerLayout);
        ShadowLooper.idleMainLooper();

        // a banner that failed to load would be hidden by the listener
        assertEquals(1, bottomBannerLayout.getChildCount());
        assertEquals(View.VISIBLE, bottomBannerLayout.getChildAt(0).getVisibility());
    }
}
