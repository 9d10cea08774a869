// Local stand-in for the BitmapsToMp4 library (com.yaphetzhao.bitmapstomp4): only what the app calls.
package com.yaphetzhao.bitmapstomp4;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Encodes the provider's bitmaps, in order, as an H.264 MP4 at the given frame rate, on a
 * background thread. The video has the size of the first bitmap (rounded down to even numbers);
 * after each frame the provider hears the share done, ending with exactly 1.
 */
public class YapVideoEncoder {
    private static final String TAG = "YapVideoEncoder";
    private static final long TIMEOUT_US = 10_000;
    private final IYapVideoProvider<Bitmap> provider;
    private final File out;
    private final int fps;

    public YapVideoEncoder(IYapVideoProvider<Bitmap> provider, File out, int fps) {
        this.provider = provider;
        this.out = out;
        this.fps = Math.max(1, fps);
    }

    public void start() {
        new Thread(() -> {
            try {
                encode();
            } catch (Exception e) {
                Log.e(TAG, "encoding failed", e);
            }
        }, TAG).start();
    }

    private void encode() throws Exception {
        int total = provider.size();
        if (total <= 0) return;
        Bitmap first = provider.next();
        int w = first.getWidth() & ~1, h = first.getHeight() & ~1;
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, w, h);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, w * h * 4);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        MediaCodec codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
        MediaMuxer muxer = new MediaMuxer(out.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int[] track = {-1};
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            Bitmap frame = first;
            for (int i = 0; i <= total; i++) {
                int in;
                while ((in = codec.dequeueInputBuffer(TIMEOUT_US)) < 0) drain(codec, muxer, info, track, false);
                ByteBuffer buffer = codec.getInputBuffer(in);
                long pts = i * 1_000_000L / fps;
                if (i == total) {
                    codec.queueInputBuffer(in, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                } else {
                    byte[] yuv = toNv12(frame, w, h);
                    buffer.clear();
                    buffer.put(yuv);
                    codec.queueInputBuffer(in, 0, yuv.length, pts, 0);
                }
                drain(codec, muxer, info, track, i == total);
                if (i < total) {
                    provider.progress((i + 1) / (float) total);
                    if (i + 1 < total) frame = provider.next();
                }
            }
        } finally {
            codec.stop();
            codec.release();
            if (track[0] >= 0) muxer.stop();
            muxer.release();
        }
    }

    private static void drain(MediaCodec codec, MediaMuxer muxer, MediaCodec.BufferInfo info, int[] track, boolean toEnd) {
        while (true) {
            int index = codec.dequeueOutputBuffer(info, TIMEOUT_US);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!toEnd) return;
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track[0] = muxer.addTrack(codec.getOutputFormat());
                muxer.start();
            } else if (index >= 0) {
                ByteBuffer data = codec.getOutputBuffer(index);
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (!config && info.size > 0 && track[0] >= 0) muxer.writeSampleData(track[0], data, info);
                codec.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return;
            }
        }
    }

    /** ARGB to NV12 (Y plane, then interleaved U and V at half resolution), BT.601. */
    private static byte[] toNv12(Bitmap bitmap, int w, int h) {
        Bitmap b = bitmap.getWidth() == w && bitmap.getHeight() == h ? bitmap : Bitmap.createScaledBitmap(bitmap, w, h, true);
        int[] argb = new int[w * h];
        b.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] yuv = new byte[w * h * 3 / 2];
        int uv = w * h;
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int c = argb[j * w + i], r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, bl = c & 0xff;
                yuv[j * w + i] = (byte) clamp(((66 * r + 129 * g + 25 * bl + 128) >> 8) + 16);
                if ((j & 1) == 0 && (i & 1) == 0) {
                    yuv[uv++] = (byte) clamp(((-38 * r - 74 * g + 112 * bl + 128) >> 8) + 128);
                    yuv[uv++] = (byte) clamp(((112 * r - 94 * g - 18 * bl + 128) >> 8) + 128);
                }
            }
        }
        return yuv;
    }

    private static int clamp(int v) {
        return Math.max(0, Math.min(255, v));
    }
}
