/*
 * Keeps, in persistent preferences, whether the rating prompt is switched off, how many launches
 * have been counted and when the app first ran, so callers can decide when to ask for a rating.
 * init builds the process-wide instance, and each construction seeds missing keys and counts a
 * launch; getInstance returns null before init. The prompt thresholds are two launches and two
 * days.
 */
package zenvafen.dictionary.util;

import android.content.Context;

import es.dmoral.prefs.Prefs;

public class AppRating {
    private Prefs prefs;
    private static final int DAYS_UNTIL_PROMPT = 2;
    private static final int LAUNCHES_UNTIL_PROMPT = 2;
    private static final String DONT_SHOW_APP_RATING_AGAIN_KEY = "DONT_SHOW_APP_RATING_AGAIN";
    private static final String LAUNCH_COUNT_KEY = "LAUNCH_COUNT";
    private static final String DATE_FIRST_LAUNCH = "DATE_FIRST_LAUNCH";
    private static AppRating instance;

    public static AppRating getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = new AppRating(context);
    }

    public AppRating(Context context) {
        prefs = Prefs.with(context);
        if (!prefs.contains(DONT_SHOW_APP_RATING_AGAIN_KEY)) {
            prefs.writeBoolean(DONT_SHOW_APP_RATING_AGAIN_KEY, false);
        }

        // The first run stores 0 rather than counting itself, so over successive constructions the
        // count goes 0, 1, 2 and reaches LAUNCHES_UNTIL_PROMPT only on the third launch.
        if (!prefs.contains(LAUNCH_COUNT_KEY)) {
            prefs.writeInt(LAUNCH_COUNT_KEY, 0);
        } else {
            increaseLaunchCount();
        }

        // Written once and never updated, so the day threshold is measured from the very first
        // construction.
        if (!prefs.contains(DATE_FIRST_LAUNCH)) {
            prefs.writeLong(DATE_FIRST_LAUNCH, System.currentTimeMillis());
        }
    }

    public boolean isRateMyAppDisabled() {
        return prefs.readBoolean(DONT_SHOW_APP_RATING_AGAIN_KEY);
    }

    public void disableShowAppRate() {
        prefs.writeBoolean(DONT_SHOW_APP_RATING_AGAIN_KEY, true);
    }

    public boolean hasExceededSpecifiedLaunches() {
        int launchCount = prefs.readInt(LAUNCH_COUNT_KEY);
        return launchCount >= LAUNCHES_UNTIL_PROMPT;
    }

    public boolean hasExceededDaysSinceFirstLaunch() {
        long dateFirstLaunch = prefs.readLong(DATE_FIRST_LAUNCH);
        // int arithmetic before the widening: 1000*3600*24*2 = 172,800,000 fits, but more than 24
        // days would overflow int.
        long millisecondRange = 1000 * 3600 * 24 * DAYS_UNTIL_PROMPT;
        // Example: with a first launch at time T, this turns true once the clock reaches T +
        // 172,800,000 ms.
        return dateFirstLaunch + millisecondRange <= System.currentTimeMillis();
    }

    public void resetLaunchCount() {
        // After a reset, hasExceededSpecifiedLaunches stays false until two more increments.
        prefs.writeInt(LAUNCH_COUNT_KEY, 0);
    }

    public void increaseLaunchCount() {
        prefs.writeInt(LAUNCH_COUNT_KEY, prefs.readInt(LAUNCH_COUNT_KEY) + 1);
    }

    public int getLaunchCount() {
        return prefs.readInt(LAUNCH_COUNT_KEY);
    }

    public long getDateFirstLaunch() {
        return prefs.readLong(DATE_FIRST_LAUNCH);
    }
}
