/*
 * Shows a body-shape panel for the weight record held by the parent NewHomeFragment. The panel has
 * a row of five selectable images, two tip texts, and an illness layout that is fed the same
 * record. onCreateView binds the views and reads the record and the current role, then takes one
 * of two paths. With no record, it looks only for today's waist-hip ratio. With a record, it
 * combines a body-type level from WeighDataParser with a waist-hip level derived from getRha. Both
 * paths end in refreshImageLayout, which picks the image set and the highlighted child, and
 * tapping the row asks the parent to show its body-type popup.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.nnew.ReportDetalis;
import com.solbevio.btcontrol.bluettooth.report.nnew.ReportTargetItem;
import com.solbevio.btcontrol.helper.CustomIllnessNewLinealayout;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.activity.LazyFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 身型参数
 */

public class CommonWeightFragment extends LazyFragment {


    /**
     * The five images in the row; refreshImageLayout swaps their drawables between the body-type
     * set and the waist-hip set for each sex.
     */
    @BindView(R.id.imgText1)
    ImageView imgText1;
    @BindView(R.id.imgText2)
    ImageView imgText2;
    @BindView(R.id.imgText3)
    ImageView imgText3;
    @BindView(R.id.imgText4)
    ImageView imgText4;
    @BindView(R.id.imgText5)
    ImageView imgText5;
    @BindView(R.id.imageLayout)
    LinearLayout imageLayout;
    @BindView(R.id.bodilyTip)
    TextView bodilyTip;
    @BindView(R.id.figureTip)
    TextView figureTip;
    Unbinder unbinder;
    public final static String TYPE = "type";
    private static final String TAG = "CommonWeightFragment";

    /**
     * Read from the parent once, in onCreateView; null means no weighing and sends
     * refrshWeightView to the empty-state path.
     */
    private WeightEntity weightEntity;
    private View rootView;
    private RoleInfo roleInfo;
    @BindView(R.id.illnessLayout)
    CustomIllnessNewLinealayout illnessLayout;
    @BindView(R.id.layout)
    LinearLayout layout_2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_weight_common, container, false);
        // Binding must come before refrshWeightView, which writes to the bound views; the Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        // The parent must be a NewHomeFragment, otherwise this cast throws ClassCastException.
        weightEntity = ((NewHomeFragment) getParentFragment()).getWeightEntity();
        roleInfo = Account.getInstance(getActivity()).getRoleInfo();
        refrshWeightView();
        return rootView;
    }

    private void refrshWeightView() {

        if (weightEntity == null) {
            refrshWeightNullView();
        } else {

            refrshNormalWeightView();
        }
    }

    /**
     * 正常显示指标数据
     */
    private void refrshNormalWeightView() {
        calImageLayout();
        illnessLayout.setWeightEntity(getActivity(), weightEntity);
    }

    /**
     * 未称重
     */
    private void refrshWeightNullView() {

        // isMan is true only when getCalSex returns the same text as the man string resource.
        boolean isMan = WeighDataParser.getCalSex(roleInfo, weightEntity).equals(getString(R.string.man));

        // Starts with the body-type images and nothing selected; this is replaced below if a ratio
        // for today exists.
        refreshImageLayout(isMan, true, -1);
        illnessLayout.setWeightEntity(getActivity(), null);

        //身型分析
        BodyRoundEntity curDayBodyroundEntity = BodyRoundDB.getInstance(getActivity()).findRoleDataHaveWhr(roleInfo.getId(), TimeUtil.getCurDate());

        // With a waist-hip record for today, the tip shows its level's text and the row switches
        // to the waist-hip images with that level selected; otherwise the new_home_not_whr_tip
        // text is shown and the row stays unselected.
        if (curDayBodyroundEntity != null) {
            bodilyTip.setVisibility(View.GONE);
            figureTip.setVisibility(View.VISIBLE);
            int whrLevel = BodyRoundEntity.getWhrLevel(curDayBodyroundEntity.getWhr(), isMan);
            StringBuilder sBuilder = new StringBuilder();
            sBuilder.append(getString(R.string.new_home_whr_tip));
            sBuilder.append(getString(BodyRoundEntity.getWhrRes(isMan, whrLevel)));
            figureTip.setText(sBuilder.toString());
            refreshImageLayout(isMan, false, whrLevel);
        } else {
            bodilyTip.setVisibility(View.VISIBLE);
            figureTip.setVisibility(View.GONE);
            bodilyTip.setText(R.string.new_home_not_whr_tip);

        }
    }

    /**
     * Last ratio from getRha, stored by calImageLayout; 0 when nothing was found.
     */
    float waistHipRatio;

    /*腰臀比*/
    public float getRha() {
        //身型分析
        BodyRoundEntity curDayBodyroundEntity = BodyRoundDB.getInstance(getActivity()).findRoleDataHaveWhr(roleInfo.getId(), TimeUtil.getCurDate());
        // Searches for a ratio from closest to furthest: a record for today, then a record on the
        // weigh date, then the record from a window of 30 days either side whose date
        // TimeUtil.find2 returns. The last fallback is the final target item of the weight report
        // when isHaveRn8 is set. Returns 0 when every step fails.
        float whr = 0;
        // The first 10 characters of the measure time serve as the date key for the lookups below,
        // so measure_time must be at least 10 characters long.
        String weightDate = weightEntity.getMeasure_time().substring(0, 10);
        if (curDayBodyroundEntity == null) {
            curDayBodyroundEntity = BodyRoundDB.getInstance(getActivity()).findRoleDataHaveWhr(roleInfo.getId(), weightDate);
        }
        if (curDayBodyroundEntity == null) {
            // The window runs from 30 days before to 30 days after the weigh date, as TimeUtil
            // computes them.
            String startDate = TimeUtil.minusDay(weightDate, 30);
            String endDate = TimeUtil.minusDayAdd(weightDate, 30);
            List<BodyRoundEntity> bodyRoundEntities = BodyRoundDB.getInstance(getActivity()).getWeightBetween(roleInfo.getAccount_id(), roleInfo.getId(), startDate, endDate);
            if (bodyRoundEntities.size() > 0) {
                List<Date> dateList = new ArrayList<>();
                for (int i = 0; i < bodyRoundEntities.size(); i++) {
                    dateList.add(TimeUtil.stringToDate(bodyRoundEntities.get(i).getDate()));
                }
                // find2 picks one date from the list for the weigh date; the loop below maps it
                // back to its record by comparing the string form from getChnageDate.
                Date date = TimeUtil.find2(dateList, TimeUtil.stringToDate(weightDate));

                BodyRoundEntity bodyRoundEntity = null;
                for (int i = 0; i < bodyRoundEntities.size(); i++) {
                    if (bodyRoundEntities.get(i).getDate().equals(TimeUtil.getChnageDate(date))) {
                        bodyRoundEntity = bodyRoundEntities.get(i);
                        break;

                    }
                }
                // If no record matches the chosen date, whr stays 0.
                if (bodyRoundEntity != null) {
                    whr = bodyRoundEntity.getWhr();
                }
            }
        } else {
            whr = curDayBodyroundEntity.getWhr();
        }
        // A stored ratio of exactly 0 is treated the same as none found.
        if (whr == 0) {
            ReportDetalis reportDetalis = WeighDataParser.create(getActivity()).getReportDetalis(roleInfo, weightEntity);
            if (reportDetalis.isHaveRn8()) {
                // The last target item counts as the ratio only when isHaveRn8 is true; its text
                // is parsed as a float.
                ReportTargetItem reportTargetItem = reportDetalis.getTargetItems().get(reportDetalis.getTargetItems().size() - 1);
                whr = Float.parseFloat(reportTargetItem.getValueStr());

            }
        }
        return whr;
    }


    /**
     * Turns the body-type level and the waist-hip level, where -1 means unknown for either, into
     * four display cases. Example: bodilyLevel 2 and whrLevel -1 shows only the body-type tip,
     * with the third body-type image selected. bodilyLevel -1 and whrLevel 1 shows only the shape
     * tip and switches the row to waist-hip images, with the second one selected.
     */
    private void calImageLayout() {
        waistHipRatio = getRha();
        String whrName = "";
        // The ratio text is appended only for a positive ratio, so a 0 from getRha adds nothing to
        // the tips.
        if (waistHipRatio > 0) {

            whrName = "(腰臀比" + DecimalFormatUtils.getTwo(waistHipRatio) + ")";
        }
        StringBuilder sBuilder = null;
        boolean isMan = WeighDataParser.getCalSex(roleInfo, weightEntity).equals(getString(R.string.man));
        //体型
        int bodilyLevel = WeighDataParser.getBodilyLevel(getActivity(), roleInfo, weightEntity);
        int whrLevel = BodyRoundEntity.getWhrLevel(waistHipRatio, isMan);
        if (bodilyLevel != -1 && whrLevel != -1) {
            bodilyTip.setVisibility(View.VISIBLE);
            figureTip.setVisibility(View.VISIBLE);
            //体型
            sBuilder = new StringBuilder();
            sBuilder.append("您的体型: ");
            // bodilyLevel indexes the BODILY standards array directly, so whenever it is not -1 it
            // must lie within that array's bounds.
            sBuilder.append(getString(WeighDataParser.StandardSet.BODILY.getStandards()[bodilyLevel]));
            bodilyTip.setText(sBuilder.toString());
            //身型
            sBuilder = new StringBuilder();
            sBuilder.append("身型: ");
            sBuilder.append(getString(BodyRoundEntity.getWhrRes(isMan, whrLevel)));
            sBuilder.append(whrName);
            figureTip.setText(sBuilder.toString());
            // When both levels are known, the row shows the body type, not the waist-hip level.
            refreshImageLayout(isMan, true, bodilyLevel);
        } else if (bodilyLevel != -1 && whrLevel == -1) {
            bodilyTip.setVisibility(View.VISIBLE);
            figureTip.setVisibility(View.GONE);
            //体型
            sBuilder = new StringBuilder();
            sBuilder.append("您的体型: ");
            sBuilder.append(getString(WeighDataParser.StandardSet.BODILY.getStandards()[bodilyLevel]));
            bodilyTip.setText(sBuilder.toString());
            refreshImageLayout(isMan, true, bodilyLevel);
        } else if (bodilyLevel == -1 && whrLevel != -1) {
            bodilyTip.setVisibility(View.GONE);
            figureTip.setVisibility(View.VISIBLE);
            //身型
            sBuilder = new StringBuilder();
            sBuilder.append("您的身型: ");
            sBuilder.append(getString(BodyRoundEntity.getWhrRes(isMan, whrLevel)));
            sBuilder.append(whrName);
            figureTip.setText(sBuilder.toString());
            refreshImageLayout(isMan, false, whrLevel);

        } else if (bodilyLevel == -1 && whrLevel == -1) {
            // With neither level, the body-type images are shown unselected, which leaves the row
            // enabled for the popup.
            bodilyTip.setVisibility(View.VISIBLE);
            figureTip.setVisibility(View.GONE);
            bodilyTip.setText(R.string.new_home_not_whr_tip);
            refreshImageLayout(isMan, true, -1);

        }
    }

    /**
     * @param man      是否为man
     * @param body     true:体型 false:只显示身型
     * @param position =-1 没有选中
     */
    public void refreshImageLayout(boolean man, boolean body, int position) {
        // Resets every child of the row to unselected and visible before the new state is applied.
        for (int i = 0; i < imageLayout.getChildCount(); i++) {
            imageLayout.getChildAt(i).setSelected(false);
            imageLayout.getChildAt(i).setVisibility(View.VISIBLE);
        }
        if (position != -1) {
            // position is a child index; -1 selects nothing.
            imageLayout.getChildAt(position).setSelected(true);
        }
        // The row is enabled only in body-type mode with nothing selected; Android delivers no
        // clicks to a disabled view, so only then does a tap open the popup.
        imageLayout.setEnabled(body && position == -1 ? true : false);
        if (body) {
            if (!man) {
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
        } else {
            if (!man) {
                imgText1.setImageResource(R.drawable.whr_1_selector);
                imgText2.setImageResource(R.drawable.whr_2_selector);
                imgText3.setImageResource(R.drawable.whr_3_selector);
                imgText4.setImageResource(R.drawable.whr_4_selector);
                imgText5.setImageResource(R.drawable.whr_5_selector);
            } else {
                // The male waist-hip set has three images, so the fourth and fifth are hidden.
                imgText1.setImageResource(R.drawable.whr_man_1_selector);
                imgText2.setImageResource(R.drawable.whr_man_2_selector);
                imgText3.setImageResource(R.drawable.whr_man_3_selector);
                imgText4.setVisibility(View.GONE);
                imgText5.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Forwards to the parent, which must be a NewHomeFragment.
     */
    public void setPopVisibility() {

        ((NewHomeFragment) getParentFragment()).setBodilyPopVisibility();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind a second time throws IllegalStateException.
        unbinder.unbind();
    }


    /**
     * Handler for taps on the image row, attached by the binding class.
     */
    @OnClick(R.id.imageLayout)
    public void onClick() {
        setPopVisibility();
    }
}
