package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btlib.ThirdDeviceDataEntity;
import com.solbevio.btlib.ThirdDeviceSdkManager;
import com.solbevio.btlib.model.DeviceType;
import com.solbevio.btlib.model.MeasureRoleInfo;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.model.ScanParamBean;
import com.solbevio.btlib.model.TaskData;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.protocal.CommonBleDeviceBroadcastFrame;
import com.solbevio.btlib.protocal.enumProcessResult;
import com.solbevio.btlib.protocal.solbevioBroadcastFrame;
import com.solbevio.btlib.protocal.syncJdInstruction;
import com.solbevio.btlib.util.CharacteristicUtil;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The body-fat scale of the account, for binding and for weighing.
 * <p>
 * Binding ({@link #setBound(boolean)} true): scanning reports every scale found once through
 * onBound, until {@link #reBound()}. Weighing: {@link #connectBluetooth()} listens to the bound
 * scale — broadcast scales through their advertisements, connectable ones (cloud, JD, LEXIN,
 * Alibaba) over GATT after the member's data is sent to them, XS scales through their SDK — and
 * reports readings through onDataChange (isLock true for the final value).
 * <p>
 * States given to onStateChange: 0 Bluetooth off, 1 Bluetooth on, 10 location mode changed, and the
 * connection states of CsBtUtil_v11 (2 closed, 4 connecting, 5 connected, 6 measuring, 7 locked).
 * connectType tells how the scale talks: 0 advertising, 1 GATT, 2 vendor SDK.
 */
public class BLEController implements CsBtUtil_v11.OnBluetoothListener, CsBtUtil_v11.OnScaleListener {

    private static final String TAG = "BLEController";

    public static final int CONNECT_TYPE_BROADCAST = 0;
    public static final int CONNECT_TYPE_GATT = 1;
    public static final int CONNECT_TYPE_SDK = 2;

    /** History records of a connected scale are handed on once none came for this long. */
    private static final long HISTORY_SETTLE_MS = 1500;

    public interface OnBlEChangeListener {
        void onStateChange(int state, String desc, int connectType);

        /** A reading of the bound scale; isLock marks the final one. */
        void onDataChange(boolean isLock, WeightEntity data);

        /**
         * A final reading that fits other members better than the current one: the ids of the
         * members it fits. The reading is handed on through onDataChange once
         * {@link #reSelecteRole(int)} names the member.
         */
        void onMachRole(WeightEntity data, ArrayList<Integer> roleIds);

        /** Binding: a scale was found. */
        void onBound(ScaleInfo scaleInfo, String mac, int rssi);

        /** The scale measures the heart rate now. */
        default void onMeasuringHeart() {
        }

        /** The scale measures the impedance (body fat) now. */
        default void onMeasuringImpedance() {
        }

        /** Records the scale kept while the app was away; null when there were none. */
        void syncHistoryEnd(List<PutBase> datas);
    }

    private final Context mContext;
    private final CsBtUtil_v11 mCsBtUtil;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnBlEChangeListener mListener;

    private boolean mBound;
    private boolean mReConnectable;
    private boolean mOnlyBoundScale;
    private final Set<String> mReportedMacs = new HashSet<>();

    private ScaleInfo mScaleInfo;
    private int mConnectType = CONNECT_TYPE_BROADCAST;
    private int mState = 2;

    /** Last advertised reading handed on, so repeats of the same advertisement are dropped. */
    private String mLastBroadcastKey;
    /** A final reading waiting for reSelecteRole. */
    private WeightEntity mPendingMatch;
    private final ArrayList<PutBase> mHistory = new ArrayList<>();
    private boolean mHeartReported;

    public static BLEController create(Context context) {
        return new BLEController(context);
    }

    private BLEController(Context context) {
        mContext = context.getApplicationContext();
        mCsBtUtil = CsBtUtil_v11.getInstance();
    }

    public void setOnBLEChangeListener(OnBlEChangeListener listener) {
        mListener = listener;
    }

    /** Starts listening to Bluetooth and location changes and to the scale. */
    public void registerReceiver(Context context) {
        mCsBtUtil.setBluetoothListener(this);
        mCsBtUtil.setScaleListener(this);
        mCsBtUtil.registerReceiver(context);
    }

    public void unregisterReceiver(Context context) {
        mCsBtUtil.unregisterReceiver(context);
    }

    /** True while binding: found scales are reported instead of readings. */
    public void setBound(boolean bound) {
        mBound = bound;
    }

    /** Whether a dropped connection to the bound scale is made again. */
    public void setReConnectable(boolean reConnectable) {
        mReConnectable = reConnectable;
        if (!reConnectable) {
            mCsBtUtil.stopAutoConnect();
        }
    }

    public boolean isBluetoothEnable() {
        return mCsBtUtil.isBluetoothEnable();
    }

    public boolean isLocationEnable(Context context) {
        return LocationUtil.isLocServiceEnable(context);
    }

    /** The scale bound to the account, or null. */
    public ScaleInfo getBlueWeightScale() {
        Object device = DeviceManageTool.getInstance(mContext).getCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
        return device instanceof ScaleInfo ? (ScaleInfo) device : null;
    }

    /** Tells the listener where things stand: Bluetooth off, or the current connection state. */
    public void initState() {
        if (!isBluetoothEnable()) {
            notifyState(0);
        } else {
            notifyState(mCsBtUtil.isConnected() ? 5 : mState);
        }
    }

    // ---------------------------------------------------------------- binding

    public void startSearch() {
        startSearch(false);
    }

    /**
     * Scans for scales. With onlyBoundScale only the account's scale is reported; otherwise any
     * scale found, each once until reBound.
     */
    public void startSearch(boolean onlyBoundScale) {
        mOnlyBoundScale = onlyBoundScale;
        if (isBluetoothEnable()) {
            mCsBtUtil.startSearching(new ScanParamBean(DeviceType.SCALE));
        }
    }

    public void stopSeach() {
        mCsBtUtil.stopSearching();
    }

    /** Forgets the scales reported so far, so the next scan reports them again. */
    public void reBound() {
        mReportedMacs.clear();
    }

    // ---------------------------------------------------------------- weighing

    /**
     * Listens to the bound scale: advertisements are always scanned; GATT scales are connected
     * (and reconnected while setReConnectable is on); XS scales go through their SDK.
     */
    public void connectBluetooth() {
        mScaleInfo = getBlueWeightScale();
        mLastBroadcastKey = null;
        mHeartReported = false;
        if (mScaleInfo == null || TextUtils.isEmpty(mScaleInfo.getMac())) {
            LogUtil.i(TAG, "no bound scale");
            return;
        }
        CsBtUtil_v11.Protocal_Type type = protocolOf(mScaleInfo);
        mConnectType = connectTypeOf(type);
        if (!isBluetoothEnable()) {
            notifyState(0);
            return;
        }
        mCsBtUtil.startSearching(new ScanParamBean(DeviceType.SCALE));
        if (mConnectType == CONNECT_TYPE_GATT) {
            mCsBtUtil.autoConnect(mScaleInfo.getMac(), type);
        } else if (mConnectType == CONNECT_TYPE_SDK) {
            connectSdk(type);
        }
    }

    public void stopAutoConnect() {
        mCsBtUtil.stopAutoConnect();
    }

    /** The member stepped off: scanning stops and the connection is closed for good. */
    public void awayScale() {
        mCsBtUtil.stopSearching();
        mCsBtUtil.disconnectGATT();
        if (mConnectType == CONNECT_TYPE_SDK) {
            ThirdDeviceSdkManager.getInstance(mContext).clearCallback();
            ThirdDeviceSdkManager.getInstance(mContext).releaseConnect();
        }
        flushHistory();
        mPendingMatch = null;
        mLastBroadcastKey = null;
    }

    /**
     * The member a matched reading belongs to: it becomes the current member and the reading,
     * worked out for that member, is handed on as final.
     */
    public void reSelecteRole(int roleId) {
        WeightEntity entity = mPendingMatch;
        mPendingMatch = null;
        if (entity == null) {
            return;
        }
        Account account = Account.getInstance(mContext);
        RoleInfo role = account.findRole(account.getAccountInfo().getId(), roleId);
        if (role != null) {
            account.setRoleInfo(role);
            entity.setRole_id(role.getId());
            entity.setAccount_id(role.getAccount_id());
            WeighDataParser.create(mContext).recalculate(entity, role);
        }
        if (mListener != null) {
            mListener.onDataChange(true, entity);
        }
    }

    /**
     * Sends the current member's sex, age, height and last impedance to the scale again (scales
     * that work the body values out themselves need them), and lets the next reading through.
     */
    public void reSendAllRoleInfoV11() {
        mLastBroadcastKey = null;
        mHeartReported = false;
        RoleInfo role = Account.getInstance(mContext).getRoleInfo();
        if (role == null || mScaleInfo == null) {
            return;
        }
        CsBtUtil_v11.Protocal_Type type = protocolOf(mScaleInfo);
        if (mConnectType == CONNECT_TYPE_SDK) {
            ThirdDeviceSdkManager.getInstance(mContext).setRoleInfo(measureRoleOf(role));
            return;
        }
        byte[] cmd = userInfoCommand(type, role);
        CharacteristicUtil util = mCsBtUtil.getmCharacteristicUtil();
        if (cmd != null && util != null) {
            util.addTask(new TaskData(CsBtUtil_v11.Synchronization_Task_Key.CSDownData, cmd));
            util.doTask();
        }
    }

    // ---------------------------------------------------------------- CsBtUtil_v11 callbacks

    @Override
    public void bluetoothStateChange(int state) {
        mState = state;
        if (state == 5 && !mBound) {
            // Connected: scales that need the member's data get it before they measure.
            reSendAllRoleInfoV11();
        }
        notifyState(state);
    }

    @Override
    public void BluetoothTurnOff() {
        mState = 2;
        notifyState(0);
    }

    @Override
    public void BluetoothTurnOn() {
        notifyState(1);
        if (!mBound && mReConnectable && mScaleInfo != null) {
            connectBluetooth();
        }
    }

    @Override
    public void LocationModeChanged() {
        notifyState(10);
    }

    @Override
    public void broadcastScaleData(solbevioBroadcastFrame frame) {
        if (frame == null || TextUtils.isEmpty(frame.mac)) {
            return;
        }
        if (mBound) {
            onScaleFound(frame);
            return;
        }
        if (mScaleInfo == null || !frame.mac.equalsIgnoreCase(mScaleInfo.getMac()) || mConnectType != CONNECT_TYPE_BROADCAST) {
            return;
        }
        if (frame.weight <= 0) {
            return;
        }
        String key = frame.scaleWeight + "|" + frame.cmdId + "|" + frame.r1;
        if (key.equals(mLastBroadcastKey)) {
            return;
        }
        mLastBroadcastKey = key;
        boolean locked = frame.cmdId == 1;
        if (!locked && frame.r1 <= 0 && mState != 6) {
            mState = 6;
            notifyState(6);
        }
        WeightEntity entity = newEntity((float) frame.weight, frame.scaleWeight, frame.scaleProperty, frame.r1, null, new Date());
        onReading(locked, entity);
    }

    @Override
    public void scaleData(CsFatScale fatScale, enumProcessResult result) {
        if (result != enumProcessResult.Received_Scale_Data || fatScale == null || mBound) {
            return;
        }
        WeightEntity entity = newEntity(fatScale.getWeight() / 10f, fatScale.getScaleWeight(), fatScale.getScaleProperty(),
                fatScale.getImpedance(), fatScale.getRemark(), fatScale.getWeighingDate());
        if (fatScale.isHistoryData()) {
            fillForCurrentRole(entity);
            mHistory.add(entity);
            mHandler.removeCallbacks(flushHistoryTask);
            mHandler.postDelayed(flushHistoryTask, HISTORY_SETTLE_MS);
            return;
        }
        if (fatScale.getHeartRateMeasuringType() == 1 && !mHeartReported) {
            mHeartReported = true;
            if (mListener != null) {
                mListener.onMeasuringHeart();
            }
        }
        onReading(fatScale.getLockFlag() == 1, entity);
    }

    // ---------------------------------------------------------------- internals

    private final Runnable flushHistoryTask = this::flushHistory;

    private void flushHistory() {
        mHandler.removeCallbacks(flushHistoryTask);
        if (mHistory.isEmpty()) {
            if (mListener != null) {
                mListener.syncHistoryEnd(null);
            }
            return;
        }
        List<PutBase> records = new ArrayList<>(mHistory);
        mHistory.clear();
        if (mListener != null) {
            mListener.syncHistoryEnd(records);
        }
    }

    /**
     * A final reading is worked out for the current member; when it fits only other members (by
     * their last weights) they are offered through onMachRole first.
     */
    private void onReading(boolean locked, WeightEntity entity) {
        if (mListener == null) {
            return;
        }
        if (!locked) {
            mListener.onDataChange(false, entity);
            return;
        }
        mHeartReported = false;
        Account account = Account.getInstance(mContext);
        RoleInfo current = account.getRoleInfo();
        ArrayList<RoleInfo> matches = account.matchRole(entity);
        boolean currentMatches = false;
        ArrayList<Integer> ids = new ArrayList<>();
        for (RoleInfo role : matches) {
            if (current != null && role.getId() == current.getId()) {
                currentMatches = true;
            }
            ids.add(role.getId());
        }
        if (!currentMatches && !ids.isEmpty()) {
            mPendingMatch = entity;
            mListener.onMachRole(entity, ids);
            return;
        }
        fillForCurrentRole(entity);
        mListener.onDataChange(true, entity);
    }

    private void fillForCurrentRole(WeightEntity entity) {
        RoleInfo role = Account.getInstance(mContext).getRoleInfo();
        if (role != null) {
            entity.setRole_id(role.getId());
            entity.setAccount_id(role.getAccount_id());
        }
        WeighDataParser.create(mContext).fillFatWithSmoothImpedance(entity, role);
    }

    private WeightEntity newEntity(float kg, String scaleWeight, byte scaleProperty, float r1, String remark, Date when) {
        WeightEntity entity = new WeightEntity();
        entity.setWeight(Math.round(kg * 100) / 100f);
        entity.setScaleweight(scaleWeight);
        entity.setScaleproperty(scaleProperty);
        entity.setR1(r1);
        if (!TextUtils.isEmpty(remark)) {
            entity.setRn8(remark);
        }
        if (mScaleInfo != null) {
            entity.setProductid(mScaleInfo.getProduct_id());
        }
        String time = TimeUtil.formatTime(when != null ? when : new Date(), "yyyy-MM-dd HH:mm:ss");
        entity.setWeight_time(time);
        entity.setMeasure_time(time);
        return entity;
    }

    /** Binding: each scale is reported once (the account's own only, when asked so). */
    private void onScaleFound(solbevioBroadcastFrame frame) {
        String mac = frame.mac.toUpperCase();
        if (mReportedMacs.contains(mac)) {
            return;
        }
        if (mOnlyBoundScale) {
            ScaleInfo bound = getBlueWeightScale();
            if (bound == null || !mac.equalsIgnoreCase(bound.getMac())) {
                return;
            }
        }
        mReportedMacs.add(mac);
        ScaleInfo info = new ScaleInfo();
        info.setMac(mac);
        info.setName(frame.bleName);
        info.setProcotalType(frame.procotalType);
        info.setProduct_id(frame.productId);
        info.setVersion(frame.version);
        info.setDevice_type(frame.deviceType);
        info.setEncrypted(frame.encrypted);
        info.setAccount_id(Account.getInstance(mContext).getAccountInfo().getId());
        if (mListener != null) {
            mListener.onBound(info, mac, frame.rssi);
        }
    }

    private void connectSdk(CsBtUtil_v11.Protocal_Type type) {
        RoleInfo role = Account.getInstance(mContext).getRoleInfo();
        if (role == null) {
            return;
        }
        ThirdDeviceSdkManager sdk = ThirdDeviceSdkManager.getInstance(mContext);
        sdk.setRoleInfo(measureRoleOf(role));
        sdk.setCallback(sdkCallback);
        sdk.createConnect(mScaleInfo.getMac(), type);
    }

    private final ThirdDeviceSdkManager.DataCallback sdkCallback = new ThirdDeviceSdkManager.DataCallback() {
        @Override
        public void onConnectChange(boolean isOnline) {
            mHandler.post(() -> {
                mState = isOnline ? 5 : 2;
                notifyState(mState);
            });
        }

        @Override
        public void onState(ThirdDeviceSdkManager.MeasureState state) {
            mHandler.post(() -> {
                if (mListener == null) {
                    return;
                }
                if (state == ThirdDeviceSdkManager.MeasureState.BodyFat) {
                    mListener.onMeasuringImpedance();
                } else if (state == ThirdDeviceSdkManager.MeasureState.Heart) {
                    mListener.onMeasuringHeart();
                }
            });
        }

        @Override
        public void onDeviceAdvFound(CommonBleDeviceBroadcastFrame frame) {
        }

        @Override
        public void onTempWeight(ThirdDeviceDataEntity data) {
            mHandler.post(() -> onReading(false, entityOf(data)));
        }

        @Override
        public void onWeightResult(ThirdDeviceDataEntity data) {
            mHandler.post(() -> onReading(true, entityOf(data)));
        }
    };

    /** A reading of a vendor SDK, with the body values the SDK already worked out. */
    private WeightEntity entityOf(ThirdDeviceDataEntity data) {
        WeightEntity entity = newEntity(data.getWeight(), null, data.getScaleproperty(), 0, data.getRn8(), new Date());
        entity.setBmi(data.getBmi());
        entity.setAxunge(data.getAxunge());
        entity.setMuscle(data.getMuscle());
        entity.setBone(data.getBone());
        entity.setMetabolism(data.getMetabolism());
        entity.setWater(data.getWater());
        entity.setViscera(data.getViscera());
        entity.setBody_age(data.getBody_age());
        entity.setBw(data.getBw());
        entity.setScore(data.getScore());
        return entity;
    }

    private MeasureRoleInfo measureRoleOf(RoleInfo role) {
        return new MeasureRoleInfo(role.getId(), role.isMan(mContext) ? 1 : 0,
                WeighDataParser.getCalAge(role, null), WeighDataParser.getCalHeight(role, null));
    }

    /** The member's data in the form the connected scale takes, or null when it takes none. */
    private byte[] userInfoCommand(CsBtUtil_v11.Protocal_Type type, RoleInfo role) {
        int age = WeighDataParser.getCalAge(role, null);
        int height = WeighDataParser.getCalHeight(role, null);
        int sex = role.isMan(mContext) ? 1 : 0;
        switch (type) {
            case JD:
                return syncJdInstruction.syncUserInformation((byte) sex, (byte) age, (short) height);
            case OKOKCloudV3:
            case OKOKCloudV4: {
                WeightEntity last = role.getWeight_now();
                float r1 = last != null ? last.getR1() : 0;
                return syncJdInstruction.syncUserInformationCloudV4(age, sex, role.getId(), height, r1);
            }
            default:
                return null;
        }
    }

    private static CsBtUtil_v11.Protocal_Type protocolOf(ScaleInfo info) {
        try {
            return CsBtUtil_v11.Protocal_Type.valueOf(info.getProcotalType());
        } catch (RuntimeException e) {
            return CsBtUtil_v11.Protocal_Type.OKOK;
        }
    }

    private static int connectTypeOf(CsBtUtil_v11.Protocal_Type type) {
        switch (type) {
            case OKOKCloud:
            case OKOKCloudV3:
            case OKOKCloudV4:
            case JD:
            case LEXIN:
            case ALIBABA:
                return CONNECT_TYPE_GATT;
            case XS:
            case XS_SUB_1:
                return CONNECT_TYPE_SDK;
            default:
                return CONNECT_TYPE_BROADCAST;
        }
    }

    private void notifyState(int state) {
        OnBlEChangeListener listener = mListener;
        if (listener != null) {
            listener.onStateChange(state, describe(state), mConnectType);
        }
    }

    private String describe(int state) {
        switch (state) {
            case 0:
                return mContext.getString(R.string.bound_open_bluetooth);
            case 2:
            case 6:
                return mContext.getString(R.string.reportStateWatting);
            case 4:
                return mContext.getString(R.string.reportStateConnecting);
            case 5:
                return mContext.getString(R.string.reportStateConnected);
            case 7:
                return mContext.getString(R.string.reportStateCalculatting2);
            case 10:
                return LocationUtil.isLocServiceEnable(mContext) ? "" : mContext.getString(R.string.locationServiceNotOpen);
            default:
                return "";
        }
    }
}
