/*
 * Drives the coin page: it opens from a bare host, the member checks in, and the balance shows 1.
 * The button's colours are then measured by ground, which paints the button's background into a
 * bitmap. A water task is completed through OkCoinTaskManager, the page gets its intent again, and
 * the drink's coins are claimed in the daily tab, bringing the balance to 3. Both coin entries
 * show in the detail page, and a second check-in made directly through ApiImpl gets a 400 and
 * leaves the balance at 3. Every wait polls with LocalServer.until, because each answer comes from
 * the server asynchronously.
 */
package com.solbevio.btcontrol.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.model.RoleInfo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;

/**
 * On Me › coins the member checks in (1 coin on the first day of a streak), does a daily task and
 * claims its coins, and finds both in the coin detail; a second check-in the same day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OkokCoinActivityTest {

    /**
     * One server for the class, started before its first test and stopped after its last.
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
        // Closes every page the test opened, so no coin page carries into the next test.
        screens.closeAll();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the check-in button's ground is drawn
    public void checkInAndATaskGiveCoinsListedInTheDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000071");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // toActivity starts the page from the host; the intent is kept so it can be delivered
        // again with newIntent.
        OkokCoinActivity.toActivity(host);
        Intent open = shadowOf(host).getNextStartedActivity();
        ActivityController<OkokCoinActivity> screen = screens.start(OkokCoinActivity.class, open);
        OkokCoinActivity coins = screen.get();
        ViewGroup tasks = coins.findViewById(R.id.task_list);
        LocalServer.until(() -> tasks.getChildCount() == 3);   // the newcomer tasks
        // The balance view is read after each step: 1 after the check-in and 3 after the drink.
        TextView balance = coins.findViewById(R.id.toatl_coin_amount_tv);

        TextView sign = coins.findViewById(R.id.sign_bt);
        LocalServer.until(() -> sign.getBackground() != null && sign.isEnabled());   // Check in, once the summary came
        // The button's ground before the tap, kept to compare its hue once the button reads
        // Checked in.
        int enabled = ground(sign);
        Finger.tap(sign);
        // The first day of a streak gives 1 coin, so the balance goes from 0 to 1.
        LocalServer.until(() -> "1".contentEquals(balance.getText()));
        double contrast = ColorUtils.calculateContrast(sign.getCurrentTextColor(), ground(sign));
        assertTrue("\"" + sign.getText() + "\" reads at " + contrast + ":1", contrast >= 3);   // Checked in
        // HSL hue is in degrees from 0 to 360; on and off hold the hues before and after the
        // check-in.
        float[] on = new float[3], off = new float[3];
        ColorUtils.colorToHSL(enabled, on);
        ColorUtils.colorToHSL(ground(sign), off);
        assertTrue("checked in looks like check in", Math.abs(on[0] - off[0]) >= 60);   // unlike hues
        // The server's own summary must count this as day 1 of the streak.
        assertEquals(1, ((Number) server.store().recordsOf(me.getAccount_id(), "coins/summary").get(0).f.get("totalConsecutiveDays")).intValue());

        OkCoinTaskManager.getInstance(app).checkAndCompeleteWaterTask("log_water");   // as the water page does after a drink
        screen.newIntent(open);   // back on the coin page
        View tab = coins.findViewById(R.id.daly_task);
        tab.requestRectangleOnScreen(new Rect(0, 0, tab.getWidth(), tab.getHeight()), true);   // scrolled to it
        Finger.tap(tab);
        double[] reads = new double[2];   // Collect's and Done's words on their grounds
        // Polls until the drink's row shows Collect, records that button's contrast before the
        // click, then clicks it; returning false keeps until polling.
        LocalServer.until(() -> {
            for (int i = 0; i < tasks.getChildCount(); i++) {
                TextView name = tasks.getChildAt(i).findViewById(R.id.name_tv);
                TextView claim = tasks.getChildAt(i).findViewById(R.id.op_bt);
                if (name.getText().toString().startsWith("Log a drink") && coins.getString(R.string.ok_coin_get).contentEquals(claim.getText())) {
                    reads[0] = ColorUtils.calculateContrast(claim.getCurrentTextColor(), ground(claim));
                    claim.performClick();
                    return true;
                }
            }
            return false;
        });
        LocalServer.until(() -> "3".contentEquals(balance.getText()));   // + 2 for the drink
        LocalServer.until(() -> {   // the drink's task is done now
            for (int i = 0; i < tasks.getChildCount(); i++) {
                TextView done = tasks.getChildAt(i).findViewById(R.id.op_bt);
                // A contrast ratio is never below 1, so any Done row found makes reads[1] positive
                // and ends the wait.
                if (coins.getString(R.string.ok_coin_task_done).contentEquals(done.getText())) reads[1] = ColorUtils.calculateContrast(done.getCurrentTextColor(), ground(done));
            }
            return reads[1] > 0;
        });
        // Collect and Done must both read at 3:1 or better against their grounds.
        assertTrue("Collect and Done read at " + reads[0] + " and " + reads[1] + ":1", Math.min(reads[0], reads[1]) >= 3);

        View total = coins.findViewById(R.id.ok_coin_total);
        total.requestRectangleOnScreen(new Rect(0, 0, total.getWidth(), total.getHeight()), true);   // scrolled to it
        Finger.tap(total);
        // The detail page starts from the coin page, and Screens takes its intent from that page's
        // shadow.
        MyOkCoinDetailActivity detail = screens.open(MyOkCoinDetailActivity.class, shadowOf(coins).getNextStartedActivity());
        LocalServer.until(() -> ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        // Two coin entries: the check-in and the drink.
        assertEquals(2, server.store().recordsOf(me.getAccount_id(), "coins/detail").size());

        HttpsAnswer again = new HttpsAnswer();   // the same day's second check-in
        new ApiImpl(app).okCoinCheckin(again);
        // await blocks until the answer arrives; the server refuses the repeat with a 400.
        assertEquals(400, again.await().code);
        // The refusal leaves the balance at the 3 it reached before.
        assertEquals(3, ((Number) server.store().recordsOf(me.getAccount_id(), "coins/summary").get(0).f.get("balance")).intValue());
    }

    /** The colour drawn behind a button's word, at its middle. */
    private static int ground(TextView word) {
        // The bitmap is the view's size, so the view must be laid out: a zero width or height
        // makes createBitmap throw.
        Bitmap drawn = Bitmap.createBitmap(word.getWidth(), word.getHeight(), Bitmap.Config.ARGB_8888);
        word.getBackground().setBounds(0, 0, word.getWidth(), word.getHeight());
        // Only the background is drawn, not the text, so the middle pixel is the ground behind the
        // word; under native graphics mode the pixels are really painted.
        word.getBackground().draw(new Canvas(drawn));
        return drawn.getPixel(word.getWidth() / 2, word.getHeight() / 2);
    }
}
