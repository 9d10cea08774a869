/*
 * Signs a member up on the local server, records a weighing locally, and opens the recipes screen
 * from a bare host activity. It then taps the published recipe and its use button, settling
 * between steps. The static helpers walk the laid-out view tree: row finds a food's row by its
 * name text, mealsKcal sums every meal's kcal text, and laidOut measures the window at a fixed
 * 1080-pixel width so rows exist before the walk. One test checks the recorded use, the foods
 * listed and the day's kcal range, then makes the member a VIP and swaps rice for the one other
 * staple. The other posts a water swap on the bus and checks that the portion stays.
 */
package com.solbevio.btcontrol.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.recipes.bean.RecipesFoodChangeBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;

/**
 * From Me › recipes a published recipe is taken into use; its week of meals comes within the
 * member's daily budget (930 kcal for this member), and a member swaps the lunch's rice for another
 * staple food.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipesMainActivityTest {

    private static LocalServer server;
    /**
     * Holds the screens each test opens; they are closed after every test, so one test's
     * activities do not keep running into the next.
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

    /** Runs the screens' requests and their answers. */
    static void settle() throws InterruptedException {
        // Fifteen rounds of 200 ms looper time and 40 ms real sleep: about 3 s of app time for
        // posted work, and 600 ms of wall time for the server's answers to arrive.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(40);
        }
    }

    /** The day's row of the food with this name (its name and "change" button), or null. */
    public static View row(View v, String food) {
        // Matches only a food_item_ll whose own name view holds exactly this text; any other view
        // is searched depth first, and the first match wins.
        if (v.getId() == R.id.food_item_ll && food.contentEquals(((TextView) v.findViewById(R.id.have_img_name)).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), food);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The sum of the day's meals' kcal (each meal's type_all_car). */
    public static int mealsKcal(View v) {
        // A type_all_car view is a leaf of the sum, and its text must be a whole number or
        // parseInt throws. Other views add up their children, so meals of 300, 400 and 200 give
        // 900.
        if (v.getId() == R.id.type_all_car) return Integer.parseInt(((TextView) v).getText().toString());
        int sum = 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) sum += mealsKcal(((ViewGroup) v).getChildAt(i));
        return sum;
    }

    public static View laidOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Exactly 1080 wide and at most 5000 high, so rows below a phone screen's height are
        // measured and laid out too, and row can find them.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, 5000);
        return root;
    }

    /** The member weighs in, opens Me › recipes and takes the published recipe into use. */
    private RecipesMainActivity recipeInUse(RoleInfo me) throws Exception {
        WeightEntity weighing = new WeightEntity();   // a recipe needs the member's weight
        weighing.setAccount_id(me.getAccount_id());
        weighing.setRole_id(me.getId());
        weighing.setWeight_time("2026-03-01 07:08:09");
        weighing.setWeight(72f);
        RecordHelper.addRecord(weighing);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host only records the start, and screens opens the recipes screen from that recorded
        // intent.
        RecipesMainActivity.Companion.toRecipesMainActivity(host, null, null, false, null, false);
        RecipesMainActivity recipes = screens.open(RecipesMainActivity.class, shadowOf(host).getNextStartedActivity());
        settle();
        Finger.tap(recipes.findViewById(R.id.recipes_item_fl));   // the published recipe
        settle();
        Finger.tap(recipes.findViewById(R.id.get_recipe_bt));   // use it
        settle();
        return recipes;
    }

    @Test
    public void planWithinTheBudgetWithASwappedFood() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000081");
        RecipesMainActivity recipes = recipeInUse(me);
        // The stored use record's recipesId must be the published recipe's id, 1, read back as a
        // Long.
        assertEquals(1L, server.store().recordsOf(me.getAccount_id(), "recipes/use").get(0).f.get("recipesId"));
        View plan = laidOut(recipes);
        for (String food : new String[]{"Egg, boiled", "Milk", "Rice, cooked", "Chicken breast", "Rice noodles"}) {
            assertNotNull(food, row(plan, food));
        }
        int dayKcal = mealsKcal(recipes.findViewById(R.id.food_ll));
        // Above 500 and at most the 930 budget; the message shows the sum on failure.
        assertTrue(dayKcal + " kcal", dayKcal > 500 && dayKcal <= 930);

        server.store().makeVip(me.getAccount_id(), "2099-01-01 00:00:00");   // swapping foods is for members
        VipManager.getInstance(app).refreshVipInfo(0);
        // The VIP refresh answers asynchronously, so the test waits for it before tapping change.
        LocalServer.until(() -> VipManager.getInstance(app).isVipValid());
        row(plan, "Rice, cooked").findViewById(R.id.change_btn).performClick();
        RecipesChangeFoodActivity change = screens.open(RecipesChangeFoodActivity.class, shadowOf(recipes).getNextStartedActivity());
        RecyclerView others = change.findViewById(R.id.recyclerView);
        LocalServer.until(() -> others.getAdapter() != null && others.getAdapter().getItemCount() == 1);   // the other staple
        // A RecyclerView creates its child rows only in layout, so it is measured and laid out by
        // hand before getChildAt(0).
        others.measure(0, 0);
        others.layout(0, 0, 1000, 2000);
        assertEquals("Rice noodles", ((TextView) others.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        // Picks the item; sure_bt confirms it, and settle lets the plan reload.
        others.getChildAt(0).findViewById(R.id.container_rl).performClick();
        Finger.tap(change.findViewById(R.id.sure_bt));
        settle();
        plan = laidOut(recipes);
        // Rice is gone and noodles are present, so the food was swapped rather than a new one
        // added.
        assertNull(row(plan, "Rice, cooked"));
        assertNotNull(row(plan, "Rice noodles"));
    }

    @Test
    public void aFoodSwappedForWaterKeepsItsPortion() throws Exception {
        RecipesMainActivity recipes = recipeInUse(NewMember.signUp(server, RuntimeEnvironment.getApplication(), "13725000082"));
        View rice = row(laidOut(recipes), "Rice, cooked");
        // The portion text before the swap, to compare with the water row's afterwards.
        String portion = ((TextView) rice.findViewById(R.id.have_img_value)).getText().toString();
        rice.findViewById(R.id.change_btn).performClick();
        // water has no calories; the change screen hands it back so
        LiveDataBus.get().with("RECIPES_FOOD_CHANGE").postValue(new RecipesFoodChangeBean(108L, "Water", 1, "0", "100", "0", "0", "0", "", 0));
        settle();
        // The water row must show the same portion text the rice had, although water's calories
        // are 0.
        assertEquals(portion, ((TextView) row(laidOut(recipes), "Water").findViewById(R.id.have_img_value)).getText().toString());
    }
}
