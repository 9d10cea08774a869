/*
 * Static helpers that turn lists of WeightEntity measurements into chart and calendar data for one
 * metric at a time. The type string selects the metric: "weight", "axunge" (fat), "muscle" and
 * "metabolism", and any other value falls through to water. Callers first filter with
 * getWeightFormType, which keeps only entries whose value for the type is nonzero, then map
 * entries either to Unit values labelled by date or to PointUtil points placed by list index or by
 * day offset. tidyUnit and getHaveDates both read the Unit date string, so the order of those
 * calls matters, and the two map builders color each day by comparing it with the entry before it.
 */
package com.solbevio.code.code.util;

import android.content.Context;
import android.util.Log;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.model.WeightCalendarHelp;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.trend.PointUtil;
import com.solbevio.code.model.trend.RecentWeghtEntity;
import com.github.mikephil.charting.data.Unit;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 趋势的辅助类
 *
 */
public class WeightTrendTypeUtils {
    /**
     * 根据type筛选知道的数据
     */
    public static List<WeightEntity> getWeightFormType(String type, List<WeightEntity> entities) {
        // type must not be null here, since type.equals is called on it; an entry counts as
        // present when its value for the type is nonzero.
        List<WeightEntity> ll = new ArrayList<>();
        if (entities != null) {
            for (WeightEntity entity : entities) {
                //肌肉  先看getDbMuscle的值，为0时再按类型取值判断
                if (type.equals("muscle") && entity.getDbMuscle()!=0){
                    ll.add(entity);
                }else {
                    if (WeightEntity.getTypeValue(type, entity) != 0) {
                        ll.add(entity);
                    }
                }

            }
        }
        return ll;
    }

    public static List<RecentWeghtEntity> getRecentWeightFormType(String type, List<RecentWeghtEntity> allData) {
        List<RecentWeghtEntity> ll = new ArrayList<>();
        if (allData != null) {
            for (RecentWeghtEntity entity : allData) {
                // Same nonzero rule as getWeightFormType, but for recent-weight entries and with
                // no special muscle case.
                if (RecentWeghtEntity.getTypeValue(type, entity) != 0) {
                    ll.add(entity);
                }
            }

        }
        return ll;
    }

    /**
     * 根据类型分析数据
     */
    public static List<Unit> getTrendEnityByWeightEntity(Context context, String type, List<WeightEntity> allData) {
        // The constant-first equals is null-safe, so a null or unknown type gets the water series.
        if ("weight".equals(type)) {
            return getWeightTypeEntity(context, allData);
        } else if ("axunge".equals(type)) {
            return getFatTypeEntity(allData);
        } else if ("muscle".equals(type)) {
            return getMuscleTypeEntity(allData);
        } else if ("metabolism".equals(type)) {
            return getMetabolismTypeEntity(allData);
        } else {
            return getWaterTypeEntity(allData);
        }
    }

    public static List<PointUtil> getTrendDetalisEnityByWeightEntity(Context context, String type, List<WeightEntity> allData) {
        // Same type dispatch as getTrendEnityByWeightEntity, but builds detail points labelled
        // with the time of day.
        if ("weight".equals(type)) {
            return getWeightTypeDeatlisEntity(context, allData);
        } else if ("axunge".equals(type)) {
            return getFatTypeDeatlisEntity(allData);
        } else if ("muscle".equals(type)) {
            return getMuscleTypeDeatlisEntity(allData);
        } else if ("metabolism".equals(type)) {
            return getMetabolismTypeDeatlisEntity(allData);
        } else {
            return getWaterTypeDeatlisEntity(allData);
        }
    }

    /**
     * 装换日期
     */
    public static void tidyUnit(List<Unit> list) {
        // Mutates the list in place: positions become 0..n-1 and extX goes from yyyy-MM-dd to
        // MM/dd. It assumes extX is still in yyyy-MM-dd form, so it runs once per list and after
        // getHaveDates, which parses that form.
        for (int i = 0; i < list.size(); i++) {
            Unit unit = list.get(i);
            unit.setPositon(i);
            unit.setExtX(TimeUtil.dateFormatChange(unit.getExtX(), "yyyy-MM-dd", "MM/dd"));
        }
    }

    /**
     * 获取体重数据
     */
    public static List<Unit> getWeightTypeEntity(Context context, List<WeightEntity> allData) {
        List<Unit> units = new ArrayList<>();
        for (WeightEntity data : allData) {
            // The chart value is the raw stored weight, while the label is the display string
            // StandardUtil builds from weight, scale weight and scale property.
            units.add(new Unit(data.getWeight(), data.getWeight_time(), StandardUtil.getWeightExchangeValue(context, data.getWeight(),data.getScaleweight(),data.getScaleproperty()) + ""));
        }
        return units;
    }

    public static List<PointUtil> getWeightPoint(Context context, long startTime, List<WeightEntity> list) {
        List<PointUtil> units = new ArrayList<>();
        for (WeightEntity data : list) {
            // The first ten characters of measure_time are its date part; the x position is the
            // day count TimeUtil computes from startTime to that date, and the time label is left
            // empty.
            int days = TimeUtil.getTwoDay(startTime, data.getMeasure_time().substring(0, 10));
            units.add(new PointUtil(data.getWeight(), days, "", StandardUtil.getWeightExchangeValue(context, data.getWeight(),data.getScaleweight(),data.getScaleproperty())));
        }
        return units;
    }

    /**
     * 只保留脂肪值大于0的数据
     */
    public static List<Unit> getFatTypeEntity(List<WeightEntity> allData) {
        List<Unit> units = new ArrayList<>();
        for (WeightEntity data : allData) {
            // Only fat values above zero become units, so entries without fat readings leave no
            // gap at zero; the other series keep zero values.
            if (data.getAxunge() > 0) {
                units.add(new Unit(data.getAxunge(), data.getWeight_time(), data.getAxunge() + ""));
            }
        }
        return units;
    }

    public static List<Unit> getMuscleTypeEntity(List<WeightEntity> allData) {
        List<Unit> units = new ArrayList<>();
        for (WeightEntity data : allData) {
            // The muscle chart uses getDbMuscle, the same field getWeightFormType checks first.
            units.add(new Unit(data.getDbMuscle(), data.getWeight_time(), data.getDbMuscle() + ""));
        }
        return units;
    }

    public static List<Unit> getMetabolismTypeEntity(List<WeightEntity> allData) {
        List<Unit> units = new ArrayList<>();
        for (WeightEntity data : allData) {
            units.add(new Unit(data.getMetabolism(), data.getWeight_time(), data.getMetabolism() + ""));
        }
        return units;
    }

    public static List<Unit> getWaterTypeEntity(List<WeightEntity> allData) {
        List<Unit> units = new ArrayList<>();
        for (WeightEntity data : allData) {
            units.add(new Unit(data.getWater(), data.getWeight_time(), data.getWater() + ""));
        }
        return units;
    }

    public static List<PointUtil> getWeightTypeDeatlisEntity(Context context, List<WeightEntity> allData) {
        List<PointUtil> units = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            WeightEntity data = allData.get(i);
            // The x position is the list index, so points are evenly spaced whatever the time
            // gaps; the label keeps only HH:mm of the full timestamp.
            units.add(new PointUtil(data.getWeight(), i, TimeUtil.dateFormatChange(data.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"), StandardUtil.getWeightExchangeValue(context, data.getWeight(),data.getScaleweight(),data.getScaleproperty())));
        }
        return units;
    }

    public static List<PointUtil> getFatTypeDeatlisEntity(List<WeightEntity> allData) {
        List<PointUtil> units = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            WeightEntity data = allData.get(i);
            units.add(new PointUtil(data.getAxunge(), i, TimeUtil.dateFormatChange(data.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"), data.getAxunge() + ""));
        }
        return units;
    }

    public static List<PointUtil> getMuscleTypeDeatlisEntity(List<WeightEntity> allData) {
        List<PointUtil> units = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            WeightEntity data = allData.get(i);
            // Detail points for muscle use getMuscle, not getDbMuscle.
            units.add(new PointUtil(data.getMuscle(), i, TimeUtil.dateFormatChange(data.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"), data.getMuscle() + ""));
        }
        return units;
    }

    public static List<PointUtil> getMetabolismTypeDeatlisEntity(List<WeightEntity> allData) {
        List<PointUtil> units = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            WeightEntity data = allData.get(i);
            units.add(new PointUtil(data.getMetabolism(), i, TimeUtil.dateFormatChange(data.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"), data.getMetabolism() + ""));
        }
        return units;
    }

    public static List<PointUtil> getWaterTypeDeatlisEntity(List<WeightEntity> allData) {
        List<PointUtil> units = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            WeightEntity data = allData.get(i);
            units.add(new PointUtil(data.getWater(), i, TimeUtil.dateFormatChange(data.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "HH:mm"), data.getWater() + ""));
        }
        return units;
    }


    public static ArrayList<Date> getHaveDates2(List<WeightTrendChartItem> mXAxsisLable) {
        ArrayList<Date> dates = new ArrayList<>();
        for (WeightTrendChartItem entity : mXAxsisLable) {
            // Each Unit's extX must still be yyyy-MM-dd here; after tidyUnit it would be MM/dd.
            dates.add(new Date(TimeUtil.getTimestamp(entity.getUnit().getExtX(), "yyyy-MM-dd")));
        }
        return dates;
    }

    public static ArrayList<Date> getHaveDates(List<Unit> mXAxsisLable) {
        ArrayList<Date> dates = new ArrayList<>();
        for (Unit entity : mXAxsisLable) {
            // Turns each chart date back into a Date at day precision, in list order, duplicates
            // included.
            dates.add(new Date(TimeUtil.getTimestamp(entity.getExtX(), "yyyy-MM-dd")));
        }
        return dates;
    }

    public static HashMap<Date, WeightCalendarHelp> getWeightAvgMap(Context context, List<WeightEntity> weightEntities) {
        HashMap<Date, WeightCalendarHelp> mDateStrMap = new HashMap<>();
        // temp holds the previous weight; starting at 1000 makes the first entry normal unless it
        // is above 1000. Weights 60, 61, 60.5 give normal, over, normal.
        float temp = 1000;
        for (WeightEntity entity : weightEntities) {
            Date date = new Date(TimeUtil.getTimestamp(entity.getWeight_time(), "yyyy-MM-dd"));
            int value = entity.getWeight() > temp ? R.color.calendar_over_weight : R.color.calendar_normal_weight;
            temp = entity.getWeight();
            String str = StandardUtil.getWeightExchangeValueforVer2(context, entity.getWeight(),entity.getScaleweight(),entity.getScaleproperty()) + "";
            // Keys are dates at day precision, so a later entry on the same day replaces the
            // earlier one, color and label together.
            mDateStrMap.put(date, new WeightCalendarHelp(value, str));
        }
        return mDateStrMap;
    }
    public static HashMap<Date, WeightCalendarHelp> getWeightCalendarAvgMap(Context context, List<WeightEntity> weightEntities) {
        HashMap<Date, WeightCalendarHelp> mDateStrMap = new HashMap<>();
        for (int i=0;i<weightEntities.size();i++){
            Date date = new Date(TimeUtil.getTimestamp(weightEntities.get(i).getWeight_time(), "yyyy-MM-dd"));
            int value=0;
            if (i>0){
                // The first entry is always normal; each later one is over only when strictly
                // heavier than the entry right before it in the list.
                value = weightEntities.get(i).getWeight() > weightEntities.get(i-1).getWeight() ? R.color.calendar_over_weight : R.color.calendar_normal_weight;
            }else {
                value=R.color.calendar_normal_weight;
            }
            // The unit setting is read again for each entry; when it equals 1400 the raw weight is
            // shown with two decimals, so 60.5 becomes "60.50".
            int weightUnit = Config.getInstance(context).getIntWeightUnit();
            boolean isKG = weightUnit == 1400;
            Log.i("TAG", "+++isKG+++"+weightUnit);
            String str ="";
            if (isKG){
                str=  String.format("%.2f",weightEntities.get(i).getWeight());
            }else {
                // For other settings the label comes from the conversion helper, with the scale
                // property fixed to 5 in place of the entry's own.
                str= StandardUtil.getWeightExchangeValueforVer2(context, weightEntities.get(i).getWeight(),weightEntities.get(i).getScaleweight(),(byte) 5) + "";
            }
            mDateStrMap.put(date, new WeightCalendarHelp(value, str));
        }
        return mDateStrMap;
    }
}
