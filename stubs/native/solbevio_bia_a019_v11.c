/*
 * Local stand-in for the vendor's native algorithm library solbevio_bia_a019_v11
 * (libsolbevio_bia_a019_v11.so), which solbevio.bia.a019_v11.CSBiasAPI loads. The vendor library
 * cannot be had; this plain JNI library exports CSBiasAPI.cs_bia_a019_v11 and computes the result
 * from the inputs with the published equations listed in bodycomp.h.
 *
 * Input CSBiasPersonalInfoA019V11: sex 1 male / 0 female, age, weight in 0.1 kg, height in cm,
 * electrode_mode 8 = eight electrodes, else four; current_8e_impedance in ohm: eight electrodes
 * [trunk, right arm, left arm, right leg, left leg] at 50 kHz, or those five at 20 kHz followed by the
 * five at 100 kHz; four electrodes: one whole-body value at index 0.
 * Output CSBiaA019V11Resp: result 0 with data, or an error code (-14 sex, -15 age, -16 height,
 * -17 weight, -19 impedance, -20 all zero) and data null. Balance levels: 1 balanced (sides within
 * 5 %), 2 slightly uneven (within 10 %), 3 uneven; "body" compares arms with legs.
 */
#include "bodycomp.h"

#define API "solbevio/bia/a019_v11/CSBiasAPI"

static void fill(JNIEnv *e, jobject d, const Body *b)
{
    bc_bias_common(e, d, b);
    bc_put(e, d, "metabolic_age", b->body_age);  bc_put(e, d, "body_score", b->score);
    bc_put(e, d, "body_type", b->type);          bc_put(e, d, "standard_weight", b->std_w);
    bc_put(e, d, "weight_control", b->w_ctrl);   bc_put(e, d, "muscle_control", b->mus_ctrl);
    bc_put(e, d, "fat_control", b->fat_ctrl);
    bc_put(e, d, "waist_circumference", b->waist); bc_put(e, d, "hip_circumference", b->hip);
    bc_put(e, d, "waist_hip_ratio", b->whr);
    bc_put(e, d, "arm_muscle_even_level", bc_even(b->seg_slm[1], b->seg_slm[2]));
    bc_put(e, d, "leg_muscle_even_level", bc_even(b->seg_slm[3], b->seg_slm[4]));
    bc_put(e, d, "body_muscle_even_level", bc_even(b->seg_slm_ratio[1] + b->seg_slm_ratio[2], b->seg_slm_ratio[3] + b->seg_slm_ratio[4]));
    bc_put(e, d, "arm_fat_even_level", bc_even(b->seg_fat[1], b->seg_fat[2]));
    bc_put(e, d, "leg_fat_even_level", bc_even(b->seg_fat[3], b->seg_fat[4]));
    bc_put(e, d, "body_fat_even_level", bc_even(b->seg_fat_ratio[1] + b->seg_fat_ratio[2], b->seg_fat_ratio[3] + b->seg_fat_ratio[4]));
}

JNIEXPORT jobject JNICALL Java_solbevio_bia_a019_1v11_CSBiasAPI_cs_1bia_1a019_1v11(JNIEnv *e, jclass c, jobject in)
{
    Body b;
    int r = bc_bias_compute(e, in, "electrode_mode", "current_8e_impedance", &b);
    return bc_bias_response(e, API "$CSBiaA019V11Resp", API "$CSBiaDataA019_V11", r, &b, fill);
}
