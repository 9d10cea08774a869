/*
 * Shows the binding steps for one blood-pressure monitor passed in the launch intent, and when the
 * bind button is tapped, checks permission and radio state before opening a binding dialog.
 * onCreate reads the device, titles the screen with its name and model, and picks the step image.
 * The click handler asks for location permission, then requires both Bluetooth and location
 * services to be on before BpressBoundDialog takes over.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.BpressBoundDialog;
import com.solbevio.btcontrol.healthy.bt.BloodBpEngine;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.BPressDevice;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class BPressBoundActivity extends CommonWhiteActivity {

    /**
     * Intent extra key; onCreate expects a parcelable device under it, which
     * startBPressBoundActivity puts there.
     */
    public static final String BPRESS_DEVICE = "BPRESS_DEVICE";

    @BindView(R.id.boundBto)
    TextView boundBto;
    @BindView(R.id.step1Image)
    ImageView step1Image;

    BPressDevice bPressDevice;
    BpressBoundDialog boundDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No null check follows, so the activity must be started with this extra set or the next
        // line fails.
        bPressDevice = getIntent().getParcelableExtra(BPRESS_DEVICE);
        setContentSubView(R.layout.activity_bprss_bound, bPressDevice.getName() + " " + bPressDevice.getNoStr());
        ButterKnife.bind(this);
        // Only a model string equal to bpress_blt_wbp202 swaps in a different first-step picture;
        // every other model keeps the layout's default image.
        if (bPressDevice.getNoStr().equals(getString ( R.string.bpress_blt_wbp202))) {
            step1Image.setImageResource(R.mipmap.bp_bound_blt_step1);
        }
    }

    public static void startBPressBoundActivity (Context context, BPressDevice device) {
        Intent intent = new Intent(context, BPressBoundActivity.class);
        intent.putExtra(BPRESS_DEVICE, device);
        context.startActivity(intent);
    }

    @OnClick(R.id.boundBto)
    public void onViewClicked() {
        // The body runs only after location permission is granted; onFailure does nothing, so a
        // denial leaves the screen unchanged.
        PermistionUtil.INSTANCE.requestPermistion(this, CSApplication.permistion_location, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                boolean isBluetoothEnable = BloodBpEngine.getInstance(BPressBoundActivity.this).isBluetoothEnable();
                boolean isOpenLoc = LocationUtil.isLocServiceEnable(BPressBoundActivity.this);
                // Bluetooth is checked before location, so with both off only the Bluetooth toast
                // shows.
                if (!isBluetoothEnable) {
                    showToast(R.string.bound_open_bluetooth);
                    return;
                }
                if (!isOpenLoc){
                    showToast(R.string.locationServiceNotOpen);
                    return;
                }
                boundDialog = new BpressBoundDialog(BPressBoundActivity.this, bPressDevice);
                boundDialog.showDialog();
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}
