/*
 * Runs calendar reminder work on the IntentService worker thread. Each Intent carries one of three
 * actions, and its EVENT_REMIND_TYPE extra chooses between the water reminder calendar
 * (NewRemindUtil) and the recipes calendar (RecipesRemindUtil). Adding inserts a list of events,
 * deleting removes events, and the account action removes the water calendar account. Water
 * results are posted as booleans on LiveDataBus keys, and recipes results as RecipesEventBean
 * posts on the default EventBus, so a listener must watch the channel that matches its type.
 */
package com.solbevio.btcontrol.watermanger;

import android.app.IntentService;
import android.content.Intent;

import com.solbevio.btcontrol.homePage.waterhelp.utils.EventBean;
import com.solbevio.btcontrol.homePage.waterhelp.utils.RemidTimeUtil;
import com.solbevio.btcontrol.recipes.event.RecipesEventBean;
import com.solbevio.btcontrol.recipes.utils.RecipesRemindUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class RemindIntentService extends IntentService {


    public final static String ACTION_ADD_EVENT = "REMIND_ACTION_ADD_EVENT";
    public final static String ACTION_DELETE_EVENT = "REMIND_ACTION_DELETE_EVENT";
    public final static String ACTION_DELETE_ACCOUNT = "REMIND_ACTION_DELETE_ACCOUNT";
    public static final String EVENT_REMIND_TYPE = "EVENT_REMIND_TYPE";
    public static final String EVENT_REMIND_LIST = "EVENT_REMIND_LIST";
    public static final String WATER_REMIND = "WATER_REMIND";
    public static final String RECIPES_REMIND = "RECIPES_REMIND";
    public static final String EVENT_STATUS_ISSHOW_PARAM = "EVENT_STATUS_ISSHOW_PARAM";

    private static final String TAG = "RemindIntentService";

    public RemindIntentService() {
        super("RemindIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_ADD_EVENT.equals(action)) {
                String dataType = intent.getStringExtra(EVENT_REMIND_TYPE);
                // When the caller sends no list, the water events for the main role are computed
                // here, whatever type was requested.
                List<EventBean> list = intent.getParcelableArrayListExtra(EVENT_REMIND_LIST);
                if (list == null) {
                    RoleInfo roleInfo = Account.getInstance(RemindIntentService.this).getMainRoleInfo();
                    list = RemidTimeUtil.getEventBeans(RemindIntentService.this, roleInfo);
                    // A time is recorded only for a non-empty list, and the stored value is the
                    // last element's remind time.
                    if (list.size() > 0) {
                        LogUtil.i(TAG, "保存最后的时间");
                        Account.getInstance(RemindIntentService.this).setLocalWaterRemindLastTime(roleInfo, list.
                                get(list.size() - 1).getRemindTime());
                    }
                }
                boolean status;
                // EVENT_REMIND_TYPE must be present, since equals is called on it; any value other
                // than WATER_REMIND takes the recipes branch.
                if (dataType.equals(WATER_REMIND)) {
                    status = NewRemindUtil.getInstance().insertCalendarEvent(RemindIntentService.this, list);
                    LiveDataBus.get().with("ADD_REMIND_EVENT_MSG").postValue(status);
                } else {
                    status = RecipesRemindUtil.INSTANCE.insertCalendarEvent(RemindIntentService.this, list);
                    EventBus.getDefault().post(new RecipesEventBean("ADD_REMIND_EVENT_MSG", status));

                }
                LogUtil.i(TAG, "添加事件状态:" + status);
            } else if (ACTION_DELETE_EVENT.equals(action)) {
                boolean status;
                boolean isShow = true;
                String dataType = intent.getStringExtra(EVENT_REMIND_TYPE);
                if (dataType.equals(WATER_REMIND)) {
                    status = NewRemindUtil.getInstance().deleteCalendarEvent(RemindIntentService.this);
                    // The show flag defaults to true, so the water delete result is posted unless
                    // the caller passes false; the recipes branch always posts.
                    isShow = intent.getBooleanExtra(EVENT_STATUS_ISSHOW_PARAM, true);
                    if (isShow) {
                        LiveDataBus.get().with("DELETE_REMIND_EVENT_MSG").postValue(status);
                    }
                } else {
                    status = RecipesRemindUtil.INSTANCE.deleteAllEvent(RemindIntentService.this);
                    EventBus.getDefault().post(new RecipesEventBean("DELETE_REMIND_EVENT_MSG", status));
                }
                LogUtil.i(TAG, "删除事件状态:" + status);
            } else if (ACTION_DELETE_ACCOUNT.equals(action)) {
                // The account id looked up by name is passed on as is, and this action always
                // targets the water calendar account whatever the type extra says.
                int id = NewRemindUtil.getInstance().checkCalendarAccount(RemindIntentService.this);
                boolean status = NewRemindUtil.getInstance().deleteCalendarAccount(RemindIntentService.this, id);
                LiveDataBus.get().with("DELETE_REMIND_ACCOUNT_MSG").postValue(status);
                LogUtil.i(TAG, "删除账户状态:" + status);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "onDestroy");
    }


}
