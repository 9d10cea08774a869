/*
 * Shows one role's weight records between two dates as an expandable list grouped by day, and
 * opens a report for a tapped record. onCreate reads the start date, end date and role from the
 * launching intent and attaches the adapter. onResume runs the HomeDataManager query every time,
 * so the list is rebuilt on each return to the screen. The callback splits the results into day
 * keys and per-day lists, passes both to the adapter and then expands every group.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.solbevio.btcontrol.adapter.WeightHistoryAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.ReportActivity;
import com.solbevio.btcontrol.homePage.common.HomeDataManager;
import com.solbevio.code.code.request.RequestCallbacks;
import com.solbevio.code.code.util.DateUtil;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.CommonActivity;

import java.util.ArrayList;
import java.util.List;

public class WeightDetalisActivity extends CommonActivity implements ExpandableListView.OnChildClickListener {

    public static final String TAG = WeightDetalisActivity.class.getSimpleName();

    private ExpandableListView listView;
    private WeightHistoryAdapter adapter;
    private String startDate;
    private String endDate;
    private RoleInfo role;

    /**
     * Expands groups 0 to keys.size()-1, which lines up with the adapter's groups because setData
     * was just given this same keys list.
     */
    private void expandGroups(List<String> keys) {
        if(keys != null) {
            for (int i = 0; i < keys.size(); i++) {
                listView.expandGroup(i);
            }
        }
    }

    private void loadWeightData(){
        // role must already be set from the intent, since its account and role ids feed the query;
        // only the weight data type is requested.
        HomeDataManager.getInstance(this).queryData(role.getAccount_id(), role.getId(), DateUtil.parseDate(startDate), DateUtil.parseDate(endDate),
                new String[]{DataType.WEIGHT.getType()}, new RequestCallbacks.DataCallback() {
                    @Override
                    public void onSuccess(Object input) {
                        List<PutBase> putBases = (List<PutBase>)input;
                        List<String> keys = new ArrayList<String>();
                        List<List<WeightEntity>> values = new ArrayList<List<WeightEntity>>();
                        List<WeightEntity> value = null;
                        if(putBases != null && !putBases.isEmpty()){
                            String k = null;
                            // group records by day
                            for(PutBase putBase : putBases){
                                // The day key is the part of weight_time before its first space,
                                // so records stamped on the same day share one key.
                                String date = putBase.getWeight_time().split(" ")[0];
                                // A known key appends to value, which is the most recently created
                                // list and not a lookup by key, so each day's records must arrive
                                // next to each other.
                                if(keys.contains(date)) {
                                    value.add((WeightEntity)putBase);
                                }else{
                                    k = date;
                                    value = new ArrayList<WeightEntity>();
                                    value.add((WeightEntity)putBase);
                                    keys.add(k);
                                    values.add(value);
                                }
                            }
                        }
                        // Also runs for a null or empty result, so the adapter is then given no
                        // groups.
                        adapter.setData(keys, values);
                        expandGroups(keys);
                    }

                    @Override
                    public void onFailure(String key, int index) {

                    }
                });
    }

    /**
     * 進入報告Activity
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The tapped record goes to ReportActivity under the "PutBase" extra; returning true marks
        // the click as handled.
        WeightEntity childTag = adapter.getEntity(groupPosition, childPosition);
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("PutBase", childTag);
        startActivity(intent);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startDate = getIntent().getStringExtra("start");
        endDate = getIntent().getStringExtra("end");
        role = (RoleInfo) getIntent().getParcelableExtra("role");
        setupContentView(R.layout.activity_blood_trend_detalis, getResources().getColor(R.color.blue), getString(R.string.details));
        listView = findViewById(R.id.listview);
        listView.setOnChildClickListener(this);
        adapter = new WeightHistoryAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadWeightData();
    }
}
