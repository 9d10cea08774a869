/*
 * Lists two fixed device models, each labelled with its name and version strings. Tapping one
 * builds a BslDevice for that model and opens BslBoundActivity with it. The screen is registered
 * on EventBus from onCreate to onDestroy, and any BslDevice posted on the bus closes it through
 * onFinish.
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
import com.solbevio.code.model.BslDevice;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BslBoundListActivity extends CommonWhiteActivity {

    BslDevice BslDevice;

    @BindView(R.id.aolLayout)
    RelativeLayout aolLayout;
    @BindView(R.id.aolName)
    TextView aolName;
    @BindView(R.id.threeOneLayout)
    RelativeLayout threeOneLayout;
    @BindView(R.id.bjName)
    TextView bjName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentSubView(R.layout.activity_bsl_device_list, getString(R.string.bsl_device));

        ButterKnife.bind(this);

        // Each label is the name and version joined by one space, built from string resources.
        aolName.setText(getString(R.string.bsl_aol_name)+" "+getString(R.string.bsl_aol_version));
        bjName.setText(getString(R.string.bsl_threetoone_name)+" "+getString(R.string.bsl_threetoone_version));

        EventBus.getDefault().register(this);
    }

    public static void startBslBoundListActivity(Context context) {
        Intent intent = new Intent(context, BslBoundListActivity.class);
        // The prepared intent is handed to PermissionDetectionActivity instead of being started
        // here with startActivity.
        PermissionDetectionActivity.Companion.toPermissionDetectionActivityWithIntent(context,intent);
    }

    @OnClick({R.id.aolLayout, R.id.threeOneLayout})
    public void onViewClicked(View view) {
        // Compares identity with the bound layouts to pick the model. Each tap builds a new
        // BslDevice from the name, the version and a fixed third string. A click from any other
        // view does nothing.
        if(view==aolLayout){
            BslDevice =new BslDevice(getString(R.string.bsl_aol_name),getString(R.string.bsl_aol_version),"Bioland-BGM");
            BslBoundActivity.startBslBoundActivity(this, BslDevice);
        }else if(view==threeOneLayout){
            BslDevice =new BslDevice(getString(R.string.bsl_threetoone_name),getString(R.string.bsl_threetoone_version),"BeneCheck-0977");
            BslBoundActivity.startBslBoundActivity(this, BslDevice);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetBslDevice(BslDevice device) {
        // The posted device's content is ignored; any BslDevice event closes the screen, and null
        // is passed to onFinish.
        onFinish(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription begun in onCreate, so a later BslDevice event cannot reach this
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

}
