/*
 * Runs BillingHelper.hasActiveSubscription against a local publisher that issues OAuth tokens and
 * answers subscription queries. The publisher is started fresh for each test with two
 * subscriptions of the app. The tests cover the active-or-not answer for lists of subscriptions, a
 * token refresh after the publisher expires its tokens, and credentials that get no token.
 */
package com.zenvafen.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenvafen.billing.billingapi.BillingApiClientImpl;
import com.zenvafen.billing.googleaccountapi.GoogleCredentials;
import com.zenvafen.billing.model.Subscription;
import com.zenvafen.billing.standin.GooglePublisherStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * Subscription verification against the Google OAuth / Android Publisher stand-in on loopback.
 * (Robolectric: Retrofit picks its Android platform whenever android classes are on the path.)
 */
@RunWith(RobolectricTestRunner.class)
public class BillingHelperTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final String PACKAGE = "zenvafen.dictionary";

    private GooglePublisherStandIn publisher;
    private final Subscription active = new Subscription(PACKAGE, "premium_one_month_v31", "token-active");
    private final Subscription paused = new Subscription(PACKAGE, "premium_one_year_v31", "token-paused");

    @Before
    public void setUp() throws Exception {
        publisher = new GooglePublisherStandIn("test-client", "test-secret", "test-refresh").start();
        long now = System.currentTimeMillis();
        // Times are relative to now in DAY steps. The first entry has times from 10 days back to
        // 20 days ahead. The second has times 40 days and one day back plus a third 5 days ahead,
        // with false where the first has true.
        publisher.addSubscription(PACKAGE, active.getSubscriptionId(), active.getToken(), now - 10 * DAY, now + 20 * DAY, null, true, 1);
        publisher.addSubscription(PACKAGE, paused.getSubscriptionId(), paused.getToken(), now - 40 * DAY, now - DAY, now + 5 * DAY, false, 1);
    }

    @After
    public void tearDown() {
        // Stopped after every test so each one starts with a new publisher and its own token
        // count.
        publisher.stop();
    }

    private BillingApiClientImpl client(GoogleCredentials credentials) {
        return new BillingApiClientImpl(credentials, publisher.publisherBaseUrl(), publisher.oauthBaseUrl());
    }

    @Test
    public void activeWhenAnySubscriptionIsNotPaused() {
        BillingApiClientImpl client = client(new GoogleCredentials("test-client", "test-secret", "test-refresh"));

        // One non-paused subscription anywhere in the list is enough: [paused, active] gives true,
        // while [paused] alone gives false.
        assertTrue(BillingHelper.hasActiveSubscription(client, Arrays.asList(paused, active)).blockingGet());
        assertFalse(BillingHelper.hasActiveSubscription(client, Collections.singletonList(paused)).blockingGet());
    }

    @Test
    public void rejectedAccessTokenIsRefreshedOnce() {
        BillingApiClientImpl client = client(new GoogleCredentials("test-client", "test-secret", "test-refresh"));
        assertTrue(BillingHelper.hasActiveSubscription(client, Collections.singletonList(active)).blockingGet());

        // Invalidates the token the client already holds, so the next query is rejected and must
        // fetch a new one. One token from the first call plus one refresh makes tokensIssued 2.
        publisher.expireAccessTokens();

        assertTrue(BillingHelper.hasActiveSubscription(client, Collections.singletonList(active)).blockingGet());
        assertEquals(2, publisher.tokensIssued());
    }

    @Test
    public void placeholderCredentialsGetNoToken() {
        BillingApiClientImpl client = client(new GoogleCredentials("YOUR_GOOGLE_CLIENT_ID", "YOUR_GOOGLE_CLIENT_SECRET", "YOUR_GOOGLE_REFRESH_TOKEN"));
        try {
            BillingHelper.hasActiveSubscription(client, Collections.singletonList(active)).blockingGet();
            fail("verified without a token");
        } catch (RuntimeException expected) {
            assertEquals(0, publisher.tokensIssued());
        }
    }
}
