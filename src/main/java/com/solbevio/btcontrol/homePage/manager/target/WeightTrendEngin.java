/*
 * Builds one averaged body-composition record per calendar day for a role, then turns those
 * records into chart points for a chosen metric. getRecent7DaysWeightDataOfRole sets a time window
 * and passes it to getTrendWeightDataOfRole, which reads the matching rows from WeightDataDB and
 * groups them by the date part of their time string. calMapAvg averages each group, and the caller
 * sorts the result by day. getWeightFormType and getTrendEnityByWeightEntity then filter and map
 * those records to Unit points with display strings. No state is kept between calls; every query
 * reads the database and the application context again.
 */
package com.solbevio.btcontrol.homePage.manager.target;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.bean.WeightThread;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.WeightTrendComparableUtilis;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WeightTrendEngin {

    /**
     * The query starts at midnight of the date TimeUtil returns for an offset of -7 from now and
     * ends at the end of today. Both bounds are passed as "yyyy-MM-dd HH:mm:ss" strings, so the
     * window covers the seven earlier days plus today.
     */
    public List<WeightEntity> getRecent7DaysWeightDataOfRole(RoleInfo roleInfo) {
        Date now = new Date();
        List<WeightEntity> dayDatas = getTrendWeightDataOfRole(roleInfo, TimeUtil.formatTime(TimeUtil.getZeroTimeOfDay(TimeUtil.getBeforeOrAfterDate(now, -7)), "yyyy-MM-dd HH:mm:ss"), TimeUtil.formatTime(TimeUtil.getEndTimeOfDay(now), "yyyy-MM-dd HH:mm:ss"));
        List<WeightEntity> weightEntities = new LinkedList<>();
        if (null != dayDatas) {
            weightEntities.addAll(dayDatas);
        }
        // Sorts ascending by the day parsed from weight_time with the "yyyy-MM-dd" pattern. A null
        // first argument is ordered before the other one.
        Collections.sort(weightEntities, new Comparator<WeightEntity>() {
            @Override
            public int compare(WeightEntity o1, WeightEntity o2) {
                if (o1 == null) return -1;
                if (o2 == null) return 1;
                if (TimeUtil.getTimestamp(o1.getWeight_time(), "yyyy-MM-dd") <= TimeUtil.getTimestamp(o2.getWeight_time(), "yyyy-MM-dd")) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
        return weightEntities;
    }

    /**
     * Rows are keyed by the text before the first space of weight_time, so all readings from the
     * same day share one list. The loop breaks at the first row with an empty time, so that row
     * and every row after it in the query result are dropped.
     */
    private List<WeightEntity> getTrendWeightDataOfRole(RoleInfo roleInfo, String start, String end) {
        List<WeightEntity> q = WeightDataDB.getInstance(MyApplication.getContexts()).findRoleDataByTime(roleInfo, start, end);
        // ArrayMap does not iterate in date order, so calMapAvg sorts its output before returning
        // it.
        Map<String, List<WeightEntity>> map = new ArrayMap<>();
        for (WeightEntity weightEntity : q) {
            if (!TextUtils.isEmpty(weightEntity.getWeight_time())) {
                String to[] = weightEntity.getWeight_time().split(" ");
                if (map.containsKey(to[0])) {
                    map.get(to[0]).add(weightEntity);
                } else {
                    List<WeightEntity> buff = new ArrayList<>();
                    buff.add(weightEntity);
                    map.put(to[0], buff);
                }
            } else {
                break;
            }
        }
        return calMapAvg(map);
    }

    /**
     * Averages each metric separately over a day's readings and counts only readings greater than
     * zero. For example, weights 60.0, 0 and 61.0 give a sum of 121.0 and a count of 2, so the
     * average is 60.5. A metric with no positive reading that day stays 0. Each output record
     * carries only the day string as its time.
     */
    private List<WeightEntity> calMapAvg(Map<String, List<WeightEntity>> map) {
        Context context = MyApplication.getContexts();
        List<WeightEntity> weightEntityList = new ArrayList<>();
        float weight = 0;
        float bmi = 0;
        float axunge = 0;
        float water = 0;
        float viscera = 0;
        float muscle = 0;
        float bone = 0;
        float metabolism = 0;
        float pro = 0;
        for (Map.Entry<String, List<WeightEntity>> stringListEntry : map.entrySet()) {
            int weightMeasureNum = 0;
            int bmiMeasureNum = 0;
            int axungeMeasureNum = 0;
            int waterMeasureNum = 0;
            int visceraMeasureNum = 0;
            int muscleMeasureNum = 0;
            int boneMeasureNum = 0;
            int metabolismMeasureNum = 0;
            int proMeasureNum = 0;
            // After the inner loop, roleId holds the role id of the last reading in the group, and
            // that id goes on the averaged record.
            int roleId = 0;
            // The totals are declared outside the entry loop, so they must be reset here. Without
            // the reset, each day's sums would include the days before it.
            weight = 0;
            bmi = 0;
            axunge = 0;
            water = 0;
            viscera = 0;
            muscle = 0;
            bone = 0;
            metabolism = 0;
            pro = 0;
            for (WeightEntity weightEntity : stringListEntry.getValue()) {
                roleId = weightEntity.getRole_id();
                if (weightEntity.getWeight() > 0) {
                    weight += weightEntity.getWeight();
                    weightMeasureNum++;
                }
                if (weightEntity.getBmi() > 0) {
                    bmi += weightEntity.getBmi();
                    bmiMeasureNum++;
                }
                if (weightEntity.getAxunge() > 0) {
                    axunge += weightEntity.getAxunge();
                    axungeMeasureNum++;
                }
                if (weightEntity.getWater() > 0) {
                    water += weightEntity.getWater();
                    waterMeasureNum++;
                }
                if (weightEntity.getViscera() > 0) {
                    viscera += weightEntity.getViscera();
                    visceraMeasureNum++;
                }
                if (weightEntity.getMuscle() > 0) {
                    muscle += weightEntity.getMuscle();
                    muscleMeasureNum++;
                }
                if (weightEntity.getBone() > 0) {
                    bone += weightEntity.getBone();
                    boneMeasureNum++;
                }
                if (weightEntity.getMetabolism() > 0) {
                    metabolism += weightEntity.getMetabolism();
                    metabolismMeasureNum++;
                }
                // The role is looked up again for every reading, which is one database call per
                // row. If no role is found, the account's current role is used, so
                // WeighDataParser.getProtein always receives a role.
                RoleInfo roleInfo = RoleDB.getInstance(context).findRoleById(roleId);
                if (null == roleInfo) {
                    roleInfo = Account.getInstance(context).getRoleInfo();
                }
                float buf = WeighDataParser.getProtein(weightEntity, roleInfo);
                if (buf > 0) {
                    pro += buf;
                    proMeasureNum++;
                }
            }
            //平均数
            float weightR = 0;
            float bmiR = 0;
            float axungeR = 0;
            float muscleR = 0;
            float waterR = 0;
            float visceraR = 0;
            float boneR = 0;
            float metabolismR = 0;

            //1位小数
            if (weight > 0) {
                weight = weight / weightMeasureNum;
                weightR = Float.parseFloat(DecimalFormatUtils.getOne(weight));
            }

            if (bmi > 0) {
                bmi = bmi / bmiMeasureNum;
                bmiR = Float.parseFloat(DecimalFormatUtils.getOne(bmi));
            }

            if (axunge > 0) {
                axunge = axunge / axungeMeasureNum;
                axungeR = Float.parseFloat(DecimalFormatUtils.getOne(axunge));
            }

            if (muscle > 0) {
                muscle = muscle / muscleMeasureNum;
                muscleR = Float.parseFloat(DecimalFormatUtils.getOne(muscle));
            }

            if (water > 0) {
                water = water / waterMeasureNum;
                waterR = Float.parseFloat(DecimalFormatUtils.getOne(water));
            }

            if (viscera > 0) {
                viscera = viscera / visceraMeasureNum;
                visceraR = Float.parseFloat(DecimalFormatUtils.getOne(viscera));
            }

            if (bone > 0) {
                bone = bone / boneMeasureNum;
                boneR = Float.parseFloat(DecimalFormatUtils.getOne(bone));
            }

            if (metabolism > 0) {
                metabolism = metabolism / metabolismMeasureNum;
                metabolismR = Float.parseFloat(DecimalFormatUtils.getOne(metabolism));
            }

            // Unlike the other metrics, the protein average is not rounded to one decimal.
            if (pro > 0 && proMeasureNum > 0) {
                pro = pro / proMeasureNum;
            } else {
                pro = 0;
            }

            WeightEntity weightEntity = new WeightEntity();
            weightEntity.setWeight_time(stringListEntry.getKey());
            weightEntity.setWeight(weightR);
            weightEntity.setBmi(bmiR);
            weightEntity.setAxunge(axungeR);
            weightEntity.setMuscle(muscleR);
            weightEntity.setWater(waterR);
            weightEntity.setViscera(visceraR);
            weightEntity.setBone(boneR);
            weightEntity.setMetabolism(metabolismR);
            weightEntity.setRole_id(roleId);
            // The averaged record gets age -1 instead of a measured age. The protein average is
            // stored in the bw field.
            weightEntity.setAge(-1);
            weightEntity.setBw(pro);
            weightEntityList.add(weightEntity);
        }
        // If the comparator throws, the exception is printed and the list is returned in the map's
        // iteration order.
        try {
            Collections.sort(weightEntityList, new WeightTrendComparableUtilis("yyyy-MM-dd"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return weightEntityList;
    }

    /**
     * Keeps only the records whose value for the chosen metric is not zero. A null list gives an
     * empty list. For PROTEIN every record passes, because getTypeValue returns 1 for that type.
     */
    public List<WeightEntity> getWeightFormType(WeightThread type,List<WeightEntity> list){
        List<WeightEntity> list1=new ArrayList<>();
        if(null!=list) {
            for (WeightEntity weightEntity : list) {
                if (getTypeValue(type, weightEntity) != 0) {
                    list1.add(weightEntity);
                }
            }
        }
        return list1;
    }

    /**
     * Any type not handled below returns 0, so getWeightFormType filters out every record for it.
     */
    private float getTypeValue(WeightThread type,WeightEntity weightEntity) {
        float value = 0;
        if (type == WeightThread.WEIGHT) {
            value = weightEntity.getWeight();
        } else if (type == WeightThread.BMI) {
            value = weightEntity.getBmi();
        } else if (type == WeightThread.BODY_FAT_PERCENTAGE) {
            value = weightEntity.getAxunge();
        } else if (type == WeightThread.MUSCLE_WEIGHT) {
            value = weightEntity.getMuscle();
        } else if (type == WeightThread.MOISTURE) {
            value = weightEntity.getWater();
        } else if (type == WeightThread.VISCERAL_FAT) {
            value = weightEntity.getViscera();
        } else if (type == WeightThread.BONE_MASS) {
            value = weightEntity.getBone();
        } else if (type == WeightThread.BASAL_METABOLISM) {
            value = weightEntity.getMetabolism();
        }else if(type==WeightThread.PROTEIN){
            value=1;
        }
        return value;
    }

    /**
     * Each branch turns the records into Units: the raw value, the record's time, and a display
     * string. Any type not listed here returns null, so callers must handle that. For PROTEIN, the
     * given role is used when it is present; otherwise the account's current role is used.
     */
    public List<Unit> getTrendEnityByWeightEntity(Context context, WeightThread index, List<WeightEntity> entities, RoleInfo roleInfo) {
        if (index == WeightThread.WEIGHT) {
            return getWeightTypeEntity(context, entities);
        } else if (index == WeightThread.BODY_FAT_PERCENTAGE) {
            return getFatTypeEntity(entities);
        } else if (index == WeightThread.MUSCLE_WEIGHT) {
            return getMuscleTypeEntity(entities);
        } else if (index == WeightThread.BASAL_METABOLISM) {
            return getMetabolismTypeEntity(entities);
        } else if (index == WeightThread.BMI) {
            return getBmiTypeEntity(entities);
        } else if (index == WeightThread.VISCERAL_FAT) {
            return getVisceralTypeEntity(entities);
        } else if (index == WeightThread.MOISTURE) {
            return getWaterTypeEntity(entities);
        } else if (index == WeightThread.BONE_MASS) {
            return getBoneTypeEntity(context, entities);
        }else if(index==WeightThread.PROTEIN){
            return null!=roleInfo?getProteinTypeEntity(context,entities,roleInfo):getProteinTypeEntity(context,entities);
        }
        return null;
    }

    private List<Unit> getProteinTypeEntity(Context context, List<WeightEntity> entities) {
        return getProteinTypeEntity(context, entities, Account.getInstance(MyApplication.getContexts()).getRoleInfo());
    }

    private List<Unit> getProteinTypeEntity(Context context, List<WeightEntity> entities, RoleInfo roleInfo) {
        List<Unit> unitList = new ArrayList<>();
        for (WeightEntity weightEntity : entities) {
            float buff = WeighDataParser.getProtein(weightEntity, roleInfo);
            // A protein point is added only when both the derived protein and the fat value are
            // positive. Its label is formatted to two decimals.
            if (buff > 0 && weightEntity.getAxunge() > 0) {
                unitList.add(new Unit(buff, weightEntity.getWeight_time(), DecimalFormatUtils.getTwo(buff)));
            }
        }
        return unitList;
    }

    private List<Unit> getBoneTypeEntity(Context context, List<WeightEntity> entities) {
        List<Unit> unitList = new ArrayList<>();
        for (WeightEntity weightEntity : entities) {
            // The Unit keeps the raw bone value. Its label is the value converted by StandardUtil,
            // using the record's scale weight and scale property, the same way getWeightTypeEntity
            // labels weight.
            unitList.add(new Unit(weightEntity.getBone(), weightEntity.getWeight_time(), StandardUtil.getWeightExchangeValue(context, weightEntity.getBone(), weightEntity.getScaleweight(), weightEntity.getScaleproperty()) + ""));
        }
        return unitList;
    }

    private List<Unit> getVisceralTypeEntity(List<WeightEntity> entities) {
        List<Unit> unitList = new ArrayList<>();
        for (WeightEntity weightEntity : entities) {
            // Visceral fat, water, BMI and metabolism points all use the raw value converted to a
            // string as their label, with no unit conversion.
            unitList.add(new Unit(weightEntity.getViscera(), weightEntity.getWeight_time(), weightEntity.getViscera() + ""));
        }
        return unitList;
    }

    private List<Unit> getWaterTypeEntity(List<WeightEntity> entities) {
        List<Unit> unitList = new ArrayList<>();
        for (WeightEntity weightEntity : entities) {
            unitList.add(new Unit(weightEntity.getWater(), weightEntity.getWeight_time(), weightEntity.getWater() + ""));
        }
        return unitList;
    }

    private List<Unit> getWeightTypeEntity(Context context, List<WeightEntity> entities) {
        List<Unit> unitList = new ArrayList<>();
        for (WeightEntity weightEntity : entities) {
            unitList.add(new Unit(weightEntity.getWeight(), weightEntity.getWeight_time(), StandardUtil.getWeightExchangeValue(context, weightEntity.getWeight(), weightEntity.getScaleweight(), weightEntity.getScaleproperty()) + ""));
        }
        return unitList;
    }

    private List<Unit> getBmiTypeEntity(List<WeightEntity> entities) {
        List<Unit> unitList = new ArrayList<>();
        for (WeightEntity weightEntity : entities) {
            unitList.add(new Unit(weightEntity.getBmi(), weightEntity.getWeight_time(), weightEntity.getBmi() + ""));
        }
        return unitList;
    }

    private List<Unit> getFatTypeEntity(List<WeightEntity> entities) {
        List<Unit> unitList = new ArrayList<>();
        for (WeightEntity weightEntity : entities) {
            // Days with no fat reading (value 0) are skipped, so the fat series can have fewer
            // points than the others.
            if (weightEntity.getAxunge() > 0)
                unitList.add(new Unit(weightEntity.getAxunge(), weightEntity.getWeight_time(), weightEntity.getAxunge() + ""));
        }
        return unitList;
    }

    private List<Unit> getMuscleTypeEntity(List<WeightEntity> entities) {
        List<Unit> unitList = new ArrayList<>();
        for (WeightEntity weightEntity : entities) {
            // Treats muscle as a percentage of weight. For example, weight 60 and muscle 40 give
            // 60 × 40 / 100 = 24. That mass is used as the point's value and is also passed
            // through the weight conversion to build the label.
            float value = weightEntity.getWeight() * weightEntity.getMuscle() / 100f;
            unitList.add(new Unit(value, weightEntity.getWeight_time(), StandardUtil.getWeightExchangeValue(MyApplication.getContexts(), value, weightEntity.getScaleweight(), weightEntity.getScaleproperty()) + ""));
        }
        return unitList;
    }

    private List<Unit> getMetabolismTypeEntity(List<WeightEntity> entities) {
        List<Unit> unitList = new ArrayList<>();
        for (WeightEntity weightEntity : entities) {
            unitList.add(new Unit(weightEntity.getMetabolism(), weightEntity.getWeight_time(), weightEntity.getMetabolism() + ""));
        }
        return unitList;
    }

    /**
     * A sign is added only when the size of the change is at least 0.01. For example, 0.5 gives
     * "+" followed by the converted 0.5, while -0.005 gets no sign. The magnitude goes through
     * StandardUtil with an empty unit string and property byte 1.
     */
    public String getWeightChangeValueStrWithoutUnit(Context context,float changeValue) {
        String symbol = "";
        if (Math.abs(changeValue) >= 0.01) {
            symbol = changeValue > 0 ? "+" : "-";
        }
        return symbol + StandardUtil.getWeightExchangeValue(context, Math.abs(changeValue), "", (byte) 1);
    }

    /**
     * Uses the same sign rule as getWeightChangeValueStrWithoutUnit, but formats the magnitude
     * with DecimalFormatUtils.getTwoFloat and does no weight conversion.
     */
    public String getChangeValueStr(float changeValue) {
        String symbol = "";
        if (Math.abs(changeValue) >= 0.01) {
            symbol = changeValue > 0 ? "+" : "-";
        }
        return symbol + DecimalFormatUtils.getTwoFloat(Math.abs(changeValue));
    }

    /**
     * The input must be in "yyyy-MM-dd" format. Dates in the current year come out as "MM/dd" and
     * other dates as "yy/MM/dd", so points from different years stay distinct.
     */
    public String formatTrendPointDateTime(String time) {
        String date;
        if (TimeUtil.isNowYear(time,"yyyy-MM-dd")) {
            date = "MM/dd";
        } else {
            date ="yy/MM/dd";
        }
        return TimeUtil.dateFormatChange(time,"yyyy-MM-dd",date);
    }
}
