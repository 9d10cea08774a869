// Local stand-in for the Youzan shop SDK (com.youzan.androidsdk): only what the app calls. The shop stays a plain WebView with no one logged in.
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** The page wants a file: start {@code intent} for {@code requestCode} and hand the result to receiveFile. */
public abstract class AbsChooserEvent extends Event {
    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
