/*
 * Gates and launches an AI reading of one stored weight or body-measure record, and keeps a
 * per-account daily count of saved reports in preferences. toReportPage checks the network, loads
 * the record from the home or professional table, and rejects incomplete data, ages under 18 or a
 * non-positive score. It then asks getCurrentStatus for a status, which picks between a toast, a
 * confirmation dialog or a direct launch. getCurrentStatus combines VIP validity, whether a report
 * for this record already exists, and the stored count and date. saveMarkdownDataFromJS stores a
 * report and then bumps that count, so later status checks see it.
 */
package com.solbevio.code.code.weightreportai;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.BodyMeasureDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.WeightReportAIDB;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomToast2;
import com.solbevio.code.view.dialog.AIReportDialog;

import java.util.Date;
import java.util.List;

public class WeightReportAIManager {
    /**
     * Source type values, passed into the report query and onto the launched page as
     * KEY_AI_SOURCE.
     */
    public static final int AI_SOURCE_TYPE_DEFAULT = 0;
    public static final int AI_SOURCE_TYPE_SOLBEVIO = 1;
    /**
     * Values of intentFilter: home reads WeightDataDB by id and professional reads BodyMeasureDB;
     * any other string leaves both records null, so the completeness check fails.
     */
    public static final String DEVICE_TYPE_HOME = "home";
    public static final String DEVICE_TYPE_PROFESSIONAL = "professional";

    public static final String AI_DEFAULT_URL_RELEASE = "https://h5.ai-report.example/okok/report/ai/index.html";        //线上地址
    public static final String AI_SOLBEVIO_URL_RELEASE = "https://h5.ai-report.example/okok/report/ai/indexJY.html";     //线上地址
    public static final String AI_DEFAULT_URL_DEBUG = "http://203.0.113.10:8088/ipa/report_ai/okok/index.html";
    public static final String AI_SOLBEVIO_URL_DEBUG = "http://203.0.113.10:8088/ipa/report_ai/okok/indexJY.html";

    /**
     * Lazily created singleton, guarded by the class lock in getInstance.
     */
    private static WeightReportAIManager instance;
    private static final String TAG = "WeightReportAIManager";
    private Context mCtx;
    /**
     * The main-thread handler and a dedicated HandlerThread with its own handler; the thread is
     * started in the constructor.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private PrefsUtil mPrefsUtil;

    private WeightReportAIManager(Context context) {
        // Keeps only the application context, so the singleton does not hold on to an activity.
        this.mCtx = context.getApplicationContext();
        this.mPrefsUtil = PrefsUtil.newInstance(mCtx);

        // start must come before getLooper, because HandlerThread.getLooper returns null for a
        // thread that has not been started.
        mAsyncThread = new HandlerThread(TAG);
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    /**
     * The first caller's context fixes mCtx and later contexts are ignored; the synchronized block
     * keeps two threads from building two instances.
     */
    public static WeightReportAIManager getInstance(Context context) {
        synchronized (WeightReportAIManager.class) {
            if (instance == null) {
                instance = new WeightReportAIManager(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * Result of getCurrentStatus: the VIP or COMMON prefix follows VipManager, SECOND means a
     * report for this record already exists, and the other values compare the stored daily count
     * against a limit (5 for VIP).
     */
    public enum AI_REPORT_STATUS {
        VIP_FIRST,      //vip第一次查询 需要消费次数
        VIP_SECOND,     //vip第二次查询 使用次数
        VIP_LESS5,      //vip当天请求次数小于5次 需要消费次数
        VIP_MORE5,      //vip当天请求次数不少于5次 禁止访问

        COMMON_FIRST,   //普通用户第一次查询 需要消费次数
        COMMON_SECOND,  //普通用户第二次查询 使用次数
        COMMON_LESS1,   //普通用户当天请求次数小于1次 需要消费次数
        COMMON_MORE1,   //普通用户当天请求次数大于1次 禁止访问
    }

    /**
     * Entry point from a record screen: each failed check shows a toast and returns, otherwise it
     * shows AIReportDialog or opens the report page directly.
     */
    public static void toReportPage(FragmentActivity activity, long id, String name, long accountId, String intentFilter, int aiSourceType) {
        // Without a connection, only a toast is shown and nothing else runs.
        if (!NetWorkUtil.isNetworkConnected(activity.getApplicationContext())) {
            CustomToast2.showToast(activity, "网络异常", Toast.LENGTH_SHORT);
            return;
        }

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        RoleInfo roleInfo = Account.getInstance(activity.getApplicationContext()).getRoleInfo();
        BodyMeasureEntity bodyMeasureBean = null;
        WeightEntity weightEntity = null;

        // Home records are looked up by id alone; professional records by id, accountId and the
        // current role id, taking the first match.
        if (intentFilter.equals(DEVICE_TYPE_HOME)) {
            weightEntity = WeightDataDB.getInstance(activity.getApplicationContext()).getEntityById(id);
        } else if (intentFilter.equals(DEVICE_TYPE_PROFESSIONAL)) {
            List<BodyMeasureEntity> bodyMeasureBeanList = BodyMeasureDB.getInstance(activity.getApplicationContext()).getEntitiesById(id, accountId, roleInfo.getId());
            if (bodyMeasureBeanList != null && !bodyMeasureBeanList.isEmpty()) {
                bodyMeasureBean = bodyMeasureBeanList.get(0);
            }
        }

        // These defaults mean "incomplete", so a record that was not found fails the check below.
        boolean isUnCompletedData = true;
        boolean isUnCompletedAge = false;
        int mScore = 0;

        if (intentFilter.equals(DEVICE_TYPE_HOME)) {
            // A record is complete only when both getAxunge and getWeight are above zero; for
            // example, weight 60 with axunge 0 fails.
            boolean isAllNotZero = (weightEntity != null && weightEntity.getAxunge() > 0f && weightEntity.getWeight() > 0f);
            isUnCompletedData = !isAllNotZero;
            isUnCompletedAge = weightEntity != null && weightEntity.getAge() < 18;
            mScore = weightEntity != null ? weightEntity.getScore() : 0;
        } else {
            boolean isAllNotZero = (bodyMeasureBean != null && bodyMeasureBean.getWeight() > 0f && bodyMeasureBean.getAxunge() > 0f);
            isUnCompletedData = !isAllNotZero;
            isUnCompletedAge = bodyMeasureBean != null && bodyMeasureBean.getAge() < 18;
            mScore = bodyMeasureBean != null ? bodyMeasureBean.getScore() : 0;
        }


        // Example: a complete record with age 16, or with score 0, still gets the measure-all-data
        // toast.
        if (isUnCompletedData || isUnCompletedAge || mScore <= 0) {
            CustomToast2.showToast(activity, "需测量体脂等全部身体数据，获取AI解读", Toast.LENGTH_LONG);
            return;
        }

        // VIP_MORE5 stops here with the daily-limit toast; every other status continues.
        WeightReportAIManager.AI_REPORT_STATUS status = WeightReportAIManager.getInstance(activity).getCurrentStatus(id, intentFilter, aiSourceType);
        if (status.equals(WeightReportAIManager.AI_REPORT_STATUS.VIP_MORE5)) {
            CustomToast2.showToast(activity, activity.getString(R.string.vip_report_over_5), Toast.LENGTH_SHORT);
            return;
        }


        // FIRST and LESS statuses and COMMON_MORE1 show the dialog, and isVip picks its variant;
        // SECOND statuses skip the dialog and open the page at once, because a stored report was
        // found.
        boolean isShowDialog = false;
        boolean isVip = false;
        switch (status) {
            case VIP_FIRST:
            case VIP_LESS5:
                isShowDialog = true;
                isVip = true;
                break;
            case COMMON_FIRST:
            case COMMON_LESS1:
            case COMMON_MORE1:
                isShowDialog = true;
                isVip = false;
                break;
            case VIP_SECOND:
            case COMMON_SECOND:
                break;
        }
        // On confirm, the FIRST and LESS statuses open the report page, while COMMON_MORE1 opens
        // the VIP page instead.
        AIReportDialog.Callback callback = new AIReportDialog.Callback() {
            @Override
            public void onConfirm() {
                switch (status) {
                    case VIP_FIRST:
                    case VIP_LESS5:
                    case COMMON_FIRST:
                    case COMMON_LESS1:
                        toAIPage(activity, id, name, accountId, intentFilter, aiSourceType);
                        break;
                    case COMMON_MORE1:
                        toVipPage(activity);
                        break;
                    default:
                        break;
                }
            }
        };
        if (isShowDialog) {
            AIReportDialog dialog = new AIReportDialog(activity, isVip, callback);
            dialog.showDialog();
        } else {
            toAIPage(activity, id, name, accountId, intentFilter, aiSourceType);
        }
    }

    /**
     * Starts the report activity by class name, passing the record id, account id, name, data type
     * and source type as extras under these key strings.
     */
    private static void toAIPage(FragmentActivity activity, long id, String name, long accountId, String intentFilter, int aiSourceType) {
        Intent intent = new Intent();
        intent.putExtra("KEY_WEIGHT_ID", id);
        intent.putExtra("KEY_ACCOUNT_ID", accountId);
        intent.putExtra("KEY_NAME", name);
        intent.putExtra("KEY_DATA_TYPE", intentFilter);
        intent.putExtra("KEY_AI_SOURCE", aiSourceType);
        intent.setClassName(activity, "com.solbevio.btcontrol.homePage.aiReport.AIReportActivity");    //这里直接用上下文path去启动
        activity.startActivity(intent);
    }

    /**
     * Starts the VIP activity by class name, with no extras.
     */
    private static void toVipPage(FragmentActivity activity) {
        Intent intent1 = new Intent();
        intent1.setClassName(activity, "com.solbevio.btcontrol.vip.VipActivity");  //这里直接用上下文path去启动
        activity.startActivity(intent1);
    }


    /**
     * Stores a report passed in from the web page and counts it for today; a null entity is
     * ignored. The database and preference work is handed to ThreadUtil.executeThread.
     */
    public void saveMarkdownDataFromJS(WeightReportAIEntity entity) {
        if (entity == null) return;

        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                long id = WeightReportAIDB.getInstance(mCtx).create(entity);
                AccountEntity accountInfo = Account.getInstance(mCtx).getAccountInfo();
                // The count changes only when create returns a non-negative id; otherwise the
                // failure is just logged.
                if (id >= 0) {
                    // With no account info, the preference key falls back to account id 0.
                    WeightReportAILocalBean localBean = getAccountTimes(accountInfo != null ? accountInfo.getId() : 0);
                    // A missing bean, or one without a date, starts a fresh count of 1 for today.
                    if (localBean == null || localBean.getDate() == null) {
                        localBean = new WeightReportAILocalBean();
                        localBean.setDate(TimeUtil.getCurDate());
                        localBean.setTimes(1);
                    } else {
                        int times = localBean.getTimes();
                        String date = localBean.getDate();
                        String curDate = TimeUtil.getCurDate();
                        Date date1 = TimeUtil.stringToDate(date);
                        Date date2 = TimeUtil.stringToDate(curDate);
                        boolean isSameDay = TimeUtil.isSameDay(date1, date2);
                        // On the same day the count goes up, e.g. 3 earlier today becomes 4; a
                        // date from an earlier day resets it to 1. The date is refreshed either
                        // way.
                        if (isSameDay) {
                            localBean.setTimes(times + 1);
                        } else {
                            localBean.setTimes(1);
                        }
                        localBean.setDate(TimeUtil.getCurDate());
                    }
                    setAccountTimes(accountInfo != null ? accountInfo.getId() : 0, localBean);
                } else {
                    LogUtil.i(TAG, "本地报告插入失败");
                }
            }
        });
    }

    /**
     * Reads the account, its stored count, whether a report exists for this account, record, type
     * and source, and VIP validity; an existing report takes priority over any count.
     */
    public AI_REPORT_STATUS getCurrentStatus(long id, String intentFilter, int aiSourceType) {
        AccountEntity accountInfo = Account.getInstance(mCtx).getAccountInfo();
        WeightReportAILocalBean localBean = getAccountTimes(accountInfo != null ? accountInfo.getId() : 0);

        WeightReportAIEntity weightReportAIBean = WeightReportAIDB.getInstance(mCtx).queryEntity(accountInfo != null ? accountInfo.getId() : 0, id, intentFilter, aiSourceType);
        boolean isVip = VipManager.getInstance(mCtx).isVipValid();
        if (isVip) {
            if (weightReportAIBean != null) {
                return AI_REPORT_STATUS.VIP_SECOND;
            } else {
                // VIP with a positive count: on the same day, 4 gives VIP_LESS5 and 5 or more
                // gives VIP_MORE5; a count from another day gives VIP_LESS5. No count gives
                // VIP_FIRST.
                if (localBean != null && localBean.getTimes() > 0) {
                    int times = localBean.getTimes();
                    String date = localBean.getDate();
                    String curDate = TimeUtil.getCurDate();
                    Date date1 = TimeUtil.stringToDate(date);
                    Date date2 = TimeUtil.stringToDate(curDate);
                    boolean isSameDay = TimeUtil.isSameDay(date1, date2);
                    if (isSameDay) {
                        if (times < 5) {
                            return AI_REPORT_STATUS.VIP_LESS5;
                        } else {
                            return AI_REPORT_STATUS.VIP_MORE5;
                        }
                    } else {
                        return AI_REPORT_STATUS.VIP_LESS5;
                    }
                }
                return AI_REPORT_STATUS.VIP_FIRST;

            }
        } else {
            if (weightReportAIBean != null) {
                return AI_REPORT_STATUS.COMMON_SECOND;
            } else {
                // For a non-VIP with a stored count above zero, e.g. 1, the result is
                // COMMON_MORE1; no bean or a count of 0 gives COMMON_FIRST.
                if (localBean != null && localBean.getTimes() > 0) {
                    if (localBean.getTimes() < 1) {
                        return AI_REPORT_STATUS.COMMON_LESS1;
                    } else {
                        return AI_REPORT_STATUS.COMMON_MORE1;
                    }
                } else {
                    return AI_REPORT_STATUS.COMMON_FIRST;
                }

            }
        }
    }

    /**
     * 设置今天请求次数
     */
    private void setAccountTimes(long accountId, WeightReportAILocalBean entity) {
        // Saves the bean as JSON under "weight_report_ai" followed by the account id, e.g. key
        // weight_report_ai42 for account 42.
        if (mPrefsUtil != null) {
            mPrefsUtil.setValue("weight_report_ai" + accountId, JsonMapper.toJson(entity));
        }
    }

    /**
     * 取得账号请求次数
     */
    private WeightReportAILocalBean getAccountTimes(long accountId) {
        // Reads that same key, falls back to "{}" when nothing is stored, and parses the result
        // with JsonMapper.
        return JsonMapper.fromJson(mPrefsUtil.getValue("weight_report_ai" + accountId, "{}"), WeightReportAILocalBean.class);
    }
}
