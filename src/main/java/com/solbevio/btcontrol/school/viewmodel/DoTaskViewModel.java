/*
 * Runs one jump-rope homework item on the task screen: it holds the item, the class homework, the
 * student role and the whole homework response (all parsed from JSON), and it tracks whether the
 * rope is connected. Rope events arrive through a LiveData bus observed from the constructor. A
 * JUMP_DATA_RESULT is handled only while mReceiveResult is armed; then checkResult compares the
 * session with the target, submitHomework hands mAsyncHandler to RopeDataParser and posts the
 * group to the server, and updateHomeworkStatus records it before checkIfComplete opens the group
 * result screen. Groups finished elsewhere arrive through EventBus in onHomeworkItemDone.
 * setHomeworkItem and setActivity must run before results arrive, because most paths return or
 * skip while those fields are null.
 */
package com.solbevio.btcontrol.school.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.jumprope_manager.Control;
import com.solbevio.btcontrol.jumprope_manager.JumpRopeService;
import com.solbevio.btcontrol.jumprope_manager.bean.PorintDataBean;
import com.solbevio.btcontrol.school.activity.DoTaskActivity;
import com.solbevio.btcontrol.school.activity.TaskGroupCompleteActivity;
import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.school.event.SchoolSportHomeworkItemDone;
import com.solbevio.btcontrol.school.model.RopeDataParser;
import com.solbevio.btcontrol.school.model.TaskGroup;
import com.solbevio.btcontrol.school.model.bean.HomeworkBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkRespBean;
import com.solbevio.btcontrol.school.model.bean.HomeworkStatusContent;
import com.solbevio.btcontrol.school.model.bean.SchoolSportRoleBean;
import com.solbevio.btlib.jumprope.JumpRoprStraight;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.watertips.WaterDeviceBean;
import com.solbevio.code.view.CustomToast;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoTaskViewModel extends AndroidViewModel {

    private static final String TAG = "DoTaskViewModel";
    /**
     * Starts false. It becomes true when live jump data reports power, false when a BLE status
     * reports power off, and either value through setRopeConnected. postValue lets any thread
     * write it.
     */
    private MutableLiveData<Boolean> mRopeConnected = new MutableLiveData<>(false);
    /**
     * Only a flag. checkAndConnectDevice sets it after sending the connect command, and callers
     * read it through isRopeServiceStarted.
     */
    private boolean mRopeServiceStarted;
    private DoTaskActivity mActivity;
    /**
     * A change counter bumped once per recorded group so that observers redraw. It starts at 0 so
     * that getValue() + 1 never unboxes null.
     */
    private MutableLiveData<Integer> mHomeworkStatus = new MutableLiveData<>(0);
    private MutableLiveData<Boolean> mHomeworkComplete = new MutableLiveData<>(false);
    /**
     * One-shot gate: setReceiveResult arms it and the first JUMP_DATA_RESULT clears it, so one
     * session submits at most once.
     */
    private boolean mReceiveResult;
    /**
     * The thread is started in the constructor and quit in onCleared; its handler is passed to
     * RopeDataParser.
     */
    private HandlerThread mHandlerThread;
    private Handler mAsyncHandler;
    /**
     * The item being worked on; its group list grows as groups are recorded.
     */
    private HomeworkStatusContent mHomeworkItem;
    private HomeworkBean mClassHomework;
    private SchoolSportRoleBean mRoleBean;
    private String mDate;
    private Observer<Object> mObserver;
    private LifecycleOwner lifecycleOwner;
    /**
     * Holds every item of the homework. The entry whose title id matches mHomeworkItem is given
     * the same group list, so checkIfComplete sees current counts for all items.
     */
    private HomeworkRespBean mHomeworkRespBean;

    public DoTaskViewModel(Application application) {
        super(application);
        // The thread is started before getLooper so that a looper exists for the handler.
        mHandlerThread = new HandlerThread("async_handler");
        mHandlerThread.start();
        mAsyncHandler = new Handler(mHandlerThread.getLooper());
        mObserver = new Observer<Object>() {
            @Override
            public void onChanged(Object event) {
                if (event instanceof EventMsgBean) {
                    EventMsgBean eventMsgBean = (EventMsgBean)event;
                    LogUtil.i(TAG, "EventMsgBean : " + eventMsgBean.getEventType());
                    switch (eventMsgBean.getEventType()) {
                        case BIND_DEVICE:
                            checkAndConnectDevice();
                            break;
                        case BLE_STATUS://设备状态回调
                            // Only the off state is acted on here; a power-on status does not mark
                            // the rope connected, which waits for powered live data instead.
                            EventMsgBean.BleStatus bleStatus = (EventMsgBean.BleStatus) eventMsgBean.getClazz();
                            boolean powerOn = bleStatus.getStatus();
                            if (!powerOn) {
                                mRopeConnected.postValue(false);
                            }
                            break;
                        case JUMP_CUR_DATA:
                            JumpRoprStraight jumpRoprStraight = (JumpRoprStraight) eventMsgBean.getClazz();
                            if (jumpRoprStraight.isHavePower()) {
                                mRopeConnected.postValue(true);
                            }
                            break;
                        case JUMP_DATA_RESULT:
                            LogUtil.i("王小明","DoTaskViewModle收到数据");
                            if (mReceiveResult) {
                                //防止重复响应，导致重复提交作业
                                mReceiveResult = false;
                                // The gate is already closed at this point, so a result with a
                                // null entity or a true status is dropped and does not re-arm it.
                                EventMsgBean.JumpDataResult jumpDataResult = (EventMsgBean.JumpDataResult)eventMsgBean.getClazz();
                                if (jumpDataResult.getEnty() != null) {
                                    RopeEntity entity = jumpDataResult.getEnty();
                                    LogUtil.i(TAG, "entity : " + entity);
                                    if (!jumpDataResult.getStatus()) {// 创建或保持对应的作业项，将数据与对应的作业项结合，提交到服务器
                                        checkResult(entity);
                                    }
                                }
                            }
                            break;
                    }
                }
            }
        };
        // observeForever is not tied to a lifecycle, so onCleared must remove mObserver from the
        // same channel.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").observeForever(mObserver);
        // Registration lets onHomeworkItemDone receive group events on the main thread; onCleared
        // unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Type "num" compares the jump count with the title value, and "time" compares the duration
     * with it. Example: a target of 100 with 120 jumps submits, while 80 jumps shows the
     * not-complete hint. Any other type leaves complete false, so nothing is sent. String.valueOf
     * turns a null type into "null", so the switch never gets a null string.
     */
    private void checkResult(RopeEntity entity) {
        boolean complete = false;
        if (entity == null || mHomeworkItem == null || mHomeworkItem.getTitle() == null) {
            return;
        }
        String type = String.valueOf(mHomeworkItem.getTitle().getType());
        int target = mHomeworkItem.getTitle().getValue();
        switch (type) {
            case "num"://计数
                complete = entity.getNum() >= target;
                break;
            case "time"://时间
                complete = entity.getDuration() >= target;
                break;
        }

        LogUtil.i(TAG, "complete : " + complete);
        if (complete) {
            submitHomework(entity);
        } else {
            ToastUtil.INSTANCE.shortShow(MyApplication.getContexts().getString(R.string.homework_group_not_complete_hint));
        }
    }

    /**
     * Nothing happens unless a rope is bound and an activity has been set through setActivity.
     */
    private void checkAndConnectDevice() {
        if (hasBindRope() && mActivity != null) {
            JumpRopeService.Companion.startJumpService(mActivity, Control.CONNECT_DEVICE);
            setRopeServiceStarted(true);
        }
    }

    /**
     * Any missing context field stops the method before parsing, so no request is made.
     */
    private void submitHomework(RopeEntity entity) {
        if (entity == null || mHomeworkItem == null || mHomeworkItem.getTitle() == null || mClassHomework == null || mRoleBean == null) {
            return;
        }
        RopeDataParser.parseRopeData(mAsyncHandler, entity, new RopeDataParser.RopeDataParseCallback() {
            @Override
            public void onSuccess(List<PorintDataBean> data) {
                HomeworkStatusContent.TitleDTO itemDTO = mHomeworkItem.getTitle();
                // Average jumps per minute using integer division, for example 150 jumps in 90 s
                // gives 9000 / 90 = 100. A zero duration yields 0 and avoids dividing by zero.
                int ropeCount = entity.getDuration() == 0 ? 0 : entity.getNum() * 60 / entity.getDuration();
                int maxSpeed = 0;
                if (data != null) {
                    for (PorintDataBean porintDataBean : data) {
                        // Each point's instantaneous speed is scaled by 60 and the peak is kept.
                        // With no data, or no positive peak, the average per minute is used
                        // instead.
                        int currentSpeed = porintDataBean.getInstantaneousSpeed() * 60;
                        if (currentSpeed > maxSpeed) {
                            maxSpeed = currentSpeed;
                        }
                    }
                }

                if (maxSpeed <= 0) {
                    maxSpeed = ropeCount;
                }

                String type = mHomeworkItem.getTitle().getType();
                int target = mHomeworkItem.getTitle().getValue();
                // For "num" the submitted count is capped at the target: target 100 with 120 jumps
                // sends 100, and 80 jumps sends 80. Other types send the full count.
                int realNum = Objects.equals(type, "num") ? entity.getNum() >= target ? target : entity.getNum()
                        : entity.getNum();

                HttpsHelper.getInstance(getApplication()).submitSchoolSportHomework(mClassHomework.getSchoolId(), mRoleBean.getStudentId(), mClassHomework.getDate(), itemDTO.getId(),
                        realNum, entity.getDuration(), entity.getMax_once_num(), entity.getPause_times(), maxSpeed, ropeCount, (int) entity.getId(),
                        -1, new HttpsEngine.HttpsCallback() {
                            @Override
                            public void onSuccess(Object content) {
                                LogUtil.i(TAG, "submitSchoolSportHomework onSuccess : " + content);

                                // The server reply is treated as the new group record.
                                updateHomeworkStatus(content);
                            }

                            @Override
                            public void onFailure(String error, int statusCode) {
                                // On failure the group is not recorded and no screen opens; a hint
                                // is shown. mReceiveResult is already cleared, so a later result is
                                // ignored until it is armed again.
                                LogUtil.i(TAG, "submitSchoolSportHomework onFailure msg : " + error);
                                CustomToast.showToast(getApplication(), R.string.submit_homework_fail, Toast.LENGTH_SHORT);
                            }
                        });
            }

            @Override
            public void onFailure() {
                // Parsing failed, so no request was sent; the user sees the same hint as for a
                // failed submit.
                CustomToast.showToast(getApplication(), R.string.submit_homework_fail, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * The reply is parsed as one group record and appended to the current item. A null parse
     * result does nothing: no counter change and no screen.
     */
    private void updateHomeworkStatus(Object content) {
        HomeworkStatusContent.ItemDTO homeworkItem = JsonMapper.fromJson(content, HomeworkStatusContent.ItemDTO.class);
        if (homeworkItem != null && mHomeworkItem != null) {
            if (mHomeworkItem.getItem() == null) {
                mHomeworkItem.setItem(new LinkedList<>());
            }
            mHomeworkItem.getItem().add(homeworkItem);
            if (mHomeworkRespBean != null && mHomeworkRespBean.getContent() != null && mHomeworkItem.getTitle() != null) {
                for (HomeworkStatusContent item : mHomeworkRespBean.getContent()) {
                    if (item.getTitle() != null) {
                        if (Objects.equals(item.getTitle().getId(), mHomeworkItem.getTitle().getId())) {
                            // Both objects now share one list object, so later appends show up in
                            // both.
                            item.setItem(mHomeworkItem.getItem());
                            break;
                        }
                    }
                }
            }
            // Done once the recorded groups reach groupNum, for example the third record when
            // groupNum is 3.
            boolean complete = mHomeworkItem == null || mHomeworkItem.getItem() == null || mHomeworkItem.getTitle() == null || mHomeworkItem.getItem().size() >= mHomeworkItem.getTitle().getGroupNum();
            mHomeworkStatus.postValue(mHomeworkStatus.getValue() + 1);
            mHomeworkComplete.postValue(complete);
            // This runs after the LiveData posts, and it always leads to either the result screen
            // or the whole-homework submit.
            checkIfComplete();
        }
    }

    /**
     * Scans the items other than the current one. The first whose groups fall short of its
     * groupNum blocks completion; entries with a null group list are not checked.
     */
    private void checkIfComplete() {
        LogUtil.i(TAG, "mHomeworkRespBean : " + mHomeworkRespBean);
        boolean otherItemComplete = true;
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null && mHomeworkRespBean != null && mHomeworkRespBean.getContent() != null) {
            for (HomeworkStatusContent homeworkStatus : mHomeworkRespBean.getContent()) {
                if (homeworkStatus.getTitle() != null && homeworkStatus.getItem() != null && homeworkStatus.getTitle().getId().intValue() != mHomeworkItem.getTitle().getId().intValue()) {
                    if (homeworkStatus.getItem().size() < homeworkStatus.getTitle().getGroupNum()) {
                        otherItemComplete = false;
                        break;
                    }
                }
            }
        }

        LogUtil.i(TAG, "otherItemComplete : " + otherItemComplete);
        // The whole homework is submitted only when this item and all others are done; otherwise
        // the result screen opens with isHomeworkDone false.
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null && mHomeworkItem.getItem() != null && mHomeworkItem.getItem().size() >= mHomeworkItem.getTitle().getGroupNum() && otherItemComplete) {
            submitHomeworkComplete();
        } else {
            goToResultActivity(false);
        }
    }

    /**
     * The screen receives the state as JSON extras; roleId falls back to -1 and reviews to null
     * when their sources are missing. Without an activity nothing opens.
     */
    private void goToResultActivity(boolean homeworkComplete) {
        if (mActivity != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setClass(mActivity.getApplicationContext(), TaskGroupCompleteActivity.class);
            intent.putExtra("homework_item_content", JsonMapper.toJson(mHomeworkItem));
            intent.putExtra("classesHomework", JsonMapper.toJson(mClassHomework));
            intent.putExtra("roleId", mRoleBean != null ? mRoleBean.getId() : -1);
            intent.putExtra("date", mDate);
            intent.putExtra("reviews", mHomeworkRespBean != null ? mHomeworkRespBean.getReviews() : null);
            intent.putExtra("isHomeworkDone", homeworkComplete);
            intent.putExtra("homework_resp", JsonMapper.toJson(mHomeworkRespBean));
            intent.putExtra("rope_service", false);
            mActivity.startActivity(intent);
        }
    }

    /**
     * The result screen opens with isHomeworkDone true only after the server accepts. On failure
     * the server's error text is shown and no screen opens.
     */
    private void submitHomeworkComplete() {
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null && mRoleBean != null) {
            HttpsHelper.getInstance(getApplication()).submitSchoolSportHomeworkComplete(mRoleBean.getStudentId(), mHomeworkItem.getTitle().getClassesHomeworkId(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object content) {
                    goToResultActivity(true);
                }

                @Override
                public void onFailure(String error, int statusCode) {
                    CustomToast.showToast(getApplication(), error, Toast.LENGTH_SHORT);
                }
            });
        }
    }

    public void observeComplete(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        mHomeworkComplete.observe(lifecycleOwner, observer);
    }

    /**
     * Builds one TaskGroup per groupNum. Groups before the recorded count are done, and the one at
     * that index is current. Example: groupNum 3 with 1 recorded gives group 1 done, group 2
     * current and group 3 pending. Once all are recorded, none is current.
     */
    public List<TaskGroup> getGroups() {
        List<TaskGroup> groups = new LinkedList<>();
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null) {
            List<HomeworkStatusContent.ItemDTO> item = mHomeworkItem.getItem();
            String name = getTaskName(mHomeworkItem, getApplication());
            int currentGroup = item == null ? 0 : item.size();
            for (int i = 0; i < mHomeworkItem.getTitle().getGroupNum(); i++) {
                groups.add(new TaskGroup(i + 1, i < currentGroup, name, i == currentGroup));
            }
        }

        return groups;
    }

    public String getTaskName() {
        return getTaskName(mHomeworkItem, getApplication());
    }

    /**
     * The role is looked up by id from SchoolSportBackend rather than parsed. The reviews string
     * is parsed as the whole HomeworkRespBean.
     */
    public void setHomeworkItem(String homeworkItemContent, String classesHomework, int roleId, String date, String reviews) {
        mHomeworkItem = JsonMapper.fromJson(homeworkItemContent, HomeworkStatusContent.class);
        mClassHomework = JsonMapper.fromJson(classesHomework, HomeworkBean.class);
        mRoleBean = SchoolSportBackend.getInstance(getApplication()).getRoleInfo(roleId);
        mDate = date;
        mHomeworkRespBean = JsonMapper.fromJson(reviews, HomeworkRespBean.class);
        LogUtil.i(TAG, "mHomeworkItem : " + mHomeworkItem + " mClassHomework : " + mClassHomework + " mRoleBean : " + mRoleBean + " mDate : " + mDate);
    }


    /**
     * Time targets are taken as seconds and multiplied by 1000 before formatting. Count targets
     * get the count unit appended. An unknown or empty type gives the label with an empty
     * argument.
     */
    private String getTaskName(HomeworkStatusContent homeworkItem, Context context) {
        if (homeworkItem != null && homeworkItem.getTitle() != null && !TextUtils.isEmpty(homeworkItem.getTitle().getType())) {
            String type = homeworkItem.getTitle().getType();
            switch (type) {
                case "time":
                    return context.getString(R.string.rope, com.solbevio.btcontrol.school.utils.DateTimeUtils.durationTimeFormat(context, homeworkItem.getTitle().getValue() * 1000));
                case "num"://计数
                    return context.getString(R.string.rope, homeworkItem.getTitle().getValue() + context.getString(R.string.rope_count_unit));
            }
        }

        return context.getString(R.string.rope, "");
    }

    /**
     * Returns 1 only for "num"; "time", other types and a missing title all give 0.
     */
    public int getType() {
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null) {
            return Objects.equals("num", mHomeworkItem.getTitle().getType()) ? 1 : 0;
        }

        return 0;
    }

    /**
     * The value is returned only for "num" or "time"; any other type, or a missing item, gives 0.
     */
    public int getTarget() {
        if (mHomeworkItem != null && mHomeworkItem.getTitle() != null) {
            int target = mHomeworkItem.getTitle().getValue();
            String type = String.valueOf(mHomeworkItem.getTitle().getType());
            switch (type) {
                case "num"://计数
                case "time":
                    return target;
            }
        }

        return 0;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeworkItemDone(SchoolSportHomeworkItemDone itemDoneEvent) {
        LogUtil.i(TAG,"王小明 : onHomeworkItemDone：" + itemDoneEvent.getItemDTO());
        LogUtil.i(TAG, "onHomeworkItemDone : " + itemDoneEvent.getItemDTO());
        if (itemDoneEvent.getItemDTO() != null) {
            if (mHomeworkItem.getItem() == null) {
                mHomeworkItem.setItem(new LinkedList<>());
            }
            int itemIndex = -1;
            for (int i = 0; i < mHomeworkItem.getItem().size(); i++) {
                if (mHomeworkItem.getItem().get(i).getId() == itemDoneEvent.getItemDTO().getId()) {
                    itemIndex = i;
                    break;
                }
            }

            if (itemIndex < 0) {
                mHomeworkItem.getItem().add(itemDoneEvent.getItemDTO());
            } else {
                mHomeworkItem.getItem().remove(itemIndex);
                mHomeworkItem.getItem().add(itemIndex, itemDoneEvent.getItemDTO());
            }
            // The resp entry is given the same list again, keeping checkIfComplete's view in step.
            if (mHomeworkRespBean != null && mHomeworkRespBean.getContent() != null && mHomeworkItem.getTitle() != null) {
                for (HomeworkStatusContent item : mHomeworkRespBean.getContent()) {
                    if (item.getTitle() != null) {
                        if (Objects.equals(item.getTitle().getId(), mHomeworkItem.getTitle().getId())) {
                            item.setItem(mHomeworkItem.getItem());
                            break;
                        }
                    }
                }
            }

            boolean complete = mHomeworkItem == null || mHomeworkItem.getItem() == null || mHomeworkItem.getTitle() == null || mHomeworkItem.getItem().size() >= mHomeworkItem.getTitle().getGroupNum();
            LogUtil.i(TAG, "onHomeworkItemDone complete : " + complete);

            mHomeworkStatus.postValue(mHomeworkStatus.getValue() + 1);
            mHomeworkComplete.postValue(complete);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        LogUtil.i(TAG, "onCleared");
        // The channel name must match the one observed in the constructor, or the forever observer
        // would outlive the ViewModel.
        LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").removeObserver(mObserver);
        EventBus.getDefault().unregister(this);
        // quitSafely still delivers messages already due, then stops the thread.
        mHandlerThread.quitSafely();
    }

    public void setRopeConnected(boolean connected) {
        mRopeConnected.postValue(connected);
    }

    public boolean getRopeConnected() {
        // Unboxes the current value; it starts as false and only booleans are posted, so it is
        // non-null.
        return mRopeConnected.getValue();
    }

    public void observeRopeConnecttion(LifecycleOwner lifecycleOwner, Observer<Boolean> observer) {
        mRopeConnected.observe(lifecycleOwner, observer);
    }

    public boolean hasBindRope() {
        // True when any device is stored under TYPE_BLE_PRO_DEVICE; the cast has no effect on the
        // null check.
        return (WaterDeviceBean) DeviceManageTool.getInstance(getApplication()).getCommonDevice(DeviceManageTool.TYPE_BLE_PRO_DEVICE) != null;
    }

    public void setRopeServiceStarted(boolean ropeServiceStarted) {
        mRopeServiceStarted = ropeServiceStarted;
    }

    public boolean isRopeServiceStarted() {
        return mRopeServiceStarted;
    }

    public void setActivity(DoTaskActivity activity) {
        mActivity = activity;
    }

    public void observeHomeworkStatus(LifecycleOwner lifecycleOwner, Observer<Integer> observer) {
        mHomeworkStatus.observe(lifecycleOwner, observer);
    }

    /**
     * Arm this before a session ends; the first JUMP_DATA_RESULT clears it again, including after
     * a failed submit.
     */
    public void setReceiveResult(boolean receiveResult) {
        mReceiveResult = receiveResult;
    }
}
