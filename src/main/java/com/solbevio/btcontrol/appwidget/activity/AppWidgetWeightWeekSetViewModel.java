/*
 * Backs the settings screen for the one-week weight widget, working like the weight-target model
 * but under the key "weightWeek" and with week data instead of a target value. The constructor
 * starts a private HandlerThread, reads the role's saved style and colour ids from Account and
 * queues the data load. Picker selections change only fields in memory until save writes both ids
 * back. onCleared stops the loader thread.
 */
package com.solbevio.btcontrol.appwidget.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.adapter.WidgetStylePickeritem;
import com.solbevio.btcontrol.appwidget.bean.ColorSelectType;
import com.solbevio.btcontrol.appwidget.bean.WidgetWeekWeightValue;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;

import java.util.LinkedList;
import java.util.List;

public class AppWidgetWeightWeekSetViewModel extends AndroidViewModel {

    private static final String TAG = "AppWidgetWeightWeekSetViewModel";

    /**
     * Account key for this widget's settings; an empty value makes loadData post nothing and
     * getStyles return null.
     */
    private volatile String mDataType = "weightWeek";

    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts holding an empty week value so getWeekValue is non-null before loading completes.
     */
    private MutableLiveData<WidgetWeekWeightValue> mWeekValue = new MutableLiveData<>(new WidgetWeekWeightValue());

    private HandlerThread mAsyncThread = new HandlerThread("AppWidgetWeightWeekSetViewModel-Async");
    private Handler mAsyncHandler;

    private Account mAccount;
    private RoleInfo mRoleInfo;

    private int mStyleId;
    private int mColorId;

    public AppWidgetWeightWeekSetViewModel(Application application) {
        super(application);

        // Started before getLooper so the async handler has a running looper.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        mAccount = Account.getInstance(application);
        mRoleInfo = mAccount.getRoleInfo();

        mStyleId = mAccount.getAppWidgetStyle(mRoleInfo, mDataType);
        mColorId = mAccount.getAppWidgetColor(mRoleInfo, mDataType);

        loadData();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the loader thread once the queued work is done; the model is not reused after
        // this.
        mAsyncThread.quitSafely();
    }

    private void loadData() {
        // Loaded on the background thread; observers added through observeWeekValue get the result
        // on the main thread through postValue.
        mAsyncHandler.post(() -> {
            if (TextUtils.isEmpty(mDataType)) return;
            Application context = getApplication();
            mWeekValue.postValue(AppWidgetDataLoadUtils.loadWeekWeightData(context, mRoleInfo));
        });
    }

    /**
     * Rebuilt on every call; style ids 0 and 1 map to the two calendar previews, and only the
     * entry matching the in-memory mStyleId is flagged selected.
     */
    public List<WidgetStylePickeritem> getStyles() {
        if (TextUtils.isEmpty(mDataType)) return null;
        List<WidgetStylePickeritem> styles = new LinkedList<>();
        int selectedId = mStyleId;
        styles.add(new WidgetStylePickeritem(R.mipmap.widget_weight_week_calendar_style_default, 0, selectedId == 0));
        styles.add(new WidgetStylePickeritem(R.mipmap.widget_weight_week_calendar_style_1, 1, selectedId == 1));
        return styles;
    }

    public void setStyle(WidgetStylePickeritem style) {
        if (style != null) {
            mStyleId = style.getStyleId();
        }
    }

    public boolean isVip() {
        return VipManager.getInstance(getApplication()).isVipValid();
    }

    public void setStyleColor(ColorSelectType type) {
        if (type != null) {
            // Saved as the enum ordinal, so it depends on the declaration order of
            // ColorSelectType.
            mColorId = type.ordinal();
        }
    }

    public int getStyleId() {
        return mStyleId;
    }

    public int getColorId() {
        return mColorId;
    }

    /**
     * Looks the ordinal up in values(); a stored id that is out of range yields null instead of
     * throwing.
     */
    public String getColorIdTypeName() {
        int colorId = getColorId();
        ColorSelectType[] allTypes = ColorSelectType.values();
        if (colorId >= 0 && colorId < allTypes.length) {
            return allTypes[colorId].name();
        }
        return null;
    }

    /**
     * Writes style then colour for the current role; until this runs, Account keeps the old
     * values.
     */
    public void save() {
        mAccount.setAppWidgetStyle(mRoleInfo, mDataType, mStyleId);
        mAccount.setAppWidgetColor(mRoleInfo, mDataType, mColorId);
    }

    public void observeWeekValue(LifecycleOwner lifecycleOwner, Observer<WidgetWeekWeightValue> observer) {
        mWeekValue.observe(lifecycleOwner, observer);
    }

    public WidgetWeekWeightValue getWeekValue() {
        // Returns whatever is current, possibly the empty initial value before the load has
        // posted.
        return mWeekValue.getValue();
    }
}
