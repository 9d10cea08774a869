// Local stand-in for the Poiphoto photo-picker library (com.xiaopo.flying.poiphoto): only what the app calls.
package com.xiaopo.flying.poiphoto;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.xiaopo.flying.poiphoto.datatype.Photo;

import java.util.ArrayList;
import java.util.List;

/** Reads the device's pictures from the media store. */
public class PhotoManager {
    private final ContentResolver resolver;

    public PhotoManager(Context context) {
        resolver = context.getApplicationContext().getContentResolver();
    }

    /** Every picture, newest first. */
    public List<Photo> getAllPhoto() {
        List<Photo> photos = new ArrayList<>();
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED};
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null) photos.add(new Photo(path, c.getLong(1), c.getLong(2)));
            }
        }
        return photos;
    }
}
