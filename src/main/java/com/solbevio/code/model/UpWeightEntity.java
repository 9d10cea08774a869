/*
 * Subclass of WeightEntity whose constructor fills the inherited measurement fields directly. A
 * static helper builds one from an existing WeightEntity.
 */
package com.solbevio.code.model;

public class UpWeightEntity extends WeightEntity {


    /**
     * Returns the stored muscle field directly instead of calling WeightEntity's version.
     */
    @Override
    public float getMuscle() {
        return muscle;
    }


    /**
     * Assigns each argument to the inherited field of the same name; measure time, weight time,
     * mtype, role id and account id are not parameters, so copeWeight sets them afterwards.
     */
    public UpWeightEntity(float weight, float bmi, float axunge, float bone, float muscle, float water, float metabolism, float body_age, float viscera, String sync_time, long productid, String scaleweight, float r1, int score, float bw, int height, int sex, int age, String rn8, String displayWeight, String mDisplayingWeightUnit, byte scaleproperty) {
        this.weight = weight;
        this.bmi = bmi;
        this.axunge = axunge;
        this.bone = bone;
        this.muscle = muscle;
        this.water = water;
        this.metabolism = metabolism;
        this.body_age = body_age;
        this.viscera = viscera;
        this.sync_time = sync_time;
        this.productid = productid;
        this.scaleweight = scaleweight;
        this.r1 = r1;
        this.score = score;
        this.bw = bw;
        this.height = height;
        this.sex = sex;
        this.age = age;
        this.rn8 = rn8;
        this.displayWeight = displayWeight;
        this.mDisplayingWeightUnit = mDisplayingWeightUnit;
        this.scaleproperty = scaleproperty;



    }

    /**
     * Passes the source's values into the constructor in its exact parameter order, then copies
     * the five values the constructor does not take through setters; a null argument throws
     * NullPointerException.
     */
    public  static  UpWeightEntity copeWeight(WeightEntity weightEntity){
        UpWeightEntity up;
        up = new UpWeightEntity(weightEntity.getWeight(),weightEntity.getBmi(),weightEntity.getAxunge(),weightEntity.getBone(),weightEntity.muscle
         ,weightEntity.water,weightEntity.metabolism, weightEntity.body_age, weightEntity.viscera,weightEntity.sync_time, weightEntity.productid,weightEntity.scaleweight,
                weightEntity.r1,weightEntity.score,weightEntity.getBw(),weightEntity.height,weightEntity.getSex() ,weightEntity.age,weightEntity.rn8
                ,weightEntity.displayWeight,  weightEntity.mDisplayingWeightUnit,weightEntity.scaleproperty);
        // Without these five setter calls the copy would lack the measure and weight times, mtype,
        // role id and account id.
        up.setMeasure_time(weightEntity.getMeasure_time());
        up.setWeight_time(weightEntity.getWeight_time());
        up.setMtype(weightEntity.getMtype());
        up.setRole_id(weightEntity.getRole_id());
        up.setAccount_id(weightEntity.getAccount_id());
        return up;
    }

}
