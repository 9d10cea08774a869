/*
 * Carries one homework record decoded from JSON by Jackson, one field per key of the same name;
 * unknown keys are skipped and absent keys leave a field null. Date and times stay as the strings
 * the answer gives, with no parsing or checking here, so callers that compare or order them work
 * on the text. The class defines neither equals nor hashCode, so two instances compare by identity
 * unless a caller compares the fields itself.
 */
package com.solbevio.btcontrol.school.model.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The sport homework a class got for one day; two answers are the same homework when id, date, times, remark and count agree.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeworkBean {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("schoolId")
    private Integer schoolId;
    @JsonProperty("date")
    private String date;
    @JsonProperty("remark")
    private String remark;
    /**
     * Boxed, so a missing count is null rather than 0, and unboxing it into an int throws
     * NullPointerException.
     */
    @JsonProperty("totalNumber")
    private Integer totalNumber;
    @JsonProperty("createTime")
    private String createTime;
    @JsonProperty("updateTime")
    private String updateTime;

    /**
     * Lists every field, the create and update times included.
     */
    @Override
    public String toString() {
        return "HomeworkBean{" +
                "id=" + id +
                ", schoolId=" + schoolId +
                ", date='" + date + '\'' +
                ", remark='" + remark + '\'' +
                ", totalNumber=" + totalNumber +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
