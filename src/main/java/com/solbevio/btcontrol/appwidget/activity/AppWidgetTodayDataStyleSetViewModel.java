/*
 * Holds the today-data widget's style and colour choice for the current role, plus the values
 * shown in the preview. On construction it reads the saved style and colour ids for this data type
 * from the account and starts loading weight, foods, sports and drink values on its own background
 * thread. The result is posted into LiveData that the activity observes. Style and colour changes
 * stay in memory until save writes both back to the account, and the background thread stops when
 * the view model is cleared.
 */
package com.solbevio.btcontrol.appwidget.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.adapter.WidgetStylePickeritem;
import com.solbevio.btcontrol.appwidget.bean.ColorSelectType;
import com.solbevio.btcontrol.appwidget.bean.TodayDataValues;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;

import java.util.LinkedList;
import java.util.List;

public class AppWidgetTodayDataStyleSetViewModel extends AndroidViewModel {
    private static final String TAG = "AppWidgetTodayDataStyleSetViewModel";

    /**
     * Starts with an empty TodayDataValues, so getTodayDataValue is not null before the load posts
     * its result.
     */
    private MutableLiveData<TodayDataValues> mTodayValues = new MutableLiveData<>(new TodayDataValues());
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Account mAccount;
    private RoleInfo mRoleInfo;
    /**
     * Key under which the style and colour are read and stored for this widget type.
     */
    private volatile String mDataType = "todayData";
    private int mStyleId;
    private int mColorId;

    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    public AppWidgetTodayDataStyleSetViewModel(@NonNull Application application) {
        super(application);

        // The thread must be started before getLooper, which waits until its looper is ready.
        mAsyncThread = new HandlerThread(TAG + "-Async");
        mAsyncThread.start();

        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        mAccount = Account.getInstance(application);
        mRoleInfo = mAccount.getRoleInfo();

        mStyleId = mAccount.getAppWidgetStyle(mRoleInfo, mDataType);
        mColorId = mAccount.getAppWidgetColor(mRoleInfo,mDataType);

        loadData();
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // quitSafely lets a load already queued finish before the thread ends.
        mAsyncThread.quitSafely();
    }

    private void loadData() {
        // All four loads run on the worker thread, then postValue hands the full set to the main
        // thread in one step, so observers see one update rather than four.
        mAsyncHandler.post(()->{
            if (TextUtils.isEmpty(mDataType)) {
                return;
            }

            TodayDataValues res = new TodayDataValues();

            res.mWeightValue = AppWidgetDataLoadUtils.loadTodayWeightWidgetData(getApplication(),mRoleInfo);

            res.mFoodsValue = AppWidgetDataLoadUtils.loadTodayFoodsWidgetData(getApplication(), mRoleInfo);

            res.mSportsValue = AppWidgetDataLoadUtils.loadTodaySportWidgetData(getApplication(),mRoleInfo);

            res.mDrinkValue = AppWidgetDataLoadUtils.loadDrinkWidgetData(getApplication(), mRoleInfo);

            mTodayValues.postValue(res);
        });
    }

    /**
     * Returns two entries, default (0) and style 1, and marks the one matching mStyleId; a saved
     * id that matches neither leaves both unmarked.
     */
    public List<WidgetStylePickeritem> getStyles(){
        if (TextUtils.isEmpty(mDataType)) {
            return null;
        }

        List<WidgetStylePickeritem> res = new LinkedList<>();

        res.add(new WidgetStylePickeritem(R.mipmap.widget_today_data_style_default,0,mStyleId == 0));
        res.add(new WidgetStylePickeritem(R.mipmap.widget_today_data_style_1,1,mStyleId == 1));

        return res;
    }

    public void setStyle(WidgetStylePickeritem item) {
        if (item != null) {
            mStyleId = item.getStyleId();
        }
    }

    public boolean isVip(){
        VipManager vipManager = VipManager.getInstance(getApplication());
        return vipManager.isVipValid();
    }

    public void setStyleColor(ColorSelectType section) {
        if (section != null) {
            // The colour id is the enum ordinal, so reordering the ColorSelectType constants
            // changes which colour a saved id means.
            mColorId =  section.ordinal();
        }
    }

    public int getStyleId(){
        return mStyleId;
    }

    public int getColorId() {
        return mColorId;
    }

    public void observeTodayDataValue(LifecycleOwner owner, Observer<TodayDataValues> observer) {
        mTodayValues.observe(owner,observer);
    }

    public TodayDataValues getTodayDataValue() {
        return mTodayValues.getValue();
    }

    /**
     * Reverses setStyleColor: an id of 2 gives the name of the third constant, and an id outside
     * the enum gives null.
     */
    public String getColorIdTypeName() {
        int val = getColorId();

        ColorSelectType[] types = ColorSelectType.values();
        if (val >= 0 && val < types.length) {
            ColorSelectType s = types[val];
            return s.name();
        }

        return null;
    }

    /**
     * Style and colour are written together under the same role and data type.
     */
    public void save() {
        mAccount.setAppWidgetStyle(mRoleInfo, mDataType, mStyleId);
        mAccount.setAppWidgetColor(mRoleInfo, mDataType, mColorId);
    }

}
