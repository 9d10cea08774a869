package com.solbevio.code.code.msgline;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide message channels: one LiveData per key (the keys of MsgLineKey and others). Posting on
 * a key reaches every observer of that key. The callers post events (commit, close, an added food),
 * so an observer receives only what is posted after it subscribed, not an earlier event again.
 */
public final class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    /** A channel whose observers see only the values set after they subscribed. */
    private static final class Channel extends MutableLiveData<Object> {
        private int version;
        private final Map<Observer<? super Object>, Observer<Object>> wrappers = new HashMap<>();

        @Override
        public void setValue(Object value) {   // postValue ends here too, on the main thread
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
            wrappers.values().remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Observer<Object> fresh(Observer<? super Object> observer) {
            final int since = version;
            Observer<Object> wrapper = value -> {
                if (version > since) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }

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
}
