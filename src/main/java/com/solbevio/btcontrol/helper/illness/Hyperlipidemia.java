/*
 * Turns a WeightEntity's age and BMI into a 1–100 score for one condition, following the commented
 * formula, then exposes it through getLevel and the base class's seven-part progress mapping.
 * Scoring runs in a fixed order: eligibility check, polynomial, scaling by 10.5/19.44, a floor of
 * 0.01, a cube or rational reshaping, and a clamp to 1–100 with truncation to int. Records that
 * fail calTag score 0 and therefore sit at level 0 with zero progress.
 */
package com.solbevio.btcontrol.helper.illness;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.WeightEntity;

public class Hyperlipidemia extends IllnessBase {

    public Hyperlipidemia(WeightEntity weightEntity) {
        super(weightEntity);
    }

    @Override
    public int getTypeName() {
        return R.string.report_illness_hyperlipidemia;
    }

    @Override
    public int getPaddRes() {
        return R.mipmap.hyperlipidemia_icon;
    }

    @Override
    public boolean calTag() {
        // A record is eligible only with a non-null entity, age 18–80 and BMI 16–40, all bounds
        // inclusive.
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

        // Bands of 20: below 20 is 0, 20–39 is 1, 40–59 is 2, 60–79 is 3, and 80–100 is 4.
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

        // Returning 0 here skips both the polynomial and the 1-point floor.
        if(!calTag()){
            return (int)score;
        }

        int age = weightEntity.getAge();
        float bmi = weightEntity.getBmi();
        //Uf=67.0+（-3.068*A）+（-7.452*Ab）+（0.02653*A^2）+
        //+（0.2894*A*Ab）+（0.2374*Ab^2）+（0.0000824*A^3）
        //+（-0.002661*A^2*Ab）+（-0.006219*A*Ab^2）+（-0.002255*Ab^3）+（-0.00000133*A^4）
        //+（0.00000785*A^3*Ab）+（0.0000265*A^2*Ab^2）+（0.0000428*A*Ab^3）

        score = -3.068*age+67+ -7.452*bmi+Math.pow(age,2)*0.02653+0.2894*age*bmi+Math.pow(bmi,2)*0.2374
                + Math.pow(age,3)*0.0000824 + Math.pow(age,2)*-0.002661*bmi + -0.006219*age*Math.pow(bmi,2)
                + Math.pow(bmi,3)*-0.002255 + Math.pow(age,4)*-0.00000133 + Math.pow(age,3)*0.00000785*bmi
                + Math.pow(age,2)*0.0000265*Math.pow(bmi,2) + age*0.0000428*Math.pow(bmi,3);
        // The sum above follows the commented formula term by term, with A as age and Ab as BMI.
        // This factor of about 0.54 then shrinks it, e.g. raw 20 becomes 10.8, which the rational
        // branch maps to ≈ 20.01 − 0.54 + 62.82 = 82.29, i.e. 82 and level 4.
        score = score*10.5/19.44;

        if(score <= 0.01) {
            score = 0.01;
        }

        // The division in the rational branch only ever sees values of 1.2 or more, so it cannot
        // divide by zero.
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
     * Entries 3 and 4 (60, 80) also serve as the normalHigh and fatLow bounds in getLevelProgross.
     */
    public static final int[] standard ={0,20,40,60,80,100};

    @Override
    public int getLevelProgross() {
        return progressMapFrom5To7Level(standard[3],standard[4],getScore());
    }
}
