package com.solbevio.code.code.util;

import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.trend.PointUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Food units, exercise calories and the daily energy balance of the food and sport screens. */
public class FoodAndSportUtilis {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /** kcal burnt: MET × body weight (kg) × hours. */
    public static int getKiloByUser(float minutes, float weightKg, float met) {
        return Math.round(met * weightKg * minutes / 60f);
    }

    /**
     * The serving units of a food: those in its units JSON, then the gram (or millilitre) unit, 1 g
     * each, whose calories are the food's kcal per 100 g.
     */
    public static List<BiteUnit> getUnitEnity(BiteEnty biteEnty) {
        List<BiteUnit> units = new ArrayList<>();
        if (biteEnty == null) {
            return units;
        }
        if (!TextUtils.isEmpty(biteEnty.getUnits())) {
            try {
                List<BiteUnit> parsed = MAPPER.readValue(biteEnty.getUnits(), new TypeReference<List<BiteUnit>>() {
                });
                if (parsed != null) {
                    for (BiteUnit unit : parsed) {
                        if (unit != null && !TextUtils.isEmpty(unit.getUnit())) {
                            units.add(unit);
                        }
                    }
                }
            } catch (IOException e) {
                LogUtil.e("FoodAndSportUtilis", "bad units of " + biteEnty.getName() + ": " + e.getMessage());
            }
        }
        BiteUnit base = new BiteUnit();
        base.setUnit_id(biteEnty.is_liquid() ? -2 : -1);   // the gram (-1) and millilitre (-2) units the screens test for
        base.setUnit(biteEnty.is_liquid() ? "毫升" : "克");
        base.setAmount(100);
        base.setWeight(1);
        base.setEat_weight(1);
        base.setCalory(biteEnty.getCalory());
        units.add(base);
        return units;
    }

    /**
     * The unit of a food record: quantity of the named unit giving calory kcal. A record keeps its unit
     * as "g", "ml" (1 g or ml each) or the whole unit as JSON (NutritionLogic.getSubmitFootEntitys),
     * which comes back as that unit, with its name and weight.
     */
    public static BiteUnit getSubUnit(String unit, float quantity, float calory) {
        BiteUnit stored = unit != null && unit.startsWith("{") ? JsonMapper.fromJson(unit, BiteUnit.class) : null;
        if (stored != null) {
            return stored;
        }
        BiteUnit biteUnit = new BiteUnit();
        biteUnit.setUnit(unit);
        biteUnit.setAmount(quantity);
        biteUnit.setCalory(calory);
        if ("g".equals(unit) || "ml".equals(unit)) {
            biteUnit.setUnit_id("g".equals(unit) ? -1 : -2);
            biteUnit.setWeight(1);
        }
        return biteUnit;
    }

    /** Day labels ("MM/dd") of a week (7 days) or four weeks (28 days) starting at startTs. */
    public static List<String> getHeatXText(boolean week, long startTs) {
        int days = week ? 7 : 28;
        List<String> labels = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(startTs);
        for (int i = 0; i < days; i++) {
            labels.add(TimeUtil.formatTime(cal.getTime(), "MM/dd"));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        return labels;
    }

    /**
     * One point per recorded day at its day offset from startTs: kcal eaten minus kcal burnt by
     * exercise and metabolism (positive means a surplus).
     */
    public static List<PointUtil> getHeatPonitDatas(long startTs, List<ExerciseDietEntity> data) {
        List<PointUtil> points = new ArrayList<>();
        if (data == null) {
            return points;
        }
        for (ExerciseDietEntity entity : data) {
            if (entity == null || TextUtils.isEmpty(entity.getMeasure_time())) {
                continue;
            }
            int position = TimeUtil.getTwoDay(startTs, entity.getMeasure_time());
            int difference = entity.getTotalIntake() - entity.getExCalory() - entity.getMetabolism();
            points.add(new PointUtil(difference, position));
        }
        return points;
    }
}
