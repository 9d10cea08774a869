/*
 * Loads the account's purchase codes on a private background thread and publishes them as
 * LiveData. loadData fetches through ApiImpl and round-trips the response through Gson and
 * JsonMapper into PurchaseCodeBean objects. Each bean becomes a PurchaseCodeInfo, and the list is
 * sorted newest first with repeated time headers stripped before it is posted. The constructor
 * starts the thread and triggers the first load, and onCleared stops the thread.
 */
package com.solbevio.btcontrol.vip;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.vip.bean.PurchaseCodeBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * @Description: 购买码 ViewModel
 */
public class PurchaseCodeViewModel extends AndroidViewModel {

    private static final String TAG = "PurchaseCodeViewModel";

    private MutableLiveData<List<PurchaseCodeInfo>> mPurchaseCodeList = new MutableLiveData<>();

    /**
     * Every load runs on this one thread in turn, so overlapping loadData calls queue instead of
     * racing.
     */
    private HandlerThread mAsyncThread = new HandlerThread("PurchaseCodeViewModel-Async");
    private Handler mAsynchandler;

    private volatile RoleInfo mRoleInfo;

    public PurchaseCodeViewModel(@NonNull Application application) {
        super(application);
        // The thread must be started first, since getLooper returns null for a thread that is not
        // yet alive.
        mAsyncThread.start();
        mAsynchandler = new Handler(mAsyncThread.getLooper());
        loadData();
    }


    public void loadData() {
        mAsynchandler.post(() -> {
            mRoleInfo = Account.getInstance(getApplication()).getMainRoleInfo();
            Object respond = new ApiImpl(getApplication()).getPurchaseCodes();
            LogUtil.i(TAG, "getPurchaseCodes resp : " + respond);
            List<PurchaseCodeInfo> purchaseCodeInfos = new LinkedList<>();
            // A failure marker or a null response leaves the list empty, and that empty list is
            // still posted.
            if (!(respond instanceof ApiImpl.ApiCallFailInfo) && respond != null) {
                // The response object is serialised back to JSON so JsonMapper can read it as a
                // typed list of beans.
                String json = new Gson().toJson(respond);
                LogUtil.i(TAG, "getPurchaseCodes onSuccess json " + json);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        List<PurchaseCodeBean> beans = (List<PurchaseCodeBean>) JsonMapper.fromJson(json, new TypeReference<List<PurchaseCodeBean>>() {
                        });
                        LogUtil.i(TAG, "getPurchaseCodes onSuccess bean " + beans);
                        if (beans != null) {
                            for (PurchaseCodeBean bean : beans) {
                                PurchaseCodeInfo info = new PurchaseCodeInfo();
                                info.setCodeValue(bean.getCode());
                                info.setId(bean.getId());
                                // Server types map to display types: 1 stays 1, 3 becomes 0 and 12
                                // becomes 3; for any other server type the type is not set here.
                                switch (bean.getType()) {
                                    case 1: {
                                        info.setType(1);
                                        break;
                                    }
                                    case 3: {
                                        info.setType(0);
                                        break;
                                    }
                                    case 12: {
                                        info.setType(3);
                                        break;
                                    }
                                    default: {
                                        break;
                                    }
                                }
                                // A code counts as used if either a user id or a use time is
                                // recorded.
                                if (bean.getUsedAid() != 0 || !TextUtils.isEmpty(bean.getUsedTime())) {
                                    info.setState(1);
                                } else {
                                    info.setState(0);
                                }
                                if (!TextUtils.isEmpty(bean.getCreateTime())) {
                                    Date time = new Date(TimeUtil.getTimestamp(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                                    info.setTimeStamp(time);
                                }
                                info.setItemData(bean);
                                purchaseCodeInfos.add(info);
                            }
                        }
                    } catch (Exception ex) {
                        // Entries converted before a parse error stay in the list and are still
                        // posted.
                        ex.printStackTrace();
                        LogUtil.i(TAG, ex.toString());
                    }
                }
            }
            // Newest first; a missing timestamp counts as 0, so those entries sort after dated
            // ones.
            Collections.sort(purchaseCodeInfos, (a, b) -> (-Long.compare(a != null && a.getTimeStamp() != null ? a.getTimeStamp().getTime() : 0, b != null && b.getTimeStamp() != null ? b.getTimeStamp().getTime() : 0)));
            // Holds the formatted minute of the last header shown, and each later entry with the
            // same text loses its timestamp. For example, codes created at 10:05:12 and 10:05:40
            // on one day show a single header over both cards.
            String tag = "";
            for (PurchaseCodeInfo info : purchaseCodeInfos) {
                String parseTime = TimeUtil.formatTime(info.getTimeStamp(), "yyyy年MM月dd日 HH:mm");
                if (TextUtils.equals(tag, parseTime)) {
                    info.setTimeStamp(null);
                } else {
                    tag = parseTime;
                }
            }
            // postValue hands the list to the main thread, where observers receive it.
            mPurchaseCodeList.postValue(purchaseCodeInfos);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mAsyncThread != null) {
            // quitSafely lets loads that are already due finish before the looper stops.
            mAsyncThread.quitSafely();
        }
    }

    /**
     * Returns the last posted list, or null before the first load completes.
     */
    public List<PurchaseCodeInfo> getPurchaseCodeList() {
        return mPurchaseCodeList.getValue();
    }

    public void observePurchaseCodeList(LifecycleOwner lifecycleOwner, Observer<List<PurchaseCodeInfo>> observer) {
        mPurchaseCodeList.observe(lifecycleOwner, observer);
    }
}
