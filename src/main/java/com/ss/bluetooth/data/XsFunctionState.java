/*
 * Holds nine on/off device feature flags, filled either through the all-arguments constructor or
 * through individual setters. The getters and setters are plain field accessors with no side
 * effects. The flags are exported as JSON in which each one becomes 1 or 0, optionally wrapped
 * with a status code.
 */
package com.ss.bluetooth.data;

import org.json.JSONException;
import org.json.JSONObject;

public class XsFunctionState {

    private boolean heartRate;  // 心率功能是否开启
    private boolean baby;       // 母婴功能是否开启
    private boolean balance;    // 平衡控制是否开启
    private boolean wakeUp;     // 被唤醒
    private boolean voiceSet;   // 语音设置是否开启
    private boolean pregnant;   // 孕妇功能是否开启
    private boolean smallWeight;//小数点是否开启
    private boolean onlyWeight; // 是否仅支持体重
    private boolean pet;        // 是否是宠物

    /**
     * 构造函数，初始化所有字段。
     */
    public XsFunctionState(boolean heartRate, boolean baby, boolean balance, boolean wakeUp, boolean voiceSet, boolean pregnant, boolean smallWeight, boolean onlyWeight, boolean pet) {
        // All arguments are boolean and are assigned by position. Passing two of them in swapped
        // order still compiles and silently sets the wrong flags.
        this.heartRate = heartRate;
        this.baby = baby;
        this.balance = balance;
        this.wakeUp = wakeUp;
        this.voiceSet = voiceSet;
        this.pregnant = pregnant;
        this.smallWeight = smallWeight;
        this.onlyWeight = onlyWeight;
        this.pet = pet;
    }

    /**
     * Leaves every flag false, so toJsonForUniApp then reports 0 for all nine keys.
     */
    public XsFunctionState() {
    }

    /**
     * 判断母婴功能是否开启。
     * 
     * @return 若母婴功能开启，返回true；否则返回false。
     */
    public boolean isBaby() {
        return this.baby;
    }

    /**
     * 判断平衡控制是否开启。
     * 
     * @return 若平衡控制开启，返回true；否则返回false。
     */
    public boolean isBalance() {
        return this.balance;
    }

    /**
     * 判断心率功能是否开启。
     * 
     * @return 若心率功能开启，返回true；否则返回false。
     */
    public boolean isHeartRate() {
        return this.heartRate;
    }

    /**
     * 判断是否仅支持体重。
     * 
     * @return 若仅支持体重，返回true；否则返回false。
     */
    public boolean isOnlyWeight() {
        return this.onlyWeight;
    }

    /**
     * 判断宠物功能是否开启。
     * 
     * @return 若宠物功能开启，返回true；否则返回false。
     */
    public boolean isPet() {
        return this.pet;
    }

    /**
     * 判断孕妇功能是否开启。
     * 
     * @return 若孕妇功能开启，返回true；否则返回false。
     */
    public boolean isPregnant() {
        return this.pregnant;
    }

    /**
     * 判断小数点是否开启。
     * 
     * @return 若小数点开启，返回true；否则返回false。
     */
    public boolean isSmallWeight() {
        return this.smallWeight;
    }

    /**
     * 判断语音设置是否开启。
     * 
     * @return 若语音设置开启，返回true；否则返回false。
     */
    public boolean isVoiceSet() {
        return this.voiceSet;
    }

    /**
     * 判断是否被唤醒。
     * 
     * @return 若被唤醒，返回true；否则返回false。
     */
    public boolean isWakeUp() {
        return this.wakeUp;
    }

    /**
     * 设置母婴功能状态。
     * 
     * @param isBaby 新的母婴功能状态。
     */
    public void setBaby(boolean isBaby) {
        this.baby = isBaby;
    }

    /**
     * 设置平衡控制状态。
     * 
     * @param isBalance 新的平衡控制状态。
     */
    public void setBalance(boolean isBalance) {
        this.balance = isBalance;
    }

    /**
     * 设置心率功能状态。
     * 
     * @param isHeartRate 新的心率功能状态。
     */
    public void setHeartRate(boolean isHeartRate) {
        this.heartRate = isHeartRate;
    }

    /**
     * 设置是否仅支持体重。
     * 
     * @param isOnlyWeight 新的仅支持体重状态。
     */
    public void setOnlyWeight(boolean isOnlyWeight) {
        this.onlyWeight = isOnlyWeight;
    }

    /**
     * 设置宠物功能状态。
     * 
     * @param isPet 新的宠物功能状态。
     */
    public void setPet(boolean isPet) {
        this.pet = isPet;
    }

    /**
     * 设置孕妇功能状态。
     * 
     * @param isPregnant 新的孕妇功能状态。
     */
    public void setPregnant(boolean isPregnant) {
        this.pregnant = isPregnant;
    }

    /**
     * 设置小数点状态。
     * 
     * @param isSmallWeight 新的小数点状态。
     */
    public void setSmallWeight(boolean isSmallWeight) {
        this.smallWeight = isSmallWeight;
    }

    /**
     * 设置语音设置状态。
     * 
     * @param isVoiceSet 新的语音设置状态。
     */
    public void setVoiceSet(boolean isVoiceSet) {
        this.voiceSet = isVoiceSet;
    }

    /**
     * 设置是否被唤醒。
     * 
     * @param isWakeUp 新的被唤醒状态。
     */
    public void setWakeUp(boolean isWakeUp) {
        this.wakeUp = isWakeUp;
    }

    /**
     * The keys equal the field names, and the values are ints rather than booleans. For example,
     * heartRate true with all others false gives heartRate 1 and 0 for the other eight keys. A new
     * JSONObject is built on each call, so later setter calls do not change an object already
     * returned.
     */
    public JSONObject toJsonForUniApp() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("heartRate", heartRate?1:0);
        jsonObject.put("baby", baby?1:0);
        jsonObject.put("balance", balance?1:0);
        jsonObject.put("wakeUp", wakeUp?1:0);
        jsonObject.put("voiceSet", voiceSet?1:0);
        jsonObject.put("pregnant", pregnant?1:0);
        jsonObject.put("smallWeight", smallWeight?1:0);
        jsonObject.put("onlyWeight", onlyWeight?1:0);
        jsonObject.put("pet", pet?1:0);
        return jsonObject;
    }

    /**
     * Builds an envelope in which code is passed through as given and responseData holds a fresh
     * toJsonForUniApp result. For example, code 0 gives {"code":0,"responseData":{...}}. A
     * JSONException from either level propagates to the caller.
     */
    public JSONObject toJsonForUniAppWrapped(int code) throws JSONException {
        JSONObject resultJson = new JSONObject();
        resultJson.put("code", code);
        resultJson.put("responseData", toJsonForUniApp());
        return resultJson;
    }



}
