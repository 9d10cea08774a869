/*
 * Shows a sport trend chart with intake and consumption figures for a 7-day or 28-day window that
 * can be paged backwards and forwards. The window start and end are held in currentStart and
 * currentEnd. resetPeriod sets them from DateRangeHelper, and the page callbacks shift them by
 * periodDays. Each change calls loadSportData, which uses a cached list when one exists. Otherwise
 * it requests data and draws only if the window is still the one that was asked for. renderChart
 * feeds the chart view and updateSummary fills the text totals. Tapping a chart point opens the
 * detail page for that day's entity.
 */
package com.solbevio.btcontrol.trend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.DateRangeHelper;
import com.solbevio.btcontrol.sportandfoot.ExerciseDietLoader;
import com.solbevio.code.code.data.callback.DataCallback;
import com.solbevio.code.code.util.ChartDataUtil;
import com.solbevio.code.code.util.DateUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.trend.SportEntityRightXText;
import com.solbevio.code.view.TrendScrollLayout;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.trend.SportTrendView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportTrendActivity extends CommonActivity implements
		RadioGroup.OnCheckedChangeListener, TrendScrollLayout.OnTrendPageListener,
		SportTrendView.OnPointClickListener {
	public static final String TAG = SportTrendActivity.class.getSimpleName();
	private ImageView backButton;
	private RadioGroup typeGroup;
	private TextView timeText;
	private TextView allIntakeValue, allConsumeValue, avgIntakeValue,
			avgConsumeValue;
	private TextView highestIntakeValue, highestConsumeValue;
	private TextView lowestIntakeValue, lowestConsumeValue;
	private TrendScrollLayout scrollLayout;
	private SportTrendView trendView;
	/**
	 * Only 7 and 28 are used; the radio group switches between them.
	 */
	private int periodDays = 7;
	private long currentStart, currentEnd;
	private List<ExerciseDietEntity> entities;
	/**
	 * Maps a key made from window start, end and length to the entity list loaded for that window,
	 * so paging back to a seen window skips the request.
	 */
	private Map cache = new HashMap();
	private ExerciseDietLoader dataLoader;

	private void updateTimeText() {
		// Both branches build the same text; for a length other than 7 or 28 the text is not
		// changed.
		if (periodDays == 7)
			timeText.setText(DateUtil.formatDate(currentStart, "yyyy/MM/dd")
					+ "~"
					+ DateUtil.formatDate(addDays(currentStart, periodDays - 1),
							"yyyy/MM/dd"));
		else if (periodDays == 28)
			timeText.setText(DateUtil.formatDate(currentStart, "yyyy/MM/dd")
					+ "~"
					+ DateUtil.formatDate(addDays(currentStart, periodDays - 1),
							"yyyy/MM/dd"));
	}

	private void loadSportData() {
		// The key is the decimal string of the sum of start, end and period length, the same sum
		// the callback stores under.
		entities = (List) cache.get("" + (currentStart + currentEnd + periodDays));

		if (entities != null) {
			List<SportEntityRightXText> rightX = ChartDataUtil.buildRightXTexts(currentStart,
					entities);

			renderChart(rightX);
			updateSummary(entities);
		} else {
			// The request's window is captured so a late reply can be matched against the window
			// shown when it arrives.
			final long reqStart = currentStart, reqEnd = currentEnd;
			final int reqDays = periodDays;
			dataLoader.loadExerciseDiet(currentStart, currentEnd,
					new DataCallback() {

						@Override
						public void onSuccess(Object data) {
							List<ExerciseDietEntity> result = (List) data;
							// If the user paged or switched period while waiting, the reply is
							// cached but not drawn and entities keeps its current value.
							boolean current = reqStart == currentStart
									&& reqEnd == currentEnd && reqDays == periodDays;
							if (current)
								entities = result;
							// A null reply is neither drawn nor cached, so the next visit to that
							// window requests it again.
							if(null != result){
								if (current) {
									List<SportEntityRightXText> rightX = ChartDataUtil.buildRightXTexts(
											reqStart, result);

									renderChart(rightX);
									updateSummary(result);
								}

								cache.put(""
										+ (reqStart + reqEnd + reqDays),
										result);
							}

						}

						@Override
						public void onFailure(String message, int errorCode) {
						}
					});
		}
	}

	public long addDays(long current, int days) {
		// Adds whole days as 86,400,000 ms each; a week starting at day S shows S to addDays(S,
		// 6), its last day.
		return 24 * 3600 * 1000L * days + current;
	}

	@Override
	public void onPointClick(int position) {
		// Position indexes the list currently drawn; nothing opens while no data has loaded.
		if (entities != null) {
			ExerciseDietEntity currEntity = entities.get(position);

			Intent intent = new Intent(this, SportTrendDetalisActivity.class);
			// The entity is passed as a Parcelable under "currEntity", the key the detail page
			// reads back.
			intent.putExtra("currEntity", (Parcelable) currEntity);
			startActivity(intent);
		}
	}

	public void renderChart(List<SportEntityRightXText> rightX) {

		trendView.setSection(periodDays);
		trendView.setxText(ChartDataUtil.buildXTexts(
				periodDays == 7, currentStart));
		trendView.setRightXTexts(rightX);
		trendView.setTexts(ChartDataUtil.buildTexts(rightX), 0);

		trendView.invalidate();
	}

	public void updateSummary(List<ExerciseDietEntity> list) {
		// Zero values count as days with no data; they are left out of the counts, the average,
		// the highest and the lowest.
		int validInNum = 0, validOutNum = 0;
		int allInNum = 0, allOutNum = 0;
		int lowestInNum = 0, lowestOutNum = 0;
		int heightInNum = 0, heightOutNum = 0;
		int avgInNum = 0, avgOutNum = 0;

		// seed highest/lowest with the first non-zero values
		for (int i = 0; i < list.size(); i++) {
			if (heightInNum == 0 && list.get(i).getTotalIntake() != 0) {
				heightInNum = list.get(i).getTotalIntake();
				lowestInNum = list.get(i).getTotalIntake();
			}

			if (heightOutNum == 0 && list.get(i).getExCalory() != 0) {
				heightOutNum = list.get(i).getExCalory();
				lowestOutNum = list.get(i).getExCalory();
			}
			if (heightInNum != 0 && heightOutNum != 0)
				break;
		}

		for (ExerciseDietEntity e : list) {
			if (e.getTotalIntake() != 0)
				validInNum++;

			if (e.getExCalory() != 0)
				validOutNum++;

			allInNum += e.getTotalIntake();
			allOutNum += e.getExCalory();

			if (e.getTotalIntake() != 0) {
				heightInNum = heightInNum <= e.getTotalIntake() ? e
						.getTotalIntake() : heightInNum;
				lowestInNum = lowestInNum >= e.getTotalIntake() ? e
						.getTotalIntake() : lowestInNum;
			}

			if (e.getExCalory() != 0) {
				heightOutNum = heightOutNum <= e.getExCalory() ? e.getExCalory()
						: heightOutNum;
				lowestOutNum = lowestOutNum >= e.getExCalory() ? e.getExCalory()
						: lowestOutNum;
			}
		}

		// Integer average over non-zero days only; intakes 0, 1800 and 2100 give 3900 / 2 = 1950,
		// with highest 2100 and lowest 1800.
		avgInNum = validInNum != 0 ? allInNum / validInNum : 0;
		avgOutNum = validOutNum != 0 ? allOutNum / validOutNum : 0;

		// A value of 0 or less is shown as a dash placeholder with the same unit suffix.
		allIntakeValue.setText(allInNum > 0 ? allInNum + "千卡" : "- -"
				+ "千卡");
		allConsumeValue.setText(allOutNum > 0 ? allOutNum + "千卡"
				: "- -" + "千卡");

		avgIntakeValue.setText(avgInNum > 0 ? avgInNum + "千卡/天"
				: "- -" + "千卡/天");
		avgConsumeValue.setText(avgOutNum > 0 ? avgOutNum + "千卡/天"
				: "- -" + "千卡/天");

		highestIntakeValue.setText(heightInNum > 0 ? heightInNum + "千卡"
				: "- -" + "千卡");
		highestConsumeValue.setText(heightOutNum > 0 ? heightOutNum + "千卡"
				: "- -" + "千卡");

		lowestIntakeValue.setText(lowestInNum > 0 ? lowestInNum + "千卡"
				: "- -" + "千卡");
		lowestConsumeValue.setText(lowestOutNum > 0 ? lowestOutNum + "千卡"
				: "- -" + "千卡");
	}

	public void resetPeriod() {
		updateDateRange();

		updateTimeText();

		// The invalid tag is set whenever the window is reset, and cleared again by onPrevPage.
		scrollLayout.setInvalidTag(true);
	}

	public void updateDateRange() {
		List<Long> longs = DateRangeHelper.getDateRange(periodDays);
		this.currentStart = longs.get(0);
		this.currentEnd = longs.get(1);
	}

	public void checkReachedToday() {
		String subTime = DateUtil.formatDate(
				addDays(currentStart, periodDays - 1), "yyyy-MM-dd");
		// When the window's last day is today, the invalid tag is set again.
		if (subTime.equals(DateUtil.getCurrentDate())) {
			scrollLayout.setInvalidTag(true);
		}
	}

	@Override
	public void onPrevPage() {
		scrollLayout.setInvalidTag(false);

		// The window moves back one full period; the end is always recomputed as start plus the
		// period.
		currentStart = addDays(currentStart, -periodDays);
		currentEnd = addDays(currentStart, periodDays);

		updateTimeText();
		loadSportData();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any checked id other than the week button selects 28 days.
		if (checkedId == R.id.weekRb) {
			periodDays = 7;
			resetPeriod();
			loadSportData();
		} else {
			periodDays = 28;
			resetPeriod();
			loadSportData();
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sport_trend);

		dataLoader = new ExerciseDietLoader(this);
		backButton = findViewById(R.id.common_back);
		timeText = findViewById(R.id.timeText);

		backButton.setOnClickListener(this);

		scrollLayout = findViewById(R.id.trendScroolLayout);
		trendView = findViewById(R.id.sportTrendView);
		trendView.setShowText(true);
		trendView.setOnTouchListerner();
		typeGroup = findViewById(R.id.typeRg);

		allIntakeValue = findViewById(R.id.allIntakeValue);
		allConsumeValue = findViewById(R.id.allConsumeValue);

		avgIntakeValue = findViewById(R.id.avgIntakeValue);
		avgConsumeValue = findViewById(R.id.avgConsumeValue);

		highestIntakeValue = findViewById(R.id.highestIntakeValue);
		highestConsumeValue = findViewById(R.id.highestConsumeValue);

		lowestIntakeValue = findViewById(R.id.lowestIntakeValue);
		lowestConsumeValue = findViewById(R.id.lowestConsumeValue);

		typeGroup.setOnCheckedChangeListener(this);
		trendView.setPointClickListener(this);
		scrollLayout.setOnPageListener(this);

		// The window must be set before the first load, because the cache key and the request both
		// use it.
		resetPeriod();

		loadSportData();

	}

	@Override
	protected void onOtherClick(View v) {
		super.onOtherClick(v);
		switch (v.getId()) {
		case R.id.common_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onNextPage() {
		// Forward paging first checks whether the new window reaches today, then redraws.
		currentStart = addDays(currentStart, periodDays);
		currentEnd = addDays(currentStart, periodDays);

		checkReachedToday();
		updateTimeText();
		loadSportData();
	}

	@Override
	public void onInvalidOperation() {
		showToast(R.string.invalidOperation);
	}

}
