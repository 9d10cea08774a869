package com.solbevio.btcontrol.jumprope_manager.connection_v2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The bound rope as the account keeps it (JSON): its advertised name, MAC and serial number. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalSavedRopeBean {

    private String name;
    private String mac;
    private String sn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
