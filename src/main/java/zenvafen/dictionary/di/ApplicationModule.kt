/*
 * Supplies the application-wide bindings. The App and Billing instances are passed in from
 * outside, and the Context binding is the App itself. The module also builds the four dictionary
 * services from that Context. It assembles PremiumPriridexDI from objects bound in PremiumModule,
 * and it creates the billing API client from GoogleCredentials plus base addresses read from
 * default shared preferences.
 */
package zenvafen.dictionary.di

import android.content.Context
import android.preference.PreferenceManager

import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.PremiumDetails
import com.priridex.premium.dependencyInjection.PremiumPriridexDI
import com.priridex.premium.view.ConversationPanelVMFactory
import com.zenvafen.billing.billingapi.BillingApiClient
import com.zenvafen.billing.billingapi.BillingApiClientImpl
import com.zenvafen.billing.googleaccountapi.GoogleAccountApiClient
import com.zenvafen.billing.googleaccountapi.GoogleCredentials

import dagger.Module
import dagger.Provides

import javax.inject.Named

import org.solovyev.android.checkout.Billing

import zenvafen.dictionary.App
import zenvafen.dictionary.di.DaggerScope.ApplicationScope
import zenvafen.dictionary.service.CambridgeDictionaryService
import zenvafen.dictionary.service.CollinsDictionaryService
import zenvafen.dictionary.service.OxfordDictionaryService
import zenvafen.dictionary.service.YandexDictionaryService

@Module
class ApplicationModule(
    private val app: App,
    private val billing: Billing
) {

    /**
     * The keys that provideBillingApiClient reads from default shared preferences.
     */
    companion object {
        const val PUBLISHER_BASE_URL_SETTING = "android_publisher_base_url"
        const val OAUTH_BASE_URL_SETTING = "google_oauth_base_url"
    }

    /**
     * This binding is unscoped, but each call returns the same App, so every consumer of Context
     * receives the application context.
     */
    @Provides
    fun provideContext():Context{
        return app
    }

    @Provides
    fun provideApplication(): App{
        return app
    }

    @Provides
    @ApplicationScope
    fun provideBilling(): Billing{
        return billing
    }

    /**
     * Every argument comes from a scoped binding in PremiumModule. This object therefore shares
     * the same factory, constants and details instances as the rest of the graph.
     */
    @Provides
    @ApplicationScope
    fun providePremiumPriridexDI(
        conversationPanelVMFactory: ConversationPanelVMFactory,
        detailedConstants: DetailedConstants,
        @Named("LIMITED_OFFER_DETAILS")limitedOfferDetails: PremiumDetails,
        @Named("CONVERSATION_PANEL_DETAILS")conversationPanelDetails: PremiumDetails
    ): PremiumPriridexDI{
        return PremiumPriridexDI(conversationPanelVMFactory, detailedConstants, limitedOfferDetails, conversationPanelDetails)
    }

    /**
     * Each dictionary service is scoped, so one instance built on the application context is
     * shared by every consumer.
     */
    @Provides
    @ApplicationScope
    fun provideOxfordDictionaryService(context: Context): OxfordDictionaryService {
        return OxfordDictionaryService(context)
    }

    @Provides
    @ApplicationScope
    fun provideCollinsDictionaryService(context: Context): CollinsDictionaryService {
        return CollinsDictionaryService(context)
    }

    @Provides
    @ApplicationScope
    fun provideCambridgeDictionaryService(context: Context): CambridgeDictionaryService {
        return CambridgeDictionaryService(context)
    }

    @Provides
    @ApplicationScope
    fun provideYandexDictionaryService(context: Context): YandexDictionaryService {
        return YandexDictionaryService(context)
    }

    /**
     * The Android Publisher and Google OAuth base addresses are the "android_publisher_base_url" and
     * "google_oauth_base_url" preferences, the real hosts when unset.
     */
    @Provides
    @ApplicationScope
    fun provideBillingApiClient(googleCredentials: GoogleCredentials): BillingApiClient {
        // Using a null default lets a missing key fall through the elvis operator to the library
        // default. The preferences are read only once, when the scoped client is first built, so a
        // later change takes effect only in a newly built component.
        val settings = PreferenceManager.getDefaultSharedPreferences(app)
        return BillingApiClientImpl(googleCredentials,
            settings.getString(PUBLISHER_BASE_URL_SETTING, null) ?: BillingApiClientImpl.DEFAULT_BASE_URL,
            settings.getString(OAUTH_BASE_URL_SETTING, null) ?: GoogleAccountApiClient.DEFAULT_BASE_URL)
    }

    /**
     * Provides the client id, client secret and refresh token that provideBillingApiClient passes
     * to BillingApiClientImpl.
     */
    @Provides
    @ApplicationScope
    fun provideGoogleCredentials(): GoogleCredentials {
        return GoogleCredentials(
            "YOUR_GOOGLE_CLIENT_ID",
            "YOUR_GOOGLE_CLIENT_SECRET",
            "YOUR_GOOGLE_REFRESH_TOKEN"
        )
    }

}
