package com.solbevio.code.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import java.util.List;

/**
 * The food and exercise records of one member on one day (measure_time, "yyyy-MM-dd"), with the kcal
 * per meal, the kcal eaten (totalIntake) and burnt (exCalory) worked out from the records.
 */
public class ExerciseDietEntity extends PutBase {

    private List<SubmitFoodEntity> foods;
    private List<SubmitSportEntity> sports;

    public ExerciseDietEntity() {
    }

    private float mealCalory(String ftype) {
        float sum = 0;
        if (foods != null) {
            for (SubmitFoodEntity food : foods) {
                if (food != null && ftype.equals(food.getFtype())) {
                    sum += food.getCalory();
                }
            }
        }
        return sum;
    }

    /** kcal of breakfast. */
    public float getBfCalory() {
        return mealCalory(SubmitFoodEntity.Type.BREAKFAST.getName());
    }

    /** kcal of the morning snack. */
    public float getBfAddCalory() {
        return mealCalory(SubmitFoodEntity.Type.BREKSNACK.getName());
    }

    /** kcal of lunch. */
    public float getLcCalory() {
        return mealCalory(SubmitFoodEntity.Type.LUNCH.getName());
    }

    /** kcal of the afternoon snack. */
    public float getLcAddCalory() {
        return mealCalory(SubmitFoodEntity.Type.LUNCHSNACKS.getName());
    }

    /** kcal of dinner. */
    public float getDnCalory() {
        return mealCalory(SubmitFoodEntity.Type.DINNER.getName());
    }

    /** kcal of the evening snack. */
    public float getSkCalory() {
        return mealCalory(SubmitFoodEntity.Type.DINNERSNACK.getName());
    }

    /** kcal of snacks recorded under the old single snack type ("snacks"). */
    public float getOldAddCalory() {
        return mealCalory(Constant.OLD_ADD_TYPE);
    }

    /** kcal eaten in all foods of the day, rounded. */
    public int getTotalIntake() {
        float sum = 0;
        if (foods != null) {
            for (SubmitFoodEntity food : foods) {
                if (food != null) {
                    sum += food.getCalory();
                }
            }
        }
        return Math.round(sum);
    }

    /** kcal burnt in all exercises of the day. */
    public int getExCalory() {
        int sum = 0;
        if (sports != null) {
            for (SubmitSportEntity sport : sports) {
                if (sport != null) {
                    sum += sport.getCalory();
                }
            }
        }
        return sum;
    }

    /** The member's daily metabolism as the day's records noted it (0 without records). */
    public int getMetabolism() {
        int metabolism = 0;
        if (foods != null) {
            for (SubmitFoodEntity food : foods) {
                if (food != null) {
                    metabolism = Math.max(metabolism, food.getMetabolism());
                }
            }
        }
        if (sports != null) {
            for (SubmitSportEntity sport : sports) {
                if (sport != null) {
                    metabolism = Math.max(metabolism, sport.getMetabolism());
                }
            }
        }
        return metabolism;
    }

    public List<SubmitFoodEntity> getFoods() {
        return foods;
    }

    public void setFoods(List<SubmitFoodEntity> foods) {
        this.foods = foods;
    }

    public List<SubmitSportEntity> getSports() {
        return sports;
    }

    public void setSports(List<SubmitSportEntity> sports) {
        this.sports = sports;
    }

    protected ExerciseDietEntity(Parcel in) {
        super(in);
        this.foods = in.createTypedArrayList(SubmitFoodEntity.CREATOR);
        this.sports = in.createTypedArrayList(SubmitSportEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.foods);
        dest.writeTypedList(this.sports);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ExerciseDietEntity> CREATOR = new Parcelable.Creator<ExerciseDietEntity>() {
        @Override
        public ExerciseDietEntity createFromParcel(Parcel source) {
            return new ExerciseDietEntity(source);
        }

        @Override
        public ExerciseDietEntity[] newArray(int size) {
            return new ExerciseDietEntity[size];
        }
    };

}
