/*
 * Sends one bitmap to the Google Cloud Vision API for text detection on a background thread and
 * hands the trimmed text to a callback on the main thread. The constructor captures the image, an
 * optional language hint and the credentials put on every request; onPreExecute calls onStart,
 * doInBackground builds the client, encodes the image as JPEG and runs the annotate call, and
 * onPostExecute reports onSuccess or onFail. The text crosses threads through the ocrResult field,
 * which is set only on the path where doInBackground returns true.
 */
package zenvafen.dictionary.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.vision.v1.Vision;
import com.google.api.services.vision.v1.VisionRequest;
import com.google.api.services.vision.v1.VisionRequestInitializer;
import com.google.api.services.vision.v1.model.AnnotateImageRequest;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse;
import com.google.api.services.vision.v1.model.EntityAnnotation;
import com.google.api.services.vision.v1.model.Feature;
import com.google.api.services.vision.v1.model.Image;
import com.google.api.services.vision.v1.model.ImageContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CloudVisionTask extends AsyncTask<Object, Void, Boolean> {

    /** System property holding Cloud Vision's base address; Google's host when unset. */
    public static final String ROOT_URL_SETTING = "cloud_vision.root_url";

    private Bitmap bitmap;
    private String languageCode;
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask runs onPostExecute only after
     * the background work has returned.
     */
    private String ocrResult;
    private CloudVisionTask.CloudVisionCallback callback;
    private VisionRequestInitializer requestInitializer;

    public CloudVisionTask(@NonNull Bitmap bitmap, final String languageCode, String apiKey, final String packageName, final String signature, @NonNull CloudVisionTask.CloudVisionCallback callback) {
        this.bitmap = bitmap;
        this.callback = callback;
        this.languageCode = languageCode;

        // Besides applying the API key, stamps every request with the app's package name and
        // certificate value as the X-Android-Package and X-Android-Cert headers.
        requestInitializer = new VisionRequestInitializer(apiKey) {
            @Override
            protected void initializeVisionRequest(VisionRequest<?> request) throws IOException {
                super.initializeVisionRequest(request);

                request.getRequestHeaders().set("X-Android-Package", packageName);
                request.getRequestHeaders().set("X-Android-Cert", signature);
            }
        };
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        callback.onStart();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        if (success) {
            callback.onSuccess(ocrResult);
        } else {
            callback.onFail();
        }
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
        Vision.Builder builder = new Vision.Builder(
                httpTransport, GsonFactory.getDefaultInstance(), null);
        builder.setVisionRequestInitializer(requestInitializer);
        // The base address can be redirected by setting the system property; otherwise the
        // library's default root URL is used.
        builder.setRootUrl(System.getProperty(ROOT_URL_SETTING, Vision.DEFAULT_ROOT_URL));
        Vision vision = builder.build();

        BatchAnnotateImagesRequest batchAnnotateImagesRequest =
                new BatchAnnotateImagesRequest();
        // Double-brace initialisation: an anonymous ArrayList subclass whose initializer builds
        // the single image request and adds it to itself.
        batchAnnotateImagesRequest.setRequests(new ArrayList<AnnotateImageRequest>() {{
            AnnotateImageRequest annotateImageRequest = new AnnotateImageRequest();

            // Add the image
            Image base64EncodedImage = new Image();

            // Convert the bitmap to a JPEG
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG quality, which makes the upload larger.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            // Base64 encode the JPEG
            base64EncodedImage.encodeContent(byteArrayOutputStream.toByteArray());
            annotateImageRequest.setImage(base64EncodedImage);

            // add the features we want
            annotateImageRequest.setFeatures(new ArrayList<Feature>() {{
                Feature textDetection = new Feature();
                textDetection.setType("TEXT_DETECTION");
                // Asks the service for at most 10 results for this feature.
                textDetection.setMaxResults(10);
                add(textDetection);
            }});

            // Pass the language code as a hint when one is given
            if (!languageCode.equals("")) {
                Log.d("Cloud vision", "add hint: " + languageCode);
                List<String> languageHints = new ArrayList<String>();
                languageHints.add(languageCode);
                ImageContext imageContext = new ImageContext();
                imageContext.setLanguageHints(languageHints);
                annotateImageRequest.setImageContext(imageContext);
            } else {
                Log.d("Cloud vision", "don't add hint");
            }

            // Add the list of one thing to the request
            add(annotateImageRequest);
        }});

        try {
            Vision.Images.Annotate annotateRequest =
                    vision.images().annotate(batchAnnotateImagesRequest);
            // Sends the request body uncompressed.
            annotateRequest.setDisableGZipContent(true);
            Log.d("Cloud vision", "created Cloud Vision request object, sending request");

            BatchAnnotateImagesResponse response = annotateRequest.execute();

            // Only one image was sent, so only the first response is read. In Cloud Vision text
            // detection the first annotation carries the whole detected text and later ones cover
            // single pieces.
            List<EntityAnnotation> entityAnnotations = response.getResponses().get(0).getTextAnnotations();
            // No annotations means no text was found, which is reported as failure.
            if (entityAnnotations != null) {
                ocrResult = entityAnnotations.get(0).getDescription();
                ocrResult = ocrResult.trim();

                Log.d("Cloud vision", "return text: " + ocrResult);
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            // A network or API error is printed and falls through to return false, so the callback
            // receives onFail.
            e.printStackTrace();
        }
        return false;
    }

    public interface CloudVisionCallback {
        void onStart();
        void onSuccess(String rawOCRResult);
        void onFail();
    }
}
