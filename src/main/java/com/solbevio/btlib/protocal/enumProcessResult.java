package com.solbevio.btlib.protocal;

/**
 * What one call of {@link iStraightFrame#process} produced; CsBtUtil_v11 routes the frame's data
 * to the matching listener by it.
 */
public enum enumProcessResult {
    /** Nothing to hand on yet (partial frame, ACK, status only). */
    Wait_Scale_Data,
    /** A weight reading is ready in getFatScale(). */
    Received_Scale_Data,
    /** The scale answered the user-info sync; weighing can start. */
    Received_User_Info,
    /** LEFU cloud V3: history sync finished, the scale may delete its records. */
    Delete_LeFuHengQi_Could_V3_History,
    /** Bioland blood pressure / glucose frame handled (results go to OnBloodListener). */
    Bioland_data,
    /** BeneCheck glucose / uric acid / cholesterol reading ready. */
    BeneCheck_ata,
    /** Thermometer reading ready. */
    SLJKTemp_Data,
    /** Water cup record ready. */
    WaterCup_Data,
    /** Jump rope record ready. */
    Jump_Rope_Data
}
