/*
 * Bottom dialog for choosing the meal type, and optionally the date, to which foods are added. The
 * starting type comes from the RecipeSelectFootHelp, and the starting date is parsed from dateText
 * as yyyy-MM-dd, with the current time kept if parsing fails. The date picker lists dates from 365
 * days before the starting date up to one month after today. Both pickers write their choice into
 * curType and mCurDate, and tapping the confirm text passes both to the callback and dismisses.
 * The title is built once, at construction.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FoodTimeAndTypeSelectViewBinding;
import com.solbevio.btcontrol.sportandfoot.bean.TypeResultBean;
import com.solbevio.btcontrol.sportandfoot.update.view.PickerScrollViewV2;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AddFoodTypeDilog extends BottomDialog implements View.OnClickListener {
    private static final String TAG = "AddFoodTypeDilog";
    private ImageView closeIv;
    private PickerScrollViewV2 addTypeWv;
    private PickerScrollViewV2 addDateWv;
    private TextView sureTv;

    private OnSelectCallBackListner onSelectCallBackListner;
    private RecipeSelectFootHelp foodHelp;
    private String curType;
    private List<String> typeList;
    private List<String> mDateList;
    /**
     * Index of the starting date in mDateList; genDateList always sets it to 365, after the
     * earlier dates.
     */
    private int mCurDateIndex = 0;
    /**
     * Defaults to now and stays so if dateText cannot be parsed.
     */
    private Date mCurDate  = new Date();
    private FoodTimeAndTypeSelectViewBinding mBinding;
    /**
     * When false, the date picker is hidden and the parsed starting date is the one returned.
     */
    private boolean mCanModifyDate;

    public AddFoodTypeDilog(Context context, RecipeSelectFootHelp footHelp, String dateText,
                            boolean canModifyDate, OnSelectCallBackListner onSelectCallBackListner) {
        super(context);
        mCanModifyDate = canModifyDate;
        foodHelp = footHelp;
        this.onSelectCallBackListner = onSelectCallBackListner;
        View foodTypeBg = LayoutInflater.from(context).inflate(R.layout.food_time_and_type_select_view, null);
        mBinding = FoodTimeAndTypeSelectViewBinding.bind(foodTypeBg);
        addView(foodTypeBg);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        closeIv = foodTypeBg.findViewById(R.id.close_iv);
        addTypeWv = foodTypeBg.findViewById(R.id.add_type_wv);
        addDateWv = foodTypeBg.findViewById(R.id.add_date_wv);
        sureTv = foodTypeBg.findViewById(R.id.sure_tv);

        closeIv.setOnClickListener(this);
        sureTv.setOnClickListener(this);

        // A parse failure is only logged, so mCurDate keeps the current time.
        try {
            mCurDate = new Date(TimeUtil.getTimestamp(dateText, "yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        curType = foodHelp.getType();
        typeList = SubmitFoodEntity.Type.getTypeList();
        addTypeWv.setOnSelectListener(pickerListener);

        addDateWv.setOnSelectListener(new PickerScrollViewV2.onSelectListener() {
            @Override
            public void onSelect(String text) {
                LogUtil.i(TAG, "addDateWv selected : " + text);
                try {
                    // Labels for the current year have no year in them (MM月dd日), so the current
                    // year and the year character are put in front before parsing: "03月05日" gets
                    // the year prefix and is parsed as yyyy年MM月dd日.
                    if (!TextUtils.isEmpty(text) && !text.contains("年")) {
                        text = TimeUtil.getYear(new Date()) + "年" + text;
                    }
                    mCurDate = new Date(TimeUtil.getTimestamp(text, "yyyy年MM月dd日"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        initWheelView();
        updateTitle();
    }

    /**
     * Skipped while curType is empty; the year is left out when the date falls in the current
     * year.
     */
    private void updateTitle() {
        if (mBinding != null && mCurDate != null && !TextUtils.isEmpty(curType)) {
            boolean isSame = TimeUtil.isSameYear(mCurDate, new Date());
            String text = TimeUtil.formatDateTime(mCurDate, isSame ? "MM月dd日" : "yyyy年MM月dd日");
            text = text + " " + SubmitFoodEntity.Type.changeStr(context, curType);
            mBinding.titleTv.setText(text);
        }
    }

    /**
     * Builds the date labels in ascending order: 365 days before the starting date, then the
     * starting date at index 365, then later days up to one month after today, with at most 365 of
     * them. For a start of today, that is 365 + 1 + about 30 labels; a start more than a month
     * ahead gets no later days.
     */
    private void genDateList() {
        if (mCurDate == null) {
            mCurDate = new Date();
        }
        // 当前日期之前365天，之后最多到今天起一个月
        List<String> dateList = new LinkedList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mCurDate);

        Date curTime = new Date();
        for (int i = 0; i < 365; i++) {
            calendar.add(Calendar.DATE, -1);
            Date date = calendar.getTime();
            boolean isCurYear = TimeUtil.isSameYear(curTime, date);
            String text = TimeUtil.formatTime(date, isCurYear ? "MM月dd日" : "yyyy年MM月dd日");
            // Going back one day at a time and inserting at the front keeps the list oldest first;
            // with a LinkedList the front insert is cheap.
            dateList.add(0, text);
        }
        boolean isCurYear = TimeUtil.isSameYear(curTime, mCurDate);
        String text = TimeUtil.formatTime(mCurDate, isCurYear ? "MM月dd日" : "yyyy年MM月dd日");
        dateList.add(text);
        mCurDateIndex = dateList.size() - 1;
        calendar.setTime(mCurDate);
        // The upper limit counts from the current time, not from the starting date, and it
        // compares full timestamps, including the time of day.
        Date lastTime = TimeUtil.getPreOrAfterMonth(curTime, 1);

        for (int i = 0; i < 365; i++) {
            calendar.add(Calendar.DATE, +1);
            if (calendar.getTime().getTime() > lastTime.getTime()) {
                break;
            }
            Date date = calendar.getTime();
            isCurYear = TimeUtil.isSameYear(curTime, date);
            text = TimeUtil.formatTime(date, isCurYear ? "MM月dd日" : "yyyy年MM月dd日");
            dateList.add(text);
        }
        mDateList = dateList;
    }

    /**
     * Looks up the index of curType in the type list and uses it on the name list, so both lists
     * must be in the same order; an unknown type selects index 0.
     */
    private void initWheelView() {
        int curTypeIndex = 0;
        for (int i = 0; i < typeList.size(); i++) {
            String type = typeList.get(i);
            if (type.equals(curType)) {
                curTypeIndex = i;
                break;
            }
        }
        addTypeWv.setData(SubmitFoodEntity.Type.getNameList(context), true);
        addTypeWv.setSelected(curTypeIndex);

        genDateList();
        addDateWv.setData(mDateList, false);
        addDateWv.setSelected(mCurDateIndex);
        addDateWv.setVisibility(mCanModifyDate ? View.VISIBLE : View.GONE);
    }

    PickerScrollViewV2.onSelectListener pickerListener = new PickerScrollViewV2.onSelectListener() {
        @Override
        public void onSelect(String selectedIndex) {
            LogUtil.i("OKOK", "onSelected:--selectedIndex:" + selectedIndex);
            // The picker passes the meal's name, and that meal's ftype is stored as the type.
            curType = SubmitFoodEntity.Type.getTypeOfName(context, selectedIndex);
        }
    };


    /**
     * Confirm returns mCurDate even when the date picker is hidden; the bean carries only the
     * type. Both the close icon and confirm dismiss the dialog.
     */
    @Override
    public void onClick(View view) {
        if (view == closeIv) {
            dismiss();
        } else if (view == sureTv) {
            if (onSelectCallBackListner != null) {
                TypeResultBean typeResultBean = new TypeResultBean();
                typeResultBean.setCurType(curType);
                LogUtil.i("OKOK", "date:" + typeResultBean.toString());
                onSelectCallBackListner.onCallBack(mCurDate, typeResultBean);
            }
            dismiss();
        }
    }

    /**
     * Receives the chosen date and a TypeResultBean holding the chosen type key.
     */
    public interface OnSelectCallBackListner {
        void onCallBack(Date date, TypeResultBean bean);
    }

}
