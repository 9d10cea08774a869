/*
 * Loads the basket goods on a private background thread, splits them into two LiveData lists by
 * platform, and holds the delete-mode flag for ShopBuketActivity. Construction starts the thread
 * and the first load, and loadData runs again on refresh and after each successful delete. Results
 * are published with postValue, so observers receive them on the main thread. Deletion sends the
 * item ids to the API and, on success, reloads, marks the items as not favourite and broadcasts
 * them over EventBus.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.model.good.GoodItemBean;
import com.solbevio.code.view.CustomToast;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopBuketViewModel extends AndroidViewModel {
    private static final String TAG = "ShopBuketViewModel";
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private MutableLiveData<List<GoodItemBean>> mGoodsType1 = new MutableLiveData<>();
    private MutableLiveData<List<GoodItemBean>> mGoodsType2 = new MutableLiveData<>();

    /**
     * Written on the background thread and read on the main thread, hence volatile.
     */
    private volatile boolean mInitLoaded = false;

    /**
     * Starts at false, so delete mode is off until the user toggles it.
     */
    private MutableLiveData<Boolean> mDelModeEnable = new MutableLiveData<>(false);

    private HandlerThread mAsyncThread = new HandlerThread("ShopBuketViewModel-Async");
    private Handler mAsyncHandler;

    public ShopBuketViewModel(Application application) {
        super(application);
        // The thread must be started before getLooper, which returns null for a thread that has
        // not started.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        loadData();
    }

    public void loadData() {
        // All loads run on the single background looper, so two quick refreshes run one after the
        // other, never at the same time.
        mAsyncHandler.post(() -> {
            Application app = getApplication();
            ApiImpl api = new ApiImpl(app);
            // Requests from 0 with the largest int as the limit, so the whole basket comes back in
            // one call.
            Object response = api.getGoodInBuket(0, Integer.MAX_VALUE);
            int total = 0;
            List<GoodItemBean> type1 = new LinkedList<>();
            List<GoodItemBean> type2 = new LinkedList<>();
            // A failure result or a null response leaves both lists empty and skips the count
            // broadcast; the empty lists are still posted, so the screen shows an empty basket.
            if (!(response instanceof ApiImpl.ApiCallFailInfo)) {
                if (response != null) {
                    List<GoodItemBean> res = JsonMapper.fromJson(response, new TypeReference<List<GoodItemBean>>() {
                    });
                    if(res != null) {
                        total = res.size();
                    }
                    if (res != null) {
                        for (GoodItemBean item : res) {
                            // Items whose platform equals this fixed string go to the first group;
                            // every other item, including one with a null platform, goes to the
                            // second.
                            if (TextUtils.equals(item.getPlatform(), "微盟")) {
                                type1.add(item);
                            } else {
                                type2.add(item);
                            }
                        }
                    }

                    // The total item count is broadcast on this bus key only after a response has
                    // been parsed.
                    LiveDataBus.get().with("SHOP_GOOD_AMOUNT_IN_BUKET_CHANGE").postValue(total);

                }
            }
            // Set before the lists are posted, so the observer already sees the load as finished
            // when the lists arrive.
            mInitLoaded = true;
            mGoodsType1.postValue(type1);
            mGoodsType2.postValue(type2);

        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages that are already due finish before the thread stops.
        mAsyncThread.quitSafely();
    }

    public void observeGoodsType1(LifecycleOwner owner, Observer<List<GoodItemBean>> ob) {
        mGoodsType1.observe(owner, ob);
    }

    /**
     * Returns null until the first load has posted a list.
     */
    public List<GoodItemBean> getGoodsType1() {
        return mGoodsType1.getValue();
    }

    public void observeGoodsType2(LifecycleOwner owner, Observer<List<GoodItemBean>> ob) {
        mGoodsType2.observe(owner, ob);
    }

    public List<GoodItemBean> getGoodsType2() {
        return mGoodsType2.getValue();
    }

    public void observeDelMode(LifecycleOwner owner, Observer<Boolean> ob) {
        mDelModeEnable.observe(owner, ob);
    }

    /**
     * A null value is treated as delete mode being off.
     */
    public boolean isDelMode() {
        Boolean v = mDelModeEnable.getValue();
        return v == null ? false : v;
    }

    /**
     * postValue lets any thread call this, but the change takes effect later, so isDelMode called
     * right after still returns the old value.
     */
    public void setDelMode(boolean delModeEnable) {
        mDelModeEnable.postValue(delModeEnable);
    }

    /**
     * A null or empty list sends no request.
     */
    public void delGoods(List<GoodItemBean> selectedItems) {
        if (selectedItems != null && !selectedItems.isEmpty()) {
            ApiImpl api = new ApiImpl(getApplication());
            List<Long> ids = new LinkedList<>();
            for (GoodItemBean e : selectedItems) {
                ids.add(Long.valueOf(e.getId()));
            }
            api.goodDelFromBuket(ids, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    // The reload refreshes both groups; the same list of deleted items, now marked
                    // not favourite, is then posted as an EventBus event.
                    loadData();
                    for (GoodItemBean b : selectedItems) {
                        b.setFav(false);
                    }
                    EventBus.getDefault().post(selectedItems);
                }

                @Override
                public void onFailure(String str, int failureCode) {
                    // On failure the server's message is shown and the lists are left unchanged.
                    CustomToast.showToast(getApplication(), str, Toast.LENGTH_SHORT);

                }
            });
        }
    }

    public boolean isInitLoaded() {
        return mInitLoaded;
    }


    public interface PageDataLoadCallback {
        void onDataLoaded(List<GoodItemBean> heets);
    }

}
