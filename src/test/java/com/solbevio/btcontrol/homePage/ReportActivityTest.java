/*
 * Robolectric tests of the weighing report, reached from the home weight card, each run against
 * one LocalServer that all tests share. Each test first calls homeOfAThinMember with its own phone
 * number. That helper signs up a new account, empties the weight table, stores an earlier 43.6 kg
 * weighing and the current 42 kg one, then builds NewMainActivity. weightCard waits until the
 * card's binding shows 42.0. Robolectric only records the activities an app starts, so each test
 * takes the recorded intent from the shadow and builds ReportActivity, or the screen it opens,
 * itself.
 */
package com.solbevio.btcontrol.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainBodyMeasureLayoutBinding;
import com.solbevio.btcontrol.bluettooth.report.nnew.index.IndexFragmentBodyShapeV2;
import com.solbevio.btcontrol.bluettooth.report.nnew.index.ReportIndexActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.DB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.mutual.utils.ReportShareDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * From the home weight card of a thin member (42 kg at 175 cm): the card's obesity level tags each
 * show their word whole; the card opens the weighing's report, whose Share opens the share sheet
 * with the report's picture, which gives the change since the weighing before and every figure whole; its Body
 * analysis tab shows each figure with its name and unit, and its health risks' mark opens their explanation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportActivityTest {

    /**
     * Shared by every test in the class: started before the first test and stopped after the last,
     * so accounts differ only by their phone numbers.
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

    @Test
    public void everyLevelWordOnTheWeightCardShowsWhole() throws Exception {
        MainBodyMeasureLayoutBinding card = weightCard(homeOfAThinMember("13824800001"));
        // A TextView has no Layout and no width until it is laid out, so the checks below wait for
        // the bar's first tag to be shown.
        LocalServer.until(card.mmDataLevelIndex1Bbl::isShown);
        assertEquals("Severely thin", card.mmDataLevelIndex1Tv.getText().toString());   // at the bar's left end
        for (TextView word : new TextView[]{card.mmDataLevelIndex1Tv, card.mmDataLevelIndex2Tv, card.mmDataLevelIndex3Tv,
                card.mmDataLevelIndex4Tv, card.mmDataLevelIndex5Tv, card.mmDataLevelIndex6Tv, card.mmDataLevelIndex7Tv}) {
            // Each line must fit the tag's inner width: a 100 px tag with 8 px of total padding on
            // each side allows lines of up to 84 px.
            Layout lines = word.getLayout();
            for (int i = 0; i < lines.getLineCount(); i++) {
                assertTrue(word.getText() + " wraps inside its tag", lines.getLineWidth(i)
                        <= word.getWidth() - word.getTotalPaddingLeft() - word.getTotalPaddingRight());
            }
            // If maxLines cut the text, the last kept line would end before the text's length.
            assertEquals(word.getText().length(), lines.getLineEnd(lines.getLineCount() - 1));   // no line left out
            Rect seen = new Rect();
            word.getGlobalVisibleRect(seen);
            // getGlobalVisibleRect is clipped by every ancestor, so a narrower visible rect means
            // some parent cuts the tag off.
            assertEquals(word.getText() + " is drawn whole", word.getWidth(), seen.width());   // no parent clips it
        }
    }

    @Test
    public void theReportsShareOpensTheShareSheetWithTheReportsPicture() throws Exception {
        NewMainActivity main = homeOfAThinMember("13824800002");
        Finger.tap(weightCard(main).mmWeightLayout);   // the weight: its report
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), opened.getComponent().getClassName());
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, opened).setup().get();
        // The list is only ever read through copies, so the loops below do not iterate it while
        // inflation may still be adding views.
        List<View> drawn = Collections.synchronizedList(new ArrayList<>());   // the views the picture is made of
        LayoutInflater inflater = LayoutInflater.from(report);
        // Installed after setup, so it records only views inflated from now on, which are those
        // the share action builds its picture from.
        inflater.setFactory2(new LayoutInflater.Factory2() {   // makes each view as the inflater would, and keeps it
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                // Returning null leaves fragment tags to the inflater's own handling.
                if (name.equals("fragment")) return null;
                try {
                    // A name with a dot is a full class name, such as a custom or androidx view,
                    // and goes to createView; a bare name such as TextView goes through
                    // onCreateView, which resolves it in the framework's widget package.
                    View made = name.contains(".") ? inflater.createView(context, name, null, attrs)
                            : inflater.onCreateView(context, parent, name, attrs);
                    drawn.add(made);
                    return made;
                } catch (ClassNotFoundException e) {
                    // A view class that cannot be found fails the test rather than being skipped.
                    throw new AssertionError(e);
                }
            }

            // The older Factory entry point passes no parent, so it delegates with null.
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });

        Finger.tap(ControlWord.of(report.findViewById(R.id.shareImg), "Share"));
        // Only the share dialog, once showing, ends the wait; any other dialog shown first does
        // not.
        LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof ReportShareDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        ImageView preview = sheet.findViewById(R.id.report_preveiw_img);
        // The preview must hold a BitmapDrawable, or this cast fails the test.
        Bitmap picture = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        float dp = report.getResources().getDisplayMetrics().density;
        // The xhdpi qualifier gives a density of 2, so 300 dp is 600 px; the 360 dp screen is 720
        // px wide.
        assertTrue(picture.getWidth() > 300 * dp && picture.getHeight() > 300 * dp);   // the report, drawn at the screen's width
        assertTrue(((ViewGroup) sheet.findViewById(R.id.share_gridview)).getChildCount() > 0);   // where to share it
        // in the picture, the change since the weighing before as the report gives it, and every figure whole on one line
        View template = null;
        // Whichever recorded view carries the compare value's id marks the picture, and its root
        // view is the template; if several match, the last one wins.
        for (View v : new ArrayList<>(drawn)) if (v.getId() == R.id.weight_compare_weight_value_tv) template = v.getRootView();
        // 42 kg now against 43.6 kg before gives -1.6.
        assertEquals("-1.6", ((TextView) template.findViewById(R.id.weight_compare_weight_value_tv)).getText().toString());
        int figures = 0;
        for (View v : new ArrayList<>(drawn)) {
            int id = v.getId();
            View row = (View) v.getParent();
            // Only value, change and unit texts of the template count, and only when their row has
            // width and the text is not empty.
            if (v.getRootView() != template || (id != R.id.body_data_item_value_tv && id != R.id.body_data_item_value_diff_tv
                    && id != R.id.body_data_item_value_unit) || row.getWidth() == 0 || ((TextView) v).length() == 0) continue;   // its row laid out in the picture
            Layout lines = ((TextView) v).getLayout();
            assertEquals(((TextView) v).getText() + " on one line", 1, lines.getLineCount());
            assertEquals(((TextView) v).length(), lines.getLineEnd(0));
            // getRight is measured in the parent's coordinates, and the parent is the row, so the
            // text must end before the row's end padding.
            assertTrue(((TextView) v).getText() + " inside its row", v.getRight() <= row.getWidth() - row.getPaddingEnd());
            figures++;
        }
        // Requiring more than 20 checked texts keeps the loop from passing because it skipped
        // nearly everything.
        assertTrue(figures > 20);
    }

    @Test
    public void theBodyAnalysisTabShowsItsSectionsByNameAndExplainsItsHealthRisks() throws Exception {
        NewMainActivity main = homeOfAThinMember("13824800003");
        Finger.tap(weightCard(main).mmWeightLayout);   // the weight: its report
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Finger.tap(report.findViewById(R.id.report_tab_body));
        // The value view exists before its figure is filled in, so the wait also needs non-empty
        // text.
        LocalServer.until(() -> report.findViewById(R.id.weight_control_value) != null
                && ((TextView) report.findViewById(R.id.weight_control_value)).length() > 0);
        // weight control: 42 kg against the ideal 67.4 kg, a row of its name, change and unit
        assertEquals("Ideal weight: 67.4 kg", ((TextView) report.findViewById(R.id.ideal_weight_tv)).getText().toString());
        TextView[] row = {report.findViewById(R.id.weight_control_label), report.findViewById(R.id.weight_control_value),
                report.findViewById(R.id.weight_control_unit)};
        assertEquals("Weight +25.4 kg", row[0].getText() + " " + row[1].getText() + " " + row[2].getText());
        // 43.6 kg before minus 42 kg now gives 1.6.
        assertEquals("1.6kg", ((TextView) report.findViewById(R.id.weight_change_value1)).getText().toString());   // the 30 days' change, with its unit
        View line = (View) row[0].getParent();   // scrolled to, as a user does
        // With immediate set to true, the scroll happens at once in each scrolling ancestor;
        // idling then runs any work that was posted.
        line.requestRectangleOnScreen(new Rect(0, 0, line.getWidth(), line.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect[] at = new Rect[3];
        for (int i = 0; i < 3; i++) {
            at[i] = new Rect();
            // getGlobalVisibleRect returns false when no part of the view is visible on screen.
            assertTrue(row[i].getText() + " is drawn", row[i].isShown() && row[i].getGlobalVisibleRect(at[i]));
        }
        for (int i = 1; i < 3; i++) {   // one beside the other, left to right, on the same line
            assertTrue(row[i - 1].getText() + " left of " + row[i].getText(), at[i - 1].right <= at[i].left);
            // The vertical centre of each text must lie within the label's top and bottom.
            assertTrue(row[i].getText() + " in the row of " + row[0].getText(), at[i].centerY() > at[0].top && at[i].centerY() < at[0].bottom);
        }
        View mark = report.findViewById(R.id.report_body_disease_risk_hint_icon);   // health risks: what they mean
        // Scrolled into view so that the tap lands on a visible mark.
        mark.requestRectangleOnScreen(new Rect(0, 0, mark.getWidth(), mark.getHeight()), true);
        Finger.tap(ControlWord.of(mark, "About"));
        Intent about = shadowOf(report).getNextStartedActivity();
        assertEquals(IllnessExplainActivity.class.getName(), about.getComponent().getClassName());
        IllnessExplainActivity explain = Robolectric.buildActivity(IllnessExplainActivity.class, about).setup().get();
        String page = HealthUser.texts(explain.getWindow().getDecorView());
        // The whole page text is the failure message, so a failure shows what the page said.
        assertTrue(page, page.contains("Each estimate uses only two figures of the weigh-in: your age and your BMI."));
    }

    @Test
    public void aFigureOpenedFromTheReportStillShowsItWhenTheScreenTurns() throws Exception {
        NewMainActivity main = homeOfAThinMember("13824800004");
        Finger.tap(weightCard(main).mmWeightLayout);   // the weight: its report
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // row returns null until the figure's name is shown, so this also waits for the report's
        // list.
        LocalServer.until(() -> row(report, "Obesity level") != null);
        View obesity = row(report, "Obesity level");   // scrolled to, as a user does, and tapped: its page
        obesity.requestRectangleOnScreen(new Rect(0, 0, obesity.getWidth(), obesity.getHeight()), true);
        Finger.tap(obesity);
        Intent opened = shadowOf(report).getNextStartedActivity();
        assertEquals(ReportIndexActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<ReportIndexActivity> figure = Robolectric.buildActivity(ReportIndexActivity.class, opened).setup();
        LocalServer.until(() -> pageTexts(figure.get()).contains("Obesity level|"));
        // Runs the main looper's posts and delays for a further second, so the snapshot is taken
        // of a settled page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String shown = pageTexts(figure.get());   // its name, value, suggestion and time
        // recreate destroys the activity and builds a new instance, as a configuration change
        // does; figure.get() then returns the new one.
        figure.recreate();   // the screen turns
        // pageTexts returns an empty string until the new page's view exists, so the wait ends
        // only once the same texts come back.
        LocalServer.until(() -> shown.equals(pageTexts(figure.get())));
    }

    @Test
    public void theBodyAnalysisShownStaysAloneWhenTheScreenTurns() throws Exception {
        NewMainActivity main = homeOfAThinMember("13824800005");
        Finger.tap(weightCard(main).mmWeightLayout);   // the weight: its report
        // The controller is kept because recreate needs it.
        ActivityController<ReportActivity> report = Robolectric.buildActivity(ReportActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Finger.tap(report.get().findViewById(R.id.report_tab_body));
        LocalServer.until(() -> report.get().findViewById(R.id.weight_control_value) != null);
        report.recreate();   // the screen turns
        LocalServer.until(() -> report.get().findViewById(R.id.weight_control_value) != null
                && ((TextView) report.get().findViewById(R.id.weight_control_value)).length() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup pages = report.get().findViewById(R.id.contentLayout);
        int shown = 0;
        // Each child of contentLayout is one tab's page; after recreation, exactly one of them may
        // be visible.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        }
        assertEquals(1, shown);
        assertTrue(report.get().findViewById(R.id.weight_control_value).isShown());   // the body analysis, as before
    }

    @Test
    public void leavingTheReportWhileItsBodyAnalysisLoadsClosesIt() throws Exception {
        NewMainActivity main = homeOfAThinMember("13824800006");
        Finger.tap(weightCard(main).mmWeightLayout);   // the weight: its report
        ActivityController<ReportActivity> report = Robolectric.buildActivity(ReportActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        Finger.tap(report.get().findViewById(R.id.report_tab_body));
        // Runs one main-thread task at a time and sleeps so background work can move on, stopping
        // as soon as the body view exists but before its figures arrive.
        while (report.get().findViewById(R.id.weight_control_value) == null) {   // its content is there, its figures still loading
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
        report.get().finish();   // the user leaves at once
        // Drives the lifecycle down to destroy while the load is still running.
        report.pause().stop().destroy();
        Thread.sleep(3000);   // the load ends
        // Runs the callbacks of the load that finished after destroy; the test passes if none of
        // them throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aFreeMembersAiReportQuestionShowsNoVipBadge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        homeOfAThinMember("13824800007");
        // get(0) takes the first of the two weighings that homeOfAThinMember stored for this
        // member.
        WeightEntity weighing = WeightDataDB.getInstance(app).findRoleData(Account.getInstance(app).getMainRoleInfo()).get(0);
        weighing.setId(824800007);   // uploaded: the server's id
        WeightDataDB.getInstance(app).create(weighing);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);   // online, as NetWorkUtil asks
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network now reports internet capability.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        // Built straight from an intent that carries the weighing under INTENT_KEY_WEIGHT, not
        // from the home card.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                new Intent(app, ReportActivity.class).putExtra(ReportActivity.INTENT_KEY_WEIGHT, weighing)).setup().get();
        Finger.tap(ControlWord.of(report.findViewById(R.id.ai_iv), report.getString(R.string.report_ai_word)));   // its AI reading: asked first
        // The dialog that the AI tap showed is the latest one.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.vip_iv).getVisibility());   // a free member: no VIP badge
    }

    /** The row of the report's figure of that name, or null. */
    private static View row(ReportActivity report, String name) {
        ArrayList<View> rows = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the name, ignoring case, so the
        // loop keeps only the shown name view of a figure's row.
        report.getWindow().getDecorView().findViewsWithText(rows, name, View.FIND_VIEWS_WITH_TEXT);
        for (View v : rows) {
            if (v.getId() == R.id.body_data_item_name_tv && v.isShown()) return v;
        }
        return null;
    }

    /** The texts of the figure's page that is shown. */
    private static String pageTexts(ReportIndexActivity figure) {
        for (Fragment page : figure.getSupportFragmentManager().getFragments()) {
            // Only the shape index fragment whose view has been made counts; with none, the result
            // is an empty string.
            if (page instanceof IndexFragmentBodyShapeV2 && page.getView() != null) return HealthUser.texts(page.getView());
        }
        return "";
    }

    /** The main screen of a member whose last weighing is 42 kg at 175 cm. */
    private static NewMainActivity homeOfAThinMember(String phone) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Deleting every row keeps an earlier test's weighings from becoming this member's
        // weighing before.
        DB.getInstance(app).delete("cs_weight", null, null);   // a new phone's records: the app's database outlives a test
        long account = StoreTabTest.signUpWithMember(server, app, phone);
        RoleInfo me = Account.getInstance(app).getMainRoleInfo();
        WeightEntity weight = new WeightEntity();
        weight.setAccount_id(account);
        weight.setRole_id(me.getId());
        weight.setWeight(42f);
        weight.setHeight(175);
        weight.setAxunge(12f);
        weight.setScore(70);
        weight.setAge(35);
        weight.setSex((byte) 1);
        weight.setMetabolism(1481);   // basal metabolism, kcal
        weight.setMuscle(39f);   // muscle rate, %
        weight.setRn8("6:0,35,0,0,0,0,0,0,0,0,0,0");   // skeletal muscle 35%: 14.7 kg
        // Current time, so this weighing is later than the fixed time given to the earlier one
        // below.
        weight.setWeight_time(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        weight.setMeasure_time(weight.getWeight_time());   // as a weighing holds it once uploaded
        WeightEntity before = new WeightEntity();   // a weighing before: 1.6 kg more
        before.setAccount_id(account);
        before.setRole_id(me.getId());
        before.setWeight(43.6f);
        before.setHeight(175);
        before.setMetabolism(1470);
        before.setMuscle(38.1f);
        before.setAxunge(12f);
        before.setRn8("6:0,31.6,0,0,0,0,0,0,0,0,0,0");   // 13.8 kg: +0.9
        before.setWeight_time("2024-05-01 08:00:00");
        // The earlier weighing is stored first, and both are stored before the main screen is
        // built, so the screen reads both.
        WeightDataDB.getInstance(app).create(before);
        WeightDataDB.getInstance(app).create(weight);
        return Robolectric.buildActivity(NewMainActivity.class).setup().get();
    }

    private static MainBodyMeasureLayoutBinding weightCard(NewMainActivity main) throws InterruptedException {
        // The card is inflated into weight_card later than the activity itself, so the wait is for
        // its first child.
        LocalServer.until(() -> main.findViewById(R.id.weight_card) != null
                && ((ViewGroup) main.findViewById(R.id.weight_card)).getChildCount() > 0);
        // getBinding works only on the root view of a layout inflated through data binding, which
        // is the card's first child.
        MainBodyMeasureLayoutBinding card = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(R.id.weight_card)).getChildAt(0));
        // The stored 42 kg is shown with one decimal place.
        LocalServer.until(() -> card.mmDataValueTv.getText().toString().equals("42.0"));
        return card;
    }
}
