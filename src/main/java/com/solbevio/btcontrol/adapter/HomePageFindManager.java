/*
 * Manages the home page's paged goods list inside a VirtualLayoutManager: a two-column goods grid
 * followed by a "more" footer. Pages are fetched on a background thread and appended on the UI
 * thread. The shared atomics are mPage (next page), mAllDataLoad (end reached) and mLoading
 * (request in flight). Scrolling to the end or tapping the footer requests the next page;
 * resetAndLoad restarts from page 0, and startLoadIfEmpty does so only when the grid is empty. A
 * "view more" button switches the host activity to the find tab.
 */
package com.solbevio.btcontrol.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.model.Goods;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;
import com.solbevio.community.newCommunity.adater.PunchDelegateAdapter;
import com.google.gson.Gson;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 主页的发现卡片适配器部分管理工具
 */
public class HomePageFindManager {

    private static final String TAG = "HomePageFindManager";

    //--------------------------------------  发现部分   ---------------------------------------------------

    //发现页面的根布局
    private volatile View mFindCardContainer;


    private PunchDelegateAdapter mListAdapter;
    private MoreDelegateAdapter mMoreAdapter;

    /**
     * Both the request size and the end test: a page with fewer rows than this means no more data.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Index of the next page to request; it advances only after a response that is not a failure.
     */
    private volatile AtomicInteger mPage = new AtomicInteger(0);

    //所有数据加载完毕
    private volatile AtomicBoolean mAllDataLoad = new AtomicBoolean(false);

    //回收列表控件
    private volatile RecyclerView mRecyclerView;

    //正在加载数据
    private volatile AtomicBoolean mLoading = new AtomicBoolean(false);

    private FragmentActivity mActivity;

    public HomePageFindManager(FragmentActivity activity,
                               RecyclerView recyclerView, View findCardView) {
        mFindCardContainer = findCardView;
        mRecyclerView = recyclerView;
        mActivity = activity;
        setup();
    }

    private void setup() {
        View toLookMoreFl = mFindCardContainer.findViewById(R.id.to_look_more_find_fl);
        VirtualLayoutManager manager = new VirtualLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(manager);
        // Adapter order sets the layout order: goods grid first, then the footer.
        DelegateAdapter delegateAdapter = new DelegateAdapter(manager, true);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(getPunchAdapter());
        adapters.add(getMoeAdapter());
        delegateAdapter.setAdapters(adapters);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setAdapter(delegateAdapter);
        // Existing scroll listeners are removed so reaching the end triggers only this manager's
        // loadData.
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.
                ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                loadData();
            }

            @Override
            public void onScrollingToEnd() {

            }
        }));
        //"查看更多"点击
        toLookMoreFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobClicKUtils.calEvent(mActivity, "HOME_GOODS_MORE_CLICK_EVENT");
                ((NewMainActivity) mActivity).toFindFragment();
            }
        });
    }


    public PunchDelegateAdapter getPunchAdapter() {
        if (mListAdapter == null) {
            // Two columns with 6 dp horizontal and vertical gaps; auto-expand is off.
            GridLayoutHelper puncjLayoutHelper = new GridLayoutHelper(2);
            puncjLayoutHelper.setMargin(0, 0, 0, 0);
            puncjLayoutHelper.setHGap(ViewUtil.dip2px(mActivity, 6));
            puncjLayoutHelper.setVGap(ViewUtil.dip2px(mActivity, 6));
            puncjLayoutHelper.setAutoExpand(false);
            mListAdapter = new PunchDelegateAdapter(mActivity, puncjLayoutHelper);
        }
        return mListAdapter;
    }

    public MoreDelegateAdapter getMoeAdapter() {
        if (mMoreAdapter == null) {
            mMoreAdapter = new MoreDelegateAdapter(mActivity, new LinearLayoutHelper());
            // Tapping the footer asks for the next page, using the same path as scrolling to the
            // end.
            mMoreAdapter.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
        return mMoreAdapter;
    }


    public void setHideState(boolean shouldHide) {
        mFindCardContainer.setVisibility(shouldHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Counts a missing adapter as empty too, so this starts from page 0 whenever the grid has no
     * items.
     */
    public void startLoadIfEmpty() {
        //数据为空，立即开始加载
        if (isListEmpty()) {
            resetAndLoad();
        }
    }

    private boolean isListEmpty() {
        return mListAdapter == null || (mListAdapter.getItemCount() <= 0);
    }

    /**
     * 分页加载数据
     */
    private void loadData() {
        // Quick exit on the calling thread; resetAndLoad clears this flag before calling.
        if (mAllDataLoad.get()) {
            return;
        }
        ThreadUtil.executeThread(() -> {
            // Only one request runs at a time; a call made while one is in flight is dropped, not
            // queued.
            if (!mLoading.compareAndSet(false, true)) {
                return;
            }
            boolean loadFai = false;
            final int curPage = mPage.get();
            Object o = HttpsHelper.getInstance(mActivity.getApplication()).getGoodListSync(false, curPage, PAGE_SIZE, 0, true, 0);
            List<Goods.Rows> list = new LinkedList<>();
            if (o instanceof ApiImpl.ApiCallFailInfo) {
                ApiImpl.ApiCallFailInfo info = (ApiImpl.ApiCallFailInfo) o;
                LogUtil.i(TAG, "load data error : " + info.getMsg() + " code : " + info.getCode());
                // On failure the page is not advanced and the end flag is not set, so the next
                // trigger retries the same page.
                loadFai = true;
            } else {
                if (o != null) {
                    String result = JsonMapper.toJson(o);
                    Gson gson = new Gson();
                    Goods goods = gson.fromJson(result, Goods.class);
                    if (goods != null && goods.getRows() != null && goods.getRows().size() > 0) {
                        list.addAll(goods.getRows());
                    }
                }
                // A null or empty response still counts as success: the page advances and, with
                // zero rows, the end flag is set below.
                mPage.incrementAndGet();
            }
            // For example, page 2 returning 7 rows sets the end flag, while 10 rows leaves paging
            // open.
            if (list.size() < PAGE_SIZE && !loadFai) {
                mAllDataLoad.set(true);
            }
            if (mRecyclerView == null) {
                mLoading.set(false);
                return;
            }
            // Rows are appended on the UI thread, and mLoading is cleared only after that, so a
            // new request cannot start before these rows are in the adapter.
            mRecyclerView.post(() -> {
                mListAdapter.addGoodsEntities(list);
                if (mMoreAdapter != null) {
                    mMoreAdapter.refrshText(mAllDataLoad.get());
                }
                // After the first page the list returns to the top; the second post runs the
                // scroll after the appended rows are laid out.
                if (curPage == 0) {
                    mRecyclerView.post(() -> {
                        mRecyclerView.scrollToPosition(0);
                    });
                }
                mLoading.set(false);
            });
        });
    }

    /**
     * 重置并加载数据
     */
    private void resetAndLoad() {
        // A reset is skipped while a request is in flight, so a page from the old sequence cannot
        // land in the cleared list.
        if (mLoading.get()) {
            return;
        }
        mPage.set(0);
        mAllDataLoad.set(false);
        if (mMoreAdapter != null) {
            mMoreAdapter.refrshText(false);
        }
        if (mListAdapter != null) {
            // The list is emptied before page 0 is requested, so the reload replaces the goods
            // instead of adding to them.
            mListAdapter.clearList();
        }
        loadData();
    }

}
