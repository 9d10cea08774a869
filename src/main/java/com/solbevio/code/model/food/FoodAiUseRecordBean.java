/*
 * Plain holder that pairs a last-use timestamp with a use count; it does no counting or time
 * logic, and both fields change only through their setters.
 */
package com.solbevio.code.model.food;

public class FoodAiUseRecordBean {


    private long lastUseTimeStamp;
    private int useCount;

    public long getLastUseTimeStamp() {
        return lastUseTimeStamp;
    }

    public void setLastUseTimeStamp(long lastUseTimeStamp) {
        this.lastUseTimeStamp = lastUseTimeStamp;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }
}
