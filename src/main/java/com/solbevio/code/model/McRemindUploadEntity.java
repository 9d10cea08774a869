/*
 * The upload form of a medicine reminder, built by McRemindEntity.parseUploadEntity. It has the
 * same fields, except that the medicine is a MedicineUpload rather than a Medicine. It only stores
 * values: its setters do no checking or copying, so its lists may be the very objects the source
 * entity still holds.
 */
package com.solbevio.code.model;

import java.util.List;

public class McRemindUploadEntity {

    private MedicineUpload medicine;

    private List<String> timeArr;
    private String beginTime;
    private McRemindKeepTime keepTime;
    private List<Integer> repeatArr;
    private String desc;
    /**
     * Uses the same isOpen and setOpen pair as McRemindEntity, so the flag copies across one to
     * one.
     */
    private boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public MedicineUpload getMedicine() {
        return medicine;
    }

    public void setMedicine(MedicineUpload medicine) {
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
}
