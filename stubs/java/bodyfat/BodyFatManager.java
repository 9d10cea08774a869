// Local stand-in for the XS body-fat-scale vendor SDK (package bodyfat): only what the app calls.
package bodyfat;

import android.content.Context;

/** Set-up of the body-fat calculations: keeps the application context they run with. */
public final class BodyFatManager {
    public static final BodyFatManager instance = new BodyFatManager();
    private Context context;

    private BodyFatManager() {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
