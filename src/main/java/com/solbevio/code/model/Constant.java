/*
 * Gathers shared constants: meal-type keys, a display placeholder, numeric thresholds, category
 * labels and, in nested classes, action and event-name strings. Besides the final constants it
 * holds several non-final static fields that act as process-wide flags, read and written by any
 * code that references them. Two static builders turn one ExerciseDietEntity into lists of
 * SportDetalisViewEntity rows. getSportTrendTopData makes four meal rows whose second and third
 * values come from the sex-and-meal tables in getValue2 and getValue3, and getSportTrendBottomData
 * makes one row per recorded exercise. Every field, method and nested class here is static, so
 * nothing depends on an instance.
 */
package com.solbevio.code.model;

import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.trend.SportDetalisViewEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static members live here, so no code needs an instance of this class. The nested classes
 * group related string sets, and their members are reached through the nested class name, for
 * example Constant.YMEventType.HOME_PAGE1.
 */
public class Constant {


    /**
     * The placeholder is three characters: a dash, a space and a dash. Any test for "no data" made
     * by comparing against this constant must match all three exactly, so a text that has had its
     * spaces trimmed or collapsed would no longer equal it.
     */
    public static final String NULL_DATA_CONSTANT = "- -";//空数据占位符

    /**
     * getValue2 and getValue3 compare against the literals "breakfast", "lunch" and "dinner"
     * rather than against these fields. Changing one of these three values without changing those
     * literals would make the lookups for that meal fall through to 0.
     */
    public static final String BREAKFAST_TYPE = "breakfast";//早餐
    public static final String LUNCH_TYPE = "lunch";//午餐
    public static final String DINNER_TYPE = "dinner";//晚餐
    /**
     * None of the four snack keys, this one and the three below, is recognised by getValue2 or
     * getValue3. Passing any of them returns 0 for either sex.
     */
    public static final String OLD_ADD_TYPE = "snacks";//加餐
    public static final String BREK_ADD_TYPE = "morningsnack";//上午加餐
    public static final String LUCH_ADD_TYPE = "noonsnack";//中午加餐
    /**
     * getSportTrendTopData passes this key for its snack row, so that row's value2 and value3
     * always come back as 0.
     */
    public static final String SNACKS_TYPE = "afternoonsnack";//下午加餐

    public static final String FOOD_DIET_SHARE = "diet";//饮食分享
    public static final String FOOD_COMBO_SHARE = "combo";//套餐分享

    /**
     * This has the same text as SportType.COMMON_USER and BiteType.COMMON_USER. Identical string
     * literals are interned to one String object, so even a reference comparison between these
     * three fields is true.
     */
    public static final String FOOD_BASE_TYPE1="常用";//常用
    /**
     * HEIGHT_CHOICE and BloodTypeChange are non-final statics. There is one copy for the whole
     * process, it starts at false, and it keeps whatever value was last assigned until the process
     * ends.
     */
    public static boolean HEIGHT_CHOICE=false;
    public static boolean  BloodTypeChange=false;
    /**
     * The only rule the pair keeps is MIN below MAX (1.1 < 33.3). A float literal is not an exact
     * decimal: 1.1f widened to double is 1.10000002384185791..., so a double reading of exactly
     * 1.1 compares as less than MIN_BLUCOSE_VALUE.
     */
    public static final float MIN_BLUCOSE_VALUE = 1.1f;
    public static final float MAX_BLUCOSE_VALUE = 33.3f;

    /**
     * The product is computed in int: 24*60 = 1440, times 60 = 86,400, times 1000 = 86,400,000,
     * which is well inside int range and is then widened to long. Scaling the same all-int
     * expression to 25 days would overflow before widening, because 25 * 86,400,000 =
     * 2,160,000,000 is above 2,147,483,647. A longer span needs a long operand such as 1000L.
     */
    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000;
    //一天的毫秒数

    public static final float BGLUCOSE_NORMAL_VALUE1 = 6.7f;
    /**
     * Paired with BGLUCOSE_NORMAL_VALUE1 (6.7f) just above, this value keeps VALUE1 < VALUE2. The
     * LIMOSIS pair below is ordered the same way, 3.9f then 6.1f, and both LIMOSIS values sit
     * below BGLUCOSE_NORMAL_VALUE1.
     */
    public static final float BGLUCOSE_NORMAL_VALUE2 = 9.4f;
    public static final float LIMOSIS_BGLUCOSE_VALUE1 = 3.9f;
    public static final float LIMOSIS_BGLUCOSE_VALUE2 = 6.1f;

    /**
     * SYS_LEVEL0 to SYS_LEVEL3 ascend (130, 159, 179, 180), and DIA_LEVEL0 to DIA_LEVEL3 ascend
     * too (85, 99, 109, 110). In both sets LEVEL3 is exactly LEVEL2 + 1, so any integer reading is
     * either at most LEVEL2 or at least LEVEL3, with no value falling between them.
     */
    public static final int SYS_LEVEL0 = 130;
    public static final int SYS_LEVEL1 = 159;
    public static final int SYS_LEVEL2 = 179;
    public static final int SYS_LEVEL3 =180;
    public static final int DIA_LEVEL0 = 85;
    public static final int DIA_LEVEL1 = 99;
    public static final int DIA_LEVEL2 = 109;
    public static final int DIA_LEVEL3 =110;
    public static final int MAX_SPORT_TIME = 999;
    /**
     * The leading equals signs are part of the value, so any filter on this tag must include them.
     */
    public static final String TAG = "===Event";

    /**
     * Both keys start with "cs_mu_". Code that matches on the old text would no longer match if
     * either value changed.
     */
    public static final String  MU_REPORT_LASTID="cs_mu_report_id";  //测量报告的id
    public static final String  MU_CHAT_NOTIFY ="cs_mu_chat";

    /**
     * These ids are kept as String, not int, so they are passed and compared as text and never go
     * through numeric parsing.
     */
    public static final String AD_UNIT_ID = "5450";  //开屏广告
    public static final String AD_ADD_ID = "1894";  //轮播广告

    public static final String EVENT_RESET = "重置";

    /**
     * TIP_CHANGE_KEY is static but not final, so unlike the key constants around it, it can be
     * reassigned at run time, and every later reader sees the new key. TIP_CHANGE beside it is a
     * plain flag that starts at false.
     */
    public static String TIP_CHANGE_KEY = "tip_change_key";
    public static boolean TIP_CHANGE = false;

    /**
     * SNAP_VELOCITY, SCROLL_RANGE and SCROLL_TOUCH_MIN_TIME are static final ints set from
     * literals, which makes them compile-time constants. Their numbers are copied into each class
     * that reads them when that class is compiled.
     */
    public static final int SNAP_VELOCITY = 300;

    public static final int SCROLL_RANGE = 5;
    public static final int SCROLL_TOUCH_MIN_TIME = 100;

    /**
     * This is a static final boolean set from a literal, so it is a compile-time constant. Classes
     * that read it have the value inlined when they are compiled, so switching it to true only
     * takes effect in code compiled afterwards, and branches guarded by it may be left out of the
     * compiled code.
     */
    public static final boolean closeExerciseFood = false;  //设为true,关闭热量消耗和 饮食记录的显示
    /**
     * showClaimTag starts true, isShow starts false and showFragmentIndex starts at 0. All three
     * are non-final process-wide state that any caller can change, so code that reads them sees
     * the last assignment made anywhere rather than a value kept per screen.
     */
    public static boolean showClaimTag = true;//权限弹窗标示
    public static boolean isShow = false;
    public static int showFragmentIndex = 0;


    /**
     * The tokens include their curly braces. String.replace matches them literally, but passing
     * one as a pattern to String.replaceAll reads the leading brace as a repetition and throws
     * PatternSyntaxException.
     */
    public static final String URL_REPLACE_AID = "{aid}";
    public static final String URL_REPLACE_TIME = "{time}";
    public static final String URL_REPLACE_TOKEN = "{token}";

    /**
     * Each action string here equals its own field name, so the value can be read straight from
     * the identifier.
     */
    public static class WifiAction{
        public static final String WIFI_SCALE_INFO_ACTION = "WIFI_SCALE_INFO_ACTION";
        //当前体重
        public static final String WIFI_CURR_WEIGHT_ACTION = "WIFI_CURR_WEIGHT_ACTION";
        public static final String WIFI_SCALE_WEIGHT_ACTION = "WIFI_SCALE_WEIGHT_ACTION";
    }

    /**
     * The categories are held as display text rather than codes. COMMON_USER here,
     * BiteType.COMMON_USER and FOOD_BASE_TYPE1 all carry the same text, so a lookup keyed only by
     * label cannot tell a sport category from a food category for that entry.
     */
    public static class SportType {

        public static final String COMMON_USER = "常用";
        public static final String RUN = "走路跑步";
        public static final String AQUATIC_SPORTS = "水上运动";
        public static final String YOGA = "瑜伽";
        public static final String PLAY = "乐器演奏";
        public static final String DANCE = "舞蹈武术";
        public static final String BODYBUILDING = "健身操";
        public static final String FITNESS = "健身器械";
        public static final String POWER = "力量运动";
        public static final String BALL = "球类运动";
        public static final String OUTDOORS = "户外运动";

        public static final String BICYCLE = "自行车运动";
        public static final String WORK = "工作";
        public static final String ELSE = "其它体育运动";
        public static final String DAILY = "日常活动";
        public static final String LEISURE = "休闲娱乐";
        public static final String GARDENING = "园艺活动";

    }

    /**
     * Eight labels numbered BRAND1 to BRAND8. The numbers only order the fields, and BRAND3 is
     * made of digits alone but is still a String, so it is compared as text.
     */
    public static class Brand {

        public static final String BRAND1 = "麦当劳";
        public static final String BRAND2 = "肯德基";
        public static final String BRAND3 = "711";
        public static final String BRAND4 = "星巴克";
        public static final String BRAND5 = "哈根达斯";
        public static final String BRAND6 = "德克士";
        public static final String BRAND7 = "赛百味";
        public static final String BRAND8 = "吉野家";

    }

    /**
     * Food categories, also kept as display text. The BRAND entry here is a single category label,
     * separate from the eight labels in the Brand class.
     */
    public static class BiteType {
        public static final String COMMON_USER = "常用";
        public static final String STAPLE_FOOD = "主食";
        public static final String VEGETABLES = "蔬菜";
        public static final String FRUITS = "水果";
        public static final String NUT = "坚果";
        public static final String DRINKS = "饮料饮品";
        public static final String CANDY = "糖果";
        public static final String CAKE = "饼干糕点";
        public static final String FAST_FOOD = "快餐";
        public static final String BRAND = "品牌餐饮";
        public static final String SNACKS = "零食";
        public static final String EGG = "肉蛋类";
        public static final String COMBO = "套餐";
        public static final String CUSTOM = "自定义";
        public static final String COLLECT = "收藏";
    }


    /**
     * Builds exactly four rows in a fixed order: breakfast, lunch, dinner, snack. Each row has a
     * label, that meal's calories from the entity as value1, and the figures for sex and meal from
     * getValue2 and getValue3. For example, with sex "男" the breakfast row gets 460 and 340, and
     * for any other sex it gets 400 and 290. A null exerciseDietEntity or null sex throws
     * NullPointerException here, whereas getSportTrendBottomData returns an empty list for a null
     * entity.
     */
    public static List<SportDetalisViewEntity> getSportTrendTopData(String sex, ExerciseDietEntity exerciseDietEntity) {
        List<SportDetalisViewEntity> list = new ArrayList<>();

        // The row labels are literal text set here, not taken from the meal-type keys. The keys
        // only choose the reference numbers.
        SportDetalisViewEntity breakF = new SportDetalisViewEntity();
        breakF.setTextStr("早餐");
        breakF.setValue1(exerciseDietEntity.getBfCalory());
        breakF.setValue2(getValue2(sex,Constant.BREAKFAST_TYPE));
        breakF.setValue3(getValue3(sex,Constant.BREAKFAST_TYPE));

        SportDetalisViewEntity lunch = new SportDetalisViewEntity();
        lunch.setTextStr("午餐");
        lunch.setValue1(exerciseDietEntity.getLcCalory());
        lunch.setValue2(getValue2(sex,Constant.LUNCH_TYPE));
        lunch.setValue3(getValue3(sex,Constant.LUNCH_TYPE));

        SportDetalisViewEntity dinner = new SportDetalisViewEntity();
        dinner.setTextStr("晚餐");
        dinner.setValue1(exerciseDietEntity.getDnCalory());
        dinner.setValue2(getValue2(sex,Constant.DINNER_TYPE));
        dinner.setValue3(getValue3(sex,Constant.DINNER_TYPE));

        // The label covers snacks in general, but the key passed is SNACKS_TYPE. Both lookups fall
        // through to their final return 0 for it, so only value1, from getSkCalory(), carries
        // data.
        SportDetalisViewEntity snacks = new SportDetalisViewEntity();
        snacks.setTextStr("加餐");
        snacks.setValue1(exerciseDietEntity.getSkCalory());
        snacks.setValue2(getValue2(sex,Constant.SNACKS_TYPE));
        snacks.setValue3(getValue3(sex,Constant.SNACKS_TYPE));

        // The rows are added only after all four are filled, in meal order, so index 0 is always
        // breakfast and index 3 the snack row.
        list.add(breakF);
        list.add(lunch);
        list.add(dinner);
        list.add(snacks);
        return list;
    }

    /**
     * One row per exercise recorded that day, in the record order: its name and the kcal it
     * burnt (value1); the rows add up to exerciseDietEntity.getExCalory(). No exercise gives an
     * empty list.
     */
    public static List<SportDetalisViewEntity> getSportTrendBottomData(ExerciseDietEntity exerciseDietEntity) {
        List<SportDetalisViewEntity> list = new ArrayList<>();
        // Either null gives an empty, modifiable ArrayList rather than null, so callers can
        // iterate over or add to the result without a null check.
        if (exerciseDietEntity == null || exerciseDietEntity.getSports() == null) {
            return list;
        }
        // getSports() is read again after the null check, and the loop keeps the source list's
        // order.
        for (SubmitSportEntity sport : exerciseDietEntity.getSports()) {
            // Null entries are skipped instead of becoming blank rows, so the result can be
            // shorter than the source. For example, three entries with one null give two rows.
            if (sport == null) {
                continue;
            }
            SportDetalisViewEntity row = new SportDetalisViewEntity();
            // Only the name and calories are copied. value2 and value3 stay at whatever a new
            // SportDetalisViewEntity starts with, unlike the top rows, which set all three values.
            row.setTextStr(sport.getName());
            row.setValue1(sport.getCalory());
            list.add(row);
        }
        return list;
    }


    //按性别和餐次取参考热量值,其余餐次为0
    public static int getValue2(String sex,String type){
        // Only the exact string "男" selects the first table. A null sex throws
        // NullPointerException here, and any other text uses the second table. The type is matched
        // with case-sensitive equals: sex "男" with "lunch" gives 730, any other sex with "dinner"
        // gives 590, and "Lunch" gives 0.
        if(sex.equals("男")){
            if(type.equals("breakfast")){
                return 460;
            }else if(type.equals("lunch")){
                return 730;
            }else if(type.equals("dinner")){
                return 660;
            }
        }else{
            if(type.equals("breakfast")){
                return 400;
            }else if(type.equals("lunch")){
                return 640;
            }else if(type.equals("dinner")){
                return 590;
            }
        }
        // This line is reached for any type other than the three meal literals, for either sex.
        // Since 0 is the only fallback, a caller cannot tell an unknown type from a real zero.
        return 0;


    }
    /**
     * Same lookup shape as getValue2, with a second table. For every meal and sex its figure is
     * lower than getValue2's: for "男", 340/540/490 against 460/730/660, and otherwise 290/470/440
     * against 400/640/590. The gaps are 120, 190, 170 and 110, 170, 150.
     */
    public static int getValue3(String sex,String type){
        // The same rules as getValue2 apply: a null sex throws, only "男" takes the first branch,
        // and meal matching is case-sensitive.
        if(sex.equals("男")){
            if(type.equals("breakfast")){
                return 340;
            }else if(type.equals("lunch")){
                return 540;
            }else if(type.equals("dinner")){
                return 490;
            }
        }else{
            if(type.equals("breakfast")){
                return 290;
            }else if(type.equals("lunch")){
                return 470;
            }else if(type.equals("dinner")){
                return 440;
            }
        }
        // Every snack key and any unknown type ends here with 0, just as in getValue2.
        return 0;


    }
    /**
     * Event names grouped by feature. Most values repeat their field name in upper case, and the
     * exceptions are noted where they occur. Code that compares or looks up these events sees only
     * the string value, so renaming a field changes nothing at run time, while editing a value
     * makes it a different event.
     */
    public static class YMEventType {

        //智能秤

        public static final String DEVICE_BODYSCALE_WEIGHT = "DEVICE_BODYSCALE_WEIGHT";
        /**
         * From DEVICE_BODYSCALE_WEIGHT down to DEVICE_BODYSCALE_ANALYZE_SHARE, every value starts
         * with "DEVICE_BODYSCALE_" and equals its field name.
         */
        public static final String DEVICE_BODYSCALE_BMI = "DEVICE_BODYSCALE_BMI";
        /**
         * WATERRATE, FATRATE and MUSCLERATE here are separate values from the BODYINDEX_WATERRATE,
         * BODYINDEX_FATRATE and BODYINDEX_MUSCLERATE names further down, even though they end in
         * the same words.
         */
        public static final String DEVICE_BODYSCALE_WATERRATE = "DEVICE_BODYSCALE_WATERRATE";
        public static final String DEVICE_BODYSCALE_FATRATE = "DEVICE_BODYSCALE_FATRATE";
        public static final String DEVICE_BODYSCALE_BODY = "DEVICE_BODYSCALE_BODY";
        public static final String DEVICE_BODYSCALE_MUSCLERATE = "DEVICE_BODYSCALE_MUSCLERATE";
        public static final String DEVICE_BODYSCALE_BODYINDEX_ANY = "DEVICE_BODYSCALE_BODYINDEX_ANY";
        public static final String DEVICE_BODYSCALE_TREND = "DEVICE_BODYSCALE_TREND";
        public static final String DEVICE_BODYSCALE_MEASURE = "DEVICE_BODYSCALE_MEASURE";
        public static final String DEVICE_BODYSCALE_REPORT = "DEVICE_BODYSCALE_REPORT";
        public static final String DEVICE_BODYSCALE_HISTORY = "DEVICE_BODYSCALE_HISTORY";
        public static final String DEVICE_BODYSCALE_HIDE = "DEVICE_BODYSCALE_HIDE";
        public static final String DEVICE_BODYSCALE_ADDDATA = "DEVICE_BODYSCALE_ADDDATA";
        public static final String DEVICE_BODYSCALE_BINDSCALE_START = "DEVICE_BODYSCALE_BINDSCALE_START";
        public static final String DEVICE_BODYSCALE_MORE = "DEVICE_BODYSCALE_MORE";
        public static final String DEVICE_BODYSCALE_MEASURE_PV = "DEVICE_BODYSCALE_MEASURE_PV";
        public static final String DEVICE_BODYSCALE_MEASURE_SOUND = "DEVICE_BODYSCALE_MEASURE_SOUND";
        public static final String DEVICE_BODYSCALE_MEASURE_BACK = "DEVICE_BODYSCALE_MEASURE_BACK";
        public static final String DEVICE_BODYSCALE_MEASURE_OK = "DEVICE_BODYSCALE_MEASURE_OK";
        public static final String DEVICE_BODYSCALE_BODYINDEX_SHARE = "DEVICE_BODYSCALE_BODYINDEX_SHARE";
        public static final String DEVICE_BODYSCALE_COMPARE = "DEVICE_BODYSCALE_COMPARE";
        /**
         * The BINDSCALE names split one flow into START, PREPARE_PV, BACK, OK, NEXT, FAIL_*,
         * BINDING_* and HELP_* strings. Each is its own value, so counting the whole flow means
         * listing them all; a single equals test cannot cover them.
         */
        public static final String DEVICE_BODYSCALE_BINDSCALE = "DEVICE_BODYSCALE_BINDSCALE";
        public static final String DEVICE_BODYSCALE_BINDSCALE_PREPARE_PV = "DEVICE_BODYSCALE_BINDSCALE_PREPARE_PV";
        public static final String DEVICE_BODYSCALE_BINDSCALE_BACK = "DEVICE_BODYSCALE_BINDSCALE_BACK";
        public static final String DEVICE_BODYSCALE_BINDSCALE_OK = "DEVICE_BODYSCALE_BINDSCALE_OK";
        public static final String DEVICE_BODYSCALE_BINDSCALE_NEXT = "DEVICE_BODYSCALE_BINDSCALE_NEXT";
        public static final String DEVICE_BODYSCALE_BINDSCALE_FAIL_BACK = "DEVICE_BODYSCALE_BINDSCALE_FAIL_BACK";
        public static final String DEVICE_BODYSCALE_BINDSCALE_FAIL_RETRY = "DEVICE_BODYSCALE_BINDSCALE_FAIL_RETRY";
        public static final String DEVICE_BODYSCALE_BINDSCALE_FAIL_PV = "DEVICE_BODYSCALE_BINDSCALE_FAIL_PV";
        public static final String DEVICE_BODYSCALE_BINDSCALE_BINDING_BACK = "DEVICE_BODYSCALE_BINDSCALE_BINDING_BACK";
        public static final String DEVICE_BODYSCALE_BINDSCALE_BINDING_PV = "DEVICE_BODYSCALE_BINDSCALE_BINDING_PV";
        public static final String DEVICE_BODYSCALE_BINDSCALE_HELP_PV = "DEVICE_BODYSCALE_BINDSCALE_HELP_PV";
        /**
         * The BODYINDEX names come in pairs of an amount and a rate (WATER/WATERRATE,
         * MUSCLE/MUSCLERATE, FAT/FATRATE, SKELETALMUSCLE/SKELETALMUSCLERATE), and each pair holds
         * two different values.
         */
        public static final String DEVICE_BODYSCALE_BODYINDEX_BMI = "DEVICE_BODYSCALE_BODYINDEX_BMI";
        public static final String DEVICE_BODYSCALE_BODYINDEX_OBESITY = "DEVICE_BODYSCALE_BODYINDEX_OBESITY";
        public static final String DEVICE_BODYSCALE_BODYINDEX_WATER = "DEVICE_BODYSCALE_BODYINDEX_WATER";
        public static final String DEVICE_BODYSCALE_BODYINDEX_WATERRATE = "DEVICE_BODYSCALE_BODYINDEX_WATERRATE";
        public static final String DEVICE_BODYSCALE_BODYINDEX_MUSCLE = "DEVICE_BODYSCALE_BODYINDEX_MUSCLE";
        public static final String DEVICE_BODYSCALE_BODYINDEX_MUSCLERATE = "DEVICE_BODYSCALE_BODYINDEX_MUSCLERATE";
        public static final String DEVICE_BODYSCALE_BODYINDEX_FAT = "DEVICE_BODYSCALE_BODYINDEX_FAT";
        public static final String DEVICE_BODYSCALE_BODYINDEX_FATRATE = "DEVICE_BODYSCALE_BODYINDEX_FATRATE";
        public static final String DEVICE_BODYSCALE_BODYINDEX_PROTEIN = "DEVICE_BODYSCALE_BODYINDEX_PROTEIN";
        public static final String DEVICE_BODYSCALE_BODYINDEX_BONEMASS = "DEVICE_BODYSCALE_BODYINDEX_BONEMASS";
        public static final String DEVICE_BODYSCALE_BODYINDEX_BM = "DEVICE_BODYSCALE_BODYINDEX_BM";
        public static final String DEVICE_BODYSCALE_BODYINDEX_BODYAGE = "DEVICE_BODYSCALE_BODYINDEX_BODYAGE";
        public static final String DEVICE_BODYSCALE_BODYINDEX_VFAT = "DEVICE_BODYSCALE_BODYINDEX_VFAT";
        public static final String DEVICE_BODYSCALE_BODYINDEX_SKELETALMUSCLE = "DEVICE_BODYSCALE_BODYINDEX_SKELETALMUSCLE";
        public static final String DEVICE_BODYSCALE_BODYINDEX_SKELETALMUSCLERATE = "DEVICE_BODYSCALE_BODYINDEX_SKELETALMUSCLERATE";
        public static final String DEVICE_BODYSCALE_BODYINDEX_LEANBODYMASS = "DEVICE_BODYSCALE_BODYINDEX_LEANBODYMASS";
        public static final String DEVICE_BODYSCALE_BODYINDEX_PV = "DEVICE_BODYSCALE_BODYINDEX_PV";
        public static final String DEVICE_BODYSCALE_COMPARE_PV = "DEVICE_BODYSCALE_COMPARE_PV";
        public static final String DEVICE_BODYSCALE_COMPARE_SHARE = "DEVICE_BODYSCALE_COMPARE_SHARE";
        public static final String DEVICE_BODYSCALE_COMPARE_CONFIRM = "DEVICE_BODYSCALE_COMPARE_CONFIRM";
        /**
         * The HISTORY time-slice names (ALLDAY, MORNING, AFTERNOON, NIGHT) carry a _PV suffix,
         * while the TREND time-slice names below do not. The suffix is part of the value.
         */
        public static final String DEVICE_BODYSCALE_HISTORY_PV = "DEVICE_BODYSCALE_HISTORY_PV";
        public static final String DEVICE_BODYSCALE_HISTORY_ANYDATA = "DEVICE_BODYSCALE_HISTORY_ANYDATA";
        public static final String DEVICE_BODYSCALE_HISTORY_CALENDAR = "DEVICE_BODYSCALE_HISTORY_CALENDAR";
        public static final String DEVICE_BODYSCALE_HISTORY_EXPORT = "DEVICE_BODYSCALE_HISTORY_EXPORT";
        public static final String DEVICE_BODYSCALE_HISTORY_COMPARE = "DEVICE_BODYSCALE_HISTORY_COMPARE";
        public static final String DEVICE_BODYSCALE_HISTORY_DELETE = "DEVICE_BODYSCALE_HISTORY_DELETE";
        public static final String DEVICE_BODYSCALE_HISTORY_ALLDAY_PV = "DEVICE_BODYSCALE_HISTORY_ALLDAY_PV";
        public static final String DEVICE_BODYSCALE_HISTORY_TREND = "DEVICE_BODYSCALE_HISTORY_TREND";
        public static final String DEVICE_BODYSCALE_HISTORY_MORNING_PV = "DEVICE_BODYSCALE_HISTORY_MORNING_PV";
        public static final String DEVICE_BODYSCALE_HISTORY_AFTERNOON_PV = "DEVICE_BODYSCALE_HISTORY_AFTERNOON_PV";
        public static final String DEVICE_BODYSCALE_HISTORY_NIGHT_PV = "DEVICE_BODYSCALE_HISTORY_NIGHT_PV";
        public static final String DEVICE_BODYSCALE_PV = "DEVICE_BODYSCALE_PV";
        public static final String DEVICE_BODYSCALE_BINDSCALE_HELP_FEEDBACK = "DEVICE_BODYSCALE_BINDSCALE_HELP_FEEDBACK";
        public static final String DEVICE_BODYSCALE_BINDSCALE_HELP_UPLOADLOG = "DEVICE_BODYSCALE_BINDSCALE_HELP_UPLOADLOG";
        /**
         * TREND_ALLDAY through TREND_30DAY and TREND_PV are all distinct from
         * DEVICE_BODYSCALE_TREND and DEVICE_BODYSCALE_HISTORY_TREND above.
         */
        public static final String DEVICE_BODYSCALE_TREND_ALLDAY = "DEVICE_BODYSCALE_TREND_ALLDAY";
        public static final String DEVICE_BODYSCALE_TREND_TODAY = "DEVICE_BODYSCALE_TREND_TODAY";
        public static final String DEVICE_BODYSCALE_TREND_MORNING = "DEVICE_BODYSCALE_TREND_MORNING";
        public static final String DEVICE_BODYSCALE_TREND_AFTERNOON = "DEVICE_BODYSCALE_TREND_AFTERNOON";
        public static final String DEVICE_BODYSCALE_TREND_NIGHT = "DEVICE_BODYSCALE_TREND_NIGHT";
        public static final String DEVICE_BODYSCALE_TREND_DATE = "DEVICE_BODYSCALE_TREND_DATE";
        public static final String DEVICE_BODYSCALE_TREND_ALLDATA = "DEVICE_BODYSCALE_TREND_ALLDATA";
        public static final String DEVICE_BODYSCALE_TREND_PV = "DEVICE_BODYSCALE_TREND_PV";
        public static final String DEVICE_BODYSCALE_TREND_7DAY = "DEVICE_BODYSCALE_TREND_7DAY";
        public static final String DEVICE_BODYSCALE_TREND_30DAY = "DEVICE_BODYSCALE_TREND_30DAY";
        public static final String DEVICE_BODYSCALE_ANALYZE_PV = "DEVICE_BODYSCALE_ANALYZE_PV";

        public static final String DEVICE_BODYSCALE_ANALYZE_SHARE = "DEVICE_BODYSCALE_ANALYZE_SHARE";


        /**
         * These names drop the DEVICE_BODYSCALE_ prefix, so a startsWith test on that prefix does
         * not include them.
         */
        public static final String DEVICE_MEMBER1 = "DEVICE_MEMBER1";
        public static final String DEVICE_MEMBER2 = "DEVICE_MEMBER2";
        public static final String MEMBER_CLICK_COUNT = "MEMBER_CLICK_COUNT";

        /**
         * These two success names differ from share_style3_event and share_style4_event further
         * down, whose values have no "_SUCCESS" part.
         */
        public static final String SHARE_STYLE3_SUCCESS_EVENT = "SHARE_STYLE3_SUCCESS_EVENT";
        public static final String SHARE_STYLE4_SUCCESS_EVENT = "SHARE_STYLE4_SUCCESS_EVENT";

        public static final String GUIDE_UPSCALE_TITLE_CLICK = "GUIDE_UPSCALE_TITLE_CLICK";
        public static final String HOME_ADD_BODY_EVENT = "HOME_ADD_BODY_EVENT";
        public static final String HOME_CHANGEROLE_EVENT = "HOME_CHANGEROLE_EVENT";

        //蓝牙秤绑定
        public static final String BIND_BT_SCALE_PAGE = "BIND_BT_SCALE_PAGE";
        /**
         * The BIND_BT_SCALE_ values equal their names. BOUND_OPEN_PERMISSION sits in this group
         * but does not share the prefix.
         */
        public static final String BIND_BT_SCALE_NOOPEN_BT = "BIND_BT_SCALE_NOOPEN_BT";
        public static final String BIND_BT_SCALE_FIND_SCALE = "BIND_BT_SCALE_FIND_SCALE";
        public static final String BIND_BT_SCALE_BIND = "BIND_BT_SCALE_BIND";
        public static final String BIND_BT_SCALE_NOBIND = "BIND_BT_SCALE_NOBIND";
        public static final String BIND_BT_SCALE_RESEARCH = "BIND_BT_SCALE_RESEARCH";
        public static final String BIND_BT_SCALE_BIND_SUCCESS = "BIND_BT_SCALE_BIND_SUCCESS";
        public static final String BIND_BT_SCALE_BIND_FAIL = "BIND_BT_SCALE_BIND_FAIL";
        public static final String BOUND_OPEN_PERMISSION = "BOUND_OPEN_PERMISSION";


        public static final String ARTICLE_LIST_EVENT = "ARTICLE_LIST_EVENT";//列表点击 含访问文章
        /**
         * The CLICK_TYPE and TOP_TYPE runs both use suffixes 0 to 5, then 10 and 11, with no 6 to
         * 9. A name built by appending an index matches a field only for those eight numbers.
         */
        public static final String ARTICLE_LIST_CLICK_TYPE0 = "ARTICLE_LIST_CLICK_TYPE0";
        public static final String ARTICLE_LIST_CLICK_TYPE1 = "ARTICLE_LIST_CLICK_TYPE1";
        public static final String ARTICLE_LIST_CLICK_TYPE2 = "ARTICLE_LIST_CLICK_TYPE2";
        public static final String ARTICLE_LIST_CLICK_TYPE3 = "ARTICLE_LIST_CLICK_TYPE3";
        public static final String ARTICLE_LIST_CLICK_TYPE4 = "ARTICLE_LIST_CLICK_TYPE4";
        public static final String ARTICLE_LIST_CLICK_TYPE5 = "ARTICLE_LIST_CLICK_TYPE5";
        public static final String ARTICLE_LIST_CLICK_TYPE10 = "ARTICLE_LIST_CLICK_TYPE10";//banner
        public static final String ARTICLE_LIST_CLICK_TYPE11 = "ARTICLE_LIST_CLICK_TYPE11";
        public static final String ARTICLE_PV_EVNET = "ARTICLE_PV_EVNET";
        public static final String ARTICLE_UV_EVNET = "ARTICLE_UV_EVNET";
        public static final String ARTICLE_LIST_TOPIC1 = "ARTICLE_LIST_TOPIC1";
        public static final String ARTICLE_LIST_TOPIC2 = "ARTICLE_LIST_TOPIC2";
        public static final String ARTICLE_LIST_TOPIC3 = "ARTICLE_LIST_TOPIC3";
        public static final String ARTICLE_LIST_TOP_TYPE0 = "ARTICLE_LIST_TOP_TYPE0";
        public static final String ARTICLE_LIST_TOP_TYPE1 = "ARTICLE_LIST_TOP_TYPE1";
        public static final String ARTICLE_LIST_TOP_TYPE2 = "ARTICLE_LIST_TOP_TYPE2";
        public static final String ARTICLE_LIST_TOP_TYPE3 = "ARTICLE_LIST_TOP_TYPE3";
        public static final String ARTICLE_LIST_TOP_TYPE4 = "ARTICLE_LIST_TOP_TYPE4";
        public static final String ARTICLE_LIST_TOP_TYPE5 = "ARTICLE_LIST_TOP_TYPE5";
        public static final String ARTICLE_LIST_TOP_TYPE10 = "ARTICLE_LIST_TOP_TYPE10";
        public static final String ARTICLE_LIST_TOP_TYPE11 = "ARTICLE_LIST_TOP_TYPE11";
        public static final String ARTICLE_COLLECTED_EVNET = "ARTICLE_COLLECTED_EVNET";//收藏

        //菜谱
        public static final String COOKBOOK_PV_EVENT = "COOKBOOK_PV_EVENT";
        public static final String COOKBOOOK_UV_EVENT = "COOKBOOOK_UV_EVENT";
        public static final String COOKBOOK_PICK_EVENT = "COOKBOOK_PICK_EVENT";
        public static final String COOKBOOK_COMMENT_EVENT = "COOKBOOK_COMMENT_EVENT";
        /**
         * "COOKBOOK_LIST_TYPE_" plus BREAKFAST_TYPE, LUNCH_TYPE, DINNER_TYPE or OLD_ADD_TYPE
         * upper-cased with Locale.ROOT gives one of the four names below. SNACKS_TYPE upper-cased
         * gives "..._AFTERNOONSNACK", which has no field.
         */
        public static final String COOKBOOK_CAL_TYPE_EVENT1 = "COOKBOOK_CAL_TYPE_EVENT1";
        public static final String COOKBOOK_LIST_TYPE_BREAKFAST = "COOKBOOK_LIST_TYPE_BREAKFAST";
        public static final String COOKBOOK_LIST_TYPE_LUNCH = "COOKBOOK_LIST_TYPE_LUNCH";
        public static final String COOKBOOK_LIST_TYPE_DINNER = "COOKBOOK_LIST_TYPE_DINNER";
        public static final String COOKBOOK_LIST_TYPE_SNACKS = "COOKBOOK_LIST_TYPE_SNACKS";


        //-------------------------PV    UV

        public static final String WELCOME_PAGE_EVENT = "WELCOME_PAGE_EVENT"; //欢迎页pv
        /**
         * The welcome-page names end in _EVENT, while the matching login results below end in
         * _SUCCESS. WELCOME_WECHAT_EVENT and WECHAT_LOGIN_SUCCESS, for example, are separate
         * values.
         */
        public static final String WELCOME_REGIST_EVENT = "WELCOME_REGIST_EVENT"; //欢迎页手机注册
        public static final String WELCOME_LOGIN_EVENT = "WELCOME_LOGIN_EVENT"; //欢迎页登录
        public static final String WELCOME_WECHAT_EVENT = "WELCOME_WECHAT_EVENT"; //欢迎页微信登录
        public static final String WELCOME_QQ_EVENT = "WELCOME_QQ_EVENT";  //欢迎页qq登录
        public static final String WELCOME_WEIBO_EVENT = "WELCOME_WEIBO_EVENT";  //欢迎页微博登录

        //登录注册
        public static final String LOGIN_PAGE_EVENT = "LOGIN_PAGE_EVENT";
        public static final String LOGIN_LOGIN_BTN = "LOGIN_LOGIN_BTN";
        public static final String LOGIN_LOGIN_SUCCESS = "LOGIN_LOGIN_SUCCESS";
        public static final String LOGIN_FORGET_BTN = "LOGIN_FORGET_BTN";
        public static final String LOGIN_REGIST_BTN = "LOGIN_REGIST_BTN";
        public static final String REGIST_PAGE_EVENT = "REGIST_PAGE_EVENT";
        public static final String REGIST_GETVCODE_EVENT = "REGIST_GETVCODE_EVENT";
        public static final String REGIST_GETVCODE_SUCCESS = "REGIST_GETVCODE_SUCCESS";
        public static final String REGIST_RE_GETVOCDE = "REGIST_RE_GETVOCDE";
        public static final String REGIST_REGIST_EVENT = "REGIST_REGIST_EVENT";
        public static final String WECHAT_LOGIN_SUCCESS = "WECHAT_LOGIN_SUCCESS";
        public static final String QQ_LOGIN_SUCCESS = "QQ_LOGIN_SUCCESS";
        public static final String WEIBO_LOGIN_SUCCESS = "WEIBO_LOGIN_SUCCESS";

        //完善资料
        public static final String PERFECT_INFO_PAGE = "PERFECT_INFO_PAGE";
        /**
         * The second set's values end in "2" (PAGE2, SURE2, CLOSE2), so these six names never
         * collide with one another.
         */
        public static final String PERFECT_INFO_SURE = "PERFECT_INFO_SURE";
        public static final String PERFECT_INFO_CLOSE = "PERFECT_INFO_CLOSE";
        public static final String PERFECT_INFO_PAGE2 = "PERFECT_INFO_PAGE2";
        public static final String PERFECT_INFO_SURE2 = "PERFECT_INFO_SURE2";
        public static final String PERFECT_INFO_CLOSE2 = "PERFECT_INFO_CLOSE2";

        public static final String BIND_PHONE_PAGE_EVENT = "BIND_PHONE_PAGE_EVENT";//绑定手机pv
        public static final String BIND_PHONE_SUCCESS = "BIND_PHONE_SUCCESS";//绑定手机成功
        public static final String BIND_PHONE_BIND_BTN = "BIND_PHONE_BIND_BTN";//绑定手机
        public static final String BIND_PHONE_GETVCODE = "BIND_PHONE_GETVCODE";//获取手机验证码点击
        public static final String BIND_PHONE_GETVCODE_SUCCESS = "BIND_PHONE_GETVCODE_SUCCESS";//获取手机验证码成功
        public static final String BIND_PHONE_JUMP_COUNT = "BIND_PHONE_JUMP_COUNT";//绑定手机跳过

        public static final String FORGET_PAGE_EVENT = "FORGET_PAGE_EVENT"; //忘记密码pv
        public static final String FORGET_GETVCODE = "FORGET_GETVCODE";//获取忘记密码验证码
        public static final String FORGET_SUMBIT_BTN_COUNT = "FORGET_SUMBIT_BTN_COUNT";//完成按钮

        /**
         * The HOMEPAGE_ names are separate from the HOME_ ones further down. "HOMEPAGE_" continues
         * with "P" after "HOME", so startsWith("HOME_") does not match it.
         */
        public static final String HOMEPAGE_PAGE_EVENT = "HOMEPAGE_PAGE_EVENT";//主页pv
        public static final String HOMEPAGE_DIET = "HOMEPAGE_DIET";
        public static final String HOMEPAGE_COOKBOOK = "HOMEPAGE_COOKBOOK";
        public static final String HOMEPAGE_BLOG = "HOMEPAGE_BLOG";
        public static final String HOMEPAGE_QUESTION = "HOMEPAGE_QUESTION";
        public static final String HOMEPAGE_ANSWER = "HOMEPAGE_ANSWER";
        public static final String HOMEPAGE_COMMUNITY = "HOMEPAGE_COMMUNITY"; //主页圈子模块
        public static final String HOMEPAGE_COMMUNITY_PUNCH = "HOMEPAGE_COMMUNITY_PUNCH"; //主页圈子模块里打卡item点击次数
        public static final String HOMEPAGE_BACK = "HOMEPAGE_BACK";

        public static final String BODY_EVALUATION_EVENT = "BODY_EVALUATION_EVENT"; //身体评估pv
        public static final String BODYROUND_LIST_EVENT = "BODYROUND_LIST_EVENT";
        public static final String BODYROUND_CHART_EVENT = "BODYROUND_CHART_EVENT"; //各种身体围度
        public static final String BODYROUND_RECORD_EVENT = "BODYROUND_RECORD_EVENT";

        /**
         * MINE_ names in this run end in _EVENT, while the later ones (MINE_SIGNE,
         * MINE_MY_DEVICES, MINE_STORE_ORDER) do not, so a suffix test on _EVENT separates the two
         * runs.
         */
        public static final String MINE_ADD_NEW_SCALE_EVENT = "MINE_ADD_NEW_SCALE_EVENT"; //连接新体脂秤pv
        public static final String MINE_FAMILY_MEMBER_EVENT = "MINE_FAMILY_MEMBER_EVENT"; //家庭成员pv
        public static final String MINE_EDIT_INFO_EVENT = "MINE_EDIT_INFO_EVENT"; //编辑个人信息pv
        public static final String MINE_LOSEWEIGHT_EVENT = "MINE_LOSEWEIGHT_EVENT"; //我的减瘦pv
        public static final String STORE_EVENT = "STORE_EVENT"; //商店pv
        public static final String DISCOVER_MESSAGE = "DISCOVER_MESSAGE"; //消息pv
        public static final String DISCOVER_SEARCH = "DISCOVER_SEARCH";//搜索
        public static final String ATTENTION_EVENT = "ATTENTION_EVENT";//关注pv
        public static final String SQUARE_EVENT = "SQUARE_EVENT";//好友广场pv
        public static final String COMMUNITY_EVENT = "COMMUNITY_EVENT";//圈子pv
        public static final String COMMUNITY_LOSEWEIGHT_EVENT = "COMMUNITY_LOSEWEIGHT_EVENT";
        public static final String COMMUNITY_DYNAMIC = "COMMUNITY_DYNAMIC";
        public static final String COMMUNITY_ARTICLE_ALL = "COMMUNITY_ARTICLE_ALL";
        public static final String COMMUNITY_ARTICLE_EVENT1 = "COMMUNITY_ARTICLE_EVENT1";
        public static final String COMMUNITY_ARTICLE_EVENT2 = "COMMUNITY_ARTICLE_EVENT2";
        public static final String MINE_SETTING_EVENT = "MINE_SETTING_EVENT"; //设置pv
        public static final String DATA_INDICATOR_EVENT = "DATA_INDICATOR_EVENT"; //数据指标设置pv
        public static final String ATTENTION_POEPLE_RECOMMEND2 = "ATTENTION_POEPLE_RECOMMEND2";//关注，推荐好友去关注
        public static final String COLLECTION_ARTICLE = "COLLECTION_ARTICLE";     //收藏文章
        public static final String COLLECTION_QUESTION = "COLLECTION_QUESTION";    //收藏问题
        public static final String COLLECTION_COOKBOOK = "COLLECTION_COOKBOOK";    //收藏菜谱

        /**
         * From here the field names are lower case, but each value is the same words in upper
         * case, so weixin_click_event holds "WEIXIN_CLICK_EVENT". Matching must use the value, not
         * text copied from the field name.
         */
        public static final String weixin_click_event = "WEIXIN_CLICK_EVENT"; //分享朋友圈点击
        public static final String weixin_ok_event = "WEIXIN_OK_EVENT"; //分享朋友圈
        public static final String bind_ble_event = "BIND_BLE_EVENT"; //绑定BLE设备
        public static final String bind_wifi_event = "BIND_WIFI_EVENT"; //绑定WIFI设备
        public static final String scan_code_event = "SCAN_CODE_EVENT"; //绑定设备扫码
        public static final String config_step1_event = "CONFIG_STEP1_EVENT"; //绑定
        public static final String config_step2_event = "CONFIG_STEP2_EVENT"; //绑定
        public static final String punch_ok_event = "PUNCH_OK_EVENT"; //打卡点击确定
        public static final String me_click_event = "ME_CLICK_EVENT";
        public static final String wtrend_click_event = "WTREND_CLICK_EVENT";

        public static final String qq_click_event = "QQ_CLICK_EVENT"; //分享QQ点击
        public static final String qq_ok_event = "QQ_OK_EVENT"; //分享QQ
        public static final String wxfriend_click_event = "WXFRIEND_CLICK_EVENT"; //分享到微信好友点击
        public static final String wxfriend_ok_event = "WXFRIEND_OK_EVENT"; //分享到微信好友

        //饮食
        public static final String DIET_BACK = "DIET_BACK";
        /**
         * Each DIET_ value equals its field name. The ADD_PAGE names nest their steps by suffix,
         * so startsWith("DIET_ADD_PAGE_AUTO") matches five names: AUTO, AUTO_ADD,
         * AUTO_ADD_AUTO_FOOD, AUTO_ADD_PACK_FOOD and AUTO_CLOSE.
         */
        public static final String DIET_DATE_SELECT = "DIET_DATE_SELECT";
        public static final String DIET_MAIN_PAGE_SEARCH = "DIET_MAIN_PAGE_SEARCH";
        public static final String DIET_MAIN_PAGE_RECORD_DIET = "DIET_MAIN_PAGE_RECORD_DIET";
        public static final String DIET_MAIN_PAGE_DIET_REPORT = "DIET_MAIN_PAGE_DIET_REPORT";
        public static final String DIET_MAIN_PAGE_NUTRITION_TARGET_SET = "DIET_MAIN_PAGE_NUTRITION_TARGET_SET";
        public static final String DIET_MAIN_PAGE_MEAL_MSG = "DIET_MAIN_PAGE_MEAL_MSG";
        public static final String DIET_MAIN_PAGE_FOOD_MSG = "DIET_MAIN_PAGE_FOOD_MSG";
        public static final String DIET_MAIN_PAGE_FOOD_DEL = "DIET_MAIN_PAGE_FOOD_DEL";
        public static final String DIET_SEARCH_PAGE_CANCEL = "DIET_SEARCH_PAGE_CANCEL";
        public static final String DIET_SEARCH_PAGE_FAST_RECORD = "DIET_SEARCH_PAGE_FAST_RECORD";
        public static final String DIET_FOODLIST_BACK = "DIET_FOODLIST_BACK";
        public static final String DIET_FOODLIST_CHOOSE_FOOD = "DIET_FOODLIST_CHOOSE_FOOD";
        public static final String DIET_FOODLIST_CHOOSE_REGULAR = "DIET_FOODLIST_CHOOSE_REGULAR";
        public static final String DIET_FOODLIST_SURE = "DIET_FOODLIST_SURE";
        public static final String DIET_FOOD_DETAIL_CHANGRENUM = "DIET_FOOD_DETAIL_CHANGRENUM";
        public static final String DIET_ADD_PAGE_SEARCH = "DIET_ADD_PAGE_SEARCH";
        public static final String DIET_ADD_PAGE_USUALLY = "DIET_ADD_PAGE_USUALLY";
        public static final String DIET_ADD_PAGE_COLLECT = "DIET_ADD_PAGE_COLLECT";
        public static final String DIET_ADD_PAGE_FIXED_MEAL = "DIET_ADD_PAGE_FIXED_MEAL";
        public static final String DIET_ADD_PAGE_LIST_CLICK = "DIET_ADD_PAGE_LIST_CLICK";
        public static final String DIET_ADD_PAGE_AUTO = "DIET_ADD_PAGE_AUTO";
        public static final String DIET_ADD_PAGE_AUTO_ADD = "DIET_ADD_PAGE_AUTO_ADD";
        public static final String DIET_ADD_PAGE_AUTO_ADD_AUTO_FOOD = "DIET_ADD_PAGE_AUTO_ADD_AUTO_FOOD";
        public static final String DIET_ADD_PAGE_AUTO_ADD_PACK_FOOD = "DIET_ADD_PAGE_AUTO_ADD_PACK_FOOD";
        public static final String DIET_ADD_PAGE_AUTO_CLOSE = "DIET_ADD_PAGE_AUTO_CLOSE";
        /**
         * DIET_ADD_PAGE_ADD_FOOD_ covers seven names and DIET_ADD_PAGE_ADD_LIST_ covers three, so
         * the shorter prefix DIET_ADD_PAGE_ADD_ matches all ten.
         */
        public static final String DIET_ADD_PAGE_ADD_FOOD_TYPE = "DIET_ADD_PAGE_ADD_FOOD_TYPE";
        public static final String DIET_ADD_PAGE_ADD_FOOD_NUMSET = "DIET_ADD_PAGE_ADD_FOOD_NUMSET";
        public static final String DIET_ADD_PAGE_ADD_FOOD_INPUT_CHANGE_KEY = "DIET_ADD_PAGE_ADD_FOOD_INPUT_CHANGE_KEY";
        public static final String DIET_ADD_PAGE_ADD_FOOD_INPUT_CHANGE_RULE = "DIET_ADD_PAGE_ADD_FOOD_INPUT_CHANGE_RULE";
        public static final String DIET_ADD_PAGE_ADD_FOOD_DETALI = "DIET_ADD_PAGE_ADD_FOOD_DETALI";
        public static final String DIET_ADD_PAGE_ADD_FOOD_COLLECT = "DIET_ADD_PAGE_ADD_FOOD_COLLECT";
        public static final String DIET_ADD_PAGE_ADD_FOOD_SURE = "DIET_ADD_PAGE_ADD_FOOD_SURE";
        public static final String DIET_ADD_PAGE_ADD_LIST_SHOW_HIDE = "DIET_ADD_PAGE_ADD_LIST_SHOW_HIDE";
        public static final String DIET_ADD_PAGE_ADD_LIST_DEL = "DIET_ADD_PAGE_ADD_LIST_DEL";
        public static final String DIET_ADD_PAGE_ADD_LIST_SURE = "DIET_ADD_PAGE_ADD_LIST_SURE";

        public static final String SPORT_LIST_PAGE_SPORTDETIL_CLOSE = "SPORT_LIST_PAGE_SPORTDETIL_CLOSE";//关闭记录弹窗
        public static final String SPORT_LIST_PAGE_SPORTDETIL_ADD = "SPORT_LIST_PAGE_SPORTDETIL_ADD";//手动输入弹窗
        public static final String SPORT_LIST_PAGE_SPORTDETIL_RULE = "SPORT_LIST_PAGE_SPORTDETIL_RULE";//运动步骤弹窗
        public static final String SPORT_LIST_PAGE_SPORTDETIL_CHANGE_KEY = "SPORT_LIST_PAGE_SPORTDETIL_CHANGE_KEY";//切换开始和结束键
        public static final String SPORT_LIST_PAGE_SPORTDETIL_CHANGE_RULE = "SPORT_LIST_PAGE_SPORTDETIL_CHANGE_RULE";//切换运动步骤
        public static final String SPORT_LIST_PAGE_SEARCH = "SPORT_LIST_PAGE_SEARCH"; //搜索
        public static final String SPORT_LIST_PAGE_SPORTCLICK = "SPORT_LIST_PAGE_SPORTCLICK";//运动点击事件


        //运动设置弹窗
        public static final String SPORT_MAIN_PAGE_SET = "SPORT_MAIN_PAGE_SET";//设置

        /**
         * The SPORT_MAIN_PAGE_ names mix the settings-dialog steps with other main-page actions
         * (ADD, ADD_DEVICE, PERMISSIONS, RECORD). SPORT_RECORDLIST_PAGE_TRAJECTORYDETIL, placed
         * among them, uses a different prefix.
         */
        public static final String SPORT_MAIN_PAGE_PROPE_MODLE = "SPORT_MAIN_PAGE_PROPE_MODLE";//选择模式
        public static final String SPORT_MAIN_PAGE_SET_RULE = "SPORT_MAIN_PAGE_SET_RULE";//提升运动效果
        public static final String SPORT_MAIN_PAGE_SET_OK = "SPORT_MAIN_PAGE_SET_OK";//设置好
        public static final String SPORT_MAIN_PAGE_SET_CLOSE = "SPORT_MAIN_PAGE_SET_CLOSE";
        public static final String SPORT_MAIN_PAGE_ADD = "SPORT_MAIN_PAGE_ADD";//+
        public static final String SPORT_MAIN_PAGE_ADD_DEVICE = "SPORT_MAIN_PAGE_ADD_DEVICE";
        public static final String SPORT_RECORDLIST_PAGE_TRAJECTORYDETIL = "SPORT_RECORDLIST_PAGE_TRAJECTORYDETIL";//点击轨迹记录子项
        public static final String SPORT_MAIN_PAGE_PERMISSIONS = "SPORT_MAIN_PAGE_PERMISSIONS";//权限

        public static final String SPORT_MAIN_PAGE_RECORD = "SPORT_MAIN_PAGE_RECORD";//轨迹记录
        public static final String SPORT_MAIN_PAGE_SPORTDETIL = "SPORT_MAIN_PAGE_SPORTDETIL";


        /**
         * The value is lower case, unlike the field name. String equals is case-sensitive, so it
         * only matches "slim_partner_click" exactly.
         */
        public static final String SLIM_PARTNER_CLICK = "slim_partner_click";


        //圈子
        public static final String DISCOVER_ARTICLE_PAGE1 = "DISCOVER_ARTICLE_PAGE1";
        public static final String DISCOVER_MOMENTS_PV = "DISCOVER_MOMENTS_PV";
        public static final String DISCOVER_MOMENTS_ANY = "DISCOVER_MOMENTS_ANY";
        public static final String DISCOVER_MOMENTS_ALL = "DISCOVER_MOMENTS_ALL";
        public static final String DISCOVER_MOMENTS_FOLLOWING = "DISCOVER_MOMENTS_FOLLOWING";
        public static final String DISCOVER_MOMENTS_MUTUAL = "DISCOVER_MOMENTS_MUTUAL";
        public static final String DISCOVER_MOMENTS_DIET = "DISCOVER_MOMENTS_DIET";
        public static final String DISCOVER_MOMENTS_EVENTS = "DISCOVER_MOMENTS_EVENTS";
        /**
         * This is the one value in the group that differs from its field name: it contains an
         * ampersand, "Q&A". It needs escaping wherever an ampersand is special, such as a URL
         * query or XML text.
         */
        public static final String DISCOVER_MOMENTS_QA = "DISCOVER_MOMENTS_Q&A";
        public static final String DISCOVER_MOMENTS_POST = "DISCOVER_MOMENTS_POST";
        public static final String DISCOVER_MOMENTS_POST_SEND = "DISCOVER_MOMENTS_POST_SEND";
        public static final String DISCOVER_MOMENTS_ROLLINGDOWN = "DISCOVER_MOMENTS_ROLLINGDOWN";
        public static final String DISCOVER_MOMENTS_REFRESH = "DISCOVER_MOMENTS_REFRESH";
        public static final String DISCOVER_MOMENTS_OPTIMIZED = "DISCOVER_MOMENTS_OPTIMIZED";
        public static final String DISCOVER_MOMENTS_OPTIMIZED_ANY = "DISCOVER_MOMENTS_OPTIMIZED_ANY";
        public static final String DISCOVER_OPTIMIZED_ROLLINGDOWN = "DISCOVER_OPTIMIZED_ROLLINGDOWN";
        public static final String DISCOVER_OPTIMIZED_REFRESH = "DISCOVER_OPTIMIZED_REFRESH";
        /**
         * BANNER1 to BANNER5, and CATEGORY1 to CATEGORY8 below, are numbered from 1, so a
         * zero-based position needs +1 to name a field: index 0 corresponds to BANNER1.
         */
        public static final String DISCOVER_OPTIMIZED_BANNER1 = "DISCOVER_OPTIMIZED_BANNER1";
        public static final String DISCOVER_OPTIMIZED_BANNER2 = "DISCOVER_OPTIMIZED_BANNER2";
        public static final String DISCOVER_OPTIMIZED_BANNER3 = "DISCOVER_OPTIMIZED_BANNER3";
        public static final String DISCOVER_OPTIMIZED_BANNER4 = "DISCOVER_OPTIMIZED_BANNER4";
        public static final String DISCOVER_OPTIMIZED_BANNER5 = "DISCOVER_OPTIMIZED_BANNER5";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_ADS = "DISCOVER_OPTIMIZED_ARTICLE_ADS";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_FOLLOW = "DISCOVER_OPTIMIZED_ARTICLE_FOLLOW";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_DETAIL = "DISCOVER_OPTIMIZED_ARTICLE_DETAIL";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_ANY = "DISCOVER_OPTIMIZED_ARTICLE_ANY";
        public static final String DISCOVER_OPTIMIZED_PV = "DISCOVER_OPTIMIZED_PV";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_COMMENT = "DISCOVER_OPTIMIZED_ARTICLE_COMMENT";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_SHARE = "DISCOVER_OPTIMIZED_ARTICLE_SHARE";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_WRITING = "DISCOVER_OPTIMIZED_ARTICLE_WRITING";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_WECHAT = "DISCOVER_OPTIMIZED_ARTICLE_WECHAT";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_FRIENDS = "DISCOVER_OPTIMIZED_ARTICLE_FRIENDS";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_QQ = "DISCOVER_OPTIMIZED_ARTICLE_QQ";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_WEIBO = "DISCOVER_OPTIMIZED_ARTICLE_WEIBO";
        public static final String DISCOVER_OPTIMIZED_ARTICLE_QZONE = "DISCOVER_OPTIMIZED_ARTICLE_QZONE";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_BOTTOM1 = "DISCOVER_OPTIMIZED_ALLARTICLES_BOTTOM1";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_BOTTOM2 = "DISCOVER_OPTIMIZED_ALLARTICLES_BOTTOM2";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_BOTTOM3 = "DISCOVER_OPTIMIZED_ALLARTICLES_BOTTOM3";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_CLICK = "DISCOVER_OPTIMIZED_ALLARTICLES_CLICK";

        public static final String DISCOVER_OPTIMIZED_ALLARTICLES = "DISCOVER_OPTIMIZED_ALLARTICLES";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY1 = "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY1";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY2 = "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY2";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY3 = "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY3";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY4 = "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY4";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY5 = "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY5";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY6 = "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY6";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY7 = "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY7";
        public static final String DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY8 = "DISCOVER_OPTIMIZED_ALLARTICLES_CATEGORY8";


        //新版本的用户关注和推荐封装
        public static final String DISCOVER_RECOMMEND_LIST = "discover_recommend_list";
        /**
         * This block's values are lower case, and "more" sits in different places. The recommend
         * names put it before the kind ("discover_recommend_more_list"), while the follow names
         * put it last ("discover_follow_list_more"); the waterfall pair follows the same pattern.
         */
        public static final String DISCOVER_FOLLOW_LIST = "discover_follow_list";
        public static final String DISCOVER_RECOMMEND_MORE_LIST = "discover_recommend_more_list";
        public static final String DISCOVER_FOLLOW_LIST_MORE = "discover_follow_list_more";
        public static final String DISCOVER_RECOMMEND_WATERFALL = "discover_recommend_waterfall";
        public static final String DISCOVER_FOLLOW_WATERFALL = "discover_follow_waterfall";
        public static final String DISCOVER_RECOMMEND_MORE_WATERFALL = "discover_recommend_more_waterfall";
        public static final String DISCOVER_FOLLOW_WATERFALL_MORE = "discover_follow_waterfall_more";


        public static final String AFFECTION_LOVE_CLICK_COUNT = "AFFECTION_LOVE_CLICK_COUNT";
        public static final String TEMPERATURE_CLICK_COUNT = "TEMPERATURE_CLICK_COUNT";
        public static final String DIET_TREND_CLICK = "DIET_TREND_CLICK";
        /**
         * The four *_REGIST_COUNT names are separate from the login-success names above, so
         * registering and logging in through the same channel produce different strings.
         */
        public static final String PHONE_REGIST_COUNT = "PHONE_REGIST_COUNT";//手机号注册
        public static final String WECHAT_REGIST_COUNT = "WECHAT_REGIST_COUNT";//微信注册
        public static final String WEIBO_REGIST_COUNT = "WEIBO_REGIST_COUNT";//微博注册
        public static final String QQ_REGIST_COUNT = "QQ_REGIST_COUNT";//QQ注册
        public static final String MINE_SIGNE = "MINE_SIGNE";//个人页签名的修改
        public static final String MINE_MY_DEVICES = "MINE_MY_DEVICES";//我的设备
        public static final String MINE_MY_COLLECT = "MINE_MY_COLLECT";
        public static final String MINE_STORE_ORDER = "MINE_STORE_ORDER";//订单
        public static final String MINE_MIDICINE = "MINE_MIDICINE";//服用药物


        public static final String BITE_CLOSE_COUNT = "BITE_CLOSE_COUNT";
        public static final String BABY_CLICK_COUNT = "BABY_CLICK_COUNT";
        public static final String FOOD_COMPARISON_CLICK_COUNT = "FOOD_COMPARISON_CLICK_COUNT";        //食物对比
        public static final String NEW_CHANGE_NAME_COUNT = "NEW_CHANGE_NAME_COUNT";
        public static final String HEALTH_TEST_CLICK_COUNT = "HEALTH_TEST_CLICK_COUNT";         //健康自测
        public static final String HEALTH_QUESTIONS_CLICK_COUNT = "HEALTH_QUESTIONS_CLICK_COUNT";
        public static final String DRINKING_CLICK_COUNT = "DRINKING_CLICK_COUNT";            //饮酒

        //健康
        public static final String HEALTH_HANDER_CLICK = "HEALTH_HANDER_CLICK";
        /**
         * HEALTH_HOMEPAGE_BSL_VALUE and HEALTH_HOMEPAGE_BS_VALUE below differ only by the letter
         * L, so writing one in place of the other still compiles and yields the other event.
         */
        public static final String HEALTH_HANDER_BP = "HEALTH_HANDER_BP";
        public static final String HEALTH_HANDER_BSL = "HEALTH_HANDER_BSL";
        public static final String HEALTH_REPORT_HANDER_BSL = "HEALTH_REPORT_HANDER_BSL";
        public static final String HEALTH_HOMEPAGE_BP_VALUE = "HEALTH_HOMEPAGE_BP_VALUE";
        public static final String HEALTH_HOMEPAGE_BSL_VALUE = "HEALTH_HOMEPAGE_BSL_VALUE";
        public static final String HEALTH_HOMEPAGE_BS_VALUE = "HEALTH_HOMEPAGE_BS_VALUE";
        public static final String HEALTH_BP_HISTORY = "HEALTH_BP_HISTORY";
        public static final String HEALTH_BP_LINE = "HEALTH_BP_LINE";
        public static final String HEALTH_BP_LIST = "HEALTH_BP_LIST";
        public static final String HEALTH_BP_SURE = "HEALTH_BP_SURE";
        public static final String HEALTH_BSL_HISTORY = "HEALTH_BSL_HISTORY";
        public static final String HEALTH_BSL_SLIDE_INPUT = "HEALTH_BSL_SLIDE_INPUT";


        /**
         * HELP_PV is distinct from DEVICE_BODYSCALE_BINDSCALE_HELP_PV, so the two are counted
         * apart.
         */
        public static final String HELP_PV = "HELP_PV";
        public static final String HELP_FEEDBACK = "HELP_FEEDBACK";

        public static final String MINE_MY_TARGET_EVENT = "MINE_MY_TARGET_EVENT";           //体重目标
        public static final String MINE_MY_PUNCH_EVENT = "MINE_MY_PUNCH_EVENT";            //打卡
        public static final String WEIGHT_RECORD_EVENT = "WEIGHT_RECORD_EVENT";            //体重记录
        public static final String REPORT_AD_SHOW_COUNT = "REPORT_AD_SHOW_COUNT";         // 体重记录报告页面广告展现
        public static final String REPORT_AD_LOAD_COUNT = "REPORT_AD_LOAD_COUNT";
        public static final String REPORT_AD_CLICK_COUNT = "REPORT_AD_CLICK_COUNT";

        //微信关联
        public static final String FIND_FRIENDS_WECHAT = "FIND_FRIENDS_WECHAT";
        /**
         * Each of the two triples from here has a TO_LOAD, a LOAD_SUCCESS and a SHOW_SUCCESS name,
         * declared in the order LOAD_SUCCESS, TO_LOAD, SHOW_SUCCESS.
         */
        public static final String INIT_PAGE_BEIZIS_LOAD_SUCCESS = "INIT_PAGE_BEIZIS_LOAD_SUCCESS";
        public static final String INIT_PAGE_BEIZIS_TO_LOAD = "INIT_PAGE_BEIZIS_TO_LOAD";
        public static final String INIT_PAGE_BEIZIS_SHOW_SUCCESS = "INIT_PAGE_BEIZIS_SHOW_SUCCESS";
        public static final String REPORT_PAGE_CHUAN_SHAN_JIA_LOAD_SUCCESS = "REPORT_PAGE_CHUAN_SHAN_JIA_LOAD_SUCCESS";
        public static final String REPORT_PAGE_CHUAN_SHAN_JIA_TO_LOAD = "REPORT_PAGE_CHUAN_SHAN_JIA_TO_LOAD";
        public static final String REPORT_PAGE_CHUAN_SHAN_JIA_SHOW_SUCCESS = "REPORT_PAGE_CHUAN_SHAN_JIA_SHOW_SUCCESS";
        //新首页体重栏
        public static final String MAIN_PAGE_SPORTANDDIET_CHANGE = "MAIN_PAGE_SPORTANDDIET_CHANGE";//切换按钮
        public static final String MAIN_PAGE_SPORTANDDIET_SPORT = "MAIN_PAGE_SPORTANDDIET_SPORT";//运动图标
        public static final String MAIN_PAGE_SPORTANDDIET_DIET = "MAIN_PAGE_SPORTANDDIET_DIET";//饮食图标
        public static final String MAIN_PAGE_SPORTANDDIET_TIPS = "MAIN_PAGE_SPORTANDDIET_TIPS";//tips
        public static final String TAKU_AD_OPEN_LOAD = "TAKU_AD_OPEN_LOAD";//开屏加载（预加载广告时）
        public static final String TAKU_AD_OPEN_LOADED = "TAKU_AD_OPEN_LOADED";//开屏加载成功（预加载广告成功回调）
        public static final String TAKU_AD_OPEN_SHOW = "TAKU_AD_OPEN_SHOW";//开屏显示（真正显示广告）


        public static final String WF_SEL_WF_SCALE_PAGE = "WF_SEL_WF_SCALE_PAGE"; //类型切换UV
        public static final String WF_SEL_WF_SCALE_S7PE = "WF_SEL_WF_SCALE_S7PE"; //类型切换
        public static final String WF_SEL_WF_SCALE_OKOK = "WF_SEL_WF_SCALE_OKOK"; //类型切换完成

        /**
         * The ROPE_ names are split into two runs. HOME, STATISTICS, HISTORY and KNOWLEDGE1 to 3
         * are here; the rest start at ROPE_HOME_SWITCHUSERS further down.
         */
        public static final String ROPE_HOME = "ROPE_HOME";
        public static final String ROPE_STATISTICS = "ROPE_STATISTICS";
        public static final String ROPE_HISTORY = "ROPE_HISTORY";      //历史记录
        public static final String ROPE_HOME_KNOWLEDGE1 = "ROPE_HOME_KNOWLEDGE1";  //首页知识板块点击
        public static final String ROPE_HOME_KNOWLEDGE2 = "ROPE_HOME_KNOWLEDGE2";  //首页知识板块点击
        public static final String ROPE_HOME_KNOWLEDGE3 = "ROPE_HOME_KNOWLEDGE3";  //首页知识板块点击

        /**
         * The value ends with a space after the word. An equals test against the same text without
         * the space is false, and trimming the value first would turn it into a different string.
         */
        public static final String ILLEGAL_SCALE = "ILLEGAL_SCALE ";     //非法体脂称
        public static final String AD_CLICK_COUNT = "AD_CLICK_COUNT";
        public static final String VIDEO_ADS_REWARD_DOUBLE_GET_BT = "VIDEO_ADS_REWARD_DOUBLE_GET_BT"; //点击领取

        public static final String AD_SHOW_SUCCESS_COUNT = "AD_SHOW_SUCCESS_COUNT";

        public static final String AD_VIDEO_PLAY_COMPLET = "AD_VIDEO_PLAY_COMPLET";

        public static final String ACT_GENERAL_HOME_TASK_QUESTIONS = "ACT_GENERAL_HOME_TASK_QUESTIONS";
        public static final String ACT_GENERAL_HOME_RULE = "ACT_GENERAL_HOME_RULE";   //规则说明
        public static final String ACT_GENERAL_HOME_WINNERS = "ACT_GENERAL_HOME_WINNERS";   //最新中奖名单
        public static final String LY_ASK_COUNT = "LY_ASK_COUNT";
        public static final String LY_SHOW_FAIL_COUNT = "LY_SHOW_FAIL_COUNT";
        public static final String LY_SHOW_SUCCESS_COUNT = "LY_SHOW_SUCCESS_COUNT";

        //新增点击事件
        public static final String HOME_MESSAGE_EVENT = "HOME_MESSAGE_EVENT";    //消息
        /**
         * HOME_SIGN_EVENT and punch_ok_event above are separate values, as are
         * HOME_SCAN_CLICK_EVENT and scan_code_event.
         */
        public static final String HOME_SIGN_EVENT = "HOME_SIGN_EVENT";         //打卡
        public static final String HOME_SCAN_CLICK_EVENT = "HOME_SCAN_CLICK_EVENT";        //扫码
        public static final String HOME_ADD_EVENT = "HOME_ADD_EVENT";    //添加记录

        public static final String HOME_TARGET_EVENT = "HOME_TARGET_EVENT";   //设置目标

        public static final String HOME_DATA_REPORT_EVENT = "HOME_DATA_REPORT_EVENT";     //查看数据报告

        /**
         * These three parallel the WEIGHT_AD_ names further down. That group has a third click
         * name, and its close value keeps a lower-case "close" inside it:
         * "WEIGHT_AD_close_CLICK_EVENT".
         */
        public static final String HOME_AD_CLICK_EVENT = "HOME_AD_CLICK_EVENT";     //广告位点击
        public static final String HOME_AD_CLICK2_EVENT = "HOME_AD_CLICK2_EVENT";    //广告位点击
        public static final String HOME_AD_CLOSE_CLICK_EVENT = "HOME_AD_CLOSE_CLICK_EVENT";    //关闭广告位点击

        public static final String HOME_MORE_EVENT = "HOME_MORE_EVENT";    //首页更多
        public static final String QUESTION_PV_EVENT = "QUESTION_PV_EVENT";//提问和评论pv
        public static final String QUESTION_UV_EVENT = "QUESTION_UV_EVENT";//提问和评论uv
        public static final String QUESTION_COMMENT = "QUESTION_COMMENT";//提问和评论

        public static final String HOME_COMMUNITY_1 = "HOME_COMMUNITY_1";    //圈子
        public static final String HOME_COMMUNITY_2 = "HOME_COMMUNITY_2";   //圈子
        public static final String HOME_COMMUNITY_3 = "HOME_COMMUNITY_3";     //圈子
        public static final String HOME_COMMUNITY_MORE = "HOME_COMMUNITY_MORE";   //圈子
        /**
         * The first HOME_TXEAD_ click name has no digit, and the next two carry 2 and 3 with no
         * underscore before the digit. HOME_ARTICLE_1 and HOME_ARTICLE_2, by contrast, do have
         * one, so names must be written exactly as declared.
         */
        public static final String HOME_TXEAD_CLICK_EVENT = "HOME_TXEAD_CLICK_EVENT";
        public static final String HOME_TXEAD_CLICK2_EVENT = "HOME_TXEAD_CLICK2_EVENT";
        public static final String HOME_TXEAD_CLICK3_EVENT = "HOME_TXEAD_CLICK3_EVENT";
        public static final String HOME_TXEAD_MORE_CLICK_EVENT = "HOME_TXEAD_MORE_CLICK_EVENT";
        public static final String WEIGHT_REPORT_SHARE = "WEIGHT_REPORT_SHARE";     //分享
        public static final String HOME_ARTICLE_1 = "HOME_ARTICLE_1";
        public static final String HOME_ARTICLE_2 = "HOME_ARTICLE_2";
        public static final String HOME_ARTICLE_MORE = "HOME_ARTICLE_MORE";
        public static final String HOME_GOODS_MORE_CLICK_EVENT = "HOME_GOODS_MORE_CLICK_EVENT";
        public static final String HOME_MIDDLE_DATA_REPORT_EVENT = "HOME_MIDDLE_DATA_REPORT_EVENT";

        /**
         * These are lower-case fields with upper-case values, like the block at
         * weixin_click_event. The style names here lack the "_SUCCESS" part of
         * SHARE_STYLE3_SUCCESS_EVENT and SHARE_STYLE4_SUCCESS_EVENT.
         */
        public static final String share_click_event = "SHARE_CLICK_EVENT";
        public static final String share_style1_event = "SHARE_STYLE1_EVENT";
        public static final String share_style2_event = "SHARE_STYLE2_EVENT";
        public static final String share_style3_event = "SHARE_STYLE3_EVENT";
        public static final String share_style4_event = "SHARE_STYLE4_EVENT";


        public static final String OPEN_SCREEN_AD_LOAD_FAILE = "OPEN_SCREEN_AD_LOAD_FAILE";//开屏广告加载失败

        public static final String DEVICE_CLICK = "DEVICE_CLICK";//设备点击


        //功能埋点
        public static final String COMMUNITY_CHOOSE_BLOG1 = "COMMUNITY_CHOOSE_BLOG1";//切换关注
        public static final String COMMUNITY_CHOOSE_BLOG2 = "COMMUNITY_CHOOSE_BLOG2";//切换推荐
        public static final String COMMUNITY_CHOOSE_BLOG3 = "COMMUNITY_CHOOSE_BLOG3";//切换同城
        public static final String COMMUNITY_CHOOSE_BLOG4 = "COMMUNITY_CHOOSE_BLOG4";//切换新人
        public static final String COMMUNITY_QUESTION_ALL = "COMMUNITY_QUESTION_ALL";//所有问题列表（所有问题和已答问题）
        public static final String COMMUNITY_QUESTION_EVENT2 = "COMMUNITY_QUESTION_EVENT2";
        public static final String COMMUNITY_TOPIC_QUESTION_EVENT = "COMMUNITY_TOPIC_QUESTION_EVENT";
        public static final String COMMUNITY_TOP_MINE = "COMMUNITY_TOP_MINE";//我的主页
        public static final String COMMUNITY_ATTENTION = "COMMUNITY_ATTENTION";//进入关注界面
        public static final String COMMUNITY_BANNER1_EVENT = "COMMUNITY_BANNER1_EVENT";
        public static final String COMMUNITY_BANNER2_EVENT = "COMMUNITY_BANNER2_EVENT";
        public static final String COMMUNITY_BANNER3_EVENT = "COMMUNITY_BANNER3_EVENT";
        /**
         * Together with config_step1_event and config_step2_event, these values start with
         * "CONFIG_". The browse_ fields below are likewise lower-case names holding upper-case
         * "BROWSE_" values.
         */
        public static final String config_retry_event = "CONFIG_RETRY_EVENT";
        public static final String config_failed_event = "CONFIG_FAILED_EVENT";
        public static final String browse_home_event = "BROWSE_HOME_EVENT";
        public static final String browse_calendar_event = "BROWSE_CALENDAR_EVENT";
        public static final String browse_bind_event = "BROWSE_BIND_EVENT";
        public static final String browse_wifi_event = "BROWSE_WIFI_EVENT";
        public static final String browse_history_event = "BROWSE_HISTORY_EVENT";
        public static final String DISCOVER_MESSAGE_HELP = "DISCOVER_MESSAGE_HELP";//消息和帮助

        /**
         * The COMMUNITY_PUNCHCARD_ names are separate from HOMEPAGE_COMMUNITY_PUNCH, and a
         * startsWith test on one prefix does not match the other.
         */
        public static final String COMMUNITY_PUNCHCARD_CHOOSETOPIC = "COMMUNITY_PUNCHCARD_CHOOSETOPIC";
        public static final String COMMUNITY_PUNCHCARD_ADDPIC = "COMMUNITY_PUNCHCARD_ADDPIC";
        public static final String COMMUNITY_PUNCHCARD_PUBLISH = "COMMUNITY_PUNCHCARD_PUBLISH";
        public static final String COMMUNITY_PUNCHCARD_BACK = "COMMUNITY_PUNCHCARD_BACK";

        //运动打卡
        public static final String HOME_DIAL_EVENT = "HOME_DIAL_EVENT";
        /**
         * HOME_RUNNING, HOME_WALKING and HOME_CYCLING share the HOME_ prefix with the home-page
         * names above, so only the full value tells them apart from those.
         */
        public static final String HOME_RUNNING = "HOME_RUNNING";
        public static final String HOME_WALKING = "HOME_WALKING";
        public static final String HOME_CYCLING = "HOME_CYCLING";
        public static final String HOME_MY_GOALWEIGHT = "HOME_MY_GOALWEIGHT";
        public static final String HOME_PAGE1 = "HOME_PAGE1";
        public static final String HOME_PAGE2 = "HOME_PAGE2";

        public static final String WEIGHT_AD_CLICK_EVENT = "WEIGHT_AD_CLICK_EVENT";     //广告位点击
        public static final String NOTIFICATION_EVENT = "NOTIFICATION_EVENT";    //通知
        //体脂称bind wifi
        public static final String WIFI_UPSCALE_PAGE = "WIFI_UPSCALE_PAGE";
        /**
         * WIFI_UPSCALE_SUCCESS and BT_UPSCALE_SUCCESS are different values. Only the BT_UPSCALE_
         * block adds NODATA_PAGE and NODATA_RETRY.
         */
        public static final String WIFI_UPSCALE_MEASURING = "WIFI_UPSCALE_MEASURING";
        public static final String WIFI_UPSCALE_SUCCESS = "WIFI_UPSCALE_SUCCESS";
        //UPSCALE
        public static final String BT_UPSCALE_UPSCALE_PAGE = "BT_UPSCALE_UPSCALE_PAGE";
        public static final String BT_UPSCALE_MEASURING_PAGE = "BT_UPSCALE_MEASURING_PAGE";
        public static final String BT_UPSCALE_SUCCESS = "BT_UPSCALE_SUCCESS";
        public static final String BT_UPSCALE_NODATA_PAGE = "BT_UPSCALE_NODATA_PAGE";
        public static final String BT_UPSCALE_NODATA_RETRY = "BT_UPSCALE_NODATA_RETRY";
        /**
         * These start directly with "UPSCALE_", so startsWith("UPSCALE_") skips the WIFI_UPSCALE_
         * and BT_UPSCALE_ names as well as GUIDE_UPSCALE_TITLE_CLICK.
         */
        public static final String UPSCALE_CLICK_EVENT = "UPSCALE_CLICK_EVENT";
        public static final String UPSCALE_BIND_SCALE_PAGE = "UPSCALE_BIND_SCALE_PAGE";
        public static final String UPSCALE_BIND_SCALE_BTSCALE_BTN = "UPSCALE_BIND_SCALE_BTSCALE_BTN";
        public static final String WEIGHT_AD_CLICK2_EVENT = "WEIGHT_AD_CLICK2_EVENT";    //广告位点击
        public static final String WEIGHT_AD_CLICK3_EVENT = "WEIGHT_AD_CLICK3_EVENT";    //广告位点击
        public static final String WEIGHT_AD_close_CLICK_EVENT = "WEIGHT_AD_close_CLICK_EVENT";    //关闭广告位点击
        public static final String WEIGHT_OPEN_PERMISSION = "WEIGHT_OPEN_PERMISSION";
        /**
         * ROPE_HOME_SWITCHUSERS, COUNT, TIME, FREE and TODAY extend the ROPE_HOME value, so
         * startsWith("ROPE_HOME") also matches ROPE_HOME_KNOWLEDGE1 to 3 from the earlier run.
         */
        public static final String ROPE_HOME_SWITCHUSERS = "ROPE_HOME_SWITCHUSERS";    //切换用户
        public static final String ROPE_HOME_COUNT = "ROPE_HOME_COUNT";
        public static final String ROPE_HOME_TIME = "ROPE_HOME_TIME";
        public static final String ROPE_HOME_FREE = "ROPE_HOME_FREE";
        public static final String ROPE_HOME_TODAY = "ROPE_HOME_TODAY";
        /**
         * DAY, WEEK and MONTH extend the earlier ROPE_STATISTICS value, so a test on that exact
         * value does not cover these three.
         */
        public static final String ROPE_STATISTICS_DAY = "ROPE_STATISTICS_DAY";
        public static final String ROPE_STATISTICS_WEEK = "ROPE_STATISTICS_WEEK";
        public static final String ROPE_STATISTICS_MONTH = "ROPE_STATISTICS_MONTH";
        public static final String ROPE_SET_INFORMATION = "ROPE_SET_INFORMATION";
        public static final String ROPE_SET_UNBIND = "ROPE_SET_UNBIND";

        //新增新老用户的点击事件
        public static final String NEWUSER_CURDATE_BIND_BTSCALE = "NEWUSER_CURDATE_BIND_BTSCALE";    //新老用户注册当天绑定体脂秤
    }
}
