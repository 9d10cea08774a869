/*
 * Models one content entry of a homework response: a list of ItemDTO result records read from the
 * JSON key homewordRecord, and one TitleDTO header read from homeworkContent. The nested classes
 * are plain field holders bound through their field annotations, with every number boxed so
 * missing keys stay null. The outer accessors are named item and title instead, so callers reach
 * these two fields through getItem and getTitle.
 */
package com.solbevio.btcontrol.school.model.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HomeworkStatusContent {


    /**
     * The JSON key keeps the spelling homewordRecord; changing the annotation value would stop
     * these records from binding to the incoming data.
     */
    @JsonProperty("homewordRecord")
    private List<ItemDTO> homewordRecord;
    @JsonProperty("homeworkContent")
    private TitleDTO homeworkContent;

    @Override
    public String toString() {
        return "HomeworkStatusContent{" +
                "homewordRecord=" + homewordRecord +
                ", homeworkContent=" + homeworkContent +
                '}';
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show through this bean.
     */
    public List<ItemDTO> getItem() {
        return homewordRecord;
    }

    /**
     * Replaces the list reference; passing null clears it, and toString then prints null for it.
     */
    public void setItem(List<ItemDTO> homewordRecord) {
        this.homewordRecord = homewordRecord;
    }

    /**
     * Returns the header parsed from homeworkContent; the name title comes only from this
     * accessor, not from the JSON.
     */
    public TitleDTO getTitle() {
        return homeworkContent;
    }

    public void setTitle(TitleDTO homeworkContent) {
        this.homeworkContent = homeworkContent;
    }

    /**
     * Header of one content entry: its own id, classesHomeworkId, a type string, Integer value,
     * custom and groupNum fields, and createTime kept as the raw JSON string rather than parsed
     * into a date.
     */
    public static class TitleDTO {
        @JsonProperty("createTime")
        private String createTime;
        @JsonProperty("custom")
        private Integer custom;
        @JsonProperty("classesHomeworkId")
        private Integer classesHomeworkId;
        @JsonProperty("groupNum")
        private Integer groupNum;
        @JsonProperty("id")
        private Integer id;
        @JsonProperty("type")
        private String type;
        @JsonProperty("value")
        private Integer value;

        /**
         * Wraps the two String fields in literal single quotes, so a missing createTime prints as
         * 'null' and cannot be told apart from the text null.
         */
        @Override
        public String toString() {
            return "TitleDTO{" +
                    "createTime='" + createTime + '\'' +
                    ", custom=" + custom +
                    ", classesHomeworkId=" + classesHomeworkId +
                    ", groupNum=" + groupNum +
                    ", id=" + id +
                    ", type='" + type + '\'' +
                    ", value=" + value +
                    '}';
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getCustom() {
            return custom;
        }

        public void setCustom(Integer custom) {
            this.custom = custom;
        }

        public Integer getClassesHomeworkId() {
            return classesHomeworkId;
        }

        public void setClassesHomeworkId(Integer classesHomeworkId) {
            this.classesHomeworkId = classesHomeworkId;
        }

        public Integer getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(Integer groupNum) {
            this.groupNum = groupNum;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Integer getValue() {
            return value;
        }

        public void setValue(Integer value) {
            this.value = value;
        }
    }

    /**
     * One result record: studentId, a date string, Integer measures number, jump, time, tripWire,
     * avgSpeed and fastestSpeed, plus homeworkContentId, its own id and okokId, all boxed so
     * absent keys stay null.
     */
    public static class ItemDTO {
        @JsonProperty("studentId")
        private Integer studentId;
        /**
         * Kept as the raw JSON string with no parsing or format check, so comparing or sorting by
         * date needs it parsed first.
         */
        @JsonProperty("date")
        private String date;
        @JsonProperty("number")
        private Integer number;
        @JsonProperty("jump")
        private Integer jump;
        /**
         * This class fixes no unit for time; arithmetic on it unboxes, which throws
         * NullPointerException when the key was absent.
         */
        @JsonProperty("time")
        private Integer time;
        @JsonProperty("tripWire")
        private Integer tripWire;

        @JsonProperty("avgSpeed")
        private Integer avgSpeed;
        @JsonProperty("fastestSpeed")
        private Integer fastestSpeed;
        @JsonProperty("homeworkContentId")
        private Integer homeworkContentId;
        @JsonProperty("id")
        private Integer id;
        @JsonProperty("okokId")
        private Integer okokId;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Prints id first and time before jump, unlike the field order, and quotes only date, so a
         * null date appears as 'null'.
         */
        @Override
        public String toString() {
            return "ItemDTO{" +
                    "id=" + id +
                    ", studentId=" + studentId +
                    ", date='" + date + '\'' +
                    ", number=" + number +
                    ", time=" + time +
                    ", jump=" + jump +
                    ", tripWire=" + tripWire +
                    ", avgSpeed=" + avgSpeed +
                    ", fastestSpeed=" + fastestSpeed +
                    ", homeworkContentId=" + homeworkContentId +
                    ", okokId=" + okokId +
                    '}';
        }

        public Integer getStudentId() {
            return studentId;
        }

        public void setStudentId(Integer studentId) {
            this.studentId = studentId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Integer getNumber() {
            return number;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public Integer getTime() {
            return time;
        }

        public void setTime(Integer time) {
            this.time = time;
        }

        public Integer getJump() {
            return jump;
        }

        public void setJump(Integer jump) {
            this.jump = jump;
        }

        public Integer getTripWire() {
            return tripWire;
        }

        public void setTripWire(Integer tripWire) {
            this.tripWire = tripWire;
        }

        public Integer getAvgSpeed() {
            return avgSpeed;
        }

        public void setAvgSpeed(Integer avgSpeed) {
            this.avgSpeed = avgSpeed;
        }

        public Integer getFastestSpeed() {
            return fastestSpeed;
        }

        public void setFastestSpeed(Integer fastestSpeed) {
            this.fastestSpeed = fastestSpeed;
        }

        public Integer getHomeworkContentId() {
            return homeworkContentId;
        }

        public void setHomeworkContentId(Integer homeworkContentId) {
            this.homeworkContentId = homeworkContentId;
        }

        public Integer getOkokId() {
            return okokId;
        }

        public void setOkokId(Integer okokId) {
            this.okokId = okokId;
        }
    }
}
