/*
 * Wraps a failover text-to-speech engine to write spoken text into files, and reports each
 * request's outcome to that request's own Listener. An atomic status moves from uninitialized to
 * initializing when initialization starts, to initialized when the engine reports ready, and back
 * to uninitialized on shutdown. Each accepted request is stored under a random utterance id, and
 * the engine's utterance callbacks remove it by that id to report success or error. A
 * language-not-supported error parks the request until the next engine initialization callback,
 * which resubmits it.
 */
package com.zenvafen.helper.tts.failover;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class RobustTts implements FailoverTextToSpeech.FailoverTtsListener{

    private static final int STATUS_UNINITIALIZED = 0;
    private static final int STATUS_INITIALIZING = 1;
    private static final int STATUS_INITIALIZED = 2;

    private final FailoverTextToSpeech mFailoverTextToSpeech;
    /**
     * Requests waiting for an engine callback, keyed by utterance id; entries leave on completion,
     * on error or on shutdown.
     */
    private final TreeMap<String, TaskToSpeech> mTasks;
    private final AtomicInteger mStatus;

    private OnInitListener mOnInitListener;
    /**
     * Holds a single request waiting to be resubmitted after the engine reinitializes; a later
     * language error replaces it.
     */
    private TaskToSpeech mPendingTaskChangingTts;

    public RobustTts(Context context)
    {
        mFailoverTextToSpeech = new FailoverTextToSpeech(context);
        // Registers for the utterance and initialization callbacks implemented below.
        mFailoverTextToSpeech.addListener(this);
        mTasks = new TreeMap<>();
        mStatus = new AtomicInteger(STATUS_UNINITIALIZED);
    }


    public void initialize()
    {
        initialize(null);
    }

    public void initialize(OnInitListener onInitListener)
    {
        mOnInitListener = onInitListener;
        initializeFailoverTextToSpeech();
    }

    public void saveSoundToFile(String text, String languageCode, File file, Listener listener)
    {
        saveSoundToFile(new TaskToSpeech(listener, text, languageCode, file));
    }

    private void saveSoundToFile(TaskToSpeech taskToSpeech)
    {
        // A request made before initialization finishes is not queued: it starts initialization if
        // needed and fails at once, so the caller must retry after OnInitListener fires.
        if (mStatus.get() != STATUS_INITIALIZED)
        {
            initializeFailoverTextToSpeech();
            taskToSpeech.getListener().onError(new Exception("El TTS no está inicializado"));
        }
        else
        {
            // A random id, so two saves made in the same millisecond still keep their own tasks in
            // mTasks.
            String utteranceId = UUID.randomUUID().toString();
            mTasks.put(utteranceId, taskToSpeech);

            HashMap<String, String> params = new HashMap<>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
            mFailoverTextToSpeech.saveSpeechToFile(taskToSpeech.getText(), taskToSpeech.getLanguageCode(), taskToSpeech.getFile(), params);
        }
    }

    private void initializeFailoverTextToSpeech()
    {
        // Only the first call from the uninitialized state starts the engine. Calls made while
        // initializing do nothing, because onTtsInitialized notifies the listener then, and calls
        // made once initialized notify it immediately.
        if (mStatus.compareAndSet(STATUS_UNINITIALIZED, STATUS_INITIALIZING))
        {
            mFailoverTextToSpeech.updateDefaultEngine();
        }
        else if (mStatus.get() == STATUS_INITIALIZED)
        {
            if (mOnInitListener != null)
            {
                mOnInitListener.initialized();
            }
        }
    }



    public void shutdown()
    {
        // Runs once the engine was started (initializing or initialized) and resets the status.
        if (mStatus.getAndSet(STATUS_UNINITIALIZED) != STATUS_UNINITIALIZED)
        {
            mFailoverTextToSpeech.shutdown();

            // Copies and clears before notifying, so a listener that calls back into this object
            // from onError does not see the failed tasks or disturb the iteration.
            ArrayList<TaskToSpeech> tasks = new ArrayList<>(mTasks.values());
            mTasks.clear();
            for (TaskToSpeech task:tasks)
            {
                task.getListener().onError(new Exception("El TTS ha sido liberado"));
            }

        }
    }

    @Override
    public void onUtteranceStarted(String utteranceId) {

    }

    @Override
    public void onUtteranceCompleted(String utteranceId, boolean success) {
        // Removing the entry means each request is reported at most once, and ids already cleared
        // by shutdown are ignored.
        TaskToSpeech taskToSpeech = mTasks.remove(utteranceId);
        if (taskToSpeech != null)
        {
            if (success)
            {
                taskToSpeech.getListener().onSuccess(taskToSpeech.getFile());
            }
            else
            {
                taskToSpeech.getListener().onError(new Exception("No se ha podido volcar el speech del texto"));
            }
        }
    }

    @Override
    public void onUtteranceError(String utteranceId, boolean isLanguageNotSupportedError) {
        TaskToSpeech taskToSpeech = mTasks.remove(utteranceId);
        if (taskToSpeech != null)
        {
            if (isLanguageNotSupportedError)
            {
                // Retry with another engine once the TTS has been re-initialized
                if (taskToSpeech.getTriedTtsEngines() < mFailoverTextToSpeech.getTtsEnginesCount())
                {
                    taskToSpeech.increaseTriedTtsEngines();
                    mPendingTaskChangingTts = taskToSpeech;
                }
                else
                {
                    taskToSpeech.getListener().onError(new Exception("El lenguage '" + taskToSpeech.getLanguageCode() + "' " +
                            "no está soportado en este dispositivo. Intentos (" + taskToSpeech.getTriedTtsEngines() + ")"));
                }
            }
            else
            {
                taskToSpeech.getListener().onError(new Exception("Error al volcar el speech sobre el archivo"));
            }
        }
    }

    @Override
    public void onTtsInitialized(boolean error) {

        // Only moves from initializing, so a shutdown that happened while the engine was starting
        // leaves the status uninitialized.
        mStatus.compareAndSet(STATUS_INITIALIZING, STATUS_INITIALIZED);

        if (mOnInitListener != null)
        {
            mOnInitListener.initialized();
        }

        // The slot is cleared before resubmitting so the retry can park itself again if the next
        // engine also lacks the language. If the status is not initialized at this point, the
        // retry fails through saveSoundToFile instead.
        TaskToSpeech pendingTask = mPendingTaskChangingTts;
        mPendingTaskChangingTts = null;

        if (pendingTask != null)
        {
            saveSoundToFile(pendingTask);
        }
    }

    public interface OnInitListener
    {
        void initialized();
    }


    public interface Listener
    {
        void onSuccess(File file);
        void onError(Throwable e);
    }

    private static class TaskToSpeech
    {
        private final String languageCode;
        private final Listener listener;
        private final File file;
        private final String text;
        /**
         * Counts retries on other engines and is compared against the engine count to stop
         * retrying.
         */
        private int triedTtsEngines;

        public TaskToSpeech(Listener listener, String text, String languageCode, File file)
        {
            this.listener = listener;
            this.text = text;
            this.languageCode = languageCode;
            this.file = file;
            this.triedTtsEngines = 0;
        }

        public int getTriedTtsEngines() {
            return triedTtsEngines;
        }

        public void increaseTriedTtsEngines()
        {
            triedTtsEngines++;
        }

        public File getFile() {
            return file;
        }

        public Listener getListener() {
            return listener;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public String getText() {
            return text;
        }
    }

}
