/*
 * Drives the food compare page: the test opens it from the tools' compare entry on a bare host,
 * fills its two cards through pick, and checks the rows it builds from both foods. pick walks a
 * card's tap through the food list to the food search, types a name, chooses the first result and
 * closes the pages that finished, leaving the compare page on top. The rows load asynchronously,
 * so the test polls until the second food's name appears before reading them. A tap on the title
 * bar's Share must then show a ShareDialog.
 */
package com.solbevio.btcontrol.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.MineFragment;
import com.solbevio.btcontrol.sportandfoot.AddBiteActivity;
import com.solbevio.btcontrol.sportandfoot.FoodSearchActivity;
import com.solbevio.mutual.utils.ShareDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;

/** Two foods picked on the compare page's cards (through the food search), compared nutrient by nutrient, and the comparison shared by the title bar's Share. */
@RunWith(RobolectricTestRunner.class)
public class NcActivityTest {

    /**
     * One server shared by the class's tests, started before the first and stopped after the last.
     */
    private static LocalServer server;
    /**
     * Holds each page a test opened, so closeScreens can shut them after the test.
     */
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
        screens.closeAll();
    }

    @Test
    public void twoPickedFoodsAreCompared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000081");
        // A plain Activity is the context the compare page is started from; its shadow records the
        // started intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MineFragment.funchtionClick(host, app.getString(R.string.mimes_my_nc), null);   // the tools' compare entry
        NcActivity compare = screens.open(NcActivity.class, shadowOf(host).getNextStartedActivity());
        // Rice goes on the first card and apple on the second, so rice's name leads the rows.
        pick(compare, R.id.oneRelayout, "rice");
        pick(compare, R.id.twoRelayout, "apple");
        RecyclerView rows = compare.findViewById(R.id.recyclerView);
        // The rows are filled only after both picks come back; the second food's name showing
        // means both are in.
        LocalServer.until(() -> HealthUser.texts(rows).contains("Apple|"));
        String shown = HealthUser.texts(rows);
        // The rows' text is the assertion's message, so a mismatch shows what the page listed.
        assertTrue(shown, shown.startsWith("Rice, cooked|per 100 g|Apple|per 100 g|") && shown.contains("kcal|Calories|"));

        TextView share = compare.findViewById(R.id.rightText);   // the title bar's Share, beside its mark
        assertEquals(app.getString(R.string.share), share.getText().toString());
        Finger.tap(share);
        // The dialog may be shown after the tap returns, so the test polls both its type and
        // whether it is showing.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** A finger on the card, then the food searched by name and its first result chosen. */
    private void pick(NcActivity compare, int card, String name) throws InterruptedException {
        Finger.tap(compare.findViewById(card));
        // Each page in the chain is opened through Screens, so closeFinished and closeScreens can
        // reach it.
        AddBiteActivity foods = screens.open(AddBiteActivity.class, shadowOf(compare).getNextStartedActivity());
        Finger.tap(foods.findViewById(R.id.search_bt));
        FoodSearchActivity search = screens.open(FoodSearchActivity.class, shadowOf(foods).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.searchEdit)).setText(name);
        Finger.tap(search.findViewById(R.id.to_search_bt));
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Both conditions are needed: the adapter can hold results before any row is laid out, and
        // position 0 needs a bound view holder to be tapped.
        LocalServer.until(() -> results.getAdapter().getItemCount() > 0 && results.getChildCount() > 0);
        Finger.tap(results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout));
        // Choosing a result finishes the search and food pages; closing them leaves the compare
        // page on top for the next pick.
        screens.closeFinished();
    }
}
