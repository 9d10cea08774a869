/*
 * Holds a feature switch read from JSON: Jackson maps the enabled flag and an int gray type from
 * the keys enabled and gray_type.
 */
package com.solbevio.code.ai.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AiFuncEnableConfigBean {

    /**
     * A missing enabled or gray_type key leaves the primitive default, false or 0, because Jackson
     * sets only the keys that are present.
     */
    @JsonProperty("enabled")
    private boolean enabled;

    /**
     * 灰度配置
     */
    @JsonProperty("gray_type")
    private int grayType;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getGrayType() {
        return grayType;
    }

    public void setGrayType(int grayType) {
        this.grayType = grayType;
    }

    @Override
    public String toString() {
        return "AiFuncEnableConfigBean{" +
                "enabled=" + enabled +
                ", grayType=" + grayType +
                '}';
    }
}
