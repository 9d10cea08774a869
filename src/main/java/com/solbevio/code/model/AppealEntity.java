package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An appeal against a scale being locked to another account: the scale's address, a photo
 * of the scale and the reason.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppealEntity {

    private String mac;
    private String image;
    private String reason;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
