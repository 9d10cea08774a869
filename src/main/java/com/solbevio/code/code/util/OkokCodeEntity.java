/*
 * A bean that is turned into a code string by serializing it with JsonMapper and putting KEY in
 * front. The type field tells which kind of code it is. The two factories set only the fields
 * their kind needs, and every other field keeps its Java default.
 */
package com.solbevio.code.code.util;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.wifi.WifiScaleEntity;

public class OkokCodeEntity {

    /**
     * Prefix that marks a string as one of these codes. The constants below are values for the
     * type field; the factories here use LOVEF_TYPE and WIFI_SCALE_TYPE.
     */
    public static final String KEY = "okok:";
    public static final String LOVEF_TYPE = "familycare";
    public static final String WIFI_SCALE_TYPE = "wifibind";
    public static final String SCAN_LOGIN_TYPE = "scanLogin";
    public static final String SCHOOL_SOPRT = "schoolsport";
    private long account_id;
    private String type;
    private String sharecode;
    private String mac;
    private long product_id;
    /**
     * This field is read and written only through getProtocolType and setProtocolType.
     */
    private int wifiType;
    private String code;

    /**
     * There is no setter for class_id here, and both factories leave it at 0.
     */
    private int class_id;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSharecode() {
        return sharecode;
    }

    public void setSharecode(String sharecode) {
        this.sharecode = sharecode;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public int getProtocolType() {
        return wifiType;
    }

    public void setProtocolType(int protocolType) {
        this.wifiType = protocolType;
    }

    /**
     * 爱的共享码
     * @param account_id
     * @return {@link #KEY} + JSON
     */

    public static String getLoveCodeStr(long account_id){
        // Only type and account_id are set, so sharecode, mac and the other fields stay null or 0.
        OkokCodeEntity okokCodeEntity = new OkokCodeEntity();
        okokCodeEntity.setType(OkokCodeEntity.LOVEF_TYPE);
        okokCodeEntity.setAccount_id(account_id);
        return OkokCodeEntity.KEY + JsonMapper.toJson(okokCodeEntity);
    }

    /**
     * 获取蓝牙配网码
     * @param shareCode
     * @return {@link #KEY} + JSON
     */
    public static String getBindCodeStr(Context context, String shareCode ,int protocolType){
        // Needs the Wi-Fi scale info stored in Account. If getWifiScaleInfo returns null, the
        // getMac call below throws NullPointerException.
        WifiScaleEntity wifiScaleEntity = Account.getInstance(context).getWifiScaleInfo();
        OkokCodeEntity okokCodeEntity = new OkokCodeEntity();
        okokCodeEntity.setType(OkokCodeEntity.WIFI_SCALE_TYPE);
        okokCodeEntity.setSharecode(shareCode);
        okokCodeEntity.setMac(wifiScaleEntity.getMac());
        okokCodeEntity.setProduct_id(wifiScaleEntity.getProduct_id());
        okokCodeEntity.setProtocolType(protocolType);
        return OkokCodeEntity.KEY + JsonMapper.toJson(okokCodeEntity);
    }

    public int getClass_id() {
        return class_id;
    }

}
