/*
 * Launches the system image chooser once and collects the returned URIs, up to maxCount. It then
 * copies them to local files on a background thread. Finally it posts the paths, or a cancel, back
 * on the UI thread before finishing. The order matters: onCreate starts the chooser,
 * onActivityResult gathers URIs through collectUris, and toLocalPath turns each URI into a file
 * path.
 */
package com.solbevio.community.Utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen-less step behind MyPhotoPicker: opens the system image chooser, copies the chosen images
 * into the app cache (content URIs have no file path) and returns their paths under
 * MyPhotoPicker.PATHS. Cancelling returns RESULT_CANCELED.
 */
public class PhotoPickActivity extends Activity {

    private static final String TAG = "PhotoPickActivity";
    private static final int REQUEST_SYSTEM_PICK = 1;

    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 1, and 0 or negative values are clamped to 1, which means
        // single-pick mode.
        maxCount = Math.max(1, getIntent().getIntExtra(MyPhotoPicker.EXTRA_MAX_COUNT, 1));
        // The chooser is started only on first creation. After a recreation it is already open,
        // and its result still arrives in onActivityResult.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // The multiple-select flag is only a request to the chooser, so collectUris still caps
            // the count at maxCount.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            try {
                startActivityForResult(pick, REQUEST_SYSTEM_PICK);
            } catch (Exception e) {
                Log.e(TAG, "no image chooser", e);
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICK) {
            return;
        }
        // A result other than RESULT_OK is treated as an empty pick, which is reported as
        // cancelled.
        final List<Uri> uris = resultCode == RESULT_OK ? collectUris(data) : new ArrayList<Uri>();
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Copying may take a moment for large images, so it runs off the main thread.
        new Thread(() -> {
            final ArrayList<String> paths = new ArrayList<>();
            // The index i goes into the file name, so copies made within the same millisecond
            // still get distinct names.
            for (int i = 0; i < uris.size(); i++) {
                String path = toLocalPath(uris.get(i), i);
                // Images that fail to copy are dropped, so fewer paths than picked images may come
                // back. If every copy fails, the caller receives RESULT_CANCELED.
                if (path != null) {
                    paths.add(path);
                }
            }
            // setResult and finish run back on the UI thread, after all copies are done.
            runOnUiThread(() -> {
                if (paths.isEmpty()) {
                    setResult(RESULT_CANCELED);
                } else {
                    Intent result = new Intent();
                    result.putStringArrayListExtra(MyPhotoPicker.PATHS, paths);
                    setResult(RESULT_OK, result);
                }
                finish();
            });
        }).start();
    }

    private List<Uri> collectUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        ClipData clip = data.getClipData();
        // A multi-select result arrives as ClipData. For example, 12 picked images with maxCount 9
        // keep only the first 9. A single pick may arrive only through getData.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount; i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** A file URI is used as it is; any other URI is copied into cache/photo_pick. */
    private String toLocalPath(Uri uri, int index) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(getCacheDir(), "photo_pick");
        // If the directory cannot be created, every URI in the batch yields null.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // A null stream from the resolver counts as a failed copy for this image.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "copy failed for " + uri, e);
            return null;
        }
    }
}
