/*
 * Fills a share view that compares a user's first and latest weighing. bindDatas first sets the
 * header: avatar, name, the raw latest time, the inclusive day count, the weight, fat and muscle
 * change values with their unit labels, and the date range. Then, for each metric, it builds two
 * ReportBodyItem objects with BodyReportStandardUtils. One is the latest weighing compared against
 * the first; the other is the first weighing with no comparison. addItem takes each pair, inflates
 * one row and appends it to body_data_compare_items. In each row the left cells show the first
 * weighing, the right cells the latest, and the change cell the latest item's diff.
 * getChangeValueStr formats the signed change for both the header and the rows.
 */
package com.solbevio.btcontrol.share.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.report.ReportBodyItem;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CircleImageView;

import java.text.DecimalFormat;
import java.util.Date;

/**
 * 对比图绑定数据
 */
public class DataCompareViewBindUtils {
    /**
     * Returns without touching the view if the view, either entity or the user is null; context is
     * not checked. Rows are only ever appended and nothing clears body_data_compare_items first,
     * so binding the same view twice adds a second set of rows below the first.
     */
    public static void bindDatas(Context context, View shareView, WeightEntity lastData, WeightEntity firstData, RoleInfo user) {
        if (shareView == null || lastData == null || firstData == null || user == null) {
            return;
        }
        // The font is loaded once here and passed to every addItem call, so each row's numeric
        // cells use the same typeface as the header change values.
        Typeface numbericFont = Typeface.createFromAsset(context.getAssets(), "fonts/D-DIN-Bold.ttf");
        CircleImageView icon = shareView.findViewById(R.id.user_icon);
        TextView user_name_tv = shareView.findViewById(R.id.user_name_tv);
        ImageLoad.setIcon(context, icon, user.getIcon_image_path(), R.mipmap.default_head_image);
        user_name_tv.setText(user.getNickname());
        TextView reportTimeTextView = shareView.findViewById(R.id.report_time_tv);
        //最后一次称重时间不用格式化
        reportTimeTextView.setText(lastData.getWeight_time());
        // These three items compare the latest weighing against the first. They are reused both
        // for the header change values below and for their own rows further down, so the header
        // diffs and the row diffs come from the same objects and agree.
        ReportBodyItem weightItem = BodyReportStandardUtils.getitemWeight(context, user, lastData, firstData);
        ReportBodyItem muscleItem = BodyReportStandardUtils.getItemMuscleM(context, user, lastData, firstData);
        ReportBodyItem bodyfatItem = BodyReportStandardUtils.getItemBfm(context, user, lastData, firstData);

        // This one weight unit string fills the placeholder in all three change labels, including
        // the fat and muscle labels, through getString's format argument.
        String weightUnitStr = StandardUtil.getWeightExchangeUnit(context);

        //上方四个图标数据
        TextView daysTextView = shareView.findViewById(R.id.days_tv);
        TextView changeWeightValueTextView = shareView.findViewById(R.id.change_weight_value_tv);
        TextView changeWeightLabelTextView = shareView.findViewById(R.id.change_weight_label_tv);
        TextView changeFatValueTextView = shareView.findViewById(R.id.change_fat_value_tv);
        TextView changeFatLabelTextView = shareView.findViewById(R.id.change_fat_label_tv);
        TextView changeMuscleValueTextView = shareView.findViewById(R.id.change_muscle_value_tv);
        TextView changeMuscleLabelTextView = shareView.findViewById(R.id.change_muscle_label_tv);

        //填充数据
        //天数
        daysTextView.setText(String.valueOf(TimeUtil.getGapDaysInclude(
                new Date(TimeUtil.getTimestamp(firstData.getWeight_time())),
                new Date(TimeUtil.getTimestamp(lastData.getWeight_time())))));

        // Only the three change values get the numeric font; their labels and the day count keep
        // the layout's font.
        if (numbericFont != null) {
            changeWeightValueTextView.setTypeface(numbericFont);
            changeFatValueTextView.setTypeface(numbericFont);
            changeMuscleValueTextView.setTypeface(numbericFont);
        }
        //体重变化
        changeWeightValueTextView.setText(getChangeValueStr(weightItem, context, weightItem.getDiffValue()));
        changeWeightLabelTextView.setText(context.getString(R.string.data_compare_change_weight_label, weightUnitStr));
        //体脂变化
        changeFatValueTextView.setText(getChangeValueStr(bodyfatItem, context, bodyfatItem.getDiffValue()));
        changeFatLabelTextView.setText(context.getString(R.string.data_compare_change_fat_label, weightUnitStr));
        //肌肉变化
        changeMuscleValueTextView.setText(getChangeValueStr(muscleItem, context, muscleItem.getDiffValue()));
        changeMuscleLabelTextView.setText(context.getString(R.string.data_compare_change_muscle_label, weightUnitStr));

        TextView timeStampTextView = shareView.findViewById(R.id.time_stamp_tv);
        // The range runs from the first weighing to the last in the yyyy年MM月dd日 pattern, while
        // report_time_tv above shows the latest time string as stored.
        timeStampTextView.setText(TimeUtil.formatTime(firstData.getWeight_time(), "yyyy年MM月dd日") + " ~ " + TimeUtil.formatTime(lastData.getWeight_time(), "yyyy年MM月dd日"));
        //数据对比区域
        LinearLayout linearLayout = shareView.findViewById(R.id.body_data_compare_items);
        //添加体型
        addItem(context, numbericFont, BodyReportStandardUtils.getItemFatShape(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemFatShape(context, user, firstData, null), linearLayout);
        //添加体重
        addItem(context, numbericFont, weightItem,
                BodyReportStandardUtils.getitemWeight(context, user, firstData, null), linearLayout);
        //添加bmi
        addItem(context, numbericFont, BodyReportStandardUtils.getItemBmi(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemBmi(context, user, firstData, null), linearLayout);
        //添加体脂率
        addItem(context, numbericFont, BodyReportStandardUtils.getItemBfp(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemBfp(context, user, firstData, null), linearLayout);
        //添加体脂量
        addItem(context, numbericFont, bodyfatItem,
                BodyReportStandardUtils.getItemBfm(context, user, firstData, null), linearLayout);
        // Every row call follows one pattern. itemData is the metric for lastData compared with
        // firstData, and compareItemData is the same metric for firstData with a null comparison.
        // Because addItem appends, the order of these calls is the order of rows on screen.
        addItem(context, numbericFont, BodyReportStandardUtils.getItemSlmp(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemSlmp(context, user, firstData, null), linearLayout);
        // Apart from weight, fat mass and muscle mass, each lastData item is built only for its
        // own row. The firstData item is built afresh in every row.
        addItem(context, numbericFont, BodyReportStandardUtils.getItemSlmm(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemSlmm(context, user, firstData, null), linearLayout);
        //添加肌肉率
        addItem(context, numbericFont, BodyReportStandardUtils.getItemMuscleP(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemMuscleP(context, user, firstData, null), linearLayout);
        //添加肌肉量
        addItem(context, numbericFont, muscleItem,
                BodyReportStandardUtils.getItemMuscleM(context, user, firstData, null), linearLayout);
        // 添加内脏脂肪
        addItem(context, numbericFont, BodyReportStandardUtils.getItemInnerFat(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemInnerFat(context, user, firstData, null), linearLayout);
        //添加水份率
        addItem(context, numbericFont, BodyReportStandardUtils.getItemWaterP(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemWaterP(context, user, firstData, null), linearLayout);
        //添加水份量
        addItem(context, numbericFont, BodyReportStandardUtils.getItemWaterM(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemWaterM(context, user, firstData, null), linearLayout);
        //添加基础代谢
        addItem(context, numbericFont, BodyReportStandardUtils.getItemMetabolism(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemMetabolism(context, user, firstData, null), linearLayout);
        //添加骨矿
        addItem(context, numbericFont, BodyReportStandardUtils.getItemBone(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemBone(context, user, firstData, null), linearLayout);
        //添加蛋白率
        addItem(context, numbericFont, BodyReportStandardUtils.getItemPp(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemPp(context, user, firstData, null), linearLayout);
        //添加去脂体重
        addItem(context, numbericFont, BodyReportStandardUtils.getItemThinWeight(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemThinWeight(context, user, firstData, null), linearLayout);
        //添加身体年龄
        addItem(context, numbericFont, BodyReportStandardUtils.getItemBodyAge(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemBodyAge(context, user, firstData, null), linearLayout);
        // If a side's item has no positive level value and its standard set is not CORPULENT,
        // addItem shows gray dashes on that side and no change for the row.
        addItem(context, numbericFont, BodyReportStandardUtils.getItemSfm(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemSfm(context, user, firstData, null), linearLayout);
        addItem(context, numbericFont, BodyReportStandardUtils.getItemSfp(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemSfp(context, user, firstData, null), linearLayout);
        //添加细胞内液
        addItem(context, numbericFont, BodyReportStandardUtils.getItemIcw(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemIcw(context, user, firstData, null), linearLayout);
        //添加细胞外液
        addItem(context, numbericFont, BodyReportStandardUtils.getItemEcw(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemEcw(context, user, firstData, null), linearLayout);
        //添加身体细胞量
        addItem(context, numbericFont, BodyReportStandardUtils.getItemBodyCellMass(context, user, lastData, firstData),
                BodyReportStandardUtils.getItemBodyCellMass(context, user, firstData, null), linearLayout);
        //添加身高
        addItem(context, numbericFont, BodyReportStandardUtils.getItemHeight(lastData, firstData),
                BodyReportStandardUtils.getItemHeight(firstData, null), linearLayout);
        // Height and natural age close the list. Their getters take only the two entities, without
        // context or user.
        addItem(context, numbericFont, BodyReportStandardUtils.getItemNatureAge(lastData, firstData),
                BodyReportStandardUtils.getItemNatureAge(firstData, null), linearLayout);

    }


    /**
     * Builds one comparison row. itemData (the latest weighing, with its diff against the first)
     * fills the right column and the change cell; compareItemData (the first weighing) fills the
     * left column.
     */
    private static void addItem(Context context, Typeface numbericFont, ReportBodyItem itemData,
                                ReportBodyItem compareItemData, LinearLayout parent) {
        // The parent is passed only to supply layout params, with attachToRoot set to false. With
        // true, inflate would return the parent, and the findViewById calls below would resolve to
        // the first row's views. The row is attached once, at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.data_compare_item_layout, parent, false);

        TextView nameTextView = view.findViewById(R.id.item_name);
        TextView leftValueTextView = view.findViewById(R.id.item_left_value);
        TextView rightValueTextView = view.findViewById(R.id.item_right_value);
        TextView leftLevelTextView = view.findViewById(R.id.item_left_level);
        TextView rightLevelTextView = view.findViewById(R.id.item_right_level);
        TextView changeValueTextView = view.findViewById(R.id.item_change_value);
        ImageView changeIcon = view.findViewById(R.id.item_change_flag_icon);

        if (numbericFont != null) {
            leftValueTextView.setTypeface(numbericFont);
            rightValueTextView.setTypeface(numbericFont);
            changeValueTextView.setTypeface(numbericFont);
        }
        // A non-empty unit goes on a second line in parentheses, e.g. name plus "\n(kg)". An empty
        // unit leaves the name alone.
        String unitStr = BodyReportStandardUtils.getItemUnit(context, itemData);
        if (!TextUtils.isEmpty(unitStr)) {
            unitStr = "\n(" + unitStr + ")";
        }
        nameTextView.setText(context.getString(itemData.getName()) + unitStr);//名称
        // Flags use 0 and 1. changedItem marks a row that shows a change. hiddenLevel1 and
        // hiddenLevel2 mark the left and right sides that have no data.
        int changedItem = 0;//是否变化
        int hiddenLevel1 = 0, hiddenLevel2 = 0;
        DecimalFormat dec = new DecimalFormat("#0.0");
        //没有评分时显示--
        if (compareItemData.getLevelValue() > 0
                || compareItemData.getStandardSet() == WeighDataParser.StandardSet.CORPULENT) {
            // A side counts as having data when its level value is positive or its standard set is
            // CORPULENT. In that case it shows the compare-formatted value in black85 and a
            // colored level badge.
            leftLevelTextView.setVisibility(View.VISIBLE);
            leftValueTextView.setTextColor(ColorUtils.getColor(context, R.color.black85));
            leftValueTextView.setText(BodyReportStandardUtils.getItemValueForCompare(context, compareItemData));
            leftLevelTextView.setText(compareItemData.getLevelStr());
            setLevelBackground(context, leftLevelTextView, compareItemData.getLevelColor());
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the columns stay aligned
            // across rows while the value shows a gray "--".
            leftLevelTextView.setVisibility(View.INVISIBLE);
            leftValueTextView.setText("--");
            leftValueTextView.setTextColor(ColorUtils.getColor(context, R.color.black25));
            hiddenLevel1 = 1;
        }
        if (itemData.getLevelValue() > 0
                || itemData.getStandardSet() == WeighDataParser.StandardSet.CORPULENT) {
            // The latest weighing gets the same data rule and rendering as the left side.
            rightLevelTextView.setVisibility(View.VISIBLE);
            rightValueTextView.setTextColor(ColorUtils.getColor(context, R.color.black85));
            rightValueTextView.setText(BodyReportStandardUtils.getItemValueForCompare(context, itemData));
            rightLevelTextView.setText(itemData.getLevelStr());
            setLevelBackground(context, rightLevelTextView, itemData.getLevelColor());
        } else {
            rightLevelTextView.setVisibility(View.INVISIBLE);
            rightValueTextView.setText("--");
            rightValueTextView.setTextColor(ColorUtils.getColor(context, R.color.black25));
            hiddenLevel2 = 1;
        }

        //评级
        if (!compareItemData.isHasStandard() || hiddenLevel1 == 1) {
            // This second pass overrides the visibility set above. A badge shows only when its
            // item has a standard and its side has data, so an item with a value but no standard
            // shows the value without a badge.
            leftLevelTextView.setVisibility(View.INVISIBLE);
        } else {
            leftLevelTextView.setVisibility(View.VISIBLE);
        }

        if (!itemData.isHasStandard() || hiddenLevel2 == 1) {
            // The same badge rule applies to the latest weighing's side.
            rightLevelTextView.setVisibility(View.INVISIBLE);
        } else {
            rightLevelTextView.setVisibility(View.VISIBLE);
        }

        // A change is shown only when the absolute diff is at least 0.01 and both sides have data.
        // For example, a diff of 0.004 shows "--", and -1.2 with both sides present shows a minus
        // value with the down icon.
        if (Math.abs(itemData.getDiffValue()) >= 0.01F && hiddenLevel1 == 0 && hiddenLevel2 == 0) {
            changedItem = 1;
        }

        if (changedItem == 1) {
            changeValueTextView.setText(getChangeValueStr(itemData, context, itemData.getDiffValue()));
            changeValueTextView.setTextColor(ColorUtils.getColor(context, R.color.black85));
        } else {
            changeValueTextView.setText("--");
            changeValueTextView.setTextColor(ColorUtils.getColor(context, R.color.black25));
        }

        if (changedItem == 1) {
            changeIcon.setVisibility(View.VISIBLE);
            // The up icon is shown for a positive diff and the down icon otherwise; a zero diff
            // cannot reach here because of the 0.01 threshold.
            changeIcon.setImageResource(itemData.getDiffValue() > 0 ? R.mipmap.report_up_icon : R.mipmap.report_down_icon);

        } else {
            changeIcon.setVisibility(View.INVISIBLE);
        }

        // The row is added only after all its fields are set, so each call appends exactly one
        // fully bound row.
        parent.addView(view);
    }

    /**
     * Tints the level badge by recoloring its GradientDrawable background with the color resolved
     * from colorRes. mutate() gives this view its own drawable state, so the tint does not spread
     * to other views using the same background resource. Any other background type is left as it
     * is.
     */
    private static void setLevelBackground(Context context, TextView textView, int colorRes) {
        Drawable drawable = textView.getBackground();
        if (drawable instanceof GradientDrawable) {
            int color = ColorUtils.getColor(context, colorRes);
            ((GradientDrawable) drawable.mutate()).setColor(color);
        }
    }

    /**
     * Prefixes "+" or "-" according to the sign of value, then appends getItemDiffValueStr applied
     * to the absolute value. Below 0.01 in magnitude no sign is added: -2.3 gives "-" plus the
     * formatted 2.3, and 0.004 gives only the formatted 0.004. The header calls this without
     * addItem's both-sides check.
     */
    private static String getChangeValueStr(ReportBodyItem itemData, Context ctx, float value) {
        return (Math.abs(value) < 0.01F
                ? ""
                : (value > 0 ? "+" : "-")) + BodyReportStandardUtils.getItemDiffValueStr(itemData, ctx, Math.abs(value));
    }
}
