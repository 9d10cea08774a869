/*
 * Draws a calendar of week rows into a container. Each day is marked when it has a goal entry or a
 * finished goal, the selected day is highlighted, and tapped past or present days are reported
 * through Callback. The constructor stores dates and values and then draws. updateCalendarView
 * picks a month view or an activity-span view and binds one row per week. updateValues later
 * rebinds only the day markings while rows exist. Row and day views are pooled in two stacks
 * across redraws. Each day view carries a DayViewHolder tag with its binding and date, which is
 * how later rebinding finds them.
 */
package com.solbevio.community.communityV2.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solbevio.code.R;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.community.databinding.CommunityActivityProgressCalendarViewBinding;
import com.solbevio.community.databinding.CommunityActivityProgressStateCalendarDayItemBinding;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Stack;

public class CommunityActivityProgressStateCalendarViewManager {
    private static final String TAG = "CommunityActivityProgressStateCalendarViewManager";

    private CommunityActivityProgressCalendarViewBinding mBinding;
    private Callback mCallback;
    private int mThemeColor;
    /**
     * Keys are dates formatted as "yyyy-MM-dd". When the map is null, no day has a goal.
     */
    private Map<String, CalendarDayValue> mDayValueMap;
    /**
     * Holder whose select mark is visible. It is cleared on each redraw and set again by
     * bindDayView when a drawn day matches mCurDate.
     */
    private DayViewHolder mCurSelectedViewHolder;
    private Date mCurDate = new Date();
    private Date mActivityStartDate;
    private Date mActivityEndDate;

    /**
     * Pools filled by the recycle methods and drained by genRowView and genDayView.
     */
    private Stack<LinearLayout> mRowViews=new Stack<>();
    private Stack<View> mDayViews=new Stack<>();

    public CommunityActivityProgressStateCalendarViewManager(CommunityActivityProgressCalendarViewBinding binding, int theme_color,
                                                             Date initDate, Date activityStartDate, Date activityEndDate, Map<String, CalendarDayValue> dayValueMap, Callback cb) {
        mBinding = binding;
        mCallback = cb;
        mThemeColor = theme_color;
        mDayValueMap = dayValueMap;
        if(initDate != null){
            mCurDate = initDate;
        }

        mActivityStartDate = activityStartDate;
        mActivityEndDate = activityEndDate;

        // A missing start or end date becomes now, so the calendar then centres on the current
        // week or month.
        if(mActivityStartDate == null){
            mActivityStartDate = new Date();
        }

        if(mActivityEndDate == null){
            mActivityEndDate = new Date();
        }

        LogUtil.i(TAG, "mActivityStartDate : " + mActivityStartDate + " mActivityEndDate : " + mActivityEndDate);
        setup();
    }

    private void setup() {
        updateCalendarView();
    }

    /**
     * Selecting the same day again does nothing. The callback is posted to the root view, so it
     * runs after the current UI work.
     */
    private void onDateSelected(Date date) {
        if(TimeUtil.isSameDay(date, mCurDate)){
            return;
        }

        mCurDate = date;
        mBinding.getRoot().post(()->{
            if(mCallback!=null){
                mCallback.onDateChanged(mCurDate);
            }
        });
    }

    private void updateCalendarView() {
        recycleRowViews(mBinding.calendarContainer);
        mCurSelectedViewHolder = null;

        Date showStartDate = TimeUtil.getWeekStart(mActivityStartDate);
        Date showEndDate = TimeUtil.getWeekEnd(mActivityEndDate);
        // Both ends are padded out to whole weeks before the days between them are counted.
        int activityDurationDays = (int) TimeUtil.getGapDaysInclude2(showStartDate, showEndDate);

        LogUtil.i(TAG, "activityDurationDays : " + activityDurationDays);
        // A padded span of 21 days or more by the helper's count switches to a full month view.
        // Shorter activities show only their own weeks.
        boolean isOneMonthView = activityDurationDays >= 21;

        Calendar calendar = Calendar.getInstance();
        Date nowDate = new Date();

        if(isOneMonthView){
            // The month view shows today's month while today is inside the activity, and the end
            // date's month otherwise.
            if(mActivityEndDate != null && mActivityStartDate != null && (nowDate.getTime() > mActivityEndDate.getTime() || nowDate.getTime() < mActivityStartDate.getTime())){
                calendar.setTime(mActivityEndDate);
            }else{
                calendar.setTime(nowDate);
            }

            // Moving to the 1st makes the first row the week that holds the 1st of the month.
            calendar.set(Calendar.DAY_OF_MONTH,1);
        }else{
            calendar.setTime(mActivityStartDate != null ? mActivityStartDate : nowDate);
        }

        // The first weekday comes from the default locale, and the header labels follow it.
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        boolean isWeekStartDaySunday = (firstDayOfWeek == Calendar.SUNDAY);
        updateWeekLabel(isWeekStartDaySunday);

        Date weekStartDay = TimeUtil.getWeekStart(calendar.getTime());
        LogUtil.i(TAG, "weekStartDay : " + weekStartDay);
        Date monthEndDay = TimeUtil.getMonthEndDay(calendar.getTime());
        monthEndDay = TimeUtil.getZeroTimeOfDay(monthEndDay);

        // Compared at midnight, so a row starting on the end day is still drawn.
        Date activityEndDate0 = TimeUtil.getZeroTimeOfDay(mActivityEndDate);

        // Row i starts i*7 days after the first week start. The loop stops at the first row that
        // would start after the month end (month view) or after the activity end (span view). The
        // last row drawn is therefore the one containing that day.
        for(int i = 0; ; ++i){
            Date date = TimeUtil.getBeforeOrAfterDate(weekStartDay, i * 7);
            Date zeroDate = TimeUtil.getZeroTimeOfDay(date);

            if(isOneMonthView){
                if(zeroDate.getTime() > monthEndDay.getTime()){
                    break;
                }
                bindWeekView(mBinding.calendarContainer, date);
            }else{
                if(zeroDate.getTime() > activityEndDate0.getTime()){
                    break;
                }
                bindWeekView(mBinding.calendarContainer, date);
            }
        }
    }

    private void updateWeekLabel(boolean isWeekStartDaySunday) {
        mBinding.weekDay1.setText(isWeekStartDaySunday ? R.string.weight_calendar_week_sunday : R.string.weight_calendar_week_monday);
        mBinding.weekDay2.setText(isWeekStartDaySunday ? R.string.weight_calendar_week_monday : R.string.weight_calendar_week_tuesday);
        mBinding.weekDay3.setText(isWeekStartDaySunday ? R.string.weight_calendar_week_tuesday : R.string.weight_calendar_week_wednesday);
        mBinding.weekDay4.setText(isWeekStartDaySunday ? R.string.weight_calendar_week_wednesday : R.string.weight_calendar_week_thursday);
        mBinding.weekDay5.setText(isWeekStartDaySunday ? R.string.weight_calendar_week_thursday : R.string.weight_calendar_week_friday);
        mBinding.weekDay6.setText(isWeekStartDaySunday ? R.string.weight_calendar_week_friday : R.string.weight_calendar_week_saturday);
        mBinding.weekDay7.setText(isWeekStartDaySunday ? R.string.weight_calendar_week_saturday : R.string.weight_calendar_week_sunday);
    }

    /**
     * Day views are pushed to the day pool before their row goes to the row pool. Both are then
     * detached, so the next bind can pop and reattach them.
     */
    private void recycleRowViews(LinearLayout container) {
        if(container.getChildCount() > 0){
            for(int i=0;i<container.getChildCount();++i){
                View view=container.getChildAt(i);
                if(view instanceof LinearLayout){
                    LinearLayout rowView=(LinearLayout) view;
                    recycleDayViews(rowView);
                    mRowViews.push(rowView);
                }
            }
        }
        container.removeAllViews();
    }

    private void recycleDayViews(LinearLayout rowView) {
        if(rowView.getChildCount()>0){
            for(int i=0;i<rowView.getChildCount();++i){
                View view=rowView.getChildAt(i);
                mDayViews.push(view);
            }
        }
        rowView.removeAllViews();
    }

    /**
     * Binds seven consecutive days starting from day into one row.
     */
    private void bindWeekView(LinearLayout container, Date day) {
        LinearLayout rowView = genRowView(mBinding.getRoot().getContext());
        rowView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Clears any children, whether the row is new or taken from the pool.
        rowView.removeAllViews();
        // Forced left-to-right so days run in the same order as the header labels under any layout
        // direction.
        rowView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);

        int theme = mThemeColor;

        for(int i = 0; i < 7; ++i){
            bindDayView(rowView, calendar.getTime(), theme);
            calendar.add(Calendar.DATE, 1);
        }

        container.addView(rowView);
    }

    private LinearLayout genRowView(Context context) {
        if(mRowViews.empty()){
            return new LinearLayout(context);
        }else {
            return mRowViews.pop();
        }
    }

    private void bindDayView(LinearLayout rowView, Date time, int theme) {
        View view = genDayView(mBinding.getRoot().getContext(), rowView);
        // Zero width with weight 1 splits the row into seven equal cells.
        view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        Object tag = view.getTag();
        DayViewHolder holder;
        if(tag instanceof DayViewHolder){
            holder = (DayViewHolder)tag;
        }else{
            holder = new DayViewHolder();
        }
        holder.time = time;

        // The binding and theme colours are set once per view and kept when the view is reused.
        if(holder.binding == null) {
            holder.binding = CommunityActivityProgressStateCalendarDayItemBinding.bind(view);
            ViewUtil.setBkDBColor(holder.binding.selectTag, theme);

            int borderWidth = ViewUtil.dip2px(2.0f);
            ViewUtil.setBkDBorder(holder.binding.goalDoneTag, theme, borderWidth);
            // Keeps the theme's RGB and replaces its alpha with 0xA6, for example 0xFF3366CC
            // becomes 0xA63366CC.
            ViewUtil.setBkDBColor(holder.binding.goalDoneTag, (theme & 0x00FFFFFF) | 0xA6000000);
        }
        view.setTag(holder);

        String dayOfMonth = TimeUtil.formatDateTime(time, "dd");
        holder.binding.getRoot().setVisibility(View.VISIBLE);
        holder.binding.dayTv.setText(dayOfMonth);

        boolean isSelected = TimeUtil.isSameDay(mCurDate, time);
        Date curTime = TimeUtil.getZeroTimeOfDay(time);
        Date curDate = TimeUtil.getZeroTimeOfDay(new Date());
        // Comparing midnights marks only days after today as future. Future days get faint text
        // and ignore taps.
        boolean isAfter = curTime.getTime() > curDate.getTime();

        if(isSelected){
            mCurSelectedViewHolder = holder;
        }

        holder.binding.selectTag.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.dayTv.setTextColor(isAfter ? 0x261D1D1F : 0xD81D1D1F);

        bindDayValue(holder.binding, time);

        rowView.addView(view);

        DayViewHolder finalHolder = holder;
        // Selection changes on ACTION_DOWN, and today's selection and future days are ignored.
        // Returning false lets the touch continue to other handlers.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if(!TimeUtil.isSameDay(mCurDate, time) && !isAfter){
                        // The highlight moves to the tapped day. When the current date is not
                        // shown, no day holds it yet and there is nothing to clear.
                        if (mCurSelectedViewHolder != null && mCurSelectedViewHolder.binding != null) {
                            mCurSelectedViewHolder.binding.selectTag.setVisibility(View.INVISIBLE);
                        }
                        finalHolder.binding.selectTag.setVisibility(View.VISIBLE);
                        mCurSelectedViewHolder = finalHolder;
                        // The change is posted, and onDateSelected then posts the callback again.
                        // The highlight updates first and the listener runs later.
                        v.post(()->onDateSelected(time));
                    }
                }

                return false;
            }
        });
    }

    /**
     * Returns the entry's value string, or "" when the date, the map or the entry is missing.
     */
    private String getDayValue(Date time){
        if(time == null || mDayValueMap == null){
            return "";
        }
        String dayKey = TimeUtil.formatDateTime(time, "yyyy-MM-dd");
        CalendarDayValue calendarDayValue = mDayValueMap.get(dayKey);
        if(calendarDayValue != null){
            return calendarDayValue.value;
        }
        return "";
    }

    /**
     * Returns the entry's progress, or 0 when nothing is found.
     */
    private float getDayProgress(Date time){
        if(time == null || mDayValueMap == null){
            return 0;
        }
        String dayKey = TimeUtil.formatDateTime(time, "yyyy-MM-dd");
        CalendarDayValue calendarDayValue = mDayValueMap.get(dayKey);
        if(calendarDayValue != null){
            return calendarDayValue.progress;
        }
        return 0;
    }

    private boolean isDayGoalDone(Date time){
        if(time == null || mDayValueMap == null){
            return false;
        }
        String dayKey = TimeUtil.formatDateTime(time, "yyyy-MM-dd");
        CalendarDayValue calendarDayValue = mDayValueMap.get(dayKey);
        if(calendarDayValue != null){
            return calendarDayValue.goalDone;
        }
        return false;
    }

    /**
     * Uses containsKey, so an entry whose goalDone is false still counts as having a goal.
     */
    private boolean hasDayGoal(Date time){
        if(time == null || mDayValueMap == null){
            return false;
        }
        String dayKey = TimeUtil.formatDateTime(time, "yyyy-MM-dd");
        return mDayValueMap.containsKey(dayKey);
    }

    private View genDayView(Context context, LinearLayout rowView) {
        if(mDayViews.empty()){
            return LayoutInflater.from(context).inflate(com.solbevio.community.R.layout.community_activity_progress_state_calendar_day_item,rowView,false);
        }else {
            return mDayViews.pop();
        }
    }

    /**
     * Replaces the values. With rows present, only their markings are rebound and selection and
     * layout are kept; otherwise the whole calendar is drawn.
     */
    public void updateValues(Map<String, CalendarDayValue> dayValueMap){
        mDayValueMap = dayValueMap;
        if(mBinding.calendarContainer.getChildCount() > 0){
            updateDayValue();
        }else{
            updateCalendarView();
        }
    }

    /**
     * Walks every row and day view and rebinds each one from the date stored in its holder.
     */
    private void updateDayValue() {
        if(mBinding.calendarContainer.getChildCount() > 0){
            for(int i=0;i<mBinding.calendarContainer.getChildCount();++i){
                View view=mBinding.calendarContainer.getChildAt(i);
                if(view instanceof LinearLayout){
                    LinearLayout rowView=(LinearLayout) view;
                    if(rowView.getChildCount()>0){
                        for(int j=0;j<rowView.getChildCount();++j){
                            View dayView=rowView.getChildAt(j);
                            Object tag=dayView.getTag();
                            if(tag instanceof DayViewHolder){
                                DayViewHolder holder=(DayViewHolder) tag;
                                bindDayValue(holder.binding, holder.time);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A day with an entry gets the goal circle background. A finished goal shows the done tag and
     * hides the day number with INVISIBLE, which keeps the number's space.
     */
    private void bindDayValue(CommunityActivityProgressStateCalendarDayItemBinding binding, Date time) {
        if (binding == null || time == null) {
            return;
        }

        boolean hasGoal = hasDayGoal(time);

        boolean isDone = isDayGoalDone(time);

        if (hasGoal) {
            binding.dayContainer.setBackgroundResource(com.solbevio.community.R.drawable.calendar_day_has_goal_circle_1);
        } else {
            binding.dayContainer.setBackground(null);
        }

        binding.goalDoneTag.setVisibility(isDone ? View.VISIBLE : View.GONE);
        binding.dayTv.setVisibility(isDone ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Stored as the day view's tag, so it stays with the view through recycling.
     */
    private static class DayViewHolder {
        public CommunityActivityProgressStateCalendarDayItemBinding binding;
        public Date time;
    }

    public interface Callback{
        void onDateChanged(Date time);
    }

    /**
     * One day's entry in the value map. goalDone drives the done mark, and value and progress are
     * read back by getDayValue and getDayProgress.
     */
    public static class CalendarDayValue{
        public float progress;
        public String value;
        public boolean goalDone;

        public CalendarDayValue(float progress, String value, boolean goalDone) {
            this.progress = progress;
            this.value = value;
            this.goalDone = goalDone;
        }
    }

}
