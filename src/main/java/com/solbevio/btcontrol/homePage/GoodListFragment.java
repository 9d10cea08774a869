/*
 * Shows one goods category as a two-column grid followed by a "more" footer, loading pages from
 * HotImp and appending each page's items to a shared list. Each refresh (on resume, on swipe, or
 * through refrshDataView) rebuilds the layout manager, the adapters and the scroll listener,
 * resets the page to 0, picks a new random sort value and clears the list. Later pages are
 * requested either by tapping the footer or by scrolling the last item flush to the bottom edge,
 * both reusing the same sort value. Results come back through the HotCallback methods, which stop
 * the refresh spinner.
 */
package com.solbevio.btcontrol.homePage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.HotCallback;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.model.GoodCategory;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;
import com.solbevio.community.newCommunity.adater.PunchDelegateAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GoodListFragment extends LazyFragment implements HotCallback<Object> {
    private static final String TAG = "GoodListFragment";
    /**
     * Grid adapter that receives the whole accumulated punchEntities list after each page arrives.
     */
    PunchDelegateAdapter punchAdapter;
    MoreDelegateAdapter moreAdapter;
    RecyclerView recyclerView;
    DelegateAdapter delegateAdapter;
    VirtualLayoutManager layoutManager;
    /**
     * Items from every page loaded since the last refresh; cleared in requsetData and appended to
     * in onData.
     */
    private List<Object> punchEntities;
    SwipeRefreshLayout swipe;
    private LinearLayout errLi;
    /**
     * Zero-based page index, raised before each next-page request and lowered again in onError.
     */
    private int page = 0;
    private GoodCategory mCategoryInfo;
    private static final String CATEGORY = "CATEGORY";
    /**
     * Random value from 1 to 999 sent with every request; page 0 and the pages after it share one
     * value until the next refresh.
     */
    private int sort = getRandomSort();
    private boolean mShouldScroll;
    private RecyclerView.OnScrollListener mScrollListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(TAG, "onCreate:");
        // The category must be supplied through newInstance, because onViewCreated, onResume and
        // every request call mCategoryInfo.getId().
        mCategoryInfo = getArguments().getParcelable(CATEGORY);
    }

    /**
     * Math.random() is in [0, 1), so the value before the cast is in [1, 1000) and the result is 1
     * to 999; for example, 0.5 gives 500.5, which becomes 500.
     */
    private int getRandomSort() {
        double variable = Math.random();
        return (int) (variable * 999 + 1);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_mall_layout, container, false);
        LogUtil.i(TAG, "onCreateView:");
        initView();
        return mParentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.i(TAG, "onViewCreated" + mCategoryInfo.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onViewCreated" + mCategoryInfo.getId());
        // Every resume starts over from page 0 with new adapters, so returning to the fragment
        // reloads the first page.
        refrshDataView();
    }

    private void initView() {
        punchEntities = new ArrayList<>();
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        swipe = mParentView.findViewById(R.id.swipe);
        errLi = mParentView.findViewById(R.id.errorLayout);
        // The error layout is shown only while judgeNetWork() is false, and only when the view is
        // created.
        errLi.setVisibility(judgeNetWork() ? View.GONE : View.VISIBLE);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network the spinner is stopped and no request is made.
                if (!judgeNetWork()) {
                    swipe.setRefreshing(false);
                    return;
                } else {
                    initRecyclerView();
                    requsetData();
                }
            }
        });
    }

    /**
     * Called from onResume; swipe must already exist, so it needs initView to have run.
     */
    public void refrshDataView(){
        swipe.setRefreshing(true);
        initRecyclerView();
        requsetData();
    }

    /**
     * Stores the category in the arguments bundle, where onCreate reads it under the CATEGORY key.
     */
    public static GoodListFragment newInstance(GoodCategory category) {
        GoodListFragment fragment = new GoodListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(CATEGORY, category);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * initRecyclerView must run first, because this uses moreAdapter, which that method creates.
     */
    private void requsetData() {
        com.solbevio.code.code.util.LogUtil.i(TAG, "获取数据");
        page = 0;
        sort = getRandomSort();
        punchEntities.clear();
        HotImp.requestGoods(getActivity(), false, page, mCategoryInfo.getId(), false, this, sort);
        // Passes false to the footer after a reset; onData passes true when a page is short.
        moreAdapter.refrshText(false);
    }

    /**
     * A new layout manager, view pool and DelegateAdapter are made on every call. The grid adapter
     * is added before the footer so that the footer appears below the grid.
     */
    private void initRecyclerView() {
        layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<DelegateAdapter.Adapter>();
        adapters.add(getPunchAdapter());
        adapters.add(getMoeAdapter());
        delegateAdapter.setAdapters(adapters);
        addRecyclerViewScroll();
    }

    public PunchDelegateAdapter getPunchAdapter() {
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        // The same dp margin from MallFragment is converted to pixels for the left and right
        // margins and for both gaps.
        gridLayoutHelper.setMargin(ViewUtil.dip2px(getActivity(), MallFragment.defaultMargin), 0, ViewUtil.dip2px(getActivity(), MallFragment.defaultMargin), 0);
        gridLayoutHelper.setHGap(ViewUtil.dip2px(getActivity(), MallFragment.defaultMargin));
        gridLayoutHelper.setVGap(ViewUtil.dip2px(getActivity(), MallFragment.defaultMargin));
        gridLayoutHelper.setAutoExpand(false);
        // Each grid cell is laid out at a fixed aspect ratio of 1.4.
        gridLayoutHelper.setAspectRatio(1.4f);
        punchAdapter = new PunchDelegateAdapter(getActivity(), gridLayoutHelper);
        return punchAdapter;
    }

    public MoreDelegateAdapter getMoeAdapter() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        moreAdapter = new MoreDelegateAdapter(getActivity(), linearLayoutHelper);
        moreAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer tap moves to the next page and keeps the current sort value, so the
                // order stays consistent across pages.
                page++;
                HotImp.requestGoods(getActivity(), false, page, mCategoryInfo.getId(), false, GoodListFragment.this, sort);
            }
        });
        return moreAdapter;
    }


    public void addRecyclerViewScroll() {
        // Removes the previous listener first, because initRecyclerView runs again on every
        // refresh and listeners would otherwise pile up and fire duplicate requests.
        if (mScrollListener != null) {
            recyclerView.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @SuppressLint("NewApi")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {


                View lastChildView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                int lastChildBottom = lastChildView.getBottom();
                // The visible bottom edge inside the padding; for example, a bottom of 1600 with
                // padding 20 gives 1580.
                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChildView);


                com.solbevio.code.code.util.LogUtil.i(TAG, "lastPosition" + lastPosition);
                // Requests the next page only when the last child ends exactly at that edge and is
                // the last adapter position, meaning the grid and footer are fully scrolled.
                if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                    page++;
                    HotImp.requestGoods(getActivity(), false, page, mCategoryInfo.getId(), false, GoodListFragment.this, sort);
                }
                com.solbevio.code.code.util.LogUtil.i(TAG, "++lastChildBottom:" + lastChildBottom);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Clears mShouldScroll once scrolling has stopped.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                }


            }
        };
        recyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onData(int type, Object data) {
        swipe.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        // Only type 5 results are applied; other types just stop the spinner.
        if (type == 5) {
            List<Object> localEntity = (List<Object>) data;
            // A page of fewer than 10 items makes the footer receive true.
            if (localEntity.size() < 10) {
                moreAdapter.refrshText(true);
            }
            // The new page is appended and the full list is handed to the grid adapter again, so
            // earlier pages remain visible.
            punchEntities.addAll(localEntity);
            LogUtil.i(TAG, "punchAdapter.setEntities(punchEntities)");
            punchAdapter.setEntities(punchEntities);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEmpty(int type) {
        swipe.setRefreshing(false);
    }

    @Override
    public void onError(String err, int errCode) {
        swipe.setRefreshing(false);
        // Rolls back the page increment made before the failed request, so the next attempt asks
        // for the same page.
        page--;
    }
}
