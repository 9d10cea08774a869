/*
 * Shows a shared food record as a full-screen popup and lets the user either sync it to a chosen
 * date or save it as a combo. The constructor binds the views, decides combo mode from the bean
 * type, seeds today's date and a breakfast default, wires the two pickers, and fills the wheels
 * and food list. The pickers only write tmpCurDate and tempType. toSync reads those on the second
 * tap of the sync button, because the first tap only switches to the picker view. Network work
 * goes through ShareFoodLogic, and success is reported to PunchFoodCallback before the dialog
 * closes.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodShareBean;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.dialog.BasePopudialog;
import com.solbevio.community.R;
import com.solbevio.community.Utils.ShareFoodLogic;
import com.solbevio.community.databinding.DialogFoodSyncBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class PunchFoodDialog extends BasePopudialog implements View.OnClickListener {

    private Context context;
    private FoodShareBean foodShareBean;
    private String comboName;
    /**
     * May be null; every call site checks it before use.
     */
    private PunchFoodCallback callback;
    private DialogFoodSyncBinding mBinding;

    private ImageView closeIv;
    private PickerScrollViewV2 addTypeWv;
    private PickerScrollViewV2 addDateWv;
    private TextView sureTv;
    private TextView saveComboTv;

    /**
     * Called only after a successful request. onSyncSuccess receives tmpCurDate, the day picked in
     * the date wheel, which is the day the food was synced to.
     */
    public interface PunchFoodCallback {
        void onSyncSuccess(Date date);

        void onSaveComboSuccess();
    }

    public PunchFoodDialog(Context context, FoodShareBean foodShareBean, String comboName, PunchFoodCallback callback) {
        super(context);
        this.context = context;
        this.foodShareBean = foodShareBean;
        this.comboName = comboName;
        this.callback = callback;

        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_food_sync, null);
        mBinding = DialogFoodSyncBinding.bind(mView);
        shareFoodLogic = new ShareFoodLogic(context);

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.popwindow_anim_style);
        this.closeIv = mView.findViewById(R.id.close_iv);
        this.addTypeWv = mView.findViewById(R.id.add_type_wv);
        this.addDateWv = mView.findViewById(R.id.add_date_wv);
        this.sureTv = mView.findViewById(R.id.sync_btn);
        this.saveComboTv = mView.findViewById(R.id.save_combo_btn);

        closeIv.setOnClickListener(this);
        sureTv.setOnClickListener(this);
        saveComboTv.setOnClickListener(this);

        // Only the type "combo" turns on combo mode and shows the save-combo button; any other
        // type, or a null bean, hides it.
        if (foodShareBean != null && foodShareBean.getType().equals("combo")) {
            isComboFood = true;
            saveComboTv.setVisibility(View.VISIBLE);
        } else {
            isComboFood = false;
            saveComboTv.setVisibility(View.GONE);
        }

        try {
            // Parses today's date string back into a timestamp, so mCurDate carries only the day
            // given by the pattern. tmpCurDate starts equal, so syncing without scrolling the date
            // wheel uses this day. If parsing fails, both keep the new Date() from their field
            // initializers, which run before the constructor body.
            mCurDate = new Date(TimeUtil.getTimestamp(TimeUtil.getCurDate(), "yyyy-MM-dd"));
            tmpCurDate = mCurDate;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Meal type used when the type picker is never scrolled; pickerListener overwrites it with
        // the picked meal's ftype.
        tempType = SubmitFoodEntity.Type.BREAKFAST.getName();

        // 获取餐次类型列表
        typeList = SubmitFoodEntity.Type.getTypeList();
        // pickerListener is a field initializer, which runs before the constructor body, so it is
        // already non-null here.
        addTypeWv.setOnSelectListener(pickerListener);
        addDateWv.setOnSelectListener(new PickerScrollViewV2.onSelectListener() {
            @Override
            public void onSelect(String text) {
                LogUtil.i(TAG, "addDateWv selected : " + text);
                try {
                    // Labels for dates in the current year omit the year (see genDateList), so the
                    // current year is put back before parsing with the full pattern. A label that
                    // fails to parse leaves tmpCurDate unchanged.
                    if (!TextUtils.isEmpty(text) && !text.contains("年")) {
                        text = TimeUtil.getYear(new Date()) + "年" + text;
                    }
                    tmpCurDate = new Date(TimeUtil.getTimestamp(text, "yyyy年MM月dd日"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // initWheelView must run after typeList is set because it scans typeList.
        // updateContentView then shows the detail view, since isEditDate starts false.
        initWheelView();
        updateContentView();
    }

    /**
     * Picks between the food-detail and date-picking layouts from isEditDate, and rebuilds the
     * food rows and nutrition totals on every call.
     */
    private void updateContentView() {
        if (isEditDate) {
            mBinding.foodDetailLl.setVisibility(View.GONE);
            mBinding.foodDateLl.setVisibility(View.VISIBLE);
            mBinding.percentLl.setVisibility(View.GONE);
        } else {
            mBinding.foodDetailLl.setVisibility(View.VISIBLE);
            mBinding.percentLl.setVisibility(View.VISIBLE);
            mBinding.foodDateLl.setVisibility(View.GONE);
        }

        bindFoodItems();
        refreshPercentView();
    }

    private void bindFoodItems() {
        // Cleared first so that a rebuild never duplicates rows.
        mBinding.foodDetailLl.removeAllViews();
        if (foodShareBean == null || foodShareBean.getData() == null) {
            return;
        }
        List<FoodShareBean.FoodData> foodDataList = foodShareBean.getData();
        for (FoodShareBean.FoodData foodData : foodDataList) {
            View foodView = LayoutInflater.from(context).inflate(R.layout.food_item_layout, mBinding.foodDetailLl, false);
            foodView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout foodListLl = foodView.findViewById(R.id.food_list_ll);
            TextView nameTv = foodView.findViewById(R.id.name_tv);
            TextView allHotTv = foodView.findViewById(R.id.all_hot_tv);
            // Combos label every group with the single comboName; other shares label each group
            // with the meal name mapped from its ftype.
            if (foodShareBean.getType().equals("combo")) {
                nameTv.setText(comboName);
            } else {
                nameTv.setText(SubmitFoodEntity.Type.changeStr(context, foodData.getFtype()));
            }
            bindFoodDetailItems(foodListLl, foodData.getList());

            // The summary shows the item count, then the group's own calorie value and the
            // kilocalorie unit; a null item list counts as 0 items.
            allHotTv.setText((foodData.getList() != null ? foodData.getList().size() : 0) + "份 / " + DecimalFormatUtils.getZero(foodData.getCalory()) + context.getString(R.string.sportKilocalorie));
            mBinding.foodDetailLl.addView(foodView.getRootView());
        }
    }

    /**
     * Fills one group's container with one row per item; a null list leaves the container empty.
     */
    private void bindFoodDetailItems(LinearLayout linearLayout, List<FoodShareBean.FoodDataItem> foodDataList) {
        linearLayout.removeAllViews();
        if (foodDataList == null) {
            return;
        }
        for (FoodShareBean.FoodDataItem foodDataItem : foodDataList) {
            View foodView = LayoutInflater.from(context).inflate(R.layout.food_item_detail_layout, linearLayout, false);
            foodView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ImageView thumbIcon = foodView.findViewById(R.id.food_thumb_icon);
            TextView contentText = foodView.findViewById(R.id.content_text);
            TextView weightText = foodView.findViewById(R.id.weight_text);
            TextView caloriesText = foodView.findViewById(R.id.calories_text);
            TextView carbonText = foodView.findViewById(R.id.carbon_per);
            TextView proteinText = foodView.findViewById(R.id.protein_per);
            TextView fatText = foodView.findViewById(R.id.fat_per);

            caloriesText.setText(DecimalFormatUtils.getZero(foodDataItem.getCalory()) + context.getString(R.string.sportKilocalorie));
            contentText.setText(foodDataItem.getName());
            carbonText.setText(DecimalFormatUtils.getZero(foodDataItem.getCarbohydrate()) + context.getString(R.string.food_unit_ke_text1));
            proteinText.setText(DecimalFormatUtils.getZero(foodDataItem.getProtein()) + context.getString(R.string.food_unit_ke_text1));
            fatText.setText(DecimalFormatUtils.getZero(foodDataItem.getFat()) + context.getString(R.string.food_unit_ke_text1));

            ImageLoad.setFullUrlImager(context, thumbIcon, foodDataItem.getImage(), com.solbevio.code.R.mipmap.food_def_icon_1, new CornerTransform(context, ViewUtil.dip2px(8)));
            // A positive quantity with a positive food_id gets the unit from
            // ShareFoodLogic.getFoodShowUnit. A positive quantity without a food_id is shown bare,
            // and a zero or negative quantity shows nothing.
            if (foodDataItem.getQuantity() > 0) {
                if (foodDataItem.getFood_id() > 0) {
                    weightText.setText(foodDataItem.getQuantity() + ShareFoodLogic.getFoodShowUnit(foodDataItem));
                } else {
                    weightText.setText(foodDataItem.getQuantity() + "");
                }
            } else {
                weightText.setText("");
            }

            linearLayout.addView(foodView.getRootView());
        }
    }

    /**
     * Sums item macros and group calories across all groups, then fills the nutrition panel and
     * pie chart. A missing or empty data list leaves the panel untouched.
     */
    private void refreshPercentView() {
        if (foodShareBean == null || foodShareBean.getData() == null || foodShareBean.getData().isEmpty()) {
            return;
        }

        float protein = 0;  // 蛋白总量
        float carbon = 0;  //碳水总量
        float fat = 0;  //脂肪总量
        float calBurn = 0;  //卡路里总和
        for (FoodShareBean.FoodData foodData : foodShareBean.getData()) {
            // A null item list is iterated as an empty one, so that group adds its calories but no
            // macros.
            for (FoodShareBean.FoodDataItem foodDataItem : foodData.getList() != null ? foodData.getList() : new LinkedList<FoodShareBean.FoodDataItem>()) {
                protein = protein + foodDataItem.getProtein();
                carbon = carbon + foodDataItem.getCarbohydrate();
                fat = fat + foodDataItem.getFat();
            }
            // Calories come from each group's own total rather than from summing its items, so the
            // two need not match.
            calBurn = calBurn + foodData.getCalory();
        }

        // Shares are taken from the summed grams of the three macros, not from their energy. For
        // example, carbon 50, protein 30 and fat 20 give 50%, 30% and 20%.
        float totalNurCalory = protein + carbon + fat;
        //计算碳水占比
        float carbonP = totalNurCalory > 0 ? carbon / totalNurCalory * 100 : 0;
        //计算脂肪占比
        float fatP = totalNurCalory > 0 ? fat / totalNurCalory * 100 : 0;
        //蛋白质占比
        float proteinP = totalNurCalory > 0 ? protein / totalNurCalory * 100 : 0;

        mBinding.nutriLayout.caloriesTv.setText(DecimalFormatUtils.getZero(calBurn));
        mBinding.nutriLayout.carbonPer.setText(context.getString(R.string.food_Nutrition_y_text1) + "：" + DecimalFormatUtils.getZero(carbon) + "g" + "(" + DecimalFormatUtils.getZero(carbonP) + "%)");
        mBinding.nutriLayout.proteinPer.setText(context.getString(R.string.food_ys_text4) + "：" + DecimalFormatUtils.getZero(protein) + "g" + "(" + DecimalFormatUtils.getZero(proteinP) + "%)");
        mBinding.nutriLayout.fatPer.setText(context.getString(R.string.food_ys_text5) + "：" + DecimalFormatUtils.getZero(fat) + "g" + "(" + DecimalFormatUtils.getZero(fatP) + "%)");

        // With no macro amounts at all, the chart is given equal values of 33 for all three
        // slices.
        if (totalNurCalory > 0) {
            mBinding.nutriLayout.nurAnlIpc.setAnsType(2);
            mBinding.nutriLayout.nurAnlIpc.setCarbonValue(carbonP);
            mBinding.nutriLayout.nurAnlIpc.setFatValue(fatP);
            mBinding.nutriLayout.nurAnlIpc.setProteinValue(proteinP);
            mBinding.nutriLayout.nurAnlIpc.invalidate();
        } else {
            //营养素饼图
            mBinding.nutriLayout.nurAnlIpc.setAnsType(2);
            mBinding.nutriLayout.nurAnlIpc.setCarbonValue(33);
            mBinding.nutriLayout.nurAnlIpc.setFatValue(33);
            mBinding.nutriLayout.nurAnlIpc.setProteinValue(33);
            mBinding.nutriLayout.nurAnlIpc.invalidate();
        }
    }

    private static final String TAG = "PunchFoodDialog";

    /**
     * mCurDate is the day the date wheel is built around; tmpCurDate holds the wheel's current
     * pick and is what toSync sends.
     */
    private Date mCurDate = new Date();
    private Date tmpCurDate = new Date();
    private List<String> mDateList;

    /**
     * Position of mCurDate within mDateList; genDateList sets it and initWheelView uses it to
     * preselect the date wheel.
     */
    private int mCurDateIndex = 0;

    private String curType;

    private List<String> typeList;

    /**
     * False while the food details are shown; the first tap in toSync sets it true, after which
     * the next tap syncs.
     */
    private boolean isEditDate = false;
    private boolean isComboFood = false;

    ShareFoodLogic shareFoodLogic;

    /**
     * Builds the date labels: 365 days before mCurDate, then mCurDate itself, then later days up
     * to now. With mCurDate at the start of today, the backward loop gives 365 labels and today
     * lands at index 365. The forward loop then stops at once because the next day is after now,
     * which gives 366 labels.
     */
    private void genDateList() {
        if (mCurDate == null) {
            mCurDate = new Date();
        }
        List<String> list = new LinkedList<>();
        Calendar gc = Calendar.getInstance();
        gc.setTime(mCurDate);
        Date now = new Date();
        //将前365天加入dataList中
        for (int i = 0; i < 365; i++) {
            gc.add(Calendar.DATE, -1);
            Date d = gc.getTime();
            boolean isSameYear = TimeUtil.isSameYear(now, d);
            // Dates in the current year drop the year; the date listener adds it back before
            // parsing.
            String formatTime = TimeUtil.formatTime(d, isSameYear ? "MM月dd日" : "yyyy年MM月dd日");
            // Inserting at the head keeps the list oldest first while the loop walks backwards.
            list.add(0, formatTime);
        }
        //将当前天加入
        boolean isSameYear = TimeUtil.isSameYear(now, mCurDate);
        list.add(TimeUtil.formatTime(mCurDate, isSameYear ? "MM月dd日" : "yyyy年MM月dd日"));
        //保存当前日期位置
        mCurDateIndex = list.size() - 1;
        gc.setTime(mCurDate);
        //将之后直到今天的日期加入dataList中
        for (int i = 0; i < 365; i++) {
            gc.add(Calendar.DATE, 1);
            if (gc.getTime().getTime() > now.getTime()) {
                break;
            }
            Date d = gc.getTime();
            isSameYear = TimeUtil.isSameYear(now, d);
            String formatTime = TimeUtil.formatTime(d, isSameYear ? "MM月dd日" : "yyyy年MM月dd日");
            list.add(formatTime);
        }
        this.mDateList = list;
    }

    /**
     * Maps the picked meal name back to its type value and stores it in tempType for toSync.
     */
    PickerScrollViewV2.onSelectListener pickerListener = new PickerScrollViewV2.onSelectListener() {

        @Override
        public void onSelect(String pickers) {
            LogUtil.i("OKOK", "onSelected:--selectedIndex:" + pickers);
            tempType = SubmitFoodEntity.Type.getTypeOfName(context, pickers);
        }
    };

    /**
     * Preselects the entry of typeList that equals curType, or index 0 if none matches. The wheel
     * shows getNameList while the match uses typeList, so the two lists must share order for the
     * index to line up.
     */
    private void initWheelView() {
        int selIndex = 0;
        for (int i = 0; i < typeList.size(); i++) {
            if (typeList.get(i).equals(curType)) {
                selIndex = i;
                break;
            }
        }
        addTypeWv.setData(SubmitFoodEntity.Type.getNameList(context), true);
        addTypeWv.setSelected(selIndex);

        genDateList();
        addDateWv.setData(mDateList, false);
        addDateWv.setSelected(mCurDateIndex);
        addDateWv.setVisibility(View.VISIBLE);
    }

    private String tempType;

    /**
     * Two-step action for the sync button; without a stored weight record it only shows a toast.
     */
    private void toSync() {
        if (roleWeightNull()) {
            ToastUtil.INSTANCE.shortShow("添加体重后才可使用该功能");
            return;
        }

        if (isEditDate) {
            String type = "";
            // Only combos send the meal type picked in the type wheel; other shares send an empty
            // type.
            type = isComboFood ? tempType : type;
            shareFoodLogic.syncFood(foodShareBean, tmpCurDate, type, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (callback != null) {
                        callback.onSyncSuccess(tmpCurDate);
                    }

                    // On failure the dialog stays open with isEditDate still true, so tapping
                    // again retries the sync.
                    dismiss();
                }

                @Override
                public void onFailure(String errStr, int errCode) {
                    ToastUtil.INSTANCE.shortShow("同步失败");
                }
            });
        } else {
            // On the first tap the views are switched here directly rather than through
            // updateContentView, so the food rows are not rebuilt; the button is also relabelled.
            isEditDate = true;

            mBinding.foodDateLl.setVisibility(View.VISIBLE);
            mBinding.foodDetailLl.setVisibility(View.GONE);
            mBinding.percentLl.setVisibility(View.GONE);
            mBinding.syncBtn.setText(context.getString(R.string.sure));
            mBinding.titleTv.setText(com.solbevio.code.R.string.please_select_time_and_type);

            // The type wheel is offered only for combos, which matches the shares that send a
            // type.
            if (foodShareBean.getType().equals("combo")) {    // 套餐
                mBinding.addTypeWv.setVisibility(View.VISIBLE);
            } else {
                mBinding.addTypeWv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Saves the shared food as a combo under comboName, with the same weight-record gate as
     * toSync.
     */
    private void toSaveCombo() {
        if (roleWeightNull()) {
            ToastUtil.INSTANCE.shortShow("添加体重后才可使用该功能");
            return;
        }

        shareFoodLogic.saveCombo(foodShareBean, comboName, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSaveComboSuccess();
                }
                dismiss();
            }

            @Override
            public void onFailure(String errStr, int errCode) {
                ToastUtil.INSTANCE.shortShow("套餐保存失败");
            }
        });

        dismiss();
    }

    /**
     * Returns true when there is no main role or no stored weight record for it; sync and
     * save-combo both refuse to run in that case.
     */
    private boolean roleWeightNull() {
        RoleInfo info = Account.getInstance(context).getMainRoleInfo();

        if (info == null) {
            return true;
        }

        return WeightDataDB.getInstance(context).findLastRoleDataByRoleId(info) == null;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view identity against the three views bound in the constructor; clicks on
        // any other view are ignored.
        if (v == closeIv) {
            dismiss();
        } else if (v == sureTv) {
            toSync();
        } else if (v == saveComboTv) {
            toSaveCombo();
        }
    }

}
