package com.solbevio.code.code.okcoin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.WaterJumpManager;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NotificationUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.lang.reflect.Method;
import java.util.Date;

public class OkCoinTaskManager {

    /**
     * Intent extra name that carries the task key to every screen opened by this class.
     */
    public static String KEY_TASK_TYPE = "ok_coin_task_type";
    /**
     * Prefix of the Account storage key for a task's local state; getOkCoinLocalStateKey appends
     * the account id and the task key to it.
     */
    private static String KEY_TASK_DONE_COUNT = "ok_coin_task_done_count_";

    private static final String TAG = "OkCoinTaskManager";

    private static OkCoinTaskManager sInstance;

    /**
     * Creates one shared instance lazily under a class lock and keeps only the application
     * context, so the instance does not hold on to the Activity passed in.
     */
    public static OkCoinTaskManager getInstance(Context ctx) {
        synchronized (OkCoinTaskManager.class) {
            if (sInstance == null) {
                sInstance = new OkCoinTaskManager(ctx.getApplicationContext());
            }
        }

        return sInstance;
    }

    private Context mCtx;
    /**
     * Bound to the main looper so the weight-report lookup, which runs on a worker thread, can
     * start its Activity back on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    // 记录跳转出去、返回后需要确认是否完成的任务
    private volatile String mPendingTaskKey;

    /**
     * Stores the context as given; getInstance always passes an application context.
     */
    public OkCoinTaskManager(Context ctx) {
        this.mCtx = ctx;
    }


    /***
     * 基础资料完善任务 - 中检查标准
     */
    public void checkProfileCompleteTask(String taskKey, RoleInfo roleInfo) {
        // Both a key and a role are required; if either is missing nothing is recorded.
        if (!TextUtils.isEmpty(taskKey) && roleInfo != null) {
            // The task is marked done only when nickname, birthday, sex and icon path are all
            // non-empty and height is above zero; a height of 0 fails even if every text field is
            // filled, and a missing field clears nothing.
            if (!TextUtils.isEmpty(roleInfo.getNickname()) &&               // 用户昵称
                    !TextUtils.isEmpty(roleInfo.getBirthday()) &&           // 用户出生日期
                    !TextUtils.isEmpty(roleInfo.getSex()) &&                // 用户性别
                    !TextUtils.isEmpty(roleInfo.getIcon_image_path()) &&    // 用户头像
                    roleInfo.getHeight() > 0) {                             // 用户身高

                // 以上资料全部完善，标记项任务已经达成
                saveOkCoinTaskDone(taskKey);
            }
        }
    }


    /**
     * A null Activity or entity, an empty key, or a key that is not listed in the switch does
     * nothing.
     */
    public void toDoTask(Activity curr, OkCoinTaskEntity taskEntity) {
        if (taskEntity == null || curr == null) {
            return;
        }

        String taskKey = taskEntity.getTaskKey();

        if (TextUtils.isEmpty(taskKey)) {
            return;
        }

        // record_meal and share_meal open the same diet screen on tab 0, and only the key passed
        // in the extra differs between them.
        switch (taskKey) {
            case "log_water":               // 饮用1杯水
                toWaterDrinkTask(curr, taskKey);
                break;
            case "first_weight_in":         // 首次测量体重
            case "weigh_in":                // 测量体重
            case "enable_push":             // 开启应用通知
            case "use_widget":              // 添加桌面挂件
            case "bind_rope":               // 连接智能跳绳
                toCommonTask(curr, taskKey);
                break;
            case "log_exercise":            // 记录运动＞100卡
                toRecordSportTask(curr, taskKey);
                break;
            case "record_meal":             // 记录饮食
                toRecordMealTask(curr, taskKey);
                break;
            case "profile_complete":        // 完善个人信息
                toAccountInfoTask(curr, taskKey);
                break;
            case "share_meal":              // 分享饮食记录
                toRecordMealTask(curr, taskKey);
                break;
            case "share_report":            // 分享体重报告
                toShareWeightReport(curr, taskKey);
                break;
            case "interaction":             // 与社区好友互动
                // The key is remembered before navigating so
                // checkAndCompeleteCommunityIntractionTask can accept it later; it replaces any
                // earlier pending key.
                mPendingTaskKey = taskKey;
                toCommunityInteractionTask(curr, taskKey);
                break;
            case "post_dynamic":            // 发布一条动态
                toPunchTask(curr, taskKey);
                break;
            case "read_articles":            // 阅读牛人说
                toArticleTask(curr,taskKey);
                break;
            case "enter_discount_shop":       // 进入折扣商城
                toShopTask(curr, taskKey);
                break;
        }
    }

    /**
     * 跳转到牛人说界面
     * @param curr
     * @param taskKey
     */
    private void toArticleTask(Activity curr, String taskKey) {
        if (curr != null) {
            Intent intent = new Intent();
            // Opens the main screen by class name; toShopTask and toCommunityInteractionTask build
            // the same intent, and only the task key in the extra differs.
            intent.setClassName(curr, "com.solbevio.btcontrol.homePage.NewMainActivity");
            intent.putExtra(KEY_TASK_TYPE, taskKey);
            curr.startActivity(intent);
        }
    }

    /**
     * 跳转到商城界面
     * @param curr
     * @param taskKey
     */
    private void toShopTask(Activity curr, String taskKey) {
        if (curr != null) {
            Intent intent = new Intent();
            intent.setClassName(curr, "com.solbevio.btcontrol.homePage.NewMainActivity");
            intent.putExtra(KEY_TASK_TYPE, taskKey);
            curr.startActivity(intent);
        }
    }

    /**
     * 饮用1杯水
     * @param curr
     * @param taskKey
     */
    private void toWaterDrinkTask(Activity curr, String taskKey) {
        if (curr != null) {
            WaterJumpManager.INSTANCE.toWaterMangerMainActivity(curr, taskKey);
        }

    }

    /**
     * 记录饮食任务
     */
    private void toRecordMealTask(Activity curr, String taskKey) {
        if (curr != null) {
            Intent intent = new Intent();
            intent.setClassName(curr, "com.solbevio.btcontrol.homePage.waterhelp.DieltBananceActivityV2");
            // Passes today's date with tab 0; toRecordSportTask opens the same screen with tab 1.
            intent.putExtra("currDate", TimeUtil.getCurDate());
            intent.putExtra("tab", 0);
            intent.putExtra(KEY_TASK_TYPE, taskKey);
            curr.startActivity(intent);
        }
    }

    /**
     * 记录运动任务
     */
    private void toRecordSportTask(Activity curr, String taskKey) {
        if (curr != null) {
            Intent intent = new Intent();
            intent.setClassName(curr, "com.solbevio.btcontrol.homePage.waterhelp.DieltBananceActivityV2");
            intent.putExtra("currDate", TimeUtil.getCurDate());
            intent.putExtra("tab", 1);
            intent.putExtra(KEY_TASK_TYPE, taskKey);
            curr.startActivity(intent);
        }
    }

    /**
     * 跳转到体重报告分享界面
     * @param curr
     * @param taskKey
     */
    private void toShareWeightReport(Activity curr, String taskKey) {

        if (curr != null && !TextUtils.isEmpty(taskKey)) {
            // 从数据中查询最近一次的体重报告，拿不到就不跳转
            ThreadUtil.executeThread(() -> {
                // 任务分发为异步加载任务，需要再读取一次最近体重报告, 如果获取不到，就暂时不提供任务引导落地页。
                Context appCtx = curr.getApplicationContext();
                RoleInfo roleInfo = Account.getInstance(appCtx).getRoleInfo();
                if (roleInfo != null) {
                    WeightEntity weightEntity = WeightDataDB.getInstance(appCtx).findLastRoleDataByRoleId(roleInfo);
                    if (weightEntity != null) {
                        // 执行跳转
                        mMainHandler.post(() -> {
                            Intent intent = new Intent();
                            intent.setClassName(appCtx, "com.solbevio.btcontrol.homePage.ReportActivity");
                            intent.putExtra("weight", weightEntity);
                            intent.putExtra(KEY_TASK_TYPE, taskKey);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            curr.startActivity(intent);
                        });
                    }
                }
            });
        }
    }


    /**
     * 跳转社区互动任务
     * @param curr
     * @param taskKey
     */
    private void toCommunityInteractionTask(Activity curr, String taskKey) {
        if (curr != null) {
            // A bare JUMP_ACTION broadcast goes out before the main screen is opened with the task
            // key.
            curr.sendBroadcast(new Intent("JUMP_ACTION"));
            Intent intent = new Intent();
            intent.setClassName(curr, "com.solbevio.btcontrol.homePage.NewMainActivity");
            intent.putExtra(KEY_TASK_TYPE, taskKey);
            curr.startActivity(intent);
        }
    }

    /**
     * 跳转到发布动态界面
     * @param curr
     * @param taskKey
     */
    private void toPunchTask(Activity curr, String taskKey) {
        if (curr != null && !TextUtils.isEmpty(taskKey)) {
            Intent intent = new Intent();
            // The publish screen gets the key so it can report back through
            // checkAndCOmpeletePostPunchTask.
            intent.setClassName(curr, "com.solbevio.community.matter.clock.PunchActivity");
            intent.putExtra(KEY_TASK_TYPE, taskKey);
            curr.startActivity(intent);
        }
    }


    /**
     * 根据当前的通知权限设置情况，检查是否已经完成任务
     */
    public void checkAndCompeleteEnablePush() {
        // Runs only while enable_push is pending; if notifications are still off, the pending key
        // stays so a later call can still complete it.
        if (TextUtils.equals(mPendingTaskKey, "enable_push")) {
            // 去完成任务 -- 检查是否拥有通知访问权限
            boolean enable = NotificationUtil.isAppNotificationEnable(mCtx);

            if (enable) {
                saveOkCoinTaskDone(mPendingTaskKey);
                mPendingTaskKey = null;
            }
        }
    }

    /**
     * 常规辅助任务跳转入口
     */
    private void toCommonTask(Activity curr, String taskKey) {
        // enable_push and use_widget are stored in mPendingTaskKey because completion is confirmed
        // by checkAndCompeleteEnablePush and checkAndCompleteWidgetTask rather than by a launched
        // screen; the weight and rope keys are passed on to their entry points instead.
        if (TextUtils.equals(taskKey, "enable_push")) {
            // 开启推送
            mPendingTaskKey = taskKey;
            toEnableAppNotification(curr);
        } else if (TextUtils.equals(taskKey, "use_widget")) {
            // 添加桌面挂件
            mPendingTaskKey = taskKey;
            toLauncher(curr);
        } else if (TextUtils.equals(taskKey, "first_weight_in") || TextUtils.equals(taskKey, "weigh_in")) {
            // 测量体重
            toWeightScale(curr, taskKey);
        } else if (TextUtils.equals(taskKey, "bind_rope")) {
            // 绑定跳绳
            toBindRopeTask(curr, taskKey);
        }
    }

    /**
     * 去开启移动应用的通知权限
     * @param curr
     */
    private void toEnableAppNotification(Activity curr) {
        if (curr  != null) {
            NotificationUtil.toSetting(curr);
        }
    }


    /**
     * 去桌面
     */
    private void toLauncher(Activity curr) {
        if (curr != null) {
            // A home intent with NEW_TASK leaves the app and shows the launcher for the use_widget
            // task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            curr.startActivity(intent);
        }
    }

    /**
     * 进入个人资料修改
     */
    private void toAccountInfoTask(Activity curr, String taskKey) {
        if (curr != null) {
            Intent intent = new Intent();
            intent.setClassName(curr, "com.solbevio.btcontrol.account.role.FamilyMemberActivity");
            // The member editor receives the role from getMainRoleInfo, not the current role that
            // getOkCoinLocalStateKey uses.
            intent.putExtra(RoleInfo.ROLE_KEY, getMainRole());
            intent.putExtra(KEY_TASK_TYPE, taskKey);
            curr.startActivity(intent);
        }
    }

    /**
     * 跳转到称重页面
     * @param curr
     */
    private void toWeightScale(Activity curr, String taskKey) {
        if (curr != null) {
            try {
                // Reached by class name and reflection: the static toUpScale(Activity, String) is
                // invoked with a null receiver, and any failure, such as a missing class or
                // method, is printed and swallowed, so nothing opens.
                Class<?> clazz = Class.forName("com.solbevio.btcontrol.utils.WeightScaleEntryUtils");
                Method method = clazz.getDeclaredMethod("toUpScale", Activity.class, String.class);
                method.invoke(null, curr, taskKey);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 跳绳连绳任务
     */
    private void toBindRopeTask(Activity curr , String taskKey){
        if (curr != null){
            try {
                // Uses the same reflective pattern with toBindRope; errors are only printed.
                Class<?> clazz = Class.forName("com.solbevio.btcontrol.utils.RopeEntryUtls");
                Method method = clazz.getDeclaredMethod("toBindRope",Activity.class, String.class);
                method.invoke(null, curr, taskKey);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    private RoleInfo getMainRole() {
        return Account.getInstance(mCtx).getMainRoleInfo();
    }

    public OkCoinTaskLocalState getOkCoinTaskLocalState(String taskKey) {
        // Returns null when nothing is stored, when the stored value is the empty string that
        // clearing writes, or when JSON parsing throws.
        String value = Account.getInstance(mCtx).getValue(getOkCoinLocalStateKey(taskKey), "");

        if (!TextUtils.isEmpty(value)) {
            try {
                return JsonMapper.fromJson(value, OkCoinTaskLocalState.class);
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        return null;
    }

    private String getOkCoinLocalStateKey(String taskKey) {
        // The key is scoped to the current account by plain concatenation: account id 42 and key
        // log_water give ok_coin_task_done_count_42log_water, and with no role the key is
        // ok_coin_task_done_count_log_water.
        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        if (roleInfo == null) {
            return KEY_TASK_DONE_COUNT + taskKey;
        } else {
            return KEY_TASK_DONE_COUNT + roleInfo.getAccount_id() + taskKey;
        }
    }

    public void setOkCoinTaskLocalState(String taskKey, OkCoinTaskLocalState localState) {
        String key = getOkCoinLocalStateKey(taskKey);

        // Null writes an empty string rather than removing the entry, which
        // getOkCoinTaskLocalState reads back as null; if serialization throws, the old value is
        // left in place.
        if (localState == null) {
            Account.getInstance(mCtx).setValue(key, "");
        } else {
            try {
                String jsonState = JsonMapper.toJson(localState);
                Account.getInstance(mCtx).setValue(key, jsonState);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 被外部代码调用，通知 任务已经完成
     * @param taskKey
     */
    public void saveOkCoinTaskDone(String taskKey) {
        // Any stored state is reused so its other fields survive. doneCount is set to 1, not
        // incremented, so repeated completions still read 1, and the timestamp holds only the day
        // in yyyy-MM-dd form.
        OkCoinTaskLocalState localState = getOkCoinTaskLocalState(taskKey);

        if (localState == null) {
            localState = new OkCoinTaskLocalState();
        }

        localState.setTaskKey(taskKey);
        localState.setDoneCount(1);
        localState.setUpdateTimeStamp(TimeUtil.formatTime(new Date(), "yyyy-MM-dd"));
        setOkCoinTaskLocalState(taskKey, localState);

        // The key is posted only after the state is saved, so observers that react by reading
        // local state see the new value.
        LiveDataBus.get().with("OK_COIN_TASK_DONE_ACTION").postValue(taskKey);
    }

    /**
     * 外部主动清理任务完成状况
     * @param taskKey 任务类型
     */
    public void clearOkCoinTaskState(String taskKey) {
        // After this call, getOkCoinTaskLocalState returns null for the key.
        setOkCoinTaskLocalState(taskKey, null);
    }

    public void checkAndCompleteWidgetTask() {
        // Only the pending key is checked here; nothing else is verified before the task is saved
        // and the pending key is cleared.
        if (TextUtils.equals(mPendingTaskKey, "use_widget")) {
            saveOkCoinTaskDone(mPendingTaskKey);
            mPendingTaskKey = null;
        }
    }

    /**
     * 检查是否完成发布社区动态任务
     */
    public void checkAndCOmpeletePostPunchTask(String taskKey) {
        // 外部已经分发了taskKey 再检查里面的数据类型，没必要，遂不检查了，外部已经保证。
        if (!TextUtils.isEmpty(taskKey)) {
            // Any non-empty key is saved as done, not only post_dynamic.
            saveOkCoinTaskDone(taskKey);
        }
    }

    /**
     * 检查是否完成与社区好友互动任务
     */
    public void checkAndCompeleteCommunityIntractionTask() {
        // 完成与社区好友互动任务
        if (TextUtils.equals(mPendingTaskKey, "interaction")) {
            saveOkCoinTaskDone(mPendingTaskKey);
            mPendingTaskKey = null;
        }
    }

    public void checkAndCompeleteWeightTask(String task) {
        // Only the two weight keys are saved; any other key is ignored.
        if (!TextUtils.isEmpty(task)) {
            switch (task) {
                case "first_weight_in":
                case "weigh_in":
                    saveOkCoinTaskDone(task);
                    break;
            }
        }
    }

    public void checkAndCompeleteShareTask(String task) {
        LogUtil.i(TAG, "checkAndCompeleteShareTask : " + task);
        // Accepts share_meal as well as share_report, so share_meal can be completed here or
        // through checkAndCompeleteShareMealTask.
        if (!TextUtils.isEmpty(task)) {
            switch (task) {
                case "share_meal":
                case "share_report":
                    saveOkCoinTaskDone(task);
                    break;
            }
        }
    }


    public void checkAndCompeleteRecordMealTask(String task) {
        // Like the single-key checks below it, this ignores every key but its own, so callers may
        // pass any received extra.
        if (!TextUtils.isEmpty(task)) {
            switch (task) {
                case "record_meal":
                    saveOkCoinTaskDone(task);
                    break;
            }
        }
    }

    public void checkAndCompeleteShareMealTask(String task) {
        if (!TextUtils.isEmpty(task)) {
            switch (task) {
                case "share_meal":
                    saveOkCoinTaskDone(task);
                    break;
            }
        }
    }

    public void checkAndCompeleteRecordSportTask(String task) {
        // Saves only log_exercise, the key toRecordSportTask puts in the extra.
        if (!TextUtils.isEmpty(task)) {
            switch (task) {
                case "log_exercise":
                    saveOkCoinTaskDone(task);
                    break;
            }
        }
    }
    public void checkAndCompeleteWaterTask(String task) {
        // Saves only log_water, the key passed to WaterJumpManager by toWaterDrinkTask.
        if (!TextUtils.isEmpty(task)) {
            switch (task) {
                case "log_water":
                    saveOkCoinTaskDone(task);
                    break;
            }
        }
    }

    public boolean checkAndCompeleteShopTask(String task) {
        // Returns true only when enter_discount_shop was saved, which tells the caller whether
        // this key was handled.
        boolean isHandOff = false;
        if (!TextUtils.isEmpty(task)) {
            switch (task) {
                case "enter_discount_shop":
                    saveOkCoinTaskDone(task);
                    isHandOff = true;
                    break;
            }
        }

        return isHandOff;
    }

    public void checkAndCompeleteArticleTask(String task) {
        // Saves only read_articles; other keys are ignored.
        if (!TextUtils.isEmpty(task)) {
            switch (task) {
                case "read_articles":
                    saveOkCoinTaskDone(task);
                    break;
            }
        }
    }
}
