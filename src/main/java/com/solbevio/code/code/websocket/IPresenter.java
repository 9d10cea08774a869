package com.solbevio.code.code.websocket;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.List;

/**
 * The home screen's link to the Wi-Fi scale's socket: added as an observer of the host's
 * lifecycle, it opens the socket when the host is created and closes it when the host is
 * destroyed; sendMsgs acknowledges received records to the server.
 */
public interface IPresenter extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    /** Acknowledges the records with these ids to the server. */
    void sendMsgs(List<String> msgList);
}
