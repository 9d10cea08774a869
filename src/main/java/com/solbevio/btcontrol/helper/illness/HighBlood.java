/*
 * Derives a 1–100 score for one condition from a WeightEntity's age and BMI, and exposes it as a
 * level 0–4 and a progress value. Unlike the others, its polynomial stops at third-degree terms
 * and is scaled by 13.96/19.44 before the shared reshaping curve. calTag must pass for any nonzero
 * score.
 */
package com.solbevio.btcontrol.helper.illness;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.WeightEntity;

public class HighBlood extends IllnessBase {

    public HighBlood(WeightEntity weightEntity) {
        super(weightEntity);
    }

    @Override
    public int getTypeName() {
        return R.string.report_illness_high_blood;
    }

    @Override
    public int getPaddRes() {
        return R.mipmap.high_blood_icon;
    }

    @Override
    public boolean calTag() {
        // Returns false for a null entity, or for age and BMI outside the inclusive ranges 18–80
        // and 16–40.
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

        // Recomputes the score rather than caching it, so the level follows any change in the
        // entity.
        int score = getScore();

        if (score < standard[1]){
            leve = 0;
        }else if(score>=standard[1] && score<standard[2]){
            leve = 1;
        }else if(score>=standard[2] && score<standard[3]){
            leve = 2;
        }else if(score>=standard[3] && score<standard[4]) {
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

        // This polynomial has ten terms, the highest of degree three, with a constant of 25.31.
        score = (-0.8366*age+25.31+ -2.461*bmi+Math.pow(age,2)*0.009628+0.04066*age*bmi+Math.pow(bmi,2)*0.07653
                + Math.pow(age,3)*-0.00000931 + Math.pow(age,2)*-0.0003586*bmi + age*-0.000079*Math.pow(bmi,2)
                + Math.pow(bmi,3)*-0.0007972);

        // The factor is about 0.718, e.g. a raw 10 becomes 7.18.
        score = score*13.96/19.44;

        if(score <= 0.01) {
            score = 0.01;
        }

        // Near 1.2 the two branches almost meet: 1.2 via the rational curve gives ≈ 21.37, and
        // just below it the cube gives ≈ 20.37.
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

    public static final int[] standard ={0,20,40,60,80,100};

    @Override
    public int getLevelProgross() {
        // Example: a score of 90 gives ceil((5 + 10/20·2)·14.285714) = ceil(85.71) = 86.
        return progressMapFrom5To7Level(standard[3],standard[4],getScore());
    }
}
