package com.solbevio.btlib.advertise;

/**
 * CRC-16/CCITT (polynomial 0x1021, high bit first) over part of a byte array, continuing from a
 * given register value so several ranges can be chained.
 */
class CRC16 {

    private CRC16() {
    }

    static int get_ccitt_crc16(byte[] data, int start, int length, int crc) {
        int reg = crc & 0xFFFF;
        for (int i = start; i < start + length && i < data.length; i++) {
            reg ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                reg = (reg & 0x8000) != 0 ? ((reg << 1) ^ 0x1021) : (reg << 1);
                reg &= 0xFFFF;
            }
        }
        return reg;
    }
}
