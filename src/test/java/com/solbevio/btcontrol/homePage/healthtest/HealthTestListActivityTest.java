package com.solbevio.btcontrol.homePage.healthtest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/** F11: the sleep self-test from the bundled tests answered question by question; its result shown and kept on the list. */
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
        for (int q = 0; q < 3; q++) {   // "often" (2 points) each time: 6 points
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Finger.tap(answers.getChildAt(2).findViewById(R.id.item_ll));
            Finger.tap(questions.findViewById(R.id.q_next_ll));
        }
        HealthTestResultActivity result = Robolectric.buildActivity(HealthTestResultActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(HealthUser.texts(result.getWindow().getDecorView()).contains("睡眠较差|"));   // 6 of 9: poor sleep
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String row = HealthUser.texts(tests);
        assertTrue(row, row.contains("睡眠较差"));
    }
}
