package com.solbevio.code.model.wifi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The network a Wi-Fi scale was last set up with, kept to offer it again.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WifiScaleHelpEntity1 {

    private String ssid;
    private String mac;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

}
