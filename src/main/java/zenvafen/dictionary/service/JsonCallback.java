package zenvafen.dictionary.service;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Hands the raw body of a successful response to onJson, and anything else (error status, empty body,
 * network failure) to onError, on Retrofit's callback thread (the main thread on Android). Cancelled
 * calls report nothing.
 */
abstract class JsonCallback implements Callback<ResponseBody> {

    abstract void onJson(String json);

    abstract void onError();

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        String json = null;
        ResponseBody body = response.body();
        if (response.isSuccessful() && body != null) {
            try {
                // string() reads the whole body into memory and closes it.
                json = body.string();
            } catch (IOException e) {
                Timber.e(e, "read body");
            }
        } else {
            Timber.d("http %d for %s", response.code(), call.request().url());
        }
        // An empty 2xx body is treated as an error, so subclasses never get an empty string.
        if (json == null || json.isEmpty()) {
            onError();
        } else {
            onJson(json);
        }
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        // Retrofit reports cancelled calls here; returning keeps onError, and so the subclass
        // callbacks, silent.
        if (call.isCanceled()) {
            return;
        }
        Timber.e(t, "request failed");
        onError();
    }
}
