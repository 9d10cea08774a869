/*
 * Local stand-in code shared by the plain replacements of the vendor's native body-composition
 * libraries (BodyFatScaleAlg, solbevio_bia_a019_v10, solbevio_bia_a019_v11, solbevio_bias_vA019,
 * solbevio_biad_v235). It is not the vendor's algorithm: it computes plausible values from the
 * inputs with published equations, named where they are used.
 *
 *   BMI              w / h^2
 *   fat-free mass    Sun et al. 2003 (NHANES III, R at 50 kHz hand-to-foot):
 *                    male   FFM = -10.68 + 0.65 H^2/R + 0.26 W + 0.02 R
 *                    female FFM =  -9.53 + 0.69 H^2/R + 0.17 W + 0.02 R
 *   fat % w/o Z      Deurenberg 1991: 1.2 BMI + 0.23 age - 10.8 sex - 5.4 (adults),
 *                    1.51 BMI - 0.70 age - 3.6 sex + 1.4 (under 16)
 *   skeletal muscle  Janssen et al. 2000: SMM = 0.401 H^2/R + 3.825 sex - 0.071 age + 5.102
 *   limb muscle      Kyle et al. 2003: ASM = -4.211 + 0.267 H^2/R + 0.095 W + 1.909 sex
 *                    - 0.012 age + 0.058 Xc, Xc taken as 0.105 R (phase angle ~6 deg); SMI = ASM/h^2
 *   water            TBW = 0.73 FFM; ECW/TBW 0.38, moved by the low/high frequency ratio when both
 *                    are measured; ICW = TBW - ECW; body cell mass = ICW / 0.70
 *   bone, minerals   bone = 0.052 FFM, minerals = bone / 0.82, protein = FFM - TBW - minerals
 *   BMR              Mifflin-St Jeor: 10 W + 6.25 H - 5 age + 5 (male) / -161 (female)
 *   AMR / DCI        BMR x activity factor 1.2 / 1.375 / 1.55 / 1.725 / 1.9 (levels 1..5, 0 = 1)
 *   fat ranges       Gallagher et al. 2000 healthy / obese %BF by sex and age band
 *   standard weight  BMI 22 x h^2; BMI bands 18.5 / 24 / 28 (nationality "internal"),
 *                    18.5 / 25 / 30 otherwise (WHO)
 *   waist            Lean et al. 1996, inverted: male WC = (BF + 31.8 - 0.101 age) / 0.567,
 *                    female WC = (BF + 9.4 - 0.221 age) / 0.439
 *   circumference fat  US Navy (Hodgdon & Beckett 1984), cm
 *   heart rate       HRmax = 208 - 0.7 age (Tanaka 2001); fat-burning zone 60..70 % of HRmax, or of
 *                    the reserve (Karvonen) when a resting heart rate is given
 *   visceral fat level, body age, body score, body type, segment split: simple heuristics below.
 *
 * Errors (as BodyFormulas.toSdkCode documents): -14 sex, -15 age, -16 height, -17 weight,
 * -18 activity level, -19 impedance out of range, -20 all impedances zero.
 */
#ifndef BODYCOMP_H
#define BODYCOMP_H
#include <jni.h>
#include <math.h>
#include <stdio.h>
#include <string.h>
#include <time.h>

enum { BC_ERR_SEX = -14, BC_ERR_AGE = -15, BC_ERR_HEIGHT = -16, BC_ERR_WEIGHT = -17,
       BC_ERR_ACTIVITY = -18, BC_ERR_IMPEDANCE = -19, BC_ERR_ALL_ZERO = -20 };

/* Person: male 1 / female 0, age in years, height cm, weight kg, activity level 0..5. */
typedef struct { int male, age, activity, internal; double h, w; } Person;

/* Reference values for one person. */
typedef struct {
    double fat_lo, fat_hi, fat_ob, fat_mid, bmi_lo, bmi_hi, bmi_ob, std_w, ffm, tbw, ecw, icw, bcm,
           bone, mineral, protein, slm, smm, asm_, sfm_k, whr_lo, whr_hi, waist_hi;
    int bmr, amr;
} Std;

/* Segments in EnImpedance order: 0 trunk, 1 right arm, 2 left arm, 3 right leg, 4 left leg. */
typedef struct {
    double bmi, bfp, bfm, ffm, slm, slp, tbw, bwp, ecw, icw, bcm, bone, bonep, mineral, mineralp,
           protein, proteinp, smm, smp, asm_, asmp, smi, sfm, sfp, std_w, w_ctrl, fat_ctrl, mus_ctrl,
           obesity, waist, hip, whr, neck, chest, arm_c, thigh_c, msl;
    double seg_slm[5], seg_fat[5], seg_fatp[5], seg_slp[5], seg_slm_ratio[5], seg_fat_ratio[5];
    int bmr, amr, vfl, body_age, score, type, hr_low, hr_high, fatty_liver;
    Std s;
} Body;

static inline double bc_clamp(double v, double lo, double hi) { return v < lo ? lo : v > hi ? hi : v; }

/* 0 when the person is in range, else the error code. */
static inline int bc_check(int sex, int age, double h, double w, int activity)
{
    if (sex != 0 && sex != 1) return BC_ERR_SEX;
    if (age < 6 || age > 99) return BC_ERR_AGE;
    if (h < 90 || h > 220) return BC_ERR_HEIGHT;
    if (w < 10 || w > 250) return BC_ERR_WEIGHT;
    if (activity < 0 || activity > 5) return BC_ERR_ACTIVITY;
    return 0;
}

static inline int bc_mifflin(const Person *p, double w) { return (int)lround(10 * w + 6.25 * p->h - 5 * p->age + (p->male ? 5 : -161)); }
static inline double bc_activity(int level) { static const double f[] = {1.2, 1.2, 1.375, 1.55, 1.725, 1.9}; return f[level < 0 || level > 5 ? 0 : level]; }

static inline void bc_std(const Person *p, Std *s)
{
    static const double man[3][3] = {{8, 20, 25}, {11, 22, 28}, {13, 25, 30}};   /* Gallagher 2000 */
    static const double woman[3][3] = {{21, 33, 39}, {23, 34, 40}, {24, 36, 42}};
    int band = p->age < 40 ? 0 : p->age < 60 ? 1 : 2;
    const double *g = p->male ? man[band] : woman[band];
    double h = p->h / 100;
    s->fat_lo = g[0]; s->fat_hi = g[1]; s->fat_ob = g[2]; s->fat_mid = (g[0] + g[1]) / 2;
    s->bmi_lo = 18.5; s->bmi_hi = p->internal ? 24 : 25; s->bmi_ob = p->internal ? 28 : 30;
    s->std_w = 22 * h * h;
    s->ffm = s->std_w * (1 - s->fat_mid / 100);
    s->tbw = 0.73 * s->ffm; s->ecw = 0.38 * s->tbw; s->icw = s->tbw - s->ecw; s->bcm = s->icw / 0.70;
    s->bone = 0.052 * s->ffm; s->mineral = s->bone / 0.82; s->protein = s->ffm - s->tbw - s->mineral;
    s->slm = s->ffm - s->bone;
    s->smm = s->ffm * (p->male ? 0.55 : 0.48); s->asm_ = s->ffm * (p->male ? 0.41 : 0.38);
    s->sfm_k = p->male ? 0.83 : 0.88;
    s->whr_lo = p->male ? 0.80 : 0.70; s->whr_hi = p->male ? 0.90 : 0.85;
    s->waist_hi = p->internal ? (p->male ? 90 : 85) : (p->male ? 102 : 88);
    s->bmr = bc_mifflin(p, s->std_w); s->amr = (int)lround(s->bmr * bc_activity(p->activity));
}

/* 1 below lo, 2 normal, 3 above hi. */
static inline int bc_level(double v, double lo, double hi) { return v < lo ? 1 : v > hi ? 3 : 2; }
/* Balance of two sides: 1 balanced (<5 %), 2 slightly uneven (<10 %), 3 uneven. */
static inline int bc_even(double a, double b) { double d = a + b > 0 ? 200 * fabs(a - b) / (a + b) : 0; return d < 5 ? 1 : d < 10 ? 2 : 3; }

/*
 * Fills b. z50: whole-body 50 kHz impedance (ohm, 0 = none); zlo/zhi: whole-body impedance at a low
 * and a high frequency (0 = none); seg: 50 kHz segment impedances or NULL; ffm_given >= 0 overrides
 * the fat-free mass (from a scale's muscle value or from memory smoothing); hr: resting heart rate or 0.
 */
static inline void bc_compute(const Person *p, double z50, double zlo, double zhi, const double *seg,
                       double ffm_given, int hr, Body *b)
{
    static const double share_m[5] = {0.52, 0.055, 0.055, 0.15, 0.15}, share_f[5] = {0.42, 0.065, 0.065, 0.19, 0.19};
    static const double lean_share[5] = {0.48, 0.06, 0.06, 0.17, 0.17}, len[5] = {0.265, 0.325, 0.325, 0.50, 0.50};
    double h = p->h / 100, w = p->w, ffm, smm, asm_, idx[5], sum = 0, ecw_k = 0.38, fat_mid, hrmax;
    int i;
    memset(b, 0, sizeof *b);
    bc_std(p, &b->s);
    b->bmi = w / (h * h);
    if (z50 > 0) {
        double ri = p->h * p->h / z50;
        ffm = p->male ? -10.68 + 0.65 * ri + 0.26 * w + 0.02 * z50 : -9.53 + 0.69 * ri + 0.17 * w + 0.02 * z50;
        smm = 0.401 * ri + 3.825 * p->male - 0.071 * p->age + 5.102;
        asm_ = -4.211 + 0.267 * ri + 0.095 * w + 1.909 * p->male - 0.012 * p->age + 0.058 * 0.105 * z50;
    } else {
        double bf = p->age < 16 ? 1.51 * b->bmi - 0.70 * p->age - 3.6 * p->male + 1.4
                                : 1.2 * b->bmi + 0.23 * p->age - 10.8 * p->male - 5.4;
        ffm = w * (1 - bc_clamp(bf, 3, 60) / 100);
        smm = ffm * (p->male ? 0.55 : 0.48); asm_ = ffm * (p->male ? 0.41 : 0.38);
    }
    if (ffm_given >= 0) { smm *= ffm_given / ffm; asm_ *= ffm_given / ffm; ffm = ffm_given; }
    ffm = bc_clamp(ffm, 0.40 * w, 0.97 * w);
    smm = bc_clamp(smm, 0.30 * ffm, 0.65 * ffm); asm_ = bc_clamp(asm_, 0.25 * ffm, 0.50 * ffm);

    b->ffm = ffm; b->bfm = w - ffm; b->bfp = 100 * b->bfm / w; b->slp = 100 * ffm / w;
    b->tbw = 0.73 * ffm; b->bwp = 100 * b->tbw / w;
    if (zlo > 0 && zhi > 0) ecw_k = bc_clamp(0.38 + 0.8 * (zhi / zlo - 0.85), 0.32, 0.45);
    b->ecw = ecw_k * b->tbw; b->icw = b->tbw - b->ecw; b->bcm = b->icw / 0.70;
    b->bone = 0.052 * ffm; b->bonep = 100 * b->bone / w;
    b->mineral = b->bone / 0.82; b->mineralp = 100 * b->mineral / w;
    b->protein = ffm - b->tbw - b->mineral; b->proteinp = 100 * b->protein / w;
    b->slm = ffm - b->bone;
    b->smm = smm; b->smp = 100 * smm / w; b->asm_ = asm_; b->asmp = 100 * asm_ / w; b->smi = asm_ / (h * h);
    b->msl = 100 * b->slm / b->s.slm;

    fat_mid = b->s.fat_mid;
    b->vfl = (int)lround(bc_clamp(0.5 * b->bmi + 0.1 * p->age + 2 * p->male - 10 + 0.2 * (b->bfp - fat_mid), 1, 30));
    b->sfm = b->bfm * (1 - 0.01 * (5 + b->vfl)); b->sfp = 100 * b->sfm / w;
    b->bmr = bc_mifflin(p, w); b->amr = (int)lround(b->bmr * bc_activity(p->activity));
    b->body_age = p->age < 18 ? p->age
        : (int)lround(bc_clamp(p->age + 0.5 * (b->bfp - fat_mid) + 0.5 * (b->bmi - 22), fmax(18, p->age - 10), p->age + 10));
    b->score = (int)lround(bc_clamp(100 - 1.2 * fabs(b->bfp - fat_mid) - 1.5 * fabs(b->bmi - 22) - 2 * fmax(0, b->vfl - 9), 40, 100));
    /* 3 x 3 grid: fat below / in / above the healthy range x muscle below 90 / 90..110 / above 110 % of
       standard; 1 thin and little muscle ... 5 standard ... 9 obese and muscular. */
    b->type = 3 * (b->bfp < b->s.fat_lo ? 0 : b->bfp <= b->s.fat_hi ? 1 : 2) + (b->msl < 90 ? 0 : b->msl <= 110 ? 1 : 2) + 1;
    b->fatty_liver = b->vfl < 10 ? 0 : b->vfl < 15 ? 1 : b->vfl < 20 ? 2 : 3;
    hrmax = 208 - 0.7 * p->age;
    if (hr >= 30 && hr < hrmax) { b->hr_low = (int)lround(hr + 0.6 * (hrmax - hr)); b->hr_high = (int)lround(hr + 0.7 * (hrmax - hr)); }
    else { b->hr_low = (int)lround(0.6 * hrmax); b->hr_high = (int)lround(0.7 * hrmax); }

    b->std_w = b->s.std_w;
    {   /* controls: reach the standard lean mass (never lose lean) and the mid-range fat % */
        double t_ffm = fmax(ffm, b->s.ffm), t_fat = t_ffm * fat_mid / (100 - fat_mid);
        b->mus_ctrl = t_ffm - ffm; b->fat_ctrl = t_fat - b->bfm; b->w_ctrl = b->mus_ctrl + b->fat_ctrl;
    }
    b->obesity = 100 * (w - b->std_w) / b->std_w;
    b->waist = p->male ? (b->bfp + 31.8 - 0.101 * p->age) / 0.567 : (b->bfp + 9.4 - 0.221 * p->age) / 0.439;
    b->waist = fmax(b->waist, 0.38 * p->h);
    {
        double k = sqrt(b->bmi / 22);
        b->hip = 0.55 * p->h * k + (p->male ? 0 : 4);
        b->neck = (p->male ? 0.215 : 0.195) * p->h * k; b->chest = (p->male ? 0.53 : 0.51) * p->h * k;
        b->arm_c = 0.17 * p->h * k; b->thigh_c = 0.31 * p->h * k;
    }
    b->whr = b->waist / b->hip;

    /* segments: lean split by (length^2 / Z) per segment when measured, else by typical shares
       (93 % of the soft lean mass, the rest is head and neck); fat split by typical shares */
    for (i = 0; i < 5; i++) { idx[i] = seg && seg[i] > 0 ? pow(len[i] * p->h, 2) / seg[i] : lean_share[i]; sum += idx[i]; }
    for (i = 0; i < 5; i++) {
        double sh = (p->male ? share_m : share_f)[i];
        b->seg_slm[i] = 0.93 * b->slm * idx[i] / sum;
        b->seg_fat[i] = b->bfm * sh;
        b->seg_fatp[i] = 100 * b->seg_fat[i] / (b->seg_fat[i] + b->seg_slm[i]);
        b->seg_slp[i] = 100 - b->seg_fatp[i];
        b->seg_slm_ratio[i] = 100 * b->seg_slm[i] / (0.93 * b->s.slm * lean_share[i]);
        b->seg_fat_ratio[i] = 100 * b->seg_fat[i] / (b->s.std_w * fat_mid / 100 * sh);
    }
}

/* Age from a "yyyy-MM-dd" or "yyyyMMdd" birthday; -1 when the text is no such date. */
static inline int bc_age_from_birthday(const char *s)
{
    int y, m, d; time_t now = time(NULL); struct tm t;
    if (!s || (sscanf(s, "%4d-%2d-%2d", &y, &m, &d) != 3 && sscanf(s, "%4d%2d%2d", &y, &m, &d) != 3)) return -1;
    if (y < 1900 || m < 1 || m > 12 || d < 1 || d > 31) return -1;
    localtime_r(&now, &t);
    y = t.tm_year + 1900 - y - (t.tm_mon + 1 < m || (t.tm_mon + 1 == m && t.tm_mday < d));
    return y >= 0 && y <= 120 ? y : -1;
}

/* ---- JNI field helpers: a field is found by name as float, int or double; a missing one is skipped. */
static inline jfieldID bc_fid(JNIEnv *e, jclass c, const char *n, char *t)
{
    static const char *sig[] = {"F", "I", "D", "J"};
    int i;
    for (i = 0; i < 4; i++) {
        jfieldID f = (*e)->GetFieldID(e, c, n, sig[i]);
        if (f) { *t = sig[i][0]; return f; }
        (*e)->ExceptionClear(e);
    }
    return NULL;
}

static inline void bc_put(JNIEnv *e, jobject o, const char *n, double v)
{
    jclass c = (*e)->GetObjectClass(e, o); char t; jfieldID f = bc_fid(e, c, n, &t);
    double r = round(v * 100) / 100;
    if (f) switch (t) {
        case 'F': (*e)->SetFloatField(e, o, f, (jfloat)r); break;
        case 'D': (*e)->SetDoubleField(e, o, f, r); break;
        case 'I': (*e)->SetIntField(e, o, f, (jint)lround(v)); break;
        default:  (*e)->SetLongField(e, o, f, (jlong)llround(v)); break;
    }
    (*e)->DeleteLocalRef(e, c);
}

static inline double bc_get(JNIEnv *e, jobject o, const char *n)
{
    jclass c; char t; jfieldID f; double v = 0;
    if (!o) return 0;
    c = (*e)->GetObjectClass(e, o); f = bc_fid(e, c, n, &t);
    if (f) switch (t) {
        case 'F': v = (*e)->GetFloatField(e, o, f); break;
        case 'D': v = (*e)->GetDoubleField(e, o, f); break;
        case 'I': v = (*e)->GetIntField(e, o, f); break;
        default:  v = (double)(*e)->GetLongField(e, o, f); break;
    }
    (*e)->DeleteLocalRef(e, c);
    return v;
}

static inline jobject bc_get_obj(JNIEnv *e, jobject o, const char *n, const char *sig)
{
    jclass c; jfieldID f; jobject v = NULL;
    if (!o) return NULL;
    c = (*e)->GetObjectClass(e, o); f = (*e)->GetFieldID(e, c, n, sig);
    if (f) v = (*e)->GetObjectField(e, o, f); else (*e)->ExceptionClear(e);
    (*e)->DeleteLocalRef(e, c);
    return v;
}

static inline void bc_put_obj(JNIEnv *e, jobject o, const char *n, const char *sig, jobject v)
{
    jclass c = (*e)->GetObjectClass(e, o); jfieldID f = (*e)->GetFieldID(e, c, n, sig);
    if (f) (*e)->SetObjectField(e, o, f, v); else (*e)->ExceptionClear(e);
    (*e)->DeleteLocalRef(e, c);
}

static inline void bc_put_str(JNIEnv *e, jobject o, const char *n, const char *s)
{
    jstring js = (*e)->NewStringUTF(e, s);
    bc_put_obj(e, o, n, "Ljava/lang/String;", js);
    (*e)->DeleteLocalRef(e, js);
}

/* A new object of the named class through its no-argument constructor (NULL + pending error if absent). */
static inline jobject bc_new(JNIEnv *e, const char *cls)
{
    jclass c = (*e)->FindClass(e, cls); jmethodID m; jobject o;
    if (!c) return NULL;
    m = (*e)->GetMethodID(e, c, "<init>", "()V");
    o = m ? (*e)->NewObject(e, c, m) : NULL;
    (*e)->DeleteLocalRef(e, c);
    return o;
}

/*
 * Whole-body impedance from an int array as the CSBiasAPI stand-ins take it: eight-electrode mode
 * (mode 8) needs the five segments [trunk, right arm, left arm, right leg, left leg] in ohm at 50 kHz,
 * or ten values: those five at 20 kHz, then the same five at 100 kHz; any other mode reads one
 * whole-body (foot-to-foot) value in ohm at index 0. Returns 0 or an error code.
 */
static inline int bc_array_impedance(JNIEnv *e, jintArray arr, int eight, double *z50, double *zlo, double *zhi, double *seg, int *has_seg)
{
    jint v[10] = {0}; jsize n = arr ? (*e)->GetArrayLength(e, arr) : 0; int i, nz = 0;
    if (n > 10) n = 10;
    if (n > 0) (*e)->GetIntArrayRegion(e, arr, 0, n, v);
    for (i = 0; i < n; i++) nz |= v[i] != 0;
    if (!nz) return BC_ERR_ALL_ZERO;
    *zlo = *zhi = 0; *has_seg = 0;
    if (!eight) { *z50 = v[0]; return *z50 >= 150 && *z50 <= 2000 ? 0 : BC_ERR_IMPEDANCE; }
    if (n < 5) return BC_ERR_IMPEDANCE;
    for (i = 0; i < 5; i++) {
        seg[i] = n >= 10 ? v[i] + 0.569 * (v[i + 5] - v[i]) : v[i];  /* 50 kHz on a log-frequency line */
        if (seg[i] <= 0 || (n >= 10 && v[i + 5] <= 0)) return BC_ERR_IMPEDANCE;
    }
    *has_seg = 1;
    *z50 = (seg[1] + seg[2]) / 2 + seg[0] + (seg[3] + seg[4]) / 2;
    if (n >= 10) {
        *zlo = (v[1] + v[2]) / 2.0 + v[0] + (v[3] + v[4]) / 2.0;
        *zhi = (v[6] + v[7]) / 2.0 + v[5] + (v[8] + v[9]) / 2.0;
    }
    return *z50 >= 150 && *z50 <= 2000 ? 0 : BC_ERR_IMPEDANCE;
}

/*
 * CSBiasAPI personal info: sex 1 male / 0 female, age in years, weight in 0.1 kg (700 = 70.0 kg),
 * height in cm, a mode field (8 = eight electrodes) and an impedance int[] (see bc_array_impedance).
 */
static inline int bc_bias_input(JNIEnv *e, jobject in, const char *mode, const char *arr, Person *p,
                         double *z50, double *zlo, double *zhi, double *seg, int *has_seg)
{
    jintArray a; int r;
    if (!in) return BC_ERR_SEX;
    p->male = (int)bc_get(e, in, "sex"); p->age = (int)bc_get(e, in, "age");
    p->w = bc_get(e, in, "weight") / 10; p->h = bc_get(e, in, "height");
    p->activity = 0; p->internal = 1;
    if ((r = bc_check(p->male, p->age, p->h, p->w, p->activity))) return r;
    a = (jintArray)bc_get_obj(e, in, arr, "[I");
    r = bc_array_impedance(e, a, (int)bc_get(e, in, mode) == 8, z50, zlo, zhi, seg, has_seg);
    if (a) (*e)->DeleteLocalRef(e, a);
    return r;
}

/* CSBiasAPI response: result, and data (of class data_cls, filled by fill) only on success. */
static inline jobject bc_bias_response(JNIEnv *e, const char *resp_cls, const char *data_cls, int r,
                                const Body *b, void (*fill)(JNIEnv *, jobject, const Body *))
{
    jobject resp = bc_new(e, resp_cls), d;
    char sig[160];
    if (!resp) return NULL;
    bc_put(e, resp, "result", r);
    if (r) return resp;
    if (!(d = bc_new(e, data_cls))) return NULL;
    fill(e, d, b);
    snprintf(sig, sizeof sig, "L%s;", data_cls);
    bc_put_obj(e, resp, "data", sig, d);
    (*e)->DeleteLocalRef(e, d);
    return resp;
}

/* Values with the same names in every CSBiasAPI data class (segments: tr, ra, la, rl, ll). */
static const char *BC_SEG[5] = {"tr", "ra", "la", "rl", "ll"};
static inline void bc_bias_common(JNIEnv *e, jobject d, const Body *b)
{
    char n[32]; int i;
    bc_put(e, d, "bfp", b->bfp);   bc_put(e, d, "bfm", b->bfm);
    bc_put(e, d, "bwm", b->tbw);   bc_put(e, d, "bwp", b->bwp);
    bc_put(e, d, "bmc", b->bone);  bc_put(e, d, "bmcp", b->bonep);
    bc_put(e, d, "minerals", b->mineral);
    bc_put(e, d, "pm", b->protein); bc_put(e, d, "pp", b->proteinp);
    bc_put(e, d, "slm", b->slm);   bc_put(e, d, "slp", b->slp);   bc_put(e, d, "ffm", b->ffm);
    bc_put(e, d, "smm", b->smm);   bc_put(e, d, "smi", b->smi);
    bc_put(e, d, "bmr", b->bmr);   bc_put(e, d, "vfl", b->vfl);   bc_put(e, d, "bmi", b->bmi);
    for (i = 0; i < 5; i++) {
        snprintf(n, sizeof n, "%s_slm", BC_SEG[i]); bc_put(e, d, n, b->seg_slm[i]);
        snprintf(n, sizeof n, "%s_bfm", BC_SEG[i]); bc_put(e, d, n, b->seg_fat[i]);
    }
}

/* Computes b from a CSBiasAPI personal info; 0 or an error code. */
static inline int bc_bias_compute(JNIEnv *e, jobject in, const char *mode, const char *arr, Body *b)
{
    Person p; double z50 = 0, zlo = 0, zhi = 0, seg[5]; int has_seg = 0;
    int r = bc_bias_input(e, in, mode, arr, &p, &z50, &zlo, &zhi, seg, &has_seg);
    if (!r) bc_compute(&p, z50, zlo, zhi, has_seg ? seg : NULL, -1, 0, b);
    return r;
}

#endif
