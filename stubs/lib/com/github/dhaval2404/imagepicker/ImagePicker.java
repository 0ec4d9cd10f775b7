// Stand-in for com.github.dhaval2404 imagepicker (ImagePicker), written from the app's calls: picks or shoots a photo, returns a downscaled copy in the cache dir as a file Uri.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ImagePicker {
    public static final int RESULT_ERROR = 64;
    private static final String EXTRA_ERROR = "extra.error";
    private static int requests;

    public static Builder with(Activity activity) { return new Builder((ComponentActivity) activity); }

    public static String getError(Intent data) {
        String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
        return error != null ? error : "Unknown error";
    }

    public static class Builder implements ActivityResultCallback<ActivityResult> {
        private final ComponentActivity activity;
        private boolean camera;
        private int maxKb, maxWidth, maxHeight;
        private Function2<? super Integer, ? super Intent, Unit> completion;
        private ActivityResultLauncher<Intent> launcher;

        Builder(ComponentActivity activity) { this.activity = activity; }

        public Builder galleryOnly() { camera = false; return this; }

        public Builder cameraOnly() { camera = true; return this; }

        public Builder compress(int maxSize) { maxKb = maxSize; return this; }

        public Builder maxResultSize(int width, int height) { maxWidth = width; maxHeight = height; return this; }

        public void start(Function2<? super Integer, ? super Intent, Unit> completion) {
            this.completion = completion;
            // The capture intent carries no output Uri, so the camera returns only a small preview
            // bitmap in the data extra; the library has the camera write a full-size file instead.
            Intent intent = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            // Registers straight with the activity's result registry under a fresh key per call
            // and launches the system picker or camera itself, where the library starts its own
            // picker activity.
            launcher = activity.getActivityResultRegistry().register("ImagePicker" + requests++,
                    new ActivityResultContracts.StartActivityForResult(), this);
            try {
                launcher.launch(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                launcher.unregister();
                fail(e.getMessage());
            }
        }

        @Override
        public void onActivityResult(ActivityResult result) {
            launcher.unregister();
            Intent data = result.getData();
            if (result.getResultCode() != Activity.RESULT_OK) {
                completion.invoke(Activity.RESULT_CANCELED, null);
                return;
            }
            try {
                Bitmap bitmap = data == null ? null
                        : camera ? (Bitmap) data.getParcelableExtra("data") : decode(data.getData());
                if (bitmap == null) throw new IOException("No image was returned");
                completion.invoke(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(save(bitmap))));
            } catch (IOException | SecurityException e) {
                fail(e.getMessage());
            }
        }

        private void fail(String error) {
            completion.invoke(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, error));
        }

        private Bitmap decode(Uri uri) throws IOException {
            if (uri == null) return null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                    && options.outHeight / (options.inSampleSize * 2) >= maxHeight) options.inSampleSize *= 2;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }

        private File save(Bitmap bitmap) throws IOException {
            float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
            if (scale < 1f) bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            ByteArrayOutputStream out;
            int quality = 100;
            do {
                out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
                quality -= 10;
            } while (out.size() > maxKb * 1024 && quality > 0);
            File file = File.createTempFile("IMG_", ".jpg", activity.getCacheDir());
            try (FileOutputStream fos = new FileOutputStream(file)) {
                out.writeTo(fos);
            }
            return file;
        }
    }
}
