/*
 * Checks how AssemblyBodyImpedance maps an rn8 type string to an ImpedanceType, and how
 * toAssemblyBodyImpedance spreads a list of measured values over the bean's body-part fields for
 * that type.
 */
package com.solbevio.btlib.protocal;

import static org.junit.Assert.assertEquals;

import com.solbevio.btlib.model.BodyImpedanceBean;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The scale's rn8 impedance string decides how the measured impedances are assigned to the body parts. */
public class AssemblyBodyImpedanceTest {

    @Test
    public void eightElectrodeScaleAssignsImpedancesToBodyParts() {
        ImpedanceType type = AssemblyBodyImpedance.INSTANCE.isImpedanceType("0:0|7:1");
        assertEquals(ImpedanceType.DUAL_FREQUENCY_EIGHT_ELECTRODES, type);
        // Ten values in order. The assertions below pin their positions: index 0 goes to right
        // hand 1, index 2 to right foot 1, index 3 to left foot 1, index 4 to trunk 1 and index 7
        // to right foot 2.
        List<Float> measured = Arrays.asList(300f, 310f, 20f, 280f, 290f, 320f, 330f, 25f, 295f, 305f);
        BodyImpedanceBean bean = AssemblyBodyImpedance.INSTANCE.toAssemblyBodyImpedance(measured, type);
        assertEquals(300f, bean.getRightHandImpedance1(), 0f);
        assertEquals(20f, bean.getRightFootImpedance1(), 0f);
        assertEquals(280f, bean.getLeftFootImpedance1(), 0f);
        assertEquals(290f, bean.getTrunkImpedance1(), 0f);
        assertEquals(25f, bean.getRightFootImpedance2(), 0f);
    }

    @Test
    public void unknownOrBlankTypesMeasureAsNormal() {
        assertEquals(ImpedanceType.NORMAL, AssemblyBodyImpedance.INSTANCE.isImpedanceType("  "));
        // A pair with an empty value falls back to NORMAL, while the same keys with values on the
        // next line select a different type.
        assertEquals(ImpedanceType.NORMAL, AssemblyBodyImpedance.INSTANCE.isImpedanceType("6:|9:1"));
        assertEquals(ImpedanceType.XIANGSHAN_EIGHT_ELECTRODES, AssemblyBodyImpedance.INSTANCE.isImpedanceType("9:1|6:2"));
        BodyImpedanceBean normal = AssemblyBodyImpedance.INSTANCE.toAssemblyBodyImpedance(Arrays.asList(1f), ImpedanceType.NORMAL);
        // For NORMAL the trunk field stays 0 even though one value was given.
        assertEquals(0f, normal.getTrunkImpedance1(), 0f);
    }
}
