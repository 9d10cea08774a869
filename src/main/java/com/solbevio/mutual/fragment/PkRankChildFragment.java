/*
 * Shows one ranking list, weekly or all-time, chosen by the boolean that newInstance stores in the
 * arguments bundle. onCreateView reads that flag before initView, which builds the list and
 * adapter and then starts loadData. loadData asks the server for the "week" or "total" ranking and
 * hands the parsed MuRankEntity list to the adapter. The adapter calls back into itemClick to open
 * a PK screen for a pair, and into likeRank, which toggles the like on the server and then updates
 * the entity's local like list.
 */
package com.solbevio.mutual.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.activity.MuTeamActivity;
import com.solbevio.mutual.adapter.MuRankRecyclerviewAdapter;
import com.solbevio.mutual.model.MuRankEntity;
import com.solbevio.mutual.utils.EmptyRecyclerViewUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class PkRankChildFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad, MuRankRecyclerviewAdapter.OnItemListener {

    public static final String TYPE_TAG = "TYPE_TAG";

    private LRecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_pk_rank_lreclerview, container, false);
        // getArguments() returns null unless the fragment was built through newInstance, so any
        // other way of creating it fails here. The flag must be read before initView because the
        // adapter is built with it.
        isWeek = getArguments().getBoolean(TYPE_TAG);
        initView();
        return mParentView;
    }


    private MuRankRecyclerviewAdapter adapter;
    private boolean isWeek;

    private void initView() {
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(mParentView.findViewById(R.id.emptyLayout), R.string.mu_pk_not_tip, R.mipmap.mu_no_data));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new MuRankRecyclerviewAdapter(getActivity(),isWeek);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemListener(this);
        // The fetch runs from initView, so it runs again each time the view is recreated.
        loadData();
    }

    private void loadData() {
        HttpsHelper.getInstance(getActivity()).slimRank(isWeek ? "week" : "total", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    // If the response is null or parses to null, the adapter is left unchanged and
                    // keeps showing the previous list or the empty view.
                    pkEntities = JsonMapper.fromJson(o, new TypeReference<List<MuRankEntity>>() {
                    });
                    if (pkEntities != null) {
                        adapter.setPkEntities(pkEntities);
                    }
                }
            }

            @Override
            public void onFailure(String str, int responseCode) {
                showToast(str);
            }
        });
    }

    /**
     * Holds the most recently parsed ranking list, which is the same list passed to the adapter.
     */
    List<MuRankEntity> pkEntities;

    public static PkRankChildFragment newInstance(boolean isWeek) {
        PkRankChildFragment mFragment = new PkRankChildFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(TYPE_TAG, isWeek);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void itemClick(MuRankEntity muRankEntity) {
        // On the user's own team, the user is placed on the left; otherwise p1 is. Example: my id
        // 5, p1 9, p2 5 gives left 5, right 9.
        long leftAid = muRankEntity.isMyTeam(getContext()) ? Account.getInstance(getActivity()).getAccountInfo().getId() : muRankEntity.getP1().getAid();
        // The right side is whichever player is not on the left: p2 if left is p1's id, otherwise
        // p1.
        long rightAid = leftAid == muRankEntity.getP1().getAid() ? muRankEntity.getP2().getAid() : muRankEntity.getP1().getAid();
        MuTeamActivity.startMuPkActivity(getActivity(), leftAid, rightAid, muRankEntity.getGroupId());
    }

    @Override
    public void likeRank(MuRankEntity muRankEntity) {
        HttpsHelper.getInstance(getActivity()).slimLikeRank(muRankEntity.getGroupId(), isWeek?"week":"total",new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if(o!=null){
                    // The local list is only changed after the server replies with a non-null
                    // body. The current like state decides the direction: if liked, the user's id
                    // is removed, otherwise it is appended.
                    if(muRankEntity.isLike(getActivity())){
                        muRankEntity.getLikes().remove(muRankEntity.getLikes().indexOf(Account.getInstance(getActivity()).getAccountInfo().getId()));
                    }else{
                        muRankEntity.getLikes().add(Account.getInstance(getActivity()).getAccountInfo().getId());
                    }
                    // The whole list is redrawn because the adapter is not told which row changed.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String str, int responseCode) {
                showToast(str);
            }
        });

    }

    /**
     * The ranking arrives in one request, so there is nothing more to fetch here.
     */
    @Override
    public void onLoadMore() {

    }
}
