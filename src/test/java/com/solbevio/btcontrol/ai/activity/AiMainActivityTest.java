package com.solbevio.btcontrol.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.ai.dialog.AiWeightDataDialog;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.AiRecognizedFoodEditDilog;
import com.solbevio.btcontrol.sportandfoot.AiRecognizedSportEditDilog;
import com.solbevio.btcontrol.sportandfoot.FoodDetaliActivity;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.code.code.db.AiChatHistoryDB;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.ai.AiChatContentEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;
import stubserver.StubStore;

/**
 * Two messages typed in the AI chat, the first at once on opening, are answered (the stand-in says
 * that the chat model is not here) in one session, kept in the chat history, and an answer is liked;
 * past the day's free chats a member who is not VIP is offered VIP in place of an answer; the header's
 * About opens the page about the assistant; a picture the user sent lies on his side, as his words do; one whose upload fails gives the input back. A food and an exercise that an earlier chat recognised are
 * edited on their card, each amount typed on its dialog's keypad. The weight records' sheet, closed, ends
 * its loading thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AiMainActivityTest {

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
        screens.closeAll();
    }

    @Test
    public void twoMessagesAreAnsweredAndKeptThenTheFreeChatsRunOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000051");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AiMainActivity.toActivity(host);
        AiMainActivity chat = screens.open(AiMainActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = chat.findViewById(R.id.ai_conversation_list);
        View send = chat.findViewById(R.id.voice_cv);   // the send button while there is text
        String[] messages = {"How much water a day?", "And coffee?", "And tea?"};
        for (int i = 0; i < messages.length; i++) {   // the first one at once, the next ones past the button's double-tap guard
            ((EditText) chat.findViewById(R.id.edit)).setText(messages[i]);
            Finger.tap(send);
            int items = 1 + 2 * (i + 1);   // the guide, then each message and its answer
            LocalServer.until(() -> list.getAdapter().getItemCount() == items && send.isEnabled());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        }
        List<StubStore.Rec> answers = server.store().recordsOf(me.getAccount_id(), "ai-chat");
        assertEquals(2, answers.size());   // the third message is past the day's free chats
        assertEquals(answers.get(0).f.get("sessionId"), answers.get(1).f.get("sessionId"));   // the second continues the session
        assertEquals(2, AiChatHistoryDB.getInstance(app).getLatestEntities(0, me.getAccount_id(), me.getId(), 10).stream()
                .filter(e -> e.getContent() != null && e.getContent().contains("not available")).count());   // both answers kept

        int last = list.getAdapter().getItemCount() - 1;
        LocalServer.until(() -> {   // the newest at the bottom, above the input panel, once its view is inflated (off the main thread)
            list.scrollToPosition(last);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(last);
            return holder != null && holder.itemView.findViewById(R.id.msg_tv) != null;
        });
        list.scrollToPosition(last);
        TextView offer = list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.msg_tv);   // the VIP offer in place of an answer
        Finger.tap((View) offer.getParent());
        assertEquals(VipActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(list.findViewHolderForAdapterPosition(last - 2).itemView.findViewById(R.id.zan_bt));   // like the second answer
        LocalServer.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(1L, answers.get(1).f.get("feedbackType"));

        Finger.tap(ControlWord.of(chat.findViewById(R.id.more_icon), "About"));   // the header's About, by its word
        assertEquals(AiAboutMeActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen, which the edit dialogs fit
    public void recognisedFoodAndExerciseAreEditedOnTheirCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000052");
        AiChatContentEntity earlier = kept(me, 7001, 1, 2);   // what the assistant recognised in an earlier chat
        earlier.setContent("{\"message\":\"Recognised\",\"records\":[{\"date\":\"2026-03-04\","
                + "\"foods\":[{\"id\":101,\"name\":\"Rice, cooked\",\"category\":\"\u5348\u9910\",\"quantity\":1,\"unit\":\"bowl\",\"calorie\":174,\"source\":2}],"
                + "\"exercises\":[{\"id\":2,\"name\":\"Brisk walk\",\"duration\":30,\"calorie\":100,\"source\":1}]}]}");   // rice from the catalogue, lunch; walk from the library
        AiChatHistoryDB.getInstance(app).create(earlier);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AiMainActivity.toActivity(host);
        AiMainActivity chat = screens.open(AiMainActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = chat.findViewById(R.id.ai_conversation_list);
        LocalServer.until(() -> all(list, R.id.edit).size() == 2);   // the card, inflated off the main thread: the rice, then the walk
        assertEquals("1.0 bowl / 174 kcal", summary(list, 0));

        Finger.tap(all(list, R.id.edit).get(0));
        Dialog rice = ShadowDialog.getLatestDialog();
        assertTrue(rice instanceof AiRecognizedFoodEditDilog);
        Finger.tap(ControlWord.of(rice.findViewById(R.id.more_icon), "Details"));
        assertEquals(FoodDetaliActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(rice.findViewById(R.id.to_ruler_view));   // to the ruler, and back to the keypad by its word
        Finger.tap(ControlWord.of(rice.findViewById(R.id.jinapan_iv), "Keypad"));
        rice.findViewById(R.id.num_2).performClick();
        Finger.tap(ControlWord.of(rice.findViewById(R.id.jianpan_sure_bt), "OK"));
        assertFalse(rice.isShowing());
        assertEquals("2.0 bowl / 348 kcal", summary(list, 0));

        Finger.tap(all(list, R.id.edit).get(1));
        Dialog walk = ShadowDialog.getLatestDialog();
        assertTrue(walk instanceof AiRecognizedSportEditDilog);
        Finger.tap(ControlWord.of(walk.findViewById(R.id.jinapan_iv), "Keypad"));   // from the ruler
        for (int i = 0; i < 4; i++) walk.findViewById(R.id.delete).performClick();
        walk.findViewById(R.id.num_4).performClick();
        walk.findViewById(R.id.num_5).performClick();
        Finger.tap(ControlWord.of(walk.findViewById(R.id.jianpan_sure_bt), "OK"));
        assertFalse(walk.isShowing());
        assertTrue(summary(list, 1), summary(list, 1).startsWith("45 "));
        LocalServer.until(() -> {   // and the chat keeps the edited amounts
            String kept = AiChatHistoryDB.getInstance(app).getLatestEntities(0, me.getAccount_id(), me.getId(), 1).get(0).getContent();
            return kept.contains("\"quantity\":2.0") && kept.contains("\"duration\":45");
        });
        screens.closeAll();   // the chat opened again shows the rice from the food the phone now keeps
        AiMainActivity.toActivity(host);
        RecyclerView again = screens.open(AiMainActivity.class, shadowOf(host).getNextStartedActivity()).findViewById(R.id.ai_conversation_list);
        LocalServer.until(() -> all(again, R.id.edit).size() == 2);
        assertEquals("2.0 bowl / 348 kcal", summary(again, 0));
    }

    /** An estimated food edited on its quick editor, its carbohydrate cleared, keeps each nutrient as typed. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void anEstimatedFoodKeepsTheNutrientsTypedOnItsEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000054");
        AiChatContentEntity earlier = kept(me, 7003, 1, 2);
        earlier.setContent("{\"message\":\"Recognised\",\"records\":[{\"date\":\"2026-03-04\",\"foods\":[{\"name\":\"Noodle soup\","
                + "\"category\":\"\u5348\u9910\",\"quantity\":1,\"unit\":\"bowl\",\"calorie\":300,\"carbohydrate\":40,\"protein\":10,\"fat\":6,\"source\":3}]}]}");   // an AI estimate
        AiChatHistoryDB.getInstance(app).create(earlier);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AiMainActivity.toActivity(host);
        AiMainActivity chat = screens.open(AiMainActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = chat.findViewById(R.id.ai_conversation_list);
        LocalServer.until(() -> all(list, R.id.edit).size() == 1);
        Finger.tap(all(list, R.id.edit).get(0));
        Dialog soup = ShadowDialog.getLatestDialog();
        ((EditText) soup.findViewById(R.id.carbonEdit)).setText("");
        ((EditText) soup.findViewById(R.id.proteinEdit)).setText("12");
        Finger.tap(soup.findViewById(R.id.sureBto));
        LocalServer.until(() -> {
            String kept = AiChatHistoryDB.getInstance(app).getLatestEntities(0, me.getAccount_id(), me.getId(), 1).get(0).getContent();
            return kept.contains("\"carbohydrate\":0.0") && kept.contains("\"protein\":12.0") && kept.contains("\"fat\":6.0");
        });
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void anEstimatedSmallFoodIsSavedOnceWithItsCalories() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000055");
        AiChatContentEntity earlier = kept(me, 7003, 1, 2);   // an estimate of under half a cup
        earlier.setContent("{\"message\":\"Recognised\",\"records\":[{\"date\":\"2026-03-04\","
                + "\"foods\":[{\"id\":0,\"name\":\"Orange juice\",\"category\":\"\u5348\u9910\",\"quantity\":0.4,\"unit\":\"cup\",\"calorie\":40,\"source\":3}]}]}");
        AiChatHistoryDB.getInstance(app).create(earlier);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AiMainActivity.toActivity(host);
        AiMainActivity chat = screens.open(AiMainActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = chat.findViewById(R.id.ai_conversation_list);
        LocalServer.until(() -> all(list, R.id.sure_bt).size() == 1);
        TextView save = (TextView) all(list, R.id.sure_bt).get(0);
        Finger.tap(save);   // Save all, tapped twice before the first save ends
        Finger.tap(save);
        LocalServer.until(() -> app.getString(R.string.delivery_progress1).equals(save.getText().toString()));
        List<StubStore.Rec> foods = server.store().recordsOf(me.getAccount_id(), "my/food");
        assertEquals(1, foods.size());
        assertEquals(100.0, Double.parseDouble(String.valueOf(foods.get(0).f.get("calorie"))), 0.5);   // one cup of it
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aPictureTheUserSentLiesOnTheUsersSide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RoleInfo me = NewMember.signUp(server, app, "13725000053");
        AiChatContentEntity sent = kept(me, 7002, 0, 1);   // a picture the user sent in an earlier chat
        sent.setImage_url("/meal.jpg");
        AiChatHistoryDB.getInstance(app).create(sent);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AiMainActivity.toActivity(host);
        AiMainActivity chat = screens.open(AiMainActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = chat.findViewById(R.id.ai_conversation_list);
        LocalServer.until(() -> all(list, R.id.image).size() == 1);   // inflated off the main thread
        View picture = all(list, R.id.image).get(0);
        int[] at = new int[2];
        int[] listAt = new int[2];
        picture.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        int margin = Math.round(12 * app.getResources().getDisplayMetrics().density);   // as the user's own words
        assertEquals("the picture's right edge", listAt[0] + list.getWidth() - margin, at[0] + picture.getWidth());
    }

    @Test
    public void aPictureThatCannotBeSentGivesTheInputBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000056");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AiMainActivity.toActivity(host);
        org.robolectric.android.controller.ActivityController<AiMainActivity> chat =
                screens.start(AiMainActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = chat.get().findViewById(R.id.ai_conversation_list);
        LocalServer.until(() -> list.getAdapter().getItemCount() == 1);   // the guide
        chat.newIntent(new android.content.Intent().putExtra("PATH_KEY",
                new java.io.File(app.getCacheDir(), "gone.jpg").getPath()));   // its upload fails
        View more = chat.get().findViewById(R.id.expand_cv);
        LocalServer.until(() -> list.getAdapter().getItemCount() == 3 && more.isEnabled());   // the picture, the failure, the input back
    }

    @Test
    public void theWeightSheetClosedEndsItsLoadingThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000057");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AiMainActivity.toActivity(host);
        AiMainActivity chat = screens.open(AiMainActivity.class, shadowOf(host).getNextStartedActivity());
        View features = chat.findViewById(R.id.feature_rv);
        LocalServer.until(() -> all(features, R.id.item_name).stream()
                .anyMatch(w -> app.getString(R.string.ai_chat_func_title_2).contentEquals(((TextView) w).getText())));
        for (View word : all(features, R.id.item_name)) {   // Body report reading: the weight records' sheet
            if (app.getString(R.string.ai_chat_func_title_2).contentEquals(((TextView) word).getText())) Finger.tap(word);
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof AiWeightDataDialog);
        Finger.tap(sheet.findViewById(R.id.close_icon));
        assertFalse(sheet.isShowing());
        LocalServer.until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "AiWeightDataDialog-Async".equals(t.getName())));
    }

    /** An item of an earlier chat of the member's, as the chat keeps it. */
    private static AiChatContentEntity kept(RoleInfo me, int id, int source, int contentType) {
        AiChatContentEntity item = new AiChatContentEntity();
        item.setId(id);
        item.setSession_id("s-" + id);
        item.setAccount_id(me.getAccount_id());
        item.setRole_id(me.getId());
        item.setSource(source);
        item.setContent_type(contentType);
        item.setCreate_time("2026-03-04 12:30:00");
        item.setUpdate_time("2026-03-04 12:30:00");
        return item;
    }

    /** The summary (amount and kcal) of the card's row at this place. */
    private static String summary(View list, int row) {
        return ((TextView) ((View) all(list, R.id.edit).get(row).getParent()).findViewById(R.id.summary_tv)).getText().toString();
    }

    /** The shown views with this id under a view, in their order. */
    private static List<View> all(View under, int id) {
        List<View> found = new ArrayList<>();
        if (under.getId() == id && under.isShown()) found.add(under);
        if (under instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) under).getChildCount(); i++) found.addAll(all(((ViewGroup) under).getChildAt(i), id));
        }
        return found;
    }
}
