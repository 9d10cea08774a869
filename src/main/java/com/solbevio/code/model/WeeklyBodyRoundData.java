/*
 * Holds one week of body-round results: the BodyRData entries, a totalCount and a changeCount as
 * plain ints, and a message string. Nothing ties totalCount to the size of dataArray, and the list
 * is stored exactly as passed to setDataArray.
 */
package com.solbevio.code.model;

import java.util.List;

public class WeeklyBodyRoundData {
    private List<BodyRData> dataArray;
    private int totalCount;
    private int changeCount;
    private String msg;

    public List<BodyRData> getDataArray() {
        return dataArray;
    }

    public void setDataArray(List<BodyRData> dataArray) {
        this.dataArray = dataArray;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getChangeCount() {
        return changeCount;
    }

    public void setChangeCount(int changeCount) {
        this.changeCount = changeCount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
