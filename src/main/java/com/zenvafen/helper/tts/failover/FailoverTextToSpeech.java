/*
 * Keeps one live TextToSpeech instance, rebuilt on each engine switch, and passes its init,
 * progress and error events to every registered listener. Listeners are iterated over a copy, so a
 * callback may add listeners. updateDefaultEngine has to run before saveSpeechToFile, since it
 * fills the engine list and creates the first instance. saveSpeechToFile either queues synthesis
 * to a file or, for a missing or unsupported language, reports the error and switches engines,
 * dropping that request.
 */
package com.zenvafen.helper.tts.failover;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Android's TextToSpeech with a fallback over the installed engines: it starts on the default
 * engine, and when a language is not supported it moves on to the next installed engine and
 * reports onTtsInitialized again once that one is ready.
 */
public class FailoverTextToSpeech {

    private final Context mContext;
    private final List<FailoverTtsListener> mListeners = new ArrayList<>();
    private final List<String> mInstalledTtsEngines = new ArrayList<>();

    private TextToSpeech mTts;
    /**
     * -1 marks the default engine; the first failover moves to index 0 of mInstalledTtsEngines.
     */
    private int mEngineIndex = -1;

    public FailoverTextToSpeech(Context context) {
        mContext = context;
    }

    public void addListener(FailoverTtsListener listener) {
        mListeners.add(listener);
    }

    public int getTtsEnginesCount() {
        return mInstalledTtsEngines.size();
    }

    /**
     * Reloads the installed engines and starts the default one.
     */
    public void updateDefaultEngine() {
        mInstalledTtsEngines.clear();
        TextToSpeechUtils.reloadInstalledTtsEngines(mContext.getPackageManager(), mInstalledTtsEngines);
        mEngineIndex = -1;
        // A null engine name makes TextToSpeech use the system default engine.
        setEngine(null);
    }

    private void setEngine(String engine) {
        TextToSpeechUtils.attemptTtsShutdown(mTts);
        mTts = new TextToSpeech(mContext, status -> {
            for (FailoverTtsListener listener : new ArrayList<>(mListeners)) {
                // error is true for any init status other than SUCCESS.
                listener.onTtsInitialized(status != TextToSpeech.SUCCESS);
            }
        }, engine);
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                for (FailoverTtsListener listener : new ArrayList<>(mListeners)) {
                    listener.onUtteranceStarted(utteranceId);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                for (FailoverTtsListener listener : new ArrayList<>(mListeners)) {
                    // onDone always reports success; failures arrive through onError or
                    // notifyError.
                    listener.onUtteranceCompleted(utteranceId, true);
                }
            }

            @Override
            public void onError(String utteranceId) {
                notifyError(utteranceId, false);
            }
        });
    }

    public void saveSpeechToFile(String text, String languageCode, File out, HashMap<String, String> params) {
        // utteranceId is null when params has no KEY_PARAM_UTTERANCE_ID, and it is still passed to
        // the listeners.
        String utteranceId = params.get(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID);

        // "en-US" and "en_US" give Locale("en", "US") and "fr" gives Locale("fr"); any parts after
        // the second are ignored.
        String[] parts = languageCode.split("[-_]");
        Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        int available = mTts.isLanguageAvailable(locale);
        if (available == TextToSpeech.LANG_MISSING_DATA || available == TextToSpeech.LANG_NOT_SUPPORTED) {
            notifyError(utteranceId, true);
            // Try the next installed engine; listeners hear onTtsInitialized when it is ready.
            if (!mInstalledTtsEngines.isEmpty()) {
                // With 3 engines the index goes -1, 0, 1, 2, 0 and so on; the caller must send the
                // text again after onTtsInitialized.
                mEngineIndex = (mEngineIndex + 1) % mInstalledTtsEngines.size();
                setEngine(mInstalledTtsEngines.get(mEngineIndex));
            }
            return;
        }

        mTts.setLanguage(locale);
        Bundle bundle = new Bundle();
        for (String key : params.keySet()) {
            bundle.putString(key, params.get(key));
        }
        // SUCCESS here means only that the request was queued; the file is finished when onDone
        // fires.
        if (mTts.synthesizeToFile(text, bundle, out, utteranceId) != TextToSpeech.SUCCESS) {
            notifyError(utteranceId, false);
        }
    }

    private void notifyError(String utteranceId, boolean isLanguageNotSupported) {
        for (FailoverTtsListener listener : new ArrayList<>(mListeners)) {
            listener.onUtteranceError(utteranceId, isLanguageNotSupported);
        }
    }

    public void shutdown() {
        TextToSpeechUtils.attemptTtsShutdown(mTts);
        // With mTts null, updateDefaultEngine must run again before saveSpeechToFile is used.
        mTts = null;
    }

    public interface FailoverTtsListener {
        void onUtteranceStarted(String utteranceId);

        void onUtteranceCompleted(String utteranceId, boolean success);

        void onUtteranceError(String utteranceId, boolean isLanguageNotSupported);

        void onTtsInitialized(boolean error);
    }
}
