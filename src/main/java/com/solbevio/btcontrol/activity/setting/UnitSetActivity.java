/*
 * Lets the user pick a length unit from two choices and a weight unit from four, marking each
 * chosen one with a selected image. initViews reads the stored units from UnitSettings and
 * highlights them. Each button click stores the new unit and updates the images. When DataManager
 * reports sync enabled, the click also sends both current units through
 * AccountRequester.syncUnits. Each selectPair and selectGroup helper sets every image in its set,
 * so exactly one image per set stays marked.
 */
package com.solbevio.btcontrol.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.data.DataManager;
import com.solbevio.code.util.UnitSettings;

public class UnitSetActivity extends CommonActivity implements View.OnClickListener {
	private static final String TAG = AccountActivity.class.getSimpleName();
	private UnitSetViews views;
	
	/**
	 * Holds the stored units; it is read on start and written on each click.
	 */
	private UnitSettings userManager;
	
	private AccountRequester syncManager;
	
	/**
	 * Consulted only to check whether sync is enabled.
	 */
	private DataManager settingsManager;
	
	/**
	 * Called from onCreate after setContentView, since findViewById needs the inflated layout.
	 */
	private void initViews() {
		views = new UnitSetViews(this);
		views.gmiImage = findViewById(R.id.unit_gmi);
		views.ychiImage = findViewById(R.id.unit_ychi);
		views.sjinImage = findViewById(R.id.unit_sjin);
		views.gjinImage = findViewById(R.id.unit_gjin);
		views.ybangImage = findViewById(R.id.unit_ybang);
		views.stImage = findViewById(R.id.unit_st);
		
		views.gmiButton = findViewById(R.id.button_gmi);
		views.ychiButton = findViewById(R.id.button_ychi);
		views.sjinButton = findViewById(R.id.button_sjin);
		views.gjinButton = findViewById(R.id.button_gjin);
		views.ybangButton = findViewById(R.id.button_ybang);
		views.stButton = findViewById(R.id.button_st);
		
		views.gmiButton.setOnClickListener(this);
		views.ychiButton.setOnClickListener(this);
		views.sjinButton.setOnClickListener(this);
		views.gjinButton.setOnClickListener(this);
		views.ybangButton.setOnClickListener(this);
		views.stButton.setOnClickListener(this);
		
		userManager = UnitSettings.getInstance(this);
		settingsManager = DataManager.getInstance(this);
		syncManager = new AccountRequester(UnitSetActivity.this);
		syncManager.setCallback(new UnitSetSyncListener(UnitSetActivity.this));
		
		// A stored value of 1401 marks the second length option; any other value shows the first.
		int unitType = userManager.getLengthUnit();
		if(unitType == 1401){
			selectPairB();
		}else{
			selectPairA();
		}
		
		// JIN, LB and ST each have their own image; KG and any other value fall through to the
		// gjin image.
		int unitGroupType = UnitSettings.getInstance(this).getWeightUnit();
		if(unitGroupType == StandardUtil.UNIT_LB){
			selectGroupC();
		}else if(unitGroupType == StandardUtil.UNIT_JIN){
			selectGroupA();
		}else if(unitGroupType == StandardUtil.UNIT_ST){
			selectGroupD();
		}else{
			selectGroupB();
		}
	}

	private void selectPairA() {
		views.gmiImage.setBackgroundResource(R.mipmap.unit_selecte);
		views.ychiImage.setBackgroundResource(R.mipmap.unit_un_selecte);
	}

	private void selectPairB() {
		views.gmiImage.setBackgroundResource(R.mipmap.unit_un_selecte);
		views.ychiImage.setBackgroundResource(R.mipmap.unit_selecte);
	}
	
	private void selectGroupA() {
		views.sjinImage.setBackgroundResource(R.mipmap.unit_selecte);
		views.gjinImage.setBackgroundResource(R.mipmap.unit_un_selecte);
		views.ybangImage.setBackgroundResource(R.mipmap.unit_un_selecte);
		views.stImage.setBackgroundResource(R.mipmap.unit_un_selecte);
	}

	private void selectGroupB() {
		views.sjinImage.setBackgroundResource(R.mipmap.unit_un_selecte);
		views.gjinImage.setBackgroundResource(R.mipmap.unit_selecte);
		views.ybangImage.setBackgroundResource(R.mipmap.unit_un_selecte);
		views.stImage.setBackgroundResource(R.mipmap.unit_un_selecte);
	}
	
	private void selectGroupC() {
		views.sjinImage.setBackgroundResource(R.mipmap.unit_un_selecte);
		views.gjinImage.setBackgroundResource(R.mipmap.unit_un_selecte);
		views.ybangImage.setBackgroundResource(R.mipmap.unit_selecte);
		views.stImage.setBackgroundResource(R.mipmap.unit_un_selecte);
	}
	
	private void selectGroupD() {
		views.sjinImage.setBackgroundResource(R.mipmap.unit_un_selecte);
		views.gjinImage.setBackgroundResource(R.mipmap.unit_un_selecte);
		views.ybangImage.setBackgroundResource(R.mipmap.unit_un_selecte);
		views.stImage.setBackgroundResource(R.mipmap.unit_selecte);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_unit_set, R.string.settingUnit);
		initViews();
	}

	@Override
	protected void onOtherClick(View v) {
		// Starts from the stored units so the sync call below sends the untouched unit unchanged,
		// together with the one just picked.
		int unitType = userManager.getLengthUnit();
		int unitGroupType = userManager.getWeightUnit();
		// Each branch updates the local copy, the images and the stored setting together, so the
		// three stay in agreement.
		if (v == views.gmiButton) {
			unitType = 1400;
			selectPairA();
			userManager.setLengthUnit(1400);
		} else if (v == views.ychiButton) {
			unitType = 1401;
			selectPairB();
			userManager.setLengthUnit(1401);
		} else if (v == views.sjinButton) {
			unitGroupType = StandardUtil.UNIT_JIN;
			selectGroupA();
			userManager.setWeightUnit(StandardUtil.UNIT_JIN);
		} else if (v == views.gjinButton) {
			unitGroupType = StandardUtil.UNIT_KG;
			selectGroupB();
			userManager.setWeightUnit(StandardUtil.UNIT_KG);
		} else if (v == views.ybangButton) {
			unitGroupType = StandardUtil.UNIT_LB;
			selectGroupC();
			userManager.setWeightUnit(StandardUtil.UNIT_LB);
		} else if (v == views.stButton) {
			unitGroupType = StandardUtil.UNIT_ST;
			selectGroupD();
			userManager.setWeightUnit(StandardUtil.UNIT_ST);
		}
		// Units are stored locally on every click, and only the upload depends on the sync
		// setting; a click on none of the six buttons still sends the stored units when sync is
		// on.
		if (settingsManager.isSyncEnabled()) {
			syncManager.syncUnits(unitType, unitGroupType);
		}
	}
}
