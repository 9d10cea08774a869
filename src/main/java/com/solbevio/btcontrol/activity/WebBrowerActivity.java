/*
 * Displays a web page whose URL and title arrive as the "webUrl" string array, with index 0 as the
 * URL and index 1 as the title. onCreate sets the titled layout, then initWebView fills the view
 * holder, configures the settings and loads the URL. Clicks that reach onOtherClick, such as a tap
 * on the failed-load image, reload the stored URL. showLoadingPage plays an animated asset in a
 * separate WebView over a transparent background and hides the failed-load image.
 */
package com.solbevio.btcontrol.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.util.Logger;
import com.solbevio.code.util.NetworkUtil;

public class WebBrowerActivity extends CommonActivity {
	/**
	 * Empty until onCreate copies urls[0] into it. onOtherClick reloads this value on retry.
	 */
	private String url = "";

	/**
	 * Package-private so PushWebBrowerActivity can null-check it. It stays null if onCreate
	 * returned early.
	 */
	WebViewHolder webViews;

	private void initWebView() {
		webViews = new WebViewHolder(this);
		webViews.webView = findViewById(R.id.webView);
		webViews.progressView = findViewById(R.id.web_progressbar);
		// Colour 0 plus alpha 0 make the progress WebView fully transparent, so only the loading
		// image shows.
		webViews.progressView.setBackgroundColor(0);
		webViews.progressView.getBackground().setAlpha(0);
		webViews.failedImage = findViewById(R.id.web_failed);
		webViews.failedImage.setOnClickListener(this);
		configureWebSettings();
		loadUrl(url);
		webViews.webView.setWebViewClient(new BrowserWebViewClient(this));
	}

	final void showLoadingPage() {
		webViews.progressView.setVisibility(View.VISIBLE);
		webViews.progressView.loadDataWithBaseURL(
				null,
				"<HTML><body style='background-color: transparent'><div style='background-color: transparent' align=center><IMG style='background-color: transparent' src='file:///android_asset/load.gif'/></div></body></html>",
				"text/html", "UTF-8", null);
		webViews.webView.setVisibility(View.VISIBLE);
		webViews.failedImage.setVisibility(View.GONE);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void configureWebSettings() {
		webViews.webView.getSettings().setJavaScriptEnabled(true);
		webViews.webView.getSettings().setDefaultTextEncodingName("utf-8");

		// Offline, the WebView prefers cached content, falling back to the network. Online, the
		// default cache mode is kept.
		if (!NetworkUtil.isNetworkAvailable(this)) {
			webViews.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}

		webViews.webView.getSettings().setDomStorageEnabled(true);
		webViews.webView.getSettings().setDatabaseEnabled(true);
		// The app cache is kept in a "webcache" folder under the app's private files directory.
		String cacheDirPath = getFilesDir().getAbsolutePath() + "/webcache";
		Logger.debug("WebBrowerActivity", "cacheDirPath=" + cacheDirPath);
		webViews.webView.getSettings().setAppCachePath(cacheDirPath);
		webViews.webView.getSettings().setAppCacheEnabled(true);
	}

	protected void loadUrl(String url) {
		Logger.debug("WebBrowerActivity", "URL: " + url);
		webViews.webView.loadUrl(url);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String[] urls = getIntent().getStringArrayExtra("webUrl");

		// With no extras, the method returns before any layout or WebView is created.
		if (urls == null) {
			return;
		}

		// The array needs at least two entries: [0] is the URL to load and [1] is the title text.
		setContentLayoutWithTitle(R.layout.activity_web_brower, urls[1]);
		url = urls[0];
		initWebView();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onOtherClick(View v) {
		if (webViews != null) {
			loadUrl(url);
		}
	}
}
