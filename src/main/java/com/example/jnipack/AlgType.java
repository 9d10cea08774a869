package com.example.jnipack;

/**
 * Which variant of the vendor algorithm a Myndk call runs: type 1 four-electrode AC (50 and 100
 * kHz), 3 four-electrode single frequency / DC, 5 dual-frequency, +10 once the impedance was
 * corrected (ResAdjust); algVersion the library version the result is recorded with.
 */
public class AlgType {
    public int type;
    public String algVersion;

    public AlgType() {
        algVersion = "";
    }

    @Override
    public String toString() {
        return "AlgType{type=" + type + ", algVersion='" + algVersion + "'}";
    }
}
