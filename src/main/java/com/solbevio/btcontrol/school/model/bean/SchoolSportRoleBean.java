/*
 * Maps one JSON object to a member record with Jackson, each field bound to the key of the same
 * name; unknown keys are skipped and absent keys leave a field null. Three ids sit side by side
 * (the member's, the student's and the class's), so a caller must pick the getter that matches the
 * lookup it makes. The class and school names come as text with the record, next to the class id.
 */
package com.solbevio.btcontrol.school.model.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A member of the account who is a student of a school-sport class: the member (id is the role id), the student record and the class and school.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SchoolSportRoleBean {

    /**
     * Member id, kept apart from studentId, which names the student record.
     */
    @JsonProperty("id")
    private Integer id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("icon")
    private String icon;
    @JsonProperty("studentId")
    private Integer studentId;
    /**
     * Boxed, so null when the key is absent rather than 0.
     */
    @JsonProperty("classId")
    private Integer classId;
    @JsonProperty("className")
    private String className;
    @JsonProperty("schoolName")
    private String schoolName;

    /**
     * Prints all seven fields in declaration order.
     */
    @Override
    public String toString() {
        return "SchoolSportRoleBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", studentId=" + studentId +
                ", classId=" + classId +
                ", className='" + className + '\'' +
                ", schoolName='" + schoolName + '\'' +
                '}';
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
