/*
 * Value holder for the profile details an account sends, with plain getters and setters, no
 * checks, and Jackson binding that skips unknown keys.
 */
package com.solbevio.code.model.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * The profile details an account sends: region (province, city, district), the identity
 * tags picked (their ids) and the number (cardinality) the profile shows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountProfileInfoBean {

    private String province;
    private String city;
    private String district;
    /**
     * Holds only tag ids, not tag objects; null when never set. The setter keeps the list
     * reference it is given, so later changes to that list show through here.
     */
    private List<Integer> identityTagIds;
    /**
     * An int here, defaulting to 0 when unset.
     */
    private int cardinality;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<Integer> getIdentityTagIds() {
        return identityTagIds;
    }

    public void setIdentityTagIds(List<Integer> identityTagIds) {
        this.identityTagIds = identityTagIds;
    }

    public int getCardinality() {
        return cardinality;
    }

    public void setCardinality(int cardinality) {
        this.cardinality = cardinality;
    }

}
