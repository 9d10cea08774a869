/*
 * Scores a condition from a WeightEntity's age and BMI, using the same eligibility gate, curve and
 * level bands as the other IllnessBase subclasses. A fourth-degree polynomial constant of 89.23 is
 * scaled down, then bent onto 1–100 by a cube or rational curve. The score feeds getLevel and the
 * base class's progress mapping, and each is recomputed on every call.
 */
package com.solbevio.btcontrol.helper.illness;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.WeightEntity;

public class FattyLive extends IllnessBase {

    public FattyLive(WeightEntity weightEntity) {
        super(weightEntity);
    }

    @Override
    public int getTypeName() {
        return R.string.report_illness_fatty_live;
    }

    @Override
    public int getPaddRes() {
        return R.mipmap.fatty_live_icon;
    }

    @Override
    public boolean calTag() {

        // The null check must come first because the range test dereferences the entity; age 18–80
        // and BMI 16–40 are inclusive.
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

        // Levels are bands of width 20, e.g. a score of 45 gives level 2.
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

        score = -2.579*age+89.23+-11.04*bmi+Math.pow(age,2)*0.01964+0.2419*age*bmi
                +Math.pow(bmi,2)*0.4237+Math.pow(age,3)*-0.0000903+Math.pow(age,2)*-0.00115*bmi
                +-0.00663*age*Math.pow(bmi,2)+Math.pow(bmi,3)*-0.004921+Math.pow(age,4)*0.00000011
                +Math.pow(age,3)*0.00000273*bmi+Math.pow(age,2)*0.0000126*Math.pow(bmi,2)
                +age*0.0000612*Math.pow(bmi,3);
        // The factor 10.5/19.44 is about 0.54, so a raw 10 becomes 5.40 before reshaping.
        score = score*10.5/19.44;



        if(score <= 0.01) {
            score = 0.01;
        }

        // A value of 1 takes the cube branch: 11.79, truncated to 11.
        if (score >= 20) {
            score = Math.pow(score, 3) * 11.79;
        } else {
            if (score < 1.2) {
                score = Math.pow(score, 3) * 11.79;
            } else {
                score = 1.853 * score + (-62.89 / Math.pow(score, 2)) + 62.82;
            }
        }

        // Clamps to 1–100 so getLevel and the progress mapping always receive a value in their
        // expected range.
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
        // Example: a score of 70 gives ceil((3 + 10/20·2)·14.285714) = ceil(57.14) = 58.
        return progressMapFrom5To7Level(standard[3],standard[4],getScore());
    }
}
