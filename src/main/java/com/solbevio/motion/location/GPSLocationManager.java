/*
 * Registers a GPSLocation listener with the system LocationManager and later removes it.
 * getInstances lazily creates one shared instance that holds its Context only weakly. start
 * unregisters any earlier listener and checks whether GPS is on and whether a location permission
 * is granted. It then hands the last known fix to the listener and requests updates at the stored
 * interval and distance. stop unregisters the listener and clears the shared instance, so the next
 * getInstances builds a fresh one.
 */
package com.solbevio.motion.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import androidx.core.app.ActivityCompat;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

public class GPSLocationManager {

	private static GPSLocationManager gpsLocationManager;

	private static final String GPS_LOCATION_NAME = "gps";

	private static final String TAG = "GPSLocationManager";

	public LocationManager locationManager;

	private GPSLocation mGPSLocation;

	/**
	 * A weak reference so this long-lived object does not keep the Context alive; start and stop
	 * do nothing once it has been collected.
	 */
	private WeakReference<Context> mContext;

	private long mMinTime ;

	private float mMinDistance;

    private static  String mLocateType;

	private boolean isGpsEnabled;
	private static Object objLock = new Object();

	private ExecutorService fixedThreadPool;

	private Handler mainThreadHandler;

	private GPSLocationManager(Context mContext) {
		initData(mContext);
	}

	private void initData(Context mContext) {
		this.mContext = new WeakReference<Context>(mContext);

		if (this.mContext.get() != null ){
			locationManager = (LocationManager) this.mContext.get()
					.getSystemService(Context.LOCATION_SERVICE);
		}
        mLocateType = locationManager.GPS_PROVIDER;
		isOPenGps = false;
		
		// The defaults are 1000 ms between updates and 0 m minimum distance, so updates come
		// regardless of movement. Both setters take effect only at the next start.
		mMinTime = 1000;
		mMinDistance = 0;
		mainThreadHandler = new Handler() {};
	}

	/**
	 * Only the first caller's Context is used; later contexts are ignored until stop clears the
	 * instance.
	 */
	public static GPSLocationManager getInstances(Context mContext) {
		if (gpsLocationManager == null)
			gpsLocationManager = new GPSLocationManager(mContext);
		return gpsLocationManager;
	}

	

	/**
	 * 设置扫描时间
	 * 
	 * @param mScanSpan
	 */
	public void setScanSpan(long mScanSpan) {
		this.mMinTime  = mScanSpan;
	}

	/**
	 * 改变距离
	 * 
	 * @param mScan
	 */
	public void setMinDistance(float mScan) {
		this.mMinDistance = mScan;

	}

	private boolean isOPenGps;

	/**
	 * Reuses the openGPS flag from the previous call, which is false until set.
	 */
	public void start(GPSLocationListener mListener) {
        start(mListener ,isOPenGps);
	}

	public void start(GPSLocationListener mListener , boolean openGPS ) {
        isOPenGps = openGPS;
		if (mContext.get() != null ){
			// Removes the previous listener so a second start does not leave two listeners
			// registered.
			if (mGPSLocation != null) {
				locationManager.removeUpdates(mGPSLocation);
			}
			mGPSLocation = new GPSLocation(mListener,
					locationManager ,mContext.get());

			isGpsEnabled = locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER);
			// When GPS is off and openGPS is true, only the toast is shown and no updates are
			// requested. When openGPS is false, updates are requested even with GPS off.
			if (!isGpsEnabled  && isOPenGps) {
				openGPS();
			}else {
                // Either fine or coarse permission passes this check; with neither, no listener is
                // registered and no callback fires.
                if (ActivityCompat.checkSelfPermission(mContext.get(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(mContext.get(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Location gps = locationManager.getLastKnownLocation(mLocateType);
                    // Gives the listener a position before the first live update.
                    // getLastKnownLocation returns null when no cached fix exists.
                    mGPSLocation.onLocationChanged(gps);
                    locationManager.requestLocationUpdates(mLocateType, mMinTime, mMinDistance, mGPSLocation);
                }
            }


		}
	}


	/**
	 * Only shows a short toast; it does not open any settings screen.
	 */
	public void openGPS() {
		Toast.makeText(mContext.get(), "请打开GPS设置", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 在试用完成后，请调用改方法，停止定位服务
	 */
	public void stop() {
		// Both the unregistration and the reset of the shared instance happen only while the
		// Context is still reachable.
		if (mContext.get() != null) {
			locationManager.removeUpdates(mGPSLocation);
			gpsLocationManager = null;
		}
	}

}
