package com.zenvafen.helper.location;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

import io.reactivex.Single;

/**
 * Finds the user's country from the device alone: the mobile network's country, else the SIM's,
 * else the country of the device locale. No outside service is asked.
 */
public class RegionRepository {

    private final Context context;

    public RegionRepository(Context context) {
        // Keeps the application context, so holding the repository does not hold an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Emits the upper-case ISO 3166 country code (e.g. "ES"), or fails when the device names none.
     */
    public Single<String> getGeolocalizedCountryCode() {
        // The lookup runs on each subscription, on the subscriber's scheduler. The exception
        // thrown below arrives as onError.
        return Single.fromCallable(() -> {
            String countryCode = null;
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                // Empty when no mobile network is known; the SIM's country is tried next.
                countryCode = telephonyManager.getNetworkCountryIso();
                if (countryCode == null || countryCode.isEmpty()) {
                    countryCode = telephonyManager.getSimCountryIso();
                }
            }
            if (countryCode == null || countryCode.isEmpty()) {
                // getLocales() exists from API 24 (N). Older versions use the locale field.
                Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? context.getResources().getConfiguration().getLocales().get(0)
                        : context.getResources().getConfiguration().locale;
                countryCode = locale.getCountry();
            }
            if (countryCode == null || countryCode.isEmpty()) {
                throw new IllegalStateException("No country known on this device");
            }
            // TelephonyManager gives lower-case codes such as "es". Locale.US keeps the
            // upper-casing independent of the device language.
            return countryCode.toUpperCase(Locale.US);
        });
    }
}
