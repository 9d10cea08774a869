/*
 * Stores and loads the currently bound Bluetooth devices of each kind, chosen by the TYPE_BLE_*
 * codes. getCommonDevice and setCommonDevice dispatch to per-kind helpers. Weight scales go
 * through PrefsBtUtil, and the nut scale, blood pressure and blood sugar devices are plain or JSON
 * strings under keys in the preferences inherited from PrefsUtil. Water and pro devices are JSON
 * strings held by Account. Weight-scale product info is kept in a JSON map keyed by the scale's
 * product id, so a scale must be stored before saving it. One shared instance built on the
 * application context serves all callers.
 */
package com.solbevio.code.code.business;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.PrefsBtUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.BPressDevice;
import com.solbevio.code.model.BslDevice;
import com.solbevio.code.model.json.JsonProductInfo;
import com.solbevio.code.model.watertips.WaterDeviceBean;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DeviceManageTool extends PrefsUtil {

    public static final int TYPE_BLE_WEIGHT_SCALE = 1;
    public static final int TYPE_BLE_NUT_SCALE = 2;
    public static final int TYPE_BLE_BPRESS_DEVICE = 3;
    public static final int TYPE_BLE_BSL_DEVICE = 4;
    public static final int TYPE_BLE_PRO_DEVICE = 5;
    public static final int TYPE_BLE_WATER_DEVICE = 6;


    private static DeviceManageTool instance;

    private DeviceManageTool(Context context){
        super(context);
    }

    /**
     * Double-checked locking creates the single instance once. It wraps the application context,
     * so no Activity passed in is held.
     */
    public static DeviceManageTool getInstance(Context context) {
        if(instance == null){
            synchronized (DeviceManageTool.class) {
                if(instance == null){
                    instance = new DeviceManageTool(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * The returned type depends on the code: ScaleInfo, the nut scale string, BPressDevice,
     * BslDevice or WaterDeviceBean. An unknown code gives null, so callers must cast to match the
     * code.
     */
    public Object getCommonDevice(int deviceType){
        if(deviceType == TYPE_BLE_WEIGHT_SCALE){
            return getScale();
        }else if(deviceType == TYPE_BLE_NUT_SCALE){
            return getNutScale();
        }else if(deviceType == TYPE_BLE_BPRESS_DEVICE){
            return getBPressDevice();
        }
        else if(deviceType == TYPE_BLE_BSL_DEVICE){
            return getBslDevice();
        }else if(deviceType == TYPE_BLE_WATER_DEVICE){
            return getWaterDevice();
        }else if(deviceType == TYPE_BLE_PRO_DEVICE){
            return getJumpProDevice();
        }
        return null;
    }


    private WaterDeviceBean getJumpProDevice(){
        String cu = Account.getInstance(MyApplication.getContexts()).getJumpProDevice();
        Gson gson = new Gson();
        return gson.fromJson(cu, WaterDeviceBean.class);
    }

    private WaterDeviceBean getWaterDevice(){
        String cu = Account.getInstance(MyApplication.getContexts()).getBindWaterCup();
        Gson gson = new Gson();
        return gson.fromJson(cu, WaterDeviceBean.class);
    }

    /**
     * The object must match the code's type, or the cast throws ClassCastException. For pro and
     * water devices the object is ignored: the stored string is cleared and a BIND_DEVICE event is
     * posted on the shared bus channel so listeners can react.
     */
    public void setCommonDevice(int deviceType, Object object) {
        if(deviceType == TYPE_BLE_WEIGHT_SCALE){
            setScale((ScaleInfo) object);
        }else if(deviceType == TYPE_BLE_NUT_SCALE){
            setNutScale((String) object);
        }else if(deviceType == TYPE_BLE_BPRESS_DEVICE){
            setBPressDevice((BPressDevice) object);
        } else if(deviceType == TYPE_BLE_BSL_DEVICE){
            setBslDevice((BslDevice) object);
        }else if(deviceType == TYPE_BLE_PRO_DEVICE){
            Account.getInstance(MyApplication.getContexts()).setJumpProDevice("");
            EventMsgBean eventMsgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.BIND_DEVICE, null);
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventMsgBean);
        } else if(deviceType == TYPE_BLE_WATER_DEVICE){
            Account.getInstance(MyApplication.getContexts()).setBindWaterCup("");
            EventMsgBean eventMsgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.BIND_DEVICE, null);
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventMsgBean);
        }
    }

    /**
     * Only weight scales keep product info, and only while a scale is stored. The map written
     * holds a single entry keyed by the scale's product id, so it replaces whatever map was stored
     * before.
     */
    public void setCommonProductInfo(int deviceType, Object object) {
        if(deviceType == TYPE_BLE_WEIGHT_SCALE){
            if(getCommonDevice(deviceType) != null){
                Map<String, JsonProductInfo> map = new HashMap<>();
                map.put("" + ((ScaleInfo) getCommonDevice(deviceType)).getProduct_id(), (JsonProductInfo) object);
                setProductMap(map);
            }
        }
    }

    public Object getCommonProductInfo(int deviceType){
        if(deviceType == TYPE_BLE_WEIGHT_SCALE) {
            return getProductInfo();
        }
        return null;
    }




    /**
     * Reads the stored map and returns the entry for the current scale's product id. It returns
     * null when no scale is stored, when nothing was saved, or when the saved entry belongs to
     * another product id.
     */
    public JsonProductInfo getProductInfo() {
        if(getCommonDevice(TYPE_BLE_WEIGHT_SCALE) == null)return null;

        ScaleInfo scaleInfo = (ScaleInfo) getCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
        String productInfoStr = getValue("cur_fproduct_info_map", "");
        if(!TextUtils.isEmpty(productInfoStr) && scaleInfo != null){
            Map<String, JsonProductInfo> map = JsonMapper.fromJson(productInfoStr, new TypeReference<Map<String, JsonProductInfo>>(){});
            return map.get("" + scaleInfo.getProduct_id());
        }
        return null;
    }


    private void setProductMap(Map<String, JsonProductInfo> map){
        setValue("cur_fproduct_info_map", JsonMapper.toJson(map));
    }









    /**
     * True only for a stored scale that uses the OKOK protocol with version 16; with no stored
     * scale it returns false.
     */
    public boolean isOKOKV12(){
       ScaleInfo scale = getScale();
       if(scale == null){
           return false;
       }
       int version = scale.getVersion();
       boolean isOkokLe500 = getScale().getProcotalType().equals(CsBtUtil_v11.Protocal_Type.OKOK.toString())
               && version == 16;
       return isOkokLe500;
    }

    /**
     * Like isOKOKV12 but for version 17, and the scale must also be a fat scale.
     */
    public boolean isOKOKV15(){
        ScaleInfo scale = getScale();
        if(scale == null){
            return false;
        }
        int version = scale.getVersion();
        boolean isOkokLe500 = version == 17
                && getScale().getProcotalType().equals(CsBtUtil_v11.Protocal_Type.OKOK.toString()) && isFatScale();
        return isOkokLe500;
    }




    private String getNutScale(){
        return getValue("cur_nut_scale_info", "");
    }

    /**
     * Clearing the nut scale with an empty string also resets its product id in Account to 0.
     */
    private void setNutScale(String mac){
        setValue("cur_nut_scale_info", mac);
        if(TextUtils.isEmpty(mac)){
            Account.getInstance(MyApplication.getContexts()).setNurProductId(0);
        }
    }



    /**
     * An empty or missing preference means no device is bound, and null is returned.
     */
    private BPressDevice getBPressDevice(){
        String bpressDeviceStr = getValue("cur_bpress_device_info", "");
        BPressDevice bPressDevice;
        if(!TextUtils.isEmpty(bpressDeviceStr)){
            bPressDevice = JsonMapper.fromJson(bpressDeviceStr, BPressDevice.class);
            return bPressDevice;
        }
        return null;
    }


    private void setBPressDevice(BPressDevice bPressDevice){
        setValue("cur_bpress_device_info", JsonMapper.toJson(bPressDevice));
    }



    // ------------------------- blood sugar level device
    private BslDevice getBslDevice(){
        String str = getValue("cur_bsl_device_info", "");
        BslDevice device;
        if(!TextUtils.isEmpty(str)){
            device = JsonMapper.fromJson(str, BslDevice.class);
            return device;
        }
        return null;
    }

    private void setBslDevice(BslDevice bslDevice){
        setValue("cur_bsl_device_info", JsonMapper.toJson(bslDevice));
    }



    /**
     * The weight scale lives in the btlib preferences rather than under this class's own keys.
     */
    private void setScale(ScaleInfo scaleInfo){
        PrefsBtUtil.newInstance(MyApplication.getContexts()).setScale(scaleInfo);
    }


    private ScaleInfo getScale() {
        return PrefsBtUtil.newInstance(MyApplication.getContexts()).getScale();
    }


    /**
     * True exactly when a weight scale is stored; other device kinds are not considered.
     */
    public boolean isBluetoothBounded(){
        return getCommonDevice(TYPE_BLE_WEIGHT_SCALE) != null;
    }

    public int getCompanyId(){
        return 1;
    }

    /**
     * Type id 1 marks a fat scale. This reads the stored scale directly, so a scale must be stored
     * before calling.
     */
    public boolean isFatScale(){
        return getScale().getType_id() == 1;
    }
}
