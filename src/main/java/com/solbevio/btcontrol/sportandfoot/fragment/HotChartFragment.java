/*
 * Shows a chart of the intake-versus-burn heat difference together with the weight trend for one
 * week (7 days) or one 28-day month. The page keeps a current range in startTs/endTs. Paging
 * shifts that range by the mode's day count, and switching modes resets it to the latest range.
 * Each change reloads exercise/diet data and drops replies for a range or mode no longer shown.
 * refreshView then builds the heat points, fetches weight records for the same range and draws
 * both, along with the summed heat and weight change.
 */
package com.solbevio.btcontrol.sportandfoot.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HotChartLayoutBinding;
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
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.Utils.WeightTrendDataLogic;

import java.util.List;

public class HotChartFragment extends LazyFragment implements TrendScrollLayout.OnPageListener, View.OnClickListener {

    private HotChartLayoutBinding binding;
    /**
     * Set in refreshView and handed to heatTrendView together with heatData.
     */
    public List<PointUtil> weightData; //折线数据
    public List<PointUtil> heatData; //柱图数据
    private List<String> xText;
    private FoodAndSportLogic foodAndSportLogic;

    private List<ExerciseDietEntity> currData;

    private long startTs;
    private long endTs;
    /**
     * Day counts for the two modes; xSesion holds one of them and sets both the range length and
     * the paging step.
     */
    public static final int XSESION_3 = 28;
    public static final int XSESION_2 = 7;
    /**
     * Starts at XSESION_2, the 7-day week mode.
     */
    private int xSesion = XSESION_2;//当前显示页面，初始为周/月

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.hot_chart_layout, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        foodAndSportLogic = new FoodAndSportLogic(getActivity());
        binding.trendScroolLayout.setOnPageListener(this);
        // Loads the newest range right away, before the click listeners are attached.
        typeChange();
        binding.titleText.setOnClickListener(this);
        binding.changeText.setOnClickListener(this);
    }

    private void typeChange() {
        initTs();
        // Forward paging is blocked on the newest range; upPage clears this flag and
        // judgeNextBtoEnabled sets it again once the range reaches today.
        binding.trendScroolLayout.setInvalidTag(true);
        loadSportData();
    }

    /**
     * 加载网络数据
     */
    private void loadSportData() {
        final long reqStartTs = startTs;
        final long reqEndTs = endTs;
        final int reqSesion = xSesion;
        foodAndSportLogic.getFoodExerciseTrendData(startTs, endTs, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // Responses for a range or mode that is no longer shown are dropped.
                if (reqStartTs != startTs || reqEndTs != endTs || reqSesion != xSesion) {
                    return;
                }
                currData = (List<ExerciseDietEntity>) object;
                refreshView();
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        }, true);
    }

    private void refreshView() {
        // The boolean picks week labels when in 7-day mode and month labels otherwise.
        xText = FoodAndSportUtilis.getHeatXText(xSesion == XSESION_2, startTs);
        binding.heatUnit.setText(xSesion == XSESION_2 ? R.string.week_heat_differ : R.string.month_heat_differ); //生热差
        heatData = FoodAndSportUtilis.getHeatPonitDatas(startTs, currData);//摄入生热差
        binding.heatValue.setText("" + getHeatSum());

        // Weight records are fetched with the same start and end as the heat data, so both series
        // cover one range.
        List<WeightEntity> listData = new WeightTrendDataLogic(getActivity()).getReportWeight(TimeUtil.parseTimes(startTs), TimeUtil.parseTimes(endTs));
        weightData = WeightTrendTypeUtils.getWeightPoint(getActivity(), startTs, listData); //table weight定点数据
        binding.heatTrendView.setHeatData(heatData, weightData, xText, xSesion);

        refrshWeightView(listData);
    }

    private void refrshWeightView(List<WeightEntity> listData){
        // Needs at least two records; the change is last weight minus first. Example: 70.5 then
        // 69.8 gives -0.7, shown as 0.7 with the loss label. A change of exactly zero is also
        // labelled a loss.
        if (listData.size() >= 2) {
            float startWeight = listData.get(0).getWeight();
            float endWeight = listData.get(listData.size() - 1).getWeight();
            float value = endWeight - startWeight;
            binding.weightValue.setText(StandardUtil.getWeightExchangeValue(getActivity(), Math.abs(value), "", (byte) 1));
            String text = getString(xSesion == XSESION_2 ? R.string.week : R.string.month);
            text += getString(value <= 0 ? R.string.roleWeightLoss : R.string.roleWeightGain);
            text += "(" + StandardUtil.getWeightExchangeUnit(getActivity()) + ")";
            binding.weightUnit.setText(text);
        } else {
            // With fewer than two records a placeholder is shown and the label defaults to loss.
            binding.weightValue.setText("- -");
            String text = getString(xSesion == XSESION_2 ? R.string.week : R.string.month);
            text += getString(R.string.roleWeightLoss);
            text += "(" + StandardUtil.getWeightExchangeUnit(getActivity()) + ")";
            binding.weightUnit.setText(text);
        }
    }

    /**
     * Totals the heat points for the shown range; refreshView puts this total in heatValue.
     */
    private int getHeatSum() {
        int sum = 0;
        for (PointUtil dot : heatData) {
            sum += dot.getValue();
        }
        return sum;
    }

    private void initTs(){
        // Asks TimeUtil for the newest range of xSesion days ending now.
        List<Long> list = TimeUtil.getStartEndTimesForDays(xSesion);
        startTs = list.get(0);
        endTs = list.get(1);
    }

    /**
     * 下周|下月按钮的可用情况
     */
    private void judgeNextBtoEnabled(){
        // The range's last day is startTs plus xSesion-1 days. Example: a week starting on day D
        // ends on D+6, and if D+6 formats to today, forward paging is blocked.
        if(TimeUtil.parseTimes(getTimestamp(startTs,xSesion-1), "yyyy-MM-dd").equals(TimeUtil.getCurDate())){
            binding.trendScroolLayout.setInvalidTag(true); //无效
        }
    }

    /**
     * 上一页
     */
    @Override
    public void upPage() {
        binding.trendScroolLayout.setInvalidTag(false);
        // Moves back one full period; endTs is then rebuilt as startTs plus the period length.
        startTs = getTimestamp(startTs, -xSesion);
        endTs = getTimestamp(startTs, xSesion);
        loadSportData();
    }

    /**
     * 下一页
     */
    @Override
    public void nextPage() {
        // Moves forward one period. The block check runs before loading, so the newest range can't
        // be passed.
        startTs = getTimestamp(startTs, xSesion);
        endTs = getTimestamp(startTs, xSesion);
        judgeNextBtoEnabled();
        loadSportData();
    }

    @Override
    public void invalidScrolly() {
        Toast.makeText(getActivity(), getString(R.string.invalidOperation), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        if(v == binding.titleText){
            new HeatTipDialog(getActivity()).showDialog();
        }else if(v == binding.changeText){
            String text = binding.changeText.getText().toString();
            binding.changeText.setText(text.equals(getString(R.string.week)) ? R.string.month : R.string.week);
            // The mode is read back from the label that was just set, so the text and xSesion stay
            // in step.
            xSesion = binding.changeText.getText().toString().equals(getString(R.string.week)) ? XSESION_2 : XSESION_3;
            // Switching modes always jumps back to the newest range for the new length.
            typeChange();
        }
    }

    /**
     * Adds whole days as milliseconds; a negative count moves back. The long literal makes the
     * product long, so large counts don't overflow int.
     */
    private long getTimestamp(long currentTs, int minusDay) {
    return  currentTs + minusDay * 86400000L;
}
}
