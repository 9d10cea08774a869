/*
 * Lets the user pick an alarm reminder duration from a wheel of 24 values, 5 to 120 in steps of 5.
 * The stored duration is read from Account when the view is built and is preselected. Each wheel
 * selection overwrites baojingDuration. The confirm button writes that value back to Account,
 * posts a DataEvent with handler type 1 on the default EventBus and dismisses, while the cancel
 * view only dismisses.
 */
package com.solbevio.btcontrol.homePage.temperature.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.bean.DataEvent;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TempBaojingDurationDialog extends BasePopudialog implements View.OnClickListener {
    private static final String TAG = "TempBaojingTimeDialog";
    private ViewHolder mHolder;
    private WheelViewAdapter tempDurationAdapter;
    private int centerColer = 0xff505050;
    private int othersColor = 0xffc8c8c8;
    private Context mContext;

    /**
     * Starts as the stored duration and is replaced by each wheel selection; this is the value
     * saved on confirm.
     */
    private int baojingDuration;

    private int index;
    private List<String> values;

    public TempBaojingDurationDialog(final Context context) {
        super(context);
        mContext = context;
        final View view = LayoutInflater.from(context).inflate(R.layout.temp_baojing_duration_layout, null);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.popwindow_anim_style);
        this.setOutsideTouchable(false);
        initView(view);
    }

    private void initView(View view) {
        mHolder = new ViewHolder();
        mHolder.button_ok = view.findViewById(R.id.determine_tv);
        mHolder.tempDurationWheelView = view.findViewById(R.id.temp_duration_WheelView);
        mHolder.height_cancleView = view.findViewById(R.id.height_cancleView);
        mHolder.button_ok.setOnClickListener(this);
        mHolder.height_cancleView.setOnClickListener(this);
        // Read before the loop so the matching list position can be found while the values are
        // built.
        baojingDuration = Account.getInstance(mContext).getTempMindTime();
        values = new ArrayList<>();

        // Builds labels "5", "10" up to "120"; a stored 30 matches at i = 5. A stored value
        // outside this set leaves index at its default 0, so the wheel shows 5 while
        // baojingDuration keeps the stored value until the wheel reports a selection.
        int value = 5;
        for (int i = 0; i < 24; i++) {
            values.add(value + "");
            if (baojingDuration == value) {
                index = i;
            }
            value += 5;
        }

        mHolder.tempDurationWheelView.setOffset(2);
        mHolder.tempDurationWheelView.setItems(values);
        mHolder.tempDurationWheelView.setSeletion(index);
        mHolder.tempDurationWheelView.setOnWheelViewListener(new TempWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Every item is a digit string built above, so the parse cannot fail.
                baojingDuration = Integer.valueOf(item);
            }
        });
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
        TempWheelView tempDurationWheelView;
        View height_cancleView;
    }

    @Override
    public void onClick(View v) {
        if (mHolder.button_ok == v) {
            LogUtil.i(TAG, "result" + baojingDuration);
            Account.getInstance(mContext).setTempMindTime(baojingDuration);
            DataEvent answerEvent = new DataEvent();
            answerEvent.setHandlerType(1);
            EventBus.getDefault().post(answerEvent);
            this.dismiss();
        } else if (mHolder.height_cancleView == v) {
            // Nothing is written, so the stored duration stays unchanged.
            this.dismiss();
        }
    }
}
