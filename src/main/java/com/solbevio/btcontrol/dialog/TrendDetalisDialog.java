/*
 * Shows a bottom dialog with the detail of one trend point. It loads the current role's weight
 * records for the point's day, keeps those with a positive value for the selected measurement
 * type, sorts them and hands the resulting points to a BodyroundTrendView. The constructor runs
 * the whole flow in order: inflate the layout, look up the views, fill dataInfos and units through
 * initDataInfos, then set the date label, the average label and the chart. initDataInfos has to
 * run before setData, because setData reads units.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.WeightTrendComparableUtilis;
import com.solbevio.code.code.util.WeightTrendTypeUtils;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.view.BodyroundTrendView;
import com.solbevio.code.view.dialog.BottomDialog;
import com.github.mikephil.charting.data.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrendDetalisDialog extends BottomDialog {
    private WeightDataDB dataDB;
    private TextView dateText;
    private TextView aveText;
    private LinearLayout bgLayout;
    private BodyroundTrendView trendView;
    private List<WeightEntity> dataInfos;
    private String currType;
    private List<PointUtil> units;
    private Unit trendPoint;

    /**
     * Builds an empty dialog: no layout is inflated and no field is set, so the other methods
     * cannot be used on an instance made this way.
     */
    public TrendDetalisDialog(Context context){
        super(context);
    }

    public TrendDetalisDialog(Context context, Unit trendPoint, String currType) {
        super(context);
        this.currType = currType;
        this.trendPoint = trendPoint;

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.trend_detalis_dialog,null);
        addView(rootView);

        this.dataDB = WeightDataDB.getInstance(context);
        this.dateText = rootView.findViewById(R.id.dateText);
        this.aveText = rootView.findViewById(R.id.aveText);
        this.bgLayout = rootView.findViewById(R.id.bgLayout);
        this.trendView = rootView.findViewById(R.id.trendView);



        // Must exist before initDataInfos, which appends the filtered records to it.
        dataInfos = new ArrayList<WeightEntity>();

        initDataInfos();

        // getExtX holds the day as yyyy-MM-dd, and the label shows it with slashes instead of
        // dashes.
        dateText.setText(TimeUtil.dateFormatChange(trendPoint.getExtX(), "yyyy-MM-dd", "yyyy/MM/dd"));

        setAveTextView();

        // White is passed as one color and the type color from getTypeColor as the other.
        trendView.setCurveTag(true);
        trendView.setData(units, R.color.white, getTypeColor());
    }

    /**
     * Maps currType to a color resource; any type outside the five keys falls back to the water
     * color, which is also the color of the water case.
     */
    public int getTypeColor(){
        int color = R.color.trend_water_rg_color;

        if (currType == "weight") {
            color = R.color.trend_weight_rg_color;
        } else if (currType == "fat") {
            color = R.color.trend_axunge_rg_color;
        } else if (currType == "muscle") {
            color = R.color.trend_muscle_rg_color;
        } else if (currType == "metabolism") {
            color = R.color.trend_metabolism_rg_color;
        } else if (currType == "water") {
            color = R.color.trend_water_rg_color;
        }

        return color;
    }

    /**
     * Weight goes through the unit conversion helpers and gets the user's weight unit, metabolism
     * gets the kilocalorie string, and the three percentage types get a % suffix; an unknown type
     * leaves only the average prefix.
     */
    private void setAveTextView() {
        String aveTextStr = "";
        if (currType == "weight") {
            aveTextStr = StandardUtil.getWeightExchangeValueforVer2(context,trendPoint.getValue(),"",(byte) 1)+" "+StandardUtil.getWeightExchangeUnit(context);
        } else if (currType == "fat") {
            aveTextStr =  trendPoint.getValue()+ "%";
        } else if (currType == "muscle") {
            aveTextStr = trendPoint.getValue()+ "%";
        } else if (currType == "metabolism") {
            aveTextStr =  trendPoint.getValue() + context.getString(R.string.sportKilocalorie);
        }else if (currType == "water") {
            aveTextStr =  trendPoint.getValue()+ "%";
        }

        aveText.setText(context.getString(R.string.trendAverage)+ aveTextStr);
    }


    /**
     * Records are appended to dataInfos without clearing it first, and only those whose field for
     * currType is above zero are kept, so zero or negative readings drop out before sorting and
     * conversion to chart points.
     */
    public void initDataInfos(){
        List<WeightEntity> allRoleInfo = dataDB.findDayRoleDataAllByRoleIdAndTime(Account.getInstance(context).getRoleInfo(),trendPoint.getExtX());

        for(WeightEntity info:allRoleInfo){
            if (currType == "weight") {
                if(info.getWeight()>0){
                    dataInfos.add(info);
                }
            } else if (currType == "fat") {
                // The fat type reads the axunge field.
                if(info.getAxunge()>0){
                    dataInfos.add(info);
                }
            } else if (currType == "muscle") {
                if(info.getMuscle()>0){
                    dataInfos.add(info);
                }
            } else if (currType == "metabolism") {
                if(info.getMetabolism()>0){
                    dataInfos.add(info);
                }
            }else if (currType == "water") {
                if(info.getWater()>0){
                    dataInfos.add(info);
                }
            }
        }

        Collections.sort(dataInfos, new WeightTrendComparableUtilis());

        units = WeightTrendTypeUtils.getTrendDetalisEnityByWeightEntity(context, currType, dataInfos);
    }

}
