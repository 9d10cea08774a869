package com.solbevio.btcontrol.utils;

import android.graphics.Bitmap;

import com.solbevio.btcontrol.wifi.utils.QRCodeUtil;

/**
 * QR codes of the app's share codes (e.g. the family-care code of an account).
 */
public class CodeUtils {

    private CodeUtils() {
    }

    /** The QR code of content at width x height px, with logo (may be null) in its middle; null when it can't be made. */
    public static Bitmap createQRCodeImage(String content, int width, int height, Bitmap logo) {
        return QRCodeUtil.createQRBitmap(content, width, height, logo);
    }
}
