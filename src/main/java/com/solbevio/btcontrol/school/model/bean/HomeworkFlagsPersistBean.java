/*
 * Pairs a member's role id with that member's hint flags, so Jackson writes and reads them as one
 * JSON object with the flags nested under the key flags; unknown keys are skipped when it is read
 * back.
 */
package com.solbevio.btcontrol.school.model.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import com.solbevio.btcontrol.school.model.HomeworkHintFlags;

/**
 * The new-homework and new-reviews hints of one member, as they are kept between app runs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeworkFlagsPersistBean {

    /**
     * Null when read from JSON that has no roleId key.
     */
    @JsonProperty("roleId")
    private Integer roleId;
    @JsonProperty("flags")
    private HomeworkHintFlags flags;

    @Override
    public String toString() {
        return "HomeworkFlagsPersistBean{" +
                "roleId=" + roleId +
                ", flags=" + flags +
                '}';
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public HomeworkHintFlags getFlags() {
        return flags;
    }

    public void setFlags(HomeworkHintFlags flags) {
        this.flags = flags;
    }
}
