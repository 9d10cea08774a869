package com.solbevio.btlib.protocal;

import com.solbevio.btlib.model.device.CsFatScale;

import java.util.Date;

/**
 * Builds the CsFatScale of one weight frame for the scale parsers of this package, from the
 * property byte (unit, decimals, lock; see solbevioBroadcastFrame), the raw weight and the
 * impedance. CsFatScale's weight is in 0.1 kg.
 */
final class ScaleReading {

    private ScaleReading() {
    }

    static CsFatScale of(byte property, int rawWeight, long impedance, boolean locked, Date when, boolean history) {
        CsFatScale scale = new CsFatScale();
        scale.setDeviceType(1);
        double shown = solbevioBroadcastFrame.shownValue(rawWeight, property);
        double kg = solbevioBroadcastFrame.toKg(shown, property);
        String text = solbevioBroadcastFrame.shownText(rawWeight, property);
        if ((property & 0x80) != 0) {
            kg = -kg;
            text = "-" + text;
        }
        scale.setWeight((float) (kg * 10));
        scale.setScaleWeight(text);
        scale.setScaleProperty(property);
        scale.setImpedance(impedance);
        scale.setLockFlag(locked ? 1 : 0);
        scale.setWeighingDate(when == null ? new Date() : when);
        scale.setHistoryData(history);
        return scale;
    }
}
