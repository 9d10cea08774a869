/*
 * Holds one row of a weight history list: the time, weight and axunge values, plus compareWeight
 * and compareAxunge, all as preformatted strings. A HeadEntity pairs a date with a compreStr text,
 * and a row can carry one as headEntity and another as helpHead. The seven-argument constructor
 * fills the text fields, headEntity and haveBottomView, while helpHead and weightEntity stay null
 * until their setters are called.
 */
package com.solbevio.code.model;

public class VenueRecordHistoryHelp {

    private String weightTime;
    private String weight;
    private String compareWeight;
    private String axunge;
    private String compareAxunge;
    private HeadEntity headEntity;
    private boolean haveBottomView;
    private HeadEntity helpHead;
    /**
     * Raw BodyMeasureEntity behind the row, held apart from the string fields. Nothing here keeps
     * the two in step.
     */
    private BodyMeasureEntity weightEntity;

    public BodyMeasureEntity getWeightEntity() {
        return weightEntity;
    }

    public void setWeightEntity(BodyMeasureEntity weightEntity) {
        this.weightEntity = weightEntity;
    }

    public HeadEntity getHelpHead() {
        return helpHead;
    }

    public void setHelpHead(HeadEntity helpHead) {
        this.helpHead = helpHead;
    }

    /**
     * Leaves every reference null and haveBottomView false.
     */
    public VenueRecordHistoryHelp() {
    }

    public VenueRecordHistoryHelp(String time, String weight, String compareWeight, String axunge, String compareAxunge, HeadEntity headEntity, boolean haveBottomView) {
        // The time parameter is stored as weightTime.
        this.weightTime = time;
        this.weight = weight;
        this.compareWeight = compareWeight;
        this.axunge = axunge;
        this.compareAxunge = compareAxunge;
        this.headEntity = headEntity;
        this.haveBottomView = haveBottomView;
    }

    public String getWeightTime() {
        return weightTime;
    }

    public void setWeightTime(String weightTime) {
        this.weightTime = weightTime;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCompareWeight() {
        return compareWeight;
    }

    public void setCompareWeight(String compareWeight) {
        this.compareWeight = compareWeight;
    }

    public String getAxunge() {
        return axunge;
    }

    public void setAxunge(String axunge) {
        this.axunge = axunge;
    }

    public String getCompareAxunge() {
        return compareAxunge;
    }

    public void setCompareAxunge(String compareAxunge) {
        this.compareAxunge = compareAxunge;
    }

    public HeadEntity getHeadEntity() {
        return headEntity;
    }

    public void setHeadEntity(HeadEntity headEntity) {
        this.headEntity = headEntity;
    }

    public boolean isHaveBottomView() {
        return haveBottomView;
    }

    public void setHaveBottomView(boolean haveBottomView) {
        this.haveBottomView = haveBottomView;
    }


    /**
     * Has no no-arg constructor, so date and compreStr must both be given at creation. Either can
     * be changed later through its setter.
     */
    public static class HeadEntity {

        private String date;

        private String compreStr;

        public HeadEntity(String date, String compreStr) {
            this.date = date;
            this.compreStr = compreStr;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getCompreStr() {
            return compreStr;
        }

        public void setCompreStr(String compreStr) {
            this.compreStr = compreStr;
        }
    }
}
