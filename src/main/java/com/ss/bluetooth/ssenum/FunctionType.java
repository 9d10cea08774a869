/*
 * Maps scale feature flags to string keys and back.
 */
package com.ss.bluetooth.ssenum;

public enum FunctionType {
    HEART_RATE("heartRate"),
    BABY("baby"),
    BALANCE("balance"),
    WAKE_UP("wakeUp"),
    VOICE_SET("voiceSet"),
    PREGNANT("pregnant"),
    SMALL_WEIGHT("smallWeight"),
    // 只称体重
    ONLY_WEIGHT("onlyWeight"),
    // 宠物秤
    PET("pet");


    /**
     * Key strings are camelCase and compared case-sensitively.
     */
    private final String key;

    FunctionType(String key) {
        this.key = key;
    }

    /**
     * Returns null, not a default, when nothing matches. For example, "heartRate" gives
     * HEART_RATE, but "HeartRate" or a null key gives null, so callers must check the result.
     */
    public static FunctionType fromKey(String key) {
        for (FunctionType type : FunctionType.values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }
}
