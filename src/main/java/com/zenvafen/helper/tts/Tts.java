/*
 * Wraps Android's TextToSpeech across every installed engine. Construction starts the default
 * engine, and when that engine first answers, one more instance is created for each other
 * installed engine. OnInitListener fires once every engine has answered, with true if at least one
 * loaded. saveSoundToFile hands the text to the first loaded engine that supports the locale, keys
 * the request by the output path, and on completion converts the WAV to MP3 before calling back.
 * shutdown stops every engine created, loaded or not.
 */
package com.zenvafen.helper.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.util.Log;

import com.zenvafen.helper.FilesUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

class Tts {
    private static final String TAG = Tts.class.getName();

    private Context context;
    /**
     * Holds only engines that loaded, in the order their callbacks arrived, and saveSoundToFile
     * tries them in this order.
     */
    private List<TextToSpeech> ttsList = new ArrayList<>();
    // Every engine created, including those still loading or that failed, so shutdown reaches all.
    private List<TextToSpeech> createdEngines = new ArrayList<>();
    // The callback of each file being written, by utterance id (the file's path).
    private final Map<String, TtsSpeechCallback> pendingCallbacks = new ConcurrentHashMap<>();

    /**
     * Stays -1 until the first engine answers, so saveSoundToFile refuses requests while engines
     * are still loading.
     */
    private volatile int totalEngines = -1;
    private volatile int loadedEngines = 0;

    Tts(Context context, OnInitListener onInitListener) {
        this.context = context;

        class TtsOnInitListener implements TextToSpeech.OnInitListener {
            /**
             * Assigned only after the TextToSpeech constructor returns, so onInit can find it
             * null, and the null checks then count this single engine.
             */
            private TextToSpeech tts;

            @Override
            public void onInit(int status) {
                // One lock on the Tts guards the counters and lists, since each engine answers
                // through its own callback.
                synchronized (Tts.this) {

                    if (status == TextToSpeech.SUCCESS) {
                        if (tts != null) {
                            ttsList.add(tts);
                        }
                    }

                    // Only the first callback sizes the set. With three installed engines,
                    // totalEngines becomes 3 and the two non-default ones are created here, so the
                    // third answer completes initialization.
                    if (loadedEngines == 0) {
                        if (tts != null) {
                            totalEngines = tts.getEngines().size();
                            Log.d("totalEngines", totalEngines + "");
                            for (TextToSpeech.EngineInfo engine : tts.getEngines()) {
                                if (!engine.name.equals(tts.getDefaultEngine())) {
                                    TtsOnInitListener listener = new TtsOnInitListener();
                                    listener.tts = new TextToSpeech(Tts.this.context, listener, engine.name);
                                    createdEngines.add(listener.tts);
                                }
                            }
                        } else {
                            // With no engine object only this callback is counted, so
                            // initialization ends now.
                            totalEngines = 1;
                        }
                    }

                    loadedEngines++;
                    if (loadedEngines == totalEngines) {
                        onInitListener.onInit(!ttsList.isEmpty());
                    }
                    Log.d("loadedEngines", loadedEngines + "");
                }
            }
        }
        TtsOnInitListener listener = new TtsOnInitListener();
        listener.tts = new TextToSpeech(Tts.this.context, listener);
        createdEngines.add(listener.tts);
    }

    void saveSoundToFile(String textForSpeech, String language, File out, TtsSpeechCallback ttsSpeechCallback) {

        Locale locale;

        // "pt-br" becomes Locale("pt", "BR"), and a code without "-" gives a language-only locale.
        if (language.contains("-")) {
            String[] languages = language.split("-");
            locale = new Locale(languages[0], languages[1].toUpperCase());
        } else {
            locale = new Locale(language);
        }

        if (loadedEngines != totalEngines) {
            ttsSpeechCallback.onError(new Exception("No coinciden el los engines"));
            return;
        }

        for (TextToSpeech tts : ttsList) {
            try {
                int result = tts.isLanguageAvailable(locale);

                // Engines lacking the language are skipped, and when none is left the error after
                // the loop is reported.
                if (result == TextToSpeech.LANG_MISSING_DATA
                        || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    // Language is not available.
                    continue;
                }

                // FromHtml to remove html characters
                textForSpeech = Html.fromHtml(textForSpeech).toString();

                // Engines are shared between calls, so the locale is set on every request.
                tts.setLanguage(locale);

                // The file's path is the utterance id, so each answer of the engine reaches the
                // caller of that file, also when several files are being written at once.
                final HashMap<String, String> utteranceParams = new HashMap<String, String>();
                utteranceParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, out.getAbsolutePath());
                pendingCallbacks.put(out.getAbsolutePath(), ttsSpeechCallback);
                // The listener is replaced on each call, but it looks callbacks up by utterance
                // id, so requests queued earlier on this engine still reach their own callers.
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        Log.d("save sound: ", " getAccount");
                    }

                    @Override
                    public void onDone(String s) {
                        // Removing the entry makes each callback fire at most once.
                        TtsSpeechCallback callback = pendingCallbacks.remove(s);
                        if (callback == null) {
                            return;
                        }
                        // Completion is reported only after the WAV has been converted.
                        FilesUtil.convertWavToMp3(new File(s), callback::onSuccess, callback::onError);
                        // stop() would also drop the files still queued.
                        if (pendingCallbacks.isEmpty()) {
                            tts.stop();
                        }
                    }

                    @Override
                    public void onError(String s) {
                        Log.d("save sound: ", " error");
                        TtsSpeechCallback callback = pendingCallbacks.remove(s);
                        if (callback == null) {
                            return;
                        }

                        // The partial file at the failed path is removed before the caller is
                        // told.
                        if (new File(s).delete()) {
                            Log.i(TAG, "Se elimino el fichero temporal");
                        }
                        if (pendingCallbacks.isEmpty()) {
                            tts.stop();
                        }
                        callback.onError(new Exception(s));
                    }
                });
                // This only queues the work, and the result arrives through the listener above.
                tts.synthesizeToFile(textForSpeech, utteranceParams, out.getAbsolutePath());

                return;

            } catch (IllegalArgumentException e) {
                Timber.e(e);
            }
        }

        ttsSpeechCallback.onError(new Exception("No se intento crear el audio"));
    }

    void shutdown() {
        // The lists are not cleared, so a Tts is not reused after shutdown, and
        // TextToSpeechServiceImpl drops its reference instead.
        for (TextToSpeech tts : createdEngines) {

            try {
                tts.shutdown();
            } catch (IllegalArgumentException e) {
                Timber.e(e, "Error al cerrar el TTS");
            }
        }
    }

    /**
     * success is true when at least one engine loaded.
     */
    public interface OnInitListener {
        void onInit(boolean success);
    }

    public interface TtsSpeechCallback {
        void onSuccess(File mp3File);

        void onError(Throwable throwable);
    }
}
