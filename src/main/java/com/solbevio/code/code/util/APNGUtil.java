/*
 * Keeps one shared instance that shows drawables in ImageViews and remembers, per view id, the
 * drawable last shown there. Showing a drawable starts it when it is an AnimationDrawable and
 * replaces any earlier entry for the same id. Stopping a view, or clearing everything, clears the
 * drawables' callbacks before forgetting them. The map is the only state shared between showing
 * and stopping, so a view must keep the same id between the two calls.
 */
package com.solbevio.code.code.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class APNGUtil{

    /**
     * Created lazily on the first getInstance call with no locking, so the check-then-create
     * assumes calls come from a single thread.
     */
    private static APNGUtil instance;
    private Drawable currentDrawable;
    private String TAG="APNGUtil";
    /**
     * Keyed by View.getId(), so views without an id, or views sharing one, use a single slot and
     * overwrite each other.
     */
    private Map<Integer,Drawable> drawableMap=new HashMap<>();

    public static APNGUtil getInstance() {
        if (instance == null) {
            instance = new APNGUtil();
        }
        return instance;
    }

    public void start(Context context, int drawable, ImageView imageView) {

    }

    public void start(Context context, InputStream inputStream, ImageView imageView) {
    }

    public void start(Context context, String url, ImageView imageView) {

    }

    private void setDrawable(Drawable apngDrawable,ImageView imageView){
        imageView.setImageDrawable(apngDrawable);
        if (apngDrawable instanceof AnimationDrawable) {
            Log.i(TAG, "AnimationDrawable start");
            ((AnimationDrawable) apngDrawable).start();
        }else{
            Log.i(TAG, "drawable no instanceof AnimationDrawable");
        }

        // Before a replacement, the old drawable's callback is cleared, so its invalidations no
        // longer reach the view it was attached to.
        if(drawableMap.get(imageView.getId())!=null){
            Log.i(TAG,"drawablemap already has drawable >>"+imageView.getId());
            drawableMap.get(imageView.getId()).setCallback(null);
            drawableMap.remove(imageView.getId());
        }
        drawableMap.put(imageView.getId(), apngDrawable);
        Log.i(TAG, "add ! drawablemap size>>" + drawableMap.size());

    }


    public void stop() {
        if (currentDrawable != null) {
            ((AnimationDrawable) currentDrawable).stop();
        }
    }

    public void stop(ImageView imageView) {
        if (drawableMap.get(imageView.getId())!=null) {
            if (drawableMap.get(imageView.getId()) instanceof AnimationDrawable) {
                Log.i(TAG, "AnimationDrawable stop");
                ((AnimationDrawable) drawableMap.get(imageView.getId())).stop();
            }
            drawableMap.get(imageView.getId()).setCallback(null);
            drawableMap.remove(imageView.getId());
            Log.i(TAG, "delete ! drawablemap size>>" + drawableMap.size());
        }
    }

    public void clear(){
        Iterator<Map.Entry<Integer,Drawable>> iterator= drawableMap.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry<Integer,Drawable> entry=iterator.next();
                entry.getValue().setCallback(null);
        }
        drawableMap.clear();
    }


}
