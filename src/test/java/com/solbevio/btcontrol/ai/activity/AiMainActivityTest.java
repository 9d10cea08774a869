package com.solbevio.btcontrol.ai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.code.code.db.AiChatHistoryDB;
import com.solbevio.code.model.RoleInfo;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;
import stubserver.StubStore;

/**
 * J1: two messages typed in the AI chat, the first at once on opening, are answered (the stand-in says
 * that the chat model is not here) in one session, kept in the chat history, and an answer is liked;
 * past the day's free chats a member who is not VIP is offered VIP in place of an answer; the header's
 * About opens the page about the assistant.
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

        Finger.tap(word(chat.findViewById(R.id.more_icon), "About"));   // the header's About, by its word
        assertEquals(AiAboutMeActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    /** The word beside a control: a TextView with that text among its parent's children. */
    private static TextView word(View control, String text) {
        ViewGroup beside = (ViewGroup) control.getParent();
        for (int i = 0; i < beside.getChildCount(); i++) {
            if (beside.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) beside.getChildAt(i)).getText())) {
                return (TextView) beside.getChildAt(i);
            }
        }
        throw new AssertionError(text + " beside " + control);
    }
}
