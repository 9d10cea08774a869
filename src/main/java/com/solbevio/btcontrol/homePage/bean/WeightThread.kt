/*
 * Enumerates nine measurement kinds, from weight and BMI through basal metabolism and protein.
 */
package com.solbevio.btcontrol.homePage.bean

enum class WeightThread {
    WEIGHT,
    BMI,
    BODY_FAT_PERCENTAGE,
    MUSCLE_WEIGHT,
    MOISTURE,
    VISCERAL_FAT,
    BONE_MASS,
    BASAL_METABOLISM,
    PROTEIN
}
