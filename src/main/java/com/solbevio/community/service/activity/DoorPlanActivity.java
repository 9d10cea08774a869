/*
 * Lists the plans of a shop. startDoorPlanActivity passes a DoorDetalis, and onCreate uses its
 * shop id to fetch the plans once, after initWeiget has built the list, the adapter and the
 * empty-state view. A non-empty reply fills the adapter. A null or empty mapped list hides the
 * list and shows the empty layout instead.
 */
package com.solbevio.community.service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.DoorDetalis;
import com.solbevio.community.model.DoorPlan;
import com.solbevio.community.service.adater.DoorPlanRecyclerAdapter;
import com.solbevio.mutual.utils.EmptyRecyclerViewUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class DoorPlanActivity extends CommonWhiteActivity {

    RecyclerView recyclerView;
    LinearLayout emptyLayout;

    DoorPlanRecyclerAdapter adapter;

    /**
     * The last mapped reply, used only to feed the adapter.
     */
    private List<DoorPlan> plans;

    public static final String DOOR_DETALIS = "DOOR_DETALIS";
    /**
     * Read from the intent. loadPlanData dereferences it, so the caller must supply it.
     */
    private DoorDetalis doorDetalis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_door_plan, getString(R.string.door_plan_text));
        doorDetalis = getIntent().getParcelableExtra(DOOR_DETALIS);
        initWeiget();
        loadPlanData();
    }

    public static void startDoorPlanActivity(Context context, DoorDetalis doorDetalis) {
        Intent intent = new Intent(context, DoorPlanActivity.class);
        intent.putExtra(DOOR_DETALIS, doorDetalis);
        context.startActivity(intent);
    }

    private void loadPlanData() {
        HttpsHelper.getInstance(this).doorPlans(doorDetalis.getShopId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // A null reply or a failure changes nothing, and the list stays in its initial
                // state.
                if (o != null) {
                    plans = JsonMapper.fromJson(o, new TypeReference<List<DoorPlan>>(){});
                    if (plans != null && plans.size() > 0) {
                        adapter.setDatas(plans);
                    } else {
                        // For example, a reply of [] maps to a list of size 0, so the list is
                        // hidden and the empty layout is shown.
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String result,int tag) {

            }
        });
    }

    private void initWeiget() {
        recyclerView = findViewById(R.id.recyclerView);
        emptyLayout = findViewById(R.id.emptyLayout);

        // The empty layout gets the no-plans tip and image once here, so showing it later only
        // needs a visibility change.
        EmptyRecyclerViewUtils.getEmptyView(findViewById(R.id.emptyLayout),R.string.door_plan_null_tip, R.mipmap.data_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DoorPlanRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
    }
}
