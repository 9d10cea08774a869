/*
 * Holds one network name with its signal strength value.
 */
package com.ss.bluetooth.data;

/**
 * @desc 信号值
 */
public class WiFiBean {

    public String name;//WiFi名字
    public int rssi;//信号强度

    public WiFiBean(String name, int rssi) {
        this.name = name;
        this.rssi = rssi;
    }
}
