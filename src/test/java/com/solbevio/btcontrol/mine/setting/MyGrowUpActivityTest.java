/*
 * Drives the points page end to end against one LocalServer started for the whole class. Each test
 * signs up a member under its own phone number, then reaches the page through checkIn, which fires
 * the tools' Check-in on a bare host activity, opens the started page through Screens and returns
 * the header row once it is bound. Tests change the server store's records (point/account,
 * point/logs) to set up a case, then poll with LocalServer.until, because the page loads its data
 * asynchronously and the views fill in later. Screens holds every page a test opened, and
 * closeScreens shuts them all after each test. Each test first gives ShadowMediaPlayer a media
 * info provider, so the sounds the pages play can be prepared.
 */
package com.solbevio.btcontrol.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.GrawupTestActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.MineFragment;
import com.solbevio.btcontrol.homePage.UpScaleFirstActivity;
import com.solbevio.btcontrol.homePage.ad.view.GifDecoderView;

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
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Map;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.Screens;

/**
 * The tools' Check-in checks the member in and opens the points page with the points the server
 * gave; a second check-in the same day gives none; points are exchanged for the 300-point reward; the
 * points history shows each day's date above that day's entries; the newcomer tasks show which the member did,
 * and a tap on a task's Play starts it; the page's gif plays while it is shown and stops when it is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGrowUpActivityTest {

    /**
     * One server for every test in the class, started before the first and stopped after the last;
     * the tests keep their records apart by signing up distinct phone numbers.
     */
    private static LocalServer server;
    /**
     * JUnit builds a new instance for each test, so each test gets its own Screens, which holds
     * the activities it opened until closeScreens.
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
        // Closing after every test also stops the pages' background work, such as the gif's
        // decoder thread, before the next test starts its own pages.
        screens.closeAll();
    }

    @Test
    public void checkInGivesPointsOnceADayAndAnExchangeSpendsThem() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));   // the check-in dialog's sound
        Application app = RuntimeEnvironment.getApplication();
        // The account id keys the store's records that this test reads and edits below.
        long me = NewMember.signUp(server, app, "13725000091").getAccount_id();
        // A plain Activity is enough as the host: the tool click starts the points page from it,
        // and its shadow records the started intent for checkIn to pick up.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View points = checkIn(host, app);
        LocalServer.until(() -> "2".contentEquals(((TextView) points.findViewById(R.id.growupValue)).getText()));   // day 1 of stubs/data/points.json
        assertEquals("Checked in 1 days in a row", ((TextView) points.findViewById(R.id.dayText)).getText().toString());
        // This is the map the server answers from, so editing it changes what the page shows next;
        // the 302 awaited below depends on that.
        Map<String, Object> account = server.store().recordsOf(me, "point/account").get(0).f;

        account.put("total_point", 302);   // points earned earlier
        View again = checkIn(host, app);   // the same day: the page opens, and no check-in is posted
        LocalServer.until(() -> "302".contentEquals(((TextView) again.findViewById(R.id.growupValue)).getText()));
        // The 300-point reward's tile opens a confirm dialog, and its convert button posts the
        // exchange.
        Finger.tap(again.findViewById(R.id.threeLayout));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.convertBto));
        // 302 points minus the 300-point reward leaves 2, which the header shows once the
        // exchange's answer arrives.
        LocalServer.until(() -> "2".contentEquals(((TextView) again.findViewById(R.id.growupValue)).getText()));
        assertEquals(2, server.store().recordsOf(me, "point/logs").size());   // the check-in and the exchange

        // With the check-in moved to an earlier day, the two log entries fall on two dates, so the
        // history groups them into two days.
        server.store().recordsOf(me, "point/logs").get(0).f.put("ts", "2020-12-15 12:46:00");   // the check-in, on a day before
        Finger.tap(again.getRootView().findViewById(R.id.rightText));
        // The history page is started from the host's activity, and its intent goes to Screens so
        // that closeScreens also closes it.
        RecyclerView days = screens.open(MyGrowUpDetailActivity.class, shadowOf(host).getNextStartedActivity()).findViewById(R.id.recyclerView);
        // One child per day, each holding its date above its entries.
        LocalServer.until(() -> days.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View day = days.getChildAt(i);
            // A day's date must end at or above the point where that day's entries begin, so the
            // two never overlap.
            assertTrue(day.findViewById(R.id.dateText).getBottom() <= day.findViewById(R.id.childLayout).getTop());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void newcomerTasksShowWhatTheMemberDidAndATapOnPlayStartsOne() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000092");   // the sign-up sheet fills in the profile
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View points = checkIn(host, app);
        // The task list lives inside the page's viewPager, apart from the header's list, so it is
        // found from the root view.
        RecyclerView tasks = ((View) points.getRootView().findViewById(R.id.viewPager)).findViewById(R.id.recyclerView);
        // A task counts as done once its Play button is GONE; the list loads asynchronously, so
        // the test polls until the first row shows that.
        LocalServer.until(() -> tasks.getChildCount() > 0 && tasks.getChildAt(0).findViewById(R.id.palyBto).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, tasks.getChildAt(0).findViewById(R.id.finishImage).getVisibility());   // Complete your profile: done
        Finger.swipeUp(points.getRootView().findViewById(R.id.topView));   // the header out of sight
        // With the header scrolled away, the second child is the weigh task, as its name check on
        // the next line confirms.
        View weigh = tasks.getChildAt(1);
        assertEquals(app.getString(R.string.sign_rookie_weight), ((TextView) weigh.findViewById(R.id.nameText)).getText().toString());
        Finger.tap(weigh.findViewById(R.id.palyBto));   // no scale yet: the scale's first-time guide
        // The guide is started from the activity that holds the tasks list, which is why its
        // shadow, not the host's, is asked.
        assertEquals(UpScaleFirstActivity.class.getName(), shadowOf((Activity) tasks.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the row slides open as it is drawn
    @Config(qualifiers = "w360dp-h720dp-xhdpi")   // a phone's screen, which the portion dialog fits
    public void logAMealOpensTheFoodPageWhereAnAddedBreakfastFoodIsListedWithTheDaysTotal() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The signed-up role supplies the account and role ids the weighing is filed under.
        com.solbevio.code.model.RoleInfo me = NewMember.signUp(server, app, "13725000198");
        com.solbevio.code.model.WeightEntity weighing = new com.solbevio.code.model.WeightEntity();   // the member has weighed
        weighing.setAccount_id(me.getAccount_id());
        weighing.setRole_id(me.getId());
        weighing.setWeight_time(com.solbevio.code.code.util.TimeUtil.getCurDateAndTime());
        weighing.setWeight(60f);
        // The weighing goes through the app's own RecordHelper, which sends it on to the server.
        com.solbevio.btcontrol.helper.RecordHelper.addRecord(weighing);
        // The store is searched by phone to get the id the server keeps measurements under.
        long account = server.store().accountByPhone("13725000198").id;
        // Without this wait, the task list could load before the weight reaches the server, and
        // Weigh yourself would not show as done.
        LocalServer.until(() -> !server.store().measurementsOf(account, null, java.util.Set.of("weight")).isEmpty());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View points = checkIn(host, app);
        RecyclerView tasks = ((View) points.getRootView().findViewById(R.id.viewPager)).findViewById(R.id.recyclerView);
        LocalServer.until(() -> tasks.getChildCount() > 1 && tasks.getChildAt(1).findViewById(R.id.palyBto).getVisibility() == View.GONE);   // Weigh yourself: done
        for (int i = 0; i < 2; i++) {   // the page swiped up to Log a meal
            Finger.swipeUp(points.getRootView().findViewById(R.id.navLayout));
            // A second of main-looper time lets each swipe's scroll settle before the next swipe.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // The meal row is found by its name rather than by position, because which rows are bound
        // depends on how far the list scrolled; if no row matches, meal stays null and the tap
        // below throws.
        View meal = null;
        for (int i = 0; i < tasks.getChildCount(); i++) {
            if (app.getString(R.string.sign_rookie_bite).contentEquals(((TextView) tasks.getChildAt(i).findViewById(R.id.nameText)).getText())) meal = tasks.getChildAt(i);
        }
        Finger.tap(meal.findViewById(R.id.palyBto));
        android.content.Intent toFood = shadowOf((Activity) tasks.getContext()).getNextStartedActivity();
        assertEquals(com.solbevio.btcontrol.homePage.FoodExerciseActivity.class.getName(), toFood.getComponent().getClassName());
        // Starting the food page through a controller, rather than open, keeps it at hand so it
        // can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<com.solbevio.btcontrol.homePage.FoodExerciseActivity> foodScreen =
                screens.start(com.solbevio.btcontrol.homePage.FoodExerciseActivity.class, toFood);
        Activity food = foodScreen.get();
        // Lets the food page's first loads and delayed posts run before it is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        Finger.tap(food.findViewById(R.id.add_zao_food_tv));   // Add breakfast food: rice, found by name, 200 g
        Activity bite = screens.open(com.solbevio.btcontrol.sportandfoot.AddBiteActivity.class, shadowOf(food).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Finger.tap(bite.findViewById(R.id.search_bt));
        Activity search = screens.open(com.solbevio.btcontrol.sportandfoot.FoodSearchActivity.class, shadowOf(bite).getNextStartedActivity());
        ((android.widget.EditText) search.findViewById(R.id.searchEdit)).setText("rice");
        Finger.tap(search.findViewById(R.id.to_search_bt));
        RecyclerView results = search.findViewById(R.id.recyclerView);
        // Search results come from the server, so the test waits for the adapter to hold at least
        // one.
        LocalServer.until(() -> results.getAdapter().getItemCount() > 0);
        // Idling lays the rows out; findViewHolderForAdapterPosition returns null for a position
        // that is not bound yet.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Finger.tap(results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout));
        // Choosing a result shows the portion keypad as the latest dialog.
        Dialog portion = ShadowDialog.getLatestDialog();
        // Pressing 2, 0, 0 enters the 200 g portion.
        for (int key : new int[] {R.id.num_2, R.id.num_0, R.id.num_0}) portion.findViewById(key).performClick();
        Finger.tap(stubserver.ControlWord.of(portion.findViewById(R.id.jianpan_sure_bt), "OK"));
        // The pages that finished on confirm are closed, leaving the add page on top.
        screens.closeFinished();
        Finger.tap(bite.findViewById(R.id.commit_ll));
        screens.closeFinished();
        // Pausing and resuming the food page makes it reload its lists, as it would when the user
        // comes back to it.
        foodScreen.pause().resume();   // back on the food page
        android.widget.ListView breakfast = food.findViewById(R.id.zaoList);
        LocalServer.until(() -> breakfast.getChildCount() == 2);   // its heading and the rice
        assertEquals("Rice, cooked", ((TextView) breakfast.getChildAt(1).findViewById(R.id.contentText)).getText().toString());
        // The row must have real height and be shown, not just be present in the list.
        assertTrue(breakfast.getChildAt(1).getHeight() > 0 && breakfast.getChildAt(1).isShown());
        assertEquals("232", ((TextView) food.findViewById(R.id.eated_tv)).getText().toString());   // the day's eaten total
        View rice = breakfast.getChildAt(1);
        Finger.tapWord(rice.findViewById(R.id.delelt_iv));   // Delete, under its mark: the row slides open
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Finger.tap(stubserver.ControlWord.of(rice.findViewById(R.id.sure_del_bt), "Delete"));   // and the Delete it revealed removes the rice
        // Removing the only food brings the eaten total from 232 back to 0.
        LocalServer.until(() -> "0".equals(((TextView) food.findViewById(R.id.eated_tv)).getText().toString()));
    }

    @Test
    public void thePointsPagesGifPlaysWhileShownAndStopsWhenClosed() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000094");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View points = checkIn(host, app);
        LocalServer.until(() -> ((TextView) points.findViewById(R.id.growupValue)).length() > 0);   // the header bound again with the points
        // While the page is open, some live thread should be running the gif decoder.
        assertTrue(gifPlaying());
        screens.closeAll();
        // Closing may not stop the decoder thread at once, so the test polls until no stack holds
        // its frames.
        LocalServer.until(() -> !gifPlaying());
    }

    /** Whether a thread is running the fun box's gif. */
    private static boolean gifPlaying() {
        // Checks every live thread's stack for a frame whose class name begins with
        // GifDecoderView's, which also matches its nested classes, named Outer$Inner.
        return Thread.getAllStackTraces().values().stream().anyMatch(trace -> Arrays.stream(trace)
                .anyMatch(frame -> frame.getClassName().startsWith(GifDecoderView.class.getName())));
    }

    /** The Check-in entry of the tools, as their grid hands it its name; the points page's header once shown. */
    private View checkIn(Activity host, Application app) throws InterruptedException {
        // The tools' grid identifies an entry by its title, so the Check-in string alone selects
        // the points page; the host starts it.
        MineFragment.funchtionClick(host, app.getString(R.string.sign_title), null);
        // peek leaves the intent in place, so the get on the next line can still take it once it
        // has appeared.
        LocalServer.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        MyGrowUpActivity page = screens.open(MyGrowUpActivity.class, shadowOf(host).getNextStartedActivity());
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();   // the points just earned, read
        RecyclerView top = page.findViewById(R.id.topView);
        // The header list gets its row only once the page's data arrives.
        LocalServer.until(() -> top.getChildCount() > 0);
        return top.getChildAt(0);
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void theQuizShowsEachVerdictAloneAndItsNextBringsTheNextQuestionAlone() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        NewMember.signUp(server, app, "13725000193");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        View points = checkIn(host, app);
        RecyclerView tasks = ((View) points.getRootView().findViewById(R.id.viewPager)).findViewById(R.id.recyclerView);
        LocalServer.until(() -> tasks.getChildCount() > 0);
        Finger.swipeUp(points.getRootView().findViewById(R.id.topView));
        // A second swipe, on the first task row, moves the list itself once the header is gone.
        Finger.swipeUp(tasks.getChildAt(0));   // the header wholly out of sight
        Finger.swipeUp(tasks);   // down to the last task, the quiz
        // The last child is only meaningful after the fling stops.
        LocalServer.until(() -> tasks.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        // The last bound child is the final task, the quiz.
        View quiz = tasks.getChildAt(tasks.getChildCount() - 1);
        assertEquals(app.getString(R.string.sign_rookie_test), ((TextView) quiz.findViewById(R.id.nameText)).getText().toString());
        Finger.tap(quiz.findViewById(R.id.palyBto));
        Activity page = screens.open(GrawupTestActivity.class, shadowOf((Activity) tasks.getContext()).getNextStartedActivity());
        RecyclerView answers = page.findViewById(R.id.recyclerView);
        View question = page.findViewById(R.id.questionTitleText), next = page.findViewById(R.id.nextBto);
        View verdict = page.findViewById(R.id.anserStatueText), verdictNext = page.findViewById(R.id.anserNextBto);
        // Five questions; each one is answered by picking the first answer, or the first two when
        // one is not enough to enable Next.
        for (int i = 0; i < 5; i++) {
            Finger.tap(answers.getChildAt(0));
            if (!next.isEnabled()) Finger.tap(answers.getChildAt(1));   // a question with more than one right answer
            Finger.tap(next);
            // After Next, only the verdict is shown, and the question is hidden.
            assertTrue(verdict.isShown() && !question.isShown());
            // After the fifth verdict no question follows; the result card comes instead.
            if (i == 4) break;
            LocalServer.until(verdictNext::isEnabled);   // a wrong answer counts down first
            Finger.tap(verdictNext);
            assertTrue(question.isShown() && !verdict.isShown() && !verdictNext.isShown());
        }
        // The result card is recognised by its tip1 view; until it shows, findViewById returns
        // null.
        LocalServer.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tip1) != null);   // the result card
    }
}
