/*
 * Callback interface for location results: a new Location, a provider status code, raw provider
 * status with extras, and an integer signal value.
 */
package com.solbevio.motion.location;

import android.location.Location;
import android.os.Bundle;

public interface GPSLocationListener {

	/**
	 * 定位返回
	 */
	void UpdateLocation(Location location);

	/**
	 * 实时返回定位状态
	 */
	void UpdateGPSProviderStatus(int gpsStatus);

	/**
	 * 实时返回定位状态信息
	 */
	void UpdateStatus(String provider, int status, Bundle extras);

	/**
	 * 实时返回可以数量
	 */
	void gpsSignalSate(int gpsSignal);

}
