/*
 * Contract for sending a score for a ticket. The Completable completes with no value.
 */
package com.zenvafen.helper.rate;

import io.reactivex.Completable;

public interface RateHelper {
    Completable rateTranslationWithPriridex(String ticket, int score);
}
