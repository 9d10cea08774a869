/*
 * A plain bean of four user fields, each null until its setter runs, returned as set with no
 * checks; because of the class-level Jackson annotation, unknown keys in incoming JSON are skipped
 * instead of failing the read.
 */
package com.solbevio.code.model.weimob;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The user data sent to sign the user in to the partner shop (Weimob).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WeimobLogin {

    private String openUserId;
    private String nickname;
    private String headurl;
    private String telephone;

    public String getOpenUserId() {
        return openUserId;
    }

    public void setOpenUserId(String openUserId) {
        this.openUserId = openUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

}
