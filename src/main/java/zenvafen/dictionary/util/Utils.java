/*
 * Reports whether a billing SKU has a non-empty free trial period.
 */
package zenvafen.dictionary.util;

import org.solovyev.android.checkout.Sku;

public class Utils {

    public static boolean hasFreeTrial(Sku sku) {
        return sku.freeTrialPeriod.length() > 0;
    }

}
