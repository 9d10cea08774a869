/*
 * Builds small byte payloads for device writes: the current Unix time in seconds, and a two-byte
 * unit setting.
 */
package com.solbevio.btlib.util;

/**
 * @Title: CreateWriteDataUtil
 * @Package com.solbevio.btlib.util
 */
public class CreateWriteDataUtil {
    public static byte[] getSyncTime(){
        byte[] byteData =new byte[4];
        // Epoch seconds are cast to int and written at offset 0. The byte order is whatever
        // BytesUtil.putInt uses.
        BytesUtil.putInt(byteData,(int)(System.currentTimeMillis()/1000),0);
        return byteData;
    }
    public static byte[] getSyncUnit(int unit){
        byte[] byteData =new byte[2];
        // The first byte is fixed at 0x01, and the second carries the mapped unit.
        byteData[0]=0x01;
        // 1401 -> 1, 1402 -> 2, 1403 -> 3, other -> 0
        unit = unit== 1401 ? 0x01 : unit == 1402 ? 0x02 : unit == 1403 ? 0x03 : 0x00;
        byteData[1] =(byte)unit;
        return byteData;
    }

}
