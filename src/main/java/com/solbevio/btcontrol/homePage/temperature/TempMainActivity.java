/*
 * Runs one thermometer session screen: it shows a bind, connect or live-reading panel and reacts
 * to status and reading broadcasts delivered to the inner receiver. While Config.isStart is true,
 * each DATA broadcast at least 60 seconds after the previous recorded one adds one point to three
 * parallel stores: infos for the chart, tempPointBeans for the on-disk point file named by
 * fileName, and the min, max and last values in tempBean. Each recorded point is checked against
 * the alarm threshold stored in Account, which may raise a dialog or a notification. Ending a
 * session builds tempBean and opens the report screen. Leaving while a session runs deletes its
 * point file and shuts the Bluetooth link down through TempEngine.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.TempNotiService;
import com.solbevio.btcontrol.homePage.temperature.bt.TempEngine;
import com.solbevio.btcontrol.homePage.temperature.utils.Util;
import com.solbevio.btcontrol.homePage.temperature.view.BaojingDilog;
import com.solbevio.btcontrol.homePage.temperature.view.TempSuitLines;
import com.solbevio.btcontrol.homePage.waterhelp.view.WaterDeleteDilog;
import com.solbevio.btlib.temperature.TempFrame;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.temp.TempBean;
import com.solbevio.code.model.temp.TempFileBean;
import com.solbevio.code.model.temp.TempPointBean;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.Utils.AlarmUtil;
import com.solbevio.motion.utils.SDUtils;
import com.solbevio.motion.view.activity.MotionJurisdictionSetActivity;
import com.solbevio.motion.widget.DataDeleteDilog;
import com.solbevio.mutual.utils.Utils;
import com.github.mikephil.charting.data.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the two TempSuitLines callback interfaces only to register itself with the chart;
 * both callbacks are left empty.
 */
public class TempMainActivity extends CommonWhiteActivity implements View.OnClickListener, TempSuitLines.GetEdgeImp, TempSuitLines.CheckPointImp {

    private static final String TAG = "TempMainActivity";

    /**
     * Folder on external storage that holds each session's point file, named by fileName plus
     * ".txt".
     */
    private static final String TRAJECTORY_PATH = SDUtils.getSDCardPath()
            + "/solbevio/temp/";
    public static final String filePath = TRAJECTORY_PATH;

    private ImageView bake;
    private ImageView history;
    private ImageView set;
    private TextView toBind;
    private TextView aginTry;
    private TextView startLook;
    private TextView bltSate;
    private TextView power;
    private TextView tempValue;
    private TextView lowTemp;
    private TextView heightTemp;
    private TextView userName;
    private CircleImageView userLogo;
    private LinearLayout topLl;
    private LinearLayout bindLl;
    private LinearLayout connectLl;
    private LinearLayout showLl;
    private TextView duration;
    private TextView tempUnit;
    private TextView recod;
    private TextView lowUnit;
    private TextView heightUnit;

    private RoleInfo roleInfo;
    private EventBrodecast eventBrodecast;
    /**
     * Latest reading rounded to two decimals. It is shared by the receiver, the background band
     * check and the alarm dialog, and is compared before any unit conversion.
     */
    private float temp;
    /**
     * Session maximum and minimum. Zero means "not set yet", so the first recorded reading seeds
     * both; they are reset to zero when a session starts.
     */
    private float maxValue;
    private float minValue;
    /**
     * Time of the last repeat alarm, used only in repeat mode; 0 makes the next check start
     * counting from that moment.
     */
    private long oldTime;
    /**
     * Time of the last recorded point; 0 lets the first reading of a session be recorded at once.
     */
    private long oldCurTime;
    private WaterDeleteDilog waterDeleteDilog;
    /**
     * Seconds counted by timerRunnable since the session started.
     */
    private long timer = 0;
    private Handler mHandler;
    private Runnable timerRunnable;
    /**
     * Chart points for the current session, kept index-aligned with tempPointBeans because both
     * are appended in the same step.
     */
    private List<Unit> infos;
    private List<Unit> yUnits;
    /**
     * Remark entries returned from TempRemarksActivity, attached to tempBean when the session
     * ends.
     */
    private List<TempFileBean> tempFileBeans;
    /**
     * Bean for the most recent point, handed to the remarks screen together with index.
     */
    private TempFileBean tempFileBean;
    private TempBean tempBean;
    private TempSuitLines tempSuitLines;
    private List<TempPointBean> tempPointBeans;
    private PowerManager.WakeLock mWakeLock;
    private PowerManager mPowerManager;// 电源管理对象
    private KeyguardManager mKeyguardManager;// 锁屏管理对象
    private KeyguardManager.KeyguardLock mKeyguardLock;// 锁屏锁
    /**
     * Position of the latest recorded point in infos and tempPointBeans.
     */
    private int index;
    /**
     * Session start time in milliseconds. It names the point file and the uploaded log path.
     */
    private long fileName;
    /**
     * When true, alarms repeat at most once per reminder interval; when false, every recorded
     * point at or above the threshold alarms.
     */
    public boolean isRepet = false;
    private BaojingDilog baojingDilog;
    /**
     * True after a screen-off broadcast, which makes alarms go out as notifications instead of a
     * dialog.
     */
    public boolean isScreenSatel;
    private DataDeleteDilog mDataDeleteDilog;
    private int[] tempLineColor;

    public static void startTempMainActivity(Context context) {
        Intent intent = new Intent(context, TempMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Marks the temperature feature as opened in Account, then builds the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp_main_layout);
        Account.getInstance(this).setTempReadIsClick(true);
        initView();
    }

    /**
     * Wires views and listeners, prepares the empty session stores, then registers the receiver
     * before starting the service and the connection, so status broadcasts raised by those later
     * steps can be received.
     */
    private void initView() {
        bake = findViewById(R.id.back_iv);
        history = findViewById(R.id.temp_history_iv);
        set = findViewById(R.id.temp_set_iv);
        toBind = findViewById(R.id.to_bind_tv);
        aginTry = findViewById(R.id.try_connect_tv);
        startLook = findViewById(R.id.start_make_tv);
        userName = findViewById(R.id.user_name);
        power = findViewById(R.id.power_tv);
        bltSate = findViewById(R.id.ble_state_tv);
        tempValue = findViewById(R.id.temp_value_tv);
        tempUnit = findViewById(R.id.temp_unit_tv);
        lowTemp = findViewById(R.id.low_temp_tv);
        heightTemp = findViewById(R.id.heig_temp);
        userLogo = findViewById(R.id.user_icon);
        bindLl = findViewById(R.id.bind_ll);
        connectLl = findViewById(R.id.connect_ll);
        showLl = findViewById(R.id.show_ll);
        duration = findViewById(R.id.duration_tv);
        recod = findViewById(R.id.recod_tv);
        tempSuitLines = findViewById(R.id.temp_thred);
        topLl = findViewById(R.id.temp_bg_ll);
        lowUnit = findViewById(R.id.low_unit_tv);
        heightUnit = findViewById(R.id.heig_unit_tv);


        bake.setOnClickListener(this);
        history.setOnClickListener(this);
        set.setOnClickListener(this);
        toBind.setOnClickListener(this);
        aginTry.setOnClickListener(this);
        startLook.setOnClickListener(this);
        recod.setOnClickListener(this);

        tempPointBeans = new ArrayList<>();
        tempBean = new TempBean();
        infos = new ArrayList<>();
        tempFileBeans = new ArrayList<>();

        // Makes sure the point folder exists before anything is written to it.
        SDUtils.isFolderExists(filePath);
        tempLineColor = new int[]{getResources().getColor(R.color.temp_color1), Color.WHITE};
        tempSuitLines.setDefaultOneLineColor(tempLineColor);
        tempSuitLines.setEdgeImp(this);
        tempSuitLines.setPointImp(this);
        tempSuitLines.isRemarkPoint(true);

        // The start button stays disabled until a reading arrives while no session is running.
        tempSuitLines.setSuo(true);
        startLook.setEnabled(false);

        RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        this.roleInfo = roleInfo;
        userName.setText(roleInfo.getNickname());
        ImageLoad.setIcon(this, userLogo, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        registerEvent();

        // The Bluetooth and location checks only show a toast; the service and the connection
        // attempt still go ahead.
        boolean bluetoothEnable = TempEngine.getInstance(this).isBluetoothEnable();
        boolean locationEnable = TempEngine.getInstance(this).isLocationEnable(this);
        if (!bluetoothEnable) {
            showToast(R.string.bound_open_bluetooth);
        } else if (!locationEnable) {
            showToast(R.string.locationServiceNotOpen);
        }

        startTempService();
        TempFrame tempFrame = Account.getInstance(this).getTempFrame();
        // Reconnects automatically only when a saved frame with a non-empty MAC exists; otherwise
        // the bind panel from the layout stays in place.
        if (tempFrame != null && !TextUtils.isEmpty(tempFrame.getMac())) {
            bleConnecting();
        }
        mBackServiceCheck();
    }

    /**
     * Starts the per-second session clock. The runnable bumps timer, refreshes the label and
     * reposts itself; the chain ends when stopTime removes the callback and nulls mHandler.
     */
    public void timing() {
        mHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {

                timer++;
                sendTime();
                countTimer();
            }
        };
        countTimer();
    }

    /**
     * Posts the next tick one second ahead. It does nothing after stopTime has nulled the handler,
     * which is what keeps a tick already running from rescheduling.
     */
    private void countTimer() {
        if (mHandler != null)
            mHandler.postDelayed(timerRunnable, 1000);
    }

    /**
     * Shows whole minutes only, so timer 125 gives "2".
     */
    private void sendTime() {
        duration.setText(String.format(getString(R.string.temp_text18), "" + (int) (timer / 60)));
    }

    /**
     * Stops the clock and zeroes the counter; when no clock is running, the counter is left
     * untouched.
     */
    public void stopTime() {
        if (mHandler != null) {
            mHandler.removeCallbacks(timerRunnable);
            mHandler = null;
            timer = 0;
        }

    }




    /**
     * Shows a one-off hint about keeping the background service alive, tracked per account id.
     * Only the "known" button stores the flag, so choosing to open the permission screen leaves
     * the hint to appear again on the next visit.
     */
    private void mBackServiceCheck() {


        final Account account = Account.getInstance(this);
        final boolean serviceTag = account.getServiceTag(account.getAccountInfo().getId());

        if (!serviceTag) {
            mDataDeleteDilog = new DataDeleteDilog(this);
            mDataDeleteDilog.contentTv.setText(String.format(getString(R.string.service_open_tips), SystemUtil.getDeviceBrand()));
            mDataDeleteDilog.cancelTv.setText(getString(R.string.wifi_my_known));
            mDataDeleteDilog.determineTv.setText(getString(R.string.share_hint_dialog_ok));

            mDataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    account.setServiceTag(account.getAccountInfo().getId(), true);
                    mDataDeleteDilog.dismiss();
                }
            });
            mDataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(TempMainActivity.this, MotionJurisdictionSetActivity.class));
                    mDataDeleteDilog.dismiss();
                }
            });
            mDataDeleteDilog.show();
        }
    }

    /**
     * Puts the UI into its connecting state, then flags the engine as bound with reconnect on and
     * connects to the saved MAC. It expects Account to hold a saved frame.
     */
    private void bleConnecting() {
        changeUi();
        TempFrame tempFrame = Account.getInstance(this).getTempFrame();
        TempEngine.getInstance(this).setBound(true);
        TempEngine.getInstance(this).setIsReconect(true);
        TempEngine.getInstance(this).connectDevice(tempFrame.getMac());
    }

    /**
     * Resets every reading label to placeholders and also clears Config.isStart, so any session in
     * progress is considered ended.
     */
    private void changeUi() {
        bindLl.setVisibility(View.GONE);
        connectLl.setVisibility(View.GONE);
        showLl.setVisibility(View.VISIBLE);
        power.setText(getString(R.string.temp_text5) + "- -");
        bltSate.setText(getString(R.string.temp_text15_1));
        tempValue.setText("- -");
        tempUnit.setVisibility(View.GONE);
        lowTemp.setText(String.format(getString(R.string.temp_text9), "- -"));
        heightTemp.setText(String.format(getString(R.string.temp_text10), "- -"));
        lowUnit.setText("");
        heightUnit.setText("");
        duration.setText(getString(R.string.temp_text18_1));
        startLook.setEnabled(false);
        Config.isStart = false;
        startLook.setText(getString(R.string.temp_text16_1));
        startLook.setBackgroundResource(R.drawable.temp_look_nomrl_no_bg);

    }

    /**
     * Wraps an action string in an otherwise empty Intent and broadcasts it.
     */
    private void sendBroadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    /**
     * On Android 13 and later the receiver is registered as not exported, so other apps cannot
     * reach it, while system screen broadcasts still arrive. Actions registered here that have no
     * branch in onReceive have no effect.
     */
    private void registerEvent() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("CONNECT_FAILE");
        filter.addAction("BIND_SUCSESS");
        filter.addAction("BLE_STATE");
        filter.addAction("DATA");
        filter.addAction("TIME");
        filter.addAction("UNBIND");
        filter.addAction("UNIT_CHANGE");
        filter.addAction("BAOJING_CHANGE");
        filter.addAction("BACK_APP");
        filter.addAction("FRONT_APP");
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        eventBrodecast = new EventBrodecast();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(eventBrodecast, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(eventBrodecast, filter);
        }
    }

    /**
     * Started through the application context, so the service is not tied to this activity's
     * context.
     */
    private void startTempService() {
        Intent intent = new Intent(this, TempNotiService.class);
        getApplicationContext().startService(intent);
    }

    /**
     * Shuts down the Bluetooth side through TempEngine rather than stopping the service: reconnect
     * is turned off first, then the link is force-closed and auto-connect stopped.
     */
    private void stopTempService() {
        TempEngine.getInstance(this).setIsReconect(false);
        TempEngine.getInstance(this).forceCloseBLE();
        TempEngine.getInstance(this).stopAutoConnect();
    }

    /**
     * Routes every click on this screen. Back asks for confirmation while a session runs and shuts
     * down directly otherwise; the start button toggles a session; record needs a running session
     * with at least one point.
     */
    @Override
    public void onClick(View view) {
        if (view == bake) {
            if (Config.isStart) {
                showCloseDilog();
            } else {
                stopTime();
                sendBroadcast(Utils.getCloseBrodecastIntent());
                stopTempService();
                finish();
            }
        } else if (view == toBind) {
            TempBindActivity.startTempBindActivity(this);
        } else if (view == startLook) {
            // Starting a session resets every per-session value so nothing carries over from the
            // previous run, including the alarm repeat state.
            if (!Config.isStart) {
                //开始
                oldTime = 0;
                oldCurTime = 0;
                minValue = 0;
                maxValue = 0;
                tempBean = new TempBean();
                infos.clear();
                tempFileBeans.clear();
                tempPointBeans.clear();
                index = 0;
                isRepet = false;
                startLook.setBackgroundResource(R.drawable.temp_look_nomrl_height_bg);
                Config.isStart = true;
                startLook.setText(getString(R.string.temp_text16));
                duration.setText(String.format(getString(R.string.temp_text18), "0"));
                timing();
                // The start time becomes the session's file key and log name.
                fileName = System.currentTimeMillis();
                tempBean.setBeginTs(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
            } else {
                //结束
                if (infos.size() >= 5) {
                    finishDetection(true);
                } else {
                    if (waterDeleteDilog == null) {
                        waterDeleteDilog = new WaterDeleteDilog(this);
                    }
                    waterDeleteDilog.connectTv.setText(getString(R.string.temp_text56));
                    // The dialog is shared with showCloseDilog, so both listeners are replaced
                    // each time to drop the close-screen actions.
                    waterDeleteDilog.sureLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finishDetection(false);
                            waterDeleteDilog.dismiss();
                        }
                    });
                    waterDeleteDilog.canleLl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            waterDeleteDilog.dismiss();
                        }
                    });
                    waterDeleteDilog.show();

                }
            }
        } else if (view == recod) {
            if (Config.isStart && infos.size() > 0) {
                // Passes the latest point and its index; the result comes back in
                // onActivityResult.
                TempRemarksActivity.startTempRemarksActivity(this, tempFileBean, index);
            } else {
                showToast(getString(R.string.temp_text30));
            }
        } else if (view == set) {
            TempSetActivity.startTempSetActivity(this);
        } else if (view == history) {
            TempHistoryActivity.startTempHistoryActivity(this);
        }
    }

    /**
     * Confirms leaving mid-session. Confirming deletes the partial point file, if one exists,
     * before the same shutdown sequence as the idle back path.
     */
    private void showCloseDilog() {
        if (waterDeleteDilog == null) {
            waterDeleteDilog = new WaterDeleteDilog(this);
        }
        waterDeleteDilog.connectTv.setText(getString(R.string.temp_text63));
        waterDeleteDilog.canleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                waterDeleteDilog.dismiss();
            }
        });
        waterDeleteDilog.sureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Config.isStart) {
                    File file = new File(filePath + fileName + ".txt");
                    if (file.isFile()) {
                        FileUtil.deletebyFileName(file);
                    }
                }
                stopTime();
                sendBroadcast(Utils.getCloseBrodecastIntent());
                stopTempService();
                finish();
                waterDeleteDilog.dismiss();
            }
        });
        waterDeleteDilog.show();
    }

    /**
     * Ends the session. It attaches remarks, the end time and the log path to tempBean, writes any
     * collected points to the file, stops the clock, opens the report, then clears the chart and
     * labels. With roleId 7 and fileName 123 the log path is "temper/7/123.zip". Only isSave also
     * stores tempBean through Util.saveData.
     */
    private void finishDetection(boolean isSave) {
        tempBean.setTempFileBeans(tempFileBeans);
        tempBean.setEndTs(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
        String logurl = "temper/" + roleInfo.getId() + "/" + fileName + ".zip";
        tempBean.setLogurl(logurl);
        // The point file is written whenever points exist, including when isSave is false.
        if (tempPointBeans.size() > 0) {
            Util.writeData(tempPointBeans, filePath, fileName);
        }
        Config.isStart = false;
        stopTime();
        LogUtil.i(TAG, "tempBean" + tempBean.toString());
        TempReportActivity.startTempReportActivity(this, tempBean);
        infos.clear();
        tempSuitLines.feedWithAnim(infos);
        lowTemp.setText(String.format(getString(R.string.temp_text9), "- -"));
        heightTemp.setText(String.format(getString(R.string.temp_text10), "- -"));
        lowUnit.setText("");
        heightUnit.setText("");
        duration.setText(getString(R.string.temp_text18_1));
        startLook.setBackgroundResource(R.drawable.temp_look_nomrl_bg);
        startLook.setText(getString(R.string.temp_text16_1));
        if (isSave) {
            Util.saveData(this, filePath, "" + fileName, tempBean, true);
        }
    }

    /**
     * Applies a remark returned for one point. INDEX_DATA must name a valid position in both infos
     * and tempPointBeans; the -1 default is not a valid index. The point is flagged as recorded on
     * the chart, its types and remark are copied onto the matching point bean, and the chart is
     * redrawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TempRemarksActivity.REQUST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                TempFileBean tempFileBean = (TempFileBean) data.getParcelableExtra("TEMP");
                int index = data.getIntExtra("INDEX_DATA", -1);

                Unit unit = infos.get(index);
                unit.setRecodType(true);
                infos.set(index, unit);

                LogUtil.i(TAG, "onActivityResult" + tempFileBean);
                tempFileBeans.add(tempFileBean);
                this.tempFileBean = tempFileBean;

                TempPointBean tempPointBean = tempPointBeans.get(index);
                tempPointBean.setTypes(tempFileBean.getTypes());
                tempPointBean.setRemark(tempFileBean.getRemarks());
                tempPointBeans.set(index, tempPointBean);
                tempSuitLines.feedWithAnim(infos);
            }
        }
    }

    /**
     * Mirrors the back icon: confirm while a session runs, otherwise shut down and finish.
     */
    @Override
    public void onBackPressed() {
        if (Config.isStart) {
            showCloseDilog();
        } else {

            stopTime();
            sendBroadcast(Utils.getCloseBrodecastIntent());
            stopTempService();
            finish();
        }
    }

    /**
     * Picks the header background from three bands of the raw stored reading: up to 37.5 is
     * normal, above 37.5 up to 38.5 is the low band, and above 38.5 is the high band. For example,
     * 38.0 selects low_temp_top_bg.
     */
    private void chnageTopBg() {
        if (temp > 37.5F && temp <= 38.5F) {
            topLl.setBackgroundResource(R.mipmap.low_temp_top_bg);
        } else if (temp > 38.5F) {
            topLl.setBackgroundResource(R.mipmap.height_temp_top_bg);
        } else if (temp <= 37.5F) {
            topLl.setBackgroundResource(R.mipmap.temp_normal_bg);
        }
    }

    private void acquireWakeLock() {
        mWakeLock = mPowerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "Tag");
        mWakeLock.acquire();
        mKeyguardLock = mKeyguardManager.newKeyguardLock("");
        mKeyguardLock.disableKeyguard();
    }

    private void releaseWakeLock() {
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
        if (mKeyguardLock != null) {
            mKeyguardLock.reenableKeyguard();
        }

    }


    /**
     * Checks one recorded reading against the stored threshold, and a threshold of 0 turns alarms
     * off. Without repeat, every point at or above the threshold alarms. With repeat, elapsed time
     * is cut to whole minutes by integer division before the comparison: 150000 ms gives 2. An
     * alarm then fires only once that count reaches the reminder interval, and oldTime restarts
     * the count.
     */
    private void toRemidCheck(float current) {
        int mindTime = Account.getInstance(this).getTempMindTime();
        float baojing = Account.getInstance(this).getTempBaojing();
        if (baojing == 0) {
            return;
        }
        if (!isRepet) {
            if (current >= baojing) {
                noti(mindTime);
            }
        } else {
            long curTime = System.currentTimeMillis();
            if (oldTime == 0) {
                oldTime = curTime;
            }
            double v = (double) (Math.abs(curTime - oldTime) / 1000 / 60);
            if (v >= mindTime) {
                if (current >= baojing) {
                    oldTime = curTime;
                    noti(mindTime);
                }
            }
        }
    }

    /**
     * A notification goes out while the screen is off or the app is in the background; the in-app
     * dialog is shown only when the screen is on and the app is in the foreground.
     */
    private void noti(int mindTime) {
        if (isScreenSatel) {
            sendNotification();
        } else {
            if (Util.isForeground(this)) {
                showBaoJIngDilog(mindTime);
            } else {
                sendNotification();
            }
        }
    }

    /**
     * Cancels any pending temperature alarm broadcast before sending a new one.
     */
    private void sendNotification() {
        AlarmUtil.cancleAlarmBroadcast(this,-1);
        AlarmUtil.sendTempAlarmBroadcast(this,-1);
    }

    /**
     * Reuses one alarm dialog. The confirm button turns repeat mode off, and tapping the interval
     * text turns it on so later alarms wait for the interval.
     */
    private void showBaoJIngDilog(int mindTime) {
        if (baojingDilog == null) {
            baojingDilog = new BaojingDilog(this);
        }
        baojingDilog.userNameTv.setText(String.format(getString(R.string.temp_text38), roleInfo.getNickname()));
        baojingDilog.tempValueTv.setText(Util.getChangeTemp2(this, temp));
        baojingDilog.unitTv.setText(Util.getUnit(this));
        baojingDilog.mindTimeTv.setText(String.format(getString(R.string.temp_text42), "" + mindTime));

        baojingDilog.sureTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRepet = false;
                baojingDilog.dismiss();
            }
        });
        baojingDilog.mindTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isRepet = true;
                baojingDilog.dismiss();
            }
        });
        baojingDilog.show();
    }

    /**
     * Stops the clock and unregisters the receiver. The Bluetooth shutdown happens only on the
     * back and close paths.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTime();
        unregisterReceiver(eventBrodecast);
    }

    /**
     * Required by TempSuitLines.GetEdgeImp and left empty here.
     */
    @Override
    public void requestLeftEdge(TempSuitLines view, int[] index) {

    }

    /**
     * Required by TempSuitLines.CheckPointImp and left empty here.
     */
    @Override
    public void checkIndex(TempSuitLines view, int index) {

    }



    /**
     * Receives the app's temperature broadcasts and screen on/off events and updates this
     * activity's fields and views directly.
     */
    private class EventBrodecast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("BIND_SUCSESS")) {
                // Auto-connect is stopped before connecting to the newly bound device.
                TempEngine.getInstance(TempMainActivity.this).stopAutoConnect();
                LogUtil.i(TAG, "BIND_SUCSESS");
                bleConnecting();
            } else if (intent.getAction().equals("UNBIND")) {
                // Performs the same engine shutdown as stopTempService, then returns to the bind
                // panel with the start button disabled and the session flag cleared.
                TempEngine.getInstance(TempMainActivity.this).setIsReconect(false);
                TempEngine.getInstance(TempMainActivity.this).forceCloseBLE();
                TempEngine.getInstance(TempMainActivity.this).stopAutoConnect();

                bindLl.setVisibility(View.VISIBLE);
                connectLl.setVisibility(View.GONE);
                showLl.setVisibility(View.GONE);

                startLook.setEnabled(false);
                Config.isStart = false;
                startLook.setText(getString(R.string.temp_text16_1));
                startLook.setBackgroundResource(R.drawable.temp_look_nomrl_no_bg);
                LogUtil.i(TAG, "已解除绑定");
            } else if (intent.getAction().equals("BLE_STATE")) {
                // Maps numeric link states to status text; a code with no branch leaves the text
                // unchanged. Codes 4, 0, 6 and 2 also blank the battery value.
                int state = intent.getIntExtra("BLE_STATE", 0);
                if (state == 5) {
                    bltSate.setText(getText(R.string.temp_text6));
                } else if (state == 4) {
                    bltSate.setText(getText(R.string.temp_text13));
                    power.setText(getString(R.string.temp_text5) + "- -");
                } else if (state == 0) {
                    bltSate.setText(getText(R.string.temp_text65));
                    power.setText(getString(R.string.temp_text5) + "- -");
                } else if (state == 1) {
                    bltSate.setText(getText(R.string.temp_text66));
                } else if (state == 6) {
                    bltSate.setText(getText(R.string.temp_text15));
                    power.setText(getString(R.string.temp_text5) + "- -");
                } else if (state == 2) {
                    bltSate.setText(getText(R.string.temp_text15_1));
                    power.setText(getString(R.string.temp_text5) + "- -");
                }
            } else if (intent.getAction().equals("DATA")) {
                // A missing POWER extra reads as 0 and a missing TEMP extra as 0.0.
                int power1 = intent.getIntExtra("POWER", 0);
                temp = Float.valueOf(DecimalFormatUtils.getTwo(intent.getFloatExtra("TEMP", 0.0F)));
                LogUtil.i(TAG, "当前temp" + temp);
                power.setText(getString(R.string.temp_text5) + power1 + "%");
                // While idle, each reading is shown live and enables the start button; during a
                // session the display updates only when a point is recorded.
                if (!Config.isStart) {
                    tempValue.setText(Util.getChangeTemp2(TempMainActivity.this, temp));
                    chnageTopBg();
                    startLook.setBackgroundResource(R.drawable.temp_look_nomrl_bg);
                    startLook.setEnabled(true);
                }
                tempUnit.setText(Util.getUnit(TempMainActivity.this));
                tempUnit.setVisibility(View.VISIBLE);
                long curTime = System.currentTimeMillis();
                // Whole seconds since the last recorded point, because the long division happens
                // before the float conversion: 59999 ms gives 59, so that reading is not recorded.
                float v = (curTime - oldCurTime) / 1000;
                // 检测中每分钟最多记录一个点
                if (Config.isStart) {
                    if (oldCurTime == 0 || v >= 60) {
                        oldCurTime = curTime;
                        // Zero marks min and max as unset, so the first recorded reading seeds
                        // both before the usual comparisons.
                        if (minValue == 0) {
                            minValue = temp;
                        }
                        if (maxValue == 0) {
                            maxValue = temp;
                        }
                        if (temp < minValue) {
                            minValue = temp;
                        }
                        if (temp > maxValue) {
                            maxValue = temp;
                        }
                        tempValue.setText(Util.getChangeTemp2(TempMainActivity.this, temp));
                        chnageTopBg();
                        lowTemp.setText(String.format(getString(R.string.temp_text9), Util.getChangeTemp2(TempMainActivity.this, minValue)));
                        heightTemp.setText(String.format(getString(R.string.temp_text10), Util.getChangeTemp2(TempMainActivity.this, maxValue)));
                        lowUnit.setText(Util.getUnit(TempMainActivity.this));
                        heightUnit.setText(Util.getUnit(TempMainActivity.this));

                        String curDate = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
                        String text = "";
                        // A point gets a full date-time label only when its reading is non-zero.
                        if (temp != 0) {
                            text = "" + curDate;
                        }
                        // The chart's x label keeps only hours and minutes of the record time.
                        Unit unit = new Unit(temp, TimeUtil.dateFormatChange(curDate, "yyyy-MM-dd HH:mm:ss", "HH:mm"), text);

                        infos.add(unit);
                        tempSuitLines.feedWithAnim(infos);
                        tempFileBean = new TempFileBean();
                        tempFileBean.setTime(curDate);
                        tempFileBean.setTemp(temp);
                        tempBean.setMaxValue(maxValue);
                        tempBean.setMinValue(minValue);
                        tempBean.setLasttemp(temp);

                        // The alarm is checked after tempBean is updated and before the point bean
                        // is stored.
                        toRemidCheck(temp);

                        TempPointBean tempPointBean = new TempPointBean();
                        tempPointBean.setTime(curDate);
                        tempPointBean.setTemp(temp);
                        // Once the list already holds 20 or more points, the whole list is passed
                        // to writeData before the new point is added.
                        if (tempPointBeans.size() >= 20) {
                            Util.writeData(tempPointBeans, filePath, fileName);
                        }
                        tempPointBeans.add(tempPointBean);
                        // Both lists grow in this same step, so this index also addresses the
                        // matching chart point.
                        index = tempPointBeans.size() - 1;
                    }
                }

            } else if (intent.getAction().equals("TIME")) {
                // Elapsed seconds sent by the broadcaster, shown as whole minutes, replace the
                // label set by the local clock.
                long time = intent.getLongExtra("TIME_TXT", 0);
                LogUtil.i(TAG, "+time+" + time);
                duration.setText(String.format(getString(R.string.temp_text18), "" + (int) (time / 60)));
            } else if (intent.getAction().equals("UNIT_CHANGE")) {
                // The labels are redrawn in the new unit only after a positive reading exists; the
                // chart is refed in every case.
                if (temp > 0) {
                    tempValue.setText(Util.getChangeTemp2(TempMainActivity.this, temp));
                    tempUnit.setText(Util.getUnit(TempMainActivity.this));
                    lowTemp.setText(String.format(getString(R.string.temp_text9), Util.getChangeTemp2(TempMainActivity.this, minValue)));
                    heightTemp.setText(String.format(getString(R.string.temp_text10), Util.getChangeTemp2(TempMainActivity.this, maxValue)));
                    lowUnit.setText(Util.getUnit(TempMainActivity.this));
                    heightUnit.setText(Util.getUnit(TempMainActivity.this));
                }
                tempSuitLines.feedWithAnim(infos);
            } else if (intent.getAction().equals("BAOJING_CHANGE")) {
                LogUtil.i(TAG, "收到报警设置通知");
                tempSuitLines.feedWithAnim(infos);
                isRepet = false;
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON) || intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                // Tracks screen state for noti, which uses notifications while the screen is off.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    LogUtil.i(TAG, "+++屏幕点亮++++");
                    isScreenSatel = false;
                }
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    isScreenSatel = true;
                }
            }
        }
    }
}
