/*
 * Keeps one day's nutrient report in enum constants, each holding mutable state: a goal, a limit,
 * a unit, the summed intake, the foods that contributed, and an advice text. parse is the entry
 * point. It wipes every constant, sets goals and limits from the current role and from
 * CaloryHelper's calorie total, adds each food's amount scaled by portion through unitValue, and
 * finally builds the advice texts by comparing intake with goal or limit. Because the constants
 * are shared instances, each parse replaces the previous report, and the getters are meaningful
 * only after a parse.
 */
package com.solbevio.btcontrol.sportandfoot.help;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ColorHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodMicroelementEntity;

import java.util.ArrayList;
import java.util.List;

public enum FoodDetail {
    FAT("脂肪", ColorHelper.getColor(0)),
    PROTEIN("蛋白质", ColorHelper.getColor(1)),
    FIBER_DIETARY("膳食纤维", ColorHelper.getColor(2)),
    CARBOHYDRATE("碳水化合物", ColorHelper.getColor(3)),
    CHOLESTEROL("胆固醇", ColorHelper.getColor(4)),
    NATRIUM("钠", ColorHelper.getColor(5)),
    KALIUM("钾", ColorHelper.getColor(6)),
    IODINE("碘", ColorHelper.getColor(7)),
    VITAMIN_A("维生素A", ColorHelper.getColor(8)),
    VITAMIN_C("维生素C", ColorHelper.getColor(9)),
    VITAMIN_E("维生素E", ColorHelper.getColor(10)),
    CALCIUM("钙", ColorHelper.getColor(11)),
    IRON("铁", ColorHelper.getColor(12));

    /**
     * Template used when intake is above the threshold, filled with the nutrient name and "limit +
     * unit", for example "300.0mg", because a float concatenated with a String prints a decimal.
     */
    private static String tip1 = "请限制您的%s摄入在%s之内";
    /**
     * Template used when intake falls short, filled with the name and an amount plus unit in the
     * same way.
     */
    private static String tip2 = "请补充%s确保每日摄入达到%s";
    /**
     * Not reset by clear(); parseTip writes tips only for cholesterol, sodium, potassium, iodine,
     * iron, calcium and vitamins A, C and E, so fat, protein, fiber and carbohydrate keep whatever
     * tip they already had.
     */
    String tip = "";
    float limit;
    String unit;
    float goal;
    /**
     * A running total: setIntake adds to it and clear() sets it back to 0.
     */
    float intake;
    String name;
    int color;
    /**
     * The foods that contributed to this nutrient; null until the first one is added, so getList
     * returns null for a nutrient no food supplied.
     */
    List<FoodMicroelementEntity> list;

    FoodDetail(String name, int color) {
        this.name = name;
        this.color = color;
    }

    /**
     * Resets the day state but keeps name, color and tip.
     */
    private void clear(){
        limit=0;
        unit=null;
        goal=0;
        intake=0;
        list=null;
    }

    @Override
    public String toString() {
        return "FoodDetail{" +
                "limit=" + limit +
                ", unit='" + unit + '\'' +
                ", goal=" + goal +
                ", intake=" + intake +
                ", name='" + name + '\'' +
                ", color=" + color +
                ", list=" + list +
                ", tip='" + tip + '\'' +
                "} " + super.toString();
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<FoodMicroelementEntity> getList() {
        return list;
    }

    /**
     * Despite its name this appends one food, creating the list on first use.
     */
    public void setList(FoodMicroelementEntity entity) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.add(entity);
    }


    /**
     * The same per-nutrient scaled amount that parse adds up, for a single food; each constant has
     * a branch.
     */
    public float getTotal(FoodMicroelementEntity entity) {
        if (this == FoodDetail.FAT) {
            return unitValue(entity, entity.getFat());
        } else if (this == FoodDetail.PROTEIN) {
            return unitValue(entity, entity.getProtein());
        } else if (this == FoodDetail.FIBER_DIETARY) {
            return unitValue(entity, entity.getFiber_dietary());
        } else if (this == FoodDetail.CARBOHYDRATE) {
            return unitValue(entity, entity.getCarbohydrate());
        } else if (this == FoodDetail.CHOLESTEROL) {
            return unitValue(entity, entity.getCholesterol());
        } else if (this == FoodDetail.NATRIUM) {
            return unitValue(entity, entity.getNatrium());
        } else if (this == FoodDetail.KALIUM) {
            return unitValue(entity, entity.getKalium());
        } else if (this == FoodDetail.IODINE) {
            return unitValue(entity, entity.getIodine());
        } else if (this == FoodDetail.VITAMIN_A) {
            return unitValue(entity, entity.getVitamin_a());
        } else if (this == FoodDetail.VITAMIN_C) {
            return unitValue(entity, entity.getVitamin_c());
        } else if (this == FoodDetail.VITAMIN_E) {
            return unitValue(entity, entity.getVitamin_e());
        } else if (this == FoodDetail.CALCIUM) {
            return unitValue(entity, entity.getCalcium());
        } else if (this == FoodDetail.IRON) {
            return unitValue(entity, entity.getIron());
        }

        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getIntake() {
        return intake;
    }

    /**
     * Adds to the total rather than replacing it, so calling it twice with 5 leaves 10 until the
     * next clear.
     */
    public void setIntake(float intake) {
        this.intake += intake;
    }

    public float getGoal() {
        return goal;
    }

    public void setGoal(float goal) {
        this.goal = goal;
    }

    public float getLimit() {
        return limit;
    }

    public void setLimit(float limit) {
        this.limit = limit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Must run before each parse; otherwise intake would keep growing and the food lists would
     * repeat from earlier days.
     */
    private static void clearDetail() {
        FoodDetail.FAT.clear();
        FoodDetail.PROTEIN.clear();
        FoodDetail.FIBER_DIETARY.clear();
        FoodDetail.CARBOHYDRATE.clear();
        FoodDetail.CHOLESTEROL.clear();
        FoodDetail.NATRIUM.clear();
        FoodDetail.KALIUM.clear();
        FoodDetail.IODINE.clear();
        FoodDetail.VITAMIN_A.clear();
        FoodDetail.VITAMIN_C.clear();
        FoodDetail.VITAMIN_E.clear();
        FoodDetail.CALCIUM.clear();
        FoodDetail.IRON.clear();
    }

    /**
     * The order matters. Clearing comes first, then goals and limits, then accumulation, then
     * tips, because the tips compare the finished intake with the freshly set goal and limit.
     */
    public static void parse(Context context, List<FoodMicroelementEntity> list, ExerciseDietEntity dietEntity) {
        clearDetail();
        initFixed(context,  dietEntity);
        // A food is listed and counted for a nutrient only if its amount of that nutrient is above
        // 0.
        for (FoodMicroelementEntity entity : list) {
            if (entity.getFat() > 0) {
                FoodDetail.FAT.setList(entity);
                FoodDetail.FAT.setIntake(FoodDetail.FAT.unitValue(entity, entity.getFat()));
            }

            if (entity.getProtein() > 0) {
                FoodDetail.PROTEIN.setList(entity);
                FoodDetail.PROTEIN.setIntake(FoodDetail.PROTEIN.unitValue(entity, entity.getProtein()));
            }

            if (entity.getFiber_dietary() > 0) {
                FoodDetail.FIBER_DIETARY.setList(entity);
                FoodDetail.FIBER_DIETARY.setIntake(FoodDetail.FIBER_DIETARY.unitValue(entity, entity.getFiber_dietary()));
            }

            if (entity.getCarbohydrate() > 0) {
                FoodDetail.CARBOHYDRATE.setList(entity);
                FoodDetail.CARBOHYDRATE.setIntake(FoodDetail.CARBOHYDRATE.unitValue(entity, entity.getCarbohydrate()));
            }

            if (entity.getCholesterol() > 0) {
                FoodDetail.CHOLESTEROL.setList(entity);
                FoodDetail.CHOLESTEROL.setIntake(FoodDetail.CHOLESTEROL.unitValue(entity, entity.getCholesterol()));
            }

            if (entity.getNatrium() > 0) {
                FoodDetail.NATRIUM.setList(entity);
                FoodDetail.NATRIUM.setIntake(FoodDetail.NATRIUM.unitValue(entity, entity.getNatrium()));
            }

            if (entity.getKalium() > 0) {
                FoodDetail.KALIUM.setList(entity);
                FoodDetail.KALIUM.setIntake(FoodDetail.KALIUM.unitValue(entity, entity.getKalium()));
            }

            if (entity.getIodine() > 0) {
                FoodDetail.IODINE.setList(entity);
                FoodDetail.IODINE.setIntake(FoodDetail.IODINE.unitValue(entity, entity.getIodine()));
            }

            if (entity.getVitamin_a() > 0) {
                FoodDetail.VITAMIN_A.setList(entity);
                FoodDetail.VITAMIN_A.setIntake(FoodDetail.VITAMIN_A.unitValue(entity, entity.getVitamin_a()));
            }

            if (entity.getVitamin_c() > 0) {
                FoodDetail.VITAMIN_C.setList(entity);
                FoodDetail.VITAMIN_C.setIntake(FoodDetail.VITAMIN_C.unitValue(entity, entity.getVitamin_c()));
            }

            if (entity.getVitamin_e() > 0) {
                FoodDetail.VITAMIN_E.setList(entity);
                FoodDetail.VITAMIN_E.setIntake(FoodDetail.VITAMIN_E.unitValue(entity, entity.getVitamin_e()));
            }

            if (entity.getCalcium() > 0) {
                FoodDetail.CALCIUM.setList(entity);
                FoodDetail.CALCIUM.setIntake(FoodDetail.CALCIUM.unitValue(entity, entity.getCalcium()));
            }

            if (entity.getIron() > 0) {
                FoodDetail.IRON.setList(entity);
                FoodDetail.IRON.setIntake(FoodDetail.IRON.unitValue(entity, entity.getIron()));
            }

        }

        parseTip();

    }

    /**
     * Cholesterol and iodine compare intake with the goal, sodium and potassium with the limit,
     * vitamins A, C and E with both; iron and calcium always get a tip, the shortfall template at
     * or below the goal and the limit template above it.
     */
    private static void parseTip() {
        // Example: with the goal set to 300, an intake of 350 mg yields the limit template with
        // "300.0mg", and 300 or less yields an empty tip.
        if (FoodDetail.CHOLESTEROL.getIntake() <= FoodDetail.CHOLESTEROL.getGoal()){
            FoodDetail.CHOLESTEROL.setTip("");
        }else if (FoodDetail.CHOLESTEROL.getIntake() > FoodDetail.CHOLESTEROL.getGoal()){
            FoodDetail.CHOLESTEROL.setTip(String.format(tip1,FoodDetail.CHOLESTEROL.getName(),FoodDetail.CHOLESTEROL.getLimit()+FoodDetail.CHOLESTEROL.getUnit()));
        }
        // The threshold is the limit (2300 for sodium, 3500 for potassium), not the goal; at or
        // under it the tip is empty.
        if (FoodDetail.NATRIUM.getIntake() > FoodDetail.NATRIUM.getLimit()){
            FoodDetail.NATRIUM.setTip(String.format(tip1,FoodDetail.NATRIUM.getName(),FoodDetail.NATRIUM.getLimit()+FoodDetail.NATRIUM.getUnit()));
        }else if (FoodDetail.NATRIUM.getIntake() <= FoodDetail.NATRIUM.getLimit()){
            FoodDetail.NATRIUM.setTip("");
        }
        if (FoodDetail.KALIUM.getIntake() > FoodDetail.KALIUM.getLimit()){
            FoodDetail.KALIUM.setTip(String.format(tip1,FoodDetail.KALIUM.getName(),FoodDetail.KALIUM.getLimit()+FoodDetail.KALIUM.getUnit()));
        }else if (FoodDetail.KALIUM.getIntake() <= FoodDetail.KALIUM.getLimit()){
            FoodDetail.KALIUM.setTip("");
        }
        if (FoodDetail.IODINE.getIntake() <= FoodDetail.IODINE.getGoal()){
            FoodDetail.IODINE.setTip("");
        }else if (FoodDetail.IODINE.getIntake() > FoodDetail.IODINE.getGoal()){
            FoodDetail.IODINE.setTip(String.format(tip1,FoodDetail.IODINE.getName(),FoodDetail.IODINE.getLimit()+FoodDetail.IODINE.getUnit()));
        }
        if (FoodDetail.IRON.getIntake() <= FoodDetail.IRON.getGoal()){
            FoodDetail.IRON.setTip(String.format(tip2,FoodDetail.IRON.getName(),FoodDetail.IRON.getLimit()+FoodDetail.IRON.getUnit()));
        }else if (FoodDetail.IRON.getIntake() > FoodDetail.IRON.getGoal()){
            FoodDetail.IRON.setTip(String.format(tip1,FoodDetail.IRON.getName(),FoodDetail.IRON.getLimit()+FoodDetail.IRON.getUnit()));
        }
        // Three cases in order. Vitamin C with goal 90 and limit 2000: 2500 gets the limit
        // template with "2000.0mg", 50 gets the shortfall template with "90.0mg", and 90 to 2000
        // gets no tip.
        if (FoodDetail.VITAMIN_A.getIntake() > FoodDetail.VITAMIN_A.getLimit()){
            FoodDetail.VITAMIN_A.setTip(String.format(tip1,FoodDetail.VITAMIN_A.getName(),FoodDetail.VITAMIN_A.getLimit()+FoodDetail.VITAMIN_A.getUnit()));
        }else if (FoodDetail.VITAMIN_A.getIntake() < FoodDetail.VITAMIN_A.getGoal()){
            FoodDetail.VITAMIN_A.setTip(String.format(tip2,FoodDetail.VITAMIN_A.getName(),FoodDetail.VITAMIN_A.getGoal()+FoodDetail.VITAMIN_A.getUnit()));
        }else if (FoodDetail.VITAMIN_A.getIntake() >= FoodDetail.VITAMIN_A.getGoal()){
            FoodDetail.VITAMIN_A.setTip("");
        }
        if (FoodDetail.VITAMIN_C.getIntake() > FoodDetail.VITAMIN_C.getLimit()){
            FoodDetail.VITAMIN_C.setTip(String.format(tip1,FoodDetail.VITAMIN_C.getName(),FoodDetail.VITAMIN_C.getLimit()+FoodDetail.VITAMIN_C.getUnit()));
        }else if (FoodDetail.VITAMIN_C.getIntake() < FoodDetail.VITAMIN_C.getGoal()){
            FoodDetail.VITAMIN_C.setTip(String.format(tip2,FoodDetail.VITAMIN_C.getName(),FoodDetail.VITAMIN_C.getGoal()+FoodDetail.VITAMIN_C.getUnit()));
        }else if (FoodDetail.VITAMIN_C.getIntake() >= FoodDetail.VITAMIN_C.getGoal()){
            FoodDetail.VITAMIN_C.setTip("");
        }
        if (FoodDetail.VITAMIN_E.getIntake() > FoodDetail.VITAMIN_E.getLimit()){
            FoodDetail.VITAMIN_E.setTip(String.format(tip1,FoodDetail.VITAMIN_E.getName(),FoodDetail.VITAMIN_E.getLimit()+FoodDetail.VITAMIN_E.getUnit()));
        }else if (FoodDetail.VITAMIN_E.getIntake() < FoodDetail.VITAMIN_E.getGoal()){
            FoodDetail.VITAMIN_E.setTip(String.format(tip2,FoodDetail.VITAMIN_E.getName(),FoodDetail.VITAMIN_E.getGoal()+FoodDetail.VITAMIN_E.getUnit()));
        }else if (FoodDetail.VITAMIN_E.getIntake() >= FoodDetail.VITAMIN_E.getGoal()){
            FoodDetail.VITAMIN_E.setTip("");
        }
        if (FoodDetail.CALCIUM.getIntake() <= FoodDetail.CALCIUM.getGoal()){
            FoodDetail.CALCIUM.setTip(String.format(tip2,FoodDetail.CALCIUM.getName(),FoodDetail.CALCIUM.getLimit()+FoodDetail.CALCIUM.getUnit()));
        }else if (FoodDetail.CALCIUM.getIntake() > FoodDetail.CALCIUM.getGoal()){
            FoodDetail.CALCIUM.setTip(String.format(tip1,FoodDetail.CALCIUM.getName(),FoodDetail.CALCIUM.getLimit()+FoodDetail.CALCIUM.getUnit()));
        }
    }

    /**
     * Needs the account to have a current role with a sex string and the entity to have a measure
     * time. Goals and limits are fixed numbers here except fat, protein and carbohydrate, which
     * follow the day's calorie total, and fiber and vitamin A, which depend on sex.
     */
    private static void initFixed(Context context, ExerciseDietEntity entity) {
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        // A sex string ending in 男 counts as man; anything else uses the woman values.
        boolean isMan = roleInfo.getSex().endsWith("男");
        int metabolism = entity.getMetabolism();
        // When the day's entity noted no metabolism, it is looked up from weighings for that
        // measure time.
        if (metabolism == 0) {
            metabolism = CaloryHelper.getMetabolism(context, roleInfo, entity.getMeasure_time());
        }
        // The entity's exercise calories go in as the active value and the metabolism as the basal
        // value; the result is split with the account's saved standard, and indices 0, 1 and 2 are
        // carbohydrate, fat and protein.
        List<Float> list = CaloryHelper.getThreeNrStandard(
                CaloryHelper.calAllExHot(entity.getExCalory(), metabolism),
                Account.getInstance(context).getThreeNrStandard()
        );

        FoodDetail.FAT.setGoal(list.get(1));
        // A limit of 0 is never compared for the macronutrients, because parseTip does not check
        // them.
        FoodDetail.FAT.setLimit(0);
        FoodDetail.FAT.setUnit("g");

        FoodDetail.PROTEIN.setGoal(list.get(2));
        FoodDetail.PROTEIN.setLimit(0);
        FoodDetail.PROTEIN.setUnit("g");

        FoodDetail.FIBER_DIETARY.setGoal(isMan ? 38.0f : 25.0f);
        FoodDetail.FIBER_DIETARY.setLimit(0);
        FoodDetail.FIBER_DIETARY.setUnit("g");

        FoodDetail.CARBOHYDRATE.setGoal(list.get(0));
        FoodDetail.CARBOHYDRATE.setLimit(0);
        FoodDetail.CARBOHYDRATE.setUnit("g");

        FoodDetail.CHOLESTEROL.setGoal(300);
        FoodDetail.CHOLESTEROL.setLimit(300);
        FoodDetail.CHOLESTEROL.setUnit("mg");

        FoodDetail.NATRIUM.setGoal(200);
        FoodDetail.NATRIUM.setLimit(2300);
        FoodDetail.NATRIUM.setUnit("mg");

        FoodDetail.KALIUM.setGoal(200);
        FoodDetail.KALIUM.setLimit(3500);
        FoodDetail.KALIUM.setUnit("mg");

        FoodDetail.IODINE.setGoal(700);
        FoodDetail.IODINE.setLimit(700);
        FoodDetail.IODINE.setUnit("ug");

        FoodDetail.VITAMIN_A.setGoal(isMan ? 600 : 500);
        FoodDetail.VITAMIN_A.setLimit(3000);
        FoodDetail.VITAMIN_A.setUnit("ug");

        FoodDetail.VITAMIN_C.setGoal(90);
        FoodDetail.VITAMIN_C.setLimit(2000);
        FoodDetail.VITAMIN_C.setUnit("mg");

        FoodDetail.VITAMIN_E.setGoal(15);
        FoodDetail.VITAMIN_E.setLimit(1000);
        FoodDetail.VITAMIN_E.setUnit("mg");

        FoodDetail.CALCIUM.setGoal(200);
        FoodDetail.CALCIUM.setLimit(200);
        FoodDetail.CALCIUM.setUnit("mg");

        FoodDetail.IRON.setGoal(200);
        FoodDetail.IRON.setLimit(200);
        FoodDetail.IRON.setUnit("mg");
    }

    /**
     * Nutrient values are per 100 of the base unit. The food must have a non-null unit when it is
     * not a custom entry, and a non-empty unit list when it is.
     */
    private static float unitValue(FoodMicroelementEntity entity, float base) {
        if (!entity.isCuf()) {
            float x = 0;
            // Grams and millilitres both scale by quantity / 100, so 10 g of fat per 100 g eaten
            // at 250 g gives 10 × 2.5 = 25.
            if (entity.getUnit().equals("g")) {
                x = entity.getQuantity() / 100f;
            } else if (!entity.getUnit().equals("ml")) {
                // Any other unit is read as a JSON serving unit; quantity 2 at weight 50 makes x =
                // 100 / 100 = 1, so the base value comes back unchanged.
                BiteUnit unit = JsonMapper.fromJson(entity.getUnit(), BiteUnit.class);
                if (unit != null && unit.getWeight() > 0) {
                    x = (entity.getQuantity() * (unit != null ? unit.getWeight() : 0)) / 100f;
                } else {
                    // A unit that does not parse, or has no positive weight, returns the per-100
                    // value without scaling.
                    return base;
                }
            } else {
                x = entity.getQuantity() / 100f;
            }
            return base * x;
        } else {
            // Custom entries use the first serving unit in their list; base 10, quantity 2 and
            // weight 50 give 10 / 100 × 2 × 50 = 10.
            base = base / 100 * entity.getQuantity();
            BiteUnit unit = entity.getUnitList().get(0);
            return base * unit.getWeight();
        }
    }


}
