/*
 * Abstracts the subscription-status lookup and declares the Retrofit endpoint that reads one
 * subscription purchase by package name, subscription id and purchase token.
 */
package com.zenvafen.billing.billingapi

import com.zenvafen.billing.billingapi.entities.SubscriptionDetailResponse
import com.zenvafen.billing.model.Subscription
import com.zenvafen.billing.model.SubscriptionDetail
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface BillingApiClient {

    fun getSubscriptionDetail(subscription: Subscription): Single<SubscriptionDetail>

    interface BillingService {

        // Relative path, resolved against the base URL the Retrofit instance is built with.
        @GET("v3/applications/{packageName}/purchases/subscriptions/{subscriptionId}/tokens/{token}")
        fun getSubscriptionDetail(@Path("packageName") packageName: String,
                                  @Path("subscriptionId") subscriptionId: String,
                                  @Path("token") token: String): Call<SubscriptionDetailResponse>

    }
}
