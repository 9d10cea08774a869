/*
 * Local stand-in for the vendor's native algorithm library solbevio_bia_a019_v10
 * (libsolbevio_bia_a019_v10.so), which solbevio.bia.a019_v10.CSBiasAPI loads. The vendor library
 * cannot be had; this plain JNI library exports CSBiasAPI.cs_bia_a019_v10 and computes the result
 * from the inputs with the published equations listed in bodycomp.h.
 *
 * Input CSBiasPersonalInfoA019V10: sex 1 male / 0 female, age, weight in 0.1 kg, height in cm,
 * electrode_mode 8 = eight electrodes, else four; current_8e_impedance in ohm: eight electrodes
 * [trunk, right arm, left arm, right leg, left leg] at 50 kHz, or those five at 20 kHz followed by the
 * five at 100 kHz; four electrodes: one whole-body value at index 0.
 * Output CSBiaA019V10Resp: result 0 with data, or an error code (-14 sex, -15 age, -16 height,
 * -17 weight, -19 impedance, -20 all zero) and data null. ma = metabolic age, sbc = body score,
 * bt = body type, swt = standard weight, mc / fc / wl = muscle / fat / weight control,
 * wc / hl = waist / hip circumference (estimates).
 */
#include "bodycomp.h"

#define API "solbevio/bia/a019_v10/CSBiasAPI"

static void fill(JNIEnv *e, jobject d, const Body *b)
{
    bc_bias_common(e, d, b);
    bc_put(e, d, "ma", b->body_age);   bc_put(e, d, "sbc", b->score);
    bc_put(e, d, "bt", b->type);       bc_put(e, d, "swt", b->std_w);
    bc_put(e, d, "mc", b->mus_ctrl);   bc_put(e, d, "fc", b->fat_ctrl);   bc_put(e, d, "wl", b->w_ctrl);
    bc_put(e, d, "wc", b->waist);      bc_put(e, d, "hl", b->hip);        bc_put(e, d, "whr", b->whr);
}

JNIEXPORT jobject JNICALL Java_solbevio_bia_a019_1v10_CSBiasAPI_cs_1bia_1a019_1v10(JNIEnv *e, jclass c, jobject in)
{
    Body b;
    int r = bc_bias_compute(e, in, "electrode_mode", "current_8e_impedance", &b);
    return bc_bias_response(e, API "$CSBiaA019V10Resp", API "$CSBiaDataA019_V10", r, &b, fill);
}
