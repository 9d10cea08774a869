/*
 * Estimates a 1–100 risk score for one condition from a WeightEntity's age and BMI, and turns it
 * into the level and progress values that IllnessBase shows. calTag decides whether the record can
 * be scored at all. getScore evaluates a polynomial in age and BMI and reshapes the result.
 * getLevel and getLevelProgross both derive from that score, and each call recomputes it from the
 * entity.
 */
package com.solbevio.btcontrol.helper.illness;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.WeightEntity;

public class Diabetes extends IllnessBase {

    public Diabetes(WeightEntity weightEntity) {
        super(weightEntity);
    }

    @Override
    public int getTypeName() {
        return R.string.report_illness_diabetes;
    }

    @Override
    public int getPaddRes() {
        return R.mipmap.diabetes_icon;
    }

    @Override
    public boolean calTag() {

        // Ineligible when the entity is null, or when age lies outside 18–80 or BMI outside 16–40
        // (bounds inclusive); getScore then returns 0.
        if (weightEntity == null ){
            return false;
        }

        if(weightEntity.getAge()>=18 && weightEntity.getAge()<=80 && weightEntity.getBmi()>=16 && weightEntity.getBmi()<=40){
            return true;
        }
        return false;
    }

    @Override
    public int getLevel() {
        int leve = 0;
        int score = getScore();

        // A score of 0 from an ineligible record lands in level 0, so every result is 0–4 and
        // indexes the base class's five-entry arrays.
        if (score < standard[1]){
            leve = 0;
        }else if(score>=standard[1] && score<standard[2]){
            leve = 1;
        }else if(score>=standard[2] && score<standard[3]){
            leve = 2;
        }else if(score>=standard[3] && score<standard[4]){
            leve = 3;
        }else{
            leve = 4;
        }


        return leve;
    }

    public int getScore() {
        double score = 0;

        if(!calTag()){
            return (int)score;
        }

        int age = weightEntity.getAge();
        float bmi = weightEntity.getBmi();

        // This fourth-degree polynomial has a constant of 30 and, unlike the other conditions
        // here, is not rescaled afterwards.
        score = -1.013*age+30+ -2.679*bmi+Math.pow(age,2)*0.00523 + 0.06702*age*bmi + Math.pow(bmi,2)*0.08196
                + Math.pow(age,3)*0.0000877 + Math.pow(age,2)*-0.0003036*bmi + -0.001381*age*Math.pow(bmi,2)
                + Math.pow(bmi,3)*-0.001009 + Math.pow(age,4)*-0.00000112 + Math.pow(age,3)*0.00000185*bmi
                + Math.pow(age,2)*-0.00000214*Math.pow(bmi,2) + age*0.000020*Math.pow(bmi,3);



        // A negative raw value is lifted to 0.01, which the cube branch turns into almost nothing
        // and the floor below raises to 1.
        if(score <= 0.01) {
            score = 0.01;
        }

        // At 20 or more the cube overshoots (20 gives 94320) and is capped at 100. In the 1.2–20
        // range, 2 gives 3.706 − 15.72 + 62.82 ≈ 50.8, which is returned as 50.
        if (score >= 20) {
            score = Math.pow(score, 3) * 11.79;
        } else {
            if (score < 1.2) {
                score = Math.pow(score, 3) * 11.79;
            } else {
                score = 1.853 * score + (-62.89 / Math.pow(score, 2)) + 62.82;
            }
        }

        if(score<1){
            score =1;
        }
        if(score>100){
            score = 100;
        }


        return (int)score;
    }


    /**
     * getLevel reads only indexes 1–4; indexes 3 and 4 (60 and 80) also bound the progress bands.
     */
    public static final int[] standard ={0,20,40,60,80,100};

    @Override
    public int getLevelProgross() {
        return progressMapFrom5To7Level(standard[3],standard[4],getScore());
    }
}
