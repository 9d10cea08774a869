/*
 * Builds a year/month/day picker on three WheelViews, limited to the inclusive range between two
 * "year-month-day" strings. The constructor parses both bounds, fills the year wheel, picks an
 * initial date from currType, attaches the change listeners and then calls yearChange to build the
 * month and day wheels. Turning the year wheel rebuilds the month and day adapters through
 * yearChange, and turning the month wheel rebuilds the day adapter through monthChage. Each
 * listener writes the chosen number into yearValue, monthValue or dayValue, and getDate joins
 * those three fields into the result string.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.datewidget.adapters.NumericWheelAdapter;
import com.solbevio.code.view.datewidget.config.ScrollerConfig;
import com.solbevio.code.view.datewidget.wheel.OnWheelChangedListener;
import com.solbevio.code.view.datewidget.wheel.WheelView;

public class WheelViewUtils {

    /**
     * Range bounds, parsed once in the constructor and used as fixed limits by every adapter
     * rebuild.
     */
    private  int startYear;
    private  int startMonth;
    private int startDay;

    private int endYear;
    private int endMonth;
    private int endDay;

    /**
     * Replaced on every rebuild, so the listeners must read item text from whichever adapter is
     * current.
     */
    private NumericWheelAdapter mYearAdapter;
    private NumericWheelAdapter mMonthAdapter;
    private NumericWheelAdapter mDayAdapter;
    private Context context;

    WheelView yearWheel;
    WheelView monthWheel;
    WheelView dayWheel;
    /**
     * Selects the initial date (0 start bound, 2 end bound, anything else a fixed default) and
     * also the selector-line colour in getConfig.
     */
    private int currType;
    private int color_2;

    //0->start date  1->other 2->end date
    public WheelViewUtils(Context context, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel, String startDate, String endDate, int currType, int color_2) {

        this.context = context;
        this.color_2 = color_2;
        this.currType = currType;

        // Each bound must split on "-" into at least three integer parts; a shorter string throws
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException.
        startYear = Integer.parseInt(startDate.split("-")[0]);
        startMonth = Integer.parseInt(startDate.split("-")[1]);  //1 - 12
        startDay = Integer.parseInt(startDate.split("-")[2]);

        endYear = Integer.parseInt(endDate.split("-")[0]);
        endMonth = Integer.parseInt(endDate.split("-")[1]);
        endDay = Integer.parseInt(endDate.split("-")[2]);

        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;


        // The year adapter runs from startYear to endYear, so item index equals year minus
        // startYear; for an 11-year range, item 0 is startYear and item 10 is endYear.
        mYearAdapter = new NumericWheelAdapter(context, startYear, endYear, "", "");
        mYearAdapter.setConfig(getConfig());
        yearWheel.setViewAdapter(mYearAdapter);
        yearWheel.setCyclic(true);

        if (currType == 0) {
            yearValue = startYear;
            monthValue = startMonth;
            dayValue = startDay;
            yearWheel.setCurrentItem(0);
        } else if (currType == 2) {
            yearValue = endYear;
            monthValue = endMonth;
            dayValue = endDay;
            yearWheel.setCurrentItem(endYear - startYear);
        } else {
            yearValue = 1990;
            monthValue = 1;
            dayValue = 1;
            yearWheel.setCurrentItem(1990 - startYear);
        }

        // Listeners are attached only after the initial setCurrentItem, and the month and day
        // wheels are then built by the direct yearChange(currType) call below.
        yearWheel.addChangingListener(mYearListener);
        monthWheel.addChangingListener(mMonthListener);
        dayWheel.addChangingListener(mDayListener);

        yearChange(currType);
    }

    private int yearValue;

    /**
     * Maps the selected year index to a rebuild mode: the last index (endYear - startYear) gives
     * the end-bound layout, index 0 the start-bound layout, and any other index the full-year
     * layout.
     */
    private OnWheelChangedListener mYearListener = new OnWheelChangedListener() {

        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // The item text is parsed back to an int, so yearValue holds the real year rather than
            // the wheel index.
            yearValue = Integer.parseInt((String) mYearAdapter.getItemText(newValue));

            if (newValue == (endYear - startYear)) {
                yearChange(2);//end
            } else if (newValue == 0) {
                yearChange(0);//start
            } else {
                yearChange(1);//in between
            }
        }
    };

    private int monthValue;
    /**
     * The start bound is tested before the end bound, so when start and end share a year and
     * month, mode 0 is used.
     */
    private OnWheelChangedListener mMonthListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

            monthValue = Integer.parseInt((String) mMonthAdapter.getItemText(newValue));

            if ((yearValue == startYear) && (monthValue == startMonth)) {
                monthChage(0);
            } else if ((yearValue == endYear) && (monthValue == endMonth)) {
                monthChage(2);
            } else {
                monthChage(1);
            }
        }
    };

    private int dayValue;
    private OnWheelChangedListener mDayListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

            dayValue = Integer.parseInt((String) mDayAdapter.getItemText(newValue));
        }
    };

    /**
     * Rebuilds the month and day wheels for a newly selected year and resets monthValue and
     * dayValue to match the new selection; type 0 is the start year, 2 the end year, and anything
     * else a year in between.
     */
    public void yearChange(int type) {

        if (type == 0) {//start

            // Months run from startMonth to 12, or only up to endMonth when the range lies inside
            // one year.
            mMonthAdapter = new NumericWheelAdapter(context, startMonth, startYear == endYear ? endMonth : 12, "%02d", "");
            mMonthAdapter.setConfig(getConfig());
            monthWheel.setViewAdapter(mMonthAdapter);
            monthWheel.setCurrentItem(0);
            monthValue = startMonth;

            // Days start at startDay and end at endDay when start and end share a year and month;
            // otherwise the last selectable day is whatever TimeUtil.getDaysWithDate returns for
            // the zero-padded first of startMonth.
            mDayAdapter = new NumericWheelAdapter(context, startDay, (startYear == endYear && startMonth == endMonth) ? endDay : TimeUtil.getDaysWithDate(startYear + "-" + (startMonth < 10 ? ("0" + startMonth) : startMonth) + "-01"), "", "");
            mDayAdapter.setConfig(getConfig());
            dayWheel.setViewAdapter(mDayAdapter);
            dayWheel.setCurrentItem(0);
            dayValue = startDay;

        } else if (type == 2) {//end
            // The end year offers months from 1, unless it is also the start year, in which case
            // it starts at startMonth.
            int startM = 1;
            if (startYear == endYear) {
                startM = startMonth;
            }

            mMonthAdapter = new NumericWheelAdapter(context, startM, endMonth, "%02d", "");
            mMonthAdapter.setConfig(getConfig());
            monthWheel.setViewAdapter(mMonthAdapter);
            monthWheel.setCyclic(true);
            // Selects the last item, for example startM 1 and endMonth 6 give item 5, which is
            // endMonth.
            monthWheel.setCurrentItem(endMonth - startM);
            monthValue = endMonth;

            int startD = 1;
            if (startYear == endYear) {
                if (startMonth == endMonth) {
                    startD = startDay;
                }
            }

            mDayAdapter = new NumericWheelAdapter(context, startD, endDay, "", "");
            mDayAdapter.setConfig(getConfig());
            dayWheel.setViewAdapter(mDayAdapter);
            dayWheel.setCyclic(true);
            // Day range starts at startDay only when the range lies inside a single month; the
            // last item, endDay, is selected.
            dayWheel.setCurrentItem(endDay - startD);
            dayValue = endDay;

        } else {//in between

            mMonthAdapter = new NumericWheelAdapter(context, 1, 12, "%02d", "");
            mMonthAdapter.setConfig(getConfig());
            monthWheel.setViewAdapter(mMonthAdapter);
            monthWheel.setCurrentItem(0);
            monthValue = 1;

            // Uses month 1 of yearValue to size the day wheel, because monthValue was just reset
            // to 1.
            mDayAdapter = new NumericWheelAdapter(context, 1, TimeUtil.getDaysWithDate(yearValue + "-" + (monthValue < 10 ? ("0" + monthValue) : monthValue) + "-01"), "", "");
            mDayAdapter.setConfig(getConfig());
            dayWheel.setViewAdapter(mDayAdapter);
            dayWheel.setCurrentItem(0);
            dayValue = 1;
        }

    }

    /**
     * Rebuilds only the day wheel after a month change, using the same type codes as yearChange.
     */
    public void monthChage(int type) {

        if (type == 0) {//start

            mDayAdapter = new NumericWheelAdapter(context, startDay, TimeUtil.getDaysWithDate(startYear + "-" + (startMonth < 10 ? ("0" + startMonth) : startMonth) + "-01"), "", "");
            mDayAdapter.setConfig(getConfig());
            dayWheel.setViewAdapter(mDayAdapter);
            dayWheel.setCurrentItem(0);
            dayValue = startDay;

        } else if (type == 2) {//end

            // In the end month, days run from 1 to endDay, and item endDay - 1 is endDay itself.
            mDayAdapter = new NumericWheelAdapter(context, 1, endDay, "", "");
            mDayAdapter.setConfig(getConfig());
            dayWheel.setViewAdapter(mDayAdapter);
            dayWheel.setCyclic(true);
            dayWheel.setCurrentItem(endDay - 1);
            dayValue = endDay;

        } else {//in between

            // An in-between month offers every day up to the count TimeUtil.getDaysWithDate
            // returns for that year and month.
            mDayAdapter = new NumericWheelAdapter(context, 1, TimeUtil.getDaysWithDate(yearValue + "-" + (monthValue < 10 ? ("0" + monthValue) : monthValue) + "-01"), "", "");
            mDayAdapter.setConfig(getConfig());
            dayWheel.setViewAdapter(mDayAdapter);
            dayWheel.setCurrentItem(0);
            dayValue = 1;

        }

    }

    /**
     * A fresh config is built on each call and shared by no adapter; when currType is 1, the
     * selector line uses the normal text colour resource, and otherwise it uses color_2.
     */
    public ScrollerConfig getConfig() {
        ScrollerConfig config = new ScrollerConfig();

        config.cyclic = true;
        config.mItemSelectorLine = currType == 1 ? R.color.home_weight_history_time : color_2;
        config.mWheelTVNormalColor = R.color.home_weight_history_time;
        config.mWheelTVSelectorColor = color_2;
        config.mWheelTVSize = 5;
        return config;
    }

    public String getDate() {

        // Month and day are zero-padded to two digits, so month 3 and day 12 become "03" and "12".
        return yearValue + "-" + (monthValue < 10 ? "0" + monthValue : monthValue + "") + "-" + (dayValue < 10 ? "0" + dayValue : dayValue + "");
    }


}
