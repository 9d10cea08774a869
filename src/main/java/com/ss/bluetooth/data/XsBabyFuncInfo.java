/*
 * Carries eight independent boolean flags, all set at once through the constructor and open to
 * direct change afterwards as public fields.
 */
package com.ss.bluetooth.data;

/**
 * @desc 功能实体
 */
public class XsBabyFuncInfo
{

    public boolean adult;
    public boolean autoLock;
    public boolean syncData;
    public boolean user;
    public boolean height;
    public boolean history;
    public boolean unit;
    public boolean syncTime;

    public XsBabyFuncInfo(boolean adult, boolean autoLock, boolean syncData, boolean user, boolean height, boolean history, boolean unit, boolean syncTime) {
        this.adult = adult;
        this.autoLock = autoLock;
        this.syncData = syncData;
        this.user = user;
        this.height = height;
        this.history = history;
        this.unit = unit;
        this.syncTime = syncTime;
    }

    /**
     * Prints the flags in the same order as the constructor arguments, which makes it easy to
     * match a log line to the call that built the object.
     */
    @Override
    public String toString() {
        return "XsBabyFuncInfo{adult=" + this.adult + ", autoLock=" + this.autoLock + ", syncData=" + this.syncData + ", user=" + this.user + ", height=" + this.height + ", history=" + this.history + ", unit=" + this.unit + ", syncTime=" + this.syncTime + '}';
    }
}
