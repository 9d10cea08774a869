/*
 * Works out which badges the user has just earned after an activity is saved, and shows them in a
 * popup. checkAndShowBadge picks a badge group from the argument it gets, which is either a saved
 * sport record or a BadgeCheckType marker. The checker for that group reads local databases,
 * builds progress items and reports them to the server. It keeps only the badges the server marks
 * completed within the last 30 seconds, then posts them to a main-looper Handler that opens
 * BadgeDialog. Badge definitions come from one server config list, cached in mConfigCache and
 * looked up by display name. Level-badge progress is also stored in LvBadgesDB, and badgeInit
 * seeds server progress once per account.
 */
package com.solbevio.code.code.badge;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.badge.bean.BadgeConfigItemBean;
import com.solbevio.code.code.badge.bean.BadgePersonBestItemBean;
import com.solbevio.code.code.badge.bean.BadgePersonalBestReportBean;
import com.solbevio.code.code.badge.bean.BadgeRecord;
import com.solbevio.code.code.badge.bean.BadgeTaskItemBean;
import com.solbevio.code.code.badge.bean.BadgeTaskSubmitItemBean;
import com.solbevio.code.code.badge.bean.BadgeTaskSubmitItemIdOnlyBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.communityactivity.CommunityActivityManager;
import com.solbevio.code.code.db.DB;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.LvBadgesDB;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.AppDataBase;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.TopActivityUtils;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.LvBadgeEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.dialog.BadgeDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 徽章管理
 */
public class BadgeManager {
    public static final String KEY_CHECK_BADGE = "check_badge";
    /**
     * Lazily created singleton. It is written inside the class lock in getInstance and read
     * outside it, so it is volatile.
     */
    private static volatile BadgeManager sInstance;
    private static final String TAG = "BadgeManager";
    /**
     * Server badge definitions shared by every name lookup. Worker lambdas fill it,
     * checkAndShowBadge nulls it, and it is volatile so each thread sees the latest list. While it
     * is null or empty, the next lookup fetches it again.
     */
    private volatile List<BadgeConfigItemBean> mConfigCache;
    private Context mCtx;
    /**
     * Bound to the main looper, so every AsyncCallback result from the worker lambdas is delivered
     * on the UI thread, where BadgeDialog is created.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Takes the class lock on every call. It stores the application context rather than the one
     * passed in, so the singleton, which lives as long as the process, never holds on to an
     * Activity.
     */
    public static BadgeManager getInstance(Context context) {
        synchronized (BadgeManager.class) {
            if (sInstance == null) {
                sInstance = new BadgeManager(context.getApplicationContext());
            }
        }
        return sInstance;
    }

    private BadgeManager(Context context) {
        this.mCtx = context;
    }

    /**
     * Makes a blocking call for the config list only when the cache is empty, then reuses the
     * parsed list for every later lookup until clearBadgeConfigCache runs. If the call fails or
     * the JSON does not parse, the cache stays null, this returns null, and callers treat it as
     * "no such badge".
     */
    private List<BadgeConfigItemBean> getBadgeConfigsSync() {
        if (mConfigCache==null || mConfigCache.isEmpty()) {
            ApiImpl apimpl = new ApiImpl(mCtx);
            Object retObj = apimpl.getMyBadgeConfigList();
            // A failed call returns an ApiImpl.ApiCallFailInfo object instead of a payload, and it
            // is skipped here so it is never parsed as JSON.
            if (!(retObj instanceof ApiImpl.ApiCallFailInfo)) {
                try {
                    mConfigCache = JsonMapper.fromJson(retObj, new TypeReference<List<BadgeConfigItemBean>>() {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mConfigCache;
    }

    /**
     * Forces the next findBadgeConfigByName or findBadgeLvConfigsByName to fetch definitions
     * again. One check therefore works from a single fresh list instead of one cached since
     * startup.
     */
    private void clearBadgeConfigCache() {
        mConfigCache = null;
    }

    /**
     * Starts one badge check and the matching community-activity completion check. badgeCheckType
     * is either a TrackingEntity or RopeEntity instance, or a BadgeCheckType constant compared by
     * identity; other values do nothing. The badge work is only queued here, and the community
     * check runs right after it, before any badge result arrives.
     */
    public void checkAndShowBadge(Activity activity, Object badgeCheckType) {
        // A null activity is allowed; the current top activity is used instead. If that is also
        // missing, destroyed or finishing, nothing runs, not even the community check.
        if (activity == null) {
            activity = TopActivityUtils.getCurrentTopActivity();
        }
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // The lambdas need a final reference, and showBadgePopupDialog checks again later that
        // this activity is still alive, because results arrive after the background work ends.
        final Activity srcActivity = activity;
        // Clears the config cache so the definitions used for this check are fetched from the
        // server again on the first lookup.
        clearBadgeConfigCache();
        // A saved walk, run or ride record. Its type decides which personal-best badges, distance
        // level badge and community sport code apply.
        if (badgeCheckType instanceof TrackingEntity) {
            TrackingEntity trackingEntity = (TrackingEntity) badgeCheckType;
            checkTrackingSportBadge(trackingEntity, new AsyncCallback<List<BadgeRecord>>() {
                @Override
                public void onSuccess(List<BadgeRecord> respData) {
                    showBadgePopupDialog(srcActivity, respData);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            });
            // Maps the tracking type to a community sport code: 2 gives CYCLING and 1 gives
            // RUNNING. Type 0 and any unknown value give WALKING, the same fallback the badge
            // helpers use for the tracking type.
            String sportCode ;
            // A switch on an int with a default branch, so sportCode is always set before the
            // community call below.
            switch(trackingEntity.getAct_type()) {
                case 2:
                    sportCode = "CYCLING";
                    break;
                case 1:
                    sportCode = "RUNNING";
                    break;
                case 0:
                default:
                    sportCode = "WALKING";
                    break;
            }
            // Runs whatever the badge outcome is. The community manager gets the original
            // activity, which was already checked to be alive.
            CommunityActivityManager.getInstance(mCtx).checkActivityStateAndShowCompeleteDialog(activity,sportCode);
        } else if (badgeCheckType instanceof RopeEntity) {
            // A saved jump-rope record. It feeds the best-count and best-duration badges, the
            // shared sport streak badges and the rope level badge.
            RopeEntity ropeEntity = (RopeEntity) badgeCheckType;
            checkRopeBadge(ropeEntity, new AsyncCallback<List<BadgeRecord>>() {
                @Override
                public void onSuccess(List<BadgeRecord> respData) {
                    showBadgePopupDialog(srcActivity, respData);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            });
            // The rope branch always uses the single JUMP_ROPE code, with no type mapping.
            CommunityActivityManager.getInstance(mCtx).checkActivityStateAndShowCompeleteDialog(activity,"JUMP_ROPE");
        } else if (badgeCheckType == BadgeCheckType.Weight) {
            checkWeightBadge(new AsyncCallback<List<BadgeRecord>>() {
                @Override
                public void onSuccess(List<BadgeRecord> respData) {
                    showBadgePopupDialog(srcActivity, respData);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            });
            // Both codes are sent one after the other, so a community activity registered under
            // either of them is checked.
            CommunityActivityManager.getInstance(mCtx).checkActivityStateAndShowCompeleteDialog(activity,"WEIGHT");
            CommunityActivityManager.getInstance(mCtx).checkActivityStateAndShowCompeleteDialog(activity,"WEIGHING");
        } else if (badgeCheckType == BadgeCheckType.Food) {
            checkFoodBadge(new AsyncCallback<List<BadgeRecord>>() {
                @Override
                public void onSuccess(List<BadgeRecord> respData) {
                    showBadgePopupDialog(srcActivity, respData);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            });

            CommunityActivityManager.getInstance(mCtx).checkActivityStateAndShowCompeleteDialog(activity,"DIET");
        } else if (badgeCheckType == BadgeCheckType.Comments) {
            checkBadgesGenByServer(new AsyncCallback<List<BadgeRecord>>() {
                @Override
                public void onSuccess(List<BadgeRecord> respData) {
                    showBadgePopupDialog(srcActivity, respData);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            }, "贴心小棉袄", "人间小太阳");

            CommunityActivityManager.getInstance(mCtx).checkActivityStateAndShowCompeleteDialog(activity,"COMMENT");

        } else if (badgeCheckType == BadgeCheckType.Zan) {
            checkBadgesGenByServer(new AsyncCallback<List<BadgeRecord>>() {
                @Override
                public void onSuccess(List<BadgeRecord> respData) {
                    showBadgePopupDialog(srcActivity, respData);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            }, "温暖小手", "气氛组长");

            CommunityActivityManager.getInstance(mCtx).checkActivityStateAndShowCompeleteDialog(activity,"LIKE");

        } else if (badgeCheckType == BadgeCheckType.Blog) {
            checkBlogBadges(new AsyncCallback<List<BadgeRecord>>() {
                @Override
                public void onSuccess(List<BadgeRecord> respData) {
                    showBadgePopupDialog(srcActivity, respData);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            });
            CommunityActivityManager.getInstance(mCtx).checkActivityStateAndShowCompeleteDialog(activity,"DYNAMIC");

        } else if (badgeCheckType == BadgeCheckType.Drink) {
            checkDrinkBadges(new AsyncCallback<List<BadgeRecord>>() {
                @Override
                public void onSuccess(List<BadgeRecord> respData) {
                    showBadgePopupDialog(srcActivity, respData);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            });
            CommunityActivityManager.getInstance(mCtx).checkActivityStateAndShowCompeleteDialog(activity,"WATER");

        } else if (badgeCheckType == BadgeCheckType.Target) {
            checkTargetLvBadge(new AsyncCallback<List<BadgeRecord>>() {
                @Override
                public void onSuccess(List<BadgeRecord> respData) {
                    showBadgePopupDialog(srcActivity, respData);
                }

                @Override
                public void onFail(int errCode, String errMsg) {

                }
            });
        } else if (badgeCheckType == BadgeCheckType.Habit) {
            // Habit raises only the community check; no badge check is queued for it.
            CommunityActivityManager.getInstance(mCtx).checkActivityStateAndShowCompeleteDialog(activity,"HABIT");
        }
    }

    /**
     * Both id-only lookups run one after the other in the same worker lambda, and their results
     * are merged into one list, so one popup shows badges from both.
     */
    private void checkBlogBadges(AsyncCallback<List<BadgeRecord>> callback) {
        ThreadUtil.executeThread(()->{
            List<BadgeRecord> retBadges = new LinkedList<>();
            // A sync helper is used so that both results can be merged before a single callback is
            // posted.
            List<BadgeRecord> newBadges = checkBadgesGenByServerSync("探索萌新","打卡不NG");
            if (newBadges != null) {
                retBadges.addAll(newBadges);
            }
            newBadges = checkBadgeLvsGenByServerSync("生活分享家");
            if (newBadges != null) {
                retBadges.addAll(newBadges);
            }
            LogUtil.i(TAG, "checkBlogBadges result : " + retBadges);
            // An empty result is reported through onFail with code 0. Every caller in
            // checkAndShowBadge ignores onFail, so no popup appears.
            if (retBadges.isEmpty()) {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            } else {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onSuccess(retBadges);
                    }
                });
            }
        });
    }

    /**
     * Has the same shape as checkBlogBadges, with one level badge name and no task badges.
     */
    private void checkDrinkBadges(AsyncCallback<List<BadgeRecord>> callback) {
        ThreadUtil.executeThread(()->{
            List<BadgeRecord> retBadges = new LinkedList<>();
            List<BadgeRecord> newBadges = checkBadgeLvsGenByServerSync("喝水小能手");
            if (newBadges != null) {
                retBadges.addAll(newBadges);
            }
            LogUtil.i(TAG, "checkDrinkBadges result : " + retBadges);
            if (retBadges.isEmpty()) {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            } else {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onSuccess(retBadges);
                    }
                });
            }
        });
    }

    /**
     * Uses the target level badge name with the id-only level endpoint, so the server works out
     * the progress. getTargetBadgeLv, which counts locally, is not called from here.
     */
    private void checkTargetLvBadge(AsyncCallback<List<BadgeRecord>> callback) {
        ThreadUtil.executeThread(()->{
            List<BadgeRecord> retBadges = new LinkedList<>();
            List<BadgeRecord> newBadges = checkBadgeLvsGenByServerSync("自律先锋");
            if (newBadges != null) {
                retBadges.addAll(newBadges);
            }
            LogUtil.i(TAG, "checkTargetLvBadge result : " + retBadges);
            if (retBadges.isEmpty()) {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            } else {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onSuccess(retBadges);
                    }
                });
            }
        });
    }

    /**
     * Computes the target level progress locally from the count of completed plans in the Room
     * database. It returns null when there is no role.
     */
    private List<BadgeTaskSubmitItemBean> getTargetBadgeLv(RoleInfo roleInfo,boolean isMigrateOldData) {
        if (roleInfo ==null) {
            return null;
        }
        // The count comes from the Room plan DAO opened on the application-wide context, not from
        // mCtx.
        int compeleteTargetCount = AppDataBase.getInstance(MyApplication.getContexts()).planDao().getCompeleteTargetCount();
        LogUtil.i(TAG, "compeleteTargetCount : " + compeleteTargetCount);
        // The count is passed through calBadgeLv, so the level split, the percentages and the
        // LvBadgesDB filtering are the same as for the other level badges.
        return calBadgeLv(compeleteTargetCount,findBadgeLvConfigsByName("自律先锋"),isMigrateOldData);
    }

    /**
     * Shows nothing for an empty result, and nothing if the activity died while the background
     * work ran. An activity checked alive at the start of checkAndShowBadge may be finishing by
     * the time results arrive.
     */
    private void showBadgePopupDialog(Activity activity,List<BadgeRecord> retBadges) {
        if (activity==null || activity.isDestroyed() ||  activity.isFinishing()) {
            return;
        }
        if (retBadges==null || retBadges.isEmpty()) {
            return;
        }
        BadgeDialog dialog = new BadgeDialog(activity, retBadges);
        dialog.show();
    }

    /**
     * Async form of checkBadgesGenByServerSync. It resolves each name to a badge id, sends one
     * id-only task request, and posts the completed badges to the main looper.
     */
    private void checkBadgesGenByServer(AsyncCallback<List<BadgeRecord>> callback, String... badgeNames) {
        ThreadUtil.executeThread(()->{
            RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
            List<BadgeRecord> retBadges = new LinkedList<>();
            // A null varargs array is possible when the caller passes an explicit null. In that
            // case nothing is requested and the callback gets onFail.
            if (badgeNames != null) {
                List<BadgeTaskSubmitItemIdOnlyBean> submitBeans = new LinkedList<>();
                for (String badgeName : badgeNames) {
                    // A name with no matching config, or a missing main role, is silently dropped.
                    // The request then carries only the ids that did resolve.
                    BadgeTaskSubmitItemIdOnlyBean submitItemBean = getBadgeGenByServer(roleInfo, badgeName);
                    if (submitItemBean != null) {
                        submitBeans.add(submitItemBean);
                    }
                }
                // An empty id list returns null without a network call, and the loop below is
                // skipped.
                List<BadgeTaskItemBean> badgeTaskItemBeanList = checkTaskBadgeGenByServer(submitBeans);
                if (badgeTaskItemBeanList != null) {
                    for (BadgeTaskItemBean t : badgeTaskItemBeanList) {
                        retBadges.add(new BadgeRecord(t, t.getBadgeConfig()));
                    }
                }
            }
            LogUtil.i(TAG, "checkBadgesGenByServer result : " + retBadges);
            if (retBadges.isEmpty()) {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            } else {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onSuccess(retBadges);
                    }
                });
            }
        });
    }

    /**
     * Blocking form used inside other worker lambdas. It always returns a list, never null, and an
     * empty list means nothing new was earned.
     */
    private List<BadgeRecord> checkBadgesGenByServerSync(String... badgeNames) {
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        List<BadgeRecord> retBadges = new LinkedList<>();
        if (badgeNames != null) {
            List<BadgeTaskSubmitItemIdOnlyBean> submitBeans = new LinkedList<>();
            for (String badgeName : badgeNames) {
                BadgeTaskSubmitItemIdOnlyBean submitItemBean = getBadgeGenByServer(roleInfo, badgeName);
                if (submitItemBean != null) {
                    submitBeans.add(submitItemBean);
                }
            }
            List<BadgeTaskItemBean> badgeTaskItemBeanList = checkTaskBadgeGenByServer(submitBeans);
            if (badgeTaskItemBeanList != null) {
                for (BadgeTaskItemBean t : badgeTaskItemBeanList) {
                    retBadges.add(new BadgeRecord(t, t.getBadgeConfig()));
                }
            }
        }
        LogUtil.i(TAG, "checkBadgesGenByServerSync result : " + retBadges);
        return retBadges;
    }

    /**
     * Level badges can have several configs with the same name, one per level. The ids for every
     * level of every name go into a single id-only level request.
     */
    private List<BadgeRecord> checkBadgeLvsGenByServerSync(String... badgeLvNames) {
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        List<BadgeRecord> retBadges = new LinkedList<>();
        if (badgeLvNames != null) {
            List<BadgeTaskSubmitItemIdOnlyBean> tmpBadges = new LinkedList<>();
            for (String badgeName : badgeLvNames) {
                List<BadgeTaskSubmitItemIdOnlyBean> submitItemBean = getBadgeLvsGenByServer(roleInfo, badgeName);
                if (submitItemBean != null) {
                    tmpBadges.addAll(submitItemBean);
                }
            }
            // The server decides completion for these ids. Only levels completed within the last
            // 30 seconds come back.
            List<BadgeTaskItemBean> badgeTaskItemBeanList = checkBadgeLvGenByServer(tmpBadges);
            if (badgeTaskItemBeanList != null) {
                for (BadgeTaskItemBean t : badgeTaskItemBeanList) {
                    retBadges.add(new BadgeRecord(t, t.getBadgeConfig()));
                }
            }
        }
        LogUtil.i(TAG, "checkBadgeLvsGenByServerSync result : " + retBadges);
        return retBadges;
    }

    /**
     * Returns null when there is no role, the name is empty or the config is missing. Otherwise it
     * returns a request item that carries only the badge id, with no progress value.
     */
    private BadgeTaskSubmitItemIdOnlyBean getBadgeGenByServer(RoleInfo roleInfo, String badgeName) {
        if (roleInfo == null) {
            return null;
        }
        if (TextUtils.isEmpty(badgeName)) {
            return null;
        }
        BadgeConfigItemBean configBean = findBadgeConfigByName(badgeName);
        if (configBean == null) {
            return null;
        }
        BadgeTaskSubmitItemIdOnlyBean submitBean = new BadgeTaskSubmitItemIdOnlyBean();
        submitBean.setBadgeId(configBean.getId());
        return submitBean;
    }

    /**
     * Builds one id-only item per level config found under this name, in ascending level order.
     */
    private List<BadgeTaskSubmitItemIdOnlyBean> getBadgeLvsGenByServer(RoleInfo roleInfo, String badgeName) {
        if (roleInfo == null) {
            return null;
        }
        if (TextUtils.isEmpty(badgeName)) {
            return null;
        }

        List<BadgeTaskSubmitItemIdOnlyBean> retBadges = new LinkedList<>();
        List<BadgeConfigItemBean> configBeans = findBadgeLvConfigsByName(badgeName);
        // The lookup returns null only when the name is empty or the config list is unavailable. A
        // name with no match gives an empty list, and this method then returns an empty list as
        // well.
        if (configBeans == null) {
            return null;
        }

        for (BadgeConfigItemBean configBean : configBeans) {
            BadgeTaskSubmitItemIdOnlyBean submitBean = new BadgeTaskSubmitItemIdOnlyBean();
            submitBean.setBadgeId(configBean.getId());
            retBadges.add(submitBean);
        }

        return retBadges;
    }

    /**
     * Food badges: the two streak badges go through the task endpoint, then the food level badge
     * goes through the level endpoint. The results are merged for one popup.
     */
    private void checkFoodBadge(AsyncCallback<List<BadgeRecord>> callback) {
        ThreadUtil.executeThread(()->{
            RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
            List<BadgeRecord> retBadges = new LinkedList<>();

            // One timestamp is shared by every food helper, so the streak counts and completion
            // times in this check all refer to the same moment.
            Date nowDateTime = new Date();

            List<BadgeTaskSubmitItemBean> submitBeans = new LinkedList<>();
            BadgeTaskSubmitItemBean submitBean = getBadgeFood1(roleInfo, nowDateTime);
            if (submitBean != null) {
                submitBeans.add(submitBean);
            }
            submitBean = getBadgeFood2(roleInfo, nowDateTime);
            if (submitBean != null) {
                submitBeans.add(submitBean);
            }
            // Returns null with no network call when neither streak badge produced an item, for
            // example when there is no role or no config.
            List<BadgeTaskItemBean> baseTaskItemBean = submitTaskBadge(submitBeans);
            if (baseTaskItemBean != null) {
                for (BadgeTaskItemBean t : baseTaskItemBean) {
                    retBadges.add(new BadgeRecord(t, t.getBadgeConfig()));
                }
            }

            // isMigrateOldData is false here, so levels with no new progress are saved to
            // LvBadgesDB and left out of the report.
            baseTaskItemBean = submitBadgeLvs(getBadgeFoodLv(roleInfo,nowDateTime,false));
            if (baseTaskItemBean != null) {
                for (BadgeTaskItemBean t : baseTaskItemBean) {
                    retBadges.add(new BadgeRecord(t, t.getBadgeConfig()));
                }
            }

            LogUtil.i(TAG, "checkFoodBadge result : " + retBadges);
            if (retBadges.isEmpty()) {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            } else {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onSuccess(retBadges);
                    }
                });
            }
        });
    }


    /**
     * Level progress for the food level badge, based on the number of days that have diet entries.
     * nowDateTime is not used in the calculation.
     */
    private List<BadgeTaskSubmitItemBean> getBadgeFoodLv(RoleInfo roleInfo, Date nowDateTime,boolean isMigrateOldData) {
        if (roleInfo == null) {
            return null;
        }
        // The day count covers this account and role only.
        long dietDays = FoodDB.getInstance(mCtx).getDietDays(roleInfo.getAccount_id(), roleInfo.getId());
        LogUtil.i(TAG, "dietDays : " + dietDays);
        return calBadgeLv(dietDays, findBadgeLvConfigsByName("饮食记录官"),isMigrateOldData);
    }

    /**
     * Streak badge with a 90-day goal. The streak is counted up to the day of nowDateTime, so
     * badgeInit can also count it as of yesterday.
     */
    private BadgeTaskSubmitItemBean getBadgeFood2(RoleInfo roleInfo, Date nowDateTime) {
        BadgeConfigItemBean configBean = findBadgeConfigByName("营养规划师");
        if (configBean == null) {
            return null;
        }
        if (roleInfo != null) {
            long continusDietDays = FoodDB.getInstance(mCtx).getContinusDietDaysByTime(roleInfo.getAccount_id(), roleInfo.getId(), TimeUtil.formatDateTime(nowDateTime, "yyyy-MM-dd"));
            // Progress is the streak as a share of 90 days, capped at 100. For example, 45 days
            // gives 45/90*100 = 50, and 120 days gives 133 before the cap brings it to 100, which
            // marks the badge completed.
            float percent = Math.min(100f, continusDietDays / 90f * 100f);
            LogUtil.i(TAG, "checkFoodBadge continusDietDays : " + continusDietDays + " percent : " + percent);
            BadgeTaskSubmitItemBean submitBean = new BadgeTaskSubmitItemBean();
            submitBean.setBadgeId(configBean.getId());
            submitBean.setCurrentValue((int) continusDietDays);
            submitBean.setProgressRate(percent);
            submitBean.setCompleted(percent >= 100f);
            // The completion time is stamped only for completed items. submitTaskBadge later
            // compares the server's completion time with now to decide whether the badge is new.
            submitBean.setCompletedTime(submitBean.isCompleted() ? TimeUtil.formatTime(nowDateTime, "yyyy-MM-dd HH:mm:ss") : null);
            return submitBean;
        }
        return null;
    }

    /**
     * Streak badge with a 7-day goal. A day counts when its diet meets a calorie budget, and the
     * budget comes from a helper class loaded by reflection.
     */
    private BadgeTaskSubmitItemBean getBadgeFood1(RoleInfo roleInfo, Date nowDateTime) {
        // 连续7日饮食达标
        BadgeConfigItemBean configBean = findBadgeConfigByName("控卡高手");
        if (configBean == null) {
            return null;
        }
        if (roleInfo == null) {
            return null;
        }

        // Stays 0 when the helper class or its methods cannot be found or invoked. The badge is
        // then skipped and this returns null.
        int hotBudgetTarget =0;
        try {
            // Loaded by name, so this class has no compile-time link to the helper. Any lookup or
            // invoke error falls through to the catch with the budget still 0.
            Class clz = Class.forName("com.solbevio.btcontrol.sportandfoot.help.CaloryHelper");
            if (clz!=null) {
                Method cal1 = clz.getDeclaredMethod("calAllExHot", int.class,int.class);
                Method cal2 = clz.getDeclaredMethod("getMetabolism", Context.class,RoleInfo.class,String.class);
                if (cal1!=null && cal2!=null && roleInfo!=null) {
                    // Both methods are invoked as static (null receiver). getMetabolism takes the
                    // context, the role and today's date string, and its result is passed as the
                    // second argument of calAllExHot, with 0 as the first. The returned object is
                    // cast to int.
                    hotBudgetTarget = (int) cal1.invoke(null,0, cal2.invoke(null,mCtx,roleInfo,TimeUtil.formatTime(new Date(),"yyyy-MM-dd")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String nowDay = TimeUtil.formatTime(nowDateTime,"yyyy-MM-dd");
        LogUtil.i(TAG,"checkFoodBadge hotBudgetTarget : " + hotBudgetTarget + " nowDay : " + nowDay);
        // A budget of 0 or less means no target can be checked, so no progress is reported for
        // this badge.
        if (hotBudgetTarget>0) {
            long continusTargetFinishDays = FoodDB.getInstance(mCtx).getContinusTargetFinishDaysByTime(roleInfo.getAccount_id(), roleInfo.getId(), hotBudgetTarget,nowDay);
            // For example, 3 days in a row on target gives 3/7*100 ≈ 42.9, and 7 or more days
            // gives 100, which marks the badge completed.
            float percent = Math.min(100f, continusTargetFinishDays / 7f * 100f);
            LogUtil.i(TAG, "checkFoodBadge continusTargetFinishDays : " + continusTargetFinishDays + " percent : " + percent);
            BadgeTaskSubmitItemBean submitBean = new BadgeTaskSubmitItemBean();
            submitBean.setBadgeId(configBean.getId());
            submitBean.setCurrentValue((int) continusTargetFinishDays);
            submitBean.setProgressRate(percent);
            submitBean.setCompleted(percent >= 100f);
            submitBean.setCompletedTime(submitBean.isCompleted() ? TimeUtil.formatTime(nowDateTime, "yyyy-MM-dd HH:mm:ss") : null);
            return submitBean;
        } else {
            return null;
        }
    }

    /**
     * Weight badges: the streak badge goes through the task endpoint and the weight level badge
     * through the level endpoint. Both results go into one list for the popup.
     */
    private void checkWeightBadge(AsyncCallback<List<BadgeRecord>> callback) {
        ThreadUtil.executeThread(()->{
            RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();

            Date nowDateTime = new Date();
            // getBadgeWeight1 returns null only when the badge config is missing. Otherwise there
            // is always an item, even for a streak of 0.
            BadgeTaskSubmitItemBean submitBean = getBadgeWeight1(roleInfo, nowDateTime);
            List<BadgeRecord> retBadges = new LinkedList<>();

            List<BadgeTaskSubmitItemBean> submitBeans = new LinkedList<>();
            if (submitBean != null) {
                submitBeans.add(submitBean);
            }
            List<BadgeTaskItemBean> baseTaskItemBeans = submitTaskBadge(submitBeans);
            if (baseTaskItemBeans != null) {
                for (BadgeTaskItemBean t : baseTaskItemBeans) {
                    retBadges.add(new BadgeRecord(t, t.getBadgeConfig()));
                }
            }

            // This level call runs even when the task call returned nothing, so the two badge
            // kinds are independent.
            List<BadgeTaskItemBean> baseTaskItemBeansTmp = submitBadgeLvs(getBadgeWeightLv(roleInfo,nowDateTime,false));
            if (baseTaskItemBeansTmp != null) {
                for (BadgeTaskItemBean t : baseTaskItemBeansTmp) {
                    retBadges.add(new BadgeRecord(t, t.getBadgeConfig()));
                }
            }

            LogUtil.i(TAG, "checkWeightBadge result : " + retBadges);
            if (retBadges.isEmpty()) {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            } else {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onSuccess(retBadges);
                    }
                });
            }
        });
    }


    /**
     * Level progress for the weight level badge, based on the number of days with weight entries
     * for the role.
     */
    private List<BadgeTaskSubmitItemBean> getBadgeWeightLv(RoleInfo roleInfo,Date nowDateTime,boolean isMigrateOldData) {
        long weightDays = WeightDataDB.getInstance(mCtx).getWeightDays(roleInfo);
        LogUtil.i(TAG, "weightDays : " + weightDays);
        return calBadgeLv(weightDays,findBadgeLvConfigsByName("体重观察员"),isMigrateOldData);
    }

    /**
     * Turns one running total into a progress item for each level, in the order of badgeLvs, which
     * is ascending level. A level is complete when the total reaches its target. Otherwise its
     * progress is measured from the previous level's target. Returns null when the total is 0 or
     * less or when there are no configs, and an empty list when badgeLvs is empty.
     */
    private List<BadgeTaskSubmitItemBean> calBadgeLv(long currentValue,List<BadgeConfigItemBean> badgeLvs,boolean isMigrateOldData) {
        // Nothing has been done yet, so nothing is reported and nothing is written to LvBadgesDB.
        if (currentValue<=0) {
            return null;
        }
        if (badgeLvs==null) {
            return null;
        }
        // All levels completed in this call share this timestamp.
        Date nowDateTime = new Date();
        List<BadgeTaskSubmitItemBean> retSubmitItemBeans = new LinkedList<>();
        BadgeConfigItemBean prevConfigItem = null;
        String config_name = null;
        for (BadgeConfigItemBean item : badgeLvs) {
            config_name = item.getName();
            // With targets 10, 50 and 100 and a total of 30, the first level is completed here at
            // 100 percent, and the other two go to the else branch.
            if (currentValue>=item.getTarget_value()) {
                BadgeTaskSubmitItemBean submitBean = new BadgeTaskSubmitItemBean();
                submitBean.setBadgeId(item.getId());
                submitBean.setCurrentValue((int) currentValue);
                submitBean.setProgressRate(100f);
                submitBean.setCompleted(true);
                submitBean.setCompletedTime(TimeUtil.formatTime(nowDateTime, "yyyy-MM-dd HH:mm:ss"));
                retSubmitItemBeans.add(submitBean);
            } else {
                // Progress runs from the previous level's target to this one's. Continuing the
                // example, level 2 gives (30-10)/(50-10)*100 = 50. Level 3 gives
                // max(30-50,0)/(100-50) = 0. The first level starts from 0. Equal targets make the
                // difference 0, which leaves the progress at 0.
                long prevLevelTarget = prevConfigItem!=null?prevConfigItem.getTarget_value():0;
                float diffValue = Math.abs(item.getTarget_value() - prevLevelTarget);
                float percent= 0;
                if (diffValue>0) {
                    percent = (Math.max(currentValue-prevLevelTarget,0)/diffValue)*100f;
                }
                BadgeTaskSubmitItemBean submitBean = new BadgeTaskSubmitItemBean();
                submitBean.setBadgeId(item.getId());
                submitBean.setCurrentValue((int) currentValue);
                submitBean.setProgressRate(Math.min(100f, percent));
                submitBean.setCompleted(false);
                submitBean.setCompletedTime(null);
                retSubmitItemBeans.add(submitBean);
            }
            // The previous target is taken whether or not that level was completed, so each
            // level's range starts at the one before it.
            prevConfigItem = item;
        }


        // Skipped during migration, so badgeInit reports every level, including those at 0.
        // config_name is the last config's name. All configs share one name because they were
        // found by name, so it keys the local records of this badge.
        if (!isMigrateOldData && !TextUtils.isEmpty(config_name) && !retSubmitItemBeans.isEmpty()) {
            //与本地已保存的等级进度比较，只保留需要提交的进度
            AccountEntity accountInfo = Account.getInstance(mCtx).getAccountInfo();
            // With no account info the local records are read and written under account id 0.
            long accountId = accountInfo!=null?accountInfo.getId():0;
            List<LvBadgeEntity> entities = LvBadgesDB.getInstance(mCtx).getEntities(accountId, config_name);
            // Keyed by badge id so each level is matched to its own saved record, one record per
            // level.
            Map<Long, LvBadgeEntity> map = new HashMap<>();
            if (entities!=null) {
                for (LvBadgeEntity e : entities) {
                    map.put(e.getBadgeId(),e);
                }
            }

            // Items are removed in place, so the index moves on only when an item is kept.
            // Otherwise the next item shifts into slot i.
            int i = 0;
            while (i < retSubmitItemBeans.size()) {
                BadgeTaskSubmitItemBean bean = retSubmitItemBeans.get(i);
                LvBadgeEntity oldBadge = map.get(bean.getBadgeId());
                // Progress at or below the saved value is not sent again, but the saved record
                // takes the new total. For example, a level saved at 100 stays out of every later
                // report.
                if (oldBadge!=null && oldBadge.getProgressRate()>=bean.getProgressRate()) {
                    //本地已存在旧徽章记录，且当前达成率不高于旧记录
                    oldBadge.setCurrentValue(bean.getCurrentValue());
                    LvBadgesDB.getInstance(mCtx).create(oldBadge);
                    retSubmitItemBeans.remove(i);
                } else if (!(bean.getProgressRate()>0)) {
                    //当前进度为0，只保存本地进度记录，不提交
                    LvBadgesDB.getInstance(mCtx).create(new LvBadgeEntity(accountId,bean.getBadgeId(),config_name, bean.getCurrentValue(),bean.getProgressRate(),bean.isCompleted() ? 1 : 0,bean.getCompletedTime()));
                    retSubmitItemBeans.remove(i);
                } else {
                    // Kept items have progress above both the saved record and 0. These are the
                    // only ones sent, and submitBadgeLvs saves the server's answer for them.
                    i++;
                }
            }
        }

        return retSubmitItemBeans;
    }

    /**
     * Reports task-badge progress and returns only the items the server marks completed within the
     * last 30 seconds. Returns null for an empty input, and an empty list when the call or parsing
     * fails.
     */
    private List<BadgeTaskItemBean> submitTaskBadge(List<BadgeTaskSubmitItemBean> submitList) {
        if (submitList == null || submitList.isEmpty()) {
            return null;
        }

        ApiImpl apimpl = new ApiImpl(mCtx);
        Object retObj = apimpl.badgeTaskReportProgress(submitList);

        List<BadgeTaskItemBean> baseTaskItemBeans = null;
        // A failed call or a null payload leaves the list null, so the method returns an empty
        // list rather than null.
        if (!(retObj instanceof ApiImpl.ApiCallFailInfo) && retObj != null) {
            try {
                baseTaskItemBeans = JsonMapper.fromJson(retObj, new TypeReference<List<BadgeTaskItemBean>>() {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<BadgeTaskItemBean> retBadges = new LinkedList<>();

        Date nowDataTime = new Date();
        if (baseTaskItemBeans != null) {
            for (BadgeTaskItemBean base : baseTaskItemBeans) {
                if (base == null) {
                    continue;
                }
                // Items with no completion time are never shown, even when they are flagged
                // completed.
                if (base.isCompleted() && !TextUtils.isEmpty(base.getCompletedTime())) {
                    long currentTime = TimeUtil.getTimestamp(base.getCompletedTime(), "yyyy-MM-dd HH:mm:ss");
                    long diffTime = currentTime - nowDataTime.getTime();
                    LogUtil.i(TAG, "submitTaskBadge diffTime : " + diffTime);
                    // diffTime is negative when the completion time is in the past. For example, a
                    // badge completed 10 s ago gives -10000, which is kept, while one completed
                    // yesterday gives about -86400000 and is dropped. A badge earned earlier is
                    // therefore not shown again.
                    if (diffTime >= -30*1000) {
                        retBadges.add(base);
                    }
                }
            }
        }

        return retBadges;
    }

    /**
     * Same reporting flow as submitTaskBadge, but on the level endpoint. Every level the server
     * returns is also saved to LvBadgesDB so calBadgeLv can compare against it next time.
     */
    private List<BadgeTaskItemBean> submitBadgeLvs(List<BadgeTaskSubmitItemBean> submitList) {
        if (submitList == null || submitList.isEmpty()) {
            return null;
        }

        ApiImpl apimpl = new ApiImpl(mCtx);
        Object retObj = apimpl.badgeLvReportProgress(submitList);

        List<BadgeTaskItemBean> baseTaskItemBeans = null;
        if (!(retObj instanceof ApiImpl.ApiCallFailInfo) && retObj != null) {
            try {
                baseTaskItemBeans = JsonMapper.fromJson(retObj, new TypeReference<List<BadgeTaskItemBean>>() {
                });
                // Each returned level is saved whether or not it was completed, and it is saved
                // before the 30-second filter below. This keeps the local progress in step with
                // the server.
                if (baseTaskItemBeans!=null) {
                    for (BadgeTaskItemBean bean : baseTaskItemBeans) {
                        //保存本地进度
                        LvBadgesDB.getInstance(mCtx).create(new LvBadgeEntity(bean.getAccountId(),bean.getBadgeId(),bean.getBadgeName(),(int) bean.getCurrentValue(),bean.getProgressRate(),bean.isCompleted() ? 1 : 0,bean.getCompletedTime()));
                        if (bean.getBadgeConfig()!=null) {
                            //切回原有的分子作为阈值
                            bean.setThreshold(bean.getBadgeConfig().getTarget_value());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The threshold was replaced above, so records built from these items show the configured
        // target value.
        List<BadgeTaskItemBean> retBadges = new LinkedList<>();

        Date nowDataTime = new Date();
        if (baseTaskItemBeans != null) {
            for (BadgeTaskItemBean base : baseTaskItemBeans) {
                if (base == null) {
                    continue;
                }
                if (base.isCompleted() && !TextUtils.isEmpty(base.getCompletedTime())) {
                    long currentTime = TimeUtil.getTimestamp(base.getCompletedTime(), "yyyy-MM-dd HH:mm:ss");
                    long diffTime = currentTime - nowDataTime.getTime();
                    LogUtil.i(TAG, "submitTaskBadge diffTime : " + diffTime);
                    if (diffTime >= -30*1000) {
                        retBadges.add(base);
                    }
                }
            }
        }

        return retBadges;
    }

    /**
     * Id-only task request: the server works out progress itself. The 30-second filter below is
     * the same as in submitTaskBadge.
     */
    private List<BadgeTaskItemBean> checkTaskBadgeGenByServer(List<BadgeTaskSubmitItemIdOnlyBean> submitList) {
        if (submitList == null || submitList.isEmpty()) {
            return null;
        }

        ApiImpl apimpl = new ApiImpl(mCtx);
        Object retObj = apimpl.badgeTaskReportIdOnly(submitList);

        List<BadgeTaskItemBean> baseTaskItemBeans = null;
        if (!(retObj instanceof ApiImpl.ApiCallFailInfo) && retObj != null) {
            try {
                baseTaskItemBeans = JsonMapper.fromJson(retObj, new TypeReference<List<BadgeTaskItemBean>>() {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<BadgeTaskItemBean> retBadges = new LinkedList<>();

        Date nowDataTime = new Date();
        // An empty or failed response yields an empty list, which the callers treat as nothing
        // earned.
        if (baseTaskItemBeans != null && !baseTaskItemBeans.isEmpty()) {
            for (BadgeTaskItemBean base : baseTaskItemBeans) {
                if (base == null) {
                    continue;
                }
                if (base.isCompleted() && !TextUtils.isEmpty(base.getCompletedTime())) {
                    long currentTime = TimeUtil.getTimestamp(base.getCompletedTime(), "yyyy-MM-dd HH:mm:ss");
                    long diffTime = currentTime - nowDataTime.getTime();
                    LogUtil.i(TAG, "submitTaskBadge diffTime : " + diffTime);
                    if (diffTime >= -30*1000) {
                        retBadges.add(base);
                    }
                }
            }
        }

        return retBadges;
    }

    /**
     * Id-only level request. It replaces the threshold like submitBadgeLvs but does not write to
     * LvBadgesDB, so these level badges have no local progress record.
     */
    private List<BadgeTaskItemBean> checkBadgeLvGenByServer(List<BadgeTaskSubmitItemIdOnlyBean> submitList) {
        if (submitList == null || submitList.isEmpty()) {
            return null;
        }

        ApiImpl apimpl = new ApiImpl(mCtx);
        Object retObj = apimpl.badgeLvReportIdOnly(submitList);

        List<BadgeTaskItemBean> baseTaskItemBeans = null;
        if (!(retObj instanceof ApiImpl.ApiCallFailInfo) && retObj != null) {
            try {
                baseTaskItemBeans = JsonMapper.fromJson(retObj, new TypeReference<List<BadgeTaskItemBean>>() {
                });
                if (baseTaskItemBeans!=null) {
                    for (BadgeTaskItemBean bean : baseTaskItemBeans) {
                        if (bean.getBadgeConfig()!=null) {
                            //切回原有的分子作为阈值
                            bean.setThreshold(bean.getBadgeConfig().getTarget_value());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<BadgeTaskItemBean> retBadges = new LinkedList<>();

        Date nowDataTime = new Date();
        if (baseTaskItemBeans != null && !baseTaskItemBeans.isEmpty()) {
            for (BadgeTaskItemBean base : baseTaskItemBeans) {
                if (base == null) {
                    continue;
                }
                if (base.isCompleted() && !TextUtils.isEmpty(base.getCompletedTime())) {
                    long currentTime = TimeUtil.getTimestamp(base.getCompletedTime(), "yyyy-MM-dd HH:mm:ss");
                    long diffTime = currentTime - nowDataTime.getTime();
                    LogUtil.i(TAG, "submitTaskBadge diffTime : " + diffTime);
                    if (diffTime >= -30*1000) {
                        retBadges.add(base);
                    }
                }
            }
        }

        return retBadges;
    }


    /**
     * Streak badge with a 200-day goal for weight entries, counted up to nowDateTime. Unlike the
     * food helpers, it returns an item when the config exists without checking roleInfo here.
     */
    private BadgeTaskSubmitItemBean getBadgeWeight1(RoleInfo roleInfo, Date nowDateTime) {
        BadgeConfigItemBean configBean = findBadgeConfigByName("体重管理大师");
        if (configBean == null) {
            return null;
        }
        // The streak is counted by WeightDataDB up to the given time, so badgeInit can also ask
        // for yesterday's value.
        long maxContinusDays = WeightDataDB.getInstance(mCtx).getContinusDaysByTime(roleInfo, nowDateTime);
        // For example, 50 days gives 50/200*100 = 25, and 200 days gives exactly 100, which marks
        // the badge completed.
        float percent = Math.min((maxContinusDays / 200f) * 100f, 100);
        LogUtil.i(TAG, "maxContinusDays : " + maxContinusDays + " percent : " + percent);
        BadgeTaskSubmitItemBean submitBean = new BadgeTaskSubmitItemBean();
        submitBean.setBadgeId(configBean.getId());
        submitBean.setCurrentValue((int) maxContinusDays);
        submitBean.setCompleted(percent >= 100);
        submitBean.setProgressRate(percent);
        submitBean.setCompletedTime(submitBean.isCompleted() ? TimeUtil.formatTime(new Date(), "yyyy-MM-dd HH:mm:ss") : null);
        return submitBean;
    }

    /**
     * Rope badges: personal bests for count and duration, then the shared sport streak badges,
     * then the rope level badge. All of them are merged for one popup.
     */
    private void checkRopeBadge(RopeEntity ropeEntity, AsyncCallback<List<BadgeRecord>> callback) {
        // A missing record or an id of 0 or less fails at once, synchronously on the calling
        // thread, with no work queued.
        if (ropeEntity == null || ropeEntity.getId() <= 0) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }
        ThreadUtil.executeThread(() -> {
            Date nowDateTime = new Date();
            String nowTimeOfDay = TimeUtil.formatDateTime(nowDateTime, "yyyy-MM-dd HH:mm:ss");

            // The current record's id is passed in with the account and role, and the previous
            // best is the record this lookup returns.
            RopeEntity lastMaxNumEntity = RopeDB.getInstance(mCtx).getMaxNumEntity(ropeEntity.getAccount_id(), ropeEntity.getRole_id(), ropeEntity.getId());
            RopeEntity lastMaxDurationEntity = RopeDB.getInstance(mCtx).getMaxDurationEntity(ropeEntity.getAccount_id(), ropeEntity.getRole_id(), ropeEntity.getId());

            LogUtil.i(TAG, "lastMaxNumEntity : " + lastMaxNumEntity);
            LogUtil.i(TAG, "lastMaxDurationEntity : " + lastMaxDurationEntity);

            // With no previous record the best counts as 0, so the first record with a positive
            // count or duration is always reported as a new best.
            long lastMaxNum = lastMaxNumEntity != null ? lastMaxNumEntity.getNum() : 0;
            long lastMaxDuration = lastMaxDurationEntity != null ? lastMaxDurationEntity.getDuration() : 0;

            List<BadgeRecord> retBadges = new LinkedList<>();

            BadgePersonBestItemBean personBestItemBean;
            // Reported only when strictly greater; a tie with the old best is not a new record.
            if (ropeEntity.getNum() > lastMaxNum) {
                //newest record 最大个数
                BadgeConfigItemBean configBean = getRopeBadgeConfig(0);
                if (configBean != null) {
                    BadgePersonalBestReportBean reportBean = new BadgePersonalBestReportBean();
                    reportBean.setBadgeConfigId(configBean.getId());
                    // Activity type 4 is the rope value in this report. Metric 3 is used for the
                    // count and metric 2 for duration, the same metric the tracking duration uses.
                    reportBean.setActivityType(4);
                    reportBean.setMetricType(3);
                    reportBean.setBussId(ropeEntity.getId());
                    reportBean.setBestValue(ropeEntity.getNum());
                    reportBean.setObtainedTime(nowTimeOfDay);
                    reportBean.setLastBestValue(lastMaxNum);
                    // An empty string stands in for the previous time when there was no earlier
                    // record.
                    reportBean.setLastObtainedTime(lastMaxNumEntity != null ? lastMaxNumEntity.getEnd_time() : "");
                    // A blocking server call. A null return, from a failure or from bad JSON,
                    // simply skips this badge.
                    personBestItemBean = submitPsersonalBestBadge(reportBean);
                    // The popup shows the badge only when the server's best record is this record,
                    // matched by business id.
                    if (personBestItemBean != null && checkIsNewBadge(reportBean,personBestItemBean)) {
                        retBadges.add(new BadgeRecord(personBestItemBean, configBean));
                    }
                }
            }

            // The duration check does not depend on the count check, so one record can earn both
            // badges.
            if (ropeEntity.getDuration() > lastMaxDuration) {
                //newest record 最长时间
                BadgeConfigItemBean configBean = getRopeBadgeConfig(1);
                if (configBean != null) {
                    BadgePersonalBestReportBean reportBean = new BadgePersonalBestReportBean();
                    reportBean.setBadgeConfigId(configBean.getId());
                    reportBean.setActivityType(4);
                    reportBean.setMetricType(2);
                    reportBean.setBussId(ropeEntity.getId());
                    reportBean.setBestValue(ropeEntity.getDuration());
                    reportBean.setObtainedTime(nowTimeOfDay);
                    reportBean.setLastBestValue(lastMaxDuration);
                    reportBean.setLastObtainedTime(lastMaxDurationEntity != null ? lastMaxDurationEntity.getEnd_time() : "");
                    personBestItemBean = submitPsersonalBestBadge(reportBean);
                    if (personBestItemBean != null && checkIsNewBadge(reportBean,personBestItemBean)) {
                        retBadges.add(new BadgeRecord(personBestItemBean, configBean));
                    }
                }
            }

            // The streak badges run after every saved rope record, because rope sessions count
            // toward the shared sport-day streak.
            List<BadgeRecord> badgeTaskItemBeanList = checkSportBadgesSync(ropeEntity.getAccount_id(), ropeEntity.getRole_id());
            if (badgeTaskItemBeanList != null) {
                retBadges.addAll(badgeTaskItemBeanList);
            }

            // Level progress is the total rope count across all records of the account and role.
            List<BadgeTaskItemBean> baseTaskItemBeansTmp = submitBadgeLvs(getBadgeRopeLv(ropeEntity.getAccount_id(), ropeEntity.getRole_id(), nowDateTime,false));
            if (baseTaskItemBeansTmp != null) {
                for (BadgeTaskItemBean t : baseTaskItemBeansTmp) {
                    retBadges.add(new BadgeRecord(t, t.getBadgeConfig()));
                }
            }

            LogUtil.i(TAG, "checkRopeBadge result : " + retBadges);
            // Same delivery rule as the other checkers: an empty result becomes onFail on the main
            // looper.
            if (retBadges.isEmpty()) {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            } else {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onSuccess(retBadges);
                    }
                });
            }
        });
    }

    /**
     * 判断是否新达成徽章
     */
    private boolean checkIsNewBadge(BadgePersonalBestReportBean submitReportBean,BadgePersonBestItemBean retBean) {
        if (submitReportBean==null || retBean==null) {
            return false;
        }
        // The server returns the business id of the current best. If it matches the id just sent,
        // this record is the best and the badge is new. Otherwise an older record is still the
        // best.
        if (submitReportBean.getBussId() == retBean.getBussId()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Personal-best and level flow for walk, run or ride records. Distance uses metric 1 and
     * duration metric 2, and the activity type is converted by
     * converTrackingActTypeToBadgeActType.
     */
    private void checkTrackingSportBadge(TrackingEntity trackingEntity, AsyncCallback<List<BadgeRecord>> callback) {
        if (trackingEntity == null || trackingEntity.getId() <= 0) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }
        ThreadUtil.executeThread(() -> {
            Date nowDateTime = new Date();
            String nowTimeOfDay = TimeUtil.formatDateTime(nowDateTime, "yyyy-MM-dd HH:mm:ss");
            // Past bests are looked up within the same activity type only, so a long ride never
            // blocks a running record.
            TrackingEntity lastMaxDistanceEntity = TrackingDB.getInstance(mCtx).getMaxDistanceEntity(trackingEntity.getAccount_id(), trackingEntity.getRole_id(), trackingEntity.getAct_type(), trackingEntity.getId());
            TrackingEntity lastMaxDurationEntity = TrackingDB.getInstance(mCtx).getMaxDurationEntity(trackingEntity.getAccount_id(), trackingEntity.getRole_id(), trackingEntity.getAct_type(), trackingEntity.getId());

            LogUtil.i(TAG, "lastMaxDistanceEntity : " + lastMaxDistanceEntity);
            LogUtil.i(TAG, "lastMaxDurationEntity : " + lastMaxDurationEntity);

            // The previous best distance and duration are ints here, unlike the rope branch, which
            // uses longs.
            int lastMaxDistance = lastMaxDistanceEntity != null ? lastMaxDistanceEntity.getDistance() : 0;
            int lastMaxDuration = lastMaxDurationEntity != null ? lastMaxDurationEntity.getDuration() : 0;

            List<BadgeRecord> retBadges = new LinkedList<>();

            BadgePersonBestItemBean personBestItemBean;
            // The previous best defaults to 0, so the first recorded walk, run or ride with a
            // positive distance qualifies.
            if (trackingEntity.getDistance() > lastMaxDistance) {
                //newest record 最远距离
                BadgeConfigItemBean configBean = getTrackingSportBadgeConfig(trackingEntity.getAct_type(), 0);
                if (configBean != null) {
                    BadgePersonalBestReportBean reportBean = new BadgePersonalBestReportBean();
                    reportBean.setBadgeConfigId(configBean.getId());
                    // The tracking type is converted to the server's activity code: 0 gives 1, 1
                    // gives 2, 2 gives 3. The config itself is found by name, through
                    // getTrackingSportBadgeConfig.
                    reportBean.setActivityType(converTrackingActTypeToBadgeActType(trackingEntity.getAct_type()));
                    reportBean.setMetricType(1);
                    reportBean.setBussId(trackingEntity.getId());
                    reportBean.setBestValue(trackingEntity.getDistance());
                    reportBean.setObtainedTime(nowTimeOfDay);
                    reportBean.setLastBestValue(lastMaxDistance);
                    reportBean.setLastObtainedTime(lastMaxDistanceEntity != null ? lastMaxDistanceEntity.getEnd_time() : "");
                    personBestItemBean = submitPsersonalBestBadge(reportBean);
                    if (personBestItemBean != null && checkIsNewBadge(reportBean,personBestItemBean)) {
                        retBadges.add(new BadgeRecord(personBestItemBean, configBean));
                    }
                }
            }

            if (trackingEntity.getDuration() > lastMaxDuration) {
                //newest record 最长时间
                BadgeConfigItemBean configBean = getTrackingSportBadgeConfig(trackingEntity.getAct_type(), 1);
                if (configBean != null) {
                    BadgePersonalBestReportBean reportBean = new BadgePersonalBestReportBean();
                    reportBean.setBadgeConfigId(configBean.getId());
                    reportBean.setActivityType(converTrackingActTypeToBadgeActType(trackingEntity.getAct_type()));
                    reportBean.setMetricType(2);
                    reportBean.setBussId(trackingEntity.getId());
                    reportBean.setBestValue(trackingEntity.getDuration());
                    reportBean.setObtainedTime(nowTimeOfDay);
                    reportBean.setLastBestValue(lastMaxDuration);
                    reportBean.setLastObtainedTime(lastMaxDurationEntity != null ? lastMaxDurationEntity.getEnd_time() : "");
                    personBestItemBean = submitPsersonalBestBadge(reportBean);
                    if (personBestItemBean != null && checkIsNewBadge(reportBean,personBestItemBean)) {
                        retBadges.add(new BadgeRecord(personBestItemBean, configBean));
                    }
                }
            }

            // The shared streak badges are checked after any tracking record, the same way as for
            // rope.
            List<BadgeRecord> badgeTaskItemBeanList = checkSportBadgesSync(trackingEntity.getAccount_id(), trackingEntity.getRole_id());
            if (badgeTaskItemBeanList != null) {
                retBadges.addAll(badgeTaskItemBeanList);
            }

            // The level badge depends on the type. Total distance for this type goes through
            // calBadgeLv against that type's levels.
            List<BadgeTaskItemBean> baseTaskItemBeansTmp = submitBadgeLvs(getTrackingSportBadgeLv(trackingEntity.getAct_type(), trackingEntity.getAccount_id(),trackingEntity.getRole_id(), false));
            if (baseTaskItemBeansTmp != null) {
                for (BadgeTaskItemBean t : baseTaskItemBeansTmp) {
                    retBadges.add(new BadgeRecord(t, t.getBadgeConfig()));
                }
            }

            LogUtil.i(TAG, "checkTrackingSportBadge result : " + retBadges);
            if (retBadges.isEmpty()) {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onFail(0, "");
                    }
                });
            } else {
                mHandler.post(()->{
                    if (callback != null) {
                        callback.onSuccess(retBadges);
                    }
                });
            }
        });
    }

    /**
     * Sums distance for one activity type and account, then chooses the level badge name from the
     * type. Any type other than 1 or 2 falls back to the walking badge, the same as in the other
     * mappings.
     */
    private List<BadgeTaskSubmitItemBean> getTrackingSportBadgeLv(int actType, long accountId, long roleId,boolean isMigrateOldData) {
        long totalDistance = TrackingDB.getInstance(mCtx).getMotionDistance(actType, accountId, roleId);
        LogUtil.i(TAG, "tracking sport totalDistance : " + totalDistance + " type : " + actType);
        String badgeLvName = "步行达人";
        // The switch reassigns the default set above. Case 0 and default give the same name, so an
        // unknown type cannot leave the name unset.
        switch (actType) {
            case 1:
                badgeLvName = "跑酷选手";
                break;
            case 2:
                badgeLvName = "疾风骑行";
                break;
            case 0:
            default:
                badgeLvName = "步行达人";
        }
        return calBadgeLv(totalDistance,findBadgeLvConfigsByName(badgeLvName),isMigrateOldData);
    }

    /**
     * Builds up to three sport streak items and reports them in one task request. Returns the
     * completed ones, or an empty list when none apply.
     */
    private List<BadgeRecord> checkSportBadgesSync(long accountId, long roleId) {
        List<BadgeRecord> retBadges = new LinkedList<>();
        Date nowDateTime = new Date();
        List<BadgeTaskSubmitItemBean> submitBeans = new LinkedList<>();
        BadgeTaskSubmitItemBean submitBean;
        submitBean = getBadgeSport1(accountId, roleId, nowDateTime);
        if (submitBean != null) {
            submitBeans.add(submitBean);
        }
        submitBean = getBadgeSport2(accountId, roleId, nowDateTime);
        if (submitBean != null) {
            submitBeans.add(submitBean);
        }
        submitBean = getBadgeSport3(accountId, roleId, nowDateTime);
        if (submitBean != null) {
            submitBeans.add(submitBean);
        }
        // Items whose config is missing were never added, so the request holds only known badges.
        // If none are known there is no network call.
        List<BadgeTaskItemBean> baseTaskItemBeans = submitTaskBadge(submitBeans);
        if (baseTaskItemBeans != null) {
            for (BadgeTaskItemBean t : baseTaskItemBeans) {
                retBadges.add(new BadgeRecord(t, t.getBadgeConfig()));
            }
        }

        return retBadges;
    }


    /**
     * Level progress from the total rope count. nowDateTime is not used in the calculation.
     */
    private List<BadgeTaskSubmitItemBean> getBadgeRopeLv(long accountId, long roleId, Date nowDateTime,boolean isMigrateOldData) {
        long totalRopeCount = RopeDB.getInstance(mCtx).getTotalRopeCount(accountId, roleId);
        LogUtil.i(TAG, "totalRopeCount : " + totalRopeCount);
        return calBadgeLv(totalRopeCount,findBadgeLvConfigsByName("跳绳燃脂师"),isMigrateOldData);
    }

    /**
     * Yearly-count badge: distinct sport days in the calendar year of nowDateTime, with a goal of
     * 100 days.
     */
    private BadgeTaskSubmitItemBean getBadgeSport3(long accountId, long roleId, Date nowDateTime) {
        BadgeConfigItemBean configBean = findBadgeConfigByName("燃脂战士");//100天
        if (configBean == null) {
            return null;
        }
        // Counts only the year of nowDateTime. In badgeInit, the yesterday value can therefore
        // fall in the previous year on the first day of a year.
        long totalSportDays = this.getTotalSportDaysOfYear(accountId, roleId, TimeUtil.getYear(nowDateTime));
        // For example, 40 sport days this year gives 40/100*100 = 40. At 100 days the badge is
        // completed.
        float percentHot = Math.min(100f, totalSportDays / 100f * 100f);
        LogUtil.i(TAG, "checkSportBadgesSync totalSportDays : " + totalSportDays + " percentHot : " + percentHot);
        BadgeTaskSubmitItemBean submitBean = new BadgeTaskSubmitItemBean();
        submitBean.setBadgeId(configBean.getId());
        submitBean.setCurrentValue((int) totalSportDays);
        submitBean.setCompleted(percentHot >= 100);
        submitBean.setProgressRate(percentHot);
        submitBean.setCompletedTime(submitBean.isCompleted() ? TimeUtil.formatTime(nowDateTime, "yyyy-MM-dd HH:mm:ss") : null);
        return submitBean;
    }


    /**
     * Streak badge with a 365-day goal, using the same streak counter as getBadgeSport1.
     */
    private BadgeTaskSubmitItemBean getBadgeSport2(long accountId, long roleId, Date nowDateTime) {
        BadgeConfigItemBean configBean = findBadgeConfigByName("运动王者");//365天
        if (configBean == null) {
            return null;
        }
        long continusSportDays = getContinusSportDaysByTimeSync(accountId, roleId, nowDateTime);
        // For example, 73 days in a row gives 73/365*100 = 20. Only an unbroken year reaches 100.
        float percentKing = Math.min(100f, continusSportDays / 365f * 100f);
        LogUtil.i(TAG, "checkSportBadgesSync continusSportDays : " + continusSportDays + " percentKing : " + percentKing);

        BadgeTaskSubmitItemBean submitBean = new BadgeTaskSubmitItemBean();
        submitBean.setBadgeId(configBean.getId());
        submitBean.setCurrentValue((int) continusSportDays);
        submitBean.setCompleted(percentKing >= 100);
        submitBean.setProgressRate(percentKing);
        submitBean.setCompletedTime(submitBean.isCompleted() ? TimeUtil.formatTime(nowDateTime, "yyyy-MM-dd HH:mm:ss") : null);
        return submitBean;
    }

    /**
     * Streak badge with a 7-day goal, using the same streak as the 365-day badge, so both move
     * together.
     */
    private BadgeTaskSubmitItemBean getBadgeSport1(long accountId, long roleId, Date nowDateTime) {
        // 活力之星
        BadgeConfigItemBean configBean = findBadgeConfigByName("活力之星");
        if (configBean == null) {
            return null;
        }
        long continusSportDays = this.getContinusSportDaysByTimeSync(accountId, roleId, nowDateTime);
        // For example, 5 days in a row gives 5/7*100 ≈ 71.4. A streak of 7 or more days is capped
        // at 100 and marks the badge completed.
        float percent = Math.min(100f, continusSportDays / 7f * 100f);
        LogUtil.i(TAG, "checkSportBadgesSync continusSportDays : " + continusSportDays + " percent : " + percent);
        BadgeTaskSubmitItemBean submitBean = new BadgeTaskSubmitItemBean();
        submitBean.setBadgeId(configBean.getId());
        submitBean.setCurrentValue((int) continusSportDays);
        submitBean.setCompleted(percent >= 100);
        submitBean.setProgressRate(percent);
        submitBean.setCompletedTime(submitBean.isCompleted() ? TimeUtil.formatTime(nowDateTime, "yyyy-MM-dd HH:mm:ss") : null);
        return submitBean;
    }

    /**
     * 某一个年份中总天数(无论哪项运动累计)
     */
    private long getTotalSportDaysOfYear(long accountId, long roleId, int year) {
        DB db = DB.getInstance(mCtx);
        long totalCount = 0;
        try {
            // 获取可读数据库
            SQLiteDatabase database = db.getReadableDatabase();
            // Merges tracking and rope rows that are not deleted (isdelete of 0 or less), reduces
            // them to distinct calendar dates, and counts the dates whose year matches. Several
            // sessions on one day count once.
            Cursor cursor = database.rawQuery("SELECT count(*) FROM ( SELECT DISTINCT DATE(start_time) AS sport_day FROM ( SELECT id,start_time,mtype FROM cs_tracking WHERE account_id = ? AND role_id = ? AND isdelete <= 0 UNION ALL SELECT id,start_time,mtype FROM cs_rope WHERE account_id = ? AND role_id = ? AND isdelete <= 0) WHERE strftime('%Y',start_time) = ?)",
                    new String[]{"" + accountId, "" + roleId, "" + accountId, "" + roleId,year+""});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    totalCount = cursor.getLong(0);
                }
                cursor.close();
            }
            // Closed only after the cursor is read and closed. An exception jumps to the catch and
            // returns whatever count was read so far.
            db.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalCount;
    }

    /**
     * 连续运动天数(无论哪项运动累计)
     */
    private long getContinusSportDaysByTimeSync(long accountId, long roleId, Date nowDateTime) {
        // With no reference time the streak is 0 and no query runs.
        if (nowDateTime == null) {
            return 0;
        }

        // The end of the reference day is the upper bound, so sessions later in the reference day
        // count, but later days do not.
        String timeEnd = TimeUtil.formatTime(TimeUtil.getEndTimeOfDay(nowDateTime), "yyyy-MM-dd HH:mm:ss");
        String nowTimeOfDay = TimeUtil.formatTime(nowDateTime, "yyyy-MM-dd");
        // Dates are read 50 at a time, newest first, so long streaks do not load the whole history
        // at once.
        int limit = 50;
        DB db = DB.getInstance(mCtx);
        long result = 0;
        try {
            SQLiteDatabase database = db.getReadableDatabase();
            int page = 0;
            // Midnight of the reference day as a timestamp. Each row date, moved forward by the
            // streak so far, must land on it.
            long compDays = TimeUtil.getTimestamp(nowTimeOfDay, "yyyy-MM-dd");
            boolean isBreak = false;
            int index;
            do {
                // The same UNION of both sport tables as the yearly count, limited to this role
                // and the reference cutoff. It is sorted by date descending and paged with LIMIT
                // offset, count.
                Cursor cursor = database.rawQuery("SELECT DISTINCT DATE(start_time) AS date_only FROM ( SELECT id,start_time,mtype FROM cs_tracking WHERE account_id = ? AND role_id = ? AND start_time <= ? AND isdelete <= 0 UNION ALL SELECT id,start_time,mtype FROM cs_rope WHERE account_id = ? AND role_id = ? AND start_time <= ? AND isdelete <= 0) ORDER BY date_only desc LIMIT ?,?",
                        new String[]{String.valueOf(accountId), String.valueOf(roleId), timeEnd, String.valueOf(accountId), String.valueOf(roleId), timeEnd, String.valueOf(page * limit), String.valueOf(limit)});
                index = 0;
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        long currentDays = TimeUtil.getTimestamp(cursor.getString(0), "yyyy-MM-dd");
                        // 按已连续的总天数往后推，跨页也连续计算
                        currentDays += 24 * 3600 * 1000l * result;
                        // With the reference day D and rows D, D-1, D-3: D+0 matches, so the
                        // streak is 1. D-1 plus one day matches, so it is 2. D-3 plus two days is
                        // D-1, which does not match, so the count stops at 2. If there is no
                        // session on D itself, the result is 0.
                        if (currentDays == compDays) {
                            //连续
                            result++;
                            index++;
                        } else {
                            //断天，结束
                            isBreak = true;
                            break;
                        }
                    }
                    cursor.close();
                }
                page++;
            } while (index >= limit && !isBreak);
            db.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // 提交个人最好成绩
    private BadgePersonBestItemBean submitPsersonalBestBadge(BadgePersonalBestReportBean submitData) {
        if (submitData == null) {
            return null;
        }
        // Sends the best value with the previous best and returns the server's record of the
        // current best. It returns null on failure or bad JSON.
        ApiImpl apimpl = new ApiImpl(mCtx);
        Object retObj = apimpl.reportBadgePersonalBest(submitData);

        if (!(retObj instanceof ApiImpl.ApiCallFailInfo) && retObj != null) {
            try {
                return JsonMapper.fromJson(retObj, BadgePersonBestItemBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;

    }

    /**
     * Maps tracking types to the activity codes used in personal-best reports. Type 0 and any
     * unknown value map to 1.
     */
    private int converTrackingActTypeToBadgeActType(int trackingActType) {
        switch (trackingActType) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 0:
            default:
                return 1;

        }
    }

    /**
     * Builds the personal-best badge name from three parts: a superlative chosen by maxType (0 for
     * distance, anything else for duration), the activity word from the tracking type, and the
     * metric word.
     */
    private BadgeConfigItemBean getTrackingSportBadgeConfig(int trackingActType, int maxType) {
        String sortType = maxType == 0 ? "最远" : "最长";
        String secondType = maxType == 0 ? "距离" : "时间";
        String activeType = "健走";
        switch (trackingActType) {
            case 1:
                activeType = "跑步";
                break;
            case 2:
                activeType = "骑行";
                break;
            case 0:
            default:
                activeType = "健走";
                break;
        }
        // For example, type 1 with maxType 0 gives "最远" + "跑步" + "距离" = "最远跑步距离", which is then
        // looked up in the configs.
        return findBadgeConfigByName(sortType + activeType + secondType);
    }

    /**
     * @param maxType 0:最多个数 1:时间最长
     */
    private BadgeConfigItemBean getRopeBadgeConfig(int maxType) {
        String sortType = maxType == 0 ? "最多" : "最长";
        String secondType = maxType == 0 ? "个数" : "时间";
        // For example, maxType 0 gives "最多跳绳个数" and maxType 1 gives "最长跳绳时间".
        return findBadgeConfigByName(sortType + "跳绳" + secondType);
    }

    /**
     * Exact name match against the cached config list. It returns null for an empty name, an
     * unavailable list or no match.
     */
    private BadgeConfigItemBean findBadgeConfigByName(String badgeName) {
        LogUtil.i(TAG, "findBadgeConfigByName name : " + badgeName);
        if (TextUtils.isEmpty(badgeName)) {
            return null;
        }
        List<BadgeConfigItemBean> configBeans = getBadgeConfigsSync();
        if (configBeans == null || configBeans.isEmpty()) {
            return null;
        }
        BadgeConfigItemBean findConfigBean = null;
        // The first match wins. If several configs share the name, as level badges do, only the
        // first in server order is returned.
        for (BadgeConfigItemBean itemBean : configBeans) {
            if (TextUtils.equals(itemBean.getName(), badgeName)) {
                findConfigBean = itemBean;
                break;
            }
        }
        LogUtil.i(TAG, "findBadgeConfigByName findConfigBean : " + findConfigBean);
        return findConfigBean;
    }

    /**
     * Collects every config with this exact name, as the levels of one level badge. It returns
     * null only for an empty name or an unavailable list, and an empty list when nothing matches.
     */
    private List<BadgeConfigItemBean> findBadgeLvConfigsByName(String badgeName) {
        LogUtil.i(TAG, "findBadgeLvConfigsByName name : " + badgeName);
        if (TextUtils.isEmpty(badgeName)) {
            return null;
        }
        List<BadgeConfigItemBean> configBeans = getBadgeConfigsSync();
        if (configBeans == null || configBeans.isEmpty()) {
            return null;
        }
        List<BadgeConfigItemBean> findConfigBeans = new LinkedList<>();
        for (BadgeConfigItemBean itemBean : configBeans) {
            if (TextUtils.equals(itemBean.getName(), badgeName)) {
                findConfigBeans.add(itemBean);
            }
        }
        // Ascending level order is required by calBadgeLv, which measures each level from the
        // previous one's target. For example, levels 3, 1, 2 come out as 1, 2, 3. Null elements
        // compare as equal.
        Collections.sort(findConfigBeans, (o1,o2)->{
            if (o1==null||o2==null) {
                return 0;
            }
            return o1.getLevel()-o2.getLevel();
        });
        LogUtil.i(TAG, "findBadgeConfigByName findConfigBean : " + findConfigBeans);
        return findConfigBeans;
    }

    // 初始化
    public void badgeInit() {
        // Three seeding steps, each guarded by its own flag in Account. A flag is set only after
        // its server call succeeds, so a failed step runs again the next time badgeInit is called.
        ThreadUtil.executeThread(() -> {
            //1. 初始化个人最好成绩，如果已初始化，不必再处理
            boolean inited = Account.getInstance(mCtx).isBadgePersonalBestInited();
            LogUtil.i(TAG, "badgePersonalBestInited inited : " + inited);
            if (!inited) {
                ApiImpl api = new ApiImpl(mCtx);
                Object retObj = api.badgePersonalBestInit();
                // Any response that is not a failure marks the step done. The payload itself is
                // not read.
                if (!(retObj instanceof ApiImpl.ApiCallFailInfo)) {
                    Account.getInstance(mCtx).setBadgePersonalBestInited(true);
                }
            }

            //2. 初始化任务徽章的初始进度。
            boolean taskBadgeInited = Account.getInstance(mCtx).isBadgeTaskInited();
            LogUtil.i(TAG, "taskBadgeInited : " + taskBadgeInited);
            RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
            Date nowTime = new Date();
            // The same badges are measured as of today and as of yesterday. A streak whose last
            // day was yesterday counts as 0 from today, because today has no entry, but keeps its
            // full length from yesterday.
            Date yestodayTime = TimeUtil.getBeforeOrAfterDate(nowTime, -1);
            // Without a main role the task and level steps are skipped, and their flags stay unset
            // so they can run later.
            if (!taskBadgeInited && roleInfo != null) {
                List<BadgeTaskSubmitItemBean> badgeSubmitBeans = new LinkedList<>();
                BadgeTaskSubmitItemBean submitBean;
                //体重1 体重管理大师
                submitBean = getMaxValueBadgeSubmitBean(getBadgeWeight1(roleInfo, nowTime), getBadgeWeight1(roleInfo, yestodayTime));
                if (submitBean != null) {
                    badgeSubmitBeans.add(submitBean);
                }
                //饮食1 控卡高手
                submitBean = getMaxValueBadgeSubmitBean(getBadgeFood1(roleInfo, nowTime), getBadgeFood1(roleInfo, yestodayTime));
                if (submitBean != null) {
                    badgeSubmitBeans.add(submitBean);
                }
                //饮食2 营养规划师
                submitBean = getMaxValueBadgeSubmitBean(getBadgeFood2(roleInfo, nowTime), getBadgeFood2(roleInfo, yestodayTime));
                if (submitBean != null) {
                    badgeSubmitBeans.add(submitBean);
                }
                //运动1 活力之星
                submitBean = getMaxValueBadgeSubmitBean(getBadgeSport1(roleInfo.getAccount_id(), roleInfo.getId(), nowTime), getBadgeSport1(roleInfo.getAccount_id(), roleInfo.getId(), yestodayTime));
                if (submitBean != null) {
                    badgeSubmitBeans.add(submitBean);
                }
                //运动2 运动王者
                submitBean = getMaxValueBadgeSubmitBean(getBadgeSport2(roleInfo.getAccount_id(), roleInfo.getId(), nowTime), getBadgeSport2(roleInfo.getAccount_id(), roleInfo.getId(), yestodayTime));
                if (submitBean != null) {
                    badgeSubmitBeans.add(submitBean);
                }
                //运动3 燃脂战士
                submitBean = getMaxValueBadgeSubmitBean(getBadgeSport3(roleInfo.getAccount_id(), roleInfo.getId(), nowTime), getBadgeSport3(roleInfo.getAccount_id(), roleInfo.getId(), yestodayTime));
                if (submitBean != null) {
                    badgeSubmitBeans.add(submitBean);
                }

                // The init list is sent even when it is empty.
                ApiImpl api = new ApiImpl(mCtx);
                Object retObj = api.badgeTaskInit(badgeSubmitBeans);
                // On failure the error is only logged and the flag stays false, so the whole task
                // list is built and sent again on the next init.
                if (retObj instanceof ApiImpl.ApiCallFailInfo) {
                    LogUtil.i(TAG, "taskBadgeInited err : " + retObj);
                } else {
                    Account.getInstance(mCtx).setBadgeTaskInited(true);
                }
            }


            //3. 初始化等级徽章的进度。
            boolean lvBadgeInited = Account.getInstance(mCtx).isBadgeLvInited();
            LogUtil.i(TAG, "lvBadgeInited : " + lvBadgeInited);
            // Uses the same role as the task step, and runs on its own flag, so it can still run
            // after the task step fails.
            if (!lvBadgeInited && roleInfo != null) {
                List<BadgeTaskSubmitItemBean> badgeLvs = new LinkedList<>();
                List<BadgeTaskSubmitItemBean> badgeLvsTmp;
                //体重观察员
                badgeLvsTmp = getBadgeWeightLv(roleInfo,nowTime, true);
                if (badgeLvsTmp != null) {
                    badgeLvs.addAll(badgeLvsTmp);
                }

                //饮食记录官
                badgeLvsTmp = getBadgeFoodLv(roleInfo,nowTime,true);
                if (badgeLvsTmp != null) {
                    badgeLvs.addAll(badgeLvsTmp);
                }

                //跳绳燃脂师
                badgeLvsTmp = getBadgeRopeLv(roleInfo.getAccount_id(), roleInfo.getId(), nowTime, true);
                if (badgeLvsTmp != null) {
                    badgeLvs.addAll(badgeLvsTmp);
                }
                //步行达人
                badgeLvsTmp = getTrackingSportBadgeLv(0,roleInfo.getAccount_id(), roleInfo.getId(), true);
                if (badgeLvsTmp != null) {
                    badgeLvs.addAll(badgeLvsTmp);
                }
                //跑酷选手
                badgeLvsTmp = getTrackingSportBadgeLv(1,roleInfo.getAccount_id(), roleInfo.getId(), true);
                if (badgeLvsTmp != null) {
                    badgeLvs.addAll(badgeLvsTmp);
                }
                //疾风骑行
                badgeLvsTmp = getTrackingSportBadgeLv(2,roleInfo.getAccount_id(), roleInfo.getId(), true);
                if (badgeLvsTmp != null) {
                    badgeLvs.addAll(badgeLvsTmp);
                }

                // All level badges go in one init request. Nothing is written to LvBadgesDB here.
                // Local level records first appear through the normal checks.
                ApiImpl api = new ApiImpl(mCtx);
                Object retObj = api.badgeLvInit(badgeLvs);
                if (!(retObj instanceof ApiImpl.ApiCallFailInfo)) {
                    Account.getInstance(mCtx).setBadgeLvInited(true);
                }

            }

        });
    }

    /**
     * Chooses between today's and yesterday's measurement of the same badge by current value. A
     * null item counts as 0.
     */
    private BadgeTaskSubmitItemBean getMaxValueBadgeSubmitBean(BadgeTaskSubmitItemBean ins1, BadgeTaskSubmitItemBean ins2) {
        int value1 = ins1 != null ? ins1.getCurrentValue() : 0;
        int value2 = ins2 != null ? ins2.getCurrentValue() : 0;
        // Ties return ins1. For example, values 0 and 0 return ins1 even if it is null, so both
        // being null returns null. With ins1 null and ins2 at 3, ins2 is returned.
        return value1 >= value2 ? ins1 : ins2;
    }

}
