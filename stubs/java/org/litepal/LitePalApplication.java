// Local stand-in for the LitePal ORM 1.x (org.litepal): only what the app calls.
package org.litepal;

import android.app.Application;
import android.content.Context;

/** Application base that makes its context available to the LitePal models. */
public class LitePalApplication extends Application {
    private static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }
}
