/*
 * Fulfils the same speech contract on top of RobustTts. Languages in the resource list go straight
 * to Microsoft speech as MP3. Other languages are synthesized by RobustTts into a WAV, which is
 * converted to MP3 on the io scheduler and handed back on the main thread, and a RobustTts failure
 * falls back to Microsoft. The WAV is deleted once conversion ends, whether it succeeded or not.
 * Pending conversions live in a CompositeDisposable, so shutdown cancels them and their callbacks
 * never run.
 */
package com.zenvafen.helper.tts;

import android.content.Context;

import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.R;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.tts.failover.RobustTts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TextToSpeechServiceWithRobustTts implements TextToSpeechService {

    public static final String EXTENSION_WAV = ".wav";
    public static final String EXTENSION_MP3 = ".mp3";

    private final Context mContext;
    private final LanguageHelper languageHelper;
    private final MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3;

    private final RobustTts mRobustTts;
    private final List<String> alwaysMicrosoftLanguages;
    private final CompositeDisposable mDisposables;

    public TextToSpeechServiceWithRobustTts(Context context,
                                            LanguageHelper languageHelper,
                                            MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3) {

        mContext = context;
        this.languageHelper = languageHelper;
        this.microsoftTranslatorServiceV3 = microsoftTranslatorServiceV3;
        mRobustTts = new RobustTts(context);
        // The list is read once in the constructor, so speech and isAlwaysMicrosoftLanguage work
        // before init.
        alwaysMicrosoftLanguages = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.always_microsoft_speech_languages)));
        mDisposables = new CompositeDisposable();

    }

    @Override
    public void init(Context context, Tts.OnInitListener onInitListener) {

        // The context argument is ignored, and the listener always gets true because RobustTts's
        // callback carries no result.
        mRobustTts.initialize(new RobustTts.OnInitListener() {
            @Override
            public void initialized() {
                onInitListener.onInit(true);
            }
        });
    }

    @Override
    public void shutdown() {

        mRobustTts.shutdown();
        // clear() disposes the pending conversions but, unlike dispose(), leaves the container
        // usable for later speech calls.
        mDisposables.clear();

    }

    @Override
    public void speech(Map<String, String> apisKeys, String word, String languageCode, String cacheDir, String fileName,
                       SpeechCallback speechCallback) {

        String formattedLanguageCode = formatLanguageCode(languageCode);

        if (alwaysMicrosoftLanguages.contains(formattedLanguageCode)) {

            // Microsoft writes the MP3 directly, so the name is forced to the .mp3 extension.
            speechWithMicrosoft(apisKeys.get("microsoft_speech"), formattedLanguageCode, word, cacheDir, getMp3Filename(fileName), speechCallback);

        } else {

            // RobustTts writes WAV, so the name gets the .wav extension first, and the MP3 comes
            // from the conversion below.
            mRobustTts.saveSoundToFile(word, formattedLanguageCode, FilesUtil.getFile(mContext, cacheDir, getWavFilename(fileName)),
                    new RobustTts.Listener() {
                        @Override
                        public void onSuccess(File wavFile) {

                            mDisposables.add(FilesUtil.convertWavToMp3Rx(wavFile)
                                    .doFinally(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            wavFile.delete();
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())

                                    .subscribeWith(new DisposableSingleObserver<File>() {
                                        @Override
                                        public void onSuccess(File mp3File) {
                                            speechCallback.onSuccess(mp3File);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            speechCallback.onError(e);
                                        }
                                    }));

                        }

                        @Override
                        public void onError(Throwable throwable) {

                            String languageCodeMicrosoft;

                            // Same Indonesian remapping as in TextToSpeechServiceImpl: only the
                            // getIndonesianIn code is replaced by getIndonesianId before falling
                            // back.
                            if (formattedLanguageCode.equals(languageHelper.getIndonesianIn())) {
                                languageCodeMicrosoft = languageHelper.getIndonesianId();
                            } else {
                                languageCodeMicrosoft = formattedLanguageCode;
                            }

                            speechWithMicrosoft(apisKeys.get("microsoft_speech"), languageCodeMicrosoft, word, cacheDir, getMp3Filename(fileName), speechCallback);

                        }
                    });
        }
    }

    private String getMp3Filename(String fileName) {
        return getFilenameWithExtension(fileName, EXTENSION_MP3, EXTENSION_WAV);
    }

    private String getWavFilename(String fileName) {
        return getFilenameWithExtension(fileName, EXTENSION_WAV, EXTENSION_MP3);
    }

    /**
     * Swaps or appends the extension, case-sensitively. For .wav, "a.wav" stays, "a.mp3" becomes
     * "a.wav", "a" becomes "a.wav" and "a.ogg" becomes "a.ogg.wav".
     */
    private String getFilenameWithExtension(String fileName, String extension, String oldExtension) {

        if (fileName.endsWith(extension))
            return fileName;

        if (fileName.endsWith(oldExtension))
            return fileName.substring(0, fileName.length() - oldExtension.length()) + extension;

        return fileName + extension;
    }

    /**
     * Forwards Microsoft's callback to the caller's SpeechCallback one to one.
     */
    private void speechWithMicrosoft(String key, String languageCode, String word, String directory,
                                        String nameFile, SpeechCallback speechCallback) {

        microsoftTranslatorServiceV3.speech(key, languageCode, word, directory, nameFile, new MicrosoftTranslatorServiceV3.SpeechCallback() {
            @Override
            public void onSuccess(File mp3File) {
                speechCallback.onSuccess(mp3File);
            }

            @Override
            public void onError(Throwable throwable) {
                speechCallback.onError(throwable);
            }
        });

    }

    @Override
    public boolean isAlwaysMicrosoftLanguage(String languageCode) {
        return alwaysMicrosoftLanguages.contains(formatLanguageCode(languageCode));
    }

    /**
     * "en_us" becomes "en-US" and only the first two parts survive. The code needs text after its
     * separator, or the second-part access throws.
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
