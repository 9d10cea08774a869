package com.solbevio.btcontrol.homePage.ad.view;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.InputStream;

/**
 * Decodes a GIF stream with Glide's gif decoder and hands out its frames, their delays (ms) and the
 * loop count for GifDecoderView. Frames are decoded in order, so asking for them one after another
 * decodes each once; asking for an earlier frame starts again from the first.
 */
public class GifPlayer {

    private final StandardGifDecoder decoder = new StandardGifDecoder(new SimpleBitmapProvider());
    private Bitmap currentFrame;
    private int currentIndex = -1;

    /**
     * Reads the whole GIF from the stream; the decoder closes it.
     */
    public void read(InputStream is) {
        decoder.read(is, 0);
        currentFrame = null;
        currentIndex = -1;
    }

    public int getFrameCount() {
        return decoder.getFrameCount();
    }

    /**
     * Netscape loop count: 0 repeats for ever, -1 when the file has none.
     */
    public int getLoopCount() {
        return decoder.getNetscapeLoopCount();
    }

    /**
     * Display time of frame n in milliseconds.
     */
    public int getDelay(int n) {
        return Math.max(0, decoder.getDelay(n));
    }

    /**
     * Frame n as a bitmap, composed over the frames before it; null if n is out of range.
     */
    public synchronized Bitmap getFrame(int n) {
        if (n < 0 || n >= decoder.getFrameCount()) {
            return null;
        }
        if (n == currentIndex) {
            return currentFrame;
        }
        if (n < currentIndex) {
            decoder.resetFrameIndex();
            currentIndex = -1;
        }
        while (currentIndex < n) {
            decoder.advance();
            currentFrame = decoder.getNextFrame();
            currentIndex = decoder.getCurrentFrameIndex();
        }
        return currentFrame;
    }

    /** Fresh bitmaps and arrays for each frame: a shown frame is never drawn over. */
    private static class SimpleBitmapProvider implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
