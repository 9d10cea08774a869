package com.solbevio.code.model;

import android.text.TextUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An advert line of the weighing report and whom it is for: an age range (0 for no bound),
 * the BMI levels it fits (bmi, e.g. "0,1,2"; empty for all) and the sex (0 female, 1 male,
 * anything else for both).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdLinesEntity {

    private int min_age;
    private int max_age;
    private String bmi;
    private int sex;
    private String tips;
    private String url;

    /** Whether the advert is for this age. */
    public boolean ageIsOk(int age) {
        return (min_age <= 0 || age >= min_age) && (max_age <= 0 || age <= max_age);
    }

    /** Whether the advert is for this BMI level (zero-based). */
    public boolean bmiIsOk(int bmiIndex) {
        if (TextUtils.isEmpty(bmi)) {
            return true;
        }
        for (String part : bmi.split(",")) {
            if (part.trim().equals(String.valueOf(bmiIndex))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the advert is for this sex (0 female, 1 male). */
    public boolean sexIsOk(int sex) {
        return (this.sex != 0 && this.sex != 1) || this.sex == sex;
    }

    public int getMin_age() {
        return min_age;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public int getMax_age() {
        return max_age;
    }

    public void setMax_age(int max_age) {
        this.max_age = max_age;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTips() {
        return tips;
    }

    public String getUrl() {
        return url;
    }

}
