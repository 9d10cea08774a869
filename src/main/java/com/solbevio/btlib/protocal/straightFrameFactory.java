/*
 * Hands out one shared iStraightFrame object, choosing its concrete class from the protocol type.
 * A single static field caches the last frame built. Each call keeps that frame when its class
 * already matches the requested type, and otherwise replaces it with a new object of the right
 * class. Several protocol types map to the same class and so share one instance.
 */
package com.solbevio.btlib.protocal;

import com.solbevio.btlib.blood.BloodBltFrame;
import com.solbevio.btlib.blood.BloodMbbFrame;
import com.solbevio.btlib.blood.BloodStraightFrame;
import com.solbevio.btlib.blood.BlsWithStraightFrame;
import com.solbevio.btlib.jumprope.JumpRopeStraightFrame;
import com.solbevio.btlib.lefu.LeFuHengQiCloudV3StraightFrame;
import com.solbevio.btlib.temperature.TempStraightFrame;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.watercup.WaterCupStraightFrame;

public class straightFrameFactory {

    /**
     * The private constructor leaves getInstance as the only way in, and that method works only
     * through static state.
     */
    private straightFrameFactory() {
    }

    /**
     * The one cached frame for all protocol types; it always holds the class for the most recently
     * matched type, or null until a listed type is first requested.
     */
    private static iStraightFrame instance;

    /**
     * Example: requesting OKOK twice returns the same solbevioStraightFrame object. Requesting JD
     * next discards it for a new jdStraightFrame, and requesting OKOK again builds a fresh
     * solbevioStraightFrame rather than reusing the first one.
     */
    public static iStraightFrame getInstance(CsBtUtil_v11.Protocal_Type protocal_type) {
        switch (protocal_type) {
            case OKOK:
                // Both branches build the same class: the first covers an empty cache and the
                // second covers a cached frame of another class, so an existing frame of the right
                // class survives the call.
                if (instance == null) {
                    instance = new solbevioStraightFrame();
                } else if (!(instance instanceof solbevioStraightFrame)) {
                    instance = new solbevioStraightFrame();
                }
                break;

            case JD:
                if (instance == null) {
                    instance = new jdStraightFrame();
                } else if (!(instance instanceof jdStraightFrame)) {
                    instance = new jdStraightFrame();
                }
                break;


            case OKOKCloud:
                if (instance == null) {
                    instance = new okCloudStraightFrame();
                } else if (!(instance instanceof okCloudStraightFrame)) {
                    instance = new okCloudStraightFrame();
                }
                break;

            // V3 and V4 share okCloudV3StraightFrame, so moving between these two types keeps the
            // existing object and any state it holds.
            case OKOKCloudV3:
            case OKOKCloudV4:
                if (instance == null) {
                    instance = new okCloudV3StraightFrame();
                } else if (!(instance instanceof okCloudV3StraightFrame)) {
                    instance = new okCloudV3StraightFrame();
                }
                break;

            case LEFUCloudV3:
                if (instance == null) {
                    instance = new LeFuHengQiCloudV3StraightFrame();
                } else if (!(instance instanceof LeFuHengQiCloudV3StraightFrame)) {
                    instance = new LeFuHengQiCloudV3StraightFrame();
                }
                break;

            case ALIBABA:
                if (instance == null) {
                    instance = new aliStraightFrame();
                } else if (!(instance instanceof aliStraightFrame)) {
                    instance = new aliStraightFrame();
                }
                break;

            case LEXIN:
                if (instance == null) {
                    instance = new lxStraightFrame();
                } else if (!(instance instanceof lxStraightFrame)) {
                    instance = new lxStraightFrame();
                }
                break;
            // Both Bioland types resolve to BloodStraightFrame, so switching between them reuses
            // the cached frame.
            case BiolandBpm:
            case BiolandBsl:
                if (instance == null) {
                    instance = new BloodStraightFrame();
                } else if (!(instance instanceof BloodStraightFrame)) {
                    instance = new BloodStraightFrame();
                }
                break;
            case BeneCheck:
                if (instance == null) {
                    instance = new BlsWithStraightFrame();
                } else if (!(instance instanceof BlsWithStraightFrame)) {
                    instance = new BlsWithStraightFrame();
                }
                break;
            case BltWbp:
                if (instance == null) {
                    instance = new BloodBltFrame();
                } else if (!(instance instanceof BloodBltFrame)) {
                    instance = new BloodBltFrame();
                }
                break;
            case MaiBoBo:
                if (instance == null) {
                    instance = new BloodMbbFrame();
                } else if (!(instance instanceof BloodMbbFrame)) {
                    instance = new BloodMbbFrame();
                }
                break;
            case SLJKTemp:
                if (instance == null) {
                    instance = new TempStraightFrame();
                } else if (!(instance instanceof TempStraightFrame)) {
                    instance = new TempStraightFrame();
                }
                break;
            case WATER_CUP:
                if (instance == null) {
                    instance = new WaterCupStraightFrame();
                } else if (!(instance instanceof WaterCupStraightFrame)) {
                    instance = new WaterCupStraightFrame();
                }
                break;
            case JUMP_PRO:
                if (instance == null) {
                    instance = new JumpRopeStraightFrame();
                } else if (!(instance instanceof JumpRopeStraightFrame)) {
                    instance = new JumpRopeStraightFrame();
                }
                break;
        }
        // The switch has no default branch, so a protocol type not listed above returns the cache
        // unchanged: null before any listed type has been requested, otherwise the frame of the
        // last listed type.
        return instance;
    }

}
