// Local stand-in for the Youzan shop SDK (com.youzan.androidsdk): only what the app calls. The shop stays a plain WebView with no one logged in.
package com.youzan.androidsdk.event;

import android.content.Context;

import com.youzan.androidsdk.model.goods.GoodsShareModel;

/** The page is to be shared. */
public abstract class AbsShareEvent extends Event {
    public abstract void call(Context context, GoodsShareModel model);
}
