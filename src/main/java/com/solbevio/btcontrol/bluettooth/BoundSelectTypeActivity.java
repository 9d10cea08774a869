/*
 * Shows a device-type picker for binding health devices and sends each choice to its own binding
 * screen. On every resume, refrshView asks DeviceManageTool and Account which devices are already
 * bound, then disables that tile and shows its bound label. Clicks land in onClick, which starts
 * the matching bind activity; the Wi-Fi scale tile first goes through a location permission
 * request. A QR scan result arriving in onActivityResult is parsed into an OkokCodeEntity. Its
 * MAC, product id and protocol type are kept in fields, and a bind request is sent whose callback,
 * wifiBindCallback, reads those fields back to save the scale and open the home page.
 */
package com.solbevio.btcontrol.bluettooth;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btcontrol.homePage.waterhelp.WifiScaleSelectActivity;
import com.solbevio.btcontrol.jumprope_manager.JumpDataUtil;
import com.solbevio.btcontrol.watermanger.activity.WaterDeviceBindActivity;
import com.solbevio.btcontrol.wifi.WifiProSelectDilog;
import com.solbevio.btcontrol.wifi.utils.ServiceIpOperator;
import com.solbevio.btcontrol.wifi.utils.WifiBroadCastManage;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.OkokCodeEntity;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.BPressDevice;
import com.solbevio.code.model.BslDevice;
import com.solbevio.code.model.watertips.WaterDeviceBean;
import com.solbevio.code.model.wifi.WifiScaleEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonNoBarActivity;
import com.solbevio.community.Utils.SharedPreferencesUnit;
import com.google.zxing.activity.CaptureActivity;

public class BoundSelectTypeActivity extends CommonNoBarActivity {

    /**
     * Intent extra key for a boolean read in onCreate with a default of true; a false value hides
     * the nutrition scale, blood pressure and glucose rows.
     */
    public static final String NUT_SCALE_TAG = "NUT_SCALE_TAG";

    public static final String TAG = "BoundSelectTypeActivity";

    /**
     * Each device type has three views: a FrameLayout tile that takes the click and is disabled
     * once bound, a TextView bound label, and a LinearLayout row that can be hidden as a whole.
     */
    private FrameLayout mWeightFl;//体脂称
    private TextView  mWeightBindTxt;
    private FrameLayout mWifiWeightFl;//wifi体脂称
    private TextView mWifiWeightBindTxt;
    private FrameLayout mJumpProFl;//跳绳
    private TextView mJumpBindTxt;
    private FrameLayout mWaterCupFl;//智能水杯
    private TextView mWaterBindTxt;
    private FrameLayout mBpressFl;//血压计
    private TextView mBpressBindTxt;
    private FrameLayout mBslFl;//血糖仪
    private TextView mBslBindTxt;
    private FrameLayout mNutFl;//营养秤
    private TextView mNurBindTxt;

    private LinearLayout mWeightLl;
    private LinearLayout mWifiWeightLl;
    private LinearLayout mJumpProLl;
    private LinearLayout mWaterCupLl;
    private LinearLayout mBpressLayout;
    private LinearLayout mBslLayout;
    private LinearLayout mNutLayout;

    private WifiProSelectDilog wifiProSelectDilog;

    /**
     * 智能营养秤
     */
    private boolean nutTag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        MobClicKUtils.calEvent(this,"BROWSE_BIND_EVENT");
        setContentSubView(R.layout.activity_bound_select_type);
        // A missing extra counts as true, so callers that do not use startBoundSelectTypeActivity
        // get every row shown.
        nutTag = getIntent().getBooleanExtra(NUT_SCALE_TAG, true);
        initViews();
        setTTsIconVisibity(View.INVISIBLE);
    }


    private void initViews() {
        mWeightLl = findViewById(R.id.weight_ll);
        mWeightFl = findViewById(R.id.weight_fl);
        mWeightBindTxt = findViewById(R.id.weight_bind_txt);
        mWifiWeightLl = findViewById(R.id.wifi_weight_ll);
        mWifiWeightFl = findViewById(R.id.wifi_weight_fl);
        mWifiWeightBindTxt = findViewById(R.id.wifi_weight_bind_txt);
        mJumpProLl = findViewById(R.id.jump_pro_ll);
        mJumpProFl = findViewById(R.id.jump_pro_fl);
        mJumpBindTxt = findViewById(R.id.jump_bind_txt);
        mWaterCupLl = findViewById(R.id.water_cup_ll);
        mWaterCupFl = findViewById(R.id.water_cup_fl);
        mWaterBindTxt = findViewById(R.id.water_bind_txt);
        mBpressLayout=findViewById(R.id.bpressLayout);
        mBpressFl =findViewById(R.id.bpress_fl);
        mBpressBindTxt=findViewById(R.id.bpress_bind_txt);
        mBslLayout=findViewById(R.id.bslLayout);
        mBslFl =findViewById(R.id.bsl_fl);
        mBslBindTxt=findViewById(R.id.bsl_bind_txt);
        mNutLayout=findViewById(R.id.nutLayout);
        mNutFl =findViewById(R.id.nut_fl);
        mNurBindTxt=findViewById(R.id.nur_bind_txt);


        // All tiles route to this activity's onClick. refrshView disables the tiles of bound
        // devices, and a disabled view does not deliver clicks, so a bound type cannot be chosen
        // again.
        mWeightFl.setOnClickListener(this);
        mWifiWeightFl.setOnClickListener(this);
        mJumpProFl.setOnClickListener(this);
        mWaterCupFl.setOnClickListener(this);
        mBpressFl.setOnClickListener(this);
        mBslFl.setOnClickListener(this);
        mNutFl.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate lets a device bound on a child screen show as
        // bound as soon as the user comes back.
        refrshView();
    }

    /**
     * Each device type is looked up in DeviceManageTool under its own type constant and cast to
     * its model class. The Wi-Fi scale comes from Account instead, and the nutrition scale is
     * stored as a MAC string, so it counts as unbound when that string is null or empty.
     */
    private void refrshView() {
        WifiScaleEntity wifiScaleInfo = Account.getInstance(this).getWifiScaleInfo();
        ScaleInfo bleScaleInfo = (ScaleInfo) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);

        String nutMac   = (String) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE);
        BPressDevice device= (BPressDevice) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE);
        BslDevice bslDevice= (BslDevice) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_BSL_DEVICE);
        WaterDeviceBean waterDeviceBean = (WaterDeviceBean) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_PRO_DEVICE);
        WaterDeviceBean waterCupBean = (WaterDeviceBean) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_WATER_DEVICE);

        // A tile is enabled exactly when nothing is bound for its type. The bound label below uses
        // the opposite test, so the two always agree.
        mWeightFl.setEnabled(bleScaleInfo == null);
        mWifiWeightFl.setEnabled(wifiScaleInfo == null);
        mNutFl.setEnabled(TextUtils.isEmpty(nutMac));
        // Rows are only ever hidden here and never set back to visible, which is enough because
        // nutTag is fixed for the life of the activity.
        if (!nutTag) {
            mNutLayout.setVisibility(View.GONE);
        }
        mBpressFl.setEnabled(device ==null);

        if (!nutTag) {
            mBpressLayout.setVisibility(View.GONE);
        }
        mBslFl.setEnabled(bslDevice==null);
        if (!nutTag) {
            mBslLayout.setVisibility(View.GONE);
        }
        mWaterCupFl.setEnabled(waterCupBean == null);
        // The jump rope tile is tied to TYPE_BLE_PRO_DEVICE, while the water cup uses
        // TYPE_BLE_WATER_DEVICE, even though both are read as WaterDeviceBean.
        mJumpProFl.setEnabled(waterDeviceBean == null);

        mWeightBindTxt.setVisibility(bleScaleInfo == null ? View.GONE : View.VISIBLE);
        mWifiWeightBindTxt.setVisibility(wifiScaleInfo == null ? View.GONE : View.VISIBLE);
        mNurBindTxt.setVisibility(TextUtils.isEmpty(nutMac)?View.GONE:View.VISIBLE);
        mBpressBindTxt.setVisibility(device==null?View.GONE:View.VISIBLE);
        mBslBindTxt.setVisibility(bslDevice==null?View.GONE:View.VISIBLE);
        mWaterBindTxt.setVisibility(waterCupBean == null ? View.GONE : View.VISIBLE);
        mJumpBindTxt.setVisibility(waterDeviceBean == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Compares the clicked view by identity against each tile field; a view that matches none does
     * nothing beyond the superclass handling.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view ==mWeightFl) {
            Intent it = new Intent(this, BoundWeightScaleActivity.class);
            startActivity(it);
            MobClicKUtils.calEvent(this,"BIND_BLE_EVENT");
        }else if(view ==mWifiWeightFl){

            // The Wi-Fi scale is not opened directly; toMake opens the selection screen only after
            // location permission is granted.
            toMake();
            MobClicKUtils.calEvent(this,"BIND_WIFI_EVENT");
        }else if(view == mNutFl){
            BoundNutScaleActivity.startBoundNutScaleActivity(this);
        } else if(view ==mBpressFl){
            BPressBoundListActivity.startBPressBoundListActivity(this);
        } else if(view ==mBslFl){
            BslBoundListActivity.startBslBoundListActivity(this);
        } else if(view == mWaterCupFl){
            // Water cup and jump rope share one bind screen. A null second argument is passed for
            // the water cup, and the bean from JumpDataUtil is passed for the jump rope.
            WaterDeviceBindActivity.Companion.toWaterDeviceBindActivity(this,null);
        } else if(view == mJumpProFl){
            WaterDeviceBindActivity.Companion.toWaterDeviceBindActivity(this,JumpDataUtil.INSTANCE.getBindBean());
        }
    }

    /**
     * Asks for fine and coarse location together. On failure nothing happens, so the user simply
     * stays on this picker.
     */
    private void toMake() {
        String[] permistions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        PermistionUtil.INSTANCE.requestPermistion(this, permistions, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                WifiScaleSelectActivity.startWifiScaleSelectActivity(BoundSelectTypeActivity.this);
            }

            @Override
            public void onFailure(String erroMsg) {

            }
        });
    }

    private void showDilog(Dialog dialog) {
        //设置Dialog的宽度为屏幕宽度
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.getWindow().setGravity(Gravity.BOTTOM); //设置靠下方向
        dialog.show();

    }

    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Request code used when the QR scanner is opened for a result. REQ_PERM_CAMERA tags the
     * camera permission request, and INTENT_EXTRA_KEY_QR_SCAN is the extra that holds the scanned
     * text.
     */
    public static final int REQ_QR_CODE = 11002;
    public static final int REQ_PERM_CAMERA = 11003;
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";
    //开启扫码
    private void startQrCode() {
        // 申请权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请相机权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQ_PERM_CAMERA);
            // Stops here so the scanner opens only after onRequestPermissionsResult sees the
            // camera grant and calls this method again.
            return;
        }
        // 二维码扫码
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQ_QR_CODE);
    }


    /**
     * Only REQ_QR_CODE results are handled. A cancelled scan, text without the expected prefix,
     * and a code whose type is not wifibind all end in the same wifi_qr_text1 toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果，绑定wifi秤
        if (requestCode == REQ_QR_CODE) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString(INTENT_EXTRA_KEY_QR_SCAN);
                if(scanResult.contains("okok:")){
                    // Drops the first five characters, the length of "okok:". For example,
                    // okok:{"type":"wifibind",...} leaves just the JSON object for JsonMapper.
                    scanResult = scanResult.substring(5,scanResult.length());
                    OkokCodeEntity okokCodeEntity = JsonMapper.fromJson(scanResult,OkokCodeEntity.class);
                    if(okokCodeEntity.getType().equals("wifibind")){
                        // These three values are stored before the request is sent because
                        // wifiBindCallback reads them back when the response arrives.
                        this.resultMac = okokCodeEntity.getMac();
                        this.resultProduct = okokCodeEntity.getProduct_id()+"";
                        this.wifiTypeCode=okokCodeEntity.getProtocolType();
                        LogUtil.i(TAG,"++ProtocolType+++"+okokCodeEntity.getProtocolType());
                        // The protocol type is also saved in shared preferences under PRO_TYPE,
                        // independent of whether the bind succeeds.
                        SharedPreferencesUnit.getInstance(MyApplication.getContexts()).put("PRO_TYPE", okokCodeEntity.getProtocolType());
                        // The product id is narrowed to int for the request, while the stored
                        // string keeps its full long value for the callback.
                        HttpsHelper.getInstance(this).bindWifiWeight(okokCodeEntity.getMac(),  (int)okokCodeEntity.getProduct_id(), okokCodeEntity.getSharecode(),okokCodeEntity.getProtocolType(),wifiBindCallback);
                    }else{
                        Toast.makeText(this,R.string.wifi_qr_text1, Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(this,R.string.wifi_qr_text1, Toast.LENGTH_SHORT).show();
                }


            } else {
                Toast.makeText(this,R.string.wifi_qr_text1, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled here; a grant retries startQrCode, and a refusal
        // shows a long toast.
        if (requestCode == REQ_PERM_CAMERA) {
            // 摄像头权限申请
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 获取到权限，开启扫码
                startQrCode();
            } else {
                Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Set by onActivityResult and read by wifiBindCallback; they hold the last scanned code's
     * values.
     */
    private String resultMac;
    private int wifiTypeCode;
    private String resultProduct;
    /**
     * 跳转
     */
    public static void startBoundSelectTypeActivity(Context context, boolean nutTag) {
        // Puts nutTag under NUT_SCALE_TAG so onCreate can decide which rows to show.
        Intent intent = new Intent(context, BoundSelectTypeActivity.class);
        intent.putExtra(NUT_SCALE_TAG, nutTag);
        context.startActivity(intent);
    }

    /**
     * Completion handler for the Wi-Fi bind request. Success saves the scale, broadcasts the
     * change and opens NewMainActivity with wifiUpScale set to true.
     */
    HttpsEngine.HttpsCallback wifiBindCallback = new HttpsEngine.HttpsCallback() {
        @Override
        public void onSuccess(Object response) {
            WifiScaleEntity entity = new WifiScaleEntity();
            entity.setMac(resultMac);
            // resultProduct was built as product_id plus an empty string, so parsing it gives back
            // the same number, for example 42 becomes "42" and then 42L.
            entity.setProduct_id(Long.parseLong(resultProduct));
            entity.setType(wifiTypeCode);
            Account.getInstance(BoundSelectTypeActivity.this).setWifiScaleInfo(entity);
            // Broadcasts the new scale info with true so other screens can react to the Wi-Fi
            // scale being bound.
            WifiBroadCastManage.sendScaleInfoBroadCast(BoundSelectTypeActivity.this, true);
            Intent intent = new Intent(BoundSelectTypeActivity.this, NewMainActivity.class);
            intent.putExtra("wifiUpScale", true);
            startActivity(intent);
        }

        @Override
        public void onFailure(String error, int errorCode) {
            LogUtil.i(TAG, "+++msg+++" + error + "+++code++" + errorCode);
            // Error code 499 shows the server message, calls ServiceIpOperator.getBindWifiMessage
            // and then goes to the home page just as success does, but without saving the scale
            // into Account here.
            if(errorCode == 499){
                CustomToast.showToast(getApplicationContext(),error,Toast.LENGTH_SHORT);
                ServiceIpOperator.getBindWifiMessage(BoundSelectTypeActivity.this);
                Intent intent = new Intent(BoundSelectTypeActivity.this, NewMainActivity.class);
                intent.putExtra("wifiUpScale", true);
                startActivity(intent);
            }else{
                // Any other error only shows its message and leaves the user on this screen.
                Toast.makeText(BoundSelectTypeActivity.this,error,Toast.LENGTH_SHORT).show();
            }
        }
    };


    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, and only if one exists.
        if(wifiProSelectDilog != null){
            wifiProSelectDilog.dismiss();
        }
        super.onDestroy();
    }
}
