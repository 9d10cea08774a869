package com.solbevio.code.code.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Photos before upload or display: upright (by their EXIF orientation) and at most 1280 px on the
 * long side.
 */
public class ImagerCompressUtils {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /** The image file decoded at most MAX_SIDE on its long side and turned upright; null when unreadable. */
    public static Bitmap adjustImage(Context context, String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int degrees = rotation(path);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (matrix.isIdentity()) {
            return bitmap;
        }
        Bitmap out = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (out != bitmap) {
            bitmap.recycle();
        }
        return out;
    }

    /**
     * Rewrites the image file as an upright JPEG of at most MAX_SIDE px; false when it failed. The JPEG is
     * written to a file beside it and renamed over it, so a reader meanwhile gets the old or the new file whole.
     */
    public static boolean compress(Context context, String path) {
        Bitmap bitmap = adjustImage(context, path);
        if (bitmap == null) {
            return false;
        }
        File file = new File(path).getAbsoluteFile();
        File temp = null;
        boolean written = false;
        try {
            temp = File.createTempFile("compress", ".jpg", file.getParentFile());
            try (OutputStream out = new FileOutputStream(temp)) {
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            }
        } catch (IOException e) {
            LogUtil.e("ImagerCompressUtils", "compress " + path + ": " + e.getMessage());
        } finally {
            bitmap.recycle();
        }
        if (written && temp.renameTo(file)) {
            return true;
        }
        if (temp != null) {
            temp.delete();
        }
        return false;
    }

    private static int rotation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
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
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
