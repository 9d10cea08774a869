/*
 * Keeps a shared list of name fragments and reports whether a device name contains any of them, so
 * such devices can be left out.
 */
package com.solbevio.btlib.scanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于将非法广播名称的设备过滤
 */

public class IllegalDeviceName {

    private static final String TAG = "IllegalDeviceName";
    /**
     * Public and mutable, so other code can add or remove fragments at runtime.
     */
    public static List<String> names = new ArrayList<>();

    static {
        names.add("SWAN");  // 广播名称中包含"SWAN"不解析显示
        names.add("AIMA-");     // 广播名称中包含"AIMA-"不解析显示
        names.add("BYECH"); // 广播名称中包含"BYECH"不解析显示
        names.add("EeEeE"); // 广播名称中包含"EeEeE"不解析显示
    }

    /**
     * Case-sensitive substring match, so an empty list gives false, and a null deviceName throws
     * NullPointerException.
     */
    static boolean isContains(String deviceName) {

        for (String name : names) {
            if (deviceName.contains(name)) {
                return true;
            }
        }

        return false;
    }
}
