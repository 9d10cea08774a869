/*
 * Shows the collected items in a vertical LRecyclerView and loads them only once. onCreateView
 * inflates the layout, stores the activity and calls initView, which wires the adapter and empty
 * view and then calls fillData. fillData makes one HttpsHelper request and hands the decoded
 * PushInfo list to CollectionPageAdapter. Both success and failure set the footer to the no-more
 * state, so this code never asks for a second page.
 */
package com.solbevio.community.recipe.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.newCommunity.adater.CollectionPageAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class CollectionFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad{
   private LRecyclerView  recyclerView;
   /**
    * Set from getActivity in onCreateView before initView runs, because the layout manager and
    * HttpsHelper both need it.
    */
   private Activity context;
   private CollectionPageAdapter adapter;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate( R.layout.fragment_lrecyclerview_layout  , container, false);
        this.context = getActivity() ;
        initView() ;
        return mParentView;
    }

    private  void  initView() {
        recyclerView = mParentView.findViewById( R.id.recyclerView) ;
        // The empty layout carries the collection-specific tip and icon, and the list shows it
        // whenever it holds no rows.
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(mParentView.findViewById(R.id.emptyLayout), R.string.collect_null_data_tip, R.mipmap.empty_shoucang_icon));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new CollectionPageAdapter() ;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this) ;

        fillData() ;
    }

    @Override
    public void onLoadMore() {

    }

    public  void fillData() {
        HttpsHelper.getInstance(context).takeColloct(1L, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                // 1003: footer load state shown when there is nothing more to load
                recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE);
                // A null result leaves the adapter with whatever it already held. Otherwise the
                // decoded list is passed to the adapter as it is, with no merging in this class.
                if (result != null) {
                    List<PushInfo>  pushInfoList = JsonMapper.fromJson(result, new TypeReference<List<PushInfo>>() {}) ;
                    adapter.setPushInfos(pushInfoList);
                }
            }

            @Override
            public void onFailure(String errorInfo, int id) {
                // A failure shows no message. Only the footer changes, to the same no-more state
                // that success sets.
                recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE);
            }
        });
    }
}
