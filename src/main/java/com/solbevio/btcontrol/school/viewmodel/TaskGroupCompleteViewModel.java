/*
 * Shows the groups a student has finished for one rope-jumping homework title and submits new
 * groups as the rope reports them. The caller passes JSON through setHomeworkItem, which decodes
 * it and, on a private worker thread, rebuilds one HomeworkRecord per stored group from the local
 * rope database into mItems. Rope events arrive on a LiveDataBus channel observed for the
 * ViewModel's whole life: finished jump results are checked against the title's target, uploaded,
 * and merged into both the decoded item list and mItems. After each merge, a completion call is
 * sent once this title and every other title in the response have enough groups. setActivity must
 * be called before a BIND_DEVICE event, because starting the rope service uses the stored
 * Activity.
 */
package com.solbevio.btcontrol.school.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.jumprope_manager.Control;
import com.solbevio.btcontrol.jumprope_manager.JumpRopeService;
import com.solbevio.btcontrol.jumprope_manager.bean.PorintDataBean;
import com.solbevio.btcontrol.school.activity.TaskGroupCompleteActivity;
import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.school.event.SchoolSportHomeworkItemDone;
import com.solbevio.btcontrol.school.model.HomeworkRecord;
import com.solbevio.btcontrol.school.model.RopeDataParser;
import com.solbevio.btcontrol.school.model.bean.HomeworkBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkRespBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkStatusContent;
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean;
import com.solbevio.btcontrol.school.utils.DateTimeUtils;
import com.solbevio.btcontrol.school.utils.QnKeyUtils;
import com.solbevio.btlib.jumprope.JumpRoprStraight;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.watertips.WaterDeviceBean;
import com.solbevio.code.view.CustomToast;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("StaticFieldLeak")
public class TaskGroupCompleteViewModel extends AndroidViewModel {
    private static final String TAG = "TaskGroupCompleteViewModel";
    /**
     * Starts as false, so getRopeConnected has a value before any rope event arrives; the bus
     * observer and setRopeConnected update it with postValue, which is allowed from any thread.
     */
    private MutableLiveData<Boolean> mRopeConnected = new MutableLiveData<>(false);

    private Observer<Object> mObserver;
    private Activity mActivity;

    /**
     * Holds one record per finished group, in group order; it stays null until loadDatas or
     * updateHomeworkStatus posts a list, and every getter treats null as no groups.
     */
    private MutableLiveData<List<HomeworkRecord>> mItems = new MutableLiveData<>();

    private boolean mIsHomeworkDone;

    private boolean mRopeServiceStarted;

    private HomeworkBean mClassHomework;

    private HomeworkStatusContent mHomeworkItem;

    private SchoolSportRoleBean mRoleBean;

    private String mDate;
    private String mReveiws;

    /**
     * A value of -1 means no group is being redone; otherwise it holds the item id that the next
     * accepted result replaces.
     */
    private int mReDoId = -1;

    private boolean mReDo;

    private HandlerThread mHandlerThread = new HandlerThread("async_handler");

    private Handler mAsyncHandler;
    /**
     * Holds every title of the homework response, not just the one shown, so checkIfComplete can
     * see how far the other titles have got.
     */
    private HomeworkRespBean mHomeworkRespBean;

    public TaskGroupCompleteViewModel(@NonNull Application application) {
        super(application);
        // The thread must be started before getLooper is called; an unstarted HandlerThread has no
        // looper to give the Handler.
        mHandlerThread.start();
        mAsyncHandler = new Handler(mHandlerThread.getLooper());

        // One observer handles all rope and device messages from the bus; since it is registered
        // with observeForever, onCleared has to remove it.
        mObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof EventMsgBean) {
                    EventMsgBean eventMsgBean = (EventMsgBean) o;
                    LogUtil.i(TAG, "EventMsgBean : " + eventMsgBean.getEventType());
                    switch (eventMsgBean.getEventType()) {
                        case JUMP_DATA_RESULT:
                            LogUtil.i("王晓", "DoTaskViewModle收到数据");
                            EventMsgBean.JumpDataResult jumpDataResult = (EventMsgBean.JumpDataResult) eventMsgBean.getClazz();

                            if (jumpDataResult.getEnty() != null) {
                                RopeEntity entity = jumpDataResult.getEnty();
                                LogUtil.i(TAG, "entity : " + entity);
                                // Only results whose status flag is false are checked; when a redo
                                // is pending, the last group's id travels with the result so the
                                // server and updateHomeworkStatus replace that group.
                                if (!jumpDataResult.getStatus()) {
                                    checkResult(entity, mReDo ? mReDoId : -1);
                                }
                            }
                            break;
                        case JUMP_CUR_DATA:
                            JumpRoprStraight dataBean = (JumpRoprStraight) eventMsgBean.getClazz();
                            // A live data packet that reports power is taken as proof that the
                            // rope is connected.
                            if (dataBean.isHavePower()) {
                                mRopeConnected.postValue(true);
                            }
                            break;
                        case BLE_STATUS:
                            EventMsgBean.BleStatus bleStatus = (EventMsgBean.BleStatus) eventMsgBean.getClazz();
                            // Only a disconnect is acted on here; a true status leaves the flag
                            // alone until power is seen in live data.
                            if (!bleStatus.getStatus()) {
                                mRopeConnected.postValue(false);
                            }
                            break;
                        case BIND_DEVICE:
                            // A newly bound device starts the rope service right away, if a rope
                            // is now bound.
                            checkAndConnectDevice();
                            break;
                    }
                }
            }
        };
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observeForever(mObserver);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LogUtil.i(TAG, "onCleared");
        // Removes the forever observer and stops the worker thread; tasks already queued still run
        // under quitSafely.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").removeObserver(mObserver);
        mHandlerThread.quitSafely();
    }

    public void observeItems(LifecycleOwner owner, Observer<List<HomeworkRecord>> o) {
        mItems.observe(owner, o);
    }

    public List<HomeworkRecord> getItems() {
        return mItems.getValue();
    }

    /**
     * All three JSON arguments are decoded before loadDatas runs, because the loader reads the
     * decoded item list; the role is looked up by id from the backend.
     */
    public void setHomeworkItem(String mHomeworkItem, String mClassHomework, int roleId, String date, String reveiws, boolean isHomeworkDone, String mRespBean) {
        this.mHomeworkItem = JsonMapper.fromJson(mHomeworkItem, HomeworkStatusContent.class);
        this.mClassHomework = JsonMapper.fromJson(mClassHomework, HomeworkBean.class);
        this.mRoleBean = SchoolSportBackend.getInstance(getApplication()).getRoleInfo(roleId);
        mDate = date;
        mReveiws = reveiws;
        mIsHomeworkDone = isHomeworkDone;
        mHomeworkRespBean = JsonMapper.fromJson(mRespBean, HomeworkRespBean.class);
        LogUtil.i(TAG, "mIsHomeworkDone : " + mIsHomeworkDone);
        LogUtil.i(TAG, "mHomeworkItem : " + this.mHomeworkItem + " mClassHomework : " + this.mClassHomework + " mRoleBean : " + mRoleBean + " mDate : " + mDate);
        loadDatas();
    }

    private void loadDatas() {
        // With no stored items, nothing is posted and mItems keeps its previous value, which is
        // null on first load.
        if (mHomeworkItem != null && mHomeworkItem.getItem() != null && mHomeworkItem.getItem().size() > 0) {
            mAsyncHandler.post(new Runnable() {
                @Override
                public void run() {
                    List<HomeworkRecord> list = new LinkedList<>();
                    // Each item is matched to the last rope record stored under its okok id; items
                    // with no stored record are skipped, so the list can be shorter than the item
                    // list.
                    for (HomeworkStatusContent.ItemDTO item : mHomeworkItem.getItem()) {
                        RopeEntity entity =
                                RopeDB.getInstance(getApplication()).findLastRoleDataById(item.getOkokId().intValue());
                        LogUtil.i(TAG, "rope entity : " + entity);
                        if (entity != null) {
                            RopeDataParser.parseRopeDataSync(entity, new RopeDataParser.RopeDataParseCallback() {
                                @Override
                                public void onSuccess(List<PorintDataBean> datas) {
                                    list.add(new HomeworkRecord(item, datas, entity));
                                }

                                @Override
                                public void onFailure() {
                                    // A parse failure only closes the loading dialog; the item is
                                    // left out and the loop goes on.
                                    LoadDialogUtil.getInstance().dimissDilog();
                                    LogUtil.i(TAG, "rope entity onFailure");
                                }
                            });
                        }
                    }
                    // The list is posted once after the loop, so observers get the whole rebuilt
                    // set rather than one record at a time.
                    mItems.postValue(list);
                }
            });
        }
    }

    public String getStudentIcon() {
        if (mRoleBean != null) {
            return QnKeyUtils.getQnImageUrl(mRoleBean.getIcon());
        }
        return null;
    }

    public String getStudentName() {
        if (mRoleBean != null) {
            return mRoleBean.getName();
        }
        return "";
    }

    public boolean isHomeworkComplete() {
        return mIsHomeworkDone;
    }

    /**
     * Returns the number of finished groups; for example, two records give 2, and a missing list
     * gives 0.
     */
    public int getHasCompleteGroupIndex() {
        List<HomeworkRecord> records = mItems.getValue();

        if (records != null) {
            return records.size();
        }
        return 0;
    }

    /**
     * Uses the end time of the last record as the time the latest group was finished, or an empty
     * string when there are no records.
     */
    public String getGroupCompleteTime() {
        List<HomeworkRecord> rope = mItems.getValue();

        if (rope != null && rope.size() > 0) {
            HomeworkRecord record = rope.get(rope.size() - 1);
            if (record != null && record.getEntity() != null) {
                return record.getEntity().getEnd_time();
            }
        }
        return "";
    }

    /**
     * True once the number of records reaches the title's group count; for example, 3 records
     * against a group count of 3 is complete.
     */
    public boolean isCurrentItemComplete() {
        List<HomeworkRecord> rope = mItems.getValue();

        if (rope != null && mHomeworkItem != null && mHomeworkItem.getTitle() != null && rope.size() >= mHomeworkItem.getTitle()
                .getGroupNum()) {
            return true;
        }
        return false;
    }

    public int getNextGroupIndex() {
        // One past the finished count, so with 2 finished groups the next group shown is 3.
        return getHasCompleteGroupIndex() + 1;
    }

    /**
     * Adds up the number field of every finished item, giving the total jumps across all recorded
     * groups.
     */
    public int getHomeworkTotalRopeCount() {
        List<HomeworkRecord> rope = mItems.getValue();
        int totalCount = 0;
        if (rope != null) {
            for (HomeworkRecord ropeEntity : rope) {
                totalCount += ropeEntity.getItem().getNumber();
            }
        }
        return totalCount;
    }

    public String getHomeworkName() {
        return getTaskName(mHomeworkItem, getApplication());
    }

    /**
     * Returns the same value as getGroupCompleteTime, the end time of the last record.
     */
    public String getHomeworkCompleteTime() {
        List<HomeworkRecord> rope = mItems.getValue();

        if (rope != null && rope.size() > 0) {
            HomeworkRecord ropeEntity = rope.get(rope.size() - 1);
            if (ropeEntity != null && ropeEntity.getEntity() != null) {
                return ropeEntity.getEntity().getEnd_time();
            }
        }
        return "";
    }

    public String getHomeworkReveiws() {
        return mReveiws;
    }

    public int getGroupCount() {
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null) {
            return mHomeworkItem.getTitle().getGroupNum();
        }
        return 0;

    }

    /**
     * Builds the label from the rope string, a star and the group-count string; a "num" title with
     * value 100 and 3 groups gives the rope text filled with 100 plus the count unit, then the
     * text for 3 groups.
     */
    private String getTaskName(HomeworkStatusContent taskInfoBean, Context context) {

        if (taskInfoBean != null && taskInfoBean.getTitle() != null && !TextUtils.isEmpty(taskInfoBean.getTitle().getType())) {
            //num次数/time时长
            String itemName = "";
            switch (taskInfoBean.getTitle().getType()) {
                case "num":
                    itemName = context.getString(R.string.rope, taskInfoBean.getTitle().getValue() + context.getString(R.string.rope_count_unit));
                    break;
                case "time":
                    // For "time" titles the value is multiplied by 1000 before formatting, so a
                    // value of 60 is formatted as a 60000 duration.
                    itemName = context.getString(R.string.rope, DateTimeUtils.durationTimeFormat(context,
                            taskInfoBean.getTitle().getValue() * 1000));
                    break;
                default:
                    itemName = context.getString(R.string.rope, "");
                    break;
            }
            return itemName + "*" + context.getString(R.string.group_count, taskInfoBean.getTitle().getGroupNum());
        } else {
            // Without a usable type the rope text is left blank, but the group count is still
            // shown, or 0 when there is no title.
            return context.getString(R.string.rope, "") + "*" + context.getString(R.string.group_count,
                    taskInfoBean != null && taskInfoBean.getTitle() != null ? taskInfoBean.getTitle().getGroupNum() : 0);
        }
    }

    public void setActivity(TaskGroupCompleteActivity mTaskGroupCompleteActivity) {
        mActivity = mTaskGroupCompleteActivity;
    }


    public void setRopeConnected(boolean mRopeConnected) {
        this.mRopeConnected.postValue(mRopeConnected);
    }

    /**
     * Unboxes the LiveData value, which is false from construction onward.
     */
    public boolean getRopeConnected(){
        return mRopeConnected.getValue();
    }

    public void observeRopeConnecttion(LifecycleOwner owner, Observer<Boolean> o) {
        mRopeConnected.observe(owner, o);
    }

    public boolean hasBindRope() {
        WaterDeviceBean bean;
        // A bound rope means the device manager holds a common device of the BLE pro type.
        bean = (WaterDeviceBean) DeviceManageTool.getInstance(getApplication()).getCommonDevice(DeviceManageTool.TYPE_BLE_PRO_DEVICE);
        return bean != null;
    }

    public void setRopeServiceStarted(boolean mRopeServiceStarted) {
        this.mRopeServiceStarted = mRopeServiceStarted;
    }

    public boolean isRopeServiceStarted() {
        return mRopeServiceStarted;
    }

    /**
     * Returns 1 only for count-based titles; "time", unknown or missing types all give 0.
     */
    public int getType() {
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null) {
            return "num".equals(mHomeworkItem.getTitle().getType()) ? 1 : 0;
        }

        return 0;
    }

    public int getTarget() {
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null) {
            int target = mHomeworkItem.getTitle().getValue();

            // String.valueOf turns a null type into the text "null", so the switch never gets a
            // null string and falls through to return 0.
            switch (String.valueOf(mHomeworkItem.getTitle().getType())) {
                case "num":
                case "time":
                    return target;
            }
        }
        return 0;
    }

    /**
     * A group counts only if it reaches the title's target: jump count for "num", duration for
     * "time"; for example, 95 jumps against a target of 100 only shows the not-complete hint, and
     * any other type is never complete.
     */
    private void checkResult(RopeEntity enty, int reDoId) {
        if (enty != null && (mHomeworkItem != null && mHomeworkItem.getTitle() != null)) {
            boolean complete = false;
            String type = String.valueOf(mHomeworkItem.getTitle().getType());
            int target = mHomeworkItem.getTitle().getValue();
            switch (type) {
                case "num":
                    complete = enty.getNum() >= target;
                    break;
                case "time":
                    complete = enty.getDuration() >= target;
                    break;
            }
            LogUtil.i(TAG, "complete : " + complete);
            if (complete) {
                submitHomework(enty, reDoId);
            } else {
                CustomToast.showToast(getApplication(), R.string.homework_group_not_complete_hint,
                        Toast.LENGTH_SHORT);
            }
        }
    }

    private void submitHomework(RopeEntity enty, int reDoId) {
        if (enty != null && mHomeworkItem != null && mHomeworkItem.getTitle() != null
                && mClassHomework != null && mRoleBean != null) {
            // Submission needs the class homework and the role as well as the title; if any of
            // them is missing, the result is dropped with no message.
            RopeDataParser.parseRopeData(mAsyncHandler, enty, new RopeDataParser.RopeDataParseCallback() {
                @Override
                public void onSuccess(List<PorintDataBean> datas) {
                    HomeworkStatusContent.TitleDTO titleDTO = mHomeworkItem.getTitle();

                    int avgFrequency = 0;
                    if (enty.getDuration() != 0) {
                        // Average frequency is jumps times 60 over duration, using integer
                        // division: 120 jumps over 60 gives 120, and 100 over 90 gives 66. A zero
                        // duration leaves it at 0 rather than dividing by zero.
                        avgFrequency = enty.getNum() * 60 / enty.getDuration();
                    }

                    int maxFrequency = 0;
                    if (datas != null) {
                        for (PorintDataBean data : datas) {
                            if (data.getInstantaneousSpeed() > maxFrequency) {
                                maxFrequency = data.getInstantaneousSpeed();
                            }
                        }
                    }
                    // When no sample reports a positive instantaneous speed, the maximum falls
                    // back to the average, so the two are never 0 and non-zero together.
                    if (maxFrequency <= 0) {
                        maxFrequency = avgFrequency;
                    }
                    // The record id is narrowed to int for the request, and reDoId is -1 for a
                    // normal submission or the id of the group being replaced.
                    HttpsHelper.getInstance(getApplication()).submitSchoolSportHomework(mClassHomework.getSchoolId(),
                            mRoleBean.getStudentId(), mClassHomework.getDate(), titleDTO.getId(), enty.getNum(), enty.getDuration(),
                            enty.getMax_once_num(), enty.getPause_times(), maxFrequency, avgFrequency, (int) enty.getId(), reDoId,
                            new HttpsEngine.HttpsCallback() {
                                @Override
                                public void onSuccess(Object m) {
                                    LogUtil.i(TAG, "submitSchoolSportHomework onSuccess : " + m);
                                    // The server response is merged into local state together with
                                    // the parsed points, so the new record can be shown without
                                    // reloading from the database.
                                    updateHomeworkStatus(m, datas, enty, reDoId);
                                }

                                @Override
                                public void onFailure(String msg, int status) {
                                    LogUtil.i(TAG, "submitSchoolSportHomework onFailure msg : " + msg);
                                    CustomToast.showToast(getApplication(), R.string.submit_homework_fail, Toast.LENGTH_SHORT);
                                }
                            });
                }

                @Override
                public void onFailure() {
                    CustomToast.showToast(getApplication(), R.string.submit_homework_fail, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    private void checkAndConnectDevice() {
        if (hasBindRope()) {
            // Uses the Activity set through setActivity as the context for starting the service,
            // and only when a rope is bound.
            JumpRopeService.Companion.startJumpService(mActivity, Control.CONNECT_DEVICE);
            setRopeServiceStarted(true);
        }
    }

    /**
     * Taking the last record's id ties a redo to the most recent group; the flag stays set until
     * setReDo is called again.
     */
    public void setReDo(boolean reDo) {
        mReDo = reDo;
        mReDoId = reDo ? getLastItemId() : -1;
    }

    private int getLastItemId() {
        List<HomeworkRecord> records = mItems.getValue();
        if (records != null && records.size() > 0) {
            HomeworkRecord record = records.get(records.size() - 1);
            return record.getItem().getId();
        }
        return -1;
    }

    private void updateHomeworkStatus(Object item, List<PorintDataBean> datas, RopeEntity entity, int reDoId) {
        // The server's reply is decoded as the new item; if it cannot be decoded, nothing local
        // changes and no events are sent.
        HomeworkStatusContent.ItemDTO itemDTO = JsonMapper.fromJson(item,
                HomeworkStatusContent.ItemDTO.class);

        if (itemDTO != null && mHomeworkItem != null && entity != null) {
            if (mHomeworkItem.getItem() == null) {
                mHomeworkItem.setItem(new LinkedList<>());
            }
            // For a redo, the old item with the same id is removed from the decoded item list
            // before the new one is appended, so the group count does not grow.
            if (reDoId >= 0) {
                List<HomeworkStatusContent.ItemDTO> items = mHomeworkItem.getItem();
                int index = -1;
                if (items != null) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).getId() == reDoId) {
                            index = i;
                            break;
                        }
                    }
                }
                if (index >= 0) {
                    items.remove(index);
                }
            }
            mHomeworkItem.getItem().add(itemDTO);
            // The current list is changed in place and posted again; without a redo, the new
            // record is simply added at the end.
            List<HomeworkRecord> records = mItems.getValue();
            if (records == null) {
                records = new LinkedList<>();
            }
            if (reDoId >= 0) {
                int index = -1;
                for (int i = 0; i < records.size(); i++) {
                    HomeworkRecord record = records.get(i);
                    if (record.getItem().getId() == reDoId) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    records.remove(index);
                }
            }

            records.add(new HomeworkRecord(itemDTO, datas, entity));
            mItems.postValue(records);
            // Runs after the local item list has been updated, so the count it checks already
            // includes the group just submitted.
            checkIfComplete();
            // Announces the finished item on EventBus, to any screen that subscribes.
            EventBus.getDefault().post(new SchoolSportHomeworkItemDone(itemDTO));
        }
    }

    /**
     * Another title counts as unfinished only if it has an item list shorter than its group count;
     * titles with no title or no items are ignored. For example, with this title at 3 of 3,
     * another at 1 of 2 blocks the call.
     */
    private void checkIfComplete() {
        LogUtil.i(TAG, "mHomeworkRespBean : " + mHomeworkRespBean);

        boolean otherItemComplete = true;

        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null
                && mHomeworkRespBean != null && mHomeworkRespBean.getContent() != null) {
            for (HomeworkStatusContent item : mHomeworkRespBean.getContent()) {
                if (item.getTitle() != null && item.getItem() != null
                        && item.getTitle().getId().intValue() != mHomeworkItem.getTitle().getId().intValue()) {
                    if (item.getItem().size() < item.getTitle().getGroupNum()) {
                        otherItemComplete = false;
                        break;
                    }
                }
            }
        }
        LogUtil.i(TAG, "otherItemComplete : " + otherItemComplete);
        // The completion call is made only when this title has at least its group count of items
        // and no other title blocks it; when the response is missing, only this title is checked.
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null && mHomeworkItem.getItem() != null
                && mHomeworkItem.getItem().size() >= mHomeworkItem.getTitle().getGroupNum()) {
            if (otherItemComplete) {
                submitHomeworkComplete();
            }
        }
    }

    private void submitHomeworkComplete() {
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null && mRoleBean != null) {
            // Marks the whole class homework done for the student; a success needs no local
            // change, and a failure shows the server's message.
            HttpsHelper.getInstance(getApplication()).submitSchoolSportHomeworkComplete(mRoleBean.getStudentId(),
                    mHomeworkItem.getTitle().getClassesHomeworkId(), new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object m) {

                        }

                        @Override
                        public void onFailure(String msg, int status) {
                            CustomToast.showToast(getApplication(), msg, Toast.LENGTH_SHORT);
                        }
                    });
        }
    }

}
