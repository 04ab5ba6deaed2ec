/*
 * Stores app settings in a Prefs store and keeps ad state in memory, shared through one static
 * instance. init must run before getInstance returns anything but null; it builds the instance,
 * which seeds defaults for advice, the offline data flag and the OCR count, then calls
 * updateOCRUse. OCR use is capped at OCR_LIMIT per period: increaseOCRCount stamps the period
 * start on the first use, updateOCRUse clears the count once 24 hours have passed since that
 * stamp, and canUseOCR compares the stored count to the cap. The ad counter and shown flag live
 * only in fields, so each new instance starts them fresh.
 */
package zenvafen.dictionary.util;

import android.content.Context;
import android.util.Log;

import es.dmoral.prefs.Prefs;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import zenvafen.dictionary.config.AppConfig;

public class PrefUtil {

    private static final String HAS_BEEN_DOWNLOADED_OFFLINE_DICTIONARY_DATA_KEY = "HAS_BEEN_DOWNLOADED_OFFLINE_DICTIONARY_DATA";
    private static final String ENABLE_DICTIONARY_ADVICE_KEY = "ENABLE_DICTIONARY_ADVICE_KEY";
    private static final String RESET_ONLINE_DICTIONARY_V8_KEY = "RESET_ONLINE_DICTIONARY_V8";

    private static final String OCR_COUNT_KEY = "OCR_COUNT_KEY";
    private static final int OCR_LIMIT = 3;
    private static final String LAST_USE_OCR_KEY = "LAST_OCR_KEY";
    private static final String APP_CONFIG_DOMAIN_KEY = "APP_CONFIG_DOMAIN";

    private static final int AD_SHOWING_TIME = 3;

    private static PrefUtil instance;

    private Prefs prefs;
    private AppConfig appConfig;
    private int adCount;
    private boolean hasShownAd;

    /**
     * Returns null until init has been called.
     */
    public static PrefUtil getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance = new PrefUtil(context);
        instance.updateOCRUse();
    }

    public PrefUtil(Context context) {
        prefs = Prefs.with(context);

        // Defaults are written only when a key is absent, so values saved in earlier runs are
        // kept.
        if(!prefs.contains(ENABLE_DICTIONARY_ADVICE_KEY)) {
            prefs.writeBoolean(ENABLE_DICTIONARY_ADVICE_KEY, true);
        }

        if(!prefs.contains(HAS_BEEN_DOWNLOADED_OFFLINE_DICTIONARY_DATA_KEY)) {
            prefs.writeBoolean(HAS_BEEN_DOWNLOADED_OFFLINE_DICTIONARY_DATA_KEY, false);
        }

        if(!prefs.contains(OCR_COUNT_KEY)) {
            prefs.writeInt(OCR_COUNT_KEY, 0);
        }

        // Java's remainder keeps the sign, so -1 % 3 is -1 and no interstitial is allowed until
        // increaseAdCount first brings the count to 0; after that, 3, 6 and so on pass.
        adCount = -1;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public boolean isAppConfigReady() {
        return appConfig != null;
    }

    /**
     * Base address of the app configuration server: the APP_CONFIG_DOMAIN setting, else the default.
     */
    public String getAppConfigDomain(String defaultDomain) {
        return prefs.contains(APP_CONFIG_DOMAIN_KEY) ? prefs.readString(APP_CONFIG_DOMAIN_KEY) : defaultDomain;
    }

    // An interstitial is allowed only every AD_SHOWING_TIME counts and if none has been shown yet
    public boolean canShowInterstitial() {
        Log.d("hasShowAd", "" + hasShownAd);
        // Once hasShownAd is set true, every later check fails until it is set false again.
        return adCount%AD_SHOWING_TIME == 0 && !hasShownAd;
    }

    public void increaseAdCount() {
        adCount++;
    }

    public void setHasShownAd(boolean hasShownAd) {
        this.hasShownAd = hasShownAd;
    }

    public boolean isDictionaryAdviceEnabled() {
        return prefs.readBoolean(ENABLE_DICTIONARY_ADVICE_KEY);
    }

    public void disableDictionaryAdvice() {
        prefs.writeBoolean(ENABLE_DICTIONARY_ADVICE_KEY, false);
    }

    private int getOcrCount() {
        return prefs.readInt(OCR_COUNT_KEY);
    }

    private void setLastUseOcr() {
        DateTime dt = new DateTime();
        prefs.writeLong(LAST_USE_OCR_KEY, dt.getMillis());
    }

    private void resetOcrUse() {
        prefs.writeInt(OCR_COUNT_KEY, 0);
        Log.d(PrefUtil.class.getSimpleName(), "Reset ocr use");
    }

    // The first use of a period stores its start time
    public void increaseOCRCount() {
        // The count never goes past OCR_LIMIT: from 0 it becomes 1, and a stored 3 stays 3.
        int count = Math.min(getOcrCount() + 1, OCR_LIMIT);
        // The start stamp is rewritten only when the count goes to 1, which happens again only
        // after resetOcrUse.
        if(count == 1) setLastUseOcr();
        prefs.writeInt(OCR_COUNT_KEY, count);
    }

    // Resets the OCR count once 24 hours have passed since the period started
    public void updateOCRUse() {
        if(!prefs.contains(LAST_USE_OCR_KEY)) {
            Log.d(PrefUtil.class.getSimpleName(), "Don't update ocr");
            return;
        }

        // The fallback only applies if the key is missing, which the check above has ruled out.
        long lastDtMillis = prefs.readLong(LAST_USE_OCR_KEY, new DateTime().getMillis());
        DateTimeFormatter dtf = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");
        DateTime lastDt = new DateTime(lastDtMillis);
        Log.d("lastDt", "" + lastDt.getMillis());
        Log.d("lastDt", lastDt.toString(dtf));

        DateTime currentDT = new DateTime();
        Log.d("currentDt", currentDT.toString(dtf));
        // The day count is only logged; the reset is decided by hours.
        int day = Days.daysBetween(lastDt, currentDT).getDays();
        int hours = Hours.hoursBetween(lastDt, currentDT).getHours();
        Log.d("difference",  "days: " + day + ", hours: " + hours);
        // hoursBetween counts whole hours, so 23 hours 59 minutes gives 23 and no reset.
        if(hours >= 24) {
            resetOcrUse();
        }
    }

    public boolean canUseOCR() {
        return getOcrCount() < OCR_LIMIT;
    }

    public boolean canResetOnlineDictionaryV8() {
        // Only the key's presence matters, so the false written by disableResetOnlineDictionaryV8
        // makes this return false.
        return !prefs.contains(RESET_ONLINE_DICTIONARY_V8_KEY);
    }

    public void disableResetOnlineDictionaryV8() {
        prefs.writeBoolean(RESET_ONLINE_DICTIONARY_V8_KEY, false);
    }
}
