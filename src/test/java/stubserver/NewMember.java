package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.solbevio.code.model.RoleInfo;

import java.time.Duration;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Tests' set-up of a new user: the phone online (as NetWorkUtil asks), an account registered on the
 * stand-in and logged in, and its main member added as the sign-up profile sheet adds it
 * (RoleLogic.add mode 0).
 */
public final class NewMember {

    private NewMember() {
    }

    public static RoleInfo signUp(LocalServer server, Context app, String phone) throws InterruptedException {
        // The app's double-tap guards keep the last tap's time (SystemClock) in static fields, which
        // outlive a test while the clock starts again at each test: let the time of earlier tests pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        online(app);
        server.register(app, phone);
        return server.addMainMember(app, "Ann");
    }

    /** The phone on the internet, as NetWorkUtil asks before a request. */
    public static void online(Context app) {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }
}
