package com.solbevio.btcontrol.bluettooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.activity.BslDetailsActivity;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BslDevice;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.Utils.BooldSugerStandard;
import com.solbevio.community.Utils.HealthUtils;

import java.util.Calendar;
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

import stubserver.BiolandMeter;
import stubserver.Finger;
import stubserver.HealthUser;
import stubserver.LocalServer;

/**
 * Glucose meter: the time of day tapped by its word on the measuring screen's disc (one of those the hour offers),
 * the bound meter connected, its result packet (7.8 mmol/L) and end packet over GATT; the reading is kept with that time
 * of day, uploaded, judged against that time's range and shown under its word on the report, readable at every level
 * (its chosen tab too).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class, qualifiers = "w360dp-h720dp")   // a phone's screen: the disc and the button on it
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // the tabs' paint
public class BslMeasureActivityTest {

    private static final String MAC = "A4:C1:38:22:10:07";
    /** The times of day by the code's numbering (1 fasting ... 8 before bed). */
    private static final String[] TIMES = {"", "Fasting", "After breakfast", "Before lunch", "After lunch", "Before dinner",
            "After dinner", "Early morning", "Before bed"};
    /** The disc's sectors clockwise from three o'clock, as DiscView lays them out: the time-of-day code of each. */
    private static final int[] SECTORS = {3, 4, 5, 6, 8, 7, 1, 2};
    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void start() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void readingAtTheTappedTimeOfDayIsJudgedByItsRangeAndShownUnderItsWord() throws Exception {
        HealthUser.signUp(server, app, "13930000701", "女");
        RoleInfo role = Account.getInstance(app).getRoleInfo();
        BslDevice meter = meterKept(MAC);

        BslMeasureActivity measure = Robolectric.buildActivity(BslMeasureActivity.class,
                new Intent(app, BslMeasureActivity.class)).setup().get();
        // the times of day that this hour offers (the disc shows them lit); an after-meal one where there is one
        List<Integer> offered = HealthUtils.getCurrDescription(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        int code = offered.get(0);
        for (int c : offered) if (c == 2 || c == 4 || c == 6) code = c;
        String mealTime = TIMES[code];
        tapWordOnDisc(measure.findViewById(R.id.discView), mealTime);
        Finger.tap(measure.findViewById(R.id.sure_tv));
        BiolandMeter bioland = BiolandMeter.connected(MAC);

        // result: 0x55, length, 0x03, the meter's clock (now: year, month, day, hour, minute), -, 140 mg/dL little-endian
        Calendar now = Calendar.getInstance();
        bioland.send(new byte[]{0x55, 14, 0x03, (byte) (now.get(Calendar.YEAR) % 100), (byte) (now.get(Calendar.MONTH) + 1),
                (byte) now.get(Calendar.DAY_OF_MONTH), (byte) now.get(Calendar.HOUR_OF_DAY), (byte) now.get(Calendar.MINUTE), 0, (byte) 140, 0, 0, 0, 0});
        bioland.send(new byte[]{0x55, 5, 0x05, 0, 0});   // measuring ended
        LocalServer.until(measure::isFinishing);

        List<BGlucoseEntity> kept = BGlucoseDB.getInstance(app).findBPressByDayOfBrBf(role, TimeUtil.getCurDate("yyyy-MM-dd"), code);
        assertEquals(1, kept.size());   // kept with the tapped time of day
        assertEquals(7.8f, kept.get(0).getBsl(), 0f);
        LocalServer.until(() -> !server.store().measurementsOf(role.getAccount_id(), (long) role.getId(), null).isEmpty());
        BslDetailsActivity report = Robolectric.buildActivity(BslDetailsActivity.class, shadowOf(measure).getNextStartedActivity()).setup().get();
        boolean afterMeal = code == 2 || code == 4 || code == 6;   // 6.7-9.4 after a meal, 3.9-6.1 before one and at night
        assertEquals(app.getString(BooldSugerStandard.BLOOD_SUGAR.getStandards()[afterMeal ? 1 : 2]),
                ((TextView) report.findViewById(R.id.leveText)).getText().toString());
        // the header takes the level's colour, and the level's word on its white chip too: the white time, reading and
        // unit on it and the word read 4.5:1 or more at every level (High's among them)
        TextView level = report.findViewById(R.id.leveText);
        assertEquals(level.getCurrentTextColor(), ((ColorDrawable) report.findViewById(R.id.topLayout).getBackground()).getColor());
        int chip = ((GradientDrawable) level.getBackground()).getColor().getDefaultColor();
        TextView tab = report.findViewById(R.id.bslText);   // the chosen measure's tab, over the header
        for (int colour : BooldSugerStandard.BLOOD_SUGAR.getColors()) {
            report.findViewById(R.id.topLayout).setBackgroundColor(app.getColor(colour));   // as the report paints that level
            assertTrue(ColorUtils.calculateContrast(tab.getCurrentTextColor(), colourBehind(tab)) >= 4.5);
            for (int id : new int[]{R.id.timeText, R.id.valueText, R.id.unitText}) {
                int white = ((TextView) report.findViewById(id)).getCurrentTextColor();
                assertTrue(ColorUtils.calculateContrast(white, app.getColor(colour)) >= 4.5);
            }
            assertTrue(ColorUtils.calculateContrast(app.getColor(colour), chip) >= 4.5);
        }
        TextView word = wordIn(report.findViewById(R.id.bslBottomLayout), mealTime);
        assertEquals("7.8", ((TextView) ((ViewGroup) ((ViewGroup) word.getParent()).getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /** The user leaves the measuring screen for a moment and comes back: the meter's reading still reaches it and is kept. */
    @Test
    public void readingTakenAfterTheScreenWasLeftAndResumedIsKept() throws Exception {
        HealthUser.signUp(server, app, "13930000702", "女");
        RoleInfo role = Account.getInstance(app).getRoleInfo();
        BslDevice meter = meterKept("A4:C1:38:22:10:08");

        ActivityController<BslMeasureActivity> screen = Robolectric.buildActivity(BslMeasureActivity.class,
                new Intent(app, BslMeasureActivity.class)).setup();
        screen.pause().resume();   // another app in front for a moment
        BslMeasureActivity measure = screen.get();
        tapWordOnDisc(measure.findViewById(R.id.discView),
                TIMES[HealthUtils.getCurrDescription(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss")).get(0)]);
        Finger.tap(measure.findViewById(R.id.sure_tv));
        BiolandMeter bioland = BiolandMeter.connected(meter.getMac());
        Calendar now = Calendar.getInstance();
        bioland.send(new byte[]{0x55, 14, 0x03, (byte) (now.get(Calendar.YEAR) % 100), (byte) (now.get(Calendar.MONTH) + 1),
                (byte) now.get(Calendar.DAY_OF_MONTH), (byte) now.get(Calendar.HOUR_OF_DAY), (byte) now.get(Calendar.MINUTE), 0, (byte) 140, 0, 0, 0, 0});
        bioland.send(new byte[]{0x55, 5, 0x05, 0, 0});
        LocalServer.until(measure::isFinishing);

        BGlucoseEntity kept = BGlucoseDB.getInstance(app).findLastestBsl(role);
        assertNotNull(kept);
        assertEquals(7.8f, kept.getBsl(), 0f);
    }

    /** A finger's tap on a time of day's word where the disc draws it: 3/8 of its width out from the middle, mid-sector. */
    private static void tapWordOnDisc(View disc, String word) {
        shadowOf(Looper.getMainLooper()).idle();
        int sector = 0;
        while (!word.equals(disc.getContext().getString(BGlucoseEntity.getDescriptionStr(SECTORS[sector])))) sector++;
        double angle = Math.PI / 4 * (sector + 1) - Math.PI / 8;
        int[] at = new int[2];
        disc.getLocationInWindow(at);
        float half = disc.getWidth() / 2f;
        float x = at[0] + half + (float) (Math.cos(angle) * disc.getWidth() * 3 / 8);
        float y = at[1] + half + (float) (Math.sin(angle) * disc.getWidth() * 3 / 8) - 4 * disc.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        disc.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        disc.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** The colour seen behind the view's text: its own background's, over those of its parents while they show through. */
    private static int colourBehind(View view) {
        int seen = Color.TRANSPARENT;
        for (View v = view; v != null && Color.alpha(seen) < 255; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable paint = v.getBackground();
            int colour = paint instanceof ColorDrawable ? ((ColorDrawable) paint).getColor()
                    : paint instanceof GradientDrawable ? ((GradientDrawable) paint).getColor().getDefaultColor()
                    : paint instanceof BitmapDrawable ? ((BitmapDrawable) paint).getBitmap().getPixel(
                            ((BitmapDrawable) paint).getBitmap().getWidth() / 2, ((BitmapDrawable) paint).getBitmap().getHeight() / 2)
                    : Color.TRANSPARENT;
            seen = ColorUtils.compositeColors(seen, colour);
        }
        return seen;
    }

    /** The TextView among the view's children (at any depth) that shows the text. */
    private static TextView wordIn(View within, String text) {
        if (within instanceof TextView && text.contentEquals(((TextView) within).getText())) return (TextView) within;
        for (int i = 0; within instanceof ViewGroup && i < ((ViewGroup) within).getChildCount(); i++) {
            TextView found = wordIn(((ViewGroup) within).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Bluetooth and location on and allowed, and the member's glucose meter kept as the binding dialog keeps it from the meter's broadcast. */
    private BslDevice meterKept(String mac) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BslDevice meter = new BslDevice(app.getString(R.string.bsl_aol_name), app.getString(R.string.bsl_aol_version), "Bioland-BGM");
        meter.setMac(mac);
        meter.setProcotalType(CsBtUtil_v11.Protocal_Type.BiolandBsl.toString());
        DeviceManageTool.getInstance(app).setCommonDevice(DeviceManageTool.TYPE_BLE_BSL_DEVICE, meter);
        return meter;
    }
}
