/*
 * Signs a user up against a local stub server shared by the class, then opens the health service
 * list and waits for exactly two rows, one of them carrying the first status text. Tapping the
 * first row must start the prepare page. That start is only recorded, so the test builds the
 * activity itself from the intent, then taps its join control and checks the toast text.
 */
package com.solbevio.btcontrol.healthservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/** The published health services listed; a service not started yet opens its page, whose join goes to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class HealthServiceListActivityTest {

    /**
     * Started once before any test and stopped after all of them, so every test in the class uses
     * the same stub server.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void listedServiceOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600001201", "女");
        HealthServiceListActivity list = Robolectric.buildActivity(HealthServiceListActivity.class,
                new Intent(app, HealthServiceListActivity.class)).setup().get();
        RecyclerView services = list.findViewById(R.id.record_list);
        // Both conditions are needed: the list must be on screen and hold two bound rows before
        // its texts are read.
        LocalServer.until(() -> services.isShown() && services.getChildCount() == 2);
        assertTrue(HealthUser.texts(services).contains(app.getString(R.string.health_service_status_1)));

        Finger.tap(services.getChildAt(0));
        // peek leaves the recorded intent in place, and getNextStartedActivity on the next line
        // then takes it off the queue.
        LocalServer.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(HealthServicePrepareActivity.class.getName(), page.getComponent().getClassName());
        HealthServicePrepareActivity prepare = Robolectric.buildActivity(HealthServicePrepareActivity.class, page).setup().get();
        LocalServer.until(() -> prepare.findViewById(R.id.to_join_iv) != null);
        Finger.tap(prepare.findViewById(R.id.to_join_iv));   // WeChat is not installed here
        assertEquals(app.getString(R.string.wx_not_installed_tips), ShadowToast.getTextOfLatestToast());
    }
}
