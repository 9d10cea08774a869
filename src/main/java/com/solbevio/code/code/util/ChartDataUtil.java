package com.solbevio.code.code.util;

import com.solbevio.code.model.Constant;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.trend.SportEntityRightXText;

import java.util.List;

/** Data of the older diet / exercise trend screens and the day's advice. */
public class ChartDataUtil {

    /** One bar pair per recorded day (kcal eaten, kcal burnt by exercise) at its day offset from startTs. */
    public static List<SportEntityRightXText> buildRightXTexts(long startTs, List<ExerciseDietEntity> data) {
        return TrendFormatUtil.rightXTexts(startTs, data);
    }

    /** Value-axis labels for the bars (see TrendFormatUtil.getRightTexts). */
    public static List<String> buildTexts(List<SportEntityRightXText> items) {
        return TrendFormatUtil.getRightTexts(items);
    }

    /** Day labels of a week (7 days) or four weeks (28 days) from startTs. */
    public static List<String> buildXTexts(boolean week, long startTs) {
        return FoodAndSportUtilis.getHeatXText(week, startTs);
    }

    /**
     * The day's advice: the kcal of the three meals against the recommended range for the sex
     * ("男" or other), and whether there was exercise.
     */
    public static String getSportPrompt(ExerciseDietEntity entity, String sex) {
        String s = sex == null ? "" : sex;
        int low = Constant.getValue3(s, "breakfast") + Constant.getValue3(s, "lunch") + Constant.getValue3(s, "dinner");
        int high = Constant.getValue2(s, "breakfast") + Constant.getValue2(s, "lunch") + Constant.getValue2(s, "dinner");
        int intake = entity == null ? 0 : entity.getTotalIntake();
        int exercise = entity == null ? 0 : entity.getExCalory();
        String food;
        if (intake == 0) {
            food = "今天还没有记录饮食，记得按时吃饭并记录。";
        } else if (intake < low) {
            food = "今天摄入" + intake + "千卡，低于建议的" + low + "~" + high + "千卡，注意营养均衡，不要过度节食。";
        } else if (intake > high) {
            food = "今天摄入" + intake + "千卡，高于建议的" + low + "~" + high + "千卡，注意控制饮食。";
        } else {
            food = "今天摄入" + intake + "千卡，在建议的" + low + "~" + high + "千卡之内，继续保持。";
        }
        String sport = exercise > 0 ? "运动消耗" + exercise + "千卡，继续加油！" : "今天还没有运动，适量运动有助于保持健康。";
        return food + sport;
    }
}
