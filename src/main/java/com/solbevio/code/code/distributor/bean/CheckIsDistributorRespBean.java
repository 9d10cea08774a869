/*
 * Holds the single flag of the distributor-check response. Gson ignores the Jackson annotation but
 * still matches the field by its own name, "isDistributor", and DistributorUtils reads it through
 * isDistributor().
 */
package com.solbevio.code.code.distributor.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckIsDistributorRespBean {

    /**
     * "isDistributor": true,
     */
    @JsonProperty("isDistributor")
    private boolean isDistributor;

    public boolean isDistributor() {
        return isDistributor;
    }

    public void setDistributor(boolean distributor) {
        isDistributor = distributor;
    }

    @Override
    public String toString() {
        return "CheckIsDistributorRespBean{" +
                "isDistributor=" + isDistributor +
                '}';
    }
}
