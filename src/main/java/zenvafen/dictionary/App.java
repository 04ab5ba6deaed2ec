/*
 * Sets up process-wide state once per process start. One Checkout Billing object is made and
 * handed, with the application, to ApplicationModule, and the resulting component is kept in a
 * field that the two accessors read. The static init calls that follow take only this Application,
 * not the component.
 */
package zenvafen.dictionary;

import android.app.Application;

import com.priridex.premium.dependencyInjection.PremiumPriridexDI;

import org.jetbrains.annotations.NotNull;
import org.solovyev.android.checkout.Billing;

import zenvafen.dictionary.data.model.cambridge.database.CambridgeSaveDatabaseManager;
import zenvafen.dictionary.data.model.collins.database.CollinsSaveDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.offline.OfflineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.dictionary.online.OnlineDictionaryDatabaseManager;
import zenvafen.dictionary.data.model.history.SearchHistoryDatabaseManager;
import zenvafen.dictionary.data.model.oxford.database.OxfordSaveDatabaseManager;
import zenvafen.dictionary.data.model.yandex.database.YandexSaveDatabaseManager;
import zenvafen.dictionary.di.ApplicationComponent;
import zenvafen.dictionary.di.ApplicationModule;
import zenvafen.dictionary.di.DaggerApplicationComponent;
import zenvafen.dictionary.util.AdMobUtil;
import zenvafen.dictionary.util.AppRating;
import zenvafen.dictionary.util.ExtendedLocaleUtil;
import zenvafen.dictionary.util.PrefUtil;

/**
 * Builds the app's Dagger graph over Checkout's Billing and starts the app's singletons, PrefUtil first
 * (the online dictionary list reads it).
 */
public class App extends Application implements PremiumPriridexDI.Provider {

    /**
     * Null until onCreate has run; both accessors depend on it.
     */
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the public key is overridden; every other Checkout setting stays as
        // DefaultConfiguration returns it.
        Billing billing = new Billing(this, new Billing.DefaultConfiguration() {
            @Override
            public String getPublicKey() {
                return "YOUR_GOOGLE_PLAY_PUBLIC_KEY";
            }
        });
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this, billing))
                .build();

        PrefUtil.init(this);
        OnlineDictionaryDatabaseManager.init(this);
        OfflineDictionaryDatabaseManager.init(this);
        SearchHistoryDatabaseManager.init(this);
        OxfordSaveDatabaseManager.init(this);
        CollinsSaveDatabaseManager.init(this);
        CambridgeSaveDatabaseManager.init(this);
        YandexSaveDatabaseManager.init(this);
        ExtendedLocaleUtil.init(this);
        AdMobUtil.init(this);
        AppRating.init(this);
    }

    /**
     * Activities cast getApplication() to App and call this to inject themselves, as
     * LoadingActivity does.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @NotNull
    @Override
    public PremiumPriridexDI getPremiumPriridexDI() {
        // Satisfies PremiumPriridexDI.Provider by asking the Dagger component; calling it before
        // onCreate throws NullPointerException.
        return applicationComponent.getPremiumPriridexDI();
    }
}
