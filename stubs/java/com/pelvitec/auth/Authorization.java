// Local stand-in for the LS skip-rope SDK (com.pelvitec): only what the app calls.
package com.pelvitec.auth;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The login key for a rope. The vendor's key scheme is not part of this stand-in: the key is the
 * first four bytes of SHA-256("mac:sn:code"), a number a simulated rope can compute too.
 */
public final class Authorization {
    private Authorization() {
    }

    public static int getAuthKey(Context context, String mac, String sn, Long code) throws NoSuchAlgorithmException {
        byte[] d = MessageDigest.getInstance("SHA-256").digest((mac + ":" + sn + ":" + code).getBytes(StandardCharsets.UTF_8));
        return (d[0] & 0xFF) << 24 | (d[1] & 0xFF) << 16 | (d[2] & 0xFF) << 8 | (d[3] & 0xFF);
    }
}
