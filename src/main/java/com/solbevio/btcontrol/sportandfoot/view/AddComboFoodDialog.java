/*
 * Shows a combo of foods as one meal entry in a full-screen popup. It lists each food with its
 * weight, calories and macros, then sums them into a total and a carbohydrate, protein and fat
 * split. The title row shows the committed date and meal type, and tapping it switches to an edit
 * mode where two pickers write a new type and date into temporary fields. Confirming in edit mode
 * copies those temporary values into mCurDate and curType and redraws; confirming outside edit
 * mode hands mCurDate and curType to the callback and closes. Every mode change runs
 * updateContentView, which rebuilds the title, food rows and macro split together.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DialogFoodAddBinding;
import com.solbevio.btcontrol.sportandfoot.bean.TypeResultBean;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.update.view.PickerScrollViewV2;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.dialog.BasePopudialog;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AddComboFoodDialog extends BasePopudialog implements View.OnClickListener {
    private static final String TAG = "AddFoodTypeDilog";
    private ImageView closeIv;
    private PickerScrollViewV2 addTypeWv;
    private PickerScrollViewV2 addDateWv;
    private TextView sureTv;
    /**
     * mCurDate is the committed date used by the title and the callback; tmpCurDate holds the date
     * chosen in the picker until the confirm button commits it.
     */
    private Date mCurDate = new Date();
    private Date tmpCurDate = new Date();
    /**
     * curType is the committed meal type key; tempType holds the picker's choice until
     * confirmation, mirroring the two date fields.
     */
    private String curType;
    private List<String> typeList;
    private List<String> mDateList;
    /**
     * Position of mCurDate inside mDateList, set by genDateList and used to preselect the date
     * picker.
     */
    private int mCurDateIndex = 0;
    private OnSelectCallBackListner onSelectCallBackListner;
    private List<RecipeSelectFootHelp> footHelps;
    private Context context;
    private DialogFoodAddBinding mBinding;
    /**
     * True while the date and type pickers are shown instead of the food details; read by
     * updateContentView, updateTitle and onClick.
     */
    private boolean isEditDate = false;

    /**
     * Receives the committed date and a TypeResultBean carrying only the committed type key when
     * the user confirms outside edit mode.
     */
    public interface OnSelectCallBackListner {
        void onCallBack(Date date, TypeResultBean bean);
    }


    private String comboName;


    PickerScrollViewV2.onSelectListener pickerListener = new PickerScrollViewV2.onSelectListener() {
        @Override
        public void onSelect(String content) {
            LogUtil.i("OKOK", "onSelected:" + "--selectedIndex:" + content);
            // Converts the picker's displayed name back to a type key; it takes effect only when
            // the confirm button is pressed in edit mode.
            tempType = SubmitFoodEntity.Type.getTypeOfName(context, content);
        }
    };
    private String tempType;

    public AddComboFoodDialog(Context context, String comboName, List<RecipeSelectFootHelp> recipeSelectFootHelps, OnSelectCallBackListner onSelectCallBackListner) {
        super(context);
        this.context = context;
        this.comboName = comboName;
        this.footHelps = recipeSelectFootHelps;
        this.onSelectCallBackListner = onSelectCallBackListner;
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_food_add, null);
        mBinding = DialogFoodAddBinding.bind(contentView);
        setContentView(contentView);
        setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        closeIv = contentView.findViewById(R.id.close_iv);
        addTypeWv = contentView.findViewById(R.id.add_type_wv);
        addDateWv = contentView.findViewById(R.id.add_date_wv);
        sureTv = contentView.findViewById(R.id.sureBto);
        closeIv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
        try {
            // The pattern has no time fields, so the parsed value falls at the start of that day;
            // if parsing throws, mCurDate keeps the Date created by its field initializer.
            mCurDate = new Date(TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd"));
            // Both fields point at the same Date object until a picker selection replaces
            // tmpCurDate.
            tmpCurDate = mCurDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The preselected meal type comes from NutritionLogic.getFoodTypeTimeDuration and also
        // seeds tempType, so confirming without touching the type picker keeps it.
        curType = SubmitFoodEntity.Type.getFoodTypeStr(NutritionLogic.getFoodTypeTimeDuration());
        tempType = curType;
        typeList = SubmitFoodEntity.Type.getTypeList();

        addTypeWv.setOnSelectListener(pickerListener);

        addDateWv.setOnSelectListener(new PickerScrollViewV2.onSelectListener() {
            @Override
            public void onSelect(String content) {
                //选择日期
                LogUtil.i(TAG, "addDateWv selected : " + content);
                try {
                    // Entries in the current year omit the year, so it is prepended before
                    // parsing; for example "03月15日" becomes the current year followed by
                    // "年03月15日", matching the full pattern. A parse failure leaves tmpCurDate
                    // unchanged.
                    if (!TextUtils.isEmpty(content) && !content.contains("年")) {
                        content = TimeUtil.getYear(new Date()) + "年" + content;
                    }
                    tmpCurDate = new Date(TimeUtil.getTimestamp(content, "yyyy年MM月dd日"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Tapping the title only enters edit mode; leaving it happens through the close or confirm
        // button in onClick.
        mBinding.titleLl.setOnClickListener(view -> {
            isEditDate = true;
            updateContentView();
        });
        // The pickers are filled once here; later mode changes only toggle which block is visible.
        initWheelView();
        updateContentView();
    }

    /**
     * Swaps the detail block and the picker block and flips the arrow icon, then redraws the
     * title, rows and totals from the committed fields.
     */
    private void updateContentView() {
        if (isEditDate) {
            mBinding.comboDetailLl.setVisibility(View.GONE);
            mBinding.comboDateLl.setVisibility(View.VISIBLE);

            mBinding.moreIcon.setImageResource(R.mipmap.more_icon_up_5);
        } else {
            mBinding.comboDetailLl.setVisibility(View.VISIBLE);
            mBinding.comboDateLl.setVisibility(View.GONE);
            mBinding.moreIcon.setImageResource(R.mipmap.more_icon_down_5);
        }
        updateTitle();
        bindFoodItems();
        refreshPercentView();
    }


    private void bindFoodItems() {
        // With no food list, the rows and the total line are left as they were.
        if (footHelps == null) {
            return;
        }
        // Rows are rebuilt from scratch on each call, so repeated mode switches do not stack
        // duplicates.
        mBinding.foodListLl.removeAllViews();
        float allKcalNumber = 0;
        for (int i = 0; i < footHelps.size(); i++) {
            RecipeSelectFootHelp itemBean = footHelps.get(i);
            // Inflating with the parent but attachToRoot false resolves the row's layout
            // parameters against the list without adding it; addView below attaches it.
            View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_combo_food_item, mBinding.foodListLl, false);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView foodIcon = itemView.findViewById(R.id.food_thumb_icon);
            TextView contentText = itemView.findViewById(R.id.content_text);
            TextView weightText = itemView.findViewById(R.id.weight_text);
            TextView caloriesText = itemView.findViewById(R.id.calories_text);
            TextView carbonText = itemView.findViewById(R.id.carbon_per);
            TextView proteinText = itemView.findViewById(R.id.protein_per);
            TextView fatText = itemView.findViewById(R.id.fat_per);
            // Running sum of item kilocalories, shown with the item count on the total line after
            // the loop.
            allKcalNumber += itemBean.getKilo();
            caloriesText.setText(itemBean.getKilo() + context.getString(R.string.sportKilocalorie));

            contentText.setText(itemBean.getBiteEnty().getName());
            carbonText.setText(itemBean.getCarboon() + context.getString(R.string.food_unit_ke_text1));
            proteinText.setText(itemBean.getProtein() + context.getString(R.string.food_unit_ke_text1));
            fatText.setText(itemBean.getFat() + context.getString(R.string.food_unit_ke_text1));

            ImageLoad.setFullUrlImager(context, foodIcon, itemBean.getBiteEnty().getThumbImageUrl(), new CornerTransform(context, ViewUtil.dip2px(8)));
            weightText.setText(itemBean.getSelectNumber() + itemBean.getBiteUnit().getUnit());
            mBinding.foodListLl.addView(itemView);

        }
        // For example, three items of 120, 200 and 80 kcal produce "3份 / 400.0" followed by the
        // kilocalorie unit string.
        mBinding.allHotTv.setText(footHelps.size() + "份 / " + allKcalNumber + context.getString(R.string.sportKilocalorie));
    }


    /**
     * Sums kilocalories and the three macros over all foods, shows each macro in grams with its
     * share of the macro total, and passes the three percentages to nurAnlIpc.
     */
    private void refreshPercentView() {
        //营养成分对应的百分比
        if (footHelps == null) {
            mBinding.percentLl.setVisibility(View.GONE);
            return;
        }
        float allFat = 0;
        float allCarbon = 0;
        float allProtein = 0;
        float allKilo = 0;
        for (RecipeSelectFootHelp selectFootHelp : footHelps) {
            allKilo += selectFootHelp.getKilo();
            allProtein += selectFootHelp.getProtein();
            allCarbon += selectFootHelp.getCarboon();
            allFat += selectFootHelp.getFat();
        }
        //计算百分比
        float allMac = allProtein + allCarbon + allFat;
        int percentCarbon = 0;
        int percentFat = 0;
        if (allMac > 0) {
            // Carbohydrate and fat shares are truncated to whole percents and protein takes the
            // remainder; for example, 1 g of each gives 33, 33 and protein 34. With no macros,
            // both stay 0 and protein shows 100.
            percentCarbon = (int) (allCarbon / allMac * 100);
        }
        if (allMac > 0) {
            percentFat = (int) (allFat / allMac * 100);
        }
        int percentProtein = 100 - percentCarbon - percentFat;
        // Clamps protein at zero if the carbohydrate and fat shares together pass 100.
        if (percentProtein < 0) {
            percentProtein = 0;
        }
        // An empty list hides the block, the same as a null list.
        if (footHelps.size() > 0) {
            mBinding.percentLl.setVisibility(View.VISIBLE);
            mBinding.caloriesTv.setText(DecimalFormatUtils.getZero(allKilo));
            mBinding.carbonPer.setText(context.getString(R.string.food_ys_text3) + "：" + DecimalFormatUtils.getZero(allCarbon) + "g(" + percentCarbon + "%)");
            mBinding.proteinPer.setText(context.getString(R.string.food_ys_text4) + "：" + DecimalFormatUtils.getZero(allProtein) + "g(" + percentProtein + "%)");
            mBinding.fatPer.setText(context.getString(R.string.food_ys_text5) + "：" + DecimalFormatUtils.getZero(allFat) + "g(" + percentFat + "%)");
            mBinding.nurAnlIpc.setAnsType(2);
            mBinding.nurAnlIpc.setCarbonValue(percentCarbon);
            mBinding.nurAnlIpc.setFatValue(percentFat);
            mBinding.nurAnlIpc.setProteinValue(percentProtein);
            mBinding.nurAnlIpc.invalidate();
        } else {
            mBinding.percentLl.setVisibility(View.GONE);
        }
    }


    private void updateTitle() {
        // Skips the update until the binding, the date and the type are all set.
        if (mBinding == null || mCurDate == null || TextUtils.isEmpty(curType)) {
            return;
        }
        // Dates in the current year are shown without the year, others with it.
        boolean isSameYear = TimeUtil.isSameYear(mCurDate, new Date());
        String date = null;
        if (isSameYear) {
            date = TimeUtil.formatDateTime(mCurDate, "MM月dd日");
        } else {
            date = TimeUtil.formatDateTime(mCurDate, "yyyy年MM月dd日");
        }
        mBinding.titleTv.setText(date + " " + SubmitFoodEntity.Type.changeStr(mContext, curType));
        // In edit mode the button only confirms the picks; otherwise its label names the committed
        // meal type.
        if (isEditDate) {
            mBinding.sureBto.setText(context.getString(R.string.sure));
        } else {
            mBinding.sureBto.setText(context.getString(R.string.ai_add_food_type_bt_msg, SubmitFoodEntity.Type.changeStr(context, curType)));
        }
        mBinding.nameTv.setText(comboName);
    }

    /**
     * Builds the date picker entries: the 365 days before mCurDate, oldest first, then mCurDate
     * itself, then any later days up to the current moment. Each entry omits the year only when it
     * falls in the current year.
     */
    private void genDateList() {
        if (mCurDate == null) {
            mCurDate = new Date();
        }
        List<String> list = new LinkedList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(mCurDate);
        Date today = new Date();
        String dateStr;
        for (int i = 0; i < 365; i++) {
            c.add(Calendar.DAY_OF_MONTH, -1);
            Date lastDay = c.getTime();
            boolean isSameYear = TimeUtil.isSameYear(today, lastDay);
            dateStr = TimeUtil.formatTime(lastDay, isSameYear ? "MM月dd日" : "yyyy年MM月dd日");
            // Inserting at the front keeps the list in ascending order while the calendar walks
            // backwards.
            list.add(0, dateStr);
        }
        boolean isSameYear = TimeUtil.isSameYear(today, mCurDate);
        dateStr = TimeUtil.formatTime(mCurDate, isSameYear ? "MM月dd日" : "yyyy年MM月dd日");
        list.add(dateStr);
        // mCurDate lands at index 365, right after the 365 earlier days.
        mCurDateIndex = list.size() - 1;
        // Resets the calendar, which the backward loop moved a year earlier, before stepping
        // forward.
        c.setTime(mCurDate);
        for (int i = 0; i < 365; i++) {
            //找到当前时间，然后往后推
            c.add(Calendar.DAY_OF_MONTH, 1);
            Date nextDay = c.getTime();
            long p = nextDay.getTime();
            // Stops at the first day past the current moment; when mCurDate is the start of today,
            // the next day already lies ahead, so nothing is appended after it.
            if (p > today.getTime()) {
                break;
            } else {
                isSameYear = TimeUtil.isSameYear(today, nextDay);
                dateStr = TimeUtil.formatTime(nextDay, isSameYear ? "MM月dd日" : "yyyy年MM月dd日");
                list.add(dateStr);
            }
        }
        mDateList = list;
    }


    private void initWheelView() {
        //food type wheel line
        int i = 0;
        // Looks up curType in typeList; if it is absent, the loop ends at size and index 0 is
        // used.
        for (; i < typeList.size(); i++) {
            if (typeList.get(i).equals(curType)) {
                break;
            }
        }
        if (i >= typeList.size()) {
            i = 0;
        }
        // The index found in typeList is applied to the display names from getNameList, so both
        // lists must be in the same order.
        addTypeWv.setData(SubmitFoodEntity.Type.getNameList(context), true);
        addTypeWv.setSelected(i);

        genDateList();
        // genDateList runs only here, so the date range is fixed relative to mCurDate as it was at
        // construction.
        addDateWv.setData(mDateList, false);
        addDateWv.setSelected(mCurDateIndex);
        addDateWv.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        // Close in edit mode returns to the detail view without committing; the pickers' last
        // choices stay in tmpCurDate and tempType.
        if (view == closeIv) {
            if (isEditDate) {
                isEditDate = false;
                updateContentView();
            } else {
                dismiss();
            }
            return;
        }
        if (view == sureTv) {
            if (isEditDate) {
                isEditDate = false;
                // Commits the picked date and type; both feed updateTitle on the redraw.
                mCurDate = tmpCurDate;
                curType = tempType;
                updateContentView();
            } else {
                // The dialog closes whether or not a listener is set.
                if (onSelectCallBackListner != null) {
                    TypeResultBean dataBean = new TypeResultBean();
                    dataBean.setCurType(curType);

                    LogUtil.i("OKOK", "date:" + dataBean.toString());
                    onSelectCallBackListner.onCallBack(mCurDate, dataBean);
                }
                dismiss();
            }
            return;
        }
    }
}
