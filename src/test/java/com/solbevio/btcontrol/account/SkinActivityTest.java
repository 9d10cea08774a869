package com.solbevio.btcontrol.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.model.ThemeEntity;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Finger;
import stubserver.LocalServer;

/**
 * Job K4 on the theme page (SkinActivity, as Me's skin button starts it): the published themes
 * are listed after the default one; the one chosen is downloaded, its MD5 checked, unzipped into
 * the theme folder and applied to the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SkinActivityTest {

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
    public void chosenThemeIsDownloadedCheckedUnzippedAndApplied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13623000051");
        server.logIn(app, "13623000051");
        SkinActivity skins = Robolectric.buildActivity(SkinActivity.class).setup().get();
        RecyclerView grid = skins.findViewById(R.id.recyclerView);
        LocalServer.until(() -> grid.getChildCount() == 3);   // the default and the two published
        assertEquals("Ocean", ((TextView) grid.getChildAt(1).findViewById(R.id.nameText)).getText().toString());

        Finger.tap(grid.getChildAt(1).findViewById(R.id.userBto));
        LocalServer.until(skins::isFinishing);
        ThemeEntity applied = Account.getInstance(app).getThemeEntity();
        assertEquals("Ocean", applied.getName());
        String md5 = applied.getThemePreview().getMd5();
        assertTrue(new File(FileUtil.SOLBEVIO_THEME_PATH + md5 + ".zip").isFile());
        assertTrue(new File(FileUtil.SOLBEVIO_THEME_PATH + md5 + "/"
                + applied.getThemeChild().getImages().getImage_navi_background() + "@3x.png").isFile());
    }
}
