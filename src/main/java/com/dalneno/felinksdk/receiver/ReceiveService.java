/*
 * Registers an InstallReceiver for package-added broadcasts when the service is created and
 * unregisters it when the service is destroyed, so it only listens while running.
 */
package com.dalneno.felinksdk.receiver;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

public class ReceiveService extends Service {
	public InstallReceiver installReceiver;
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can only be started, not bound.
		return null;
	}

	@Override
	public void onCreate() {
		if(installReceiver == null) {
			installReceiver = new InstallReceiver();
		}
		
		IntentFilter f = new IntentFilter("android.intent.action.PACKAGE_ADDED");
		// Package broadcasts carry a package: data URI, so without this scheme the filter matches
		// none of them.
		f.addDataScheme("package");
		registerReceiver(installReceiver, f);
		
		Log.e("xxx", "registerReceiver!!");
	}
	
	@Override
	public void onDestroy() {
		if(installReceiver != null) {
			Log.e("xxx", "on unregisterReceiver");
			unregisterReceiver(installReceiver);
		}

	}
	
}
