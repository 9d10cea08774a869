/*
 * Edits one role's vaccine reminder settings: an on/off switch, how many days ahead to remind, and
 * the time of day. Every value is kept in Account per role. Each change writes there, redraws
 * through refrshView, and posts a new BabyVacc on EventBus so subscribers can react. The day and
 * time rows show only while the switch is on, and tapping them opens picker dialogs.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.baby.utis.BabyUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.BabyVacc;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.CommonTimeSelectDialog;
import com.solbevio.code.view.dialog.common.SingleListPickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BabyVaccRemindActivity extends CommonWhiteActivity {


    public static final String CURR_ROLE = "CURR_ROLE";
    /**
     * Role from the CURR_ROLE extra; every Account read and write on this screen is keyed by it.
     */
    RoleInfo roleInfo;
    @BindView(R2.id.switchBto)
    Switch switchBto;
    @BindView(R2.id.dateText)
    TextView dateText;
    @BindView(R2.id.dateLayout)
    LinearLayout dateLayout;
    @BindView(R2.id.timeText)
    TextView timeText;
    @BindView(R2.id.timeLayout)
    LinearLayout timeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_baby_remind, getString(R.string.baby_vaccine_remind));
        ButterKnife.bind(this);
        roleInfo = getIntent().getParcelableExtra(CURR_ROLE);
        refrshView();
        boolean swich = Account.getInstance(this).getVaccSwichState(roleInfo);
        switchBto.setChecked(swich);
        // The listener is attached after setChecked, and isPressed filters out changes not made by
        // touch, so only user taps store a new state.
        switchBto.setOnCheckedChangeListener((btn, isOn) -> {
            if (btn.isPressed()) {
                if (isOn) {
                    Account.getInstance(BabyVaccRemindActivity.this).setVaccSwichState(roleInfo, true);
                    refrshView();
                    EventBus.getDefault().post(new BabyVacc());
                } else {
                    Account.getInstance(BabyVaccRemindActivity.this).setVaccSwichState(roleInfo, false);
                    refrshView();
                    EventBus.getDefault().post(new BabyVacc());
                }
            }
        });

    }

    /**
     * Reads switch, days and time fresh from Account on each call, so it reflects the latest
     * write; when off it only hides the rows and leaves their old text.
     */
    public void refrshView() {
        boolean swich = Account.getInstance(this).getVaccSwichState(roleInfo);
        int day = Account.getInstance(this).getVaccBeforDay(roleInfo);
        String time = Account.getInstance(this).getVaccTime(roleInfo);
        if (swich) {
            dateLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.VISIBLE);
            dateText.setText(BabyUtils.getVaccRemindBeferDay(this, day));
            timeText.setText(time);
        } else {
            dateLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
        }
    }

    public static void startBabyVaccRemindActivity(Context context, RoleInfo roleInfo) {
        Intent intent = new Intent(context, BabyVaccRemindActivity.class);
        intent.putExtra(CURR_ROLE, roleInfo);
        context.startActivity(intent);
    }

    @OnClick({R2.id.dateLayout, R2.id.timeLayout})
    public void onViewClicked(View view) {
        if (view == dateLayout) {
            SingleListPickerDialog mDialog = new SingleListPickerDialog(this,
                    getString(R.string.baby_vaccine_remind_date),
                    0,
                    getDateStr(),
                    0,
                    dateText.getText().toString(),
                    new SingleListPickerDialog.Callback() {
                        @Override
                        public void onItemSelected(int itemIndex) {
                            // Index maps to days as 7 minus index, following getDateStr's order:
                            // index 0 stores 7, index 6 stores 1, and the last entry, index 7,
                            // stores 0.
                            Account.getInstance(BabyVaccRemindActivity.this).setVaccBeforDay(roleInfo, (7 - itemIndex));
                            refrshView();
                            EventBus.getDefault().post(new BabyVacc());
                        }
                    });
            mDialog.show();

        } else if (view == timeLayout) {
            // Expects timeText to hold "hour:minute"; the row is clickable only while visible,
            // when refrshView has filled it from the stored time.
            int currHour = Integer.parseInt(timeText.getText().toString().split(":")[0]);
            int currMinute = Integer.parseInt(timeText.getText().toString().split(":")[1]);
            CommonTimeSelectDialog dialog = new CommonTimeSelectDialog(BabyVaccRemindActivity.this,
                    0,
                    currHour, currMinute, getString(R.string.baby_vaccine_remind_time),
                    true,
                    new CommonTimeSelectDialog.Callback() {
                        @Override
                        public void onOk(int hour, int minute) {
                            // Pads single digits, so hour 9 and minute 5 become "09:05", keeping
                            // the "HH:mm" form that the parser above reads back.
                            String time = (hour < 10 ? ("0" + hour) : hour) + ":" + (minute < 10 ? ("0" + minute) : minute);
                            Account.getInstance(BabyVaccRemindActivity.this).setVaccTime(roleInfo, time);
                            refrshView();
                            EventBus.getDefault().post(new BabyVacc());
                        }

                        // Cancel leaves the stored time untouched.
                        @Override
                        public void onCancel() {

                        }
                    });
            dialog.show();
        }
    }

    /**
     * Builds eight entries: seven day counts from 7 down to 1, then one final entry, in the order
     * the index mapping in the date picker relies on.
     */
    public List<String> getDateStr() {
        List<String> list = new ArrayList<>();
        for (int i = 7; i > 0; i--) {
            list.add(getString(R.string.baby_vaccine_day_tip, i));
        }
        list.add(getString(R.string.baby_vaccine_dang));
        return list;
    }
}
