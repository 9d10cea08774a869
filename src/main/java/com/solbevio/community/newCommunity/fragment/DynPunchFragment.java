/*
 * Shows a paged feed of punch entries in a pull-to-refresh list, and hands a list of recommended
 * account roles to the same adapter. Both loads start the first time the fragment becomes visible,
 * and again when the view is rebuilt after that. Every feed page request passes this fragment as
 * its callback, so onSuccess and onFailure handle all pages, while the roles request has its own
 * callback. While its view exists the fragment listens on EventBus and applies PunchEntity and
 * AccountRole events to its lists in memory. punchEntities, roles and lastId are shared by the
 * refresh, paging, rebuild and event paths.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.FastScrollLinearLayoutManager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.Utils.PunchHelpUtils;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.PunchRecyclerviewAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynPunchFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad, HttpsEngine.HttpsCallback, View.OnClickListener {
    private List<PunchEntity> punchEntities;
    private LRecyclerView recyclerView;
    private PunchRecyclerviewAdapter adapter;
    LinearLayout emptyLayout;
    /**
     * Paging cursor: 0 asks for the first page, and each later page continues after the id held
     * here.
     */
    private long lastId = 0;
    /**
     * Lives on the fragment instance, not the view, so it stays false across view rebuilds once
     * the first visible load has run.
     */
    boolean isFrist = true;

    SwipeRefreshLayout swipe;
    private ImageView punchBto;
    /**
     * Recreated in initView, so a rebuilt view drops roles loaded before it.
     */
    private List<AccountRole> roles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_sq_lreclerview, container, false);
        // Paired with unregister in onDestroyView, so each view registers once. EventBus rejects a
        // second register of a subscriber that is still registered.
        EventBus.getDefault().register(this);
        initView();
        // A rebuilt view starts with empty lists, so the first page is loaded again here.
        if (!isFrist) {
            lastId = 0;
            loadTalentsRecommend();
            loadDynData();
        }
        return mParentView;
    }

    private void loadTalentsRecommend() {
        HttpsHelper.getInstance(getActivity()).getRecommendTalents(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                if (object != null) {
                    List<AccountRole> roles = JsonMapper.fromJson(object, new TypeReference<List<AccountRole>>() {
                    });
                    // Appends rather than replaces. The refresh path clears roles first, so a
                    // refresh does not double the list.
                    DynPunchFragment.this.roles.addAll(roles);
                    adapter.setRoles(DynPunchFragment.this.roles);
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible call loads data. Later visibility changes do nothing here.
        if (isVisibleToUser && isFrist) {
            isFrist = false;
            loadTalentsRecommend();
            loadDynData();
        }
    }

    private void loadDynData() {
        // Asks for 5 entries after lastId, with a null third argument, and the response comes back
        // to this fragment's onSuccess or onFailure.
        HttpsHelper.getInstance(getActivity()).getDynPunch(lastId, 5, null, this);
    }


    private void initView() {
        // Both lists are new for each view, so the adapter never holds lists from a destroyed
        // view.
        roles = new ArrayList<>();
        swipe = mParentView.findViewById(R.id.swipe);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        emptyLayout = mParentView.findViewById(R.id.emptyLayout);
        punchBto = mParentView.findViewById(R.id.punchBto);
        punchEntities = new ArrayList<>();
        adapter = new PunchRecyclerviewAdapter(getActivity());
        recyclerView.setLayoutManager(new FastScrollLinearLayoutManager(getActivity()));
        adapter.setActiveEntities(HotImp.init(getActivity()).getActiveEntities());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
        punchBto.setOnClickListener(this);

        // Runs before any data arrives, so the offline message or the empty-data view is ready for
        // the first response.
        judgeNetView();

        // Order matters here: roles and entries are cleared and lastId is reset before the
        // requests, so both responses fill empty lists from the first page.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                roles.clear();
                adapter.setActiveEntities(HotImp.init(getActivity()).getActiveEntities());
                loadTalentsRecommend();
                lastId = 0;
                punchEntities.clear();
                loadDynData();
            }
        });

        addRecyclerViewScroll();
    }

    public void addRecyclerViewScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
                // Pull-to-refresh works only while item 0 is fully visible. For example, if
                // position 3 is the first fully visible item, refresh is disabled. If no item is
                // fully visible, the call returns -1 and refresh is also disabled.
                if (firstIndex == 0) {
                    swipe.setEnabled(true);
                } else {
                    swipe.setEnabled(false);
                }
            }
        });
    }

    public void judgeNetView() {
        // When offline, the weak-network message shows in emptyLayout, and the spinner is not
        // started.
        if (!judgeNetWork()) {
            emptyLayout.setVisibility(View.VISIBLE);
            EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip,
                    R.mipmap.net_weak_icon);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setJudgeEmptyIndex(2);
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.sticker_null_data_tip,
                    R.mipmap.empty_daka_icon));
            // This only shows the spinner. The request itself starts from setUserVisibleHint, or
            // from onCreateView when the view is rebuilt.
            swipe.setRefreshing(true);
        }
    }

    @Override
    public void onLoadMore() {
        if (punchEntities.size() > 0) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            // Paging uses a cursor: the next request asks for entries after the id of the last
            // loaded entry, five at a time. An empty list never pages, so the first page comes
            // only from the visibility load, a view rebuild, a refresh or a type 5 event.
            lastId = (punchEntities.get(punchEntities.size() - 1).getId());
            loadDynData();
        }
    }

    @Override
    public void onSuccess(Object object) {
        swipe.setRefreshing(false);
        // Resets the spinner, the load state and the empty layout for every successful page, even
        // one that adds no entries. A null body leaves the list as it was.
        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
        emptyLayout.setVisibility(View.GONE);
        if (object != null) {
            List<PunchEntity> temp = JsonMapper.fromJson(object, new TypeReference<List<PunchEntity>>() {
            });
            // New entries are added to the end of the list, and the adapter gets the same list
            // object.
            punchEntities.addAll(temp);
            adapter.setPunchEntities(punchEntities);
        }
    }

    @Override
    public void onFailure(String msg, int errorCode) {
        swipe.setRefreshing(false);
        // A failed page, first or later, puts the list in the no-more state and shows the network
        // message. Entries loaded earlier stay in punchEntities.
        recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE);
        emptyLayout.setVisibility(View.VISIBLE);
        EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip, R.mipmap.net_weak_icon);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PunchEntity message) {
        // Handler type 5 reloads the feed from the first page. Every other type is passed to
        // PunchHelpUtils, which works on the current list before the adapter is given it again.
        if (message.getHandlerType() == 5) {
            lastId = 0;
            punchEntities.clear();
            loadDynData();
        } else {
            PunchHelpUtils.handListPunch(punchEntities, message);
            adapter.setPunchEntities(punchEntities);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(AccountRole message) {
        PunchHelpUtils.handlerAttenction(punchEntities, message);
        adapter.setPunchEntities(punchEntities);
        // contains and indexOf match by AccountRole.equals. The stored role keeps its place and
        // only takes the event's following flag.
        if(roles.contains(message)){
            roles.get(roles.indexOf(message)).setFollowing(message.isFollowing());
            adapter.setRoles(roles);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Opens PunchActivity with null, null and 0 as its arguments. Any clicked view that uses
        // this listener leads here.
        PunchActivity.startPunchActivity(getActivity(), null, null, 0);
    }

    public void scollToFirst() {
        // Scrolls back to the top item with an animation.
        recyclerView.smoothScrollToPosition(0);
    }
}
