/*
 * Keeps the current role's exercise plans in step between the server and the local Room plan
 * table. Reads are blocking PlanDao queries for the role that Account reports. Writes go through
 * HttpsHelper.addOrUpdatePlan, with POST to update a plan and PUT to create one. Each parsed
 * server reply is stored locally and made the current plan in Account before the caller's listener
 * runs. syncNewPlan pulls the newest plan inside a ThreadUtil task, and a non-cancelable load
 * dialog held in mDialog may cover a request and is closed on every reply path.
 */
package com.solbevio.btcontrol.exercise_plan.viewmodle;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.room.AppDataBase;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.db.room.plan.PlanDao;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.dialog.LoadDialog;

public class DataPropertis {
    private static final String TAG = "DataPropertis";

    /**
     * Set by showLoadDilog and cleared by dimissDilog, so it is non-null only while a dialog shown
     * here is open.
     */
    private LoadDialog mDialog;
    private volatile PlanDao planDao;
    private volatile Handler mHandler = new Handler(Looper.getMainLooper());

    public DataPropertis(Context context) {
        planDao = AppDataBase.getInstance(MyApplication.getContexts()).planDao();
    }
    /**
     * Both cancel options are turned off, so the user cannot close the dialog; only dimissDilog
     * does.
     */
    private void showLoadDilog(Activity activity) {
        LoadDialog.Builder builder = new LoadDialog.Builder(activity);
        builder.setCancelOutside(false);
        builder.setCancelable(false);
        mDialog = builder.create();
        if (mDialog != null) {
            mDialog.show();
        }
    }
    /**
     * Nulling the field after dismiss makes a second call do nothing, so every reply path can call
     * it without knowing whether a dialog was shown.
     */
    private void dimissDilog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Blocking query keyed by both the account id and the role id of the role Account currently
     * holds.
     */
    public  PlanBean qureWorkingData(Context context) {
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        return planDao.getWorkingPlanSync(roleInfo.getAccount_id(), roleInfo.getId());
    }

    public PlanBean qureLastData(Context context) {
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        return planDao.getLastPlanSync(roleInfo.getAccount_id(), roleInfo.getId());
    }

    /**
     * 更新本地计划
     * @param planBean
     */
    public void updatePlan(PlanBean planBean){
        planDao.update(planBean);
    }



    /**
     * Sends the edited plan with POST. On a parsed reply, isNeedCalStartTime is passed straight to
     * Account.setCurPlan, and the plan is checked for a Target badge and posted on
     * PLAN_CHANGED_ACTION. An empty or unparsable reply only closes the dialog, and the listener
     * hears nothing.
     */
    public void updateData(Activity activity, boolean isShowLoad, PlanBean planBean, PlanSetViewModle.OnUploadDataSuccessListner onUploadDataSuccessListner,boolean isNeedCalStartTime) {
        if (isShowLoad) {
            showLoadDilog(activity);
        }
        HttpsHelper.getInstance(MyApplication.getContexts()).addOrUpdatePlan("POST", planBean, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                if(object != null) {
                    LogUtil.i(TAG, "onSuccess:"+object);
                    PlanBean planBeanServer = JsonMapper.fromJson(object, PlanBean.class);
                    if(planBeanServer!=null) {
                        // Room's update changes nothing when no row has this key, so the plan must
                        // already be stored locally.
                        planDao.update(planBeanServer);
                        Account.getInstance(activity).setCurPlan(planBeanServer, isNeedCalStartTime);

                        dimissDilog();
                        if (onUploadDataSuccessListner != null) {
                            // The listener gets the server copy that was just stored locally and
                            // made current (with the current weight the server worked out).
                            onUploadDataSuccessListner.onSuccess(planBeanServer);
                        }

                        // By now the server plan is stored and current, so the badge check and
                        // PLAN_CHANGED_ACTION observers see the new plan.
                        BadgeManager.getInstance(activity.getApplicationContext()).checkAndShowBadge(activity, BadgeCheckType.Target);
                        LiveDataBus.get().with("PLAN_CHANGED_ACTION").postValue(planBeanServer);
                    }else {
                        dimissDilog();
                    }
                }else {
                    dimissDilog();
                }

            }
            @Override
            public void onFailure(String error, int code) {
                LogUtil.i(TAG, "onFailure:"+error);
                dimissDilog();
                if(!TextUtils.isEmpty(error)){
                }
                if (onUploadDataSuccessListner != null) {
                    onUploadDataSuccessListner.onFaile(error);
                }
            }
        });
    }

    /**
     * 插入用户新计划
     * @param activity
     * @param onUploadDataSuccessListner
     * @param pBean
     */
    public void insertWeightPlan(Activity activity, PlanBean pBean, PlanSetViewModle.OnUploadDataSuccessListner onUploadDataSuccessListner, boolean isShowLoad) {
        // A null activity or plan returns at once without calling the listener, so the caller gets
        // no reply at all.
        if (activity == null || pBean == null) {
            return;
        }
        if (isShowLoad) {
            showLoadDilog(activity);
        }
        HttpsHelper.getInstance(activity).addOrUpdatePlan("PUT", pBean, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                LogUtil.i(TAG, "onSuccess:"+object);
                dimissDilog();
                PlanBean planBeanServer = JsonMapper.fromJson(object, PlanBean.class);
                if(planBeanServer!=null) {
                    planBeanServer.setId(planBeanServer.getId());
                    // Insert rather than update, because this plan is new; the stored row is the
                    // server copy with the server's id.
                    planDao.insert(planBeanServer);
                    // Passes false as the second argument here, while syncNewPlan passes true and
                    // updateData passes the caller's flag.
                    Account.getInstance(activity).setCurPlan(planBeanServer, false);
                    if (onUploadDataSuccessListner != null) {
                        onUploadDataSuccessListner.onSuccess(planBeanServer);
                    }
                }
            }
            @Override
            public void onFailure(String error, int code) {
                LogUtil.i(TAG, "onFailure:"+error);
                dimissDilog();
                ToastUtil3.showToast(activity,error);
                if (onUploadDataSuccessListner != null) {
                    onUploadDataSuccessListner.onFaile(error);
                }
            }
        });
    }

    /**
     * 同步最新的计划 不存在则插入，存在则更新
     * @param context
     */
    public void syncNewPlan(Context context) {
        // The work below runs inside the task given to ThreadUtil.executeThread, so this method
        // returns before the sync ends and reports no result; outcomes show only in the log,
        // Account and the plan table.
        ThreadUtil.executeThread(() -> {

                RoleInfo roleInfo=Account.getInstance(context).getRoleInfo();

                // The blocking form of the call that syncDeletePlan makes with a callback, here
                // with 0 first and the role id second; a failure comes back as an
                // ApiImpl.ApiCallFailInfo object.
                Object object=HttpsHelper.getInstance(MyApplication.getContexts()).getNewOrDeletePlanSync(0L,roleInfo.getId());

                if (object instanceof ApiImpl.ApiCallFailInfo) {
                    ApiImpl.ApiCallFailInfo errInfo = (ApiImpl.ApiCallFailInfo) object;
                    String error = errInfo.getMsg();
                    int code = errInfo.getCode();
                    LogUtil.i(TAG, "onFailure:" + error + "++code:" + code);
                }else {
                    if(object!=null) {
                        LogUtil.i(TAG, "onSuccess:" +object);
                        PlanBean planBeanServer = JsonMapper.fromJson(object, PlanBean.class);

                        if (planBeanServer != null) {
                            // Caps the value so that seven times it is about 1. For example, 0.2
                            // gives 7 × 0.2 = 1.4 > 1 and is replaced, while values at or below
                            // one seventh pass unchanged.
                            if ((7 * planBeanServer.getSlim_weight()) > 1) {
                                planBeanServer.setSlim_weight(0.14285715f);
                            }

                            try {
                                // Inserts when no local row has this id and updates otherwise, so
                                // repeated syncs of one plan add no duplicates. Any exception is
                                // printed and swallowed, which also skips setCurPlan.
                                if (planDao.getPlanById(planBeanServer.getId()) == null) {
                                    planDao.insert(planBeanServer);
                                } else {
                                    planDao.update(planBeanServer);
                                }
                                Account.getInstance(context).setCurPlan(planBeanServer, true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        });
    }




}
