/*
 * Wraps an activity title in hash marks: Run gives #Run# and null gives #null#.
 */
package com.solbevio.community.Utils;

public class ActivityUtilis {

    /**
     * 活动标题
     */
    public static String getActivityTitle(String title){
        return "#"+ title +"#";
    }
}
