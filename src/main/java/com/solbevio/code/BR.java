/*
 * Holds fixed integer ids, numbered from 0 upward in alphabetical order of their names, for other
 * code to use as keys.
 */
package com.solbevio.code;

public class BR {
    public static final int _all = 0;
    public static final int childclick = 1;
    public static final int childmv = 2;
    public static final int click = 3;
    public static final int notify = 4;
    public static final int viewModelChild = 5;
    public static final int vm = 6;
}
