/*
 * Drives the app's screens in Robolectric against a local stub server, which one static server
 * shared by both tests provides. The first test signs up a member and waits until the client sees
 * membership. It then walks the screens to the weight widget's settings and taps each colour chip,
 * checking pixel hues and text contrast on the chip, the preview and finally a widget created
 * through the shadow AppWidgetManager. The second test types a drink amount past the limit on the
 * keypad dialog. The static helpers turn a drawn view into its commonest colour, its hue and hue
 * distances.
 */
package com.solbevio.btcontrol.appwidget.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.AppWidgetSmallDataWeightProvider;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.StoreTabTest;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.vip.VipManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;

/**
 * A member opens Me › Widgets › Today's weight, picks a member style and taps each colour chip by
 * finger: the chip, the preview and, once saved, the widget placed on the home screen are of the hue the
 * chip's name says, and the preview's and the widget's words read at 3:1 or more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the chips and cards are drawn
public class WidgetsToolActivityTest {

    /** The chips in their order (ColorUtil.getStyleColorSrcList) and the hues their names say, in degrees. */
    private static final String[] NAMES = {"DARK_BLUE", "SKY_BLUE", "SEA_BLUE", "PURPLE", "PINK", "GREEN", "YELLOW"};
    /**
     * Each row is an inclusive low and high hue for the chip at the same index in NAMES, so the
     * chip at index 6, YELLOW, must sample between 38 and 55 degrees.
     */
    private static final int[][] HUES = {{205, 235}, {190, 210}, {180, 200}, {255, 290}, {315, 345}, {100, 145}, {38, 55}};

    /**
     * Static so that both tests use the one server, started before the first test and stopped
     * after the last.
     */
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
        // Runs after each test, whether it passed or failed, so screens opened through this test's
        // Screens do not carry into the next one.
        screens.closeAll();
    }

    @Test
    public void eachColourChipGivesAPreviewAndAWidgetOfItsHue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long account = StoreTabTest.signUpWithMember(server, app, "13900085301");
        // The store is made a member first, and the client's membership is refreshed and polled
        // until valid, so the member style can be chosen.
        server.store().makeVip(account, "2099-01-01 00:00:00");   // member styles are for members
        VipManager.getInstance(app).refreshVipInfo(0);
        LocalServer.until(() -> VipManager.getInstance(app).isVipValid());

        NewMainActivity main = screens.open(NewMainActivity.class, new Intent(app, NewMainActivity.class));
        Finger.tap(main.findViewById(R.id.me_rb));
        LocalServer.until(() -> main.findViewById(R.id.func_entries) != null);
        RecyclerView entries = main.findViewById(R.id.func_entries);
        // The entry at index 3 is Widgets, and it is brought on screen first so the tap lands on
        // it.
        LocalServer.until(() -> entries.getChildCount() == 7);
        View widgetsRow = entries.getChildAt(3);
        widgetsRow.requestRectangleOnScreen(new Rect(0, 0, widgetsRow.getWidth(), widgetsRow.getHeight()), true);
        Finger.tap(widgetsRow);   // Widgets
        // Robolectric does not launch the started activity itself, so the intent the tap produced
        // is opened explicitly.
        WidgetsToolActivity tools = screens.open(WidgetsToolActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = tools.findViewById(R.id.tools);
        LocalServer.until(() -> list.getChildCount() == 7);
        ArrayList<View> word = new ArrayList<>();
        list.findViewsWithText(word, "Today's weight", View.FIND_VIEWS_WITH_TEXT);
        Finger.tap(word.get(0));
        AppWidgetWeightSetActivity page = screens.open(AppWidgetWeightSetActivity.class, shadowOf(tools).getNextStartedActivity());
        RecyclerView styles = page.findViewById(R.id.style_list);
        LocalServer.until(() -> styles.getChildCount() == 4);
        Finger.tap(styles.getChildAt(1));   // a member style
        ViewGroup preview = page.findViewById(R.id.widget_preview_container);
        // The chips' RecyclerView is taken as the first child of color_root_view.
        RecyclerView chips = (RecyclerView) ((ViewGroup) page.findViewById(R.id.color_root_view)).getChildAt(0);
        LocalServer.until(() -> chips.getChildCount() == 7);

        // Declared outside the loop so it still holds the last chip's hue, DARK_BLUE's, for the
        // check on the placed widget.
        float chipHue = 0;
        // Counting down ends on index 0, so that chip is the one selected when Save is tapped.
        for (int i = 6; i >= 0; i--) {   // ends on DARK_BLUE, which is saved
            Finger.tap(chips.getChildAt(i).findViewById(R.id.color_fl));
            int at = i;
            // The chip's select_iv turning visible shows the tap has been applied before anything
            // is sampled.
            LocalServer.until(() -> chips.getChildAt(at).findViewById(R.id.select_iv).getVisibility() == View.VISIBLE);
            View chip = chips.getChildAt(i).findViewById(R.id.color_fl);   // as drawn again after the tap
            // Sampling at half the width and a fifth of the height keeps clear of the chosen mark,
            // so a 100 by 100 chip is read at (50, 20).
            chipHue = hue(ScreenUtils.getViewBitmap(chip).getPixel(chip.getWidth() / 2, chip.getHeight() / 5));   // above the chosen mark
            assertTrue(NAMES[i] + " chip's hue " + chipHue, chipHue >= HUES[i][0] && chipHue <= HUES[i][1]);
            View card = preview.getChildAt(0);
            float previewHue = hue(ground(card));
            // apart measures the distance around the hue circle, so a preview just past 0 degrees
            // and a chip just under 360 degrees still count as close.
            assertTrue(NAMES[i] + " preview's hue " + previewHue + ", chip's " + chipHue, apart(previewHue, chipHue) <= 10);
            wordsRead(NAMES[i] + " preview", card);
        }

        Finger.tap(page.findViewById(R.id.save_bt));
        ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(app));
        // Makes getViewFor show the view built from the latest RemoteViews, so the saved style can
        // be seen.
        home.setAlwaysRecreateViewsDuringUpdate(true);
        int widget = home.createWidget(AppWidgetSmallDataWeightProvider.class, R.layout.small_data_widget_card_layout);   // then placed on the home screen
        // Polls until the provider's update has replaced the created layout with one whose root is
        // root_card.
        LocalServer.until(() -> home.getViewFor(widget).getId() == R.id.root_card);   // in the member style
        View placed = home.getViewFor(widget);
        int size = ViewUtil.dip2px(150);
        // The widget view is attached to no window, so it is measured and laid out by hand at 150
        // dp square before it is drawn.
        placed.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        placed.layout(0, 0, size, size);
        float widgetHue = hue(ground(placed));
        assertTrue("placed widget's hue " + widgetHue + ", chip's " + chipHue, apart(widgetHue, chipHue) <= 10);
        wordsRead("placed widget", placed);
    }

    @Test
    public void aDrinkAmountTypedPastTheLimitKeepsWhatWasTypedBefore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13900085302");
        WidgetsDrinkStyleActivity page = screens.open(WidgetsDrinkStyleActivity.class, new Intent(app, WidgetsDrinkStyleActivity.class));
        Finger.tap(page.findViewById(R.id.input_value0_et));   // the first amount: its keypad
        Dialog keypad = ShadowDialog.getLatestDialog();
        // Five deletes empty the amount before anything is typed.
        for (int i = 0; i < 5; i++) Finger.tap(keypad.findViewById(R.id.delete_ll));
        // After 6, 0 and 0 the amount reads 600, and the 00 key would make 60000, which is past
        // the limit, so 600 must remain.
        for (int key : new int[]{R.id.six_tv, R.id.zeoro_tv, R.id.zeoro_tv, R.id.double_zeoro_tv}) {
            Finger.tap(keypad.findViewById(key));   // 600, then 00: past the 5000 ml limit
        }
        Finger.tap(keypad.findViewById(R.id.sure_tv));
        assertEquals("600ml", ((TextView) page.findViewById(R.id.input_value0_et)).getText().toString());
    }

    /** The colour most of the card shows: what its words lie on. */
    private static int ground(View card) {
        // Samples every second pixel both ways, so a 200 by 100 shot gives 5000 samples. Exact
        // ARGB values are counted, and the leader changes only when a count strictly passes the
        // leader's, so a tie keeps the earlier colour.
        Bitmap shot = ScreenUtils.getViewBitmap(card);
        Map<Integer, Integer> counts = new HashMap<>();
        int most = shot.getPixel(0, 0);
        for (int y = 0; y < shot.getHeight(); y += 2) {
            for (int x = 0; x < shot.getWidth(); x += 2) {
                int p = shot.getPixel(x, y);
                counts.merge(p, 1, Integer::sum);
                if (counts.get(p) > counts.getOrDefault(most, 0)) most = p;
            }
        }
        return most;
    }

    private static void wordsRead(String what, View card) {
        int ground = ground(card);
        // Each of these three text views must exist in the card, or the findViewById result is
        // null and the test fails.
        for (int id : new int[]{R.id.type_label, R.id.value_tv, R.id.summary_tv}) {
            TextView w = card.findViewById(id);
            // ColorUtils.calculateContrast throws if the background is not opaque, so the card's
            // commonest colour must be fully opaque.
            double contrast = ColorUtils.calculateContrast(w.getCurrentTextColor(), ground);
            assertTrue(what + " \"" + w.getText() + "\" reads at " + contrast, contrast >= 3);
        }
    }

    /**
     * Gives only the hue of colorToHSV, in degrees from 0 up to but not including 360.
     */
    private static float hue(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[0];
    }

    private static float apart(float a, float b) {
        float d = Math.abs(a - b);
        // Takes the shorter way round the circle: for 355 and 5, d is 350 and the result is 10.
        return Math.min(d, 360 - d);
    }
}
