package com.zenvafen.helper.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.zenvafen.helper.ReplacementServers;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import de.sciss.jump3r.lowlevel.LameDecoder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechServiceTest {

    private static final Map<String, String> KEYS = new HashMap<>();

    static {
        KEYS.put("microsoft_speech", "SPEECH_KEY_PLACEHOLDER");
    }

    private final AtomicReference<File> file = new AtomicReference<>();
    private final AtomicReference<Throwable> error = new AtomicReference<>();
    private final TextToSpeechService.SpeechCallback callback = new TextToSpeechService.SpeechCallback() {
        @Override
        public void onSuccess(File result) {
            file.set(result);
        }

        @Override
        public void onError(Throwable throwable) {
            error.set(throwable);
        }
    };

    @BeforeClass
    public static void startServers() throws Exception {
        ReplacementServers.start();
    }

    /** Indonesian codes are all the LanguageHelper the speech services ask for. */
    private static LanguageHelper languageHelper() {
        return (LanguageHelper) Proxy.newProxyInstance(LanguageHelper.class.getClassLoader(),
                new Class<?>[]{LanguageHelper.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getIndonesianIn":
                            return "in";
                        case "getIndonesianId":
                            return "id";
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private void waitForAnswer() throws InterruptedException {
        ReplacementServers.await(() -> file.get() != null || error.get() != null);
    }

    /** The file holds MP3 frames that jump3r's decoder reads back as sound. */
    private static void assertMp3(File mp3) {
        assertTrue(mp3.length() > 0);
        LameDecoder decoder = new LameDecoder(mp3.getAbsolutePath());
        ByteBuffer pcm = ByteBuffer.allocate(1152 * 2 * 2);
        decoder.decode(pcm, false);
        decoder.close();
        assertTrue(pcm.remaining() > 0);
    }

    @Test
    public void alwaysMicrosoftLanguageIsSpokenIntoAnMp3File() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TextToSpeechServiceImpl service = new TextToSpeechServiceImpl(languageHelper(), new MicrosoftTranslatorServiceV3(context));
        service.init(context, success -> { });

        service.speech(KEYS, "Bon dia a tothom", "ca", "sounds", "greeting.mp3", callback);
        waitForAnswer();
        service.shutdown();

        assertNull(error.get());
        assertEquals(new File(context.getExternalFilesDir("sounds"), "greeting.mp3"), file.get());
        assertMp3(file.get());
    }

    @Test
    public void languageTheDeviceEngineLacksFallsBackToMicrosoftUnderTheMp3Name() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TextToSpeechServiceWithRobustTts service = new TextToSpeechServiceWithRobustTts(context, languageHelper(), new MicrosoftTranslatorServiceV3(context));
        AtomicBoolean initialized = new AtomicBoolean();
        service.init(context, success -> initialized.set(true));
        // The device's engine answers the binding (Robolectric's TextToSpeech leaves that to the test).
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ReplacementServers.await(initialized::get);

        // The device engine reports the language as not supported and there is no other engine.
        service.speech(KEYS, "Hello world", "en_us", "sounds", "hello.wav", callback);
        waitForAnswer();
        service.shutdown();

        assertNull(error.get());
        assertEquals("hello.mp3", file.get().getName());
        assertMp3(file.get());
    }

    @Test
    public void languageWithoutAVoiceEndsInTheErrorCallback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TextToSpeechServiceWithRobustTts service = new TextToSpeechServiceWithRobustTts(context, languageHelper(), new MicrosoftTranslatorServiceV3(context));

        service.speech(KEYS, "text", "xx", "sounds", "nothing.mp3", callback);
        waitForAnswer();

        assertNull(file.get());
        assertTrue(error.get().getMessage().contains("xx"));
    }
}
