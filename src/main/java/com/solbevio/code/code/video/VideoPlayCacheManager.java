/*
 * Process-wide singleton that keeps the last playback position per key in memory only. Positions
 * survive leaving and re-entering a screen but not a process restart. Writers call
 * cacheVideoPlayProgress and readers call getVideoPlayProgress with the same key.
 */
package com.solbevio.code.code.video;

import android.content.Context;
import android.text.TextUtils;

import java.util.Hashtable;
import java.util.Map;

/*视频online播放时，暂停 或者退出时需要缓存当前播放的位置，再进入时從该位置继续，或者退出再进入时也从该位置继续
用Hashtable以url作为key保存数据*/
public class VideoPlayCacheManager {

    private static final String TAG = "VideoPlayCacheManager";

    private Context mCtx;
    /**
     * Hashtable synchronises each put and get individually.
     */
    private Map<String, Long> mPlayProgressCache = new Hashtable<>();
    private static VideoPlayCacheManager sInstance;

    /**
     * Only the first call's context is used. Contexts passed on later calls are ignored.
     */
    public static VideoPlayCacheManager getInstance(Context ctx) {
        synchronized (VideoPlayCacheManager.class) {
            if (sInstance == null) {
                sInstance = new VideoPlayCacheManager(ctx);
            }
        }
        return sInstance;
    }

    private VideoPlayCacheManager(Context context) {
        mCtx = context.getApplicationContext();
    }

    public void cacheVideoPlayProgress(String urlKey, long progress) {
        // Null or empty keys are dropped, so they never create or overwrite an entry.
        if (!TextUtils.isEmpty(urlKey)) {
            mPlayProgressCache.put(urlKey, progress);
        }
    }

    public long getVideoPlayProgress(String urlKey) {
        if (!TextUtils.isEmpty(urlKey)) {
            Long pos = mPlayProgressCache.get(urlKey);
            if (pos != null) {
                return pos;
            }
        }
        // Unknown, null or empty keys read as 0, so the caller starts from position 0.
        return 0;
    }
}
