/*
 * Lets the user pick a reminder time on hour and minute wheels, a repeat period and an on/off
 * switch, then returns them to the caller. The starting time, period and switch come from the
 * time, state and open extras. The wheels update hour and minute through onItemSelected, and the
 * two labels open WeightRemindDialog to change state and open. The confirm button returns a result
 * only when state matches one of the three period strings, sending back time, state and open with
 * RESULT_OK.
 */
package com.solbevio.btcontrol.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.WeightRemindDialog;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

public class RemindTimeActivity extends CommonActivity implements
        TosAdapterView.OnItemSelectedListener {
    private String time,state;
    /**
     * Hold the current selection as strings; init parses them to position the wheels, and the
     * confirm button joins them as HH:mm.
     */
    private String hour = "00", minute="00";
    private WheelViewAdapter hourAdapter, minuteAdapter;
    private RemindTimeActivity.ViewHolder mHolder;
    private Context context;
    /**
     * Defaults to 1 when the caller sends no open extra; 0 shows the close label and any other
     * value shows the open label.
     */
    private int open=1;
    private int centerColer = 0xFF1D1D1F, othersColor= 0x64000000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentSubView(R.layout.activity_remind_time, getResources().getColor(R.color.background_color), R.string.weight_remind_time, R.string.settingWeightEditer);
        setTextColor(BitmapFactory.decodeResource(getResources(), R.mipmap.family_top_back_icon), getResources().getColor(R.color.family_title), getResources().getColor(R.color.family_title));
        getRightTextView().setVisibility(View.INVISIBLE);
        time=getIntent().getStringExtra("time");
        state=getIntent().getStringExtra("state").trim();
        open=getIntent().getIntExtra("open",1);
        if(time==null){
            // Without a time extra the wheels start at the current time.
            time= TimeUtil.getCurrentTime("HH:mm");
        }
        Log.i("MESSAGE","+++time++"+time);
        Log.i("MESSAGE","+++state++"+state);
        String[] strings=time.split(":");
        // Pads single digits from the split, so a time of 7:5 becomes hour 07 and minute 05.
        hour=Integer.parseInt(strings[0])<10?"0"+strings[0]:strings[0];
        minute=Integer.parseInt(strings[1])<10?"0"+strings[1]:strings[1];
        init();
    }

    private void init() {
        mHolder=new ViewHolder();
        mHolder.periodTv= findViewById(R.id.item_time_state);
        mHolder.openTv= findViewById(R.id.item_open_state);
        mHolder.sureTv=findViewById(R.id.sure_tv);
        mHolder.periodTv.setText(state);
        mHolder.openTv.setText(getString(open==0?R.string.healthy_close_tips1:R.string.open));
        mHolder.periodTv.setOnClickListener(this);
        mHolder.openTv.setOnClickListener(this);
        mHolder.hourView = findViewById(R.id.time_select_wheel_view_hour);
        // The parsed hour is passed as the selection index of a wheel whose adapter is built over
        // 0 to 23, and the minute wheel below is built likewise over 0 to 59.
        hourAdapter = new WheelViewAdapter(this, 0, 23);
        hourAdapter.setGravity(Gravity.CENTER);
        initWheelView(mHolder.hourView,hourAdapter,Integer.parseInt(hour));
        mHolder.hourView.setOnItemSelectedListener(this);

        mHolder.minuteView = findViewById(R.id.time_select_wheel_view_minute);
        minuteAdapter = new WheelViewAdapter(this, 0, 59);
        minuteAdapter.setGravity(Gravity.CENTER);
        initWheelView(mHolder.minuteView,minuteAdapter,Integer.parseInt(minute));
        mHolder.minuteView.setOnItemSelectedListener(this);

        mHolder.sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (stateSelected()) {
                    Intent intent=new Intent();
                    // Pads again from the wheel text, so a selected hour 7 and minute 3 are
                    // returned as 07:03.
                    time=(Integer.parseInt(hour)<10?"0"+hour:hour)+":"+(Integer.parseInt(minute)<10?"0"+minute:minute);
                    intent.putExtra("time",time);
                    intent.putExtra("state",state);
                    intent.putExtra("open",open);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {
                    showToast(R.string.remindStateSelectedTip);
                }
            }
        });
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Index 0 from the period dialog selects justOne, 1 selects monToFri and any other index
        // selects everyDay; the label is refreshed only while the holder exists.
        if(v==mHolder.periodTv) {
            new WeightRemindDialog(context, new WeightRemindDialog.OpCallback(){
                @Override
                public void onSelect(int index) {
                    if (index == 0) {
                        state=context.getString(R.string.justOne);
                    } else if (index == 1) {
                        state=context.getString(R.string.monToFri);
                    }else {
                        state=context.getString(R.string.everyDay);
                    }
                    if(mHolder!=null){
                        mHolder.periodTv.setText(state);
                    }
                }
            },"period").show();
        }else if(v==mHolder.openTv){
            new WeightRemindDialog(context, new WeightRemindDialog.OpCallback(){
                @Override
                public void onSelect(int index) {
                   // The dialog index is stored directly as open, so index 0 shows the close label
                   // and is the value returned.
                   open=index;
                    mHolder.openTv.setText(getString(index==0?R.string.healthy_close_tips1:R.string.open));
                }
            },"open").show();
        }
    }

    private boolean stateSelected(){
        LogUtil.i("stateSelected",state);
        // Compares against localized strings, so a state passed in by the caller with any other
        // text blocks confirmation until the user picks a period.
        return state.equals(getString(R.string.justOne))||state.equals(getString(R.string.everyDay))||state.equals(getString(R.string.monToFri));
    }

    private void initWheelView(WheelView wheelView,WheelViewAdapter adapter,int index){
        wheelView.setBackgroundColor(Color.TRANSPARENT);
        wheelView.setAdapter(adapter);
        wheelView.setSelection(index);
        // Colours the entry at the starting index as the centre item and the rest in the faded
        // colour, as onItemSelected does on later moves.
        adapter.setTextColor(index,centerColer,othersColor);
    }

    @Override
    protected void onRightClick() {

    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view,
                               int position, long id) {
        if (parent == mHolder.hourView) {
            hourAdapter.setTextColor(position, centerColer, othersColor);
            hourAdapter.setGravity(Gravity.CENTER);
            // A null view leaves the previous hour in place, while the colours still move to the
            // new position.
            if (view != null) {
                hour = ((TextView) view).getText().toString();
            }
        } else if (parent == mHolder.minuteView) {
            minuteAdapter.setTextColor(position, centerColer, othersColor);
            minuteAdapter.setGravity(Gravity.CENTER);
            if (view != null) {
                minute = ((TextView) view).getText().toString();
            }
        }
    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    class ViewHolder{
        WheelView hourView;
        WheelView minuteView;
        TextView periodTv;
        TextView openTv;
        TextView sureTv;
    }
}
