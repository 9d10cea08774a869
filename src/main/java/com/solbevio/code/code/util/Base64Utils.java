package com.solbevio.code.code.util;

import android.util.Base64;

/** Base64 decoding of server responses (the one-tap login answer). */
public class Base64Utils {

    public static byte[] decode(byte[] data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
