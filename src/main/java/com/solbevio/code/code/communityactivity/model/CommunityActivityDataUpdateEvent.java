package com.solbevio.code.code.communityactivity.model;

/**
 * Posted (EventBus) when the user did something that counts for community activities of one task
 * kind, so an open activity of that kind reloads its progress.
 */
public class CommunityActivityDataUpdateEvent {

    private final String taskType;

    public CommunityActivityDataUpdateEvent(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskType() {
        return taskType;
    }
}
