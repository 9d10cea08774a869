/*
 * Callback interface that reports video playback progress and play state to listeners.
 */
package com.solbevio.community.video;

public interface VideoPlayStateCallback {
    // 播放进度
    void onProgress(long position, long duration);
    // 播放状态
    void onPlayState(boolean playWhenReady);
}
