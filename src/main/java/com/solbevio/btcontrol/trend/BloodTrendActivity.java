/*
 * Shows blood glucose or blood pressure readings for the current account role as a chart with
 * summary figures, paged by one day, 7 days or 28 days. onCreate finds the views and reads the
 * starting type from the launching intent. It then simulates a tab click and a day-button click,
 * so the first page is selected and loaded. Tab, span, paging and role changes update the shared
 * fields bloodType, timeSpan, startTime and roleInfo, then reload through loadTrendData, either at
 * once or via a 300 ms refresh timer. Loaded lists go to the compute*Range helpers, which fill the
 * max, min and count fields shown in the bottom labels, while a day or week view draws the points;
 * tapping a point opens a details screen for the current range.
 */
package com.solbevio.btcontrol.trend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.DateRangeHelper;
import com.solbevio.btcontrol.popup.UserSelectPopup;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.business.DataExistenceChecker;
import com.solbevio.code.code.business.HandlerWrapper;
import com.solbevio.code.code.business.ImageLoader;
import com.solbevio.code.code.util.DateUtil;
import com.solbevio.code.code.util.ScreenUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.XHelpEntity;
import com.solbevio.code.model.trend.BGlucoseTrend;
import com.solbevio.code.model.trend.BPressTrend;
import com.solbevio.code.view.BGlucoseTrendDayView;
import com.solbevio.code.view.BGlucoseWeekTrendView;
import com.solbevio.code.view.BPressTrendDayView;
import com.solbevio.code.view.BPressWeekTrendView;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.LeftRightScrollLayout;
import com.solbevio.code.view.TrendScrollLayout;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.text.CustomTextView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 *血压血糖走势页面
 *
 */
public class BloodTrendActivity extends CommonActivity implements AdapterView.OnItemClickListener,BGlucoseTrendDayView.OnTrendClickListener,BGlucoseWeekTrendView.OnTrendClickListener,BPressTrendDayView.OnTrendClickListener,BPressWeekTrendView.OnTrendClickListener,LeftRightScrollLayout.LeftRightListener, TrendScrollLayout.OnTrendPageListener{
	/**
	 * Simple class name, usable as a log tag.
	 */
	public static final String TAG=BloodTrendActivity.class.getSimpleName();

	//控件
	private TrendDataLoader trendDataLoader;

	/**
	 * The Title bar layout.
	 */
	private RelativeLayout titleBarLayout;
	/**
	 * The Back button.
	 */
	private ImageView backButton;
	/**
	 * The User list layout.
	 */
	private FrameLayout userListLayout;
	/**
	 * The User icon.
	 */
	private CircleImageView userIcon;
	/**
	 * The Blood item layout.
	 */
	private LeftRightScrollLayout bloodItemLayout;
	/**
	 * The B glucose tab.
	 */
	private LinearLayout bGlucoseTab;
	/**
	 * The B press tab.
	 */
	private LinearLayout bPressTab;
	/**
	 * The B glucose text.
	 */
	private CustomTextView bGlucoseText;
	/**
	 * The B press text.
	 */
	private CustomTextView bPressText;
	/**
	 * The B glucose tag.
	 */
	private View bGlucoseTag;
	/**
	 * The B press tag.
	 */
	private View bPressTag;
	/**
	 * The Color layout.
	 */
	private LinearLayout colorLayout;
	/**
	 * The Day button.
	 */
	private CustomTextView dayButton;
	/**
	 * The Week button.
	 */
	private CustomTextView weekButton;
	/**
	 * The Month button.
	 */
	private CustomTextView monthButton;
	/**
	 * The Middle layout.
	 */
	private LinearLayout middleLayout;
	/**
	 * The Up time button.
	 */
	private ImageView upTimeButton;
	/**
	 * The Next time button.
	 */
	private ImageView nextTimeButton;
	/**
	 * The Time text.
	 */
	private CustomTextView timeText;
	/**
	 * The B glucose trend layout.
	 */
	private FrameLayout bGlucoseTrendLayout;
	/**
	 * The B glucose bottom layout.
	 */
	private LinearLayout bGlucoseBottomLayout;
	/**
	 * The B glucose day view.
	 */
	private BGlucoseTrendDayView bGlucoseDayView;
	/**
	 * The B glucose week view.
	 */
	private BGlucoseWeekTrendView bGlucoseWeekView;
	/**
	 * The Lowest text.
	 */
	private CustomTextView lowestText;
	/**
	 * The Highest text.
	 */
	private CustomTextView highestText;
	/**
	 * The Num text.
	 */
	private CustomTextView numText;
	/**
	 * The B press trend layout.
	 */
	private FrameLayout bPressTrendLayout;
	/**
	 * The B press bottom layout.
	 */
	private LinearLayout bPressBottomLayout;
	/**
	 * The B press day view.
	 */
	private BPressTrendDayView bPressDayView;
	/**
	 * The B press week view.
	 */
	private BPressWeekTrendView bPressWeekView;
	/**
	 * The Max sys text.
	 */
	private CustomTextView maxSysText;
	/**
	 * The Min sys text.
	 */
	private CustomTextView minSysText;
	/**
	 * The Max dia text.
	 */
	private CustomTextView maxDiaText;
	/**
	 * The Min dia text.
	 */
	private CustomTextView minDiaText;
	/**
	 * The Number text.
	 */
	private CustomTextView numberText;
	/**
	 * The Trend scroll layout.
	 */
	private TrendScrollLayout trendScrollLayout;

	//数据
	/**
	 * The Role info.
	 */
	private RoleInfo roleInfo;
	/**
	 * The Blood type.
	 */
	private int bloodType = 0;
	/**
	 * The Time span.
	 */
	private int timeSpan = 1;
	/**
	 * 当前页面起始日期的时间戳
	 */
	private long startTime;
	/**
	 * 可显示的类型数量
	 */
	private int typeCount=0;
	/**
	 * The X help entities.
	 */
	private List<XHelpEntity> bPressHelpEntities=new ArrayList<>();

	/**
	 * hold date value
	 */
	int maxSys,minSys,maxDia,minDia,pressCount;
	/**
	 * The Max bsl.
	 */
	double maxBsl,minBsl;
	/**
	 * The Glucose count.
	 */
	int glucoseCount;


	/**
	 * The Color res.
	 */
//UI styles
	private int colorRes;
	/**
	 * The Refresh timer.
	 */
	private HandlerWrapper refreshTimer;

	/**
	 * Created on the first tap of the user area and reused afterwards, so its item listener is
	 * registered only once.
	 */
	private UserSelectPopup userListPopup;
	/**
	 * X-axis entries for the glucose charts, reused across loads: filled from the day's readings
	 * by DateRangeHelper, or cleared and refilled with week or month entries for longer spans.
	 */
	List<XHelpEntity> bGlucoseHelpEntities=new ArrayList<>();

	/**
	 * Compute b press range.
	 *
	 * @param bPressEntities the b press entities
	 */
//help
	private void computeBPressRange(List<BPressEntity> bPressEntities) {
		// An empty list leaves every stat as it was; callers reset them to zero first, so an empty
		// day then shows "- -" in every label.
		if(bPressEntities.size()>0) {
			// Both bounds are seeded from the first reading so the loop only widens them;
			// comparing the first element with itself changes nothing.
			maxSys=bPressEntities.get(0).getSys();
			minSys=bPressEntities.get(0).getSys();
			maxDia=bPressEntities.get(0).getDia();
			minDia=bPressEntities.get(0).getDia();
			for (BPressEntity bPressEntity : bPressEntities) {
				if(bPressEntity.getSys()>maxSys){
					maxSys=bPressEntity.getSys();
				}
				if(bPressEntity.getSys()<minSys){
					minSys=bPressEntity.getSys();
				}
				if(bPressEntity.getDia()>maxDia){
					maxDia=bPressEntity.getDia();
				}
				if(bPressEntity.getDia()<minDia){
					minDia=bPressEntity.getDia();
				}
			}
			// Day pages count one measurement per entity, unlike the trend version, which sums
			// per-period counts.
			this.pressCount=bPressEntities.size();
		}
	}
	/**
	 * Compute b press trend range.
	 *
	 * @param bPressTrends the b press trends
	 */
	private void computeBPressTrendRange(List<BPressTrend> bPressTrends) {
		if(bPressTrends.size()>0) {
			// Each trend item already carries its own bounds, so the overall max is the largest
			// maximum and the min the smallest minimum; the int casts drop any fractional part.
			maxSys=(int)bPressTrends.get(0).getMaxSys();
			minSys=(int)bPressTrends.get(0).getMinSys();
			maxDia=(int)bPressTrends.get(0).getMaxDia();
			minDia=(int)bPressTrends.get(0).getMinDia();
			for (BPressTrend bPressTrend : bPressTrends) {
				// Adds rather than assigns, so resetBPressStats must run first or counts from an
				// earlier page are added in. Example: items with 3 and 5 readings give pressCount
				// 8.
				pressCount+=bPressTrend.getNums();
				if(bPressTrend.getMaxSys()>maxSys){
					maxSys=(int)bPressTrend.getMaxSys();
				}
				if(bPressTrend.getMinSys()<minSys){
					minSys=(int)bPressTrend.getMinSys();
				}
				if(bPressTrend.getMaxDia()>maxDia){
					maxDia=(int)bPressTrend.getMaxDia();
				}
				if(bPressTrend.getMinDia()<minDia){
					minDia=(int)bPressTrend.getMinDia();
				}
			}
		}
	}
	/**
	 * Compute b glucose range.
	 *
	 * @param bGlucoseEntities the b glucose entities
	 */
	private void computeBGlucoseRange(List<BGlucoseEntity> bGlucoseEntities) {
		if(bGlucoseEntities.size()>0) {
			maxBsl=bGlucoseEntities.get(0).getBsl();
			minBsl=bGlucoseEntities.get(0).getBsl();
			for (BGlucoseEntity bGlucoseEntity : bGlucoseEntities) {
				// Because both bounds start at the first value, min never exceeds max, so a value
				// that raised max cannot also be below min; the else branch relies on that.
				if(bGlucoseEntity.getBsl()>maxBsl){
					maxBsl=bGlucoseEntity.getBsl();
				}else if(bGlucoseEntity.getBsl()<minBsl){
					minBsl=bGlucoseEntity.getBsl();
				}
			}
			glucoseCount=bGlucoseEntities.size();
		}
	}
	/**
	 * Compute b glucose trend range.
	 *
	 * @param bGlucoseTrends the b glucose trends
	 */
	private void computeBGlucoseTrendRange(List<BGlucoseTrend> bGlucoseTrends){
		if(bGlucoseTrends.size()>0) {
			maxBsl=bGlucoseTrends.get(0).getMaxBsl();
			minBsl=bGlucoseTrends.get(0).getMinBsl();
			for (BGlucoseTrend bGlucoseTrend : bGlucoseTrends) {
				// Like the pressure version, adds each item's count onto glucoseCount, so
				// resetBGlucoseStats must have zeroed it first.
				glucoseCount+=bGlucoseTrend.getNums();
				if(bGlucoseTrend.getMaxBsl()>maxBsl){
					maxBsl=bGlucoseTrend.getMaxBsl();
				}
				if(bGlucoseTrend.getMinBsl()<minBsl){
					minBsl=bGlucoseTrend.getMinBsl();
				}
			}
		}
	}
	/**
	 * Bind trend listeners.
	 */
//bind listeners
	private void bindTrendListeners() {
		// The four chart views are given this activity as their touch callback only 500 ms after
		// binding, so point taps reach the onB*Click methods only after that delay.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				bPressDayView.setThisOnTouch(BloodTrendActivity.this);
				bPressWeekView.setThisOnTouch(BloodTrendActivity.this);
				bGlucoseDayView.setThisOnTouch(BloodTrendActivity.this);
				bGlucoseWeekView.setThisOnTouch(BloodTrendActivity.this);
			}
		}, 500L);

		// Paging callbacks (onPreviousPage, onNextPage, onInvalidPage) come from the scroll
		// layout.
		trendScrollLayout.setOnPageListener(this);
		// Swiping between glucose and pressure is enabled only when both data types exist; with
		// one type the swipe listener is never set.
		if(typeCount==2){
			bloodItemLayout.setLeftRightListener(this);
		}
	}

	/**
	 * Init refresh timer.
	 */
	private void initRefreshTimer() {
		// The 300 ms delayed sends in this class go through this wrapper; the handler reloads only
		// for message code 256 and consumes every other code by returning true.
		refreshTimer=new HandlerWrapper(new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {

				if(msg.what==256){
					loadTrendData();
				}
				return true;
			}
		}));
	}

	/**
	 * Reload start time.
	 */
//page action helper
	private void reloadStartTime() {
		// A new span always starts on the most recent range, so forward paging is blocked: the
		// button is disabled and the scroll layout's invalid tag is set, the same flag
		// checkNextTimeEnabled sets and onPreviousPage clears.
		nextTimeButton.setEnabled(false);
		trendScrollLayout.setInvalidTag(true);
		// Takes the first start time DateRangeHelper returns for this span; later paging moves it
		// by whole spans through shiftDate.
		this.startTime = DateRangeHelper.getRangeStartTimes(this.timeSpan).get(0);
		updateDateText();
	}

	/**
	 * Update date text.
	 */
	private void updateDateText() {
		// One-day pages show a single date; 7- and 28-day pages show first and last day, the last
		// being startTime plus span-1 days, e.g. 28 adds 27 × 86,400,000 ms. Any other span leaves
		// the text unchanged.
		if (this.timeSpan == 1) {
			timeText.setText(DateUtil.formatDate(this.startTime, "yyyy/MM/dd"));
		} else if (this.timeSpan == 7) {
			timeText.setText(DateUtil.formatDate(startTime, "yyyy/MM/dd") + "~" + DateUtil.formatDate(shiftDate(startTime, this.timeSpan - 1), "yyyy/MM/dd"));
		} else if (this.timeSpan == 28) {
			timeText.setText(DateUtil.formatDate(startTime, "yyyy/MM/dd") + "~" + DateUtil.formatDate(shiftDate(startTime, this.timeSpan - 1), "yyyy/MM/dd"));
		}
	}

	/**
	 * Bind click listeners.
	 */
//bind listeners
	private void bindClickListeners() {
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		bGlucoseTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moves the swipe layout's selection to the glucose side before switching, keeping
				// tab taps and swipes in step.
				bloodItemLayout.setIsLeft(true);
				onLeftSelected();
			}
		});
		bPressTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bloodItemLayout.setIsLeft(false);
				onRightSelected();
			}
		});
		userListLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Lazy creation: the listener is attached once, on first use.
				if(userListPopup==null){
					userListPopup = new UserSelectPopup(BloodTrendActivity.this);
					userListPopup.showAsDropDown(userListLayout);
					userListPopup.setOnItemClickListener(BloodTrendActivity.this);
				}else{
					userListPopup.showAsDropDown(userListLayout);
				}
			}
		});
		dayButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each span button sets the span, jumps back to the latest range via
				// reloadStartTime, then restyles the buttons; updateTypeButtons ends with an
				// immediate data load.
				timeSpan=1;
				reloadStartTime();
				updateTypeButtons();
			}
		});
		weekButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				timeSpan=7;
				reloadStartTime();
				updateTypeButtons();
			}
		});
		monthButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				timeSpan=28;
				reloadStartTime();
				updateTypeButtons();
			}
		});
		upTimeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Arrows go through the scroll layout, which calls back onPreviousPage or
				// onNextPage, so arrows and swipes share one path.
				trendScrollLayout.showPreviousPage();
			}
		});
		nextTimeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				trendScrollLayout.showNextPage();
			}
		});

		// The tab click runs before the day click so switchBloodTypeUi has set colorRes before
		// updateTypeButtons colors buttons with it; 1 selects glucose, 2 pressure.
		if(bloodType==1){
			this.bloodItemLayout.setIsLeft(true);
			this.bGlucoseTab.performClick();
		}else if(bloodType==2){
			this.bloodItemLayout.setIsLeft(false);
			this.bPressTab.performClick();
		}
		// Starts the first load for a one-day page; the tab click above also queued a timer reload
		// 300 ms later.
		dayButton.performClick();
	}

	/**
	 * Switch blood type ui.
	 */
//display ctrl and logic
	private void switchBloodTypeUi() {
		// Any type other than 1 is styled as blood pressure.
		if(bloodType==1){
			colorRes=R.color.bloodglucose_level1;
			bGlucoseText.setSelectedStyle();
			bGlucoseTag.setVisibility(View.VISIBLE);
			bPressText.setUnselectedStyle();
			bPressTag.setVisibility(View.INVISIBLE);
		}else{
			colorRes=R.color.bloodpressure_color;
			bPressText.setSelectedStyle();
			bPressTag.setVisibility(View.VISIBLE);
			bGlucoseText.setUnselectedStyle();
			bGlucoseTag.setVisibility(View.INVISIBLE);

		}
		titleBarLayout.setBackgroundResource(colorRes);
		colorLayout.setBackgroundResource(colorRes);
		// Only the active span button is recolored with the new type color; updateTypeButtons
		// handles the others.
		if(timeSpan==1){
			dayButton.setTextColor(getResources().getColor(colorRes));
		}else if(timeSpan==7){
			weekButton.setTextColor(getResources().getColor(colorRes));
		}else if(timeSpan==28){
			monthButton.setTextColor(getResources().getColor(colorRes));
		}
		// Reloads through the timer rather than directly.
		refreshTimer.sendDelayed(300L);
	}

	/**
	 * Shift date long.
	 *
	 * @param startTimes the start times
	 * @param time       the number of days
	 * @return the long
	 */
//help methods
	public long shiftDate(long startTimes, int time) {
		// time * 86400000L is computed in long because one operand is long, so large day counts
		// don't overflow int; e.g. time -7 moves back 604,800,000 ms. Every day counts as exactly
		// 24 hours.
		return startTimes + time * 86400000L;
	}
	/**
	 * Format value string.
	 *
	 * @param data the data
	 * @return the string
	 */
	public String formatValue(double data) {
		// Uses the default locale, so separators follow device settings; at most two decimals,
		// e.g. 5.678 becomes "5.68" and 6.0 becomes "6".
		NumberFormat numberInstance = NumberFormat.getNumberInstance();
		numberInstance.setMaximumFractionDigits(2);
		return numberInstance.format(data);
	}

	@Override
	public void onBGlucoseEntityClick(BGlucoseEntity bloodGlucoseEntity) {
		// Passes the current page start, the span as xSesion and the type flag; both entity
		// handlers send the same extras apart from isBGlucose.
		Intent intent=new Intent(this, BloodTrendDetalisActivity.class);
		intent.putExtra("startTime",this.startTime);
		intent.putExtra("xSesion",this.timeSpan);
		intent.putExtra("isBGlucose",true);
		startActivity(intent);
	}

	@Override
	public void onBPressEntityClick(BPressEntity bPressEntity) {
		Intent intent=new Intent(this, BloodTrendDetalisActivity.class);
		intent.putExtra("startTime",this.startTime);
		intent.putExtra("xSesion",this.timeSpan);
		intent.putExtra("isBGlucose",false);
		startActivity(intent);
	}

	@Override
	public void onBGlucoseTrendClick(BGlucoseTrend bGlucoseTrend) {
		Intent intent=new Intent(this, BloodTrendDetalisActivity.class);
		intent.putExtra("startTime",this.startTime);
		intent.putExtra("xSesion",this.timeSpan);
		intent.putExtra("isBGlucose",true);
		// Trend taps also pass the tapped item's date as selectDate, formatted yyyy-MM-dd.
		intent.putExtra("selectDate", DateUtil.formatDate(bGlucoseTrend.getDate(), "yyyy-MM-dd"));
		startActivity(intent);
	}

	@Override
	public void onBPressTrendClick(BPressTrend bPressTrend) {
		Intent intent=new Intent(this, BloodTrendDetalisActivity.class);
		intent.putExtra("startTime",this.startTime);
		intent.putExtra("xSesion",this.timeSpan);
		intent.putExtra("isBGlucose",false);
		intent.putExtra("selectDate", DateUtil.formatDate(bPressTrend.getDate(), "yyyy-MM-dd"));
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_blood_trend);
		// The timer must exist before bindClickListeners, whose simulated tab click reaches
		// switchBloodTypeUi and sends through refreshTimer; views are found before binding for the
		// same reason.
		initRefreshTimer();
		this.initViews();
		//bind listeners
		bindClickListeners();
		bindTrendListeners();
	}

	/**
	 * Show b press entities.
	 *
	 * @param bPressEntities the b press entities
	 */
//data load process and display
	public void showBPressEntities(List<BPressEntity> bPressEntities) {
		// Order matters: reset, compute, then labels; computeBPressRange leaves stats alone on an
		// empty list, so the reset is what makes an empty day show "- -".
		resetBPressStats();
		this.computeBPressRange(bPressEntities);
		updateBPressLabels();
		bPressDayView.setVisibility(View.VISIBLE);
		bPressWeekView.setVisibility(View.GONE);
		// DateRangeHelper fills the shared bPressHelpEntities list from the readings, and the same
		// list object is handed to the view on every load.
		DateRangeHelper.fillBPressHelpEntities(bPressEntities,bPressHelpEntities);
		bPressDayView.setxHelpEntities(bPressHelpEntities);
		bPressDayView.setbPressEntities(bPressEntities);
		// The day view is given 7 here regardless of timeSpan.
		bPressDayView.setxSesion(7);
		bPressDayView.invalidate();
	}
	/**
	 * Show b press trends.
	 *
	 * @param bPressTrends the b press trends
	 */
	public void showBPressTrends(List<BPressTrend> bPressTrends) {
		bPressDayView.setVisibility(View.GONE);
		bPressWeekView.setVisibility(View.VISIBLE);
		resetBPressStats();
		// 7-day pages use week axis entries; any other span reaching here (28) uses month entries.
		bPressWeekView.setxHelpEntities(timeSpan == 7 ? DateRangeHelper.getWeekHelpEntities(startTime) : DateRangeHelper.getMonthHelpEntities(startTime));
		bPressWeekView.setbPressTrends(bPressTrends);
		bPressWeekView.setxSesion(timeSpan);
		bPressWeekView.invalidate();
		// invalidate only schedules a redraw, so computing stats after it does not change the
		// chart; labels must still follow the compute.
		computeBPressTrendRange(bPressTrends);
		updateBPressLabels();
	}
	/**
	 * Show b glucose entities.
	 *
	 * @param bGlucoseEntities the b glucose entities
	 */
	public void showBGlucoseEntities(List<BGlucoseEntity> bGlucoseEntities) {
		resetBGlucoseStats();
		this.computeBGlucoseRange(bGlucoseEntities);
		updateBGlucoseLabels();
		bGlucoseDayView.setVisibility(View.VISIBLE);
		bGlucoseWeekView.setVisibility(View.GONE);
		DateRangeHelper.fillBGlucoseHelpEntities(bGlucoseEntities,bGlucoseHelpEntities);

		bGlucoseDayView.setbGlucoseEntities(bGlucoseEntities);
		bGlucoseDayView.setxHelpEntities(bGlucoseHelpEntities);
		bGlucoseDayView.setxSesion(7);
		bGlucoseDayView.invalidate();
	}
	/**
	 * Switch to the blood glucose page.
	 */
	@Override
	public void onLeftSelected() {
		// switchBloodTypeUi reads bloodType, so it is set first.
		bloodType=1;
		switchBloodTypeUi();

		bGlucoseTrendLayout.setVisibility(View.VISIBLE);
		bPressTrendLayout.setVisibility(View.GONE);

		bGlucoseBottomLayout.setVisibility(View.VISIBLE);
		bPressBottomLayout.setVisibility(View.GONE);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Stores the chosen role both as the account's current role and locally; replacing
		// roleInfo makes callbacks from earlier requests fail their identity check and get
		// dropped.
		AccountManager.getInstance(BloodTrendActivity.this).setCurrentRole(userListPopup.getRoleInfo(position));
		roleInfo=userListPopup.getRoleInfo(position);
		loadUserIcon();
		// Reloads immediately rather than through the 300 ms timer.
		loadTrendData();
		userListPopup.dismiss();
	}
	/**
	 * Show b glucose trends.
	 *
	 * @param bGlucoseTrends the b glucose trends
	 */
	public void showBGlucoseTrends(List<BGlucoseTrend> bGlucoseTrends){
		bGlucoseDayView.setVisibility(View.GONE);
		bGlucoseWeekView.setVisibility(View.VISIBLE);
		resetBGlucoseStats();
		// Clear then addAll refills the same list object the week view already holds.
		bGlucoseHelpEntities.clear();
		bGlucoseHelpEntities.addAll(timeSpan == 7 ? DateRangeHelper.getWeekHelpEntities(startTime) : DateRangeHelper.getMonthHelpEntities(startTime));
		bGlucoseWeekView.setxHelpEntities(bGlucoseHelpEntities);
		bGlucoseWeekView.setxSesion(timeSpan);
		bGlucoseWeekView.setGlucoseTrends(bGlucoseTrends);
		computeBGlucoseTrendRange(bGlucoseTrends);
		bGlucoseWeekView.invalidate();
		updateBGlucoseLabels();
	}

	/**
	 * Switch to the blood pressure page.
	 */
	@Override
	public void onRightSelected() {
		bloodType=2;
		switchBloodTypeUi();

		bGlucoseTrendLayout.setVisibility(View.GONE);
		bPressTrendLayout.setVisibility(View.VISIBLE);

		bGlucoseBottomLayout.setVisibility(View.GONE);
		bPressBottomLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPreviousPage() {
		// Moving back always leaves a newer page, so forward navigation is re-enabled and the
		// invalid tag cleared.
		nextTimeButton.setEnabled(true);

		trendScrollLayout.setInvalidTag(false);
		this.startTime = shiftDate(startTime, -timeSpan);
		updateDateText();
		refreshTimer.sendDelayed(300L);
	}

	@Override
	public void onNextPage() {
		// Moves forward one span; checkNextTimeEnabled then blocks further paging if this page
		// ends today.
		this.startTime = shiftDate(startTime, timeSpan);
		checkNextTimeEnabled();
		updateDateText();
		refreshTimer.sendDelayed(300L);
	}

	@Override
	public void onInvalidPage() {
		showToast(R.string.invalidOperation);
	}

	/**
	 * Initialize views.
	 */
	public void initViews() {
		// Defaults to glucose (1) when the intent carries no type.
		this.bloodType=getIntent().getIntExtra("bloodType", 1);
		roleInfo= AccountManager.getInstance(this).getCurrentRole();
		trendDataLoader=new TrendDataLoader(this);
		titleBarLayout= findViewById(R.id.titleBarLayout);
		backButton= findViewById(R.id.common_back);
		userListLayout= findViewById(R.id.userList);
		userIcon= findViewById(R.id.userIcon);
		// Pads the title bar down by the status bar height.
		titleBarLayout.setPadding(0, ScreenUtil.getStatusBarHeight(this),0,0);
		bloodItemLayout= findViewById(R.id.bloodItem);
		bGlucoseTab= findViewById(R.id.bGlucoseLayout);
		bPressTab= findViewById(R.id.bPressLayout);
		bGlucoseText= findViewById(R.id.bGlucoseText);
		bPressText= findViewById(R.id.bPressText);
		bGlucoseTag= findViewById(R.id.bGlucoseTag);
		bPressTag= findViewById(R.id.bPressTag);
		colorLayout= findViewById(R.id.colorLayout);
		dayButton= findViewById(R.id.dayBto);
		weekButton= findViewById(R.id.weekBto);
		monthButton= findViewById(R.id.monthBto);
		middleLayout= findViewById(R.id.middleLayout);
		upTimeButton= findViewById(R.id.upTimeBto);
		nextTimeButton= findViewById(R.id.nextTimeBto);
		timeText= findViewById(R.id.timeText);
		bGlucoseTrendLayout= findViewById(R.id.bGlucoseTrendLayout);
		bGlucoseBottomLayout= findViewById(R.id.bGlucoseBtottomLayout);
		bGlucoseDayView= findViewById(R.id.bGlucoseDayTrend);
		bGlucoseWeekView= findViewById(R.id.bGlucoseWeekTrend);
		lowestText= findViewById(R.id.lowestText);
		highestText= findViewById(R.id.highestText);
		numText= findViewById(R.id.numText);
		bPressTrendLayout= findViewById(R.id.bPressTrendLayout);
		bPressBottomLayout= findViewById(R.id.bPressBottomLayout);
		bPressDayView= findViewById(R.id.bPressDayTrend);
		bPressWeekView= findViewById(R.id.bPressWeekTrend);
		maxSysText= findViewById(R.id.maxSysText);
		minSysText= findViewById(R.id.minSysText);
		maxDiaText= findViewById(R.id.maxDiaText);
		minDiaText= findViewById(R.id.minDiaText);
		numberText= findViewById(R.id.numberText);
		trendScrollLayout= findViewById(R.id.trendScroolLayout);


		loadUserIcon();
		// typeCount ends between 0 and 2; bindTrendListeners uses it to decide on swiping. Tabs
		// are shown only for types that have data.
		if(DataExistenceChecker.getInstance(this).hasDataType(DataType.BSL.getType())){
			typeCount++;
			bGlucoseTab.setVisibility(View.VISIBLE);
		}
		if(DataExistenceChecker.getInstance(this).hasDataType(DataType.BP.getType())){
			typeCount++;
			bPressTab.setVisibility(View.VISIBLE);
		}
		// Needs nextTimeButton, trendScrollLayout and timeText found above; timeSpan is still its
		// initial 1 here.
		reloadStartTime();
	}

	/**
	 * Check next time enabled.
	 */
	public void checkNextTimeEnabled() {
		// Compares the page's last day (startTime plus span-1 days) as yyyy-MM-dd with today's
		// date string, e.g. a week starting six days ago ends today and disables next. This only
		// disables; onPreviousPage re-enables.
		if(DateUtil.formatDate(shiftDate(startTime,timeSpan-1),"yyyy-MM-dd").equals(DateUtil.getTodayDate())){
			nextTimeButton.setEnabled(false);
			trendScrollLayout.setInvalidTag(true);
		}
	}

	/**
	 * Update type buttons.
	 */
	public void updateTypeButtons(){
		// The active button gets a solid white background and the type color as text, the others
		// outlined backgrounds and white text; the week button's look comes from middleLayout's
		// background.
		if(timeSpan==1){
			dayButton.setBackgroundResource(R.drawable.white_left_solid_corner_20);
			dayButton.setTextColor(getResources().getColor(colorRes));
			middleLayout.setBackgroundResource(R.drawable.white_top_bottom_stroke);
			weekButton.setTextColor(getResources().getColor(R.color.white));
			monthButton.setBackgroundResource(R.drawable.white_strok_right_corner_20);
			monthButton.setTextColor(getResources().getColor(R.color.white));
		}else if(timeSpan==7){
			dayButton.setBackgroundResource(R.drawable.white_strok_left_corner_20);
			dayButton.setTextColor(getResources().getColor(R.color.white));
			middleLayout.setBackgroundResource(R.color.white);
			weekButton.setTextColor(getResources().getColor(colorRes));
			monthButton.setBackgroundResource(R.drawable.white_strok_right_corner_20);
			monthButton.setTextColor(getResources().getColor(R.color.white));
		}else if(timeSpan==28){
			dayButton.setBackgroundResource(R.drawable.white_strok_left_corner_20);
			dayButton.setTextColor(getResources().getColor(R.color.white));
			middleLayout.setBackgroundResource(R.drawable.white_top_bottom_stroke);
			weekButton.setTextColor(getResources().getColor(R.color.white));
			monthButton.setBackgroundResource(R.drawable.white_right_solid_corner_20);
			monthButton.setTextColor(getResources().getColor(colorRes));
		}
		// Every span change ends with an immediate load.
		loadTrendData();
	}
	/**
	 * Load trend data.
	 */
	public void loadTrendData() {
		// bloodType 2 requests pressure data; any other value requests glucose.
		String bSTypeName=DataType.BSL.getType();
		if(bloodType==2){
			bSTypeName=DataType.BP.getType();
		}
		if(timeSpan==1){
			// Day pages ask for raw readings; 7- and 28-day pages ask for per-period trend
			// summaries.
			trendDataLoader.loadEntities(timeSpan, startTime, new String[]{bSTypeName}, new TrendDataLoader.EntityCallback() {
				// These fields snapshot the request; onSuccess compares them with the current
				// values and drops the result if page, type or role changed meanwhile. roleInfo is
				// compared by reference.
				long requestTime=startTime;
				int requestType=bloodType;
				RoleInfo requestRole=roleInfo;
				@Override
				public void onFailure(String error) {
					// Errors are shown even for requests that are no longer current.
					showError(error);
				}

				@Override
				public void onSuccess(List<BGlucoseEntity> bGlucoseEntities, List<BPressEntity> bPressEntities) {
					if(startTime==requestTime && bloodType==requestType && roleInfo==requestRole){
						if(bloodType==1){
							showBGlucoseEntities(bGlucoseEntities);
						}else{
							showBPressEntities(bPressEntities);
						}
					}
				}
			});
		}else{

			if(bloodType==1){
				trendDataLoader.loadBGlucoseTrends(timeSpan,startTime ,new TrendDataLoader.TrendCallback() {
					long requestTime=startTime;
					RoleInfo requestRole=roleInfo;
					@Override
					public void onFailure(String error) {
						showError(error);
					}

					@Override
					public void onSuccess(List<BGlucoseTrend> bGlucoseTrends, List<BPressTrend> bPressTrends) {
						// Only page start and role are checked here, not bloodType.
						if(startTime==requestTime && roleInfo==requestRole) {
							showBGlucoseTrends(bGlucoseTrends);
						}
					}
				});
			}else{
				trendDataLoader.loadBPressTrends(timeSpan,startTime ,new TrendDataLoader.TrendCallback() {
					long requestTime=startTime;
					RoleInfo requestRole=roleInfo;
					@Override
					public void onFailure(String error) {
						showError(error);
					}

					@Override
					public void onSuccess(List<BGlucoseTrend> bGlucoseTrends, List<BPressTrend> bPressTrends) {
						if(startTime==requestTime && roleInfo==requestRole) {
							showBPressTrends(bPressTrends);
						}
					}
				});
			}
		}
	}

	/**
	 * Reset b press stats.
	 */
// reset data and display
	public void resetBPressStats() {
		// Zero means "no data": updateBPressLabels shows "- -" for any zero value, including a
		// genuine zero reading.
		maxSys=0;
		minSys=0;
		maxDia=0;
		minDia=0;
		pressCount=0;
	}
	/**
	 * Update b press labels.
	 */
	public void updateBPressLabels() {
		maxSysText.setText(maxSys==0?"- -":""+maxSys);
		minSysText.setText(minSys==0?"- -":""+minSys);
		maxDiaText.setText(maxDia==0?"- -":""+maxDia);
		minDiaText.setText(minDia==0?"- -":""+minDia);
		numberText.setText(pressCount==0?"- -":""+pressCount);
	}
	/**
	 * Reset b glucose stats.
	 */
	public void resetBGlucoseStats() {
		maxBsl=0d;
		minBsl=0d;
		glucoseCount=0;
	}
	/**
	 * Update b glucose labels.
	 */
	public void updateBGlucoseLabels() {
		// Exact comparison with 0.0 works because resetBGlucoseStats stores exactly 0d.
		highestText.setText(maxBsl==0.0?"- -":formatValue(maxBsl));
		lowestText.setText(minBsl==0.0?"- -":formatValue(minBsl));
		numText.setText(glucoseCount==0?"- -":""+glucoseCount);
	}

	/**
	 * Load user icon.
	 */
	public void loadUserIcon() {
		// Loads the current role's icon path with R.mipmap.default_head_image passed as the
		// default image; roleInfo must be set before this runs.
		ImageLoader.loadImage(this,userIcon,roleInfo.getIcon_image_path(),R.mipmap.default_head_image);
	}

}
