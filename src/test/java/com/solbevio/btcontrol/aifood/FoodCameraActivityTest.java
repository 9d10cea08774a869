/*
 * Drives the food camera flow in Robolectric with native graphics. A member is signed up on a
 * local server, the camera screen is opened from a plain host activity, and a yellow PNG written
 * to the cache directory is returned as the album pick. The crop screen's result is then handed
 * back to the camera. Activity results are delivered by hand through the shadow, so the steps must
 * follow the order in which the camera starts the album and then the crop screen. The test ends by
 * waiting for the failure toast and checking that no result page was started.
 */
package com.solbevio.btcontrol.aifood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.clipimage.ClipImageActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;

/**
 * The food camera screen says how many free identifications are left today; a meal's picture
 * picked from the album there is cropped, uploaded and sent to recognition; the stand-in recognises nothing, so the screen says so and is ready for another picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoodCameraActivityTest {

    private static LocalServer server;
    private final Screens screens = new Screens();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void pictureOfAMealIsUploadedAndNothingIsRecognised() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Mounted storage and the camera and storage permissions are set before the screen opens,
        // so it starts with them in place.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NewMember.signUp(server, app, "13725000021");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(app.getCacheDir(), "meal.png");
        // A 200 by 200 plain yellow bitmap, saved losslessly as PNG at quality 100, is the meal
        // picture handed back as the album pick.
        Bitmap plate = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        plate.eraseColor(Color.YELLOW);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            plate.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FoodCameraActivity.toActivity(host, "2026-03-04");
        FoodCameraActivity camera = screens.open(FoodCameraActivity.class, shadowOf(host).getNextStartedActivity());
        assertEquals("Photo identifications left today: 6", ((TextView) camera.findViewById(R.id.fun_tips_tv)).getText().toString());   // none used yet
        Finger.tap(ControlWord.of(camera.findViewById(R.id.left_bt), "Album"));
        // Taking the album request off the shadow's queue gives the exact intent that
        // receiveResult needs to match the camera's pending request.
        ShadowActivity.IntentForResult album = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Receiving the album result makes the camera start the crop screen, which is the next
        // request in the queue.
        ShadowActivity.IntentForResult crop = shadowOf(camera).getNextStartedActivityForResult();
        Activity clip = screens.open(ClipImageActivity.class, crop.intent);
        View face = clip.getWindow().getDecorView();   // the crop frame is placed when the screen is drawn
        // Drawing the decor view into an offscreen bitmap of its own size forces that draw pass
        // without a real display.
        face.draw(new Canvas(Bitmap.createBitmap(face.getWidth(), face.getHeight(), Bitmap.Config.ARGB_8888)));
        Finger.tap(clip.findViewById(R.id.clip));
        // The crop screen's result code and intent are passed back unchanged, which answers the
        // request the camera made for the crop.
        shadowOf(camera).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        // Upload and recognition finish off the main thread, so the test polls until a toast
        // appears before reading it.
        LocalServer.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.ai_food_identify_fail),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertTrue(camera.findViewById(R.id.capture_bt).isEnabled());   // back to taking a picture
        // Drains every activity the camera started; an intent with no component compares as null,
        // so it never matches the result page's class name.
        for (Intent next = shadowOf(camera).getNextStartedActivity(); next != null; next = shadowOf(camera).getNextStartedActivity()) {
            assertNotEquals(FoodAIIdentifyActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());   // no result page
        }
    }
}
