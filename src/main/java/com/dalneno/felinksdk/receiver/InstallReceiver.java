package com.dalneno.felinksdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Registered by ReceiveService for PACKAGE_ADDED: logs the package that was just installed
 * (the broadcast carries it as a package: data URI).
 */
public class InstallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null || !Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
			return;
		}
		Uri data = intent.getData();
		String packageName = data != null ? data.getSchemeSpecificPart() : null;
		boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
		Log.e("xxx", "installed: " + packageName + (replacing ? " (update)" : ""));
	}
}
