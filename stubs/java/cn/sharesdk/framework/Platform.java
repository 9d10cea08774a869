// Local stand-in for the MobTech ShareSDK (cn.sharesdk): only what the app calls. No share or login platform is installed.
package cn.sharesdk.framework;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A share / login platform (QQ zone, Sina Weibo). Its client is not installed here, so it is
 * never valid and authorize() ends in onError on a worker thread, as the SDK calls back.
 */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    private static final Executor worker = Executors.newSingleThreadExecutor();
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean sso = true;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** false: authorise in a web page instead of the platform's app. */
    public void SSOSetting(boolean disable) {
        sso = !disable;
    }

    public void authorize() {
        PlatformActionListener l = listener;
        if (l == null) return;
        worker.execute(() -> l.onError(this, ACTION_AUTHORIZING, new IllegalStateException(name + " is not installed")));
    }

    public boolean isValid() {
        return false;
    }

    public void removeAccount() {
        db.clear();
    }

    public PlatformDb getDb() {
        return db;
    }
}
