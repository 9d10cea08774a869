/*
 * Lets the user pick a Celsius alarm temperature on two wheels: whole degrees 37 to 42 and a
 * tenths digit 0 to 9. The constructor must run initData before initView, because initView
 * positions the wheels from the index and tempTwo that initData derives from the stored value.
 * Wheel selections update tempOne and tempTwo. Confirm joins them into a float, rejects values
 * above 42.0, saves it to Account, sends a BAOJING_CHANGE broadcast, posts a DataEvent with
 * handler type 1 and dismisses. Clear does the same with 0.00, and the cancel view only dismisses.
 */
package com.solbevio.btcontrol.homePage.temperature.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.bean.DataEvent;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class TempBaojingTimeDialog extends BasePopudialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {
    private static final String TAG = "TempBaojingTimeDialog";
    private ViewHolder mHolder;
    private int tempOne;
    private int tempTwo;
    private WheelViewAdapter tempOneAdapter;
    private WheelViewAdapter tempTwoAdapter;
    private int centerColer = 0xff505050;
    private int othersColor = 0xffc8c8c8;
    private Context mContext;
    private int index;

    public TempBaojingTimeDialog(final Context context) {
        super(context);
        mContext = context;
        initData();
        final View view = LayoutInflater.from(context).inflate(R.layout.temp_baojing_time_layout, null);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.popwindow_anim_style);
        this.setOutsideTouchable(false);
        initView(view);
    }

    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        // Highlights the newly centred item and stores the adapter's value for that position, so
        // tempOne and tempTwo hold the latest wheel choice rather than the initial one.
        if (parent == mHolder.tempOneWheelView) {
            tempOneAdapter.setTextColor(position, centerColer, othersColor);
            tempOneAdapter.setGravity(Gravity.CENTER);
            tempOne = tempOneAdapter.getItem(position);
        } else if (parent == mHolder.tempTwoWheelView) {
            tempTwoAdapter.setTextColor(position, centerColer, othersColor);
            tempTwoAdapter.setGravity(Gravity.CENTER);
            tempTwo = tempTwoAdapter.getItem(position);
        }

    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    public void initData() {
        // A stored 0 is what the clear button writes, so it is shown as 37.0 rather than as a real
        // temperature.
        float curTemp=Float.valueOf(DecimalFormatUtils.getOne(Account.getInstance(mContext).getTempBaojing()));
        if(curTemp==0)
            curTemp=37;
        String value = curTemp + "";
        // The dot is swapped for a slash before splitting because String.split takes a regex,
        // where a bare dot would match every character. For 38.5f the text "38.5" gives tempOne 38
        // and temp[1] "5"; a whole value such as 37.0f still yields "0".
        String aa = value.replace(".", "/");
        String[] temp = aa.split("/");
        tempOne = Integer.valueOf(temp[0]);
        // Searches upward from 37 for tempOne; 38 gives index 1. The 14-step range reaches past
        // the adapter's 37 to 42 bounds, and a miss leaves index at 0.
        for (int i = 0, intTemp = 37; i < 14; i++, intTemp++) {
            if (intTemp == tempOne) {
                index = i;
                break;
            }
        }
        LogUtil.i(TAG, "index" + index);
        tempTwo = Integer.valueOf(temp[1]);
    }

    private void initView(View view) {
        mHolder = new ViewHolder();
        mHolder.button_ok = view.findViewById(R.id.determine_tv);
        mHolder.tempOneWheelView = view.findViewById(R.id.temp_one_WheelView);
        mHolder.tempTwoWheelView = view.findViewById(R.id.temp_two_WheelView);
        mHolder.height_cancleView = view.findViewById(R.id.height_cancleView);
        mHolder.clearBaojingTv=view.findViewById(R.id.clear_baojing_tv);

        tempOneAdapter = new WheelViewAdapter(mContext, 37, 42);
        tempTwoAdapter = new WheelViewAdapter(mContext, 0, 9);

        initWheelView(mHolder.tempOneWheelView, tempOneAdapter, index);
        // tempTwo is passed straight in as the position, which matches because the tenths wheel
        // starts at 0.
        initWheelView(mHolder.tempTwoWheelView, tempTwoAdapter, tempTwo);

        mHolder.button_ok.setOnClickListener(this);
        mHolder.tempOneWheelView.setOnItemSelectedListener(this);
        mHolder.tempTwoWheelView.setOnItemSelectedListener(this);
        mHolder.height_cancleView.setOnClickListener(this);
        mHolder.clearBaojingTv.setOnClickListener(this);
    }

    private void initWheelView(WheelView view, WheelViewAdapter adapter, int index) {
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setAdapter(adapter);
        view.setSelection(index);
        adapter.setTextColor(index, centerColer, othersColor);
        adapter.setTextSize(30);
    }

    private class ViewHolder {
        TextView button_ok;
        WheelView tempOneWheelView, tempTwoWheelView;
        View height_cancleView;
        TextView clearBaojingTv;
    }

    @Override
    public void onClick(View v) {
        if (mHolder.button_ok == v) {
            // Built from text, so tempOne 38 and tempTwo 5 become 38.5f. The check rejects 42.1 to
            // 42.9 with a toast and keeps the dialog open, while 42.0 passes.
            float result = Float.valueOf(tempOne + "." + tempTwo);

            if(result>42.00f)
            {
                Toast.makeText(mContext,"选择温度必须小于42.0℃",Toast.LENGTH_SHORT).show();
                return;
            }
            LogUtil.i(TAG, "result" + result);
            Account.getInstance(mContext).setTempBaojing(result);
            Intent intent = new Intent();
            intent.setAction("BAOJING_CHANGE");
            mContext.sendBroadcast(intent);
            DataEvent answerEvent = new DataEvent();
            answerEvent.setHandlerType(1);
            EventBus.getDefault().post(answerEvent);
            this.dismiss();
        } else if(v==mHolder.clearBaojingTv){
            // Clearing stores 0.00, which initData later treats as unset, and notifies through the
            // same broadcast and event as confirm.
            Account.getInstance(mContext).setTempBaojing(0.00f);
            Intent intent = new Intent();
            intent.setAction("BAOJING_CHANGE");
            mContext.sendBroadcast(intent);
            DataEvent answerEvent = new DataEvent();
            answerEvent.setHandlerType(1);
            EventBus.getDefault().post(answerEvent);
            this.dismiss();
        }
        else if (mHolder.height_cancleView == v) {
            this.dismiss();
        }
    }
}
