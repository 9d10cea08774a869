/*
 * ViewModel whose public methods each run one sequence on the caller's thread: show a loading
 * dialog, read or delete records through RopeDB, Account or DataProcessor, publish the result,
 * then dismiss the dialog. getJumpDatas returns its result through a direct listener. The other
 * three post to the LiveDataBus channel "WATER_CUP_TYPE_ADD_UPDATE_ACTION", so observers tell the
 * messages apart by EventMsgBean event type. mDialog is the only state shared between calls.
 */
package com.solbevio.btcontrol.jumprope_manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.AndroidViewModel;

import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.WaterValueBean;
import com.solbevio.code.view.dialog.LoadDialog;

import java.util.ArrayList;
import java.util.List;

public class JumpRopeViewModle extends AndroidViewModel {
    private static final String TAG = "JumpRopeViewModle";
    /**
     * Holds the dialog created by the latest showLoadDilog; it is set back to null when that
     * dialog is dismissed.
     */
    private LoadDialog mDialog;
    public interface JumpHistoryListner{
        void onResultData(EventMsgBean eventMsgBean);
    }
    private void showLoadDilog(Activity activity){
        LoadDialog.Builder builder = new LoadDialog.Builder(activity);
        // The dialog can be closed by the back key or an outside touch.
        builder.setCancelOutside(true);
        builder.setCancelable(true);
        mDialog = builder.create();
        if(mDialog!=null){
            mDialog.show();
        }
    }

    private void dimissDilog(Activity activity){
        // Dismissal is skipped while the activity is finishing, and mDialog then keeps its
        // reference.
        if(mDialog!=null&&!activity.isFinishing()){
            mDialog.dismiss();
            mDialog=null;
        }
    }

    public JumpRopeViewModle(Application application) {
        super(application);
    }

    /**
     * startTime and endTime go straight to getWeightBetween for the current role; the listener is
     * called before the loading dialog is dismissed.
     */
    public void getJumpDatas(Activity activity, String startTime, String endTime, JumpHistoryListner jumpHistoryListner){
        showLoadDilog(activity);
        // Every query is scoped to the role id of the signed-in account.
        RoleInfo roleInfo = Account.getInstance(activity).getRoleInfo();
        List<PutBase> weightBetween = RopeDB.getInstance(activity).getWeightBetween(roleInfo.getId(), startTime, endTime);
        EventMsgBean eventMsgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_HISTORY_DATA, weightBetween);
        if(jumpHistoryListner!=null){
            jumpHistoryListner.onResultData(eventMsgBean);
        }
        dimissDilog(activity);
    }

    public void lodeData(Activity activity, String last) {
        showLoadDilog(activity);
        RoleInfo roleInfo = Account.getInstance(activity).getRoleInfo();
        // Passes last and the count 20 to getByLastDate for the current role.
        List<PutBase> waterValueBeans = RopeDB.getInstance(activity).getByLastDate(roleInfo.getId(), last, 20);
        EventMsgBean eventMsgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_HISTORY_LIST_DATA,
                waterValueBeans);
        // postValue hands the event to the bus channel's observers on the main thread, after this
        // method has returned.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventMsgBean);
        dimissDilog(activity);
    }

    public void deleteData(Activity activity, List<WaterValueBean> deletes) {
        showLoadDilog(activity);
        // Each record is removed through its own DataProcessor.init(activity) call; an empty list
        // removes nothing, but all the notifications below are still sent.
        for (WaterValueBean value : deletes) {
            DataProcessor.init(activity).remove(value);
        }
        // The payload is null; the event type alone tells observers that a deletion happened.
        EventMsgBean eventMsgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_DELETE_MSG, null);
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventMsgBean);
        // Deletion is announced three ways: the bus event above, this broadcast, and a null value
        // on "UPDATE_SPORT_LIST".
        activity.sendBroadcast(new Intent().setAction("HISTORY_LIST_ACTION"));
        LiveDataBus.get().with("UPDATE_SPORT_LIST").postValue(null);
        dimissDilog(activity);
    }


    public void getTodyData(Activity activity) {
        showLoadDilog(activity);
        RoleInfo roleInfo = Account.getInstance(activity).getRoleInfo();
        // Loads the current role's records for the date from TimeUtil.getCurDate.
        ArrayList<RopeEntity> waterValueList = RopeDB.getInstance(activity).findAllDistanceByTypeAndTime(roleInfo, TimeUtil.getCurDate());
        EventMsgBean eventMsgBean = new EventMsgBean(EventMsgBean.EVENT_TYPE.WATER_HISTORY_MAIN_DATA, waterValueList);
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(eventMsgBean);
        dimissDilog(activity);
    }
}
