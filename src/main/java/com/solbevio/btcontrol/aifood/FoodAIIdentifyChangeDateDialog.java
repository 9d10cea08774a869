/*
 * Shows a bottom pop-up with a scrolling date wheel for picking a meal date. The constructor
 * parses the starting date, builds the day labels and selects that date. The labels run from 365
 * days before it up to one month after today. Every wheel selection is parsed back into mCurDate,
 * and the confirm button passes mCurDate to the listener before dismissing.
 */
package com.solbevio.btcontrol.aifood;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FoodTimeAndTypeSelectViewBinding;
import com.solbevio.btcontrol.sportandfoot.update.view.PickerScrollViewV2;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.view.dialog.BasePopudialog;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 饮食日期 滚轮选择
 */
public class FoodAIIdentifyChangeDateDialog extends BasePopudialog implements View.OnClickListener {
    private static final String TAG = "AddFoodTypeDilog";
    private FoodTimeAndTypeSelectViewBinding mBinding;
    //日期相关
    private ImageView closeIv;
    private PickerScrollViewV2 addDateWv;
    private TextView sureTv;
    private OnSelectCallBackListner onSelectCallBackListner;
    //当前选中日期下标
    private int mCurDateIndex = 0;
    /**
     * Defaults to now, is replaced by the parsed constructor date and then by each wheel
     * selection; confirm delivers this value.
     */
    private Date mCurDate = new Date();
    private List<String> mDateList;
    private RecipeSelectFootHelp foodHelp;


    public FoodAIIdentifyChangeDateDialog(Context context, String curDateDesc, OnSelectCallBackListner onSelectCallBackListner) {
        super(context);
        this.onSelectCallBackListner = onSelectCallBackListner;
        View rootView = LayoutInflater.from(context).inflate(R.layout.food_time_and_type_select_view, null);
        mBinding = FoodTimeAndTypeSelectViewBinding.bind(rootView);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        //日期选择,隐藏餐型
        closeIv = rootView.findViewById(R.id.close_iv);
        addDateWv = rootView.findViewById(R.id.add_date_wv);
        sureTv = rootView.findViewById(R.id.sure_tv);

        // Only the date wheel is used here, so the meal-type wheel is hidden and the title's
        // drawables are cleared.
        mBinding.addTypeWv.setVisibility(View.GONE);
        mBinding.titleTv.setCompoundDrawables(null, null, null, null);
        closeIv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
        // If the passed date cannot be parsed, mCurDate keeps its current-time default.
        try {
            mCurDate = new Date(TimeUtil.getTimestamp(curDateDesc, "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDateWv.setOnSelectListener(new PickerScrollViewV2.onSelectListener() {
            @Override
            public void onSelect(String text) {
                LogUtil.i(TAG, "addDateWv selected : " + text);
                try {
                    // Labels for the current year are built without the year, so the current year
                    // is prepended before parsing with the full pattern. A parse failure keeps the
                    // previous mCurDate.
                    if (!TextUtils.isEmpty(text) && !text.contains("年")) {
                        //是今年
                        String currentYear = TimeUtil.getYear(new Date()) + "年";
                        text = currentYear + text;
                    }
                    mCurDate = new Date(TimeUtil.getTimestamp(text,
                            "yyyy年MM月dd日"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        initWheelView();
        updateTitle();
    }

    private void updateTitle() {
        // Called only from the constructor, so the title shows the starting date and does not
        // follow later wheel moves.
        if (mBinding != null && mCurDate != null) {
            Date currentDate = new Date();
            boolean sameYear = TimeUtil.isSameYear(mCurDate, currentDate);
            String formatPattern = sameYear ? "MM\u6708dd\u65e5" : "yyyy\u5e74MM\u6708dd\u65e5";
            String title = TimeUtil.formatDateTime(mCurDate, formatPattern);
            mBinding.titleTv.setText(title);
        }
    }

    private void genDateList() {
        if (mCurDate == null) {
            mCurDate = new Date();
        }
        List<String> resultList = new LinkedList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurDate);
        Date currentDate = new Date();
        //往前回推一年;每次减去一天
        for (int i = 0; i < 365; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            Date newDate = calendar.getTime();
            boolean sameYear = TimeUtil.isSameYear(currentDate, newDate);
            resultList.add(0, TimeUtil.formatTime(newDate, sameYear ? "MM月dd日" : "yyyy年MM月dd日"));
        }
        boolean sameYear = TimeUtil.isSameYear(currentDate, mCurDate);
        String curDateStr = TimeUtil.formatTime(mCurDate, sameYear ? "MM月dd日" : "yyyy年MM月dd日");
        resultList.add(curDateStr);
        // After 365 earlier days the starting date sits at index 365.
        mCurDateIndex = resultList.size() - 1;
        // The first loop moved the calendar back a year, so it is reset before walking forward.
        calendar.setTime(mCurDate);
        Date futureDate = TimeUtil.getPreOrAfterMonth(currentDate, 1);
        //往后推,最多到今天之后一个月
        for (int i = 0; i < 365; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            Date newDate = calendar.getTime();
            // The forward walk stops past today plus one month or after 365 days. A starting date
            // already beyond that limit gets no later entries.
            if (newDate.getTime() > futureDate.getTime()) {
                break;
            }
            sameYear = TimeUtil.isSameYear(currentDate, newDate);
            resultList.add(TimeUtil.formatTime(newDate, sameYear ? "MM月dd日" : "yyyy年MM月dd日"));
        }
        mDateList = resultList;
    }

    /**
     * 初始化WheelView
     */
    private void initWheelView() {
        genDateList();
        addDateWv.setData(mDateList, false);
        addDateWv.setSelected(mCurDateIndex);
    }


    @Override
    public void onClick(View v) {
        if (v == closeIv) {
            dismiss();
        } else if (v == sureTv) {
            if (onSelectCallBackListner != null) {
                // If the wheel was never moved, the starting date is delivered unchanged.
                onSelectCallBackListner.onCallBack(mCurDate);
            }
            dismiss();
        }
    }

    public interface OnSelectCallBackListner {
        void onCallBack(Date curDate);
    }
}
