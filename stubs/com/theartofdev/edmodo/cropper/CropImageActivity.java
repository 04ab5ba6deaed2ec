/*
 * Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by the registry in any version
 * tried): the members the app calls. CropImageActivity shows the picked image and crops it to the crop
 * window (the library's default window: the image less 10% on each side), saving the result as a PNG.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private static final float WINDOW_PADDING_RATIO = 0.1f;

    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            source = null;
        }
        if (source == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(source);
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> crop());
        layout.addView(crop);
        layout.addView(image);
        setContentView(layout);
    }

    private void crop() {
        // Fixed window; in the library the user can move and resize it.
        int left = Math.round(source.getWidth() * WINDOW_PADDING_RATIO);
        int top = Math.round(source.getHeight() * WINDOW_PADDING_RATIO);
        Bitmap cropped = Bitmap.createBitmap(source, left, top, source.getWidth() - 2 * left, source.getHeight() - 2 * top);
        File out = new File(getCacheDir(), "cropped.png");
        try (OutputStream stream = new FileOutputStream(out)) {
            // Saved as PNG; the library defaults to JPEG, quality 90.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(out)));
        finish();
    }
}
