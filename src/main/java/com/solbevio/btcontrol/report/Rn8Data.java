/*
 * Plain data holder for five parallel groups of figures, keyed by the prefixes la, fm, ll, ra and
 * rl. Each prefix has a FatLevelStr text, an int FatLevel, an int FatLevelColor and the floats
 * MuscleM and FatP. Every field is reached only through its own getter and setter, and no accessor
 * reads or changes any other field. Equality is Object's identity check, since no equals is
 * defined here.
 */
package com.solbevio.btcontrol.report;

public class Rn8Data {
    /**
     * All five strings are null until set; callers must handle null before display.
     */
    private String laFatLevelStr;
    private String fmFatLevelStr;
    private String llFatLevelStr;
    private String raFatLevelStr;
    private String rlFatLevelStr;
    /**
     * The int levels default to 0; nothing checks their range, so negative values are stored as
     * given.
     */
    private int laFatLevel;
    private int fmFatLevel;
    private int llFatLevel;
    private int raFatLevel;
    private int rlFatLevel;
    /**
     * The MuscleM floats default to 0f; NaN and infinities are stored unchanged.
     */
    private float laMuscleM;
    private float fmMuscleM;
    private float llMuscleM;
    private float raMuscleM;
    private float rlMuscleM;
    /**
     * The colours default to 0 until set and are not derived from the matching level.
     */
    private int laFatLevelColor;
    private int fmFatLevelColor;
    private int llFatLevelColor;
    private int raFatLevelColor;
    private int rlFatLevelColor;

    /**
     * Declared last but exposed first below. They are likewise 0f by default and are not checked
     * against the other fields of the same prefix.
     */
    private float laFatP;
    private float fmFatP;
    private float llFatP;
    private float raFatP;
    private float rlFatP;

    public float getLaFatP() {
        return laFatP;
    }

    public void setLaFatP(float laFatP) {
        this.laFatP = laFatP;
    }

    public float getFmFatP() {
        return fmFatP;
    }

    public void setFmFatP(float fmFatP) {
        this.fmFatP = fmFatP;
    }

    public float getLlFatP() {
        return llFatP;
    }

    public void setLlFatP(float llFatP) {
        this.llFatP = llFatP;
    }

    public float getRaFatP() {
        return raFatP;
    }

    public void setRaFatP(float raFatP) {
        this.raFatP = raFatP;
    }

    public float getRlFatP() {
        return rlFatP;
    }

    public void setRlFatP(float rlFatP) {
        this.rlFatP = rlFatP;
    }

    /**
     * Setting a level string does not update the matching int level or colour; callers set all
     * three for each prefix.
     */
    public String getLaFatLevelStr() {
        return laFatLevelStr;
    }

    public void setLaFatLevelStr(String laFatLevelStr) {
        this.laFatLevelStr = laFatLevelStr;
    }

    public String getFmFatLevelStr() {
        return fmFatLevelStr;
    }

    public void setFmFatLevelStr(String fmFatLevelStr) {
        this.fmFatLevelStr = fmFatLevelStr;
    }

    public String getLlFatLevelStr() {
        return llFatLevelStr;
    }

    public void setLlFatLevelStr(String llFatLevelStr) {
        this.llFatLevelStr = llFatLevelStr;
    }

    public String getRaFatLevelStr() {
        return raFatLevelStr;
    }

    public void setRaFatLevelStr(String raFatLevelStr) {
        this.raFatLevelStr = raFatLevelStr;
    }

    public String getRlFatLevelStr() {
        return rlFatLevelStr;
    }

    public void setRlFatLevelStr(String rlFatLevelStr) {
        this.rlFatLevelStr = rlFatLevelStr;
    }

    /**
     * The five level accessors run in the same prefix order as the fields: la, fm, ll, ra, rl.
     */
    public int getLaFatLevel() {
        return laFatLevel;
    }

    public void setLaFatLevel(int laFatLevel) {
        this.laFatLevel = laFatLevel;
    }

    public int getFmFatLevel() {
        return fmFatLevel;
    }

    public void setFmFatLevel(int fmFatLevel) {
        this.fmFatLevel = fmFatLevel;
    }

    public int getLlFatLevel() {
        return llFatLevel;
    }

    public void setLlFatLevel(int llFatLevel) {
        this.llFatLevel = llFatLevel;
    }

    public int getRaFatLevel() {
        return raFatLevel;
    }

    public void setRaFatLevel(int raFatLevel) {
        this.raFatLevel = raFatLevel;
    }

    public int getRlFatLevel() {
        return rlFatLevel;
    }

    public void setRlFatLevel(int rlFatLevel) {
        this.rlFatLevel = rlFatLevel;
    }

    /**
     * MuscleM and FatP for one prefix are independent values; neither accessor adjusts the other.
     */
    public float getLaMuscleM() {
        return laMuscleM;
    }

    public void setLaMuscleM(float laMuscleM) {
        this.laMuscleM = laMuscleM;
    }

    public float getFmMuscleM() {
        return fmMuscleM;
    }

    public void setFmMuscleM(float fmMuscleM) {
        this.fmMuscleM = fmMuscleM;
    }

    public float getLlMuscleM() {
        return llMuscleM;
    }

    public void setLlMuscleM(float llMuscleM) {
        this.llMuscleM = llMuscleM;
    }

    public float getRaMuscleM() {
        return raMuscleM;
    }

    public void setRaMuscleM(float raMuscleM) {
        this.raMuscleM = raMuscleM;
    }

    public float getRlMuscleM() {
        return rlMuscleM;
    }

    public void setRlMuscleM(float rlMuscleM) {
        this.rlMuscleM = rlMuscleM;
    }

    /**
     * The colour pairs follow the same prefix order. A caller filling one segment must use the
     * accessors that share its prefix.
     */
    public int getLaFatLevelColor() {
        return laFatLevelColor;
    }

    public void setLaFatLevelColor(int laFatLevelColor) {
        this.laFatLevelColor = laFatLevelColor;
    }

    public int getFmFatLevelColor() {
        return fmFatLevelColor;
    }

    public void setFmFatLevelColor(int fmFatLevelColor) {
        this.fmFatLevelColor = fmFatLevelColor;
    }

    public int getLlFatLevelColor() {
        return llFatLevelColor;
    }

    public void setLlFatLevelColor(int llFatLevelColor) {
        this.llFatLevelColor = llFatLevelColor;
    }

    public int getRaFatLevelColor() {
        return raFatLevelColor;
    }

    public void setRaFatLevelColor(int raFatLevelColor) {
        this.raFatLevelColor = raFatLevelColor;
    }

    public int getRlFatLevelColor() {
        return rlFatLevelColor;
    }

    /**
     * The last setter in the class; like the others it simply overwrites the stored value.
     */
    public void setRlFatLevelColor(int rlFatLevelColor) {
        this.rlFatLevelColor = rlFatLevelColor;
    }
}
