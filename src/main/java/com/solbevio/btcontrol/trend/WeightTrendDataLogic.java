/*
 * Turns stored weight records of the current role into one averaged record per calendar day for
 * trend charts and reports. getTrendWeightData and getReportWeight load records, either all of
 * them or within a date range, group them by the date part of weight_time, and hand the groups to
 * calMapAvg. calMapAvg averages each measure over its positive values and formats the result.
 * getAllWeightDate builds on getTrendWeightData, while the remaining lookups pass straight through
 * to WeightDataDB for the same role.
 */
package com.solbevio.btcontrol.trend;

import android.content.Context;
import androidx.collection.ArrayMap;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.logic.BaseLogic;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WeightTrendDataLogic extends BaseLogic {

    public WeightTrendDataLogic(Context context) {
        super(context);
    }

    public List<WeightEntity> getTrendWeightData(){
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        List<WeightEntity> weightEntities = WeightDataDB.getInstance(context).findRoleData(roleInfo);

        // Records of one day go into one list in load order; the map's iteration order, not
        // insertion order, decides the order of the returned days.
        Map<String, List<WeightEntity>> weightMap = new ArrayMap<>();
        for (WeightEntity weightEntity: weightEntities){
            // The day key is the text before the first space, so a date-and-time value keys on its
            // date, and a value with no space keys on the whole string.
            String time = weightEntity.getWeight_time().split(" ")[0];
            if(weightMap.containsKey(time)){
                weightMap.get(time).add(weightEntity);
            }else {
                List<WeightEntity> timeWeightEntities = new ArrayList<>();
                timeWeightEntities.add(weightEntity);
                weightMap.put(time,timeWeightEntities);
            }
        }

        return calMapAvg(weightMap);
    }

    public List<WeightEntity> getReportWeight(String startDate, String endDate) {
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        // The query filters by account id, role id and the two dates, then grouping and averaging
        // work exactly as in getTrendWeightData.
        List<WeightEntity> weightEntities = WeightDataDB.getInstance(context).getWeightBetween(roleInfo.getAccount_id(),roleInfo.getId(),startDate,endDate);
        Map<String, List<WeightEntity>> weightMap = new ArrayMap<>();
        for (WeightEntity weightEntity: weightEntities){
            String time = weightEntity.getWeight_time().split(" ")[0];
            if(weightMap.containsKey(time)){
                weightMap.get(time).add(weightEntity);
            }else {
                List<WeightEntity> timeWeightEntities = new ArrayList<>();
                timeWeightEntities.add(weightEntity);
                weightMap.put(time,timeWeightEntities);
            }
        }
        return calMapAvg(weightMap);
    }

    public List<WeightEntity> getWeightCalendarData(int queryIndex) {
        // queryIndex is passed unchanged to WeightDataDB together with the current role.
        return WeightDataDB.getInstance(context).findWeightCalendarData(Account.getInstance(context).getRoleInfo(), queryIndex);
    }

    /**
     * Builds one new WeightEntity per map entry whose weight_time is the day key and whose five
     * measures are per-day averages; its other fields stay at their defaults.
     */
    public List<WeightEntity> calMapAvg(Map<String, List<WeightEntity>> weightMap){
        List<WeightEntity> avgWeightEntities =new ArrayList<>();
        Set<Map.Entry<String, List<WeightEntity>>> entries = weightMap.entrySet();
        for (Iterator<Map.Entry<String, List<WeightEntity>>> iterator = entries.iterator(); iterator.hasNext();){
            Map.Entry<String, List<WeightEntity>> entry = iterator.next();
            List<WeightEntity> timeWeightEntities = entry.getValue();
            float weight = 0, axunge = 0, muscle = 0, metabolism = 0, water = 0;
            int weightCount = 0, axungeCount = 0, muscleCount = 0, metabolismCount = 0, waterCount = 0;
            for (WeightEntity weightEntity: timeWeightEntities){
                // Zero or negative readings count as missing and add to neither sum nor count;
                // e.g. weights 60.0, 0 and 61.0 give a sum of 121.0 over a count of 2.
                if (weightEntity.getWeight() > 0) {
                    weight += weightEntity.getWeight();
                    weightCount++;
                }
                if (weightEntity.getAxunge() > 0) {
                    axunge += weightEntity.getAxunge();
                    axungeCount++;
                }


                // every positive muscle value of the day is taken
                if (weightEntity.getMuscle() > 0) {
                    muscle += weightEntity.getMuscle();
                    muscleCount++;
                }
                if (weightEntity.getMetabolism() > 0) {
                    metabolism += weightEntity.getMetabolism();
                    metabolismCount++;
                }
                if (weightEntity.getWater() > 0) {
                    water += weightEntity.getWater();
                    waterCount++;
                }
            }

            float avgWeight = 0, avgAxunge = 0, avgMuscle = 0, avgMetabolism = 0, avgWater = 0;
            // A positive sum implies a count of at least one, so there is no division by zero; a
            // measure with no positive readings stays 0.
            if (weight > 0) {
                // The average, e.g. 121.0 / 2 = 60.5, is formatted by DecimalFormatUtils.getOne
                // and parsed back, so the stored value is whatever that string reads as.
                avgWeight = Float.parseFloat(DecimalFormatUtils.getOne(weight / weightCount));
            }
            if (axunge > 0) {
                avgAxunge = Float.parseFloat(DecimalFormatUtils.getOne(axunge / axungeCount));
            }
            if (muscle > 0) {
                avgMuscle = Float.parseFloat(DecimalFormatUtils.getOne(muscle / muscleCount));
            }
            if (metabolism > 0) {
                avgMetabolism = Float.parseFloat(DecimalFormatUtils.getOne(metabolism / metabolismCount));
            }
            if (water > 0) {
                avgWater = Float.parseFloat(DecimalFormatUtils.getOne(water / waterCount));
            }

            WeightEntity weightEntity = new WeightEntity();
            weightEntity.setWeight_time(entry.getKey());
            weightEntity.setWeight(avgWeight);
            weightEntity.setAxunge(avgAxunge);
            weightEntity.setMuscle(avgMuscle);
            weightEntity.setMetabolism(avgMetabolism);
            weightEntity.setWater(avgWater);

            avgWeightEntities.add(weightEntity);
        }
        return avgWeightEntities;
    }

    public List<Date> getAllWeightDate() {
        List<WeightEntity> weightEntities = getTrendWeightData();
        ArrayList<Date> allWeightDate = new ArrayList<>();
        for (WeightEntity weightEntity: weightEntities){
            // Each averaged day's weight_time holds only the day key, which is parsed with the
            // "yyyy-MM-dd" pattern; the order follows getTrendWeightData.
            Date date = new Date(TimeUtil.getTimestamp(weightEntity.getWeight_time(), "yyyy-MM-dd"));
            allWeightDate.add(date);
        }
        return allWeightDate;
    }

    public List<WeightEntity> findDayWeightEntity(String date){
        return WeightDataDB.getInstance(context).findDayRoleDataAllByRoleIdAndTime(Account.getInstance(context).getRoleInfo(), date);
    }


    public Object findHistoryWeightByEndTime(String endDate) {
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        // Takes what WeightDataDB.find returns for the role with 15 and endDate, then, if that is
        // not empty, appends findHistroyMonthData rows from the last row's weight_time; the list
        // is returned typed as Object.
        List<PutBase>historyWeight = WeightDataDB.getInstance(context).find(roleInfo.getAccount_id(), roleInfo.getId(), 15, endDate);
        if (historyWeight.size() > 0) {
            historyWeight.addAll(WeightDataDB.getInstance(context).findHistroyMonthData(roleInfo.getAccount_id(), roleInfo.getId(), historyWeight.get(historyWeight.size()-1).getWeight_time()));
        }

        return historyWeight;
    }
}
