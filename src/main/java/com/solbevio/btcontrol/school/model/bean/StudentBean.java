/*
 * Holds one student as Jackson decodes it from JSON, each field bound to the key of the same name;
 * keys without a field are ignored and missing keys leave the field null. Every field is an
 * Integer or a String, so no field has a default other than null. The number is text rather than
 * an integer, so it is kept as given, leading zeros included, and is never parsed here.
 */
package com.solbevio.btcontrol.school.model.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A student of a school-sport class: name, number, photo key, parent and the class teacher.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StudentBean {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("name")
    private String name;
    /**
     * Text, so comparing two numbers means comparing strings: "10" orders before "9".
     */
    @JsonProperty("no")
    private String no;
    @JsonProperty("icon")
    private String icon;
    @JsonProperty("parentName")
    private String parentName;
    @JsonProperty("parentPhone")
    private String parentPhone;
    @JsonProperty("teacherName")
    private String teacherName;

    /**
     * Includes the parent's name and phone along with the rest.
     */
    @Override
    public String toString() {
        return "StudentBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", no='" + no + '\'' +
                ", icon='" + icon + '\'' +
                ", parentName='" + parentName + '\'' +
                ", parentPhone='" + parentPhone + '\'' +
                ", teacherName='" + teacherName + '\'' +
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

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
