/*
 * Shows binding instructions for the BslDevice passed under BSL_DEVICE, titled with its name and
 * version. It picks one of two layouts by comparing the device's version with the
 * bsl_threetoone_version string. The bind button first requests location permission, then checks
 * Bluetooth through BloodBsEngine and the location service. Only when both are on does it open a
 * BslBoundDialog for the device.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.BslBoundDialog;
import com.solbevio.btcontrol.healthy.bt.BloodBsEngine;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.BslDevice;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class BslBoundActivity extends CommonWhiteActivity {
    public static final String BSL_DEVICE="BSL_DEVICE";

    BslBoundDialog boundDialog;

    @BindView(R.id.boundBto)
    TextView boundBto;
    @BindView(R.id.commonLayout)
    LinearLayout commonLayout;
    @BindView(R.id.baijieLayout)
    LinearLayout baijieLayout;

    BslDevice bslDevice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The BSL_DEVICE extra must be set, as startBslBoundActivity does, because its name and
        // version are read right away.
        bslDevice=getIntent().getParcelableExtra(BSL_DEVICE);
        setContentSubView(R.layout.activity_bsl_bound, bslDevice.getName()+" "+bslDevice.getVersion());
        ButterKnife.bind(this);

        // This is an exact string match: only a version equal to the resource shows baijieLayout.
        // Any other version, such as the bsl_aol_version device from the list screen, shows
        // commonLayout.
        if(bslDevice.getVersion().equals(getString(R.string.bsl_threetoone_version))){
            commonLayout.setVisibility(View.GONE);
            baijieLayout.setVisibility(View.VISIBLE);
        }else {
            commonLayout.setVisibility(View.VISIBLE);
            baijieLayout.setVisibility(View.GONE);
        }
    }

    public static void startBslBoundActivity(Context context,BslDevice bslDevice) {
        Intent intent = new Intent(context, BslBoundActivity.class);
        intent.putExtra(BSL_DEVICE,bslDevice);
        context.startActivity(intent);
    }

    @OnClick(R.id.boundBto)
    public void onViewClicked() {
        PermistionUtil.INSTANCE.requestPermistion(this, CSApplication.permistion_location, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                // Bluetooth is checked before location, so with both off only the Bluetooth toast
                // appears.
                boolean isBlueEnable= BloodBsEngine.getInstance(BslBoundActivity.this).isBluetoothEnable();
                boolean isLocEnable=LocationUtil.isLocServiceEnable(BslBoundActivity.this);
                if( !isBlueEnable ){
                    showToast(R.string.bound_open_bluetooth);
                }else if( !isLocEnable){
                    showToast(R.string.locationServiceNotOpen);
                }else{
                    // Each time the checks pass, a new dialog is built and replaces the reference
                    // in boundDialog.
                    boundDialog=new BslBoundDialog(BslBoundActivity.this,bslDevice);
                    boundDialog.showDialog();
                }
            }

            @Override
            public void onFailure(String cancelPermision) {

            }
        });
    }

}
