// Local stand-in for the Youzan shop SDK (com.youzan.androidsdk): only what the app calls. The shop stays a plain WebView with no one logged in.
package com.youzan.androidsdk.event;

import android.content.Context;
import android.util.Log;

/** The page asks whether the given mobile number is the logged-in one. */
public abstract class AbsCheckAuthMobileEvent extends Event {
    /** The default answer: no one is logged in to the shop, so it is not. */
    public void call(Context context, String mobile) {
        Log.i("YouzanBrowser", "mobile check: no shop login");
    }
}
