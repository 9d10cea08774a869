/*
 * Runs the home page and its card manager under Robolectric with native graphics on a fixed
 * 360×720 dp screen, against a stub server started once for the class. Each test signs up a
 * member, opens NewMainActivity and waits with LocalServer.until for views that appear after
 * server answers. card finds a manager row by its shown name, and saved checks a persisted card
 * list for the drink card. The first test moves the water card between the lists and checks the
 * tip's placement; the second shows the medicine card and recreates Home; the third seeds the
 * trend-card choice before Home opens.
 */
package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.bean.CardType;
import com.solbevio.btcontrol.homePage.bean.MainPagerCardBean;
import com.solbevio.btcontrol.homePage.bean.WeightThread;
import com.solbevio.btcontrol.homePage.bean.WeightThreadTypeBean;
import com.solbevio.btcontrol.homePage.manager.MainPagerCardManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.McTodayMedicineDB;
import com.solbevio.code.model.McTodayRemindEntity;
import com.solbevio.code.model.Medicine;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * The home cards' manager, opened from Home by its word Cards; a shown card's button says Hide,
 * and a tap on that word hides the card (it moves to the hidden cards, is saved hidden, and its button
 * says Show); Show brings it back. A card's Tip word shows its tip (whole, above it) and hides it again.
 * Home shows the health tools' names whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // words measured as a phone measures them: the tip's width
public class MainPageManagerActivityTest {

    /**
     * Started before the first test and stopped after the last; every test shares it.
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
    public void aCardHiddenAndShownAgainByItsWord() throws Exception {
        StoreTabTest.signUpWithMember(server, RuntimeEnvironment.getApplication(), "13900049201");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        LocalServer.until(() -> main.findViewById(R.id.item_name_tv4) != null);   // the health tools' names, whole
        for (int name : new int[] {R.id.item_name_tv1, R.id.item_name_tv2, R.id.item_name_tv3, R.id.item_name_tv4}) {
            TextView shown = main.findViewById(name);
            // An ellipsis count of 0 on the last line means that name is not cut short; each of
            // the four names is checked.
            assertEquals(0, shown.getLayout().getEllipsisCount(shown.getLineCount() - 1));
        }
        Finger.tap(ControlWord.of(main.findViewById(R.id.card_manager_iv), "Cards"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Tapping only records the started intent; the manager is built from that intent next.
        assertEquals(MainPageManagerActivity.class.getName(), opened.getComponent().getClassName());
        MainPageManagerActivity cards = Robolectric.buildActivity(MainPageManagerActivity.class, opened).setup().get();
        // Rows are found by their shown name, so the resource string is used rather than a fixed
        // text.
        String water = cards.getString(R.string.main_pager_drink);

        View button = card(cards, R.id.show_list, water).findViewById(R.id.is_show_icon);
        assertEquals("Hide", button.getContentDescription());
        Finger.tapWord(button);
        // Once hidden, the water row is gone from show_list and card returns null for it.
        assertNull(card(cards, R.id.show_list, water));
        button = card(cards, R.id.hid_list, water).findViewById(R.id.is_show_icon);
        assertEquals("Show", button.getContentDescription());
        // The hidden card data kept by the manager must now hold the DRINK card, which is what
        // saved looks for.
        assertTrue(saved(MainPagerCardManager.INSTANCE.getMainPagerHidCardData()));

        Finger.tapWord(button);
        assertNull(card(cards, R.id.hid_list, water));
        button = card(cards, R.id.show_list, water).findViewById(R.id.is_show_icon);
        assertEquals("Hide", button.getContentDescription());
        // Shown again, the DRINK card is back in the show data read with false.
        assertTrue(saved(MainPagerCardManager.INSTANCE.getMainPagerShowCardData(false)));

        // the tip of the card at the screen's edge, whole on the screen above it, names the main member
        View tip = card(cards, R.id.fix_list, cards.getString(R.string.main_pager_calor_balence)).findViewById(R.id.item_tips);
        View guide = cards.bind.showTipsLl.waterShortCutGuide;
        Finger.tapWord(tip);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // The guide's collected texts must end with the main member's name, Me.
        assertTrue(HealthUser.texts(guide).endsWith("|Me|"));
        int[] shown = new int[2];
        int[] under = new int[2];
        guide.getLocationInWindow(shown);
        tip.getLocationInWindow(under);
        // Horizontally the guide lies wholly inside the root view: left edge at least 0, right
        // edge no more than its width.
        assertTrue(shown[0] >= 0 && shown[0] + guide.getWidth() <= guide.getRootView().getWidth());
        // Vertically it is on screen and ends at or above the tip's top, so it sits whole above
        // the card.
        assertTrue(shown[1] >= 0 && shown[1] + guide.getHeight() <= under[1]);
        Finger.tapWord(tip);
        // The second tap hides the guide as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, guide.getVisibility());
    }

    @Test
    public void theMedicineBoxCardStaysWhenTheScreenTurns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The returned account id is stamped on the reminder below.
        long account = StoreTabTest.signUpWithMember(server, app, "13900049202");
        Medicine pill = new Medicine();   // a medicine of today's reminders: 2 mg at 08:00, not taken yet
        pill.setId(31);
        pill.setMedicine("Metformin");
        pill.setQuantity(2f);
        pill.setUnit("mg");
        McTodayRemindEntity today = new McTodayRemindEntity();
        today.setRid(31);
        today.setAccount_id(account);
        today.setRole_Id(Account.getInstance(app).getMainRoleInfo().getId());
        today.setMedicine(pill);
        today.setTimes(Collections.singletonList(new McTodayRemindEntity.TimeState("08:00", 0)));
        // Stored in the database before Home is built, so the first Home already has it.
        McTodayMedicineDB.getInstance(app).createMcTodayRemindEntity(today);
        // This first Home is only the way into the manager.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        LocalServer.until(() -> main.findViewById(R.id.card_manager_iv) != null);
        Finger.tap(ControlWord.of(main.findViewById(R.id.card_manager_iv), "Cards"));
        MainPageManagerActivity cards = Robolectric.buildActivity(MainPageManagerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Finger.tapWord(card(cards, R.id.hid_list, cards.getString(R.string.main_pager_meci_healp)).findViewById(R.id.is_show_icon));   // Show

        // A second Home is kept as a controller so it can be recreated below.
        ActivityController<NewMainActivity> home = Robolectric.buildActivity(NewMainActivity.class).setup();
        // Waits until Home shows the medicine with its quantity and unit: 2f becomes 2.0mg.
        LocalServer.until(() -> HealthUser.texts(home.get().getWindow().getDecorView()).contains("|Metformin*2.0mg|"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the page has settled: its delayed card adapters are set
        home.recreate();   // the screen turns
        // After recreation the same row must come back with its Take now action as well.
        LocalServer.until(() -> HealthUser.texts(home.get().getWindow().getDecorView()).contains("|Metformin*2.0mg|Take now|"));
    }

    /** A saved choice of Home's trend card with no kind picked: the card names the weight, the kind it starts with. */
    @Test
    public void theTrendCardWithNoKindPickedNamesTheWeight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoreTabTest.signUpWithMember(server, app, "13900049203");
        // The saved choice lists WEIGHT and BMI, each with false, and is stored before Home is
        // built.
        Account.getInstance(app).setWeightThreadData(new Gson().toJson(List.of(
                new WeightThreadTypeBean(WeightThread.WEIGHT, false), new WeightThreadTypeBean(WeightThread.BMI, false))));
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        LocalServer.until(() -> main.findViewById(R.id.cur_tips_tv) != null);
        TextView tip = main.findViewById(R.id.cur_tips_tv);
        // The tip must equal main_pager_txt8 filled with the weight string; until keeps waiting
        // while Home is still loading.
        LocalServer.until(() -> app.getString(R.string.main_pager_txt8, app.getString(R.string.weight)).contentEquals(tip.getText()));
    }

    /** The row of the named card in the list, or null. */
    private static View card(MainPageManagerActivity screen, int list, String name) {
        // Only direct children of the list are searched; contentEquals lets the name match any
        // CharSequence text.
        ViewGroup rows = screen.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView shown = rows.getChildAt(i).findViewById(R.id.item_name);
            if (name.contentEquals(shown.getText())) return rows.getChildAt(i);
        }
        return null;
    }

    /**
     * True when any card in the list has the DRINK type; an empty list gives false.
     */
    private static boolean saved(List<MainPagerCardBean> cards) {
        for (MainPagerCardBean card : cards) if (card.getCardType() == CardType.DRINK) return true;
        return false;
    }
}
