/*
 * Keeps launch counters and flags in shared preferences through one process-wide instance, which
 * init must create before getInstance returns anything but null. The constructor seeds the count,
 * first-init and panel keys only when they are absent, so stored values persist across runs. The
 * advertisement-update flag, by contrast, is set back to true each time the instance is built. A
 * set of day strings counts distinct launch days, and recording a day also decides whether the
 * panel may be shown.
 */
package com.zenvafen.helper;

import android.content.Context;

import com.zenvafen.helper.utils.DateUtils;

import es.dmoral.prefs.Prefs;

import java.util.LinkedHashSet;
import java.util.Set;

public class AppLaunchCount {

    private static final String APP_LAUNCH_COUNT_KEY = "APP_LAUNCH_COUNT";
    private static final String APP_LAUNCH_DAYS_KEY = "APP_LAUNCH_DAYS";
    private static final String UPDATE_ADVERTISEMENT_KEY = "UPDATE_ADVERTISEMENT";
    private static final String IS_FIRST_INIT_KEY = "IS_FIRST_INIT";
    private static final String CAN_SHOW_PANEL_KEY = "CAN_SHOW_PANEL";

    private static AppLaunchCount instance = null;

    public static AppLaunchCount getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // Later calls are ignored, so the Context from the first call decides which preferences
        // are used.
        if (instance == null) {
            instance = new AppLaunchCount(context);
        }
    }

    private Prefs prefs;

    private AppLaunchCount(Context context) {
        this.prefs = Prefs.with(context);
        if (!prefs.contains(APP_LAUNCH_COUNT_KEY)) {
            prefs.writeInt(APP_LAUNCH_COUNT_KEY, 0);
        }
        // Written without a contains check, so a flag cleared by disableUpdateAdvertisement is
        // true again when a new process builds the instance.
        prefs.writeBoolean(UPDATE_ADVERTISEMENT_KEY, true);
        if (!prefs.contains(IS_FIRST_INIT_KEY)) {
            prefs.writeBoolean(IS_FIRST_INIT_KEY, true);
        }
        if (!prefs.contains(CAN_SHOW_PANEL_KEY)) {
            prefs.writeBoolean(CAN_SHOW_PANEL_KEY, true);
        }
    }

    public int getLaunchCount() {
        return prefs.readInt(APP_LAUNCH_COUNT_KEY);
    }

    public void reset() {
        // Sets 1 rather than the constructor's starting value of 0.
        prefs.writeInt(APP_LAUNCH_COUNT_KEY, 1);
    }

    public void increaseLaunchCount() {
        int currentCount = getLaunchCount();
        prefs.writeInt(APP_LAUNCH_COUNT_KEY, currentCount + 1);
    }

    public boolean canUpdateAdvertisement() {
        return prefs.readBoolean(UPDATE_ADVERTISEMENT_KEY);
    }

    public void disableUpdateAdvertisement() {
        prefs.writeBoolean(UPDATE_ADVERTISEMENT_KEY, false);
    }

    public int getLaunchDaysCount() {
        // An absent key yields an empty set, so the result is 0 before any day is recorded and
        // after resetLaunchDays.
        Set<String> dates = prefs.getStringSet(APP_LAUNCH_DAYS_KEY, new LinkedHashSet<String>());
        return dates.size();
    }

    public void increaseLaunchDay() {
        // Copy the stored set: the instance returned by the preferences must not be modified
        Set<String> dates = new LinkedHashSet<>(prefs.getStringSet(APP_LAUNCH_DAYS_KEY, new LinkedHashSet<String>()));
        int size = dates.size();
        String today = DateUtils.today();
        dates.add(today);
        int sizeAfter = dates.size();
        prefs.putStringSet(APP_LAUNCH_DAYS_KEY, dates);
        // The set drops a repeated day, so the flag is true only for the first recorded launch of
        // each day: with {A} stored, recording A again keeps size 1 and writes false, while
        // recording B grows it to 2 and writes true.
        setCanShowPanelKey(size < sizeAfter);
    }

    public void resetLaunchDays() {
        prefs.remove(APP_LAUNCH_DAYS_KEY);
    }

    public boolean isFirstInit() {
        if (prefs.contains(IS_FIRST_INIT_KEY)) {
            return prefs.readBoolean(IS_FIRST_INIT_KEY);
        }

        return false;
    }

    public void setIsFirstInitKey(boolean isFirstInit) {
        prefs.writeBoolean(IS_FIRST_INIT_KEY, isFirstInit);
    }

    public boolean canShowPanel() {
        if (prefs.contains(CAN_SHOW_PANEL_KEY)) {
            return prefs.readBoolean(CAN_SHOW_PANEL_KEY);
        }
        return false;
    }

    public void setCanShowPanelKey(boolean canShowPanel) {
        prefs.writeBoolean(CAN_SHOW_PANEL_KEY, canShowPanel);
    }
}
