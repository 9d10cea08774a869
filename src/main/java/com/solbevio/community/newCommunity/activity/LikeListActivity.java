/*
 * Shows a vertical list of users that the caller passes in the launching intent, using UserAdapter
 * with setVisibleAttenText turned on.
 */
package com.solbevio.community.newCommunity.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.newCommunity.adater.UserAdapter;

import java.util.List;

public class LikeListActivity extends SimpleActivity {
    /**
     * Extra key under which the caller passes a parcelable ArrayList of UserEntity.
     */
    public static final String INTENT_FLAG = "entities";
    private List<UserEntity> entities;

    private RecyclerView recyclerView;
    private UserAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_like_list);

        entities = this.getIntent().getParcelableArrayListExtra(INTENT_FLAG);
        // Without that extra, the screen keeps its bare layout and no adapter is attached.
        if(entities == null){
            return;
        }

        initView();

    }

    private void initView(){
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new UserAdapter(this);
        adapter.setVisibleAttenText(true);
        adapter.setData(entities);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    /**
     * 关闭当前页面
     */
    @Override
    public void onFinish(View view) {
        finish();
    }

}
