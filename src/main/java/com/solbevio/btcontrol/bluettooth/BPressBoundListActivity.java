/*
 * Lists two blood-pressure monitor models and starts BPressBoundActivity with a device description
 * for the row that was tapped. The list registers on the default EventBus for its lifetime and
 * closes itself when any BPressDevice event arrives on the main thread.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.code.model.BPressDevice;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BPressBoundListActivity extends CommonWhiteActivity {

    @BindView(R.id.aolLayout)
    RelativeLayout aolLayout;
    @BindView(R.id.aolName)
    TextView aolName;
    @BindView(R.id.bltLayout)
    RelativeLayout bltLayout;
    @BindView(R.id.bltName)
    TextView bltName;

    BPressDevice bPressDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bprss_device_list, getString(R.string.bpress_device));
        ButterKnife.bind(this);
        // Each row label joins the brand and model strings with a space, the same pair that
        // becomes the device name and model in onViewClicked.
        aolName.setText(getString(R.string.bpress_aol_name) + " " + getString(R.string.bpress_aol_a666b));
        bltName.setText(getString(R.string.bpress_blt_name) + " " + getString(R.string.bpress_blt_wbp202));
        EventBus.getDefault().register(this);
    }

    public static void startBPressBoundListActivity (Context context) {
        Intent intent = new Intent(context, BPressBoundListActivity.class);
        // The intent is handed to PermissionDetectionActivity rather than started here, so that
        // activity decides when the list opens.
        PermissionDetectionActivity.Companion.toPermissionDetectionActivityWithIntent(context, intent);
    }

    /**
     * Despite the method name, any posted BPressDevice finishes the list, whatever device it
     * carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(BPressDevice device) {
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.aolLayout, R.id.bltLayout})
    public void onViewClicked(View view) {
        if (view == aolLayout) {
            // The middle argument is a fixed type string for each row; the third is the model
            // string that BPressBoundActivity compares to choose its step image.
            bPressDevice = new BPressDevice ( getString( R.string.bpress_aol_name), "Bioland-BPM", getString(R.string.bpress_aol_a666b));
            BPressBoundActivity.startBPressBoundActivity(BPressBoundListActivity.this, bPressDevice);
        } else if (view== bltLayout) {
            bPressDevice = new BPressDevice ( getString( R.string.bpress_blt_name), "BLT_WBP", getString(R.string.bpress_blt_wbp202));
            BPressBoundActivity.startBPressBoundActivity(BPressBoundListActivity.this, bPressDevice);
        }
    }
}
