package com.solbevio.community.service.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.helper.CodeHelp;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.community.R;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.model.QaContentEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * Local stores and camps: a store's QR code and its password lead to the store's sign-up
 * page and the user joins; camp QR codes put two users in a camp, whose page (from the user's list
 * of stores and camps, where the check-in reminder is switched and the add-a-store menu opened by
 * their words, and the camp by its state's word) opens the plan (its exercise tab tapped), the group chat where one user's message
 * reaches the other, the check-in (by its word) that the other sees in the class feed, and the
 * sharing of her result (by its word).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyServiceActivityTest {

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

    /** What a scanned code hands the scanning screen, as CaptureActivity returns it. */
    private static void scanned(CodeHelp scanner, String code) {
        scanner.onActivityResult(CodeHelp.REQ_QR_CODE, Activity.RESULT_OK, new Intent().putExtra(CodeHelp.INTENT_EXTRA_KEY_QR_SCAN, code));
    }

    @Test
    public void storeCodeAndPasswordLeadToItsSignUp() throws Exception {
        long a = server.register(app, "13800002851");
        server.addMainMember(app, "Ann");
        Activity host = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        scanned(new CodeHelp((androidx.fragment.app.FragmentActivity) host),
                "mirira:{\"type\":\"shop\",\"shop_id\":1,\"name\":\"Green Leaf weight-loss studio\",\"service\":\"Four-week weight-loss course\"}");
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.pwdEdit)).setText("654321");   // a wrong one first
        password.findViewById(R.id.sureBto).performClick();
        LocalServer.until(() -> ShadowToast.getLatestToast() != null);   // refused: a toast, and no sign-up page
        assertNull(shadowOf(host).peekNextStartedActivity());
        ((EditText) password.findViewById(R.id.pwdEdit)).setText("123456");
        password.findViewById(R.id.sureBto).performClick();
        LocalServer.until(() -> shadowOf(host).peekNextStartedActivity() != null);

        Activity signUp = Robolectric.buildActivity(DoorAuthDetalisActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Green Leaf weight-loss studio", ((TextView) signUp.findViewById(R.id.doorText)).getText().toString());
        ((EditText) signUp.findViewById(R.id.initEdit)).setText("70");
        ((EditText) signUp.findViewById(R.id.goalEdit)).setText("62");
        ((EditText) signUp.findViewById(R.id.axungeEdit)).setText("28");
        Finger.tap(signUp.findViewById(R.id.agreement1Text));   // the agreement ticked
        Finger.tap(signUp.findViewById(R.id.sureText));
        LocalServer.until(() -> server.store().recordsOf(a, "local/shop/join").size() == 1);
        assertEquals(62.0, server.store().recordsOf(a, "local/shop/join").get(0).f.get("weightGoal"));
    }

    @Test
    public void campPlanChatAndCheckIn() throws Exception {
        server.register(app, "13800002852");   // Bob joins the camp by its code
        server.addMainMember(app, "Bob");
        Activity bobs = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        scanned(new CodeHelp((androidx.fragment.app.FragmentActivity) bobs), "mirira:{\"type\":\"joinClass\",\"class_id\":1}");
        server.register(app, "13800002853");   // and so does Ann
        server.addMainMember(app, "Ann");
        Activity anns = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        scanned(new CodeHelp((androidx.fragment.app.FragmentActivity) anns), "mirira:{\"type\":\"joinClass\",\"class_id\":1}");

        Activity list = Robolectric.buildActivity(MyServiceActivity.class).setup().get();   // her stores and camps
        LocalServer.until(() -> list.findViewById(R.id.campName) != null);
        boolean reminded = list.findViewById(R.id.remindImg).isSelected();   // the check-in reminder switched by its word
        Finger.tap(ControlWord.of(list.findViewById(R.id.remindImg), "Reminder"));
        assertEquals(!reminded, list.findViewById(R.id.remindImg).isSelected());
        assertEquals(reminded ? "Reminders off" : "Reminders on", ((TextView) list.findViewById(R.id.remindText)).getText().toString());
        Finger.tap(ControlWord.of(list.findViewById(R.id.more), "More"));   // and the menu of adding a store
        assertTrue(ShadowDialog.getLatestDialog() instanceof MorePopDilog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        TextView state = list.findViewById(R.id.stateText);   // the camp, opened by a tap on its state's word
        assertEquals("In progress", state.getText().toString());
        Finger.tap(state);
        Activity camp = Robolectric.buildActivity(CampClassdActivity.class, nextStarted(list)).setup().get();

        Finger.tap(camp.findViewById(R.id.planText));   // the plan: food first
        LocalServer.until(() -> shadowOf(camp).peekNextStartedActivity() != null);
        Activity plan = Robolectric.buildActivity(CampPlanActivity.class, shadowOf(camp).getNextStartedActivity()).setup().get();
        LocalServer.until(() -> plan.findViewById(R.id.contentLayout) != null && ((android.view.ViewGroup) plan.findViewById(R.id.contentLayout)).getChildCount() > 0);
        Finger.tap(plan.findViewById(R.id.sportRb));   // its exercise tab
        assertEquals(1, ((ViewPager) plan.findViewById(R.id.viewpage)).getCurrentItem());
        android.view.ViewGroup days = plan.findViewById(R.id.horScrollView);   // its days lie in the sideways scroll, each 65dp
        assertTrue("the days scroll sideways, each whole", days.getChildAt(0) instanceof RecyclerView && days.getChildAt(0).getWidth()
                == ((RecyclerView) days.getChildAt(0)).getAdapter().getItemCount() * Math.round(65 * app.getResources().getDisplayMetrics().density));

        Finger.tap(camp.findViewById(R.id.chatLayout));   // the group chat
        PopupWindow chats = shadowOf(app).getLatestPopupWindow();
        RecyclerView chatList = chats.getContentView().findViewById(R.id.msg_list_rlv);
        LocalServer.until(() -> chatList.getAdapter().getItemCount() == 3);   // the coach, the assistant, the group
        chatList.scrollToPosition(2);
        LocalServer.until(() -> chatList.getChildCount() > 0 && ((TextView) chatList.getChildAt(chatList.getChildCount() - 1).findViewById(R.id.coach_name_tv)).getText().toString().equals("群聊"));
        chatList.getChildAt(chatList.getChildCount() - 1).performClick();
        Activity chat = Robolectric.buildActivity(CampChatActivity.class, shadowOf(camp).getNextStartedActivity()).setup().get();
        ((EditText) chat.findViewById(R.id.commentEdit)).setText("Day one done!");
        Finger.tap(chat.findViewById(R.id.sendBto));
        LocalServer.until(() -> ((EditText) chat.findViewById(R.id.commentEdit)).getText().length() == 0);

        File photo = new File(app.getCacheDir(), "salad.png");   // the check-in, with its photo
        Bitmap green = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        green.eraseColor(0xFF4CAF50);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Finger.tap(ControlWord.of(camp.findViewById(R.id.punchBto), "Check in"));
        Activity checkIn = Robolectric.buildActivity(CampPunchActivity.class, shadowOf(camp).getNextStartedActivity()).setup().get();
        PunchEntity picked = new PunchEntity();   // as the photo picker hands it back
        picked.setHandlerType(6);
        picked.setPic(photo.getAbsolutePath());
        EventBus.getDefault().post(picked);
        RecyclerView types = checkIn.findViewById(R.id.recyclerView);
        LocalServer.until(() -> types.getChildCount() > 0);
        Finger.tap(types.getChildAt(0).findViewById(R.id.text));
        ((EditText) checkIn.findViewById(R.id.contentEdit)).setText("Salad for lunch");
        checkIn.findViewById(R.id.rightText).performClick();
        LocalServer.until(checkIn::isFinishing);
        Object picture = server.store().recordsOf(server.store().accountByPhone("13800002853").id, "tob/class/mblog").get(0).f.get("pic");
        assertTrue(server.store().file(String.valueOf(picture)) != null);   // the photo went up with it
        Finger.tap(ControlWord.of(camp.findViewById(R.id.shareBto), "Share"));   // her result in the camp, to share
        assertEquals(CampShareActivity.class.getName(), nextStarted(camp).getComponent().getClassName());

        server.logIn(app, "13800002852");   // Bob: one unread message, and Ann's check-in in the class feed
        Activity his = Robolectric.buildActivity(CampClassdActivity.class, camp.getIntent()).setup().get();
        LocalServer.until(() -> "1".equals(((TextView) his.findViewById(R.id.classChatNumber)).getText().toString()));
        LocalServer.until(() -> his.findViewById(R.id.contentText) != null
                && ((TextView) his.findViewById(R.id.contentText)).getText().toString().contains("Salad for lunch"));
    }

    @Test
    public void sentTextStaysTextWhenAPhotoFollowsBeforeTheAnswer() throws Exception {
        server.register(app, "13800003903");   // camp 2, so that camp 1's chat keeps its one message
        server.addMainMember(app, "Cleo");
        Activity host = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        scanned(new CodeHelp((androidx.fragment.app.FragmentActivity) host), "mirira:{\"type\":\"joinClass\",\"class_id\":2}");
        LocalServer.until(() -> !server.store().recordsOf(server.store().accountByPhone("13800003903").id, "tob/class/join").isEmpty());
        CampEntity camp = new CampEntity();
        camp.setId(2);
        camp.setName("Camp two");
        CampChatActivity chat = Robolectric.buildActivity(CampChatActivity.class,
                new Intent(app, CampChatActivity.class).putExtra(CampChatActivity.CAMP_ENTITY, camp)).setup().get();
        File photo = new File(app.getCacheDir(), "run.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((EditText) chat.findViewById(R.id.commentEdit)).setText("Off to the gym");
        chat.findViewById(R.id.sendBto).performClick();
        chat.takephotoSuccess(photo.getAbsolutePath());   // a photo before the server answers the text
        LocalServer.until(() -> ((EditText) chat.findViewById(R.id.commentEdit)).getText().length() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = chat.findViewById(R.id.recyclerView);
        TextView last = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.contentText);
        assertEquals("Off to the gym", last.getText().toString());
    }

    /** A photo whose upload failed for want of a network goes up, and to the camp, once the chat shows its row again. */
    @Test
    public void aPhotoWhoseUploadFailedGoesUpWhenTheChatIsShownAgain() throws Exception {
        long a = server.register(app, "13800003904");
        server.addMainMember(app, "Dora");
        Activity host = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        scanned(new CodeHelp((androidx.fragment.app.FragmentActivity) host), "mirira:{\"type\":\"joinClass\",\"class_id\":2}");
        LocalServer.until(() -> !server.store().recordsOf(a, "tob/class/join").isEmpty());
        CampEntity camp = new CampEntity();
        camp.setId(2);
        camp.setName("Camp two");
        CampChatActivity chat = Robolectric.buildActivity(CampChatActivity.class,
                new Intent(app, CampChatActivity.class).putExtra(CampChatActivity.CAMP_ENTITY, camp)).setup().get();
        File photo = new File(app.getCacheDir(), "pool.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("api.upload.url", "http://127.0.0.1:1/qn/upload");   // no network: the upload host does not answer
        HttpsEngine.toChangeIp();
        try {
            chat.takephotoSuccess(photo.getAbsolutePath());
            LocalServer.until(() -> chat.findViewById(R.id.pregrssText) != null
                    && "点击重试".equals(((TextView) chat.findViewById(R.id.pregrssText)).getText().toString()));   // its retry offered
        } finally {
            System.clearProperty("api.upload.url");
            HttpsEngine.toChangeIp();
        }
        ((EditText) chat.findViewById(R.id.commentEdit)).setText("Swam 1 km");   // her next message shows the list again
        chat.findViewById(R.id.sendBto).performClick();
        LocalServer.until(() -> server.store().recordsOf(a, "chat").size() == 2);   // the text, then the photo
        QaContentEntity sent = JsonMapper.fromJson(String.valueOf(server.store().recordsOf(a, "chat").get(1).f.get("msg")), QaContentEntity.class);
        assertNotNull(server.store().file(sent.getContext()));
    }

    private static Intent nextStarted(Activity from) throws InterruptedException {
        LocalServer.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
