/*
 * Holds three fractions, car, fat and per. It can convert them to whole percentages, match them
 * against three preset splits, or load a preset by index.
 */
package com.solbevio.code.model;

public class ThreeNrStandard {
    private float car;
    private float fat;
    private float per;

    /**
     * Preset splits in car, fat, per order, each summing to 1.00; parseType and initType both read
     * these public arrays, so changing one affects both for this instance.
     */
    public float[] type0 = {0.60f,0.25f,0.15f};
    public float[] type1 = {0.50f,0.20f,0.30f};
    public float[] type2 = {0.45f,0.20f,0.35f};





   /**
    * Leaves all three fractions at 0, so empty() returns true until initType or a setter runs.
    */
   public ThreeNrStandard(){

   }

    public ThreeNrStandard(int type){
        initType(type);
    }

    public float getCar() {
        return car;
    }

    public void setCar(float car) {
        this.car = car;
    }

    public float getFat() {
        return fat;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    public float getPer() {
        return per;
    }

    public void setPer(float per) {
        this.per = per;
    }

    /**
     * Scales to a rounded percentage: 0.60f gives 60.
     */
    public  int getCarBai(){
       return Math.round(car*100);
    }
    public  int getFatBai(){

        return  Math.round(fat*100);
    }


    public  int getPerBai(){
        return  Math.round(per*100);
    }

    /**
     * For the type0 preset, 60 + 25 + 15 gives 100.
     */
    public int getAllBai(){
       return  getCarBai()+getFatBai()+getPerBai();
    }

    public boolean empty(){
        if(car==0&&fat==0&&per==0){
            return true;
        }
        return false;
    }




    /**
     * Needs an exact float match on all three values; anything else, including the all-zero state,
     * returns 3.
     */
    public int parseType(){

        if(car == type0[0] && fat == type0[1] && per == type0[2])return 0;

        if(car == type1[0] && fat == type1[1] && per == type1[2])return 1;

        if(car == type2[0] && fat ==  type2[1] &&per ==type2[2])return 2;


        return 3;
    }


    public void initType(int type ){
         if(type==0){
             setCar(type0[0]);
             setFat(type0[1]);
             setPer(type0[2]);
             return;
         }
        if(type==1){
            setCar(type1[0]);
            setFat(type1[1]);
            setPer(type1[2]);
            return;
        }
        if(type==2){
            setCar(type2[0]);
            setFat(type2[1]);
            setPer(type2[2]);
            return;
        }


        // Any type other than 0, 1 or 2 falls back to the same values as type0.
        setCar(0.60f);
        setFat(0.25f);
        setPer(0.15f);

    }













}
