/*
 * Holds a list of user records, a list of body-measurement records, a list of Long values and an
 * int, with plain getters and setters and no other logic.
 */
package com.ss.bluetooth.data;

import java.util.List;

public class Data
{

    /**
     * The lists start as null, and each setter keeps the caller's list reference rather than a
     * copy, so later edits to that list show through the getter.
     */
    private List<XsUserInfo> infoMemory;
    private List<XsBodyProInfo> memory;
    private int time;
    private List<Long> timeMemory;

    public List<XsUserInfo> getInfoMemory() {
        return this.infoMemory;
    }

    public List<XsBodyProInfo> getMemory() {
        return this.memory;
    }

    public int getTime() {
        return this.time;
    }

    public List<Long> getTimeMemory() {
        return this.timeMemory;
    }

    public void setInfoMemory(List<XsUserInfo> infoMemory) {
        this.infoMemory = infoMemory;
    }

    public void setMemory(List<XsBodyProInfo> memory) {
        this.memory = memory;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTimeMemory(List<Long> timeMemory) {
        this.timeMemory = timeMemory;
    }
}
