/*
 * Local stand-in for the vendor's native algorithm library solbevio_bias_vA019
 * (libsolbevio_bias_vA019.so), which solbevio.bias.vA019.CSBiasAPI loads. The vendor library
 * cannot be had; this plain JNI library exports CSBiasAPI.cs_bias_vA019 and computes the result
 * from the inputs with the published equations listed in bodycomp.h.
 *
 * Input CSBiasPersonalInfoVA019: sex 1 male / 0 female, age, weight in 0.1 kg, height in cm,
 * mode 8 = eight electrodes, else four; impedance in ohm: eight electrodes [trunk, right arm,
 * left arm, right leg, left leg] at 50 kHz, or those five at 20 kHz followed by the five at 100 kHz;
 * four electrodes: one whole-body value at index 0.
 * Output CSBiasVA019Resp: result 0 with data, or an error code (-14 sex, -15 age, -16 height,
 * -17 weight, -19 impedance, -20 all zero) and data null.
 * Normal ranges: fat from Gallagher 2000 (bfm at the standard weight), BMI 18.5..24 (28 obese),
 * visceral 1..9 (14 warning), lean components 90..110 % of their value at the standard weight and
 * mid-range fat, segment muscle 90..110 % and segment fat 80..160 % of standard.
 * Levels: 1 below, 2 normal, 3 above the range, 4 above the overweight / warning bound.
 */
#include "bodycomp.h"

#define API "solbevio/bias/vA019/CSBiasAPI"

static void group(JNIEnv *e, jobject d, const char *name, double v, double lo, double hi, double over)
{
    char n[48];
    bc_put(e, d, name, v);
    snprintf(n, sizeof n, "%s_normal_low", name); bc_put(e, d, n, lo);
    snprintf(n, sizeof n, "%s_normal_up", name);  bc_put(e, d, n, hi);
    if (over > 0) { snprintf(n, sizeof n, "%s_overweight_up", name); bc_put(e, d, n, over); }
    snprintf(n, sizeof n, "%s_level", name);
    bc_put(e, d, n, over > 0 && v > over ? 4 : bc_level(v, lo, hi));
}

static void fill(JNIEnv *e, jobject d, const Body *b)
{
    const Std *s = &b->s;
    char n[48]; int i;
    bc_bias_common(e, d, b);
    group(e, d, "bfp", b->bfp, s->fat_lo, s->fat_hi, s->fat_ob);
    group(e, d, "bfm", b->bfm, s->std_w * s->fat_lo / 100, s->std_w * s->fat_hi / 100, s->std_w * s->fat_ob / 100);
    group(e, d, "bwm", b->tbw, 0.9 * s->tbw, 1.1 * s->tbw, 0);
    group(e, d, "bmc", b->bone, 0.9 * s->bone, 1.1 * s->bone, 0);
    group(e, d, "minerals", b->mineral, 0.9 * s->mineral, 1.1 * s->mineral, 0);
    group(e, d, "pm", b->protein, 0.9 * s->protein, 1.1 * s->protein, 0);
    group(e, d, "slm", b->slm, 0.9 * s->slm, 1.1 * s->slm, 0);
    group(e, d, "smm", b->smm, 0.9 * s->smm, 1.1 * s->smm, 0);
    group(e, d, "bmr", b->bmr, 0.9 * s->bmr, 1.1 * s->bmr, 0);
    group(e, d, "bmi", b->bmi, s->bmi_lo, s->bmi_hi, s->bmi_ob);
    group(e, d, "icw", b->icw, 0.9 * s->icw, 1.1 * s->icw, 0);
    group(e, d, "ecw", b->ecw, 0.9 * s->ecw, 1.1 * s->ecw, 0);
    group(e, d, "bcm", b->bcm, 0.9 * s->bcm, 1.1 * s->bcm, 0);
    bc_put(e, d, "body_cell_mass", b->bcm);
    bc_put(e, d, "standard_icw", s->icw); bc_put(e, d, "standard_ecw", s->ecw); bc_put(e, d, "standard_bcm", s->bcm);
    bc_put(e, d, "vfl_normal_low", 1); bc_put(e, d, "vfl_normal_up", 9); bc_put(e, d, "vfl_warning_up", 14);
    bc_put(e, d, "vfl_level", b->vfl > 14 ? 4 : b->vfl > 9 ? 3 : 2);
    bc_put(e, d, "metabolic_age", b->body_age);  bc_put(e, d, "body_score", b->score);
    bc_put(e, d, "body_type", b->type);          bc_put(e, d, "standard_weight", b->std_w);
    bc_put(e, d, "weight_control", b->w_ctrl);   bc_put(e, d, "muscle_control", b->mus_ctrl);
    bc_put(e, d, "fat_control", b->fat_ctrl);
    bc_put(e, d, "waist_circumference", b->waist); bc_put(e, d, "hip_circumference", b->hip);
    bc_put(e, d, "waist_hip_ratio", b->whr);
    for (i = 0; i < 5; i++) {
        double std_m = b->seg_slm[i] * 100 / b->seg_slm_ratio[i], std_f = b->seg_fat[i] * 100 / b->seg_fat_ratio[i];
        snprintf(n, sizeof n, "%s_slm_normal_low", BC_SEG[i]); bc_put(e, d, n, 0.9 * std_m);
        snprintf(n, sizeof n, "%s_slm_normal_up", BC_SEG[i]);  bc_put(e, d, n, 1.1 * std_m);
        snprintf(n, sizeof n, "%s_slml", BC_SEG[i]);           bc_put(e, d, n, bc_level(b->seg_slm_ratio[i], 90, 110));
        snprintf(n, sizeof n, "%s_bfm_normal_low", BC_SEG[i]); bc_put(e, d, n, 0.8 * std_f);
        snprintf(n, sizeof n, "%s_bfm_normal_up", BC_SEG[i]);  bc_put(e, d, n, 1.6 * std_f);
        snprintf(n, sizeof n, "%s_bfml", BC_SEG[i]);           bc_put(e, d, n, bc_level(b->seg_fat_ratio[i], 80, 160));
        snprintf(n, sizeof n, "%s_mass", BC_SEG[i]);           bc_put(e, d, n, b->seg_slm_ratio[i]);
        snprintf(n, sizeof n, "%s_bfp", BC_SEG[i]);            bc_put(e, d, n, b->seg_fatp[i]);
        snprintf(n, sizeof n, "%s_slp", BC_SEG[i]);            bc_put(e, d, n, b->seg_slp[i]);
    }
    bc_put(e, d, "arm_muscle_even_level", bc_even(b->seg_slm[1], b->seg_slm[2]));
    bc_put(e, d, "leg_muscle_even_level", bc_even(b->seg_slm[3], b->seg_slm[4]));
    bc_put(e, d, "body_muscle_even_level", bc_even(b->seg_slm_ratio[1] + b->seg_slm_ratio[2], b->seg_slm_ratio[3] + b->seg_slm_ratio[4]));
    bc_put(e, d, "arm_fat_even_level", bc_even(b->seg_fat[1], b->seg_fat[2]));
    bc_put(e, d, "leg_fat_even_level", bc_even(b->seg_fat[3], b->seg_fat[4]));
    bc_put(e, d, "body_fat_even_level", bc_even(b->seg_fat_ratio[1] + b->seg_fat_ratio[2], b->seg_fat_ratio[3] + b->seg_fat_ratio[4]));
    bc_put(e, d, "obesity_degree", b->obesity);
    bc_put(e, d, "recommended_calorie_intake", b->w_ctrl < -1 ? fmax(b->bmr, b->amr - 500) : b->amr);
    bc_put(e, d, "eee", b->amr - b->bmr);
    bc_put(e, d, "sfm", b->sfm); bc_put(e, d, "sfp", b->sfp);
}

JNIEXPORT jobject JNICALL Java_solbevio_bias_vA019_CSBiasAPI_cs_1bias_1vA019(JNIEnv *e, jclass c, jobject in)
{
    Body b;
    int r = bc_bias_compute(e, in, "mode", "impedance", &b);
    return bc_bias_response(e, API "$CSBiasVA019Resp", API "$CSBiasDataVA019", r, &b, fill);
}
