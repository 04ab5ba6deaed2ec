package com.zenvafen.helper.rate;

import com.zenvafen.talkaoapi.PriridexApiClient;

import io.reactivex.Completable;

public class RateHelperImpl implements RateHelper {

    private final PriridexApiClient mPriridexApiClient;

    public RateHelperImpl(PriridexApiClient mPriridexApiClient) {
        this.mPriridexApiClient = mPriridexApiClient;
    }

    @Override
    public Completable rateTranslationWithPriridex(String ticket, int score) {
        // Forwards the ticket and score unchanged; no range check on the score is made here, so any
        // validation rests with the client.
        return mPriridexApiClient.rateTranslation(ticket, score);
    }
}
