/*
 * Makes two blocking HTTP calls on an io thread: a voice-list request picks the voice, then an
 * SSML request returns the audio bytes, which are written to the target file. The callback
 * receives the file or the error on the main thread. Both requests carry the same subscription key
 * header.
 */
package com.zenvafen.helper.translate.microsoft;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenvafen.helper.FilesUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Microsoft's speech service (text to speech REST API): picks a voice for the language from the
 * voice list, then asks for the text spoken as MP3 and writes it where FilesUtil.getFile puts
 * directory/fileName. The base address is the "microsoft.speech.base_url" setting.
 */
public class MicrosoftTranslatorServiceV3 {

    /**
     * Read with System.getProperty on every synthesis, so it can be changed at runtime. If it is
     * unset, the default base is used.
     */
    public static final String BASE_URL_SETTING = "microsoft.speech.base_url";
    /**
     * Ends with a slash because "v1" and "voices/list" are appended to it directly.
     */
    private static final String API_BASE_URL = "https://westeurope.tts.speech.microsoft.com/cognitiveservices/";
    /**
     * Sent as a header asking for mono MP3 at 16 kHz and 128 kbit/s.
     */
    private static final String OUTPUT_FORMAT = "audio-16khz-128kbitrate-mono-mp3";

    private final Context context;
    /**
     * One client per service instance, used by both requests.
     */
    private final OkHttpClient client = new OkHttpClient();

    public MicrosoftTranslatorServiceV3(Context context) {
        this.context = context;
    }

    public void speech(String key, String languageCode, String text, String directory, String fileName,
                       SpeechCallback speechCallback) {
        // The target file is resolved on the calling thread, before the background work starts.
        File out = FilesUtil.getFile(context, directory, fileName);
        // Any IOException from either request or from writing the file reaches onError.
        Single.fromCallable(() -> synthesize(key, languageCode, text, out))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(speechCallback::onSuccess, speechCallback::onError);
    }

    private File synthesize(String key, String languageCode, String text, File out) throws IOException {
        String baseUrl = System.getProperty(BASE_URL_SETTING, API_BASE_URL);
        Voice voice = findVoice(baseUrl, key, languageCode);

        // The locale and short name come from the chosen voice. The text is HTML-encoded so
        // characters such as < and & cannot break the XML; for example, "a<b" is sent as "a&lt;b".
        String ssml = "<speak version='1.0' xml:lang='" + voice.locale + "'><voice xml:lang='" + voice.locale
                + "' name='" + voice.shortName + "'>" + TextUtils.htmlEncode(text) + "</voice></speak>";
        Request request = new Request.Builder()
                .url(baseUrl + "v1")
                .header("Ocp-Apim-Subscription-Key", key)
                .header("X-Microsoft-OutputFormat", OUTPUT_FORMAT)
                .header("User-Agent", context.getPackageName())
                .post(RequestBody.create(MediaType.parse("application/ssml+xml"), ssml))
                .build();
        // try-with-resources closes the response, and its body, on every exit.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                // A non-success status or a missing body ends the call before any file is written.
                throw new IOException("Error al generar el audio: [" + response.code() + "] " + response.message());
            }
            // The whole body is read into memory and written in one go, replacing any existing
            // file contents.
            try (OutputStream os = new FileOutputStream(out)) {
                os.write(response.body().bytes());
            }
        }
        return out;
    }

    /**
     * The first voice whose locale is the language code ("en-US"), or starts with it ("en").
     */
    private Voice findVoice(String baseUrl, String key, String languageCode) throws IOException {
        Request request = new Request.Builder()
                .url(baseUrl + "voices/list")
                .header("Ocp-Apim-Subscription-Key", key)
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Error al pedir las voces: [" + response.code() + "] " + response.message());
            }
            // Gson parses the reply as a JSON array of voices.
            Voice[] voices = new Gson().fromJson(response.body().charStream(), Voice[].class);
            // First pass: an exact match ignoring case, so "en-gb" finds "en-GB".
            for (Voice voice : voices) {
                if (voice.locale.equalsIgnoreCase(languageCode)) {
                    return voice;
                }
            }
            // Second pass: a prefix match with the dash added, so "en" matches the first "en-…"
            // voice in list order.
            for (Voice voice : voices) {
                if (voice.locale.toLowerCase().startsWith(languageCode.toLowerCase() + "-")) {
                    return voice;
                }
            }
        }
        // Reached when neither pass matches, including when the list is empty.
        throw new IOException("No hay voz para '" + languageCode + "'");
    }

    /**
     * Only these two keys are read from each list entry; Gson ignores any others.
     */
    private static class Voice {
        @SerializedName("ShortName")
        String shortName;
        @SerializedName("Locale")
        String locale;
    }

    public interface SpeechCallback {
        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
