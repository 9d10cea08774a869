/*
 * Builds a weekly health report for the account's main role, covering weight, diet, exercise,
 * water intake and body measurements for the week before the current one, and answers queries over
 * stored reports. genWeeklyReport queues genReport on a private background looper. genReport
 * checks the role and membership and skips weeks already reported. It then runs the five
 * gen*Report builders, each of which returns null when it finds no data for the week, serializes
 * the combined WeeklyData to JSON and sends it to the server. Only the entity the server sends
 * back is saved to WeeklyReportDB, after which WEEK_REPORT_UPDATE listeners on LiveDataBus are
 * notified. Most message fields hold string keys chosen from score bands; getRandomMsg picks
 * between two variants.
 */
package com.solbevio.code.code.weeklyreport;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.WeeklyReportDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.plan.PlanBean;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.plan.BasePlanUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.BodyRData;
import com.solbevio.code.model.HealthWeekReportEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeeklyBodyRoundData;
import com.solbevio.code.model.WeeklyData;
import com.solbevio.code.model.WeeklyDietData;
import com.solbevio.code.model.WeeklyDrinkData;
import com.solbevio.code.model.WeeklyExerciseData;
import com.solbevio.code.model.WeeklyWeightData;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.WaterValueBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton. Every pass started through genWeeklyReport runs on the single
 * HandlerThread created in the constructor, so two generation passes never run at the same time.
 * The query and sync methods run on whatever thread calls them.
 */
public class WeeklyReportManager {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static WeeklyReportManager sInstance;

    private Context mCtx;

    /**
     * Background thread started once in the constructor and never quit; its looper serves every
     * genWeeklyReport request in posting order.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    /**
     * Local store of generated and synced reports, queried by week start text or by read state.
     */
    private WeeklyReportDB mWeeklyReportDB;

    private static final String TAG = "WeeklyReportManager";

    /**
     * Creation is guarded by the class lock, so concurrent first calls still produce one instance.
     * Later calls ignore their ctx argument.
     */
    public static WeeklyReportManager getInstance(Context ctx) {
        synchronized (WeeklyReportManager.class) {
            if (sInstance == null) {
                // Keeps the application context, so the long-lived singleton does not hold a
                // caller's Activity reachable.
                sInstance = new WeeklyReportManager(ctx.getApplicationContext());
            }
        }
        return sInstance;
    }

    private WeeklyReportManager(Context ctx) {
        mCtx = ctx;
        // The report DB is bound once here; every other DB helper is fetched per call through its
        // own getInstance.
        mWeeklyReportDB = WeeklyReportDB.getInstance(ctx);

        mAsyncThread = new HandlerThread("WeeklyReportManager-Async");
        mAsyncThread.start();

        // The Handler is bound to the new thread's looper, so runnables posted to it run off the
        // caller's thread. This matters because genReport makes blocking plan and water API calls.
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    /**
     * 生成上一周的周报
     */
    public void genWeeklyReport() {
        // Returns immediately. The work, its network calls and its logging all happen on the async
        // thread, and callers get no result or callback.
        mAsyncHandler.post(() -> genReport());
    }

    /**
     * Runs only on mAsyncHandler. It returns early without a main role or a valid membership, and
     * in those cases it writes nothing, not even the last-report marker.
     */
    private void genReport() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        if (roleInfo == null) {
            LogUtil.i(TAG, "没有主角色，不生成周报!");
            return;
        }

        if (!VipManager.getInstance(mCtx).isVipValid()) {
            LogUtil.i(TAG, "非会员，不生成周报!");
            return;
        }

        // 上周日子时间戳
        Date date = TimeUtil.getBeforeOrAfterDate(new Date(), -7);
        // 起始日期
        Date weekStart = TimeUtil.getWeekStart2(date);
        // 结束日期
        Date weekEnd = TimeUtil.getWeekEnd2(date);

        // 查看是否有该时间段报告
        List<HealthWeekReportEntity> entities = mWeeklyReportDB.getEntities(
                roleInfo.getAccount_id(),
                roleInfo.getId(),
                TimeUtil.formatDateTime(weekStart, "yyyy-MM-dd")
        );

        // 上次生成周报时间戳
        String lastWeeklyReportTime = Account.getInstance(mCtx).getLastWeeklyReportTime();
        // 当前周报时间文本
        String curWeeklyReportTimeStamp  = TimeUtil.formatTime(weekEnd, "yyyy-MM-dd");

        // weekStart and weekEnd bound the week that contains the moment seven days before now, as
        // TimeUtil's getWeekStart2 and getWeekEnd2 define that week. The start date text is the
        // key for an existing stored report, and the end date text is compared with the marker
        // stored in Account.
        LogUtil.i(TAG, "lastWeeklyReportTimeStamp : " + lastWeeklyReportTime + " curWeeklyReportTimeStamp : " + curWeeklyReportTimeStamp);
        // A report is built only when both guards pass: no stored report has this week start, and
        // the marker is empty or differs from this week's end date. The marker is written only
        // when all five sections are empty. A week with data is therefore blocked only by the
        // stored report, and if the upload fails the next call tries again.
        if (((entities == null) || entities.isEmpty()) && (TextUtils.isEmpty(lastWeeklyReportTime) || !TextUtils.equals(lastWeeklyReportTime, curWeeklyReportTimeStamp))) {
            // 构建报告
            HealthWeekReportEntity reportEntity = new HealthWeekReportEntity(
                    0L,
                    roleInfo.getAccount_id(),
                    roleInfo.getId(),
                    TimeUtil.formatDateTime(weekStart, "yyyy-MM-dd"),
                    TimeUtil.formatDateTime(weekEnd, "yyyy-MM-dd"),
                    "",
                    TimeUtil.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"),
                    0
            );

            // The five builders run in sequence on this thread, and each one queries its own
            // tables or API for the same week bounds. A null section means that kind of data had
            // no records this week.
            WeeklyData weeklyData = new WeeklyData();

            // 生成体重数据
            WeeklyWeightData weightData = genWeightReport(roleInfo, weekStart, weekEnd);
            weeklyData.setWeightData(weightData);

            // 生成饮食数据
            WeeklyDietData dietData = genDietReport(roleInfo, weekStart, weekEnd);
            weeklyData.setDietData(dietData);

            // 生成运动数据
            WeeklyExerciseData exerciseData = genExerciseReport(roleInfo, weekStart, weekEnd);
            weeklyData.setExerciseData(exerciseData);

            // 生成饮水数据
            WeeklyDrinkData drinkData = genDrinkReport(roleInfo, weekStart, weekEnd);
            weeklyData.setDrinkData(drinkData);

            // 生成围度数据
            WeeklyBodyRoundData bodyRoundData = genBodyRoundReport(roleInfo, weekStart, weekEnd);
            weeklyData.setBodyRoundData(bodyRoundData);

            // 判断是否可以生成报告，至少有一个数据
            if ((weeklyData.getWeightData() == null)
                    && (weeklyData.getDietData() == null)
                    && (weeklyData.getExerciseData() == null)
                    && (weeklyData.getDrinkData() == null)
                    && (weeklyData.getBodyRoundData() == null)) {
                // 不生成周报
                LogUtil.i(TAG, "五项数据都没有，不生成报告!");
                // Recording the marker stops a week with no data at all from being rebuilt on
                // every later call. A new week gives a different end date, so generation resumes
                // then.
                Account.getInstance(mCtx).setLastWeeklyReportTime(curWeeklyReportTimeStamp);
                return;
            }

            // 设置周报数据
            try {
                // Serialization failure or any exception thrown while starting the request lands
                // in the outer catch, which only logs. The entity is not stored locally in that
                // case.
                String weeklyDataJson = JsonMapper.toJson(weeklyData);
                reportEntity.setContent(weeklyDataJson);

                // 生成周报，上报服务端并且保存数据
                new ApiImpl(mCtx).createWeeklyReport(reportEntity, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object bean) {
                        if (bean != null) {
                            try {
                                // Converts the response bean into an entity through JsonMapper. A
                                // conversion error is caught below and logged, and nothing is
                                // saved.
                                HealthWeekReportEntity entity = JsonMapper.fromJson(bean, HealthWeekReportEntity.class);
                                if (entity != null) {
                                    // The DB write, the bus post and the bubble flag run on a
                                    // thread from ThreadUtil rather than on the callback's own
                                    // thread. postValue is the LiveData call meant for posting
                                    // from background threads.
                                    ThreadUtil.executeThread(() -> {
                                        // 保存数据
                                        mWeeklyReportDB.create(entity);
                                        LogUtil.i(WeeklyReportManager.TAG, "创建周报 : " + entity);
                                        // 通知LiveDataBus
                                        LiveDataBus.get().with("WEEK_REPORT_UPDATE").postValue(entity);

                                        // 设置泡泡通知为启用
                                        Account.getInstance(mCtx).setWeeklyReportBubbleEnable(roleInfo, true);

                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtil.i(TAG, e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        // Failure is only logged. No marker is written, so a later genWeeklyReport
                        // call for the same week tries again.
                        LogUtil.i(WeeklyReportManager.TAG, "创建周报 fail : " + msg + " code : " + code);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
            }
        } else {
            // 不重复生成
            LogUtil.i(TAG, "周报已存在，不重复生成!");
        }
    }

    /**
     * 生成围度报告
     * @param roleInfo
     * @param weekStartDate
     * @param weekEndDate
     * @return
     */
    private WeeklyBodyRoundData genBodyRoundReport(RoleInfo roleInfo, Date weekStartDate, Date weekEndDate) {
        WeeklyBodyRoundData data = new WeeklyBodyRoundData();
        if (roleInfo == null) {
            return null;
        }

        // 获取该角色最近一次尺寸记录
        BodyRoundEntity recentlyEntity = BodyRoundDB.getInstance(mCtx).findLastRoleDataByRoleId(roleInfo);
        // 获取该周尺寸记录
        List<BodyRoundEntity> entities = BodyRoundDB.getInstance(mCtx).getWeightBetween(
                roleInfo.getAccount_id(),
                roleInfo.getId(),
                TimeUtil.formatTime(weekStartDate, "yyyy-MM-dd"),
                TimeUtil.formatTime(weekEndDate, "yyyy-MM-dd")
        );

        // This check comes after both queries have run. A role with this-week entries always has
        // some last record, so this mainly covers roles with no history at all.
        if (recentlyEntity == null) {
            return null;
        }

        if ((entities == null) || entities.isEmpty()) {
            return null;
        } else {
            // 向前推动一周
            Date lastWeekStartDate = TimeUtil.getBeforeOrAfterDate(weekStartDate, -7);
            Date lastWeekEndDate = TimeUtil.getBeforeOrAfterDate(weekEndDate, -7);

            // 获取上周尺寸记录
            List<BodyRoundEntity> lastWeekEntities = BodyRoundDB.getInstance(mCtx)
                    .getWeightBetween(
                            roleInfo.getAccount_id(),
                            roleInfo.getId(),
                            TimeUtil.formatTime(lastWeekStartDate, "yyyy-MM-dd"),
                            TimeUtil.formatTime(lastWeekEndDate, "yyyy-MM-dd")
                    );

            // 设置本周记录次数
            data.setTotalCount(entities.size());
            // 变化列表数据
            List<BodyRData> changeList = new LinkedList<>();
            // 遍历15项参数
            for (int i = 0; i <= 14; i++) {
                BodyRData changeData = new BodyRData();
                float change = getBodyRoundChangeValue(i, entities, lastWeekEntities);
                changeData.setPosition(i);
                changeData.setChange(change);
                if (Math.abs(changeData.getChange()) > 0.01F) {
                    changeList.add(changeData);
                }
            }
            // 设置变化列表
            data.setDataArray(changeList);
            // 设置变化项数量
            data.setChangeCount(changeList.size());

            // 设置文案
            String msg = "";
            // With no previous-week records every last-week value reads as 0, so each change
            // equals this week's value and changeList can be non-empty. That is why the
            // first-record key is chosen before changeList is checked.
            if ((lastWeekEntities == null) || lastWeekEntities.isEmpty()) {
                // 第一次记录尺寸
                msg = "report_bodyround_1";
            } else if (changeList.isEmpty()) {
                // 第二次记录尺寸，未变化
                msg = "report_bodyround_2_1";
            } else {
                // Only the first changed position, the lowest index, decides between the increase
                // key and the two decrease variants.
                if (changeList.get(0).getChange() > 0F) {
                    // 第二次记录尺寸，周变化
                    msg = "report_bodyround_2_3";
                } else {
                    // 第二次记录尺寸，周变化
                    msg = getRandomMsg(new String[]{
                            "report_bodyround_2_2_1",
                            "report_bodyround_2_2_2"
                    });
                }
            }
            data.setMsg(msg);
            return data;
        }
    }

    /**
     * 获取尺寸变化
     * @param bodyRoundParamType
     * @param entities
     * @param lastWeekEntities
     * @return
     */
    private float getBodyRoundChangeValue(int bodyRoundParamType, List<BodyRoundEntity> entities, List<BodyRoundEntity> lastWeekEntities) {
        float change = 0F;
        float lastLatestBodyParamValue = getLatestBodyRoundParamType(bodyRoundParamType, entities);
        float latestBodyParamValue = getLatestBodyRoundParamType(bodyRoundParamType, lastWeekEntities);
        change = (lastLatestBodyParamValue - latestBodyParamValue);
        return change;
    }

    /**
     * 获取最新尺寸参数值
     * @param bodyRoundParamType
     * @param entities
     * @return
     */
    private float getLatestBodyRoundParamType(int bodyRoundParamType, List<BodyRoundEntity> entities) {
        if (entities != null) {
            for (BodyRoundEntity entity : entities) {
                float value = 0;
                // 按参数序号取对应的尺寸值
                switch (bodyRoundParamType) {
                    case 0:
                        value = entity.getNeckGirth();
                        break;
                    case 1:
                        value = entity.getShoulder();
                        break;
                    case 2:
                        value = entity.getChest();
                        break;
                    case 3:
                        value = entity.getWaistline();
                        break;
                    case 4:
                        value = entity.getArm();
                        break;
                    case 5:
                        value = entity.getRightArm();
                        break;
                    case 6:
                        value = entity.getLeftDownArm();
                        break;
                    case 7:
                        value = entity.getRightDownArm();
                        break;
                    case 8:
                        value = entity.getUpAbdomen();
                        break;
                    case 9:
                        value = entity.getDownAbdomen();
                        break;
                    case 10:
                        value = entity.getThigh();
                        break;
                    case 11:
                        value = entity.getRightThigh();
                        break;
                    case 12:
                        value = entity.getShank();
                        break;
                    case 13:
                        value = entity.getRightCalf();
                        break;
                    case 14:
                        value = entity.getHipline();
                        break;
                    default:
                        break;
                }
                if (value > 0f) {
                    return value;
                }
            }
        }
        return 0f;
    }

    /**
     * Blocking fetch of water records for the date range. It returns an empty list when the API
     * reports failure or returns null, and also when JSON conversion throws. The success path
     * returns whatever JsonMapper produces, which callers also check for null.
     */
    @SuppressWarnings("unchecked")
    private List<WaterValueBean> getWaterDatasSync(RoleInfo roleInfo, Context context, String startTime, String endTime) {
        ApiImpl api = new ApiImpl(context);
        Object data = api.getCurWaterDataSync(roleInfo.getId(), startTime, endTime);
        LinkedList<WaterValueBean> entitys = new LinkedList<>();

        if ((data instanceof ApiImpl.ApiCallFailInfo) || (data == null)) {
            return entitys;
        } else {
            try {
                return JsonMapper.fromJson(data, new TypeReference<List<WaterValueBean>>(){});
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
            }
        }
        return entitys;
    }

    /**
     * Returns null when no water records come back. Otherwise it fills per-weekday amounts, the
     * target, the number of days reaching it, totals, the daily average and a message.
     */
    private WeeklyDrinkData genDrinkReport(RoleInfo roleInfo, Date weekStartDate, Date weekEndDate) {
        WeeklyDrinkData drinkData = new WeeklyDrinkData();
        if (roleInfo == null) {
            return null;
        }

        // 获取目标饮水量
        int waterAims = Account.getInstance(mCtx).getWaterAims(roleInfo);
        // 获取饮水记录数据
        List<WaterValueBean> datas = getWaterDatasSync(roleInfo, mCtx, TimeUtil.formatTime(weekStartDate, "yyyy-MM-dd"), TimeUtil.formatTime(weekEndDate, "yyyy-MM-dd"));
        if ((datas == null) || datas.isEmpty()) {
            return null;
        } else {
            // 天-饮水记录
            Map<String, Float> dayMap = new HashMap<>();
            // 总饮用量
            float totalDrinkCount = 0;

            // 遍历饮水记录组装数据
            for (WaterValueBean bean : datas) {
                // 饮水量总和
                totalDrinkCount += bean.getCapacity();

                // Record timestamps are parsed with an explicit yyyy-MM-dd HH:mm:ss pattern into
                // the same yyyy-MM-dd text that getDayWater looks up. Records on the same day are
                // summed under one key.
                String dayTimeKey = getDayTimeKey2(bean.getTs());
                Float value = dayMap.get(dayTimeKey);
                if (value == null) {
                    value = 0F;
                }
                // 天-饮水量之和
                dayMap.put(dayTimeKey, value + bean.getCapacity());
            }
            // 有饮水记录的天数
            int totalDrinkCountInt = dayMap.size();
            // 平均每天的饮用量
            float ravg = 0;
            if (totalDrinkCountInt > 0) {
                ravg = totalDrinkCount / totalDrinkCountInt;
            }

            // 一个日历实例
            Calendar calendar = Calendar.getInstance();
            // Each DAY_OF_WEEK set moves the calendar within the week that contains weekStartDate.
            // Values 2 to 7 are Monday to Saturday and 1 is Sunday in Calendar's constants, and
            // the Sunday reached depends on the calendar's locale-based first day of week. Each
            // resulting date is formatted and looked up in dayMap.
            calendar.setTime(weekStartDate);

            // 设置周1饮水量数据
            calendar.set(Calendar.DAY_OF_WEEK, 2);
            drinkData.setWeek1(getDayWater(calendar.getTime(), dayMap));

            // 设置周2饮水量数据
            calendar.set(Calendar.DAY_OF_WEEK, 3);
            drinkData.setWeek2(getDayWater(calendar.getTime(), dayMap));

            // 设置周3饮水量数据
            calendar.set(Calendar.DAY_OF_WEEK, 4);
            drinkData.setWeek3(getDayWater(calendar.getTime(), dayMap));

            // 设置周4饮水量数据
            calendar.set(Calendar.DAY_OF_WEEK, 5);
            drinkData.setWeek4(getDayWater(calendar.getTime(), dayMap));

            // 设置周5饮水量数据
            calendar.set(Calendar.DAY_OF_WEEK, 6);
            drinkData.setWeek5(getDayWater(calendar.getTime(), dayMap));

            // 设置周6饮水量数据
            calendar.set(Calendar.DAY_OF_WEEK, 7);
            drinkData.setWeek6(getDayWater(calendar.getTime(), dayMap));

            // 设置周7饮水量数据
            calendar.set(Calendar.DAY_OF_WEEK, 1);
            drinkData.setWeek7(getDayWater(calendar.getTime(), dayMap));

            // The latest weight feeds both the default target and the message choice. With no
            // weight record, weight stays 0.
            WeightEntity weightEntity = WeightDataDB.getInstance(mCtx).findLastRoleDataByRoleId(roleInfo);
            float weight = 0F;
            if (weightEntity != null) {
                weight = weightEntity.getWeight();
            }
            // Example: a role with no target and a latest weight of 65 in the non-isWoman branch
            // gets 2000 + 10 * 15 = 2150.
            if (waterAims <= 0) {
                // 未设置目标时使用默认目标
                waterAims = getDefaultWaterAims(roleInfo, weight);
            }

            // 饮水达标天数
            int count = 0;
            // A day reaches the target when its integer amount is at least waterAims. Days with no
            // records count as 0 and reach it only if the target is 0 or less, which cannot happen
            // after the default is applied.
            if (drinkData.getWeek1() >= waterAims) {
                count += 1;
            }
            if (drinkData.getWeek2() >= waterAims) {
                count += 1;
            }
            if (drinkData.getWeek3() >= waterAims) {
                count += 1;
            }
            if (drinkData.getWeek4() >= waterAims) {
                count += 1;
            }
            if (drinkData.getWeek5() >= waterAims) {
                count += 1;
            }
            if (drinkData.getWeek6() >= waterAims) {
                count += 1;
            }
            if (drinkData.getWeek7() >= waterAims) {
                count += 1;
            }

            drinkData.setTargetCount(count);
            drinkData.setTarget(waterAims);
            drinkData.setTotalCount(totalDrinkCountInt);
            // Totals and the average are cut down to int only when stored; the float average is
            // kept for the rate below.
            drinkData.setTotalNum((int) totalDrinkCount);
            drinkData.setDailyNum((int) ravg);

            String msg = "";
            // Rate bands are used only when weight is at least 30. Otherwise, including when no
            // weight record exists, this branch stores text resolved from R.string with the total
            // amount, whereas the other branches store key names. Example: an average of 1800
            // against a target of 2000 gives a rate of 0.9, which falls in the 0.8 to 1.0 band.
            if ((weight >= 30) && (waterAims > 0)) {
                // 达成率>=150%
                float upRate150 = 1.5F;
                // 达成率>=120%
                float upRate120 = 1.2F;
                // 达成率>=100%
                float upRate100 = 1.0F;
                // 达成率>=80%
                float upRate80 = 0.8F;
                // 达成率>=50%
                float upRate50 = 0.5F;

                float rate = ravg / waterAims;
                if (rate >= upRate150) {
                    msg = "report_drink_2_1_1";
                } else if ((rate >= upRate120) && (rate < upRate150)) {
                    msg = "report_drink_2_1_2";
                } else if ((rate >= upRate100) && (rate < upRate120)) {
                    msg = getRandomMsg(new String[] {
                            "report_drink_2_1_3_1",
                            "report_drink_2_1_3_2"
                    });
                } else if ((rate >= upRate80) && (rate < upRate100)) {
                    msg = getRandomMsg(new String[] {
                            "report_drink_2_1_4_1",
                            "report_drink_2_1_4_2"
                    });
                } else if ((rate >= upRate50) && (rate < upRate80)){
                    msg = getRandomMsg(new String[] {
                            "report_drink_2_1_5_1",
                            "report_drink_2_1_5_2"
                    });
                } else {
                    msg = getRandomMsg(new String[] {
                            "report_drink_2_1_6_1",
                            "report_drink_2_1_6_2"
                    });
                }
            } else {
                msg = mCtx.getString(R.string.report_drink_low_weight, String.valueOf((long) totalDrinkCount));
            }
            drinkData.setMsg(msg);
            return drinkData;
        }
    }

    /**
     * Default daily water target. It returns 2000 for a null role or for a weight below 30 or
     * above 300. From 30 to 50 the result is 1600, or 1450 in the isWoman branch, plus 20 per unit
     * over 30. Above 50 it is 2000, or 1850 in the isWoman branch, plus 10 per unit over 50.
     * Example: 40 in the non-isWoman branch gives 1600 + 200 = 1800, and 70 in the isWoman branch
     * gives 1850 + 200 = 2050.
     */
    private int getDefaultWaterAims(RoleInfo roleInfo, float weight) {
        if (roleInfo != null) {
            if ((weight < 30) || (weight > 300)) {
                // 2000ml
                return 2000;
            }
            // isWoman compares the role's sex field with a fixed literal; any other value,
            // including null, takes the non-isWoman base.
            boolean isWoman = TextUtils.equals(roleInfo.getSex(), "女");
            float base = 0f;
            float waterAimsUp = 0f;
            if ((weight >= 30) && (weight <= 50)) {
                if (!isWoman) {
                    base = 1600;
                    waterAimsUp = 20 * (weight - 30);
                } else {
                    base = 1450;
                    waterAimsUp = 20 * (weight - 30);
                }
            } else {
                if (!isWoman) {
                    base = 2000;
                    waterAimsUp = 10 * (weight - 50);
                } else {
                    base = 1850;
                    waterAimsUp = 10 * (weight - 50);
                }
            }
            return (int) (base + waterAimsUp);
        }
        return 2000;
    }

    /**
     * Looks up one day's summed amount by its yyyy-MM-dd text and cuts it to int, so 1999.6
     * becomes 1999. It returns 0 for a missing day or null arguments.
     */
    private int getDayWater(Date date, Map<String, Float> dayMap) {
        if ((date == null) || (dayMap == null)) {
            return 0;
        }
        Float value = dayMap.get(TimeUtil.formatTime(date, "yyyy-MM-dd"));
        if (value == null) {
            return 0;
        } else {
            return (int) (float) value;
        }
    }

    /**
     * 生成运动报告
     * @param roleInfo
     * @param weekStartDate
     * @param weekEndDate
     * @return
     */
    private WeeklyExerciseData genExerciseReport(RoleInfo roleInfo, Date weekStartDate, Date weekEndDate) {
        WeeklyExerciseData exerciseData = new WeeklyExerciseData();
        if (roleInfo == null) {
            return null;
        }

        List<SubmitSportEntity> sportEntities = SportDB.getInstance(mCtx).findBetweenDate(
                roleInfo.getId(),
                TimeUtil.formatTime(weekStartDate, "yyyy-MM-dd"),
                TimeUtil.formatTime(weekEndDate, "yyyy-MM-dd")
        );
        LogUtil.i(TAG, "sportEntities : " + sportEntities);
        if ((sportEntities == null) || sportEntities.isEmpty()) {
            return null;
        } else {
            // 运动热量值
            float totalExerciseCalory = 0F;
            // 总运动时长
            float totalExerciseDuration = 0F;
            // 天-运动热量值
            Map<String, Float> dayMap = new HashMap<>();

            // 遍历查找数据，组装天-运动热量值
            for (SubmitSportEntity entity : sportEntities) {
                totalExerciseCalory += entity.getCalory();
                totalExerciseDuration += entity.getDuration();

                // Days are keyed from measure_time through getDayTimeKey, and the seven lookups
                // below must match these yyyy-MM-dd keys.
                String dayTimeKey = getDayTimeKey(entity.getMeasure_time());
                Float value = dayMap.get(dayTimeKey);
                if (value == null) {
                    value = 0F;
                }
                dayMap.put(dayTimeKey, value + entity.getCalory());
            }

            // 运动天数
            int totalExerciseDay = dayMap.size();
            // The average uses active days only, and the ternary guards against a zero divisor
            // even though a non-empty list always yields at least one day.
            exerciseData.setDailyNum(totalExerciseDay > 0 ? totalExerciseCalory / totalExerciseDay : 0F);
            // 设置运动统计数据
            exerciseData.setTotalCount(totalExerciseDay);
            exerciseData.setTotalNum(totalExerciseCalory);

            // 一个日历实例
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(weekStartDate);

            // 设置周1运动热量数据
            calendar.set(Calendar.DAY_OF_WEEK, 2);
            exerciseData.setWeek1(getDaySportCalories(calendar.getTime(), dayMap));

            // 设置周2运动热量数据
            calendar.set(Calendar.DAY_OF_WEEK, 3);
            exerciseData.setWeek2(getDaySportCalories(calendar.getTime(), dayMap));

            // 设置周3运动热量数据
            calendar.set(Calendar.DAY_OF_WEEK, 4);
            exerciseData.setWeek3(getDaySportCalories(calendar.getTime(), dayMap));

            // 设置周4运动热量数据
            calendar.set(Calendar.DAY_OF_WEEK, 5);
            exerciseData.setWeek4(getDaySportCalories(calendar.getTime(), dayMap));

            // 设置周5运动热量数据
            calendar.set(Calendar.DAY_OF_WEEK, 6);
            exerciseData.setWeek5(getDaySportCalories(calendar.getTime(), dayMap));

            // 设置周6运动热量数据
            calendar.set(Calendar.DAY_OF_WEEK, 7);
            exerciseData.setWeek6(getDaySportCalories(calendar.getTime(), dayMap));

            // 设置周7运动热量数据
            calendar.set(Calendar.DAY_OF_WEEK, 1);
            exerciseData.setWeek7(getDaySportCalories(calendar.getTime(), dayMap));

            // 高峰天热量值
            int highWeekCalory = 0;
            // 高峰天设置
            int highWeek = 0;
            // The peak search uses strict greater-than, so a tie keeps the earlier weekday. If
            // every day is 0, highWeek stays 0, meaning no peak. Example: 300, 500, 500 on days 1
            // to 3 gives highWeek 2.
            if (exerciseData.getWeek1() > highWeekCalory) {
                highWeek = 1;
                highWeekCalory = exerciseData.getWeek1();
            }
            if (exerciseData.getWeek2() > highWeekCalory) {
                highWeek = 2;
                highWeekCalory = exerciseData.getWeek2();
            }
            if (exerciseData.getWeek3() > highWeekCalory) {
                highWeek = 3;
                highWeekCalory = exerciseData.getWeek3();
            }
            if (exerciseData.getWeek4() > highWeekCalory) {
                highWeek = 4;
                highWeekCalory = exerciseData.getWeek4();
            }
            if (exerciseData.getWeek5() > highWeekCalory) {
                highWeek = 5;
                highWeekCalory = exerciseData.getWeek5();
            }
            if (exerciseData.getWeek6() > highWeekCalory) {
                highWeek = 6;
                highWeekCalory = exerciseData.getWeek6();
            }
            if (exerciseData.getWeek7() > highWeekCalory) {
                highWeek = 7;
                highWeekCalory = exerciseData.getWeek7();
            }
            // 设置高峰天
            exerciseData.setHighWeek(highWeek);
            // 设置高峰天运动热量值
            exerciseData.setHighWeekNum(highWeekCalory);

            // 计算综合评分
            float exerciseScore = totalExerciseCalory / 2000 * 0.4F + totalExerciseDuration / 300 * 0.4F + totalExerciseDay / 5F * 0.2F;
            float upScore95 = 0.9F;
            float upScore80 = 0.75F;
            float upScore65 = 0.6F;
            float upScore50 = 0.45F;
            float upScore35 = 0.3F;

            // 设置文案
            String msg = "";
            if (exerciseScore >= upScore95) {
                msg = getRandomMsg(new String[]{
                        "report_exer_2_1_1",
                        "report_exer_2_1_2"
                });
            } else if ((exerciseScore >= upScore80) && (exerciseScore < upScore95)) {
                msg = getRandomMsg(new String[]{
                        "report_exer_2_2_1",
                        "report_exer_2_2_2"
                });
            } else if ((exerciseScore >= upScore65) && (exerciseScore < upScore80)) {
                msg = getRandomMsg(new String[]{
                        "report_exer_2_3_1",
                        "report_exer_2_3_2"
                });
            } else if ((exerciseScore >= upScore50) && (exerciseScore < upScore65)) {
                msg = getRandomMsg(new String[]{
                        "report_exer_2_4_1",
                        "report_exer_2_4_2"
                });
            } else if ((exerciseScore >= upScore35) && (exerciseScore < upScore50)) {
                msg = getRandomMsg(new String[]{
                        "report_exer_2_5_1",
                        "report_exer_2_5_2"
                });
            } else {
                msg = getRandomMsg(new String[]{
                        "report_exer_2_6_1",
                        "report_exer_2_6_2"
                });
            }
            exerciseData.setMsg(msg);

            return exerciseData;
        }
    }

    /**
     * Same lookup as getDayWater, for calorie sums: yyyy-MM-dd key, value cut to int, 0 when
     * missing.
     */
    private int getDaySportCalories(Date date, Map<String, Float> dayMap) {
        if ((date == null) || (dayMap == null)) {
            return 0;
        }
        Float value = dayMap.get(TimeUtil.formatTime(date, "yyyy-MM-dd"));
        if (value == null) {
            return 0;
        } else {
            return (int) (float) value;
        }
    }

    /**
     * 修改阅读状态
     * @param entity
     * @param hasReaded
     */
    public void setReaded(HealthWeekReportEntity entity, boolean hasReaded) {
        if (entity != null) {
            entity.setReaded(hasReaded ? 1 : 0);
            mWeeklyReportDB.modifyReadedState(entity);
        }
    }

    /**
     * 判断当前角色是否存在未读的周报
     * @return
     */
    public boolean isReportHasNew() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        if (roleInfo == null) {
            return false;
        }

        List<HealthWeekReportEntity> entities = mWeeklyReportDB.getUnreadedEntity(
                roleInfo.getAccount_id(),
                roleInfo.getId()
        );

        if ((entities == null) || entities.isEmpty()) {
            return false;
        }

        return true;
    }

    /**
     * 判断当前角色最后一个周报是否新的
     * @return
     */
    public boolean isLatestReportNew() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        if (roleInfo == null) {
            return false;
        }

        HealthWeekReportEntity entity = mWeeklyReportDB.getLatestEntity(
                roleInfo.getAccount_id(),
                roleInfo.getId()
        );

        if ((entity != null) && (entity.getReaded() == 0)) {
            return true;
        }

        return false;
    }

    /**
     * Returns null when there is no main role, and otherwise the DB's unread list for the role,
     * which may be empty.
     */
    public List<HealthWeekReportEntity> getLatestUnreadWeeklyReport() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        if (roleInfo == null) {
            return null;
        }

        return mWeeklyReportDB.getUnreadedEntity(
                roleInfo.getAccount_id(),
                roleInfo.getId()
        );
    }

    /**
     * 生成饮食报告
     * @param roleInfo
     * @param weekStartDate
     * @param weekEndDate
     * @return
     */
    private WeeklyDietData genDietReport(RoleInfo roleInfo, Date weekStartDate, Date weekEndDate) {
        WeeklyDietData dietData = new WeeklyDietData();
        if (roleInfo == null) {
            return null;
        }

        // 饮食热量数据
        List<SubmitFoodEntity> foodEntities = FoodDB.getInstance(mCtx).findBetweenDate(
                roleInfo.getId(),
                TimeUtil.formatTime(weekStartDate, "yyyy-MM-dd"),
                TimeUtil.formatTime(weekEndDate, "yyyy-MM-dd")
        );

        LogUtil.i(TAG, "genDietReport foodEntities : " + foodEntities);

        if ((foodEntities == null) || foodEntities.isEmpty()) {
            return null;
        } else {
            // 总摄入热量数据
            float totalFoodCalory = 0F;
            // 天-摄入热量数据
            Map<String, Float> dayMap = new HashMap<>();
            // 遍历查找数据，组装天-摄入热量值
            for (SubmitFoodEntity entity : foodEntities) {
                totalFoodCalory += entity.getCalory();

                // Food days are keyed from each record's date field, whereas exercise uses
                // measure_time.
                String dayTimeKey = getDayTimeKey(entity.getDate());
                Float value = dayMap.get(dayTimeKey);
                if (value == null) {
                    value = 0F;
                }
                dayMap.put(dayTimeKey, value + entity.getCalory());
            }

            // 饮食天数
            int totalDietDay = dayMap.size();
            float totalFoodCaloryAvg = totalDietDay > 0 ? totalFoodCalory / totalDietDay : 0;

            dietData.setTotalCount(totalDietDay);
            dietData.setTotalNum(totalFoodCalory);
            dietData.setDailyNum(totalFoodCaloryAvg);

            // Accumulator shared by all seven getDietState calls. Each day with a usable target
            // adds one valid day and its intake ratio.
            DietAvgScoreInfo avgScoreInfo = new DietAvgScoreInfo();

            // 一个日历实例
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(weekStartDate);

            // 设置周一饮食数据
            calendar.set(Calendar.DAY_OF_WEEK, 2);
            dietData.setWeek1(getDietState(roleInfo, calendar.getTime(), dayMap, avgScoreInfo));

            // 设置周二饮食数据
            calendar.set(Calendar.DAY_OF_WEEK, 3);
            dietData.setWeek2(getDietState(roleInfo, calendar.getTime(), dayMap, avgScoreInfo));

            // 设置周3饮食数据
            calendar.set(Calendar.DAY_OF_WEEK, 4);
            dietData.setWeek3(getDietState(roleInfo, calendar.getTime(), dayMap, avgScoreInfo));

            // 设置周4饮食数据
            calendar.set(Calendar.DAY_OF_WEEK, 5);
            dietData.setWeek4(getDietState(roleInfo, calendar.getTime(), dayMap, avgScoreInfo));

            // 设置周5饮食数据
            calendar.set(Calendar.DAY_OF_WEEK, 6);
            dietData.setWeek5(getDietState(roleInfo, calendar.getTime(), dayMap, avgScoreInfo));

            // 设置周6饮食数据
            calendar.set(Calendar.DAY_OF_WEEK, 7);
            dietData.setWeek6(getDietState(roleInfo, calendar.getTime(), dayMap, avgScoreInfo));

            // 设置周7饮食数据
            calendar.set(Calendar.DAY_OF_WEEK, 1);
            dietData.setWeek7(getDietState(roleInfo, calendar.getTime(), dayMap, avgScoreInfo));

            // 超标高热天
            int dietHighCount = 0;
            // A state of 2 marks a day whose intake reached or passed the target plus exercise
            // calories. Days without records are state 0 and are never counted.
            if (dietData.getWeek1() >= 2) {
                dietHighCount += 1;
            }
            if (dietData.getWeek2() >= 2) {
                dietHighCount += 1;
            }
            if (dietData.getWeek3() >= 2) {
                dietHighCount += 1;
            }
            if (dietData.getWeek4() >= 2) {
                dietHighCount += 1;
            }
            if (dietData.getWeek5() >= 2) {
                dietHighCount += 1;
            }
            if (dietData.getWeek6() >= 2) {
                dietHighCount += 1;
            }
            if (dietData.getWeek7() >= 2) {
                dietHighCount += 1;
            }
            dietData.setHighCout(dietHighCount);

            // 评分
            float score = 0;
            // The score is the mean of the daily ratios of intake to target plus exercise. With no
            // valid days it stays 0, which lands in the below-0.9 key.
            if (avgScoreInfo.validDays > 0) {
                score = avgScoreInfo.score / avgScoreInfo.validDays;
            }

            LogUtil.i(TAG, "avgScore : " + score);

            // 设置文案
            String msg = "";
            // Bands: 0.95 to 1.05 gives the on-target pair, 0.9 up to 0.95 is slightly under,
            // above 1.05 up to 1.1 is slightly over, and anything further out falls back to under
            // or over by the 0.9 test. Example: intake ratios of 1.0, 1.1 and 1.0 give a mean of
            // about 1.033, which is on target.
            if ((score >= 0.95) && (score <= 1.05)) {
                msg = getRandomMsg(new String[] {
                        "report_diet_2_1_1",
                        "report_diet_2_1_2"
                });
            } else if ((score >= 0.9F) && (score < 0.95)) {
                msg = "report_diet_2_2_1";
            } else if ((score > 1.05) && (score <= 1.1F)) {
                msg = "report_diet_2_2_2";
            } else {
                if (score < 0.9f) {
                    msg = "report_diet_2_3_1";
                } else {
                    msg = "report_diet_2_3_2";
                }
            }

            dietData.setMsg(msg);
            return dietData;
        }
    }

    /**
     * Returns 0 when the day has no food record or an argument is null. It returns 1 when intake
     * stays below the target plus that day's exercise calories, or when no target can be computed,
     * and 2 otherwise. As a side effect it adds the day's ratio to avgScoreInfo. Example: target
     * 1800, exercise 200 and intake 2100 give diff -100, so the state is 2 and the ratio is 1.05.
     */
    private int getDietState(RoleInfo roleInfo, Date date, Map<String, Float> dayMap, DietAvgScoreInfo avgScoreInfo) {
        if ((date == null) || (dayMap == null) || (roleInfo == null)) {
            return 0;
        }

        String dayTime = TimeUtil.formatTime(date, "yyyy-MM-dd");
        Float value = dayMap.get(dayTime);
        if (value == null) {
            // 过滤掉没记录的日期
            return 0;
        }
        // 摄入热量
        float foodCalory = value;

        // 总共运动热量
        float totalSportCalory = 0F;
        // Exercise calories come from a fresh per-day SportDB query and are not shared with the
        // exercise section. The day's allowance grows by whatever was burned.
        List<SubmitSportEntity> sportEntities = SportDB.getInstance(mCtx).findBydate(roleInfo.getId(), dayTime);
        if (sportEntities != null) {
            for (SubmitSportEntity entity : sportEntities) {
                totalSportCalory += entity.getCalory();
            }
        }

        // 获取目标热量值
        float targetHort = getTargetHort(roleInfo, dayTime);
        LogUtil.i(TAG, "targetHort : " + targetHort + " dayTime : " + dayTime);
        // A target of 0, which is also what getTargetHort returns on failure, makes the day state
        // 1 and leaves it out of the score.
        if (targetHort > 0) {
            // 除去运动热量还额外摄入的热量
            float diff = (targetHort + totalSportCalory) - foodCalory;
            // 参与饮食评分
            if ((avgScoreInfo != null) && ((targetHort + totalSportCalory) > 0)) {
                avgScoreInfo.validDays += 1;
                avgScoreInfo.score += (foodCalory / (targetHort + totalSportCalory));
            }

            if (diff > 0) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 1;
        }
    }

    /**
     * Calls the static getMetabolism and calAllExHot methods of a class loaded by name. The extra
     * exercise term passed in is fixed at 0, and the int result is widened to float. Any failure,
     * including the class or method not being present, is logged and yields 0.
     */
    private float getTargetHort(RoleInfo roleInfo, String dayTime) {
        try {
            // 通过反射调用其他模块的热量计算
            Class<?> caloryHelper = Class.forName("com.solbevio.btcontrol.sportandfoot.help.CaloryHelper");
            int defaultMetabolism = (int) caloryHelper.getDeclaredMethod("getMetabolism", Context.class, RoleInfo.class, String.class).invoke(null, mCtx, roleInfo, dayTime);

            int exerciseMetabolism = 0;

            return (int) caloryHelper.getDeclaredMethod("calAllExHot", int.class, int.class).invoke(null, exerciseMetabolism, defaultMetabolism);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
        return 0f;
    }

    /**
     * 生成体重报告
     * @param roleInfo
     * @param weekStartDate
     * @param weekEndDate
     * @return
     */
    private WeeklyWeightData genWeightReport(RoleInfo roleInfo, Date weekStartDate, Date weekEndDate) {
        WeeklyWeightData weightData = new WeeklyWeightData();
        if (roleInfo == null) {
            return null;
        }

        // The weight query uses full timestamps from the start of the first day to the end of the
        // last day, unlike the date-only bounds used by the other sections.
        Date startDate = TimeUtil.getZeroTimeOfDay(weekStartDate);
        Date endDate = TimeUtil.getEndTimeOfDay(weekEndDate);

        // 获取最先一个体重
        WeightEntity firstWeightEntity = WeightDataDB.getInstance(mCtx).findFirstEntity(roleInfo);
        List<WeightEntity> entities = WeightDataDB.getInstance(mCtx).getWeightBetween(
                roleInfo.getAccount_id(),
                roleInfo.getId(),
                TimeUtil.formatTime(startDate, "yyyy-MM-dd HH:mm:ss"),
                TimeUtil.formatTime(endDate, "yyyy-MM-dd HH:mm:ss")
        );
        LogUtil.i(TAG, "genWeightReport entities : " + entities);
        if ((entities == null) || entities.isEmpty()) {
            return null;
        } else {
            // Blocking API call. A failure or null response leaves planBeans null, and then the
            // week is treated as having no plans.
            List<PlanBean> planBeans = getPlanList(roleInfo);
            // 完成某个计划
            PlanBean completePlan = null;
            // 本周结束的计划
            PlanBean endPlan = null;
            // 在该周有效的计划列表
            List<PlanBean> weekActivePlans = new LinkedList<>();
            if ((planBeans != null) && !planBeans.isEmpty()) {
                for (PlanBean planBean : planBeans) {
                    // Empty plan times become 0, so a missing finish time reads as 0, which the
                    // third clause below treats as a plan still running.
                    long startTimeLong = getTimeLong(planBean.getStart_time());
                    long finishTimeLong = getTimeLong(planBean.getFinish_time());
                    // A plan counts for this week when its start or its finish time falls inside
                    // the week, or when it starts before the week and finishes after it or is
                    // still running (no finish time).
                    if (
                            ((startTimeLong >= startDate.getTime()) && (startTimeLong <= endDate.getTime()))
                                    || ((finishTimeLong >= startDate.getTime()) && (finishTimeLong <= endDate.getTime()))
                                    || ((startTimeLong > 0) && (startTimeLong < startDate.getTime()) && ((finishTimeLong == 0) || (finishTimeLong > endDate.getTime())))
                    ) {
                        // 当前周在计划有效区间
                        weekActivePlans.add(planBean);

                        // Among plans finishing inside the week, endPlan is the first in API
                        // order, and completePlan is the first of those that BasePlanUtil reports
                        // as finished.
                        if ((finishTimeLong >= startDate.getTime()) && (finishTimeLong <= endDate.getTime())) {
                            if (endPlan == null) {
                                endPlan = planBean;
                            }

                            boolean isFinished = BasePlanUtil.getInstance().planIsFinish(planBean);
                            if ((completePlan == null) && isFinished) {
                                completePlan = planBean;
                            }
                        }
                    }
                }
            }

            // The plan shown is the completed one if there is one, otherwise the first active plan
            // in API order, and none when no plan was active.
            PlanBean showPlan = null;
            if (!weekActivePlans.isEmpty()) {
                if (completePlan != null) {
                    showPlan = completePlan;
                } else {
                    showPlan = weekActivePlans.get(0);
                }
            }

            Map<String, Boolean> dayMap = new HashMap<>();
            WeightEntity startWeightEntity = null;
            WeightEntity endWeightEntity = null;
            if ((entities != null) && !entities.isEmpty()) {
                // dayMap only collects distinct yyyy-MM-dd keys, so its size is the number of days
                // with at least one weighing.
                for (WeightEntity entity : entities) {
                    String dayTimeKey = getDayTimeKey(entity.getWeight_time());
                    if (dayMap.get(dayTimeKey) == null) {
                        dayMap.put(dayTimeKey, true);
                    }
                }
                // The code treats the list as newest first: the last element is the week's first
                // weighing and element 0 is its last. With a single weighing, endWeightEntity
                // stays null, so weekChange and totalChange both become 0 and lastWeight reads 0.
                if (entities.size() >= 2) {
                    startWeightEntity = entities.get(entities.size() - 1);
                    endWeightEntity = entities.get(0);
                } else {
                    startWeightEntity = entities.get(0);
                }
            }

            // 设置初始体重
            weightData.setInitWeight(showPlan != null ? showPlan.getWeight_init() : 0F);
            // 设置目标体重
            weightData.setTargetWeight(showPlan != null ? showPlan.getWeight_goal() : 0F);
            // 设置目标达成日期
            weightData.setTargetFinishTime(showPlan != null ? showPlan.getFinish_time() : "");
            // 设置周初体重
            weightData.setFirstWeight(startWeightEntity != null ? startWeightEntity.getWeight() : 0F);
            // 设置周末体重
            weightData.setLastWeight(endWeightEntity != null ? endWeightEntity.getWeight() : 0F);
            // 设置周初体重记录时间
            weightData.setFirstWTime(startWeightEntity != null ? startWeightEntity.getWeight_time() : "");
            // 设置周末体重记录时间
            weightData.setLastWTime(endWeightEntity != null ? endWeightEntity.getWeight_time() : "");
            // 设置周体重变化
            weightData.setWeekChange((startWeightEntity != null) && (endWeightEntity != null) ? endWeightEntity.getWeight() - startWeightEntity.getWeight() : 0);
            // 设置有体重记录的天数
            weightData.setTotalCount(dayMap.size());
            // 设置总体用户体重变化
            weightData.setTotalChange((firstWeightEntity != null) && (endWeightEntity != null) ? endWeightEntity.getWeight() - firstWeightEntity.getWeight() : 0);

            // 设置文案
            String msg1 = "";
            String msg2 = "";
            // The weight message depends first on how many plans were active: none, exactly one,
            // or more than one. A single active plan that also ended this week is judged by
            // completion; otherwise it is judged by plan type and the direction of weekChange.
            if (weekActivePlans.isEmpty()) {
                if ((weightData.getWeekChange() > 0) || (weightData.getWeekChange() < 0)) {
                    // 该周没有计划，体重变化
                    msg1 = "report_weight_1_1_2";
                } else {
                    // 该周没有计划，体重没变化
                    msg1 = "report_weight_1_1_1";
                }
            } else if (weekActivePlans.size() == 1) {
                if (endPlan != null) {
                    if (completePlan != null) {
                        // 该周有一个计划，并且到达了，完成才是达成
                        msg1 = getRandomMsg(new String[]{
                                "report_weight_1_2_1_1_1_1",
                                "report_weight_1_2_1_1_1_2"
                        });
                    } else {
                        // 该周有一个计划，尚可
                        msg1 = getRandomMsg(new String[]{
                                "report_weight_1_2_1_1_2_1",
                                "report_weight_1_2_1_1_2_2"
                        });
                    }
                } else {
                    // Plan type picks the branch: LOSS_WEIGHT rewards a decrease, ADD_WEIGHT
                    // rewards an increase, and any other type is treated as keeping weight. A
                    // weekChange of exactly 0 takes the unchanged key in every branch.
                    PlanBean showPlan2 = weekActivePlans.get(0);
                    BasePlanUtil.PlanType planType = BasePlanUtil.getInstance().checkPlanType(showPlan2);
                    if (planType == BasePlanUtil.PlanType.LOSS_WEIGHT) {
                        // 该周有一个减肥计划
                        if (weightData.getWeekChange() < 0) {
                            // 体重成功下降
                            msg1 = getRandomMsg(new String[]{
                                    "report_weight_1_2_1_2_1_2_1",
                                    "report_weight_1_2_1_2_1_2_2"
                            });
                        } else if (weightData.getWeekChange() > 0){
                            // 体重没有下降
                            msg1 = getRandomMsg(new String[]{
                                    "report_weight_1_2_1_2_1_3_1",
                                    "report_weight_1_2_1_2_1_3_2"
                            });
                        } else {
                            // 体重保持不变
                            msg1 = "report_weight_1_2_1_2_1_1";
                        }
                    } else if (planType == BasePlanUtil.PlanType.ADD_WEIGHT) {
                        // 该周有一个增肌计划
                        if (weightData.getWeekChange() < 0) {
                            // 体重下降了
                            msg1 = "report_weight_1_2_1_2_2_2";
                        } else if (weightData.getWeekChange() > 0) {
                            // 体重增加了
                            msg1 = getRandomMsg(new String[]{
                                    "report_weight_1_2_1_2_2_3_1",
                                    "report_weight_1_2_1_2_2_3_2"
                            });
                        } else {
                            // 体重未变化
                            msg1 = "report_weight_1_2_1_2_2_1";
                        }
                    } else {
                        // 该周的保持标准
                        if (weightData.getWeekChange() < 0) {
                            // 体重下降了
                            msg1 = "report_weight_1_2_1_2_3_2";
                        } else if (weightData.getWeekChange() > 0) {
                            // 体重增加了
                            msg1 = "report_weight_1_2_1_2_3_3";
                        } else {
                            // 体重未变化
                            msg1 = "report_weight_1_2_1_2_3_1";
                        }
                    }
                }
            } else {
                if (completePlan != null) {
                    // 该周有多个计划
                    msg1 = getRandomMsg(new String[]{
                            "report_weight_1_2_2_1_1",
                            "report_weight_1_2_2_1_2"
                    });
                } else {
                    // 该周有多个计划
                    msg1 = getRandomMsg(new String[]{
                            "report_weight_1_2_2_2_1",
                            "report_weight_1_2_2_2_2"
                    });
                }
            }

            // The second message depends on the number of days with weighings: 1 to 3 gives one
            // key, 4 or more gives another, and any other count gives the two-variant pair.
            if ((weightData.getTotalCount() >= 1) && (weightData.getTotalCount() <= 3)) {
                // 一周称重1~3次
                msg2 = "report_weight_2_2";
            } else if (weightData.getTotalCount() >= 4) {
                // 一周称重4次及以上
                msg2 = "report_weight_2_3";
            } else {
                // 一周称重0次
                msg2 = getRandomMsg(new String[]{
                        "report_weight_2_1_1",
                        "report_weight_2_1_2"
                });
            }
            weightData.setMsg(msg1);
            weightData.setMsg2(msg2);
            return weightData;
        }
    }

    /**
     * Picks a variant from the current millisecond count modulo the array length, so the choice
     * depends on the clock rather than a random generator. Example: a time ending in 7 with two
     * variants gives index 1. It returns an empty string for a null or empty array.
     */
    private String getRandomMsg(String[] msgs) {
        if ((msgs == null) || (msgs.length == 0)) {
            return "";
        } else {
            long currentTimeStamp = System.currentTimeMillis();
            int index = (int) (currentTimeStamp % msgs.length);
            return msgs[index];
        }
    }

    /**
     * 获取时间戳
     * @param time
     * @return
     */
    private long getTimeLong(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        return TimeUtil.getTimestamp(time, "yyyy-MM-dd HH:mm:ss");
    }

    @SuppressWarnings("unchecked")
    private List<PlanBean> getPlanList(RoleInfo mMainRole) {
        Object data = new ApiImpl(mCtx).getPlanListSync(mMainRole.getId());
        if (data == null) {
            return null;
        }

        if (data instanceof ApiImpl.ApiCallFailInfo) {
            return null;
        }
        LogUtil.i(TAG, "getPlanList:" + data);
        return JsonMapper.fromJson(data, new TypeReference<List<PlanBean>>(){});
    }

    /**
     * 获取时间对应的日期文本
     * @param time
     * @return
     */
    private String getDayTimeKey(String time) {
        return TimeUtil.formatChangeTime(time, "yyyy-MM-dd");
    }

    /**
     * 获取时间对应的日期文本
     * @param time
     * @return
     */
    private String getDayTimeKey2(String time) {
        return TimeUtil.dateFormatChange(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
    }

    /**
     * Returns an empty list when there is no main role, and otherwise whatever the DB returns for
     * the role.
     */
    public List<HealthWeekReportEntity> getWeeklyReportList() {
        List<HealthWeekReportEntity> entities = new LinkedList<>();

        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        if (roleInfo != null) {
            entities = mWeeklyReportDB.getEntities(roleInfo.getAccount_id(), roleInfo.getId());
        }

        return entities;
    }

    /**
     * Direct lookup by ids and week start text, in the same yyyy-MM-dd form genReport uses as its
     * key.
     */
    public List<HealthWeekReportEntity> getWeeklyReport(long accountId, long roleId, String weekTime) {
        return mWeeklyReportDB.getEntities(accountId, roleId, weekTime);
    }

    /**
     * 同步周报
     */
    @SuppressWarnings("unchecked")
    public void syncWeeklyReports() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getMainRoleInfo();
        if (roleInfo == null) {
            return;
        }

        Object weekReports = new ApiImpl(mCtx).getWeeklyReportSync();
        if ((weekReports == null) || (weekReports instanceof ApiImpl.ApiCallFailInfo)) {
            return;
        }

        try {
            // A parse failure aborts the whole sync and is only logged. Reports already created
            // earlier in the loop stay stored.
            List<HealthWeekReportEntity> entities = JsonMapper.fromJson(weekReports, new TypeReference<List<HealthWeekReportEntity>>(){});
            LogUtil.i(TAG, "周报数据同步 : " + entities);
            if (entities != null) {
                for (HealthWeekReportEntity entity : entities) {
                    // 保存同步来的周报
                    mWeeklyReportDB.create(entity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    /**
     * Mutable accumulator for the diet score: validDays counts days with a positive target, and
     * score sums their intake-to-allowance ratios. genDietReport divides score by validDays.
     */
    private static class DietAvgScoreInfo {

        int validDays = 0;

        float score = 0F;
    }
}
