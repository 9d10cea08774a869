/*
 * Fixed integer identifiers, numbered from zero, naming bindable variables such as vm and click.
 */
package com.solbevio.mutual;

public class BR {
    public static final int _all = 0;

    public static final int childclick = 1;

    public static final int childmv = 2;

    public static final int click = 3;

    public static final int notify = 4;

    public static final int viewModelChild = 5;

    public static final int vm = 6;
}
