/*
 * Lets the user pick a Fahrenheit alarm temperature on three wheels: whole degrees 98 to 107, a
 * tenths digit and a hundredths digit. It reuses temp_baojing_time_layout and makes visible the
 * third-digit frame that the Celsius picker leaves alone. The stored alarm value is passed through
 * Util.getSheToHua for display, and the chosen value through Util.getHuaToShe before saving. As in
 * the Celsius picker, initData must run before initView and wheel selections keep tempOne to
 * tempThree current. Confirm validates, saves, broadcasts BAOJING_CHANGE and posts a DataEvent
 * with handler type 1; clear saves 0.00, and cancel only dismisses.
 */
package com.solbevio.btcontrol.homePage.temperature.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.bean.DataEvent;
import com.solbevio.btcontrol.homePage.temperature.utils.Util;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class TempBaojingTimeHuashiDialog extends BasePopudialog implements View.OnClickListener, TosAdapterView.OnItemSelectedListener {
    private static final String TAG = "TempBaojingTimeDialog";
    private ViewHolder mHolder;
    private int tempOne;
    private int tempTwo;
    private int tempThree;
    private WheelViewAdapter tempOneAdapter;
    private WheelViewAdapter tempTwoAdapter;
    private WheelViewAdapter tempThreeAdapter;
    private int centerColer = 0xff505050;
    private int othersColor = 0xffc8c8c8;
    private Context mContext;

    private int index;

    public TempBaojingTimeHuashiDialog(final Context context) {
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

    /**
     * Each wheel reports here; the parent is compared with the three held views to decide which
     * digit to recolour and store.
     */
    @Override
    public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
        if (parent == mHolder.tempOneWheelView) {
            tempOneAdapter.setTextColor(position, centerColer, othersColor);
            tempOneAdapter.setGravity(Gravity.CENTER);
            tempOne = tempOneAdapter.getItem(position);
        } else if (parent == mHolder.tempTwoWheelView) {
            tempTwoAdapter.setTextColor(position, centerColer, othersColor);
            tempTwoAdapter.setGravity(Gravity.CENTER);
            tempTwo = tempTwoAdapter.getItem(position);
        } else if (parent == mHolder.tempThreeWheelView) {
            tempThreeAdapter.setTextColor(position, centerColer, othersColor);
            tempThreeAdapter.setGravity(Gravity.CENTER);
            tempThree = tempThreeAdapter.getItem(position);
        }

    }

    @Override
    public void onNothingSelected(TosAdapterView<?> parent) {

    }

    public void initData() {
        // The zero test uses the raw stored value, not curTemp, because 0.00 is what the clear
        // button saves; in that case the wheels start at 98.0.
        float curTemp = Util.getSheToHua(mContext, Account.getInstance(mContext).getTempBaojing());
        if (Account.getInstance(mContext).getTempBaojing() == 0)
            curTemp = 98.0f;
        // A float's text form has at least one decimal digit: 99.5f gives "99.5", so temp[1] is
        // "5", and 100.25f gives temp[1] "25". The dot becomes a slash first because String.split
        // takes a regex.
        String value = curTemp + "";
        String aa = value.replace(".", "/");
        String[] temp = aa.split("/");
        tempOne = Integer.valueOf(temp[0]);
        // Searches 98 to 107, the same span as the whole-degree adapter; 100 gives index 2, and a
        // value outside it leaves index at 0.
        for (int i = 0, intTemp = 98; i < 10; i++, intTemp++) {
            if (intTemp == tempOne) {
                index = i;
                break;
            }
        }
        String tempTwoValue = temp[1].substring(0, 1);
        // With one decimal digit the hundredths default to 0, so "5" gives 5 and 0. Otherwise
        // substring(1) takes every remaining digit, so "25" gives 2 and 5.
        String tempThreeValue = temp[1].length() == 1 ? "0" : temp[1].substring(1);
        tempTwo = Integer.valueOf(tempTwoValue);
        tempThree = Integer.valueOf(tempThreeValue);
    }


    private void initView(View view) {
        mHolder = new ViewHolder();
        mHolder.button_ok = view.findViewById(R.id.determine_tv);
        mHolder.tempOneWheelView = view.findViewById(R.id.temp_one_WheelView);
        mHolder.tempTwoWheelView = view.findViewById(R.id.temp_two_WheelView);
        mHolder.height_cancleView = view.findViewById(R.id.height_cancleView);

        mHolder.tempThreeWheelView = view.findViewById(R.id.temp_three_WheelView);
        mHolder.threeFl = view.findViewById(R.id.min_min_fl);
        mHolder.clearBaojingTv = view.findViewById(R.id.clear_baojing_tv);

        // Shown explicitly because the layout is shared with the two-wheel Celsius picker.
        mHolder.threeFl.setVisibility(View.VISIBLE);

        tempOneAdapter = new WheelViewAdapter(mContext, 98, 107);
        tempTwoAdapter = new WheelViewAdapter(mContext, 0, 9);
        tempThreeAdapter = new WheelViewAdapter(mContext, 0, 9);
        initWheelView(mHolder.tempOneWheelView, tempOneAdapter, index);
        initWheelView(mHolder.tempTwoWheelView, tempTwoAdapter, tempTwo);
        initWheelView(mHolder.tempThreeWheelView, tempThreeAdapter, tempThree);

        mHolder.button_ok.setOnClickListener(this);
        mHolder.tempOneWheelView.setOnItemSelectedListener(this);
        mHolder.tempTwoWheelView.setOnItemSelectedListener(this);
        mHolder.tempThreeWheelView.setOnItemSelectedListener(this);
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
        WheelView tempOneWheelView, tempTwoWheelView, tempThreeWheelView;
        View height_cancleView;
        FrameLayout threeFl;
        TextView clearBaojingTv;
    }

    @Override
    public void onClick(View v) {
        if (mHolder.button_ok == v) {
            // Joined as text: 99, 5 and 0 give "99.50", parsed as 99.5f. Values below 98.6 are
            // rejected even though the first wheel offers 98, as are values above 107.6; the toast
            // keeps the dialog open.
            float result = Float.valueOf(tempOne + "." + tempTwo + tempThree);
            if (result > 107.6f || result < 98.6f) {
                Toast.makeText(mContext, "选择温度必须小于107.60℉并且大于98.60℉", Toast.LENGTH_SHORT).show();
                return;
            }
            LogUtil.i(TAG, "result" + result);
            // Saved after conversion with Util.getHuaToShe; initData reads the value back through
            // Util.getSheToHua.
            Account.getInstance(mContext).setTempBaojing(Util.getHuaToShe(mContext, result));
            Intent intent = new Intent();
            intent.setAction("BAOJING_CHANGE");
            mContext.sendBroadcast(intent);
            DataEvent answerEvent = new DataEvent();
            answerEvent.setHandlerType(1);
            EventBus.getDefault().post(answerEvent);
            this.dismiss();
        } else if (v == mHolder.clearBaojingTv) {
            // Clearing skips conversion and stores 0.00, the value initData treats as unset.
            Account.getInstance(mContext).setTempBaojing(0.00f);
            Intent intent = new Intent();
            intent.setAction("BAOJING_CHANGE");
            mContext.sendBroadcast(intent);
            DataEvent answerEvent = new DataEvent();
            answerEvent.setHandlerType(1);
            EventBus.getDefault().post(answerEvent);
            this.dismiss();
        } else if (mHolder.height_cancleView == v) {
            this.dismiss();
        }
    }
}
