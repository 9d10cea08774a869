/*
 * Holds the settings state shared by the widget setting screens: the data type, the selected style
 * id and color id, and today's data value for that type. setDataType reads the saved style and
 * color for the account's role and the given type, then loads today's value on a private
 * background thread and publishes it through LiveData. Picker selections only change the in-memory
 * ids until save writes both back to the account. The background thread runs for the life of the
 * view model and is stopped in onCleared.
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
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetValue;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;

import java.util.LinkedList;
import java.util.List;

public class AppWidgetSmallStyleSetViewModel extends AndroidViewModel {
    private static final String TAG = "AppWidgetSmallStyleSetViewModel";
    /**
     * 0 is the default card, and 1 to 3 are the extra styles offered by getStyles.
     */
    private int mStyleId;
    /**
     * Ordinal of a ColorSelectType. setStyleColor writes it, and getColorIdTypeName maps it back
     * to a name.
     */
    private int mColorId;
    /**
     * Volatile because the background load task reads it on a different thread from the caller of
     * setDataType.
     */
    private volatile String mDataType = "weight";
    private MutableLiveData<TodayDataWidgetValue> mDataTypeValue = new MutableLiveData<>();
    private Account mAccount;
    private RoleInfo mRoleInfo;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread mAsyncThread = new HandlerThread("AppWidgetSmallStyleSetViewModel-Async");
    private Handler mAsyncHandler;

    public AppWidgetSmallStyleSetViewModel(Application application) {
        super(application);
        // The thread has to be started before getLooper, because getLooper returns null for a
        // thread that is not alive.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mAccount = Account.getInstance(application);
        // The role is captured once here, and every later read and save uses it.
        mRoleInfo = mAccount.getRoleInfo();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets load tasks that are already queued run before the looper stops and the
        // thread ends.
        mAsyncThread.quitSafely();
    }

    /**
     * Overwrites the in-memory style and color with the saved values for this type, discarding any
     * unsaved selection, and then starts a load.
     */
    public void setDataType(String dataType) {
        mDataType = dataType;
        mStyleId = mAccount.getAppWidgetStyle(mRoleInfo, mDataType);
        mColorId = mAccount.getAppWidgetColor(mRoleInfo, mDataType);
        loadData();
    }

    private void loadData() {
        // The type is read when the task runs, not when it is posted. postValue hands the result
        // to main-thread observers. An unrecognised type posts nothing, so observers keep the
        // previous value.
        mAsyncHandler.post(() -> {
            if (TextUtils.isEmpty(mDataType)) {
                return;
            }
            switch (mDataType) {
                case "weight":
                    TodayDataWidgetValue weight = AppWidgetDataLoadUtils.loadTodayWeightWidgetData(getApplication(), mRoleInfo);
                    mDataTypeValue.postValue(weight);
                    break;
                case "foods":
                    TodayDataWidgetValue foods = AppWidgetDataLoadUtils.loadTodayFoodsWidgetData(getApplication(), mRoleInfo);
                    mDataTypeValue.postValue(foods);
                    break;
                case "sports":
                    TodayDataWidgetValue sports = AppWidgetDataLoadUtils.loadTodaySportWidgetData(getApplication(), mRoleInfo);
                    mDataTypeValue.postValue(sports);
                    break;
            }
        });
    }

    /**
     * Returns one type-specific default item with id 0 followed by ids 1 to 3; an unrecognised
     * type yields only those three. Each selected flag compares against mStyleId, so with mStyleId
     * 2 only the id 2 item is marked. An empty type returns null.
     */
    public List<WidgetStylePickeritem> getStyles() {
        if (TextUtils.isEmpty(mDataType)) {
            return null;
        }
        List<WidgetStylePickeritem> items = new LinkedList<>();
        int selected = mStyleId;
        switch (mDataType){
            case "weight":
                items.add(new WidgetStylePickeritem(R.mipmap.app_widget_weight_style_default, 0, selected == 0));
                break;
            case "foods":
                items.add(new WidgetStylePickeritem(R.mipmap.app_widget_foods_style_default, 0, selected == 0));
                break;
            case "sports":
                items.add(new WidgetStylePickeritem(R.mipmap.app_widget_sports_style_default, 0, selected == 0));
                break;
        }
        items.add(new WidgetStylePickeritem(R.mipmap.app_widget_weight_style_1, 1, selected == 1));
        items.add(new WidgetStylePickeritem(R.mipmap.app_widget_weight_style_2, 2, selected == 2));
        items.add(new WidgetStylePickeritem(R.mipmap.app_widget_weight_style_3, 3, selected == 3));
        return items;
    }

    public void setStyle(WidgetStylePickeritem item) {
        if (item != null) {
            mStyleId = item.getStyleId();
        }
    }

    public boolean isVip() {
        return VipManager.getInstance(getApplication()).isVipValid();
    }

    /**
     * Stores the enum ordinal, so color ids follow the declaration order of ColorSelectType.
     */
    public void setStyleColor(ColorSelectType type) {
        if (type != null) {
            mColorId = type.ordinal();
        }
    }

    public int getStyleId() {
        return mStyleId;
    }

    public int getColorId() {
        return mColorId;
    }

    public void observeDataTypeValue(LifecycleOwner owner, Observer<TodayDataWidgetValue> observer) {
        mDataTypeValue.observe(owner, observer);
    }

    /**
     * May return null until the first background load has posted a value.
     */
    public TodayDataWidgetValue getDataTypeValue() {
        return mDataTypeValue.getValue();
    }

    /**
     * The inverse of setStyleColor: for example, color id 1 gives the name of the second declared
     * constant. Negative or too-large ids give null.
     */
    public String getColorIdTypeName() {
        int idValue = getColorId();
        ColorSelectType[] types = ColorSelectType.values();
        if (idValue < 0 || idValue >= types.length) {
            return null;
        }
        return types[idValue].name();
    }

    /**
     * Writes both ids for the captured role and the current data type; nothing is persisted before
     * this call.
     */
    public void save() {
        mAccount.setAppWidgetStyle(mRoleInfo, mDataType, mStyleId);
        mAccount.setAppWidgetColor(mRoleInfo, mDataType, mColorId);
    }

}
