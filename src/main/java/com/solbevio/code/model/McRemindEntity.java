/*
 * A medicine reminder as edited in the app: the medicine, the reminder times, a begin time, a keep
 * time, a list of repeat values, a note and an on/off flag. parseUploadEntity converts it into a
 * McRemindUploadEntity. It swaps the Medicine for the MedicineUpload that parseUploadMedicine
 * produces and passes the other fields through unchanged.
 */
package com.solbevio.code.model;

import java.util.List;

public class McRemindEntity {

    private Medicine medicine;

    private List<String> timeArr;
    private String beginTime;
    private McRemindKeepTime keepTime;
    private List<Integer> repeatArr;
    private String desc;
    private boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public Medicine getMedicine() {
        return medicine;
    }

    public void setMedicine(Medicine medicine) {
        this.medicine = medicine;
    }

    public List<String> getTimeArr() {
        return timeArr;
    }

    public void setTimeArr(List<String> timeArr) {
        this.timeArr = timeArr;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public McRemindKeepTime getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(McRemindKeepTime keepTime) {
        this.keepTime = keepTime;
    }

    public List<Integer> getRepeatArr() {
        return repeatArr;
    }

    public void setRepeatArr(List<Integer> repeatArr) {
        this.repeatArr = repeatArr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The lists and keepTime are handed over by reference, not copied, so later changes to them
     * here also show in the upload entity. medicine must be set first, because a null medicine
     * throws NullPointerException on the conversion call.
     */
    public McRemindUploadEntity parseUploadEntity() {
        McRemindUploadEntity uploadEntity = new McRemindUploadEntity();
        uploadEntity.setDesc(desc);
        uploadEntity.setBeginTime(beginTime);
        uploadEntity.setKeepTime(keepTime);
        uploadEntity.setMedicine(medicine.parseUploadMedicine());
        uploadEntity.setOpen(isOpen);
        uploadEntity.setRepeatArr(repeatArr);
        uploadEntity.setTimeArr(timeArr);
        return uploadEntity;
    }
}
