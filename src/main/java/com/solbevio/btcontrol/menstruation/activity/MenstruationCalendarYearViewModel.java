/*
 * Holds the year calendar's current, minimum and maximum dates, and builds each month's day-status
 * map on request. setDate parses three "yyyy-MM-dd" strings; a null or empty string falls back to
 * the current time. getMonthViewDatas expands any date into its whole month, asks
 * MenstruationManager for that range, and indexes the result by each bean's date string.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenstruationCalendarYearViewModel extends AndroidViewModel {
    private static final String TAG = "MenstruationCalendarYearViewModel";

    /**
     * All three fields are volatile so that a write in setDate is seen by any thread that later
     * reads them.
     */
    private volatile Date mCurDate = new Date();
    private volatile Date mMinDate = new Date();
    private volatile Date mMaxDate = new Date();

    public MenstruationCalendarYearViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each argument is handled on its own, so an empty minDate falls back to now while date and
     * maxDate can still be parsed. TextUtils.isEmpty treats null and "" alike.
     */
    public void setDate(String date, String minDate, String maxDate) {
        if (TextUtils.isEmpty(date)) {
            mCurDate = new Date();
        } else {
            mCurDate = new Date(TimeUtil.getTimestamp(date, "yyyy-MM-dd"));
        }
        if (TextUtils.isEmpty(minDate)) {
            mMinDate = new Date();
        } else {
            mMinDate = new Date(TimeUtil.getTimestamp(minDate, "yyyy-MM-dd"));
        }
        if (TextUtils.isEmpty(maxDate)) {
            mMaxDate = new Date();
        } else {
            mMaxDate = new Date(TimeUtil.getTimestamp(maxDate, "yyyy-MM-dd"));
        }
    }

    /**
     * A null date returns null rather than an empty map. Any date inside a month gives the same
     * result, because only that month's first and last days are passed on. If the manager returns
     * null, the map is empty. If two beans share a date string, the later one overwrites the
     * earlier.
     */
    public Map<String, MenstruationCalendarBean> getMonthViewDatas(Date pageStartDate) {
        LogUtil.i(TAG, "getMonthViewDatas date : " + pageStartDate);
        if (pageStartDate == null) {
            return null;
        }
        Map<String, MenstruationCalendarBean> datas = new HashMap<>();
        Date startDate = TimeUtil.getMonthStartDay(pageStartDate);
        Date endDate = TimeUtil.getMonthEndDay(pageStartDate);
        MenstruationManager manager = MenstruationManager.getInstance(getApplication());
        List<MenstruationCalendarBean> menstruationCalendarBeans = manager.calMenstruationCalendarDayStatus(startDate, endDate);
        if (menstruationCalendarBeans != null) {
            for (MenstruationCalendarBean bean : menstruationCalendarBeans) {
                datas.put(bean.getDate(), bean);
            }
        }
        return datas;
    }

    public Date getMinDate() {
        return mMinDate;
    }

    public Date getMaxDate() {
        return mMaxDate;
    }

    public Date getCurDate() {
        return mCurDate;
    }
}
