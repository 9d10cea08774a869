/*
 * Holds data-binding variable ids as int constants: _all is 0 and the six named variables are 1 to
 * 6.
 */
package com.solbevio.community;

public class BR {
  public static final int _all = 0;

  public static final int childclick = 1;

  public static final int childmv = 2;

  public static final int click = 3;

  public static final int notify = 4;

  public static final int viewModelChild = 5;

  public static final int vm = 6;
}
