/*
 * Shows blood glucose, uric acid or cholesterol readings for one role over a single day or a
 * seven-day window, as one or two trend charts with a popup for a tapped point and highest/lowest
 * labels. The type and role come from fragment arguments, and initView wires the buttons before
 * running instanceStartTime, refreshTimeText and getData in that order. getData queries BGlucoseDB
 * into entities1 and entities2, tidyData gives each entity a display value and a level color, and
 * refrshView sets up the charts and ends with refrshMaxMinValue. Arrow clicks move startTime and
 * the day/week toggle flips isDay; both rerun the same label and data refresh.
 */
package com.solbevio.btcontrol.healthy.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.BGloodEntityComparable2;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.Utils.BooldSugerStandard;
import com.solbevio.community.Utils.HealthUtils;
import com.solbevio.community.view.BslTrendView;
import com.github.mikephil.charting.utils.Utili;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BsTrendFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in onCreateView; the two must stay
     * identical or the type and role arrive empty.
     */
    private static final String CURR_TYPE = "CURR_TYPE";
    private static final String CURR_ROLE = "CURR_ROLE";

    /**
     * Holds a string resource id (blood_glucose, bsl_ua, bsl_cho or keton) that is only compared
     * as a type tag and never shown as text.
     */
    private int currType;
    private RoleInfo roleInfo;

    ImageView leftTimeBto;
    TextView timeText;
    ImageView rightTimeBto;
    TextView dayText;
    /**
     * True shows one day; false shows seven days beginning at startTime.
     */
    private boolean isDay = true;
    /**
     * A yyyy-MM-dd date string, the format refreshTimeText parses. In week mode it is the first
     * day of the window, and the window ends at startTime plus 6.
     */
    private String startTime;

    BslTrendView trendView1;
    TextView canBeforText;
    TextView canAfterText;
    View standardLoswerTag;
    TextView standardLoswerText;
    TextView unit1Text;
    TextView unit2Text;
    View popView1;
    FrameLayout item2Layout;

    BslTrendView trendView2;
    View popView2;

    /**
     * entities1 feeds trendView1: before-meal glucose, or the only series for uric acid and
     * cholesterol. entities2 feeds trendView2 and is cleared outside glucose mode.
     */
    private List<BGlucoseEntity> entities1;
    private List<BGlucoseEntity> entities2;

    CustomTextView heightValue;
    CustomTextView lowestValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_bs_trend, container, false);
        // Relies on arguments set by newInstance; a fragment built any other way has no arguments
        // to read.
        currType = getArguments().getInt(CURR_TYPE);
        roleInfo = getArguments().getParcelable(CURR_ROLE);
        initView();
        return mParentView;
    }

    private void initView() {
        // Both lists start non-null so the clear() calls in getData and the merge in
        // refrshMaxMinValue never meet a null list.
        entities1 = new ArrayList<>();
        entities2 = new ArrayList<>();

        leftTimeBto = mParentView.findViewById(R.id.leftTimeBto);
        timeText = mParentView.findViewById(R.id.timeText);
        rightTimeBto = mParentView.findViewById(R.id.rightTimeBto);
        dayText = mParentView.findViewById(R.id.dayText);

        canBeforText = mParentView.findViewById(R.id.canBeforText);
        standardLoswerTag = mParentView.findViewById(R.id.standardLoswerTag);
        standardLoswerText = mParentView.findViewById(R.id.standardLoswerText);
        trendView1 = mParentView.findViewById(R.id.trendView1);
        popView1 = mParentView.findViewById(R.id.popLayout1);

        item2Layout = mParentView.findViewById(R.id.item2Layout);
        canAfterText = mParentView.findViewById(R.id.canAfterText);
        trendView2 = mParentView.findViewById(R.id.trendView2);
        popView2 = mParentView.findViewById(R.id.popLayout2);
        unit1Text = mParentView.findViewById(R.id.unit1Text);
        unit2Text = mParentView.findViewById(R.id.unit2Text);

        heightValue = mParentView.findViewById(R.id.heightValue);
        lowestValue = mParentView.findViewById(R.id.lowestValue);

        leftTimeBto.setOnClickListener(this);
        rightTimeBto.setOnClickListener(this);
        dayText.setOnClickListener(this);

        // startTime must be set before refreshTimeText formats it and getData builds the query
        // bounds from it.
        instanceStartTime();

        refreshTimeText();
        getData();
    }

    public void instanceStartTime() {
        dayText.setText(isDay ? R.string.sun : R.string.week);
        // Day mode starts today. Week mode starts six days back so the seven-day window ends
        // today, for example day 10 gives a start of day 4.
        startTime = isDay ? TimeUtil.getCurDate() : TimeUtil.addDay(TimeUtil.getCurDate(), -6);
    }


    /**
     * Swaps the role and reloads the same date window.
     */
    public void roleChange(RoleInfo info) {
        roleInfo = info;
        getData();
    }

    /**
     * For keton the new type is stored but no reload runs. Any later getData matches none of its
     * branches and leaves both lists unchanged.
     */
    public void typeChange(int type) {
        currType = type;
        if (type == R.string.keton)
            return;

        getData();
    }


    /**
     * Day mode queries from startTime 00:00:00 to startTime 24:00:00. Week mode ends the range at
     * startTime plus 6 days, 24:00:00, so a start of day 4 covers days 4 through 10. Glucose fills
     * two lists, before-meal and after-meal; the other types fill entities1 only.
     */
    public void getData() {
        if (currType == R.string.blood_glucose) {
            entities1 =
                    isDay ? BGlucoseDB.getInstance(getActivity()).findCanBeforByTime(roleInfo, startTime + " 00:00:00", startTime + " 24:00:00", isDay) :
                            BGlucoseDB.getInstance(getActivity()).findCanBeforByTime(roleInfo, startTime + " 00:00:00", TimeUtil.addDay(startTime, 6) + " 24:00:00", isDay);
            entities2 =
                    isDay ? BGlucoseDB.getInstance(getActivity()).findCanAfterByTime(roleInfo, startTime + " 00:00:00", startTime + " 24:00:00", isDay) :
                            BGlucoseDB.getInstance(getActivity()).findCanAfterByTime(roleInfo, startTime + " 00:00:00", TimeUtil.addDay(startTime, 6) + " 24:00:00", isDay);
        } else if (currType == R.string.bsl_ua) {
            entities1 =
                    isDay ? BGlucoseDB.getInstance(getActivity()).findUaBetweenTime(roleInfo, startTime + " 00:00:00", startTime + " 24:00:00") :
                            BGlucoseDB.getInstance(getActivity()).findUaBetweenTime(roleInfo, startTime + " 00:00:00", TimeUtil.addDay(startTime, 6) + " 24:00:00");
            entities2.clear();
        } else if (currType == R.string.bsl_cho) {
            entities1 =
                    isDay ? BGlucoseDB.getInstance(getActivity()).findChoBetweenTime(roleInfo, startTime + " 00:00:00", startTime + " 24:00:00") :
                            BGlucoseDB.getInstance(getActivity()).findChoBetweenTime(roleInfo, startTime + " 00:00:00", TimeUtil.addDay(startTime, 6) + " 24:00:00");
            entities2.clear();
        }
        // tidyData must run before refrshView, because the charts, popups and max/min labels all
        // read each entity's trend entity.
        tidyData();
        refrshView();
    }


    /**
     * 将bs的值转化为可以绘图的值
     */
    public void tidyData() {
        if (currType == R.string.blood_glucose) {

            for (int i = 0; i < entities1.size(); i++) {
                BGlucoseEntity entity = entities1.get(i);
                int level = HealthUtils.getBslLevel(entity);
                entity.setTrendEntity(new BGlucoseEntity.TrendEntity(entity.getTypeValue(currType), BooldSugerStandard.BLOOD_SUGAR.getColors()[level]));
            }

            for (int i = 0; i < entities2.size(); i++) {
                BGlucoseEntity entity = entities2.get(i);
                int level = HealthUtils.getBslLevel(entity);
                entity.setTrendEntity(new BGlucoseEntity.TrendEntity(entity.getTypeValue(currType), BooldSugerStandard.BLOOD_SUGAR.getColors()[level]));

            }
        } else if (currType == R.string.bsl_ua) {
            for (int i = 0; i < entities1.size(); i++) {
                BGlucoseEntity entity = entities1.get(i);
                // The uric acid level depends on the role's sex, so the same reading can get a
                // different color for a man or a woman.
                int level = HealthUtils.getUaLevel(entity, roleInfo.isMan(getActivity()));
                entity.setTrendEntity(new BGlucoseEntity.TrendEntity(entity.getTypeValue(currType), BooldSugerStandard.UA_SUGAR.getColors()[level]));
            }
        } else if (currType == R.string.bsl_cho) {
            for (int i = 0; i < entities1.size(); i++) {
                BGlucoseEntity entity = entities1.get(i);
                int level = HealthUtils.getChoLevel(entity);
                entity.setTrendEntity(new BGlucoseEntity.TrendEntity(entity.getTypeValue(currType), BooldSugerStandard.CHO_SUGAR.getColors()[level]));
            }
        }
    }



    /**
     * Packs the type and role into the arguments so that onCreateView can read them back.
     */
    public static BsTrendFragment newInstance(int type, RoleInfo roleInfo) {
        BsTrendFragment fragment = new BsTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CURR_TYPE, type);
        bundle.putParcelable(CURR_ROLE, roleInfo);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void refrshView() {
        // Both popups are hidden first, because their positions belong to points from the previous
        // data load.
        popView1.setVisibility(View.INVISIBLE);
        popView2.setVisibility(View.INVISIBLE);

        if (currType == R.string.blood_glucose) {
            canBeforText.setText(R.string.bsl_trend_can_befor);
            standardLoswerTag.setVisibility(View.VISIBLE);
            standardLoswerText.setVisibility(View.VISIBLE);
            unit1Text.setText(R.string.healthy_blood_unit_tips1);
            unit2Text.setText(R.string.healthy_blood_unit_tips1);

            // Glucose uses two charts with separate standards, bslStandardOne and bslStandardTwo.
            // The second argument is true in week mode.
            trendView1.setWeek(HealthUtils.bslStandardOne, !isDay);
            trendView1.setStandard(entities1, startTime);

            item2Layout.setVisibility(View.VISIBLE);
            canAfterText.setVisibility(View.VISIBLE);
            trendView2.setWeek(HealthUtils.bslStandardTwo, !isDay);
            trendView2.setStandard(entities2, startTime);

            trendView1.setCallback(new BslTrendView.ClickPointCallback() {
                @Override
                public void ClickPoint(BGlucoseEntity entity) {
                    refrshPopView(popView1, entity);
                }
            });

            trendView2.setCallback(new BslTrendView.ClickPointCallback() {
                @Override
                public void ClickPoint(BGlucoseEntity entity) {
                    refrshPopView(popView2, entity);
                }
            });

        } else if (currType == R.string.bsl_ua) {
            standardLoswerTag.setVisibility(View.VISIBLE);
            standardLoswerText.setVisibility(View.VISIBLE);
            unit1Text.setText(R.string.healthy_blood_unit_tips2);
            unit2Text.setText(R.string.healthy_blood_unit_tips2);
            canBeforText.setText(getString(R.string.cuf_unit) + ":" + getString(R.string.healthy_blood_unit_tips2));
            // The uric acid chart uses a sex-specific standard. The second chart and its label are
            // hidden, so only popView1 can appear.
            trendView1.setWeek(HealthUtils.getUaStand(roleInfo.isMan(getActivity())), !isDay);
            trendView1.setStandard(entities1, startTime);


            item2Layout.setVisibility(View.GONE);
            canAfterText.setVisibility(View.GONE);
            trendView1.setCallback(new BslTrendView.ClickPointCallback() {
                @Override
                public void ClickPoint(BGlucoseEntity entity) {
                    refrshPopView(popView1, entity);
                }
            });
        } else if (currType == R.string.bsl_cho) {
            standardLoswerTag.setVisibility(View.INVISIBLE);
            standardLoswerText.setVisibility(View.INVISIBLE);
            unit1Text.setText(R.string.healthy_blood_unit_tips1);
            unit2Text.setText(R.string.healthy_blood_unit_tips1);
            canBeforText.setText(getString(R.string.cuf_unit) + ":" + getString(R.string.healthy_blood_unit_tips1));
            // Cholesterol uses the fixed standard {0, 5.2f}, and the lower-standard marker is
            // hidden.
            trendView1.setWeek(new float[]{0, 5.2f}, !isDay);
            trendView1.setStandard(entities1, startTime);


            item2Layout.setVisibility(View.GONE);
            canAfterText.setVisibility(View.GONE);
            trendView1.setCallback(new BslTrendView.ClickPointCallback() {
                @Override
                public void ClickPoint(BGlucoseEntity entity) {
                    refrshPopView(popView1, entity);
                }
            });
        }

        // Runs last, after both charts have their data.
        refrshMaxMinValue();
    }


    public void refrshMaxMinValue() {
        // Merges both lists so that glucose highs and lows span the before-meal and after-meal
        // readings. An empty result shows "- -" in both labels.
        List<BGlucoseEntity> entities = new ArrayList<>();
        entities.addAll(entities1);
        entities.addAll(entities2);

        if (entities.isEmpty()) {
            heightValue.setText("- -");
            lowestValue.setText("- -");
            return;
        }

        // The code treats index 0 as the highest and the last index as the lowest, so it depends
        // on BGloodEntityComparable2 ordering entities from largest to smallest trend value.
        Collections.sort(entities, new BGloodEntityComparable2());
        heightValue.setText(entities.get(0).getTrendEntity().getValue() + "");
        lowestValue.setText(entities.get(entities.size() - 1).getTrendEntity().getValue() + "");
    }


    float popWidth;
    float popHeight;

    /**
     * A chart callback passing null hides the popup. Otherwise the popup is filled, tinted with
     * the point's level color, and placed above the point.
     */
    public void refrshPopView(View view, BGlucoseEntity entity) {

        if (entity == null) {
            view.setVisibility(View.INVISIBLE);
            return;
        }

        view.setVisibility(View.VISIBLE);

        LinearLayout bgLayout = view.findViewById(R.id.bgLayout);
        CustomTextView valueText = view.findViewById(R.id.valueText);
        TextView nuitText = view.findViewById(R.id.unitText);
        TextView decText = view.findViewById(R.id.decText);
        ImageView arrowTag = view.findViewById(R.id.arrowTag);

        ((GradientDrawable) bgLayout.getBackground()).setColor(getActivity().getResources().getColor(entity.getTrendEntity().getColor()));

        // Uric acid values are truncated to whole numbers before display, so 412.7 shows as 412;
        // the other types print the float as it is.
        valueText.setText(currType == R.string.bsl_ua ? (int) entity.getTrendEntity().getValue() + "" : entity.getTrendEntity().getValue() + "");
        nuitText.setText(currType == R.string.bsl_ua ? R.string.healthy_blood_unit_tips2 : R.string.healthy_blood_unit_tips1);

        String date = TimeUtil.dateFormatChange(entity.getMeasure_time(), "yyyy-MM-dd HH:mm:ss", "MM/dd");
        // Only glucose adds the entity's description string after the MM/dd date.
        decText.setText(currType == R.string.blood_glucose ? date + " " + getString(entity.getDescriptionStr()) : date);
        arrowTag.setColorFilter(getResources().getColor(entity.getTrendEntity().getColor()));

        // getMeasuredWidth and getMeasuredHeight return the size from the view's last measure
        // pass.
        popWidth = view.getMeasuredWidth();
        popHeight = view.getMeasuredHeight();

        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The left margin centres the popup on the point, and the top margin puts it its own
        // height plus 8dp above the point. For example, x=200 with width 120 gives a left margin
        // of 140.
        param.setMargins((int) (entity.getTrendEntity().getXy().x - popWidth / 2), (int) (entity.getTrendEntity().getXy().y - popHeight - Utili.dip2px(8)), 0, 0);
        view.setLayoutParams(param);
    }


    /**
     * In day mode the label shows the date with the weekday. In week mode it shows start~end in
     * yyyy/MM/dd. The forward arrow is disabled once the shown window ends today.
     */
    public void refreshTimeText() {
        if (isDay) {
            String time = TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "MM月dd日, EEEE");
            timeText.setText(time);
            rightTimeBto.setEnabled(!startTime.equals(TimeUtil.getCurDate()));
        } else {
            String startT = TimeUtil.dateFormatChange(startTime, "yyyy-MM-dd", "yyyy/MM/dd");
            String endT = TimeUtil.dateFormatChange(TimeUtil.addDay(startTime, 6), "yyyy-MM-dd", "yyyy/MM/dd");
            timeText.setText(startT + "~" + endT);
            // An equality test is enough here. Toggling resets startTime through instanceStartTime
            // and the arrows move by whole windows, so a week's last day lands exactly on today
            // and never past it.
            rightTimeBto.setEnabled(!TimeUtil.addDay(startTime, 6).equals(TimeUtil.getCurDate()));
        }
    }

    @Override
    public void onClick(View v) {
        // The arrows step by 1 day in day mode or 7 days in week mode. The toggle flips the mode
        // and resets the window to end today. Every click then refreshes the label and the data.
        if (v == leftTimeBto) {
            startTime = isDay ? TimeUtil.addDay(startTime, -1) : TimeUtil.addDay(startTime, -7);
        } else if (v == rightTimeBto) {
            startTime = isDay ? TimeUtil.addDay(startTime, 1) : TimeUtil.addDay(startTime, 7);
        } else if (v == dayText) {
            isDay = !isDay;
            instanceStartTime();
        }

        refreshTimeText();
        getData();
    }
}
