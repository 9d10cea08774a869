/*
 * Mirrors one homework response: the HomeworkBean under classesHomework, a reviews string, an
 * Integer status and a content list of HomeworkStatusContent, each holding result records and one
 * content header. Every field maps to the JSON key in its annotation, and the setters store the
 * given references as they are, without copying.
 */
package com.solbevio.btcontrol.school.model.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HomeworkRespBean {
    @JsonProperty("classesHomework")
    private HomeworkBean classesHomework;
    @JsonProperty("reviews")
    private String reviews;
    /**
     * status is an Integer, so an absent key leaves it null; nothing in this class interprets its
     * values.
     */
    @JsonProperty("status")
    private Integer status;
    @JsonProperty("content")
    private List<HomeworkStatusContent> content;

    @Override
    public String toString() {
        return "HomeworkRespBean{" +
                "classesHomework=" + classesHomework +
                ", reviews='" + reviews + '\'' +
                ", status=" + status +
                ", content=" + content +
                '}';
    }

    public HomeworkBean getClassesHomework() {
        return classesHomework;
    }

    public void setClassesHomework(HomeworkBean classesHomework) {
        this.classesHomework = classesHomework;
    }

    public String getReviews() {
        return reviews;
    }

    public void setReviews(String reviews) {
        this.reviews = reviews;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<HomeworkStatusContent> getContent() {
        return content;
    }

    public void setContent(List<HomeworkStatusContent> content) {
        this.content = content;
    }

}
