/*
 * Shows and edits the temperature settings kept in the Account singleton: the unit, the alert
 * value and the alert time. initData works out isShe from the stored unit, and shangeUnitUI then
 * draws all three settings from Account. Clicks on the rows open other activities or bottom popup
 * dialogs. The unit row instead writes the other unit to Account, sends the UNIT_CHANGE broadcast
 * and redraws. The activity is registered with EventBus from onCreate to onDestroy, and a
 * DataEvent of type UPDATE makes it re-read Account and refresh the labels.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.bean.DataEvent;
import com.solbevio.btcontrol.homePage.temperature.utils.Util;
import com.solbevio.btcontrol.homePage.temperature.view.TempBaojingDurationDialog;
import com.solbevio.btcontrol.homePage.temperature.view.TempBaojingTimeDialog;
import com.solbevio.btcontrol.homePage.temperature.view.TempBaojingTimeHuashiDialog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.motion.view.activity.MotionJurisdictionSetActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TempSetActivity extends CommonWhiteActivity {

    /**
     * Action of the broadcast sent on each unit toggle, so receivers can react to the new unit.
     */
    public static final String UNIT_CHANGE = "UNIT_CHANGE";
    public static final String BAOJING_CHANGE = "BAOJING_CHANGE";

    /**
     * The only DataEvent handler type that toUpdateEvent reacts to; any other value is ignored.
     */
    public static final int UPDATE = 1;

    private FrameLayout quanxianFl, deviceFl, baojingFl, baoJingTimeFl;
    private LinearLayout unitLl;
    private TextView sheTv, huaTv, baojingTv, baojingTiemTv;

    /**
     * True only when the stored unit equals the temp_text7 string exactly. initData and the unit
     * toggle keep it in step with Account.
     */
    private boolean isShe;

    /**
     * Anchor view for the popup dialogs, which all show at its bottom edge.
     */
    private LinearLayout tempSetLl;

    public static void startTempSetActivity(Activity activity) {
        activity.startActivity(new Intent(activity, TempSetActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_temp_set_layout, getString(R.string.set));
        initViews();
        // Registering after initViews means an UPDATE event is only handled once the views are
        // bound.
        EventBus.getDefault().register(this);
    }

    private void initViews() {

        quanxianFl = findViewById(R.id.quanxian_fl);
        deviceFl = findViewById(R.id.device_fl);
        baojingFl = findViewById(R.id.baojing_fl);
        unitLl = findViewById(R.id.unit_ll);
        sheTv = findViewById(R.id.unit_she_tv);
        huaTv = findViewById(R.id.unit_hua_tv);
        baojingTv = findViewById(R.id.baojing_value_tv);
        tempSetLl = findViewById(R.id.temp_set_ll);
        baoJingTimeFl = findViewById(R.id.baojing_time_fl);
        baojingTiemTv = findViewById(R.id.baojing_time_tv);


        // The activity itself is the listener, and onOtherClick tells these views apart by
        // identity.
        quanxianFl.setOnClickListener(this);
        deviceFl.setOnClickListener(this);
        baojingFl.setOnClickListener(this);
        unitLl.setOnClickListener(this);
        baoJingTimeFl.setOnClickListener(this);

        // Runs last because it writes into the views found above.
        initData();
    }

    private void initData() {

        // Any stored unit other than the exact temp_text7 string, temp_text7_1 included, leaves
        // isShe false.
        if (Account.getInstance(this).getTempUnit().equals(getString(R.string.temp_text7))) {
            isShe = true;
        } else {
            isShe = false;
        }

        shangeUnitUI(isShe);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toUpdateEvent(DataEvent event) {
        if (event.getHandlerType() == UPDATE) {
            initData();
        }
    }

    /**
     * Besides highlighting the chosen unit, this also refreshes the alert value and alert time
     * labels, so one call redraws every setting.
     */
    private void shangeUnitUI(boolean isShe) {

        if (isShe) {
            sheTv.setBackgroundResource(R.drawable.temp_unit_sheshi_bg);
            huaTv.setBackgroundResource(R.drawable.temp_unit_huashi_no_bg);
            sheTv.setTextColor(getResources().getColor(R.color.white));
            huaTv.setTextColor(getResources().getColor(R.color.temp_color1));
        } else {
            sheTv.setBackgroundResource(R.drawable.temp_unit_sheshi_no_bg);
            huaTv.setBackgroundResource(R.drawable.temp_unit_huashi_bg);
            sheTv.setTextColor(getResources().getColor(R.color.temp_color1));
            huaTv.setTextColor(getResources().getColor(R.color.white));
        }

        float baojingdata = Account.getInstance(this).getTempBaojing();
        // A value of zero or below counts as unset and clears the label. A positive value such as
        // 38.5 goes through Util.getChangeTemp and then into the temp_text35 template.
        if (baojingdata > 0) {
            baojingTv.setText(String.format(getString(R.string.temp_text35), Util.getChangeTemp(this, baojingdata)));
        } else {
            baojingTv.setText("");
        }



        int time = Account.getInstance(this).getTempMindTime();
        // Appending "" turns the int into a String for the temp_text42 template.
        baojingTiemTv.setText(String.format(getString(R.string.temp_text42), time+""));

    }

    @Override
    protected void onOtherClick(View v) {
        if (v == quanxianFl) {
            startActivity(new Intent(this, MotionJurisdictionSetActivity.class));
        } else if (v == deviceFl) {
            // With no stored frame the user is sent to binding; otherwise to the device info
            // screen.
            if (Account.getInstance(this).getTempFrame() == null) {
                TempBindActivity.startTempBindActivity(this);
            } else {
                TempDeviceMsgActivity.startTempDeviceMsgActivity(this);
            }
        } else if (v == unitLl) {
            // Order matters here: Account is written first, then the broadcast goes out, then
            // shangeUnitUI reads the same Account, so the screen and the receivers see the new
            // unit.
            if (isShe) {
                isShe = false;
                Account.getInstance(this).setTempUnit(getString(R.string.temp_text7_1));
            } else {
                isShe = true;
                Account.getInstance(this).setTempUnit(getString(R.string.temp_text7));
            }
            Intent brocastIntent = new Intent();
            brocastIntent.setAction(UNIT_CHANGE);
            sendBroadcast(brocastIntent);
            shangeUnitUI(isShe);
        } else if (v == baojingFl) {

            // The dialog is chosen from the stored unit string, not from isShe; the toggle keeps
            // the two equal.
            if (getString(R.string.temp_text7).equals(Account.getInstance(this).getTempUnit())) {
                TempBaojingTimeDialog baojingTimeDialog = new TempBaojingTimeDialog(this);
                baojingTimeDialog.showAtLocation(tempSetLl, Gravity.BOTTOM, 0, 0);
            } else {
                TempBaojingTimeHuashiDialog huashiDialog = new TempBaojingTimeHuashiDialog(this);
                huashiDialog.showAtLocation(tempSetLl, Gravity.BOTTOM, 0, 0);
            }
        } else if (v == baoJingTimeFl) {
            TempBaojingDurationDialog durationDialog = new TempBaojingDurationDialog(this);
            durationDialog.showAtLocation(tempSetLl, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
