/*
 * Shows recipes of one category, or the user's favourites, in a two-column grid paged by an id
 * cursor. Every refresh, whether from pull-to-refresh, the network check, refrshHotView or an
 * event, goes through refrshData. It clears the list, resets the cursor and raises
 * requestGeneration before calling loadData. Each request gets a wrapper from forGeneration that
 * passes the reply on to the shared callback only if no refresh happened meanwhile; the callback
 * appends it to recipeEntities. A scroll listener calls onLoadMore when the grid's last item
 * reaches the bottom edge, and reports scrolling and idle states to the optional pager callback.
 */
package com.solbevio.community.recipe.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.recipe.adapter.ReciclerviewRecipeAdapter;
import com.solbevio.community.recipe.adapter.RecipePagerAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecipeChildFragment extends LazyFragment {

    /**
     * Argument key for the category label; it is not written for favourites, so type is null then
     * and only loadFavRecipe runs.
     */
    public static final String TYPE = "TYPE";
    public static final String FAV = "FAV";
    private ReciclerviewRecipeAdapter adapter;
    /**
     * Id cursor of the last loaded recipe; 0 asks for the first page.
     */
    private long lastId;
    SwipeRefreshLayout swipe;
    private Activity context;
    private String type;
    LinearLayout emptyLayout;
    private List<RecipeEntity> recipeEntities;
    private LRecyclerView recyclerView;
    private boolean isFav;
    /** Set while the next page that onLoadMore asked for is on its way. */
    private boolean loadingMore;
    /** Raised on every refresh, so that replies to older requests are ignored. */
    private int requestGeneration;
    /**
     * Calorie range sent with category requests; both stay 0 until refrshHotView sets them.
     */
    private int minCal;
    private int maxCal;
    private RecipePagerAdapter.Callback mcallback;

    public String getType() {
        return type;
    }

    public void setCallback(RecipePagerAdapter.Callback callback) {
        this.mcallback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        type = bundle.getString(TYPE);
        isFav = bundle.getBoolean(FAV, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onDestroyView unregisters while onCreate runs once per instance, so a recreated view
        // registers again here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mParentView = inflater.inflate(R.layout.fragment_recipe_child, container, false);
        context = getActivity();
        initView();
        return mParentView;
    }

    private void initView() {
        recipeEntities = new ArrayList<>();
        swipe = mParentView.findViewById(R.id.swipe);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        emptyLayout = mParentView.findViewById(R.id.emptyLayout);
        // Two recipes per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        adapter = new ReciclerviewRecipeAdapter(context);
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refrshData();
            }
        });
        judgeNetView();
        addRecyclerViewScroll();
    }

    public void addRecyclerViewScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Idle reports false, and any other state, such as dragging or settling, reports
                // true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mcallback != null) {
                        mcallback.onScollStateChanged(false);
                    }
                } else {
                    if (mcallback != null) {
                        mcallback.onScollStateChanged(true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The layout manager's last child is taken as the last visible item; with no
                // children there is nothing to check.
                View lastVisibleView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastVisibleView == null) {
                    return;
                }
                int lastVisiblePosition = recyclerView.getLayoutManager().getPosition(lastVisibleView);
                int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                int contentBottom = lastVisibleView.getBottom();
                // Bottom edge minus bottom padding. The check below needs exact equality with the
                // child's bottom, so a bottom that differs by a pixel does not trigger.
                int recyclerViewBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                // load the next page once the last item is fully shown at the bottom
                if (contentBottom == recyclerViewBottom && lastVisiblePosition == totalItemCount - 1) {
                    onLoadMore();
                }
            }
        });
    }

    public void judgeNetView() {
        if (!judgeNetWork()) {
            emptyLayout.setVisibility(View.VISIBLE);
            EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip, R.mipmap.net_weak_icon);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout,
                    isFav ? R.string.recipe_fav_null_data_tip : R.string.recipe_null_data_tip, R.mipmap.empty_daka_icon));
            // Show the spinner and load the first page; the callback's onSuccess or onFailure
            // turns the spinner off. When judgeNetWork reports false, no request is made.
            swipe.setRefreshing(true);
            refrshData();
        }
    }

    public void loadData() {
        if (isFav) {
            loadFavRecipe();
        } else {
            loadRecipeList();
        }
    }

    public static RecipeChildFragment newInstance(String type) {
        RecipeChildFragment fragment = new RecipeChildFragment();
        Bundle bundle = new Bundle();
        // The FAV string selects favourites: it is stored as a boolean, and no TYPE is written.
        if (type.equals(FAV)) {
            bundle.putBoolean(FAV, true);
        } else {
            bundle.putString(TYPE, type);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RecipeChildFragment newInstanceV2(String type, RecipePagerAdapter.Callback callback) {
        RecipeChildFragment fragment = new RecipeChildFragment();
        Bundle bundle = new Bundle();
        if (type.equals(FAV)) {
            bundle.putBoolean(FAV, true);
        } else {
            bundle.putString(TYPE, type);
        }
        fragment.setArguments(bundle);
        // The callback is set on the instance, not in the arguments, so an instance the system
        // recreates has none; the scroll listener checks for null.
        fragment.setCallback(callback);
        return fragment;
    }


    public void loadRecipeList() {
        // The first tab label of RecipeFragment means all categories and is sent as an empty
        // string; otherwise the label is sent. 10 is the page size.
        String catgory = type.equals(getString(RecipeFragment.tabRes[0])) ? "" : type;
        HttpsHelper.getInstance(context).getRecipeList(catgory, lastId, minCal, maxCal, "", 10,
                forGeneration(requestGeneration));
    }

    public void loadFavRecipe() {
        // Favourites are requested for the account returned by Account, with only the id cursor.
        HttpsHelper.getInstance(context).getUserFavRecipeList(Account.getInstance(context).getAccountInfo().getId(),
                lastId, forGeneration(requestGeneration));
    }

    /**
     * Captures the generation current when the request starts. Example: a load-more sent under
     * generation 3 is still pending when a pull-to-refresh raises it to 4. Its reply is then
     * dropped, so the old page is not appended to the cleared list.
     */
    private HttpsEngine.HttpsCallback forGeneration(final int generation) {
        return new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object msg) {
                if (generation == requestGeneration) {
                    callback.onSuccess(msg);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (generation == requestGeneration) {
                    callback.onFailure(msg, code);
                }
            }
        };
    }

    public void refrshHotView(int minCal, int maxCal) {
        this.minCal = minCal;
        this.maxCal = maxCal;
        // Without a view the range is only stored; the load that judgeNetView starts when the view
        // is built uses it.
        if (getView() != null) {
            refrshData();
        }
    }

    public void refrshData() {
        // Creates the list when initView has not done so yet.
        if (recipeEntities != null) {
            recipeEntities.clear();
        } else {
            recipeEntities = new ArrayList<>();
        }
        lastId = 0;
        requestGeneration++;
        // Clearing the flag lets the next onLoadMore proceed, since the reply to an older
        // load-more will now be dropped and could no longer clear it.
        loadingMore = false;
        loadData();
    }


    /**
     * Shared handler that the wrappers from forGeneration forward to; it only sees replies for the
     * current generation.
     */
    HttpsEngine.HttpsCallback callback = new HttpsEngine.HttpsCallback() {
        @Override
        public void onSuccess(Object msg) {
            loadingMore = false;
            recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            swipe.setRefreshing(false);
            if (null != msg) {
                List<RecipeEntity> data = JsonMapper.fromJson(msg, new TypeReference<List<RecipeEntity>>() {
                });
                recipeEntities.addAll(data);
                adapter.setRecipeData(recipeEntities);
            }

            // An empty list after a reply shows emptyLayout directly.
            if (recipeEntities.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(String msg, int code) {
            loadingMore = false;
            swipe.setRefreshing(false);
            // loadingMore is cleared, so reaching the bottom again retries from the same last
            // item.
            recyclerView.setLoadState(LRecyclerView.STATE_LOAD_FAILED);
        }
    };


    /**
     * 操作食谱回调
     *
     * @param recipeEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(RecipeEntity recipeEntity) {
        // Handler types 2 and 3 refresh the whole list, and 1 removes the matching recipe. Other
        // values replace an equal recipe in place and ignore recipes not in the list.
        if (recipeEntity.getHandlerType() == 2 || recipeEntity.getHandlerType() == 3) {
            refrshData();
        } else if (recipeEntity.getHandlerType() == 1) {
            recipeEntities.remove(recipeEntity);
            adapter.setRecipeData(recipeEntities);
        } else {
            if (recipeEntities.contains(recipeEntity)) {
                recipeEntities.set(recipeEntities.indexOf(recipeEntity), recipeEntity);
                adapter.setRecipeData(recipeEntities);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void onLoadMore() {
        // With no items there is no cursor, so no request is made; nor while the page asked for is on its way.
        if (recipeEntities.size() > 0 && !loadingMore) {
            loadingMore = true;
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            // Favourites page by the last item's getLastid, and other lists by its getId.
            lastId = isFav ? recipeEntities.get(recipeEntities.size() - 1).getLastid() : recipeEntities.get(recipeEntities.size() - 1).getId();
            loadData();
        }
    }
}
