/*
 * Shows a full-screen animated popup that picks a reminder time on hour and minute wheels. When
 * isNextStep is set, it walks three steps instead: start time, end time, then a duration taken
 * from a list the caller supplies. initData seeds the wheels from the optional time string, and
 * onItemSelected keeps hourValue, minValue and durationValue in step with the wheels. onClick
 * moves to the next step, reading the current step from the title text. Start and end times build
 * up in stringBuffer, so the last step hands one combined string to the listener.
 */
package com.solbevio.btcontrol.homePage.waterhelp.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.SelectRemindTimeListener;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter;

import java.util.List;

public class SelectRemindTimeDialog extends BasePopudialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {
    private ViewHolder mHolder;
    private Context mContext;
    private WheelViewAdapter hourAdapter;
    private WheelViewAdapter minAdapter;
    private WheelViewStringTextAdapter durationAdapter;
    private int hourValue;
    private int minValue;
    private String durationValue;
    private boolean isNextStep;
    /**
     * ARGB colours for the centred wheel item and for all other items.
     */
    private int centerColer = 0xff3c3c3c;
    private int othersColor = 0xffb4b4b4;
    private List<String> duarationData;
    private SelectRemindTimeListener listener;
    /**
     * Collects "HH:mm/" for the start and then the end time during the three-step flow; it is
     * created in initView.
     */
    private StringBuffer stringBuffer;
    /**
     * Parts of time split on "/": start, end and an optional duration; onClick reads index 1 to
     * seed the end-time step.
     */
    private String[] strs;
    /**
     * Duration preselected on the duration wheel when time has no third part.
     */
    private String duration = "30";
    private String time;

    public SelectRemindTimeDialog(Context mContext, List<String> duarationData, boolean isNextStep, String time, SelectRemindTimeListener listener) {
        super(mContext);
        this.mContext = mContext;
        this.isNextStep = isNextStep;
        this.duarationData = duarationData;
        this.time = time;
        // Runs after time is assigned because it parses it, and before initView because the wheels
        // are positioned from hourValue, minValue and duration.
        initData();
        this.listener = listener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.remind_select_time_layout, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        initView(view);
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        // All three wheels share this listener, so the sender is matched by reference; the newly
        // centred item is recoloured and its value stored.
        if (parent == mHolder.hourWheelView) {
            hourAdapter.setTextColor(position, centerColer, othersColor);
            hourAdapter.setGravity(Gravity.CENTER);
            hourValue = hourAdapter.getItem(position);
        } else if (parent == mHolder.minWheelView) {
            minAdapter.setTextColor(position, centerColer, othersColor);
            minAdapter.setGravity(Gravity.CENTER);
            minValue = minAdapter.getItem(position);
        } else if (parent == mHolder.durationWheelView) {
            durationAdapter.setTextColor(position, centerColer, othersColor);
            durationAdapter.setGravity(Gravity.CENTER);
            durationValue = durationAdapter.getItem(position) + "";
        }
    }

    /**
     * With no time, the wheels start at the current hour and minute. Otherwise time is read as
     * start/end/duration: "08:00/22:00/60" gives hourValue 8, minValue 0 and duration "60", and
     * only the first part seeds the time wheels here.
     */
    public void initData() {
        if (TextUtils.isEmpty(time)) {
            hourValue = Integer.parseInt(TimeUtil.getCurDate("HH"));
            minValue = Integer.parseInt(TimeUtil.getCurDate("mm"));
        } else {
            String[] strs = time.split("/");
            this.strs = strs;
            if (strs.length > 0) {
                strs = strs[0].split(":");
            } else {
                strs = time.split(":");
            }
            hourValue = Integer.parseInt(strs[0]);
            minValue = Integer.parseInt(strs[1]);
            if (this.strs.length > 2) {
                duration = this.strs[2];
            }
        }
    }

    private void initView(View view) {
        mHolder = new ViewHolder();
        mHolder.height_cancleView = view.findViewById(R.id.height_cancleView);
        mHolder.button_ok = view.findViewById(R.id.water_sure_tv);
        mHolder.durationWheelView = view.findViewById(R.id.durationWheelView);
        mHolder.hourWheelView = view.findViewById(R.id.hourWheelView);
        mHolder.minWheelView = view.findViewById(R.id.minWheelView);
        mHolder.title = view.findViewById(R.id.title_ctv);
        mHolder.hourFl = view.findViewById(R.id.hour_fl);
        mHolder.minFl = view.findViewById(R.id.min_fl);
        mHolder.duationFl = view.findViewById(R.id.duration_fl);
        durationAdapter = new WheelViewStringTextAdapter(mContext, duarationData);
        // The hour and minute wheels cover 0 to 23 and 0 to 59, and initWheelView uses the stored
        // value directly as the wheel position.
        hourAdapter = new WheelViewAdapter(mContext, 0, 23);
        minAdapter = new WheelViewAdapter(mContext, 0, 59);
        initStringWheelView(mHolder.durationWheelView, durationAdapter, duration);
        initWheelView(mHolder.hourWheelView, hourAdapter, hourValue);
        initWheelView(mHolder.minWheelView, minAdapter, minValue);
        // isNextStep starts the three-step flow at the start-time title; otherwise the popup is a
        // single time pick confirmed with the sure label.
        if (isNextStep) {
            mHolder.title.setText(mContext.getString(R.string.water_remind_tips));
            mHolder.button_ok.setText(mContext.getString(R.string.down));
        } else {
            mHolder.title.setText(mContext.getString(R.string.water_remind_tips3));
            mHolder.button_ok.setText(mContext.getString(R.string.sure));
        }
        mHolder.hourFl.setVisibility(View.VISIBLE);
        mHolder.minFl.setVisibility(View.VISIBLE);
        // The duration wheel stays hidden until the end-time step is confirmed.
        mHolder.duationFl.setVisibility(View.GONE);
        mHolder.height_cancleView.setOnClickListener(this);
        mHolder.button_ok.setOnClickListener(this);
        mHolder.durationWheelView.setOnItemSelectedListener(this);
        mHolder.hourWheelView.setOnItemSelectedListener(this);
        mHolder.minWheelView.setOnItemSelectedListener(this);
        stringBuffer = new StringBuffer();
    }

    /**
     * Attaches the adapter, moves the wheel to position value and marks that item with the centre
     * colour.
     */
    private void initWheelView(WheelView wheelView, WheelViewAdapter adapter, int value) {
        wheelView.setBackgroundColor(Color.TRANSPARENT);
        wheelView.setAdapter(adapter);
        wheelView.setSelection(value);
        adapter.setTextColor(value, centerColer, othersColor);
    }

    /**
     * Looks up value in duarationData to get its position and falls back to position 0 when it is
     * absent; for example, data ["15","30","45"] with "30" selects position 1.
     */
    private void initStringWheelView(WheelView wheelView, WheelViewStringTextAdapter adapter, String value) {
        int position = 0;
        for (int i = 0; i < duarationData.size(); i++) {
            String itm = duarationData.get(i);
            if (itm.equals(value)) {
                position = i;
                break;
            }
        }
        wheelView.setBackgroundColor(Color.TRANSPARENT);
        wheelView.setAdapter(adapter);
        wheelView.setSelection(position);
        adapter.setTextColor(position, centerColer, othersColor);
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        if (v == mHolder.button_ok) {
            // In the three-step flow the title is compared with the step string resources to tell
            // which step this tap confirms.
            if (isNextStep) {
                if (mHolder.title.getText().toString().equals(mContext.getString(R.string.water_remind_tips))) {//提醒开始时间
                    // Step one records the start time, then switches the wheels to the end time
                    // taken from the second part of time.
                    mHolder.title.setText(mContext.getString(R.string.water_remind_tips1));
                    setTime();
                    String[] str = strs[1].split(":");
                    hourValue = Integer.valueOf(str[0]);
                    minValue = Integer.valueOf(str[1]);
                    initWheelView(mHolder.hourWheelView, hourAdapter, hourValue);
                    initWheelView(mHolder.minWheelView, minAdapter, minValue);
                } else if (mHolder.title.getText().toString().equals(mContext.getString(R.string.water_remind_tips1))) {//提醒结束时间
                    // Step two records the end time, swaps the time wheels for the duration wheel
                    // and relabels the button as sure.
                    mHolder.title.setText(mContext.getString(R.string.water_remind_tips2));
                    mHolder.button_ok.setText(mContext.getString(R.string.sure));
                    mHolder.hourFl.setVisibility(View.GONE);
                    mHolder.minFl.setVisibility(View.GONE);
                    mHolder.duationFl.setVisibility(View.VISIBLE);
                    setTime();
                } else {//提醒时长
                    // The final step appends the picked duration, so "08:00/22:00/" plus "60"
                    // becomes "08:00/22:00/60" for the listener.
                    stringBuffer.append(durationValue);
                    listener.durationResult(stringBuffer.toString());
                    dismiss();
                }
            } else {
                // Single-step mode returns the raw hour and minute instead of a string.
                listener.timeResult(hourValue, minValue);
                dismiss();
            }
        } else if (v == mHolder.height_cancleView) {
            // Tapping the cancel area closes the popup without calling the listener.
            dismiss();
        }
    }

    /**
     * Appends the current wheel time zero-padded to two digits with a trailing slash; hour 8 and
     * minute 5 give "08:05/".
     */
    private void setTime() {
        String hours = "";
        if (hourValue < 10) {
            hours = "0" + hourValue;
        } else {
            hours = hourValue + "";
        }
        String min = "";
        if (minValue < 10) {
            min = "0" + minValue;
        } else {
            min = minValue + "";
        }
        stringBuffer.append(hours + ":" + min + "/");
    }

    /**
     * Holds the views found in initView so the click and selection callbacks can compare against
     * them.
     */
    private class ViewHolder {
        WheelView hourWheelView;
        WheelView minWheelView;
        WheelView durationWheelView;
        TextView button_ok;
        TextView title;
        View height_cancleView;
        FrameLayout hourFl;
        FrameLayout minFl;
        FrameLayout duationFl;
    }
}
