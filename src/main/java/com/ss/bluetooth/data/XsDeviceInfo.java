/*
 * Extends the SDK's DeviceInfo with a signal-strength value and a comparator that orders devices
 * with the strongest signal first.
 */
package com.ss.bluetooth.data;

import com.xshq.sdk.model.DeviceInfo;

import java.util.Comparator;

public class XsDeviceInfo  extends DeviceInfo {


    /**
     * Sorts by RSSI in descending order. Comparing -40 with -70 returns -1, so the -40 device
     * comes first; equal values compare as 0.
     */
    public static Comparator Comparator = new Comparator<XsDeviceInfo>() {

        @Override
        public int compare(XsDeviceInfo o1, XsDeviceInfo o2) {
            if (o1.getRSSI() < o2.getRSSI()) {
                return 1;
            } else if (o1.getRSSI() > o2.getRSSI()) {
                return -1;
            } else {
                return 0;
            }
        }
    };


    private int RSSI;

    public int getRSSI() {
        return RSSI;
    }

    public void setRSSI(int RSSI){

        this.RSSI = RSSI;
    }

    public XsDeviceInfo(){

    }


    /**
     * Copies nine values from deviceInfo through the inherited setters and stores rssi directly. A
     * null deviceInfo throws NullPointerException at the first getter.
     */
    public XsDeviceInfo(int rssi, DeviceInfo deviceInfo) {
        setMac(deviceInfo.getMac());
        setModelId(deviceInfo.getModelId());
        setConnectionType(deviceInfo.getConnectionType());
        setVenId(deviceInfo.getVenId());
        setXsId(deviceInfo.getXsId());
        setVersion(deviceInfo.getVersion());
        setProductType(deviceInfo.getProductType());
        this.RSSI = rssi;
        setAlgType(deviceInfo.getAlgType());
        setElectricType(deviceInfo.getElectricType());
    }


}
