/*
 * Connects the shared CsBtUtil_v11 Bluetooth utility to one OnBloodEventListener for blood devices
 * matched under DeviceType.BLOOD, through a single static instance. Callers start a scan with
 * startSearch or link directly with connectDevice. connectDevice saves the mac and picks one of
 * two protocol types, which bluetoothStateChange later reads to choose which command writes to
 * send on state 5. It also uses that choice to reconnect on state 2, but only when setBound and
 * setIsReconect have both been set true. Every utility callback is handled here first and then
 * passed on to the listener. Result lists are filtered by year and split between the listener and
 * BloodTmpDB.
 */
package com.solbevio.btcontrol.healthy.bt;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.blood.BloodFrame;
import com.solbevio.btlib.blood.Commands;
import com.solbevio.btlib.blood.OnBloodListener;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.btlib.model.DeviceType;
import com.solbevio.btlib.model.ScanParamBean;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BloodTmpDB;
import com.solbevio.code.code.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class BloodBpEngine
        implements CsBtUtil_v11.OnBluetoothListener, OnBloodListener {

    private static final String TAG = "BloodBtEngine";
    /**
     * Created once by getInstance; later calls keep the Context from the first call and ignore
     * their argument.
     */
    private static BloodBpEngine instance;
    private CsBtUtil_v11 mCsBtUtil;
    /**
     * Optional; every forwarding callback checks it for null, so events are dropped while it is
     * unset.
     */
    private OnBloodEventListener listerner;
    private Context context;
    /**
     * Set through setBound; when true, broadcast frames are withheld from the listener and
     * Bluetooth-off stops auto-connect instead of the scan; together with isConnect it enables
     * reconnection.
     */
    private boolean isBound = false;
    /**
     * Set through setIsReconect; needed for the writes on state 4 and for every automatic
     * reconnection in this class.
     */
    private boolean isConnect = false;
    /**
     * Only startSearch assigns this; BluetoothTurnOn reuses it to restart the scan.
     */
    private String deviceName;
    /**
     * Saved by connectDevice, together with protocal_type, and reused by every later autoConnect
     * call in this class.
     */
    private String mac;
    private CsBtUtil_v11.Protocal_Type protocal_type;

    public void setOnBloodEventListener(OnBloodEventListener listerner) {
        this.listerner = listerner;
    }

    /**
     * Attaches this engine as both listeners on the utility; BloodBsEngine attaches itself to the
     * same CsBtUtil_v11.getInstance() object, so getInstance calls this on every access to take
     * the callbacks back for this engine.
     */
    private void register() {
        mCsBtUtil.setBluetoothListener(this);
        mCsBtUtil.setBloodListener(this);
    }

    public BloodBpEngine(Context context) {
        this.context = context;
        mCsBtUtil = CsBtUtil_v11.getInstance();
        register();
    }

    public static BloodBpEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (BloodBpEngine.class) {
                if (instance == null) {
                    instance = new BloodBpEngine(context);
                }
            }
        }
        instance.register();
        return instance;
    }

    public void sendCommd() {
        Commands.writerData(mCsBtUtil.getGatt(), (byte) 10, (byte) 0, 300);
    }

    public void stopSearch() {
        if (mCsBtUtil == null) return;
        mCsBtUtil.stopSearching();
    }

    public void startSearch(String deviceName) {
        if (mCsBtUtil == null) return;
        // With Bluetooth off the call does nothing, not even recording the name, so
        // BluetoothTurnOn keeps using the previous one.
        if (mCsBtUtil.isBluetoothEnable()) {
            // The name is written to the utility's public field before scanning starts and kept
            // here for a later restart.
            mCsBtUtil.deviceName = deviceName;
            this.deviceName = deviceName;
            mCsBtUtil.startSearching(new ScanParamBean(DeviceType.BLOOD));
        }
    }

    public void registerReceiver(Context context) {
        if (mCsBtUtil == null) return;
        mCsBtUtil.registerReceiver(context);
    }

    public void unregisterReceiver(Context context) {
        if (mCsBtUtil == null) return;
        mCsBtUtil.unregisterReceiver(context);
    }

    public void stopAutoConnect() {
        if (mCsBtUtil == null) return;
        mCsBtUtil.stopAutoConnect();
    }

    public void connectDevice(String mac, String deviceName) {
        LogUtil.i(TAG, "++++connectDevice++++" + mac);
        this.mac = mac;
        // Exact, case-sensitive name match picks the first protocol type and any other name gets
        // the second; deviceName must not be null because equals is called on it.
        if (deviceName.equals("BiolandBpm")) {
            protocal_type = CsBtUtil_v11.Protocal_Type.BiolandBpm;
        } else protocal_type = CsBtUtil_v11.Protocal_Type.BltWbp;
        // mac and protocol type are already saved before this return, so a connect skipped while
        // Bluetooth is off can still be resumed later by BluetoothTurnOn or a state-2 reconnect
        // when both flags are set.
        if (mCsBtUtil == null || !mCsBtUtil.isBluetoothEnable() || mac == null) {
            LogUtil.i(TAG, "++++connectDevice++return++");
            return;
        }
        mCsBtUtil.autoConnect(mac, protocal_type);
    }

    //释放连接
    public void forceCloseBLE() {
        if (mCsBtUtil == null) return;
        mCsBtUtil.disconnectGATT();
    }

    /**
     * 是否注册
     **/
    public void setBound(boolean bound) {
        isBound = bound;
    }

    public void setIsReconect(boolean reconect) {
        isConnect = reconect;
    }

    public String getBLEStateDescription(int state) {
        // States 2 and 6 share one text; any other state, including 0, 1 and 10 that this class
        // itself reports, yields an empty string.
        String stateStr = "";
        switch (state) {
            case 2:
            case 6:
                stateStr = context.getString(R.string.reportStateWatting);
                break;
            case 7:
                stateStr = context.getString(R.string.reportStateCalculatting2);
                break;
            case 5:
                stateStr = context.getString(R.string.reportStateConnected);
                break;
            case 4:
                stateStr = context.getString(R.string.reportStateConnecting);
                break;
        }
        return stateStr;
    }

    @Override
    public void bluetoothStateChange(int state) {
        // On state 5 the first protocol gets an immediate command write, while the second gets the
        // delayed write from syncDatas.
        if (state == 5) {
            if (protocal_type == CsBtUtil_v11.Protocal_Type.BiolandBpm) {
                sendCommd();
            } else {
                //血压需要延时处理
                syncDatas();
            }
        } else if (state == 4 && isConnect) {
            // On state 4 the writes go out only with reconnection enabled and the first protocol,
            // and always as this pair in this order.
            if (protocal_type == CsBtUtil_v11.Protocal_Type.BiolandBpm) {
                Commands.writerData(mCsBtUtil.getGatt(), (byte) 0x0A, (byte) 0, 0);
                Commands.writerData(mCsBtUtil.getGatt(), (byte) 0x0A, (byte) 7, 1000);
            }
        }
        // This is a separate check from the chain above; with both flags set, any running
        // auto-connect is stopped before a new one starts with the saved mac and protocol.
        if (state == 2 && isBound && isConnect) {
            LogUtil.i(TAG, "++++STATE_CLOSE+++++");
            stopAutoConnect();
            mCsBtUtil.autoConnect(mac, protocal_type);
        }
        // The listener sees each state only after the engine has issued its own writes or
        // reconnect.
        if (listerner != null) {
            listerner.bluetoothStateChange(state);
        }
    }

    public void syncDatas() {
        // Posting on the main looper with a 2000 ms delay runs the write 2 s later on the main
        // thread, whatever thread reported the state.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Commands.writeCharacteristic_wbp(mCsBtUtil.getGatt(), Commands.data7);
            }
        }, 2000);
    }

    public boolean isBluetoothEnable() {
        if (mCsBtUtil == null) {
            return false;
        } else {
            return mCsBtUtil.isBluetoothEnable();
        }
    }
    public boolean isLocationEnable(final Context mContext){

        // Location is checked only for the four listed manufacturers, returning true if either the
        // network or the GPS provider is on; every other device gets true without asking
        // LocationManager.
        if(Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.MANUFACTURER.equalsIgnoreCase("VIVO") || Build.MANUFACTURER.equalsIgnoreCase("HTC") || Build.MANUFACTURER.equalsIgnoreCase("GIONEE")) {
            LocationManager locationManager = (LocationManager) mContext
                    .getSystemService(Context.LOCATION_SERVICE);
// 获取GPS信息
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            return network || gps;

        }
        return true;
    }

    @Override
    public void BluetoothTurnOff() {
        // When bound, the auto-connect loop is stopped; otherwise the scan is stopped. The
        // listener then receives state 0 on the same callback used for link states.
        if (isBound) stopAutoConnect();
        else stopSearch();
        if (listerner != null)
            listerner.bluetoothStateChange(0);
    }

  @Override
  public void LocationModeChanged() {
    if (listerner != null)
      listerner.bluetoothStateChange(10);
  }

  @Override
  public void BluetoothTurnOn() {
        // Reconnects to the saved mac when both flags are set, otherwise restarts the scan with
        // the last name given to startSearch; the listener then receives state 1.
        if (isBound && isConnect) {
            stopAutoConnect();
            mCsBtUtil.autoConnect(mac, protocal_type);
        } else {
            stopSearch();
            startSearch(deviceName);
        }
        if (listerner != null)
            listerner.bluetoothStateChange(1);
    }

    /**
     * 广播数据
     *
     * @param bloodFrame
     */
    @Override
    public void broadcastBloodData(BloodFrame bloodFrame) {
        // Frames reach the listener only while not bound, but they are logged either way.
        if (!isBound && listerner != null) {
            listerner.broadcastBloodData(bloodFrame);
        }
        LogUtil.i(TAG, "+++broadcastBloodData+++++++" + bloodFrame.toString());
    }

    /**
     * 结果值
     *
     * @param list
     */
    @Override
    public void bloodDatas(List<BloodBean> list) {

        LogUtil.i(TAG, "+++结果值+++++++" + list.toString());
        List<BloodBean> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BloodBean bean = list.get(i);
            // Each reading is stamped with the current account id before the year test, so
            // readings that are dropped are stamped too.
            bean.setAccount_id(Account.getInstance(context).getAccountInfo().getId());
            int year = Integer.valueOf(TimeUtil.dateFormatChange(bean.getTime(), "yyyy-MM-dd HH:mm:ss", "yyyy"));
            // Readings whose time formats to a year before 2018 are dropped; for example,
            // 2017-12-31 23:59:59 yields 2017 and is skipped.
            if (year >= 2018) {
                data.add(bean);
            }
        }
        // When isHaveDatas is 1, all kept readings go to BloodTmpDB and none reach the listener.
        // Otherwise the first goes to the listener and the rest are stored; with no listener, all
        // kept readings are stored. For example, 3 kept with a listener set
        // means 1 forwarded and 2 stored.
        if (BloodBean.isHaveDatas == 1) {
            if (data.size() > 0)
                BloodTmpDB.getInstance(context).create(data);
        } else {
            if (listerner != null && data.size() > 0)
                listerner.bloodDatas(data.get(0));
            if (listerner == null) {
                if (data.size() > 0)
                    BloodTmpDB.getInstance(context).create(data);
            } else if (data.size() > 1) {
                data.remove(0);
                if (data.size() > 0)
                    BloodTmpDB.getInstance(context).create(data);
            }
        }
    }

    /**
     * Left empty, so single readings delivered this way never reach the listener or BloodTmpDB.
     */
    @Override
    public void bsWithData(BloodBean bloodBean) {

    }

    /**
     * 过程值
     *
     * @param val
     */
    @Override
    public void bloodCurData(String val) {
        LogUtil.i(TAG, "+++过程值+++++++" + val);
        if (listerner != null)
            listerner.bloodCurData(val);
    }

    @Override
    public void bloodError() {
        // The no-argument error is forwarded with an empty message, so the listener handles both
        // forms through one method.
        if (listerner != null)
            listerner.bloodError("");
    }

    @Override
    public void bloodError(String error) {
        if (listerner != null)
            listerner.bloodError(error);
    }
}
