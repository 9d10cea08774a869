/*
 * Shows one user's scale readings as a paged list and keeps the tip row at the top of that list in
 * step with the Bluetooth link state. When the view is created, views and the shared managers are
 * bound first, and then page 0 is loaded from local data. If that page is empty, it is fetched
 * from the server instead. Readings arrive from a connected scale (onScaleData) or from
 * advertising frames (onBroadcastFrame), and each reading is stored in currentData and shown on
 * the UI thread. A reading is saved against a role that is chosen automatically or picked in a
 * popup, the list is refreshed from page 0, and the reading is uploaded when the user is logged
 * in. o() connects and p() disconnects, so the scale link only lives between those two calls.
 */
package com.solbevio.btcontrol.fragment.dynamic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solbevio.btcontrol.activity.MainActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.fragment.LazyFragment;
import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.PopupDialog;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.protocal.solbevioBroadcastFrame;
import com.solbevio.code.dao.RoleDataDao;
import com.solbevio.code.manager.BleManager;
import com.solbevio.code.manager.DataManager;
import com.solbevio.code.manager.ScaleListener;
import com.solbevio.code.callback.BroadcastListener;
import com.solbevio.code.util.DateUtil;
import com.solbevio.code.util.RoleUtil;
import com.solbevio.mode.RoleDataInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.view.adapter.RoleDataAdapter;
import com.solbevio.view.popup.SharePopup;
import com.solbevio.view.popup.ConnectDialog;
import com.solbevio.view.popup.RolePickerPopup;
import com.solbevio.view.popup.LoadingDialog2;
import com.solbevio.view.text.CustomTextView;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import zrc.widget.ZrcAbsListView;
import zrc.widget.ZrcListView;
import zrc.widget.d;
import zrc.widget.y;

public class DynamicFragment extends LazyFragment implements View.OnClickListener, ScaleListener, BroadcastListener, y {
    private static final String TAG = DynamicFragment.class.getSimpleName();

    /**
     * Page index passed to getRoleDataPage. Every save and reload resets it to 0, so the list
     * always restarts from its first page.
     */
    int page = 0;
    private int pageSize = 10;

    /**
     * Set back to true by each scale frame whose lock flag is not 1.
     */
    boolean lockPending = true;

    /**
     * Tip text and icon are computed here and handed to the adapter on every build and refresh, so
     * both must be set before dataAdapter is created or refreshed.
     */
    String tipText;
    int tipIconRes;

    /**
     * Weight time of the last entry on the loaded page, or the current time when nothing is
     * stored. It is the upper time bound for the remote request, and lastTime holds it parsed.
     */
    String lastWeightTime;
    long lastTime;

    DynamicViews views;

    private RoleDataDao roleDataDao;
    AccountRequester roleDataSync;

    DataManager userManager;
    BleManager bleManager;
    RoleDataInfo currentData;

    ConnectDialog connectDialog;
    private RolePickerPopup rolePicker;
    LoadingDialog2 loadingDialog;

    RoleDataAdapter dataAdapter;
    Handler handler;

    /**
     * Set back to true by each broadcast frame from the bound scale whose cmdId is not 1.
     */
    boolean scaleReady = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dynamic, container, false);
        activity = (MainActivity) getActivity();
        // bindViews must run before resetAndReload, because setupList reads views, userManager and
        // roleDataDao, and those are only assigned in bindViews.
        activity.setCurrentTab(DynamicFragment.class.getSimpleName(), activity.getTabs()[0]);
        bindViews();
        resetAndReload();
        return view;
    }

    private void bindViews() {
        views = new DynamicViews(this);
        views.backButton = view.findViewById(R.id.back);
        views.shareButton = view.findViewById(R.id.dynamic_share);
        views.emptyView = view.findViewById(R.id.dynamic_role_data_empty);
        views.nameText = view.findViewById(R.id.dynamic_cur_name);
        views.listView = view.findViewById(R.id.dynamic_role_data_list);

        views.backButton.setOnClickListener(this);
        views.shareButton.setOnClickListener(this);

        // This fragment is the initial callback. loadRemoteData and uploadRoleData swap the
        // callback later.
        roleDataSync = new AccountRequester(activity);
        roleDataSync.setCallback(this);

        userManager = DataManager.getInstance(activity);
        bleManager = BleManager.getInstance(activity);
        roleDataDao = RoleDataDao.getInstance(activity);
        // Registers as the scale listener, so connection state, scale frames and errors come back
        // to this fragment.
        bleManager.setScaleListener(this);
    }

    final List<RoleDataInfo> queryRoleData() {
        List<RoleDataInfo> list = new ArrayList<RoleDataInfo>();
        list = userManager.getRoleDataPage(page, pageSize);
        return list;
    }

    /**
     * Always reloads from the first page and builds a new adapter, which replaces any list state
     * kept so far.
     */
    private void resetAndReload() {
        page = 0;
        setupList();
    }

    @Override
    public void onBleClosed() {
        if (dataAdapter != null) {
            dataAdapter.updateTip(getString(R.string.reportStateClose), R.mipmap.ble_noconnect);
        }
    }

    /**
     * An empty local page leaves the list empty and asks the server for data. Otherwise the last
     * entry's weight time becomes the paging bound, and the title shows the first entry's role, or
     * the main role when that role id is unknown.
     */
    private void setupList() {
        List<RoleDataInfo> list = queryRoleData();
        if (list.size() == 0) {
            views.nameText.setText(userManager.getMainRole().getNickname());
            loadRemoteData();
        } else {
            lastWeightTime = list.get(list.size() - 1).getWeight_time();
            updateLastTime();
            RoleInfo role = userManager.findRole(list.get(0).getRole_id());
            if (role == null) {
                role = userManager.getMainRole();
            }
            views.nameText.setText(role.getNickname());
        }
        // Runs before the adapter is built, because the constructor takes tipText and tipIconRes.
        updateTipState();
        dataAdapter = new RoleDataAdapter(activity, list, tipText, tipIconRes);
        dataAdapter.setEmptyView(views.emptyView);
        views.listView.setOnScrollListener(this);
        // A new Handler and footer are made on every reload. Load-more, item and action callbacks
        // are wired before setAdapter.
        handler = new Handler();
        d footerView = new d(activity);
        footerView.a(activity.getResources().getColor(R.color.blue));
        views.listView.setFootable(footerView);
        views.listView.j();
        views.listView.setOnLoadMoreStartListener(new LoadMoreListener(this));
        dataAdapter.setItemListener(new RoleDataItemListener(this));
        dataAdapter.setActionListener(new RoleDataActionListener(this));
        views.listView.setAdapter(dataAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent nothing happens. Request 1000 uploads the returned record and rebuilds
        // the list. A report result only replaces the matching row, and only when both the adapter
        // and the record exist.
        if (data != null) {
            RoleDataInfo obj = (RoleDataInfo) data.getSerializableExtra("DynamicFragment");
            if (requestCode == 1000) {
                uploadRoleData(obj);
                resetAndReload();
            } else if (requestCode == RoleDataItemListener.REQUEST_REPORT) {
                if (dataAdapter != null && obj != null) {
                    dataAdapter.updateItem(obj);
                }
            }
        }
    }

    /**
     * Decision order is: bound device, then Bluetooth on, then connectable device. Example: a
     * bound, connectable scale with Bluetooth on gives the ble_connecting_2 icon and the text for
     * the current connect state. A bound device with Bluetooth off gives ble_noconnect and the
     * closed text.
     */
    private void updateTipState() {
        if (userManager.isDeviceBound()) {
            if (BleManager.getInstance(activity).isBluetoothEnabled()) {
                if (userManager.isConnectableDevice()) {
                    tipIconRes = R.mipmap.ble_connecting_2;
                    tipText = getConnectionStateText();
                } else {
                    tipIconRes = R.mipmap.ble_connecting_1;
                    tipText = "";
                }
            } else {
                tipIconRes = R.mipmap.ble_noconnect;
                tipText = activity.getString(R.string.reportStateClose);
            }
        } else {
            tipIconRes = R.mipmap.ble_connecting_1;
            tipText = activity.getString(R.string.reportBoundTip);
        }
    }

    /**
     * Does nothing if no device is bound. Any running session is stopped first. A connectable
     * device is then connected by its MAC address and protocol type, and any other device is found
     * by scanning.
     */
    private void connectDevice() {
        if (!userManager.isDeviceBound()) {
            return;
        }
        if (bleManager != null) {
            bleManager.stop();
            if (userManager.isConnectableDevice()) {
                bleManager.connect(userManager.getBoundDevice().getMac(),
                        userManager.getBoundDevice().getProcotalType());
            } else {
                bleManager.startScan();
            }
        }
    }

    /**
     * Stops the manager first. An explicit disconnect is issued only for connectable devices,
     * which mirrors connectDevice.
     */
    private void disconnectDevice() {
        if (bleManager != null) {
            bleManager.stop();
            if (userManager.isConnectableDevice()) {
                bleManager.disconnect();
            }
        }
    }

    @Override
    public void o() {
        // The manager is registered with the activity before connecting. p() reverses this,
        // disconnecting first and then unregistering.
        super.o();
        if (bleManager != null) {
            bleManager.register(activity);
        }
        connectDevice();
    }

    @Override
    public void p() {
        super.p();
        disconnectDevice();
        if (bleManager != null) {
            bleManager.unregister(activity);
        }
    }

    /**
     * Only runs when logged in. If nothing local set lastWeightTime, the current time is used. The
     * request asks for the first pageSize records between time 0 and that bound, and then the
     * callback is replaced with a RemoteDataCallback.
     */
    final void loadRemoteData() {
        if (userManager.isLoggedIn()) {
            if (lastWeightTime == null) {
                lastWeightTime = DateUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                updateLastTime();
            }
            roleDataSync.requestRoleData(0, pageSize, 0L, DateUtil.parseTime(lastWeightTime));
            roleDataSync.setCallback(new RemoteDataCallback(this));
        }
    }

    @Override
    public void onDataSynced(Object obj, Type type) {
        if (obj != null) {
            Gson gson = new Gson();
            RoleDataInfo[] array = gson.fromJson(gson.toJson(obj), RoleDataInfo[].class);
            if (array.length > 0) {
                RoleDataInfo role = roleDataDao.findByRoleAndTime(array[0].getRole_id(), array[0].getWeight_time());
                if (role != null) {
                    role.setId(array[0].getId());
                    role.setRole_id(array[0].getRole_id());
                    roleDataDao.update(role);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == views.backButton) {
            activity.onBackClicked();
        } else if (v == views.shareButton) {
            // Sharing requires a login. Otherwise a PopupDialog is shown in its place.
            if (userManager.isLoggedIn()) {
                SharePopup menu = new SharePopup(activity);
                menu.setShareListener(new ShareListener(this));
                menu.showAtLocation(views.backButton, Gravity.BOTTOM, 0, 0);
            } else {
                new PopupDialog(activity, ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT).show();
            }
        }
    }

    /**
     * Logged-in users pick the role in a popup. Otherwise the weight is stored directly under the
     * current role, and the list is refreshed from page 0.
     */
    void saveWeight(float weight, String imp, byte sex) {
        if (userManager.isLoggedIn()) {
            showRolePicker(weight, imp, sex);
        } else {
            page = 0;
            userManager.addWeightData(weight, imp, sex, userManager.getCurrentRole());
            if (dataAdapter != null) {
                dataAdapter.refresh(queryRoleData(), tipText, tipIconRes);
            }
        }
    }

    final void updateLastTime() {
        lastTime = DateUtil.parseTime(lastWeightTime);
    }

    /**
     * Maps the manager's connect state to a label, and treats a missing manager as state 1. States
     * 1 and 5 both give the waiting text, and any state not listed (for example 2) gives an empty
     * string.
     */
    public String getConnectionStateText() {
        int bleState = bleManager != null ? bleManager.getConnectState() : 1;
        switch (bleState) {
            case 1:
                return activity.getString(R.string.reportStateWatting);
            case 3:
                return activity.getString(R.string.reportStateConnecting);
            case 4:
                return activity.getString(R.string.reportStateConnected);
            case 5:
                return activity.getString(R.string.reportStateWatting);
            case 6:
                return activity.getString(R.string.reportStateCalculatting);
            case 7:
                return activity.getString(R.string.reportStateWaitScale);
        }
        return "";
    }

    @Override
    public void onConnectState(final int state) {
        if (bleManager != null) {
            // Listener callbacks may come off the UI thread, so the view update is posted with
            // runOnUiThread.
            activity.runOnUiThread(new ConnectStateRunnable(this, state));
        }
    }

    @Override
    public void onScaleData(CsFatScale scale) {
        // Every frame is shown. Only a frame with lock flag 1 triggers the lock handling on the UI
        // thread.
        currentData = userManager.roleDataFromScale(scale);
        showScaleData(currentData);
        if (scale.getLockFlag() == 1) {
            activity.runOnUiThread(new ScaleLockRunnable(this));
        } else {
            lockPending = true;
        }
    }

    private void showScaleData(RoleDataInfo info) {
        activity.runOnUiThread(new ShowDataRunnable(this, info));
    }

    private void chooseRole(RoleDataInfo data) {
        rolePicker = null;
        ArrayList<RoleInfo> roles = userManager.getRoles();
        // The popup is 90% of the list width. Example: a 1000 px list gives a 900 px popup.
        int width = (int) (views.listView.getWidth() * 0.9f);
        rolePicker = new RolePickerPopup(activity, roles, data.getWeight(), data.getScaleWeight(),
                data.getScaleProperty(), width, ViewGroup.LayoutParams.WRAP_CONTENT);
        rolePicker.setOnRoleSelectListener(new DataRoleSelectListener(this, roles, data));
        rolePicker.show();
    }

    /**
     * Makes the chosen role current and updates the day summary for the reading's date, for
     * example "2020-01-05 08:30:00" becomes "2020-01-05". It then reloads page 0 and uploads when
     * logged in. data must already carry its role id.
     */
    private void saveRoleData(RoleDataInfo data, RoleInfo role) {
        userManager.setCurrentRole(role);
        views.nameText.setText(role.getNickname());
        ArrayList<String> weightTime = new ArrayList<String>();
        weightTime.add(DateUtil.convertFormat(data.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        userManager.updateDailyData(data.getRole_id(), weightTime);
        page = 0;
        if (dataAdapter != null) {
            dataAdapter.refresh(queryRoleData(), tipText, tipIconRes);
            views.listView.k();
        }
        if (userManager.isLoggedIn()) {
            uploadRoleData(data);
        }
    }

    private void showRolePicker(float weight, String imp, byte sex) {
        rolePicker = null;
        ArrayList<RoleInfo> roles = userManager.getRoles();
        int width = (int) (views.listView.getWidth() * 0.9f);
        rolePicker = new RolePickerPopup(activity, roles, weight, imp, sex, width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rolePicker.setOnRoleSelectListener(new WeightRoleSelectListener(this, roles, weight, imp, sex));
        rolePicker.show();
    }

    /**
     * Offline, the reading always goes to the current role. Online, candidate roles come from the
     * weight, but a known non-zero role id replaces them with that single role. Exactly one
     * candidate saves the reading with a BMI from that role's height. Zero or several candidates,
     * for example two family members of similar weight, open the picker instead.
     */
    void saveMeasurement(RoleDataInfo data) {
        RoleInfo role = userManager.getCurrentRole();
        if (!userManager.isLoggedIn()) {
            data.setAccount_id(userManager.getAccount().getId());
            data.setRole_id(role.getId());
            userManager.addRoleData(data);
            userManager.refreshRoleData(data);
            saveRoleData(data, role);
        } else {
            ArrayList<RoleInfo> roles = userManager.findRolesByWeight(data.getWeight());
            if (data.getRole_id() != 0) {
                RoleInfo temp = userManager.findRole(data.getRole_id());
                if (temp != null) {
                    roles.clear();
                    roles.add(temp);
                }
            }
            if (roles.size() == 1) {
                RoleInfo temp = roles.get(0);
                data.setAccount_id(userManager.getAccount().getId());
                data.setRole_id(temp.getId());
                RoleUtil roleUtil = RoleUtil.getInstance(activity);
                data.setBmi(roleUtil.calculateBmi(roles.get(0).getHeight(), (double) data.getWeight()));
                userManager.setCurrentRole(roles.get(0));
                userManager.addRoleData(data);
                userManager.refreshRoleData(data);
                saveRoleData(data, temp);
            } else {
                chooseRole(data);
            }
        }
    }

    private void uploadRoleData(RoleDataInfo data) {
        ArrayList<RoleDataInfo> roleData = new ArrayList<RoleDataInfo>();
        roleData.add(data);
        // Sets the callback back to this fragment, so onDataSynced handles the upload response and
        // not RemoteDataCallback.
        roleDataSync.uploadRoleData(roleData);
        roleDataSync.setCallback(this);
    }

    @Override
    public void onBroadcastFrame(solbevioBroadcastFrame broadData) {
        // Frames from other scales are ignored. The bound device must be non-null here, because
        // its MAC is read without a check.
        if (userManager.getBoundDevice().getMac().equals(broadData.mac)) {
            currentData = userManager.roleDataFromWeight((float) broadData.weight,
                    broadData.scaleWeight, broadData.scaleProperty);
            showScaleData(currentData);
            // cmdId 1 runs the lock handling on the UI thread. Any other frame only sets
            // scaleReady back to true.
            if (broadData.cmdId == 1) {
                activity.runOnUiThread(new BroadcastLockRunnable(this));
            } else {
                scaleReady = true;
            }
        }
    }

    @Override
    public void onScaleError(String error, int errorCode) {
    }

    @Override
    public void a(ZrcAbsListView view, int scrollState) {
        // The adapter is notified only when the scroll state equals 1. Other states are ignored.
        if (1 == scrollState) {
            dataAdapter.onScrollStarted();
        }
    }

    @Override
    public void a(ZrcAbsListView view, int firstVisibleItem, int visibleItemCount,
                  int totalItemCount) {

    }

    @Override
    public void onBleStateChanged() {
        // The icon is always reset to ble_connecting_1. A connectable device shows the waiting
        // text, type_id 0 shows no text, and any other device shows the bind tip.
        if (userManager.isConnectableDevice()) {
            tipText = getString(R.string.reportStateWatting);
        } else if (userManager.getBoundDevice().getType_id() == 0) {
            tipText = "";
        } else {
            tipText = getString(R.string.reportBoundTip);
        }
        if (dataAdapter != null) {
            tipIconRes = R.mipmap.ble_connecting_1;
            dataAdapter.updateTip(tipText, tipIconRes);
        }
    }

}
