/*
 * Shows recipes in a two-column grid, in one of two modes set by the arguments. In account mode,
 * created through getInstance(long), initView loads that account's recipes with
 * getUserSendRecipeList and appends each page to recipeEntities. onLoadMore then uses the last
 * held id as the cursor for the next page. In search mode, created through getInstance with
 * "SEARCH", nothing loads until refrshSearchView is called, and that call replaces the list with
 * the result of getRecipeList for the given text. EventBus is registered from onCreate to
 * onDestroy, and resetData swaps in an updated recipe wherever it is held.
 */
package com.solbevio.community.recipe.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.recipe.adapter.ReciclerviewRecipeAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageRecipeFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad {
    private Activity context;
    private LRecyclerView  recyclerView;
    private LinearLayout emptyLayout ;
    private SwipeRefreshLayout swipe;
    private TextView blackRecodeTv;
    private long  aid ;
    private final static String TAG = "HomePageRecipeFragment";
    private ReciclerviewRecipeAdapter adapter ;
    /**
     * Shared by both modes and created again in initView, so each view build starts with an empty
     * list.
     */
    private List<RecipeEntity> recipeEntities ;
    private  long lastId ;
    /**
     * True only when the arguments carry SEARCH set to true. getBoolean falls back to false when
     * the key is absent.
     */
    private boolean search ;
    public static  final  String SEARCH = "SEARCH" ;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy, so resetData can be called for the whole
        // life of the fragment, not only of its view.
        EventBus.getDefault().register(this);
        this.aid = getArguments().getLong("ACCOUNT_ID") ;
        this.search = getArguments().getBoolean(SEARCH ,false) ;
        this.lastId =  0 ;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate( R.layout.fragment_homepage_recipe  , container, false);
        this.context = getActivity() ;
        initView() ;
        return mParentView;
    }

    private  void initView() {
        recipeEntities = new ArrayList<>() ;
        emptyLayout = mParentView.findViewById(R.id.emptyLayout);
        recyclerView = mParentView.findViewById( R.id.recyclerView) ;
        blackRecodeTv = mParentView.findViewById(R.id.clack_recode_tv);
        swipe = mParentView.findViewById(R.id.swipe_ly);
        // The spinner starts off, and only refrshSearchView turns it on.
        swipe.setRefreshing(false);

        recyclerView.setLayoutManager(new GridLayoutManager(context,  2));
        adapter = new ReciclerviewRecipeAdapter(context) ;
        recyclerView.setAdapter(adapter);
        // Search mode sets up no empty view, no load listener and no first load. refrshSearchView
        // sets its empty view later, depending on the answer.
        if (!search) {
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(mParentView.findViewById(R.id.emptyLayout), R.string.recipe_null_data_tip, R.mipmap.empty_daka_icon));
            recyclerView.addOnLReclerLoad(this);
            loadRecipeData();
        }
    }

    public  void loadRecipeData() {
        HttpsHelper.getInstance(context).getUserSendRecipeList(aid, lastId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    LogUtil.i(TAG, "onSuccess,msg:" + result);
                    List<RecipeEntity> data = JsonMapper.fromJson(result, new TypeReference<List<RecipeEntity>>() {});
                    // Pages are appended, so the adapter always receives every recipe fetched so
                    // far.
                    recipeEntities.addAll(data);
                    adapter.setRecipeData(recipeEntities);
                    // A page shorter than 10 recipes is taken as the last one, and null is passed
                    // to addOnLReclerLoad in place of this fragment. For example, pages of 10, 10
                    // and 4 lead to that call after the third page.
                    if (data.size() < 10)
                        recyclerView.addOnLReclerLoad(null);
                }

                // This check runs even when the result is null, so a first load that returns
                // nothing still shows the empty layout.
                if (recipeEntities.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errorInfo, int id) {
                // A failure keeps the recipes already held and only sets the footer to the failed
                // state.
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_FAILED);
                LogUtil.i(TAG, "onFailure,msg:" + errorInfo + ",code:" + id);
            }
        });
    }

    public static HomePageRecipeFragment getInstance (long aid) {
        HomePageRecipeFragment homePageRecipeFragment = new HomePageRecipeFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("ACCOUNT_ID", aid);
        homePageRecipeFragment.setArguments(bundle);
        return homePageRecipeFragment ;
    }


    /**
     * search must not be null. Any value other than SEARCH leaves the bundle empty, which gives
     * account mode with aid 0, because getLong falls back to 0.
     */
    public static HomePageRecipeFragment getInstance (String  search) {
        HomePageRecipeFragment homePageRecipeFragment = new HomePageRecipeFragment();
        Bundle bundle = new Bundle();
        if (search.equals(HomePageRecipeFragment.SEARCH)) {
            bundle.putBoolean(HomePageRecipeFragment.SEARCH, true);
        }
        homePageRecipeFragment.setArguments(bundle);
        return homePageRecipeFragment ;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(RecipeEntity recipeEntity) {
        // The match uses RecipeEntity.equals. An unmatched recipe leaves the list unchanged, but
        // the adapter is still refreshed.
        int index =  recipeEntities.indexOf(recipeEntity) ;
        if (index >= 0) {
            recipeEntities.set(index, recipeEntity);
        }
        adapter.setRecipeData(recipeEntities);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {
        // Paging needs at least one held recipe. For example, held ids 51, 48, 40 set lastId to 40
        // before the next request.
        if (recipeEntities.size() != 0) {
            lastId = recipeEntities.get(recipeEntities.size() - 1).getId();
            loadRecipeData();
        }
    }

    public void refrshSearchView(String  search) {
        // The list is cleared before the request, so it stays empty while the search runs, and
        // again by each answer, so the last answer (to the last word typed) is what shows. No
        // lastId is passed, and results are not paged.
        recipeEntities.clear();
        swipe.setRefreshing(true);
        HttpsHelper.getInstance(context).getRecipeList("", 0L , 0, 0, search, Integer.MAX_VALUE, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                swipe.setRefreshing(false);

                if (result != null) {
                    // The empty layout is hidden before the new list is filled, so it does not
                    // stay over the results of an earlier empty answer.
                    emptyLayout.setVisibility(View.GONE);
                    List<RecipeEntity> data = JsonMapper.fromJson(result, new TypeReference<List<RecipeEntity>>() {
                    });
                    recipeEntities.clear();
                    recipeEntities.addAll(data);
                    adapter.setRecipeData(recipeEntities);
                }

                if (recipeEntities.size() == 0) {
                    // An empty answer swaps the empty view for the no-results tip and shows it.
                    // This view replaces the one set by any earlier answer.
                    recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(mParentView.findViewById(R.id.emptyLayout), R.string.no_search_data_tips, R.mipmap.empty_daka_icon));
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errorInfo, int id) {
                swipe.setRefreshing(false);
                // A failure swaps in the network-error tip. Because the list was cleared before
                // the request, that tip is shown over an empty list.
                recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(mParentView.findViewById(R.id.emptyLayout), R.string.netword_error_tip, R.mipmap.empty_daka_icon));
                emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}
