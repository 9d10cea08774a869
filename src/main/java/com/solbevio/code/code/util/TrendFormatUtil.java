package com.solbevio.code.code.util;

import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.trend.SportEntityRightXText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Data of the overview's intake / exercise chart (the last seven days) and its labels. */
public class TrendFormatUtil {

    private static final int AXIS_STEPS = 4;

    /** A chart value with one decimal. */
    public static String formatValue(float value) {
        return DecimalFormatUtils.getOne(value);
    }

    /** Day labels ("MM/dd") of a week (7 days) or four weeks (28 days) from startTs. */
    public static List<String> getXTexts(boolean week, Long startTs) {
        return FoodAndSportUtilis.getHeatXText(week, startTs == null ? System.currentTimeMillis() : startTs);
    }

    /**
     * One bar pair per recorded day of the last seven days (today included): kcal eaten and kcal
     * burnt by exercise, at the day's slot 0–6.
     */
    public static List<SportEntityRightXText> toRightXTexts(List<ExerciseDietEntity> data) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, -6);
        return rightXTexts(TimeUtil.getZeroTimeOfDay(start.getTimeInMillis()), data);
    }

    static List<SportEntityRightXText> rightXTexts(long startTs, List<ExerciseDietEntity> data) {
        List<SportEntityRightXText> list = new ArrayList<>();
        if (data == null) {
            return list;
        }
        for (ExerciseDietEntity entity : data) {
            if (entity == null || entity.getMeasure_time() == null) {
                continue;
            }
            SportEntityRightXText item = new SportEntityRightXText();
            item.setTime(entity.getMeasure_time());
            item.setxPosition(TimeUtil.getTwoDay(startTs, entity.getMeasure_time()));
            item.setIntake(entity.getTotalIntake());
            item.setConsume(entity.getExCalory());
            list.add(item);
        }
        return list;
    }

    /**
     * Value-axis labels from 0 up to the largest intake or exercise value rounded up to a
     * hundred, in four equal steps (five labels).
     */
    public static List<String> getRightTexts(List<SportEntityRightXText> items) {
        int max = 0;
        if (items != null) {
            for (SportEntityRightXText item : items) {
                max = Math.max(max, Math.max(item.getIntake(), item.getConsume()));
            }
        }
        int top = Math.max(AXIS_STEPS * 100, (int) Math.ceil(max / 100.0) * 100);
        int step = (int) Math.ceil(top / (double) AXIS_STEPS);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i <= AXIS_STEPS; i++) {
            labels.add(String.valueOf(i * step));
        }
        return labels;
    }
}
