package com.solbevio.code.code.msgline;

import android.os.Looper;

import androidx.core.os.HandlerCompat;
import androidx.lifecycle.MutableLiveData;

import com.solbevio.code.code.util.UnPeekLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide message channels: one LiveData per key (the keys of MsgLineKey and others). Posting on
 * a key reaches every observer of that key. The messages are events: an observer hears only what
 * is posted after it subscribed, not a value posted before (which plain LiveData would hand it).
 * Each message posted reaches them, not only the last one posted before the main thread runs.
 */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new UnPeekLiveData<Object>() {   // observers skip the value it held when they subscribed
                @Override
                public void postValue(Object value) {
                    HandlerCompat.createAsync(Looper.getMainLooper()).post(() -> setValue(value));
                }
            };
            channels.put(key, channel);
        }
        return channel;
    }
}
