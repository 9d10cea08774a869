package com.solbevio.btcontrol.homePage.healthtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.HealthTestLocalDB;
import com.solbevio.code.model.healthtest.Question;
import com.solbevio.code.model.healthtest.QuestionResult;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * The sleep self-test from the bundled tests answered question by question (Next shows its word from the
 * start and waits for an answer); its result shown on the result card, where
 * it reads, and kept on the list. In a test answered by ticks, Next's word reads on its button when an answer is unticked.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthTestListActivityTest {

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
    public void answeredTestShowsItsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600001101", "女");
        ActivityController<HealthTestListActivity> list = Robolectric.buildActivity(HealthTestListActivity.class,
                new Intent(app, HealthTestListActivity.class)).setup();
        RecyclerView tests = list.get().findViewById(R.id.show_problem_list);
        LocalServer.until(() -> tests.getChildCount() == 1);
        Finger.tap(tests.getChildAt(0));
        HealthQuestionDetailsActivity questions = Robolectric.buildActivity(HealthQuestionDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView answers = questions.findViewById(R.id.q_anser_rlv);
        View next = questions.findViewById(R.id.q_next_ll);
        Finger.tap(ControlWord.of(next, "Next"));   // its word shows before an answer, but it waits for one
        assertEquals("Question 1", ((TextView) questions.findViewById(R.id.q_cur_num_tv)).getText().toString());
        assertFalse(next.isEnabled());
        for (int q = 0; q < 3; q++) {   // "often" (2 points) each time: 6 points
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Finger.tap(answers.getChildAt(2).findViewById(R.id.item_ll));
            Finger.tap(ControlWord.of(next, q < 2 ? "Next" : "See result"));
        }
        HealthTestResultActivity result = Robolectric.buildActivity(HealthTestResultActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(HealthUser.texts(result.getWindow().getDecorView()).contains("睡眠较差|"));   // 6 of 9: poor sleep
        assertReadsOnItsCard(result);
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String row = HealthUser.texts(tests);
        assertTrue(row, row.contains("睡眠较差"));
    }

    /** From the last question back to an earlier one, a new answer there leads on to the next question, not to the result. */
    @Test
    public void anAnswerChangedAfterGoingBackLeadsToTheNextQuestion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13725113001", "女");
        HealthTestListActivity list = Robolectric.buildActivity(HealthTestListActivity.class,
                new Intent(app, HealthTestListActivity.class)).setup().get();
        RecyclerView tests = list.findViewById(R.id.show_problem_list);
        LocalServer.until(() -> tests.getChildCount() == 1);
        Finger.tap(tests.getChildAt(0));
        HealthQuestionDetailsActivity questions = Robolectric.buildActivity(HealthQuestionDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView answers = questions.findViewById(R.id.q_anser_rlv);
        View next = questions.findViewById(R.id.q_next_ll);
        for (int q = 0; q < 2; q++) {   // on to the last of the three questions
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Finger.tap(answers.getChildAt(2).findViewById(R.id.item_ll));
            Finger.tap(ControlWord.of(next, "Next"));
        }
        Finger.tap(ControlWord.of(questions.findViewById(R.id.q_last_ll), "Previous"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Finger.tap(answers.getChildAt(1).findViewById(R.id.item_ll));   // question 2 answered anew
        assertEquals("Next", ((TextView) questions.findViewById(R.id.q_next_tv)).getText().toString());
        Finger.tap(ControlWord.of(next, "Next"));
        assertEquals("Question 3", ((TextView) questions.findViewById(R.id.q_cur_num_tv)).getText().toString());
        assertEquals(null, shadowOf(app).getNextStartedActivity());   // no result with question 3 unanswered
    }

    /** A test that takes several answers: an answer ticked, then unticked, leaves Next waiting, its word readable on its ground. */
    @Test
    public void nextReadsWhenAnAnswerIsUnticked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HealthUser.signUp(server, app, "13600001102", "女");
        HealthTestListActivity list = Robolectric.buildActivity(HealthTestListActivity.class,
                new Intent(app, HealthTestListActivity.class)).setup().get();
        RecyclerView tests = list.findViewById(R.id.show_problem_list);
        LocalServer.until(() -> tests.getChildCount() == 1);
        Question several = HealthTestLocalDB.getInstance(app).findTestEnty(0).get(0);
        several.setSelectType(1);   // answered by ticks
        list.onClickItem(several, 0);   // as its row opens it
        HealthQuestionDetailsActivity questions = Robolectric.buildActivity(HealthQuestionDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView answers = questions.findViewById(R.id.q_anser_rlv);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        CheckBox often = answers.getChildAt(2).findViewById(R.id.anser_cb);
        Finger.tap(often);
        assertTrue(questions.findViewById(R.id.q_next_ll).isEnabled());
        assertNextReads(questions);
        Finger.tap(often);
        assertFalse(often.isChecked() || questions.findViewById(R.id.q_next_ll).isEnabled());
        assertNextReads(questions);
    }

    /** Next's word in a colour that stands out from its button's (contrast 4.5 or more). */
    private static void assertNextReads(HealthQuestionDetailsActivity page) {
        TextView word = page.findViewById(R.id.q_next_tv);
        int ground = ((ColorDrawable) page.findViewById(R.id.q_next_ll).getBackground()).getColor();
        float ink = Color.luminance(word.getCurrentTextColor()), back = Color.luminance(ground);
        double contrast = (Math.max(ink, back) + 0.05) / (Math.min(ink, back) + 0.05);
        assertTrue(word.getText() + " contrast " + contrast, contrast >= 4.5);
    }

    /** A kept result opened in each test's colour theme (the list passes the test's place): its words read on the card. */
    @Test
    public void resultReadsOnItsCardInEveryTheme() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();   // as the list page opens it
        QuestionResult kept = new QuestionResult();
        kept.setResult("睡眠较差");
        kept.setResult_msg("Go to bed at the same time each night.");
        for (int theme = 0; theme <= 5; theme++) {
            HealthTestResultActivity.startHealthTestResultActivity1(list, theme, kept);
            assertReadsOnItsCard(Robolectric.buildActivity(HealthTestResultActivity.class, shadowOf(list).getNextStartedActivity()).setup().get());
        }
    }

    /** The result and its explanation lie on the result card, in colours that stand out from the card's (contrast 4.5 or more). */
    private static void assertReadsOnItsCard(HealthTestResultActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        View card = page.findViewById(R.id.ht_result_bg);
        int paper = ((GradientDrawable) card.getBackground()).getColor().getDefaultColor();
        for (int id : new int[]{R.id.ht_result_tv, R.id.ht_result_jx_tv}) {
            TextView words = page.findViewById(id);
            assertTrue(words.isShown() && words.length() > 0);
            Rect on = new Rect(), under = new Rect();
            words.getGlobalVisibleRect(on);
            card.getGlobalVisibleRect(under);
            assertTrue(on + " not on the card " + under, under.contains(on));
            float ink = Color.luminance(words.getCurrentTextColor()), back = Color.luminance(paper);
            double contrast = (Math.max(ink, back) + 0.05) / (Math.min(ink, back) + 0.05);
            assertTrue("contrast " + contrast, contrast >= 4.5);
        }
    }
}
