/*
 * Starts a food search screen that lives in another module and passes the chosen food back to the
 * caller. searchFood stores a single pending SearchCallback on the shared instance, hooks the
 * caller's lifecycle when it has one, and launches one of two activities by class name. The result
 * must come back through onFoodSearchResult, which hands the food over and then drops the
 * callback. If the caller is destroyed first, its ON_DESTROY event clears the callback, so a late
 * result is dropped.
 */
package com.solbevio.code.code.food;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.sport.BiteEnty;

import java.util.Date;

/**
 *
 *  外部模块提供食物搜索功能, 根据搜索类型调用不同功能跳转
 *
 *  ● 支持最普通的搜索方式, 页面为 FoodSearchActivity,
 *  ● 支持AI搜索进行食物添加
 */
public class FoodSearchManager {

    private final static String TAG = "FoodSearchManager";

    private static FoodSearchManager sInstance;

    /**
     * Only one search is tracked at a time; a second searchFood call replaces the earlier
     * callback.
     */
    private volatile SearchCallback mSearchCallback;

    private final LifecycleEventObserver mCallerLifecyclerObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            LogUtil.i(TAG, "caller was destroyed, remove callback");
            clearCallback();
        }
    };

    public enum SearchType {
        AiSearch,
        Default,
    }

    public interface SearchCallback {
        void onFood(BiteEnty biteEnty);
    }

    /**
     * Takes the class lock on every call, so the instance is created only once even if threads
     * race.
     */
    public static FoodSearchManager getInstance() {
        synchronized (FoodSearchManager.class) {
            if (sInstance == null) {
                sInstance = new FoodSearchManager();
            }
        }

        return sInstance;
    }

    private FoodSearchManager() {
    }

    /**
     *  根据搜索类型进行页面跳转
     */
    public void searchFood(Activity caller, SearchType searchType, SearchCallback callback) {
        // On a null type or caller, nothing is stored or launched, and any earlier callback stays
        // in place.
        if (searchType == null || caller == null) return;

        // Callers that are not a ComponentActivity get no lifecycle hook, so their callback is
        // cleared only when a result arrives.
        if (caller instanceof ComponentActivity) {
            Lifecycle lifecycle = ((ComponentActivity) caller).getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(mCallerLifecyclerObserver);
            }
        }

        mSearchCallback = callback;

        // Any type other than AiSearch takes the plain search path; both paths pass today's date
        // as yyyy-MM-dd, but under different extra keys.
        switch (searchType) {
            case AiSearch:
                Intent aiSearchIntent = new Intent();
                aiSearchIntent.setClassName(caller, "com.solbevio.btcontrol.aifood.FoodCameraActivity");
                aiSearchIntent.putExtra("HANDLE_TYPE", 9);
                aiSearchIntent.putExtra("date", TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd"));
                aiSearchIntent.putExtra("handleType", 1);
                caller.startActivity(aiSearchIntent);
                return;
            case Default:
            default:
                Intent intent = new Intent();
                intent.setClassName(caller, "com.solbevio.btcontrol.sportandfoot.FoodSearchActivity");
                intent.putExtra("HANDLE_TYPE", 9);
                intent.putExtra("currDate", TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd"));
                intent.putExtra("hideQuickAdd", true);
                caller.startActivity(intent);
                return;
        }

    }

    public void onFoodSearchResult(BiteEnty food) {
        // Reading the volatile field once means a clear on another thread, between the check and
        // the call, cannot cause a call on null.
        SearchCallback callback = mSearchCallback;
        if (food != null && callback != null) {
            callback.onFood(food); // 将搜索的结果, 回调给调用者
        }

        // 清除回调, 避免出现内存泄露
        mSearchCallback = null;
    }


    private void clearCallback() {
        mSearchCallback = null;
    }
}
