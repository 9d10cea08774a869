/*
 * Robolectric tests of the food-logging flow around AddBiteActivity, run against a LocalServer
 * stub that serves foods and keeps favourites, combos, pictures and uploaded records. Helpers open
 * the meal page as the "+" sheet does, search for a food and pick it into its portion dialog, and
 * key amounts in on the dialog's keypad. Other helpers feed a picture through the album and crop
 * screens, and read or turn the meal wheel by drawing it and dragging across it. One static
 * Screens registry holds every activity the tests open, and closeScreens waits for ApiImpl's pool
 * and the main looper to go quiet before closing them. Each test signs up its own phone number,
 * acts through taps, then checks local FoodDB rows, the stub's stored records or what later
 * screens show. Where results come from worker threads, LocalServer.until polls for them instead
 * of sleeping for a fixed time.
 */
package com.solbevio.btcontrol.sportandfoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.RecordHelper;
import com.solbevio.btcontrol.homePage.FoodExerciseActivity;
import com.solbevio.btcontrol.homePage.NewHeatTrendActivity;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.waterhelp.DieltBananceActivityV2;
import com.solbevio.btcontrol.recipes.RecipesMainActivity;
import com.solbevio.btcontrol.sportandfoot.update.NewPresentationActivity;
import com.solbevio.btcontrol.sportandfoot.view.FoodShareDialog;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityStartUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.websocket.NewWebSocketService;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;
import stubserver.StubStore;

/**
 * A meal recorded from the "+" sheet's "record food" (ActivityStartUtils.startAddBiteActivity,
 * handler type 3): foods searched by name and added with their portions, then saved locally and
 * uploaded; favourites and a food's photo, a custom food with its picture (it needs a name) and a saved combo.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen, which the portion dialog fits
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // real pixels for the cropped picture
public class AddBiteActivityTest {

    /**
     * Started once for the class and shared; each test signs up under a different phone, and the
     * helpers look accounts up by that phone, so records do not cross tests.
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

    private static final Screens screens = new Screens();

    @After
    public void closeScreens() throws InterruptedException {
        // the last upload's answer runs within its own test: left on the main looper, it would run in the next
        // test's set-up, before Robolectric has its ActivityThread, and its widget broadcast would fail there
        ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;   // ApiImpl's requests
        // Polls until no request is running or queued in the pool and the main looper has nothing
        // due, so the last answer's callback has already run in this test before the screens are
        // closed.
        LocalServer.until(() -> requests.getActiveCount() == 0 && requests.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle());
        screens.closeAll();
    }

    /** The meal page as the "+" sheet opens it, for today's lunch. */
    private static ActivityController<AddBiteActivity> openMeal() throws InterruptedException {
        // A bare host activity gives startAddBiteActivity a caller; the intent it starts is only
        // recorded, and it is read back below.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStartUtils.startAddBiteActivity(host, 3, TimeUtil.getCurDate(), new ExerciseDietEntity(), 1);
        // screens.start creates AddBiteActivity from the recorded intent, since Robolectric
        // records started activities without launching them.
        ActivityController<AddBiteActivity> meal = screens.start(AddBiteActivity.class, shadowOf(host).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the buttons' double-tap guard
        return meal;
    }

    /**
     * Set by searchAndPick to the last FoodSearchActivity it opened; the favourite test reads it
     * because the food's photo and details pages are started from the search screen and not from
     * the meal page.
     */
    private static FoodSearchActivity search;

    /** Searches the food from the meal page and opens its portion dialog. */
    private static Dialog searchAndPick(Activity from, int searchButton, String name) throws InterruptedException {
        Finger.tap(from.findViewById(searchButton));
        search = screens.open(FoodSearchActivity.class, shadowOf(from).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.searchEdit)).setText(name);
        Finger.tap(search.findViewById(R.id.to_search_bt));
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Results come from the stub on a worker thread, so the helper polls until the adapter
        // holds at least one row.
        LocalServer.until(() -> results.getAdapter().getItemCount() > 0);
        // Measuring and laying out in a fixed 1000 x 2000 box binds the first rows, so that a view
        // holder exists for position 0 to be clicked.
        results.measure(0, 0);
        results.layout(0, 0, 1000, 2000);
        // The first result is always taken; each test searches a name whose first hit is the food
        // it wants.
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // idle() runs the work the click posted, after which the portion dialog is the latest
        // dialog.
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the unit (null: the one shown) and keys the amount in on the dialog's keypad, then confirms. */
    private static void portion(Dialog dialog, String unit, String amount) {
        ViewGroup units = dialog.findViewById(R.id.layout);
        // With a null unit the loop does not run and the dialog keeps the unit it shows; a name
        // that matches no row taps nothing.
        for (int i = 0; unit != null && i < units.getChildCount(); i++) {
            TextView u = units.getChildAt(i).findViewById(R.id.unit_rb);
            if (unit.contentEquals(u.getText())) Finger.tap(u);
        }
        int[] keys = {R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9};
        // Each digit picks its key by c - '0', so "200" presses num_2, num_0 and num_0; a
        // character that is not a digit would index outside the array.
        for (char c : amount.toCharArray()) dialog.findViewById(keys[c - '0']).performClick();
        Finger.tap(ControlWord.of(dialog.findViewById(R.id.jianpan_sure_bt), "OK"));
        // Closes the screens opened during the pick that have since finished, so the next helper
        // starts from the meal page.
        screens.closeFinished();
    }

    /** A picture picked from the album for the form's picture view, and cropped. */
    private static void photo(Activity form, android.view.View pictureView) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.io.File picture = new java.io.File(app.getCacheDir(), "stew.png");
        // A solid 200 x 200 bitmap written as a PNG into the cache directory is the file the album
        // returns below.
        android.graphics.Bitmap brown = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        brown.eraseColor(0xFF8B4513);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            brown.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Finger.tap(pictureView);
        // The tap opens an options dialog; its list is laid out by hand so that its rows exist to
        // be clicked.
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.options_list);
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.getChildAt(1).performClick();   // album
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        // receiveResult delivers the album's answer with the file's uri to the form, which then
        // starts the crop screen whose intent is read next.
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        // The crop activity is created from the captured intent, because the form's start was only
        // recorded.
        Activity clip = screens.open(com.solbevio.code.view.clipimage.ClipImageActivity.class, crop.intent);
        android.view.View face = clip.getWindow().getDecorView();   // the crop frame is placed when the screen is drawn
        // Drawing into a throwaway bitmap runs the screen's drawing pass, which places the crop
        // frame before clip is clicked.
        face.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(face.getWidth(), face.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        clip.findViewById(R.id.clip).performClick();
        // The crop screen's result code and intent are passed back to the form by hand, completing
        // the round trip that a real launch would make.
        shadowOf(form).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        screens.closeFinished();
    }

    /** The word that a wheel draws in its middle row, as the eye reads it there. */
    private static String middleWord(View wheel) {
        // Single-element arrays let the overriding drawText update the nearest row and its text
        // from inside the anonymous Canvas.
        String[] middle = {null};
        float[] nearest = {Float.MAX_VALUE};
        wheel.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                // Keeps the text whose baseline y is nearest the vertical centre: in a 200 px tall
                // wheel, rows drawn at 60, 100 and 140 leave the one at 100.
                if (Math.abs(y - wheel.getHeight() / 2f) < nearest[0]) {
                    nearest[0] = Math.abs(y - wheel.getHeight() / 2f);
                    middle[0] = text;
                }
            }
        });
        return middle[0];
    }

    /** A finger drawn up the wheel from its middle by one row (the rows are 39.6 dp), and lifted. */
    private static void dragUpOneRow(View wheel) {
        int[] at = new int[2];
        wheel.getLocationInWindow(at);
        // The drag goes 50 dp up from the wheel's centre in window coordinates; at xhdpi's density
        // of 2 that is 100 px, a little more than one 39.6 dp row.
        float x = at[0] + wheel.getWidth() / 2f, y = at[1] + wheel.getHeight() / 2f, to = y - 50 * wheel.getResources().getDisplayMetrics().density;
        long t = android.os.SystemClock.uptimeMillis();
        // The events go through the root view, so the wheel gets them by normal dispatch; down, a
        // move 150 ms later and an up at 300 ms make one drag.
        wheel.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 150, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
        wheel.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // settled
    }

    private static <T extends Fragment> T page(Activity meal, Class<T> type) {
        // Returns the first fragment of the given type held by the meal page's fragment manager,
        // or null when there is none; the pager's pages are found this way.
        for (Fragment f : ((AddBiteActivity) meal).getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static List<StubStore.Rec> uploadedFoods(String phone) throws InterruptedException {
        long account = server.store().accountByPhone(phone).id;
        // The upload is asynchronous, so the helper waits until the stub holds at least one
        // measurement for the account before reading them all.
        LocalServer.until(() -> !server.store().measurementsOf(account, null, null).isEmpty());
        return server.store().measurementsOf(account, null, null);
    }

    @Test
    public void searchedFoodsAreRecordedWithTheirPortions() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // signUp returns the new member, whose id keys the FoodDB lookups below.
        RoleInfo me = NewMember.signUp(server, app, "13725000001");
        AddBiteActivity meal = openMeal().get();
        Dialog ricePortion = searchAndPick(meal, R.id.search_bt, "rice");
        Finger.tap(ricePortion.findViewById(R.id.to_ruler_view));   // to the ruler, and back to the keypad by its word
        Finger.tap(ControlWord.of(ricePortion.findViewById(R.id.jinapan_iv), "Keypad"));
        assertTrue(ricePortion.findViewById(R.id.jianpan_ll).isShown());
        portion(ricePortion, null, "200");   // 200 g
        portion(searchAndPick(meal, R.id.search_bt, "apple"), "piece", "2");
        // numberText counts the foods picked so far: the rice and the apple.
        assertEquals("2", ((TextView) meal.findViewById(R.id.numberText)).getText().toString());
        assertEquals("412.0", ((TextView) meal.findViewById(R.id.all_hot_tv)).getText().toString());   // 232 + 2 x 90 kcal

        Finger.tap(meal.findViewById(R.id.commit_ll));
        shadowOf(Looper.getMainLooper()).idle();
        // After idle(), saving must already have finished the meal page.
        assertTrue(meal.isFinishing());
        // Both foods are stored locally under today's date, apart from the upload.
        assertEquals(2, FoodDB.getInstance(app).findByDate(me.getId(), TimeUtil.getCurDate()).size());
        List<StubStore.Rec> foods = uploadedFoods("13725000001");
        assertEquals(2, foods.size());
        // The uploaded records follow the order in which the foods were added, rice first.
        Map<String, Object> rice = foods.get(0).f, apple = foods.get(1).f;
        assertEquals("Rice, cooked", rice.get("name"));
        assertEquals("g", rice.get("unit"));
        assertEquals(200.0, ((Number) rice.get("quantity")).doubleValue(), 0);
        assertEquals(232.0, ((Number) rice.get("calory")).doubleValue(), 0);
        assertEquals("lunch", rice.get("ftype"));
        assertEquals("Apple", apple.get("name"));
        // The apple's unit is uploaded as a JSON string that names the unit, so only that fragment
        // is checked.
        assertTrue(String.valueOf(apple.get("unit")).contains("\"unit\":\"piece\""));
        assertEquals(180.0, ((Number) apple.get("calory")).doubleValue(), 0);
        AddBiteActivity snack = openMeal().get();   // Broccoli as the evening snack, which Home counts in Dinner
        Dialog broccoli = searchAndPick(snack, R.id.search_bt, "broccoli");
        // Tapping the title opens the meal wheel dialog.
        Finger.tap(broccoli.findViewById(R.id.barTitleName));
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.add_type_wv);
        // Three one-row drags, starting from Lunch (the meal openMeal opens for), end on Evening
        // snack.
        for (int i = 0; i < 3; i++) dragUpOneRow(wheel);
        assertEquals("Evening snack", middleWord(wheel));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        portion(broccoli, null, "300");   // 81 kcal
        Finger.tap(snack.findViewById(R.id.commit_ll));

        // The home calorie card counts both, and opens the balance page, which lists both
        WeightEntity weighing = new WeightEntity();   // the balance goes by the latest weight
        weighing.setAccount_id(me.getAccount_id());
        weighing.setRole_id(me.getId());
        weighing.setWeight_time(TimeUtil.getCurDateAndTime());
        weighing.setWeight(60f);
        RecordHelper.addRecord(weighing);
        // Registers the binder that a bindService call for NewWebSocketService receives, taken
        // from a service instance that is built and created here.
        shadowOf((Application) app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, NewWebSocketService.class),
                new ComponentName(app, NewWebSocketService.class), Robolectric.buildService(NewWebSocketService.class).create().get().onBind(null));
        NewMainActivity main = screens.open(NewMainActivity.class, new Intent(app, NewMainActivity.class));
        LocalServer.until(() -> main.findViewById(R.id.diet_card) != null   // the home page is inflated off the main thread
                && "412".contentEquals(((TextView) main.findViewById(R.id.diet_card).findViewById(R.id.food_wu).findViewById(R.id.food_calories_tv)).getText()));
        // The 81 kcal of broccoli shows in the food_wan row, since the evening snack counts into
        // Dinner.
        assertEquals("81", ((TextView) main.findViewById(R.id.diet_card).findViewById(R.id.food_wan).findViewById(R.id.food_calories_tv)).getText().toString());
        View card = main.findViewById(R.id.diet_card);
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true);   // scrolled down to it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(card);
        // The balance page is created from the intent that the card tap recorded on the main
        // screen.
        Activity balance = screens.open(DieltBananceActivityV2.class, shadowOf(main).getNextStartedActivity());
        RecyclerView lunch = balance.findViewById(R.id.calories_in_view).findViewById(R.id.wuList);
        LocalServer.until(() -> lunch.getAdapter() != null && lunch.getAdapter().getItemCount() == 3);   // its title and two foods
        shadowOf(Looper.getMainLooper()).idle();   // laid out at the screen's width
        // Child 0 is the meal heading; the foods follow it in the order they were logged.
        assertEquals("Rice, cooked", ((TextView) lunch.getChildAt(1).findViewById(R.id.contentText)).getText().toString());
        assertEquals("Apple", ((TextView) lunch.getChildAt(2).findViewById(R.id.contentText)).getText().toString());
        View report = balance.findViewById(R.id.foodReportBto);
        report.requestRectangleOnScreen(new Rect(0, 0, report.getWidth(), report.getHeight()), true);   // scrolled down to it
        Finger.tap(report);
        // Only the started intent's component is compared; the report screen itself is never
        // created.
        assertEquals(NewPresentationActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
        View bar = balance.findViewById(R.id.title_layout);
        bar.requestRectangleOnScreen(new Rect(0, 0, bar.getWidth(), bar.getHeight()), true);   // back up to the title bar
        Finger.tap(ControlWord.of(balance.findViewById(R.id.tendIcon), "Trend"));
        assertEquals(NewHeatTrendActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(ControlWord.of(balance.findViewById(R.id.to_recipes_page_iv), "Recipes"));
        assertEquals(RecipesMainActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(ControlWord.of(balance.findViewById(R.id.share_bt), "Share"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FoodShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // the lunch heading opens the meal's page: shared by its word, and a food deleted by its words
        Finger.tap(lunch.getChildAt(0));
        // The lunch heading starts AddFoodRecordActivity for lunch alone, so the evening snack's
        // broccoli is not among its rows.
        AddFoodRecordActivity lunchPage = screens.open(AddFoodRecordActivity.class, shadowOf(balance).getNextStartedActivity());
        ViewGroup lunchFoods = lunchPage.findViewById(R.id.food_list_ll);
        LocalServer.until(() -> lunchFoods.getChildCount() == 2);
        // each row shows its amount with its unit's name (the apple's showed the unit's JSON), and its nutrients by the unit's weight
        assertEquals("200.0g", ((TextView) lunchFoods.getChildAt(0).findViewById(R.id.weight_text)).getText().toString());
        assertEquals("2.0piece", ((TextView) lunchFoods.getChildAt(1).findViewById(R.id.weight_text)).getText().toString());
        // 200 g of rice at 25.9 g of carbs per 100 g gives 51.8, followed by the unit string.
        assertEquals("51.8" + app.getString(R.string.food_unit_ke_text1), ((TextView) lunchFoods.getChildAt(0).findViewById(R.id.carbon_per)).getText().toString());   // 25.9 g in 100 g
        assertEquals("54.8" + app.getString(R.string.food_unit_ke_text1), ((TextView) lunchFoods.getChildAt(1).findViewById(R.id.carbon_per)).getText().toString());   // 13.7 g in 100 g, 2 x 200 g
        for (int[] n : new int[][] {{R.id.carbon_per, R.string.food_ys_text3}, {R.id.protein_per, R.string.food_ys_text4}, {R.id.fat_per, R.string.food_ys_text5}})   // each figure under its name, as the ring names them
            assertEquals(app.getString(n[1]), ((TextView) ((ViewGroup) lunchFoods.getChildAt(0).findViewById(n[0]).getParent()).getChildAt(0)).getText().toString());
        Finger.tap(ControlWord.of(lunchPage.findViewById(R.id.share_bt), "Share"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FoodShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        View appleRow = lunchFoods.getChildAt(1);
        TextView slide = ControlWord.of(appleRow.findViewById(R.id.delelt_iv), "Delete");
        Finger.tap(slide);   // the row slides open on its mark's word, and the word goes with the mark
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once the row has slid open, the Delete word beside the mark has shrunk to zero width.
        assertEquals(0, slide.getWidth());
        Finger.tap(ControlWord.of(appleRow.findViewById(R.id.sure_del_bt), "Delete"));   // the Delete it revealed (its mark and word make one button)
        // After the deletion the page lists only the rice.
        LocalServer.until(() -> lunchFoods.getChildCount() == 1);
        assertEquals(2, FoodDB.getInstance(app).findByDate(me.getId(), TimeUtil.getCurDate()).size());   // the rice and the evening snack
    }

    @Test
    public void favouriteFoodIsListedUnderFavouritesAndItsPhotoSent() throws Exception {
        NewMember.signUp(server, RuntimeEnvironment.getApplication(), "13725000003");
        AddBiteActivity meal = openMeal().get();
        Dialog portion = searchAndPick(meal, R.id.search_bt, "milk");
        View photoBox = portion.findViewById(R.id.food_thumb_card);   // the food has no photo yet: the box offers to send one
        // The upload icon appears asynchronously, so the test polls until it is shown before
        // tapping the box.
        LocalServer.until(() -> portion.findViewById(R.id.upload_icon_bt).isShown());
        Finger.tap(photoBox);
        // The photo page is started by the search screen that hosts the dialog, so its intent is
        // read from search and not from the meal page.
        FoodImgUploadActivity upload = screens.open(FoodImgUploadActivity.class, shadowOf(search).getNextStartedActivity());
        photo(upload, upload.findViewById(R.id.img_card));
        LocalServer.until(() -> upload.findViewById(R.id.upload_bt).isEnabled());   // the cropped photo, handed over by a worker thread
        Finger.tap(upload.findViewById(R.id.upload_bt));
        // A successful upload finishes the page, which the test waits for instead of sleeping.
        LocalServer.until(upload::isFinishing);
        // The stub keeps uploaded pictures per account under "food-pictures"; the first record
        // holds the fields that were sent.
        Map<String, Object> sent = server.store().recordsOf(server.store().accountByPhone("13725000003").id, "food-pictures").get(0).f;
        assertEquals(104L, ((Number) sent.get("foodId")).longValue());   // the milk's
        // The sent imageUrl names a file that the stub holds, and the file must not be empty.
        assertTrue(server.store().file((String) sent.get("imageUrl")).length > 0);
        Finger.tap(ControlWord.of(portion.findViewById(R.id.more_icon), "Details"));
        FoodDetaliActivity detail = screens.open(FoodDetaliActivity.class, shadowOf(search).getNextStartedActivity());
        Finger.tap(detail.findViewById(R.id.collect_bt));
        // Polls until the favourite label reads the has_fav string, so the favourite request has
        // been answered.
        LocalServer.until(() -> detail.getString(R.string.has_fav).contentEquals(((TextView) detail.findViewById(R.id.fav_tv)).getText()));

        ((ViewPager) meal.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 is the favourites tab; its list is looked up through the fragment's own view.
        RecyclerView favourites = page(meal, CollectFoodFragment.class).getView().findViewById(R.id.recyclerView);
        // The list is laid out again on each poll so that newly bound rows exist; a first child
        // without nameText does not count.
        LocalServer.until(() -> {
            favourites.measure(0, 0);
            favourites.layout(0, 0, 1000, 2000);
            return favourites.getChildCount() > 0 && favourites.getChildAt(0).findViewById(R.id.nameText) != null;
        });
        assertEquals("Milk", ((TextView) favourites.getChildAt(0).findViewById(R.id.nameText)).getText().toString());
    }

    @Test
    public void favouritesAreListedAgainWhenTheirPageIsRebuilt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000009");
        HttpsAnswer faved = new HttpsAnswer();
        // The favourite is set through ApiImpl before the meal page opens, so the favourites page
        // has it on its first load.
        new ApiImpl(app).favFood(104, faved);   // the milk, a favourite
        // A null msg marks a request that succeeded.
        assertNull(faved.await().msg);
        AddBiteActivity meal = openMeal().get();
        ((ViewPager) meal.findViewById(R.id.viewpager)).setCurrentItem(1, false);   // "收藏"
        CollectFoodFragment favourites = page(meal, CollectFoodFragment.class);
        LocalServer.until(() -> "Milk".equals(firstFavourite(favourites)));
        // commitNow runs the detach and the attach at once, which destroys the fragment's view and
        // builds a new one; the new view must list Milk again.
        meal.getSupportFragmentManager().beginTransaction().detach(favourites).commitNow();   // its view let go and made again, as a pager does off screen
        meal.getSupportFragmentManager().beginTransaction().attach(favourites).commitNow();
        LocalServer.until(() -> "Milk".equals(firstFavourite(favourites)));
    }

    /** The name in the favourites page's first row, laid out; null with none. */
    private static String firstFavourite(CollectFoodFragment favourites) {
        // The view is looked up on each call, because after detach and attach the fragment holds a
        // new view and a new list.
        RecyclerView list = favourites.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View name = list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.nameText) : null;
        return name == null ? null : ((TextView) name).getText().toString();
    }

    @Test
    public void searchShowsOnlyTheFoodsOfTheLastWordTyped() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000010");
        // FootSearchActivity is opened directly; setting the text starts the searches, and no
        // search button is tapped.
        FootSearchActivity search = screens.open(FootSearchActivity.class, new Intent(app, FootSearchActivity.class));
        EditText word = search.findViewById(R.id.searchEdit);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        word.setText("rice");
        LocalServer.until(() -> results.getChildCount() == 2);   // "Rice, cooked" and "Rice noodles"
        ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;   // ApiImpl's requests
        // The count of completed tasks before the two new words; the wait below expects two more
        // completions, one answer per word.
        long asked = requests.getCompletedTaskCount();
        word.setText("broccoli");   // typed on before its foods came, to a word that names none
        word.setText("broccolix");
        // Both answers are in and the main looper is idle, so any late result for "broccoli" has
        // already been applied before the check.
        LocalServer.until(() -> requests.getCompletedTaskCount() >= asked + 2 && shadowOf(Looper.getMainLooper()).isIdle());
        // Only the last word's result, which is empty, stays shown.
        assertEquals(0, results.getChildCount());
    }

    @Test
    public void searchedFoodWhoseLastUnitIsGoneOpensItsPortionPage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725008601");
        SubmitFoodEntity eaten = new SubmitFoodEntity();   // 2 apple slices, a unit the apple no longer has
        eaten.setAccount_id(me.getAccount_id());
        eaten.setRole_id(me.getId());
        // 102 is the apple's food id in the stub, the food the search below returns.
        eaten.setFood_id(102);
        eaten.setQuantity(2);
        // The unit JSON names unit id 9, "slice", which the apple no longer offers.
        eaten.setUnit("{\"unit_id\":9,\"unit\":\"slice\"}");
        eaten.setDate(TimeUtil.getCurDate());
        FoodDB.getInstance(app).create(eaten);
        FootSearchActivity search = screens.open(FootSearchActivity.class, new Intent(app, FootSearchActivity.class).putExtra("footType", 4));
        ((EditText) search.findViewById(R.id.searchEdit)).setText("apple");
        RecyclerView results = search.findViewById(R.id.recyclerView);
        LocalServer.until(() -> results.getChildCount() == 1);
        // Tapping the result starts the portion page as an activity, whose intent is read next.
        Finger.tap(results.getChildAt(0).findViewById(R.id.itemLayout));
        Intent portion = shadowOf(search).getNextStartedActivity();   // the food's first unit, 2 pieces of 90 kcal
        assertEquals("piece", ((com.solbevio.code.model.sport.BiteUnit) portion.getSerializableExtra("UPDATE_FOOD_CHECK_UN")).getUnit());
        // 2 pieces at 90 kcal each give 180: the last quantity is kept with the first unit.
        assertEquals(180f, portion.getFloatExtra("UPDATE_FOOD_CA", 0), 0);
    }

    /** The meal's custom-food page: its add button, then the dialog's custom food, opens the form. */
    private CufAddActivity customFoodForm(AddBiteActivity meal) {
        ((ViewPager) meal.findViewById(R.id.viewpager)).setCurrentItem(3, false);   // "自定义"
        shadowOf(Looper.getMainLooper()).idle();
        CustomFoodFragment own = page(meal, CustomFoodFragment.class);
        Finger.tap(own.getView().findViewById(R.id.add_auto_food_data_ll));
        // The add button opens a dialog, and its cufType entry starts the form from the meal page.
        ShadowDialog.getLatestDialog().findViewById(R.id.cufType).performClick();
        CufAddActivity form = screens.open(CufAddActivity.class, shadowOf(meal).getNextStartedActivity());
        return form;
    }

    @Test
    public void customFoodNeedsANameAndIsAddedToTheMeal() throws Exception {
        NewMember.signUp(server, RuntimeEnvironment.getApplication(), "13725000002");
        AddBiteActivity meal = openMeal().get();
        CufAddActivity form = customFoodForm(meal);
        CustomFoodFragment own = page(meal, CustomFoodFragment.class);
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        // A box 3000 tall binds every row at once, so each field's holder is found by its
        // position.
        rows.layout(0, 0, 1000, 3000);
        String[] values = {"", "1", "bowl", "320"};   // name, amount, unit, kcal
        for (int r = 0; r < values.length; r++) {
            ((EditText) rows.findViewHolderForAdapterPosition(r).itemView.findViewById(R.id.valueText)).setText(values[r]);
        }
        Finger.tap(form.findViewById(R.id.saveBto));
        shadowOf(Looper.getMainLooper()).idle();
        // Saving with an empty name shows a toast built from cuf_null_tip with the name's label,
        // and nothing reaches the stub's "my/food".
        assertEquals(form.getString(R.string.cuf_null_tip, form.getString(R.string.cuf_name)),
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        assertTrue(server.store().recordsOf(server.store().accountByPhone("13725000002").id, "my/food").isEmpty());

        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.valueText)).setText("Stew");
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);   // down to the food's picture
        shadowOf(Looper.getMainLooper()).idle();
        // The last row's img view is the picture target handed to the album and crop helper.
        photo(form, rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.img));
        LocalServer.until(() -> form.imagePath != null);   // the cropped picture, handed over by a worker thread
        Finger.tap(form.findViewById(R.id.saveBto));
        LocalServer.until(form::isFinishing);
        // The saved custom food's pic field holds the path the picture was uploaded to.
        String pic = (String) server.store().recordsOf(server.store().accountByPhone("13725000002").id, "my/food").get(0).f.get("pic");
        assertTrue(pic, pic.startsWith("myfood/"));
        assertTrue(server.store().file(pic).length > 0);   // uploaded
        // The finished form and crop screens are closed before the meal's custom list is read.
        screens.closeFinished();
        RecyclerView list = own.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The new custom food is the list's first row; clicking it opens its portion dialog.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog portion = ShadowDialog.getLatestDialog();
        Finger.tap(portion.findViewById(R.id.barTitleName));   // The title's meal wheel names the meals and stands on the title's
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.add_type_wv);
        // The wheel starts on Lunch, the meal that openMeal asks for.
        assertEquals("Lunch", middleWord(wheel));
        dragUpOneRow(wheel);
        assertEquals("Afternoon snack", middleWord(wheel));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        // The chosen meal's name is appended to the title after a space.
        assertTrue(((TextView) portion.findViewById(R.id.barTitleName)).getText().toString().endsWith(" Afternoon snack"));
        Finger.tap(ControlWord.of(portion.findViewById(R.id.jianpan_sure_bt), "OK"));   // its own amount, 1 bowl
        Finger.tap(meal.findViewById(R.id.commit_ll));
        // The uploaded record keeps the custom name, its 320 kcal, source 1 and the noonsnack
        // ftype.
        Map<String, Object> stew = uploadedFoods("13725000002").get(0).f;
        assertEquals("noonsnack", stew.get("ftype"));   // the afternoon snack, as the food page names it
        assertEquals("Stew", stew.get("name"));
        assertEquals(1L, stew.get("source"));   // a custom food
        assertEquals(320.0, ((Number) stew.get("calory")).doubleValue(), 0);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "+land")   // the phone held sideways: the form's rows scroll
    public void customFoodKeepsItsTypedValuesWhenTheFormIsScrolled() throws Exception {
        NewMember.signUp(server, RuntimeEnvironment.getApplication(), "13725000007");
        AddBiteActivity meal = openMeal().get();
        CufAddActivity form = customFoodForm(meal);
        RecyclerView rows = form.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        String[] values = {"Stew", "1", "bowl", "320"};   // name, amount, unit, kcal
        for (int r = 0; r < values.length; r++) {
            // Each row is scrolled into view before it is typed into, because in landscape the
            // rows are not all bound at once.
            rows.scrollToPosition(r);
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) rows.findViewHolderForAdapterPosition(r).itemView.findViewById(R.id.valueText)).setText(values[r]);
        }
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);   // down to the food's picture, and back up
        shadowOf(Looper.getMainLooper()).idle();
        // The name's holder is gone, so the save below must send a name typed into a row that has
        // since left the screen.
        assertNull(rows.findViewHolderForAdapterPosition(0));   // the name's row was scrolled off
        rows.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(form.findViewById(R.id.saveBto));
        LocalServer.until(form::isFinishing);
        StubStore.Rec stew = server.store().recordsOf(server.store().accountByPhone("13725000007").id, "my/food").get(0);
        assertEquals("Stew", stew.f.get("name"));
        assertEquals("bowl", stew.f.get("unit"));
    }

    @Test
    public void customFoodWhoseOwnRecordIsGoneIsTappedOnTheBalancePage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725114001");
        SubmitFoodEntity stew = new SubmitFoodEntity();   // today's lunch: a custom food that its owner has since deleted
        stew.setAccount_id(me.getAccount_id());
        stew.setRole_id(me.getId());
        stew.setMeasure_time(TimeUtil.getCurDateAndTime());
        stew.setFtype("lunch");
        // Source 1 marks a custom food, as the upload in the custom-food test shows.
        stew.setSource(1);
        stew.setFood_id(4242);
        stew.setName("Stew");
        stew.setQuantity(100);
        stew.setUnit("g");
        stew.setCalory(120);
        FoodDB.getInstance(app).create(stew);
        WeightEntity weighing = new WeightEntity();   // the balance goes by the latest weight
        weighing.setAccount_id(me.getAccount_id());
        weighing.setRole_id(me.getId());
        weighing.setWeight_time(TimeUtil.getCurDateAndTime());
        weighing.setWeight(60f);
        RecordHelper.addRecord(weighing);
        Activity balance = screens.open(DieltBananceActivityV2.class, new Intent(app, DieltBananceActivityV2.class)   // as FoodEngin opens it
                .putExtra(DieltBananceActivityV2.KEY_TAB, 0).putExtra(DieltBananceActivityV2.KEY_DATE, TimeUtil.getCurDate()));
        RecyclerView lunch = balance.findViewById(R.id.calories_in_view).findViewById(R.id.wuList);
        // Polls for the heading and the one stew row.
        LocalServer.until(() -> lunch.getAdapter() != null && lunch.getAdapter().getItemCount() == 2);   // its title and the stew
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Stew", ((TextView) lunch.getChildAt(1).findViewById(R.id.contentText)).getText().toString());
        Finger.tap(lunch.getChildAt(1).findViewById(R.id.food_info_item));   // nothing to edit it with: the page stays
        shadowOf(Looper.getMainLooper()).idle();
        // The page neither finished nor hid its list after the tap.
        assertTrue(!balance.isFinishing() && lunch.isShown());
    }

    @Test
    public void savedComboIsAddedToTheMeal() throws Exception {
        NewMember.signUp(server, RuntimeEnvironment.getApplication(), "13725000004");
        ActivityController<AddBiteActivity> mealScreen = openMeal();
        AddBiteActivity meal = mealScreen.get();
        ((ViewPager) meal.findViewById(R.id.viewpager)).setCurrentItem(2, false);   // "套餐"
        shadowOf(Looper.getMainLooper()).idle();
        ComboFoodFragment combos = page(meal, ComboFoodFragment.class);
        Finger.tap(combos.getView().findViewById(R.id.add_combo_ll));
        // The combo form is created from the intent that the meal page recorded.
        AddFoodComboActivity combo = screens.open(AddFoodComboActivity.class, shadowOf(meal).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View addFood = combo.findViewById(R.id.add_food_ll);
        addFood.requestRectangleOnScreen(new Rect(0, 0, addFood.getWidth(), addFood.getHeight()), true);   // scrolled down to it
        Finger.tap(addFood);   // the foods are picked on the add-food page
        // The combo form starts its own AddBiteActivity for picking, and its commit ends the pick.
        AddBiteActivity pick = screens.open(AddBiteActivity.class, shadowOf(combo).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        portion(searchAndPick(pick, R.id.search_bt, "egg"), "piece", "2");
        Finger.tap(pick.findViewById(R.id.commit_ll));
        shadowOf(Looper.getMainLooper()).idle();
        screens.closeFinished();
        ((EditText) combo.findViewById(R.id.nameEdit)).setText("Eggs");
        Finger.tap(combo.findViewById(R.id.sure_btn));
        // Saving the named combo finishes the form.
        LocalServer.until(combo::isFinishing);
        screens.closeFinished();

        // A pause then a resume, as when a screen on top of the meal page closes.
        mealScreen.pause().resume();   // back on the meal page
        // Logs the new combo by its add mark; that uploads its foods and finishes the meal page,
        // which the assertions below check.
        RecyclerView list = logFirstComboOf(combos);
        Map<String, Object> eggs = uploadedFoods("13725000004").get(0).f;
        assertEquals("Egg, boiled", eggs.get("name"));
        assertEquals(103L, eggs.get("food_id"));
        assertEquals(152.0, ((Number) eggs.get("calory")).doubleValue(), 0);   // 2 x 76 kcal
        assertTrue(meal.isFinishing());

        list.getChildAt(0).performClick();   // the saved combo's own page: shared, and deleted after a question, by their words
        // The combo row's page is created from the intent that the meal page recorded.
        AddFoodComboActivity saved = screens.open(AddFoodComboActivity.class, shadowOf(meal).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(ControlWord.of(saved.findViewById(R.id.share_bt), "Share"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof FoodShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Finger.tap(ControlWord.of(saved.findViewById(R.id.del_iv), "Delete"));
        // Delete asks first: a two-option dialog is showing, and the test ends there without
        // answering it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TwoOptionMsgDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mealSavedAsComboIsLoggedWithItsFoodsAmounts() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000005");
        logBroccoliAndMilk(app);
        // Today's first logged food gives the meal type, and its page must list that meal's 2
        // foods.
        AddFoodRecordActivity page = foodPage(FoodDB.getInstance(app).findByDate(me.getId(), TimeUtil.getCurDate()).get(0).getFtype(), 2);
        Finger.tap(page.findViewById(R.id.sure_btn));   // the meal saved as a combo
        // The save-as form opens in a popup window, the latest one shown.
        View saveAs = shadowOf((Application) app).getLatestPopupWindow().getContentView();
        ((EditText) saveAs.findViewById(R.id.nameEdit)).setText("My lunch");
        Finger.tap(saveAs.findViewById(R.id.sureBto));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        logFirstCombo();   // and logged by its add mark
        List<SubmitFoodEntity> day = FoodDB.getInstance(app).findByDate(me.getId(), TimeUtil.getCurDate());
        float kcal = 0;
        for (SubmitFoodEntity food : day) kcal += food.getCalory();
        assertEquals(2 * (81 + 163), kcal, 0);   // the meal twice: 300 g broccoli 81 kcal, 250 ml milk 163 kcal
        // The combo's foods were logged last, so the last record's ftype is the combo's meal.
        String ftype = day.get(day.size() - 1).getFtype();   // the combo's meal (by the time of day)
        // Opens that meal's page and waits for as many rows as there are records of that ftype
        // today.
        ViewGroup rows = foodPage(ftype, (int) day.stream().filter(food -> ftype.equals(food.getFtype())).count()).findViewById(R.id.food_list_ll);
        Map<String, String> carbs = Map.of("300.0g", "11.1", "600.0g", "22.2", "250.0ml", "12.3", "500.0ml", "24.5");   // 3.7 g and 4.9 g in 100
        for (int i = 0; i < rows.getChildCount(); i++) {   // each food's carbs by its amount (the combo's were 100 times those)
            String amount = ((TextView) rows.getChildAt(i).findViewById(R.id.weight_text)).getText().toString();
            // Each row's carbs must match its amount: 600 g of broccoli at 3.7 g per 100 g gives
            // 22.2.
            assertEquals(amount, carbs.get(amount) + app.getString(R.string.food_unit_ke_text1),
                    ((TextView) rows.getChildAt(i).findViewById(R.id.carbon_per)).getText().toString());
        }
    }

    @Test
    public void mealSavedAsComboOnTheMealPageIsLoggedFromTheComboTab() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000006");
        logBroccoliAndMilk(app);
        Activity food = screens.open(FoodExerciseActivity.class, new Intent(app, FoodExerciseActivity.class).putExtra("currDate", TimeUtil.getCurDate()));   // as Log a meal opens it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(food.findViewById(R.id.taochan_set));   // the meal's combo mark
        View saveAs = shadowOf((Application) app).getLatestPopupWindow().getContentView();
        // sureBto is tapped before the name is typed, and name_sure_bt confirms the name
        // afterwards.
        Finger.tap(saveAs.findViewById(R.id.sureBto));
        ((EditText) saveAs.findViewById(R.id.nameEdit)).setText("Lunch two");
        Finger.tap(saveAs.findViewById(R.id.name_sure_bt));
        logFirstCombo();
        float grams = 0, millilitres = 0;
        for (SubmitFoodEntity f : FoodDB.getInstance(app).findByDate(me.getId(), TimeUtil.getCurDate())) {
            // Every record that is not in grams is counted as millilitres.
            if ("g".equals(f.getUnit())) grams += f.getQuantity(); else millilitres += f.getQuantity();
        }
        // Both sums are checked in one string: 300 g + 300 g and 250 ml + 250 ml give "600.0 g,
        // 500.0 ml".
        assertEquals("600.0 g, 500.0 ml", grams + " g, " + millilitres + " ml");   // the meal and the combo: 300 g broccoli, 250 ml milk each
    }

    /** 300 g broccoli and 250 ml milk, picked in the meal's food picker and logged. */
    private static void logBroccoliAndMilk(Context app) throws InterruptedException {
        AddBiteActivity meal = openMeal().get();
        portion(searchAndPick(meal, R.id.search_bt, "broccoli"), null, "300");   // 300 g
        // The milk's unit is matched by the app's own millilitre string.
        portion(searchAndPick(meal, R.id.search_bt, "milk"), app.getString(R.string.food_milliliter), "250");
        boolean[] uploaded = {false};   // the app's word that the day's food reached the server, after which the food pages reload
        Observer<Object> sync = o -> uploaded[0] = true;
        // observeForever sets the flag without any lifecycle owner; the observer is removed after
        // the wait so that it does not stay registered for later tests.
        LiveDataBus.get().with("FOOD_MAIN_UPDATE_EVENT_ACTION").observeForever(sync);
        Finger.tap(meal.findViewById(R.id.commit_ll));
        LocalServer.until(() -> uploaded[0]);
        LiveDataBus.get().with("FOOD_MAIN_UPDATE_EVENT_ACTION").removeObserver(sync);
    }

    /** The first combo of the food picker's combo tab, logged by its add mark. */
    private static void logFirstCombo() throws InterruptedException {
        AddBiteActivity again = openMeal().get();
        ((ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        logFirstComboOf(page(again, ComboFoodFragment.class));
        // Logging the combo finishes the meal page; the helper waits for that.
        LocalServer.until(again::isFinishing);
    }

    /** The first combo that the combo tab lists, logged by its add mark and the portion's OK; the tab's list. */
    private static RecyclerView logFirstComboOf(Fragment combos) throws InterruptedException {
        RecyclerView list = combos.getView().findViewById(R.id.recyclerView);
        LocalServer.until(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            // Waits until the first row is bound with its add mark.
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.add_iv) != null;
        });
        list.getChildAt(0).findViewById(R.id.add_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add mark opens a portion popup, and its sureBto confirms the combo's amounts.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sureBto).performClick();
        // The list is returned so that callers can tap its rows afterwards.
        return list;
    }

    /** The food page of today's meal of this type, as the balance page's meal heading opens it, with its rows listed. */
    private static AddFoodRecordActivity foodPage(String ftype, int rows) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The meal index is ftype's position in AddFoodRecordActivity.canStr; an ftype not in the
        // list gives -1.
        AddFoodRecordActivity.toActivity(host, TimeUtil.getCurDate(), java.util.Arrays.asList(AddFoodRecordActivity.canStr).indexOf(ftype));
        AddFoodRecordActivity page = screens.open(AddFoodRecordActivity.class, shadowOf(host).getNextStartedActivity());
        ViewGroup list = page.findViewById(R.id.food_list_ll);
        // Waits until exactly the expected number of foods is listed, so the caller reads a full
        // page.
        LocalServer.until(() -> list.getChildCount() == rows);
        return page;
    }
}
