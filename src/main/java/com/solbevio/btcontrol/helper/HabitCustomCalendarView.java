/*
 * Shows a month calendar for habit tracking: a header with the month title and previous/next
 * buttons, above a ViewSwitcher that holds two table pages. Navigation changes the shared
 * mCurrentMonth, refills the hidden page through fillCalendarView, animates that page in with
 * goToDate, then updates the next button through judgeNextEnabled. Rows and day cells are recycled
 * between fills through two stacks. setmCurrentMonth must run after construction and before
 * setCheckDate, setSlimMap or any click, because those read mCurrentMonth and the switcher's
 * pages.
 */
package com.solbevio.btcontrol.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.habit.model.HabitCalendarBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SlimCalendarHelp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

public class HabitCustomCalendarView extends LinearLayout{
	private static final String TAG = "MonthView";
	
	private LinearLayout mMonthIndicator;
	
	/**
	 * Month names read from R.array.months and indexed by Calendar.MONTH (0 for January), so the
	 * array needs twelve entries.
	 */
	private final String[] mMonths;
	
	private Animation mOutAnimationLastMonth;
	private Animation mInAnimationLastMonth;
	private Animation mOutAnimationNextMonth;
	private Animation mInAnimationNextMonth;
	
	private Context mContext;
	/**
	 * Calendar of the displayed month. fillCalendarView moves its day field while filling, and
	 * goToDate sets it back to the first day.
	 */
	private Calendar mCurrentMonth;
	private ViewSwitcher mViewSwitcher;
	private ImageButton last_month;
	private ImageButton next_month;
	/**
	 * Date marked with the index view. Only setmCurrentMonth and day taps that are not past today
	 * change it.
	 */
	private Calendar mDateSelected = Calendar.getInstance();
	
	private OnDateSelectedListener mDateSelectedListener;
	
	private OnDateSelectedListener mMonthDateSelectListener;
	
	/**
	 * Chooses the slide direction in goToDate: true slides the new page in from the right, as for
	 * a later month.
	 */
	private boolean mMoveToNextMonth = false;
	
	/**
	 * Rows detached by recycleViews, which genTabRow reuses instead of creating new ones.
	 */
	private Stack<TableRow> mTableRowRecycler = new Stack<>();
	
	/**
	 * Day cells detached by recycleViews, which genDayView reuses. fillCalendarView clears their
	 * old state.
	 */
	private Stack<View> mDayViewRecycler = new Stack<>();
	
	private TextView titleTodayTv;

	/**
	 * 是否在标题区域显示“今”的标注
	 */
	private boolean isShowTitleTodayTips;

	/**
	 * 记录的日期列表
	 */
	private List<String> checkDate = new ArrayList<>();

	/**
	 * Habit entries drawn as progress rings. Each is matched to a cell by comparing getDate() with
	 * that cell's yyyy-MM-dd string.
	 */
	private List<HabitCalendarBean> habitDatas = new ArrayList<>();

	private int selectClickNum = 0;

	/**
	 * 瘦身日历
	 */
	private HashMap<String, SlimCalendarHelp> slimMap = new HashMap<>();

	private RoleInfo roleInfo;
	
	public HabitCustomCalendarView(Context context) {
		super(context);
		mMonths = getResources().getStringArray(R.array.months);
		init(context);
	}
	
	public HabitCustomCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mMonths = getResources().getStringArray(R.array.months);
		init(context);
	}

	/**
	 * Keeps the caller's Calendar itself, not a copy, and moves it to the first of the month. The
	 * selected date is copied before that, so it keeps the original day. Both switcher pages are
	 * built for the same month, so either one can become the hidden page that navigation refills.
	 */
	public void setmCurrentMonth(Calendar mCurrentMonth){
		this.mCurrentMonth=mCurrentMonth;
		this.mDateSelected = Calendar.getInstance();
		mDateSelected.setTime(mCurrentMonth.getTime());
		mCurrentMonth.set(Calendar.DAY_OF_MONTH, 1);
		judgeNextEnabled();
		mViewSwitcher.addView(getCalendarView(), new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		mViewSwitcher.addView(getCalendarView(), new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
	}

	public void setLeftRightBtStyle(int lastResInt, int nextResInt){
		last_month.setImageResource(lastResInt);
		next_month.setImageResource(nextResInt);
	}

	public void setLeftRightBtShowStatus(boolean state){
		if(state) {
			last_month.setVisibility(VISIBLE);
			next_month.setVisibility(VISIBLE);
		} else {
			last_month.setVisibility(INVISIBLE);
			next_month.setVisibility(INVISIBLE);
		}
	}

	public void isShowTitleTodayTips(boolean isShow){
		this.isShowTitleTodayTips=isShow;
	}

	/**
	 * 设置瘦身日历
	 * @param map
	 */
	public void setSlimMap(HashMap<String, SlimCalendarHelp> map) {
		slimMap.clear();
		// Stores a copy of the map, or null, and redraws the visible page in place, without
		// animation.
		slimMap = map == null ? null : new HashMap<>(map);
		TableLayout table = (TableLayout)((LinearLayout)mViewSwitcher.getCurrentView()).getChildAt(0);
		fillCalendarView(table);
	}

	/**
	 * Copies the beans into habitDatas and their date strings into checkDate; a null list just
	 * clears both. The visible page is then redrawn in place.
	 */
	public void setCheckDate(List<HabitCalendarBean> checkDate){
		this.checkDate.clear();
		habitDatas.clear();
		if(checkDate!=null){
			habitDatas.addAll(checkDate);
			for (HabitCalendarBean checkDateTemp:checkDate) {
				this.checkDate.add(checkDateTemp.getDate());
			}
		}

		TableLayout table = (TableLayout)((LinearLayout)mViewSwitcher.getCurrentView()).getChildAt(0);
		fillCalendarView(table);
	}
	private View.OnClickListener updateListener;
	
	public void setUpdateListener(View.OnClickListener updateListener) {
		this.updateListener = updateListener;
	}
	
	public void setmMonthDateSelectListener(OnDateSelectedListener listener) {
		this.mMonthDateSelectListener = listener;
	}
	
	public void setmDateSelectedListener(OnDateSelectedListener listener){
		this.mDateSelectedListener = listener;
	}
	
	private void init(Context context){
		mContext = context;
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService
	            (Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.month_view, this);
		
		mMonthIndicator = findViewById(R.id.month_indicator);
		titleTodayTv = mMonthIndicator.findViewById(R.id.today_is_show_tv);
		// Jumps to the current month: the hidden page is filled for today's month and slid in from
		// the right.
		titleTodayTv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mCurrentMonth = Calendar.getInstance();
				mMoveToNextMonth = true;
				if(mMonthDateSelectListener != null){
					mMonthDateSelectListener.onDateSelected(mCurrentMonth);
				}
				
				TableLayout table = (TableLayout)((LinearLayout)mViewSwitcher.getNextView()).getChildAt(0);
				fillCalendarView(table);
				goToDate(mCurrentMonth.getTime());
				judgeNextEnabled();
			}
		});
		
		last_month = mMonthIndicator.findViewById(R.id.last_month);
		last_month.setOnClickListener(ChangeMonthListener);
		next_month = mMonthIndicator.findViewById(R.id.next_month);
		next_month.setOnClickListener(ChangeMonthListener);
		
		
		mViewSwitcher = findViewById(R.id.calendar_switcher);
		mViewSwitcher.setMeasureAllChildren(false);

		mInAnimationLastMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_left_in);
		mOutAnimationLastMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_right_out);
		mInAnimationNextMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in);
		mOutAnimationNextMonth = AnimationUtils.loadAnimation(mContext, R.anim.slide_left_out);
		
		roleInfo = Account.getInstance(context).getRoleInfo();
	}
	
	/**
	 * Order matters here. The month changes and the listener is told first. The hidden page is
	 * then filled for that month, so it already shows the new days when showNext animates it in.
	 */
	private View.OnClickListener ChangeMonthListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			if (v == last_month){
				// Going back always leaves a later month to move to, so next is re-enabled.
				// judgeNextEnabled below settles its final state.
				next_month.setEnabled(true);
				mCurrentMonth.add(Calendar.MONTH, -1);
				mMoveToNextMonth = false;
			}else if (v == next_month){
				mCurrentMonth.add(Calendar.MONTH, 1);
				mMoveToNextMonth = true;
			}
			
			if(mMonthDateSelectListener != null){
				mMonthDateSelectListener.onDateSelected(mCurrentMonth);
			}
			TableLayout table = (TableLayout)((LinearLayout)mViewSwitcher.getNextView()).getChildAt(0);
			fillCalendarView(table);
			goToDate(mCurrentMonth.getTime());
			judgeNextEnabled();
		}

		private void changeEnable(boolean is_next_enable) {
			if (is_next_enable) {
				next_month.setEnabled(true);
			} else {
				next_month.setEnabled(false);
				mCurrentMonth.add(Calendar.MONTH, -1);
			}

		}
	};
	
	
	private View.OnClickListener dayClickedListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The tag is the day number that fillCalendarView sets on the cell's frame. Only days
			// of the shown month get a tag and this listener.
			String dayText = v.getTag().toString();
			if(dayText.equals("今")) {
				dayText = TimeUtil.getCurrentTime("dd");
			}
			
			int day = Integer.parseInt(dayText);
			
			// The clone keeps the selected time of day, while year, month and day come from the
			// tap. Days after today are ignored and leave the selection unchanged.
			Calendar picked = (Calendar) mDateSelected.clone();
			picked.set(Calendar.YEAR, mCurrentMonth.get(Calendar.YEAR));
			picked.set(Calendar.MONTH, mCurrentMonth.get(Calendar.MONTH));
			picked.set(Calendar.DAY_OF_MONTH, day);
			if(!isBeyondMaxDate(picked.getTime())){
				mDateSelected.setTime(picked.getTime());
				if(mDateSelectedListener != null){
					mDateSelectedListener.onDateSelected(mDateSelected);
				}
			}
		}
	};

	/**
	 * Sets the month to its first day and shows the switcher's other page, which the caller must
	 * already have filled.
	 */
	public void goToDate(Date time) {
		mCurrentMonth.setTime(time);
		mCurrentMonth.set(Calendar.DAY_OF_MONTH, 1);
		if (mMoveToNextMonth) {
			mViewSwitcher.setInAnimation(mInAnimationNextMonth);
			mViewSwitcher.setOutAnimation(mOutAnimationNextMonth);
		} else {
			mViewSwitcher.setInAnimation(mInAnimationLastMonth);
			mViewSwitcher.setOutAnimation(mOutAnimationLastMonth);
		}
		mViewSwitcher.showNext();
	}

	public interface OnDateSelectedListener{
		void onDateSelected(Calendar date);
	}
	
	/**
	 * Builds one switcher page: a vertical LinearLayout whose first child is the table, which
	 * other methods reach with getChildAt(0).
	 */
	private View getCalendarView(){
		LinearLayout view = new LinearLayout(mContext);
		view.setOrientation(LinearLayout.VERTICAL);
		TableLayout table = new TableLayout(mContext);
		table.setStretchAllColumns(true);
		view.addView(fillCalendarView(table), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		
		return view;
	}
	
	/**
	 * Clears the table into the recycler stacks, then fills up to six week rows of seven cells,
	 * starting on Sunday.
	 */
	private View fillCalendarView(TableLayout table){
		recycleViews(table);
		
		mCurrentMonth.set(Calendar.DAY_OF_MONTH, 1);
		
		int firstDayOfMonth = mCurrentMonth.get(Calendar.DAY_OF_WEEK) - 1; //0 = Sunday
		
		mCurrentMonth.get(Calendar.WEEK_OF_YEAR);
		
		if(firstDayOfMonth == 0) {
			mCurrentMonth.get(Calendar.MONTH);
		}
		
		Calendar prevMonth = (Calendar) mCurrentMonth.clone();
		prevMonth.add(Calendar.MONTH, -1);
		
		int prevMonthMax = prevMonth.getActualMaximum(Calendar.DATE);
		
		// First number of the leading previous-month cells. If the month starts on a Wednesday
		// (offset 3) and the previous month has 30 days, those cells hold 28, 29 and 30. They stay
		// invisible.
		int prevMonthFirstDayInView = prevMonthMax - firstDayOfMonth + 1;

		int year = mCurrentMonth.get(Calendar.YEAR);
		int month = mCurrentMonth.get(Calendar.MONTH);
		((TextView) (mMonthIndicator.findViewById(R.id.month_and_year))).setText(year + "年" + mMonths[month] + " ");
		
		TableRow weeksOfMonthRow = new TableRow(mContext);
		String weekOfMonth=((TextView)mMonthIndicator.findViewById(R.id.month_and_year)).getText().toString();
		
		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		layoutParams.weight = 1f;
		
		int currentDate = 1;
		int nextMonthDate = 1;
		boolean end = false;
		// A new row starts only while days remain, so a month that spans five weeks produces five
		// rows.
		for(int i = 0; i < 6; i ++){
			if(currentDate > mCurrentMonth.getActualMaximum(Calendar.DAY_OF_MONTH)){
				end = true;
			}
			if(end){
				break;
			}
			
			TableRow row = genTabRow();
			row.setGravity(Gravity.CENTER_HORIZONTAL);
			for(int j = 0; j < 7; j ++){
				View dayView = genDayView();
				TextView dateTv = dayView.findViewById(R.id.dateText);
				View indexView = dayView.findViewById(R.id.index_v);
				HabitTargetCircleProgressBar circleProgressBar = dayView.findViewById(R.id.progress_bar);
				FrameLayout dateFl = dayView.findViewById(R.id.date_fl);
				ImageView finishIv = dayView.findViewById(R.id.finish_iv);
				// Recycled cells keep their previous state, so every visible part is reset before
				// the cell's role is decided.
				dateTv.setVisibility(View.INVISIBLE);
				indexView.setVisibility(View.INVISIBLE);
				circleProgressBar.setVisibility(View.INVISIBLE);
				circleProgressBar.setProgress(0f);
				circleProgressBar.setBkColor(Color.parseColor("#ECECF2"));
				circleProgressBar.setBarColor(Color.parseColor("#A49AF4"));
				circleProgressBar.setBarwidth(ViewUtil.dip2px( 2f));
				finishIv.setVisibility(View.INVISIBLE );
				dateFl.setBackground(null );
				dateFl.setOnClickListener(null);
				dateFl.setTag(null);
				dateTv.setBackground(null );
				dateTv.setTextColor(0xd81d1d1f);
				indexView.setBackground(null );
				if(j < firstDayOfMonth && currentDate == 1){
					//last month
					dateTv.setText(String.valueOf(prevMonthFirstDayInView));
					prevMonthFirstDayInView++;
				}else if(currentDate <= mCurrentMonth.getActualMaximum(Calendar.DAY_OF_MONTH)){
					dateTv.setVisibility(View.VISIBLE);
					// Moves mCurrentMonth to this day, so the date checks and the yyyy-MM-dd
					// string below refer to this cell. After the loop it stays on the month's last
					// day.
					mCurrentMonth.set(Calendar.DAY_OF_MONTH, currentDate);
					dateFl.setOnClickListener(dayClickedListener);

					String dateStr = TimeUtil.parseTimes(mCurrentMonth.getTimeInMillis(),"yyyy-MM-dd");

					// Days after today get a different text color, and dayClickedListener rejects
					// taps on them.
					if (isBeyondMaxDate(mCurrentMonth.getTime())) {
						dateTv.setTextColor(mContext.getResources().getColor(R.color.home_weight_claim_tips_time));
					} else {
						dateTv.setTextColor(mContext.getResources().getColor(R.color.input_one_color1));
					}
					dateTv.setText(String.valueOf(currentDate));
					dateFl.setTag(Integer.valueOf(currentDate));

					if(isSelectedday(mCurrentMonth)){
						indexView.setVisibility(View.VISIBLE);
						indexView.setBackgroundResource(R.drawable.habit_canler_finish_bg);
					}

					if(isToday(mCurrentMonth)){
						dateTv.setText("今");
					}

					// Only the first bean with this date is used. With target 4 and current 3, the
					// ring shows 75 percent. Once current reaches the target, the finished
					// background and check icon replace the ring. A target of 0 or less shows
					// nothing, and a current of 0 leaves an empty ring.
					for (HabitCalendarBean habitCalendarBeanTemp : habitDatas){
						if (Objects.equals(habitCalendarBeanTemp.getDate(), dateStr)) {
							if (habitCalendarBeanTemp.getTargetValue() > 0) {
								circleProgressBar.setVisibility(View.VISIBLE);
								if (habitCalendarBeanTemp.getCurValue() > 0) {
									if(habitCalendarBeanTemp.getCurValue() < habitCalendarBeanTemp.getTargetValue()) {
										circleProgressBar.setProgress(habitCalendarBeanTemp.getCurValue() * 100f / habitCalendarBeanTemp.getTargetValue());
									} else {
										circleProgressBar.setVisibility(View.INVISIBLE );
										dateFl.setBackgroundResource(R.drawable.habit_canler_finish_bg);
										finishIv.setVisibility(View.VISIBLE);
										dateTv.setVisibility(View.GONE);
									}
								}
							}
							break ;
						}
					}

					int dateTvWidth = dateTv.getWidth();

					
					currentDate ++;
					
				}else if (end) {
					dateTv.setText("");
				}else{
					// Cells after the month's last day in the final row get next-month numbers but
					// stay invisible.
					dateTv.setText(String.valueOf(nextMonthDate));
					nextMonthDate ++;
				}
				
				row.addView(dayView);
			}
			table.addView(row);
		}
		return table;
	}
	

	private boolean isBeyondNextMonth(Date date){
		Date endTimeOfDay = TimeUtil.getEndTimeOfDay(new Date());
		Date afterMonth = TimeUtil.getPreOrAfterMonth(endTimeOfDay,1);
		return date.getTime() > afterMonth.getTime();
	}

	/**
	 * Inflated without a parent, because the caller adds the cell to a row.
	 */
	private View genDayView() {
		if(mDayViewRecycler.isEmpty()){
			return LayoutInflater.from(mContext).inflate(R.layout.habit_date_item, null);
		}else{
			return mDayViewRecycler.pop();
		}
	}
	
	
	
	private TableRow genTabRow(){
		if(mTableRowRecycler.isEmpty()){
			return new TableRow(mContext);
		}else{
			return mTableRowRecycler.pop();
		}
	}

	/**
	 * Cells are removed from their rows before reuse, because Android refuses to add a view that
	 * still has a parent.
	 */
	private void recycleViews(TableLayout table){
		if(table != null){
			int childCount = table.getChildCount();
			TableRow row = null;
			View child = null;
			for(int i = 0; i < childCount; i ++){
				child = table.getChildAt(i);
				if(child instanceof TableRow){
					row = (TableRow) child;
					mTableRowRecycler.push(row);
					int rowCount = row.getChildCount();
					for(int j = 0; j < rowCount; j ++){
						child = row.getChildAt(j);
						mDayViewRecycler.push(child);
					}
					row.removeAllViews();
				}
			}
			table.removeAllViews();
		}	
	}
	
	private boolean isToday(Calendar day){
		Calendar now = Calendar.getInstance();
		return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && 
				day.get(Calendar.MONTH) == now.get(Calendar.MONTH) && 
				day.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
				
	}
	
	private boolean isSelectedday(Calendar day){
		if(mDateSelected == null){
			return false;
		}
		return day.get(Calendar.YEAR) == mDateSelected.get(Calendar.YEAR) && 
				day.get(Calendar.MONTH) == mDateSelected.get(Calendar.MONTH) && 
				day.get(Calendar.DAY_OF_MONTH) == mDateSelected.get(Calendar.DAY_OF_MONTH);
				
	}

	/**
	 * Hides next and the title's today shortcut when the displayed month is the current month or
	 * later. Otherwise the shortcut follows isShowTitleTodayTips.
	 */
	public void judgeNextEnabled(){
		next_month.setEnabled(!isMaxMonth(mCurrentMonth.getTime()));
		if (isMaxMonth(mCurrentMonth.getTime())) {
			next_month.setVisibility(INVISIBLE);
			titleTodayTv.setVisibility(GONE);
		} else {
			next_month.setVisibility(VISIBLE);
			if (isShowTitleTodayTips) {
				titleTodayTv.setVisibility(VISIBLE);
			} else {
				titleTodayTv.setVisibility(GONE);
			}
		}
	}

	/**
	 * 是否是本月
	 * @param date
	 * @return
	 */
	private boolean isMaxMonth(Date date) {
		Date lastMonthEndDate = TimeUtil.getEndTimeOfDay(new Date());
		Date afterMonth = TimeUtil.getPreOrAfterMonth(lastMonthEndDate,1);

		Calendar dateCad = Calendar.getInstance();
		dateCad.setTime(date);
		// Counting months as year*12+month makes months comparable across years. December gives
		// year*12+11, one less than the following January at year*12+12.
		int valueDate = dateCad.get(Calendar.MONTH) + dateCad.get(Calendar.YEAR) * 12;

		Calendar lastCad = Calendar.getInstance();
		lastCad.setTime( lastMonthEndDate);
		int valueLast = lastCad.get(Calendar.MONTH) + lastCad.get(Calendar.YEAR) * 12;

		// lastMonthEndDate comes from the end-of-day time for now, so true means the date's month
		// is the current month or later.
		return valueDate >= valueLast;
	}

	private boolean isBeyondMaxDate(Date date) {
		return isBeyondToday(date);
	}
	/**
	 * True when the date is later than the end-of-day time that TimeUtil gives for the current
	 * moment.
	 */
	private boolean isBeyondToday(Date date) {
		Date endTimeOfDay = TimeUtil.getEndTimeOfDay(new Date());
		return date.getTime() > endTimeOfDay.getTime();
	}
	
}
