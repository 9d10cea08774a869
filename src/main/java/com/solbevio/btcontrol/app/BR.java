/*
 * Maps names to fixed integer ids: _all is 0 and the other six run from 1 to 6 in alphabetical
 * order of their names.
 */
package com.solbevio.btcontrol.app;

public class BR {

    public static final int _all = 0;
    public static final int childclick = 1;
    public static final int childmv = 2;
    public static final int click = 3;
    public static final int notify = 4;
    public static final int viewModelChild = 5;
    public static final int vm = 6;
}
