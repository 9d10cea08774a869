/*
 * Mutable holder for one school task's state. It records whether the task is complete and has a
 * comment, its kind (TIME or COUNT), total and completed groups, the comment text, and both a time
 * target and a count target. Every value comes from the eight-argument constructor or a setter;
 * nothing is computed or checked.
 */
package com.solbevio.btcontrol.school.model;

/**
 * School task config
 */
public class Task {

    private boolean complete;

    private boolean hasComment;

    /**
     * Stored alongside both targets. Nothing here links TIME to targetTime or COUNT to
     * targetCount, so code reading a Task must pick the target itself.
     */
    private TaskType taskType;

    private int groups;

    /**
     * Not bounded by groups: values above groups or below zero are kept as given.
     */
    private int completeGroups;

    private String comments;

    private long targetTime;

    private int targetCount;

    /**
     * groups and completeGroups are adjacent int parameters, so passing them in swapped order
     * still compiles and silently inverts progress.
     */
    public Task(boolean complete, boolean hasComment, TaskType taskType, int groups, int completeGroups, String comments, long targetTime, int targetCount) {
        this.complete = complete;
        this.hasComment = hasComment;
        this.taskType = taskType;
        this.groups = groups;
        this.completeGroups = completeGroups;
        this.comments = comments;
        this.targetTime = targetTime;
        this.targetCount = targetCount;
    }

    public long getTargetTime() {
        return targetTime;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }

    public int getTargetCount() {
        return targetCount;
    }

    public void setTargetCount(int targetCount) {
        this.targetCount = targetCount;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isHasComment() {
        return hasComment;
    }

    public void setHasComment(boolean hasComment) {
        this.hasComment = hasComment;
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public int getGroups() {
        return groups;
    }

    public void setGroups(int groups) {
        this.groups = groups;
    }

    public int getCompleteGroups() {
        return completeGroups;
    }

    public void setCompleteGroups(int completeGroups) {
        this.completeGroups = completeGroups;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public enum TaskType {

        TIME,

        COUNT;
    }
}
