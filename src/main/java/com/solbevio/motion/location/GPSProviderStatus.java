/*
 * Plain constants: five int codes for GPS provider state, numbered 0 to 4, plus a string field
 * type set to "1".
 */
package com.solbevio.motion.location;

public class GPSProviderStatus {

	public static final String type = "1";
	public static final int GPS_ENABLED = 0 ;
	public static  final  int  GPS_DISABLED = 1;
	public static  final  int  GPS_OUT_OF_SERVICE = 2;
	public static  final  int  GPS_TEMPORARILY_UNAVAILABLE = 3;
	public static  final  int  GPS_AVAILABLE = 4;



}
