package com.zenvafen.helper.talkaoapi.model.output;

/**
 * The rate endpoint's reply; callers only look at the HTTP status.
 */
public class RateResponse {
}
