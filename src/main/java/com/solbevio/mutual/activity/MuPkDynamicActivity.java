/*
 * Lists the full weight history that MuPkActivity.startWeightHistory passes under TAG, shown
 * through a DynamicRecyclerViewAdapter in a vertical list.
 */
package com.solbevio.mutual.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.DynamicRecyclerViewAdapter;
import com.solbevio.mutual.model.MuWeightHelp;

import java.util.List;

public class MuPkDynamicActivity extends MubaseActivity1 {
    public static final String TAG = "tag";
    LRecyclerView recyclerView;
    DynamicRecyclerViewAdapter adapter;
    private List<MuWeightHelp> weightHelps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_dynamic, R.string.mu_all_dynamic);
        // Read as a parcelable list to match the ArrayList put by startWeightHistory, then handed
        // to the adapter unchanged.
        weightHelps = getIntent().getParcelableArrayListExtra(TAG);

        recyclerView = (LRecyclerView) findViewById(R.id.recyclerView);
        adapter = new DynamicRecyclerViewAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setData(weightHelps);
    }
}
