/*
 * Drives the Wi‑Fi weighing screen through four display states held in currState: waiting,
 * measuring, timed out and showing a weight. Entering the wait state starts a background countdown
 * whose messages, posted through timeHandler on the main thread, move the screen to measuring
 * after five seconds and to the timeout layout at sixty. A broadcast carrying the measured weight
 * stops that countdown. It then either saves the record and opens the report screen at once, or
 * first shows the value for confirmation. Closing the screen unregisters the receiver, stops the
 * arrow animation and asks the server to unlock the scale.
 */
package com.solbevio.btcontrol.wifi;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.ReportActivity;
import com.solbevio.btcontrol.wifi.utils.ServiceIpOperator;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.wifi.WifiWeightEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.WaveView;
import com.solbevio.code.view.activity.CommonNoBarActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class WifiUpScaleActivity extends CommonNoBarActivity {
    /**
     * Message codes for timeHandler: TIME_END is sent when the countdown reaches zero, and
     * TIME_FIVE_TYPE five seconds after it starts.
     */
    private static final int TIME_END = 1;
    private static final int TIME_FIVE_TYPE = 2;
    /**
     * Holds one of the CurrState constants; refreshState shows the layout matching it, and
     * onBackPressed lets the user leave only while it is wait.
     */
    private int currState = CurrState.wait;
    private AnimationDrawable animationDrawable;

    @BindView(R.id.user_logo_clv)
    CircleImageView user_logo_clv;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.jiantou)
    ImageView jiantou;
    @BindView(R.id.jiantouScale)
    ImageView jiantouScale;
    @BindView(R.id.state1Layout)
    LinearLayout state1Layout;
    @BindView(R.id.state2Value)
    TextView state2Value;
    @BindView(R.id.state2Layout)
    FrameLayout state2Layout;
    @BindView(R.id.stateAnim)
    WaveView stateAnim;
    @BindView(R.id.state3AgainBto)
    TextView state3AgainBto;
    @BindView(R.id.state3Layout)
    LinearLayout state3Layout;
    @BindView(R.id.state4Value)
    TextView state4Value;
    @BindView(R.id.state4Unit)
    TextView state4Unit;
    @BindView(R.id.state4KonwBto)
    TextView state4KonwBto;
    @BindView(R.id.state4Layout)
    LinearLayout state4Layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_wifi_up_scale);
        ButterKnife.bind(this);

        EventBus.getDefault().post("WIFI_ISHAVE");

        ImageLoad.setIcon(this,user_logo_clv,Account.getInstance(this).getRoleInfo().getIcon_image_path(),R.mipmap.default_head_image);
        user_name.setText(Account.getInstance(this).getRoleInfo().getNickname());

        // The screen starts in the wait state, so this call also begins the wave, the arrow
        // animation and the 60 second countdown; the receiver registered next is unregistered in
        // onDestroy.
        refreshState();
        registerBroadCast();

        state3AgainBto.setOnClickListener(this);
        state4KonwBto.setOnClickListener(this);
    }

    /**
     * Runs on the main thread: it sets stopSchedule so the countdown loop exits at its next check
     * and keeps the entity in weightEntity. When getR1() is above zero it saves and reports at
     * once; otherwise it shows the type4 layout with the value and waits for state4KonwBto.
     */
    private BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("WifiUpScaleActivity", "接收到wifi数据");
            if(intent.getAction().equals("WIFI_CURR_WEIGHT_ACTION")){
                stopSchedule = true;
                WifiWeightEntity wifiWeightEntity = intent.getParcelableExtra("currWeight");
                weightEntity =   wifiWeightEntity.getWeightEntity();
                if(weightEntity.getR1() > 0){
                    addNewRoleData(weightEntity,Account.getInstance(WifiUpScaleActivity.this).getRoleInfo());
                }else{
                    currState = CurrState.type4;
                    refreshState();
                    setState4Value();
                }
            }
        }
    };

    /**
     * Only WIFI_CURR_WEIGHT_ACTION is listened for; on Android 13 and later the receiver is
     * registered as not exported, so broadcasts from other apps do not reach it.
     */
    private void registerBroadCast(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("WIFI_CURR_WEIGHT_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wifiReceiver,filter,Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wifiReceiver,filter);
        }
    }

    /**
     * Set by the broadcast receiver; setState4Value and the state4KonwBto handler read it, so they
     * rely on a weight having arrived first.
     */
    private WeightEntity weightEntity;
    public void setResultOk(){
        Intent intent = new Intent();
        intent.putExtra("wifiEntity",weightEntity);
        setResult(Activity.RESULT_OK,intent);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Retry from the timeout layout returns to wait, which restarts the wave, the arrow and a
        // fresh countdown.
        if(v == state3AgainBto){
            currState = CurrState.wait;
            refreshState();
        }else if(v == state4KonwBto){
            // Confirms the weight shown in the type4 layout and saves it the same way as a reading
            // whose getR1() is above zero.
            addNewRoleData(weightEntity,Account.getInstance(this).getRoleInfo());
        }
    }

    /**
     * Stores the role on the account, fills in the fat fields from the weight and role, and saves
     * the entity to the local database. It then opens ReportActivity with that entity and closes
     * this screen; REORDER_TO_FRONT brings an existing ReportActivity forward instead of stacking
     * a new one.
     */
    private void addNewRoleData(WeightEntity weightEntity,RoleInfo roleInfo){
        MobClicKUtils.calEvent(this,"WIFI_UPSCALE_SUCCESS");
        Account.getInstance(this).setRoleInfo(roleInfo);
        WeighDataParser.create(this).fillFatWithSmoothImpedance(weightEntity,roleInfo);
        WeightDataDB.getInstance(this).create(weightEntity);

        Intent intent = new Intent(this,ReportActivity.class);
        intent.putExtra("weight",weightEntity);
        intent.putExtra("check_badge",true);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    public void setState4Value(){
        // Converts the weight with the entity's scale property into the user's chosen unit, and
        // the label comes from the same utility, so value and unit stay in step.
        state4Value.setText(StandardUtil.getWeightExchangeValue(this,weightEntity.getWeight(),"",weightEntity.getScaleproperty()));
        state4Unit.setText(StandardUtil.getWeightExchangeUnit(this));
    }

    private ObjectAnimator arrowAnimator;

    /**
     * Moves the arrow down 30 dp and back once per second without end. Each call cancels the
     * previous animator before starting a new one on the same view.
     */
    private void startAnimation(){
        if(arrowAnimator != null){
            arrowAnimator.cancel();
        }
        ObjectAnimator import_animator = ObjectAnimator.ofFloat(jiantou, "translationY",
                0, ViewUtil.dip2px(this,30),0);
        import_animator.setDuration( 1000 );
        import_animator.setRepeatCount(ValueAnimator.INFINITE);
        import_animator.setRepeatMode(ValueAnimator.RESTART);
        import_animator.start();
        arrowAnimator = import_animator;
    }

    public  void refreshState(){
        // Each branch shows exactly one of the four layouts and hides the other three; only the
        // wait branch starts animations and the countdown, so every return to wait starts a new
        // Timer.
        if(currState == CurrState.wait){
            MobClicKUtils.calEvent(this,"WIFI_UPSCALE_PAGE");
            stateAnim.start();
            state1Layout.setVisibility(View.VISIBLE);
            state2Layout.setVisibility(View.GONE);
            state3Layout.setVisibility(View.GONE);
            state4Layout.setVisibility(View.GONE);
            startAnimation();
            startSchedule();
        }else if(currState == CurrState.currentWeight){
            MobClicKUtils.calEvent(this,"WIFI_UPSCALE_MEASURING");
            state2Layout.setVisibility(View.VISIBLE);
            state1Layout.setVisibility(View.GONE);
            state3Layout.setVisibility(View.GONE);
            state4Layout.setVisibility(View.GONE);
        }else if(currState == CurrState.type3){
            state3Layout.setVisibility(View.VISIBLE);
            state1Layout.setVisibility(View.GONE);
            state2Layout.setVisibility(View.GONE);
            state4Layout.setVisibility(View.GONE);
        }else if(currState == CurrState.type4){
            state4Layout.setVisibility(View.VISIBLE);
            state1Layout.setVisibility(View.GONE);
            state2Layout.setVisibility(View.GONE);
            state3Layout.setVisibility(View.GONE);
        }
    }

    private boolean stopSchedule = false;
    // Counts down 60 seconds: after 5 seconds switches to measuring, at the end to the timeout state
    public void startSchedule(){
        // Runs on a Timer thread after 100 ms. sum starts at 60 and drops by one after each one
        // second sleep: at 55, about five seconds in, TIME_FIVE_TYPE is sent, and at 0, about
        // sixty seconds in, TIME_END. One more sleep takes sum to -1 and ends the loop.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                int sum = 60;
                while(sum >= 0){
                    // Checked before every sleep, so a finishing activity or an arrived weight
                    // stops the loop within about a second and no further messages are sent.
                    if(isFinishing() || stopSchedule){
                        break;
                    }
                    try {
                        Thread.sleep(1000);
                        sum--;
                        if(sum == 60 - 5 ){
                            timeHandler.sendEmptyMessage(TIME_FIVE_TYPE);
                        }
                        if(sum == 0){
                            timeHandler.sendEmptyMessage(TIME_END);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        },100);
    }

    Handler timeHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case TIME_END:
                    // Only a screen still measuring moves to the timeout layout.
                    if(currState == CurrState.currentWeight){
                        currState = CurrState.type3;
                        refreshState();
                    }
                case TIME_FIVE_TYPE:
                    // Only the wait state advances to measuring, so a message arriving after
                    // another state change does nothing.
                    if(currState == CurrState.wait){
                        currState = CurrState.currentWeight;
                        refreshState();
                    }
                    break;
            }
        }
    };


    /**
     * Plain int constants; currState always holds one of these four values.
     */
    private class CurrState{
        private static final int wait = 1;
        private static final int currentWeight = 2;
        private static final int type3 = 3;
        private static final int type4 = 4;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while measuring, timed out or showing a weight, so the user can leave
        // only from the wait layout.
        if(currState == CurrState.wait){
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the arrow each time the screen returns to the foreground; startAnimation
        // cancels the previous animator first, so they do not pile up.
        startAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wifiReceiver);
        if(arrowAnimator != null){
            arrowAnimator.cancel();
        }
        // Releases the lock that WifiUpScaleStartActivity took before it opened this screen.
        unLockDevice();
    }


    public void unLockDevice() {
        ServiceIpOperator.Builder builder = new ServiceIpOperator.Builder();
        builder.context=this;
        // Relies on the Wi‑Fi scale info being present, which WifiUpScaleStartActivity checks
        // before it opens this screen.
        builder.mac = Account.getInstance(builder.context).getWifiScaleInfo().getMac();
        // Success needs no action; a failure message from the server is shown as a toast.
        builder.callback = new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {}
            @Override
            public void onFailure(String e, int code) {
                showToast(e);
            }
        };
        ServiceIpOperator.unLockDevice(builder);
    }

}
