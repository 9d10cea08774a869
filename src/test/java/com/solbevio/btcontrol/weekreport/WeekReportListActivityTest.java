/*
 * Robolectric tests of the weekly report against a local stub server. Each test clears the weight
 * and weekly-report tables, registers an account with a main member and gives it a VIP period,
 * writes weighings straight into the weight database, then calls
 * WeeklyReportManager.genWeeklyReport and waits until the report row appears. The first test then
 * walks the list, the detail page and the share dialog, checking the week's change and that the
 * shared bitmap's colour bands run in the page's order. The second decodes the stored report JSON
 * to check that a running plan's goal becomes the target weight.
 */
package com.solbevio.btcontrol.weekreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.db.WeeklyReportDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipInfo;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.code.weeklyreport.WeeklyReportManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeeklyData;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.community.view.PunchTypeSelectDialog;
import com.solbevio.mutual.utils.ReportShareDialog;
import com.solbevio.code.code.db.DB;

import java.util.Date;
import java.util.function.IntPredicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;

/**
 * A member's weekly report, made by WeeklyReportManager as the main screen has it made,
 * listed and opened: last week's weighings went from 70.5 to 69.4 kg, a loss of 1.1 kg; the report
 * is shared as a picture that reads as the page does, and one who is not a VIP is offered VIP instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class WeekReportListActivityTest {

    /**
     * Matched by ControlWord inside none_vip_tips, so it must equal the shown text exactly; both
     * the tap on the offer and the zero-width check for a VIP rely on it.
     */
    private static final String VIP_WORDS = "Become a VIP to get your weekly health reports";
    /**
     * Shared by both tests: started once before the class and stopped after it.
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
    public void lastWeeksReportIsListedAndShowsTheWeeksLoss() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DB.getInstance(app).delete("cs_weight", null, null);   // a new phone's records: the app's database outlives a test
        DB.getInstance(app).delete("cs_weekly_report", null, null);
        long account = server.register(app, "13824500001");
        RoleInfo me = server.addMainMember(app, "Me");
        Activity offer = Robolectric.buildActivity(WeekReportListActivity.class).setup().get();   // not a VIP yet: the offer
        Finger.tap(ControlWord.of(offer.findViewById(R.id.none_vip_tips), VIP_WORDS));
        assertEquals(VipActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        VipInfo vip = new VipInfo();   // a member: weekly reports are for VIP members
        vip.setAccountId(account);
        // 30 days in milliseconds is 2,592,000,000, more than an int holds, so the 30L keeps the
        // product in long arithmetic.
        vip.setVipEndTime(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        VipManager.getInstance(app).setVipInfo(me, vip);
        // Going back seven days and taking that week's start gives the first day of last week, the
        // week the generated report covers.
        Date lastMonday = TimeUtil.getWeekStart2(TimeUtil.getBeforeOrAfterDate(new Date(), -7));
        // Five days before last week's start, so it lies outside the reported week. The expected
        // change of -1.1 is 69.4 minus 70.5, the week's first and last weighings, and the two
        // Monday weighings count as one day.
        weigh(me, TimeUtil.getBeforeOrAfterDate(lastMonday, -5), "08:00", 71.2f);   // the week before
        weigh(me, lastMonday, "08:00", 70.5f);
        weigh(me, lastMonday, "20:00", 70.9f);   // twice on Monday: three weighings on two days
        weigh(me, TimeUtil.getBeforeOrAfterDate(lastMonday, 4), "08:00", 69.4f);

        // Generation finishes in the background, so the test waits for the local row before
        // checking that the server received exactly one health report.
        WeeklyReportManager.getInstance(app).genWeeklyReport();
        final long role = me.getId();
        LocalServer.until(() -> WeeklyReportDB.getInstance(app).getEntities(account, role).size() == 1);
        assertEquals(1, server.store().recordsOf(account, "health-reports").size());

        Activity list = Robolectric.buildActivity(WeekReportListActivity.class).setup().get();
        // A VIP gets no offer: the word is still found but has no width.
        assertEquals(0, ControlWord.of(list.findViewById(R.id.none_vip_tips), VIP_WORDS).getWidth());   // no offer for a VIP
        RecyclerView reports = list.findViewById(R.id.report_list);
        // The list is filled after setup, so the test waits for the adapter to bind its single
        // row.
        LocalServer.until(() -> reports.getChildCount() == 1);
        Finger.tap(reports.getChildAt(0));
        Intent started = shadowOf(list).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(WeekReportDetailActivity.class, started).setup().get();
        TextView weekChange = detail.findViewById(R.id.weight_chnage_value1);
        // The field shows "--" until the report is loaded, so the test waits for a real value.
        LocalServer.until(() -> weekChange.length() > 0 && !"--".contentEquals(weekChange.getText()));
        assertEquals("-1.1", weekChange.getText().toString());
        assertEquals("Days you weighed yourself this week: 2. You lost 1.1kg.",
                ((TextView) detail.findViewById(R.id.weight_summary_tv)).getText().toString());
        Finger.tap(ControlWord.of(detail.findViewById(R.id.share_bt), "Share"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ReportShareDialog && ShadowDialog.getLatestDialog().isShowing());
        ImageView preview = ShadowDialog.getLatestDialog().findViewById(R.id.report_preveiw_img);
        // Each rows() call gives the first and last row holding a pixel of one colour class. The
        // assertion requires that the header band is found and that the bands follow one another
        // without overlap, top to bottom.
        Bitmap shared = ((BitmapDrawable) preview.getDrawable()).getBitmap();   // as the page: the name's picture, Weight's chart, the other cards, the QR code last
        int[] head = rows(shared, p -> green(p) > 180 && red(p) < 180 && blue(p) < 80);
        int[] weight = rows(shared, p -> blue(p) > 200 && red(p) < 80 && green(p) < 100);
        int[] cards = rows(shared, p -> red(p) > 140 && blue(p) > 180 && green(p) < 60);
        int[] qr = rows(shared, p -> red(p) < 30 && green(p) < 30 && blue(p) < 30);
        assertTrue("the shared picture is out of the page's order",
                head[0] >= 0 && head[1] < weight[0] && weight[1] < cards[0] && cards[1] < qr[0]);
        // The first share target is expected to be the community entry; tapping it must open the
        // punch-type dialog rather than a generic share.
        RecyclerView targets = ShadowDialog.getLatestDialog().findViewById(R.id.share_gridview);
        TextView community = targets.getChildAt(0).findViewById(R.id.share_item_tv);
        assertEquals(detail.getString(R.string.share_item_tips7), community.getText().toString());
        Finger.tap(community);
        assertTrue("Community did not run the report's own share", ShadowDialog.getLatestDialog() instanceof PunchTypeSelectDialog);
    }

    @Test
    public void aPlanRunningThroughTheWeekGivesTheReportItsTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DB.getInstance(app).delete("cs_weight", null, null);
        DB.getInstance(app).delete("cs_weekly_report", null, null);
        long account = server.register(app, "13824500002");
        RoleInfo me = server.addMainMember(app, "Me");
        VipInfo vip = new VipInfo();
        vip.setAccountId(account);
        vip.setVipEndTime(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        VipManager.getInstance(app).setVipInfo(me, vip);
        Date lastMonday = TimeUtil.getWeekStart2(TimeUtil.getBeforeOrAfterDate(new Date(), -7));
        // Begins ten days before last week's start and has no end set, so it covers the whole
        // reported week; its goal of 65 should become the report's target weight.
        PlanBean plan = new PlanBean();   // begun ten days before last week and still running
        plan.setRole_id(me.getId());
        plan.setWeight_init(72f);
        plan.setWeight_goal(65f);
        plan.setStart_time(TimeUtil.formatTime(TimeUtil.getBeforeOrAfterDate(lastMonday, -10), "yyyy-MM-dd") + " 08:00:00");
        // The callbacks do nothing; completion is seen instead by waiting for the plan record to
        // reach the server store.
        new ApiImpl(app).addOrUpdatePlan("PUT", plan, new HttpsEngine.HttpsCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
        LocalServer.until(() -> server.store().recordsOf(account, "role/slim/planB").size() == 1);
        weigh(me, lastMonday, "08:00", 70.5f);
        weigh(me, TimeUtil.getBeforeOrAfterDate(lastMonday, 4), "08:00", 69.4f);

        WeeklyReportManager.getInstance(app).genWeeklyReport();
        final long role = me.getId();
        LocalServer.until(() -> WeeklyReportDB.getInstance(app).getEntities(account, role).size() == 1);
        // The report is stored as JSON content and is read back through JsonMapper to reach the
        // weight data.
        WeeklyData report = JsonMapper.fromJson(WeeklyReportDB.getInstance(app).getEntities(account, role).get(0).getContent(), WeeklyData.class);
        assertEquals(65f, report.getWeightData().getTargetWeight(), 0.01f);
    }

    /** The first and last rows of the picture holding a pixel of that kind. */
    private static int[] rows(Bitmap b, IntPredicate kind) {
        // getPixels fills the array row by row, so pixel index i lies on row i / width; for
        // example, with a width of 100, index 250 is on row 2.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // Both entries stay -1 when no pixel matches; otherwise the first match fixes the top row
        // and every later match moves the bottom row down.
        int[] found = {-1, -1};
        for (int i = 0; i < px.length; i++) {
            if (kind.test(px[i])) {
                if (found[0] < 0) found[0] = i / b.getWidth();
                found[1] = i / b.getWidth();
            }
        }
        return found;
    }

    /**
     * Pixels are packed ARGB ints; for 0xFF336699 red is 0x33 (51), green 0x66 (102) and blue 0x99
     * (153).
     */
    private static int red(int p) { return (p >> 16) & 0xFF; }

    private static int green(int p) { return (p >> 8) & 0xFF; }

    private static int blue(int p) { return p & 0xFF; }

    /**
     * Writes straight to the local weight database rather than through the server, with the time
     * built as yyyy-MM-dd HH:mm:ss by appending seconds of :00.
     */
    private static void weigh(RoleInfo role, Date day, String at, float kg) {
        WeightEntity entity = new WeightEntity();
        entity.setAccount_id(role.getAccount_id());
        entity.setRole_id(role.getId());
        entity.setWeight_time(TimeUtil.formatTime(day, "yyyy-MM-dd") + " " + at + ":00");
        entity.setWeight(kg);
        WeightDataDB.getInstance(RuntimeEnvironment.getApplication()).create(entity);
    }
}
