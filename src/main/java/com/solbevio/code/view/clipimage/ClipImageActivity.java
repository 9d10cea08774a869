/*
 * Reads the ClipOptions from the starting intent, gives the frame shape to the ClipImageView, then
 * decodes the input file, sampled down, and shows it. The clip button asks the view for the framed
 * part, scales it down to maxWidth when it is wider, writes it as JPEG at quality 90 and returns
 * the same options in the result intent, so the caller can read the output path back with
 * createFromBundle. A missing or undecodable input, an empty clip, a null output path and a write
 * error each end with RESULT_CANCELED.
 */
package com.solbevio.code.view.clipimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.solbevio.code.databinding.ActivityClipImageBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Crops a picture file: the picture is shown under a frame of the requested aspect ratio (or a
 * circle), the user places it, and "clip" writes the framed part (no wider than maxWidth) as JPEG
 * to the output path and returns RESULT_OK with the options. Started with
 * ClipImageActivity.prepare()....startForResult(activity, requestCode).
 */
public class ClipImageActivity extends Activity {

    private ClipOptions options;
    private ActivityClipImageBinding binding;

    /**
     * Begins the builder chain; the defaults are a 1:1 frame, no width limit and no circle.
     */
    public static ClipOptions prepare() {
        return new ClipOptions();
    }

    /** What to crop and how; travels in the intent's extras. */
    public static class ClipOptions {
        /**
         * toBundle writes and createFromBundle reads these same keys, for both the starting intent
         * and the result.
         */
        private static final String KEY_X = "clip_aspect_x";
        private static final String KEY_Y = "clip_aspect_y";
        private static final String KEY_MAX = "clip_max_width";
        private static final String KEY_CIRCLE = "clip_circle";
        private static final String KEY_IN = "clip_input_path";
        private static final String KEY_OUT = "clip_output_path";

        /**
         * createFromBundle falls back to these same 1:1 defaults for missing keys.
         */
        private int aspectX = 1;
        private int aspectY = 1;
        private int maxWidth;
        private boolean circle;
        private String inputPath;
        private String outputPath;

        public ClipOptions aspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public ClipOptions aspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        /** Widest allowed width (px) of the result; 0 keeps the picture's resolution. */
        public ClipOptions maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public ClipOptions isCircle(boolean circle) {
            this.circle = circle;
            return this;
        }

        public ClipOptions inputPath(String inputPath) {
            this.inputPath = inputPath;
            return this;
        }

        public ClipOptions outputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        public String getOutputPath() {
            return outputPath;
        }

        /**
         * The option values are put into the extras at this call, so setter calls made afterwards
         * do not reach the activity.
         */
        public void startForResult(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ClipImageActivity.class);
            intent.putExtras(toBundle());
            activity.startActivityForResult(intent, requestCode);
        }

        Bundle toBundle() {
            Bundle b = new Bundle();
            b.putInt(KEY_X, aspectX);
            b.putInt(KEY_Y, aspectY);
            b.putInt(KEY_MAX, maxWidth);
            b.putBoolean(KEY_CIRCLE, circle);
            b.putString(KEY_IN, inputPath);
            b.putString(KEY_OUT, outputPath);
            return b;
        }

        /** The options carried by an intent (the result intent of the activity). */
        public static ClipOptions createFromBundle(Intent intent) {
            ClipOptions o = new ClipOptions();
            // A null intent or one without extras gives the defaults with null paths, which
            // onCreate treats as a missing input.
            Bundle b = intent == null ? null : intent.getExtras();
            if (b != null) {
                o.aspectX = b.getInt(KEY_X, 1);
                o.aspectY = b.getInt(KEY_Y, 1);
                o.maxWidth = b.getInt(KEY_MAX, 0);
                o.circle = b.getBoolean(KEY_CIRCLE, false);
                o.inputPath = b.getString(KEY_IN);
                o.outputPath = b.getString(KEY_OUT);
            }
            return o;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClipImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        options = ClipOptions.createFromBundle(getIntent());
        binding.clipImageView.setClipShape(options.aspectX, options.aspectY, options.circle);
        Bitmap bitmap = decode(options.inputPath);
        // decode also returns null when the file cannot be decoded, and the activity then ends
        // cancelled before any button is wired.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        binding.clipImageView.setImageBitmap(bitmap);
        binding.cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.clip.setOnClickListener(v -> clipAndReturn());
    }

    /** Decodes the file, sampled down to about twice the screen size. */
    private Bitmap decode(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        // This first pass reads only the picture's size, so the sample factor can be chosen before
        // any pixels are loaded.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int target = Math.max(dm.widthPixels, dm.heightPixels) * 2;
        int sample = 1;
        // Doubles the sample until the longer side fits the target. On a 1080 by 2340 screen the
        // target is 4680, so a 6000 by 4000 file gets sample 2 and decodes to about 3000 by 2000.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > target) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, opts);
    }

    private void clipAndReturn() {
        Bitmap clipped = binding.clipImageView.clip();
        // The output path is checked only here, so a missing one lets the user crop and then
        // cancels.
        if (clipped == null || options.outputPath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Keeps the aspect ratio; for example, 1200 by 900 with a maxWidth of 600 gives a height
        // of round(900 * 600 / 1200f) = 450, and at least 1.
        if (options.maxWidth > 0 && clipped.getWidth() > options.maxWidth) {
            int height = Math.round(clipped.getHeight() * options.maxWidth / (float) clipped.getWidth());
            clipped = Bitmap.createScaledBitmap(clipped, options.maxWidth, Math.max(1, height), true);
        }
        File out = new File(options.outputPath);
        // The missing parent folders are created first; if that fails, opening the stream throws
        // and the write is reported as cancelled.
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        // try-with-resources closes the stream on both success and error.
        try (OutputStream stream = new FileOutputStream(out)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        // The result carries every option, including the output path the caller then reads.
        result.putExtras(options.toBundle());
        setResult(RESULT_OK, result);
        finish();
    }
}
