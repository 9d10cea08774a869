/*
 * Holds shared static values that any class can read or replace; only saveFoodNum starts set, to
 * "0".
 */
package com.solbevio.btcontrol.sportandfoot.update.config;

import com.solbevio.code.model.sport.BiteEnty;

import java.util.Calendar;

public class Config {
	public static String useDates;

	public static Calendar calendar;
	public static BiteEnty biteEnty;
	public static String saveFoodNum="0";
	
}
