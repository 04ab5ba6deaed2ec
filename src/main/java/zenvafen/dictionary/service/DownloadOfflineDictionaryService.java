/*
 * Streams a dictionary zip over OkHttp into the cache directory and passes progress, completion
 * and failure to the caller. downloadDictionary keeps the newest call in a shared field so that
 * cancelDownload can stop it. Every asynchronous callback goes through post, which moves it to the
 * main thread and drops it if that call was cancelled by the time it runs. onStart is called
 * synchronously before the request is queued.
 */
package zenvafen.dictionary.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import zenvafen.dictionary.dictionary.add.DownloadDictionaryModel;

/**
 * Downloads one offline dictionary's zip (dictionaries/<file name>.zip on the server of
 * OfflineDictionaryDataUpdateService.BASE_URL_SETTING) into the cache folder, reporting progress
 * from 0 to 100. Callbacks arrive on the main thread; none arrives after cancelDownload.
 */
public class DownloadOfflineDictionaryService {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private final Context context;
    /**
     * Holds only the latest download; starting a second one replaces it, and cancelDownload then
     * stops only the newer call.
     */
    private Call call;

    public DownloadOfflineDictionaryService(Context context) {
        this.context = context;
    }

    public void downloadDictionary(DownloadDictionaryModel model, DownloadOfflineDictionaryCallback callback) {
        // FileOutputStream overwrites any earlier file with the same name.
        File zip = new File(context.getCacheDir(), model.getFileName() + ".zip");
        Request request = new Request.Builder()
                .url(OfflineDictionaryDataUpdateService.getBaseUrl() + "dictionaries/" + model.getFileName() + ".zip")
                .build();
        Call current = client.newCall(request);
        call = current;
        // Runs on the calling thread before any network work, so onStart always comes before this
        // download's other callbacks.
        callback.onStart();
        current.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(call, callback::onFailure);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Try-with-resources closes the response on every path, error status and read
                // failure included.
                try (Response body = response) {
                    if (!body.isSuccessful()) {
                        throw new IOException("HTTP " + body.code());
                    }
                    // OkHttp reports -1 when the server sends no length, and the percentage then
                    // stays 0 for the whole download.
                    long total = body.body().contentLength();
                    try (InputStream in = body.body().byteStream(); OutputStream out = new FileOutputStream(zip)) {
                        byte[] buffer = new byte[8192];
                        long read = 0;
                        int lastPercent = -1;
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            // The multiplication is done in long, so large files do not overflow.
                            // For example, total 2,000,000 and read 500,000 give
                            // 500,000*100/2,000,000 = 25.
                            int percent = total > 0 ? (int) (read * 100 / total) : 0;
                            // Posts only when the whole-number percentage changes, so a download
                            // of known length with no more bytes than announced gives at most 101
                            // updates rather than one per 8 KB chunk.
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                post(call, () -> callback.onUpdate(percent));
                            }
                        }
                    }
                    post(call, () -> callback.onDoneDownloading(zip));
                } catch (IOException e) {
                    // Deletes the partial file so that no truncated zip is left in the cache after
                    // a failure.
                    zip.delete();
                    post(call, callback::onFailure);
                }
            }
        });
    }

    private void post(Call from, Runnable runnable) {
        mainHandler.post(() -> {
            // The check happens on the main thread when the callback is delivered, so a cancel
            // made after the event was queued still suppresses it.
            if (!from.isCanceled()) {
                runnable.run();
            }
        });
    }

    /**
     * Does nothing before the first download has started.
     */
    public void cancelDownload() {
        if (call != null) {
            call.cancel();
        }
    }

    public interface DownloadOfflineDictionaryCallback {
        void onStart();

        /** progress: 0 to 100 */
        void onUpdate(double progress);

        void onFailure();

        void onDoneDownloading(File file);
    }
}
