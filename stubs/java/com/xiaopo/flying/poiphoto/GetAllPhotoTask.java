// Local stand-in for the Poiphoto photo-picker library (com.xiaopo.flying.poiphoto): only what the app calls.
package com.xiaopo.flying.poiphoto;

import android.os.AsyncTask;

import com.xiaopo.flying.poiphoto.datatype.Photo;

import java.util.ArrayList;
import java.util.List;

/** Loads all pictures in the background; subclasses take the list in onPostExecute. */
public class GetAllPhotoTask extends AsyncTask<PhotoManager, Integer, List<Photo>> {
    @Override
    protected List<Photo> doInBackground(PhotoManager... managers) {
        return managers.length == 0 || managers[0] == null ? new ArrayList<Photo>() : managers[0].getAllPhoto();
    }
}
