/*
 * Turns a word into an audio file with the device's speech engines through Tts. Some languages go
 * straight to Microsoft speech, and Microsoft is also the fallback when local synthesis fails.
 * init is counted: the first caller builds the Tts, callers arriving while it loads are queued and
 * told once it finishes, and shutdown frees it only when every init has been matched. Every init
 * listener receives true whatever the outcome, so callers always proceed and rely on the fallback.
 * speech and isAlwaysMicrosoftLanguage need init to have run first, since the language list is
 * read there.
 */
package com.zenvafen.helper.tts;

import android.content.Context;

import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.R;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TextToSpeechServiceImpl implements TextToSpeechService {
    /**
     * These are the values of ttsStatus, and NOT_INITIALIZED also follows a failed load or a
     * shutdown, so the next init builds a new Tts.
     */
    private static final int NOT_INITIALIZED = 0;
    private static final int INITIALIZING = 1;
    private static final int INITIALIZED = 2;
    private final LanguageHelper languageHelper;
    private final MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3;

    private final AtomicInteger ttsStatus;
    private final List<Tts.OnInitListener> pendingListeners;
    /**
     * Counts init calls not yet matched by shutdown: for example init, init, shutdown leaves 1 and
     * keeps the engine, and the second shutdown frees it.
     */
    private final AtomicInteger initializeCounts;

    private List<String> alwaysMicrosoftLanguages;

    private Tts tts;
    private Context context;

    public TextToSpeechServiceImpl(LanguageHelper languageHelper,
                                   MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3) {
        this.languageHelper = languageHelper;
        this.microsoftTranslatorServiceV3 = microsoftTranslatorServiceV3;

        ttsStatus = new AtomicInteger(NOT_INITIALIZED);
        pendingListeners = new LinkedList<>();
        initializeCounts = new AtomicInteger(0);
    }

    @Override
    public void init(Context context, Tts.OnInitListener onInitListener) {
        initializeCounts.incrementAndGet();

        // compareAndSet lets exactly one caller move from NOT_INITIALIZED and create the engine,
        // and the others take the branches below.
        if (ttsStatus.compareAndSet(NOT_INITIALIZED, INITIALIZING)) {
            this.context = context;

            tts = new Tts(context, success -> {
                if (success) {
                    ttsStatus.set(INITIALIZED);
                } else {
                    // Consider all future attempts to use TTS failed until it is reinitialized
                    ttsStatus.set(NOT_INITIALIZED);
                }

                onInitListener.onInit(true); // always return success so the fallback service can be used when TTS fails

                // The status is set before this lock is taken and the waiting branch checks it
                // under the same lock, so a queued listener is either drained here or told
                // directly.
                synchronized (pendingListeners) {
                    for (Tts.OnInitListener listener : pendingListeners) {
                        listener.onInit(true);
                    }

                    pendingListeners.clear();
                }
            });

            alwaysMicrosoftLanguages = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.always_microsoft_speech_languages)));
        } else if (ttsStatus.get() == INITIALIZED) {
            onInitListener.onInit(true);
        } else {
            synchronized (pendingListeners) {
                if (ttsStatus.get() == INITIALIZING) {
                    pendingListeners.add(onInitListener);
                } else {
                    // In case between the first if and this one the tts has been initialized or has failed.
                    onInitListener.onInit(true); // always return success so the fallback service can be used when TTS fails
                }
            }
        }
    }

    @Override
    public void shutdown() {
        if(initializeCounts.decrementAndGet() <= 0) {
            ttsStatus.set(NOT_INITIALIZED);

            if(tts != null){
                tts.shutdown();
                this.tts = null;
            }
        }
    }

    @Override
    public void speech(Map<String, String> apisKeys, String word, String languageCode, String directory,
                       String nameFile, SpeechCallback speechCallback) {

        String formattedLanguageCode = formatLanguageCode(languageCode);

        // The list holds formatted codes, so "pt_br" is matched as "pt-BR".
        if (alwaysMicrosoftLanguages.contains(formattedLanguageCode)) {
            microsoftTranslatorServiceV3.speech(apisKeys.get("microsoft_speech"), formattedLanguageCode,
                    word, directory, nameFile, new MicrosoftTranslatorServiceV3.SpeechCallback() {
                @Override
                public void onSuccess(File file) {
                    speechCallback.onSuccess(file);
                }

                @Override
                public void onError(Throwable throwable) {
                    speechCallback.onError(throwable);
                }
            });
        } else {
            // tts is null before init and after the last shutdown.
            if (tts == null) {
                speechCallback.onError(new Exception("El TTS no está disponible"));

                return;
            }

            // Tts writes the WAV to this path and reports the MP3 it converts it into, and every
            // occurrence of FilesUtil.MP3 in the name becomes FilesUtil.WAV.
            tts.saveSoundToFile(word, formattedLanguageCode, FilesUtil.getFile(context, directory, nameFile.replace(FilesUtil.MP3, FilesUtil.WAV)),
                    new Tts.TtsSpeechCallback() {
                        @Override
                        public void onSuccess(File file) {
                            speechCallback.onSuccess(file);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            String languageCodeMicrosoft;

                            // Only the Indonesian code from getIndonesianIn is swapped for the one
                            // from getIndonesianId before asking Microsoft, and every other code
                            // goes through unchanged.
                            if (formattedLanguageCode.equals(languageHelper.getIndonesianIn())) {
                                languageCodeMicrosoft = languageHelper.getIndonesianId();
                            } else {

                                languageCodeMicrosoft = formattedLanguageCode;

                            }

                            microsoftTranslatorServiceV3.speech(apisKeys.get("microsoft_speech"), languageCodeMicrosoft,
                                    word, directory, nameFile, new MicrosoftTranslatorServiceV3.SpeechCallback() {
                                        @Override
                                        public void onSuccess(File file) {
                                            speechCallback.onSuccess(file);
                                        }

                                        @Override
                                        public void onError(Throwable throwable) {
                                            speechCallback.onError(throwable);
                                        }
                                    });
                        }
                    });
        }
    }

    @Override
    public boolean isAlwaysMicrosoftLanguage(String languageCode) {
        return alwaysMicrosoftLanguages.contains(formatLanguageCode(languageCode));
    }

    /**
     * Turns "_" into "-" and upper-cases the part after the first separator, so "en_us" becomes
     * "en-US" and "es" stays as it is. Parts after a second separator are dropped, so "zh-hant-tw"
     * becomes "zh-HANT". A code must have text after its separator, because split leaves no second
     * part for "en-".
     */
    private String formatLanguageCode(String languageCode) {
        String formattedLanguageCode = languageCode;

        if (languageCode.contains("_")) {
            formattedLanguageCode = languageCode.replace("_", "-");
        }

        if (formattedLanguageCode.contains("-")) {
            String[] sLangDialect = formattedLanguageCode.split("-");
            formattedLanguageCode = sLangDialect[0] + "-" + sLangDialect[1].toUpperCase();
        }

        return formattedLanguageCode;
    }
}
