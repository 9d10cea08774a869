/*
 * Builds per-day health trend data for the account's current role from the weight database. Raw
 * weight, blood pressure and blood glucose records are grouped by the date part of their time
 * string into maps keyed by day. Weight days are then averaged by calMapAvg and sorted by date,
 * while pressure and glucose days are reduced to their lowest and highest readings. The averaged
 * weight days also feed calendar dates and chart points measured in days from a start time.
 * Several methods only forward to WeightDataDB queries, with the role taken from Account.
 */
package com.solbevio.community.Utils;

import android.content.Context;
import android.util.ArrayMap;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.logic.BaseLogic;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.WeightTrendChartItem;
import com.solbevio.code.code.util.WeightTrendComparableUtilis;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.trend.BGlucoseTrend;
import com.solbevio.code.model.trend.BPressTrend;
import com.solbevio.code.model.trend.PointUtil;
import com.github.mikephil.charting.data.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each query reads the role from Account at call time, so results follow whichever role is current
 * when a method runs.
 */
public class WeightTrendDataLogic extends BaseLogic {

    public WeightTrendDataLogic(Context context) {
        super(context);
    }

    /**
     * Loads every record of the current role and averages them per day, with the same grouping as
     * weightTidyToMap. The result is one WeightEntity per distinct day, sorted, with weight_time
     * holding just the day.
     */
    public List<WeightEntity> getTrendWeightData() {
        List<WeightEntity> allWeight = WeightDataDB.getInstance(context).findRoleData(Account.getInstance(context).getRoleInfo());

        Map<String, List<WeightEntity>> dayMap = new ArrayMap<>();
        for (WeightEntity weightEntity : allWeight) {
            // A time like "yyyy-MM-dd HH:mm:ss" yields the key "yyyy-MM-dd", so all readings of
            // one calendar day share a list; a time with no space is used whole as the key.
            String time = weightEntity.getWeight_time().split(" ")[0];
            if (dayMap.containsKey(time)) {
                dayMap.get(time).add(weightEntity);
            } else {
                List<WeightEntity> temp = new ArrayList<>();
                temp.add(weightEntity);
                dayMap.put(time, temp);
            }
        }

        return calMapAvg(dayMap);

    }


    /**
     * Returns chart units from WeightDataDB.findTypeAvg for the current role, passing rCode
     * through unchanged.
     */
    public List<Unit> getTrendEnityByWeightEntity(String rCode) {
        return WeightDataDB.getInstance(context).findTypeAvg(Account.getInstance(context).getRoleInfo(), rCode);
    }

    public List<Unit> getTrendEnityByWeightEntity(String tableName, String rCode, String action, int days) {
        return WeightDataDB.getInstance(context).findTypeAvg2(Account.getInstance(context).getRoleInfo(), tableName, rCode, action, days);
    }

    public List<WeightTrendChartItem> getTrendEnityByWeightEntity(String tableName, int days) {
        return WeightDataDB.getInstance(context).findTypeAvg3(Account.getInstance(context).getRoleInfo(), tableName, days);
    }
    /**
     * Same day grouping and averaging as getTrendWeightData, limited to the records that
     * WeightDataDB.getWeightBetween returns for the role's account id and role id between
     * startTime and endTime.
     */
    public List<WeightEntity> getReportWeight(String startTime,String endTime){

        RoleInfo info = Account.getInstance(context).getRoleInfo();
        List<WeightEntity> allWeight = WeightDataDB.getInstance(context).getWeightBetween(info.getAccount_id(),info.getId(),startTime,endTime);
        Map<String, List<WeightEntity>> dayMap = new ArrayMap<>();
        for (WeightEntity weightEntity : allWeight) {
            String time = weightEntity.getWeight_time().split(" ")[0];
            if (dayMap.containsKey(time)) {
                dayMap.get(time).add(weightEntity);
            } else {
                List<WeightEntity> temp = new ArrayList<>();
                temp.add(weightEntity);
                dayMap.put(time, temp);
            }
        }

        return calMapAvg(dayMap);

    }

    public List<WeightEntity> getWeightCalendarData(int days){
       return WeightDataDB.getInstance(context).findWeightCalendarData(Account.getInstance(context).getRoleInfo(),days);

    }


    /**
     * Reduces each day's list to one WeightEntity whose five measures are separate averages over
     * only the readings above zero, so a missing value stored as 0 does not pull a mean down.
     */
    public List<WeightEntity> calMapAvg(Map<String, List<WeightEntity>> dayMap) {
        List<WeightEntity> result = new ArrayList<>();
        for (Map.Entry<String, List<WeightEntity>> entry : dayMap.entrySet()) {
            float weight = 0;
            float axunge = 0;
            float muscle = 0;
            float metab = 0;
            float water = 0;

            // Each measure keeps its own count, because a reading may carry a weight but no body
            // composition values.
            int sumWeight = 0;
            int sumaxunge = 0;
            int summuscle = 0;
            int summetab = 0;
            int sumwater = 0;
            for (WeightEntity entity : entry.getValue()) {
                // Example: weights 60.0, 0 and 61.0 give a sum of 121.0 over a count of 2, so the
                // day's weight is 60.5.
                if (entity.getWeight() > 0) {
                    weight += entity.getWeight();
                    sumWeight++;
                }

                if (entity.getAxunge() > 0) {
                    axunge += entity.getAxunge();
                    sumaxunge++;
                }

                if (entity.getMuscle() > 0) {
                    muscle += entity.getMuscle();
                    summuscle++;
                }

                if (entity.getMetabolism() > 0) {
                    metab += entity.getMetabolism();
                    summetab++;
                }

                if (entity.getWater() > 0) {
                    water += entity.getWater();
                    sumwater++;
                }
            }

            // A sum of 0 means no positive reading, so the measure is set to 0 and the division by
            // a zero count is never reached; otherwise the mean goes through
            // DecimalFormatUtils.getOneFloat.
            weight = weight > 0 ? DecimalFormatUtils.getOneFloat(weight / sumWeight) : 0;
            axunge = axunge > 0 ? DecimalFormatUtils.getOneFloat(axunge / sumaxunge) : 0;
            muscle = muscle > 0 ? DecimalFormatUtils.getOneFloat(muscle / summuscle) : 0;
            metab = metab > 0 ? DecimalFormatUtils.getOneFloat(metab / summetab) : 0;
            water = water > 0 ? DecimalFormatUtils.getOneFloat(water / sumwater) : 0;

            WeightEntity weightEntity = new WeightEntity();
            // Only the day key is stored as the time, which matches the yyyy-MM-dd pattern that
            // the sort below parses.
            weightEntity.setWeight_time(entry.getKey());
            weightEntity.setWeight(weight);
            weightEntity.setAxunge(axunge);
            weightEntity.setMuscle(muscle);
            weightEntity.setMetabolism(metab);
            weightEntity.setWater(water);
            result.add(weightEntity);
        }

        // ArrayMap iterates in its own key order rather than by date, so the list is sorted with
        // WeightTrendComparableUtilis using the same day pattern.
        Collections.sort(result, new WeightTrendComparableUtilis("yyyy-MM-dd"));

        return result;
    }

    /**
     * Converts each averaged day of getTrendWeightData into a Date by parsing its day key with the
     * yyyy-MM-dd pattern, keeping the sorted order.
     */
    public List<Date> getAllWeightDate() {
        List<WeightEntity> allEntity = getTrendWeightData();
        List<Date> all = new ArrayList<>();
        for (WeightEntity entity : allEntity) {
            all.add(new Date(TimeUtil.getTimestamp(entity.getWeight_time(), "yyyy-MM-dd")));
        }
        return all;
    }

    public List<WeightEntity> findDayWeightEntity(String date) {
        return WeightDataDB.getInstance(context).findDayRoleDataAllByRoleIdAndTime(Account.getInstance(context).getRoleInfo(), date);
    }

    /**
     * Returns a List of WeightEntity typed as Object. The first query passes 15 and date to
     * WeightDataDB.find. When it yields anything, the time of its last entry anchors
     * findHistroyMonthData, whose rows are appended after it. An empty first result is returned as
     * it is, without the month query.
     */
    public Object findHistoryWeightByEndTime(String date) {
        List<WeightEntity> weightList = new ArrayList<>();
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        weightList = WeightDataDB.getInstance(context).find(roleInfo.getAccount_id(), roleInfo.getId(), 15, date);
        if (weightList.size() > 0) {
            weightList.addAll(WeightDataDB.getInstance(context).findHistroyMonthData(
                    roleInfo.getAccount_id(), roleInfo.getId(), weightList.get(weightList.size() - 1).getWeight_time()));
        }
        return weightList;
    }

    /**
     * Appends to the caller's lists rather than returning new ones, so the caller owns them and
     * must clear them between uses. Days come from calMapAvg in date order, and each point's x
     * value is the number of days from startTime to that day, cut to int.
     */
    public void tidyLovefTrendWeight(Map<String, List<WeightEntity>> dayMap, List<PointUtil> pointList, List<PointUtil> fatPointList, String startTime) {
        List<WeightEntity> entitys = calMapAvg(dayMap);
        for (int i = 0; i < entitys.size(); i++) {
            WeightEntity entity = entitys.get(i);
            PointUtil pointUtil = new PointUtil(entity.getWeight(),
                    (int) TimeUtil.getGapDays(entity.getWeight_time(), startTime),
                    entity.getWeight_time(),
                    StandardUtil.getWeightExchangeValueforVer2(context, entity.getWeight(), "", (byte) 1));
            // Every day adds a weight point, even one whose averaged weight is 0, with its label
            // converted by StandardUtil.
            pointList.add(pointUtil);
            // Fat points are added only for days with a positive fat average, so fatPointList can
            // be shorter than pointList and the same index need not mean the same day; the x value
            // still places each point on its day.
            if (entity.getAxunge() > 0) {
                PointUtil point1 = new PointUtil(entity.getAxunge(),
                        (int) TimeUtil.getGapDays(entity.getWeight_time(), startTime),
                        entity.getWeight_time(), entity.getAxunge() + "");
                fatPointList.add(point1);
            }
        }
    }


    /**
     * Groups records by day key without averaging, giving the map that calMapAvg and
     * tidyLovefTrendWeight take; each list keeps the records in input order and is never empty.
     */
    public  Map<String, List<WeightEntity>> weightTidyToMap(List<WeightEntity> entityList) {
        Map<String, List<WeightEntity>> dayMap = new ArrayMap<>();
        for (WeightEntity weightEntity : entityList) {
            String time = weightEntity.getWeight_time().split(" ")[0];
            if (dayMap.containsKey(time)) {
                dayMap.get(time).add(weightEntity);
            } else {
                List<WeightEntity> temp = new ArrayList<>();
                temp.add(weightEntity);
                dayMap.put(time, temp);
            }
        }
        return dayMap;

    }
    /**
     * Same day grouping for blood pressure records, producing the map that bpPaserMap reads.
     */
    public Map<String,List<BPressEntity>> bpTidyToMap(List<BPressEntity> entityList) {
        Map<String, List<BPressEntity>> dayMap = new ArrayMap<>();
        for (BPressEntity weightEntity : entityList) {
            String time = weightEntity.getWeight_time().split(" ")[0];
            if (dayMap.containsKey(time)) {
                dayMap.get(time).add(weightEntity);
            } else {
                List<BPressEntity> temp = new ArrayList<>();
                temp.add(weightEntity);
                dayMap.put(time, temp);
            }
        }
        return dayMap;
    }

    /**
     * Turns each day into one BPressTrend holding the smallest and largest Dia, Sys and Hb values
     * of that day. The output follows the map's iteration order and is not sorted here.
     */
    public List<BPressTrend> bpPaserMap(Map<String,List<BPressEntity>> map){
        List<BPressTrend> x = new ArrayList<>();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            List<BPressEntity> temps = (List<BPressEntity>) entry.getValue();
            BPressTrend f = new BPressTrend();
            // All six bounds are seeded from the first reading, which needs a non-empty list, as
            // bpTidyToMap produces; the loop then starts at index 1.
            f.setMaxDia(temps.get(0).getDia());
            f.setMaxSys(temps.get(0).getSys());
            f.setMaxHb(temps.get(0).getHb());
            f.setMinDia(temps.get(0).getDia());
            f.setMinSys(temps.get(0).getSys());
            f.setMinHb(temps.get(0).getHb());
            f.setTime((String) entry.getKey());
            // Each value is tracked on its own, so a day's lowest Sys and lowest Dia may come from
            // different readings. Example: Sys readings 120, 135 and 118 give a minimum of 118 and
            // a maximum of 135.
            for(int i=1;i<temps.size();i++){
                BPressEntity entity = temps.get(i);
                if(entity.getDia()<f.getMinDia()){
                    f.setMinDia(entity.getDia());
                }
                if(entity.getDia()>f.getMaxDia()){
                    f.setMaxDia(entity.getDia());
                }
                if(entity.getSys()<f.getMinSys()){
                    f.setMinSys(entity.getSys());
                }
                if(entity.getSys()>f.getMaxSys()){
                    f.setMaxSys(entity.getSys());
                }
                if(entity.getHb()<f.getMinHb()){
                    f.setMinHb(entity.getHb());
                }
                if(entity.getHb()>f.getMaxHb()){
                    f.setMaxHb(entity.getHb());
                }
            }
            x.add(f);
        }
        return x;
    }

    /**
     * Same day grouping for blood glucose records, producing the map that bgPaserMap reads.
     */
    public Map<String,List<BGlucoseEntity>> bgTidyToMap(List<BGlucoseEntity> entityList) {
        Map<String, List<BGlucoseEntity>> dayMap = new ArrayMap<>();
        for (BGlucoseEntity weightEntity : entityList) {
            String time = weightEntity.getWeight_time().split(" ")[0];
            if (dayMap.containsKey(time)) {
                dayMap.get(time).add(weightEntity);
            } else {
                List<BGlucoseEntity> temp = new ArrayList<>();
                temp.add(weightEntity);
                dayMap.put(time, temp);
            }
        }
        return dayMap;
    }

    /**
     * Reduces each day to its lowest and highest Bsl value, seeded from the first reading; as in
     * bpPaserMap, the result is in map order, not date order.
     */
    public List<BGlucoseTrend> bgPaserMap(Map<String,List<BGlucoseEntity>> map){
        List<BGlucoseTrend> x = new ArrayList<>();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            List<BGlucoseEntity> temps = (List<BGlucoseEntity>) entry.getValue();
            BGlucoseTrend f = new BGlucoseTrend();
            f.setMaxBsl(temps.get(0).getBsl());
            f.setMinBsl(temps.get(0).getBsl());
            f.setTime((String) entry.getKey());
            for(int i=1;i<temps.size();i++){
                BGlucoseEntity entity = temps.get(i);
                if(entity.getBsl()<f.getMinBsl()){
                    f.setMinBsl(entity.getBsl());
                }
                if(entity.getBsl()>f.getMaxBsl()){
                    f.setMaxBsl(entity.getBsl());
                }
            }
            x.add(f);
        }
        return x;
    }

    /**
     * Unlike the findTypeAvg3 overload, this forwards to WeightDataDB.findType3, with the table,
     * rCode, action and day count passed through.
     */
    public List<WeightTrendChartItem> getTrendEnityByWeightEntityNoAvg(String tableName, String rCode, String action, int days) {
        return WeightDataDB.getInstance(context).findType3(Account.getInstance(context).getRoleInfo(), tableName, rCode, action, days);
    }
}
