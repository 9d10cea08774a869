package com.solbevio.code.code.communityactivity.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * What the phone remembers of the activities the user joined for one task kind: the task type
 * and the ids of those activities.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCommunityActivityLocalCahceItem {

    @JsonProperty
    private String taskType;
    private List<Long> activityIds;

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public List<Long> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<Long> activityIds) {
        this.activityIds = activityIds;
    }
}
