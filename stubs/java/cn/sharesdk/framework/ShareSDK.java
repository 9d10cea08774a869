// Local stand-in for the MobTech ShareSDK (cn.sharesdk): only what the app calls. No share or login platform is installed.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static Context appContext;

    private ShareSDK() {
    }

    public static void initSDK(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The platform of that name, one object per name. */
    public static synchronized Platform getPlatform(String name) {
        Platform p = platforms.get(name);
        if (p == null) platforms.put(name, p = new Platform(name));
        return p;
    }
}
