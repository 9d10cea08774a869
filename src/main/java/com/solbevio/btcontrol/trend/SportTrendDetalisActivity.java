/*
 * Shows one day's exercise and diet details for the entity passed under "currEntity". The title is
 * the day's date followed by a fixed suffix. The intake and consumption charts get entries built
 * from that entity, intake also using the account's sex. Each chart is scaled to the largest value
 * among its entries. Two texts show the totals and a third shows a prompt built from the entity
 * and sex.
 */
package com.solbevio.btcontrol.trend;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.AccountManager;
import com.solbevio.code.code.util.ChartDataUtil;
import com.solbevio.code.code.util.DateUtil;
import com.solbevio.code.model.Constant;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.trend.SportDetalisViewEntity;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.trend.SportTrendDetalisView;

import java.util.ArrayList;
import java.util.List;

public class SportTrendDetalisActivity extends CommonActivity{
	public static final String TAG = SportTrendDetalisActivity.class.getSimpleName();
	private ExerciseDietEntity dietEntity;
	private ImageView backButton;
	private TextView titleText,promptText;
	private TextView inNumText, outNumText;
	private SportTrendDetalisView intakeChart, consumeChart;
	private List<SportDetalisViewEntity> intakes,consumes;
	
	/**
	 * Takes the larger of both values for each intake entry; an empty list gives 0.
	 */
	public int maxIntakeValue(){
		int max = 0;
		for(SportDetalisViewEntity s : intakes){
			
			int mx = s.getValue1() > s.getValue2()?s.getValue1():s.getValue2();
			max = max > mx?max:mx;
		}
		
		return max;
	}
	
	/**
	 * Only the first value of each consumption entry is compared; an empty list gives 0.
	 */
	public int maxConsumeValue(){
		int max = 0;
		for(SportDetalisViewEntity s : consumes){
			max = max > s.getValue1()?max:s.getValue1();
		}
		
		return max;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The page needs this extra; every later step reads from the entity.
		dietEntity = (ExerciseDietEntity) getIntent().getParcelableExtra("currEntity");
		
		// The date is read as yyyy-MM-dd and shown as MM/dd.
		String time = DateUtil.convertFormat(dietEntity.getMeasure_time(), "yyyy-MM-dd", "MM/dd");
		time += getString(R.string.sportTrendDetalisTime);
				
		setContentView(R.layout.activity_sport_trend_detalis);
		
		titleText = findViewById(R.id.titleText);
		backButton = findViewById(R.id.common_back);
		titleText.setText(time);
		
		intakeChart = findViewById(R.id.intakeView);
		inNumText = findViewById(R.id.inNumText);
		outNumText = findViewById(R.id.outNumText);
		promptText = findViewById(R.id.detalisPromptText);
		
		intakes = new ArrayList<SportDetalisViewEntity>();
		consumes = new ArrayList<SportDetalisViewEntity>();
		
		RoleInfo roleInfo = AccountManager.getInstance(this).getRoleInfo();

		intakes.addAll(Constant.getSportTrendTopData(roleInfo.getSex(),dietEntity));
		// The entries must be added before the maximum is computed, since maxIntakeValue reads the
		// filled list.
		intakeChart.setEntities(maxIntakeValue(), 0, intakes);

		intakeChart.invalidate();
		
		consumeChart = findViewById(R.id.consumeView);
		consumes.addAll(Constant.getSportTrendBottomData(dietEntity));
		consumeChart.setEntities(maxConsumeValue(), 0, consumes);
		consumeChart.invalidate();

		inNumText.setText(String.format(getString(R.string.today_food_income), ""+dietEntity.getTotalIntake()));
		outNumText.setText(String.format(getString(R.string.today_sport_consume),""+dietEntity.getExCalory()));
		
		promptText.setText(ChartDataUtil.getSportPrompt(dietEntity, roleInfo.getSex()));
		backButton.setOnClickListener(this);
		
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
	

}
