/*
 * Parses a measurement parameter string made of type:value segments joined by '|' into float
 * fields that callers read through getters. All parsing happens in the constructor. Type "2" fills
 * heartRate, type "6" carries a comma list that fills the segmented fields in a fixed order, and
 * any other type is skipped. A field that is absent or fails to parse keeps the default 0, so
 * callers cannot tell a missing value from a real zero.
 */
package com.solbevio.btcontrol.utils;

import android.text.TextUtils;

public class Rn8V2Parser {


    /**
     * Segment type whose value is read as a whole-number heart rate.
     */
    public static final String RN8_TYPE_HEART_RATE="2";
    /**
     * Segment type whose value is a comma list of at least 12 numbers.
     */
    public static final String RN8_V2_HEAD="6";

    /**
     * A null or empty string leaves every field at 0. Segments are handled left to right, so a
     * type that appears again later overwrites the earlier values. Example: "2:72|6:0.9,31,..."
     * sets heartRate to 72 and then fills the list fields.
     */
    public Rn8V2Parser(String measureParams) {
        if(!TextUtils.isEmpty(measureParams)){
            // The pipe is escaped because split takes a regex, and a bare | would split between
            // every character.
            String[] typeVlues = measureParams.split("\\|");
            if (typeVlues != null && typeVlues.length > 0) {
                for (String typeStr : typeVlues) {
                    // Only the first two pieces are used, so a value that contains ':' is cut at
                    // that colon. A segment with no colon or with an empty value is skipped.
                    String[] values = typeStr.split(":");
                    if (values != null && values.length >= 2) {
                        if(!TextUtils.isEmpty(values[1])){
                            if (TextUtils.equals(RN8_TYPE_HEART_RATE, values[0])) {
                                try{
                                    // The value is parsed as an int, so "72.5" throws, is caught,
                                    // and leaves heartRate at 0.
                                    heartRate=Integer.parseInt(values[1]);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }else if(TextUtils.equals(RN8_V2_HEAD,values[0])){
                                // String.split drops trailing empty strings, so a list that ends
                                // in empty entries can fall below 12 items and be ignored
                                // entirely. Empty entries in the middle are kept and parse to 0.
                                String[] v2Params=values[1].split(",");
                                // With fewer than 12 entries none of these fields is set. Entries
                                // 0 to 11 map in order to whr, gumuscleP, trFatP through raFatp,
                                // then trMuscleM through raMuscleM.
                                if(v2Params!=null&&v2Params.length>=12){
                                    whr=ParseValue(v2Params[0]);
                                    gumuscleP=ParseValue(v2Params[1]);
                                    trFatP=ParseValue(v2Params[2]);
                                    llFatP=ParseValue(v2Params[3]);
                                    rlFatp=ParseValue(v2Params[4]);
                                    laFatP=ParseValue(v2Params[5]);
                                    raFatp=ParseValue(v2Params[6]);
                                    trMuscleM=ParseValue(v2Params[7]);
                                    llMuscleM=ParseValue(v2Params[8]);
                                    rlMuscleM=ParseValue(v2Params[9]);
                                    laMuscleM=ParseValue(v2Params[10]);
                                    raMuscleM=ParseValue(v2Params[11]);
                                    // Entries 12 to 16 are read only as a group. With 13 to 16
                                    // entries, these five fields stay 0.
                                    if(v2Params.length>=17){
                                        sfm=ParseValue(v2Params[12]);
                                        sfp=ParseValue(v2Params[13]);
                                        icw=ParseValue(v2Params[14]);
                                        ecw=ParseValue(v2Params[15]);
                                        body_cell_mass= ParseValue(v2Params[16]);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public float getGumuscleP() {
        return gumuscleP;
    }

    public void setGumuscleP(float gumuscleP) {
        this.gumuscleP = gumuscleP;
    }

    /**
     * Returns 0 for any text that will not parse, including an empty entry or null.
     * Float.parseFloat also accepts forms such as "1e2" or a trailing "f".
     */
    private float ParseValue(String value){
        float fValue=0f;
        try {
            fValue=Float.parseFloat(value);
        }catch (Exception e){
            e.printStackTrace();
        }
        return  fValue;
    }

    /**
     * None of these fields has an initializer, so each stays 0 unless the constructor or a setter
     * assigns it.
     */
    private float whr;
    private float heartRate;
    private float sfm;//骨骼肌质量
    private float sfp;//骨骼肌率
    private float icw;//体内水余量
    private float ecw;//体外水，也称细胞外水
    private float body_cell_mass;//机体细胞内质量

    private float gumuscleP;//骨骼肌
    private float trFatP;//身材躯干脂肪率
    private float llFatP;//左腿脂肪率
    private float rlFatp;//右腿脂肪率
    private float laFatP;//左臂脂肪率
    private float raFatp;//右臂脂肪率

    private float trMuscleM;//身材躯干肌肉
    private float llMuscleM;//左腿肌肉
    private float rlMuscleM;//右腿肌肉
    private float laMuscleM;//左臂肌肉
    private float raMuscleM;//右臂肌肉

    public float getWhr() {
        return whr;
    }

    public void setWhr(float whr) {
        this.whr = whr;
    }

    public float getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(float heartRate) {
        this.heartRate = heartRate;
    }

    public float getTrFatP() {
        return trFatP;
    }

    public void setTrFatP(float trFatP) {
        this.trFatP = trFatP;
    }

    public float getLlFatP() {
        return llFatP;
    }

    public void setLlFatP(float llFatP) {
        this.llFatP = llFatP;
    }

    public float getRlFatp() {
        return rlFatp;
    }

    public void setRlFatp(float rlFatp) {
        this.rlFatp = rlFatp;
    }

    public float getLaFatP() {
        return laFatP;
    }

    public void setLaFatP(float laFatP) {
        this.laFatP = laFatP;
    }

    public float getRaFatp() {
        return raFatp;
    }

    public void setRaFatp(float raFatp) {
        this.raFatp = raFatp;
    }

    public float getTrMuscleM() {
        return trMuscleM;
    }

    public void setTrMuscleM(float trMuscleM) {
        this.trMuscleM = trMuscleM;
    }

    public float getLlMuscleM() {
        return llMuscleM;
    }

    public void setLlMuscleM(float llMuscleM) {
        this.llMuscleM = llMuscleM;
    }

    public float getRlMuscleM() {
        return rlMuscleM;
    }

    public void setRlMuscleM(float rlMuscleM) {
        this.rlMuscleM = rlMuscleM;
    }

    public float getLaMuscleM() {
        return laMuscleM;
    }

    public void setLaMuscleM(float laMuscleM) {
        this.laMuscleM = laMuscleM;
    }

    public float getRaMuscleM() {
        return raMuscleM;
    }

    public void setRaMuscleM(float raMuscleM) {
        this.raMuscleM = raMuscleM;
    }

    public float getSfm() {
        return sfm;
    }

    public void setSfm(float sfm) {
        this.sfm = sfm;
    }

    public float getSfp() {
        return sfp;
    }

    public void setSfp(float sfp) {
        this.sfp = sfp;
    }

    public float getIcw() {
        return icw;
    }

    public void setIcw(float icw) {
        this.icw = icw;
    }

    public float getEcw() {
        return ecw;
    }

    public void setEcw(float ecw) {
        this.ecw = ecw;
    }

    public float getBody_cell_mass() {
        return body_cell_mass;
    }

    public void setBody_cell_mass(float body_cell_mass) {
        this.body_cell_mass = body_cell_mass;
    }
}
