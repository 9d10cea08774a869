/*
 * Holds the app's custom permission names as string constants, so code can refer to them without
 * retyping the literals.
 */
package com.solbevio.btcontrol;

public final class Manifest {
  /**
   * Nesting lets references read as Manifest.permission.NAME.
   */
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.solbevio.btcontrol.permission.MIPUSH_RECEIVE";

    public static final String MESSAGE = "com.solbevio.btcontrol.push.permission.MESSAGE";

    public static final String MUSIC_SERVER = "com.solbevio.btcontrol.app.MUSIC_SERVER";

    public static final String btcontrol = "getui.permission.GetuiService.com.solbevio.btcontrol";

    public static final String KW_SDK_BROADCAST = "com.solbevio.btcontrol.permission.KW_SDK_BROADCAST";

    public static final String C2D_MESSAGE = "com.solbevio.btcontrol.permission.C2D_MESSAGE";
  }
}
