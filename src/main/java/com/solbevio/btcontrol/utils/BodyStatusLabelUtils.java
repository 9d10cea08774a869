/*
 * Maps each body status label value to its highlighted icon resource through four independent
 * static lookups. Each lookup starts from the icon of one listed case, so a null value or a
 * constant the switch does not list still yields a usable drawable id.
 */
package com.solbevio.btcontrol.utils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.bodystatuslabel.DefecationStatus;
import com.solbevio.code.code.bodystatuslabel.ExerciseIntensity;
import com.solbevio.code.code.bodystatuslabel.Feeling;
import com.solbevio.code.code.bodystatuslabel.SpecialCase;

public class BodyStatusLabelUtils {

    /**
     * A null feeling, or a constant not listed below, returns the happy icon.
     */
    public static int getFeelingIcon(Feeling feeling){
        int drawable = R.mipmap.feel_happy_on;
        if(feeling!=null){
            switch (feeling){
                case Happy:
                    drawable = R.mipmap.feel_happy_on;
                    break;
                case Tired:
                    drawable = R.mipmap.feel_tired_on;
                    break;
                case Relax:
                    drawable = R.mipmap.feel_relax_on;
                    break;
                case Excited:
                    drawable = R.mipmap.feel_excited_on;
                    break;
                case Angry:
                    drawable = R.mipmap.feel_angry_on;
                    break;
            }
        }
        return drawable;
    }

    /**
     * A null value, or a constant not listed below, returns the easy icon.
     */
    public static int getExerciseIntensityIcon(ExerciseIntensity exerciseIntensity){
        int drawable = R.mipmap.sport_easy_on;
        if(exerciseIntensity!=null){
            switch (exerciseIntensity){
                case Easy:
                    drawable = R.mipmap.sport_easy_on;
                    break;
                case Fierce:
                    drawable = R.mipmap.sport_fierce_on;
                    break;
                case Soft:
                    drawable = R.mipmap.sport_soft_on;
                    break;
            }
        }
        return drawable;
    }

    /**
     * A null value, or a constant not listed below, returns the Shit_0 icon.
     */
    public static int getDefecationStatusIcon(DefecationStatus defecationStatus){
        int drawable = R.mipmap.shit_0_on;
        if(defecationStatus!=null){
            switch (defecationStatus){
                case Shit_0:
                    drawable = R.mipmap.shit_0_on;
                    break;
                case Shit_1:
                    drawable = R.mipmap.shit_1_on;
                    break;
                case Shit_2:
                    drawable = R.mipmap.shit_2_on;
                    break;
                case Shit_3:
                    drawable = R.mipmap.shit_3_on;
                    break;
                case Shit_4:
                    drawable = R.mipmap.shit_4_on;
                    break;
            }
        }
        return drawable;
    }

    /**
     * A null value, or a constant not listed below, returns the period icon.
     */
    public static int getSpecialCaseIcon(SpecialCase specialCase){
        int drawable = R.mipmap.special_period_on;
        if(specialCase!=null){
            switch (specialCase){
                case WomanPeriod:
                    drawable = R.mipmap.special_period_on;
                    break;
                case Medicine:
                    drawable = R.mipmap.special_medicine_on;
                    break;
                case Sleep:
                    drawable = R.mipmap.special_sleep_on;
                    break;
            }
        }
        return drawable;
    }
}
