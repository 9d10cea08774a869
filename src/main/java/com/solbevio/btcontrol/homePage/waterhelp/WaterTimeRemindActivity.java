/*
 * Lets the user edit reminder settings that Account stores for the main role. These settings are a
 * general-purpose duration string shown in one row, and a list of HH:mm time points with on/off
 * states shown in a ListView. onCreate builds the views before initDatas loads the stored list,
 * mode and duration, because the loading code drives the adapter and visibilities. Two toggles
 * switch between mode 1, which shows the list and its add button, and mode 0, which hides them and
 * turns every stored point off. SelectRemindTimeDialog answers through timeResult and
 * durationResult. Leaving the screen posts a WATER_HELP_ACTION event on LiveDataBus.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.adapter.FixedPointAdapter1;
import com.solbevio.btcontrol.homePage.waterhelp.view.SelectRemindTimeDialog;
import com.solbevio.btcontrol.homePage.waterhelp.view.WaterDeleteDilog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.watertips.FixedPointBean;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;
import java.util.List;

public class WaterTimeRemindActivity extends CommonWhiteActivity
        implements FixedPointAdapter1.ItemLisner, SelectRemindTimeListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private static final String TAG = "WaterTimeRemindActivity";

    /**
     * Working copy of the stored time points; every edit is written back with setWaterRemindList,
     * and the list is replaced by a fresh read when mode 0 is chosen.
     */
    private List<FixedPointBean> fixedPointBeanList;

    private FixedPointAdapter1 fixedPointAdapter;

    private ListView fixedPointList;

    private LinearLayout linearLayout;

    private LinearLayout generalPurposeLl;

    private TextView generalPurposeTime;

    /**
     * Duration choices handed to every SelectRemindTimeDialog, filled once in initDatas.
     */
    private List<String> durationLists;

    /**
     * Stored general-purpose setting, which changeTongyong splits on "/" and reads as three parts.
     */
    private String waterRemind;

    private TextView addPointTime;

    private RoleInfo mainRoleInfo;

    private ImageView tOpen;

    private ImageView tClose;

    private ImageView tLeftClick;

    private ImageView tRightClick;

    private ImageView dOpen;

    private ImageView dClose;

    private ImageView dLeftClick;

    private ImageView dRightClick;

    private FrameLayout tFl;
    private FrameLayout dFl;

    /**
     * When true, the next timeResult edits the point at mPosition instead of appending;
     * onItemClick sets it, the add button clears it.
     */
    private boolean isUpdate;
    private int mPosition;

    /**
     * Set by onItemLongClick so that onItemClick can swallow the click event that follows a long
     * press.
     */
    private boolean isLongClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_water_remind_time_layout, getString(R.string.water_remind_time_set));
        // Order matters: initDatas calls fixedPointAdapter.setData and the visibility setters,
        // which initViews must have created first.
        initViews();
        initDatas();
    }

    private void initDatas() {
        mainRoleInfo = Account.getInstance(this).getMainRoleInfo();

        fixedPointBeanList = Account.getInstance(this).getWaterRemindList(mainRoleInfo);

        // When nothing is stored, three default points (06:45, 11:50, 16:00) are created, all off,
        // and saved at once, so later reads find a list.
        if (null == fixedPointBeanList) {
            fixedPointBeanList = new ArrayList<>();
            FixedPointBean fixedPointBean = new FixedPointBean();
            fixedPointBean.setTime("06:45");
            fixedPointBean.setState(false);
            fixedPointBeanList.add(fixedPointBean);

            FixedPointBean fixedPointBean1 = new FixedPointBean();
            fixedPointBean1.setTime("11:50");
            fixedPointBean1.setState(false);
            fixedPointBeanList.add(fixedPointBean1);

            FixedPointBean fixedPointBean2 = new FixedPointBean();
            fixedPointBean2.setTime("16:00");
            fixedPointBean2.setState(false);
            fixedPointBeanList.add(fixedPointBean2);

            Account.getInstance(this).setWaterRemindList(mainRoleInfo, fixedPointBeanList);
        }

        fixedPointAdapter.setData(fixedPointBeanList);

        durationLists = new ArrayList<>();
        // Builds 13 strings starting at 30 in steps of 10: "30", "40", ... "150".
        int min = 30;
        for (int i = 0; i < 13; i++) {
            durationLists.add("" + min);
            min += 10;
        }

        waterRemind = Account.getInstance(this).getWaterRemind(mainRoleInfo);

        // Requires the stored value to be non-null with at least three "/" parts, or
        // changeTongyong throws.
        changeTongyong(waterRemind);

        int isD = Account.getInstance(this).getWaterRemindMode(mainRoleInfo);

        // Only a stored mode of 1 shows the time-point list; any other value falls into mode 0,
        // where the list and add button are hidden.
        if (isD == 1) {
            dChangeUI();
        } else {
            addPointTime.setVisibility(View.GONE);
            fixedPointList.setVisibility(View.GONE);
            tChangeUI();
        }


    }

    /**
     * Binds the views and registers this activity for row clicks, long clicks and view clicks. The
     * t and d image groups inside tFl and dFl are switched only by tChangeUI and dChangeUI.
     */
    private void initViews() {

        fixedPointList = findViewById(R.id.fixed_point_list);
        linearLayout = findViewById(R.id.remid_ll);
        generalPurposeLl = findViewById(R.id.general_purpose_ll);
        generalPurposeTime = findViewById(R.id.general_purpose_time);
        addPointTime = findViewById(R.id.add_tv);
        tOpen = findViewById(R.id.t_open);
        tClose = findViewById(R.id.t_close);
        tLeftClick = findViewById(R.id.t_left_click);
        tRightClick = findViewById(R.id.t_right_click);

        dOpen = findViewById(R.id.d_open);
        dClose = findViewById(R.id.d_close);
        dLeftClick = findViewById(R.id.d_left_click);
        dRightClick = findViewById(R.id.d_right_click);

        tFl = findViewById(R.id.t_fl);
        dFl = findViewById(R.id.d_fl);


        generalPurposeLl.setOnClickListener(this);
        addPointTime.setOnClickListener(this);
        tFl.setOnClickListener(this);
        dFl.setOnClickListener(this);

        fixedPointAdapter = new FixedPointAdapter1(this);
        fixedPointAdapter.setItemLisner(this);
        fixedPointList.setAdapter(fixedPointAdapter);
        fixedPointList.setOnItemClickListener(this);
        fixedPointList.setOnItemLongClickListener(this);
    }


    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        int id = v.getId();
        if (id == R.id.general_purpose_ll) {

            // Re-reads the stored setting so the dialog opens on the current value; this path
            // passes true, while the add and edit paths pass false with a time string.
            waterRemind = Account.getInstance(this).getWaterRemind(mainRoleInfo);
            SelectRemindTimeDialog selectRemindTimeDialog = new SelectRemindTimeDialog(this, durationLists, true, waterRemind, WaterTimeRemindActivity.this);
            selectRemindTimeDialog.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);

        } else if (id == R.id.add_tv) {
            // Clearing isUpdate makes timeResult append a new point rather than overwrite the last
            // edited row.
            isUpdate = false;
            SelectRemindTimeDialog selectRemindTimeDialog1 = new SelectRemindTimeDialog(this, durationLists, false, "", WaterTimeRemindActivity.this);
            selectRemindTimeDialog1.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);
        } else if (id == R.id.t_fl) {
            if (tOpen.getVisibility() == View.VISIBLE) {
                tCloseDOpen();
            } else {
                tOpenDClose();

            }
        } else if (id == R.id.d_fl) {
            if (dOpen.getVisibility() == View.VISIBLE) {
                tOpenDClose();
            } else {
                tCloseDOpen();
            }
        }
    }

    /**
     * Switches to mode 1, shows the list and add button, re-binds the in-memory list, and stores
     * the mode.
     */
    private void tCloseDOpen() {
        dChangeUI();
        addPointTime.setVisibility(View.VISIBLE);
        fixedPointList.setVisibility(View.VISIBLE);
        fixedPointAdapter.setData(fixedPointBeanList);
        Account.getInstance(this).setWaterRemindMode(mainRoleInfo, 1);
    }


    /**
     * Switches to mode 0 and stores it, then reloads the stored list and sets every point to off
     * before saving it back. If Account returns null, the method stops early, before the list and
     * add button are hidden.
     */
    private void tOpenDClose() {
        tChangeUI();
        Account.getInstance(this).setWaterRemindMode(mainRoleInfo, 0);

        fixedPointBeanList = Account.getInstance(this).getWaterRemindList(mainRoleInfo);

        if (null == fixedPointBeanList) {
            return;
        }

        for (int i = 0; i < fixedPointBeanList.size(); i++) {
            if (fixedPointBeanList.get(i).isState()) {
                fixedPointBeanList.get(i).setState(false);
            }
        }

        addPointTime.setVisibility(View.GONE);
        fixedPointList.setVisibility(View.GONE);

        Account.getInstance(this).setWaterRemindList(mainRoleInfo, fixedPointBeanList);
    }

    /**
     * dChangeUI and tChangeUI are mirror images, so exactly one of dOpen and tOpen is visible;
     * onOtherClick reads that to tell the current mode.
     */
    private void dChangeUI() {
        dOpen.setVisibility(View.VISIBLE);
        dClose.setVisibility(View.GONE);
        dLeftClick.setVisibility(View.GONE);
        dRightClick.setVisibility(View.VISIBLE);

        tOpen.setVisibility(View.GONE);
        tClose.setVisibility(View.VISIBLE);
        tLeftClick.setVisibility(View.VISIBLE);
        tRightClick.setVisibility(View.GONE);
    }

    private void tChangeUI() {
        dOpen.setVisibility(View.GONE);
        dClose.setVisibility(View.VISIBLE);
        dLeftClick.setVisibility(View.VISIBLE);
        dRightClick.setVisibility(View.GONE);

        tOpen.setVisibility(View.VISIBLE);
        tClose.setVisibility(View.GONE);
        tLeftClick.setVisibility(View.GONE);
        tRightClick.setVisibility(View.VISIBLE);
    }


    public static void startWaterTimeRemindActivity(Context context) {
        Intent intent = new Intent(context, WaterTimeRemindActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCheckItem(FixedPointBean fixedPointBean, int pos, boolean state) {
        LogUtil.i(TAG, "onCheckItem:" + pos + "++checkState+" + state);
        if (pos < fixedPointBeanList.size()) {
            fixedPointBean.setState(state);
            fixedPointBeanList.set(pos, fixedPointBean);
            fixedPointAdapter.notifyData(fixedPointBeanList);
            Account.getInstance(this).setWaterRemindList(mainRoleInfo, fixedPointBeanList);
        }

    }

    @Override
    public void timeResult(String time, int date, int type) {

    }

    @Override
    public void timeResult(int hours, int minute) {
        String hourStr;
        String minuteStr;
        // Pads each part to two digits, so 9 and 5 give "09:05" while 14 and 30 give "14:30".
        if (hours < 10) hourStr = "0" + hours;
        else hourStr = "" + hours;

        if (minute < 10) minuteStr = "0" + minute;
        else minuteStr = "" + minute;


        String time = hourStr + ":" + minuteStr;

        // Edits in place only when isUpdate is set and mPosition is still in range. Any other case
        // appends a new point that starts off.
        if (isUpdate && mPosition < fixedPointBeanList.size()) {

            fixedPointBeanList.get(mPosition).setTime(time);
            fixedPointAdapter.notifyData(fixedPointBeanList);
        } else {

            FixedPointBean fixedPointBean = new FixedPointBean();
            fixedPointBean.setTime(time);
            fixedPointBean.setState(false);
            fixedPointBeanList.add(fixedPointBean);

            // The new bean goes into fixedPointBeanList and is also handed to the adapter through
            // addData.
            fixedPointAdapter.addData(fixedPointBean);
        }
        Account.getInstance(this).setWaterRemindList(mainRoleInfo, fixedPointBeanList);

    }

    @Override
    public void durationResult(String min) {
        LogUtil.i(TAG, "+++duration" + min);
        // The row text is refreshed before the new value is stored through Account.
        changeTongyong(min);

        Account.getInstance(this).setWaterRemind(mainRoleInfo, min);
    }

    /**
     * Shows parts 0 and 1 joined by "-", then part 2 between the two string resources; for example
     * "8/20/60" shows "8-20", the first text, "60", then the second text.
     */
    private void changeTongyong(String duration1) {
        String[] duration = duration1.split("/");

        generalPurposeTime.setText(duration[0] + "-" + duration[1] + getString(R.string.water_general_purpose_txt) + duration[2] + getString(R.string.water_general_purpose_txt1));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        LogUtil.i(TAG, "onItemClick:" + position);

        // A long click is followed by a click event; ignore that one
        if (isLongClick) {
            isLongClick = false;
            return;
        }
        // Remembers the row so timeResult edits it; the dialog opens on that row's time, read from
        // the adapter's data.
        mPosition = position;
        isUpdate = true;
        SelectRemindTimeDialog selectRemindTimeDialog1 = new
                SelectRemindTimeDialog(
                this, durationLists, false,
                fixedPointAdapter.getData().get(position).getTime(), WaterTimeRemindActivity.this);

        selectRemindTimeDialog1.showAtLocation(linearLayout, Gravity.BOTTOM, 0, 0);


    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

        LogUtil.i(TAG, "onItemLongClick:" + position);

        // Marks the long press so the click event that follows it is ignored.
        isLongClick = true;

        final WaterDeleteDilog waterDeleteDilog = new WaterDeleteDilog(this);

        waterDeleteDilog.canleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                waterDeleteDilog.dismiss();
            }
        });

        waterDeleteDilog.sureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same index is removed from the adapter and the list so that positions stay
                // aligned before the list is saved.
                fixedPointAdapter.removeData(position);

                fixedPointBeanList.remove(position);

                Account.getInstance(WaterTimeRemindActivity.this).setWaterRemindList(mainRoleInfo, fixedPointBeanList);

                waterDeleteDilog.dismiss();

            }
        });

        waterDeleteDilog.show();

        // Returning false leaves the event unconsumed, which is why a click can follow and why
        // isLongClick is needed.
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Posts the event after the back press so listeners learn that the settings may have
        // changed.
        sendSaveBrocast();
    }

    private void sendSaveBrocast() {
        // Posts a null value; only the arrival of the event on this key matters, not its payload.
        LiveDataBus.get().with("WATER_HELP_ACTION").setValue(null);
    }

    /**
     * The title-bar finish path posts the same event as the back button, so both ways out notify
     * listeners.
     */
    @Override
    public void onFinish(View v) {
        super.onFinish(v);
        sendSaveBrocast();
    }
}
