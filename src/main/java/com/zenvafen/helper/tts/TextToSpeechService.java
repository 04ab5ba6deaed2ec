/*
 * Contract for turning a word into an audio file through a callback, with init before use,
 * shutdown after, and a check for languages that always go to Microsoft speech.
 */
package com.zenvafen.helper.tts;

import android.content.Context;

import java.io.File;
import java.util.Map;

public interface TextToSpeechService {
    void init(Context context, Tts.OnInitListener onInitListener);

    void shutdown();

    void speech(Map<String, String> apisKeys, String word, String languageCode, String directory,
                String nameFile, SpeechCallback speechCallback);

    boolean isAlwaysMicrosoftLanguage(String languageCode);

    interface SpeechCallback {
        void onSuccess(File file);
        void onError(Throwable throwable);
    }
}
