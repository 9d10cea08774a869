package com.solbevio.btlib.blood.model;

/**
 * One 4-byte record of the BLT blood pressure meter, kept while a transfer is checked and
 * resent (BloodBltFrame).
 */
public class BleData {

    private Integer byte1;
    private Integer byte2;
    private Integer byte3;
    private Integer byte4;

    public Integer getByte1() {
        return byte1;
    }

    public void setByte1(Integer byte1) {
        this.byte1 = byte1;
    }

    public Integer getByte2() {
        return byte2;
    }

    public void setByte2(Integer byte2) {
        this.byte2 = byte2;
    }

    public Integer getByte3() {
        return byte3;
    }

    public void setByte3(Integer byte3) {
        this.byte3 = byte3;
    }

    public Integer getByte4() {
        return byte4;
    }

    public void setByte4(Integer byte4) {
        this.byte4 = byte4;
    }

    @Override
    public String toString() {
        return "BleData{" + byte1 + ", " + byte2 + ", " + byte3 + ", " + byte4 + '}';
    }
}
