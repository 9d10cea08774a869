/*
 * Girth screens tested under Robolectric against one stub server, with each test signing up its
 * own member. The first test goes through the UI from end to end: the add sheet twice, the cards,
 * the trend page with its share sheet, tip dialog and week paging, and then settings and the sort
 * page. It polls with LocalServer.until wherever the work finishes asynchronously. The other two
 * tests write records straight into BodyRoundDB and work on the list fragment of
 * BodyRoundActivity. Activities started by taps are not launched by Robolectric; each is built
 * from the intent the shadow recorded.
 */
package com.solbevio.btcontrol.bodyCircumference.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.BodyRoundActivity;
import com.solbevio.btcontrol.homePage.BodyroundListFragment;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.wheel.WheelDrag;
import com.solbevio.mutual.utils.ReportShareDialog;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * Two sets of all fifteen girths (yesterday's and today's) uploaded and shown on the cards, their
 * trend with its average, highest and lowest (opened from its Trend word) shared by its Share word (each girth's
 * chart drawn whole in the picture), its week before (by the date bar's Previous and Next words), and the neck card
 * moved down on the sort page (the settings opened from their word). The record left after a delete in the
 * list shows no change from the deleted one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the shared picture's pixels are drawn
public class BodyCircumferenceMainActivityTest {

    /**
     * Shared by every test; each test signs up a different phone number so accounts stay apart.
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
    public void twoSetsAreShownTrendedAndSorted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The main member's id is passed to the home page, so its cards show this member's sets.
        RoleInfo main = HealthUser.signUp(server, app, "13600001001", "女");
        ActivityController<BodyCircumferenceMainActivity> home = Robolectric.buildActivity(BodyCircumferenceMainActivity.class,
                new Intent(app, BodyCircumferenceMainActivity.class).putExtra(BodyCircumferenceMainActivity.KEY_ROLE_ID, main.getId())).setup();
        // Yesterday's set goes in first, and the cards are then expected to show the newest set,
        // today's.
        addSet(home.get(), true, 70);    // yesterday: 70, 71, ... 84 cm
        addSet(home.get(), false, 60);   // today: 60, 61, ... 74 cm
        long account = server.store().accountByPhone("13600001001").id;
        // Both sets are on the server: two measurements for the account, for any role.
        LocalServer.until(() -> server.store().measurementsOf(account, null, null).size() == 2);
        RecyclerView cards = home.get().findViewById(R.id.card_view_rv);
        // The cards' texts in order, each name followed by its value; 60 is the neck's base, so
        // these are today's values.
        LocalServer.until(() -> HealthUser.texts(cards).startsWith("Neck|60.0|Shoulder|61.0|Chest|62.0|Waist|63.0|"));

        Finger.tap(ControlWord.of(home.get().findViewById(R.id.trend_bt), app.getString(R.string.trend_tv_word)));   // Trend, by its word
        // Started intents here come from the application's shadow, not from the activity's.
        BodyCircumferenceTrendActivity trend = Robolectric.buildActivity(BodyCircumferenceTrendActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> trend.findViewById(R.id.trendView).isShown());   // the waist: 73 yesterday, 63 today
        String report = HealthUser.texts(trend.findViewById(R.id.info_card).getRootView());
        // The waist's average 68.0 is (73 + 63) / 2; the highest and lowest are the two readings,
        // 73.0 and 63.0.
        assertTrue(report, report.contains("|68.0|") && report.contains("|73.0|") && report.contains("|63.0|"));
        Finger.tap(ControlWord.of(trend.findViewById(R.id.share_bt), app.getString(R.string.share)));   // Share, by its word: the trend's picture
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof ReportShareDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The preview's bitmap is the picture offered for sharing.
        Bitmap picture = ((BitmapDrawable) ((ImageView) sheet.findViewById(R.id.report_preveiw_img)).getDrawable()).getBitmap();
        int lines = 0;   // the picture's middle column crosses its top bar, then each girth's line from yesterday's point to today's
        boolean before = false;
        for (int y = 0; y < picture.getHeight(); y++) {
            int p = picture.getPixel(picture.getWidth() / 2, y);
            boolean blue = Color.blue(p) - Color.red(p) > 80 && Color.blue(p) - Color.green(p) > 45;   // the line's 0xff649cfd
            // Only rising edges are counted, so each blue band counts once however thick it is:
            // rows blue, blue, white, blue give 2.
            if (blue && !before) lines++;
            before = blue;
        }
        // 1 for the top bar plus one line for each of the 15 girths; a girth drawn off the picture
        // lowers the count.
        assertEquals(1 + 15, lines);
        Finger.tap(sheet.findViewById(R.id.share_close_iv));
        assertFalse(sheet.isShowing());
        Finger.tapWord(trend.findViewById(R.id.trend_tips_icon));   // Tips, by its word: the tip on its card
        Dialog tip = ShadowDialog.getLatestDialog();
        // The dialog that opened is identified by its title text.
        assertEquals(app.getString(R.string.trend_tips), ((TextView) tip.findViewById(R.id.title_tv)).getText().toString());
        Finger.tap(tip.findViewById(R.id.closeImg));
        assertFalse(tip.isShowing());
        // this week (Last 7 days), the week before by the date bar's word Previous, and back by Next (shown only before this week)
        Finger.tap(trend.findViewById(R.id.recent_7_days_bt));
        View back = trend.findViewById(R.id.date_back_icon), next = trend.findViewById(R.id.date_foward_icon);
        TextView period = trend.findViewById(R.id.date_tv);
        LocalServer.until(back::isShown);
        String thisWeek = period.getText().toString();
        // A width of zero means the Next word takes no space while the current week is shown.
        assertEquals(0, ControlWord.of(next, app.getString(R.string.date_next_word)).getWidth());
        Finger.tap(ControlWord.of(back, app.getString(R.string.date_previous_word)));
        // Going back a week shows Next and changes the period text; this polls for both.
        LocalServer.until(() -> next.isShown() && !period.getText().toString().equals(thisWeek));
        Finger.tap(ControlWord.of(next, app.getString(R.string.date_next_word)));
        LocalServer.until(() -> !next.isShown() && period.getText().toString().equals(thisWeek));

        Finger.tap(ControlWord.of(home.get().findViewById(R.id.setting_bt), app.getString(R.string.set)));   // Settings, by their word
        BodyCircumferenceSettingsActivity settings = Robolectric.buildActivity(BodyCircumferenceSettingsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The first settings row opens the order page.
        Finger.tap(((RecyclerView) settings.findViewById(R.id.setting_item_list)).getChildAt(0));   // the order
        BodyCircumferenceParamsSortActivity sort = Robolectric.buildActivity(BodyCircumferenceParamsSortActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView order = sort.findViewById(R.id.params_item_list);
        View neck = order.getChildAt(0);
        // Coordinates are relative to the list: the touch starts at the first row's centre, and
        // row is one row's height, used for the drag distance.
        float x = neck.getWidth() / 2f, y = neck.getHeight() / 2f, row = neck.getHeight();
        long t = SystemClock.uptimeMillis();   // held, then dragged down past two rows
        order.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding for 800 ms on the main looper lets the long press start the drag before any
        // move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Ten moves of 0.22 rows each reach 2.2 rows down, and the looper advances 50 ms per step
        // so each move is handled.
        for (int i = 1; i <= 10; i++) {
            t = SystemClock.uptimeMillis();
            order.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y + 2.2f * row * i / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        t = SystemClock.uptimeMillis();
        order.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y + 2.2f * row, 0));
        // On the order page each name is followed by an empty text, hence the doubled separators.
        assertTrue(HealthUser.texts(order).startsWith("Shoulder||Chest||Neck||"));
        // Pausing and resuming makes the home page read the new order; the cards follow it and
        // keep their values.
        home.pause().resume();
        LocalServer.until(() -> HealthUser.texts(cards).startsWith("Shoulder|61.0|Chest|62.0|Neck|60.0|"));
    }

    @Test
    public void aRecordPickedInTheListsDeleteModeShowsItsTick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600001002", "女");
        for (int day = -1; day <= 0; day++) {   // yesterday's and today's waist, stored as the add sheet stores them
            BodyRoundEntity set = new BodyRoundEntity();
            // The waist is 69 yesterday and 70 today.
            set.setWaistline(70 + day);
            set.perfectEntity(app, TimeUtil.addDay(TimeUtil.getCurDate(), day));
            BodyRoundDB.getInstance(app).createBodyCircum(set);
        }
        BodyRoundActivity rounds = Robolectric.buildActivity(BodyRoundActivity.class, new Intent(app, BodyRoundActivity.class)).setup().get();
        // The record list is the activity's first fragment.
        BodyroundListFragment list = (BodyroundListFragment) rounds.getSupportFragmentManager().getFragments().get(0);
        list.toDelete(true);   // the list's delete mode: a tap picks a record
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // Row 1 is yesterday's, since rows run newest first.
        Finger.tap(rows.getChildAt(1).findViewById(R.id.itemLayout));
        // Icons are compared by the resource id each drawable was made from; only the tapped row
        // shows the checked mark.
        assertEquals(R.mipmap.weight_list_item_delete_checked_icon,
                shadowOf(((ImageView) rows.getChildAt(1).findViewById(R.id.item_check_delete_cb)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.weight_list_item_com_no_checked_icon,
                shadowOf(((ImageView) rows.getChildAt(0).findViewById(R.id.item_check_delete_cb)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theRecordLeftAfterADeleteShowsNoChangeFromTheDeletedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600001003", "女");
        for (int day = -1; day <= 0; day++) {   // yesterday's waist 69, today's 70
            BodyRoundEntity set = new BodyRoundEntity();
            set.setWaistline(70 + day);
            set.perfectEntity(app, TimeUtil.addDay(TimeUtil.getCurDate(), day));
            BodyRoundDB.getInstance(app).createBodyCircum(set);
        }
        BodyRoundActivity rounds = Robolectric.buildActivity(BodyRoundActivity.class, new Intent(app, BodyRoundActivity.class)).setup().get();
        BodyroundListFragment list = (BodyroundListFragment) rounds.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // 1.0 is today's 70 minus yesterday's 69.
        assertEquals("1.0", ((TextView) rows.getChildAt(0).findViewById(R.id.waistlineChange)).getText().toString());   // today's, up from yesterday's
        Finger.hold(rows.getChildAt(1).findViewById(R.id.itemLayout));   // yesterday's, deleted
        // Holding the row opens a dialog, and its exitText control is tapped to delete.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.exitText));
        // The delete finishes asynchronously, so this polls until one row is left.
        LocalServer.until(() -> rows.getChildCount() == 1);
        // With no earlier record left, today's row hides its change field.
        assertFalse(rows.getChildAt(0).findViewById(R.id.waistlineChange).isShown());
    }

    /** The "+" card, yesterday picked on the day wheel if asked, every girth typed from the base up. */
    private static void addSet(BodyCircumferenceMainActivity home, boolean yesterday, int base) {
        Finger.tap(home.findViewById(R.id.start_add_bt));
        Dialog input = ShadowDialog.getLatestDialog();
        if (yesterday) {
            Finger.tap(input.findViewById(R.id.date_select_view));
            // Drags the day wheel one step back, to yesterday.
            WheelDrag.drag(input.findViewById(R.id.date_select_wheel_view_day), -1);
            Finger.tap(input.findViewById(R.id.ok_bt));
        }
        // Running the main looper for 500 ms lets the sheet's list lay out its fifteen rows before
        // they are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView girths = input.findViewById(R.id.content_view_rv);
        assertEquals(15, girths.getChildCount());
        assertEquals(Color.WHITE, ((ColorDrawable) ((View) girths.getParent().getParent()).getBackground()).getColor());   // the sheet hides the page
        // Row i gets base + i: with base 60 the first girth is 60 and the fifteenth is 74.
        for (int i = 0; i < girths.getChildCount(); i++) {
            ((EditText) girths.getChildAt(i).findViewById(R.id.editText)).setText(String.valueOf(base + i));
        }
        // Saves the set; the caller checks the upload and the cards.
        input.findViewById(R.id.ok_bt).performClick();
    }
}
