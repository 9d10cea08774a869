/*
 * Adapts the vendor XsBluetoothManager SDK to the ThirdDeviceSdk interface as a process-wide
 * singleton. The constructor initialises the SDK and registers the device-found listener, the
 * connection listener and the shared body-fat operation under mKey. createConnect records the
 * target MAC, role and callback, then starts a scan. The found listener picks the first matching
 * device, connects and stops scanning. On connection the scale gets a state callback, function
 * flags and user info. Weight readings become ThirdDeviceDataEntity objects via
 * generateDataEntity. Every DataCallback method in this class is called on the main looper through
 * mMainHandler.
 */
package com.solbevio.btlib.xsdevice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btlib.ThirdDeviceDataEntity;
import com.solbevio.btlib.ThirdDeviceSdk;
import com.solbevio.btlib.ThirdDeviceSdkManager;
import com.solbevio.btlib.model.AlgoResultBean;
import com.solbevio.btlib.model.MeasureRoleInfo;
import com.solbevio.btlib.protocal.ImpedanceType;
import com.solbevio.btlib.util.CsAlgoReflectCallUtils;
import com.solbevio.btlib.util.LogUtil;
import com.ss.bluetooth.callback.ConnectCallback;
import com.ss.bluetooth.callback.ICallback;
import com.ss.bluetooth.data.XsBaseData;
import com.ss.bluetooth.data.XsBodyFatProTestInfo;
import com.ss.bluetooth.data.XsBodyProInfo;
import com.ss.bluetooth.data.XsDeviceInfo;
import com.ss.bluetooth.data.XsUserInfo;
import com.ss.bluetooth.sscore.XsBluetoothManager;
import com.ss.bluetooth.sscore.operation.body.BodyFatProBLEOperation;
import com.ss.bluetooth.ssenum.DeviceStatus;
import com.ss.bluetooth.ssenum.SSdkCode;
import com.ss.bluetooth.ssenum.Unit;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class XsSdk implements ThirdDeviceSdk {

    private static final String TAG = "XsSdk";

    /**
     * Target address set by createConnect; compared case-insensitively with each scanned impMac
     * and passed to the per-device settings lookups.
     */
    private String mMac;
    /**
     * First scanned device that matched mMac in the current session; null means none picked yet,
     * which lets the found listener connect only once per createConnect.
     */
    private volatile XsDeviceInfo mDevice;
    /**
     * Latest status reported by the connection listener; releaseConnect calls disconnect only
     * while this is true.
     */
    private volatile boolean connected;
    private ThirdDeviceSdkManager.DataCallback mDataCallback;
    private static XsSdk sInstance;
    private Context mCtx;
    private MeasureRoleInfo mRoleInfo;
    /**
     * Static, so initSDK runs at most once per process even though the flag is checked inside the
     * constructor.
     */
    private static volatile boolean sdkInit;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Key under which both listeners and the operation are registered with XsBluetoothManager.
     */
    private String mKey = "XsSdk";

    /**
     * Creation is guarded by the class lock; the context matters only on the first call, and later
     * calls return the existing instance.
     */
    public static XsSdk getInstance(Context context) {
        synchronized (XsSdk.class) {
            if (sInstance == null) {
                sInstance = new XsSdk(context);
            }
        }
        return sInstance;
    }

    private XsSdk(Context context) {
        // Keeps the application context so the singleton does not hold on to a shorter-lived
        // context passed by the caller.
        mCtx = context.getApplicationContext();
        if (!sdkInit) {
            sdkInit = true;
            XsBluetoothManager.instance.initSDK(context.getApplicationContext());
        }
        // Listeners are registered here, so with one instance they are registered once per
        // process.
        setSdkOptions();
    }

    /**
     * Looks up the app's weight unit by reflection: 1400 maps to KG, 1401 to LB and 1402 to JIN.
     * Any other number, a non-Integer result or any exception (for example the class is absent)
     * yields KG. Example: a result of 1401 gives Unit.LB, whose getValue() goes into XsUserInfo.
     */
    private Unit getWeightUnit() {
        Unit unit = Unit.KG;

        try {
            Class<?> aClass = Class.forName("com.solbevio.code.code.util.ScaleDeviceSettingInfoUtils");
            Method method = aClass.getDeclaredMethod("getAppWeightUnit", Context.class);
            Object o = method.invoke(null, mCtx);
            if (o instanceof Integer) {
                Integer integer = (Integer) o;
                switch (integer) {
                    case 1400:
                        unit = Unit.KG;
                        break;
                    case 1401:
                        unit = Unit.LB;
                        break;
                    case 1402:
                        unit = Unit.JIN;
                        break;
                    default:
                        unit = Unit.KG;
                        break;
                }
            }
        } catch (Exception e) {
            unit = Unit.KG;
            e.printStackTrace();
        }

        return unit;
    }

    /**
     * Reflective per-device lookup keyed by mMac; falls back to true when the call fails or does
     * not return a Boolean.
     */
    private boolean isFatEnable() {
        boolean enable = true;

        try {
            Class<?> aClass = Class.forName("com.solbevio.code.code.util.ScaleDeviceSettingInfoUtils");
            Method method = aClass.getDeclaredMethod("isScaleFatEnable", Context.class, String.class);
            Object o = method.invoke(null, mCtx, mMac);
            if (o instanceof Boolean) {
                enable = (boolean) o;
            }
        } catch (Exception e) {
            enable = true;
            e.printStackTrace();
        }
        return enable;
    }

    /**
     * Same reflective lookup and fallback to true as isFatEnable, for the heart-rate setting.
     */
    private boolean isHeartEnable() {
        boolean enable = true;

        try {
            Class<?> aClass = Class.forName("com.solbevio.code.code.util.ScaleDeviceSettingInfoUtils");
            Method method = aClass.getDeclaredMethod("isScaleHeartEnable", Context.class, String.class);
            Object o = method.invoke(null, mCtx, mMac);
            if (o instanceof Boolean) {
                enable = (boolean) o;
            }
        } catch (Exception e) {
            enable = true;
            e.printStackTrace();
        }
        return enable;
    }

    /**
     * Folds the app user id into the device's id space; for non-negative ids the result is 1 to
     * 9000. Example: 12345 % 9000 = 3345, plus 1 gives 3346.
     */
    private int getUserIdForDevice(int userId) {
        return (userId % 9000) + 1;
    }

    @Override
    public void createConnect(String mac, MeasureRoleInfo roleInfo, ThirdDeviceSdkManager.DataCallback dataCallback) {
        mMac = mac;
        mDataCallback = dataCallback;
        mDevice = null;
        connected = false;
        mRoleInfo = roleInfo;
        LogUtil.i(TAG, "createConnect mac : " + mMac + " mRoleInfo : " + mRoleInfo);
        if (TextUtils.isEmpty(mMac)) {
            return;
        }

        XsBluetoothManager.instance.startScan();
    }

    /**
     * Configuration runs only when the status is connected and both a device and a role are
     * present. The status itself is reported for every change.
     */
    private ConnectCallback mConnectChangeListener = new ConnectCallback() {

        @Override
        public void onCall(DeviceStatus deviceStatus) {
            LogUtil.i(TAG, "deviceStatus " + deviceStatus);
            connected = deviceStatus == DeviceStatus.connected;
            if (connected && mDevice != null && mRoleInfo != null) {
                // The state callback is registered before the function flags and user info are
                // sent. Responses 1, 2 and 3 map to Weight, BodyFat and Heart; 0 and any other
                // value post nothing.
                XsBleService.instance.bodyFatProBLEOperation.setStateCallback(mDevice.getXsId(), new ICallback<XsBaseData<Integer>>() {

                    @Override
                    public void onCall(XsBaseData<Integer> integerXsBaseData) {
                        LogUtil.i(TAG, "state callback : " + integerXsBaseData);
                        if (integerXsBaseData != null) {
                            Integer responseData = integerXsBaseData.getResponseData();
                            if (responseData != null) {
                                ThirdDeviceSdkManager.MeasureState measureState = null;
                                switch (responseData) {
                                    case 0:

                                        break;
                                    case 1:
                                        measureState = ThirdDeviceSdkManager.MeasureState.Weight;
                                        break;
                                    case 2:
                                        measureState = ThirdDeviceSdkManager.MeasureState.BodyFat;
                                        break;
                                    case 3:
                                        measureState = ThirdDeviceSdkManager.MeasureState.Heart;
                                        break;
                                }
                                if (measureState != null) {
                                    // The lambda needs an effectively final copy because
                                    // measureState is reassigned in the switch.
                                    ThirdDeviceSdkManager.MeasureState finalMeasureState = measureState;
                                    mMainHandler.post(() -> {
                                        if (mDataCallback != null) {
                                            mDataCallback.onState(finalMeasureState);
                                        }
                                    });
                                }
                            }
                        }
                    }
                });
                Unit unit = getWeightUnit();
                LogUtil.i(TAG, "weightUnit : " + unit);
                // Height is truncated by the int cast, so 175.8 becomes 175; the unit comes from
                // the app settings lookup.
                XsUserInfo xsUserInfo = new XsUserInfo(getUserIdForDevice(mRoleInfo.getUserId()), mRoleInfo.getSex(), mRoleInfo.getAge(), (int) mRoleInfo.getHeight(), 1,
                        unit.getValue(), 0x9c);
                boolean heartEnable = isHeartEnable();
                // The weight-only function is the inverse of the fat setting: with fat disabled,
                // function 7 is switched on.
                boolean weightEnable = !isFatEnable();
                LogUtil.i(TAG, "heartEnable : " + heartEnable+" weightOnly : "+weightEnable+" xsUserInfo : "+xsUserInfo);
                // Function type 1 is driven by the heart-rate setting; the result callbacks of
                // both setFunctionByType calls only log.
                XsBleService.instance.bodyFatProBLEOperation.setFunctionByType(mDevice.getXsId(), 1, heartEnable, new ICallback<XsBaseData<Integer>>() {
                    @Override
                    public void onCall(XsBaseData<Integer> integerXsBaseData) {
                        LogUtil.i(TAG, "setFunctionByType" + integerXsBaseData);
                    }
                });
                //7-体重秤
                XsBleService.instance.bodyFatProBLEOperation.setFunctionByType(mDevice.getXsId(), 7, weightEnable, new ICallback<XsBaseData<Integer>>() {
                    @Override
                    public void onCall(XsBaseData<Integer> integerXsBaseData) {
                        LogUtil.i(TAG, "setFunctionByType" + integerXsBaseData);
                    }
                });
                XsBleService.instance.bodyFatProBLEOperation.setUserInfo(mDevice.getXsId(), xsUserInfo, new ICallback<XsBaseData<SSdkCode>>() {
                    @Override
                    public void onCall(XsBaseData<SSdkCode> sSdkCodeXsBaseData) {
                        LogUtil.i(TAG, "setUserInfo " + sSdkCodeXsBaseData);
                    }
                });
            }
            // Posted for every status, not only connected. connected is read when the runnable
            // runs, so it reports the latest value at that moment.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mDataCallback != null) {
                        mDataCallback.onConnectChange(connected);
                    }
                }
            });
        }
    };
    /**
     * Scan results with an empty impMac are ignored. The match check and the assignment of mDevice
     * run on the main thread, so matches are handled one at a time. Only the first match while
     * mDevice is null connects, and the scan is stopped right after the connect request.
     */
    private ICallback<XsDeviceInfo> mDeviceFoundListener = new ICallback<XsDeviceInfo>() {
        @Override
        public void onCall(XsDeviceInfo xsDeviceInfo) {
            String impMac = xsDeviceInfo.getImpMac();
            LogUtil.i(TAG, "scan device mac " + impMac);
            if (TextUtils.isEmpty(impMac)) {
                return;
            }

            mMainHandler.post(() -> {
                if (impMac.equalsIgnoreCase(mMac)) {
                    if (mDevice == null && xsDeviceInfo != null) {
                        mDevice = xsDeviceInfo;
                        XsBluetoothManager.instance.connect(mDevice.getXsId(), new ICallback<SSdkCode>() {
                            @Override
                            public void onCall(SSdkCode sSdkCode) {
                                LogUtil.i(TAG, sSdkCode.toString());
                            }
                        });
                        XsBluetoothManager.instance.stopScan();
                    }
                }
            });
        }
    };

    private void setSdkOptions() {
        // Registration order follows the code: device-found and connection listeners first, then
        // the operation, then the weight callbacks on that same operation.
        XsBluetoothManager.instance.onDeviceFound(mKey, mDeviceFoundListener);
        XsBluetoothManager.instance.onConnectionStateChange(mKey, mConnectChangeListener);
        XsBluetoothManager.instance.registOperation(mKey, XsBleService.instance.bodyFatProBLEOperation);
        setWeightCallback();
    }

    /**
     * Temporary readings go to onTempWeight and final ones to onWeightResult. mDataCallback is
     * read when the posted runnable runs, so after clearCallback any pending readings are dropped.
     */
    private void setWeightCallback() {
        BodyFatProBLEOperation bodyFatProBLEOperation = XsBleService.instance.bodyFatProBLEOperation;
        bodyFatProBLEOperation.setTempWeightCallback(new ICallback<XsBodyFatProTestInfo>() {
            @Override
            public void onCall(XsBodyFatProTestInfo xsBodyFatInfo) {
                LogUtil.i(TAG, "onWeight " + xsBodyFatInfo);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i(TAG, "onWeight " + mDataCallback);
                        if (mDataCallback != null && xsBodyFatInfo != null) {
                            mDataCallback.onTempWeight(generateDataEntity(xsBodyFatInfo));
                        }
                    }
                });
            }
        });
        bodyFatProBLEOperation.setResultWeightCallback(new ICallback<XsBodyFatProTestInfo>() {
            @Override
            public void onCall(XsBodyFatProTestInfo xsBodyFatInfo) {
                LogUtil.i(TAG, "onWeightResult " + xsBodyFatInfo);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i(TAG, "onWeightResult " + mDataCallback);
                        if (mDataCallback != null && xsBodyFatInfo != null) {
                            mDataCallback.onWeightResult(generateDataEntity(xsBodyFatInfo));
                        }
                    }
                });
            }
        });
    }

    /**
     * Weight is grams / 1000, for example 72350 g gives 72.35. There are three outcomes. If body
     * info has a positive fat rate, the metrics are copied, and product type 4 also gets an Rn8
     * string. Otherwise, for product type 4 with a resistance string, the resistances feed the
     * reflective algorithm. Failing both, only weight and scaleproperty are set.
     */
    private ThirdDeviceDataEntity generateDataEntity(XsBodyFatProTestInfo xsBodyFatInfo) {
        ThirdDeviceDataEntity deviceDataEntity = new ThirdDeviceDataEntity();
        if (xsBodyFatInfo != null) {
            deviceDataEntity.setWeight((float) (xsBodyFatInfo.getGram() / 1000.0));
            deviceDataEntity.setScaleproperty((byte) 4);
            XsBodyProInfo xsBodyProInfo = xsBodyFatInfo.getBodyInfo();
            if (xsBodyProInfo != null && xsBodyProInfo.bhBodyFatRate > 0) {
                deviceDataEntity.setBmi(xsBodyProInfo.bhBMI);
                deviceDataEntity.setAxunge(xsBodyProInfo.bhBodyFatRate);
                deviceDataEntity.setMuscle(xsBodyProInfo.bhMuscleRate);
                deviceDataEntity.setBone(xsBodyProInfo.bhBoneKg);
                deviceDataEntity.setMetabolism(xsBodyProInfo.bhBMR);
                deviceDataEntity.setWater(xsBodyProInfo.bhWaterRate);
                deviceDataEntity.setViscera(xsBodyProInfo.bhVFAL);
                deviceDataEntity.setBody_age(xsBodyProInfo.bhBodyAge);
                deviceDataEntity.setBw(xsBodyProInfo.bhIdealWeightKg);
                deviceDataEntity.setScore(xsBodyProInfo.bhBodyScore);
                // Locale.US fixes '.' as the decimal separator. "#0.00" gives two decimals and at
                // least one integer digit, so 0.8567 becomes "0.86".
                DecimalFormat decimalFormat = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
                if (mDevice != null) {
                    if (mDevice.getProductType() == 4) {
                        int type = ImpedanceType.XIANGSHAN_EIGHT_ELECTRODES.getType();
                        LogUtil.i(TAG, "type : " + type);
                        // Format is the impedance type, a colon, then twelve comma-separated
                        // values in exactly this order.
                        String rn8 = type + ":" + decimalFormat.format(xsBodyProInfo.bhWHR) + "," +
                                decimalFormat.format(xsBodyProInfo.bhSkeletalMuscleRate) + "," +
                                decimalFormat.format(xsBodyProInfo.bhBodyFatRateTrunk) + "," +
                                decimalFormat.format(xsBodyProInfo.bhBodyFatRateLeftLeg) + "," +
                                decimalFormat.format(xsBodyProInfo.bhBodyFatRateRightLeg) + "," +
                                decimalFormat.format(xsBodyProInfo.bhBodyFatRateLeftArm) + "," +
                                decimalFormat.format(xsBodyProInfo.bhBodyFatRateRightArm) + "," +
                                decimalFormat.format(xsBodyProInfo.bhMuscleKgTrunk) + "," +
                                decimalFormat.format(xsBodyProInfo.bhMuscleKgLeftLeg) + "," +
                                decimalFormat.format(xsBodyProInfo.bhMuscleKgRightLeg) + "," +
                                decimalFormat.format(xsBodyProInfo.bhMuscleKgLeftArm) + "," +
                                decimalFormat.format(xsBodyProInfo.bhMuscleKgRightArm);
                        deviceDataEntity.setRn8(rn8);
                        LogUtil.i(TAG, "Rn8 : " + deviceDataEntity.getRn8());
                        return deviceDataEntity;
                    }

                }
            } else if (xsBodyProInfo != null && !TextUtils.isEmpty(xsBodyProInfo.resistance) && mDevice != null && mDevice.getProductType() == 4) {
                LogUtil.i(TAG, "resistance : " + xsBodyProInfo.resistance);
                String resistance = xsBodyProInfo.resistance;
                // Strips brackets and whitespace, so "[12.3, 45.6]" becomes "12.3,45.6" before
                // splitting.
                resistance = resistance.replaceAll("[\\[\\]\\s]", "");
                if (!TextUtils.isEmpty(resistance)) {
                    String[] split = resistance.split(",");
                    // Exactly ten values are required; any other count skips the algorithm.
                    if (split != null && split.length == 10) {
                        float[] floats = new float[split.length];
                        boolean lessThanZero = false;
                        for (int i = 0; i < split.length; i++) {
                            try {
                                floats[i] = Float.parseFloat(split[i]);
                                // !(x > 0) flags zero, negatives and NaN alike; any flagged value
                                // stops the whole resistance set from being used.
                                if (!(floats[i] > 0)) {
                                    lessThanZero = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtil.i(TAG, e.toString());
                            }
                        }

                        if (!lessThanZero) {
                            DecimalFormat decimalFormat = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
                            // Each value is divided by 10 and taken in the order of indices 3, 1,
                            // 7, 5, 9, 2, 0, 6, 4, 8. Example: a reading of 4521 at index 3
                            // becomes "452.10" as the first field.
                            String strResis = ImpedanceType.DUAL_FREQUENCY_EIGHT_ELECTRODES.getType() + ":" +
                                    decimalFormat.format(floats[3] / 10) + "," +
                                    decimalFormat.format(floats[1] / 10) + "," +
                                    decimalFormat.format(floats[7] / 10) + "," +
                                    decimalFormat.format(floats[5] / 10) + "," +
                                    decimalFormat.format(floats[9] / 10) + "," +
                                    decimalFormat.format(floats[2] / 10) + "," +
                                    decimalFormat.format(floats[0] / 10) + "," +
                                    decimalFormat.format(floats[6] / 10) + "," +
                                    decimalFormat.format(floats[4] / 10) + "," +
                                    decimalFormat.format(floats[8] / 10);
                            LogUtil.i(TAG, "Rn8 input : " + strResis);
                            if (mRoleInfo != null) {
                                // Uses the weight already set on the entity above and the role's
                                // height, sex and age. The result is attached together with the
                                // device heart rate, and only when a role is known.
                                AlgoResultBean algoResultBean = CsAlgoReflectCallUtils.doCsAlgoForRn8(mRoleInfo.getHeight(), deviceDataEntity.getWeight(), (byte) mRoleInfo.getSex(), mRoleInfo.getAge(), 1f, strResis);
                                deviceDataEntity.addAlgoResult(xsBodyProInfo.heartRate, algoResultBean);
                            }
                        }
                        LogUtil.i(TAG, "Rn8 : " + deviceDataEntity.getRn8());
                    }
                }
            }

        }

        return deviceDataEntity;
    }

    @Override
    public void releaseConnect() {
        LogUtil.i(TAG, "releaseConnect");
        try {
            XsBluetoothManager.instance.stopScan();
            if (connected) {
                XsBluetoothManager.instance.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    @Override
    public void clearCallback() {
        mDataCallback = null;
    }

    @Override
    public void setCallback(ThirdDeviceSdkManager.DataCallback dataCallback) {
        mDataCallback = dataCallback;
    }
}
