/*
 * Plays the rope_ani frame animation as an ImageView background, loading it on the first start and
 * reusing it afterwards. The static instance field is shared by all objects: constructing one
 * enables start, stop and destroy, and destroy on any object turns every object's calls into
 * no-ops until another is constructed.
 */
package com.solbevio.motion.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.motion.R;

public class RopeAnimatorUtil {
    private static final String TAG = "RopeAnimatorUtil";
    private static RopeAnimatorUtil instance;
    private Context context;
    private ImageView imageView;
    private AnimationDrawable ropeAnimation;

    public RopeAnimatorUtil(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
        instance = this;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void start() {
        if (instance == null || context == null||imageView==null) {
            return;
        }
        // The background is cast to AnimationDrawable, so rope_ani must be an animation-list
        // resource.
        if (ropeAnimation == null) {
            imageView.setBackgroundResource(R.drawable.rope_ani);
            ropeAnimation = (AnimationDrawable) imageView.getBackground();
        }
        // Starting is posted to the view's queue, so it runs on the UI thread after pending work;
        // a stop called before the post runs does not cancel it.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                ropeAnimation.start();
            }
        });
    }

    public void stop() {
        if (instance == null || context == null) {
            return;
        }
        if(ropeAnimation!=null)
            ropeAnimation.stop();
    }

    public void destroy() {
        if(instance == null )
            return;
        // If start never loaded the drawable, there is no animation to stop.
        LogUtil.i(TAG, "RopeAnimatorUtil destroy");
        if(ropeAnimation!=null)
            ropeAnimation.stop();
        imageView = null;
        instance = null;
        context = null;
    }
}
