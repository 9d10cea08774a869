/*
 * Shows the blood glucose or blood pressure records of a trend period as an expandable list with
 * one group per measurement date. onCreate reads the record type, start time, session value and,
 * for sessions other than 1, a selected date from the intent. It then picks the matching adapter
 * and calls loadData. The loader callback clears both group lists and passes its records to
 * updateGList or updatePList. Those methods split the records by date, hand keys and groups to the
 * adapter and expand every group; for sessions other than 1 they also scroll to the selected date.
 */
package com.solbevio.btcontrol.trend;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.solbevio.btcontrol.adapter.BloodGlucoseExpandAdapter;
import com.solbevio.btcontrol.adapter.BloodPressureExpandAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bloodglucose.BGlucoseClassifyActivity;
import com.solbevio.btcontrol.bloodpress.BloodPressureClassifyActivity;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.view.activity.CommonActivity;

import java.util.ArrayList;
import java.util.List;

public class BloodTrendDetalisActivity extends CommonActivity{
	public static final String TAG = BloodTrendDetalisActivity.class.getSimpleName();
	/**
	 * Set once in onCreate; it decides the title colour, the adapter, the request tag and which
	 * update method runs, and only the matching adapter is ever created.
	 */
	private boolean isBloodGlucose;
	private BloodGlucoseExpandAdapter gAdapter;
	private BloodPressureExpandAdapter pAdapter;
	private ExpandableListView listView;
	/**
	 * Each inner list holds one date's records, in the same order as the group keys given to the
	 * adapter; the callback clears both lists before every update so groups do not pile up.
	 */
	private List<List<BGlucoseEntity>> gGroups = new ArrayList<List<BGlucoseEntity>>();
	private List<List<BPressEntity>> pGroups = new ArrayList<List<BPressEntity>>();
	private long startTime;
	/**
	 * Read from the intent with a default of 1; with 1 the list is only grouped and expanded,
	 * while any other value also scrolls to selctDate.
	 */
	private int xSession;
	private String selctDate;
    private TrendDataLoader dataLoader;

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void updatePList(List<BPressEntity> rec) {
		if (xSession == 1) {
			List<String> groupKeys = new ArrayList<String>();
			List<BPressEntity> groupValues = new ArrayList<BPressEntity>();

			if(!rec.isEmpty()){
				// The text before the first space of the measure time is the date key, so records
				// that differ only in time of day share a group.
				String measureTime = rec.get(0).getMeasure_time().split(" ")[0];
				groupKeys.add(measureTime);
				for(BPressEntity e : rec){
					measureTime = e.getMeasure_time().split(" ")[0];
					LogUtil.e(TAG, "measureTime = "+measureTime);
					// A new date closes the open group and starts another; the last open group is
					// only added after the loop.
					if(!groupKeys.contains(measureTime)){
						groupKeys.add(measureTime);
						pGroups.add(groupValues);
						groupValues = new ArrayList<BPressEntity>();
					}
					groupValues.add(e);
				}
				if(!groupValues.isEmpty())
					pGroups.add(groupValues);
			}
			if (pAdapter != null) {
				pAdapter.setData(groupKeys, pGroups);
				// Every group is expanded so each child row takes a flat list position, which the
				// selection maths below relies on.
				for (int i = 0; i < groupKeys.size(); i++) 
					listView.expandGroup(i);
			}
		} else {
			List<String> groupKeys = new ArrayList<String>();
			if(!rec.isEmpty()){
				for(BPressEntity e : rec){
					String measureTime = e.getMeasure_time().split(" ")[0];
					if(!groupKeys.contains(measureTime)){
						groupKeys.add(measureTime);
						List<BPressEntity> groupValues = new ArrayList<BPressEntity>();
						pGroups.add(groupValues);
					}
					// The date was either just added or was the latest one, so the record goes
					// into the last group.
					pGroups.get(pGroups.size()-1).add(e);
				}
			}

			if (pAdapter != null) {
				pAdapter.setData(groupKeys, pGroups);
				for (int i = 0; i < groupKeys.size(); i++) 
					listView.expandGroup(i);
			}
			
			// Flat position of the selected group's header is its index plus the children of all
			// earlier groups; with group sizes 3 and 2 and the selected date third, 2 + 3 + 2 = 7.
			int groupIndex = groupKeys.indexOf(selctDate);
			int selection = groupIndex;
			
			for(int i = 0; i < groupIndex;i++)
				selection = selection + pGroups.get(i).size();
			
			listView.setSelection(selection);
			
		}
	}

	/**
	 * Same grouping, expansion and scroll steps as updatePList, applied to glucose records,
	 * gGroups and gAdapter.
	 */
	private void updateGList(List<BGlucoseEntity> rec) {
		if (xSession == 1) {
			List<String> groupKeys = new ArrayList<String>();
			List<BGlucoseEntity> groupValues = new ArrayList<BGlucoseEntity>();

			if(!rec.isEmpty()){
				String measureTime = rec.get(0).getMeasure_time().split(" ")[0];
				groupKeys.add(measureTime);
				for(BGlucoseEntity e : rec){
					measureTime = e.getMeasure_time().split(" ")[0];
					LogUtil.e(TAG, "measureTime = "+measureTime);
					if(!groupKeys.contains(measureTime)){
						groupKeys.add(measureTime);
						gGroups.add(groupValues);
						groupValues = new ArrayList<BGlucoseEntity>();
					}
					groupValues.add(e);
				}
				if(!groupValues.isEmpty())
					gGroups.add(groupValues);
			}
			if (gAdapter != null) {
				gAdapter.setData(groupKeys, gGroups);
				for (int i = 0; i < groupKeys.size(); i++) 
					listView.expandGroup(i);
			}
		} else {
			List<String> groupKeys = new ArrayList<String>();
			if(!rec.isEmpty()){
				for(BGlucoseEntity e : rec){
					String measureTime = e.getMeasure_time().split(" ")[0];
					if(!groupKeys.contains(measureTime)){
						groupKeys.add(measureTime);
						List<BGlucoseEntity> groupValues = new ArrayList<BGlucoseEntity>();
						gGroups.add(groupValues);
					}
					gGroups.get(gGroups.size()-1).add(e);
				}
			}

			if (gAdapter != null) {
				gAdapter.setData(groupKeys, gGroups);
				for (int i = 0; i < groupKeys.size(); i++) 
					listView.expandGroup(i);
			}
			
			int groupIndex = groupKeys.indexOf(selctDate);
			int selection = groupIndex;
			
			for(int i = 0; i < groupIndex;i++)
				selection = selection + gGroups.get(i).size();
			
			listView.setSelection(selection);
			
		}
	}
	private void loadData() {
		// The loader receives "bsl" for glucose and "bp" for pressure as its one-element type
		// list.
		String requestTag = (isBloodGlucose?"bsl":"bp");
		
        dataLoader.requestTrendData(xSession, startTime, new String[]{requestTag}, new TrendDataLoader.EntityCallback(){

			@Override
			public void onDataLoaded(List<BGlucoseEntity> bGlucoseEntities,
					List<BPressEntity> bpEntity) {
				gGroups.clear();
				pGroups.clear();
				
				if(isBloodGlucose)
					updateGList(bGlucoseEntities);
				else
					updatePList(bpEntity);
			}

			@Override
			public void onFailure(String message) {
				
			}});
	}

	@Override
	protected void openClassifyPage() {
		super.openClassifyPage();
		
		if (isBloodGlucose)
			startActivity(new Intent(this, BGlucoseClassifyActivity.class));
		else
			startActivity(new Intent(this, BloodPressureClassifyActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataLoader = new TrendDataLoader(this);
		
		// Missing extras fall back to glucose, a start time of 0 and session 1; the session key is
		// read as "xSesion".
		isBloodGlucose = getIntent().getBooleanExtra("isBGlucose", true);
		startTime = getIntent().getLongExtra("startTime", 0);
		xSession = getIntent().getIntExtra("xSesion", 1);
		
		if (xSession != 1) {
			selctDate = getIntent().getStringExtra("selectDate");
			LogUtil.e(TAG, "selctDate = " + selctDate);
		}

		if (isBloodGlucose) {
			setTitleLayout(R.layout.activity_blood_trend_detalis,getResources().getColor(R.color.bloodglucose_level1), R.string.details,R.string.normal_blood_sugar_data);
			gAdapter = new BloodGlucoseExpandAdapter(this);
			listView = findViewById(R.id.listview);
			listView.setAdapter(gAdapter);
		} else {
			setTitleLayout(R.layout.activity_blood_trend_detalis,getResources().getColor(R.color.bloodpressure_color), R.string.details,R.string.normal_blood_pressure_data);
			listView = findViewById(R.id.listview);
			pAdapter = new BloodPressureExpandAdapter(this);
			listView.setAdapter(pAdapter);
		}
		
		loadData();
	}
}
