package com.solbevio.btcontrol.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.StoreTabTest;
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
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.LocalServer;

/**
 * Job K4 on the theme page (SkinActivity, as Me's skin button starts it): the published themes
 * are listed after the default one; the one chosen is downloaded, its MD5 checked, unzipped into
 * the theme folder and applied to the account; then the main screen's themed tab bar is tapped, each
 * tab and the "+", the chosen tab's word readable on the bar.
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

    @Test
    public void themedTabBarIsTappedAndShowsTheChosenTabsWord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoreTabTest.signUpWithMember(server, app, "13623000052");
        SkinActivity skins = Robolectric.buildActivity(SkinActivity.class).setup().get();
        RecyclerView grid = skins.findViewById(R.id.recyclerView);
        LocalServer.until(() -> grid.getChildCount() == 3);
        assertEquals("Forest", ((TextView) grid.getChildAt(2).findViewById(R.id.nameText)).getText().toString());
        Finger.tap(grid.getChildAt(2).findViewById(R.id.userBto));
        LocalServer.until(skins::isFinishing);

        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        View bar = main.findViewById(R.id.main_tab);
        LocalServer.until(() -> bar.getBackground() instanceof BitmapDrawable);   // the theme's bar
        int barColor = ((BitmapDrawable) bar.getBackground()).getBitmap().getPixel(0, 0);
        float dp = app.getResources().getDisplayMetrics().density;
        for (int id : new int[]{R.id.community_rb, R.id.find_rb, R.id.me_rb, R.id.dynamic_rb}) {
            RadioButton tab = main.findViewById(id);
            assertTrue(tab.getCompoundDrawables()[1].getBounds().height() >= 24 * dp);   // its icon
            Finger.tap(tab);
            assertTrue(tab.isChecked());
            assertTrue(ColorUtils.calculateContrast(tab.getCurrentTextColor(), barColor) >= 4.5);   // its word
        }
        View plus = main.findViewById(R.id.up_scale_text_rb);
        assertTrue(plus.getHeight() * plus.getScaleY() >= 40 * dp);
        Finger.tap(plus);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the "+" menu
    }
}
