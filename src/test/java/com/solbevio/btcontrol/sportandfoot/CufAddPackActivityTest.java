/*
 * Checks that a barcode read on the scan screen reaches the new packaged-food form. The test taps
 * the barcode button's word, captures the scan intent that the form started for a result, and
 * draws an EAN-13 code into a PNG in the cache directory. It then runs the scan screen and answers
 * its album request with that file. Finally it hands the scan screen's result code and intent back
 * to the form, as the system would, and reads the barcode field.
 */
package com.solbevio.btcontrol.sportandfoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.solbevio.btcontrol.app.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Finger;

/**
 * New packaged food: the barcode button's word Scan opens the scan screen; the package's barcode, picked
 * there as a picture from the album, is read and fills the form's barcode field.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels: the picture is read by zxing
@Config(application = com.solbevio.code.MyApplication.class)
public class CufAddPackActivityTest {

    @Test
    public void scannedBarcodeFillsTheBarcodeField() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);   // granted before
        Intent add = new Intent(app, CufAddPackActivity.class);      // as CustomFoodFragment opens it, for a new food
        CufAddPackActivity form = Robolectric.buildActivity(CufAddPackActivity.class, add).setup().get();
        // The word has no id of its own, so textView searches the button's parent for the view
        // whose text reads Scan.
        Finger.tap(textView((View) form.findViewById(R.id.codeImg).getParent(), "Scan"));   // the barcode button's word
        // Robolectric records the start instead of launching it. The intent is kept so the capture
        // result can be delivered against it later.
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        // The last digit is the EAN-13 check digit of the first twelve. Odd places sum
        // 6+0+2+4+6+8=26, even places 9+1+3+5+7+9=34 times 3 = 102, the total is 128, and 10 - 8 =
        // 2.
        BitMatrix bars = new EAN13Writer().encode("6901234567892", BarcodeFormat.EAN_13, 380, 160);
        Bitmap picture = Bitmap.createBitmap(bars.getWidth(), bars.getHeight(), Bitmap.Config.ARGB_8888);
        // The matrix is copied pixel by pixel as opaque black or white. It is saved as a lossless
        // PNG so that a file Uri can stand as the album's answer.
        for (int y = 0; y < bars.getHeight(); y++) {
            for (int x = 0; x < bars.getWidth(); x++) {
                picture.setPixel(x, y, bars.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File png = new File(app.getCacheDir(), "package-barcode.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        textView(capture.getWindow().getDecorView(), "Album").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        // The album pick comes back RESULT_OK with the PNG's Uri. The scan screen decodes it and,
        // when it reads a code, finishes with a result.
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue("the scan screen read no code", capture.isFinishing());
        // Forwards the capture's own result code and intent as the answer to the form's scan
        // request.
        shadowOf(form).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        assertEquals("6901234567892", ((TextView) form.findViewById(R.id.codeEdit)).getText().toString());
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string, or null when none matches.
     */
    private static TextView textView(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
