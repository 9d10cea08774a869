/*
 * Shows the current baby's BabyPunchEntity list, fetched from the server, in a vertical list, and
 * drops an entry when a matching event arrives on the EventBus. onCreate binds the views,
 * registers for events, reads the baby role from Account, builds the adapter and only then starts
 * the request. The success callback and the event handler share the entities list and push it into
 * the adapter each time it changes.
 */
package com.solbevio.btcontrol.baby.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.baby.adapter.LiRecyclerviewAdapter;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.BabyPunchEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BabyLiActivity extends CommonWhiteActivity {

    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    RoleInfo roleInfo;

    /**
     * Stays null until a request succeeds with a non-null result; both the load callback and the
     * event handler hand this same list to the adapter.
     */
    private List<BabyPunchEntity> entities;
    LiRecyclerviewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bb_li, "");
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        setTitleLayoutVisibility(View.GONE);

        roleInfo = Account.getInstance(this).getBabyRoleInfo();
        // The title layout is hidden, so the custom bar is padded down by the status bar height to
        // keep its content below the status bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // Must run before loadData, because the request callback calls adapter.setEntities and the
        // adapter is created here.
        initRecyclerView();
        loadData();
    }

    private void loadData(){
        HttpsHelper.getInstance(this).babyLiList(roleInfo.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if(result != null){
                    // The TypeReference keeps the generic element type, so Jackson builds
                    // BabyPunchEntity objects rather than plain maps.
                    entities = JsonMapper.fromJson(result,new TypeReference<List<BabyPunchEntity>>(){});
                    adapter.setEntities(entities);
                }
            }

            // Failures are ignored, so the list keeps whatever it showed before.
            @Override
            public void onFailure(String error, int flag) {

            }
        });
    }

    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiRecyclerviewAdapter(this,roleInfo);
        recyclerView.setAdapter(adapter);
    }

    public static void startBabyliActivity(Context context) {
        context.startActivity(new Intent(context, BabyLiActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it updates the adapter. Only events with handler type 3
     * remove an entry, and removal matches by BabyPunchEntity.equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetBabyPunchEntity(BabyPunchEntity babyPunchEntity) {

        if (babyPunchEntity.getHandlerType() == 3) {
            entities.remove(babyPunchEntity);
            adapter.setEntities(entities);
        }
    }

}
