// Local stand-in for the JPush SDK (cn.jpush.android): only what the app calls. Nothing is registered and no message arrives.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Set;

/**
 * Push switches. There is no push service: stopping and resuming only flip the local switch,
 * alias and tags are kept locally and never registered (so no result comes back), and no message
 * ever arrives.
 */
public final class JPushInterface {
    /** The broadcast with which the SDK hands the app a custom message, and the extra with its text. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static boolean stopped;
    private static String alias;
    private static Set<String> tags;

    private JPushInterface() {
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    /** Removes the notifications the app posted (push never posts any). */
    public static void clearAllNotifications(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
    }

    /** A null alias or tag set leaves the one kept before. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (alias != null) JPushInterface.alias = alias;
        if (tags != null) JPushInterface.tags = tags;
    }
}
