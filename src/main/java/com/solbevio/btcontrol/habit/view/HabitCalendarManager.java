package com.solbevio.btcontrol.habit.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.solbevio.btcontrol.habit.model.HabitCalendarBean;
import com.solbevio.btcontrol.helper.HabitCustomCalendarView;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.util.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A habit month calendar: the listener supplies each shown month's day results
 * (onGetCurMonthDatas with the month's first and last moment, "yyyy-MM-dd HH:mm:ss") and hears
 * the picked day (onDate, "yyyy-MM-dd"). The month's results are loaded again whenever the month
 * changes.
 */
public class HabitCalendarManager {

    public interface OnSelectDateListner {
        void onDate(String date);

        List<HabitCalendarBean> onGetCurMonthDatas(String startTime, String endTime);
    }

    private final Activity mActivity;
    private final OnSelectDateListner mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private HabitCustomCalendarView mCalendarView;
    private Calendar mCurrentMonth;

    public HabitCalendarManager(Activity activity, OnSelectDateListner listener) {
        mActivity = activity;
        mListener = listener;
    }

    /** The calendar, opened on the month of date with date selected. */
    public View getCalendarView(Date date) {
        mCalendarView = new HabitCustomCalendarView(mActivity);
        mCurrentMonth = Calendar.getInstance();
        mCurrentMonth.setTime(date != null ? date : new Date());
        // The view keeps this calendar and moves it with the month arrows.
        mCalendarView.setmCurrentMonth(mCurrentMonth);
        mCalendarView.setmDateSelectedListener(day -> {
            if (mListener != null) {
                mListener.onDate(TimeUtil.formatTime(day.getTime(), "yyyy-MM-dd"));
            }
        });
        mCalendarView.setmMonthDateSelectListener(month -> loadData());
        return mCalendarView;
    }

    public void isShowTitleTodayTips(boolean show) {
        if (mCalendarView != null) {
            mCalendarView.isShowTitleTodayTips(show);
        }
    }

    public void setLeftRightBtStyle(int lastRes, int nextRes) {
        if (mCalendarView != null) {
            mCalendarView.setLeftRightBtStyle(lastRes, nextRes);
        }
    }

    public void setLeftRightBtShowStatus(boolean show) {
        if (mCalendarView != null) {
            mCalendarView.setLeftRightBtShowStatus(show);
        }
    }

    /** Loads the shown month's results off the main thread and marks them. */
    public void loadData() {
        if (mCalendarView == null || mListener == null) {
            return;
        }
        final String[] range = monthRange();
        ThreadUtil.executeThread(() -> {
            final List<HabitCalendarBean> data = mListener.onGetCurMonthDatas(range[0], range[1]);
            mMainHandler.post(() -> {
                if (!mActivity.isFinishing() && mCalendarView != null) {
                    mCalendarView.setCheckDate(data);
                }
            });
        });
    }

    /** Loads and marks the shown month's results at once (e.g. before drawing a share picture). */
    public void loadDataSync() {
        if (mCalendarView == null || mListener == null) {
            return;
        }
        String[] range = monthRange();
        mCalendarView.setCheckDate(mListener.onGetCurMonthDatas(range[0], range[1]));
    }

    /** First and last moment of the shown month. */
    private String[] monthRange() {
        Calendar start = (Calendar) mCurrentMonth.clone();
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        return new String[]{TimeUtil.formatTime(start.getTime(), "yyyy-MM-dd HH:mm:ss"),
                TimeUtil.formatTime(end.getTime(), "yyyy-MM-dd HH:mm:ss")};
    }
}
