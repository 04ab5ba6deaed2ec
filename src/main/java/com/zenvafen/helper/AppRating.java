package com.zenvafen.helper;

import android.content.Context;

import es.dmoral.prefs.Prefs;

/**
 * Decides when the rating prompt may show: after LAUNCHES_UNTIL_PROMPT launches and DAYS_UNTIL_PROMPT
 * days from the first launch, unless the user turned it off, and at most once per process (update).
 */
public class AppRating {

    private static final int DAYS_UNTIL_PROMPT = 2;
    private static final int LAUNCHES_UNTIL_PROMPT = 2;
    private static final String DONT_SHOW_APP_RATING_AGAIN_KEY = "DONT_SHOW_APP_RATING_AGAIN";
    private static final String LAUNCH_COUNT_KEY = "LAUNCH_COUNT";
    private static final String DATE_FIRST_LAUNCH = "DATE_FIRST_LAUNCH";

    private static AppRating instance;

    private Prefs prefs;
    private boolean update = true;

    public static AppRating getInstance() {
        // Returns null until init has run.
        return instance;
    }

    /**
     * Counts one launch (the first one counts 0); call once per app start, before getInstance.
     */
    public static void init(Context context) {
        instance = new AppRating(context);
    }

    private AppRating(Context context) {
        prefs = Prefs.with(context);
        // The first launch writes 0, so LAUNCHES_UNTIL_PROMPT is reached only on the third app
        // start.
        if (!prefs.contains(LAUNCH_COUNT_KEY)) {
            prefs.writeInt(LAUNCH_COUNT_KEY, 0);
        } else {
            prefs.writeInt(LAUNCH_COUNT_KEY, prefs.readInt(LAUNCH_COUNT_KEY) + 1);
        }
        // Written once. resetLaunchCount leaves it alone, so the day rule keeps counting from the
        // first launch.
        if (!prefs.contains(DATE_FIRST_LAUNCH)) {
            prefs.writeLong(DATE_FIRST_LAUNCH, System.currentTimeMillis());
        }
    }

    public boolean showAppRating() {
        // With DAYS_UNTIL_PROMPT at 2, this is 1000 * 3600 * 24 * 2 = 172,800,000 ms. The long
        // literal keeps the product from overflowing int.
        long daysRange = 1000L * 3600 * 24 * DAYS_UNTIL_PROMPT;
        return update && !prefs.readBoolean(DONT_SHOW_APP_RATING_AGAIN_KEY)
                && prefs.readInt(LAUNCH_COUNT_KEY) >= LAUNCHES_UNTIL_PROMPT
                && prefs.readLong(DATE_FIRST_LAUNCH) + daysRange <= System.currentTimeMillis();
    }

    public void disableUpdate() {
        // Held only in memory, so a new process may show the prompt again when the other rules
        // allow it.
        update = false;
    }

    public void disableShowAppRate() {
        prefs.writeBoolean(DONT_SHOW_APP_RATING_AGAIN_KEY, true);
    }

    public void resetLaunchCount() {
        prefs.writeInt(LAUNCH_COUNT_KEY, 0);
    }
}
