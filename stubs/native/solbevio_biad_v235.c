/*
 * Local stand-in for the vendor's native algorithm library solbevio_biad_v235
 * (libsolbevio_biad_v235.so), which solbevio.biad.v235.CSBiasAPI loads. The vendor library cannot
 * be had; this plain JNI library exports CSBiasAPI.cs_biad_v235 and computes the result from the
 * inputs with the published equations listed in bodycomp.h.
 *
 * Input CSBiasPersonalInfoV235: sex 1 male / 0 female, age, weight in 0.1 kg, height in cm,
 * electrodes_number 8 or 4; current_impedance in ohm: eight electrodes [trunk, right arm, left arm,
 * right leg, left leg] at 50 kHz, or those five at 20 kHz followed by the five at 100 kHz; four
 * electrodes: one whole-body value at index 0. res_mapping_switch is read by nobody here.
 * Output CSBiadV235Resp: result 0 with data, or an error code (-14 sex, -15 age, -16 height,
 * -17 weight, -19 impedance, -20 all zero) and data null. ma = metabolic age, sbc = body score,
 * bt = body type, swt = standard weight, mc / fc / wl = muscle / fat / weight control,
 * wc / hl = waist / hip circumference (estimates).
 */
#include "bodycomp.h"

#define API "solbevio/biad/v235/CSBiasAPI"

static void fill(JNIEnv *e, jobject d, const Body *b)
{
    bc_bias_common(e, d, b);
    bc_put(e, d, "ma", b->body_age);   bc_put(e, d, "sbc", b->score);
    bc_put(e, d, "bt", b->type);       bc_put(e, d, "swt", b->std_w);
    bc_put(e, d, "mc", b->mus_ctrl);   bc_put(e, d, "fc", b->fat_ctrl);   bc_put(e, d, "wl", b->w_ctrl);
    bc_put(e, d, "wc", b->waist);      bc_put(e, d, "hl", b->hip);        bc_put(e, d, "whr", b->whr);
}

JNIEXPORT jobject JNICALL Java_solbevio_biad_v235_CSBiasAPI_cs_1biad_1v235(JNIEnv *e, jclass c, jobject in)
{
    Body b;
    int r = bc_bias_compute(e, in, "electrodes_number", "current_impedance", &b);
    return bc_bias_response(e, API "$CSBiadV235Resp", API "$CSBiadDataV235", r, &b, fill);
}
