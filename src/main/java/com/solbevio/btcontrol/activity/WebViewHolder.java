package com.solbevio.btcontrol.activity;

import android.webkit.WebView;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;

/** The views of the in-app browser: the page, the loading animation over it, and the retry image. */
class WebViewHolder {
	WebView webView;
	WebView progressView;
	ImageView failedImage;

	WebViewHolder(WebBrowerActivity activity) {
		webView = activity.findViewById(R.id.webView);
		progressView = activity.findViewById(R.id.web_progressbar);
		failedImage = activity.findViewById(R.id.web_failed);
	}
}
