package com.solbevio.btcontrol.activity.setting;

import com.solbevio.code.listener.BroadcastListener;

import java.lang.reflect.Type;

/**
 * Answer to FeedBackActivity's send: once the server has the feedback the screen closes;
 * a failure shows the server's message and keeps the text for another try.
 */
class FeedBackCallback implements BroadcastListener {

    private final FeedBackActivity activity;

    FeedBackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data, Type type) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    @Override
    public void onFailure(final String error, int code) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showMessage(error);
            }
        });
    }
}
