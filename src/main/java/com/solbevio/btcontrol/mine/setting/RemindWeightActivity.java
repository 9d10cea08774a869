/*
 * Shows up to three weight reminders for the current account, loaded from the local
 * RemindWeightDB, one record per row. Each row shows a time, a repeat label, a sun or moon icon
 * and an on/off switch. Turning a switch flips the record's is_open flag, cancels and re-registers
 * its alarm through AlarmUtil, saves the record, then uploads the account's full reminder list
 * through HttpsHelper. Tapping a row records its slot in timeId and opens RemindTimeActivity. The
 * result comes back through onActivityResult into onTimeSelect, which replaces the record for that
 * slot, so a row click has to come before its result.
 */
package com.solbevio.btcontrol.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.RemindWeightDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.RemindeWeightTimeInfo;
import com.solbevio.code.model.watertips.WaterRemindBean;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.Utils.AlarmUtil;

import java.util.ArrayList;

public class RemindWeightActivity extends CommonActivity implements CompoundButton.OnCheckedChangeListener {
    private RemindWeightDB remindWeightDBUtil;
    private HttpsHelper mHttpsBusiness;
    /**
     * Records read from the database for the account when the screen is built; only the first
     * three are shown.
     */
    private ArrayList<RemindeWeightTimeInfo> startTimeInfos;
    /**
     * Full list read again after each save in OnChanged and sent to the server, so the upload
     * carries the saved state.
     */
    private ArrayList<RemindeWeightTimeInfo> endTimeInfos;
    private Viewholder mViewholder;
    /**
     * Slot index 0 to 2 of the row being edited; it is set in onOtherClick and read in
     * onTimeSelect to pick which of one, two or three to replace.
     */
    private int timeId = 0;
    /**
     * 0 shows the weight layout and 1 shows the drink layout, as applied in changeTab.
     */
    private int tab = 0;
    /**
     * Records bound to rows 1, 2 and 3; they stay null when the database holds fewer records.
     * OnChanged and onOtherClick check two and three for null but use one directly, so row 1 needs
     * at least one stored record.
     */
    private RemindeWeightTimeInfo one;
    private RemindeWeightTimeInfo two;
    private RemindeWeightTimeInfo three;
    private WaterViewholder wViewholder;
    private TabViewholder tabViewholder;
    private String normalStartTime = "08:00";
    private String normalEndTime = "21:00";
    private int normalDuration = 30;
    private WaterRemindBean waterLocalRemind;
    /**
     * The activity itself, passed to AlarmUtil to register and cancel alarm broadcasts.
     */
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.new_activity_remind, getResources().getColor(R.color.background_color), R.string.notification_alert, R.string.settingWeightEditer);
        getRightTextView().setVisibility(View.INVISIBLE);
        setTextColor(BitmapFactory.decodeResource(getResources(), R.mipmap.global_operation_common_back_icon), getResources().getColor(R.color.family_title), getResources().getColor(R.color.family_title));
        mContext = this;
        // Builds the view holders and binds the stored reminders; this may also re-register alarms
        // and upload the list through initAlarm.
        initView();
    }

    /**
     * Switches between the weight tab (0) and the drink tab (1) by showing one layout and hiding
     * the other, then rebinds the weight rows through initView. It returns early if either layout
     * is missing from the current content view.
     */
    private void changeTab(int tab) {
        this.tab = tab;
        LinearLayout weightLayout = findViewById(R.id.activity_weight);
        ScrollView drinkView = findViewById(R.id.activity_drink);
        if (weightLayout == null || drinkView == null) {
            return;
        }
        weightLayout.setVisibility(this.tab == 0 ? View.VISIBLE : View.GONE);
        drinkView.setVisibility(this.tab == 1 ? View.VISIBLE : View.GONE);
        if(tabViewholder != null){
            tabViewholder.weightTab.setBackground(this.tab == 0 ? getDrawable(R.drawable.shape_rectangle_white_bg_radius6dp) : null);
            tabViewholder.waterTab.setTypeface(null,this.tab == 0 ? Typeface.BOLD : Typeface.NORMAL);
            tabViewholder.waterTab.setBackground(this.tab == 1 ? getDrawable(R.drawable.shape_rectangle_white_bg_radius6dp) : null);
            tabViewholder.waterTab.setTypeface(null,this.tab == 1 ? Typeface.BOLD : Typeface.NORMAL);
        }
        initView();
    }

    /**
     * The tab holder is created only once; the weight rows are rebound on every call.
     */
    private void initView() {
        if (tabViewholder == null)
            tabViewholder = new TabViewholder();
        initWeightView();
    }

    private void initWaterView() {

    }

    /**
     * Looks up every row view again on each call, so it can run repeatedly, for example from
     * changeTab. It registers this activity as click and checked listener, then fills the rows
     * from the database.
     */
    private void initWeightView() {
        remindWeightDBUtil = RemindWeightDB.getInstance(this);
        if (mViewholder == null)
            mViewholder = new Viewholder();
        mViewholder.item1 = findViewById(R.id.remind_weight_item_1);
        mViewholder.item2 = findViewById(R.id.remind_weight_item_2);
        mViewholder.item3 = findViewById(R.id.remind_weight_item_3);
        mViewholder.time1 = findViewById(R.id.remind_weight_time_1);
        mViewholder.time2 = findViewById(R.id.remind_weight_time_2);
        mViewholder.time3 = findViewById(R.id.remind_weight_time_3);
        mViewholder.state1 = findViewById(R.id.remind_weight_state_1);
        mViewholder.state2 = findViewById(R.id.remind_weight_state_2);
        mViewholder.state3 = findViewById(R.id.remind_weight_state_3);
        mViewholder.switch1 = findViewById(R.id.remind_weight_switch_1);
        mViewholder.switch2 = findViewById(R.id.remind_weight_switch_2);
        mViewholder.switch3 = findViewById(R.id.remind_weight_switch_3);

        mViewholder.editer1 = findViewById(R.id.show_editer_1);
        mViewholder.editer2 = findViewById(R.id.show_editer_2);
        mViewholder.editer3 = findViewById(R.id.show_editer_3);

        mViewholder.fristTime = findViewById(R.id.first_time_tips_tv);
        mViewholder.secondTime = findViewById(R.id.second_time_tips_tv);
        mViewholder.thirdTime = findViewById(R.id.third_time_tips_tv);

        mViewholder.item1.setOnClickListener(this);
        mViewholder.item2.setOnClickListener(this);
        mViewholder.item3.setOnClickListener(this);

        mViewholder.switch1.setOnCheckedChangeListener(this);
        mViewholder.switch2.setOnCheckedChangeListener(this);
        mViewholder.switch3.setOnCheckedChangeListener(this);

        // This must be assigned before initAlarmState, because initAlarm calls OnChanged, which
        // saves and uploads through mHttpsBusiness.
        mHttpsBusiness = HttpsHelper.getInstance(this);
        initAlarmState();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills rows in order from the account's stored records: a size of 1 fills row 1, 2 fills rows
     * 1 and 2, and 3 or more fills all three rows and ignores any extra records. A null or empty
     * list leaves the rows and one/two/three as they were.
     */
    private void initAlarmState() {
        startTimeInfos = remindWeightDBUtil.findWeightRemindAllByAccountId(Account.getInstance(this).getAccountInfo().getId());
        if (null != startTimeInfos) {
            if (startTimeInfos.size() == 1) {
                one = startTimeInfos.get(0);
                initAlarm(one, mViewholder.time1, mViewholder.state1, mViewholder.switch1, mViewholder.item1);
            }
            if (startTimeInfos.size() == 2) {
                one = startTimeInfos.get(0);
                initAlarm(one, mViewholder.time1, mViewholder.state1, mViewholder.switch1, mViewholder.item1);
                two = startTimeInfos.get(1);
                initAlarm(two, mViewholder.time2, mViewholder.state2, mViewholder.switch2, mViewholder.item2);
            }
            if (startTimeInfos.size() >= 3) {
                one = startTimeInfos.get(0);
                initAlarm(one, mViewholder.time1, mViewholder.state1, mViewholder.switch1, mViewholder.item1);
                two = startTimeInfos.get(1);
                initAlarm(two, mViewholder.time2, mViewholder.state2, mViewholder.switch2, mViewholder.item2);
                three = startTimeInfos.get(2);
                initAlarm(three, mViewholder.time3, mViewholder.state3, mViewholder.switch3, mViewholder.item3);
            }
        }
    }

    /**
     * Draws one record into a row: its time, a day or night icon, the switch state, the row's
     * opacity and a repeat label. When a switch is passed, it also runs OnChanged so the alarm and
     * the stored record match the flag. OnChanged calls back here with a null switch, which ends
     * the recursion.
     */
    private void initAlarm(RemindeWeightTimeInfo startTimeInfo, TextView time, TextView state, Switch mSwitch, RelativeLayout mlayout) {
        StringBuilder builder = new StringBuilder();
        time.setText(startTimeInfo.getRemind_time());
        // The hour is the text before the first ':'; a non-numeric hour makes Integer.valueOf
        // throw NumberFormatException.
        int hour = Integer.valueOf(startTimeInfo.getRemind_time().split(":")[0]);
        // night hours show the moon icon, day hours the sun icon
        if (hour < 6 || hour >= 18) {
            // The icon view is chosen by comparing the passed TextView by identity against the
            // three time views.
            if (time == mViewholder.time1){
                mViewholder.fristTime.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.moon_icon));
            }else if (time == mViewholder.time2){
                mViewholder.secondTime.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.moon_icon));
            }else if (time == mViewholder.time3){
                mViewholder.thirdTime.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.moon_icon));
            }
        }else {
            if (time == mViewholder.time1){
                mViewholder.fristTime.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.sun_icon));
            }else if (time == mViewholder.time2){
                mViewholder.secondTime.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.sun_icon));
            }else if (time == mViewholder.time3){
                mViewholder.thirdTime.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.sun_icon));
            }
        }
        // A closed record unchecks the switch, runs OnChanged(false) to cancel its alarm and save
        // it, shows the close text and dims the row to half opacity.
        if (startTimeInfo.getIs_open() == 0) {
            if (mSwitch != null){
                // setChecked here is not a user press, so onCheckedChanged skips it; OnChanged is
                // called directly on the next line instead.
                mSwitch.setChecked(false);
                OnChanged(mSwitch, false);
            }
            state.setText(getString(R.string.close));
            mlayout.setAlpha(0.5f);
        } else {
            if (mSwitch != null){
                mSwitch.setChecked(true);
                OnChanged(mSwitch, true);
            }
            mlayout.setAlpha(1.0f);
            // The label is chosen by priority: once_open first, then sat_open as every day, then
            // mon_open with sat_open 0 as Monday to Friday. Any other combination leaves the label
            // empty.
            if (startTimeInfo.getOnce_open() == 1) {
                builder.append(" ").append(getString(R.string.justOne));
            } else if (startTimeInfo.getSat_open() == 1) {
                builder.append(" ").append(getString(R.string.everyDay));
            } else if (startTimeInfo.getMon_open() == 1 && startTimeInfo.getSat_open() == 0) {
                builder.append(" ").append(getString(R.string.monToFri));
            }
            state.setText(builder.toString());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The isPressed check passes only user taps. Without it, the setChecked calls in initAlarm
        // would reach OnChanged a second time on every bind.
        if (buttonView.isPressed()) {
            OnChanged(buttonView, isChecked);
        }
    }

    /**
     * For the row whose switch changed, sets is_open and cancels the alarm for the record id. When
     * turning on, it re-sends the alarm with the once flag and time, and cancelling first avoids a
     * duplicate for the same id. It then redraws the row, saves the record, and uploads the
     * account's full list.
     */
    public void OnChanged(CompoundButton buttonView, boolean isChecked) {
        RemindeWeightTimeInfo remindeWeightTimeInfo = null;
        if (buttonView == mViewholder.switch1) {
            remindeWeightTimeInfo = one;
            if (isChecked) {
                remindeWeightTimeInfo.setIs_open(1);
                AlarmUtil.cancleAlarmBroadcast(mContext, one.getId());
                AlarmUtil.sendAlarmBroadcast(mContext, one.getId(), remindeWeightTimeInfo.getOnce_open(), remindeWeightTimeInfo.getRemind_time());
            } else {
                remindeWeightTimeInfo.setIs_open(0);
                AlarmUtil.cancleAlarmBroadcast(mContext, one.getId());
            }
            // A null switch makes initAlarm only redraw, so it does not call OnChanged again.
            initAlarm(remindeWeightTimeInfo, mViewholder.time1, mViewholder.state1, null, mViewholder.item1);
        } else if (buttonView == mViewholder.switch2) {
            remindeWeightTimeInfo = two;
            if (remindeWeightTimeInfo == null) {
                return;
            }
            if (isChecked) {
                remindeWeightTimeInfo.setIs_open(1);
                AlarmUtil.cancleAlarmBroadcast(mContext, two.getId());
                AlarmUtil.sendAlarmBroadcast(mContext, two.getId(), remindeWeightTimeInfo.getOnce_open(), remindeWeightTimeInfo.getRemind_time());
            } else {
                remindeWeightTimeInfo.setIs_open(0);
                AlarmUtil.cancleAlarmBroadcast(mContext, two.getId());
            }
            initAlarm(remindeWeightTimeInfo, mViewholder.time2, mViewholder.state2, null, mViewholder.item2);
        } else if (buttonView == mViewholder.switch3) {
            remindeWeightTimeInfo = three;
            if (remindeWeightTimeInfo == null) {
                return;
            }
            if (isChecked) {
                remindeWeightTimeInfo.setIs_open(1);
                AlarmUtil.cancleAlarmBroadcast(mContext, three.getId());
                AlarmUtil.sendAlarmBroadcast(mContext, three.getId(), remindeWeightTimeInfo.getOnce_open(), remindeWeightTimeInfo.getRemind_time());
            } else {
                remindeWeightTimeInfo.setIs_open(0);
                AlarmUtil.cancleAlarmBroadcast(mContext, three.getId());
            }
            initAlarm(remindeWeightTimeInfo, mViewholder.time3, mViewholder.state3, null, mViewholder.item3);
        }
        remindWeightDBUtil.modifyWeightRemind(remindeWeightTimeInfo);

        // The list is read back after the save so the upload includes this change. Both callbacks
        // are empty, so a failed upload is neither retried nor reported.
        endTimeInfos = remindWeightDBUtil.findWeightRemindAllByAccountId(Account.getInstance(this).getAccountInfo().getId());
        mHttpsBusiness.updateRemind(endTimeInfos, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onFailure(String error, int errorCode) {

            }
        });
    }

    /**
     * Rows 2 and 3 react only when they have a record. timeId is set before the editor opens so
     * that onTimeSelect later updates the same slot.
     */
    @Override
    public void onOtherClick(View v) {
        String onceOpen = getString(R.string.justOne);
        if (v == mViewholder.item1) {
            timeId = 0;
            toEditWeight(mViewholder.time1.getText().toString(), mViewholder.state1.getText().toString(), one.getIs_open());
        } else if (v == mViewholder.item2 && two != null) {
            timeId = 1;
            toEditWeight(mViewholder.time2.getText().toString(), mViewholder.state2.getText().toString(), two.getIs_open());
        } else if (v == mViewholder.item3 && three != null) {
            timeId = 2;
            toEditWeight(mViewholder.time3.getText().toString(), mViewholder.state3.getText().toString(), three.getIs_open());
        }
    }

    private void toEditWeight(String time, String state, int open) {
        // An empty label, shown for an open record with no matching repeat flags, is sent to the
        // editor as the once-only option.
        showTimeSelectDialog(time, state.length() == 0 ? getString(R.string.justOne) : state, open);
    }

    private void showTimeSelectDialog(String time, String state, int open) {
        Intent intent = new Intent(this, RemindTimeActivity.class);
        // REORDER_TO_FRONT brings an existing RemindTimeActivity forward instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("time", time);
        intent.putExtra("state", state);
        intent.putExtra("open", open);
        // The time, state and open extras use the same keys that onActivityResult reads back.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result is applied, whatever the request or result code; a missing open
        // extra defaults to 1, meaning switched on.
        if (data != null) {
            String time = data.getStringExtra("time");
            String state = data.getStringExtra("state");
            int open = data.getIntExtra("open", 1);
            onTimeSelect(time, state, open);
        }
    }

    /**
     * Builds a new record rather than editing the old one, so only the account id, time, open
     * flag, the day flags set here and the slot's id are set. The state string is matched against
     * the same three labels initAlarm shows: once sets once_open, every day sets all seven day
     * flags, and Monday to Friday sets five. A label matching none of these sets no day flags.
     */
    public void onTimeSelect(String time, String state, int open) {
        RemindeWeightTimeInfo remindeWeightTimeInfo = new RemindeWeightTimeInfo();
        remindeWeightTimeInfo.setAccount_id(Account.getInstance(this).getAccountInfo().getId());
        remindeWeightTimeInfo.setRemind_time(time);
        remindeWeightTimeInfo.setIs_open(open);
        if(state.equals(getString(R.string.justOne))){
            remindeWeightTimeInfo.setOnce_open(1);
        }else if (state.equals(getString(R.string.everyDay))){
            remindeWeightTimeInfo.setMon_open(1);
            remindeWeightTimeInfo.setTue_open(1);
            remindeWeightTimeInfo.setWed_open(1);
            remindeWeightTimeInfo.setThu_open(1);
            remindeWeightTimeInfo.setFri_open(1);
            remindeWeightTimeInfo.setSat_open(1);
            remindeWeightTimeInfo.setSun_open(1);
        }else if (state.equals(getString(R.string.monToFri))){
            remindeWeightTimeInfo.setMon_open(1);
            remindeWeightTimeInfo.setTue_open(1);
            remindeWeightTimeInfo.setWed_open(1);
            remindeWeightTimeInfo.setThu_open(1);
            remindeWeightTimeInfo.setFri_open(1);
        }
        // The slot's id is copied so that the save updates the same database row and the alarm
        // keeps the same id. Passing the real switch makes initAlarm run OnChanged, which
        // reschedules, saves and uploads before the save below.
        switch (timeId) {
            case 0:
                remindeWeightTimeInfo.setId(one.getId());
                one = remindeWeightTimeInfo;
                initAlarm(remindeWeightTimeInfo, mViewholder.time1, mViewholder.state1, mViewholder.switch1, mViewholder.item1);
                break;
            case 1:
                remindeWeightTimeInfo.setId(two.getId());
                two = remindeWeightTimeInfo;
                initAlarm(remindeWeightTimeInfo, mViewholder.time2, mViewholder.state2, mViewholder.switch2, mViewholder.item2);
                break;
            case 2:
                remindeWeightTimeInfo.setId(three.getId());
                three = remindeWeightTimeInfo;
                initAlarm(remindeWeightTimeInfo, mViewholder.time3, mViewholder.state3, mViewholder.switch3, mViewholder.item3);
                break;
        }
        remindWeightDBUtil.modifyWeightRemind(remindeWeightTimeInfo);
    }

    @Override
    protected void onRightClick() {
        super.onRightClick();
        if (getString(R.string.weight_remind).equals(getRightTextView().getText().toString())) {
            getRightTextView().setText(getResources().getText(R.string.weight_remind_canle));
            mViewholder.editer1.setVisibility(View.VISIBLE);
            mViewholder.editer2.setVisibility(View.VISIBLE);
            mViewholder.editer3.setVisibility(View.VISIBLE);
            mViewholder.switch1.setVisibility(View.GONE);
            mViewholder.switch2.setVisibility(View.GONE);
            mViewholder.switch3.setVisibility(View.GONE);
        } else {
            getRightTextView().setText(getResources().getText(R.string.weight_remind));
            mViewholder.editer1.setVisibility(View.GONE);
            mViewholder.editer2.setVisibility(View.GONE);
            mViewholder.editer3.setVisibility(View.GONE);
            mViewholder.switch1.setVisibility(View.VISIBLE);
            mViewholder.switch2.setVisibility(View.VISIBLE);
            mViewholder.switch3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Views of the three rows, where index 1 to 3 matches one/two/three and timeId 0 to 2;
     * fristTime, secondTime and thirdTime hold each row's sun or moon icon.
     */
    private class Viewholder {
        RelativeLayout item1;
        RelativeLayout item2;
        RelativeLayout item3;
        TextView time1;
        TextView time2;
        TextView time3;
        TextView state1;
        TextView state2;
        TextView state3;
        Switch switch1;
        Switch switch2;
        Switch switch3;
        LinearLayout editer1;
        LinearLayout editer2;
        LinearLayout editer3;
        ImageView fristTime;
        ImageView secondTime;
        ImageView thirdTime;
    }

    /**
     * The two tab labels whose background and typeface changeTab updates.
     */
    private class TabViewholder {
        TextView weightTab;
        TextView waterTab;
    }

    private class WaterViewholder {
        TextView statrt_time_tv;
        TextView end_time_tv;
        TextView duration_time_tv;
        TextView voice_tv;
        Switch open_close_switch;
        Switch duration_switch;
        Switch porint_switch;
        TextView tips_tv;
        TextView add_time_tv;
    }

}
