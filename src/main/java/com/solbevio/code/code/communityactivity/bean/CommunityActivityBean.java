/*
 * Holds one community activity as Jackson parses it from JSON, skipping any property the class
 * lacks. Callers get only getters, so every value comes from the parsed data. The activity's tasks
 * arrive as a list of the nested TasksDTO.
 */
package com.solbevio.code.code.communityactivity.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * A community activity: titles, theme colour, pictures, badge and medal, state, dates
 * ("yyyy-MM-dd HH:mm:ss"), the VIP days it awards and its tasks.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CommunityActivityBean {

    /**
     * Stays 0 when the JSON has no id.
     */
    private long id;
    private String title;
    private String subtitle;
    private String color;
    private String coverImg;
    private String contentImg;
    private String listImg;
    private String completePopupImg;
    private String badgeImageUrl;
    private String medalName;
    private int status;
    /**
     * Kept as text, so any date handling must parse these strings itself.
     */
    private String startTime;
    private String endTime;
    private int vipDays;
    /**
     * Stays null, not empty, when the JSON omits the tasks.
     */
    private List<TasksDTO> tasks;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getColor() {
        return color;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getContentImg() {
        return contentImg;
    }

    public String getListImg() {
        return listImg;
    }

    public String getCompletePopupImg() {
        return completePopupImg;
    }

    public String getBadgeImageUrl() {
        return badgeImageUrl;
    }

    public String getMedalName() {
        return medalName;
    }

    public int getStatus() {
        return status;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getVipDays() {
        return vipDays;
    }

    /**
     * Hands out the bean's own list, so changes by a caller show in this bean.
     */
    public List<TasksDTO> getTasks() {
        return tasks;
    }

    /** One task of the activity: its kind (WEIGHT, RUNNING, DIET ...), how often (DAILY, WEEKLY ...) and how many times. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TasksDTO {

        private String taskType;
        private String frequencyType;
        /**
         * Stays 0 when the JSON omits it; read with taskType and frequencyType.
         */
        private int targetCount;

        public String getTaskType() {
            return taskType;
        }

        public String getFrequencyType() {
            return frequencyType;
        }

        public int getTargetCount() {
            return targetCount;
        }
    }
}
