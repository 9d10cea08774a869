package com.solbevio.community.service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;
import com.solbevio.community.model.DoorDetalis;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows a joined shop: the values at joining, change since then, the plan, chat with an unread
 * count, and unbinding.
 */
public class DoorDetalisActivity extends CommonWhiteActivity {

    TextView dateText;
    TextView serviceText;
    TextView doorText;
    TextView initText;
    TextView goalText;
    TextView axungeText;
    TextView weightStateText;
    CustomTextView weightValueText;
    TextView weightUnitText;
    TextView axungeStateText;
    CustomTextView axungeValueText;
    TextView axungeUnitText;
    TextView planText;
    TextView coachText;

    TextView personChatNumber;
    LinearLayout chatLayout;

    public static final String DOOR_DETALIS = "DOOR_DETALIS";
    private DoorDetalis doorDetalis;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_door_detalis, getString(R.string.door_detalis_title), R.string.unbound);

        doorDetalis = getIntent().getParcelableExtra(DOOR_DETALIS);

        initWeiget();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the unread badge reflects chats read in CampChatActivity.
        loadUnread();
    }

    private void initWeiget() {
        dateText = findViewById(R.id.dateText);
        serviceText = findViewById(R.id.serviceText);
        doorText = findViewById(R.id.doorText);
        initText = findViewById(R.id.initText);
        goalText = findViewById(R.id.goalText);
        axungeText = findViewById(R.id.axungeText);
        weightStateText = findViewById(R.id.weightStateText);
        weightValueText = findViewById(R.id.weightValueText);
        weightUnitText = findViewById(R.id.weightUnitText);
        axungeStateText = findViewById(R.id.axungeStateText);
        axungeValueText = findViewById(R.id.axungeValueText);
        axungeUnitText = findViewById(R.id.axungeUnitText);
        planText = findViewById(R.id.planText);
        coachText = findViewById(R.id.coachText);
        personChatNumber = findViewById(R.id.personChatNumber);
        chatLayout = findViewById(R.id.chatLayout);

        dateText.setText(TimeUtil.dateFormatChange(doorDetalis.getAddTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));
        serviceText.setText(doorDetalis.getService());
        doorText.setText(doorDetalis.getShopName());
        // These values are labelled in kilograms whatever unit the user has chosen.
        weightUnitText.setText(getString(R.string.kilo));
        axungeUnitText.setText(getString(R.string.kilo));
        initText.setText(doorDetalis.getWeightInit() + getString(R.string.kilo));
        goalText.setText(doorDetalis.getWeightGoal() + getString(R.string.kilo));
        axungeText.setText(doorDetalis.getAxunge() + "%");
        // Type 1 computes the weight change and type 2 the fat mass change.
        refreshStateText(weightValueText, weightStateText, 1);
        refreshStateText(axungeValueText, axungeStateText, 2);
        coachText.setText(doorDetalis.getShopName());

        planText.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
    }

    /**
     * Without a measurement taken at or after the join time, both views keep their layout text.
     */
    public void refreshStateText(CustomTextView textView, TextView uinitView, int type) {
        WeightEntity weightEntity = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(Account.getInstance(this).getMainRoleInfo());
        if (weightEntity == null) {
            return;
        }
        long entityTimestamp = TimeUtil.getTimestamp(weightEntity.getMeasure_time());
        long initTimestamp = TimeUtil.getTimestamp(doorDetalis.getAddTime());

        // Measurements taken before joining the shop are ignored
        if (entityTimestamp < initTimestamp) {
            weightEntity = null;
        }

        if (weightEntity == null) {
            return;
        }

        float value = 0f;
        if (type == 1) {
            // A negative value means weight lost since joining. For example, 70.4 - 72.0 = -1.6 is
            // shown as 1.6 with the loss label.
            value = weightEntity.getWeight() - doorDetalis.getWeightInit();
        } else {
            if (weightEntity.getAxunge() > 0) {
                // Fat mass in kg, now minus at joining. For example, 70 kg at 25% is 17.5 and 72
                // kg at 26% is 18.72, giving -1.22, a loss. Without a positive current fat value
                // the change stays 0.
                value = weightEntity.getWeight() * weightEntity.getAxunge() / 100 - (doorDetalis.getWeightInit() * doorDetalis.getAxunge() / 100);
            }
        }

        // Zero is shown as "- -". Otherwise only the magnitude is shown, and the direction goes to
        // the state label.
        textView.setText(value == 0 ? "- -" : DecimalFormatUtils.getOne(Math.abs(value)));
        // Zero counts as a loss. The suffix marks weight or fat.
        uinitView.setText((value <= 0 ? getString(R.string.state_loss) : getString(R.string.state_add)) + (type == 1 ? "重" : "脂"));
    }

    public static void startDoorDetalisActivity(Context context, DoorDetalis request) {
        Intent intent = new Intent(context, DoorDetalisActivity.class);
        intent.putExtra(DOOR_DETALIS, request);
        context.startActivity(intent);
    }

    private void loadUnread() {
        HttpsHelper.getInstance(this).doorUnread(doorDetalis.getShopId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // The response must be an Integer, since any other type throws ClassCastException
                // here.
                int count = (int) o;
                personChatNumber.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                personChatNumber.setText(count + "");
            }

            @Override
            public void onFailure(String result,int tag) {

            }
        });
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        if (v == planText) {
            DoorPlanActivity.startDoorPlanActivity(this, doorDetalis);
        } else if (v == chatLayout) {
            CampChatActivity.startCampChatActivity(this, doorDetalis);
        }
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        // Leaving the shop happens only after the user confirms in this dialog.
        TwoOptionMsgDialog.Builder builder = new TwoOptionMsgDialog.Builder(this);
        builder.setTitle(R.string.door_exit_binding_tip);
        builder.setCallback(new TwoOptionMsgDialog.Callback() {
            @Override
            public void onOk() {
                exitDoor();
            }

            @Override
            public void onCancel() {

            }
        });

        builder.create().show();
    }

    public void exitDoor() {
        HttpsHelper.getInstance(this).doorExit(doorDetalis.getShopId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                showToast(R.string.door_exit_success);
                // Handler type 1 tells EventBus subscribers this shop was left. The join screen
                // posts 2.
                doorDetalis.setHandlerType(1);
                EventBus.getDefault().post(doorDetalis);
                onFinish(null);
            }

            @Override
            public void onFailure(String result,int tag) {

            }
        });
    }

}
