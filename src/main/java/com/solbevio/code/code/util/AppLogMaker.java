package com.solbevio.code.code.util;

/** The columns of the app log file that AppLogService writes, in file order. */
public class AppLogMaker {

    /** Column keys: when, who (account and role), on which phone and app version, what happened. */
    public static final String[] heads = {
            "time", "account_id", "role_id", "device_model", "os_version", "app_version", "event", "detail"
    };
}
