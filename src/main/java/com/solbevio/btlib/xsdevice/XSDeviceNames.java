/*
 * Holds a device-name string constant for one supported scale.
 */
package com.solbevio.btlib.xsdevice;

public class XSDeviceNames {

    public static final String KAYOFIT_CS8 = "KAYOFIT-CS8";
}
