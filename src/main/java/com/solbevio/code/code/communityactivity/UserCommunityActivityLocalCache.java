/*
 * Keeps, per account and task type, a list of community activity ids stored as JSON through
 * PrefsUtil. cacheActivityTask adds an id when the participation status is 1 and removes it for
 * any other status. queryActivityIdByTaskType returns the largest cached id for a task type. Both
 * go through the private read and write helpers, which build the same key from the current main
 * role's account id, so one account's entries are not read under another account.
 */
package com.solbevio.code.code.communityactivity;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.communityactivity.model.UserCommunityActivityLocalCahceItem;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.model.RoleInfo;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class UserCommunityActivityLocalCache {

    private static final String TAG = "UserCommunityActivityLocalCache";
    /**
     * Key prefix; the full key is prefix + account id + task type, e.g. account 42 and task type
     * "sign" give user_community_activity_info_cache_42sign.
     */
    private static final String KEY_USER_COMMUNITY_ACTIVITY_INFO_CACHE = "user_community_activity_info_cache_";

    private static void saveUserJoinedActivitys(Context context, String taskType,
                                                UserCommunityActivityLocalCahceItem bean) {
        if (context == null || TextUtils.isEmpty(taskType) ) {
            return;
        }
        try {
            RoleInfo mainRole = Account.getInstance(context.getApplicationContext()).getMainRoleInfo();
            // With no main role the account id is 0, so all such calls share that one key space.
            long accountId = mainRole != null ? mainRole.getAccount_id() : 0L;
            // Stays empty when bean is null or serialization throws, so the entry is overwritten
            // with an empty value that the reader returns as null.
            String userActivityInfoJson = "";
            if (bean != null) {
                // Sets the task type on the caller's item so the stored JSON carries it.
                bean.setTaskType(taskType);
                try {
                    userActivityInfoJson = JsonMapper.toJson(bean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String key = KEY_USER_COMMUNITY_ACTIVITY_INFO_CACHE + accountId + taskType;
            PrefsUtil.newInstance(context.getApplicationContext()).setValue(key, userActivityInfoJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取用户参与的活动
     */
    private static UserCommunityActivityLocalCahceItem getUserJoinedActivitys(Context context,String taskType) {
        if (context == null || TextUtils.isEmpty(taskType)) {
            return null;
        }
        UserCommunityActivityLocalCahceItem userCommunityActivityInfoCache = null;
        try {
            RoleInfo mainRole = Account.getInstance(context.getApplicationContext()).getMainRoleInfo();
            long accountId = mainRole != null ? mainRole.getAccount_id() : 0L;
            String userActivityInfo = PrefsUtil.newInstance(context.getApplicationContext())
                    .getValue(KEY_USER_COMMUNITY_ACTIVITY_INFO_CACHE+accountId+taskType, null);
            LogUtil.i(TAG,"getUserJoinedActivitys : "+userActivityInfo);
            // A missing or empty value returns null; a parse failure is swallowed and also leaves
            // null.
            if (!TextUtils.isEmpty(userActivityInfo)) {
                try {
                    userCommunityActivityInfoCache = JsonMapper.fromJson(userActivityInfo,
                            UserCommunityActivityLocalCahceItem.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return userCommunityActivityInfoCache;
    }

    /**
     * 更新社区活动任务状态
     */
    public static void cacheActivityTask(Context context, String taskType,long activityId, int participationStatus) {
        if (context == null) {
            return;
        }
        UserCommunityActivityLocalCahceItem cache = getUserJoinedActivitys(context, taskType);
        // Status 1 adds the id once, skipping duplicates; any other status removes it.
        if (participationStatus == 1){
            if (cache == null) {
                cache = new UserCommunityActivityLocalCahceItem();
            }
            List<Long> idList = cache.getActivityIds();
            if (idList == null) {
                idList = new LinkedList<>();
                cache.setActivityIds(idList);
            }
            if (!idList.contains(activityId)) {
                idList.add(activityId);
            }
            saveUserJoinedActivitys(context,taskType,cache);
        } else {
            // Nothing is written when there is no cached list to remove from.
            if (cache != null && cache.getActivityIds() != null) {
                // The long argument boxes to Long, so List.remove(Object) runs and removes the id
                // by value, not by index.
                cache.getActivityIds().remove(activityId);
                saveUserJoinedActivitys(context,taskType,cache);
            }
        }
    }

    public static long queryActivityIdByTaskType(Context context,String taskType){
        long activityId = 0L;
        UserCommunityActivityLocalCahceItem cache = getUserJoinedActivitys(context, taskType);
        if (cache != null && cache.getActivityIds() != null && !cache.getActivityIds().isEmpty()) {
            // Sorts descending so the highest id comes first, e.g. [3, 9, 5] becomes [9, 5, 3] and
            // 9 is returned; only the list just read is reordered, not what is stored.
            Collections.sort(cache.getActivityIds(), (o1, o2) -> {
                if (o1 != null && o2 != null) {
                    return Long.compare(o2, o1);
                }
                return 0;
            });
            Long id = cache.getActivityIds().get(0);
            // A null element at the head leaves the result at 0.
            if (id != null){
                activityId = id;
            }
        }
        return activityId;
    }

}
