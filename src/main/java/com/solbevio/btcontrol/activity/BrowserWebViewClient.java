package com.solbevio.btcontrol.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbevio.code.util.Logger;

/**
 * Keeps http(s) links inside the in-app browser, shows the loading animation while a page loads
 * and, when the page itself fails, hides it and shows the retry image (a tap on it reloads).
 */
class BrowserWebViewClient extends WebViewClient {
	private final WebBrowerActivity activity;
	private boolean failed;

	BrowserWebViewClient(WebBrowerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		String scheme = request.getUrl().getScheme();
		// Web links stay in this view; other schemes (tel:, intent: ...) are not opened.
		return !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		failed = false;
		activity.showLoadingPage();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		WebViewHolder views = activity.webViews;
		views.progressView.setVisibility(View.GONE);
		if (failed) {
			views.webView.setVisibility(View.GONE);
			views.failedImage.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		if (request.isForMainFrame()) {
			Uri url = request.getUrl();
			Logger.debug("WebBrowerActivity", "failed: " + url + " " + error.getDescription());
			failed = true;
			WebViewHolder views = activity.webViews;
			views.progressView.setVisibility(View.GONE);
			views.webView.setVisibility(View.GONE);
			views.failedImage.setVisibility(View.VISIBLE);
		}
	}
}
