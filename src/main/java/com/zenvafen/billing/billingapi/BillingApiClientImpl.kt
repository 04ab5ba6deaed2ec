/*
 * Fetches a subscription's status from the Google Play publisher API and turns it into a
 * SubscriptionDetail. The constructor wires one OkHttp client, with logging and token
 * interceptors, into a Retrofit instance using Gson, and builds the BillingService from it once.
 * Each getSubscriptionDetail call runs a blocking request inside a Single and maps HTTP failures
 * or an empty body to errors.
 */
package com.zenvafen.billing.billingapi

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.zenvafen.billing.googleaccountapi.GoogleAccountApiClient
import com.zenvafen.billing.googleaccountapi.GoogleCredentials
import com.zenvafen.billing.billingapi.BillingApiClient.BillingService
import com.zenvafen.billing.model.Subscription
import com.zenvafen.billing.model.SubscriptionDetail
import com.zenvafen.billing.model.toSubscriptionDetail
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * [baseUrl] and [accountBaseUrl] are the Android Publisher and Google OAuth base addresses; the
 * real hosts unless the app's setting names others.
 */
class BillingApiClientImpl(
    googleCredentials: GoogleCredentials,
    baseUrl: String = DEFAULT_BASE_URL,
    accountBaseUrl: String = GoogleAccountApiClient.DEFAULT_BASE_URL
): BillingApiClient {

    companion object {
        const val DEFAULT_BASE_URL = "https://www.googleapis.com/androidpublisher/"
    }

    private val okHttpClient: OkHttpClient
    private val service: BillingService

    init {

        val interceptor = HttpLoggingInterceptor()
        // Any logged line would show the access_token query parameter that TokenInterceptor adds.
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        // TokenInterceptor attaches the access token as a query parameter and, on a 401, refreshes
        // it and retries once.
        okHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(TokenInterceptor(googleCredentials, accountBaseUrl))
            .build()

        // Retrofit rejects a base URL that does not end in a slash, as the default does.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        service = retrofit.create(BillingService::class.java)
    }

    override fun getSubscriptionDetail(subscription: Subscription): Single<SubscriptionDetail> {
        // Nothing runs until subscription; execute() then blocks the subscribing thread, so
        // callers pick the thread with subscribeOn.
        return Single.create<SubscriptionDetail> {
            val result = service.getSubscriptionDetail(subscription.packageName, subscription.subscriptionId, subscription.token).execute()
            // A non-2xx code becomes an error naming the code and message, and a 2xx without a
            // body is an error too, so the !! below cannot throw.
            if (result.isSuccessful) {
                if (result.body() != null) {
                    it.onSuccess(result.body()!!.toSubscriptionDetail(subscription.subscriptionId))
                } else {
                    it.onError(Exception("El cuerpo devuelto por el estado de la subscripción está vacio"))
                }
            } else {
                it.onError(Exception("No se ha podido obtener el estado de la subscripción (${result.code()} - ${result.message()}"))
            }
        }
    }
}
