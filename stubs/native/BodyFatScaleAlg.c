/*
 * Local stand-in for the vendor's native algorithm library BodyFatScaleAlg (libBodyFatScaleAlg.so),
 * which com.example.jnipack.Myndk loads. The vendor library cannot be had; this plain JNI library
 * exports every native method Myndk declares and fills the result objects from the inputs with the
 * published equations listed in bodycomp.h. Result, standard and input classes are reached by field
 * name; a field the Java class lacks is skipped, and float, int or double fields are all accepted.
 *
 * Inputs: Info (bhSex 1 male / 0 female, bhAge, bhHeightCm, bhWeightKg, bhActivityLevel 0..5,
 * bhNationality "internal" = Chinese BMI bands); impedances in ohm, hand-to-foot segments
 * bhZ<f>Khz<Segment> (EnImpedance, EnImpedance3fre: int) or bhZ<f>Khz<Segment>DeCode (Impedance,
 * Impedance3fre: float); a four-electrode impedance is one whole-body value. A birthday text
 * "yyyy-MM-dd" or "yyyyMMdd" replaces bhAge; any other text is ignored. Memory / match arrays:
 * earlier body-fat rates of the same person (same sex, height within 5 cm) smooth the new one
 * (70 % new, 30 % mean of memory). impTime, weightTime and matchRatio are read by nobody here.
 */
#include "bodycomp.h"

#define VERSION "BodyFatScaleAlg-local-1.0"
#define PKG "com/example/jnipack/"

static const char *SEG[5] = {"Trunk", "RightArm", "LeftArm", "RightLeg", "LeftLeg"};

static int read_info(JNIEnv *e, jobject info, jstring birthday, Person *p)
{
    jstring nat; int age;
    if (!info) return BC_ERR_SEX;
    p->male = (int)bc_get(e, info, "bhSex"); p->age = (int)bc_get(e, info, "bhAge");
    p->h = bc_get(e, info, "bhHeightCm"); p->w = bc_get(e, info, "bhWeightKg");
    p->activity = (int)bc_get(e, info, "bhActivityLevel");
    nat = (jstring)bc_get_obj(e, info, "bhNationality", "Ljava/lang/String;");
    p->internal = 0;
    if (nat) {
        const char *s = (*e)->GetStringUTFChars(e, nat, NULL);
        p->internal = s && strcmp(s, "internal") == 0;
        if (s) (*e)->ReleaseStringUTFChars(e, nat, s);
    }
    if (birthday) {
        const char *s = (*e)->GetStringUTFChars(e, birthday, NULL);
        age = bc_age_from_birthday(s);
        if (s) (*e)->ReleaseStringUTFChars(e, birthday, s);
        if (age >= 0) p->age = age;
    }
    return bc_check(p->male, p->age, p->h, p->w, p->activity);
}

/* Segment impedances at 250..5 kHz; 50 kHz per segment measured or interpolated on log frequency. */
static int read_segments(JNIEnv *e, jobject imp, const char *suffix, double *z50, double *zlo, double *zhi, double *seg)
{
    static const int F[6] = {5, 10, 20, 50, 100, 250};
    double z[5][6]; char n[64]; int i, j, any = 0, lo = -1, hi = -1;
    for (i = 0; i < 5; i++)
        for (j = 0; j < 6; j++) {
            snprintf(n, sizeof n, "bhZ%dKhz%s%s", F[j], SEG[i], suffix);
            z[i][j] = bc_get(e, imp, n);
            any |= z[i][j] != 0;
        }
    if (!any) return BC_ERR_ALL_ZERO;
    for (i = 0; i < 5; i++) {
        int a = -1, b = -1;
        for (j = 0; j < 6; j++) if (z[i][j] > 0) { if (j <= 3) a = j; if (j >= 3 && b < 0) b = j; }
        if (a < 0 && b < 0) return BC_ERR_IMPEDANCE;
        if (a == 3 || b == 3) seg[i] = z[i][3];
        else if (a >= 0 && b >= 0) seg[i] = z[i][a] + (z[i][b] - z[i][a]) * log(50.0 / F[a]) / log((double)F[b] / F[a]);
        else seg[i] = z[i][a >= 0 ? a : b];
    }
    *z50 = (seg[1] + seg[2]) / 2 + seg[0] + (seg[3] + seg[4]) / 2;
    for (j = 0; j < 6; j++) {
        int all = 1;
        for (i = 0; i < 5; i++) all &= z[i][j] > 0;
        if (all && j <= 2 && lo < 0) lo = j;
        if (all && j >= 4) hi = j;
    }
    *zlo = *zhi = 0;
    if (lo >= 0 && hi >= 0) {
        *zlo = (z[1][lo] + z[2][lo]) / 2 + z[0][lo] + (z[3][lo] + z[4][lo]) / 2;
        *zhi = (z[1][hi] + z[2][hi]) / 2 + z[0][hi] + (z[3][hi] + z[4][hi]) / 2;
        if (F[lo] != 20 || F[hi] != 100) *zlo = *zhi = 0;   /* the ECW ratio is set for 20/100 kHz */
    }
    return *z50 >= 150 && *z50 <= 2000 ? 0 : BC_ERR_IMPEDANCE;
}

/* Mean earlier body-fat rate of the same person: from result objects or from a float[] of rates. */
static double memory_fat(JNIEnv *e, const Person *p, jobjectArray results, jfloatArray rates, jobjectArray infos, jint count)
{
    jsize n = results ? (*e)->GetArrayLength(e, results) : rates ? (*e)->GetArrayLength(e, rates) : 0;
    jsize ni = infos ? (*e)->GetArrayLength(e, infos) : 0;
    double sum = 0; int i, k = 0;
    if (count < n) n = count < 0 ? 0 : count;
    for (i = 0; i < n; i++) {
        double f = 0;
        if (i < ni) {
            jobject in = (*e)->GetObjectArrayElement(e, infos, i);
            int same = !in || ((int)bc_get(e, in, "bhSex") == p->male && fabs(bc_get(e, in, "bhHeightCm") - p->h) <= 5);
            if (in) (*e)->DeleteLocalRef(e, in);
            if (!same) continue;
        }
        if (results) {
            jobject r = (*e)->GetObjectArrayElement(e, results, i);
            f = bc_get(e, r, "bhBodyFatRate");
            if (r) (*e)->DeleteLocalRef(e, r);
        } else {
            jfloat v; (*e)->GetFloatArrayRegion(e, rates, i, 1, &v); f = v;
        }
        if (f > 0 && f < 80) { sum += f; k++; }
    }
    return k ? sum / k : 0;
}

static void put_seg(JNIEnv *e, jobject o, const char *pre, const char *post, const double *v)
{
    char n[64]; int i;
    for (i = 0; i < 5; i++) { snprintf(n, sizeof n, "%s%s%s", pre, SEG[i], post); bc_put(e, o, n, v[i]); }
}

/* Fills a FourElectrodeResult, EightElectrodeResult or EightElectrodeAlg. asm_: skeletal muscle is the
   appendicular one (eight-electrode classes) instead of Janssen's whole-body one. */
static void fill_result(JNIEnv *e, jobject o, const Body *b, int asm_)
{
    bc_put(e, o, "result", 0);
    bc_put(e, o, "bhBMI", b->bmi);              bc_put(e, o, "bhBodyFatRate", b->bfp);
    bc_put(e, o, "bhBodyFatKg", b->bfm);        bc_put(e, o, "bhBodyFatFreeMassKg", b->ffm);
    bc_put(e, o, "bhWaterKg", b->tbw);          bc_put(e, o, "bhWaterRate", b->bwp);
    bc_put(e, o, "bhWaterECWKg", b->ecw);       bc_put(e, o, "bhWaterICWKg", b->icw);
    bc_put(e, o, "bhCellMassKg", b->bcm);
    bc_put(e, o, "bhBoneKg", b->bone);          bc_put(e, o, "bhBoneRate", b->bonep);
    bc_put(e, o, "bhMineralKg", b->mineral);    bc_put(e, o, "bhMineralRate", b->mineralp);
    bc_put(e, o, "bhProteinKg", b->protein);    bc_put(e, o, "bhProteinRate", b->proteinp);
    bc_put(e, o, "bhMuscleKg", b->slm);         bc_put(e, o, "bhMuscleRate", 100 * b->slm / (b->bfm + b->ffm));
    bc_put(e, o, "bhSkeletalMuscleKg", asm_ ? b->asm_ : b->smm);
    bc_put(e, o, "bhSkeletalMuscleRate", asm_ ? b->asmp : b->smp);
    bc_put(e, o, "bhSMI", b->smi);
    bc_put(e, o, "bhBodyFatSubCutKg", b->sfm);  bc_put(e, o, "bhBodyFatSubCutRate", b->sfp);
    bc_put(e, o, "bhVFAL", b->vfl);             bc_put(e, o, "bhFattyLiverLevel", b->fatty_liver);
    bc_put(e, o, "bhBMR", b->bmr);              bc_put(e, o, "bhAMR", b->amr);
    bc_put(e, o, "bhDCI", b->amr);
    bc_put(e, o, "bhBodyAge", b->body_age);     bc_put(e, o, "bhBodyScore", b->score);
    bc_put(e, o, "bhBodyType", b->type);        bc_put(e, o, "bhMuscleStorageLevel", b->msl);
    bc_put(e, o, "bhMuscleScore", bc_clamp(50 + 2.5 * (b->msl - 100), 0, 100));
    bc_put(e, o, "bhIdealWeightKg", b->std_w);  bc_put(e, o, "bhObesity", b->obesity);
    bc_put(e, o, "bhCI", b->w_ctrl);            bc_put(e, o, "bhWeightKgCon", b->w_ctrl);
    bc_put(e, o, "bhMuscleKgCon", b->mus_ctrl); bc_put(e, o, "bhBodyFatKgCon", b->fat_ctrl);
    bc_put(e, o, "bhFatBurningHeartRateLow", b->hr_low);
    bc_put(e, o, "bhFatBurningHeartRateHigh", b->hr_high);
    bc_put(e, o, "bhWHR", b->whr);
    bc_put(e, o, "bhWaistCircumference", b->waist); bc_put(e, o, "bhHipCircumference", b->hip);
    bc_put(e, o, "bhNeckCircumference", b->neck);   bc_put(e, o, "bhChestCircumference", b->chest);
    bc_put(e, o, "bhLeftArmCircumference", b->arm_c);   bc_put(e, o, "bhRightArmCircumference", b->arm_c);
    bc_put(e, o, "bhLeftThighCircumference", b->thigh_c); bc_put(e, o, "bhRightThighCircumference", b->thigh_c);
    put_seg(e, o, "bhMuscleKg", "", b->seg_slm);
    put_seg(e, o, "bhBodyFatKg", "", b->seg_fat);
    put_seg(e, o, "bhBodyFatRate", "", b->seg_fatp);
    put_seg(e, o, "bhMuscle", "StandardRatio", b->seg_slm_ratio);
    put_seg(e, o, "bhBodyFat", "StandardRatio", b->seg_fat_ratio);
}

/* Eight-electrode results; imp NULL-safe; mem / minfo / count for the memory and match variants. */
static jobject eight(JNIEnv *e, const char *cls, jobject info, jstring bday, jobject imp, const char *suffix,
                     int hr, jobjectArray mem, jobjectArray minfo, jint count)
{
    Person p; Body b; double z50, zlo, zhi, seg[5], m;
    jobject o = bc_new(e, cls);
    int r;
    if (!o) return NULL;
    bc_put_str(e, o, "algVersion", VERSION);
    r = read_info(e, info, bday, &p);
    if (!r) r = read_segments(e, imp, suffix, &z50, &zlo, &zhi, seg);
    if (r) { bc_put(e, o, "result", r); return o; }
    bc_compute(&p, z50, zlo, zhi, seg, -1, hr, &b);
    if (mem && (m = memory_fat(e, &p, mem, NULL, minfo, count)) > 0)
        bc_compute(&p, z50, zlo, zhi, seg, p.w * (1 - (0.7 * b.bfp + 0.3 * m) / 100), hr, &b);
    fill_result(e, o, &b, 1);
    return o;
}

/* Four-electrode results. z50 > 0: whole-body impedance; else ffm_given (from a muscle value) or,
   with weight_kg > 0 and no ffm, the memory rates / Deurenberg. */
static jobject four(JNIEnv *e, jobject info, jstring bday, int imp, double z50, double lean_rate, double lean_kg,
                    double weight_kg, int hr, jfloatArray rates, jobjectArray minfo, jint count)
{
    Person p; Body b; double m, ffm = -1;
    jobject o = bc_new(e, PKG "FourElectrodeResult");
    int r;
    if (!o) return NULL;
    bc_put_str(e, o, "algVersion", VERSION);
    r = read_info(e, info, bday, &p);
    if (!r && weight_kg > 0) { p.w = weight_kg; r = bc_check(p.male, p.age, p.h, p.w, p.activity); }
    if (!r && imp) r = z50 == 0 ? BC_ERR_ALL_ZERO : z50 < 150 || z50 > 2000 ? BC_ERR_IMPEDANCE : 0;
    if (!r && lean_rate >= 0) {   /* muscle rate % from the scale: muscle = 0.948 FFM */
        if (lean_rate == 0) r = BC_ERR_ALL_ZERO;
        else if (lean_rate < 20 || lean_rate > 95) r = BC_ERR_IMPEDANCE;
        else ffm = p.w * lean_rate / 100 / 0.948;
    }
    if (!r && lean_kg >= 0) {
        if (lean_kg == 0) r = BC_ERR_ALL_ZERO;
        else if (lean_kg < 0.2 * p.w || lean_kg > 0.95 * p.w) r = BC_ERR_IMPEDANCE;
        else ffm = lean_kg / 0.948;
    }
    if (r) { bc_put(e, o, "result", r); return o; }
    bc_compute(&p, imp ? z50 : 0, 0, 0, NULL, ffm, hr, &b);
    if (rates && (m = memory_fat(e, &p, NULL, rates, minfo, count)) > 0)
        bc_compute(&p, imp ? z50 : 0, 0, 0, NULL, p.w * (1 - (ffm >= 0 || imp ? 0.7 * b.bfp + 0.3 * m : m) / 100), hr, &b);
    fill_result(e, o, &b, 0);
    return o;
}

/* Fills a FourElectrodeStandard or EightElectrodeStandard (names of both, and of XsBodyStandarInfo). */
static jobject standard(JNIEnv *e, const char *cls, jobject info, jstring bday, int asm_)
{
    Person p; Std s; double h2, lo, hi, k;
    jobject o = bc_new(e, cls);
    int r, i;
    if (!o) return NULL;
    r = read_info(e, info, bday, &p);
    if (r) { bc_put(e, o, "result", r); return o; }
    bc_std(&p, &s);
    h2 = p.h * p.h / 10000; lo = 100 - s.fat_hi; hi = 100 - s.fat_lo;   /* lean % range */
    k = asm_ ? (p.male ? 0.41 : 0.38) : (p.male ? 0.55 : 0.48);
    {
        /* name, min, max; Start = min / 2, End = max * 1.5 for every pair */
        struct { const char *n; double lo, hi; } t[] = {
            {"bhWeightKg", s.bmi_lo * h2, s.bmi_hi * h2}, {"bhBMI", s.bmi_lo, s.bmi_hi},
            {"bhBodyFatRate", s.fat_lo, s.fat_hi}, {"bhBodyFatKg", s.std_w * s.fat_lo / 100, s.std_w * s.fat_hi / 100},
            {"bhBodyFatRateToKg", p.w * s.fat_lo / 100, p.w * s.fat_hi / 100},
            {"bhBoneKg", 0.9 * s.bone, 1.1 * s.bone}, {"bhBoneRate", 0.052 * lo, 0.052 * hi},
            {"bhProteinKg", 0.9 * s.protein, 1.1 * s.protein}, {"bhProteinRate", 0.2066 * lo, 0.2066 * hi},
            {"bhMineralKg", 0.9 * s.mineral, 1.1 * s.mineral}, {"bhMineralRate", 0.0634 * lo, 0.0634 * hi},
            {"bhMuscleKg", 0.9 * s.slm, 1.1 * s.slm}, {"bhMuscleRate", 0.948 * lo, 0.948 * hi},
            {"bhSkeletalMuscleKg", 0.9 * s.ffm * k, 1.1 * s.ffm * k}, {"bhSkeletalMuscleRate", k * lo, k * hi},
            {"bhWaterKg", 0.9 * s.tbw, 1.1 * s.tbw}, {"bhWaterRate", 0.73 * lo, 0.73 * hi},
            {"bhWaterICWKg", 0.9 * s.icw, 1.1 * s.icw}, {"bhWaterECWKg", 0.9 * s.ecw, 1.1 * s.ecw},
            {"bhCellMassKg", 0.9 * s.bcm, 1.1 * s.bcm},
            {"bhBodyFatFreeMassKg", 0.9 * s.ffm, 1.1 * s.ffm},
            {"bhBodyFatSubCutKg", s.sfm_k * s.std_w * s.fat_lo / 100, s.sfm_k * s.std_w * s.fat_hi / 100},
            {"bhBodyFatSubCutRate", s.sfm_k * s.fat_lo, s.sfm_k * s.fat_hi},
            {"bhBMR", 0.9 * s.bmr, 1.1 * s.bmr}, {"bhBMRLevel", 0.9 * s.bmr, 1.1 * s.bmr},
            {"bhAMR", 0.9 * s.amr, 1.1 * s.amr},
            {"bhVFAL", 1, 14}, {"bhObesity", -10, 10}, {"bhCI", -0.1 * s.std_w, 0.1 * s.std_w},
            {"bhWHR", s.whr_lo, s.whr_hi}, {"bhHeartRate", 60, 100}, {"bhMuscleStorageLevel", 90, 110},
            {"bhMuscleArmStandardRatio", 90, 110}, {"bhMuscleTrunkLegStandardRatio", 90, 110},
            {"bhBodyFatStandardRatio", 80, 160},
        };
        char n[80];
        for (i = 0; i < (int)(sizeof t / sizeof t[0]); i++) {
            snprintf(n, sizeof n, "%sListMin", t[i].n);   bc_put(e, o, n, t[i].lo);
            snprintf(n, sizeof n, "%sListMax", t[i].n);   bc_put(e, o, n, t[i].hi);
            snprintf(n, sizeof n, "%sListStart", t[i].n); bc_put(e, o, n, t[i].lo / 2);
            snprintf(n, sizeof n, "%sListEnd", t[i].n);   bc_put(e, o, n, t[i].hi * 1.5);
        }
    }
    bc_put(e, o, "result", 0);
    bc_put(e, o, "bhWeightKgListStandard", s.std_w);
    bc_put(e, o, "bhBMIListStandard", 22);
    bc_put(e, o, "bhBodyFatRateListStandard", s.fat_mid);
    bc_put(e, o, "bhBodyFatRateListThin", fmax(s.fat_lo - 4, 3));
    bc_put(e, o, "bhBodyFatRateListBelowMin", fmax(s.fat_lo - 4, 3));
    bc_put(e, o, "bhBodyFatRateListOverMax", s.fat_ob);
    bc_put(e, o, "bhBodyFatFreeMassKgListStandard", s.ffm);
    bc_put(e, o, "bhMuscleStorageLevelListStandard", 100);
    bc_put(e, o, "bhVFALListStandard", 9);
    bc_put(e, o, "bhVFALListStart", 1); bc_put(e, o, "bhVFALListEnd", 30);
    bc_put(e, o, "bhHeartRateListStart", 40); bc_put(e, o, "bhHeartRateListEnd", 180);
    return o;
}

/* Body fat % from circumferences: US Navy when the needed girths are there, else Deurenberg. */
static int circumference(JNIEnv *e, jobject info, jobject c, Person *p, double *bfp, double *whr, double *waist, double *hip)
{
    int r = read_info(e, info, NULL, p); double neck, bmi;
    if (r) return r;
    *waist = bc_get(e, c, "bhWaistCircumference"); *hip = bc_get(e, c, "bhHipCircumference");
    neck = bc_get(e, c, "bhNeckCircumference");
    if (*waist <= 0) return *hip <= 0 && neck <= 0 ? BC_ERR_ALL_ZERO : BC_ERR_IMPEDANCE;
    if (*waist < 30 || *waist > 250 || *hip < 0 || *hip > 250) return BC_ERR_IMPEDANCE;
    bmi = p->w / (p->h * p->h / 10000);
    if (neck > 0 && p->male && *waist > neck)
        *bfp = 495 / (1.0324 - 0.19077 * log10(*waist - neck) + 0.15456 * log10(p->h)) - 450;
    else if (neck > 0 && !p->male && *hip > 0 && *waist + *hip > neck)
        *bfp = 495 / (1.29579 - 0.35004 * log10(*waist + *hip - neck) + 0.22100 * log10(p->h)) - 450;
    else
        *bfp = 1.2 * bmi + 0.23 * p->age - 10.8 * p->male - 5.4;
    *bfp = bc_clamp(*bfp, 3, 60);
    *whr = *hip > 0 ? *waist / *hip : 0;
    return 0;
}

/* Body type on the 3 x 3 grid of bodycomp.h with standard muscle; central fat (WHR above range) counts as high fat. */
static int shape(const Person *p, double bfp, double whr, double muscle_pct)
{
    Std s; int fat;
    bc_std(p, &s);
    fat = bfp < s.fat_lo ? 0 : bfp <= s.fat_hi ? 1 : 2;
    if (whr > s.whr_hi) fat = 2;
    return 3 * fat + (muscle_pct < 90 ? 0 : muscle_pct <= 110 ? 1 : 2) + 1;
}

#define J(name) JNICALL Java_com_example_jnipack_Myndk_##name

JNIEXPORT jstring J(getAlgVersion)(JNIEnv *e, jclass c) { return (*e)->NewStringUTF(e, VERSION); }

JNIEXPORT jobject J(getResultDirectCurrentDecode)(JNIEnv *e, jclass c, jobject info, jfloat muscleKg, jstring bday)
{ return four(e, info, bday, 0, 0, -1, muscleKg, 0, 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultFourElectrodeDecode)(JNIEnv *e, jclass c, jobject info, jfloat muscleRate, jstring bday)
{ return four(e, info, bday, 0, 0, muscleRate, -1, 0, 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultFourElectrodeHRDecode)(JNIEnv *e, jclass c, jobject info, jfloat muscleRate, jint hr, jstring bday)
{ return four(e, info, bday, 0, 0, muscleRate, -1, 0, hr, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultDirectCurrentMDecode)(JNIEnv *e, jclass c, jobject info, jfloat weightKg, jfloatArray rates,
        jobjectArray minfo, jintArray ratio, jint count, jstring bday)
{ return four(e, info, bday, 0, 0, -1, -1, weightKg, 0, rates, minfo, count); }

JNIEXPORT jobject J(getResultFourElectrodeMDecode)(JNIEnv *e, jclass c, jobject info, jfloat muscleRate, jfloatArray rates,
        jobjectArray minfo, jintArray ratio, jint count, jstring bday)
{ return four(e, info, bday, 0, 0, muscleRate, -1, 0, 0, rates, minfo, count); }

JNIEXPORT jobject J(getResultEightElectrodeAlg)(JNIEnv *e, jclass c, jobject info, jobject imp, jstring bday)
{ return eight(e, PKG "EightElectrodeResult", info, bday, imp, "", 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultEightElectrodeHRAlg)(JNIEnv *e, jclass c, jobject info, jobject imp, jint hr, jstring bday)
{ return eight(e, PKG "EightElectrodeResult", info, bday, imp, "", hr, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultEightEleAlg)(JNIEnv *e, jclass c, jobject info, jobject imp, jint impTime, jobject alg)
{ return eight(e, PKG "EightElectrodeResult", info, NULL, imp, "", 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultEightEleMHR)(JNIEnv *e, jclass c, jobject info, jobject imp, jint impTime, jobjectArray mem,
        jobjectArray minfo, jintArray ratio, jint count, jobject alg)
{ return eight(e, PKG "EightElectrodeResult", info, NULL, imp, "", 0, mem, minfo, count); }

JNIEXPORT jobject J(getResultEightEleMemory)(JNIEnv *e, jclass c, jobject info, jobject imp, jint weightTime, jint impTime,
        jobjectArray mem, jobjectArray minfo, jintArray ratio, jint count, jobject alg)
{ return eight(e, PKG "EightElectrodeResult", info, NULL, imp, "", 0, mem, minfo, count); }

JNIEXPORT jobject J(getResultEightEleAlg3fre)(JNIEnv *e, jclass c, jobject info, jobject imp, jint impTime, jobject alg)
{ return eight(e, PKG "EightElectrodeResult", info, NULL, imp, "", 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultFourEleAlg)(JNIEnv *e, jclass c, jobject info, jint z50, jint z100, jobject alg)
{ return four(e, info, NULL, 1, z50, -1, -1, 0, 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultFourEle)(JNIEnv *e, jclass c, jobject info, jobject imp, jint impTime, jobject alg)
{ return four(e, info, NULL, 1, bc_get(e, imp, "bhImp50khz"), -1, -1, 0, 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultFourEleAlgDecode)(JNIEnv *e, jclass c, jobject info, jint z, jint r, jobject alg)
{ return four(e, info, NULL, 1, z, -1, -1, 0, 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultEightEleAlg3freDecode)(JNIEnv *e, jclass c, jobject info, jobject imp, jint impTime, jobject alg)
{ return eight(e, PKG "EightElectrodeResult", info, NULL, imp, "DeCode", 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultEightEleMemoryDecode)(JNIEnv *e, jclass c, jobject info, jobject imp, jint weightTime, jint impTime,
        jobjectArray mem, jobjectArray minfo, jintArray ratio, jint count, jobject alg)
{ return eight(e, PKG "EightElectrodeResult", info, NULL, imp, "DeCode", 0, mem, minfo, count); }

JNIEXPORT jobject J(getResultEightEleAlgDecode)(JNIEnv *e, jclass c, jobject info, jobject imp, jint impTime, jobject alg)
{ return eight(e, PKG "EightElectrodeResult", info, NULL, imp, "DeCode", 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultEightElectrodeDecode)(JNIEnv *e, jclass c, jobject info, jobject imp, jstring bday)
{ return eight(e, PKG "EightElectrodeResult", info, bday, imp, "DeCode", 0, NULL, NULL, 0); }

JNIEXPORT jobject J(getResultEightElectrodeMDecode)(JNIEnv *e, jclass c, jobject info, jobject imp, jobjectArray mem,
        jobjectArray minfo, jintArray ratio, jint count, jstring bday)
{ return eight(e, PKG "EightElectrodeResult", info, bday, imp, "DeCode", 0, mem, minfo, count); }

JNIEXPORT jobject J(getResultEightElectrodeMHRDecode)(JNIEnv *e, jclass c, jobject info, jobject imp, jint hr, jobjectArray mem,
        jobjectArray minfo, jintArray ratio, jint count, jstring bday)
{ return eight(e, PKG "EightElectrodeResult", info, bday, imp, "DeCode", hr, mem, minfo, count); }

JNIEXPORT jobject J(getResultEightEleMHRDecode)(JNIEnv *e, jclass c, jobject info, jobject imp, jint impTime, jobjectArray mem,
        jobjectArray minfo, jintArray ratio, jint count, jobject alg)
{ return eight(e, PKG "EightElectrodeResult", info, NULL, imp, "DeCode", 0, mem, minfo, count); }

JNIEXPORT jobject J(getResultEightElectrodeHRDecode)(JNIEnv *e, jclass c, jobject info, jobject imp, jint hr, jstring bday)
{ return eight(e, PKG "EightElectrodeResult", info, bday, imp, "DeCode", hr, NULL, NULL, 0); }

JNIEXPORT jobject J(getStandardEightElectrodeDecode)(JNIEnv *e, jclass c, jobject info, jstring bday)
{ return standard(e, PKG "EightElectrodeStandard", info, bday, 1); }

JNIEXPORT jobject J(getStandardEightEleDecode)(JNIEnv *e, jclass c, jobject info, jobject alg)
{ return standard(e, PKG "EightElectrodeStandard", info, NULL, 1); }

JNIEXPORT jobject J(getStandardFourEleAlgDecode)(JNIEnv *e, jclass c, jobject info, jobject alg)
{ return standard(e, PKG "FourElectrodeStandard", info, NULL, 0); }

JNIEXPORT jobject J(getStandardEightEleWirelessDecode)(JNIEnv *e, jclass c, jobject info, jobject alg)
{ return standard(e, PKG "EightElectrodeStandard", info, NULL, 1); }

JNIEXPORT jobject J(getStandardDirectCurrentDecode)(JNIEnv *e, jclass c, jobject info, jstring bday)
{ return standard(e, PKG "FourElectrodeStandard", info, bday, 0); }

JNIEXPORT jobject J(getStandardFourElectrodeDecode)(JNIEnv *e, jclass c, jobject info, jstring bday)
{ return standard(e, PKG "FourElectrodeStandard", info, bday, 0); }

/* The accepted input ranges (the same for every algType). */
JNIEXPORT jobject J(getInfoStandard)(JNIEnv *e, jclass c, jobject alg)
{
    jobject o = bc_new(e, PKG "InfoStandard");
    if (!o) return NULL;
    bc_put(e, o, "result", 0);
    bc_put(e, o, "bhSexMin", 0);            bc_put(e, o, "bhSexMax", 1);
    bc_put(e, o, "bhAgeMin", 6);            bc_put(e, o, "bhAgeMax", 99);
    bc_put(e, o, "bhHeightCmMin", 90);      bc_put(e, o, "bhHeightCmMax", 220);
    bc_put(e, o, "bhWeightKgMin", 10);      bc_put(e, o, "bhWeightKgMax", 250);
    bc_put(e, o, "bhActivityLevelMin", 0);  bc_put(e, o, "bhActivityLevelMax", 5);
    bc_put(e, o, "bhImpedanceMin", 150);    bc_put(e, o, "bhImpedanceMax", 2000);
    return o;
}

/* Impedance correction: blends the new reading with the stored one, whose weight fades from 1/2 to 0
   over 30 days (tempInfo = hours since it was stored); a stored value more than 20 % away is ignored. */
JNIEXPORT jint J(ResAdjust)(JNIEnv *e, jclass c, jint z, jint stored, jobject alg, jint hours)
{
    double k;
    if (z <= 0 || stored <= 0 || hours < 0 || hours >= 720 || fabs(stored - z) > 0.2 * z) return z;
    k = 0.5 * (1 - hours / 720.0);
    return (jint)lround((1 - k) * z + k * stored);
}

JNIEXPORT jobject J(calcCircumferenceAlgDecode)(JNIEnv *e, jclass c, jobject info, jobject circ)
{
    Person p; double bfp, whr, waist, hip; Std s;
    jobject o = bc_new(e, PKG "CircumferenceAlg");
    int r;
    if (!o) return NULL;
    r = circumference(e, info, circ, &p, &bfp, &whr, &waist, &hip);
    if (r) { bc_put(e, o, "result", r); return o; }
    bc_std(&p, &s);
    bc_put(e, o, "result", 0);
    bc_put(e, o, "bhBMI", p.w / (p.h * p.h / 10000));
    bc_put(e, o, "bhBodyFatRate", bfp);         bc_put(e, o, "bhBodyFatKg", p.w * bfp / 100);
    bc_put(e, o, "bhWaistCircumference", waist); bc_put(e, o, "bhHipCircumference", hip);
    bc_put(e, o, "bhWHR", whr);                 bc_put(e, o, "bhWHtR", waist / p.h);
    bc_put(e, o, "bhWHRListMin", s.whr_lo);     bc_put(e, o, "bhWHRListMax", s.whr_hi);
    bc_put(e, o, "bhWaistCircumferenceListMax", s.waist_hi);
    bc_put(e, o, "bhBodyType", shape(&p, bfp, whr, 100));
    return o;
}

JNIEXPORT jint J(estimateBodyShapeDecode)(JNIEnv *e, jclass c, jobject info, jobject circ, jint hr)
{
    Person p; double bfp, whr, waist, hip;
    int r = circumference(e, info, circ, &p, &bfp, &whr, &waist, &hip);
    return r ? r : shape(&p, bfp, whr, 100);
}

JNIEXPORT jobject J(getBodyCompositionEightElectrodeDecode)(JNIEnv *e, jclass c, jobject info, jobject imp)
{ return eight(e, PKG "EightElectrodeAlg", info, NULL, imp, "DeCode", 0, NULL, NULL, 0); }

/* Current body type from the given rates and the ideal one (standard; standard-muscular for men). */
JNIEXPORT jobject J(getIdealBodyTypeDecode)(JNIEnv *e, jclass c, jobject info, jfloat bfp, jfloat muscleRate, jfloat boneRate, jfloat bmi)
{
    Person p; Std s;
    jobject o = bc_new(e, PKG "IdealBodyType");
    int r;
    if (!o) return NULL;
    r = read_info(e, info, NULL, &p);
    if (!r && (bfp <= 0 || muscleRate <= 0)) r = bfp == 0 && muscleRate == 0 ? BC_ERR_ALL_ZERO : BC_ERR_IMPEDANCE;
    if (!r && (bfp > 80 || muscleRate > 100 || boneRate < 0 || boneRate > 20 || bmi < 0 || bmi > 80)) r = BC_ERR_IMPEDANCE;
    if (r) { bc_put(e, o, "result", r); return o; }
    bc_std(&p, &s);
    bc_put(e, o, "result", 0);
    bc_put(e, o, "bhBodyType", shape(&p, bmi >= s.bmi_ob ? fmax(bfp, s.fat_hi + 1) : bfp, 0,
                                     100 * muscleRate / (0.948 * (100 - s.fat_mid))));
    bc_put(e, o, "bhIdealBodyType", p.male ? 6 : 5);
    bc_put(e, o, "bhIdealWeightKg", s.std_w);
    bc_put(e, o, "bhIdealBodyFatRate", s.fat_mid);
    bc_put(e, o, "bhIdealMuscleRate", 0.948 * (100 - s.fat_mid));
    bc_put(e, o, "bhIdealBMI", 22);
    return o;
}
