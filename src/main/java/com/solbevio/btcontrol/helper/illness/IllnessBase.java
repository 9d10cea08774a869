/*
 * Holds the WeightEntity shared by the condition subclasses and maps a subclass's level and score
 * to UI data. getLevleText and getLevleBg index five-entry resource arrays with getLevel.
 * progressMapFrom5To7Level turns a 0–100 score into a progress value of up to 100.
 */
package com.solbevio.btcontrol.helper.illness;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.WeightEntity;

public abstract class IllnessBase {

    public abstract int getTypeName();
    public abstract int getPaddRes();
    public abstract boolean calTag();
    public abstract int getLevel();
    public abstract int getLevelProgross();

    public int[] leveText = new int[]{
            R.string.report_illness_level1_text,
            R.string.report_illness_level2_text,
            R.string.report_illness_level3_text,
            R.string.report_illness_level4_text,
            R.string.report_illness_level5_text};

    /**
     * Levels 0 and 1 share the same icon, so only four distinct images appear.
     */
    public int[] leveRes = new int[]{
            R.mipmap.illness_leve1_icon,
            R.mipmap.illness_leve1_icon,
            R.mipmap.illness_leve2_icon,
            R.mipmap.illness_leve3_icon,
            R.mipmap.illness_leve4_icon};


    /**
     * Set once by the constructor and read by every subclass's calTag and getScore; it may be
     * null.
     */
    protected WeightEntity weightEntity;

    public  IllnessBase(WeightEntity weightEntity) {
        this.weightEntity = weightEntity;
    }



    /**
     * Each call runs getLevel, so the subclass recomputes its score; the level must be 0–4 to
     * index these arrays.
     */
    public int getLevleText() {
        int leve = getLevel();
        return leveText[leve];
    }

    public int getLevleBg() {
        int leve = getLevel();
        return leveRes[leve];
    }

    // Maps the score onto a 7-part scale: below normalHigh fills 3/7, normalHigh..fatLow 2/7, above fatLow 2/7.
    protected int progressMapFrom5To7Level(int normalHigh,int fatLow,int progress){

        // Logs each score under the tag "disease" on every mapping call.
        LogUtil.i("disease","score : "+progress);

        int level ;

        if(progress < normalHigh){
            // The band below normalHigh covers 0 to 3/7 of 100, e.g. 30 of 60 gives ceil(21.43) =
            // 22.
            level =  (int )Math.ceil((float)progress/normalHigh*42.857143F);
        }else if(progress < fatLow){
            level = (int) Math.ceil((3f + ((float)(progress - normalHigh)/(fatLow - normalHigh)*2))*14.285714F);
        }else {
            // The top band starts at 5/7, e.g. 80 gives ceil(71.43) = 72 and 100 gives about 100.
            level = (int ) Math.ceil((5 + ((float)(progress - fatLow)/(100f - fatLow)*2))*14.285714F);
        }

        return level;
    }
}
