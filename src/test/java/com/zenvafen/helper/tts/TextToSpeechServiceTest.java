/*
 * Exercises the text-to-speech services under Robolectric. TextToSpeechServiceImpl speaks through
 * the Microsoft service, and TextToSpeechServiceWithRobustTts falls back to it when the device
 * engine lacks a language; Tts and RobustTts are also tested directly. The service tests share one
 * callback that fills the file or error reference, and waitForAnswer polls until one of them is
 * set. The engine tests answer the shadowed TextToSpeech's init and progress callbacks by hand,
 * then read what each request got from a list of answers. Written files are checked by decoding
 * them with jump3r, so they must hold real MP3 frames.
 */
package com.zenvafen.helper.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.zenvafen.helper.ReplacementServers;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.zenvafen.helper.tts.failover.RobustTts;

import de.sciss.jump3r.lowlevel.LameDecoder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechServiceTest {

    /**
     * Only the speech key is present, and both service tests hand this map to speech.
     */
    private static final Map<String, String> KEYS = new HashMap<>();

    static {
        KEYS.put("microsoft_speech", "SPEECH_KEY_PLACEHOLDER");
    }

    private final AtomicReference<File> file = new AtomicReference<>();
    private final AtomicReference<Throwable> error = new AtomicReference<>();
    /**
     * There is one instance per test object, and JUnit builds a new object for each test, so both
     * references start null every time.
     */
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
        // The speech services ask only for the two Indonesian codes here. Any other method, Object
        // methods included, throws UnsupportedOperationException.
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
        // Either a file or an error ends the wait, so the assertions that follow report which one
        // came.
        ReplacementServers.await(() -> file.get() != null || error.get() != null);
    }

    /** The file holds MP3 frames that jump3r's decoder reads back as sound. */
    private static void assertMp3(File mp3) {
        // An empty file fails the test before the decoder is opened.
        assertTrue(mp3.length() > 0);
        LameDecoder decoder = new LameDecoder(mp3.getAbsolutePath());
        // The buffer has room for 1152 × 2 × 2 = 4608 bytes of decoded samples, and one decode
        // call is all the check needs.
        ByteBuffer pcm = ByteBuffer.allocate(1152 * 2 * 2);
        decoder.decode(pcm, false);
        decoder.close();
        assertTrue(pcm.remaining() > 0);
    }

    @Test
    public void alwaysMicrosoftLanguageIsSpokenIntoAnMp3File() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TextToSpeechServiceImpl service = new TextToSpeechServiceImpl(languageHelper(), new MicrosoftTranslatorServiceV3(context));
        // The init callback is ignored, and speech is asked for straight after.
        service.init(context, success -> { });

        // The file lands in the app's external files directory under the given folder name, as the
        // expected path below shows.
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
        // This service binds the device engine itself, so the shadow's last TextToSpeech instance
        // is the one it created. Unlike the two engine tests below, this test adds no language
        // availability to the shadow.
        TextToSpeechServiceWithRobustTts service = new TextToSpeechServiceWithRobustTts(context, languageHelper(), new MicrosoftTranslatorServiceV3(context));
        AtomicBoolean initialized = new AtomicBoolean();
        service.init(context, success -> initialized.set(true));
        // The device's engine answers the binding (Robolectric's TextToSpeech leaves that to the test).
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Speech is requested only after the init callback has reported the engine's SUCCESS.
        ReplacementServers.await(initialized::get);

        // The device engine reports the language as not supported and there is no other engine.
        service.speech(KEYS, "Hello world", "en_us", "sounds", "hello.wav", callback);
        waitForAnswer();
        service.shutdown();

        assertNull(error.get());
        // The request named a .wav file, but the fallback answers with the same base name ending
        // in .mp3.
        assertEquals("hello.mp3", file.get().getName());
        assertMp3(file.get());
    }

    @Test
    public void languageWithoutAVoiceEndsInTheErrorCallback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TextToSpeechServiceWithRobustTts service = new TextToSpeechServiceWithRobustTts(context, languageHelper(), new MicrosoftTranslatorServiceV3(context));

        // The service is never initialised here, and "xx" has no voice, so the error message must
        // name that code.
        service.speech(KEYS, "text", "xx", "sounds", "nothing.mp3", callback);
        waitForAnswer();

        // No file may be reported alongside the error.
        assertNull(file.get());
        assertTrue(error.get().getMessage().contains("xx"));
    }

    /** Robolectric's engine, which here writes each file as a short tone and keeps the utterance ids it was given. */
    @Implements(TextToSpeech.class)
    public static class ToneEngine extends ShadowTextToSpeech {
        /**
         * Static so the test can read the ids this shadow recorded. It outlives each test, so the
         * test that reads it clears it before its requests.
         */
        static final List<String> utteranceIds = new ArrayList<>();

        @Implementation
        @Override
        protected int synthesizeToFile(CharSequence text, Bundle params, File file, String utteranceId) throws java.io.IOException {
            utteranceIds.add(utteranceId);
            // 22050 bytes hold 11025 16-bit samples, which is half a second at 22050 Hz.
            byte[] pcm = new byte[22050];
            for (int i = 0; i < pcm.length / 2; i++) {
                // A 440 Hz sine with amplitude 12000 within the signed 16-bit range; at i = 0 the
                // sample is 0.
                short sample = (short) (Math.sin(2 * Math.PI * 440 * i / 22050) * 12000);
                // Little-endian, low byte first and then high byte: 12000 (0x2EE0) is stored as
                // 0xE0, 0x2E, matching the format's bigEndian false.
                pcm[2 * i] = (byte) sample;
                pcm[2 * i + 1] = (byte) (sample >> 8);
            }
            // The frame count is pcm.length / 2 = 11025, since each mono frame takes two bytes.
            AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(pcm), new AudioFormat(22050, 16, 1, true, false),
                    pcm.length / 2), AudioFileFormat.Type.WAVE, file);
            // Reports success without calling any progress listener, so the test fires onDone
            // itself.
            return TextToSpeech.SUCCESS;
        }
    }

    @Test
    @Config(shadows = ToneEngine.class)
    public void twoFilesAskedOfTheDeviceEngineAtOnceEachReachTheirCaller() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // One speech engine is installed.
        ComponentName installed = new ComponentName("com.example.tts", "com.example.tts.TtsService");
        // The filter uses the TTS service action with the default category, so the package manager
        // lists the installed component as a speech engine.
        IntentFilter filter = new IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(installed);
        shadowOf(context.getPackageManager()).addIntentFilterForService(installed, filter);
        // Marks English as available on the shadowed engine for the requests below.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        AtomicBoolean ready = new AtomicBoolean();
        Tts tts = new Tts(context, ready::set);
        // The shadow of the TextToSpeech that Tts just created. Its init and progress listeners
        // are driven by hand below.
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(ready.get());

        List<String> answers = new ArrayList<>();
        File sounds = context.getExternalFilesDir("sounds");
        // The static list may still hold ids from earlier tests, so it is cleared before the two
        // requests.
        ToneEngine.utteranceIds.clear();
        // Both requests are made before either finishes, so each answer must be matched to its
        // request by utterance id.
        tts.saveSoundToFile("first", "en", new File(sounds, "first.wav"), answer(answers, "first"));
        tts.saveSoundToFile("second", "en", new File(sounds, "second.wav"), answer(answers, "second"));
        // The engine finishes the two files in turn.
        for (String utteranceId : ToneEngine.utteranceIds) {
            // Ids are fired in the order synthesizeToFile received them: first, then second.
            engine.getUtteranceProgressListener().onDone(utteranceId);
        }
        // Runs whatever was posted to the main looper before the answers are checked.
        ShadowLooper.idleMainLooper();
        tts.shutdown();

        // Each .wav request comes back as an .mp3 with the same base name, delivered to the
        // callback of its own request.
        assertEquals(Arrays.asList("first: first.mp3", "second: second.mp3"), answers);
    }

    @Test
    public void robustTtsAnswersEveryRequestAndShutsItsEngineDown() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        // No ToneEngine shadow is configured here, so synthesizeToFile gives whatever result the
        // stock shadow is set to.
        RobustTts robustTts = new RobustTts(context);
        robustTts.initialize();
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        List<String> answers = new ArrayList<>();
        File sounds = context.getExternalFilesDir("sounds");
        // Twenty requests in a row, several within one millisecond, then one that the engine writes at once.
        for (int i = 0; i < 20; i++) {
            // All twenty use the name "waiting", so they are told apart only by count.
            robustTts.saveSoundToFile("text " + i, "en", new File(sounds, i + ".wav"), answer(answers, "waiting"));
        }
        // From here on, the shadow's synthesizeToFile reports SUCCESS, so the next request
        // completes at once.
        engine.simulateSynthesizeToFileResult(TextToSpeech.SUCCESS);
        robustTts.saveSoundToFile("last", "en", new File(sounds, "last.wav"), answer(answers, "last"));
        // Only the last request has answered, keeping its .wav name, while the twenty earlier ones
        // are still pending.
        assertEquals(Collections.singletonList("last: last.wav"), answers);

        // Shutting down answers every pending request with an error and shuts the engine down.
        robustTts.shutdown();

        assertTrue(engine.isShutdown());
        assertEquals(21, answers.size());
        // The 20 errors plus the one success make up the 21 answers.
        assertEquals(20, Collections.frequency(answers, "waiting: error"));
    }

    private static Answer answer(List<String> answers, String name) {
        return new Answer(answers, name);
    }

    /** Notes each answer as "name: file" or "name: error". */
    private static class Answer implements RobustTts.Listener, Tts.TtsSpeechCallback {
        private final List<String> answers;
        private final String name;

        Answer(List<String> answers, String name) {
            this.answers = answers;
            this.name = name;
        }

        @Override
        public void onSuccess(File file) {
            answers.add(name + ": " + file.getName());
        }

        @Override
        public void onError(Throwable e) {
            answers.add(name + ": error");
        }
    }
}
