/*
 * Shows a role's weight history as one WeightListFragment. Title entries open the calendar and
 * trend screens or start delete mode, and a device-type tab switches the list between home and
 * venue devices. onCreate binds the views and starts the feedback manager. initViews then chooses
 * the device type: the saved tab when body measure data is enabled for the role, otherwise home.
 * initFragemnt adds the list fragment and passes it the command and the device type. Menu keys in
 * onBack, back presses in onFinish, and backInitState and notifyCancelCompare move the page
 * between normal, compare and delete modes by showing or hiding the three title entries.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.WeightHistoryTabSelectDialog;
import com.solbevio.code.code.bodymeasure.BodyMeasureDataEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.util.ExportDateDialogUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.LoveFExcelUtils;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.CommonNoBarActivity;
import com.solbevio.code.view.datewidget.listener.OnDateSetListener;
import com.solbevio.code.view.dialog.MorePopDilog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends CommonNoBarActivity implements View.OnClickListener, MorePopDilog.OnResultCallBack {

    private static final String TAG = "RecordActivity";
    /**
     * Set only through setPickMode and read only through isPickMode in this class.
     */
    private boolean mPickMode;
    /**
     * Read only in initFragemnt during onCreate, so a later setCmd does not reach the list
     * fragment. The value "compare" opens the list in compare mode.
     */
    private String mCmd;
    @BindView(R.id.backImg)
    ImageView backImg;

    @BindView(R.id.option_entries)
    View optionEntries;

    @BindView(R.id.del_bt)
    ImageView delBt;

    @BindView(R.id.date_entry)
    ImageView dateEntry;

    @BindView(R.id.trend_entry)
    ImageView trendEntry;

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;

    @BindView(R.id.device_type_tab)
    View deviceTypeTabView;

    @BindView(R.id.tab_title)
    TextView deviceTypeTabTv;

    @BindView(R.id.title_tv)
    TextView titleTv;

    private Fragment curFragment;
    private List<Fragment> mFragments;
    private FeedbackDialogManager feedbackDialogManager;

    /**
     * Starts as HomeDevice, and setDeviceType acts only on a change. Choosing home at startup
     * therefore leaves the tab text and entries as the layout defines them.
     */
    private DeviceType mDeviceType = DeviceType.HomeDevice;

    protected void setCmd(String cmd) {
        mCmd = cmd;
    }

    protected void setPickMode(boolean b) {
        mPickMode = b;
    }

    public boolean isPickMode() {
        return mPickMode;
    }

    /**
     * 历史称记录
     *
     * @param activity
     */
    public static void toRecordActivity(Activity activity) {
        Intent intent = new Intent(activity, RecordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * mKey is the string resource id of the chosen menu item. Each branch first logs an analytics
     * event. Compare and delete act only when the current fragment is the list; export opens the
     * date range dialog in any case.
     */
    @Override
    public void onBack(int mKey) {
        //对比
        if (mKey == R.string.history_data_compare_txt) {
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_HISTORY_COMPARE");
            if (curFragment != null && curFragment instanceof WeightListFragment) {
                ((WeightListFragment) curFragment).toCompare(true);
                // Compare mode hides the date, trend and delete entries.
                updateCompareMenuView(true);
                updateMenuView(false);
            }
            return;
        }
        //删除
        if (mKey == R.string.history_data_delete_txt) {
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_HISTORY_DELETE");
            if (curFragment != null && curFragment instanceof WeightListFragment) {
                ((WeightListFragment) curFragment).toDelete(true);
                updateMenuView(false);
            }
            return;
        }
        if (mKey == R.string.data_export) {
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_HISTORY_EXPORT");
            ExportDateDialogUtils.showDialog(this, mOnDateSetListener);
            return;
        }
    }

    public void updateCompareMenuView(boolean isShow) {
    }

    /**
     * One flag drives all three entries together.
     */
    private void updateMenuView(boolean isShow) {
        dateEntry.setVisibility(isShow ? View.VISIBLE : View.GONE);
        trendEntry.setVisibility(isShow ? View.VISIBLE : View.GONE);
        delBt.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        Account.getInstance(this).setShowHomeTipTag(false);
        // Binding must come before initViews, which reads the bound views.
        ButterKnife.bind(this);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.WEIGHT_RECORD);
        // Registered here and unregistered in onDestroy.
        feedbackDialogManager = new FeedbackDialogManager();
        feedbackDialogManager.register(this);
        feedbackDialogManager.start(FEEDBACK_TYPE.WEIGHT_RECORD);

        // initViews runs while curFragment is still null, so its setDeviceType call cannot reach
        // the list fragment. initFragemnt passes the type to the fragment afterwards.
        initViews();
        initFragemnt();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        updateCompareMenuView(false);
        dateEntry.setOnClickListener(view -> {
            toWeightCalendar();
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_HISTORY_CALENDAR");
        });

        trendEntry.setOnClickListener(view -> {
            toWeightTrend();
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_HISTORY_TREND");
        });

        BodyMeasureDataEngine bodyMeasureDataEngine = BodyMeasureDataEngine.getInstance(this);
        RoleInfo roleInfo = Account.getInstance(this).getRoleInfo();
        boolean enable = bodyMeasureDataEngine.getBodyMeasureDataEnable(roleInfo);
        LogUtil.i(TAG, "展示场馆数据 : " + enable);
        if (enable) {
            deviceTypeTabView.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.GONE);
            // A saved tab of 0 means home; any other value means venue.
            setDeviceType(Account.getInstance(getApplicationContext()).getLastWeightHisTab() == 0 ? DeviceType.HomeDevice : DeviceType.VenueDevice);
        } else {
            deviceTypeTabView.setVisibility(View.GONE);
            titleTv.setVisibility(View.VISIBLE);
            setDeviceType(DeviceType.HomeDevice);
        }
        deviceTypeTabView.setOnClickListener(view -> showDeviceTypeTabSelect());
    }

    private void showDeviceTypeTabSelect() {
        // Both choices also save the tab as 0 or 1, so initViews restores it the next time this
        // screen opens.
        WeightHistoryTabSelectDialog dialog = new WeightHistoryTabSelectDialog(this, new WeightHistoryTabSelectDialog.OpCallback() {
            @Override
            public void onFamilyDevice() {
                setDeviceType(DeviceType.HomeDevice);
                Account.getInstance(RecordActivity.this).setLastWeightHisTab(0);
            }

            @Override
            public void onVenueDevice() {
                setDeviceType(DeviceType.VenueDevice);
                Account.getInstance(RecordActivity.this).setLastWeightHisTab(1);
            }
        });
        dialog.show();
    }

    /**
     * 跳转到体重趋势
     */
    private void toWeightTrend() {
        WeightTrendActivity.toWeightTrendActivity(this);
    }

    /**
     * 跳转到称日历
     */
    private void toWeightCalendar() {
        Intent intent = new Intent(this, WeightRecordCalendarActivity.class);
        startActivity(intent);

    }

    /**
     * The list fragment gets the command before it is added. When the command is "compare" it is
     * then switched to compare mode, and the device type is forced to home.
     */
    private void initFragemnt() {
        delBt.setOnClickListener(this);
        mFragments = new ArrayList<>();
        WeightListFragment mFragment = new WeightListFragment();
        mFragment.setCmd(mCmd);
        mFragments.add(mFragment);
        setFragment();
        if (TextUtils.equals(mCmd, "compare")) {
            mFragment.toCompare(true);
            updateCompareMenuView(true);
            updateMenuView(false);
            // If the device type was venue, this switch runs updateDeviceType, which shows the
            // three entries again. If it was already home, the call does nothing.
            setDeviceType(DeviceType.HomeDevice);
        }
        // Passes the type chosen in initViews, which could not reach the fragment then because it
        // did not exist yet.
        if (curFragment instanceof WeightListFragment) {
            ((WeightListFragment) curFragment).updateDeviceType(mDeviceType);
        }
    }

    /**
     * Always shows entry 0. It adds that fragment into contentLayout only if it is not already
     * added.
     */
    private void setFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (curFragment != null) {
            transaction.hide(curFragment);
        }
        curFragment = mFragments.get(0);
        if (!curFragment.isAdded()) {
            transaction.add(R.id.contentLayout, curFragment);
        }
        transaction.show(curFragment);
        // Commits even after the state has been saved; such a change can be lost if the activity
        // is restored.
        transaction.commitAllowingStateLoss();//状态丢失
    }

    @Override
    public void onFinish(View v) {
        if (curFragment != null && curFragment instanceof WeightListFragment) {
            if (((WeightListFragment) curFragment).isDeleteMode()) {
                exitDeleteMode();
            } else {
                super.onFinish(v);
            }
        } else {
            super.onFinish(v);
        }
    }

    /**
     * Back to the plain list once the list fragment has deleted the chosen records: delete mode
     * ends, and the date, trend and delete entries show again when showMenu is set.
     */
    public void backInitState(boolean showMenu) {
        if (curFragment instanceof WeightListFragment) {
            ((WeightListFragment) curFragment).toDelete(false);
        }
        updateMenuView(showMenu);
    }

    /**
     * Leaves delete mode and shows the three entries, whatever the current device type.
     */
    private void exitDeleteMode() {
        if (curFragment != null && curFragment instanceof WeightListFragment) {
            ((WeightListFragment) curFragment).toDelete(false);
            updateMenuView(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The delete button takes the same path as the menu's delete item, so it logs the same
        // event and makes the same mode change.
        if (v == delBt) {
            if (curFragment != null) {
                onBack(R.string.history_data_delete_txt);
            }
        }
    }

    /**
     * Restores the title entries once compare mode ends.
     */
    public void notifyCancelCompare() {
        updateMenuView(true);
        updateCompareMenuView(false);
    }

    private void setDeviceType(DeviceType tab) {
        // A null or unchanged type is ignored, so the views and the fragment are updated only on a
        // real change.
        if (tab == null) {
            return;
        }
        if (mDeviceType != tab) {
            mDeviceType = tab;
            updateDeviceType();
        }
    }

    /**
     * Venue hides optionEntries and the three entries; home, the default, shows them. Either way
     * the new type is then passed to the list fragment.
     */
    private void updateDeviceType() {
        if (mDeviceType != null) {
            switch (mDeviceType) {
                case VenueDevice:
                    deviceTypeTabTv.setText(R.string.venue_device);
                    optionEntries.setVisibility(View.GONE);
                    updateMenuView(false);
                    break;
                case HomeDevice:
                default:
                    deviceTypeTabTv.setText(R.string.home_device);
                    optionEntries.setVisibility(View.VISIBLE);
                    updateMenuView(true);
                    break;
            }
            if (curFragment instanceof WeightListFragment) {
                ((WeightListFragment) curFragment).updateDeviceType(mDeviceType);
            }
        }
    }

    /**
     * The chosen range is widened to whole days: 00:00:00 on the start date through 23:59:59 on
     * the end date, so a one-day range covers that entire day. Records for the current role's
     * account and id are exported to a file, which is then shared.
     */
    private OnDateSetListener mOnDateSetListener = (dialog, startMillis, endMillis) -> {
        RoleInfo roleInfo = Account.getInstance(RecordActivity.this).getRoleInfo();
        String start = TimeUtil.parseTimes(startMillis, "yyyy-MM-dd");
        String end = TimeUtil.parseTimes(endMillis, "yyyy-MM-dd");
        List<WeightEntity> list = WeightDataDB.getInstance(RecordActivity.this).getWeightBetween(roleInfo.getAccount_id(), roleInfo.getId(),
                start + " 00:00:00", end + " 23:59:59");
        String filePath = LoveFExcelUtils.getInstance().exportWeightData(RecordActivity.this, roleInfo.getNickname(), list);
        FileUtil.shareFile(RecordActivity.this, new File(filePath));
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (feedbackDialogManager != null) {
            feedbackDialogManager.unRegister();
        }
    }

    /**
     * The tab value passed to the list fragment; it also decides whether the title entries can
     * show.
     */
    public enum DeviceType {
        HomeDevice, VenueDevice
    }

    /** The page a record fragment shows: the list, the trend chart or the calendar. */
    public enum Type {
        LIST, THREAD, CANLER
    }

    /**
     * The title's right-hand entries (date, trend, delete) belong to the list: they show on the
     * list page of the home tab and hide on the trend and calendar pages.
     */
    public void setTitleRightIcon(Type type) {
        updateMenuView(type == Type.LIST && mDeviceType != DeviceType.VenueDevice);
    }
}
