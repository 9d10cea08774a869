package com.solbevio.code.code.communityactivity.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The user's entry in a community activity, as the join request answers it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommunityActivityUserInfo {

    @JsonProperty
    private long activityId;
    @JsonProperty
    private long accountId;
    @JsonProperty
    private int participationStatus;
    @JsonProperty
    private String joinTime;
}
