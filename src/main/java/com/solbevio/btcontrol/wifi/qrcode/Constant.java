/*
 * Intent extra key and request codes for starting the QR scan and requesting camera permission.
 */
package com.solbevio.btcontrol.wifi.qrcode;

public class Constant {
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";
    /**
     * 调用二维码扫描的requestcode
     */
    public static final int REQ_QR_CODE = 11002;
    public static final int REQ_PERM_CAMERA = 11003;

}
