/*
 * Robolectric tests drive the theme page and the screens it recolours against a LocalServer that
 * is started once for the class and stopped after all tests. Each test registers its own phone
 * number, because every test shares the server and the accounts it keeps. Most tests tap a theme
 * row, wait until the page finishes, and only then inspect files, the main screen or the Me
 * header. Whether text can be read is judged with ColorUtils.calculateContrast against 4.5. The
 * colour behind the text is taken either from a themed bitmap's pixels or, through contrast(),
 * from a render of the whole window. Native graphics mode and the fixed screen qualifier make real
 * pixels and stable view positions to measure.
 */
package com.solbevio.btcontrol.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainBodyMeasureLayoutBinding;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.StoreTabTest;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.model.ThemeEntity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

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

/**
 * On the theme page (SkinActivity, as Me's skin button starts it; MineTabTest taps that
 * button's word): the published themes are listed after the default one; the one chosen is downloaded,
 * its MD5 checked, unzipped into the theme folder and applied to the account; then the main screen's
 * themed tab bar is tapped, each tab and the "+" by its word, the chosen tab's and the "+"'s words
 * readable on the bar; the home weight card's History reads whole on the theme's colour; the Me
 * header's name, ID and My page read on the default header and on each pack's, and "In use" reads; a
 * theme without its colour opens its details on the fallback colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinActivityTest {

    /**
     * Shared by every test in the class, so accounts registered by one test stay on it for the
     * next.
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
    public void chosenThemeIsDownloadedCheckedUnzippedAndApplied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13623000051");
        server.logIn(app, "13623000051");
        SkinActivity skins = Robolectric.buildActivity(SkinActivity.class).setup().get();
        RecyclerView grid = skins.findViewById(R.id.recyclerView);
        LocalServer.until(() -> grid.getChildCount() == 3);   // the default and the two published
        assertEquals("Ocean", ((TextView) grid.getChildAt(1).findViewById(R.id.nameText)).getText().toString());

        // The page finishes only after the chosen theme is applied, so waiting on isFinishing
        // keeps the file checks from running before the download.
        Finger.tap(grid.getChildAt(1).findViewById(R.id.userBto));
        LocalServer.until(skins::isFinishing);
        ThemeEntity applied = Account.getInstance(app).getThemeEntity();
        assertEquals("Ocean", applied.getName());
        // The MD5 names both the downloaded zip and the folder it is unpacked into, so both paths
        // are built from it.
        String md5 = applied.getThemePreview().getMd5();
        assertTrue(new File(FileUtil.SOLBEVIO_THEME_PATH + md5 + ".zip").isFile());
        // One image named in the theme's own image set, with the @3x suffix, must exist inside
        // that folder, which shows the archive was really unpacked.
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

        // A fresh main screen is built after the page has finished, so it starts with Forest
        // already applied.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // the weight card's History: the whole word, white, on the theme's colour from its first letter to its last
        LocalServer.until(() -> main.findViewById(R.id.weight_card) != null
                && ((ViewGroup) main.findViewById(R.id.weight_card)).getChildCount() > 0);
        ViewGroup card = main.findViewById(R.id.weight_card);
        MainBodyMeasureLayoutBinding weight = DataBindingUtil.getBinding(card.getChildAt(0));
        TextView history = weight.weightHisLabel;
        ImageView under = weight.weightHisBg;
        // Waits until the label has turned white and the picture has been laid out; a zero width
        // or height would make the pixel mapping below divide by zero.
        LocalServer.until(() -> history.getCurrentTextColor() == Color.WHITE && under.getDrawable() != null && under.getHeight() > 0);
        Bitmap picture = ((BitmapDrawable) under.getDrawable()).getBitmap();
        // The x positions of the first and last letter edges in the card's coordinates are the
        // label's left, plus its padding, plus the line's own left or right within the label.
        float first = history.getLeft() + history.getTotalPaddingLeft() + history.getLayout().getLineLeft(0);
        float last = history.getLeft() + history.getTotalPaddingLeft() + history.getLayout().getLineRight(0);
        assertTrue(last <= history.getRight() - history.getTotalPaddingRight());   // not cut in its label
        assertTrue(first >= under.getLeft() && last <= under.getRight());   // the picture lies under every letter
        // Four points are sampled: both ends of the word (last - 1 keeps the point inside the last
        // letter), each at about cap height (0.7 of the text size above the baseline) and at the
        // baseline.
        for (float x : new float[]{first, last - 1}) {
            for (float y : new float[]{history.getBaseline() - history.getTextSize() * 0.7f, history.getBaseline()}) {
                // Card coordinates become bitmap pixels by subtracting the image's origin and
                // scaling by bitmap size over view size; a 200 px bitmap in a 100 px wide view
                // doubles the offset. The label's top is added to y because the baseline is
                // measured from the label itself.
                int pixel = picture.getPixel((int) ((x - under.getLeft()) * picture.getWidth() / under.getWidth()),
                        (int) ((history.getTop() + y - under.getTop()) * picture.getHeight() / under.getHeight()));
                // The pixel must be fully opaque, so the picture really covers that letter and the
                // contrast is taken against what is drawn there.
                assertEquals(255, Color.alpha(pixel));
                assertTrue(ColorUtils.calculateContrast(history.getCurrentTextColor(), pixel) >= 4.5);
            }
        }
        View bar = main.findViewById(R.id.main_tab);
        LocalServer.until(() -> bar.getBackground() instanceof BitmapDrawable);   // the theme's bar
        // The bar bitmap's top-left pixel stands for the colour behind every tab word.
        int barColor = ((BitmapDrawable) bar.getBackground()).getBitmap().getPixel(0, 0);
        float dp = app.getResources().getDisplayMetrics().density;
        for (int id : new int[]{R.id.community_rb, R.id.find_rb, R.id.me_rb, R.id.dynamic_rb}) {
            RadioButton tab = main.findViewById(id);
            // Index 1 of the compound drawables is the one above the text.
            assertTrue(tab.getCompoundDrawables()[1].getBounds().height() >= 24 * dp);   // its icon
            Finger.tap(tab);
            assertTrue(tab.isChecked());
            assertTrue(ColorUtils.calculateContrast(tab.getCurrentTextColor(), barColor) >= 4.5);   // its word
        }
        View plus = main.findViewById(R.id.up_scale_text_rb);
        // The visible height counts the "+"'s vertical scale, so an enlarged mark passes even if
        // its laid-out height is under 40 dp.
        assertTrue(plus.getHeight() * plus.getScaleY() >= 40 * dp);
        TextView record = ControlWord.of(plus, "Record");
        // This is scaled about the view's centre, the default pivot. For a height of 60, a bottom
        // padding of 10 and a scale of 1.5, the mark ends 30 + 20 × 1.5 = 60 below the top.
        float markBottom = plus.getTop() + plus.getHeight() / 2f   // the enlarged mark's room ends above its word
                + (plus.getHeight() / 2f - plus.getPaddingBottom()) * plus.getScaleY();
        assertTrue(record.isShown() && markBottom <= record.getTop());
        assertTrue(ColorUtils.calculateContrast(record.getCurrentTextColor(), barColor) >= 4.5);
        Finger.tap(record);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());   // the "+" menu
    }

    @Test
    public void meHeaderWordsReadUnderEachTheme() throws Exception {
        StoreTabTest.signUpWithMember(server, RuntimeEnvironment.getApplication(), "13623000053");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        Finger.tap(main.findViewById(R.id.me_rb));
        TextView name = main.findViewById(R.id.userName);
        LocalServer.until(() -> name.length() > 0);
        // With pack 0 the default header is checked as it is; packs 1 and 2 first pick Ocean or
        // Forest by their row index, and the check waits until the Themes page closes.
        for (int pack = 0; pack <= 2; pack++) {   // the default header, then Ocean's and Forest's, picked on the Themes page
            if (pack > 0) {
                RecyclerView grid = openThemes(main);
                Finger.tap(grid.getChildAt(pack).findViewById(R.id.userBto));
                LocalServer.until(((Activity) grid.getContext())::isFinishing);
            }
            for (int id : new int[]{R.id.userName, R.id.userDes, R.id.account_info_page_bt}) {
                // The failure message names the pack index and the view's resource name, so a
                // failing assertion shows which header and which word failed.
                assertTrue(pack + " " + main.getResources().getResourceEntryName(id),
                        contrast(main, main.findViewById(id)) >= 4.5);
            }
        }
        RecyclerView grid = openThemes(main);
        // After the loop Forest, at row 2, is the theme last applied, so its button carries the
        // in-use word.
        TextView inUse = grid.getChildAt(2).findViewById(R.id.userBto);   // Forest's
        assertEquals("In use", inUse.getText().toString());
        // The button is measured on the Themes page's own window, not on the main screen's.
        assertTrue(contrast((Activity) grid.getContext(), inUse) >= 4.5);
    }

    @Test
    public void aThemeWithoutItsColourOpensItsDetailsOnTheFallbackColour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13623000054");
        server.logIn(app, "13623000054");
        // The JSON holds only an id, a name and a preview list, with no colour, so the details
        // page has to fall back.
        ThemeEntity dusk = JsonMapper.fromJson("{\"id\":3,\"name\":\"Dusk\",\"themePreview\":{\"preview\":[\"dusk-cover.png\"]}}", ThemeEntity.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SkinDetalisActivity.startSkinDetalisActivity(host, dusk);
        // The activity is built from the intent the helper started, so it receives the extras
        // exactly as the helper puts them.
        SkinDetalisActivity details = Robolectric.buildActivity(SkinDetalisActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Dusk", ((TextView) details.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(0xFF4B8CDC, ((ColorDrawable) details.findViewById(R.id.rootLayout).getBackground()).getColor());   // as the preview dialog's
    }

    /**
     * The Me tab must already be showing, because the Theme word is found on it. The caller gets
     * the grid only once its three rows exist, so indexes 0 to 2 are safe to use.
     */
    private static RecyclerView openThemes(NewMainActivity main) throws Exception {
        Finger.tap(ControlWord.of(main.findViewById(R.id.settingSkin), "Theme"));
        SkinActivity skins = Robolectric.buildActivity(SkinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView grid = skins.findViewById(R.id.recyclerView);
        LocalServer.until(() -> grid.getChildCount() == 3);
        return grid;
    }

    /** The contrast of a word's letters, as the screen draws them, with the colour most of its box shows. */
    private static double contrast(Activity screen, TextView word) {
        // The whole window is rendered, so the word is judged with whatever its parents and the
        // header images draw behind it.
        View all = screen.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(all.getWidth(), all.getHeight(), Bitmap.Config.ARGB_8888);
        all.draw(new Canvas(shot));
        int[] at = new int[2];
        // Window coordinates match the rendered bitmap's origin, so the word's box can be cut
        // straight from it.
        word.getLocationInWindow(at);
        int[] pixels = new int[word.getWidth() * word.getHeight()];
        shot.getPixels(pixels, 0, word.getWidth(), at[0], at[1], word.getWidth(), word.getHeight());
        Map<Integer, Integer> counts = new HashMap<>();
        // The most frequent colour in the box is taken as the background; back changes only when a
        // count passes the current leader's, so ties keep the earlier colour. In a box of 70
        // background pixels and 30 letter pixels, the background wins.
        int back = pixels[0];
        for (int p : pixels) {
            counts.merge(p, 1, Integer::sum);
            if (counts.get(p) > counts.get(back)) back = p;
        }
        // Starting at 1, the ratio of a colour with itself, a box of one colour returns 1. Taking
        // the maximum uses the letter pixel farthest from the background, so softened letter edges
        // do not lower the result.
        double most = 1;
        for (int p : pixels) most = Math.max(most, ColorUtils.calculateContrast(p, back));
        return most;
    }
}
