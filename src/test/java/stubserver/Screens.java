package stubserver;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test starts, each from the intent its caller built. Robolectric does not destroy a
 * screen that finishes, so its observers of the app's message channels would live on; closeFinished
 * destroys those that finished, as a phone does, and closeAll (in @After) all of them.
 */
public final class Screens {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    public <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen;
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        return start(type, intent).get();
    }

    public void closeFinished() {
        for (ActivityController<?> screen : opened) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
    }

    public void closeAll() {
        for (ActivityController<?> screen : opened) {
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        opened.clear();
    }
}
