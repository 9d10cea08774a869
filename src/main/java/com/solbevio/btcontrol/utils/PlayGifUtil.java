/*
 * Opens a GIF from the app's assets by name and adds a GifDecoderView for it to the given view
 * group. If the asset cannot be opened, the view is still built and added, with a null stream.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;
import android.view.ViewGroup;

import com.solbevio.btcontrol.homePage.ad.view.GifDecoderView;

import java.io.IOException;
import java.io.InputStream;

public class PlayGifUtil {

    public static void toPlayGif(Context context, ViewGroup vg, String gifName) {
        InputStream stream = null;
        try {
            stream = context.getAssets().open(gifName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        GifDecoderView gifView = new GifDecoderView(context, stream);
        vg.addView(gifView);
    }
}
