/*
 * Shows a paged chart of daily heat values from food and exercise records next to weight readings,
 * for a 7-day or 28-day window. onCreate binds views and calls typeChange, which resets the window
 * to the latest span and fetches records asynchronously; the success callback stores them, and
 * refreshView rebuilds axis labels, heat points, their total, weight points and the weight change
 * text. Scroll-layout paging shifts startTs by one window and refetches, while the week/month
 * toggle changes xSesion and restarts through typeChange.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.dialog.HeatTipDialog;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.WeightTrendTypeUtils;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.TrendScrollLayout;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.code.view.trend.HeatTrendView;
import com.solbevio.community.Utils.WeightTrendDataLogic;

import java.util.List;

public class HeatTrendActivity extends CommonWhiteActivity implements TrendScrollLayout.OnPageListener {
    public static final String INTENT_KEY_WEIGHT = HeatTrendActivity.class.getSimpleName();
    /**
     * Window lengths in days: 7 for the week view and 28 for the month view; xSesion holds one of
     * them and is also the number of days each page shift moves.
     */
    public static final int XSESION_2 = 7;
    public static final int XSESION_3 = 28;
    @BindView(R2.id.titleText)
    TextView titleText;
    @BindView(R2.id.changeText)
    TextView changeText;
    @BindView(R2.id.heatTrendView)
    HeatTrendView heatTrendView;
    @BindView(R2.id.trendScroolLayout)
    TrendScrollLayout trendScroolLayout;
    @BindView(R2.id.heatValue)
    CustomTextView heatValue;
    @BindView(R2.id.heatUnit)
    TextView heatUnit;
    @BindView(R2.id.weightValue)
    CustomTextView weightValue;
    @BindView(R2.id.weightUnit)
    TextView weightUnit;
    private int xSesion = XSESION_2;
    private List<String> xText;
    public List<PointUtil> heatData;
    private FoodAndSportLogic foodAndSportLogic;
    private List<ExerciseDietEntity> currData;
    private long startTs, endTs;
    public List<PointUtil> weightData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heat_trend_new);

        ButterKnife.bind(this);
        foodAndSportLogic = new FoodAndSportLogic(this);
        trendScroolLayout.setOnPageListener(this);

        typeChange();
    }

    public void typeChange() {
        initTs();
        // Resetting to the latest window flags the layout the same way judgeNextBtoEnabled does
        // when a page reaches today.
        trendScroolLayout.setInvalidTag(true);
        loadSportData();
    }

    public void initTs() {
        List<Long> startEnds = TimeUtil.getStartEndTimesForDays(xSesion);
        startTs = startEnds.get(0);
        endTs = startEnds.get(1);
    }

    private void loadSportData() {
        foodAndSportLogic.getFoodExerciseTrendData(startTs, endTs, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                currData = (List<ExerciseDietEntity>) data;
                refreshView();
            }

            // Failures are ignored, so the chart keeps whatever was drawn before, or nothing on
            // the first load.
            @Override
            public void onFailure(String msg, int code) {

            }
        }, true);
    }

    private void refreshView() {
        xText = FoodAndSportUtilis.getHeatXText(xSesion == XSESION_2 ? true : false, startTs);
        heatUnit.setText(xSesion == XSESION_2 ? R.string.week_heat_differ : R.string.month_heat_differ);
        // heatData must be set before getHeatSum runs on the next line, because the sum iterates
        // it.
        heatData = FoodAndSportUtilis.getHeatPonitDatas(startTs, currData);
        heatValue.setText(getHeatSum() + "");
        // Weight entries for the same window are read here directly, not through the async
        // callback.
        List<WeightEntity> weightEntities = new WeightTrendDataLogic(this).getReportWeight(TimeUtil.parseTimes(startTs), TimeUtil.parseTimes(endTs));
        weightData = WeightTrendTypeUtils.getWeightPoint(this, startTs, weightEntities);
        heatTrendView.setHeatData(heatData, weightData, xText, xSesion);
        refrshWeightView(weightEntities);
    }

    public void refrshWeightView(List<WeightEntity> entities) {
        if (entities.size() >= 2) {
            // The change is the last entry minus the first: 70.0 then 68.5 gives -1.5, shown as
            // 1.5 with the loss label, and an exact zero also counts as a loss.
            float differ = entities.get(entities.size() - 1).getWeight() - entities.get(0).getWeight();
            String value = StandardUtil.getWeightExchangeValue(this, Math.abs(differ), "", (byte) 1);
            weightValue.setText(value);
            String text = getString(xSesion == XSESION_2 ? R.string.week : R.string.month);
            String role = getString(differ <= 0 ? R.string.roleWeightLoss : R.string.roleWeightGain);
            String unitStr = "(" + StandardUtil.getWeightExchangeUnit(this) + ")";

            weightUnit.setText(text + role + unitStr);

        } else {
            weightValue.setText("- -");
            String text = getString(xSesion == XSESION_2 ? R.string.week : R.string.month);
            String role = getString(R.string.roleWeightLoss);
            String unitStr = "(" + StandardUtil.getWeightExchangeUnit(this) + ")";
            weightUnit.setText(text + role + unitStr);
        }
    }

    public int getHeatSum() {
        int val = 0;
        for (PointUtil point : heatData) {
            val += point.getValue();
        }
        return val;
    }

    @OnClick({R2.id.titleText, R2.id.changeText})
    @Override
    public void onClick(View v) {
        if (v == titleText) {
            new HeatTipDialog(this).showDialog();
        } else if (v == changeText) {
            String val = changeText.getText().toString();
            changeText.setText(val.equals(getString(R.string.week)) ? R.string.month : R.string.week);
            // xSesion is derived from the label just set, so the label and window length stay in
            // step; typeChange then jumps back to the latest window.
            xSesion = changeText.getText().toString().equals(getString(R.string.week)) ? XSESION_2 : XSESION_3;
            typeChange();
        }

    }

    public void judgeNextBtoEnabled() {
        // The last day of the window is startTs plus xSesion-1 days; a 7-day page starting on day
        // D ends on D+6, and if that equals today the layout is flagged as being at the newest
        // page.
        if (TimeUtil.parseTimes(getTimestamp(startTs, (xSesion - 1)), "yyyy-MM-dd").equals(TimeUtil.getCurDate())) {
            trendScroolLayout.setInvalidTag(true);
        }
    }

    @Override
    public void upPage() {
        // Moving back always leaves a later page to return to, so the flag is cleared first.
        trendScroolLayout.setInvalidTag(false);
        startTs = getTimestamp(startTs, -xSesion);
        // endTs is computed from the already shifted startTs, so these two lines must stay in this
        // order.
        endTs = getTimestamp(startTs, xSesion);
        loadSportData();
    }

    @Override
    public void nextPage() {
        startTs = getTimestamp(startTs, xSesion);
        endTs = getTimestamp(startTs, xSesion);
        judgeNextBtoEnabled();
        loadSportData();
    }

    @Override
    public void invalidScrolly() {
        Toast.makeText(this, getString(R.string.invalidOperation), Toast.LENGTH_LONG).show();
    }

    public long getTimestamp(long val, int count) {
        // Long arithmetic is required: 28 days is 2,419,200,000 ms, which exceeds
        // Integer.MAX_VALUE.
        return val + (long) (count) * 24L * 60L * 60L * 1000L;
    }
}
