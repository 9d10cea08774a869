package com.solbevio.btcontrol.homePage.ad.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * gif动画控件展示
 */
public class GifDecoderView extends ImageView {

    private Bitmap frameBitmap;
    private Handler handler = new Handler();

    private GifPlayer gifPlayer;
    private Runnable gifLoop;
    private Thread gifThread;

    private boolean isAni;

    public GifDecoderView(Context context, InputStream is) {
        super(context);
        playGif(is);
    }

    /**
     * show gif form stream
     */
    private void playGif(InputStream is) {
        gifPlayer = new GifPlayer();
        gifPlayer.read(is);
        isAni = true;
        // The decoding loop runs on its own thread while the view is attached to a window, and
        // only posts to the handler, because setImageBitmap has to run on the thread that built
        // the view, whose looper the handler was created on.
        gifLoop = new Runnable() {
            int i = 0;

            @Override
            public void run() {
                int frameCount = gifPlayer.getFrameCount();
                gifPlayer.getLoopCount();
                int delay;
                // Frames repeat in order, and each frame stays up for its own getDelay(i), passed
                // to Thread.sleep in milliseconds.
                while (!Thread.currentThread().isInterrupted()) {
                    for (i = 0; i < frameCount; i++) {
                        frameBitmap = gifPlayer.getFrame(i);
                        delay = gifPlayer.getDelay(i);
                        handler.post(playFrame);
                        try {
                            Thread.sleep(delay);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        gifThread = new Thread(gifLoop);
        gifThread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        gifThread.interrupt();
        super.onDetachedFromWindow();
    }

    private Runnable playFrame = new Runnable() {
        @Override
        public void run() {
            // The posted runnable runs later than the frame was read, so the bitmap is checked for
            // null and recycling before display.
            if(frameBitmap != null && !frameBitmap.isRecycled()){
                setImageBitmap(frameBitmap);
            }
        }
    };
}
