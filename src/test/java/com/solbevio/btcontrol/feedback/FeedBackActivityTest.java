package com.solbevio.btcontrol.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.FeedbackDB;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.StubStore;

/**
 * From Me › Feedback (FAQActivity): two tickets sent on the feedback screen are stored on
 * the server and in the app; the service team's answer to the first is marked new in "my
 * questions" and shown on its page, and the user's reply from there joins it. With no ticket sent, "my
 * questions" says so, once.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    private static final String PHONE = "13623000041";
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
    public void twoTicketsAndTheAnswerShownOnItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long account = server.register(app, PHONE);
        server.logIn(app, PHONE);
        NewMember.online(app);   // online, as the screen asks
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);   // a phone's storage, for the logs sent along
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();

        send(faq, R.id.feek_problem_ll, "The scale does not connect");
        send(faq, R.id.feek_problem_ll, "Where are my old weights?");
        List<StubStore.Rec> tickets = server.store().recordsOf(account, "feedback");
        assertEquals(2, tickets.size());
        assertEquals(2, server.store().recordsOf(account, "app/log").size());   // the app's logs went with each
        assertEquals(2, FeedbackDB.getInstance(app).findAll(Account.getInstance(app).getAccountInfo().getId()).size());
        Map<String, Object> answer = new LinkedHashMap<>();   // the service team answers the first
        answer.put("content", "Turn Bluetooth on, then weigh again.");
        answer.put("rtype", "service");
        answer.put("ts", System.currentTimeMillis());
        ((List<Object>) tickets.get(0).f.get("replies")).add(answer);

        Finger.tap(faq.findViewById(R.id.my_problem_ll));
        MyQuestionActivity mine = Robolectric.buildActivity(MyQuestionActivity.class, next(faq)).setup().get();
        ListView questions = mine.findViewById(R.id.my_question_list);
        LocalServer.until(() -> questions.getChildCount() == 2 && questions.getChildAt(1).findViewById(R.id.newTag).isShown());
        Finger.tap(questions.getChildAt(1));   // newest first: the first ticket is second
        MyQuestionDetaliActivity page = Robolectric.buildActivity(MyQuestionDetaliActivity.class, next(mine)).setup().get();
        RecyclerView replies = page.findViewById(R.id.huida_list);
        LocalServer.until(() -> replies.getChildCount() == 1);
        assertEquals("Turn Bluetooth on, then weigh again.", ((TextView) replies.getChildAt(0).findViewById(R.id.huifu_content_tv)).getText().toString());

        Finger.tap(page.findViewById(R.id.rightText));   // "reply"
        FeedBackActivity reply = Robolectric.buildActivity(FeedBackActivity.class, next(page)).setup().get();
        ((TextView) reply.findViewById(R.id.feedback_content)).setText("It works now, thanks");
        submit(reply);
        LocalServer.until(() -> reply.isFinishing() && replies.getChildCount() == 2);
        assertEquals("It works now, thanks", ((TextView) replies.getChildAt(1).findViewById(R.id.huifu_content_tv)).getText().toString());
    }

    @Test
    public void aNewTicketIsListedAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13623000042");
        server.logIn(app, "13623000042");
        NewMember.online(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        for (int n = 1; n <= 2; n++) {   // a ticket sent, then my questions opened at once, twice
            send(faq, R.id.feek_problem_ll, "Ticket " + n);
            synchronized (server.store()) {   // the server answers afterwards: the kept list is drawn first
                Finger.tap(faq.findViewById(R.id.my_problem_ll));
                ListView questions = Robolectric.buildActivity(MyQuestionActivity.class, next(faq)).setup().get()
                        .findViewById(R.id.my_question_list);
                assertEquals(n, questions.getChildCount());
                assertEquals("Received", ((TextView) questions.getChildAt(0).findViewById(R.id.copy_that_status_tv)).getText().toString());
            }
        }
    }

    @Test
    public void noTicketsSaysSoOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.register(app, "13623000043");
        server.logIn(app, "13623000043");
        NewMember.online(app);
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        MyQuestionActivity mine;
        synchronized (server.store()) {   // the server answers afterwards: the kept list (none) is drawn first
            Finger.tap(faq.findViewById(R.id.my_problem_ll));
            mine = Robolectric.buildActivity(MyQuestionActivity.class, next(faq)).setup().get();
        }
        ViewGroup page = mine.findViewById(R.id.my_question_ll);
        View kept = page.getChildAt(1);
        LocalServer.until(() -> page.getChildAt(1) != kept);   // the server's list (none) drawn in its place
        List<TextView> said = new ArrayList<>();
        for (int i = 0; i < page.getChildCount(); i++) {
            View child = page.getChildAt(i);
            if (child instanceof TextView && child.isShown() && child.getHeight() > 0 && child.getBottom() <= page.getHeight()) {
                said.add((TextView) child);
            }
        }
        assertEquals(1, said.size());
        assertEquals("You have not sent any feedback yet", said.get(0).getText().toString());
    }

    /** A new ticket of the first type, sent from the FAQ page's entry. */
    private static void send(FAQActivity faq, int entry, String text) throws InterruptedException {
        Finger.tap(faq.findViewById(entry));
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, next(faq)).setup().get();
        Finger.tap(((ViewGroup) form.findViewById(R.id.type_flow)).getChildAt(0));
        ((TextView) form.findViewById(R.id.feedback_content)).setText(text);
        submit(form);
        LocalServer.until(form::isFinishing);
    }

    /** The form scrolled down to its submit button, as a user does, which is then tapped. */
    private static void submit(FeedBackActivity form) {
        View submit = form.findViewById(R.id.question_submission_bt);
        submit.requestRectangleOnScreen(new Rect(0, 0, submit.getWidth(), submit.getHeight()), true);
        Finger.tap(submit);
    }

    private static Intent next(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        LocalServer.until(() -> started[0] != null || (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }
}
