/*
 * Plays a price animation frame by frame from a fixed, ordered list of 37 mipmap resource ids. The
 * constructor starts a background HandlerThread that decodes every frame into a concurrent map and
 * then quits. initTime runs a two-second ValueAnimator over the frame indices, passing each frame
 * id to the listener, then calls the finish callback once the value reaches the list size.
 * getDrawable serves frames from the map and falls back to loading the resource when a frame is
 * not cached yet, so frames can be requested before preloading ends.
 */
package com.solbevio.btcontrol.action.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.solbevio.btcontrol.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PriceAnim {

    /**
     * Frame resource ids in playback order; an animator value is used directly as an index into
     * this list.
     */
    private List<Integer> src;

    /**
     * handler is created on the main looper only by initTime, and stopTime treats a non-null value
     * as the sign that there is something to clear.
     */
    private Handler handler, asyncHandler;

    private Runnable runnable;

    private OnAnimationLoadFinish onAnimationLoadFinish;

    /**
     * Concurrent because the preload thread writes frames while the main thread may read them in
     * getDrawable.
     */
    private Map<Integer, Drawable> drawableMap = new ConcurrentHashMap<>();

    private int index = 0;

    private Context context;

    private HandlerThread handlerThread;

    /**
     * Starts a background HandlerThread that preloads every frame. That thread quits once the
     * frames are loaded.
     */
    public PriceAnim(OnAnimationLoadFinish onAnimationLoadFinish, Context context) {
        this.onAnimationLoadFinish = onAnimationLoadFinish;
        handlerThread=new HandlerThread("async_handler");
        handlerThread.start();
        asyncHandler=new Handler(handlerThread.getLooper());
        this.context = context;
        this.src = new ArrayList<>();
        src.add(R.mipmap.action_price_00003);
        src.add(R.mipmap.action_price_00004);
        src.add(R.mipmap.action_price_00005);
        src.add(R.mipmap.action_price_00006);
        src.add(R.mipmap.action_price_00007);
        src.add(R.mipmap.action_price_00008);
        src.add(R.mipmap.action_price_00009);
        src.add(R.mipmap.action_price_00010);
        src.add(R.mipmap.action_price_00011);
        src.add(R.mipmap.action_price_00012);
        src.add(R.mipmap.action_price_00013);
        src.add(R.mipmap.action_price_00014);
        src.add(R.mipmap.action_price_00015);
        src.add(R.mipmap.action_price_00016);
        src.add(R.mipmap.action_price_00017);
        src.add(R.mipmap.action_price_00018);
        src.add(R.mipmap.action_price_00019);
        src.add(R.mipmap.action_price_00020);
        src.add(R.mipmap.action_price_00021);
        src.add(R.mipmap.action_price_00022);
        src.add(R.mipmap.action_price_00023);
        src.add(R.mipmap.action_price_00024);
        src.add(R.mipmap.action_price_00025);
        src.add(R.mipmap.action_price_00026);
        src.add(R.mipmap.action_price_00027);
        src.add(R.mipmap.action_price_00028);


        src.add(R.mipmap.action_price_00029);


        src.add(R.mipmap.action_price_00030);
        src.add(R.mipmap.action_price_00031);
        src.add(R.mipmap.action_price_00032);
        src.add(R.mipmap.action_price_00033);
        src.add(R.mipmap.action_price_00034);
        src.add(R.mipmap.action_price_00035);
        src.add(R.mipmap.action_price_00036);
        src.add(R.mipmap.action_price_00037);
        src.add(R.mipmap.action_price_00038);
        src.add(R.mipmap.action_price_00039);

        // Captured as a final local so the anonymous Runnable can use it on the worker thread.
        final Resources resources = context.getResources();
        // Preload the frames on the background thread
        asyncHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < src.size(); i++) {
                    Integer integer = src.get(i);
                    // Keyed by resource id, which is the same value onItemImg reports, so
                    // getDrawable can look frames up by that id.
                    drawableMap.put(integer, resources.getDrawable(integer));
                }
                // The thread has nothing left to do after the loop, so its looper is stopped here.
                handlerThread.quitSafely();
            }
        });
    }

    public void initTime() {
        handler = new Handler(Looper.getMainLooper());
        // The animator runs from 0 to 37, one past the last index, so only the final update hits
        // the finish branch. Updates follow display frames, so an index can be reported more than
        // once or skipped.
        ValueAnimator objectAnimator = ValueAnimator.ofInt(0, src.size());
        objectAnimator.setDuration(2000);
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object value = animation.getAnimatedValue();
                int animationValue = (int) value;
                if (animationValue >= src.size()) {
                    // Runs before onFinish, so the listener sees the handler already cleared.
                    stopTime();
                    if (onAnimationLoadFinish != null) {
                        onAnimationLoadFinish.onFinish();
                    }
                } else {
                    if (onAnimationLoadFinish != null) {
                        onAnimationLoadFinish.onItemImg(src.get(animationValue));
                    }
                }
            }
        });
        objectAnimator.start();
    }

    /**
     * Posts runnable with no delay on the main handler, and only after initTime has created that
     * handler.
     */
    private void countTimer() {
        if (handler != null) {
            handler.postDelayed(runnable, 0);
        }
    }

    /**
     * Clears pending posts of runnable and resets state; once handler is null, a second call does
     * nothing.
     */
    public void stopTime() {

        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
            index = 0;
        }

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Quits the preload thread if the object is collected before preloading finishes.
        handlerThread.quitSafely();
    }

    /**
     * Falls back to a synchronous resource load, for example when frame 00020 is requested before
     * the worker reaches it; that result is not stored in the map.
     */
    public Drawable getDrawable(int i) {
        Drawable drawable = drawableMap.get(i);
        if (drawable == null) {
            return context.getResources().getDrawable(i);
        }
        return drawable;
    }
}
