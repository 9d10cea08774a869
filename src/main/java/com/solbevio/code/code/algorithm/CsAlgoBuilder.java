package com.solbevio.code.code.algorithm;

import android.text.TextUtils;

import com.solbevio.btlib.protocal.ImpedanceType;
import com.solbevio.code.model.WeightEntity;

/**
 * Body composition from a weighing by bioelectrical impedance: height (cm), weight (kg), sex
 * (1 male, 0 female), age and the whole-body impedance R1 (ohm), or, from an eight-electrode scale,
 * the segment impedances in rn8 ("type:v1,...": right arm, left arm, trunk, right leg, left leg,
 * five values per frequency, lowest frequency first; see ImpedanceType). rn8 may also carry a
 * heart rate ("2:bpm").
 * <p>
 * Total body water follows Kushner and Schoeller (1986), fat-free mass is water / 0.732, skeletal
 * muscle follows Janssen et al. (2000), the basal metabolic rate Katch-McArdle; the standard weight
 * is that of BMI 22. Without an impedance only the weight-based values (standard weight, obesity
 * degree, shape) can be had.
 */
public class CsAlgoBuilder {

    /** How the scale measured: one frequency over the whole body, or per segment at two (or more). */
    public enum Type {
        SingleFrequency,
        DualFrequency,
        MultiFrequency
    }

    private static final float HYDRATION = 0.732f;

    private final float height;
    private final float weight;
    private final byte sex;
    private final int age;
    private final float[] segments;
    private final int segmentKind;

    private final float impedance;
    private float tbw;
    private float ffm;
    private float bfm;
    private float bfp;
    private float smm;

    public CsAlgoBuilder(float height, float weight, byte sex, int age, float r1, String rn8) {
        this.height = height;
        this.weight = weight;
        this.sex = sex;
        this.age = age;
        this.segmentKind = segmentKind(rn8);
        this.segments = segmentKind >= 0 ? segmentsOf(rn8, segmentKind) : null;
        this.impedance = segments != null ? wholeBody(segments) : r1;
        compute();
    }

    public CsAlgoBuilder(float height, float weight, byte sex, int age, float r1) {
        this(height, weight, sex, age, r1, (String) null);
    }

    public CsAlgoBuilder(float height, float weight, byte sex, int age, float r1, WeightEntity entity) {
        this(height, weight, sex, age, r1, entity == null ? null : entity.getRn8());
    }

    // ------------------------------------------------------------------ rn8

    private static String entry(String rn8, int type) {
        if (TextUtils.isEmpty(rn8)) {
            return null;
        }
        for (String part : rn8.split("\\|")) {
            int colon = part.indexOf(':');
            if (colon > 0 && part.substring(0, colon).trim().equals(String.valueOf(type))) {
                return part.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** The eight-electrode entry types, with their number of frequencies. */
    private static final ImpedanceType[] SEGMENT_TYPES = {
            ImpedanceType.SINGLE_FREQUENCY_EIGHT_ELECTRODES,
            ImpedanceType.DUAL_FREQUENCY_EIGHT_ELECTRODES,
            ImpedanceType.THREE_FREQUENCY_EIGHT_ELECTRODES};

    /** Which eight-electrode entry rn8 has (index into SEGMENT_TYPES), -1 for none. */
    private static int segmentKind(String rn8) {
        for (int k = 0; k < SEGMENT_TYPES.length; k++) {
            if (segmentsOf(rn8, k) != null) {
                return k;
            }
        }
        return -1;
    }

    /**
     * The five segment impedances at the highest frequency of an eight-electrode entry of kind k
     * (5 values per frequency), or null when rn8 has no valid entry of that kind.
     */
    private static float[] segmentsOf(String rn8, int k) {
        String value = entry(rn8, SEGMENT_TYPES[k].getType());
        if (value == null) {
            return null;
        }
        int count = 5 * (k + 1);
        String[] parts = value.split(",");
        if (parts.length < count) {
            return null;
        }
        float[] values = new float[5];
        for (int i = 0; i < 5; i++) {
            try {
                values[i] = Float.parseFloat(parts[count - 5 + i].trim());
            } catch (NumberFormatException e) {
                return null;
            }
            if (values[i] <= 0) {
                return null;
            }
        }
        return values;
    }

    /** The heart rate the scale measured (bpm), 0 when rn8 has none. */
    public static int getHeartValue(String rn8) {
        String value = entry(rn8, ImpedanceType.HEART_RATE.getType());
        if (value == null) {
            return 0;
        }
        try {
            return Math.max(0, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the weighing came from an eight-electrode (segmental) scale. */
    public static boolean is8FatScale(String rn8) {
        return segmentKind(rn8) >= 0;
    }

    /** Whole-body impedance: the mean of the two arm-trunk-leg paths. */
    private static float wholeBody(float[] s) {
        return ((s[0] + s[2] + s[3]) + (s[1] + s[2] + s[4])) / 2f;
    }

    // ------------------------------------------------------------------ the calculation

    private void compute() {
        if (impedance <= 0 || height <= 0 || weight <= 0) {
            return;
        }
        float index = height * height / impedance;
        tbw = sex == 1 ? 0.396f * index + 0.143f * weight + 8.399f : 0.382f * index + 0.105f * weight + 8.315f;
        tbw = Math.min(tbw, weight * 0.8f);
        ffm = Math.min(tbw / HYDRATION, weight * 0.97f);
        bfm = Math.max(weight - ffm, weight * 0.03f);
        bfp = bfm / weight * 100f;
        smm = Math.max(0f, 0.401f * index + 3.825f * sex - 0.071f * age + 5.102f);
        smm = Math.min(smm, ffm * 0.7f);
    }

    /** Whether the impedance gave a result within the range a human body can have. */
    public boolean isBIASV235Success() {
        return impedance >= 150 && impedance <= 1500 && bfp >= 3 && bfp <= 65 && ffm > 0;
    }

    public Type getType() {
        switch (segmentKind) {
            case 1:
                return Type.DualFrequency;
            case 2:
                return Type.MultiFrequency;
            default:
                return Type.SingleFrequency;
        }
    }

    public boolean isEightR() {
        return segments != null;
    }

    public byte getSex() {
        return sex;
    }

    public float getH() {
        return height;
    }

    public int getAge() {
        return age;
    }

    /** Body fat percentage. */
    public float getBfp() {
        return round1(bfp);
    }

    /** Body fat mass (kg). */
    public float getBfm() {
        return round1(bfm);
    }

    /** Fat-free mass (kg). */
    public float getFfm() {
        return round1(ffm);
    }

    /** Body water (kg) and its percentage. */
    public float getBwm() {
        return round1(tbw);
    }

    public float getBwp() {
        return weight > 0 ? round1(tbw / weight * 100f) : 0;
    }

    /** Bone mineral content (kg), about a twentieth of the fat-free mass. */
    public float getBmc() {
        return round1(ffm * (sex == 1 ? 0.052f : 0.050f));
    }

    /** Soft lean mass (kg): fat-free mass less bone. */
    public float getSlm() {
        return round1(ffm - getBmc());
    }

    /** Soft lean mass as a percentage of the weight. */
    public float getSlp() {
        return weight > 0 ? round1(getSlm() / weight * 100f) : 0;
    }

    /** Protein (kg): fat-free mass less water and bone, and its percentage. */
    public float getPm() {
        return round1(Math.max(0f, ffm - tbw - getBmc()));
    }

    public float getPp() {
        return weight > 0 ? round1(getPm() / weight * 100f) : 0;
    }

    /** Skeletal muscle mass (kg) and the skeletal muscle index (kg/m²). */
    public float getSmm() {
        return round1(smm);
    }

    public float getSmi() {
        return height > 0 ? round1(smm / (height / 100f) / (height / 100f)) : 0;
    }

    /** Visceral fat level (1 to 30; up to 9 is normal). */
    public float getVfl() {
        if (ffm <= 0) {
            return 0;
        }
        float bmi = weight / (height / 100f) / (height / 100f);
        float level = (bmi - 18.5f) * 0.8f + (bfp - (sex == 1 ? 15f : 23f)) * 0.35f + age * 0.05f + 1f;
        return Math.max(1, Math.min(30, Math.round(level)));
    }

    /** Basal metabolic rate (kcal/day), Katch-McArdle. */
    public int getBmr() {
        return ffm > 0 ? Math.round(370f + 21.6f * ffm) : 0;
    }

    /** Standard weight (kg), that of BMI 22. */
    public float getSwt() {
        return getBW(sex, height, age);
    }

    public float getBW() {
        return getSwt();
    }

    /** Obesity degree (%) of this weighing: how far the weight is above or below the standard weight. */
    public float getOD() {
        return weight > 0 ? calOD((int) height, weight, sex, age) : 0;
    }

    /** Weight to gain (+) or lose (-) to reach the standard weight (kg). */
    public float getWc() {
        return weight > 0 ? round1(getSwt() - weight) : 0;
    }

    public float getWC() {
        return getWc();
    }

    /** Fat to gain or lose (kg) to reach the standard fat percentage at the present lean mass. */
    public float getFc() {
        return ffm > 0 ? calFatControl(ffm, bfm, sex) : 0;
    }

    public float getFC() {
        return getFc();
    }

    /** Muscle to gain (kg) to reach the standard soft lean mass for the standard weight. */
    public float getMc() {
        return ffm > 0 ? calMuscleControl(getSlm(), sex, height, age) : 0;
    }

    public float getMC() {
        return getMc();
    }

    /** Waist and hip line (cm) estimated from height and fat, and their ratio. */
    public float getWl() {
        return round1(height * 0.42f + (bfp - (sex == 1 ? 15f : 23f)) * 0.9f);
    }

    public float getWL() {
        return getWl();
    }

    public float getHl() {
        return round1(height * (sex == 1 ? 0.54f : 0.56f) + (bfp - (sex == 1 ? 15f : 23f)) * 0.4f);
    }

    public float getHL() {
        return getHl();
    }

    public float getWhr() {
        float hl = getHl();
        return hl > 0 ? Math.round(getWl() / hl * 100f) / 100f : 0;
    }

    /** Subcutaneous fat (kg, about four fifths of all fat) and its percentage. */
    public double getSfm() {
        return round1(bfm * 0.8f);
    }

    public double getSfp() {
        return weight > 0 ? round1(bfm * 0.8f / weight * 100f) : 0;
    }

    /** Intracellular and extracellular water (kg), and the body cell mass (kg). */
    public double getIcw() {
        return round1(tbw * 0.62f);
    }

    public double getEcw() {
        return round1(tbw * 0.38f);
    }

    public double getBody_cell_mass() {
        return round1(tbw * 0.62f / 0.7f);
    }

    /** Body shape, -1 thin, 0 standard, 1 muscular, 2 hidden obesity, 3 obese. */
    public float getShape() {
        return ffm > 0 ? calShape(height, weight, sex, age, bfp) : 0;
    }

    public int getBt() {
        return (int) getShape();
    }

    /** Body (metabolic) age. */
    public int getBodyAge() {
        return ffm > 0 ? calBodyAge(height, weight, sex, age, bfp) : 0;
    }

    public int getMa() {
        return getBodyAge();
    }

    /** A 0 to 100 score of the body composition: 100 at standard fat and weight. */
    public float getScore() {
        if (ffm <= 0) {
            return 0;
        }
        float standardFat = sex == 1 ? 15f : 23f;
        float score = 100f - Math.abs(bfp - standardFat) * 1.5f - Math.abs(calOD((int) height, weight, sex, age)) * 0.5f;
        return Math.max(50f, Math.min(100f, Math.round(score)));
    }

    public int getSbc() {
        return (int) getScore();
    }

    // ------------------------------------------------------------------ segments

    /** Typical share of the body weight per segment: arms, trunk, legs. */
    private static final float[] SEGMENT_MASS = {0.055f, 0.055f, 0.49f, 0.175f, 0.175f};
    /** Typical segment length as a share of the height: arms, trunk, legs. */
    private static final float[] SEGMENT_LENGTH = {0.44f, 0.44f, 0.30f, 0.52f, 0.52f};

    /** The lean mass (kg) of segment i (0 right arm ... 4 left leg), 0 without segment data. */
    private float segmentLean(int i) {
        if (segments == null || ffm <= 0) {
            return 0;
        }
        float[] index = new float[5];
        float sum = 0;
        for (int k = 0; k < 5; k++) {
            float length = SEGMENT_LENGTH[k] * height;
            index[k] = length * length / segments[k];
            sum += index[k];
        }
        return round1(getSlm() * 0.95f * index[i] / sum);
    }

    private float segmentFat(int i) {
        if (segments == null || ffm <= 0) {
            return 0;
        }
        float mass = weight * SEGMENT_MASS[i];
        return round1(Math.max(2f, Math.min(60f, (mass - segmentLean(i)) / mass * 100f)));
    }

    public float getRASLM() {
        return segmentLean(0);
    }

    public float getLASLM() {
        return segmentLean(1);
    }

    public float getTRSLM() {
        return segmentLean(2);
    }

    public float getRLSLM() {
        return segmentLean(3);
    }

    public float getLLSLM() {
        return segmentLean(4);
    }

    public float getRABFR() {
        return segmentFat(0);
    }

    public float getLABFR() {
        return segmentFat(1);
    }

    public float getTRBFR() {
        return segmentFat(2);
    }

    public float getRLBFR() {
        return segmentFat(3);
    }

    public float getLLBFR() {
        return segmentFat(4);
    }

    // ------------------------------------------------------------------ from stored values (no impedance)

    /** Fat mass (kg) from weight and fat percentage. */
    public float calFM(float weight, float axunge) {
        return weight > 0 && axunge > 0 ? round1(weight * axunge / 100f) : 0;
    }

    /** Muscle mass (kg) from weight and muscle percentage. */
    public float calSLM(float weight, float muscle) {
        return weight > 0 && muscle > 0 ? round1(weight * muscle / 100f) : 0;
    }

    /** Muscle control (kg) from stored weight, fat and muscle percentages. */
    public float calMC(float weight, byte sex, float height, float axunge, float muscle, int age) {
        float slm = muscle > 0 ? weight * muscle / 100f : weight * (1f - axunge / 100f) * 0.95f;
        return calMuscleControl(slm, sex, height, age);
    }

    /** Fat control (kg) from stored weight and fat percentage. */
    public float calFC(float weight, byte sex, float height, float axunge, float muscle, int age) {
        float fat = weight * axunge / 100f;
        return calFatControl(weight - fat, fat, sex);
    }

    private static float calFatControl(float leanMass, float fatMass, byte sex) {
        float standardFat = (sex == 1 ? 15f : 23f) / 100f;
        float targetFat = leanMass * standardFat / (1f - standardFat);
        return round1(targetFat - fatMass);
    }

    private static float calMuscleControl(float slm, byte sex, float height, int age) {
        float standardWeight = getBW(sex, height, age);
        float standardSlm = standardWeight * (1f - (sex == 1 ? 0.15f : 0.23f)) * 0.95f;
        return round1(Math.max(0f, standardSlm - slm));
    }

    // ------------------------------------------------------------------ static estimates

    /** Standard weight (kg) for the height: that of BMI 22. */
    public static float getBW(byte sex, float height) {
        return getBW(sex, height, 30);
    }

    /** Standard weight (kg) for height and age: BMI 22, or BMI 20 before 18. */
    public static float getBW(byte sex, float height, int age) {
        if (height <= 0) {
            return 0;
        }
        float meters = height / 100f;
        float bmi = age > 0 && age < 18 ? 20f : 22f;
        return round1(bmi * meters * meters);
    }

    /** Obesity degree (%): how far the weight is above (+) or below (-) the standard weight. */
    public static float calOD(int height, float weight, byte sex, int age) {
        float standard = getBW(sex, height, age);
        return standard > 0 ? round1((weight - standard) / standard * 100f) : 0;
    }

    /** Body age from the fat percentage and the BMI relative to the standard. */
    public static int calBodyAge(float height, float weight, byte sex, int age, float axunge) {
        if (height <= 0 || weight <= 0 || axunge <= 0) {
            return 0;
        }
        float bmi = weight / (height / 100f) / (height / 100f);
        float standardFat = sex == 1 ? 15f : 23f;
        float bodyAge = age + (axunge - standardFat) * 0.5f + (bmi - 22f) * 0.5f;
        return Math.max(18, Math.min(80, Math.round(Math.max(age - 10, Math.min(age + 15, bodyAge)))));
    }

    /** Body shape from BMI and fat: -1 thin, 0 standard, 1 muscular, 2 hidden obesity, 3 obese. */
    public static float calShape(float height, float weight, byte sex, int age, float axunge) {
        if (height <= 0 || weight <= 0) {
            return 0;
        }
        float bmi = weight / (height / 100f) / (height / 100f);
        float fatLow = sex == 1 ? 10f : 18f;
        float fatHigh = sex == 1 ? 20f : 28f;
        boolean heavy = bmi >= 24f;
        boolean light = bmi < 18.5f;
        if (axunge > fatHigh) {
            return heavy ? 3 : 2;
        }
        if (heavy) {
            return 1;
        }
        if (light || (axunge > 0 && axunge < fatLow)) {
            return -1;
        }
        return 0;
    }

    private static float round1(float value) {
        return Math.round(value * 10f) / 10f;
    }
}
