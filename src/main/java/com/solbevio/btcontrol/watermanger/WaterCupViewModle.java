/*
 * Android ViewModel behind the water-cup screens that uploads drinking records to the server,
 * fetches and deletes them, and reports the outcomes to the rest of the app. Each server call
 * takes the caller's Activity. Most calls show a loading dialog held in mDialog and dismiss it in
 * both the success and failure callbacks. Successful changes are announced as EventMsgBean values
 * on the LiveDataBus key WATER_CUP_TYPE_ADD_UPDATE_ACTION, and deletions also send a
 * HISTORY_LIST_ACTION broadcast. Single-record uploads and range queries are handed to a new
 * WaterEngin on each call.
 */
package com.solbevio.btcontrol.watermanger;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;

import androidx.lifecycle.AndroidViewModel;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3;
import com.solbevio.btlib.watercup.WaterCupStraight;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.room.water.WaterBean;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.WaterValueBean;
import com.solbevio.code.view.dialog.LoadDialog;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class WaterCupViewModle extends AndroidViewModel {


    /**
     * Only one dialog is tracked; every request method shares it, and dimissDilog or onCleared
     * clears it.
     */
    private LoadDialog mDialog;
    /**
     * lodeData passes this value as the record count for each history request.
     */
    public static final int MAX_DATA_SIZE = 20;


    private static final String TAG = "WaterCupViewModle";




    public WaterCupViewModle(Application application) {
        super(application);

    }


    /**
     * Each call builds a new dialog and overwrites mDialog, so when requests overlap only the
     * latest dialog can still be dismissed through this field.
     */
    private void showLoadDilog(Activity activity) {
        LoadDialog.Builder builder = new LoadDialog.Builder(activity);
        builder.setCancelOutside(true);
        builder.setCancelable(true);
        mDialog = builder.create();
        if (mDialog != null) {
            mDialog.show();
        }
    }


    private void dimissDilog(Activity activity) {
        // The dismiss is skipped once the activity is destroyed. The reference is cleared either way.
        if (mDialog != null) {
            if (!activity.isDestroyed()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }

    /**
     * Dismisses any dialog still showing when the ViewModel is cleared, then drops the reference.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * 添加多条喝水数据到服务器
     */
    public void putWaterDatas(Activity activity, List<WaterCupStraight> datas) {
        // Every record is tagged with the current role's id, which is read once before the loop.
        long id = Account.getInstance(MyApplication.getContexts()).getRoleInfo().getId();
        List<WaterBean> waterBeans = new ArrayList<>();
        WaterBean waterBeams;
        for (WaterCupStraight waterCupStraight : datas) {
            // WaterBean is built from an empty Parcel taken from the pool, which is recycled right
            // after construction; the bean is then filled through its setters.
            Parcel parcel = Parcel.obtain();
            waterBeams = new WaterBean(parcel);
            parcel.recycle();
            waterBeams.setRoleId(id);
            waterBeams.setCapacity(waterCupStraight.getWaterValue());
            waterBeams.setTemperature(waterCupStraight.getWaterTemp());
            String time = waterCupStraight.getDate() + "";
            LogUtil.i(TAG, "times:" + time);
            // The device date is in seconds. Appending "000" to its decimal string multiplies it
            // by 1000 to give milliseconds, so 1234 becomes 1234000.
            long longTime = Long.parseLong(time + "000");
            LogUtil.i(TAG, "dates:" + longTime);
            String date = TimeUtil.changeDate(longTime, "yyyy-MM-dd HH:mm:ss");
            LogUtil.i(TAG, "date:" + date);
            waterBeams.setTs(date);
            waterBeans.add(waterBeams);
        }

        LogUtil.i(TAG, "++waterBeans:" + waterBeans.toString());
        //喝水记录
        FeedBackUtils.autoSetWaterStartTime();
        // This upload shows no loading dialog, so the dimissDilog calls below only act on a dialog
        // opened by another request.
        HttpsHelper.getInstance(MyApplication.getContexts()).addWaterDatas(waterBeans,
                new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // On success the user sees a toast, and a HAND_ADD_WATER message with no
                        // payload notifies listeners.
                        dimissDilog(activity);
                        ToastUtil3.showToast(activity, activity.getString(R.string.water_manger_text13));
                        EventMsgBean eventMsgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.HAND_ADD_WATER, null);
                        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventMsgBean);//喝水数据改变监听
                    }

                    @Override
                    public void onFailure(String error, int errCode) {
                        LogUtil.i(TAG, "+++++putWaterDatas onFailure:msg" + error + "++code" + errCode);
                        ToastUtil3.showToast(activity, activity.getString(R.string.water_manger_text14));
                        dimissDilog(activity);
                    }
                });
    }


    /**
     * 添加喝水数据到服务器
     */
    public void putWaterData(Activity activity, float value, float temp, long times, boolean isOpen) {
        // A new WaterEngin is created for each call, and this ViewModel keeps no state for
        // single-record uploads.
        WaterEngin waterEngin = new WaterEngin();
        waterEngin.putWater(activity, value, temp, times, isOpen);
    }


    /**
     * 获取指定日期的喝水数据
     */
    public void getWaterDatasByDay(Activity activity, long date) {
        showLoadDilog(activity);
        long id = Account.getInstance(MyApplication.getContexts()).getRoleInfo().getId();
        HttpsHelper.getInstance(activity).getWaterDataListByDay(id, date, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // The day's data is only logged; nothing is posted to listeners.
                LogUtil.i(TAG, "getWaterDatasByDay:" + o.toString());
                dimissDilog(activity);
            }

            @Override
            public void onFailure(String msg, int code) {
                dimissDilog(activity);
            }
        });
    }


    /**
     * 获取喝水数据
     *
     * @param isUpload 是否是上传了数据
     */
    public void getWaterDatas(boolean isUpload, Activity activity, String endTime, String startTime) {

        WaterEngin waterEngin = new WaterEngin();
        waterEngin.getWaterDatas(isUpload, activity, endTime, startTime);

    }


    /**
     * 加载更多数据
     */
    public void lodeData(Activity activity, String endTime) {
        showLoadDilog(activity);
        long roleId = Account.getInstance(MyApplication.getContexts()).getRoleInfo().getId();

        HttpsHelper.getInstance(activity).getHisWaterData(roleId, MAX_DATA_SIZE, endTime, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object msg) {
                LogUtil.i(TAG, "++onSuccess++++" + msg.toString());
                // The response is mapped to a list of WaterValueBean through a Jackson
                // TypeReference and posted as WATER_HISTORY_LIST_DATA. A failure only closes the
                // dialog, so listeners get no message.
                List<WaterValueBean> list = JsonMapper.fromJson(msg,
                        new TypeReference<List<WaterValueBean>>() {
                        });
                dimissDilog(activity);
                EventMsgBean eventMsgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_HISTORY_LIST_DATA, list);
                LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventMsgBean);//获取历史列表数据
            }

            @Override
            public void onFailure(String msg, int code) {
                dimissDilog(activity);
            }
        });
    }


    /**
     * 删除某一条喝水数据
     */
    public void deleteData(Activity activity, long id) {
        showLoadDilog(activity);
        // The delete is scoped by the current role's id together with the record id.
        long RootId = Account.getInstance(MyApplication.getContexts()).getRoleInfo().getId();
        HttpsHelper.getInstance(activity).deleteWaterData(RootId, id, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                dimissDilog(activity);
                EventMsgBean eventMsgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_DELETE_MSG, null);
                LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventMsgBean);
                // Besides the LiveDataBus message, a HISTORY_LIST_ACTION broadcast is sent through
                // the Activity so receivers registered for that action are notified as well.
                Intent intent = new Intent().setAction("HISTORY_LIST_ACTION");
                activity.sendBroadcast(intent);
            }

            @Override
            public void onFailure(String msg, int code) {
                dimissDilog(activity);
            }
        });
    }


    /**
     * 删除某一天的所有喝水数据
     */
    public void deleteBatchData(Activity activity, List<Long> ids) {
        showLoadDilog(activity);
        // The batch call sends only the record ids, with no role id, and success is reported the
        // same way as a single delete.
        HttpsHelper.getInstance(activity).deleteBatchWaterData(ids, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                dimissDilog(activity);
                EventMsgBean eventMsgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_DELETE_MSG, null);
                LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventMsgBean);
                Intent intent = new Intent().setAction("HISTORY_LIST_ACTION");
                activity.sendBroadcast(intent);
            }

            @Override
            public void onFailure(String msg, int code) {
                dimissDilog(activity);
            }
        });
    }

}
