/*
 * Keeps the school sport roles, each role's last homework response and each role's hint flags for
 * new homework and new reviews, all keyed by role id, and tells listeners about changes with an
 * EventBus SchoolSportRoleLoaded event. Construction starts one background HandlerThread and
 * queues tasks on it in order: a restore of homework and flags from SharedPreferences, then a
 * network fetch of roles, which in turn queues a homework fetch for each role. Each fetched
 * homework is compared with the stored one to raise hints, and only the clear methods lower them.
 * Every change to homework or flags is written back as JSON by tasks on the same thread. The three
 * maps are guarded by synchronizing on each map object, so the getters read them under the same
 * locks the background tasks use.
 */
package com.solbevio.btcontrol.school.backend;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.school.event.SchoolSportRoleLoaded;
import com.solbevio.btcontrol.school.model.HomeworkHintFlags;
import com.solbevio.btcontrol.school.model.bean.HomeworkBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkFlagsPersistBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkFlagsPersistBeans;
import com.solbevio.btcontrol.school.model.bean.HomeworkPersistBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkPersistInfoBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkRespBean;
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean;
import com.solbevio.btcontrol.school.utils.DateTimeUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.community.Utils.SharedPreferencesUnit;
import com.solbevio.code.model.RoleInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 校园运动角色与作业数据管理
 *
 */
public class SchoolSportBackend {

    private static final String TAG = "SchoolSportBackend";

    /**
     * SharedPreferences key for the JSON HomeworkPersistBean that persistHomeworkInfo writes and
     * loadHomeworkInfo reads back.
     */
    private static final String KEY_HOMEWORK_INFO = "school_sport_homework_info";
    /**
     * SharedPreferences key for the JSON HomeworkFlagsPersistBeans that persistHomeworkFlags
     * writes and loadHomeworkInfo reads back.
     */
    private static final String KEY_HOMEWORK_FLAGS = "school_sport_homework_flags";

    /**
     * The application context is kept, so the long-lived singleton holds no Activity.
     */
    private Context mCtx;
    /**
     * Roles from the server keyed by role id. Every access synchronizes on this map object, and
     * the field is never reassigned, so the lock object stays the same.
     */
    private volatile Map<Integer, SchoolSportRoleBean> mRoleMap = new HashMap<Integer, SchoolSportRoleBean>();
    /**
     * Last homework response per role id, restored from preferences and replaced on each
     * successful fetch; the previous entry is what a new response is compared against.
     */
    private volatile Map<Integer, HomeworkRespBean> mHomeworkMap = new HashMap<Integer, HomeworkRespBean>();
    /**
     * Hint flags per role id; saveAndNotifyHomework only sets them and the clear methods only
     * reset them.
     */
    private volatile Map<Integer, HomeworkHintFlags> mHomeworkFlagsMap = new HashMap<Integer, HomeworkHintFlags>();
    /**
     * Every load, fetch and persist task is posted here, so they run one at a time in the order
     * posted.
     */
    private Handler mAsyncHandler;
    private HandlerThread mHandlerThread;
    private static SchoolSportBackend sInstance;
    private Observer<Object> mRopeMsgObserver;

    /**
     * Creates the single instance lazily under the class lock; the context passed on later calls
     * is ignored.
     */
    public static SchoolSportBackend getInstance(Context ctx) {
        synchronized (SchoolSportBackend.class) {
            if (null == sInstance) {
                sInstance = new SchoolSportBackend(ctx);
            }
        }

        return sInstance;
    }

    /**
     * The restore is posted before loadData, so on the single handler thread it completes before
     * any fetched homework is compared; a restore running later would clear the map and overwrite
     * fresh responses. Calling this constructor directly makes a second thread and maps separate
     * from getInstance's.
     */
    public SchoolSportBackend(Context context) {
        mCtx = context.getApplicationContext();
        mHandlerThread = new HandlerThread("async_handler");
        mHandlerThread.start();
        mAsyncHandler = new Handler(mHandlerThread.getLooper());

        loadHomeworkInfo();
        loadData();
        observeMsg();
    }

    private void observeMsg() {
        mRopeMsgObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Only BIND_DEVICE reacts, and only by posting SchoolSportRoleLoaded so listeners
                // re-read; roles are not fetched again. Other event types are just logged.
                if (o instanceof EventMsgBean) {
                    EventMsgBean eventMsgBean = (EventMsgBean) o;
                    LogUtil.i(TAG, "EventMsgBean : " + eventMsgBean.getEventType());

                    switch (eventMsgBean.getEventType()) {
                        case BIND_DEVICE: {

                            EventBus.getDefault().post(new SchoolSportRoleLoaded());
                            break;
                        }

                    }
                }
            }
        };

        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observeForever(mRopeMsgObserver);
    }

    /**
     * Runs the blocking role query on the handler thread. On ApiCallFailInfo it returns at once,
     * so the old roles stay, no event is posted and homework is not refreshed. Any other result
     * clears the map first, so a null or non-list response leaves it empty while the event still
     * fires.
     */
    private void loadData() {
        mAsyncHandler.post(() -> {
            Object respObj = HttpsHelper.getInstance(mCtx).querySchoolSoprtRolesSync();
            if (respObj instanceof ApiImpl.ApiCallFailInfo) {
                return;
            }

            LogUtil.i(TAG, "querySchoolSoprtRoles onSuccess : " + respObj);

            synchronized (mRoleMap) {
                mRoleMap.clear();
            }

            if (null != respObj && respObj instanceof List) {
                List<Object> dataList = (List<Object>) respObj;
                for (Object item : dataList) {
                    // Items JsonMapper returns as null are skipped; a repeated id replaces the
                    // earlier bean.
                    SchoolSportRoleBean bean = JsonMapper.fromJson(item, SchoolSportRoleBean.class);
                    LogUtil.i(TAG, "role bean : " + bean);
                    if (null != bean) {
                        synchronized (mRoleMap) {
                            mRoleMap.put(bean.getId(), bean);
                        }
                    }
                }

            }

            // 广播角色加载完成
            EventBus.getDefault().post(new SchoolSportRoleLoaded());

            // 更新作业信息
            updateHomeworkInfo();
        });

    }

    /**
     * Called from inside loadData's task, so this posted task runs only after that one ends and
     * sees the refreshed roles.
     */
    private void updateHomeworkInfo() {
        mAsyncHandler.post(() -> {
            // The roles are copied under the role lock and the network requests run outside it,
            // so getRoleInfo, isCurrentRoleJoinClass and the other readers do not wait on them.
            Map<Integer, SchoolSportRoleBean> roles;
            synchronized (mRoleMap) {
                roles = new HashMap<Integer, SchoolSportRoleBean>(mRoleMap);
            }
            {
                Iterator<Map.Entry<Integer, SchoolSportRoleBean>> it = roles.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, SchoolSportRoleBean> entry = it.next();
                    SchoolSportRoleBean bean = entry.getValue();
                    // One blocking query per role in turn, for today's date as formatted by
                    // DateTimeUtils.formatDate2, with the role's class id and student id.
                    Object respObj = HttpsHelper.getInstance(mCtx).querySchoolSportHomeworkSync(bean.getClassId(), DateTimeUtils.formatDate2(new Date()), bean.getStudentId());
                    LogUtil.i(TAG, "load homework data : " + respObj);

                    // A failed query skips only this role; its stored homework and flags stay as
                    // they were.
                    if (respObj instanceof ApiImpl.ApiCallFailInfo) {
                        continue;
                    }

                    if (null != respObj) {
                        HomeworkRespBean respBean = JsonMapper.fromJson(respObj, HomeworkRespBean.class);
                        LogUtil.i(TAG, "respBean : " + respBean);

                        if (null != respBean) {
                            saveAndNotifyHomework(bean, respBean);
                            // Each role with a response queues two tasks that write the whole
                            // maps; they run only after this loop ends, because the handler thread
                            // is busy with it.
                            persistHomeworkInfo();
                            persistHomeworkFlags();

                        }
                    }
                }
            }
        });
    }

    /**
     * Replaces the stored response for the role, then compares old and new to decide which hints
     * to raise.
     */
    private void saveAndNotifyHomework(SchoolSportRoleBean roleBean, HomeworkRespBean respBean) {
        if ((null == roleBean) || (null == respBean)) {
            return;
        }

        HomeworkRespBean oldBean = null;
        synchronized (mHomeworkMap) {
            oldBean = mHomeworkMap.get(roleBean.getId());
            mHomeworkMap.put(roleBean.getId(), respBean);
        }

        HomeworkBean oldHomework = null == oldBean ? null : oldBean.getClassesHomework();
        HomeworkBean newHomework = null == respBean ? null : respBean.getClassesHomework();
        LogUtil.i(TAG, " oldWork : " + oldHomework + " newWork : " + newHomework);

        boolean newWork = false;
        // New homework is flagged when the response has homework and either there was none before
        // or any of date, createTime, remark, updateTime, id or totalNumber differs. Example:
        // identical homework except remark "run 5 laps" versus "run 6 laps" gives newWork true. A
        // response without homework flags nothing, even if the old one had homework.
        if ((null != newHomework) && ((null == oldHomework) || (null != oldHomework && (null == newHomework ||
                (!TextUtils.equals(oldHomework.getDate(), newHomework.getDate())
                ||!TextUtils.equals(oldHomework.getCreateTime(), newHomework.getCreateTime())
                || !TextUtils.equals(oldHomework.getRemark(), newHomework.getRemark())
                || !TextUtils.equals(oldHomework.getUpdateTime(), newHomework.getUpdateTime())
                || (!(newHomework.getId().intValue() == oldHomework.getId().intValue()))
                || (!(newHomework.getTotalNumber().intValue() == oldHomework.getTotalNumber().intValue()))
                ))))) {
            newWork = true;
        }

        String oldReviews = null == oldBean ? null : oldBean.getReviews();
        String newReviews = null == respBean ? null : respBean.getReviews();
        // True when the reviews are unchanged, with two nulls counting as equal, so a change is
        // !newReviewsFlag. Example: a role with no stored entry whose response has reviews "good"
        // compares null with "good" and raises the reviews hint.
        boolean newReviewsFlag = TextUtils.equals(oldReviews,  newReviews);

        LogUtil.i(TAG, "role : " + roleBean.getId() + " newWorkHint : " + newWork + " newReviews : " + (!newReviewsFlag));

        // Hints are only ever set to true here, so a response matching the old one leaves earlier
        // unread hints standing.
        if (newWork || !newReviewsFlag) {
            synchronized (mHomeworkFlagsMap) {
                HomeworkHintFlags hintFlags = mHomeworkFlagsMap.get(roleBean.getId());
                if (null == hintFlags) {
                    hintFlags = new HomeworkHintFlags();
                    mHomeworkFlagsMap.put(roleBean.getId(), hintFlags);
                }

                if (newWork) {
                    // 只有有新作业才设置，不在此处清除
                    hintFlags.setNewHomework(true);
                }

                if (!newReviewsFlag) {
                    // 只有有新点评才设置，不在此处清除
                    hintFlags.setNewReviews(true);
                }
            }

            // The event goes out only when the updated role's id matches the account's current
            // role.
            RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
            if (null != roleInfo) {
                if (roleInfo.getId() == roleBean.getId()) {
                    // 广播角色更新
                    EventBus.getDefault().post(new SchoolSportRoleLoaded());
                }
            }
        }
    }

    /**
     * True only when the role id is a key of the fetched role list; false for null and until a
     * load has filled the map.
     */
    public boolean isCurrentRoleJoinClass(RoleInfo roleInfo) {
        if (null == roleInfo) {
            return false;
        }

        synchronized (mRoleMap) {
            boolean ret = mRoleMap.containsKey(roleInfo.getId());
            LogUtil.i(TAG, "isCurrentRoleJoinClass roleId : " + roleInfo.getId() + " ret : " + ret);
            return ret;
        }
    }

    public void refreshRoles() {
        loadData();
    }

    /**
     * Null when the account has no current role or that role is not in the fetched list.
     */
    public SchoolSportRoleBean getCurrentRoleInfo() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        if (null == roleInfo) {
            return null;
        }

        synchronized (mRoleMap) {
            return mRoleMap.get(roleInfo.getId());
        }
    }

    public SchoolSportRoleBean getRoleInfo(int id) {
        synchronized (mRoleMap) {
            return mRoleMap.get(id);
        }
    }

    public SchoolSportRoleBean getRoleInfo(RoleInfo roleInfo) {
        if (null == roleInfo) {
            return null;
        }

        synchronized (mRoleMap) {
            return mRoleMap.get(roleInfo.getId());
        }
    }

    /**
     * False when the role has no flags entry.
     */
    public boolean hasNewHomeWork(int roleId) {
        synchronized (mHomeworkFlagsMap) {
            HomeworkHintFlags hintFlags = mHomeworkFlagsMap.get(roleId);
            return null != hintFlags && hintFlags.isNewHomework();
        }
    }

    public boolean hasNewReviews(int roleId) {
        synchronized (mHomeworkFlagsMap) {
            HomeworkHintFlags hintFlags = mHomeworkFlagsMap.get(roleId);
            return null != hintFlags && hintFlags.isNewReviews();
        }
    }

    /**
     * Resets only the homework hint; the event is posted and the flags are persisted even when the
     * role has no entry.
     */
    public void clearNewHomeworkFlag(int roleId) {
        synchronized (mHomeworkFlagsMap) {
            HomeworkHintFlags hintFlags = mHomeworkFlagsMap.get(roleId);
            if (null != hintFlags) {
                hintFlags.setNewHomework(false);
            }
        }

        EventBus.getDefault().post(new SchoolSportRoleLoaded());

        persistHomeworkFlags();
    }

    /**
     * Resets only the reviews hint; as with clearNewHomeworkFlag, the event and persist happen
     * whether or not an entry exists.
     */
    public void clearNewReviewsFlag(int roleId) {
        synchronized (mHomeworkFlagsMap) {
            HomeworkHintFlags hintFlags = mHomeworkFlagsMap.get(roleId);
            if (null != hintFlags) {
                hintFlags.setNewReviews(false);
            }
        }

        EventBus.getDefault().post(new SchoolSportRoleLoaded());

        persistHomeworkFlags();
    }

    /**
     * Serializes the whole homework map under its lock on the handler thread and stores it under
     * KEY_HOMEWORK_INFO, overwriting the previous value.
     */
    private void persistHomeworkInfo() {
        mAsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mHomeworkMap) {
                    String text = null;
                    if (null != mHomeworkMap) {
                        List<HomeworkPersistInfoBean> homeworkPersistInfoBeans = new LinkedList<HomeworkPersistInfoBean>();
                        Iterator<Map.Entry<Integer, HomeworkRespBean>> it = mHomeworkMap.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<Integer, HomeworkRespBean> entry = it.next();
                            HomeworkPersistInfoBean infoBean = new HomeworkPersistInfoBean();
                            infoBean.setRoleId(entry.getKey());
                            infoBean.setInfo(entry.getValue());
                            LogUtil.i(TAG, "persistHomeworkInfo item : " + infoBean);
                            homeworkPersistInfoBeans.add(infoBean);
                        }

                        HomeworkPersistBean bean = new HomeworkPersistBean();
                        bean.setHomeworks(homeworkPersistInfoBeans);
                        text = JsonMapper.toJson(bean);
                    }

                    LogUtil.i(TAG, "persistHomeworkInfo : " + text);

                    SharedPreferencesUnit.getInstance(mCtx).put(KEY_HOMEWORK_INFO, text);
                }
            }
        });
    }

    /**
     * Serializes every role's flags under the flags lock on the handler thread and stores them
     * under KEY_HOMEWORK_FLAGS, overwriting the previous value.
     */
    private void persistHomeworkFlags() {
        mAsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (mHomeworkFlagsMap) {
                    String text = null;
                    List<HomeworkFlagsPersistBean> homeworkFlagsPersistBeans = new LinkedList<HomeworkFlagsPersistBean>();
                    Iterator<Map.Entry<Integer, HomeworkHintFlags>> it = mHomeworkFlagsMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<Integer, HomeworkHintFlags> entry = it.next();
                        HomeworkFlagsPersistBean infoBean = new HomeworkFlagsPersistBean();
                        infoBean.setRoleId(entry.getKey());
                        infoBean.setFlags(entry.getValue());
                        homeworkFlagsPersistBeans.add(infoBean);
                    }

                    HomeworkFlagsPersistBeans infoBean = new HomeworkFlagsPersistBeans();
                    infoBean.setHomeworkFlags(homeworkFlagsPersistBeans);
                    text = JsonMapper.toJson(infoBean);
                    LogUtil.i(TAG, "persistHomeworkFlags : " + text);

                    SharedPreferencesUnit.getInstance(mCtx).put(KEY_HOMEWORK_FLAGS, text);
                }
            }
        });
    }

    /**
     * An empty stored string, or one JsonMapper returns as null, leaves a map as it is; a parsed
     * list replaces the map wholesale, skipping entries without info or flags. Homework is
     * restored first, then flags.
     */
    private void loadHomeworkInfo() {
        mAsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                String text = SharedPreferencesUnit.getInstance(mCtx).get(KEY_HOMEWORK_INFO);
                LogUtil.i(TAG, "loadHomeworkInfo : " + text);

                HomeworkPersistBean homeworkPersistBean = null;
                if (!TextUtils.isEmpty(text)) {
                    homeworkPersistBean = JsonMapper.fromJson(text, HomeworkPersistBean.class);
                }


                LogUtil.i(TAG, "loadHomeworkInfo persistBean : " + homeworkPersistBean);

                if ((null != homeworkPersistBean) && (null != homeworkPersistBean.getHomeworks())) {
                    synchronized (mHomeworkMap) {
                        mHomeworkMap.clear();
                        for (HomeworkPersistInfoBean bean : homeworkPersistBean.getHomeworks()) {
                            if (null != bean.getInfo()) {
                                mHomeworkMap.put(bean.getRoleId(), bean.getInfo());
                            }
                        }
                    }
                }

                text = SharedPreferencesUnit.getInstance(mCtx).get(KEY_HOMEWORK_FLAGS);
                LogUtil.i(TAG, "loadHomeworkInfo flagsJson : " + text);

                HomeworkFlagsPersistBeans flagsPersistBeans = null;
                if (!TextUtils.isEmpty(text)) {
                    flagsPersistBeans = JsonMapper.fromJson(text, HomeworkFlagsPersistBeans.class);
                }

                if ((null != flagsPersistBeans) && (null != flagsPersistBeans.getHomeworkFlags())) {
                    synchronized (mHomeworkFlagsMap) {
                        mHomeworkFlagsMap.clear();
                        for (HomeworkFlagsPersistBean bean : flagsPersistBeans.getHomeworkFlags()) {
                            if (null != bean.getFlags()) {
                                mHomeworkFlagsMap.put(bean.getRoleId(), bean.getFlags());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Stores the role on the account and signals two LiveDataBus channels; this class's maps are
     * left unchanged, since they already hold every role keyed by id and the current role is
     * looked up on each call.
     */
    public void switchAppRole(RoleInfo roleInfo) {

        Account.getInstance(mCtx).setRoleInfo(roleInfo);

        LiveDataBus.get().with("CHENG_USER_MSG_ACTION").setValue(null);
        LiveDataBus.get().with("MAIN_OTHER_PAGE_ROLE_CHANGE").postValue(null);
    }

}
