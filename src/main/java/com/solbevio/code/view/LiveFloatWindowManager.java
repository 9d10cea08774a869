/*
 * Keeps one app-wide floating window that shows a live page in a WebView, built with the FloatingX
 * library. On first use, openLiveFloatWindow installs the window, sizes its card to the screen's
 * aspect ratio, wires the close and tap handlers and loads the URL; later calls only show it
 * again. closeLiveFloatWindow cancels the window, destroys the WebView and clears the control, so
 * the next open builds everything again.
 */
package com.solbevio.code.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbevio.code.R;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.WebViewInitUtil;
import com.solbevio.code.databinding.LiveFloatWindowBinding;
import com.petterp.floatingx.FloatingX;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.assist.FxScopeType;
import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;

public class LiveFloatWindowManager {
    private static final String TAG = "LiveFloatWindowManager";
    private static final String LIVE_FLOAT_WINDOW = "live_float_window";

    /**
     * Volatile, so every thread sees a fully built instance.
     */
    private static volatile LiveFloatWindowManager sInstance;

    /**
     * Non-null exactly while a window is installed; it decides whether an open call builds a new
     * window or only shows the existing one.
     */
    private IFxAppControl mIFxAppControl;
    private String liveUrl;
    private Context mCtx;

    /**
     * Locks on every call and stores the application context, so the singleton never holds an
     * Activity.
     */
    public static LiveFloatWindowManager getInstance(Context ctx) {
        synchronized (LiveFloatWindowManager.class) {
            if (sInstance == null) {
                sInstance = new LiveFloatWindowManager(ctx.getApplicationContext());
            }
        }
        return sInstance;
    }

    private LiveFloatWindowManager(Context ctx) {
        this.mCtx = ctx;
    }


    public void openLiveFloatWindow(String url) {
        // An installed window is only shown again, so a different url passed here has no effect
        // until the window is closed.
        if (mIFxAppControl != null) {
            if (!mIFxAppControl.isShow()) {
                mIFxAppControl.show();
            }
        } else {
            liveUrl = url;
            mIFxAppControl = FloatingX.install(
                    FxAppHelper.builder()
                            .setContext(mCtx)
                            .setLayout(R.layout.live_float_window)
                            .setScopeType(FxScopeType.APP)
                            .setTag(LIVE_FLOAT_WINDOW)
                            .setGravity(FxGravity.RIGHT_OR_CENTER)
                            .build()
            );
            mIFxAppControl.show();
            View view = mIFxAppControl.getView();
            if (view != null) {
                LiveFloatWindowBinding liveFloatWindowBinding = LiveFloatWindowBinding.bind(view);

                ViewGroup.LayoutParams layoutParams = liveFloatWindowBinding.cardView.getLayoutParams();
                if (layoutParams != null) {
                    WindowManager windowManager = (WindowManager) mCtx.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics dm = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(dm);
                    // The width guard avoids dividing by zero. The card is 90dp wide, and its
                    // height follows the screen ratio; for example, a 1080x2400 pixel screen
                    // yields 200dp.
                    if (dm.widthPixels > 0) {
                        layoutParams.width = ViewUtil.dip2px(90f);
                        layoutParams.height = ViewUtil.dip2px(dm.heightPixels * 90f / dm.widthPixels);
                        liveFloatWindowBinding.cardView.setLayoutParams(layoutParams);
                    }
                }

                // The close button runs the same teardown as an external call to
                // closeLiveFloatWindow.
                liveFloatWindowBinding.closeBt.setOnClickListener(v -> closeLiveFloatWindow());

                WebViewInitUtil.toInit(mCtx, liveFloatWindowBinding.webWb);

                WebSettings webSettings = liveFloatWindowBinding.webWb.getSettings();
                webSettings.setSupportZoom(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);

                // Returning true stops the WebView from following any link itself, so the card
                // keeps showing the live URL.
                liveFloatWindowBinding.webWb.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        return true;
                    }
                });
                // An initial scale of 50 shows the page at half size inside the small card.
                liveFloatWindowBinding.webWb.setInitialScale(50);
                liveFloatWindowBinding.webWb.loadUrl(liveUrl);

                // Tapping the overlay opens the full page in an activity named by string, passing
                // the same URL as extra "URL"; nothing happens when there is no bound activity.
                liveFloatWindowBinding.forgroundView.setOnClickListener(v -> {
                    if (mIFxAppControl != null) {
                        Activity bindActivity = mIFxAppControl.getBindActivity();
                        if (bindActivity != null) {
                            Intent mIntent = new Intent();
                            mIntent.setClassName(mCtx, "com.solbevio.community.newCommunity.SimpleWebViewActivity");
                            mIntent.putExtra("URL", liveUrl);
                            bindActivity.startActivity(mIntent);
                        }
                    }
                });

            }
        }
    }

    public void closeLiveFloatWindow() {
        if (mIFxAppControl != null) {
            // The view is fetched before cancel, so the WebView can still be reached and destroyed
            // afterwards.
            View view = mIFxAppControl.getView();
            mIFxAppControl.cancel();
            if (view != null) {
                LiveFloatWindowBinding liveFloatWindowBinding = LiveFloatWindowBinding.bind(view);
                liveFloatWindowBinding.webWb.stopLoading();
                liveFloatWindowBinding.webWb.destroy();
            }
            // Cleared so the next open installs a fresh window and uses the new url.
            mIFxAppControl = null;
        }
    }
}
