package com.solbevio.code.code.msgline;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide message channels: one LiveData per key (the keys of MsgLineKey and others). Posting on
 * a key reaches every observer of that key. The messages are events: an observer hears only what
 * is posted after it subscribed, not a value posted before (which plain LiveData would hand it).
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
            channel = new Channel();
            channels.put(key, channel);
        }
        return channel;
    }

    /** A channel whose observers skip the value it held when they subscribed. */
    private static final class Channel extends MutableLiveData<Object> {

        /** How many values have been set; all of this runs on the main thread. */
        private int version;
        private final Map<Observer<? super Object>, Observer<Object>> wrappers = new HashMap<>();

        @Override
        public void setValue(Object value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Object> observer) {
            super.observe(owner, fresh(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super Object> observer) {
            super.observeForever(fresh(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super Object> observer) {
            Observer<Object> wrapper = wrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Observer<Object> fresh(Observer<? super Object> observer) {
            int since = version;
            Observer<Object> wrapper = value -> {
                if (version > since) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }
}
