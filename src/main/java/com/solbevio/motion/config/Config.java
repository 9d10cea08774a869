/*
 * Holds constants shared across the app: string keys, Android screen broadcast action names, two
 * numeric bounds and a storage path. It also holds a few mutable static fields that any class can
 * read or reassign, so their values are process-wide shared state rather than fixed settings.
 */
package com.solbevio.motion.config;

import com.solbevio.motion.utils.SDUtils;

import java.util.ArrayList;
import java.util.List;

public class Config {


  /**
   * Not final, unlike its neighbours, so any caller can change it at runtime and every later
   * reader sees the new value.
   */
  public static int MOTION_TYPES = 1;
  public static final int MIX_VALUE =1000;
  public static final int MAX_VALUE = 9000;
  public static final String STEP_TARGET = "STEP_TARGET";


  public static final String MOTION_TIME = "MOTION_TIME";

  public static final String SCREEN_LOCK_OPEN = "SCREEN_LOCK_OPEN";
  /**
   * Same text as the platform's Intent.ACTION_SCREEN_OFF, and the next two match ACTION_SCREEN_ON
   * and ACTION_USER_PRESENT, so they can be compared directly with a received broadcast's action.
   */
  public static final String SCREEN_OFF = "android.intent.action.SCREEN_OFF";
  public static final String SCREEN_ON = "android.intent.action.SCREEN_ON";
  public static final String USER_PRESENT = "android.intent.action.USER_PRESENT";

  public static final String USE_TRANKING_DATA = "USE_TRANKING_DATA";
  public static final String TRACKING_ENTITY = "TRACKING_ENTITY";



  /**
   * One list instance per process, shared by every caller; entries persist until some caller
   * clears them, because nothing in this class resets them.
   */
  public static List<Double> errorList = new ArrayList<Double>();
  public static List<Double> normalList = new ArrayList<Double>();


  /**
   * Starts as null and is assigned nowhere in this class, so readers must handle null until other
   * code sets it.
   */
  public static String TXT_FILE_NAME;
  public static final String NET_NO_USE = "NET_NO_USE";
  public static final String DOWNLOAD_COUD_FILE = "http://run.motion-data.example/";




  public static final String WEIGHT_ENTITY = "WEIGHT_ENTITY";
  public static final String ALL_DISTANCE = "ALL_DISTANCE";
  public static final String ALL_CALORIE = "ALL_CALORIE";
  public static final String ALL_TIME = "ALL_TIME";
  public static final String GPS_SIGNAL = "GPS_SIGNAL";
  public static final String GPS_COUNT = "GPS_COUNT";
  public static final String ACCOUNT_ID="ACCOUNT_ID";

  public static final String MOTION_DATA = "MOTION_DATA";
  public static final String VOICE = "VOICE";
  public static final String SPEEND = "SPEEND";
  public static final String ROLEINFO = "ROLEINFO";
  public static final String UNBIND = "UNBIND";
  public static final String PUSE_MOTION = "PUSE_MOTION";
  //文件路径
  public static final String TRAJECTORY_PATH = SDUtils.getSDCardPath() + "/solbevio/run/";
  public static final String LAT_LONG_DATA = "LAT_LONG_DATA";
  public static final String MOTION_TYPE = "MOTION_TYPE";

}
