/*
 * Extends CsDevice without adding fields or methods, and only declares seven public device-name
 * string constants, numbered 2 to 6, 8 and 9.
 */
package com.solbevio.btlib.jumprope;

import com.solbevio.btlib.model.device.CsDevice;

/**
 *
 * 主要用户区分智能跳绳的广播数据;
 */
public class JumpRopeFrame extends CsDevice {

    public static final String deviceName2 = "HEAD-NT930-";


    public static final String deviceName3 = "LATIT-HW003";

    public static final String deviceName4 = "iCOMON-RS1949B";

    public static final String deviceName5 = "Yijian-TS3-";


    public static final String deviceName6 = "CK-T018-";

    public static final String deviceName8 = "Hi-T018-";

    public static final String deviceName9 = "CS-Rope-M";

}
