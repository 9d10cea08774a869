// Local stand-in for the Youzan shop SDK (com.youzan.androidsdk): only what the app calls. The shop stays a plain WebView with no one logged in.
package com.youzan.androidsdk.event;

import android.content.Context;

/** The page needs a logged-in user. */
public abstract class AbsAuthEvent extends Event {
    public abstract void call(Context context, boolean needLogin);
}
