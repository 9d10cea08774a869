/*
 * Builds storage keys for student icons and turns a key into a full image URL by prefixing
 * HttpsEngine.IMAGE_URL.
 */
package com.solbevio.btcontrol.school.utils;

import com.solbevio.code.code.engine.HttpsEngine;

import java.util.Date;

public class QnKeyUtils {
    private final static String STUDENT_KEY = "school/";

    /**
     * return student icon qn key
     */
    public static String getStudentIconKey(int studentId) {
        // For studentId 15 the key is school/15/student/ followed by the current epoch
        // milliseconds, so calls in different milliseconds yield different keys.
        return new StringBuilder()
                .append(STUDENT_KEY)
                .append(String.valueOf(studentId))
                .append("/")
                .append("student")
                .append("/")
                .append(DateTimeUtils.formatIconTime(new Date()))
                .toString();
    }

    /**
     * get qn image url
     */
    public static String getQnImageUrl(String key) {
        // The key is appended right after the prefix with no separator, and a null key becomes the
        // text null.
        return new StringBuilder().append(HttpsEngine.IMAGE_URL).append(key).toString();
    }
}
