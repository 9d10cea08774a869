/*
 * Shared holder of static string keys, meal-type names and a few mutable static values. Nothing
 * here is computed. The non-final fields act as process-wide state that any code can overwrite.
 */
package com.solbevio.community.Utils;

import java.util.Calendar;

public class Content {

	/**
	 * 当前日期
	 */
	public static Calendar calendar;
	public static final String TYPES = "1";
	public static final String UPDATEFOOD = "updatefood";
	/**
	 * Not final, so unlike the other keys it can be reassigned at runtime.
	 */
	public static String UPDATE_SPORT = "";
	public static final String UPDATE_SPORT_DATA_ID = "UPDATE_SPORT_DATA_ID";
	public static final String UPDATE_SPORT_CA = "UPDATE_SPORT_CA";
	public static final String UPDATE_SPORT_TIME = "UPDATE_SPORT_TIME";
	public static final String UPDATE_SPORT_NAME = "UPDATE_SPORT_NAME";
	public static final String UPDATE_SPORT_ID = "UPDATE_SPORT_ID";
	public static final String UPDATE_SPORT_MIN_ID = "UPDATE_SPORT_MIN_ID";

	public static final String UPDATE_FOOD_CHECK_UN = "UPDATE_FOOD_CHECK_UN";
	public static final String UPDATE_FOOD_UN = "UPDATE_FOOD_UN";
	public static final String UPDATE_FOOD_QU = "UPDATE_FOOD_QU";
	public static final String UPDATE_FOOD_CA = "UPDATE_FOOD_CA";
	public static final String UPDATE_ID = "UPDATE_ID";
	public static final String UPDATE_MIN_ID = "UPDATE_MIN_ID";
	public static final String DATE_NAME = "date";
	public static final String USE_DATE_NAME = "use_date";
	public static final String UPDATE_FOOD_TYPE = "UPDATE_FOOD_TYPE";


	/**
	 * Code matching meal types must use these quoted values, not the constant names; some differ
	 * in wording, for example BREAKFAST_ADD is "morningsnack".
	 */
	public static final String BREAKFAST = "breakfast";// 早餐
	public static final String LUNCH = "lunch";// 中餐
	public static final String BREAKFAST_ADD = "morningsnack";// 早点
	public static final String LUNCH_ADD = "noonsnack";// 午点
	public static final String DINNER = "dinner";// 晚餐
	public static final String DINNER_ADD = "afternoonsnack";// 晚点

	/**
	 * These floats start at 0 and last only as long as the process; a value written by one screen
	 * is seen by every other reader.
	 */
	public static float CAR_TAGE_SAVE_VALUE = 0;
	public static float PER_TAGE_SAVE_VALUE = 0;
	public static float FAT_TAGE_SAVE_VALUE = 0;

}
