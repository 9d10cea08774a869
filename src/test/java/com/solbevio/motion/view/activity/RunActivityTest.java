package com.solbevio.motion.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btcontrol.sportandfoot.HistoryTrajectoryActivity;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.motion.LocationHelperService;
import com.solbevio.motion.LocationService;
import com.solbevio.motion.NotiService;
import com.solbevio.motion.R;
import com.solbevio.motion.view.fragment.RunFragment;
import com.solbevio.motion.view.fragment.WalkingFragment;
import com.solbevio.motion.widget.MotionCompleteDilog;
import com.solbevio.mutual.utils.ShareDialog;

import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;
import stubserver.StubStore;

/**
 * GPS walk and run: started from the sport tabs, tracked by LocationService from the fixes that the
 * location client gets from the phone's GPS (Robolectric's location shadow), saved, uploaded with its
 * track file, then shown in the history, the trend (shared by its Share word, the sheet showing the trend card's
 * picture; its Previous and Next words turn its period) and (a track of yesterday) the leaderboard,
 * opened by its word on the day's running board, Day and Run marked (its Rules by theirs, which show the boards' rules), the walker 12th of 30 and the 30th
 * place shown after a finger's swipe up the page. A run
 * stopped before 100 m asks whether to go on or end, and ending it saves nothing. The workout page is used by
 * its marks' words (pause, resume, map, lock, photo, settings, and a finger held on Hold to end), and the route's
 * page names its fastest and slowest pace, its card's words readable on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.solbevio.code.MyApplication.class, qualifiers = "w360dp-h780dp")   // a phone's screen: the history lists its rows under the totals
public class RunActivityTest {

    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager gps = app.getSystemService(LocationManager.class);

    @BeforeClass
    public static void start() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void walkAndRunFromGpsFixesAreSavedUploadedAndShownInHistoryTrendAndRanking() throws Exception {
        NewMember.online(app);
        for (int n = 1; n < 30; n++) {   // 29 others walked yesterday, 11 of them farther than the walker's 3.2 km
            server.register(app, String.format(Locale.US, "139300002%02d", n));
            walkOfYesterday(server.addMainMember(app, "Runner " + n), n < 12 ? 4400 - n * 100 : 4300 - n * 100);
        }
        server.register(app, "13930000101");
        RoleLogic roles = new RoleLogic(app);
        RoleInfo me = roles.getDefault();
        me.setNickname("Walker");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, me, added);
        assertNotNull(added.await().data);
        WeightEntity weight = new WeightEntity();   // the sport tabs ask for a weight first
        weight.setAccount_id(me.getAccount_id());
        weight.setRole_id(me.getId());
        weight.setWeight(60f);
        weight.setWeight_time(TimeUtil.getCurDateAndTime());
        WeightDataDB.getInstance(app).create(weight);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        int before = TrackingDB.getInstance(app).findAllDatas(me).size();
        TrackingEntity walk = track(1, WalkingFragment.class, 1.5f);
        TrackingEntity run = track(2, RunFragment.class, 3f);
        // a run stopped before 100 m: its dialog offers to go on or to end, and ending saves nothing
        ActivityController<RunActivity> shortRun = start(2, RunFragment.class);
        usePageByItsWords(shortRun.get());
        pauseAndStop(shortRun.get());
        MotionCompleteDilog tooShort = (MotionCompleteDilog) ShadowDialog.getLatestDialog();
        assertTrue(texts(tooShort.getWindow().getDecorView()).contains(app.getString(R.string.motion_complete_short_msg)));
        Finger.tap(tooShort.goOnRunningLl);
        assertFalse(tooShort.isShowing());
        assertEquals(View.VISIBLE, shortRun.get().findViewById(R.id.pause_bt).getVisibility());   // running again
        pauseAndStop(shortRun.get());
        assertTrue(tooShort.isShowing());
        Finger.tap(tooShort.endLl);
        LocalServer.until(shortRun.get()::isFinishing);
        assertNull(shadowOf(shortRun.get()).getNextStartedActivity());   // no details page
        shortRun.pause().stop().destroy();
        assertEquals(0, walk.getAct_type());
        assertEquals(1, run.getAct_type());
        assertTrue(walk.getDistance() > 100 && run.getDistance() > 100);
        List<StubStore.Rec> uploaded = server.store().measurementsOf(me.getAccount_id(), (long) me.getId(), Set.of("tracking"));
        assertEquals(2, uploaded.size());
        for (StubStore.Rec r : uploaded) assertNotNull(server.store().file(String.valueOf(r.f.get("file"))));   // the track file too
        assertEquals(before + 2, TrackingDB.getInstance(app).findAllDatas(me).size());

        // the walk tab's history and trend
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("motion", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View walkTab = fragment(tabs, WalkingFragment.class).getView();
        Finger.tap(ControlWord.of(walkTab.findViewById(R.id.setting_bt), app.getString(R.string.sport_settings_word)));
        assertEquals(MotionSportSettingsActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        Finger.tap(walkTab.findViewById(R.id.title_2));
        Intent historyIntent = shadowOf(tabs).getNextStartedActivity();
        assertEquals(HistoryTrajectoryActivity.class.getName(), historyIntent.getComponent().getClassName());
        Activity history = Robolectric.buildActivity(HistoryTrajectoryActivity.class, historyIntent).setup().get();
        LocalServer.until(() -> texts(history.getWindow().getDecorView()).contains(app.getString(R.string.top_lable_name1)));
        Finger.tap(walkTab.findViewById(R.id.title_1));
        Activity trend = Robolectric.buildActivity(SportTrendActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        String km = String.format(Locale.US, "|%.2f|", walk.getDistance() / 1000f);
        LocalServer.until(() -> texts(trend.getWindow().getDecorView()).contains(km));   // today's walking distance
        // the period before by its word Previous (no walk then), and back by Next, which shows only before today
        View next = trend.findViewById(R.id.date_foward_icon);
        assertEquals(0, ControlWord.of(next, app.getString(R.string.date_next_word)).getWidth());
        Finger.tap(ControlWord.of(trend.findViewById(R.id.date_back_icon), app.getString(R.string.date_previous_word)));
        LocalServer.until(() -> !texts(trend.getWindow().getDecorView()).contains(km));
        Finger.tap(ControlWord.of(next, app.getString(R.string.date_next_word)));
        LocalServer.until(() -> texts(trend.getWindow().getDecorView()).contains(km));
        assertFalse(next.isShown());
        Finger.tap(ControlWord.of(trend.findViewById(R.id.share_bt), app.getString(R.string.share)));   // shared by its word
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ImageView preview = ShadowDialog.getLatestDialog().findViewById(R.id.share_img);   // the sheet shows the trend's picture
        assertTrue(preview.getDrawable() instanceof BitmapDrawable);
        Bitmap picture = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(trend.getWindow().getDecorView().getWidth(), picture.getWidth());
        assertTrue("no walk's bar in the picture", near(picture, 0xFFFF6900) > 300);   // the trend card's chart: today's walk, an orange bar

        // a walk of yesterday, saved while offline and uploaded by the sync, puts the walker on yesterday's board
        walkOfYesterday(me, 3200);
        LocalServer.until(() -> server.store().measurementsOf(me.getAccount_id(), null, Set.of("tracking")).size() == 3);
        Finger.tap(ControlWord.of(tabs.findViewById(R.id.ranking_ib), app.getString(R.string.ranking_ib_word)));
        Activity ranking = Robolectric.buildActivity(RankingListActivity.class, shadowOf(tabs).getNextStartedActivity()).setup().get();
        // it opens on the day's running board with Day and Run marked, drawn as they are after a tap on Week then Day, Walking then Run
        View periods = ranking.findViewById(R.id.root_eeeee_ll), sports = (View) ranking.findViewById(R.id.run_ll).getParent();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap periodsFirst = ScreenUtils.getViewBitmap(periods), sportsFirst = ScreenUtils.getViewBitmap(sports);
        Finger.tap(ranking.findViewById(R.id.ranking_week_tv));
        Finger.tap(ranking.findViewById(R.id.ranking_day_tv));
        Finger.tap(ranking.findViewById(R.id.walke_ll));
        Finger.tap(ranking.findViewById(R.id.run_ll));
        assertTrue("Day is not marked as the board opens", ScreenUtils.getViewBitmap(periods).sameAs(periodsFirst));
        assertTrue("Run is not marked as the board opens", ScreenUtils.getViewBitmap(sports).sameAs(sportsFirst));
        Finger.tap(ControlWord.of(ranking.findViewById(R.id.to_check_iv), app.getString(R.string.ranking_rules_word)));   // its rules by their word
        Intent toRules = shadowOf(ranking).getNextStartedActivity();
        assertEquals(RankingMsgActivity.class.getName(), toRules.getComponent().getClassName());
        Activity rules = Robolectric.buildActivity(RankingMsgActivity.class, toRules).setup().get();
        String rulesShown = texts(rules.getWindow().getDecorView());
        for (int rule : new int[]{R.string.ranking_rules_boards, R.string.ranking_rules_counts, R.string.ranking_rules_period, R.string.ranking_rules_order}) {
            assertTrue(rulesShown, rulesShown.contains(app.getString(rule)));
        }
        Finger.tap(ranking.findViewById(R.id.walke_ll));   // the walking board (yesterday's, as it opens)
        LocalServer.until(() -> ((TextView) ranking.findViewById(R.id.me_unit_tv)).getText().toString().equals("12"));
        // the board's 30 places: the page swiped up by a finger until its last place shows
        RecyclerView board = ranking.findViewById(R.id.data_list);
        for (int i = 0; i < 6 && !onScreen(placeRow(board, "30")); i++) swipeUp((View) board.getParent().getParent());
        assertTrue("the 30th place is not on the screen", onScreen(placeRow(board, "30")));
        assertEquals("Runner 29|1.40|", texts(placeRow(board, "30").findViewById(R.id.my_name_tv)) + texts(placeRow(board, "30").findViewById(R.id.my_value_tv)));
        assertEquals("Walker|3.20|", texts(placeRow(board, "12").findViewById(R.id.my_name_tv)) + texts(placeRow(board, "12").findViewById(R.id.my_value_tv)));
        Finger.tap(ranking.findViewById(R.id.bycle_ll));   // the cycling board, empty: its picture says so
        LocalServer.until(() -> !board.isShown());
        ImageView noBoard = ranking.findViewById(R.id.no_data_iv);
        assertTrue("the empty board shows no picture", noBoard.isShown() && noBoard.getWidth() > 0
                && Color.alpha(ScreenUtils.getViewBitmap(noBoard).getPixel(noBoard.getWidth() / 2, noBoard.getHeight() / 2)) > 0);
    }

    /** The workout service started a second time keeps one clock: it counts a second a second. */
    @Test
    public void aSecondStartOfTheWorkoutServiceKeepsOneClock() {
        ServiceController<NotiService> service = Robolectric.buildService(NotiService.class).create().startCommand(0, 1).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(3000, service.get().timer);
        service.destroy();
    }

    /** A walk of yesterday of the role (metres), saved while offline and uploaded as the sync does. */
    private void walkOfYesterday(RoleInfo role, int metres) throws InterruptedException {
        TrackingEntity yesterday = new TrackingEntity();
        yesterday.setMtype("tracking");
        yesterday.setAccount_id(role.getAccount_id());
        yesterday.setRole_id(role.getId());
        String day = TimeUtil.addDay(TimeUtil.getCurDate(), -1);
        yesterday.setStart_time(day + " 07:00:00");
        yesterday.setEnd_time(day + " 07:40:00");
        yesterday.setDistance(metres);
        yesterday.setDuration(2400);
        TrackingDB.getInstance(app).create(yesterday);
        DataProcessor.AddedWeightData.upLoadData(app, yesterday);
        LocalServer.until(() -> server.store().measurementsOf(role.getAccount_id(), null, Set.of("tracking")).size() > 0);
    }

    /** A finger's swipe up over the page: down near its bottom, moved to near its top, lifted; the page then settles. */
    private static void swipeUp(View page) {
        Finger.swipeUp(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The board's laid-out row of that place, or null. */
    private static View placeRow(RecyclerView board, String place) {
        for (int i = 0; i < board.getChildCount(); i++) {
            View row = board.getChildAt(i);
            if (((TextView) row.findViewById(R.id.my_rank_tv)).getText().toString().equals(place)) return row;
        }
        return null;
    }

    /** Whether the whole view is shown on the screen (not scrolled out of its page). */
    private static boolean onScreen(View v) {
        Rect shown = new Rect();
        return v != null && v.isShown() && v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight();
    }

    /** One session from the sport tab: start, the countdown, fixes walked northwards, pause, stop (a long press); its saved track. */
    private TrackingEntity track(int tab, Class<? extends Fragment> tabFragment, float speed) throws Exception {
        ActivityController<RunActivity> running = start(tab, tabFragment);
        RunActivity run = running.get();
        TextView distance = run.findViewById(R.id.run_mode_map_view).findViewById(R.id.distance_tv);   // km (the map card)
        double lat = 22.54;
        for (int i = 0; i < 300 && Double.parseDouble(distance.getText().toString()) < 0.15; i++) {   // the client's first fixes come late on a busy machine
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat += speed * 2 / 111_000.0);   // two seconds' way
            fix.setLongitude(113.95);
            fix.setSpeed(speed);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(gps).simulateLocation(fix);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(20);   // the location client hands fixes on from its own thread
        }
        assertTrue(Double.parseDouble(distance.getText().toString()) >= 0.15);

        pauseAndStop(run);
        LocalServer.until(run::isFinishing);
        Intent details = shadowOf(run).getNextStartedActivity();
        assertEquals(TrajectoryDetailsActivity.class.getName(), details.getComponent().getClassName());
        // the route's details page names its two pace figures
        ActivityController<TrajectoryDetailsActivity> route = Robolectric.buildActivity(TrajectoryDetailsActivity.class, details).setup();
        TextView fastest = route.get().findViewById(R.id.most_speed_tv);
        TextView slowest = route.get().findViewById(R.id.lost_speed_tv);
        LocalServer.until(() -> fastest.getText().length() > 0 && slowest.getText().length() > 0);
        assertEquals(fastest.getText() + "|" + app.getString(R.string.run_fastest_pace) + "|", texts((View) fastest.getParent()));
        assertEquals(slowest.getText() + "|" + app.getString(R.string.run_slowest_pace) + "|", texts((View) slowest.getParent()));
        View card = route.get().findViewById(R.id.report_card_views);
        assertReadsOn(((GradientDrawable) card.getBackground()).getColor().getDefaultColor(), card, route.get().findViewById(R.id.sport_feeling_list));
        route.pause().stop().destroy();
        running.pause().stop().destroy();   // its service is closed with it
        return new Gson().fromJson(details.getStringExtra("TRACKING_ENTITY"), TrackingEntity.class);
    }

    /** The sport tab's start, the countdown and the workout screen with its location service running. */
    private ActivityController<RunActivity> start(int tab, Class<? extends Fragment> tabFragment) throws Exception {
        MainActivity tabs = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("motion", tab)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(fragment(tabs, tabFragment).getView().findViewById(R.id.start_bt));
        ActivityController<CountDownActivity> countDown = Robolectric.buildActivity(CountDownActivity.class, shadowOf(tabs).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));   // 3, 2, 1, go
        ActivityController<RunActivity> running = Robolectric.buildActivity(RunActivity.class, shadowOf(countDown.get()).getNextStartedActivity()).setup();
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!started.hasExtra("MOTION_TYPE"));   // as RunningViewModel starts it
        // the workout service and its helper bind each other (Robolectric hands over the binders it is given)
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, started);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, LocationService.class),
                new ComponentName(app, LocationService.class), service.get().onBind(null));
        LocationHelperService helper = Robolectric.buildService(LocationHelperService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.solbevio.motion.LocationHelperService").setComponent(new ComponentName(app, LocationHelperService.class)),
                new ComponentName(app, LocationHelperService.class), helper.onBind(null));
        service.create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return running;
    }

    /**
     * The workout page's marks used by their words: the map opened and closed, the screen locked and
     * unlocked (the lock dragged to the right, as the slider's word says), then paused: a photo and the settings asked for, and resumed.
     */
    private void usePageByItsWords(RunActivity run) {
        View page = run.findViewById(R.id.run_mode_num_view);
        Finger.tap(ControlWord.of(page.findViewById(R.id.map_bt), app.getString(R.string.run_map_word)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, page.getVisibility());   // the map fills the screen
        Finger.tap(run.findViewById(R.id.close_bt));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Finger.tap(ControlWord.of(page.findViewById(R.id.screen_lock_bt), app.getString(R.string.run_lock_word)));
        assertTrue(page.findViewById(R.id.screen_lock_view).isShown());
        assertFalse(page.findViewById(R.id.pause_bt).isShown());
        assertTrue(ControlWord.of(page.findViewById(R.id.screen_lock_view), app.getString(R.string.run_slide_to_unlock)).isShown());
        View lock = page.findViewById(R.id.lock_icon);
        int[] at = new int[2];
        lock.getLocationInWindow(at);
        View window = lock.getRootView();
        long t = SystemClock.uptimeMillis();
        float y = at[1] + lock.getHeight() / 2f;
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 10, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, window.getWidth() - 1, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, window.getWidth() - 1, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(page.findViewById(R.id.screen_lock_view).isShown());

        Finger.tapWord(page.findViewById(R.id.pause_bt));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Finger.tapWord(page.findViewById(R.id.photo_bt));   // shown while paused
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(run).getNextStartedActivity().getAction());
        Finger.tap(ControlWord.of(page.findViewById(R.id.setting_bt), app.getString(R.string.sport_settings_word)));
        assertEquals(MotionSportSettingsActivity.class.getName(), shadowOf(run).getNextStartedActivity().getComponent().getClassName());
        Finger.tapWord(page.findViewById(R.id.start_bt));   // resumed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.findViewById(R.id.pause_bt).isShown());
        assertFalse(page.findViewById(R.id.start_bt).isShown());
    }

    /** Pause by its word, then stop: a finger held on the stop button's word until it ends the workout. */
    private static void pauseAndStop(RunActivity run) throws InterruptedException {
        Finger.tapWord(run.findViewById(R.id.pause_bt));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView word = ControlWord.of(run.findViewById(R.id.stop_bt), run.getString(R.string.run_hold_to_end));
        int[] at = new int[2];
        word.getLocationInWindow(at);
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        View window = word.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));   // held for two seconds
        Thread.sleep(2100);   // the screen times the press on the wall clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        window.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Fragment fragment(MainActivity tabs, Class<? extends Fragment> type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The shown words under the view, but those of the picker (which dims the feelings not picked), stand out from the paper (contrast 4.5 or more). */
    private static void assertReadsOn(int paper, View v, View picker) {
        if (v == picker || !v.isShown()) return;
        if (v instanceof TextView && v.getBackground() == null) {
            float ink = Color.luminance(((TextView) v).getCurrentTextColor()), back = Color.luminance(paper);
            double contrast = (Math.max(ink, back) + 0.05) / (Math.min(ink, back) + 0.05);
            assertTrue(((TextView) v).getText() + " contrast " + contrast, contrast >= 4.5);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) assertReadsOn(paper, ((ViewGroup) v).getChildAt(i), picker);
    }

    /** How many of the picture's pixels are about the colour (the picture is a JPEG). */
    private static int near(Bitmap b, int colour) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = 0; y < b.getHeight(); y++) {
                int p = b.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(colour)) < 30 && Math.abs(Color.green(p) - Color.green(colour)) < 30
                        && Math.abs(Color.blue(p) - Color.blue(colour)) < 30) n++;
            }
        }
        return n;
    }

    /** The texts of the shown TextViews under the view. */
    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.isShown()) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }
}
