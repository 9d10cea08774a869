// Local stand-in for the BitmapsToMp4 library (com.yaphetzhao.bitmapstomp4): only what the app calls.
package com.yaphetzhao.bitmapstomp4;

/** The frames of a video: how many, the next one, and the share done after each frame (0..1). */
public interface IYapVideoProvider<T> {
    int size();

    T next();

    void progress(float progress);
}
