/*
 * Lets the user pick one chip in each of three tag groups, shows the current city from a one-shot
 * AMap location fix, and submits the result through HttpsHelper.slimCreateLabel. In create mode it
 * starts from a new MuLabel for the signed-in account. In edit mode it reuses the label passed in
 * the intent, preselects the matching chips and shows an exit button that resubmits the same
 * labels with the hidden argument set to true. Locating needs both location permissions and an
 * enabled location service; otherwise a permission dialog or a toast appears instead. Clicks
 * arrive through onOtherClick, and a confirm click first copies chips and the privacy flag into
 * muLabel via instanceLableEntity before postLabel sends it, with the outcome broadcast on a
 * LiveDataBus channel.
 */
package com.solbevio.mutual.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;
import com.solbevio.code.view.flowLayout.AutoFlowLayout;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuAccount;
import com.solbevio.mutual.model.MuLabel;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class MuCreateLabelActivity extends CommonWhiteActivity {

    /**
     * The three chip groups: flowWeight maps to bodyLabel, flowGoal to weightLabel and flowLable
     * to attrLabel, both when preselecting in initFlowLayout and when saving in
     * instanceLableEntity.
     */
    AutoFlowLayout flowWeight;
    AutoFlowLayout flowGoal;
    AutoFlowLayout flowLable;
    TextView locationText;

    TextView priviteText;
    LinearLayout priviteLl;
    TextView sureBto ;
    TextView exitBto ;
    private AMapLocationClient mLocationClient;//声明AMapLocationClient类对象

    private Context context;

    public static final String EDIT_STATE = "EDIT_STATE";
    public static final String MU_LABEL = "MU_LABEL";

    boolean isEditState;
    MuLabel muLabel;
    /**
     * True means the location is hidden. It drives the privacy row's text, icon and colour, and is
     * copied into locationHidden only on save.
     */
    boolean priviteTag;

    private static final String TAG = "MuCreateLabelActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentSubView(R.layout.activity_mu_create_label, "");
        // A missing extra means create mode.
        isEditState = getIntent().getBooleanExtra(EDIT_STATE,false);
        flowWeight = findViewById(R.id.flowWeight);
        flowGoal = findViewById(R.id.flowGoal);
        flowLable = findViewById(R.id.flowLable);
        locationText = findViewById(R.id.locationText);
        priviteText =findViewById(R.id.priviteText);
        priviteLl = findViewById(R.id.priviteLL);
        sureBto = findViewById(R.id.sureBto);
        exitBto = findViewById(R.id.exitBto);
        if(isEditState){
            // Edit mode reads the label from the MU_LABEL extra and seeds priviteTag from it, so
            // the privacy row opens in the saved state.
            muLabel = getIntent().getParcelableExtra(MU_LABEL);
            priviteTag = muLabel.isLocationHidden();
            exitBto.setVisibility(View.VISIBLE);
            refrshLoctionView();
        }else{
            exitBto.setVisibility(View.GONE);
            muLabel = new MuLabel();
            // A new label starts visible and owned by the current account; the chip fields stay
            // unset, so no chip is preselected.
            muLabel.setHidden(false);
            muLabel.setAccount(MuAccount.getMyMuAccount(this));
        }
        initFlowLayout();
        priviteLl.setOnClickListener(this);
        priviteText.setOnClickListener(this);
        sureBto.setOnClickListener(this);
        exitBto.setOnClickListener(this);

        // Both coarse and fine location are checked together. Without them, the dialog's agree
        // callback is the only path to the runtime request, so declining leaves the city text
        // unset.
        if(!PermissionUtils.hasSelfPermissions1(this, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)){
            new PermissionDescriptionDialog(MuCreateLabelActivity.this, getString(R.string.enable_location_permissions)
                    , getString(R.string.usage_location_permission_instructions), new PermissionDescriptionDialog.OnOpenResult() {
                @Override
                public void onAgree() {
                    toPermistions();
                }
            });
        }else {
            if (!LocationUtil.isLocServiceEnable(MuCreateLabelActivity.this)){
                showToast("GPS定位未打开，请开启");
            }else {
                startLocation();
            }
        }
    }


    /**
     * Requests both location permissions through PermissionX. Location starts only when every
     * permission is granted; a partial grant does nothing.
     */
    private void toPermistions() {
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if(allGranted){
                    if (!LocationUtil.isLocServiceEnable(MuCreateLabelActivity.this)){
                        showToast("GPS定位未打开，请开启");
                    }else {
                        startLocation();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, for example after the user turns
        // location on in settings. It does not recheck permissions, and startLocation skips the
        // work while a client is still running.
        if (!LocationUtil.isLocServiceEnable(MuCreateLabelActivity.this)){
            showToast("GPS定位未打开，请开启");
        }else {
            startLocation();
        }
    }

    /**
     * Builds a fresh client only when none exists or the current one is not started, so repeated
     * calls from onCreate, the permission callback and onResume do not stack requests.
     */
    void startLocation(){

        if (mLocationClient == null  || !mLocationClient.isStarted()){
            // Privacy consent is set before the client is constructed, because the AMap SDK
            // expects it first.
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this,true);
            // The old client is detached and destroyed before replacement, so a stale instance
            // never delivers to locationListener.
            if (mLocationClient != null) {
                mLocationClient.unRegisterLocationListener(locationListener);
                mLocationClient.onDestroy();
            }
            try {
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            // A single fix with reverse-geocoded address is enough, because the listener only
            // reads getCity.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(locationListener);
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mLocationClient){
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(locationListener);
            mLocationClient.onDestroy();
        }
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                 // Error code 0 marks a successful fix. Any other code leaves the city text as it
                 // was.
                 if (location.getErrorCode() == 0) {
                    String city = location.getCity();//城市信息
                    LogUtil.i(TAG, "onLocationChanged:" + city);
                    // The text view is updated through runOnUiThread, so the update is not bound
                    // to whichever thread the SDK uses for callbacks.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            locationText.setText(city);
                        }
                    });
                }
            }
        }
    };

    /**
     * Each group gets a fixed list of string resources, and a previously saved label from muLabel
     * decides which chip starts selected.
     */
    private void initFlowLayout() {
        int [] weightStr = {R.string.mu_label_weight_little,R.string.mu_label_weight_big};
        initFlowLayout(flowWeight,weightStr,muLabel.getBodyLabel());
        int [] goalStr = {R.string.mu_label_goal_five,R.string.mu_label_goal_ten,R.string.mu_label_goal_thirty,
                R.string.mu_label_goal_fu};
        initFlowLayout(flowGoal,goalStr,muLabel.getWeightLabel());
        int [] lableStr = {R.string.mu_label_proper_la,R.string.mu_label_proper_nai,R.string.mu_label_proper_meng,
                R.string.mu_label_proper_jie,R.string.mu_label_proper_shu,R.string.mu_label_proper_ge};
        initFlowLayout(flowLable,lableStr,muLabel.getAttrLabel());
    }

    /**
     * Inflates one mu_flow_item per resource id. Selection is matched by comparing the resource's
     * text in the current locale with the stored label, so labels are stored as display text.
     */
    private void initFlowLayout(AutoFlowLayout flowLayout,int [] strIds,String selecteds) {
        flowLayout.setLineCenter(true);
        View child;
        for (int i = 0; i < strIds.length ; i++) {
            child = LayoutInflater.from(this).inflate(R.layout.mu_flow_item, null);
            TextView txt = child.findViewById(R.id.text);
            txt.setText(strIds[i]);
            // Example: if selecteds equals the text of mu_label_weight_big, the second chip is
            // marked selected and registered as the group's selected view. An empty or null value
            // selects nothing.
            if(!TextUtils.isEmpty(selecteds) && getString(strIds[i]).equals(selecteds)){
                child.setSelected(true);
                flowLayout.setSelectedView(child);
            }
            flowLayout.addView(child);
        }
    }

    /**
     * Returns the selected chip's text, or "" when the group has no selection; that value is
     * written to the label unchanged.
     */
    public String getFlowStr(AutoFlowLayout autoFlowLayout){
        View selectedView = autoFlowLayout.getSelectedView();
        if(selectedView!=null){
            return ((TextView)selectedView.findViewById(R.id.text)).getText().toString();
        }
        return "";
    }


    /**
     * Starts this screen with a label and mode. Edit mode needs a non-null label, because onCreate
     * reads isLocationHidden from it.
     */
    public static void startMuPerfectInfoActivity(Context context,MuLabel muLabel,boolean isEdit){
        Intent intent = new Intent(context,MuCreateLabelActivity.class);
        intent.putExtra(MU_LABEL,muLabel);
        intent.putExtra(EDIT_STATE,isEdit);
        context.startActivity(intent);
    }


    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Confirm builds the label from the current UI first; only a label whose isInstance() is
        // true is sent, otherwise a toast is shown.
        if(v==sureBto){
            instanceLableEntity();
            if(muLabel.isInstance()){
                // Disabled until the request finishes, so a second tap cannot send a duplicate;
                // onFailure re-enables it.
                sureBto.setEnabled(false);
                postLabel();
            }else{
                showToast(R.string.mu_label_null_toast);
            }
        }else if(v==priviteText||v==priviteLl){
            // Toggling only changes the display here. The label itself is updated on the next
            // confirm.
            priviteTag = !priviteTag;
            refrshLoctionView();
        }else if(v==exitBto){
            toExit();
        }
    }

    /**
     * Sends the stored label fields with the hidden argument true instead of muLabel.isHidden().
     * On success it posts true on MU_BIND_ACTION, opens the welcome screen and closes this one.
     */
    private void toExit() {
        exitBto.setEnabled(false);
        showSwipe();
        HttpsHelper.getInstance(this).slimCreateLabel(muLabel.getBodyLabel(),muLabel.getWeightLabel(),muLabel.getAttrLabel(),
                true,muLabel.getLocationLabel(),
                muLabel.isLocationHidden(), muLabel.isShareFood(),
                new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        dissmisSwipe();
                        LiveDataBus.get().with("MU_BIND_ACTION").postValue(true);
                        MuWelcomeActivity.startMuWelcomeActivity(context);
                        finish();
                    }
                    @Override
                    public void onFailure(String errMessage, int errCode) {
                        showToast(errMessage);
                        exitBto.setEnabled(true);
                        dissmisSwipe();
                    }
                });
    }

    /**
     * Renders priviteTag: when true, it shows the close text and icon and greys the city;
     * otherwise it shows the open text and icon with black city text.
     */
    public void refrshLoctionView(){
        priviteText.setText(priviteTag?R.string.mu_label_location_close:R.string.mu_label_location_open);
        priviteText.setCompoundDrawablesWithIntrinsicBounds(priviteTag?R.mipmap.loaction_close_icon:R.mipmap.loaction_open_icon,0,0,0);
        locationText.setTextColor(priviteTag?getResources().getColor(R.color.text_gray):getResources().getColor(R.color.text_black));
    }


    /**
     * Submits the label built by instanceLableEntity. On success it broadcasts the label on
     * MU_LABEL_ACTION, and on failure it shows the server message and re-enables confirm.
     */
    private void postLabel() {
        showSwipe();
        HttpsHelper.getInstance(this).slimCreateLabel(muLabel.getBodyLabel(),muLabel.getWeightLabel(),muLabel.getAttrLabel(),
                muLabel.isHidden(),muLabel.getLocationLabel(),
                muLabel.isLocationHidden(), muLabel.isShareFood(),
                new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        dissmisSwipe();
                        // 1: created, 2: updated
                        muLabel.setHandlerType(isEditState?2:1);
                        LiveDataBus.get().with("MU_LABEL_ACTION").postValue(muLabel);
                        // Only a newly created label continues to the recommendation screen; an
                        // edit just returns.
                        if(!isEditState){
                            MuRecommendActivity.startMuRecommendActivity(MuCreateLabelActivity.this,muLabel);
                        }
                        finish();
                    }
                    @Override
                    public void onFailure(String errMessage, int errCode) {
                        showToast(errMessage);
                        sureBto.setEnabled(true);
                        dissmisSwipe();
                    }
                });
    }

    /**
     * Copies the three chip selections and the privacy flag into muLabel. It runs just before the
     * isInstance check in onOtherClick.
     */
    private void instanceLableEntity(){
        muLabel.setBodyLabel(getFlowStr(flowWeight));
        muLabel.setWeightLabel(getFlowStr(flowGoal));
        muLabel.setAttrLabel(getFlowStr(flowLable));
        // Every confirm saves the label as not hidden, whatever it was before.
        muLabel.setHidden(false);
        muLabel.setLocationHidden(priviteTag);
        // When location is hidden, the previous locationLabel is kept rather than overwritten. In
        // edit mode, a city saved earlier therefore survives.
        if(!priviteTag){
            muLabel.setLocationLabel(locationText.getText().toString());
        }
    }
}
