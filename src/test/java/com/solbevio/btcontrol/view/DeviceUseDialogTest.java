/*
 * Opens the main screen for a signed-up member, taps the "+" control found by its word, and
 * inspects the dialog that appears. One test waits until the banner strip has a click listener,
 * then checks that tapping it dismisses the sheet. The other renders the sheet's window into a
 * bitmap and checks that each entry label sits on opaque ground with enough contrast.
 */
package com.solbevio.btcontrol.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.StoreTabTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/** The main screen's "+" sheet (opened by its word): with no banners published, a finger on the banners' strip (its close mark) closes it; its entry words read on its own ground. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUseDialogTest {

    /**
     * One local server for the class, started before all tests and stopped after them.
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
    public void bannerStripWithNoBannersClosesTheSheet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoreTabTest.signUpWithMember(server, app, "13900029201");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Finger.tap(ControlWord.of(main.findViewById(R.id.up_scale_text_rb), "Record"));   // the "+", by its word
        // The sheet is the most recent dialog shown after the tap.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View strip = sheet.findViewById(R.id.banner_container);
        LocalServer.until(strip::hasOnClickListeners);   // the published banners had: none
        Finger.tap(strip);
        assertFalse(sheet.isShowing());
    }

    /**
     * A fixed 360x720 dp xhdpi screen and native graphics make the drawn pixels real and their
     * positions stable, which the colour checks depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSheetsEntryWordsReadOnItsOwnGround() throws Exception {
        StoreTabTest.signUpWithMember(server, RuntimeEnvironment.getApplication(), "13900029203");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Finger.tap(ControlWord.of(main.findViewById(R.id.up_scale_text_rb), "Record"));
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup entries = window.findViewById(R.id.list_rl);
        // All eight entries must be in the list before the window is drawn.
        LocalServer.until(() -> entries.getChildCount() == 8);
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);   // see-through where the sheet draws nothing
        window.draw(new Canvas(drawn));
        for (int i = 0; i < entries.getChildCount(); i++) {
            TextView word = entries.getChildAt(i).findViewById(R.id.item_name_tv);
            int[] at = new int[2];
            word.getLocationInWindow(at);
            // Sampled 2 px above the label's top, at its horizontal centre. A label at the
            // window's top edge would give getPixel a negative y, and it would throw.
            int ground = drawn.getPixel(at[0] + word.getWidth() / 2, at[1] - 2);   // in the gap over the word
            // Opacity is asserted first because ColorUtils.calculateContrast throws on a
            // translucent background.
            assertEquals("\"" + word.getText() + "\" lies on no ground of the sheet: Home shows through", 255, Color.alpha(ground));
            // Requires a contrast ratio of at least 3 between the text colour and the sampled
            // ground.
            assertTrue("\"" + word.getText() + "\" on its ground", ColorUtils.calculateContrast(word.getCurrentTextColor(), ground) >= 3);
        }
    }
}
