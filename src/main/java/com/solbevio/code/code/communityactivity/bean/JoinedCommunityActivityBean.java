package com.solbevio.code.code.communityactivity.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A community activity that the user has joined, as the post screen lists it: id, title and
 * theme colour ("#RRGGBB").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JoinedCommunityActivityBean {

    private long activityId;
    private String title;
    private String color;

    public long getActivityId() {
        return activityId;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }
}
