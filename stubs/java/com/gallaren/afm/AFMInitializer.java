// Local stand-in for the gallaren "typewriter" markdown TextView library (com.gallaren.afm): only what the app calls.
package com.gallaren.afm;

import android.content.Context;

/** Process-wide set-up: keeps the application context that the default styles are sized with. */
public final class AFMInitializer {
    private static Context appContext;

    private AFMInitializer() {
    }

    /** The extension hooks (image loading and the like) are optional; this stand-in uses none. */
    public static void init(Context context, Object... extensions) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The context given to init, or null before it. */
    public static Context getContext() {
        return appContext;
    }
}
