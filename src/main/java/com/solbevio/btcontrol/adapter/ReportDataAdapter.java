/*
 * Adapts a body report to a ListView. Position 0 is a header built from the weight entity and role
 * info: a weight gauge, heart rate, a body-type tip, a row of figure images and an optional ad
 * line. Every later position p shows targetItems[p - 1]. While the header is built, getView stores
 * its views in fields, and refrshWeightView, refreshImageLayout and the tip methods then write to
 * them, so they only work after getView(0) has run. getRha looks for a waist-hip ratio in stored
 * body-round records and, failing that, in a freshly parsed report.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.nnew.ReportDetalis;
import com.solbevio.btcontrol.bluettooth.report.nnew.ReportTargetItem;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.ReportActivity;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.AdLinesEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.CustomReportView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.WebViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class ReportDataAdapter extends BaseAdapter {

    private static final String TAG = "ReportTargetListAdapter";

    /**
     * The four level arrays run in parallel and each has five entries. They are indexed by a
     * zero-based level 0..4: bodilyLevel is used as is, and the BMI level is used after
     * subtracting 1.
     */
    public static final int[] yourTipsMan = {
            R.string.your_report_leve1_man, R.string.your_report_leve2_man, R.string.your_report_leve3_man, R.string.your_report_leve4_man, R.string.your_report_leve5_man
    };
    public static final int[] yourTipsWoMan = {
            R.string.your_report_leve1_woman, R.string.your_report_leve2_woman, R.string.your_report_leve3_woman, R.string.your_report_leve4_woman, R.string.your_report_leve5_woman
    };
    /**
     * Level icons, indexed the same way as the tip arrays; getView picks one by bodily level or,
     * when there is none, by BMI level.
     */
    public static final int[] yourIcons = {
            R.mipmap.your_report_leve1, R.mipmap.your_report_leve2, R.mipmap.your_report_leve3, R.mipmap.your_report_leve4, R.mipmap.your_report_leve5
    };
    /**
     * Tip backgrounds, indexed in parallel with yourIcons.
     */
    public static final int[] yourTipBgs = {
            R.drawable.report_tip_bg1, R.drawable.report_tip_bg2, R.drawable.report_tip_bg3, R.drawable.report_tip_bg4, R.drawable.report_tip_bg5
    };


    private ReportDetalis reportDetalis;
    private List<ReportTargetItem> targetItems;
    private ReportActivity activity;
    private WeightEntity weightEntity;
    private RoleInfo curRoleInfo;
    /**
     * Assigned only while the header at position 0 is built; the refresh methods below read them,
     * so calling those before the header exists finds null views.
     */
    private TextView bodilyTip, figureTip;
    private LinearLayout imageLayout;
    private ImageView imgText1, imgText2, imgText3, imgText4, imgText5;
    /**
     * Written by refrshNormalWeightView with the waist-hip ratio from getRha; 0 means none was
     * found.
     */
    private float rha;

    /**
     * Stays null until setAdLinesEntity is called; while null, the header leaves its ad line
     * untouched.
     */
    private AdLinesEntity adLinesEntity;

    /**
     * Maps a state color resource to an emoji image. getView looks it up with the weight color for
     * the BMI level; SparseIntArray.get returns 0 for a color that has no entry.
     */
    protected final SparseIntArray mColorBiaoQingMap = new SparseIntArray();

    {
        mColorBiaoQingMap.put(R.color.corState1, R.mipmap.biaoqing_1);
        mColorBiaoQingMap.put(R.color.corState2, R.mipmap.biaoqing_2);
        mColorBiaoQingMap.put(R.color.corState3, R.mipmap.biaoqing_3);
        // The pairing is not in order: corState4..corState7 take biaoqing_5..biaoqing_8, and
        // corState8 takes biaoqing_4.
        mColorBiaoQingMap.put(R.color.corState4, R.mipmap.biaoqing_5);
        mColorBiaoQingMap.put(R.color.corState5, R.mipmap.biaoqing_6);
        mColorBiaoQingMap.put(R.color.corState6, R.mipmap.biaoqing_7);
        mColorBiaoQingMap.put(R.color.corState7, R.mipmap.biaoqing_8);
        mColorBiaoQingMap.put(R.color.corState8, R.mipmap.biaoqing_4);
    }

    public void setAdLinesEntity(AdLinesEntity adLinesEntity) {
        this.adLinesEntity = adLinesEntity;
        // Rebinds the list so the header is rebuilt and can show the ad line.
        notifyDataSetChanged();
    }

    public ReportDataAdapter(Activity activity, ReportDetalis reportDetalis, RoleInfo curRoleInfo, WeightEntity weightEntity) {
        // The cast requires a ReportActivity; any other Activity throws ClassCastException here.
        this.activity = (ReportActivity) activity;
        this.reportDetalis = reportDetalis;
        targetItems = reportDetalis.getTargetItems();
        this.curRoleInfo = curRoleInfo;
        this.weightEntity = weightEntity;
    }

    @Override
    public int getCount() {
        // One extra row for the header, so an empty target list still yields a count of 1.
        return targetItems.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The header row has no backing item. For example, position 3 returns targetItems[2].
        return position == 0 ? null : targetItems.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // The header is inflated anew on every call and convertView is not reused, so the fields
        // above always point at the latest header.
        if (position == 0) {
            View head = LayoutInflater.from(activity).inflate(R.layout.report_body_fragemnt_top, viewGroup, false);
            TextView currWeight = head.findViewById(R.id.currWeight);
            CustomTextView weightValue = head.findViewById(R.id.weightValue);
            CustomTextView hrValue = head.findViewById(R.id.hrValue);
            CustomReportView customReportView = head.findViewById(R.id.reportView);
            ImageView yourImage = head.findViewById(R.id.yourImage);
            TextView yourTipText = head.findViewById(R.id.yourTipText);
            TextView tipText = head.findViewById(R.id.tipText);
            TextView notTipText = head.findViewById(R.id.notTipText);
            TextView adLineText = head.findViewById(R.id.adLineText);
            imgText1 = head.findViewById(R.id.imgText1);
            imgText2 = head.findViewById(R.id.imgText2);
            imgText3 = head.findViewById(R.id.imgText3);
            imgText4 = head.findViewById(R.id.imgText4);
            imgText5 = head.findViewById(R.id.imgText5);
            imageLayout = head.findViewById(R.id.imageLayout);
            bodilyTip = head.findViewById(R.id.bodilyTip);
            figureTip = head.findViewById(R.id.figureTip);

            currWeight.setText(activity.getString(R.string.dynamicCurWeight, StandardUtil.getWeightExchangeUnit(activity)));
            weightValue.setText(weightEntity.getWeightText(activity));
            int heartValue = CsAlgoBuilder.getHeartValue(weightEntity.getRn8());

            // The heart-rate view is only made visible when the algorithm returns a positive
            // value; otherwise it keeps the visibility it was inflated with.
            if (heartValue > 0) {
                hrValue.setVisibility(View.VISIBLE);
                hrValue.setText(activity.getString(R.string.reportHrValue, heartValue));
            }

            int age = WeighDataParser.getCalAge(curRoleInfo, weightEntity);
            // getBmiLevel is one-based. The -1 turns it into an index into the color, icon and
            // background arrays, so a result of 1 selects the first entry.
            int bmiLevel = WeighDataParser.getBmiLevel(weightEntity) - 1;
            float[] reportRange = WeighDataParser.getWeightStandardRange(curRoleInfo, weightEntity);
            // Drops the first and last range values, which become the gauge's end labels. For
            // example, a range {a,b,c,d,e,f} gives status {b,c,d,e} and range {"a","f"}.
            float[] status = new float[reportRange.length - 2];
            for (int n = 0; n < status.length; n++) {
                status[n] = reportRange[n + 1];
            }
            ArrayList<Integer> colors = new ArrayList<>();
            for (int n = 0; n < WeighDataParser.StandardSet.WEIGHT.getColor().length; n++) {
                colors.add(WeighDataParser.StandardSet.WEIGHT.getColor()[n]);
            }
            String[] statusStr = new String[status.length];
            for (int n = 0; n < statusStr.length; n++) {
                // Each inner boundary is converted for display through the user's weight unit
                // helper, passing an empty suffix and 5.
                statusStr[n] = StandardUtil.getWeightExchangeValueforVer2(activity, status[n], "", (byte) 5);
            }
            String[] range = {reportRange[0] + "", reportRange[reportRange.length - 1] + ""};
            int[] repate = WeighDataParser.StandardSet.WEIGHT.getStandards();

            customReportView.setColors(colors);
            // The weight color at the BMI index is the key for the emoji map, so the gauge marker
            // follows the BMI state.
            int weightBmiColor = WeighDataParser.StandardSet.WEIGHT.getColor()[bmiLevel];
            customReportView.setContent("Weight", range, statusStr, repate, status, weightEntity.getWeight(), mColorBiaoQingMap.get(weightBmiColor), Color.WHITE);

            int bodilyLevel = WeighDataParser.getBodilyLevel(activity, curRoleInfo, weightEntity);
            // -1 means no body-type level could be computed. The tip text then depends on the data
            // source: product id 101, a zero axunge value or neither. The icon and background fall
            // back to the BMI level.
            if (bodilyLevel == -1) {
                tipText.setVisibility(View.GONE);
                if(weightEntity.getProductid()==101){
                    yourTipText.setText(R.string.report_handler_data_tip);// 手动录入的数据
                }else {
                    if (weightEntity.getAxunge() == 0) {
                        yourTipText.setText(R.string.HealthReportWeightData);// 体重计测量的数据
                    } else {
                       yourTipText.setText(R.string.HealthReportNoBodilyData);// 体脂秤，但是测量体脂的数据出错显示体重的数据
                    }
                }
                yourTipText.setBackgroundResource(yourTipBgs[bmiLevel]);
                yourImage.setImageResource(yourIcons[bmiLevel]);
            } else {
                tipText.setVisibility(View.VISIBLE);
                yourImage.setImageResource(yourIcons[bodilyLevel]);
                // The level index selects the icon, the sex-specific suggestion and the
                // background; getYourLevelStr may override the text for young users.
                yourTipText.setText(getYourLevelStr(bodilyLevel, WeighDataParser.getCalSex(curRoleInfo, weightEntity), age, weightEntity.getR1()));
                yourTipText.setBackgroundResource(yourTipBgs[bodilyLevel]);
                tipText.setText(WeighDataParser.StandardSet.BODILY.getTips()[bodilyLevel]);
                // Mirrors the age check in getYourLevelStr: for integer ages, age < 18 equals age
                // <= 17, and both require r1 > 0.
                if (age < 18 && weightEntity.getR1() > 0) {
                    tipText.setText(R.string.age_tip);
                }
            }
            // Runs last because it fills bodilyTip, figureTip and the image row, which were found
            // just above.
            refrshWeightView();

            if (adLinesEntity != null) {
                adLineText.setVisibility(View.VISIBLE);
                adLineText.setText(adLinesEntity.getTips()+"  >");
                // The listener reads the adLinesEntity field when clicked, so it uses whatever
                // entity is set at that moment.
                adLineText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WebViewUtils.startWebActivity(activity, adLinesEntity.getUrl(), adLinesEntity.getTips());
                    }
                });
            }
            return head;
        } else {
            // Item rows are inflated fresh each time. The tag is set, but convertView is never
            // read back, so the holder only groups the lookups.
            ViewHolder viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.report_data_fragment_list_item, viewGroup, false);
            viewHolder.bgLayout = convertView.findViewById(R.id.bgLayout);
            viewHolder.commonLayout = convertView.findViewById(R.id.commonLayout);
            viewHolder.dataLayout = convertView.findViewById(R.id.dataLayout);
            viewHolder.noDataLayout = convertView.findViewById(R.id.noDataLayout);
            viewHolder.iconImg = convertView.findViewById(R.id.iconImg);
            viewHolder.nameText = convertView.findViewById(R.id.nameText);
            viewHolder.valueStrText = convertView.findViewById(R.id.valueStrText);
            viewHolder.valueUnitStrText = convertView.findViewById(R.id.value_unit_tv);
            viewHolder.stateText = convertView.findViewById(R.id.stateText);

            viewHolder.bodilyLayout = convertView.findViewById(R.id.bodilyLayout);
            viewHolder.bodilyScore = convertView.findViewById(R.id.bodilyScore);
            viewHolder.bodilyText = convertView.findViewById(R.id.bodilyText);

            convertView.setTag(viewHolder);

            // Row styling: position 1 gets top corners and even positions a gray band. Odd
            // positions are white, and the last row gets bottom corners only when its position is
            // odd. For example, with 5 items, positions 1..5 get top, gray, white, gray,
            // bottom-corner.
            if (position == 1) {
                viewHolder.bgLayout.setBackgroundResource(R.drawable.white_top_corner_5);
            } else if (position % 2 == 0) {
                viewHolder.bgLayout.setBackgroundResource(R.drawable.top_bottom_qian_gray_line_gray_bg);
            } else {
                if (position == targetItems.size()) {
                    viewHolder.bgLayout.setBackgroundResource(R.drawable.white_bottom_corner_5);
                } else {
                    viewHolder.bgLayout.setBackgroundResource(R.drawable.top_bottom_qian_gray_line_white_bg);
                }
            }

            ReportTargetItem item = targetItems.get(position - 1);
            viewHolder.iconImg.setImageResource(item.getIcon());
            viewHolder.nameText.setText(item.getName());

            if (!item.isBodily()) {
                viewHolder.commonLayout.setVisibility(View.VISIBLE);
                viewHolder.bodilyLayout.setVisibility(View.GONE);
                // A zero state color marks an item with no measured value, and the no-data layout
                // is shown instead.
                if (item.getStateColr() != 0) {//是否有数据
                    viewHolder.dataLayout.setVisibility(View.VISIBLE);
                    viewHolder.noDataLayout.setVisibility(View.GONE);
                    viewHolder.stateText.setText(item.getStateStr());
                    // A new rounded pill with radius 50 is tinted with the state color for each
                    // bind.
                    GradientDrawable myGrad = new GradientDrawable();
                    myGrad.setCornerRadius(50);
                    myGrad.setColor(activity.getResources().getColor(item.getStateColr()));
                    viewHolder.stateText.setBackgroundDrawable(myGrad);

                    viewHolder.valueStrText.setText(item.getValueStr());
                    viewHolder.valueUnitStrText.setText(item.getUnit());

                    //重置
                    if (item.getName() == WeighDataParser.StandardSet.THIN.getName() || item.getName() == WeighDataParser.StandardSet.BODYAGE.getName()) {
                        viewHolder.stateText.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.stateText.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.dataLayout.setVisibility(View.GONE);
                    viewHolder.noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {//处理heath代表分数的计算
                viewHolder.commonLayout.setVisibility(View.GONE);
                viewHolder.bodilyLayout.setVisibility(View.VISIBLE);
                viewHolder.bodilyScore.setText(reportDetalis.getScore() + "");
                viewHolder.bodilyText.setText(item.getStateStr());
                GradientDrawable myGrad = (GradientDrawable) viewHolder.bodilyText.getBackground();
                myGrad.setColor(activity.getResources().getColor(item.getStateColr()));
            }
            return convertView;
        }
    }

    /**
     * Holds the lookups for one item row.
     */
    private class ViewHolder {
        LinearLayout bgLayout, commonLayout, dataLayout, noDataLayout, bodilyLayout;
        ImageView iconImg;
        TextView nameText, stateText, bodilyText, valueUnitStrText;
        CustomTextView valueStrText, bodilyScore;
    }

    /**
     * A null entity switches to the no-measurement layout, which relies only on stored waist-hip
     * records.
     */
    private void refrshWeightView() {
        if (weightEntity == null) {
            refrshWeightNullView();
            return;
        }
        refrshNormalWeightView();
    }

    /**
     * 有数据状态下
     */
    private void refrshNormalWeightView() {
        // The ratio is fetched first because its level decides what figureTip shows further down.
        rha = getRha();

        // Sex is compared as localized text against the man string; any other value counts as
        // female.
        boolean isBoy = WeighDataParser.getCalSex(curRoleInfo, weightEntity).equals(activity.getString(R.string.man));
        int bodilyLevel = WeighDataParser.getBodilyLevel(activity, curRoleInfo, weightEntity);
        int bodilyWhrLevel = BodyRoundEntity.getWhrLevel(rha, isBoy);
        // When a body-type level exists, the tip and selected image are the same whether or not a
        // ratio level exists; bodilyWhrLevel only matters for figureTip below.
        if (bodilyLevel != -1 && bodilyWhrLevel != -1) {
            bodilyTip.setVisibility(View.VISIBLE);
            bodilyTip.setText(activity.getString(R.string.new_home_tixing_tip) + activity.getString(WeighDataParser.StandardSet.BODILY.getStandards()[bodilyLevel]));
            refreshImageLayout(isBoy, true, bodilyLevel);
        } else if (bodilyLevel != -1 && bodilyWhrLevel == -1) {//显示体脂
            bodilyTip.setVisibility(View.VISIBLE);
            bodilyTip.setText(activity.getString(R.string.new_home_tixing_tip) + activity.getString(WeighDataParser.StandardSet.BODILY.getStandards()[bodilyLevel]));
            refreshImageLayout(isBoy, true, bodilyLevel);
        } else {
            bodilyTip.setVisibility(View.VISIBLE);
            bodilyTip.setText(R.string.new_home_not_whr_tip);
            // Level -1 leaves no image selected, and refreshImageLayout then enables the image
            // row.
            refreshImageLayout(isBoy, true, -1);
        }

        //是否支持fat
        boolean isFat = CsAlgoBuilder.is8FatScale(weightEntity.getRn8());
        // The ratio is recomputed from the measurement only for scales that
        // CsAlgoBuilder.is8FatScale recognises from Rn8. For example, WL 80 and HL 100 give 0.8,
        // appended as a formatted suffix; a ratio of 0 or less adds nothing.
        if (isFat) {
            int age = WeighDataParser.getCalAge(curRoleInfo, weightEntity);
            // Encodes sex as 0 for the women string and 1 for anything else, which is the byte the
            // algorithm builder takes.
            byte sex = (byte) (WeighDataParser.getCalSex(curRoleInfo, weightEntity).equals(activity.getString(R.string.women)) ? 0 : 1);
            int height = WeighDataParser.getCalHeight(curRoleInfo, weightEntity);
            CsAlgoBuilder csAlgoBuilder = new CsAlgoBuilder(height, weightEntity.getWeight(), sex, age, weightEntity.getR1(), weightEntity.getRn8());
            float whrFat = csAlgoBuilder.getWL() / csAlgoBuilder.getHL();
            String fat = whrFat > 0 ? ("(腰臀比" + DecimalFormatUtils.getTwo(whrFat) + ")") : "";
            // The result text comes from bodilyWhrLevel, the level derived from rha, not from
            // whrFat, which only supplies the suffix.
            figureTip.setText(activity.getString(R.string.new_home_whr_tip) + activity.getString(BodyRoundEntity.getWhrRes(isBoy, bodilyWhrLevel)) + fat);
        } else {
            // figureTip is only ever hidden here, so when shown it keeps the visibility it was
            // inflated with.
            figureTip.setVisibility(View.GONE);
        }
    }

    /**
     * Tries sources in order: today's record with a ratio, then the measurement day's record, then
     * the nearest record within 30 days either side, and finally the last target item of a freshly
     * parsed report. Returns 0 if none gives a value.
     */
    private float getRha() {
        BodyRoundEntity dataHaveWhr = BodyRoundDB.getInstance(activity).findRoleDataHaveWhr(curRoleInfo.getId(), TimeUtil.getCurDate());
        String datetime = weightEntity.getMeasure_time();
        // Takes the first ten characters as the day key, so measure_time must be at least that
        // long.
        String day = datetime.substring(0, 10);
        if (dataHaveWhr == null) {
            dataHaveWhr = BodyRoundDB.getInstance(activity).findRoleDataHaveWhr(curRoleInfo.getId(), day);
        }
        float finalRha;
        // TimeUtil.find2 picks the date from the list nearest the measurement day, and the loop
        // maps it back to its record by comparing the formatted date string.
        if (dataHaveWhr == null) {
            // 前后30天内查找离测量日最近的腰臀比记录
            finalRha = 0f;
            String dataBefore = TimeUtil.minusDay(day, 30);
            String dataAfter = TimeUtil.minusDayAdd(day, 30);
            List<BodyRoundEntity> bmiSumForMonth = BodyRoundDB.getInstance(activity).getWeightBetween(
                    curRoleInfo.getAccount_id(), curRoleInfo.getId(), dataBefore, dataAfter);
            if (bmiSumForMonth.size() > 0) {
                List<Date> listDate = new ArrayList<>();
                for (int i = 0; i < bmiSumForMonth.size(); i++) {
                    listDate.add(TimeUtil.stringToDate(bmiSumForMonth.get(i).getDate()));
                }
                Date dateMeasureTime = TimeUtil.stringToDate(day);
                Date find2 = TimeUtil.find2(listDate, dateMeasureTime);
                BodyRoundEntity dataRoleHaveFat = null;
                for (int n = 0; n < bmiSumForMonth.size(); n++) {
                    if (bmiSumForMonth.get(n).getDate().equals(TimeUtil.getChnageDate(find2))) {
                        dataRoleHaveFat = bmiSumForMonth.get(n);
                        break;
                    }
                }
                if (dataRoleHaveFat != null) {
                    finalRha = dataRoleHaveFat.getWhr();
                }
            }
        } else {
            finalRha = dataHaveWhr.getWhr();
        }
        // A found record whose ratio is 0 also falls through to the report fallback.
        if (finalRha == 0) {
            ReportDetalis reportDetalis = WeighDataParser.create(activity).getReportDetalis(curRoleInfo, weightEntity);
            if (reportDetalis.isHaveRn8()) {
                // Relies on the last target item carrying the ratio as a numeric value string
                // whenever the report has Rn8 data; Float.parseFloat throws on anything else.
                ReportTargetItem item = reportDetalis.getTargetItems().get(reportDetalis.getTargetItems().size() - 1);
                finalRha = Float.parseFloat(item.getValueStr());
            }
        }
        return finalRha;
    }

    /**
     * 无数据状态下
     */
    private void refrshWeightNullView() {
        boolean isBoy = WeighDataParser.getCalSex(curRoleInfo, weightEntity).equals(activity.getString(R.string.man));
        // Resets the image row to body-type images with nothing selected before deciding whether a
        // ratio record can replace them.
        refreshImageLayout(isBoy, true, -1);

        BodyRoundEntity dataHaveWhr = BodyRoundDB.getInstance(activity).findRoleDataHaveWhr(curRoleInfo.getId(), TimeUtil.getCurDate());
        // Only today's record is checked here, unlike getRha. When one exists, the images switch
        // to ratio images with the computed level selected.
        if (dataHaveWhr != null) {//只查询腰臀比
            bodilyTip.setVisibility(View.GONE);
            int bodilyWhrLevel = BodyRoundEntity.getWhrLevel(dataHaveWhr.getWhr(), isBoy);
            refreshImageLayout(isBoy, false, bodilyWhrLevel);
        } else {
            bodilyTip.setVisibility(View.VISIBLE);
            bodilyTip.setText(R.string.new_home_not_whr_tip);
        }
        // Without a measurement there is no figure result, so figureTip is hidden in both cases.
        figureTip.setVisibility(View.GONE);
    }

    private void refreshImageLayout(boolean isBoy, boolean isBodily, int imgLevel) {
        // Clears every child's selection and shows all of them again, undoing the hidden images
        // left by an earlier male ratio layout.
        for (int i = 0; i < imageLayout.getChildCount(); i++) {
            imageLayout.getChildAt(i).setSelected(false);
            imageLayout.getChildAt(i).setVisibility(View.VISIBLE);
        }
        if (imgLevel != -1) {
            // imgLevel must be a valid child index when it is not -1, or getChildAt returns null.
            imageLayout.getChildAt(imgLevel).setSelected(true);
        }
        // The row is enabled only in body-type mode with no level selected.
        imageLayout.setEnabled(isBodily && imgLevel == -1);
        if (isBodily) {//体型背景
            if (!isBoy) {
                imgText1.setImageResource(R.drawable.bodily_1_selector);
                imgText2.setImageResource(R.drawable.bodily_2_selector);
                imgText3.setImageResource(R.drawable.bodily_3_selector);
                imgText4.setImageResource(R.drawable.bodily_4_selector);
                imgText5.setImageResource(R.drawable.bodily_5_selector);
            } else {
                imgText1.setImageResource(R.drawable.bodily_man_1_selector);
                imgText2.setImageResource(R.drawable.bodily_man_2_selector);
                imgText3.setImageResource(R.drawable.bodily_man_3_selector);
                imgText4.setImageResource(R.drawable.bodily_man_4_selector);
                imgText5.setImageResource(R.drawable.bodily_man_5_selector);
            }
        } else {//腰臀比背景
            if (!isBoy) {
                imgText1.setImageResource(R.drawable.whr_1_selector);
                imgText2.setImageResource(R.drawable.whr_2_selector);
                imgText3.setImageResource(R.drawable.whr_3_selector);
                imgText4.setImageResource(R.drawable.whr_4_selector);
                imgText5.setImageResource(R.drawable.whr_5_selector);
            } else {
                imgText1.setImageResource(R.drawable.whr_man_1_selector);
                imgText2.setImageResource(R.drawable.whr_man_2_selector);
                imgText3.setImageResource(R.drawable.whr_man_3_selector);
                // The male ratio set uses three images, so the fourth and fifth are hidden.
                imgText4.setVisibility(View.GONE);
                imgText5.setVisibility(View.GONE);
            }
        }
    }

    public String getYourLevelStr(int level, String sex, int age, float r1) {

        // Users of 17 or younger with a positive r1 get the age tip in place of a level
        // suggestion.
        if (age <= 17 && r1 > 0) {
            return activity.getString(R.string.report_age_tip);
        }

        String boy = activity.getString(R.string.man);

        String suggestStr;

        if (sex.equals(boy)) {
            suggestStr = activity.getString(yourTipsMan[level]);
        } else {
            suggestStr = activity.getString(yourTipsWoMan[level]);
        }
        // Each suggestion resource holds alternatives separated by ";", and one is chosen at
        // random, so a rebuilt header may show a different one. For example, "A;B;C" yields one of
        // three; a string with no ";" yields itself.
        String[] suggestStrs = suggestStr.split(";");
        Random rd = new Random();
        return suggestStrs[rd.nextInt(suggestStrs.length)];
    }
}
