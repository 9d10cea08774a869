/*
 * Saves water-intake records and loads drink history through HttpsHelper, then reports the results
 * on the "WATER_CUP_TYPE_ADD_UPDATE_ACTION" LiveDataBus channel. It also manages the drink role
 * skins, whose chosen id and unlocked ids live in preferences keyed by the main role's account id.
 * Every change to these posts on "WATER_DRINK_ROLE_UPDATE_ACTION": 0 for a new selection and 1 for
 * an unlock-list write. After a successful add, checkIfWaterTargetFinish fetches today's records
 * again and, once their summed capacity reaches the target, deletes the reminder events left for
 * today.
 */
package com.solbevio.btcontrol.watermanger;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.text.TextUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.utils.WidgetsUtil;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.room.water.WaterBean;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.WaterValueBean;
import com.solbevio.code.view.dialog.LoadDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The only instance state is mDialog, so the drink role methods work on any instance. A putWater
 * call that shows a dialog relies on the same instance to dismiss it in its callback.
 */
public class WaterEngin {
    private static final String TAG="WaterEngin";
    /**
     * Set by showLoadDilog and reset to null by dimissDilog in every path, whether or not dismiss
     * was actually called.
     */
    private LoadDialog mDialog;
    /**
     * 显示加载框
     * @param activity
     */
    private void showLoadDilog(Activity activity){
        LoadDialog.Builder builder=new LoadDialog.Builder(activity);
        // Both flags let the user close the dialog before the request returns; the callback still
        // goes through dimissDilog with the same reference.
        builder.setCancelOutside(true);
        builder.setCancelable(true);
        mDialog=builder.create();
        if(mDialog!=null){
            mDialog.show();
        }
    }

    /**
     * Does nothing when no dialog is held, which is the normal case for putWater calls made with
     * isShowDilog false.
     */
    private void dimissDilog(Activity activity){
        if(mDialog==null)return;
        // If the activity is already destroyed, the dismiss is skipped and the reference is dropped.
        if(activity.isDestroyed()){
          mDialog=null;
          return;
        }
        mDialog.dismiss();
        mDialog=null;
    }
    /**
     * 饮水大小、温度、时间
     * @param capacity
     * @param temperature
     * @param time
     */
    public void putWater(Activity activity,float capacity,float temperature,long time,boolean isShowDilog){
        if(isShowDilog){showLoadDilog(activity);}
        // The record uses the current role's id from getRoleInfo, while the drink role preferences
        // below are keyed by getMainRoleInfo's account id.
        long roleId= Account.getInstance(MyApplication.getContexts()).getRoleInfo().getId();
        WaterBean waterBean=new WaterBean(Parcel.obtain());
        waterBean.setRoleId(roleId);
        waterBean.setCapacity(capacity);
        waterBean.setTemperature(temperature);
        // The long time is turned into ts by TimeUtil.parseTimes with a date-time pattern before
        // it is sent.
        waterBean.setTs(TimeUtil.parseTimes(time, "yyyy-MM-dd HH:mm:ss"));
        // Runs before the request is sent, so it happens whether the upload succeeds or fails.
        FeedBackUtils.autoSetWaterStartTime();
        HttpsHelper.getInstance(MyApplication.getContexts()).addWaterData(waterBean, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.i(TAG,"+++++putWaterDatas:"+obj.toString());
                // Both callbacks dismiss first, so the dialog closes even if a later step in the
                // callback throws.
                dimissDilog(activity);
                ToastUtil3.showToast(activity,activity.getString(R.string.water_manger_text13));
                // HAND_ADD_WATER is posted only for calls that showed a dialog, so listeners on
                // the channel are not told about silent adds.
                if(isShowDilog){
                    EventMsgBean eventBean=new EventMsgBean(EventMsgBean.EVENT_TYPE.HAND_ADD_WATER, null);
                    LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventBean);
                }
                // The goal check starts its own request on a worker thread, and the badge check
                // follows right away without waiting for it.
                checkIfWaterTargetFinish(activity);
                BadgeManager.getInstance(activity.getApplicationContext()).checkAndShowBadge(activity, BadgeCheckType.Drink);
            }

            @Override
            public void onFailure(String error, int errorCode) {
                LogUtil.i(TAG,"+++++putWaterDatas onFailure:");
                ToastUtil3.showToast(activity,activity.getString(R.string.water_manger_text14));
                dimissDilog(activity);
            }
        });
    }

    /**
     * The date strings go to the server unchanged. On success the list is first stored for the
     * widgets and then posted, with isMainPage deciding which event type listeners receive.
     */
    public void getWaterDatas(boolean isMainPage, Activity activity, String beginDate, String endDate){
        long roleId=Account.getInstance(MyApplication.getContexts()).getRoleInfo().getId();
        LogUtil.i(TAG,"getWaterDatas请求数据");
        HttpsHelper.getInstance(activity).getCurWaterData(roleId, beginDate, endDate, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                LogUtil.i(TAG,"getWaterDatas:"+obj.toString());
                List<WaterValueBean> dataList=JsonMapper.fromJson(obj,new TypeReference<List<WaterValueBean>>(){});
                LogUtil.i(TAG,"请求的数据:");
                // Widget data is updated before the event is posted, for main-page and history
                // requests alike.
                WidgetsUtil.INSTANCE.setCurDrinkValueToPre(activity,dataList);
                if(isMainPage){
                    EventMsgBean eventBean=new EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_HISTORY_MAIN_DATA,dataList);
                    LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventBean);
                }else {
                    // The third argument joins the two dates as "begin~end", so history listeners
                    // can tell which range the list belongs to.
                    EventMsgBean eventBean=new EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_HISTORY_DATA,dataList,beginDate+"~"+endDate);
                    LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventBean);
                }
            }

            @Override
            public void onFailure(String error, int errorCode) {
                // One failure event, with no data and no range, is posted for both main-page and
                // history requests.
                EventMsgBean eventBean=new EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_HISTORY_FAILE_DATA, null);
                LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventBean);
            }
        });

    }
    /**
     * The account id is appended to this prefix; for account 42 the chosen id is stored under
     * "drink_role_id_42".
     */
    private static final String KEY_DRINK_ROLE_ID = "drink_role_id_";
    /**
     * Holds the unlocked skin ids as one comma-separated string, such as "2,4", per account id.
     */
    private static final String KEY_DRINK_ROLE_UNLOCKED_IDS = "drink_role_unlocked_ids_";
    /**
     * Builds a new list of six entries with ids 0, 1, 2, 3, 4 and 6, in that order. Ids 0 and 1
     * get no setLocked call. The others are locked unless their id is in the stored unlocked set.
     * Each entry is marked selected when its id equals the stored choice, so a stored id outside
     * this set leaves no entry selected.
     */
    public List<DrinkRoleInfo> getDrinkRoleList(Context context) {
        List<DrinkRoleInfo> dataList = new LinkedList<>();
        int accountId = Account.getInstance(context).getMainRoleInfo().getAccount_id();
        List<Integer> unlockedIds = getDrinkRoleUnlockedIds(context, accountId);
        // Turning the list into a map gives lookups by id and merges duplicate ids.
        Map<Integer, Boolean> unlockedMap = new HashMap<>();
        if (unlockedIds != null) {
            for (int id : unlockedIds) {
                unlockedMap.put(id, true);
            }
        }
        int chooseId = getDrinkRoleId(context);

        DrinkRoleInfo drinkRoleInfo0 = new DrinkRoleInfo(0, true, context.getString(R.string.default_style), false,
                R.mipmap.drink_role_default, R.mipmap.drink_role_default, 0xFFC0EAF3);
        drinkRoleInfo0.setSelected(chooseId == drinkRoleInfo0.getId());
        drinkRoleInfo0.setHasBk(true);
        drinkRoleInfo0.setMaskResId(R.mipmap.default_water_role_mask);
        dataList.add(drinkRoleInfo0);

        DrinkRoleInfo drinkRoleInfo1 = new DrinkRoleInfo(1, true, context.getString(R.string.drink_cup), false,
                R.mipmap.drink_role_3, R.mipmap.drink_role_3, 0xFFADD9FE);
        drinkRoleInfo1.setSelected(chooseId == drinkRoleInfo1.getId());
        drinkRoleInfo1.setHasBk(true);
        drinkRoleInfo1.setMaskResId(R.mipmap.drink_role_3_mask);
        dataList.add(drinkRoleInfo1);

        DrinkRoleInfo drinkRoleInfo2 = new DrinkRoleInfo(2, false, context.getString(R.string.drink_skin1), true,
                R.mipmap.drink_role_1_locked, R.mipmap.drink_role_1, 0xFFFFFBD6);
        // Overrides the lock flag set by the constructor: the entry is unlocked only if its id has
        // been stored as unlocked.
        drinkRoleInfo2.setLocked(!unlockedMap.containsKey(drinkRoleInfo2.getId()));
        drinkRoleInfo2.setSelected(chooseId == drinkRoleInfo2.getId());
        drinkRoleInfo2.setHasBk(true);
        drinkRoleInfo2.setMaskResId(R.mipmap.drink_role_1_mask);
        dataList.add(drinkRoleInfo2);

        DrinkRoleInfo drinkRoleInfo3 = new DrinkRoleInfo(3, false, context.getString(R.string.drink_skin2), true,
                R.mipmap.drink_role_2_locked, R.mipmap.drink_role_2, 0xFFE5E0FF);
        drinkRoleInfo3.setLocked(!unlockedMap.containsKey(drinkRoleInfo3.getId()));
        drinkRoleInfo3.setSelected(chooseId == drinkRoleInfo3.getId());
        drinkRoleInfo3.setHasBk(true);
        drinkRoleInfo3.setMaskResId(R.mipmap.drink_role2_mask);
        dataList.add(drinkRoleInfo3);

        DrinkRoleInfo drinkRoleInfo4 = new DrinkRoleInfo(4, false, context.getString(R.string.drink_skin3), true,
                R.mipmap.drink_role_4_locked, R.mipmap.drink_role_4, 0xFFFFF3EA);
        drinkRoleInfo4.setLocked(!unlockedMap.containsKey(drinkRoleInfo4.getId()));
        drinkRoleInfo4.setSelected(chooseId == drinkRoleInfo4.getId());
        drinkRoleInfo4.setHasBk(true);
        drinkRoleInfo4.setMaskResId(R.mipmap.drink_role_4_mask);
        dataList.add(drinkRoleInfo4);

        // There is no id 5, so from this entry on the list index differs from the id; callers must
        // match on getId().
        DrinkRoleInfo drinkRoleInfo6 = new DrinkRoleInfo(6, false, context.getString(R.string.drink_skin5), true,
                R.mipmap.drink_role_6_locked, R.mipmap.drink_role_6, 0xFFFAF6F3);
        drinkRoleInfo6.setLocked(!unlockedMap.containsKey(drinkRoleInfo6.getId()));
        drinkRoleInfo6.setSelected(chooseId == drinkRoleInfo6.getId());
        drinkRoleInfo6.setHasBk(true);
        drinkRoleInfo6.setMaskResId(R.mipmap.drink_role_6_mask);
        dataList.add(drinkRoleInfo6);

        return dataList;
    }

    /**
     * Returns null when nothing is stored or the stored string is empty. Otherwise it returns the
     * ids that parse and skips the rest, so "2,x,4" gives [2, 4]. Callers pass an account id as
     * roleId.
     */
    public List<Integer> getDrinkRoleUnlockedIds(Context context, int roleId) {
        String value = PrefsUtil.newInstance(context).getValue(KEY_DRINK_ROLE_UNLOCKED_IDS + roleId, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String[] ids = value.split(",");
        if(ids==null||ids.length==0){
            return null;
        }
        List<Integer> result = new LinkedList<>();
        for(String id: ids){
            try {
                int i = Integer.parseInt(id);
                result.add(i);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Joins the ids with commas and no trailing comma, so [2, 4] is written as "2,4". A null or
     * empty list writes "", which the getter reads back as null. Posts 1 afterwards so listeners
     * reload.
     */
    public void setDrinkRoleUnlockedIds(Context context, int roleId, List<Integer> unlockedIds){
        StringBuilder builder = new StringBuilder();
        if(unlockedIds != null) {
            for(int i=0; i<unlockedIds.size(); i++){
                builder.append(String.valueOf(unlockedIds.get(i)));
                if(i<unlockedIds.size()-1){
                    builder.append(",");
                }
            }
        }
        PrefsUtil.newInstance(context).setValue(KEY_DRINK_ROLE_UNLOCKED_IDS + roleId, builder.toString());
        LiveDataBus.get().with("WATER_DRINK_ROLE_UPDATE_ACTION").postValue(1);
    }

    /**
     * With no main role the choice is stored under account id 0. Posts 0 so listeners pick up the
     * new selection.
     */
    public void setDrinkRoleId(Context context, int id){
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        int accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        PrefsUtil.newInstance(context).setValue(KEY_DRINK_ROLE_ID + accountId, id);
        LiveDataBus.get().with("WATER_DRINK_ROLE_UPDATE_ACTION").postValue(0);
    }

    /**
     * Returns 0, the default style, when nothing has been stored for this account.
     */
    public int getDrinkRoleId(Context context){
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        int accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        return PrefsUtil.newInstance(context).getValue(KEY_DRINK_ROLE_ID + accountId, 0);
    }

    /**
     * Returns the first entry marked selected, or the default entry at index 0 when the stored id
     * matches no entry.
     */
    public DrinkRoleInfo getCurDrinkRole(Context context) {
        List<DrinkRoleInfo> dataList = getDrinkRoleList(context);
        DrinkRoleInfo defaultInfo = dataList.get(0);
        for (DrinkRoleInfo drinkRoleInfo: dataList) {
            if (drinkRoleInfo.isSelected()) {
                return drinkRoleInfo;
            }
        }
        return defaultInfo;
    }

    /**
     * Adds the currently selected skin's id to the stored unlocked set if it is still locked, then
     * rewrites the whole set and posts 1. This write happens even when nothing changed. The ids
     * come from a HashMap key set, so their stored order may differ from the earlier order.
     */
    public void unlockDrinkRoleId(Context context) {
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        List<Integer> unlockedIds = getDrinkRoleUnlockedIds(context, roleInfo.getAccount_id());
        Map<Integer, Boolean> unlockedMap = new HashMap<>();
        if (unlockedIds != null) {
            for (int id : unlockedIds) {
                unlockedMap.put(id, true);
            }
        }
        DrinkRoleInfo drinkRoleInfo = getCurDrinkRole(context);
        if (drinkRoleInfo != null && drinkRoleInfo.isLocked()) {
            unlockedMap.put(drinkRoleInfo.getId(), true);
        }
        List<Integer> newUnlockedIds = new LinkedList<>();
        newUnlockedIds.addAll(unlockedMap.keySet());
        setDrinkRoleUnlockedIds(context, roleInfo.getAccount_id(), newUnlockedIds);
    }

    /**
     * 通过计算饮水历史数据，判断当日累计饮水量是否达到饮水目标，达到就删除今日待提醒事件
     */
    public void checkIfWaterTargetFinish(Context context) {
        //目标饮水量
        int waterAims = 0;
        //未完成自动删除开关状态
        boolean finishPlanStatus = Account.getInstance(context).getWaterRemindFinishPlanStatus();
        //当前用户的饮水提醒模式
        int remindType = Account.getInstance(context).getWaterRemindMode(Account.getInstance(context).getMainRoleInfo());
        RoleInfo roleInfo = Account.getInstance(context).getMainRoleInfo();
        if (roleInfo != null) {
            //目标饮水量
            waterAims = Account.getInstance(context).getWaterAims(roleInfo);
        }
        // All three conditions must hold: auto-delete switched on, a remind mode other than -1,
        // and a positive target. A null main role leaves waterAims at 0, so roleInfo is non-null
        // inside the runnable.
        if (finishPlanStatus && remindType != -1 && waterAims > 0) {
            final int targetNum = waterAims;
            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    // Begin and end are both the current date, so only today's records are summed.
                    HttpsHelper.getInstance(context).getCurWaterData(roleInfo.getId(), TimeUtil.getCurDate(), TimeUtil.getCurDate(), new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            //当日饮水数据（有可能多次饮水）
                            List<WaterValueBean> dataList = JsonMapper.fromJson(o, new TypeReference<List<WaterValueBean>>() {});
                            // Example: records of 300, 250 and 500 against a target of 1000 sum to
                            // 1050, which is at least 1000, so today's events from now to the end
                            // of the day are deleted. A null or empty list sums to 0 and deletes
                            // nothing.
                            int total = 0;
                            if (dataList != null && dataList.size() > 0){
                                for (int i = 0; i < dataList.size(); i++) {
                                    WaterValueBean valueBean = dataList.get(i);
                                    // getCapacity() is already whole millilitres: WaterValueBean keeps an int.
                                    total += valueBean.getCapacity();
                                }
                            }
                            //如果饮水目标>0，且饮水累计速量>=饮水目标
                            if (targetNum > 0 && total >= targetNum){
                                //当天 饮水提醒
                                NewRemindUtil.getInstance().deleteSpecificEvent(context, TimeUtil.getCurTimestamp(), TimeUtil.getEndTimeOfDay(new Date().getTime()));
                            }
                        }

                        // A failed fetch is ignored, so today's reminders stay in place until a
                        // later successful add passes the check.
                        @Override
                        public void onFailure(String msg, int code) {

                        }
                    });
                }
            });
        }
    }
}
