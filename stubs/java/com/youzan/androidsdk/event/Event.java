// Local stand-in for the Youzan shop SDK (com.youzan.androidsdk): only what the app calls. The shop stays a plain WebView with no one logged in.
package com.youzan.androidsdk.event;

/** Base of the page events a YouzanBrowser can be subscribed to. */
public abstract class Event {
}
