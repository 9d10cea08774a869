package com.solbevio.btcontrol.share;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * The photo comparison share: a photo from the album in each slot, the layout switched by its
 * words (Top and bottom, then Side by side), then "next"; the picture handed to the share screen holds
 * both photos, side by side.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SharePhotoComparisonActivityTest {

    private static final int RED = 0xFFE53935;
    private static final int BLUE = 0xFF1E88E5;
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theSharedPictureHoldsBothPhotos() throws Exception {
        SharePhotoComparisonActivity pick = Robolectric.buildActivity(SharePhotoComparisonActivity.class,
                new Intent(app, SharePhotoComparisonActivity.class)).setup().get();   // as the share sheet's photo entry starts it
        fromAlbum(pick, photo("red.png", RED));   // slot 1 is the one picked first
        Finger.tap(pick.findViewById(R.id.photo2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));   // a single tap, not the first of two
        fromAlbum(pick, photo("blue.png", BLUE));
        ImageView one = pick.findViewById(R.id.photo1);
        ImageView two = pick.findViewById(R.id.photo2);
        LocalServer.until(() -> shows(one, RED) && shows(two, BLUE));   // loaded in the background
        Finger.tap(ControlWord.of(pick.findViewById(R.id.hengIcon), app.getString(R.string.share_photo_stacked_word)));
        assertTrue(pick.findViewById(R.id.photoHengLayout).isShown());   // one above the other, by its word
        Finger.tap(ControlWord.of(pick.findViewById(R.id.shuIcon), app.getString(R.string.share_photo_side_word)));
        assertTrue(pick.findViewById(R.id.photoShuLayout).isShown());   // and side by side again

        Finger.tap(pick.findViewById(R.id.nextText));
        Intent[] next = new Intent[1];
        LocalServer.until(() -> {   // the picture is written on a worker thread; the album's own starts are passed over
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent i; (i = shadowOf(pick).getNextStartedActivity()) != null; ) {
                if (SharePhotoContinueActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        });
        Bitmap shot = BitmapFactory.decodeFile(next[0].getStringExtra("path"));
        assertTrue("no red photo on the left", count(shot, 0, shot.getWidth() / 2, true) > 100);
        assertTrue("no blue photo on the right", count(shot, shot.getWidth() / 2, shot.getWidth(), false) > 100);
    }

    /** The photo picker's answer, as MyPhotoPicker gets it back. */
    private static void fromAlbum(Activity pick, File photo) {
        Finger.tap(pick.findViewById(R.id.cameraFilm));
        ShadowActivity.IntentForResult album = shadowOf(pick).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getAbsolutePath());
        shadowOf(pick).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
    }

    private static boolean shows(ImageView view, int color) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == color;
    }

    private File photo(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Pixels between the columns that are clearly red (or clearly blue). */
    private static int count(Bitmap b, int from, int to, boolean red) {
        int n = 0;
        for (int x = from; x < to; x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                int p = b.getPixel(x, y);
                int r = (p >> 16) & 0xFF, bl = p & 0xFF;
                if (red ? r > 180 && bl < 100 : bl > 180 && r < 100) n++;
            }
        }
        return n;
    }
}
