/*
 * Shows a two-column grid of topic entries. Once the view exists, the fragment builds the adapter,
 * requests the topic list asynchronously and fills the adapter when a non-empty list arrives.
 * Tapping an entry opens the detail activity with that entry's id.
 */
package com.solbevio.community.communityV2.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.community.communityV2.adapter.AllTopicListAdapter;
import com.solbevio.community.databinding.AllTopicLayoutBinding;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

public class TopicsFragment extends Fragment {
    private AllTopicListAdapter mAdapter;

    private AllTopicLayoutBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater comes from the container's context, so a null container would fail here.
        mBinding = AllTopicLayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupViews();
    }

    private void setupViews() {
        if(mBinding != null) {
            // The adapter reports a tapped entry through this method reference.
            mAdapter = new AllTopicListAdapter(this::toTopicDetailPage);
            mBinding.dataList.setLayoutManager(new GridLayoutManager(mBinding.getRoot().getContext(), 2));
            mBinding.dataList.setAdapter(mAdapter);

            updateTopicList();
        }
    }

    /**
     * Returns early when the fragment is not attached. The request is given the application
     * context.
     */
    private void updateTopicList() {
        Context context = getContext();
        if(context == null){
            return;
        }

        ApiImpl apiImp = new ApiImpl(context.getApplicationContext());
        apiImp.getActivitys(new HttpsEngine.HttpsCallback() {
            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onSuccess(Object obj) {
                if (obj != null) {
                    ArrayList<ActiveEntity> activeEntities = JsonMapper.fromJson(obj,
                            new TypeReference<ArrayList<ActiveEntity>>() {});
                    // An empty or null list leaves the grid unchanged, and onFailure does nothing
                    // as well.
                    if (activeEntities != null && !activeEntities.isEmpty()) {
                        if (mAdapter != null) {
                            mAdapter.setDate(activeEntities);
                        }
                    }

                }
            }
        });
    }

    private void toTopicDetailPage(ActiveEntity entity) {
        Context context = getContext();
        if(context != null && entity != null) {
            Intent intent = new Intent(context, TopicDetalisActivity.class);
            // The detail page receives the entity id under the key "id".
            intent.putExtra("id", entity.getId());
            startActivity(intent);
        }
    }
}
