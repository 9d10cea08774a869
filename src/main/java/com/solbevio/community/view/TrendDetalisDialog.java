/*
 * A bottom dialog that charts one body metric across a list of weight records and shows that
 * metric's average. The constructor keeps the records, the average and the metric key. It then
 * runs initDataInfos, which keeps the records with a positive value for that metric, sorts them by
 * time and turns them into chart points. After that it fills the date and average labels and hands
 * the points and a per-metric color to the trend view.
 */
package com.solbevio.community.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.WeightTrendComparableUtilis;
import com.solbevio.code.code.util.WeightTrendTypeUtils;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.BodyroundTrendView;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.community.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrendDetalisDialog extends BottomDialog {

    private TextView dateText, aveText;
    private BodyroundTrendView trendView;
    private WeightDataDB dataDB;
    /**
     * The average is supplied by the caller, not computed from the records here.
     */
    private float avgValue;
    /**
     * The metric key is one of "weight", "axunge", "muscle", "metabolism" or "water", matched by
     * exact string comparison.
     */
    private String currType;
    private List<WeightEntity> dataInfos;
    private List<PointUtil> units;

    private List<WeightEntity> allDatas;


    /**
     * This constructor inflates no layout and sets no fields, so the labels, the chart and the
     * data lists stay null.
     */
    public TrendDetalisDialog(Context context) {
        super(context);
    }

    public TrendDetalisDialog(Context context, List<WeightEntity> allDatas, float avg, String currType) {
        super(context);
        this.allDatas = allDatas;
        this.avgValue = avg;
        this.currType = currType;
        View view = LayoutInflater.from(context).inflate(R.layout.trend_detalis_dialog, null);
        addView(view);
        dataDB = WeightDataDB.getInstance(context);
        dateText = view.findViewById(R.id.dateText);
        aveText = view.findViewById(R.id.aveText);
        trendView = view.findViewById(R.id.trendView);

        dataInfos = new ArrayList<WeightEntity>();

        // This must run before trendView.setData, because it is what assigns units.
        initDataInfos();

        // The label uses the first record of the unfiltered list passed in, not of the sorted
        // filtered list. The list must therefore be non-empty and that record's time at least 10
        // characters long. For a time in the form yyyy-MM-dd HH:mm:ss, only the yyyy-MM-dd part
        // remains.
        dateText.setText(allDatas.get(0).getWeight_time().substring(0, 10));

        setAveTextView();

        trendView.setCurveTag(true);
        trendView.setData(units, R.color.white, getTypeColor());
    }

    /**
     * Any key other than the first four, including an unknown one, falls back to the water color.
     */
    public int getTypeColor() {
        int colorId = 0;
        if ("weight".equals(currType)) {
            colorId = R.color.trend_weight_rg_color;
        } else if ("axunge".equals(currType)) {
            colorId = R.color.trend_axunge_rg_color;
        } else if ("muscle".equals(currType)) {
            colorId = R.color.trend_muscle_rg_color;
        } else if ("metabolism".equals(currType)) {
            colorId = R.color.trend_metabolism_rg_color;
        } else {
            colorId = R.color.trend_water_rg_color;
        }
        return colorId;
    }

    /**
     * Weight goes through the unit conversion and gets the user's weight unit appended. The
     * percentage metrics get "%" appended, e.g. an axunge average of 21.5 becomes "21.5%".
     * Metabolism gets the kilocalorie string. An unknown key leaves only the "average" prefix.
     */
    private void setAveTextView() {
        String aveString = "";
        if ("weight".equals(currType)) {
            aveString = (StandardUtil.getWeightExchangeValueforVer2(context, avgValue, "", (byte) 1) + " " + StandardUtil.getWeightExchangeUnit(context));
        } else if ("axunge".equals(currType)) {
            aveString = (avgValue + "%");
        } else if ("muscle".equals(currType)) {
            aveString = (avgValue + "%");
        } else if ("metabolism".equals(currType)) {
            aveString = (avgValue + context.getString(R.string.sportKilocalorie));
        } else if ("water".equals(currType)) {
            aveString = (avgValue + "%");
        }
        aveText.setText(context.getString(R.string.trendAverage) + aveString);
    }

    /**
     * A record counts for the chart only if its value for the current metric is above zero, so
     * zero or negative readings leave gaps instead of points. An unknown key keeps nothing.
     * Entries are appended to dataInfos, which the constructor creates empty.
     */
    public void initDataInfos() {
        for (WeightEntity weightEntity : allDatas) {
            if ("weight".equals(currType)) {
                if (weightEntity.getWeight() > 0) {
                    dataInfos.add(weightEntity);
                }
            } else if ("axunge".equals(currType)) {
                if (weightEntity.getAxunge() > 0) {
                    dataInfos.add(weightEntity);
                }
            } else if ("muscle".equals(currType)) {
                if (weightEntity.getMuscle() > 0) {
                    dataInfos.add(weightEntity);
                }
            } else if ("metabolism".equals(currType)) {
                if (weightEntity.getMetabolism() > 0) {
                    dataInfos.add(weightEntity);
                }
            } else if ("water".equals(currType)) {
                if (weightEntity.getWater() > 0) {
                    dataInfos.add(weightEntity);
                }
            }
        }

        // Sorting uses the time pattern yyyy-MM-dd HH:mm:ss, so the points come out in time order
        // whatever order the caller passed.
        Collections.sort(dataInfos, new WeightTrendComparableUtilis("yyyy-MM-dd HH:mm:ss"));

        units = WeightTrendTypeUtils.getTrendDetalisEnityByWeightEntity(context, currType, dataInfos);
    }
}
