/*
 * Form for joining a shop from a scanned QR code. It shows the current time, the code's service
 * and name, and three numeric fields for starting weight, goal weight and an axunge value. The
 * fields are prefilled from the main role's latest stored weight record and its goal. The
 * agreement toggle must be selected and every field must parse as a float before the submit tap
 * sends the values to the server. On success it posts a DoorDetalis event on the EventBus, shows a
 * toast and closes; on failure it shows the server's message.
 */
package com.solbevio.community.service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.DoorDetalis;
import com.solbevio.community.model.DoorQrCode;

import org.greenrobot.eventbus.EventBus;

public class DoorAuthDetalisActivity extends CommonWhiteActivity {

    TextView dateText;
    TextView serviceText;
    TextView doorText;
    EditText initEdit;
    EditText goalEdit;
    EditText axungeEdit;
    TextView agreement1Text;
    TextView sureText;

    public static final String QRCODE="QRCODE";
    /**
     * Parcelable read in onCreate. initWeiget dereferences it, so callers must supply it, which
     * startDoorAuthDetalisActivity does.
     */
    public DoorQrCode qrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_door_auth_detalis, getString(R.string.door_auth_detalis_title));
        qrCode = getIntent().getParcelableExtra(QRCODE);
        initWeiget();
        setEditKeyListener(initEdit);
        setEditKeyListener(goalEdit);
        setEditKeyListener(axungeEdit);
    }

    public static void startDoorAuthDetalisActivity(Context context, DoorQrCode qrCode) {
        Intent intent = new Intent(context, DoorAuthDetalisActivity.class);
        intent.putExtra(QRCODE, qrCode);
        context.startActivity(intent);
    }

    public void setEditKeyListener(EditText editText) {
        // The listener limits typing to digits and '.', but it still allows several dots, as in
        // "1.2.3". Such text fails judgeFloat and is rejected at submit.
        editText.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] chars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', '.'};
                return chars;
            }

            @Override
            public int getInputType() {
                return 3;
            }
        });
    }

    private void initWeiget() {
        dateText = findViewById(R.id.dateText);
        serviceText = findViewById(R.id.serviceText);
        doorText = findViewById(R.id.doorText);
        initEdit = findViewById(R.id.initEdit);
        goalEdit = findViewById(R.id.goalEdit);
        axungeEdit = findViewById(R.id.axungeEdit);
        agreement1Text = findViewById(R.id.agreement1Text);
        sureText = findViewById(R.id.sureText);


        // This timestamp is for display only and is never sent with the join request.
        dateText.setText(TimeUtil.getCurDate("yyyy年MM月dd日 HH:mm"));
        serviceText.setText(qrCode.getService());
        doorText.setText(qrCode.getName());

        RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();
        // Latest weight record for the main role. When none is stored it is null, and the weight
        // and axunge fields stay empty.
        WeightEntity weightEntity = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(roleInfo);

        if (weightEntity != null) {
            initEdit.setText(DecimalFormatUtils.getOne(weightEntity.getWeight()));
        }

        // The goal is prefilled only when it is positive, so an unset goal of 0 leaves the field
        // empty.
        if (roleInfo.getWeight_goal() > 0) {
            goalEdit.setText(DecimalFormatUtils.getOne(roleInfo.getWeight_goal() ));
        }

        if (weightEntity != null && weightEntity.getAxunge() > 0) {
            axungeEdit.setText(DecimalFormatUtils.getOne(weightEntity.getAxunge()));
        }

        // The activity itself is the listener for both views; onOtherClick below handles them.
        agreement1Text.setOnClickListener(this);
        sureText.setOnClickListener(this);
    }

    @Override
    protected void onOtherClick(android.view.View v) {
        super.onOtherClick(v);
        if (agreement1Text == v) {
             // This view's selected state is the agreement flag that validJudge checks, and each
             // tap flips it.
             agreement1Text.setSelected(!agreement1Text.isSelected());
        } else if (sureText == v) {
            // validJudge has already confirmed that all three strings parse, so the
            // Float.parseFloat calls below cannot throw.
            if(validJudge()) {
                final String initWeightStr = initEdit.getText().toString();
                String goalWeightStr = goalEdit.getText().toString();
                String axungeStr = axungeEdit.getText().toString();

                float initWeight = DecimalFormatUtils.getOneFloat(Float.parseFloat(initWeightStr));
                float weightGoal = DecimalFormatUtils.getOneFloat(Float.parseFloat(goalWeightStr));
                float axungeGoal = DecimalFormatUtils.getOneFloat(Float.parseFloat(axungeStr));


                HttpsHelper.getInstance(this).doorJonin(qrCode.getShop_id(), initWeight, weightGoal, axungeGoal, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // The event carries handler type 2 and no other fields set here.
                        // Subscribers on the default EventBus receive it before this screen
                        // closes.
                        DoorDetalis doorDetalis = new DoorDetalis();
                        doorDetalis.setHandlerType(2);
                        EventBus.getDefault().post(doorDetalis);
                        showToast(R.string.door_join_success);
                        onFinish(sureText);
                    }

                    @Override
                    public void onFailure(String result,int tag) {
                        showToast(result);
                    }
                });
            }
        }
    }

    /**
     * The checks run in a fixed order (weight, goal, axunge, agreement), and only the first
     * failure is toasted. For example, an empty goal with the agreement unticked shows only the
     * goal tip.
     */
    public  boolean validJudge() {
        String initWeightStr = initEdit.getText().toString();
        String goalWeightStr = goalEdit.getText().toString();
        String axungeStr = axungeEdit.getText().toString();

        boolean isInitValid = judgeFloat(initWeightStr);
        boolean isGoalValid = judgeFloat(goalWeightStr);
        boolean isAxungeValid = judgeFloat(axungeStr);

        if (!isInitValid) {
            showToast(R.string.door_valid_init_tip);
            return false;
        }

        if (!isGoalValid) {
            showToast(R.string.door_valid_goal_tip);
            return false;
        }

        if (!isAxungeValid) {
            showToast(R.string.door_valid_axunge_tip);
            return false;
        }

        if (!agreement1Text.isSelected()) {
            showToast(R.string.door_auth_agreen_toast);
            return false;
        }

        return true;
    }

    /**
     * Returns false only on NumberFormatException. An empty string throws it and so fails, while
     * ".5" parses as 0.5 and "65." as 65.0.
     */
    public boolean judgeFloat(String string) {
        boolean value = true;
        try {
            Float.parseFloat(string);
        } catch (NumberFormatException e) {
            value = false;
        }

        return value;
    }
}
