package com.solbevio.code.code.communityactivity.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One record of the user's part in a community activity: when it was made and how many task
 * completions it counts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommunityActivityUserRecordBean {

    private String recordTime;
    private int completionCount;

    public String getRecordTime() {
        return recordTime;
    }

    public int getCompletionCount() {
        return completionCount;
    }
}
