/*
 * Lets the user pick a daily water goal on a wheel: an automatic entry first, then amounts in
 * steps of 100. Confirming saves the goal for the main role through Account and posts it as an
 * Integer on "WATER_HELP_ACTION", which updates the settings screen behind this one. The back
 * button closes without saving.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.motion.widget.NewWheelView;

import java.util.ArrayList;
import java.util.List;

public class WaterTargetActivity extends SimpleActivity implements View.OnClickListener {
    private static final String TAG = "WaterTargetActivity";
    private ImageButton back;
    private TextView determin;
    public Account account;
    public RoleInfo roleInfo;

    private NewWheelView connect;

    private List<String> values;
    /**
     * A running counter that initData advances by 100 for each of the 20 entries; index 0 shows
     * the automatic label, so the shown numbers run from 1200 at index 1 to 3000 at index 19.
     */
    private int value = 1100;
    /**
     * Stays at 2 (the "1300" entry) when a nonzero stored goal matches no entry's counter value.
     */
    private int slectIndex = 2;
    private LinearLayout titleLl;
    private int waterAims;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_target);
        initView();
        initData();
    }

    public static void startWaterTargetActivity(Context context) {
        context.startActivity(new Intent(context, WaterTargetActivity.class));
    }

    private void initData() {
        roleInfo = Account.getInstance(this).getMainRoleInfo();
        waterAims = Account.getInstance(this).getWaterAims(roleInfo);
        values = new ArrayList<>();
        for (int index = 0; index < 20; index++) {
            if (index == 0)
                values.add(getString(R.string.water_auto_set));
            else
                values.add(value + "");
            // Compares against the counter before it is incremented, so a stored goal of 1500
            // selects index 4, whose label is "1500".
            if (waterAims > 0 && waterAims == value) {
                slectIndex = index;
            }
            value += 100;
        }
        // A stored goal of 0 means automatic and selects the label at index 0.
        if (waterAims == 0)
            slectIndex = 0;
        connect.setOffset(2);
        connect.setItems(values);
        connect.setSeletion(slectIndex);
        connect.setOnWheelViewListener(new NewWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The automatic label maps back to 0; any other item is a plain number string and
                // is parsed.
                if (item.equals(getString(R.string.water_auto_set)))
                    waterAims = 0;
                else
                    waterAims = Integer.valueOf(item);
            }
        });
    }

    private void initView() {
        connect = findViewById(R.id.select_wheel_view_feet);
        back = findViewById(R.id.main_back_ib);
        determin = findViewById(R.id.determine_tv);
        titleLl = findViewById(R.id.title_ll);
        // Top padding clears the status bar, and the fixed 6 adds a small gap below the title.
        titleLl.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);
        back.setOnClickListener(this);
        determin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == back) {
            finish();
        } else if (v == determin) {
            // The goal is saved before it is posted, so the settings screen and storage agree when
            // the observer runs.
            Account.getInstance(WaterTargetActivity.this).setWaterAims(roleInfo, waterAims);
            LiveDataBus.get().with("WATER_HELP_ACTION").setValue(waterAims);
            finish();
        }
    }
}
