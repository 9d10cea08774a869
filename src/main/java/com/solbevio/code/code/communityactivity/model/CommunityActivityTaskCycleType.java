/*
 * Holds the two string codes for how often an activity task repeats.
 */
package com.solbevio.code.code.communityactivity.model;

/**
 * 周期类型:DAILY:每日;WEEKLY:每周
 */
public class CommunityActivityTaskCycleType {
        public static final String DAILY = "DAILY"; //每日
        public static final String WEEKLY = "WEEKLY"; //每周
}
