/*
 * Connects the shared CsBtUtil_v11 utility to one OnBloodEventListener for devices matched under
 * DeviceType.BLOOD, through a single static instance. connectDevice saves the mac and selects one
 * of two protocol types. bluetoothStateChange reads that choice to send a command on state 5 for
 * the first protocol only, and reconnects on state 2 when setBound and setIsReconect are both
 * true. Final readings arrive in two ways: as a list, which is filtered by year and split between
 * the listener and BloodTmpDB, or singly through bsWithData, which passes straight to the
 * listener.
 */
package com.solbevio.btcontrol.healthy.bt;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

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

public class BloodBsEngine
        implements CsBtUtil_v11.OnBluetoothListener, OnBloodListener {

    private static final String TAG = "BloodBsEngine";
    /**
     * getInstance keeps the Context of its first call and ignores the argument on later calls.
     */
    private static BloodBsEngine instance;
    private CsBtUtil_v11 mCsBtUtil;
    private OnBloodEventListener listerner;
    private Context context;
    /**
     * When true, broadcast frames are no longer forwarded; reconnection also needs isConnect.
     */
    private boolean isBound = false;
    /**
     * Enables the state-4 writes and state-2 reconnection and, with isBound, the auto-connect
     * handling on Bluetooth off and on.
     */
    private boolean isConnect = false;
    private String deviceName;
    private String mac;
    private CsBtUtil_v11.Protocal_Type protocal_type;

    public void setOnBloodEventListener(OnBloodEventListener listerner) {
        this.listerner = listerner;
    }

    /**
     * getInstance re-runs this on each access; BloodBpEngine attaches itself to the same utility
     * object, so this takes the callbacks back for this engine.
     */
    private void register() {
        mCsBtUtil.setBluetoothListener(this);
        mCsBtUtil.setBloodListener(this);
    }

    public BloodBsEngine(Context context) {
        this.context = context;
        mCsBtUtil = CsBtUtil_v11.getInstance();
        register();
    }

    public static BloodBsEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (BloodBsEngine.class) {
                if (instance == null) {
                    instance = new BloodBsEngine(context);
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
        // Does nothing while Bluetooth is off, so deviceName keeps its previous value for
        // BluetoothTurnOn.
        if (mCsBtUtil.isBluetoothEnable()) {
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
        this.mac = mac;
        // Exact, case-sensitive match with a non-null deviceName required; every other name
        // selects the second type.
        if (deviceName.equals("BiolandBsl")) {
            protocal_type = CsBtUtil_v11.Protocal_Type.BiolandBsl;
        } else {
            protocal_type = CsBtUtil_v11.Protocal_Type.BeneCheck;
            // The isFinish flag is cleared for the second protocol before the Bluetooth check
            // below, so it is cleared even when no connect starts.
            CsBtUtil_v11.getInstance().isFinish = false;
        }
        // mac and protocol are saved before this return, so BluetoothTurnOn or a state-2 reconnect
        // can use them later.
        if (mCsBtUtil == null || !mCsBtUtil.isBluetoothEnable() || mac == null) {
            return;
        }
        mCsBtUtil.autoConnect(mac, protocal_type);
    }

    public boolean isBluetoothEnable() {
        if (mCsBtUtil == null) {
            return false;
        } else {
            return mCsBtUtil.isBluetoothEnable();
        }
    }
    public boolean isLocationEnable(final Context mContext){

        // Only the four listed manufacturers have their network or GPS provider checked; any other
        // device returns true.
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

    public void setBound(boolean bound) {
        isBound = bound;
    }

    public void setIsReconect(boolean reconect) {
        isConnect = reconect;
    }

    /**
     * 广播数据
     *
     * @param bloodFrame
     */
    @Override
    public void broadcastBloodData(BloodFrame bloodFrame) {
        // Frames are forwarded only while not bound.
        if (!isBound && listerner != null) {
            listerner.broadcastBloodData(bloodFrame);
        }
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
            // Each reading gets the current account id and is kept only if its time formats to
            // 2018 or later; for example, 2017-06-01 10:00:00 yields 2017 and is skipped.
            bean.setAccount_id(Account.getInstance(context).getAccountInfo().getId());
            int year = Integer.valueOf(TimeUtil.dateFormatChange(bean.getTime(), "yyyy-MM-dd HH:mm:ss", "yyyy"));
            if (year >= 2018) {
                data.add(bean);
            }
        }
        // With nothing kept, the method returns here. Otherwise the first reading goes to the
        // listener and the rest to BloodTmpDB; with no listener, all kept readings are stored.
        // For example, 4 kept with a listener set means 1 forwarded and 3 stored.
        if (data.isEmpty()) return;
        if (listerner != null) {
            listerner.bloodDatas(data.get(0));
            data.remove(0);
        }
        if (data.size() > 0)
            BloodTmpDB.getInstance(context).create(data);
    }

    /**
     * 过程值
     *
     * @param val
     */
    @Override
    public void bloodCurData(String val) {
        if (listerner != null)
            listerner.bloodCurData(val);
    }

    @Override
    public void bsWithData(BloodBean bloodBean) {
        // Single readings skip the year filter and BloodTmpDB and go straight to the listener.
        LogUtil.i(TAG, "+++结果值+++++++" + bloodBean.toString());
        if (listerner != null)
            listerner.bloodDatas(bloodBean);
    }

    @Override
    public void bloodError() {
        // Forwarded with an empty message, so both error forms reach one listener method.
        if (listerner != null)
            listerner.bloodError("");
    }

    @Override
    public void bloodError(String error) {
        if (listerner != null)
            listerner.bloodError(error);
    }

    @Override
    public void bluetoothStateChange(int state) {
        // On state 5 only the first protocol gets a command; the second protocol gets no write
        // here.
        if (state == 5) {
            if (protocal_type == CsBtUtil_v11.Protocal_Type.BiolandBsl) {
                sendCommd();
            }
        } else if (state == 4 && isConnect) {
            // On state 4, with reconnection enabled and the first protocol, two writes go out in
            // this order.
            if (protocal_type == CsBtUtil_v11.Protocal_Type.BiolandBsl) {
                Commands.writerData(mCsBtUtil.getGatt(), (byte) 0x0A, (byte) 0, 0);
                Commands.writerData(mCsBtUtil.getGatt(), (byte) 0x0A, (byte) 7, 1000);
            }
        }
        // Checked apart from the chain above; with both flags set, the running auto-connect is
        // stopped and a new one started with the saved mac and protocol.
        if (state == 2 && isBound && isConnect) {
            stopAutoConnect();
            mCsBtUtil.autoConnect(mac, protocal_type);
        }
        // The listener receives every state after the engine's own handling.
        if (listerner != null) {
            listerner.bluetoothStateChange(state);
        }
    }

    //释放连接
    public void forceCloseBLE() {
        if (mCsBtUtil == null) return;

        mCsBtUtil.disconnectGATT();
    }

    @Override
    public void BluetoothTurnOff() {
        // Auto-connect is stopped only when both flags are set, otherwise the scan is stopped; the
        // listener then gets state 0.
        if (isBound && isConnect) {
            stopAutoConnect();
        } else stopSearch();

        if (listerner != null)
            listerner.bluetoothStateChange(0);
    }

    @Override
    public void LocationModeChanged() {
        // Relayed as state 10 on the link-state callback, with no action of its own here.
        if (listerner != null)
            listerner.bluetoothStateChange(10);
    }

    @Override
    public void BluetoothTurnOn() {
        // Reconnects when both flags are set, otherwise restarts the scan with the last searched
        // name; the listener then gets state 1.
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
}
