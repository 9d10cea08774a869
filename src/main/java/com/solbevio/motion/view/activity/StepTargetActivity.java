/*
 * Lets the user pick a daily step goal from a wheel of 25 values, 1000 to 25000 in steps of 1000,
 * preselected to the role's current goal. On confirm it sends the goal through
 * RoleLogic.updateRole. initView must run before initData, because initData configures the wheel
 * that initView looks up. Confirm uses the last wheel selection, or the stored goal if the wheel
 * never reported one. The screen closes only after the update succeeds.
 */
package com.solbevio.motion.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.btcontrol.account.role.RoleLogic;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.motion.R;
import com.solbevio.motion.widget.NewWheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StepTargetActivity extends SimpleActivity implements View.OnClickListener {


    private static final String TAG = "StepTargetActivity";

    private NewWheelView connect;
    private TextView title, determin;
    private ImageButton back;
    /**
     * Holds the last item reported by the wheel listener; stays null until a selection event
     * arrives.
     */
    private String currentValue;

    private LinearLayout titleLl;

    public RoleInfo roleInfo;
    public Account account;
    /**
     * The role's current step goal, loaded in initData and used as the fallback value on confirm.
     */
    private int step;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_target);
        initView();
        initData();

    }

    public static void toStepTargetActivity(Context context) {
        Intent intent = new Intent(context, StepTargetActivity.class);
        context.startActivity(intent);
    }

    private void initData() {
        account = Account.getInstance(this);
        roleInfo = account.getRoleInfo();
        step = roleInfo.getStep_goal();

        List<String> itemsFirst = new ArrayList<>();
        int index = 0;
        // Trace: a goal of 7000 matches at i = 6, so the wheel opens on "7000". A goal of 0, one
        // above 25000, or one that is not a multiple of 1000 leaves index 0, which is "1000".
        int startIndex = 1000;
        for (int i = 0; i < 25; i++) {
            itemsFirst.add("" + startIndex);
            if (step != 0 && step == startIndex) {
                index = i;
            }
            startIndex += 1000;
        }
        connect.setOffset(2);
        connect.setItems(itemsFirst);
        connect.setSeletion(index);
        connect.setOnWheelViewListener(new NewWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                currentValue = item;
            }
        });

    }

    private void initView() {
        connect = findViewById(R.id.select_wheel_view_feet);
        back = findViewById(R.id.main_back_ib);
        title = findViewById(R.id.title_name);
        determin = findViewById(R.id.determine_tv);
        titleLl = findViewById(R.id.title_ll);
        titleLl.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        ScreenUtils.setScreenFullStyle(this, 0xffffffff);

        back.setOnClickListener(this);
        determin.setOnClickListener(this);

        title.setText(getString(R.string.step_target));

    }

    @Override
    public void onClick(View v) {
        if (v == back) {
            finish();
        } else if (v == determin) {
            // Without a wheel event, the stored goal is submitted unchanged as a string.
            if (TextUtils.isEmpty(currentValue)) {
                currentValue = "" + step;
            }
            // Every wheel item and the fallback are decimal digit strings, so Integer.valueOf
            // parses them directly.
            changeValue(Integer.valueOf(currentValue));

        }
    }

    /**
     * Sends only the step_goal field, with RoleLogic's toasts turned off. On failure the result is
     * only logged and the activity stays open.
     */
    public void changeValue(int value) {
        LogUtil.i(TAG, "+currentValue+++" + value);
        Map<String, Object> jsonObject = new HashMap<String, Object>();
        jsonObject.put("step_goal", value);
        RoleLogic roleLogic = new RoleLogic(StepTargetActivity.this);
        roleLogic.setShowToast(false);
        roleLogic.updateRole(jsonObject, roleInfo, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.i(TAG, "+onSuccess+++" + result.toString());
                finish();

            }

            @Override
            public void onFailure(String message, int code) {
                LogUtil.i(TAG, "++onFailure++" + message + "++code++" + code);
            }
        });
    }
}
