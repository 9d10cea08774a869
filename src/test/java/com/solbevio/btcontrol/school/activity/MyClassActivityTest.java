/*
 * Walks a whole school flow against the local server. An account and a member are set up, a
 * weighing is stored and uploaded, and Bluetooth, location and permissions are prepared for a rope
 * already bound by its address. The QR result then goes to CodeHelp to start joining. Screens that
 * Robolectric only records as started are built from their intents through waitForActivity.
 * Service starts are fed to a JumpRopeService controller by deliverUntil, so rope commands run in
 * the order the screens sent them. The rope's side of GATT is played through the shadow's
 * callback, with the service built in connect and frames built in count. The second test takes the
 * path of a phone with no listed child, ending on the verification screen.
 */
package com.solbevio.btcontrol.school.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.CodeHelp;
import com.solbevio.btcontrol.jumprope_manager.Control;
import com.solbevio.btcontrol.jumprope_manager.JumpRopeService;
import com.solbevio.btcontrol.jumprope_manager.activity.JumpingPropActivity;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsAnswer;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.mutual.utils.ShareDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import stubserver.ControlWord;
import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/**
 * School tasks: a parent scans the class code, finds the child the teacher listed under her phone
 * and joins the class with a member; the class page lists the classmates and today's homework, which is
 * done on the bound rope (two groups of 50 jumps, counted over GATT) and submitted, the group's result shared by its Share word; the class's body
 * and sport data then show that member's weighing and the groups done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.solbevio.code.MyApplication.class, qualifiers = "w411dp-h891dp")   // a phone's screen: the class data shows all its cards
public class MyClassActivityTest {

    /**
     * The bound rope's address: saved as the bound device and used again to find the remote device
     * whose GATT the app opens.
     */
    private static final String ROPE = "C8:FD:19:61:0B:08";
    private static LocalServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created in the first group's loop and reused for every command deliverUntil hands it.
     */
    private ServiceController<JumpRopeService> service;

    @BeforeClass
    public static void start() throws Exception {
        server = LocalServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void classJoinedByItsCodeAndARopeHomeworkDoneAndSubmitted() throws Exception {
        // Every media source reports 1000 ms of duration and no preparation delay, so sounds the
        // screens play can prepare and finish.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server.register(app, "13930000401");   // the parent of Tom Li in the class stubs/data/school_classes.json lists
        NewMember.online(app);
        RoleLogic roles = new RoleLogic(app);
        RoleInfo tom = roles.getDefault();
        tom.setNickname("Tom");
        tom.setHeight(140);
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, tom, added);
        // await blocks until the answer arrives; non-null data means the member was added.
        assertNotNull(added.await().data);
        RoleInfo role = Account.getInstance(app).getRoleInfo();
        WeightEntity weighing = new WeightEntity();   // weighed on the scale and uploaded
        weighing.setMtype("weight");
        weighing.setAccount_id(role.getAccount_id());
        weighing.setRole_id(role.getId());
        weighing.setWeight(35.5f);
        weighing.setBmi(18.1f);
        weighing.setWeight_time(TimeUtil.getCurDateAndTime());
        // Saved locally and uploaded, so the class body data later has this 35.5 kg weighing to
        // show.
        WeightDataDB.getInstance(app).create(weighing);
        List<PutBase> up = new ArrayList<>();
        up.add(weighing);
        HttpsAnswer uploaded = new HttpsAnswer();
        HttpsHelper.getInstance(app).updateData(up, uploaded);
        // A null msg from the upload's answer is taken as success.
        assertNull(uploaded.await().msg);
        // Bluetooth and location permissions are granted, GPS is enabled and the adapter is on, as
        // a rope connection needs.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Account.getInstance(app).setIsGetDeviceMac(true);
        Account.getInstance(app).setJumpProDevice("{\"name\":\"HEAD-NT930-08\",\"mac\":\"" + ROPE + "\"}");   // bound before

        // the class code scanned
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The scanner's result as CodeHelp reads it from its result extra: a prefixed JSON with
        // the type and class_id.
        Intent scanned = new Intent().putExtra(CodeHelp.INTENT_EXTRA_KEY_QR_SCAN, "okok:{\"type\":\"schoolsport\",\"class_id\":3201}");
        // Called directly with the scan request code and RESULT_OK, as the scanning screen's
        // result would arrive.
        new CodeHelp(host).onActivityResult(CodeHelp.REQ_QR_CODE, Activity.RESULT_OK, scanned);
        Intent joinIntent = waitForActivity(host);
        JoinClassActivity join = Robolectric.buildActivity(JoinClassActivity.class, joinIntent).setup().get();
        assertEquals("Tom Li", ((TextView) join.findViewById(R.id.student_name_et)).getText().toString());
        join.findViewById(R.id.join_class_bt).performClick();
        // The join screen finishes once the server accepts the join.
        LocalServer.until(join::isFinishing);

        MyClassActivity myClass = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        LocalServer.until(() -> "Class 3-2".contentEquals(((TextView) myClass.findViewById(R.id.class_name_tv)).getText()));
        LocalServer.until(() -> ((ViewGroup) myClass.findViewById(R.id.student_list)).getChildCount() == 2);   // Tom and Lucy
        Finger.tap(myClass.findViewById(R.id.go_to_task_tv));
        ActivityController<MyTaskActivity> taskPage = Robolectric.buildActivity(MyTaskActivity.class, shadowOf(myClass).getNextStartedActivity()).setup();
        MyTaskActivity tasks = taskPage.get();
        ViewGroup taskList = tasks.findViewById(R.id.task_list);
        // One task: today's homework.
        LocalServer.until(() -> taskList.getChildCount() == 1);

        // the homework on the rope: connected by the task page, two groups of 50
        service = Robolectric.buildService(JumpRopeService.class).create();
        // Both stay null until the first group connects; the second group reuses the same GATT and
        // characteristic.
        BluetoothGatt gatt = null;
        BluetoothGattCharacteristic notify = null;
        for (int group = 1; group <= 2; group++) {
            if (group == 2) {   // back on the task list, which shows the group done
                CharSequence before = ((TextView) taskList.getChildAt(0).findViewById(R.id.state_tv)).getText();
                // Pause and resume make the task page reload, so its state text moves on from what
                // it showed before.
                taskPage.pause().resume();
                LocalServer.until(() -> !before.toString().contentEquals(((TextView) taskList.getChildAt(0).findViewById(R.id.state_tv)).getText()));
            }
            taskList.getChildAt(0).findViewById(R.id.do_task_bt).performClick();
            DoTaskActivity doTask = Robolectric.buildActivity(DoTaskActivity.class, shadowOf(tasks).getNextStartedActivity()).setup().get();
            if (gatt == null) {
                // Runs the screens' queued service starts up to and including the connect command,
                // after which the service has asked for a GATT.
                deliverUntil(Control.CONNECT_DEVICE);
                BluetoothDevice rope = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ROPE);
                // The shadow device lists a GATT once a connection has been asked of it.
                LocalServer.until(() -> !shadowOf(rope).getBluetoothGatts().isEmpty());
                gatt = CsBtUtil_v11.getInstance().getGatt();
                notify = connect(gatt);
            }
            byte[] power = {0x02, 80};   // the rope answers the battery poll: the task page sees it connected
            // The bytes are both set on the characteristic and passed to the callback, so code
            // reading either one sees the same value.
            notify.setValue(power);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, power);
            shadowOf(Looper.getMainLooper()).idle();
            doTask.findViewById(R.id.start_bt).performClick();
            JumpingPropActivity jumping = Robolectric.buildActivity(JumpingPropActivity.class, waitForActivity(doTask)).setup().get();
            // Runs commands up to the start-count command; only after it do the count frames below
            // reach a counting screen.
            deliverUntil(Control.START_COUNT_JUMP_PROPE);
            for (int t = 1; t <= 5; t++) count(gatt, notify, t * 6, t * 10);   // reaching 50 ends the group
            // Reaching 50 makes the screens send a reset; once it has run, the group is closed and
            // the result page is started.
            deliverUntil(Control.RESET);
            Intent result = waitForActivity(doTask);
            // The do-task screen's next start after the group is the group-complete page.
            assertEquals(TaskGroupCompleteActivity.class.getName(), result.getComponent().getClassName());
            if (group == 2) {   // the group's result page, shared by its Share word
                TaskGroupCompleteActivity done = Robolectric.buildActivity(TaskGroupCompleteActivity.class, result).setup().get();
                View share = done.findViewById(R.id.share_icon);
                Finger.tap(ControlWord.of(share, app.getString(R.string.share)));
                LocalServer.until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
            }
        }
        long account = role.getAccount_id();
        // One record per group, so 2 after two groups.
        assertEquals(2, server.store().recordsOf(account, "school/homework/record").size());
        assertEquals(1, server.store().recordsOf(account, "school/homework/finish").size());   // the day's homework done

        // the class data: the member's weighing, and the groups done
        Finger.tap(myClass.findViewById(R.id.class_body_data_ll));
        Activity body = Robolectric.buildActivity(ClassBodyDataActivity.class, waitForActivity(myClass)).setup().get();
        // texts wraps each text in bars, so |35.5| matches only a view whose whole text is 35.5.
        LocalServer.until(() -> texts(body.getWindow().getDecorView()).contains("|35.5|"));
        Finger.tap(myClass.findViewById(R.id.class_sport_data_ll));
        Activity sport = Robolectric.buildActivity(ClassSportDataActivity.class, waitForActivity(myClass)).setup().get();
        LocalServer.until(() -> texts(sport.getWindow().getDecorView()).contains("|100|"));   // jumps in all
    }

    @Test
    public void aPhoneWithNoChildInTheClassIsAskedToVerifyAnother() throws Exception {
        server.register(app, "13930000409");   // no student of the class lists this phone
        RoleLogic roles = new RoleLogic(app);
        RoleInfo child = roles.getDefault();
        child.setNickname("Amy");
        HttpsAnswer added = new HttpsAnswer();
        roles.add(0, child, added);
        assertNotNull(added.await().data);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Intent scanned = new Intent().putExtra(CodeHelp.INTENT_EXTRA_KEY_QR_SCAN, "okok:{\"type\":\"schoolsport\",\"class_id\":3201}");
        new CodeHelp(host).onActivityResult(CodeHelp.REQ_QR_CODE, Activity.RESULT_OK, scanned);
        Intent next = waitForActivity(host);
        assertEquals(JoinClassCheckActivity.class.getName(), next.getComponent().getClassName());
        JoinClassCheckActivity check = Robolectric.buildActivity(JoinClassCheckActivity.class, next).setup().get();
        ((TextView) check.findViewById(R.id.register_other_phone_number)).setText("13930000402");   // the phone the teacher listed
        TextView getCode = check.findViewById(R.id.register_other_get_verification);
        getCode.performClick();
        // The button is disabled on the tap itself, before any answer arrives.
        assertFalse(getCode.isEnabled());
        // the class found under that phone, the code is asked of the SMS SDK, whose stand-in has no service
        LocalServer.until(() -> ShadowToast.getLatestToast() != null
                && texts(ShadowToast.getLatestToast().getView()).contains("|The SMS verification service is not available|"));
        LocalServer.until(getCode::isEnabled);   // the button comes back in a runnable of its own, after the toast
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        // Bars around each text let contains match whole texts only; the children of a ViewGroup
        // follow in child order, depth first.
        if (v instanceof TextView) out.append('|').append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    private BluetoothGattCharacteristic connect(BluetoothGatt gatt) {
        // The rope's primary service, with a notifying characteristic for the frames and a
        // writable characteristic beside it.
        BluetoothGattService ropeService = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        // The standard client configuration descriptor, which a client writes to turn
        // notifications on.
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        ropeService.addCharacteristic(notify);
        ropeService.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        // Added before the connection callback, so the service discovery that follows a connection
        // finds it.
        shadowOf(gatt).addDiscoverableService(ropeService);
        // Reports a successful connection as the stack would; idle runs what the app posts in
        // answer.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        return notify;
    }

    private static Intent waitForActivity(Activity from) throws InterruptedException {
        // Polls because many starts follow network answers or posted work; getNextStartedActivity
        // then removes the start, so the next wait sees a new one.
        LocalServer.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Hands the rope service the commands the screens send it, in order, until this one. */
    private void deliverUntil(Control last) throws InterruptedException {
        // Up to 400 rounds of 100 ms looper time and 10 ms sleep, about 40 s of app time, before
        // failing.
        for (int i = 0; i < 400; i++) {
            Intent sent = shadowOf(app).getNextStartedService();
            if (sent == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            } else if (JumpRopeService.class.getName().equals(sent.getComponent().getClassName())) {
                service.withIntent(sent).startCommand(0, 1);
                shadowOf(Looper.getMainLooper()).idle();
                // The command is the serializable value under the action key of the bundle under
                // the bundle key, compared by identity with the one waited for.
                if (last == sent.getBundleExtra(JumpRopeService.Companion.getJUMP_BUNDLE_KEY())
                        .getSerializable(JumpRopeService.Companion.getJUMP_ACTION_KEY())) return;
            }
        }
        throw new AssertionError("the screens never sent " + last);
    }

    /** A live count frame: 0x04, state, seconds, jumps, speed, trips, rope, calories (little-endian). */
    private static void count(BluetoothGatt gatt, BluetoothGattCharacteristic notify, int seconds, int jumps) {
        // For t = 3: seconds 18 gives 18,0; jumps 30 gives 30,0 in both the jumps and rope fields;
        // speed is 100, trips 0, and calories 30 / 10 = 3.
        byte[] frame = {0x04, 1, (byte) seconds, (byte) (seconds >> 8), (byte) jumps, (byte) (jumps >> 8), 100, 0, 0, 0,
                (byte) jumps, (byte) (jumps >> 8), (byte) (jumps / 10), 0};
        notify.setValue(frame);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, frame);
        // A second of looper time after each frame lets any timers the screen runs between counts
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
