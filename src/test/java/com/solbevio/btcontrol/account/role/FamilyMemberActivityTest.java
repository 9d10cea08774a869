/*
 * Follows a member's avatar from the profile through an album pick and a crop to the stub server,
 * then downloads it over HTTP. Native graphics mode makes the bitmaps really encode, draw and
 * decode. A solid red PNG is written to the cache and handed back as the album's answer. The crop
 * screen is run on its own and its result is passed to the profile. The test then polls the server
 * store until the member names an icon, checks the stored file, and decodes the served image to
 * check its centre pixel.
 */
package com.solbevio.btcontrol.account.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.clipimage.ClipImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.StubStore;

/**
 * A member's avatar: on the member's profile the user taps the avatar, picks a picture from
 * the album and crops it; the picture is uploaded, the member's icon names it, and it is served where
 * the app shows icons (IMAGE_URL + "icon/" + icon).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FamilyMemberActivityTest {

    /**
     * One server for the class, started before the test and stopped after it.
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
    public void pickedAndCroppedAvatarIsUploadedAndNamedByTheMember() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // a phone's storage
        // addMainMember returns the member whose id keys the lookups in the server store below.
        server.register(app, "13800000103");
        RoleInfo me = server.addMainMember(app, "Me");
        // Granted before the profile opens, so camera and storage checks pass without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A 200×200 picture filled with one colour, so any pixel, here the centre (100,100), shows
        // whether the right image came through.
        File picture = new File(app.getCacheDir(), "album.png");
        Bitmap red = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The main member is passed under ROLE_KEY, as the profile expects to be told whose page
        // it is.
        Activity profile = Robolectric.buildActivity(FamilyMemberActivity.class, new Intent(app, FamilyMemberActivity.class)
                .putExtra(RoleInfo.ROLE_KEY, Account.getInstance(app).getMainRoleInfo())).setup().get();   // as the Me tab opens it
        Finger.tap(profile.findViewById(R.id.user_head_view));
        ViewGroup fromAlbum = ShadowDialog.getLatestDialog().findViewById(R.id.head_alum);
        fromAlbum.getChildAt(0).performClick();   // the themed button's face takes the tap
        // The album is asked for by ACTION_GET_CONTENT and is answered by hand with the file's
        // Uri.
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The album's answer makes the profile start the crop screen for a result.
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        Activity clip = Robolectric.buildActivity(ClipImageActivity.class, crop.intent).setup().get();
        View face = clip.getWindow().getDecorView();   // the crop frame is placed when the screen is drawn
        // Drawing the decor view onto a bitmap of its own size places the crop frame; a zero width
        // or height would make createBitmap throw.
        face.draw(new Canvas(Bitmap.createBitmap(face.getWidth(), face.getHeight(), Bitmap.Config.ARGB_8888)));
        clip.findViewById(R.id.clip).performClick();
        // The crop screen's own result code and intent are forwarded unchanged to the profile.
        shadowOf(profile).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());

        // The upload is asynchronous, so the member's stored record is polled until it names an
        // icon.
        LocalServer.until(() -> server.store().role(me.getId()).f.get("icon") != null);
        String icon = (String) server.store().role(me.getId()).f.get("icon");
        assertNotNull(server.store().file("icon/" + icon));
        try (InputStream shown = new URL(HttpsEngine.IMAGE_URL + "icon/" + icon).openStream()) {
            // The centre of the 200×200 picture; JPEG compression shifts the colour slightly, so
            // the check allows near-red rather than an exact match.
            int pixel = BitmapFactory.decodeStream(shown).getPixel(100, 100);   // the red picture, as a JPEG
            assertTrue(Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
        }
    }
}
