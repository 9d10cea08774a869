/*
 * Loads the coin task configuration once, on a private background HandlerThread, when the
 * ViewModel is created. The result goes into LiveData that callers watch through observeTaskRules.
 * The thread is stopped when the ViewModel is cleared.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.okcoin.bean.OkCoinTaskItemConfigBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class OkCoinRuleViewModel extends AndroidViewModel {
    private static final String TAG = "OkCoinRuleViewModel";

    private MutableLiveData<List<OkCoinTaskItemConfigBean>> mItemConfigs = new MutableLiveData<>();
    /**
     * A dedicated looper thread runs the blocking API call off the main thread.
     */
    private HandlerThread mAsyncThread = new HandlerThread("OkCoinRuleViewModel-Async");
    private Handler mAsyncHandler;

    public OkCoinRuleViewModel(@NonNull Application application) {
        super(application);
        // The thread must be started before getLooper is called, or the handler has no looper to
        // bind to.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        initLoad();
    }

    private void initLoad() {
        mAsyncHandler.post(()->{
            Application application = getApplication();
            Object response = new ApiImpl(application).getOkCoinTaskConfig();
            // Failure results and null responses post nothing, so observers simply never get a
            // value. No retry is made.
            if (response instanceof ApiImpl.ApiCallFailInfo) {
                return;
            }
            if (response == null) {
                return;
            }
            // The raw response is mapped into a typed list. postValue is required here because
            // this runs on the worker thread, and LiveData delivers the value on the main thread.
            List<OkCoinTaskItemConfigBean> items = JsonMapper.fromJson(response, new TypeReference<List<OkCoinTaskItemConfigBean>>(){});
            mItemConfigs.postValue(items);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets an already-queued load finish before the looper stops.
        mAsyncThread.quitSafely();
    }

    public void observeTaskRules(LifecycleOwner owner, Observer<List<OkCoinTaskItemConfigBean>> observer) {
        mItemConfigs.observe(owner, observer);
    }

}
