/*
 * Applies the account's saved custom style to an AMap, and serves the route line color and the
 * start and end marker bitmaps from static fields. A reload task, handed to
 * ThreadUtil.executeThread, reads the account's map skin and parses its line color. It then
 * fetches both icons through Glide and falls back to the bundled mipmap icons if either fetch
 * fails. Finally it publishes the color and soft references to the bitmaps. The bitmap getters
 * return the cached bitmap while it is still held. On a miss they start that reload but return a
 * bundled icon decoded on the spot, so callers do not wait for the skin.
 */
package com.solbevio.code.code.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.MapSkinBean;

import java.lang.ref.SoftReference;

public class MapThemeUtils {


    /**
     * 设置皮肤
     *
     * @param aMap
     */
    public static void applyMapStyle(Context context, AMap aMap) {
        if (null == context || null == aMap) {
            return;
        }
        String currentSkinId = Account.getInstance(context.getApplicationContext()).getMapStyle();
        // Nothing is applied when no style id is saved or when the map already shows that id, so
        // calling this repeatedly does not reset the style.
        if (!TextUtils.isEmpty(currentSkinId) && !TextUtils.equals(currentSkinId, aMap.getCurrentStyle())) {
            aMap.setCustomMapStyle(
                    new CustomMapStyleOptions()
                            .setEnable(true)
                            .setStyleId(currentSkinId)
            );
        }
    }

    /**
     * Soft references let the system reclaim the bitmaps under memory pressure, and the getters
     * treat a cleared reference like a missing one. The fields are volatile so values written by
     * the reload task are seen by the getters.
     */
    private volatile static SoftReference<Bitmap> mapStartPointBitmap;
    private volatile static SoftReference<Bitmap> mapEndPointBitmap;
    /**
     * The ARGB default is kept until a reload finishes, so anything drawn before then uses it.
     */
    private volatile static int mapLineColor = 0xFFFF6900;


    public static Bitmap getMapStartPointBitmap() {
        Bitmap startPointBitmap = null;
        if (null != mapStartPointBitmap) {
            startPointBitmap = mapStartPointBitmap.get();
        }
        // A miss happens on first use or after the soft reference is cleared. The reload refreshes
        // both icons and the color, but this call still returns the bundled start icon.
        if (null == startPointBitmap) {
            loadMapStartEndPointBitmap();
            startPointBitmap = BitmapFactory.decodeResource(MyApplication.getContexts().getResources(), R.mipmap.ic_marker_start);
        }
        return startPointBitmap;
    }

    public static Bitmap getMapEndPointBitmap() {
        Bitmap endPointBitmap = null;
        if (null != mapEndPointBitmap) {
            endPointBitmap = mapEndPointBitmap.get();
        }
        if (null == endPointBitmap) {
            loadMapStartEndPointBitmap();
            endPointBitmap = BitmapFactory.decodeResource(MyApplication.getContexts().getResources(), R.mipmap.ic_marker_end);
        }
        return endPointBitmap;
    }

    public static int getMapLineColor() {
        return mapLineColor;
    }


    /**
     * 更新主题
     */
    public static void updateMapSkin() {
        loadMapStartEndPointBitmap();
    }


    /**
     * Runs in strict order: read the skin, parse the color, fetch the icons, fall back, then
     * publish. The fields change only in the last three statements.
     */
    private static void loadMapStartEndPointBitmap() {
        ThreadUtil.executeThread(() -> {
            Context context = MyApplication.getContexts();
            MapSkinBean mapSkinBean = Account.getInstance(context).getMapSkin();
            String startPointImgUrl = null;
            String endPointImgUrl = null;
            Bitmap startPointBitmap = null;
            Bitmap endPointBitmap = null;
            // This matches the field default, so a missing skin or an unparsable color leaves the
            // line color unchanged.
            int color = 0xFFFF6900;
            if (null != mapSkinBean) {
                try {
                    // The parse is in its own try, so a bad color string loses only the color, and
                    // the icons are still fetched.
                    color = Color.parseColor(mapSkinBean.getLineColor());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startPointImgUrl = getImgFullUrl(mapSkinBean.getStartPointIcon());
                endPointImgUrl = getImgFullUrl(mapSkinBean.getEndPointIcon());
                // These fetches block until Glide finishes. An empty icon path gives a null URL
                // here, which yields a null bitmap.
                startPointBitmap = getImgBitmapSync(context, startPointImgUrl);
                endPointBitmap = getImgBitmapSync(context, endPointImgUrl);
            }

            // Both icons fall back together, so a skin with only a start icon shows both bundled
            // icons rather than a mix.
            if (null == startPointBitmap || null == endPointBitmap) {
                startPointBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_marker_start);
                endPointBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_marker_end);
            }

            // The three writes are separate, so a reader in between can see the new color with the
            // old bitmaps.
            mapLineColor = color;
            mapStartPointBitmap = new SoftReference(startPointBitmap);
            mapEndPointBitmap = new SoftReference(endPointBitmap);
        });

    }

    /**
     * Appends the skin path to the fixed CDN base; an empty or null path returns null instead of
     * the bare base.
     */
    private static String getImgFullUrl(String path) {
        String fullUrl = null;
        if (!TextUtils.isEmpty(path)) {
            fullUrl = "https://cdn.example/icon/" + path;
        }
        return fullUrl;
    }


    private static Bitmap getImgBitmapSync(Context context, String path) {
        // SIZE_ORIGINAL keeps the icon's own pixel size, and get() blocks until the load ends. Any
        // failure or interruption is caught and returns null, which sends the caller to the
        // bundled icons.
        FutureTarget<Bitmap> submit = Glide.with(context).asBitmap().load(path).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        Bitmap bitmap = null;
        try {
            bitmap = submit.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


}
