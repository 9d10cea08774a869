/*
 * Reads the jump rope saved on the signed-in account and classifies rope devices by their
 * Bluetooth name. getBoundRope parses the JSON string stored on the account into a bound-rope
 * entity. The two genRopeType overloads map a saved bean or a scanned device to a RopeType by
 * checking the name prefix LS_ROPE_NAME. The public checks build on that classification: a device
 * is LS when its name starts with the prefix, and any type other than Unknown qualifies for the v2
 * connection path.
 */
package com.solbevio.btcontrol.jumprope_manager.connection_v2;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.BoundRopeEntity;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.LocalSavedRopeBean;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeType;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.watertips.WaterDeviceBean;

/**
 * 本地跳跳绳数据处理
 */
public class RopeDataEngine {
    private final static String TAG = "RopeDataEngine";

    private static final String LS_ROPE_NAME = "COD-S7"; //LS跳绳广播名称前缀

    private static RopeDataEngine sInstance;
    private Context mCtx;

    /**
     * The context is used only on the first call; the instance keeps the application context.
     */
    public static RopeDataEngine getInstance(Context ctx) {
        synchronized (RopeDataEngine.class) {
            if (sInstance == null) {
                sInstance = new RopeDataEngine(ctx);
            }
        }
        return sInstance;
    }

    private RopeDataEngine(Context ctx) {
        mCtx = ctx.getApplicationContext();
    }

    /**
     * 获取已经绑定的跳绳设备
     *
     * @return
     */
    public BoundRopeEntity getBoundRope(RoleInfo roleInfo) {
        String jumpProDevice = Account.getInstance(mCtx).getJumpProDevice();
        // An empty saved string, a parse that yields null, or any exception all end in null, which
        // callers treat as no bound rope.
        try {
            if (!TextUtils.isEmpty(jumpProDevice)) {
                LocalSavedRopeBean savedRopeBean = JsonMapper.fromJson(jumpProDevice, LocalSavedRopeBean.class);
                if (savedRopeBean != null) {
                    // The rope type is derived from the saved name; the serial number is copied
                    // onto the entity separately.
                    BoundRopeEntity boundRopeEntity = new BoundRopeEntity(savedRopeBean.getName(),
                            savedRopeBean.getMac(), 0, genRopeType(savedRopeBean));
                    boundRopeEntity.setSn(savedRopeBean.getSn());
                    return boundRopeEntity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
        return null;
    }

    /**
     * 根据本地保存的蓝牙连接信息的json 返回对应的跳绳蓝牙协议
     *
     * @param savedRopeBean
     * @return
     */
    private RopeType genRopeType(LocalSavedRopeBean savedRopeBean) {
        // Defaults to Unknown for a null bean or an empty name. Only a name that starts with
        // LS_ROPE_NAME gives LS, so a name that contains the prefix further along stays Unknown.
        RopeType type = RopeType.Unknown;
        if (savedRopeBean == null) return type;
        if (TextUtils.isEmpty(savedRopeBean.getName())) return type;
        if (savedRopeBean.getName().startsWith(LS_ROPE_NAME)) {
            type = RopeType.LS;
        }
        return type;
    }

    /**
     * 根据蓝牙广播信息，判断返回对应的跳绳蓝牙协议
     *
     * @param waterDeviceBean
     * @return
     */
    private RopeType genRopeType(WaterDeviceBean waterDeviceBean) {
        // Applies the same prefix rule to a scanned device, so a device seen while scanning and
        // later read back from storage under the same name gets the same type.
        RopeType type = RopeType.Unknown;
        if (waterDeviceBean == null) return type;
        if (TextUtils.isEmpty(waterDeviceBean.getName())) return type;
        if (waterDeviceBean.getName().startsWith(LS_ROPE_NAME)) {
            type = RopeType.LS;
        }
        return type;
    }

    /**
     * 判断设备是否是LS跳绳
     *
     * @param waterDeviceBean
     * @return
     */
    public boolean isLsRope(WaterDeviceBean waterDeviceBean) {
        return waterDeviceBean != null && !TextUtils.isEmpty(waterDeviceBean.getName())
                && waterDeviceBean.getName().startsWith(LS_ROPE_NAME);
    }

    /**
     * 指定绑定设备 是否支持连接V2（根据type是否支持,Unknown不支持）
     *
     * @param boundRopeEntity
     * @return
     */
    public boolean isBoundDeviceApplayConnectionV2(BoundRopeEntity boundRopeEntity) {
        // Rejects null. An entity built by getBoundRope gets Unknown when its saved name lacks the
        // LS prefix, so it fails this check.
        return boundRopeEntity != null && boundRopeEntity.getType() != RopeType.Unknown;
    }

    /**
     * 指定绑定设备 是否支持连接V2（根据type是否支持,Unknown不支持）
     *
     * @param waterDeviceBean
     * @return
     */
    public boolean isBoundDeviceApplayConnectionV2(WaterDeviceBean waterDeviceBean) {
        RopeType type = genRopeType(waterDeviceBean);
        // genRopeType never returns null, so only the Unknown test can decide the result.
        return type != null && type != RopeType.Unknown;
    }

    /**
     * 指定设备是否支持暂停功能
     *
     * @param waterDeviceBean
     * @return
     */
    public boolean isSupportPause(WaterDeviceBean waterDeviceBean) {
        // LS devices report no pause support; every other result, including Unknown, returns true.
        RopeType type = genRopeType(waterDeviceBean);
        if (type == null) return false;
        switch (type) {
            case LS:
                return false;
            default:
                return true;
        }
    }
}
