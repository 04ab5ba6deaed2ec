package zenvafen.dictionary.premium;

import android.app.Application;

import com.priridex.premium.dependencyInjection.PremiumPriridexDI;

/** Test host standing in for the app's Application (app start's), which provides the premium DI to the panels. */
public class PremiumTestApp extends Application implements PremiumPriridexDI.Provider {
    /**
     * Set by every PlayBilling constructor and null until one is built. Panels opened before that
     * get null.
     */
    static PremiumPriridexDI premiumPriridexDI;

    @Override
    public PremiumPriridexDI getPremiumPriridexDI() {
        return premiumPriridexDI;
    }
}
