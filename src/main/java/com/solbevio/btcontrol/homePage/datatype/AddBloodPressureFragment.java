/*
 * Collects one blood-pressure reading through three popup pickers (systolic/diastolic, time and
 * heart rate) and hands it on to a role-selection screen. Each picker is built in onCreateView
 * with this fragment as its listener, so it calls back into setPressure, setTime or setRate. Those
 * callbacks update the visible text and keep the values in fields. The confirm button reads the
 * pressure numbers back from their TextViews and joins the stored date, hour and minute into a
 * measure time. It then pushes a RoleSelecteFragment carrying the new entity onto the host
 * DataTypeActivity's fragment stack.
 */
package com.solbevio.btcontrol.homePage.datatype;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.popup.RatePicker;
import com.solbevio.btcontrol.popup.SysPicker;
import com.solbevio.btcontrol.popup.TimePicker;
import com.solbevio.code.code.listener.PressureListener;
import com.solbevio.code.code.listener.RateListener;
import com.solbevio.code.code.listener.TimeListener;
import com.solbevio.code.code.util.DateUtil;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.text.CustomTextView;

/**
 * 添加血压
 */
public class AddBloodPressureFragment extends LazyFragment implements RateListener, PressureListener, TimeListener {
    public static final String TAG = AddBloodPressureFragment.class.getSimpleName();
    private LinearLayout sysLayout;
    private FrameLayout timeLayout;
    private FrameLayout rateLayout;
    private TextView sysValue;
    private TextView diaValue;
    private ImageView closeImg;
    private TextView timeText;
    private TextView rateText;
    /**
     * Heart rate from the last setRate call; it stays 0 if the rate picker never reported a value.
     */
    private int rate;
    private SysPicker sysPicker;
    private TimePicker timePicker;
    private RatePicker ratePicker;
    private CustomTextView sureBtn;
    /**
     * Date part of the measure time; it is null until setTime runs, and the confirm button checks
     * that to open the time picker first.
     */
    private String date;
    private int hour;
    private int minute;
    private BPressEntity entity;
    private DataTypeActivity activity;
    /**
     * Must run after onCreateView has looked up every view, because each listener is attached to
     * one of those view fields.
     */
    private void initListeners(){
        sysLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sysPicker != null)
                    sysPicker.showAtLocation(sysLayout, Gravity.TOP, 0, 0);
            }
        });
        timeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // All three pickers are anchored to sysLayout at the top of the window, whichever
                // row was tapped.
                if (timePicker != null)
                    timePicker.showAtLocation(sysLayout, Gravity.TOP, 0, 0);
            }
        });
        rateLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ratePicker != null)
                    ratePicker.showAtLocation(sysLayout, Gravity.TOP, 0, 0);
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                // With no chosen time there is nothing to build measure_time from, so the time
                // picker is shown instead of saving.
                if (date == null) {
                    timePicker.showAtLocation(sysLayout, Gravity.TOP, 0, 0);
                    return;
                }
                entity = new BPressEntity();
                // The pressure values are parsed from the TextViews that setPressure filled, not
                // from separate fields.
                entity.setDia(Integer.parseInt(diaValue.getText().toString()));
                entity.setHb(rate);
                // Hour and minute are zero-padded to two digits and the seconds are fixed at zero;
                // for example, hour 7 and minute 5 append " 07:05:00" after the date.
                entity.setMeasure_time(date + " " + (hour < 10 ? "0" + hour: hour) + ":"+ (minute < 10 ? "0" + minute: minute) + ":00");
                entity.setSys(Integer.parseInt(sysValue.getText().toString()));
                // The entity is handed to the role screen rather than stored here, so what happens
                // to it next depends on that fragment.
                RoleSelecteFragment fragment = new RoleSelecteFragment();
                fragment.setPutBase(entity);
                activity.pushFragment(fragment);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing finishes the whole activity, which drops every fragment on its stack.
                activity.finish();
            }
        });
    }

    @Override
    public void setRate(int rate) {
        // The rate is shown with a BPM suffix, so 72 becomes "72BPM".
        rateText.setText(rate + "BPM");
        this.rate = rate;
    }

    @Override
    public void setPressure(int sys, int dia) {
        sysValue.setText(sys + "");
        diaValue.setText(dia + "");
    }

    @Override
    public void setTime(String date, int hour, int minute) {
        // Uses the same padding as measure_time but without seconds, so 9 and 30 display as
        // "09:30".
        timeText.setText(date + " " + (hour < 10 ? "0" + hour : hour) + ":"
                + (minute < 10 ? "0" + minute : minute));
        // The picker may report the localized "today" label instead of a date, so that label is
        // replaced with DateUtil's current date before it goes into measure_time.
        this.date = date.equals(getString(R.string.today)) ? DateUtil.getCurrentDate() : date;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_add_blood_pressure, container, false);
        // The cast requires the host to be a DataTypeActivity, because pushFragment and finish are
        // later called on it.
        activity = (DataTypeActivity) getActivity();
        sysLayout = view.findViewById(R.id.sysLayout);
        timeLayout = view.findViewById(R.id.timeLayout);
        rateLayout = view.findViewById(R.id.rateLayout);
        sysValue = view.findViewById(R.id.sysValue);
        diaValue = view.findViewById(R.id.diaValue);
        timeText = view.findViewById(R.id.timeText);
        rateText = view.findViewById(R.id.rateText);
        closeImg = view.findViewById(R.id.closeImg);
        // The pickers take the activity, so they are created after it is fetched.
        sysPicker = new SysPicker(activity, this);
        timePicker = new TimePicker(activity, this);
        ratePicker = new RatePicker(activity, this);
        sureBtn = view.findViewById(R.id.sureBto);
        initListeners();
        return view;
    }
}
