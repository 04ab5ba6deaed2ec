package com.zenvafen.helper.rate;

import com.zenvafen.talkaoapi.PriridexApiClient;

import io.reactivex.Completable;

public class RateHelperImpl implements RateHelper {

    private final PriridexApiClient mPriridexApiClient;

    public RateHelperImpl(PriridexApiClient mPriridexApiClient) {
        this.mPriridexApiClient = mPriridexApiClient;
    }

    @Override
    public Completable rateTranslationWithPriridex(String alias, int score) {
        // Forwards the alias and score unchanged; no range check on the score is made here, so any
        // validation rests with the client.
        return mPriridexApiClient.rateTranslation(alias, score);
    }
}
