/*
 * Holds the goal being edited for one sport type and the selected goal kind. setType must be
 * called first. It records the type, builds the distance, time and calorie option lists for it,
 * loads the stored goal from Account or a default, and derives the tab from the goal's kind. Kind
 * codes on the bean are 1 for distance, 2 for time in minutes and 3 for calories; setTab and
 * setTargetValue keep the code in step with the tab. saveTarget writes the bean back to the
 * Account slot chosen by the same type.
 */
package com.solbevio.motion.view.activity;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.motion.MotionTargeBean;
import com.solbevio.motion.R;

import java.util.Arrays;
import java.util.List;

public class MotionSportTargetSettingViewModel extends AndroidViewModel {
    private static final String TAG = "MotionSportTargetSettingViewModel";
    /**
     * Sport type: 3 is running, 4 is riding and anything else is walking.
     */
    private volatile int mType;
    /**
     * The loaded or default goal, edited in place. It is null until setType runs, and the value
     * getters and setters return early while it is null.
     */
    private volatile MotionTargeBean mSelectedTargetBean;
    /**
     * Stays Distance until init derives the tab from the loaded goal.
     */
    private MutableLiveData<Tab> mTab = new MutableLiveData<>(Tab.Distance);
    private List<DefOptionItem> mDisDefaultItems;
    private List<DefOptionItem> mTimeDefaultItems;
    private List<DefOptionItem> mCaloryDefaultItems;

    public MotionSportTargetSettingViewModel(Application application) {
        super(application);
    }


    /**
     * Must run on the main thread, because the tab is set with setValue. setValue is synchronous,
     * so getTab sees the new tab at once.
     */
    private void init() {
        Context context = getApplication();
        mDisDefaultItems = getDisOptions();
        mTimeDefaultItems = getTimeOptions();
        // Calorie options are the same for every sport type and each carries a label and an icon;
        // data is the calorie count.
        mCaloryDefaultItems = Arrays.asList(new DefOptionItem("50", context.getString(R.string.motion_sport_target_def_calory_1), R.mipmap.motion_sport_target_def_calory_1, 50f), new DefOptionItem("100", context.getString(R.string.motion_sport_target_def_calory_2), R.mipmap.motion_sport_target_def_calory_2, 100f), new DefOptionItem("150", context.getString(R.string.motion_sport_target_def_calory_3), R.mipmap.motion_sport_target_def_calory_3, 150f), new DefOptionItem("200", context.getString(R.string.motion_sport_target_def_calory_4), R.mipmap.motion_sport_target_def_calory_4, 200f), new DefOptionItem("300", context.getString(R.string.motion_sport_target_def_calory_5), R.mipmap.motion_sport_target_def_calory_5, 300), new DefOptionItem("350", context.getString(R.string.motion_sport_target_def_calory_6), R.mipmap.motion_sport_target_def_calory_6, 350f), new DefOptionItem("400", context.getString(R.string.motion_sport_target_def_calory_7), R.mipmap.motion_sport_target_def_calory_7, 400), new DefOptionItem("500", context.getString(R.string.motion_sport_target_def_calory_8), R.mipmap.motion_sport_target_def_calory_8, 500f), new DefOptionItem("600", context.getString(R.string.motion_sport_target_def_calory_9), R.mipmap.motion_sport_target_def_calory_9, 600));

        if (mType == 3) {
            mSelectedTargetBean = Account.getInstance(context).getRunningTarge();
        } else if (mType == 4) {
            mSelectedTargetBean = Account.getInstance(context).getRidingTarge();
        } else {
            mSelectedTargetBean = Account.getInstance(context).getWalkingTarge();
        }

        // A sport with no stored goal falls back to the default distance goal.
        if (mSelectedTargetBean == null) {
            mSelectedTargetBean = getDefaultTarget();
        }

        Tab tab;
        // Kind 2 opens on Time, 3 on Calory, and anything else on Distance.
        if (mSelectedTargetBean.getType() == 2) {
            tab = Tab.Time;
        } else if (mSelectedTargetBean.getType() == 3) {
            tab = Tab.Calory;
        } else {
            tab = Tab.Distance;
        }

        mTab.setValue(tab);


    }

    /**
     * Option data is minutes and value is its hours:minutes text, so "01:30" carries 90.
     */
    private List<DefOptionItem> getTimeOptions() {
        Context context = getApplication();
        if (mType == 3) {
            return Arrays.asList(new DefOptionItem("00:15", null, 0, 15f), new DefOptionItem("00:30", null, 0, 30f), new DefOptionItem("01:00", null, 0, 60f), new DefOptionItem("01:30", null, 0, 90f), new DefOptionItem("02:00", null, 0, 120f), new DefOptionItem("02:30", null, 0, 150f), new DefOptionItem("03:00", null, 0, 180f), new DefOptionItem("03:30", null, 0, 210f), new DefOptionItem("04:00", null, 0, 240f));
        } else if (mType == 4) {
            return Arrays.asList(new DefOptionItem("00:20", null, 0, 20f), new DefOptionItem("00:30", null, 0, 30f), new DefOptionItem("00:45", null, 0, 45f), new DefOptionItem("01:00", null, 0, 60f), new DefOptionItem("01:30", null, 0, 90f), new DefOptionItem("02:00", null, 0, 120f));
        } else {
            return Arrays.asList(new DefOptionItem("00:15", null, 0, 15f), new DefOptionItem("00:20", null, 0, 20f), new DefOptionItem("00:30", null, 0, 30f), new DefOptionItem("00:40", null, 0, 40f), new DefOptionItem("00:50", null, 0, 50f), new DefOptionItem("01:00", null, 0, 60f));
        }
    }

    /**
     * Data matches the shown text and is displayed with the kilometre unit. Only some running
     * options carry a label; riding and walking options have none.
     */
    private List<DefOptionItem> getDisOptions() {
        Context context = getApplication();
        if (mType == 3) {
            return Arrays.asList(new DefOptionItem("0.80", context.getString(R.string.motion_sport_target_def_label_1), 0, 0.8f), new DefOptionItem("1.00", context.getString(R.string.motion_sport_target_def_label_2), 0, 1.0f), new DefOptionItem("2.00", context.getString(R.string.motion_sport_target_def_label_3), 0, 2f), new DefOptionItem("3.00", null, 0, 3f), new DefOptionItem("4.00", null, 0, 4f), new DefOptionItem("5.00", null, 0, 5f), new DefOptionItem("10.00", null, 0, 10f), new DefOptionItem("21.0975", context.getString(R.string.motion_sport_target_def_label_4), 0, 21.0975f), new DefOptionItem("42.195", context.getString(R.string.motion_sport_target_def_label_5), 0, 42.195f));
        } else if (mType == 4) {
            return Arrays.asList(new DefOptionItem("5.00", null, 0, 5f), new DefOptionItem("10.00", null, 0, 10f), new DefOptionItem("15.00", null, 0, 15f), new DefOptionItem("20.00", null, 0, 20f), new DefOptionItem("30.00", null, 0, 30f), new DefOptionItem("50.00", null, 0, 50f), new DefOptionItem("80.00", null, 0, 80f), new DefOptionItem("100.00", null, 0, 100f));
        } else {
            return Arrays.asList(new DefOptionItem("1.50", null, 0, 1.5f), new DefOptionItem("2.00", null, 0, 2.0f), new DefOptionItem("3.00", null, 0, 3f), new DefOptionItem("4.00", null, 0, 4f), new DefOptionItem("5.00", null, 0, 5f), new DefOptionItem("10.00", null, 0, 10f));
        }
    }

    public void setType(int type) {
        mType = type;
        init();
    }

    /**
     * The default is a distance goal with 100 calories and 30 minutes prefilled, so switching tabs
     * shows those values. The distance depends on the sport: 2 for running, 5 for riding and 1.5
     * for walking.
     */
    private MotionTargeBean getDefaultTarget() {
        MotionTargeBean bean = new MotionTargeBean();
        bean.setIsUseTarge(1);
        bean.setType(1);
        bean.setTargeCarl(100);
        bean.setTargeTime(30);
        if (mType == 3) {
            bean.setTargeDis(2);
        } else if (mType == 4) {
            bean.setTargeDis(5);
        } else {
            bean.setTargeDis(1.5f);
        }
        return bean;
    }

    public void setTab(Tab tab) {
        // A null or unchanged tab is ignored. The bean's kind switches at once but the tab is
        // posted, so getTab returns the old tab until the posted value is applied on the main
        // thread. Values of the other kinds stay in the bean, so switching back restores them.
        if (tab != null && tab != mTab.getValue()) {
            if (mSelectedTargetBean == null) {
                mSelectedTargetBean = getDefaultTarget();
            }
            if (tab == Tab.Time) {
                mSelectedTargetBean.setType(2);
            } else if (tab == Tab.Calory) {
                mSelectedTargetBean.setType(3);
            } else {
                mSelectedTargetBean.setType(1);
            }
            mTab.postValue(tab);
        }
    }

    public Tab getTab() {
        return mTab.getValue();
    }

    public void observeTab(LifecycleOwner owner, Observer<Tab> observer) {
        mTab.observe(owner, observer);
    }

    public List<DefOptionItem> getDistanceDefItems() {
        return mDisDefaultItems;
    }

    public List<DefOptionItem> getTimeDefItems() {
        return mTimeDefaultItems;
    }

    public List<DefOptionItem> getCaloryDefaultItems() {
        return mCaloryDefaultItems;
    }

    /**
     * Returns the list for the current tab; it is null before setType has built the lists.
     */
    public List<DefOptionItem> getDefOptionItems() {
        Tab tab = getTab();
        if (tab == Tab.Time) {
            return getTimeDefItems();
        } else if (tab == Tab.Calory) {
            return getCaloryDefaultItems();
        } else {
            return getDistanceDefItems();
        }
    }


    public int getType() {
        return mType;
    }

    /**
     * Formats the value of the bean's kind. Time goes through TimeUtil.formatDuration2 on the
     * minutes, calories become an integer string, and distance goes through
     * DecimalFormatUtils.getTwo. Before a goal exists it returns an empty string.
     */
    public String getCurTargetValue() {
        if (mSelectedTargetBean == null) return "";
        String val;
        if (mSelectedTargetBean.getType() == 2) {
            val = TimeUtil.formatDuration2((long) mSelectedTargetBean.getTargeTime());
        } else if (mSelectedTargetBean.getType() == 3) {
            val = String.valueOf(mSelectedTargetBean.getTargeCarl());
        } else {
            val = DecimalFormatUtils.getTwo(mSelectedTargetBean.getTargeDis());
        }
        return val;
    }

    /**
     * Writes val to the field of the current tab and sets the bean's kind to match. Calories are
     * truncated, so 150.9 becomes 150.
     */
    public void setTargetValue(float val) {
        if (mSelectedTargetBean == null) return;
        Tab tab = mTab.getValue();
        if (tab == Tab.Time) {
            mSelectedTargetBean.setType(2);
            mSelectedTargetBean.setTargeTime(val);
        } else if (tab == Tab.Calory) {
            mSelectedTargetBean.setType(3);
            mSelectedTargetBean.setTargeCarl((int) val);
        } else {
            mSelectedTargetBean.setType(1);
            mSelectedTargetBean.setTargeDis(val);
        }
    }

    /**
     * Marks the goal as in use before storing it.
     */
    public void saveTarget() {
        if (mSelectedTargetBean == null) return;
        mSelectedTargetBean.setIsUseTarge(1);
        if (mType == 3) {
            Account.getInstance(getApplication()).setRunningTarge(mSelectedTargetBean);
        } else if (mType == 4) {
            Account.getInstance(getApplication()).setRidingTarge(mSelectedTargetBean);
        } else {
            Account.getInstance(getApplication()).setWalkingTarge(mSelectedTargetBean);
        }
    }

    public int getCurTargetTimeHour() {
        if (mSelectedTargetBean == null) return 0;
        // The cast truncates the minutes to an int before integer division, so 90.5 minutes gives
        // hour 1 here and minute 30 below.
        return (int) mSelectedTargetBean.getTargeTime() / 60;
    }

    public int getCurtargetTimeMin() {
        if (mSelectedTargetBean == null) return 0;
        return (int) mSelectedTargetBean.getTargeTime() % 60;
    }

    /**
     * One preset: value is the text shown, name an optional label, icon a drawable id or 0, and
     * data the number passed to setTargetValue.
     */
    public static class DefOptionItem {
        public String value;
        public String name;
        public int icon;
        public float data;

        public DefOptionItem(String value, String name, int icon, float data) {
            this.value = value;
            this.name = name;
            this.icon = icon;
            this.data = data;
        }
    }

    public enum Tab {
        Distance,
        Time,
        Calory
    }

}
