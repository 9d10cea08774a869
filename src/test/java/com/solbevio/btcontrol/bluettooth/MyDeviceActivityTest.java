/*
 * Binds a scale through the same HTTP call and local device store that binding uses. It then opens
 * My devices, taps the scale's row into the device detail, checks the product description loaded
 * there, and unbinds the scale through the confirmation dialog. The server's binding records are
 * checked at both ends: one while the scale is bound, none after it is unbound. The list page is
 * then paused and resumed so it reloads, and its list must end empty.
 */
package com.solbevio.btcontrol.bluettooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mine.DeviceActivity;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsAnswer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Finger;
import stubserver.LocalServer;
import stubserver.NewMember;

/** My devices lists the bound scale with its product's description; unbinding it ends the binding here and on the server. */
@RunWith(RobolectricTestRunner.class)
public class MyDeviceActivityTest {

    /**
     * row() finds the scale's row by matching this text against each row's type_mac view.
     */
    private static final String MAC = "C8:47:8C:00:00:51";
    /**
     * Started once for the class and stopped after it.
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
    public void theBoundScaleIsListedDescribedAndUnbound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account id keys the server's binding records that are counted below.
        long account = server.register(app, "13824600001");
        server.addMainMember(app, "Me");
        NewMember.online(app);
        HttpsAnswer checked = new HttpsAnswer();   // bound as BoundWeightScaleActivity binds it
        // The test treats a null msg as a successful check; product id 32 matches the ScaleInfo
        // saved next.
        HttpsHelper.getInstance(app).veriBondDevice(MAC, 32, 0, checked);
        assertNull(checked.await().msg);
        ScaleInfo scale = new ScaleInfo();
        scale.setMac(MAC);
        scale.setProcotalType("OKOK");
        scale.setProduct_id(32);
        // Besides the server record, the scale is saved locally as the common BLE weight scale.
        DeviceManageTool.getInstance(app).setCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE, scale);
        assertEquals(1, server.store().recordsOf(account, "binding/device").size());

        ActivityController<MyDeviceActivity> devices = Robolectric.buildActivity(MyDeviceActivity.class).setup();
        RecyclerView list = devices.get().findViewById(R.id.device_list);
        // The row appears asynchronously, so this polls until it is attached.
        LocalServer.until(() -> row(list) != null);
        Finger.tap(row(list));
        // Under Robolectric the tap only records the intent; the detail activity is built from
        // that intent by hand.
        Intent started = shadowOf(devices.get()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(DeviceActivity.class, started).setup().get();
        ViewGroup description = detail.findViewById(R.id.extra_items);
        LocalServer.until(() -> description.getChildCount() == 2);   // product and service phone
        // The first description row is the product's.
        assertEquals("Bluetooth body-fat scale B1", ((TextView) description.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());

        Finger.tap(detail.findViewById(R.id.unbond_tv));
        // sure_tv is the confirm control of the dialog that the unbind tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv).performClick();
        // The page finishes as soon as the unbind is confirmed, before the server drops the
        // record, which is polled next.
        assertTrue(detail.isFinishing());
        LocalServer.until(() -> server.store().recordsOf(account, "binding/device").isEmpty());
        // Pausing and resuming makes the list page reload, as returning from the detail page
        // would.
        devices.pause().resume();
        LocalServer.until(() -> list.getAdapter().getItemCount() == 0);   // the list's rows are laid out again on the next frame
    }

    /** The list's row of the scale, or null. */
    private static View row(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MAC.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.type_mac)).getText())) return list.getChildAt(i);
        }
        return null;
    }
}
