/*
 * Backs the plan screens by creating plans on the server, mirroring the server's plan list into
 * the local Room table, requesting plan deletion and building a week-by-week weight summary.
 * Network methods report through OnUploadDataSuccessListner. insert and syncPlanHistoryList also
 * show a non-cancelable load dialog held in mDialog, which is closed on every reply path.
 * syncPlanHistoryList uses the static isSyncList and syncRoleId pair, so the full list is fetched
 * once per role across instances. qureDurationData reads stored weights from WeightDataDB, fills
 * every day of a range, cuts it into seven-day weeks and compares each week's latest weight with
 * the one before.
 */
package com.solbevio.btcontrol.exercise_plan.viewmodle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.exercise_plan.plan_state.PlanStateWeekBean;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.AppDataBase;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.db.room.plan.PlanDao;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlanSetViewModle extends AndroidViewModel {
    private static final String TAG = "PlanSetViewModle";

    private PlanDao planDao;
    private LoadDialog mDialog;
    private WeightEntity stemp=null;
    /**
     * Static, so the flag is shared by every instance. After a call for the role in syncRoleId it
     * stays true, and later calls for that role skip the network and report onSuccess(null). A
     * failed sync clears it.
     */
    private static boolean isSyncList;
    /**
     * Role id that the last started list sync was for; switching role makes syncPlanHistoryList
     * fetch again even while isSyncList is true.
     */
    private static int syncRoleId;
    private int curWeek=0;
    private WeightEntity yuStemp=null;
    public PlanSetViewModle(Application application) {
        super(application);
        planDao = AppDataBase.getInstance(application.getApplicationContext()).planDao();
    }
    /**
     * The field is replaced on each call, so dimissDilog closes the dialog created most recently.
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
    private void dimissDilog(Activity context) {
        // The dialog is dismissed unless the activity is already destroyed, and is always cleared.
        if (mDialog != null) {
            if (!context.isDestroyed()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }
    /**
     * Creates a plan on the server with PUT using only pBean[0], so at least one plan must be
     * passed. Unlike DataPropertis.insertWeightPlan, it keeps the caller's object: only the server
     * id is copied onto it before it is inserted, made current and returned. An unparsable reply
     * closes the dialog and calls no listener method.
     */
    public void insert(Activity context, OnUploadDataSuccessListner onUploadDataSuccessListner, PlanBean... pBean) {
        showLoadDilog(context);
        HttpsHelper.getInstance(MyApplication.getContexts()).addOrUpdatePlan("PUT", pBean[0], new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                dimissDilog(context);
                LogUtil.i(TAG, "onSuccess:"+object);
                PlanBean planBeanServer = JsonMapper.fromJson(object, PlanBean.class);
                if(planBeanServer!=null) {
                    pBean[0].setId(planBeanServer.getId());
                    planDao.insert(pBean[0]);
                    Account.getInstance(context).setCurPlan(pBean[0], false);
                    if (onUploadDataSuccessListner != null) {
                        onUploadDataSuccessListner.onSuccess(pBean[0]);
                    }
                }
            }
            @Override
            public void onFailure(String error, int code) {
                dimissDilog(context);
                LogUtil.i(TAG, "onFailure:"+error);
                ToastUtil3.showToast(context, error);
                if (onUploadDataSuccessListner != null) {
                    onUploadDataSuccessListner.onFaile(error);
                }
            }
        });
    }

    /**
     * Removes only the local row; the server is asked separately through syncDeletePlan.
     */
    public void deletePlan(PlanBean planBean){
        planDao.delete(planBean);
    }

    /**
     * Blocking lookup by role id alone, without the account id filter used by the other queries.
     */
    public List<PlanBean> getCurRolePlans(long roleId){
        return planDao.getPlanByRoleId(roleId);
    }

    /**
     * The flag and role id are set before the request goes out, so a second call made while the
     * first is pending is skipped too. An empty or unparsable reply reports onFaile with a fixed
     * message and clears the flag, so the next call retries.
     */
    public  void  syncPlanHistoryList(Activity context,OnUploadDataSuccessListner onUploadDataSuccessListner){
        if(!isSyncList || syncRoleId!=Account.getInstance(context).getRoleInfo().getId()) {
            isSyncList=true;
            showLoadDilog(context);
            RoleInfo roleInfo=Account.getInstance(context).getRoleInfo();
            syncRoleId=roleInfo.getId();
            HttpsHelper.getInstance(MyApplication.getContexts()).getPlanList(roleInfo.getId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    if(object!=null) {
                        LogUtil.i(TAG, "onSuccess:"+object);
                       // The TypeReference keeps the List<PlanBean> element type for the
                       // Jackson-based parse, which a plain class literal cannot express.
                       List<PlanBean> list = JsonMapper.fromJson(object,new TypeReference<List<PlanBean>>(){});
                        if(list!=null) {
                            // Local rows are replaced before the listener runs, so the listener
                            // can read the new list from the DAO.
                            updateList(roleInfo,list);
                            dimissDilog(context);
                            if (onUploadDataSuccessListner != null) {
                                onUploadDataSuccessListner.onSuccess(list);
                            }
                        }else {
                            isSyncList=false;
                            dimissDilog(context);
                            if (onUploadDataSuccessListner != null) {
                                onUploadDataSuccessListner.onFaile("plan list unavailable");
                            }
                        }
                    }else {
                        isSyncList=false;
                        dimissDilog(context);
                        if (onUploadDataSuccessListner != null) {
                            onUploadDataSuccessListner.onFaile("plan list unavailable");
                        }
                    }

                }
                @Override
                public void onFailure(String error, int code) {
                    LogUtil.i(TAG, "onFailure:"+error);
                    isSyncList=false;
                    dimissDilog(context);
                   ToastUtil3.showToast(MyApplication.getContexts(), error);
                    if (onUploadDataSuccessListner != null) {
                        onUploadDataSuccessListner.onFaile(error);
                    }
                }
            });
            return;
        }
        if (onUploadDataSuccessListner != null) {
            onUploadDataSuccessListner.onSuccess(null);
        }

    }

    /**
     * 同步删除计划
     * @param planBean
     * @param onUploadDataSuccessListner
     */
    public void syncDeletePlan(PlanBean planBean,OnUploadDataSuccessListner onUploadDataSuccessListner) {
        // Passes the plan id first and 0 second, the reverse of syncNewPlan's call. No dialog is
        // shown, and success hands back the same planBean whatever the reply holds.
        HttpsHelper.getInstance(MyApplication.getContexts()).getNewOrDeletePlan(planBean.getId(),0L, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                if (onUploadDataSuccessListner != null) {
                    onUploadDataSuccessListner.onSuccess(planBean);
                }
            }
            @Override
            public void onFailure(String error, int code) {
                LogUtil.i(TAG, "onFailure:"+error);
                ToastUtil3.showToast(MyApplication.getContexts(), error);
                if (onUploadDataSuccessListner != null) {
                    onUploadDataSuccessListner.onFaile(error);
                }
            }
        });
    }


    /**
     * Replaces rather than merges: every local plan for the account and role is deleted, then
     * every server plan is inserted. A plan missing on the server vanishes locally, and an empty
     * server list leaves the role with no plans.
     */
    private void updateList(RoleInfo roleInfo,List<PlanBean> DataList){
        List<PlanBean> planBeanList=planDao.getAllPlanSync(roleInfo.getAccount_id(),roleInfo.getId());
        for(int i=0;i<planBeanList.size();i++){
            PlanBean planBean=planBeanList.get(i);
            planDao.delete(planBean);
        }
        for(int i=0;i<DataList.size();i++){
            PlanBean planBean=DataList.get(i);

            planDao.insert(planBean);
        }

    }

    /**
     * Observable form of DataPropertis.qureWorkingData; the Room LiveData emits again when the
     * plan table changes.
     */
    public LiveData<PlanBean> qureWorkingData(Context context) {
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        return planDao.getWorkingPlan(roleInfo.getAccount_id(), roleInfo.getId());
    }

    public LiveData<List<PlanBean>> qureAllData(Context context) {
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        return planDao.getAllPlan(roleInfo.getAccount_id(), roleInfo.getId());
    }

    /**
     * Returns one PlanStateWeekBean per seven-day week of strDate..endDate, newest week first.
     * Each week gets a name with its number, and an MM/dd range from its first to its last day. It
     * also gets the change between its latest positive weight and a reference: weight_init for
     * week 1, then the last weight found.
     */
    public List<PlanStateWeekBean> qureDurationData(Context context, RoleInfo roleInfo,PlanBean planBean, String strDate, String endDate) {
        List<PlanStateWeekBean> planStateWeekBeanList = new ArrayList<PlanStateWeekBean>();

        List<WeightEntity> weightEntitylist = WeightDataDB.getInstance(context).getWeightBetween(roleInfo.getAccount_id(), roleInfo.getId(), strDate, endDate);

        Date[] dates = TimeUtil.changeTime(strDate, endDate);
        List<String> alldateList = TimeUtil.findDates(dates[0], dates[1]);  //得到所有的日期

        List<WeightEntity> weightEntitys = new ArrayList<>();  //按照日期排序

        // Keeps one record per calendar day, the first one met in the list from getWeightBetween;
        // later records for that day are dropped.
        Map<String,WeightEntity> weightMap=new HashMap<>();
        for(int a=0;a<weightEntitylist.size();a++){
            String strTime=TimeUtil.dateFormatChange(weightEntitylist.get(a).getWeight_time(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd");
            if(!weightMap.containsKey(strTime)){
                weightMap.put(strTime,weightEntitylist.get(a));
            }
        }
        // Builds one entry per date, index-aligned with alldateList. Each entry is a placeholder
        // holding only that day's time, or the day's stored record when there is one, so days
        // without a weighing still take a slot.
        for (int i = 0; i < alldateList.size(); i++) {
            String currdate=alldateList.get(i);
            WeightEntity weightEntity = new WeightEntity();
            String stamp = TimeUtil.dateFormatChange(currdate,"yyyy-MM-dd","yyyy-MM-dd HH:mm:ss");
            weightEntity.setWeight_time(stamp);
            weightEntitys.add(weightEntity);

            if(weightMap.containsKey(currdate))
            {
                weightEntitys.set(i,weightMap.get(currdate));
            }

        }
        //按照七天分组
        Map<Integer, List<WeightEntity>> map = new HashMap<>();
        // Week key starting at 1. Each entry is measured against the first entry of the current
        // week, and a gap of 7 days opens the next week. For the 1st to the 15th, days 1-7 fall in
        // week 1 (gaps 0-6), day 8 opens week 2 and day 15 opens week 3.
        Integer integer = 1;
        for (int j = 0; j < weightEntitys.size(); j++) {
            WeightEntity weightEntity = weightEntitys.get(j);
            if (map.containsKey(integer)) {
                List<WeightEntity> list = map.get(integer);
                String curWeekBegin = list.get(0).getWeight_time();
                String curItemTime = weightEntity.getWeight_time();
                long days = TimeUtil.getGapDays("yyyy-MM-dd", curWeekBegin, curItemTime);
                if (days == 7) {
                    List<WeightEntity> nextList = new ArrayList<>();
                    nextList.add(weightEntity);
                    integer = integer + 1;
                    map.put(integer, nextList);
                } else {
                    list.add(weightEntity);
                    map.put(integer, list);
                }
            } else {
                List<WeightEntity> list = new ArrayList<>();
                list.add(weightEntity);
                map.put(integer, list);
            }
        }

        // The reference moves only when a week has a positive weight, so a week without one passes
        // the older reference on to the next week visited.
        float loseWeight = planBean.getWeight_init();  //计划开启时的体重
        //遍历map集合
        for (Map.Entry<Integer, List<WeightEntity>> entry : map.entrySet()) {
            Integer int_index = entry.getKey();
            List<WeightEntity> weightEntityList = entry.getValue();
            // Sorts newest first, so index 0 is the week's last day and the last index its first;
            // the range text and the weight search below depend on this order.
            Collections.sort(weightEntityList, new Comparator<WeightEntity>() {   //先按照日期排序
                @Override
                public int compare(WeightEntity lhs, WeightEntity rhs) {
                    long lStamp = TimeUtil.getTimestamp(lhs.getWeight_time(), "yyyy-MM-dd HH:mm:ss");
                    long rStamp = TimeUtil.getTimestamp(rhs.getWeight_time(), "yyyy-MM-dd HH:mm:ss");
                    if (lStamp < rStamp) {
                        return 1;  //降序
                    } else if (lStamp == rStamp) {
                        return 0;
                    } else {
                        return -1;
                    }
                }
            });

            LogUtil.i(TAG,"weightEntityList:"+weightEntityList.toString());

            PlanStateWeekBean planStateWeekBean = new PlanStateWeekBean();
            planStateWeekBean.setWeekName("第" + int_index + "周");
            planStateWeekBean.setIndex(int_index);
            planStateWeekBean.setTimeRang("(" + TimeUtil.dateFormatChange(weightEntityList.get(weightEntityList.size() - 1).getWeight_time(), "yyyy-MM-dd HH:mm:ss", "MM/dd")
                    + "-" + TimeUtil.dateFormatChange(weightEntityList.get(0).getWeight_time(), "yyyy-MM-dd HH:mm:ss", "MM/dd") + ")");

            float curWeight=0;
            // Takes the first positive weight in that order, which is from the latest day in the
            // week that has one; the value stays 0 when none does.
            for (int a=0;a<weightEntityList.size();a++)
            {
                if(weightEntityList.get(a).getWeight()>0)
                {
                    curWeight=weightEntityList.get(a).getWeight();
                    break;
                }
            }

            //先比较第一周数据
            if (int_index == 1) {
                if(curWeight>0) {
                    float lessWeight = calWeightLess(curWeight, planBean.getWeight_init());
                    if (lessWeight > 0) {
                        planStateWeekBean.setType(context.getString(R.string.roleWeightGain));
                    } else {
                        planStateWeekBean.setType(context.getString(R.string.roleWeightLoss));
                    }
                    planStateWeekBean.setLessWeight(Math.abs(lessWeight));
                    loseWeight = curWeight;
                }else
                {
                    // A week with no positive weight is labelled loss, shows "--" and gets no
                    // amount.
                    planStateWeekBean.setType(context.getString(R.string.roleWeightLoss));
                    planStateWeekBean.setNoWeight("--");
                }

            } else {

                if(curWeight>0) {
                    float lessWeight = calWeightLess(curWeight, loseWeight);
                    if (lessWeight > 0) {
                        planStateWeekBean.setType(context.getString(R.string.roleWeightGain));
                    } else {
                        planStateWeekBean.setType(context.getString(R.string.roleWeightLoss));
                    }
                    planStateWeekBean.setLessWeight(Math.abs(lessWeight));
                    loseWeight = curWeight;
                }else
                {
                    planStateWeekBean.setType(context.getString(R.string.roleWeightLoss));
                    planStateWeekBean.setNoWeight("--");
                }
            }



            planStateWeekBeanList.add(planStateWeekBean);
        }
        // Sorts by week number, highest first, so the output order does not depend on the map's
        // iteration order.
        Collections.sort(planStateWeekBeanList, new Comparator<PlanStateWeekBean>() {   //按周序号降序排序
            @Override
            public int compare(PlanStateWeekBean lhs, PlanStateWeekBean rhs) {
                int index = lhs.getIndex() - rhs.getIndex();
                if (index < 0) {
                    return 1;
                } else if (index > 0) {
                    return -1;
                } else {
                    return 0;   //相等
                }
            }
        });
        return planStateWeekBeanList;

    }

    /**
     * Subtracts through BigDecimal built from each float's decimal string. For example, 68.5 minus
     * 70.1 is worked out as the decimal -1.6 and only then converted to float, so no float
     * subtraction error is added.
     */
    private float calWeightLess(float newWeight, float oldWeight) {
        BigDecimal bigDecimalNew = new BigDecimal(String.valueOf(newWeight));
        BigDecimal bigDecimaOld = new BigDecimal(String.valueOf(oldWeight));
        BigDecimal bigLess = bigDecimalNew.subtract(bigDecimaOld);
        if (bigLess != null) {
            return bigLess.floatValue();
        } else {
            return 0.0f;
        }
    }

    /**
     * onSuccess receives a PlanBean, a List<PlanBean>, or null when syncPlanHistoryList skips a
     * fetch; onFaile receives the error text or a fixed message.
     */
    public interface OnUploadDataSuccessListner {
        void onSuccess(Object object);

        void onFaile(String domsg);
    }
}
