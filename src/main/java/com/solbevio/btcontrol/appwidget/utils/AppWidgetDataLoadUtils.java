/*
 * Turns the current role's stored weight, food, sport and water records into value beans and
 * bitmaps for home-screen widgets. Each loader starts from a fresh bean and fills in its fixed
 * icon, title and color. It then reads data for today (plus yesterday, or the Monday-to-Sunday
 * week) and picks a value, unit and summary string, falling back to "--" when nothing usable
 * exists. Style helpers map a role and a style index to resource ids or colors, and the bitmap
 * builders draw bars and progress tracks on dp-sized canvases. The week percents from
 * loadWeekWeightData are floored at 0, and the bar drawer caps percents at 1 and draws anything
 * not above 0 as a grey empty bar.
 */
package com.solbevio.btcontrol.appwidget.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.bean.SmallDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetValue;
import com.solbevio.btcontrol.appwidget.bean.WidgetWeekWeightValue;
import com.solbevio.btcontrol.appwidget.bean.WidgetWeightTargetValue;
import com.solbevio.btcontrol.exercise_plan.DataManager;
import com.solbevio.btcontrol.sportandfoot.help.CaloryHelper;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.WaterValueBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Date;
import java.util.List;

/**
 * Static-only helper class with no fields; every method works from its arguments and the
 * databases, account and API objects it looks up, so calls may come in any order.
 */
public class AppWidgetDataLoadUtils {

    /**
     * 加载当天体重数据
     */
    public static TodayDataWidgetValue loadTodayWeightWidgetData(Context context, RoleInfo curRole) {
        // Builds today's weight card. The newest record counts as today's value only if its
        // timestamp falls on the current day. The second-newest record, whatever its day, is the
        // baseline for the change. A bean is always returned, showing "--" when there is no role,
        // no record, or the newest record is from an earlier day.
        TodayDataWidgetValue value = new TodayDataWidgetValue();
        value.defaultCardBg = R.drawable.small_data_widget_weight_bg;
        value.icon = R.mipmap.data_widget_weight_icon;
        value.name = context.getString(R.string.app_widget_small_weight_title);
        value.valueColor = 0xFF649CFD;

        WeightEntity todayWeightEntity = null;
        WeightEntity recentWeightEntity = null;
        List<WeightEntity> rangeData = null;

        if (curRole != null) {
            // A null role skips the query, leaving rangeData null and the card in its empty state.
            // The list is read newest first: index 0 is tested for today and index 1 is used as
            // the previous entry.
            rangeData = WeightDataDB.getInstance(context).findLastTwoRoleDataByRoleId(curRole);
        }

        if (rangeData != null && !rangeData.isEmpty()) {
            WeightEntity first = rangeData.get(0);
            if (first != null) {
                // The stored weight time is parsed with this exact pattern, and isSameDay then
                // compares it with the current date.
                long weightTimestamp = TimeUtil.getTimestamp(first.getWeight_time(), "yyyy-MM-dd HH:mm:ss");
                if (TimeUtil.isSameDay(new Date(), new Date(weightTimestamp))) {
                    todayWeightEntity = first;
                }
            }
            // With a single record there is no baseline, so recentWeightEntity stays null and the
            // change computed below stays 0.
            if (rangeData.size() >= 2) {
                recentWeightEntity = rangeData.get(1);
            }
        }

        String scaleUnit = StandardUtil.getWeightExchangeUnit(context);

        if (todayWeightEntity == null) {
            value.value = "--";
            value.unit = "";
            value.summary = context.getString(R.string.app_widget_small_weight_none_tips);
        } else {
            value.value = StandardUtil.getWeightExchangeValue(context, todayWeightEntity.getWeight(), todayWeightEntity.getScaleweight(), todayWeightEntity.getScaleproperty());
            value.unit = scaleUnit;

            // The change is computed on the raw stored weights and only converted for display
            // afterwards. Example: today 70.5 and previous 71.0 give tmp = -0.5, so the lose
            // string receives 0.5 with the unit.
            float tmp = 0f;
            if (recentWeightEntity != null) {
                tmp = todayWeightEntity.getWeight() - recentWeightEntity.getWeight();
            }
            // Zero (no previous record, or equal weights) falls into the lose branch, which then
            // shows a change of 0.
            if (tmp > 0) {
                value.summary = context.getString(R.string.app_widget_small_weight_gain_tips, StandardUtil.getWeightExchangeValue(context, Math.abs(tmp), "", (byte) 0x04), scaleUnit);
            } else {
                value.summary = context.getString(R.string.app_widget_small_weight_lose_tips, StandardUtil.getWeightExchangeValue(context, Math.abs(tmp), "", (byte) 0x04), scaleUnit);
            }
        }

        return value;
    }

    /**
     * 加载当天饮食数据
     */
    public static TodayDataWidgetValue loadTodayFoodsWidgetData(Context context, RoleInfo curRole) {
        // Builds today's food card. The value is the sum of today's food calories, and the summary
        // compares it with the calories the role burns today (metabolism plus exercise, as
        // combined by CaloryHelper).
        TodayDataWidgetValue value = new TodayDataWidgetValue();
        value.defaultCardBg = R.drawable.small_data_widget_foods_bg;
        value.icon = R.mipmap.data_widget_food_icon;
        value.name = context.getString(R.string.app_widget_small_foods_title);
        value.valueColor = 0xFF50CDA5;

        // Records are matched by this day string, so the format must match the one FoodDB and
        // SportDB are queried with.
        String nowDate = TimeUtil.formatTime(new Date(), "yyyy-MM-dd");

        float foodCaloryToday = 0;
        float foodCaloryBefore = 0;

        // Without a role, the queries run with role id 0 rather than being skipped.
        int roleId = curRole == null ? 0 : curRole.getId();

        List<SubmitFoodEntity> nowFoodList = FoodDB.getInstance(context).findByDate(roleId, nowDate);

        if (nowFoodList != null) {
            for (SubmitFoodEntity item : nowFoodList) {
                float caloryTemp = item.getCalory();
                foodCaloryToday += caloryTemp;
            }
        }

        // Sport and metabolism are looked up only when some food has been logged; a total of 0 or
        // less shows the empty state.
        if (foodCaloryToday > 0) { // 今日有饮食数据
            List<SubmitSportEntity> nowSportList = SportDB.getInstance(context).findBydate(roleId, nowDate);
            float todaySportCalory = 0;

            if (nowSportList != null) {
                for (SubmitSportEntity item : nowSportList) {
                    float caloryTemp = (float) item.getCalory();
                    todaySportCalory += caloryTemp;
                }
            }

            int baseCalory = 0;
            int exCalory = 0;
            float allExCalory = 0;

            if (curRole != null) {
                // Without a role, baseCalory stays 0 and only the sport calories feed the burned
                // total.
                baseCalory = CaloryHelper.getMetabolism(context, curRole, nowDate);
            }

            // The sport total is truncated to int for calAllExHot, while getAllHot receives the
            // float total.
            exCalory = CaloryHelper.calAllExHot((int) todaySportCalory, baseCalory);
            allExCalory = CaloryHelper.getAllHot(exCalory, todaySportCalory);

            foodCaloryBefore = foodCaloryToday;

            // The sign of intake minus burned picks the prefix string, and the number shown is the
            // absolute gap. Example: intake 1800 and burned 1500 give tips5 followed by 300kcal,
            // while intake 1200 gives tips3 followed by 300kcal. Equal values show tips3 with
            // 0kcal.
            if (foodCaloryBefore - allExCalory > 0) {
                value.value = DecimalFormatUtils.getZero(foodCaloryBefore);
                value.unit = "kcal";
                value.summary = context.getString(R.string.food_and_sport_main_tips5) + DecimalFormatUtils.getZero(Math.abs((foodCaloryBefore - allExCalory))) + "kcal";
            } else if (foodCaloryBefore - allExCalory < 0) {
                value.value = DecimalFormatUtils.getZero(foodCaloryBefore);
                value.unit = "kcal";
                value.summary = context.getString(R.string.food_and_sport_main_tips3) + DecimalFormatUtils.getZero(Math.abs((foodCaloryBefore - allExCalory))) + "kcal";
            } else {
                value.value = DecimalFormatUtils.getZero(foodCaloryBefore);
                value.unit = "kcal";
                value.summary = context.getString(R.string.food_and_sport_main_tips3) + DecimalFormatUtils.getZero(Math.abs((foodCaloryBefore - allExCalory))) + "kcal";
            }
        } else {
            value.value = "--";
            value.unit = "";
            value.summary = context.getString(R.string.app_widget_small_foods_none_tips);
        }

        return value;
    }

    /**
     * 加载当天运动数据
     */
    public static TodayDataWidgetValue loadTodaySportWidgetData(Context context, RoleInfo curRole) {
        // Builds today's sport card from today's summed sport calories, compared with yesterday's
        // sum.
        TodayDataWidgetValue value = new TodayDataWidgetValue();
        value.defaultCardBg = R.drawable.small_data_widget_sports_bg;
        value.icon = R.mipmap.data_widget_sport_icon;
        value.name = context.getString(R.string.app_widget_small_sports_title);
        value.valueColor = 0xFFFF7E5F;

        Date date = new Date();
        // Yesterday is derived from the same Date instance as today, so both day strings are
        // exactly one calendar day apart.
        Date beforeTimeDate = TimeUtil.getBeforeOrAfterDate(date, -1);

        int roleId = curRole == null ? 0 : curRole.getId();
        String nowDate = TimeUtil.formatTime(date, "yyyy-MM-dd");
        List<SubmitSportEntity> nowSportList = SportDB.getInstance(context).findBydate(roleId, nowDate);
        float nowCalory = 0;
        if (nowSportList != null) {
            for (SubmitSportEntity item : nowSportList) {
                float caloryTemp = (float) item.getCalory();
                nowCalory += caloryTemp;
            }
        }

        String beforeDate = TimeUtil.formatTime(beforeTimeDate, "yyyy-MM-dd");
        List<SubmitSportEntity> beforeSportList = SportDB.getInstance(context).findBydate(roleId, beforeDate);
        float beforeCalory = 0;
        if (beforeSportList != null) {
            for (SubmitSportEntity item : beforeSportList) {
                float caloryTemp = (float) item.getCalory();
                beforeCalory += caloryTemp;
            }
        }

        // Only a positive total today fills the card; yesterday's total alone never does.
        if (nowCalory > 0) {
            float differ = nowCalory - beforeCalory;
            value.value = DecimalFormatUtils.getZero(nowCalory);
            value.unit = "kcal";

            // Example: 300 today and 450 yesterday give differ = -150, so the less-than string
            // receives "150kcal". A tie also takes the less-than branch, with 0kcal.
            if (differ > 0) {
                value.summary = context.getString(R.string.more_than_yestoday, DecimalFormatUtils.getZero(Math.abs((differ))) + "kcal");
            } else {
                value.summary = context.getString(R.string.less_than_yestoday, DecimalFormatUtils.getZero(Math.abs((differ))) + "kcal");
            }
        } else {
            value.value = "--";
            value.unit = "";
            value.summary = context.getString(R.string.app_widget_small_sports_none_tips);
        }

        return value;
    }

    /**
     * 加载饮水数据
     */
    public static TodayDataWidgetValue loadDrinkWidgetData(Context context, RoleInfo curRole) {
        // Builds the water card from today's water entries fetched through ApiImpl. The value is
        // the summed capacity in ml, with an empty summary when there is data.
        TodayDataWidgetValue value = new TodayDataWidgetValue();
        value.defaultCardBg = R.drawable.small_data_widget_sports_bg;
        value.icon = R.mipmap.data_widget_drink_icon;
        value.name = context.getString(R.string.water);
        value.valueColor = 0xFF57C7E6;

        Date date = new Date();
        String nowDate = TimeUtil.formatTime(date, "yyyy-MM-dd");
        float max = 0;

        ApiImpl api = new ApiImpl(context);
        int roleId = curRole == null ? 0 : curRole.getId();

        Object obj = null;
        // The call returns its result directly, so this method waits for it. The result is an
        // ApiCallFailInfo on failure, null, or data that JsonMapper maps to a list of
        // WaterValueBean. The same date is passed as both start and end so that only today is
        // covered.
        obj = api.getCurWaterDataSync(roleId, nowDate, nowDate);
        if (!(obj instanceof ApiImpl.ApiCallFailInfo)) {
            if (obj != null) {
                // The anonymous TypeReference subclass keeps the generic list type, so Jackson
                // maps each element to WaterValueBean.
                List<WaterValueBean> list = JsonMapper.fromJson(obj, new TypeReference<List<WaterValueBean>>() {
                });

                if (null == list) {
                    max = 0;
                } else {
                    float currentWaterCapacity = 0;
                    for (WaterValueBean waterValueBean : list) {
                        currentWaterCapacity += waterValueBean.getCapacity();
                    }

                    max = currentWaterCapacity;
                }

            }
        } else {
            max = 0;
        }

        // Failure, null, an empty list and a total of 0 all end here in the empty state.
        if (max > 0) {
            value.value = DecimalFormatUtils.getZero(max);
            value.unit = "ml";
            value.summary = "";
        } else {
            value.value = "--";
            value.unit = "";
            value.summary = context.getString(R.string.app_widget_small_sports_none_tips);
        }

        return value;
    }

    /**
     * 获取小数据快捷入口的样式
     */
    public static SmallDataWidgetStyleResource getSmallDataWidgetStyleResource(int role, int widgetStyle) {
        // Picks the role image, background and color for a small data card. Role or style values
        // without a case keep these defaults, which match role 1 and style 0.
        int roleImg = R.mipmap.app_widget_small_data_card_vip_role_1;
        int bgResId = R.drawable.small_data_widget_vip_bg_1;
        int colorResId = R.color.app_widget_small_data_vip_color_1;

        // Role 2 takes the image numbered 3, and role 3 takes the one numbered 2.
        switch (role) {
            case 1:
                roleImg = R.mipmap.app_widget_small_data_card_vip_role_1;
                break;
            case 2:
                roleImg = R.mipmap.app_widget_small_data_card_vip_role_3;
                break;
            case 3:
                roleImg = R.mipmap.app_widget_small_data_card_vip_role_2;
                break;
        }

        // Style indexes 0 to 6 map one-to-one to the background and color resources numbered 1 to
        // 7.
        switch (widgetStyle) {
            case 0:
                bgResId = R.drawable.small_data_widget_vip_bg_1;
                colorResId = R.color.app_widget_small_data_vip_color_1;
                break;
            case 1:
                bgResId = R.drawable.small_data_widget_vip_bg_2;
                colorResId = R.color.app_widget_small_data_vip_color_2;
                break;
            case 2:
                bgResId = R.drawable.small_data_widget_vip_bg_3;
                colorResId = R.color.app_widget_small_data_vip_color_3;
                break;
            case 3:
                bgResId = R.drawable.small_data_widget_vip_bg_4;
                colorResId = R.color.app_widget_small_data_vip_color_4;
                break;
            case 4:
                bgResId = R.drawable.small_data_widget_vip_bg_5;
                colorResId = R.color.app_widget_small_data_vip_color_5;
                break;
            case 5:
                bgResId = R.drawable.small_data_widget_vip_bg_6;
                colorResId = R.color.app_widget_small_data_vip_color_6;
                break;
            case 6:
                bgResId = R.drawable.small_data_widget_vip_bg_7;
                colorResId = R.color.app_widget_small_data_vip_color_7;
                break;
        }

        SmallDataWidgetStyleResource res = new SmallDataWidgetStyleResource();
        res.roleImgResId = roleImg;
        res.bgResId = bgResId;
        res.colorResId = colorResId;
        return res;
    }


    public static TodayDataWidgetStyleResource getTodayDataWidgetStyleResource(int role, int widgetStyle) {
        // Uses the same style mapping as the small card, but without an image; the role argument
        // does not affect the result.
        int bgResId = R.drawable.small_data_widget_vip_bg_1;
        int colorResId = R.color.app_widget_small_data_vip_color_1;

        switch (widgetStyle) {
            case 0:
                bgResId = R.drawable.small_data_widget_vip_bg_1;
                colorResId = R.color.app_widget_small_data_vip_color_1;
                break;
            case 1:
                bgResId = R.drawable.small_data_widget_vip_bg_2;
                colorResId = R.color.app_widget_small_data_vip_color_2;
                break;
            case 2:
                bgResId = R.drawable.small_data_widget_vip_bg_3;
                colorResId = R.color.app_widget_small_data_vip_color_3;
                break;
            case 3:
                bgResId = R.drawable.small_data_widget_vip_bg_4;
                colorResId = R.color.app_widget_small_data_vip_color_4;
                break;
            case 4:
                bgResId = R.drawable.small_data_widget_vip_bg_5;
                colorResId = R.color.app_widget_small_data_vip_color_5;
                break;
            case 5:
                bgResId = R.drawable.small_data_widget_vip_bg_6;
                colorResId = R.color.app_widget_small_data_vip_color_6;
                break;
            case 6:
                bgResId = R.drawable.small_data_widget_vip_bg_7;
                colorResId = R.color.app_widget_small_data_vip_color_7;
                break;
        }

        TodayDataWidgetStyleResource res = new TodayDataWidgetStyleResource();
        res.bgResId = bgResId;
        res.colorResId = colorResId;
        return res;
    }

    public static WidgetWeekWeightValue loadWeekWeightData(Context context, RoleInfo curRole) {

        // Builds the week chart, with one column per day from this week's Monday to Sunday. Each
        // column holds the day's average weight, a color that marks a rise over the previous day,
        // and a bar height percent.
        WidgetWeekWeightValue weekWeightValue = new WidgetWeekWeightValue();

        Date now = new Date();

        // The other six days are offsets from Monday, so the columns always run Monday to Sunday
        // whatever today is.
        Date monday = TimeUtil.getWeekStart2(now);
        Date tuesday = TimeUtil.getBeforeOrAfterDate(monday, 1);
        Date wednesday = TimeUtil.getBeforeOrAfterDate(monday, 2);
        Date thursday = TimeUtil.getBeforeOrAfterDate(monday, 3);
        Date friday = TimeUtil.getBeforeOrAfterDate(monday, 4);
        Date saturday = TimeUtil.getBeforeOrAfterDate(monday, 5);
        Date sunday = TimeUtil.getBeforeOrAfterDate(monday, 6);

        weekWeightValue.unit = StandardUtil.getWeightExchangeUnit(context);

        // The headline value is the latest record overall, not limited to this week. Without a
        // role or record it shows "--" and an empty time.
        WeightEntity recentEntity = curRole == null ? null : WeightDataDB.getInstance(context).findLastRoleDataByRoleId(curRole);
        weekWeightValue.recentValue = recentEntity == null ? "--" : StandardUtil.getWeightExchangeValue(context, recentEntity.getWeight(), recentEntity.getScaleweight(), recentEntity.getScaleproperty());
        weekWeightValue.recentValueTimeStamp = recentEntity == null ? "" : TimeUtil.dateFormatChange(recentEntity.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "MM/dd  HH:mm");

        // genDayAvgWeight returns 0 for a day without records, and 0 means "no data" throughout
        // the max, min, color and percent logic below.
        float weight1 = genDayAvgWeight(context, monday, curRole);
        float maxWeight = 0;
        float minWeight = 0;
        maxWeight = Math.max(maxWeight, weight1);

        weekWeightValue.week1.weekName = context.getString(R.string.question_exerciseday_content1);
        weekWeightValue.week1.time = TimeUtil.formatTime(monday, "MM/dd");
        // Days without data show an empty string rather than "--".
        weekWeightValue.week1.value = weight1 <= 0 ? "" : StandardUtil.getWeightExchangeValue(context, weight1, "", (byte) 0x04);
        weekWeightValue.week1.color = 0xFF50CDA5;

        float weight2 = genDayAvgWeight(context, tuesday, curRole);

        weekWeightValue.week2.weekName = context.getString(R.string.question_exerciseday_content2);
        weekWeightValue.week2.time = TimeUtil.formatTime(tuesday, "MM/dd");
        weekWeightValue.week2.value = weight2 <= 0 ? "" : StandardUtil.getWeightExchangeValue(context, weight2, "", (byte) 0x04);
        // The alternate color marks a rise only against the immediately previous day, and only if
        // that day had data; a day following an empty day keeps the base color.
        weekWeightValue.week2.color = (weight2 > weight1 && weight1 > 0) ? 0xFFF06978 : 0xFF50CDA5;
        maxWeight = Math.max(maxWeight, weight2);
        // minWeight tracks the smallest positive average so far, ignoring empty days. Example:
        // weight1 = 0 and weight2 = 71 give 71, while weight1 = 70 and weight2 = 0 keep 70. If
        // every day so far is empty, it stays 0.
        minWeight = weight1 > 0 ? (weight2 > 0 ? (weight2 < weight1 ? weight2 : weight1) : weight1) : weight2;

        float weight3 = genDayAvgWeight(context, wednesday, curRole);

        weekWeightValue.week3.weekName = context.getString(R.string.question_exerciseday_content3);
        weekWeightValue.week3.time = TimeUtil.formatTime(wednesday, "MM/dd");
        weekWeightValue.week3.value = weight3 <= 0 ? "" : StandardUtil.getWeightExchangeValue(context, weight3, "", (byte) 0x04);
        weekWeightValue.week3.color = (weight3 > weight2 && weight2 > 0) ? 0xFFF06978 : 0xFF50CDA5;
        maxWeight = Math.max(maxWeight, weight3);
        // Same rule as for Tuesday: a positive minimum is replaced only by a smaller positive day,
        // and a zero minimum takes whatever this day holds.
        minWeight = minWeight > 0 ? (weight3 > 0 ? (weight3 < minWeight ? weight3 : minWeight) : minWeight) : weight3;

        float weight4 = genDayAvgWeight(context, thursday, curRole);

        weekWeightValue.week4.weekName = context.getString(R.string.question_exerciseday_content4);
        weekWeightValue.week4.time = TimeUtil.formatTime(thursday, "MM/dd");
        weekWeightValue.week4.value = weight4 <= 0 ? "" : StandardUtil.getWeightExchangeValue(context, weight4, "", (byte) 0x04);
        weekWeightValue.week4.color = (weight4 > weight3 && weight3 > 0) ? 0xFFF06978 : 0xFF50CDA5;
        maxWeight = Math.max(maxWeight, weight4);
        minWeight = minWeight > 0 ? (weight4 > 0 ? (weight4 < minWeight ? weight4 : minWeight) : minWeight) : weight4;

        float weight5 = genDayAvgWeight(context, friday, curRole);

        weekWeightValue.week5.weekName = context.getString(R.string.question_exerciseday_content5);
        weekWeightValue.week5.time = TimeUtil.formatTime(friday, "MM/dd");
        weekWeightValue.week5.value = weight5 <= 0 ? "" : StandardUtil.getWeightExchangeValue(context, weight5, "", (byte) 0x04);
        weekWeightValue.week5.color = (weight5 > weight4 && weight4 > 0) ? 0xFFF06978 : 0xFF50CDA5;
        maxWeight = Math.max(maxWeight, weight5);
        minWeight = minWeight > 0 ? (weight5 > 0 ? (weight5 < minWeight ? weight5 : minWeight) : minWeight) : weight5;

        float weight6 = genDayAvgWeight(context, saturday, curRole);

        weekWeightValue.week6.weekName = context.getString(R.string.question_exerciseday_content6);
        weekWeightValue.week6.time = TimeUtil.formatTime(saturday, "MM/dd");
        weekWeightValue.week6.value = weight6 <= 0 ? "" : StandardUtil.getWeightExchangeValue(context, weight6, "", (byte) 0x04);
        weekWeightValue.week6.color = (weight6 > weight5 && weight5 > 0) ? 0xFFF06978 : 0xFF50CDA5;
        maxWeight = Math.max(maxWeight, weight6);
        minWeight = minWeight > 0 ? (weight6 > 0 ? (weight6 < minWeight ? weight6 : minWeight) : minWeight) : weight6;

        float weight7 = genDayAvgWeight(context, sunday, curRole);

        weekWeightValue.week7.weekName = context.getString(R.string.question_exerciseday_content7);
        weekWeightValue.week7.time = TimeUtil.formatTime(sunday, "MM/dd");
        weekWeightValue.week7.value = weight7 <= 0 ? "" : StandardUtil.getWeightExchangeValue(context, weight7, "", (byte) 0x04);
        weekWeightValue.week7.color = (weight7 > weight6 && weight6 > 0) ? 0xFFF06978 : 0xFF50CDA5;
        maxWeight = Math.max(maxWeight, weight7);
        minWeight = minWeight > 0 ? (weight7 > 0 ? (weight7 < minWeight ? weight7 : minWeight) : minWeight) : weight7;

        // The offset is the weight that maps to an empty bar. When the minimum exceeds 30% of the
        // maximum, the offset is chosen so the lightest day lands at 0.3 of full height and the
        // heaviest at 1. Example: max 80 gives 24 here; min 70 then gives (70 - 24) / 0.7 ≈ 65.71
        // and a difference of ≈ 14.29, so a 70 day gets (70 - 65.71) / 14.29 ≈ 0.3.
        float dataOffsetWeight = maxWeight * 0.3f; // 计算柱状图的基准偏移值
        if (minWeight > dataOffsetWeight) {
            dataOffsetWeight = (minWeight - dataOffsetWeight) / (1 - 0.3f);
        } else {
            // When the minimum is at most 30% of the maximum, the offset is simply a fifth of the
            // minimum.
            dataOffsetWeight = 0.2f * minWeight;
        }

        // The difference is zero when the week is empty, or when every day with data has the same
        // average (the offset then equals the maximum). In both cases the percents below are not
        // assigned and keep whatever the bean holds.
        float difference = Math.max(0, (maxWeight - dataOffsetWeight));

        if (difference > 0) {
            // Empty days give a negative ratio that is floored to 0, and genWeekWeightBarImgBitmap
            // draws a percent of 0 as the grey empty bar.
            weekWeightValue.week1.percent = Math.max(0, ((weight1 - dataOffsetWeight)) / difference);
            weekWeightValue.week2.percent = Math.max(0, ((weight2 - dataOffsetWeight)) / difference);
            weekWeightValue.week3.percent = Math.max(0, ((weight3 - dataOffsetWeight)) / difference);
            weekWeightValue.week4.percent = Math.max(0, ((weight4 - dataOffsetWeight)) / difference);
            weekWeightValue.week5.percent = Math.max(0, ((weight5 - dataOffsetWeight)) / difference);
            weekWeightValue.week6.percent = Math.max(0, ((weight6 - dataOffsetWeight)) / difference);
            weekWeightValue.week7.percent = Math.max(0, ((weight7 - dataOffsetWeight)) / difference);
        }

        return weekWeightValue;

    }

    private static float genDayAvgWeight(Context context, Date day, RoleInfo curRole) {
        // Averages all of one day's records for the role, from that day's zero time to its end
        // time as given by TimeUtil. Example: records of 70.2 and 70.6 give 70.4. Returns 0 when
        // any argument is null or the day has no records.
        float weight = 0f;

        if (context == null || day == null || curRole == null) {
            return weight;
        }

        Date valueFromDate = TimeUtil.getZeroTimeOfDay(day);
        Date valueEndDate = TimeUtil.getEndTimeOfDayExclude24(day);

        // The bounds are passed to the database as strings in the same pattern used to parse
        // stored weight times.
        String fromDate = TimeUtil.formatTime(valueFromDate, "yyyy-MM-dd HH:mm:ss");
        String endDate = TimeUtil.formatTime(valueEndDate, "yyyy-MM-dd HH:mm:ss");

        List<WeightEntity> rangeData = WeightDataDB.getInstance(context).findRoleDataByTime(curRole, fromDate, endDate);

        if (rangeData != null && !rangeData.isEmpty()) {
            for (WeightEntity thisWeight : rangeData) {
                weight += thisWeight.getWeight();
            }
            // The division happens only after the empty check, so the size is never zero here.
            weight /= rangeData.size();
        }

        return weight;
    }

    public static Bitmap genWeekWeightBarImgBitmap(float percent, int rgbColor) {
        // Draws one chart bar in an 8 by 50 dp bitmap. The corner radius is half the width, so
        // both ends are fully rounded.
        Bitmap bitmap = Bitmap.createBitmap(ViewUtil.dip2px(8), ViewUtil.dip2px(50), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        paint.setStyle(Paint.Style.FILL);

        float leftX = 0;
        float leftY = 0;
        float rightX = bitmapWidth;
        float rightY = bitmapHeight;
        float radX = bitmapWidth / 2;
        float radY = bitmapWidth / 2;

        // A positive percent fills from the bottom up, capped at full height; for example, percent
        // 0.3 puts the top edge at 70% of the height. A zero or negative percent instead draws a
        // full-height bar in the fixed grey.
        if (percent > 0) {
            paint.setColor(rgbColor);

            leftY = rightY - (float) (Math.min(1d, percent) * bitmapHeight);

            canvas.drawRoundRect(leftX, leftY, rightX, rightY, radX, radY, paint);
        } else {
            paint.setColor(0xFFEDEDED);
            rightY = bitmapHeight;
            leftX = 0;
            leftY = 0;
            canvas.drawRoundRect(leftX, leftY, rightX, rightY, radX, radY, paint);
        }

        return bitmap;
    }

    public static Bitmap genWeightTargetProgressBarStyle1ImgBitmap(Context context, float progress, boolean isFemale, String text) {
        // Only the upper bound is clamped here; the icon placement below keeps the lower side
        // within the bitmap.
        progress = Math.min(1f, progress);

        // The isFemale flag picks both the icon and the layout. One variant draws the icon with a
        // percent bubble beside it, and the other draws the icon with the caller's text.
        Bitmap barIcon = BitmapFactory.decodeResource(context.getResources(), isFemale ? R.mipmap.widget_weight_target_progress_style_role_2 : R.mipmap.widget_weight_target_progress_style_role_1);

        float barIconWidth = barIcon.getWidth();
        float barIconHeight = barIcon.getHeight();

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);

        if (!isFemale) {
            // pointbgWidth (40 dp) sets the bubble's vertical extent and pointbgHMarginLeft (50
            // dp) its horizontal extent, as used in the oval bounds below.
            float pointbgWidth = ViewUtil.dip2px(40); // 气泡的高度
            float pointbgHMarginLeft = ViewUtil.dip2px(50); // 气泡的宽度
            float pointbgAngleWidth = ViewUtil.dip2px(6); // 气泡的三角形部分宽度

            // The extra third of the bubble height above the icon leaves room for the bubble's top
            // edge. With the bubble center placed a sixth of its height below the icon top, the
            // upper arc reaches exactly y = 0, which is 13.3 dp above the icon for a 40 dp bubble.
            Bitmap newAllBitmap = Bitmap.createBitmap(ViewUtil.dip2px(290), (int) (barIconHeight + pointbgWidth / 3), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newAllBitmap);
            float bitmapWidth = newAllBitmap.getWidth();
            float bitmapHeight = newAllBitmap.getHeight();

            // The icon is centered on the progress point, then kept between 0 and a right limit
            // that leaves 50 dp for the bubble drawn to its right. Example: progress 1 on the 290
            // dp bitmap places the icon at 290 dp minus its width minus 50 dp.
            float logoRealLeft = Math.max(progress * bitmapWidth - barIconWidth / 2, 0);
            logoRealLeft = Math.min(bitmapWidth - barIconWidth - pointbgHMarginLeft, logoRealLeft);
            float logoTop = bitmapHeight - barIconHeight;

            canvas.drawBitmap(barIcon, logoRealLeft, logoTop, paint1); // 绘制进度ICON

            paint1.setStyle(Paint.Style.FILL);
            paint1.setColor(0xFF1D1D1F);
            Path path = new Path();

            // 绘制气泡
            float pointbgWidthHalf = pointbgWidth / 2; // 气泡的高度一半
            float pointbgHMarginLeftHalf = pointbgHMarginLeft / 2; // 气泡的宽度一半
            // top holds the bubble's horizontal center: half the bubble width past the icon's
            // right edge, so the oval starts where the icon ends.
            float top = pointbgHMarginLeftHalf + logoRealLeft + barIconWidth;
            float topy = pointbgWidth / 6 + logoTop;

            // The path traces the oval's lower part from its right point, cuts to a small tail
            // left of the oval, returns to the left point, and closes over the top, so the tail
            // points back toward the icon.
            path.moveTo(top + pointbgHMarginLeftHalf, topy);// 从右侧开始绘制
            path.arcTo(top - pointbgHMarginLeftHalf, topy - pointbgWidthHalf, top + pointbgHMarginLeftHalf, topy + pointbgWidthHalf, 0, 160, false);// 绘制下半部分160度的弧
            path.lineTo(top - pointbgHMarginLeftHalf - pointbgAngleWidth, topy + pointbgWidthHalf * 0.5f);// 绘制气泡下部的小小的三角
            path.lineTo(top - pointbgHMarginLeftHalf, topy); // 回到左侧
            path.arcTo(top - pointbgHMarginLeftHalf, topy - pointbgWidthHalf, top + pointbgHMarginLeftHalf, topy + pointbgWidthHalf, 180, 180, false); // 绘制上半部分180度的弧
            canvas.drawPath(path, paint1);

            paint.setTextSize(ViewUtil.dip2px(16));
            paint.setColor(0xffffffff);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Shifting the baseline by minus half of top plus bottom puts the text's vertical
            // middle on topy, and CENTER alignment centers it horizontally on the bubble.
            float textYLineOffset = -(fontMetrics.bottom + fontMetrics.top) / 2;
            String percentStr = DecimalFormatUtils.getZero(progress * 100) + "%";
            canvas.drawText(percentStr, top, topy + textYLineOffset, paint); // 绘制中心文字

            return newAllBitmap;
        } else {

            // This layout does not read progress. The icon sits 20 dp from the left at the bottom
            // of a fixed 290 by 61 dp bitmap, and non-empty text starts 10 dp past the icon,
            // vertically centered on the bitmap.
            int tipsMarginLeft = ViewUtil.dip2px(10);
            int tipsMarginLeftStart = ViewUtil.dip2px(20);

            Bitmap newAllBitmap = Bitmap.createBitmap(ViewUtil.dip2px(290), ViewUtil.dip2px(61), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newAllBitmap);
            float bitmapWidth = newAllBitmap.getWidth();
            float bitmapHeight = newAllBitmap.getHeight();

            float textViewCenter = bitmapHeight / 2;

            float logoRealLeft = tipsMarginLeftStart;
            float logoTop = bitmapHeight - barIconHeight;

            canvas.drawBitmap(barIcon, logoRealLeft, logoTop, paint1); // 绘制进度ICON

            paint.setTextSize(ViewUtil.dip2px(16));
            paint.setColor(0xffffffff);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float textYLineOffset = -(fontMetrics.bottom + fontMetrics.top) / 2;

            if (!TextUtils.isEmpty(text)) {
                canvas.drawText(text, logoRealLeft + barIconWidth + tipsMarginLeft, textViewCenter + textYLineOffset, paint); // 绘制文字
            }

            return newAllBitmap;
        }
    }

    public static Bitmap genWeightTargetProgressBarDefaultStyleImgBitmap(Context context, float progress, boolean refreshImg) {
        // Draws a horizontal track with the indicator icon at the progress point. The bitmap is
        // 297 dp wide and as tall as the larger of the 10 dp track and the icon, with the track
        // centered vertically.
        progress = Math.min(1f, progress);

        Bitmap barIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_widget_target_progress_bar_indicator_icon);

        float barIconWidth = barIcon.getWidth();
        float barIconHeight = barIcon.getHeight();

        float barWidth = 10;

        float barWidthDp = ViewUtil.dip2px(barWidth);

        Paint paint = new Paint();
        paint.setAntiAlias(true);

        Bitmap newAllBitmap = Bitmap.createBitmap(ViewUtil.dip2px(297), (int) Math.max(barWidthDp, barIconHeight), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newAllBitmap);
        float bitmapWidth = newAllBitmap.getWidth();
        float bitmapHeight = newAllBitmap.getHeight();

        // Round caps extend half the stroke width past each end, so the line is inset 5 dp on each
        // side and drawWidth is the bitmap width minus 10 dp.
        float drawWidth = bitmapWidth - barWidthDp;

        float logoCenterLeft = barWidthDp / 2;
        // Negative progress is floored, so the filled part never ends left of the track start.
        // Example: progress 0.5 on the 297 dp bitmap ends the fill at 5 + 143.5 = 148.5 dp.
        float progressLeft = Math.max(progress * drawWidth, 0) + logoCenterLeft;
        float progressCenterTop = bitmapHeight / 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(barWidthDp);

        paint.setColor(0x296D69E4);
        // The faint track is drawn first so that the solid progress line covers it.
        canvas.drawLine(logoCenterLeft, progressCenterTop, logoCenterLeft + drawWidth, progressCenterTop, paint); // 绘制背景条
        paint.setColor(0xFF6D69E4);
        canvas.drawLine(logoCenterLeft, progressCenterTop, progressLeft, progressCenterTop, paint); // 绘制进度条

        // The icon is centered on the end of the fill, then kept fully inside the bitmap
        // horizontally.
        float logoRealLeft = progressLeft - barIconWidth / 2;
        logoRealLeft = Math.max(logoRealLeft, 0);
        logoRealLeft = Math.min(bitmapWidth - barIconWidth, logoRealLeft);

        canvas.drawBitmap(barIcon, logoRealLeft, progressCenterTop - barIconHeight / 2, paint); // 绘制进度ICON

        return newAllBitmap;
    }

    /**
     * 加载体重目标数据
     */
    public static WidgetWeightTargetValue loadWeightTargetValue(Context context, RoleInfo curRole) {
        // Fills the weight target card. For the main role, progress comes from its current plan;
        // any other role compares its latest record with its own initial and goal weights.
        WidgetWeightTargetValue weightTargetValue = new WidgetWeightTargetValue();

        String scaleUnit = StandardUtil.getWeightExchangeUnit(context);
        weightTargetValue.unit = scaleUnit;

        // With no role given, the account's main role is used.
        RoleInfo mainRole = curRole != null ? curRole : Account.getInstance(context).getMainRoleInfo();

        if (context != null && mainRole != null) {

            // A main role with no plan at all skips both branches and returns the bean with only
            // the unit set.
            if (Account.getInstance(context).isMainRole(mainRole)) { // 是主角色
                PlanBean planBean = Account.getInstance(context).getCurPlan();
                // An empty finish time marks the plan as still running.
                if (planBean != null && TextUtils.isEmpty(planBean.getFinish_time())) {// 当前人有计划
                    weightTargetValue.goalCompelete = false;
                    BasePlanUtil.PlanType planType = DataManager.checkPlanType(planBean);
                    float changWeight = 0;
                    if (planType == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                        // Only movement in the plan's direction counts: for a loss plan, a final
                        // weight of 0 or above the start is treated as the start. Example: start
                        // 80, goal 70 and final 75 give a change of 5 out of 10, so progress 0.5;
                        // a final of 82 gives 0.
                        changWeight = planBean.getWeight_final() == 0 || planBean.getWeight_final() > planBean.getWeight_init() ? planBean.getWeight_init() : planBean.getWeight_final();
                        changWeight = Math.abs(changWeight - planBean.getWeight_init());
                    } else {
                        // Mirror of the loss case: a final weight of 0 or below the start counts
                        // as no gain.
                        changWeight = planBean.getWeight_final() == 0 || planBean.getWeight_final() < planBean.getWeight_init() ? planBean.getWeight_init() : planBean.getWeight_final();
                        changWeight = Math.abs(changWeight - planBean.getWeight_init());
                    }

                    float totalWeight = planBean.getWeight_goal() - planBean.getWeight_init();
                    totalWeight = Math.abs(totalWeight);

                    // A goal equal to the start weight leaves progress at 0 instead of dividing by
                    // zero. Progress can exceed 1 when the final weight passes the goal; the
                    // progress bitmap methods cap it at 1.
                    weightTargetValue.progress = totalWeight > 0 ? changWeight / totalWeight : 0;

                    weightTargetValue.targetWeight = StandardUtil.getWeightExchangeValue(context, planBean.getWeight_goal(), "", (byte) 0x01);
                    weightTargetValue.curWeight = StandardUtil.getWeightExchangeValue(context, planBean.getWeight_final(), "", (byte) 0x01);

                    weightTargetValue.changeValue = StandardUtil.getWeightExchangeValue(context, Math.abs(changWeight), "", (byte) 0x04);
                    if (planType == BasePlanUtil.PlanType.ADD_WEIGHT) {
                        weightTargetValue.weightChagneSummary = context.getString(R.string.widget_weight_gain);
                    } else {
                        weightTargetValue.weightChagneSummary = context.getString(R.string.widget_weight_lose);
                    }

                    weightTargetValue.goalCompeleteTips = "";

                    return weightTargetValue;
                } else if (planBean != null) { // 当前有计划的，但是已经结束了
                    // A finished plan always reports full progress, and the tip then says whether
                    // DataManager judges the goal reached.
                    weightTargetValue.goalCompelete = true;
                    weightTargetValue.progress = 1;

                    weightTargetValue.targetWeight = StandardUtil.getWeightExchangeValue(context, planBean.getWeight_goal(), "", (byte) 0x01);
                    weightTargetValue.curWeight = StandardUtil.getWeightExchangeValue(context, planBean.getWeight_final(), "", (byte) 0x01);

                    // The summary here follows the sign of final minus start, regardless of plan
                    // type.
                    float differ = planBean.getWeight_final() - planBean.getWeight_init();
                    weightTargetValue.changeValue = StandardUtil.getWeightExchangeValue(context, Math.abs(differ), "", (byte) 0x04);
                    if (differ > 0) {
                        weightTargetValue.weightChagneSummary = context.getString(R.string.widget_weight_gain);
                    } else {
                        weightTargetValue.weightChagneSummary = context.getString(R.string.widget_weight_lose);
                    }

                    weightTargetValue.goalCompeleteTips = DataManager.planIsFinish(planBean) ? context.getString(R.string.con_goal_achive) : context.getString(R.string.not_reached);

                    return weightTargetValue;
                }
            } else {
                // Non-main roles use their latest record as the current weight, or 0 if there is
                // none.
                WeightEntity lastWeightEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(mainRole);
                float lastWeight = 0;

                if (lastWeightEntity != null) {
                    lastWeight = lastWeightEntity.getWeight();
                }

                // The sex string is mapped to a byte for getBW: the literal shown maps to 0, and
                // any other value maps to 1.
                byte sex = mainRole.getSex().equals("女") ? (byte) 0x00 : (byte) 0x01;
                // Without a stored initial weight, one is computed by CsAlgoBuilder.getBW from
                // sex, height and age.
                float initWeight = mainRole.getWeight_init() > 0 ? mainRole.getWeight_init() : CsAlgoBuilder.getBW(sex, mainRole.getHeight(), TimeUtil.getAgeThroughBirthday(mainRole.getBirthday()));

                float allDifferWeight = initWeight - mainRole.getWeight_goal();
                float changWeight = lastWeight - mainRole.getWeight_goal();

                float progress = 0;

                // Progress is the share of the start-to-goal gap already closed, floored at 0 and
                // reaching 1 once the goal is met or passed. Example: start 80, goal 70 and latest
                // 75 give 1 - 5/10 = 0.5. Latest 68 gives a negative ratio, taken as 0, so
                // progress is 1. Latest 85 gives 1 - 1.5, floored to 0. A start equal to the goal
                // leaves progress at 0.
                if (lastWeightEntity != null && (allDifferWeight > 0 || allDifferWeight < 0)) {
                    progress = Math.max(0, 1 - (changWeight / allDifferWeight < 0 ? 0 : changWeight / allDifferWeight));
                }

                weightTargetValue.goalCompelete = false;
                weightTargetValue.progress = progress;
                weightTargetValue.targetWeight = StandardUtil.getWeightExchangeValue(context, mainRole.getWeight_goal(), "", (byte) 0x01);
                weightTargetValue.curWeight = StandardUtil.getWeightExchangeValue(context, lastWeight, "", (byte) 0x01);

                // With no record the change is 0, so the lose string is shown with 0.
                float differ = lastWeight <= 0 ? 0 : (lastWeight - initWeight);
                weightTargetValue.changeValue = StandardUtil.getWeightExchangeValue(context, Math.abs(differ), "", (byte) 0x04);
                if (differ > 0) {
                    weightTargetValue.weightChagneSummary = context.getString(R.string.widget_weight_gain);
                } else {
                    weightTargetValue.weightChagneSummary = context.getString(R.string.widget_weight_lose);
                }

                // Only progress of 1 counts as achieved; the goalCompelete flag stays false in
                // this branch either way.
                if (weightTargetValue.progress >= 1) {
                    weightTargetValue.goalCompeleteTips = context.getString(R.string.con_goal_achive);
                } else {
                    weightTargetValue.goalCompeleteTips = context.getString(R.string.not_reached);
                }
            }

        }

        return weightTargetValue;
    }

    /**
     * 让部件显示不同的样式
     */
    public static int getWidgetStyleColor(int widgetStyle) {
        // Styles 0 to 6 each get one fixed opaque color, and any other value falls back to the
        // style 0 color.
        switch (widgetStyle) {
            case 0:
                return 0xFF649CFD;
            case 1:
                return 0xFF02AAFD;
            case 2:
                return 0xFF57C7E6;
            case 3:
                return 0xFFA987E4;
            case 4:
                return 0xFFFC8DB0;
            case 5:
                return 0xFF92DA7F;
            case 6:
                return 0xFFFDDB50;
        }

        return 0xFF649CFD;
    }
}
