/*
 * Holds one class record read from JSON by Jackson, each field bound to the key of the same name.
 * Keys with no field are skipped, and keys that are absent leave their field null, so every getter
 * can return null.
 */
package com.solbevio.btcontrol.school.model.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A school-sport class as the join-class code finds it, with the students the code belongs to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClassInfoBean {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("schoolId")
    private Integer schoolId;
    @JsonProperty("schoolName")
    private String schoolName;
    /**
     * Null when the answer has no students key, while an empty JSON array gives an empty list
     * instead.
     */
    @JsonProperty("students")
    private List<StudentBean> students;

    @Override
    public String toString() {
        // Prints the nested list through each StudentBean's own toString, so the students' parent
        // names and phones appear in this text too.
        return "ClassInfoBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", schoolId=" + schoolId +
                ", schoolName='" + schoolName + '\'' +
                ", students=" + students +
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

    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public List<StudentBean> getStudents() {
        return students;
    }

    public void setStudents(List<StudentBean> students) {
        this.students = students;
    }
}
