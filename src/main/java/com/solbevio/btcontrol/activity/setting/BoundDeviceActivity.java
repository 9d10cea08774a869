/*
 * A two-page guide for binding a Bluetooth scale: a plain background page, then a search page
 * whose text link leaves for the home or logon screen. While resumed, the activity is registered
 * with BleManager and keeps a scan running. Broadcast frames, connects and disconnects are posted
 * to runnables on the UI thread. The package-private fields below are open to those same-package
 * runnables. Choosing option 1 in the guide dialog saves those fields as ScaleInfo, requests
 * product info, sets the bound flag and goes home; option 0 clears the MAC.
 */
package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.MainActivity;
import com.solbevio.btcontrol.activity.account.LogonActivity;
import com.solbevio.btcontrol.adapter.GuidePagerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.model.device.CsFatScale;
import com.solbevio.btlib.protocal.solbevioBroadcastFrame;
import com.solbevio.code.engine.ActivityStack;
import com.solbevio.code.listener.ItemSelectListener;
import com.solbevio.code.manager.BleManager;
import com.solbevio.code.manager.DataManager;
import com.solbevio.code.manager.ScaleListener;
import com.solbevio.code.util.DateUtil;
import com.solbevio.code.util.LocaleConfig;
import com.solbevio.code.util.Logger;
import com.solbevio.code.model.ScaleInfo;
import com.solbevio.view.dialog.GuideDialog;
import com.solbevio.view.text.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class BoundDeviceActivity extends Activity implements ViewPager.OnPageChangeListener,
        View.OnClickListener, ScaleListener, ItemSelectListener {

    private final static String TAG = BoundDeviceActivity.class
            .getSimpleName();

    private BoundDeviceViewHolder viewHolder;

    BleManager deviceManager;
    DataManager accountManager;
    private AccountRequester dataLoader;
    /**
     * This class only ever sets resetPending to true: on reaching the last page, on cancelling the
     * dialog, and on pause.
     */
    boolean resetPending = true;
    GuideDialog guideDialog;
    String mac;
    int version;
    int typeId;
    int productId;
    String procotalType;

    /**
     * Loaded in onCreate before initViews, and must hold at least two entries, since indexes 0 and
     * 1 are read there.
     */
    private int[] backgroundResIds;

    List<View> pages = null;

    /**
     * The four page-indicator views are hidden, because the pager here holds only two pages.
     */
    private void initViews() {
        viewHolder = new BoundDeviceViewHolder(this);
        viewHolder.viewPager = findViewById(R.id.guide_viewpager);

        viewHolder.guidePage1 = findViewById(R.id.guide_viewpager1);
        viewHolder.guidePage2 = findViewById(R.id.guide_viewpager2);
        viewHolder.guidePage3 = findViewById(R.id.guide_viewpager3);
        viewHolder.guidePage4 = findViewById(R.id.guide_viewpager4);

        viewHolder.guidePage1.setVisibility(View.GONE);
        viewHolder.guidePage2.setVisibility(View.GONE);
        viewHolder.guidePage3.setVisibility(View.GONE);
        viewHolder.guidePage4.setVisibility(View.GONE);

        pages = new ArrayList<View>();

        LinearLayout view_model3 = new LinearLayout(this);
        view_model3.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        view_model3.setBackgroundResource(backgroundResIds[0]);
        pages.add(view_model3);

        View guidePage = LayoutInflater.from(this).inflate(
                R.layout.item_bound_device, null);
        guidePage.setBackgroundResource(backgroundResIds[1]);
        ((CustomTextView) guidePage.findViewById(R.id.search_unbound))
                .setOnClickListener(this);

        pages.add(guidePage);

        viewHolder.viewPager.setAdapter(new GuidePagerAdapter(pages));
        viewHolder.viewPager.setOnPageChangeListener(this);
        deviceManager = BleManager.getInstance(this);
        deviceManager.setScaleListener(this);
        // With a device already bound, the pager opens on the search page: pages.size() - 1 = 1.
        if (deviceManager.isDeviceBound()) {
            viewHolder.viewPager.setCurrentItem(pages.size() - 1);
        }
    }

    /**
     * Sends a logged-in or third-party-logged-in user to MainActivity and anyone else to
     * LogonActivity, then clears the activity stack. Unlike onClick, guest mode is not accepted
     * here, so a guest who binds through the dialog lands on LogonActivity, while skipping leads
     * to MainActivity.
     */
    private void gotoHome() {
        Intent toMainIntent = new Intent();
        if (accountManager.isLoggedIn() || accountManager.isThirdPartyLoggedIn())
            toMainIntent.setClass(this, MainActivity.class);
        else
            toMainIntent.setClass(this, LogonActivity.class);
        startActivity(toMainIntent);
        ActivityStack.getInstance().finishAll();
        finish();
        overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_left_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        LocaleConfig dataOpe = LocaleConfig.getInstance(this);
        backgroundResIds = dataOpe.getGuideBackgrounds();
        accountManager = DataManager.getInstance(this);
        dataLoader = new AccountRequester(this);
        initViews();
    }

    @Override
    public void onDisconnected() {
        // BleManager callbacks are posted to the UI thread before any view work.
        runOnUiThread(new BoundDeviceDisconnectedRunnable(this));
    }

    // 对话框选项：0 放弃，1 绑定设备并进入主页
    @Override
    public void onItemSelected(View V, int Selected) {
        // Option 0 closes the dialog, forgets the MAC and marks a reset as pending; option 1
        // binds. Any other value does nothing.
        if (Selected == 0) {
            guideDialog.dismiss();
            mac = "";
            resetPending = true;
        } else if (Selected == 1) {
            guideDialog.dismiss();
            // mac, version, typeId, productId and procotalType are never set in this class; only
            // the account id and the current local time are added here.
            ScaleInfo scaleInfo = new ScaleInfo();
            scaleInfo.setAccount_id(accountManager.getAccountInfo()
                    .getId());
            scaleInfo.setMac(mac);
            scaleInfo.setVersion(version);
            scaleInfo.setType_id(typeId);
            scaleInfo.setProduct_id(productId);
            scaleInfo.setProcotalType(procotalType);
            scaleInfo
                    .setLast_time(DateUtil.formatNow("yyyy-MM-dd HH:mm:ss"));
            accountManager.setScaleInfo(scaleInfo);
            Logger.debug(TAG, accountManager.getScaleInfo().toString());
            // Product info is requested before the bound flag is set and the activity is finished
            // by gotoHome.
            loadProductInfo();
            // 设置蓝牙设备绑定标志为已绑定设备
            accountManager.setBoundFlag(1);
            gotoHome();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Reaching the search page clears the MAC so binding starts over; leaving it closes any
        // open guide dialog.
        if (position == pages.size() - 1) {
            mac = "";
            resetPending = true;
        } else {
            if (guideDialog != null)
                guideDialog.dismiss();
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // 点击跳过
    public void onClick(View v) {
        // Handles only the search-page text link. Guest mode counts as entitled to MainActivity
        // here, unlike in gotoHome.
        Intent toMainIntent = new Intent();
        if (accountManager.isLoggedIn() || accountManager.isThirdPartyLoggedIn() || accountManager.isGuestMode())
            toMainIntent.setClass(this, MainActivity.class);
        else
            toMainIntent.setClass(this, LogonActivity.class);
        startActivity(toMainIntent);
        ActivityStack.getInstance().finishAll();
        finish();
        overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_left_out);
    }

    private void loadProductInfo() {
        // The request is issued first and BoundDeviceProductCallback is attached after it.
        dataLoader.requestProductInfo(productId, null);
        dataLoader.setCallback(new BoundDeviceProductCallback(this));
    }

    @Override
    public void onBroadcastFrame(solbevioBroadcastFrame solbevioBroadcastFrame) {

        // Null frames are dropped; others are handled on the UI thread by
        // BoundDeviceFrameRunnable.
        if (null != solbevioBroadcastFrame) {
            runOnUiThread(new BoundDeviceFrameRunnable(this, solbevioBroadcastFrame));
        }
    }

    @Override
    public void onScaleData(CsFatScale csFatScale) {
    }


    @Override
    public void onConnected() {
        runOnUiThread(new BoundDeviceConnectedRunnable(this));
    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onDestroy runs on the main thread, so the Handler posts to the main looper and the
        // release runs after onDestroy returns; System.gc() is only a request.
        new Handler().post(new BoundDeviceReleaseRunnable(this));
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.debug(TAG, "onPause");
        // The dialog is closed and dropped, so a fresh one is needed after resuming; unregistering
        // and stopping the scan stop scale callbacks while in the background.
        if (guideDialog != null && guideDialog.isShowing())
            guideDialog.dismiss();
        guideDialog = null;
        resetPending = true;
        if (deviceManager != null) {
            deviceManager.unregister(this);
            deviceManager.stopScan();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(TAG, "onResume");
        if (deviceManager != null) {
            deviceManager.register(this);
            // The scan is stopped before it is started, so each resume begins a fresh scan.
            deviceManager.stopScan();
            deviceManager.startScan();
        }
    }
}
