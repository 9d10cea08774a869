package com.solbevio.btlib.model;

import android.bluetooth.BluetoothAdapter;
import android.text.TextUtils;

/**
 * A bound (or about to be bound) Bluetooth scale. PrefsBtUtil keeps it as JSON (Jackson, bean
 * properties), so every stored field has a getter and a setter.
 * <ul>
 * <li>procotalType: the CsBtUtil_v11.Protocal_Type name the scale speaks</li>
 * <li>type_id: 1 body-fat scale (measures impedance), 0 weight-only scale</li>
 * <li>version: the protocol version the scale advertises (16 OKOK V1.2, 17 OKOK V1.5, 21 P21,
 *     23 and later P23 generation, which the server has to verify)</li>
 * <li>device_type: the device type byte of its broadcast frame (1 body-fat scale, 2 nutrition
 *     scale, 6 LEFU), sent when the binding is checked</li>
 * <li>encrypted: the scale advertises encrypted frames and needs its key from the server</li>
 * <li>delete: set on a scale that is being unbound (PrefsBtUtil then drops it)</li>
 * </ul>
 */
public class ScaleInfo {

    /** Product ids of the Xinyu weight scales, whose readings are taken as they come. */
    private static final int[] XINYU_PRODUCT_IDS = {0x5801, 0x5802};
    private static final int VERSION_P21 = 21;
    private static final int VERSION_P23 = 23;

    private String mac;
    private String name;
    private String procotalType;
    private int product_id;
    private int type_id;
    private int version;
    private int device_type;
    private boolean encrypted;
    private boolean delete;
    private int account_id;
    private String last_time;

    public ScaleInfo() {
    }

    public ScaleInfo(String mac, boolean isDelete) {
        this.mac = mac;
        this.delete = isDelete;
    }

    public boolean isXinyuProduct() {
        for (int id : XINYU_PRODUCT_IDS) {
            if (id == product_id) {
                return true;
            }
        }
        return false;
    }

    public boolean isP21Scale() {
        return version == VERSION_P21;
    }

    public boolean needVeriP23() {
        return version >= VERSION_P23;
    }

    /** The scale identifies itself properly: a valid address, a product id and a protocol. */
    public boolean judgePass() {
        return mac != null && BluetoothAdapter.checkBluetoothAddress(mac.toUpperCase())
                && product_id > 0 && !TextUtils.isEmpty(procotalType);
    }

    public int deviceType() {
        return device_type;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProcotalType() {
        return procotalType;
    }

    public void setProcotalType(String procotalType) {
        this.procotalType = procotalType;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getDevice_type() {
        return device_type;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    @Override
    public String toString() {
        return "ScaleInfo{" +
                "mac='" + mac + '\'' +
                ", name='" + name + '\'' +
                ", procotalType='" + procotalType + '\'' +
                ", product_id=" + product_id +
                ", type_id=" + type_id +
                ", version=" + version +
                ", device_type=" + device_type +
                ", encrypted=" + encrypted +
                ", delete=" + delete +
                ", account_id=" + account_id +
                ", last_time='" + last_time + '\'' +
                '}';
    }
}
