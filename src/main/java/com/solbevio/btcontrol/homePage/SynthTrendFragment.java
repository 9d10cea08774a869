/*
 * Shows the home page's combined trend card: a weight chart with its highest and lowest values, a
 * blood glucose or blood pressure chart with a range summary, and a seven-day intake and
 * consumption chart. onActivityCreated binds the views and creates the three loaders, and onResume
 * or onHiddenChanged(false) then rebuild the weight selector, reload every section and reapply
 * visibility. Weight readings are loaded into recentWeightList once, and the list is then filtered
 * by the selected weight type each time the selector scrolls. The blood section's tab state lives
 * in bloodType, and loadBloodData uses it to pick which loader call and which chart to fill. Taps
 * on a section open its detail activity, or switch between the two blood tabs.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.TrendHelper;
import com.solbevio.btcontrol.sportandfoot.ExerciseDietLoader;
import com.solbevio.btcontrol.trend.BloodTrendActivity;
import com.solbevio.btcontrol.trend.BloodTrendLoader;
import com.solbevio.btcontrol.trend.SportTrendActivity;
import com.solbevio.btcontrol.trend.WeightTrendDtalisActivity;
import com.solbevio.btcontrol.trend.WeightTrendLoader;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.business.DataTypeManager;
import com.solbevio.code.code.data.callback.DataCallback;
import com.solbevio.code.code.util.ScreenUtil;
import com.solbevio.code.code.util.TrendFormatUtil;
import com.solbevio.code.code.util.WeightTrendUtil;
import com.solbevio.code.code.util.WeightUnitUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.Constant;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.trend.RecentWeghtEntity;
import com.solbevio.code.model.trend.SportEntityRightXText;
import com.solbevio.code.view.BGlucoseTrendDayView;
import com.solbevio.code.view.BPressTrendDayView;
import com.solbevio.code.view.LeftRightScrollLayout;
import com.solbevio.code.view.SelecteScrollView;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.trend.SportTrendView;
import com.solbevio.code.view.trend.SynthTrendWeightView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, blood-swipe and selector-scroll listener, so the callbacks below share
 * the fragment's fields rather than keeping state of their own.
 */
public class SynthTrendFragment extends LazyFragment implements View.OnClickListener,
        LeftRightScrollLayout.LeftRightListener, SelecteScrollView.ScrollingListener {

    private LinearLayout titleBarLayout;

    private static final String TAG = SynthTrendFragment.class.getSimpleName();
    private WeightTrendLoader weightLoader;
    private BloodTrendLoader bloodLoader;
    private ExerciseDietLoader exerciseLoader;

    private SelecteScrollView weightTypeSelector;
    private CustomTextView bestHighText;
    private CustomTextView bestHighValue;
    private CustomTextView bestLowText;
    private CustomTextView bestLowValue;
    private FrameLayout bloodTrendContainer;
    private LeftRightScrollLayout bloodItemScroll;
    private CustomTextView bGlucoseText;
    private CustomTextView bPressText;
    private CustomTextView maxText;
    private CustomTextView maxValue;
    private CustomTextView unitText1;
    private CustomTextView minText;
    private CustomTextView minValue;
    private CustomTextView unitText2;

    private BPressTrendDayView bPressChart;
    private BGlucoseTrendDayView bGlucoseChart;
    private SynthTrendWeightView weightChart;
    private FrameLayout sportItem;
    private CustomTextView allIntakeValue;
    private CustomTextView allConsumeValue;
    private SportTrendView sportTrendView;
    /**
     * Results of the last blood pressure range pass; updateRangeText reads them after
     * computeBpRange resets and refills them.
     */
    int maxSys, minSys, maxDia, minDia;
    /**
     * Glucose range from computeBglRange; 0 doubles as the "no data" mark in updateRangeText.
     */
    float maxBsl = 0, minBsl = 0;

    /**
     * Created fresh in initWeightChart and cleared and refilled by loadWeightData, so
     * initWeightChart must run first or the clear call has no list.
     */
    private List<RecentWeghtEntity> recentWeightList;

    /**
     * Key passed to WeightTrendUtil, TrendHelper and RecentWeghtEntity.getTypeValue;
     * onScrollFinished replaces it, and it is sent as the "currWeightType" extra on a tap.
     */
    private String weightType = "weight";
    private LinearLayout bloodColorLayout;
    /**
     * Kept across resumes so initWeightChart can restore the selector to the last chosen position
     * after resetting its texts.
     */
    private int selectedIndex = 0;

    private int bloodType = -1;//1血糖，2血压

    private FrameLayout trendHelpItem;

    private LinearLayout bGlucoseLayout;
    private LinearLayout bPressLayout;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates here; every findViewById lookup waits until onActivityCreated, which reads
        // the stored rootView.
        rootView = inflater.inflate(R.layout.fragment_trend_list, container, false);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back from hidden gives the same refresh as onResume, but blood visibility is
        // applied before the blood data loads.
        if (!hidden) {
            initWeightChart();
            updateBloodVisibility();
            loadWeightData();
            loadBloodData();
            refreshSportData();
            updateSportVisibility();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is only cleared here; the refresh below runs whether or not it was set.
        if (Constant.BloodTypeChange) {
            Constant.BloodTypeChange = false;
        }
        // initWeightChart runs first because it creates recentWeightList, which loadWeightData
        // clears; it also reaches loadBloodData through updateBloodTypeView.
        initWeightChart();
        loadWeightData();
        loadBloodData();
        refreshSportData();
        updateBloodVisibility();
        updateSportVisibility();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loaders are created before any view work, because onResume and onHiddenChanged call them
        // straight away.
        weightLoader = new WeightTrendLoader(getActivity());
        bloodLoader = new BloodTrendLoader(getActivity());
        exerciseLoader = new ExerciseDietLoader(getActivity());

        titleBarLayout = rootView.findViewById(R.id.titleBarLayout);
        // Top padding equal to the status bar height keeps the title bar clear of the system
        // status area.
        titleBarLayout.setPadding(0, ScreenUtil.getStatusBarHeight(getActivity()), 0, 0);

        weightTypeSelector = rootView.findViewById(R.id.weightTypeName);

        bestHighText = rootView.findViewById(R.id.bestHightText);
        bestHighValue = rootView.findViewById(R.id.bestHightValue);
        bestLowText = rootView.findViewById(R.id.bestLowText);
        bestLowValue = rootView.findViewById(R.id.bestLowValue);

        bloodTrendContainer = rootView.findViewById(R.id.blood_trend_ll);

        bloodItemScroll = rootView.findViewById(R.id.bloodItem);
        bloodColorLayout = rootView.findViewById(R.id.bloodColorLayout);
        bGlucoseLayout = rootView.findViewById(R.id.bGlucoseLayout);
        bPressLayout = rootView.findViewById(R.id.bPressLayout);

        bGlucoseText = rootView.findViewById(R.id.bGlucoseText);
        bPressText = rootView.findViewById(R.id.bPressText);

        maxText = rootView.findViewById(R.id.maxText);
        maxValue = rootView.findViewById(R.id.maxValue);
        unitText1 = rootView.findViewById(R.id.unitText1);
        minText = rootView.findViewById(R.id.minText);
        minValue = rootView.findViewById(R.id.minValue);
        unitText2 = rootView.findViewById(R.id.unitText2);

        bPressChart = rootView.findViewById(R.id.bloodDoubleLine);
        bGlucoseChart = rootView.findViewById(R.id.bloodSingeLine);

        sportItem = rootView.findViewById(R.id.sportItem);
        allIntakeValue = rootView.findViewById(R.id.allIntakeValue);
        allConsumeValue = rootView.findViewById(R.id.allConsumeValue);
        sportTrendView = rootView.findViewById(R.id.sportView);
        sportItem.setOnClickListener(this);
        trendHelpItem = rootView.findViewById(R.id.trendHelpItem);


        // Visibility is applied once at creation so the first frame shows only the enabled blood
        // tabs and the right sport or help card.
        updateBloodVisibility();
        updateSportVisibility();

        bGlucoseLayout.setOnClickListener(this);
        bPressLayout.setOnClickListener(this);
        bloodItemScroll.setOnClickListener(this);
        weightTypeSelector.setOnClickListener(this);

    }

    private void initWeightChart() {
        // Selector texts are reset on every refresh, then the saved index is reapplied so the
        // visible type matches weightType.
        weightTypeSelector.setTexts(TrendHelper.getWeightTypeNames(getActivity()));
        weightTypeSelector.setSelectedIndex(selectedIndex);
        weightChart = rootView.findViewById(R.id.weightChar);
        weightChart.setShowText(true);
        weightChart.setShowYin(true);
        recentWeightList = new ArrayList<>();
        weightTypeSelector.setOnScrollingListener(this);
        // With bloodType still -1 this changes no views and loads nothing; once a tab is chosen it
        // restyles the blood card and reloads it.
        updateBloodTypeView();
    }

    @Override
    public void onScrollStart(SelecteScrollView selecteScrollView) {

    }

    @Override
    public void onScrolling(SelecteScrollView selecteScrollView, int offset) {

    }

    /**
     * The finished offset is used both as the index into the selector and as the input to
     * TrendHelper.getWeightType, so the chart and the selector stay on the same type.
     */
    @Override
    public void onScrollFinished(SelecteScrollView selecteScrollView, int offset) {
        weightType = TrendHelper.getWeightType(offset);
        selectedIndex = offset;
        refreshWeightTrend();
    }

    private void refreshSportData() {
        // Seven recent days give the x axis; the first day starts the label row, matching the
        // seven sections set below.
        List<Long> weeks = TrendHelper.getRecentDays(7);
        List<ExerciseDietEntity> data = exerciseLoader.getRecentData();
        // A null result leaves the previous sport chart and totals as they were.
        if (data != null) {
            List<SportEntityRightXText> subDatas = TrendFormatUtil.toRightXTexts(data);
            sportTrendView.setSection(7);
            sportTrendView.setxText(TrendFormatUtil.getXTexts(true, weeks.get(0)));
            sportTrendView.setRightXTexts(subDatas);
            // Right-side texts come from the same converted list as the bars, so labels and bars
            // stay aligned.
            sportTrendView.setTexts(TrendFormatUtil.getRightTexts(subDatas), 0);
            sportTrendView.invalidate();

            updateExerciseSummary(data);
        }
    }

    /**
     * Sums intake and consumption over every entry, where consumption is exercise calories plus
     * metabolism; for example intakes 500 and 700 give 1200. A total of 0, which includes an empty
     * list, shows "- -".
     */
    public void updateExerciseSummary(List<ExerciseDietEntity> exerciseList) {
        int itm = 0;
        int all = 0;
        for (ExerciseDietEntity ex : exerciseList) {
            itm += ex.getTotalIntake();
            all += ex.getExCalory() + ex.getMetabolism();
        }
        allIntakeValue.setText(itm == 0 ? "- -" : itm + "");
        allConsumeValue.setText(all == 0 ? "- -" : all + "");
    }

    private void loadWeightData() {
        // Cleared before the async load so a reload does not append to the earlier readings.
        recentWeightList.clear();
        weightLoader.loadRecent(DataType.WEIGHT.getType(), new DataCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<WeightEntity> entitys = (List<WeightEntity>) obj;

                for (int i = 0; i < entitys.size(); i++) {
                    WeightEntity w = entitys.get(i);
                    RecentWeghtEntity weghtEntity = new RecentWeghtEntity();
                    weghtEntity.addWeight(w);
                    // Indexes are reversed: with 3 readings, item 0 gets x 2 and item 2 gets x 0,
                    // so the list's first reading sits at the far end of the axis.
                    weghtEntity.setxPosition(entitys.size() - i - 1);//设置位置

                    recentWeightList.add(weghtEntity);
                }

                // The chart is rebuilt only after the whole list is filled, and it applies the
                // current weightType filter.
                refreshWeightTrend();
            }

            @Override
            public void onFailure(String resp, int code) {

            }
        });
    }

    @Override
    public void onLeftSelected() {
        bloodType = 1;
        updateBloodTypeView();
    }

    @Override
    public void onRightSelected() {
        bloodType = 2;
        updateBloodTypeView();
    }

    /**
     * Only types 1 and 2 change views; for -1 both branches are skipped and loadBloodData also
     * does nothing, so the card keeps its last look.
     */
    private void updateBloodTypeView() {
        if (bloodType == 1) {
            bPressChart.setVisibility(View.GONE);
            bGlucoseChart.setVisibility(View.VISIBLE);
            bloodColorLayout.setBackgroundResource(R.drawable.bloodglucose_top_corner_box_5);
            bGlucoseText.setSelectedStyle();
            bPressText.setNormalStyle();
            maxText.setText(R.string.trendHeightest1);
            // Glucose fills both rows with highest and lowest values in mmol/L, while pressure
            // uses the rows for SYS and DIA in mmHg.
            unitText1.setText("(mmol/L)");
            minText.setText(R.string.trendLowest1);
            unitText2.setText("(mmol/L)");

        } else if (bloodType == 2) {
            bPressChart.setVisibility(View.VISIBLE);
            bGlucoseChart.setVisibility(View.GONE);
            bloodColorLayout.setBackgroundResource(R.drawable.bloodpreessure_top_corner_box_5);
            bPressText.setSelectedStyle();
            bGlucoseText.setNormalStyle();
            maxText.setText("SYS");
            unitText1.setText("(mmHg)");
            minText.setText("DIA");
            unitText2.setText("(mmHg)");
        }
        // Every tab change reloads, because the two charts are fed by separate loader calls.
        loadBloodData();
    }

    private void loadBloodData() {
        // -1 means neither blood type is enabled, so no load is made.
        if (bloodType != -1) {
            if (bloodType == 1) {
                bloodLoader.loadRecent(DataType.BSL.getType(), new DataCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        List<BGlucoseEntity> entitys = (List<BGlucoseEntity>) obj;
                        List<BGlucoseEntity> bloodGlucoseEntities = new ArrayList<>();
                        for (int i = 0; i < entitys.size(); i++) {
                            BGlucoseEntity b = entitys.get(i);
                            // Same reversal as the weight list: with 5 readings the first gets x 4
                            // and the last gets x 0.
                            b.setxPosition(entitys.size() - i - 1);//设置显示位置
                            bloodGlucoseEntities.add(b);
                        }
                        // Results go to a fresh list, then to the glucose chart and range texts.
                        showBloodGlucose(bloodGlucoseEntities);
                    }

                    @Override
                    public void onFailure(String resp, int code) {

                    }
                });

            } else {
                bloodLoader.loadRecent(DataType.BP.getType(), new DataCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        List<BPressEntity> entitys = (List<BPressEntity>) obj;
                        List<BPressEntity> bloodPressureEntities = new ArrayList<>();
                        for (int i = 0; i < entitys.size(); i++) {
                            BPressEntity b = entitys.get(i);
                            b.setxPosition(entitys.size() - i - 1);//设置显示位置
                            bloodPressureEntities.add(b);
                        }
                        showBloodPressure(bloodPressureEntities);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
            }
        }
    }

    /**
     * The range is computed before updateRangeText reads maxBsl and minBsl, then the chart is
     * given the readings and seven x sections.
     */
    public void showBloodGlucose(List<BGlucoseEntity> entitys) {
        computeBglRange(entitys);
        updateRangeText();
        bGlucoseChart.setbGlucoseEntities(entitys);
        bGlucoseChart.setxSesion(7);
        bGlucoseChart.invalidate();
    }

    /**
     * Same order as the glucose path: compute the four bounds, show them, then redraw the pressure
     * chart.
     */
    public void showBloodPressure(List<BPressEntity> entitys) {
        computeBpRange(entitys);
        updateRangeText();
        bPressChart.setbPressEntities(entitys);
        bPressChart.setxSesion(7);
        bPressChart.invalidate();
    }

    /**
     * Glucose shows max and min directly; for pressure the first row shows the SYS span and the
     * second the DIA span. For example SYS 135 and 110 show "135~110".
     */
    public void updateRangeText() {
        if (bloodType == 1) {
            maxValue.setText(maxBsl == 0 ? "- -" : maxBsl + "");
            minValue.setText(minBsl == 0 ? "- -" : minBsl + "");
        } else {
            maxValue.setText(maxSys == 0 ? "- -" : (maxSys + "" + "~" + minSys));
            minValue.setText(maxDia == 0 ? "- -" : (maxDia + "" + "~" + minDia));
        }
    }

    /**
     * Filters the cached readings to the selected type, redraws, then recomputes the highest and
     * lowest labels from the same filtered list.
     */
    public void refreshWeightTrend() {
        List<RecentWeghtEntity> entitys = WeightTrendUtil.filterByType(weightType, recentWeightList);
        weightChart.setRecentEntitys(entitys);
        weightChart.setShowType(weightType);
        weightChart.invalidate();

        updateMaxMinValues(entitys);
    }

    /**
     * Both values start at the first entry's value; each later value can raise the max or lower
     * the min. An empty list leaves both 0, shown as "- -".
     */
    private void updateMaxMinValues(List<RecentWeghtEntity> entitys) {
        float maxValue = 0;
        float minValue = 0;
        if (entitys.size() > 0) {
            maxValue = RecentWeghtEntity.getTypeValue(weightType, entitys.get(0));
            minValue = RecentWeghtEntity.getTypeValue(weightType, entitys.get(0));
            for (RecentWeghtEntity recentWeghtEntity : entitys) {
                float ty = RecentWeghtEntity.getTypeValue(weightType, recentWeghtEntity);
                if (ty > maxValue) {
                    maxValue = ty;
                } else if (ty < minValue) {
                    minValue = ty;
                }
            }
        }

        // The plain formatted values are set first; weight and bone values are reformatted below
        // with unit data.
        bestHighValue.setText(maxValue == 0 ? "- -" : TrendFormatUtil.formatValue(maxValue));
        bestLowValue.setText(minValue == 0 ? "- -" : TrendFormatUtil.formatValue(minValue));
        // Each label is the type name from TrendHelper with a fixed prefix, so the labels change
        // along with the selector.
        bestHighText.setText("最高" + TrendHelper.getTypeName(getActivity(), weightType));
        bestLowText.setText("最低" + TrendHelper.getTypeName(getActivity(), weightType));

        // Only weight and bone go through WeightUnitUtil, which also takes the scale weight and
        // scale property of the first entry in the list.
        if (weightType.equals("bone") || weightType.equals("weight")) {

            if (maxValue != 0) {
                RecentWeghtEntity tempMaxWieghtEntity = entitys.get(0);
                bestHighValue.setText(WeightUnitUtil.formatWeight(getActivity(), maxValue, tempMaxWieghtEntity.getScaleweight(),
                        tempMaxWieghtEntity.getScaleproperty()));
            }

            if (minValue != 0) {
                RecentWeghtEntity tempMinWieghtEntity = entitys.get(0);
                bestLowValue.setText(WeightUnitUtil.formatWeight(getActivity(), minValue, tempMinWieghtEntity.getScaleweight(),
                        tempMinWieghtEntity.getScaleproperty()));
            }
        }
    }


    /**
     * Tracks four independent bounds starting from the first reading. For example SYS 120, 135,
     * 110 and DIA 80, 85, 70 give 135/110 and 85/70; an empty list leaves all four at 0.
     */
    public void computeBpRange(List<BPressEntity> bPressEntities) {

        maxSys = 0;
        minSys = 0;
        maxDia = 0;
        minDia = 0;

        if (bPressEntities.size() > 0) {

            maxSys = bPressEntities.get(0).getSys();
            minSys = bPressEntities.get(0).getSys();

            maxDia = bPressEntities.get(0).getDia();
            minDia = bPressEntities.get(0).getDia();

            for (BPressEntity entity : bPressEntities) {
                if (entity.getSys() > maxSys) {
                    maxSys = entity.getSys();
                }

                if (entity.getSys() < minSys) {
                    minSys = entity.getSys();
                }

                if (entity.getDia() > maxDia) {
                    maxDia = entity.getDia();
                }

                if (entity.getDia() < minDia) {
                    minDia = entity.getDia();
                }
            }
        }
    }

    /**
     * Starts from the first reading and widens from there; for example 5.6, 7.2 and 4.8 give max
     * 7.2 and min 4.8, and an empty list leaves both at 0 so the texts show "- -".
     */
    public void computeBglRange(List<BGlucoseEntity> bGlucoseEntities) {

        maxBsl = 0;
        minBsl = 0;

        if (bGlucoseEntities.size() > 0) {

            maxBsl = bGlucoseEntities.get(0).getBsl();
            minBsl = bGlucoseEntities.get(0).getBsl();

            for (BGlucoseEntity entity : bGlucoseEntities) {
                if (entity.getBsl() > maxBsl) {
                    maxBsl = entity.getBsl();
                } else if (entity.getBsl() < minBsl) {
                    minBsl = entity.getBsl();
                }
            }
        }
    }

    /**
     * Resets both blood tabs to hidden, then shows only the enabled ones. When both types are
     * enabled, the glucose check runs second, so bloodType ends as 1 and glucose is the initial
     * selection; swapping these two blocks changes the default tab. A pressure tab the user chose
     * stays selected while both types are enabled, and when bloodType changes here the views are
     * updated to it.
     */
    private void updateBloodVisibility() {
        // The tab in use before this pass, compared at the end to decide whether the card must be
        // restyled and reloaded.
        int shownType = bloodType;

        bPressLayout.setVisibility(View.GONE);
        bGlucoseLayout.setVisibility(View.GONE);

        int bloodSize = 0;

        // The container is visible when at least one blood type is enabled; each enabled type then
        // shows its own tab, and its chart is set to draw the yin layer without text.
        DataTypeManager dataHelper = DataTypeManager.getInstance(getActivity());
        if (dataHelper.isTypeEnabled(DataType.BP.getType()) || dataHelper.isTypeEnabled(DataType.BSL.getType())) {
            bloodTrendContainer.setVisibility(View.VISIBLE);

            if (dataHelper.isTypeEnabled(DataType.BP.getType())) {
                bloodType = 2;
                bloodSize++;
                bPressLayout.setVisibility(View.VISIBLE);
                bPressChart.setShowYin(true);
                bPressChart.setShowText(false);
            }

            if (dataHelper.isTypeEnabled(DataType.BSL.getType())) {
                bloodType = 1;
                bloodSize++;
                bGlucoseLayout.setVisibility(View.VISIBLE);
                bGlucoseChart.setShowYin(true);
                bGlucoseChart.setShowText(false);
            }

            // The swipe listener is attached only when both tabs are present, so left/right
            // switching exists only then. The swipe side follows the selected tab: left for
            // glucose, as a glucose tap also sets it.
            if (bloodSize == 2) {
                if (shownType == 2) {
                    bloodType = 2;
                }
                bloodItemScroll.setLeftRightListener(this);
                bloodItemScroll.setIsLeft(bloodType == 1);
            } else {
                bloodItemScroll.setLeftRightListener(null);
            }

        } else {
            // INVISIBLE keeps the card's space in the layout, and -1 stops later loads until a
            // type is enabled again.
            bloodTrendContainer.setVisibility(View.INVISIBLE);
            bloodType = -1;
        }
        // Restyling and reloading only happen when the tab changed, such as when a type was just
        // enabled or disabled.
        if (bloodType != shownType) {
            updateBloodTypeView();
        }
    }

    /**
     * Exactly one of the sport card and the help card is visible: the sport card needs the
     * exercise type enabled and sport access for the current account.
     */
    public void updateSportVisibility() {
        DataTypeManager dataHelper = DataTypeManager.getInstance(getActivity());
        AccountManager userManager = AccountManager.getInstance(getActivity());
        if (dataHelper.isTypeEnabled(DataType.EXERCISE.getType()) && userManager.hasSportAccess(userManager.getCurrentAccount())) {
            sportItem.setVisibility(View.VISIBLE);
            trendHelpItem.setVisibility(View.GONE);
        } else {
            sportItem.setVisibility(View.GONE);
            trendHelpItem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, so each clickable view registered in onActivityCreated has its
        // own branch.
        int id = v.getId();
        if (id == R.id.weightTypeName) {
            Intent it = new Intent(getActivity(), WeightTrendDtalisActivity.class);
            // The detail screen gets the type key, so it opens on the same weight type as the
            // selector.
            it.putExtra("currWeightType", weightType);
            startActivity(it);
        } else if (id == R.id.bloodItem) {
            Intent it2 = new Intent(getActivity(), BloodTrendActivity.class);
            // Passes the current tab, so the detail screen matches what the card shows.
            it2.putExtra("bloodType", bloodType);
            startActivity(it2);
        } else if (id == R.id.bGlucoseLayout) {
            // A tap moves the swipe layout to the glucose side first, so swipe state and tab state
            // agree, then it selects glucose as a left swipe would.
            bloodItemScroll.setIsLeft(true);
            onLeftSelected();
        } else if (id == R.id.bPressLayout) {
            bloodItemScroll.setIsLeft(false);
            onRightSelected();
        } else if (id == R.id.sportItem) {
            // The sport card is clickable only when updateSportVisibility shows it.
            startActivity(new Intent(getActivity(), SportTrendActivity.class));
        }
    }
}
