package com.solbevio.community.recipe.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.model.recipe.CookFood;
import com.solbevio.code.model.recipe.Cookbook;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.community.R;
import com.solbevio.community.recipe.fragment.RecipeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.StubStore;

/**
 * Community recipes: account A turns a meal into a recipe (as the meal screen's "create
 * recipe" button opens the editor), gives it a cover from the album and a category, and publishes
 * it; the recipe list shows it and its cover is uploaded; account B opens it from the list and
 * comments on it (its Fat reads on one line; its Log these foods word offers the foods to the
 * diary, Fat on one line there too). The recipe page names each tab by its meal, and its Search
 * and Filter words find recipes by title and by calories (the filter confirmed by its OK word);
 * a search typed letter by letter shows the recipes of the whole word only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateRecipeActivityTest {

    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void recipeWithItsCoverIsListedShownAndCommentedByAnother() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // a phone's storage, online
        NewMember.online(app);
        long a = server.register(app, "13810000061");
        server.addMainMember(app, "Ann");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(app.getCacheDir(), "porridge.png");
        Bitmap cover = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.YELLOW);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            cover.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BiteEnty oats = new BiteEnty();
        oats.setName("Oats");
        BiteUnit grams = new BiteUnit();
        grams.setUnit("g");
        grams.setUnit_id(-1);
        RecipeSelectFootHelp food = new RecipeSelectFootHelp(oats, 50, grams);
        food.setKilo(190);
        ArrayList<RecipeSelectFootHelp> meal = new ArrayList<>(List.of(food));

        Activity create = Robolectric.buildActivity(CreateRecipeActivity.class, new Intent(app, CreateRecipeActivity.class)
                .putParcelableArrayListExtra("KEY_RECIPE_FOOD", meal).putExtra("KEY_RECIPE_NAME", "Oat porridge")
                .putExtra("KEY_RECIPE_COVER", "")).setup().get();
        Finger.tap(create.findViewById(R.id.imgLayout));   // the cover, from the album
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(R.id.options_list);
        LocalServer.until(() -> find(options, create.getString(R.string.alum)) != null);
        tap(find(options, create.getString(R.string.alum)));
        ShadowActivity.IntentForResult album = shadowOf(create).getNextStartedActivityForResult();
        shadowOf(create).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(create).getNextStartedActivityForResult();
        Activity clip = Robolectric.buildActivity(ClipImageActivity.class, crop.intent).setup().get();
        View face = clip.getWindow().getDecorView();   // the crop frame is placed when the screen is drawn
        face.draw(new Canvas(Bitmap.createBitmap(face.getWidth(), face.getHeight(), Bitmap.Config.ARGB_8888)));
        Finger.tap(clip.findViewById(R.id.clip));
        shadowOf(create).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        LocalServer.until(() -> create.findViewById(R.id.recipeImg).isShown()   // the cropped cover
                && ((ViewGroup) create.findViewById(R.id.flowLayout)).getChildCount() > 0);
        Finger.tap(((ViewGroup) create.findViewById(R.id.flowLayout)).getChildAt(0));   // "breakfast"
        tap(((ViewGroup) create.findViewById(R.id.timeRecyclerview)).getChildAt(0).findViewById(R.id.text));   // the time it takes
        View step = create.findViewById(R.id.stepBto);
        step.requestRectangleOnScreen(new Rect(0, 0, step.getWidth(), step.getHeight()), true);   // scrolled to, as a user does
        Finger.tap(step);   // one step
        step.requestRectangleOnScreen(new Rect(0, 0, step.getWidth(), step.getHeight()), true);
        Finger.tap(step);   // and a second, deleted again by its word
        ViewGroup steps = create.findViewById(R.id.stepLayout);
        assertEquals(2, steps.getChildCount());
        Finger.tap(ControlWord.of(steps.getChildAt(1).findViewById(R.id.deleteImg), create.getString(R.string.delete)));
        assertEquals(1, steps.getChildCount());
        TextView stepPhoto = ControlWord.of(steps.getChildAt(0).findViewById(R.id.stepImg), create.getString(R.string.recipe_step_photo_word));
        stepPhoto.requestRectangleOnScreen(new Rect(0, 0, stepPhoto.getWidth(), stepPhoto.getHeight()), true);
        Finger.tap(stepPhoto);   // the step's photo slot offers the camera or the album
        LocalServer.until(() -> ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().findViewById(R.id.options_list), create.getString(R.string.alum)) != null);
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) create.findViewById(R.id.stepLayout).findViewById(R.id.tipEdit)).setText("Simmer the oats in milk for five minutes");
        View send = create.findViewById(R.id.sendBto);
        send.requestRectangleOnScreen(new Rect(0, 0, send.getWidth(), send.getHeight()), true);
        Finger.tap(send);
        LocalServer.until(create::isFinishing);

        List<StubStore.Rec> mine = server.store().recordsOf(a, "cookbook");
        assertEquals(1, mine.size());
        assertNotNull(server.store().file((String) mine.get(0).f.get("cover_image")));   // the cover, uploaded
        assertEquals("<10 min", mine.get(0).f.get("duration"));   // the first time chip, kept as the duration it shows
        Activity recipes = start(create);   // the recipe list
        LocalServer.until(() -> find(recipes.getWindow().getDecorView(), "Oat porridge") != null);

        server.register(app, "13810000062");   // B
        server.addMainMember(app, "Bob");
        Activity list = Robolectric.buildActivity(RecipeActivity.class).setup().get();
        LocalServer.until(() -> find(list.getWindow().getDecorView(), "Oat porridge") != null);
        tap(find(list.getWindow().getDecorView(), "Oat porridge"));
        Activity detail = start(list);
        LocalServer.until(() -> "Oat porridge".contentEquals(((TextView) detail.findViewById(R.id.nameText)).getText()));
        TextView fat = detail.findViewById(R.id.fat_per);   // the nutrition card's Fat, whole on one line
        assertEquals(1, fat.getLineCount());
        assertEquals(0, fat.getLayout().getEllipsisCount(0));
        TextView logWord = ControlWord.of(detail.findViewById(R.id.recipeDetailImg), detail.getString(R.string.recipe_sync_food_word));
        logWord.requestRectangleOnScreen(new Rect(0, 0, logWord.getWidth(), logWord.getHeight()), true);   // scrolled to
        Finger.tap(logWord);
        PopupWindow log = shadowOf(app).getLatestPopupWindow();   // "Log these foods" offers the foods to the diary
        assertNotNull(log.getContentView().findViewById(R.id.sync_btn));
        TextView logFat = log.getContentView().findViewById(R.id.nutri_layout).findViewById(R.id.fat_per);   // its Fat too
        assertEquals(1, logFat.getLineCount());
        log.dismiss();
        Finger.tap(detail.findViewById(R.id.article_bottom_comment_ll));
        PopupWindow edit = shadowOf(app).getLatestPopupWindow();
        ((EditText) edit.getContentView().findViewById(R.id.edit_tv)).setText("Looks tasty");
        Finger.tap(edit.getContentView().findViewById(R.id.replay_bt));
        LocalServer.until(() -> find(detail.findViewById(R.id.commentLayout), "Looks tasty") != null);
        Activity again = Robolectric.buildActivity(RecipeDeatlisActivity.class, detail.getIntent()).setup().get();
        LocalServer.until(() -> find(again.findViewById(R.id.commentLayout), "Looks tasty") != null);
    }

    @Test
    public void tabsNamedAndRecipesSearchedAndFilteredByTheirWords() throws Exception {
        NewMember.online(app);
        server.register(app, "13810000063");
        server.addMainMember(app, "Ann");
        publish("Oat porridge", 190);
        publish("Beef stew", 620);
        Activity list = Robolectric.buildActivity(RecipeActivity.class).setup().get();
        LocalServer.until(() -> find(list.getWindow().getDecorView(), "Beef stew") != null);
        for (int meal : RecipeFragment.tabRes) {   // each tab named by its meal, on one line
            TextView word = find(list.findViewById(R.id.tabLayout), list.getString(meal));
            assertNotNull(list.getString(meal), word);
            assertEquals(1, word.getLineCount());
            assertEquals(0, word.getLayout().getEllipsisCount(0));
        }

        Finger.tapWord(list.findViewById(R.id.searchBto));   // "Search"
        Activity search = start(list);
        ((EditText) search.findViewById(R.id.editText)).setText("porridge");
        LocalServer.until(() -> find(search.getWindow().getDecorView(), "Oat porridge") != null);
        assertNull(find(search.getWindow().getDecorView(), "Beef stew"));

        Finger.tapWord(list.findViewById(R.id.filterBto));   // "Filter": over 500 kcal
        Dialog filter = ShadowDialog.getLatestDialog();
        Finger.tap(filter.findViewById(R.id.text5));
        Finger.tap(ControlWord.of(filter.findViewById(R.id.sureBto), filter.getContext().getString(R.string.sure)));   // by its word OK
        LocalServer.until(() -> find(list.getWindow().getDecorView(), "Oat porridge") == null
                && find(list.getWindow().getDecorView(), "Beef stew") != null);
    }

    @Test
    public void praiseOnARecipeDeletedMeanwhileSaysWhy() throws Exception {
        NewMember.online(app);
        long a = server.register(app, "13810000064");
        server.addMainMember(app, "Ann");
        publish("Green salad", 150);
        server.register(app, "13810000065");   // B opens it from the list
        server.addMainMember(app, "Bob");
        Activity list = Robolectric.buildActivity(RecipeActivity.class).setup().get();
        LocalServer.until(() -> find(list.getWindow().getDecorView(), "Green salad") != null);
        tap(find(list.getWindow().getDecorView(), "Green salad"));
        Activity detail = start(list);
        LocalServer.until(() -> "Green salad".contentEquals(((TextView) detail.findViewById(R.id.nameText)).getText()));
        server.logIn(app, "13810000064");   // A deletes it meanwhile
        HttpsAnswer deleted = new HttpsAnswer();
        new ApiImpl(app).deleteRecipe(server.store().recordsOf(a, "cookbook").get(0).id, deleted);
        assertNull(deleted.await().msg);
        server.logIn(app, "13810000065");
        detail.findViewById(R.id.to_fast_encourage_tv).performClick();   // B's praise, sent from its sheet (clicked: its picture turns without end)
        ShadowDialog.getLatestDialog().findViewById(R.id.to_push_guli_tv).performClick();
        LocalServer.until(() -> ShadowToast.getLatestToast() != null && ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.toast_text)).getText().toString().endsWith(" not found"));
    }

    @Test
    public void searchTypedLetterByLetterShowsTheLastWordsRecipesOnly() throws Exception {
        NewMember.online(app);
        server.register(app, "13810000066");
        server.addMainMember(app, "Ann");
        publish("Oat porridge", 190);
        publish("Beef stew", 620);
        Activity list = Robolectric.buildActivity(RecipeActivity.class).setup().get();
        Finger.tapWord(list.findViewById(R.id.searchBto));   // "Search"
        Activity search = start(list);
        EditText word = search.findViewById(R.id.editText);
        word.setText("e");   // both have an "e"
        word.append("w");    // typed on before the first answer came
        LocalServer.until(() -> find(search.getWindow().getDecorView(), "Beef stew") != null
                && find(search.getWindow().getDecorView(), "Oat porridge") == null);
    }

    /** A recipe of one food of that many kcal, published as the create page does. */
    private void publish(String title, int kcal) throws InterruptedException {
        CookFood food = new CookFood();
        food.setName(title);
        food.setCalories(kcal);
        Cookbook book = new Cookbook();
        book.setTitle(title);
        book.setCover_image("");
        book.setType(app.getString(R.string.sportBreakfast));
        book.setDuration("");   // no time chip chosen, as the create page sends it
        book.setFood_materials(List.of(food));
        HttpsAnswer sent = new HttpsAnswer();
        new ApiImpl(app).createRecipe(book, sent);
        assertNull(sent.await().msg);
    }

    /** The screen that the given one started, started as the app would. */
    private static Activity start(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Taps the list row that holds the view. */
    private static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The shown text view under the root that holds the text, or null. */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
