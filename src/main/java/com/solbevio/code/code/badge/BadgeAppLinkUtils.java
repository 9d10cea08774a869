/*
 * Classifies a source URL with case-sensitive substring checks. Any URL containing "BadgeList"
 * also passes the "Badge" check.
 */
package com.solbevio.code.code.badge;

import android.text.TextUtils;

public class BadgeAppLinkUtils {

    public static boolean isLinkBadgeList(String sourceUrl) {
        if (TextUtils.isEmpty(sourceUrl)) {
            // A null or empty URL counts as a badge-list link, but it is not a badge-type link.
            return true;
        }
        return sourceUrl.contains("BadgeList");
    }

    public static boolean isLinkTypeBadge(String sourceUrl) {
        if (TextUtils.isEmpty(sourceUrl)) {
            return false;
        }
        return sourceUrl.contains("Badge");
    }
}
