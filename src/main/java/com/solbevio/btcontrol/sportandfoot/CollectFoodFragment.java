/*
 * Shows the user's favourite foods in a list that loads 10 at a time, paging by the lastid of the
 * last loaded item. Loading waits for the first initLoad call, and after that a recreated view
 * reloads from the first page by itself. Results are appended to biteEnties, handed to the adapter
 * and pushed to the host AddBiteActivity through resetData. EventBus events reload the list from
 * scratch or refresh it. A LiveDataBus delete event unchecks the food whose name matches. Tapping
 * an item forwards it to the host, which the code casts to AddBiteActivity.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.adapter.FoodFavRecyclerviewAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectFoodFragment extends LazyFragment implements FoodFavRecyclerviewAdapter.BiteItemCallBack,
        LRecyclerView.OnLReclerLoad {

    private static final String TAG = "CollectFoodFragment";
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    @BindView(R.id.emptyTipText)
    TextView emptyTipText;
    @BindView(R.id.emptyLayout)
    LinearLayout emptyLayout;
    FoodFavRecyclerviewAdapter adapter;
    @BindView(R.id.add_combo_ll)
    LinearLayout addComboLl;

    /**
     * Paging cursor. 0 requests the first page, and later pages use the lastid of the last item
     * held.
     */
    private long lastId;
    /**
     * Every loaded item is collected here and shared with the adapter and the host activity.
     * initView replaces it with a new list on each view creation.
     */
    private List<BiteEnty> biteEnties;
    /**
     * Set once by initLoad and never cleared, so it also decides whether onCreateView reloads.
     */
    private boolean mInitLoad;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fav_lreclerview, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered per view and unregistered in onDestroyView, so each register has a matching
        // unregister.
        EventBus.getDefault().register(this);
        initView();
        // initView starts an empty list, so a recreated view reloads the first page itself.
        if (mInitLoad) {
            lastId = 0;
            loadFavFoodList();
        }
        LogUtil.i(TAG, "收藏fragment");
        return view;
    }

    private void initView() {
        biteEnties = new ArrayList<BiteEnty>();
        adapter = new FoodFavRecyclerviewAdapter(getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
        addComboLl.setVisibility(View.GONE);
        judgeNetView();
        // Observed with this fragment as the lifecycle owner. Only the first item whose name
        // matches is unchecked. The adapter is refreshed even when no name matches.
        LiveDataBus.get().with("SFOOD_LIST_HELPER_DELETE_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof SubmitFoodEntity) {
                    SubmitFoodEntity submitFoodEntity = (SubmitFoodEntity) o;
                    if (biteEnties != null) {
                        for (int i = 0; i < biteEnties.size(); i++) {
                            if (submitFoodEntity.getName().equals(biteEnties.get(i).getName())) {
                                biteEnties.get(i).setCheck(false);
                                biteEnties.set(i, biteEnties.get(i));
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Only the first call loads; later calls return at once. A recreated view reloads by itself.
     */
    public void initLoad() {
        if (mInitLoad) {
            return;
        }
        mInitLoad = true;
        loadFavFoodList();
    }

    /**
     * Offline, the empty layout shows the weak-network tip. Online, it is hidden and set as the
     * list's empty view carrying the no-favourites tip.
     */
    public void judgeNetView() {
        if (!judgeNetWork()) {
            emptyLayout.setVisibility(View.VISIBLE);
            EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip, com.solbevio.community.R.mipmap.net_weak_icon);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.food_fav_null_data_tip, R.mipmap.custom_null_data_icon));
        }
    }

    private void loadFavFoodList() {
        // Requests page size 10 from the current lastId.
        HttpsHelper.getInstance(getActivity()).favFoodList(lastId, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // Skips all view work once the fragment is no longer added, since the reply can
                // arrive after it is detached.
                if (!isAdded()) {
                    return;
                }

                // The loading indicator is marked complete on both success and failure.
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                if (object != null) {
                    List<BiteEnty> biteEntities = JsonMapper.fromJson(object, new TypeReference<List<BiteEnty>>() {
                    });
                    // Results are appended, not replaced, so a full reload must clear the list and
                    // reset lastId first, as handSufEntity does.
                    biteEnties.addAll(biteEntities);
                    adapter.setDatas(biteEnties);
                    // A page shorter than 10 is taken as the last one, and the load-more listener
                    // is removed. A null reply changes nothing and keeps the listener.
                    if (biteEntities.size() < 10) {
                        recyclerView.addOnLReclerLoad(null);
                    }
                    resetData("重置");
                }
            }

            @Override
            public void onFailure(String errorMessage, int status) {
                if (!isAdded()) {
                    return;
                }
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            }
        });
    }

    /**
     * Handler type 1 reloads from the first page, so the list and cursor are cleared and the
     * load-more listener is added again before the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handSufEntity(BiteEnty biteEnty) {
        // Other handler types are ignored. The listener is added back because a short last page
        // had removed it.
        if (biteEnty.getHandlerType() == 1) {
            biteEnties.clear();
            lastId = 0;
            recyclerView.addOnLReclerLoad(this);
            loadFavFoodList();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(String tag) {
        if (tag.equals("重置")) {
            ((AddBiteActivity) getActivity()).resetFragmentData(biteEnties);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getBiteItem(BiteEnty biteEnty) {
        ((AddBiteActivity) getActivity()).handBiteEnty(null, biteEnty, 0);
    }


    @Override
    public void onLoadMore() {
        if (biteEnties.size() > 0) {
            lastId = biteEnties.get(biteEnties.size() - 1).getLastid();
            loadFavFoodList();
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
        }
    }
}
