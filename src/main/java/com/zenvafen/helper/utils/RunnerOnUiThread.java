package com.zenvafen.helper.utils;

/**
 * Something that can run work on the main thread, e.g. a view driven from a background thread.
 */
public interface RunnerOnUiThread {

    /**
     * This matches Activity.runOnUiThread, so an Activity satisfies it as it is.
     */
    void runOnUiThread(Runnable runnable);
}
