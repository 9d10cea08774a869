/*
 * Shows one URL, passed in the "URL" extra, in a full-screen WebView with a back button placed
 * below the status bar. Links that H5RedirectUtil accepts are kept out of the WebView and set a
 * flag. The next onStop reads that flag and reopens the live float window with this page's URL;
 * onStart and onDestroy close that window. Every page finish, error or SSL error stops the refresh
 * spinner.
 */
package com.solbevio.community.newCommunity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.util.BarUtils
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.StatusBarUtil2
import com.solbevio.code.code.util.WebViewInitUtil
import com.solbevio.code.view.LiveFloatWindowManager
import com.solbevio.code.view.activity.NewSimpleActivity
import com.solbevio.community.R
import com.solbevio.community.Utils.H5RedirectUtil
import com.solbevio.community.databinding.ActivitySimpleWebViewBinding

class SimpleWebViewActivity : NewSimpleActivity(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Holds the same value as the "URL" literal used by toSimpleWebViewActivity and onCreate.
         */
        private const val URL = "URL"

        fun toSimpleWebViewActivity(context: Context, url: String) {
            var intent = Intent(context, SimpleWebViewActivity::class.java)
            intent.putExtra("URL", url)
            context.startActivity(intent)
        }
    }

    private var url: String? = null
    private lateinit var bind: ActivitySimpleWebViewBinding
    /**
     * Set when a link was handed to H5RedirectUtil; onStop reads it and clears it.
     */
    private var toGoodPage = false;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.StatusBarLightMode(this)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        supportActionBar?.hide()
        window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_simple_web_view)
        // Posting defers the change until the button is laid out. The top margin equals the status
        // bar height, so the button is not hidden under the transparent bar.
        bind.webBack.post {
            val lp = bind.webBack.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
            bind.webBack.layoutParams = lp
        }
        url = intent.getStringExtra("URL")
        // The shared setup runs before the client is set and before any load.
        WebViewInitUtil.toInit(this, bind.webWb)
        bind.webWb.webViewClient = CurWebViewClient()
        bind.swipe.isEnabled = false
        // With no URL extra, nothing is loaded and the WebView stays blank.
        url?.let {
            bind.webWb.loadUrl(it)
        }
        bind.webBack.setOnClickListener {
            finish();
        }
    }

    /**
     * Reloads the stored URL from the start, not the page the WebView has since moved to.
     */
    override fun onRefresh() {
        url?.let {
            bind.webWb.loadUrl(it)
        }
    }

    inner class CurWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtil.i(IConfig.TAG, "shouldOverrideUrlLoading:$url")
            // When H5RedirectUtil doesn't take the URL, default handling loads it. Otherwise true
            // consumes the load and the WebView stays on the current page.
            if (!H5RedirectUtil.toRedirect(this@SimpleWebViewActivity, url)) return super.shouldOverrideUrlLoading(view, url);
            toGoodPage = true;
            return true;
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            bind.swipe.isRefreshing = false
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            bind.swipe.isRefreshing = false
            // Errors from subresources such as images or scripts are ignored; only main-frame
            // errors change the layout.
            if (request?.isForMainFrame != true) return
            // A main-frame error hides the WebView and shows the error layout. Nothing here
            // switches them back.
            bind.webWb.visibility = View.GONE
            bind.errorLayout.root.visibility = View.VISIBLE
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            bind.swipe.isRefreshing = false
            // Cancelling stops the load on any certificate error.
            handler?.cancel()
        }
    }

    override fun onStart() {
        super.onStart()
        LiveFloatWindowManager.getInstance(this).closeLiveFloatWindow()
    }

    override fun onStop() {
        super.onStop()
        // Only a stop after a redirect reopens the float window. Clearing the flag means each
        // redirect triggers this once.
        if (toGoodPage) {
            toGoodPage = false;
            LiveFloatWindowManager.getInstance(this).openLiveFloatWindow(url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveFloatWindowManager.getInstance(this).closeLiveFloatWindow()
    }
}
