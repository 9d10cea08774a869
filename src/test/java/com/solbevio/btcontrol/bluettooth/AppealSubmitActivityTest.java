/*
 * Drives the appeal flow end to end against a local stub server that is shared by the class. The
 * test registers an account, keeps an unknown scale as the common weight-scale device and opens
 * the refusal report. From the report it builds the submit form out of the Intent the report
 * started, and hands a real JPEG back as the picture selector's result. After submitting, it polls
 * the stub store for the stored complaint and its uploaded file, then opens the state page from
 * the same report button and waits for its status.
 */
package com.solbevio.btcontrol.bluettooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.StubStore;

/**
 * The appeal: a scale the server does not know is refused, and the user appeals with a
 * photo of it and a remark; the photo is uploaded, the appeal stored, and its state can be looked at.
 */
@RunWith(RobolectricTestRunner.class)
public class AppealSubmitActivityTest {

    /**
     * The stored appeal is matched against this MAC; it goes both into the kept device and into
     * the report's extras.
     */
    private static final String MAC = "C8:47:8C:00:00:61";
    /**
     * One server serves every test of the class: it starts before the first test and stops after
     * the last.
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
    public void anAppealWithAPhotoIsStoredAndItsStateShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // register returns the account id, which is used below to look up this account's stored
        // records.
        long account = server.register(app, "13824800001");
        server.addMainMember(app, "Me");
        ScaleInfo scale = new ScaleInfo();
        scale.setMac(MAC);
        scale.setProcotalType("OKOK");
        scale.setProduct_id(99);
        // Product id 99 here matches the productId extra given to the report.
        DeviceManageTool.getInstance(app).setCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE, scale);

        Intent refused = new Intent(app, AppealReportActivity.class);   // as the weighing page opens it for error 1419
        refused.putExtra(AppealReportActivity.APPEAL_MSG, "This scale is not a genuine product of ours.");
        refused.putExtra("mac", MAC);
        refused.putExtra("productId", 99);
        // setup takes the report through create, start and resume, so its views exist before the
        // tap.
        ActivityController<AppealReportActivity> report = Robolectric.buildActivity(AppealReportActivity.class, refused).setup();
        Finger.tap(report.get().findViewById(R.id.appealBto));
        // The form is built from the Intent the report started, so the form gets whatever extras
        // the report puts on it.
        Activity form = Robolectric.buildActivity(AppealSubmitActivity.class, shadowOf(report.get()).getNextStartedActivity()).setup().get();

        Finger.tap(ControlWord.of(form.findViewById(R.id.image), "Add photo"));   // the camera, through the picture selector
        // The Intent started for a result is kept so that the result below goes back to that same
        // request.
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        File photo = new File(app.getCacheDir(), "scale.jpg");
        // A 120 by 80 grey bitmap, compressed as a JPEG at quality 80, gives the form a real file
        // to upload.
        Bitmap grey = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            grey.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        List<LocalMedia> shot = new ArrayList<>();
        shot.add(LocalMedia.ofFile(photo.getPath(), "image/jpeg", 0, photo.getPath()));
        // The list goes under the extra name the picture selector answers with, as if the camera
        // had returned this photo.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("picture_selector_result", (ArrayList<LocalMedia>) shot));
        ((TextView) form.findViewById(R.id.remarkEdit)).setText("Bought in a shop in town");
        shadowOf(Looper.getMainLooper()).idle();   // a tap right after another is ignored
        Finger.tap(form.findViewById(R.id.appealBto));

        // Submission is asynchronous, so the test polls the stub store until this account has a
        // record under device/complain.
        LocalServer.until(() -> !server.store().recordsOf(account, "device/complain").isEmpty());
        StubStore.Rec appeal = server.store().recordsOf(account, "device/complain").get(0);
        assertEquals(MAC, appeal.f.get("mac"));
        assertEquals("Bought in a shop in town", appeal.f.get("reason"));
        String image = (String) appeal.f.get("image");
        // The image field holds a full URL: the image base followed by an appeal/ path; the URL
        // doubles as the failure message.
        assertTrue(image, image.startsWith(HttpsEngine.IMAGE_URL + "appeal/"));
        // Removing the base leaves the path under which the stub store must hold the uploaded
        // file.
        assertNotNull(server.store().file(image.substring(HttpsEngine.IMAGE_URL.length())));

        Finger.tap(report.get().findViewById(R.id.appealBto));   // now: the appeal's state
        // The Intent the report button starts this time is built into the state page.
        Activity state = Robolectric.buildActivity(AppealStateActivity.class, shadowOf(report.get()).getNextStartedActivity()).setup().get();
        TextView status = state.findViewById(R.id.statusText);
        // The status text only fills in once the state has been fetched, so the test waits for it
        // rather than reading it at once.
        LocalServer.until(() -> status.getText().toString().contains("under review"));
    }
}
