/*
 * Reuses a web screen that is already running. A new intent carrying a "webUrl" array loads its
 * first entry into the existing WebView, and Back closes the screen instead of stepping through
 * page history.
 */
package com.solbevio.btcontrol.activity;

import android.content.Intent;
import android.view.KeyEvent;

public class PushWebBrowerActivity extends WebBrowerActivity {

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String[] urls = intent.getStringArrayExtra("webUrl");
		// webViews stays null when onCreate returned early for lack of URLs.
		if (urls != null && webViews != null) {
			loadUrl(urls[0]);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
