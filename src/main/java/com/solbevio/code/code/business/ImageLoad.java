/*
 * Loads images into views through Glide and offers bitmap and file helpers for the photo screens.
 * A bare key is first turned into an address by resolve, against a base the caller picks. Most
 * view methods then check the view and its context, build RequestOptions from the placeholder,
 * transform and size, and hand the request to Glide. zoomImgFileForBlog(path) chains the bitmap
 * helpers: it decodes with sampling, rotates by the EXIF angle, then its Bitmap overload scales
 * and writes a JPEG. Downloads and format checks run off the main thread and report back on it,
 * and each instance keeps the one APNG animation it last showed.
 */
package com.solbevio.code.code.business;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.FileLoader;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.motion.utils.SDUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Image loading for the app's views, over Glide. A path that is not a full address is resolved
 * against the image store (HttpsEngine.IMAGE_URL and its sub folders: "icon/" for role and user
 * icons, "logo/" for product logos); full addresses, local files and resource ids are loaded as
 * they are. An empty path shows the placeholder. Also the bitmap helpers that the photo screens use
 * (scale, rotate, compress, save) and the floating APNG picture of the home page.
 */
public class ImageLoad {

    /**
     * Log tag for the warnings these helpers write in place of throwing to the caller.
     */
    private static final String TAG = "ImageLoad";
    /**
     * Query suffix appended by resolve when slim is true and the key has no query of its own yet.
     */
    private static final String SLIM = "?imageslim";

    /**
     * The animation setQnApng last put into a view, kept per instance so destroyApng can stop it
     * before it is replaced.
     */
    private APNGDrawable apngDrawable;

    /** The address for a stored image key: full addresses and local paths stay as they are. */
    private static Object resolve(Object path, String base, boolean slim) {
        // Resource ids, Uris, Files and other non-strings go to Glide unchanged, with no base or
        // suffix.
        if (!(path instanceof String)) {
            return path;
        }
        String s = ((String) path).trim();
        // Blank keys and the literal text "null" become a null model, which Glide answers with the
        // fallback drawable where show set one.
        if (s.isEmpty() || s.equals("null")) {
            return null;
        }
        // Full addresses, content and resource Uris, and absolute file paths come back trimmed but
        // without base or suffix, so local photos load from disk.
        if (s.startsWith("http://") || s.startsWith("https://") || s.startsWith("file:")
                || s.startsWith("content:") || s.startsWith("android.resource:") || s.startsWith("/")) {
            return s;
        }
        while (s.startsWith("/")) {
            s = s.substring(1);
        }
        // Example: key "a.jpg" with base B and slim true gives B + "a.jpg?imageslim"; key
        // "a.jpg?w=1" keeps its own query and gets no suffix; with slim false neither gets one.
        return base + s + (slim && !s.contains("?") ? SLIM : "");
    }

    /**
     * Glide refuses to start a load for a destroyed Activity, so finishing or destroyed screens
     * and a null context are skipped; application and service contexts always pass.
     */
    private static boolean usable(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static void show(Context context, ImageView view, Object model, int placeholder, Transformation<Bitmap> transform) {
        if (view == null || !usable(context)) {
            return;
        }
        // A placeholder of 0 means none, so the view gets no placeholder, error or fallback
        // drawable at all.
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder).fallback(placeholder);
        }
        if (transform != null) {
            options = options.transform(transform);
        }
        // Glide ties the request to the context's lifecycle and replaces any earlier request on
        // the same view, so fast list recycling shows the latest image.
        Glide.with(context).load(model).apply(options).into(view);
    }

    // ------------------------------------------------------------------ icons and images

    /** A role's or user's icon (its key under "icon/"). */
    public static void setIcon(Context context, ImageView view, String path, int placeholder) {
        // Icons resolve under the "icon/" folder with the slim suffix.
        show(context, view, resolve(path, HttpsEngine.IMAGE_URL + "icon/", true), placeholder, null);
    }

    public static void setIcon(Context context, ImageView view, String path, int placeholder, Transformation<Bitmap> transform) {
        show(context, view, resolve(path, HttpsEngine.IMAGE_URL + "icon/", true), placeholder, transform);
    }

    /** As setIcon, at a fixed size in pixels. */
    public static void setIcon(Context context, ImageView view, String path, int placeholder, Transformation<Bitmap> transform,
                               int width, int height) {
        if (view == null || !usable(context)) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (transform != null) {
            options = options.transform(transform);
        }
        // The override applies only when both sizes are positive; otherwise Glide sizes the image
        // to the view.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(context).load(resolve(path, HttpsEngine.IMAGE_URL + "icon/", true)).apply(options).into(view);
    }

    /** As setIcon, but the view stays as it is while loading; the given image shows on failure. */
    public static void setIconWithNoPlaceHolder(Context context, ImageView view, String path, int errorRes,
                                                Transformation<Bitmap> transform) {
        if (view == null || !usable(context)) {
            return;
        }
        // Without a placeholder the view keeps showing its current image until the load finishes
        // or fails.
        RequestOptions options = new RequestOptions().error(errorRes);
        if (transform != null) {
            options = options.transform(transform);
        }
        Glide.with(context).load(resolve(path, HttpsEngine.IMAGE_URL + "icon/", true)).apply(options).into(view);
    }

    /** An icon read on the calling thread (not the main thread); the placeholder when it fails. */
    public static Drawable getIconSync(Context context, String path, int placeholder) {
        // Uses the same icon folder and suffix as setIcon, so both ways of loading reach the same
        // address for a key.
        Object model = resolve(path, HttpsEngine.IMAGE_URL + "icon/", true);
        if (model != null) {
            try {
                // submit().get() blocks until the image is decoded; the application context keeps
                // the load from being tied to one screen. Glide refuses this call on the main
                // thread, and that failure lands in the catch below.
                return Glide.with(context.getApplicationContext()).load(model).submit().get();
            } catch (Exception e) {
                Log.w(TAG, "getIconSync " + model + ": " + e.getMessage());
            }
        }
        // Reached for a null model and for any failed load, so the caller always gets the
        // placeholder drawable instead of an exception.
        return ContextCompat.getDrawable(context, placeholder);
    }

    /** An image given by its full address, a local path or a resource id. */
    public static void setFullUrlImager(Context context, ImageView view, Object url, int placeholder) {
        // Full addresses use the bare image store base and no suffix; resource ids and Uris pass
        // through resolve untouched.
        show(context, view, resolve(url, HttpsEngine.IMAGE_URL, false), placeholder, null);
    }

    public static void setFullUrlImager(Context context, ImageView view, Object url, Transformation<Bitmap> transform) {
        show(context, view, resolve(url, HttpsEngine.IMAGE_URL, false), 0, transform);
    }

    public static void setFullUrlImager(Context context, ImageView view, Object url, int placeholder, Transformation<Bitmap> transform) {
        show(context, view, resolve(url, HttpsEngine.IMAGE_URL, false), placeholder, transform);
    }

    /** Full size, not scaled down to the view: for long pictures that are scrolled through. */
    public static void setFullUrlImagerWithNoCompress(Context context, ImageView view, String url, int placeholder) {
        if (view == null || !usable(context)) {
            return;
        }
        // SIZE_ORIGINAL with DownsampleStrategy.NONE decodes at the source's full pixel size, so a
        // very tall picture keeps its detail but costs its full memory.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder)
                .override(Target.SIZE_ORIGINAL).downsample(DownsampleStrategy.NONE);
        Glide.with(context).load(resolve(url, HttpsEngine.IMAGE_URL, false)).apply(options).into(view);
    }

    /** Loaded at the given size in pixels; the view keeps the size that its layout gives it. */
    public static void setFullUrlImagerWithSize(Context context, ImageView view, String url, int placeholder, int width, int height) {
        if (view == null || !usable(context)) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(context).load(resolve(url, HttpsEngine.IMAGE_URL, false)).apply(options).into(view);
    }

    public static void setFullUrlTransform(Transformation<Bitmap> transform, ImageView view, String url, int placeholder) {
        if (view == null) {
            return;
        }
        // The context comes from the view itself, and show still checks that it is usable.
        show(view.getContext(), view, resolve(url, HttpsEngine.IMAGE_URL, false), placeholder, transform);
    }

    public static void setCenterCropUrlImager(Context context, ImageView view, String url, int placeholder) {
        if (view == null || !usable(context)) {
            return;
        }
        // centerCrop fills the view and cuts off the overflow, unlike the plain loaders, which fit
        // to Glide's default for the view's scale type.
        Glide.with(context).load(resolve(url, HttpsEngine.IMAGE_URL, false))
                .apply(new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder)).into(view);
    }

    /** An uploaded image by its key in the image store. */
    public static void setQnImg(Context context, ImageView view, String key, int placeholder) {
        // Same base as setFullUrlImager but with the slim suffix for store keys.
        show(context, view, resolve(key, HttpsEngine.IMAGE_URL, true), placeholder, null);
    }

    public static void setQnImg(Context context, ImageView view, String key, int placeholder, Transformation<Bitmap> transform) {
        show(context, view, resolve(key, HttpsEngine.IMAGE_URL, true), placeholder, transform);
    }

    /** An image of the second (service and camp) store. */
    public static void setQn2BImg(Context context, ImageView view, String key, int placeholder) {
        // Resolves against the second store's base, without suffix.
        show(context, view, resolve(key, HttpsEngine.IMAGE_2B_URL, false), placeholder, null);
    }

    public static void setQnSchoolSportImg(Context context, ImageView view, String url, int placeholder) {
        show(context, view, resolve(url, HttpsEngine.IMAGE_URL, true), placeholder, null);
    }

    /** An article's cover. */
    public static void setPush(Context context, ImageView view, String cover, int placeholder) {
        // Covers resolve against PUSH_PATH, not the image store.
        show(context, view, resolve(cover, HttpsEngine.PUSH_PATH, false), placeholder, null);
    }

    public static void setRecipesImg(Context context, ImageView view, String key, int placeholder) {
        show(context, view, resolve(key, HttpsEngine.IMAGE_URL, false), placeholder, null);
    }

    /** A device's product logo. */
    public static void setProduct(Context context, ImageView view, String logoPath, int placeholder) {
        // Logos resolve under the "logo/" folder, without suffix.
        show(context, view, resolve(logoPath, HttpsEngine.IMAGE_URL + "logo/", false), placeholder, null);
    }

    /** A packaged food's photo: a local file until it is uploaded, then its key. */
    public static void setFoodCanTypeImager(Context context, ImageView view, String data) {
        // Example: a local "/storage/x.jpg" stays a file path, while a key "food/x.jpg" becomes
        // IMAGE_URL + "food/x.jpg" + suffix; no placeholder is shown meanwhile.
        show(context, view, resolve(data, HttpsEngine.IMAGE_URL, true), 0, null);
    }

    public static void setFoodCanTypeImagerWithCorner(Context context, ImageView view, String data, Transformation<Bitmap> transform) {
        show(context, view, resolve(data, HttpsEngine.IMAGE_URL, true), 0, transform);
    }

    public static RequestOptions getGlideOptions(int placeholder, Transformation<Bitmap> transform) {
        // For callers who build their own Glide requests: the same drawable covers loading,
        // failure and a null model.
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder);
        return transform == null ? options : options.transform(transform);
    }

    // ------------------------------------------------------------------ files and bitmaps

    /** Copies the picture behind uri (a photo, a file, or a contact's photo) into path. */
    public static void prepareDemo(Context context, Uri uri, String path) {
        // Returns without writing anything when either argument is missing.
        if (uri == null || path == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        InputStream in = null;
        try {
            // Contact Uris need the contacts helper to open the photo; true asks for the
            // high-resolution one when there is one.
            if (ContactsContract.AUTHORITY.equals(uri.getAuthority())) {
                in = ContactsContract.Contacts.openContactPhotoInputStream(resolver, uri, true);
            } else {
                in = resolver.openInputStream(uri);
            }
            // A provider can return null instead of throwing; then nothing is written.
            if (in == null) {
                return;
            }
            File file = new File(path);
            // Creates missing parent folders so the FileOutputStream below can open the file.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // An existing file at path is overwritten; bytes are copied in 8 KB blocks until read
            // reports no more.
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "prepareDemo " + uri + ": " + e.getMessage());
        } finally {
            // The input stream is opened outside try-with-resources, so it is closed here on every
            // path.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing left to do
                }
            }
        }
    }

    public static Bitmap getImageFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Decodes at full size with no sampling; undecodable data yields null as well.
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "getImageFromUri " + uri + ": " + e.getMessage());
            return null;
        }
    }

    /** The rotation (0, 90, 180, 270) that the photo's EXIF data asks for. */
    public static int readPictureDegree(String path) {
        if (path == null) {
            return 0;
        }
        try {
            // Flipped and transposed orientations fall to the default and give 0, as does a photo
            // without the tag.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file counts as upright.
            return 0;
        }
    }

    public static Bitmap rotaingImageView(int degree, Bitmap bitmap) {
        // 0, 360, -360 and so on return the very same bitmap, no copy.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering smooths the turned pixels; at 90 or 270 the width and height swap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Scales the bitmap down (keeping its proportions) to fit within width x height. */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        // Example: 4000x3000 to fit 1000x1000 gives min(0.25, 0.333) = 0.25, so 1000x750; a scale
        // of 1 or more returns the bitmap unchanged, so it is never enlarged.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** JPEG-compresses the bitmap until it is at most 200 KB (quality down to 10). */
    public static Bitmap comp(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Example: quality tries 100, 90, 80 and so on, at most nine more passes; at 10 the loop
        // stops even if the data is still above 200 KB.
        while (out.size() > 200 * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] data = out.toByteArray();
        // The result is decoded again from the JPEG bytes, so it carries the compression loss; if
        // decoding fails the original is returned.
        Bitmap result = BitmapFactory.decodeByteArray(data, 0, data.length);
        return result != null ? result : bitmap;
    }

    public static void savePhotoToSDCard(Bitmap bitmap, String dir, String fileName) {
        if (bitmap == null || dir == null || fileName == null) {
            return;
        }
        File folder = new File(dir);
        // An existing folder is used as is; a folder that cannot be made ends the call with only a
        // log line.
        if (!folder.exists() && !folder.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            // The format follows the file name, case-insensitively: ".png" gives lossless PNG
            // (which ignores the quality), anything else a JPEG at 100; an existing file is
            // overwritten.
            bitmap.compress(fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.w(TAG, "savePhotoToSDCard: " + e.getMessage());
        }
    }

    /**
     * A copy of the picture for a post: scaled so its longer side is at most maxSide pixels, as a
     * JPEG in the app's cache; returns its path (the original path when it cannot be read).
     */
    public static String zoomImgFileForBlog(Context context, String path, int maxSide) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The bounds pass reads only the size, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            // A file that is not a decodable image comes back unchanged.
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Example: a 4000 px side with maxSide 1000: 4000/2 = 2000 gives 2, 4000/4 = 1000 gives 4,
        // 4000/8 = 500 stops, so the decode is 1000 px; sampling never drops below maxSide and the
        // exact scaling is left to the overload.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // Rotation follows sampling, and it does not change the long side that the overload
        // checks.
        bitmap = rotaingImageView(readPictureDegree(path), bitmap);
        // The Bitmap argument selects the overload below; its null means writing failed, and the
        // original path is returned.
        String out = zoomImgFileForBlog(context, bitmap, maxSide);
        return out != null ? out : path;
    }

    public static String zoomImgFileForBlog(Context context, Bitmap bitmap, int maxSide) {
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > maxSide) {
            // Example: 3000x2000 with maxSide 1080 gives 1080x720 by integer division, then
            // zoomBitmap scales by min(0.36, 0.36) = 0.36.
            bitmap = zoomBitmap(bitmap, bitmap.getWidth() * maxSide / longSide, bitmap.getHeight() * maxSide / longSide);
        }
        // The external cache is preferred; the internal one serves when no external storage is
        // available.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // A new file per call, named by the current milliseconds, so earlier copies are not
        // overwritten.
        File file = new File(dir, "blog_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 85, whatever the source format was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return file.getPath();
        } catch (IOException e) {
            Log.w(TAG, "zoomImgFileForBlog: " + e.getMessage());
            return null;
        }
    }

    // ------------------------------------------------------------------ downloads

    /**
     * Downloads a picture into Glide's cache in the background (execute(url)); the callback gets
     * the cached file's path, on the main thread.
     */
    public static class getImageCacheAsyncTask extends AsyncTask<String, Void, String> {
        private final Context context;
        private final HttpsEngine.HttpsCallback callback;

        public getImageCacheAsyncTask(Context context, HttpsEngine.HttpsCallback callback) {
            // Keeps only the application context, so a running download does not hold on to a
            // screen.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(String... params) {
            // A missing or empty url returns null, which onPostExecute reports as a failure.
            if (params == null || params.length == 0 || TextUtils.isEmpty(params[0])) {
                return null;
            }
            try {
                // downloadOnly puts the original file into Glide's disk cache and yields that
                // file; get() blocks this worker thread, and the key resolves without suffix.
                File file = Glide.with(context).downloadOnly().load(resolve(params[0], HttpsEngine.IMAGE_URL, false)).submit().get();
                return file == null ? null : file.getAbsolutePath();
            } catch (Exception e) {
                Log.w(TAG, "image download " + params[0] + ": " + e.getMessage());
                return null;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void onPostExecute(String path) {
            // onPostExecute runs on the main thread, so the callback may touch views.
            if (callback == null) {
                return;
            }
            if (path != null) {
                callback.onSuccess(path);
            } else {
                // Every failure, an empty url or any exception, is reported with the same message
                // and code 404.
                callback.onFailure("image download failed", 404);
            }
        }
    }

    /** Told the format that a picture's first bytes show ("APNG", "PNG", "GIF", "JPEG", "WEBP"), or null. */
    public interface ImageFormatCallback {
        void onFormatReceived(String imageFormat);
    }

    /** Reads the start of the icon-store picture url and reports its format on the main thread. */
    public static void getImageFormatFromUrl(final String url, final ImageFormatCallback callback) {
        // The handler is bound to the main looper, so this method can be called from any thread
        // and the callback still runs on the main one.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String format = null;
                HttpURLConnection connection = null;
                try {
                    // Resolves under the icon folder without suffix; a null address skips the
                    // request and reports null.
                    Object address = resolve(url, HttpsEngine.IMAGE_URL + "icon/", false);
                    if (address != null) {
                        connection = (HttpURLConnection) new URL(address.toString()).openConnection();
                        // Ten seconds each for connecting and for every read, so a stalled server
                        // ends in the catch.
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        try (InputStream in = connection.getInputStream()) {
                            byte[] head = new byte[4096];
                            int read = 0;
                            int n;
                            // A single read may return fewer bytes, so this fills up to 4096
                            // bytes, stopping early at the end of the stream.
                            while (read < head.length && (n = in.read(head, read, head.length - read)) > 0) {
                                read += n;
                            }
                            format = formatOf(head, read);
                        }
                    }
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "getImageFormatFromUrl " + url + ": " + e.getMessage());
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // The format is copied to a final variable for the main-thread Runnable; it stays
                // null after any failure.
                final String result = format;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFormatReceived(result);
                        }
                    }
                });
            }
        }).start();
    }

    private static String formatOf(byte[] b, int len) {
        // The PNG signature spans 8 bytes, so shorter reads never count as PNG.
        if (len >= 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            // An animated PNG has an acTL chunk before its first IDAT chunk.
            for (int i = 8; i + 4 <= len; i++) {
                if (b[i] == 'a' && b[i + 1] == 'c' && b[i + 2] == 'T' && b[i + 3] == 'L') {
                    return "APNG";
                }
                if (b[i] == 'I' && b[i + 1] == 'D' && b[i + 2] == 'A' && b[i + 3] == 'T') {
                    break;
                }
            }
            return "PNG";
        }
        if (len >= 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') {
            return "GIF";
        }
        // JPEG data starts with the two-byte start-of-image marker.
        if (len >= 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) {
            return "JPEG";
        }
        // WebP is a RIFF container whose form type sits at bytes 8 to 11, hence the 12-byte
        // minimum.
        if (len >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F' && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return "WEBP";
        }
        return null;
    }

    // ------------------------------------------------------------------ the home page's floating picture

    /**
     * Shows the floating picture at the given height. For "APNG" the name is the md5 under which the
     * animation was downloaded to the phone (temp folder); otherwise it is the picture's key.
     */
    public void setQnApng(Context context, ImageView view, String name, String imageFormat, int height) {
        // An empty name leaves the view as it is, including any running animation.
        if (view == null || !usable(context) || TextUtils.isEmpty(name)) {
            return;
        }
        // Only a positive height changes the layout; the width stays as the layout sets it.
        if (height > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = height;
                view.setLayoutParams(params);
            }
        }
        // The previous animation stops before any new picture is shown, even when the new one is
        // not an APNG.
        destroyApng();
        if ("APNG".equals(imageFormat)) {
            // The animation is expected at the SD card path under "/solbevio/temp/" as name +
            // ".png"; if it is not there, the name is loaded through Glide as an icon key instead.
            File file = new File(SDUtils.getSDCardPath() + "/solbevio/temp/" + name + ".png");
            if (file.exists()) {
                apngDrawable = new APNGDrawable(new FileLoader(file.getPath()));
                view.setImageDrawable(apngDrawable);
                return;
            }
        }
        // No options here, so no placeholder or error drawable is shown for this picture.
        RequestBuilder<Drawable> request = Glide.with(context).load(resolve(name, HttpsEngine.IMAGE_URL + "icon/", false));
        request.into(view);
    }

    /**
     * Callers stop the animation when the view goes away; a second call does nothing.
     */
    public void destroyApng() {
        if (apngDrawable != null) {
            apngDrawable.stop();
            apngDrawable = null;
        }
    }
}
