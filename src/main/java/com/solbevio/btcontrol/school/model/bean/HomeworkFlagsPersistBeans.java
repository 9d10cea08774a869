/*
 * Holds the homeworkFlags JSON array as a list of HomeworkFlagsPersistBean, read and replaced as a
 * whole through one accessor pair; an absent key leaves it null.
 */
package com.solbevio.btcontrol.school.model.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HomeworkFlagsPersistBeans {

    @JsonProperty("homeworkFlags")
    private List<HomeworkFlagsPersistBean> homeworkFlags;

    public List<HomeworkFlagsPersistBean> getHomeworkFlags() {
        return homeworkFlags;
    }

    public void setHomeworkFlags(List<HomeworkFlagsPersistBean> homeworkFlags) {
        this.homeworkFlags = homeworkFlags;
    }
}
