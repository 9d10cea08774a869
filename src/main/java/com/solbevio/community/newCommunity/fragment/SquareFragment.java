/*
 * Shows the discover feed as one vlayout RecyclerView stacked from a banner, a title row, a
 * two-column grid of posts and a load-more footer, each driven by its own delegate adapter.
 * requsetData clears the feed and asks HotImp for banner data and for a page of posts starting at
 * topIndex. A shared callback routes each result by its what code into the adapters, while
 * scrolling to the end or tapping the footer pages forward through loadMoreData. pageCount,
 * loadPage, topIndex and allPageLoaded are shared by these paths to keep one page request in
 * flight and to know when paging has ended. Posts are also indexed by id so EventBus like-updates
 * can patch the cached item in place, and one native express ad is loaded and handed to the banner
 * adapter.
 */
package com.solbevio.community.newCommunity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.solbevio.code.code.business.HotCallback;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.BannerDelegateAdapter;
import com.solbevio.community.newCommunity.adater.ItemDelegateAdapter;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;
import com.solbevio.community.newCommunity.adater.PushDelegateAdapter;
import com.solbevio.community.newCommunity.fragment.conditionevent.ArticleTargetConfig;
import com.solbevio.community.communityV2.PunchCardAnimManagerV2;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SquareFragment extends LazyFragment implements NativeExpressAD.NativeExpressADListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipe;
    VirtualLayoutManager layoutManager;
    public static int defaultMargin = 12;
    DelegateAdapter delegateAdapter;
    BannerDelegateAdapter bannerAdapter;
    PushDelegateAdapter pushAdapter;
    MoreDelegateAdapter moreAdapter;
    private ItemDelegateAdapter articleTieleAdapter;
    View punchBto;
    private PunchCardAnimManagerV2 punchCardAnimManager;
    /**
     * Every post loaded since the last refresh, in arrival order; the push adapter is handed this
     * whole list after each page.
     */
    private List<Object> pushInfos;
    /**
     * When true, banner data gets a WeightEntity inserted at position 1.
     */
    boolean haveAd;
    /**
     * Last page number asked for; a refresh sets it to topIndex and each load-more adds one, so
     * with topIndex 3 the pages run 3, 4, 5 and on.
     */
    private int pageCount = 0;
    /**
     * Page currently in flight, or -1 when none; loadMoreData uses it to block a second request.
     */
    private int loadPage = -1;
    /**
     * Set once a page returns fewer than PAGE_SIZE items; cleared by every refresh.
     */
    private boolean allPageLoaded;
    private LinearLayout errLi;

    private static final String TAG = "SquareFragment";
    private static final int PAGE_SIZE = 10;
    /**
     * Posts keyed by id, holding both PushInfo and PunchEntity items, so EventBus updates can find
     * the cached object without scanning pushInfos.
     */
    private Map<Long, Object> pushInfoMap;
    /**
     * Page a refresh starts from; each pull-to-refresh moves it on by one within 0 to 9, and it
     * falls back to 0 when a page comes back short.
     */
    private int topIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.square_fragment, container, false);
        // Registration here is matched by the unregister in onDestroyView, so the resetData
        // subscribers receive events only while the view exists.
        EventBus.getDefault().register(this);
        initView();
        MobClicKUtils.calEvent(getContext(), "DISCOVER_OPTIMIZED_PV");
        return mParentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets this fragment's callback on HotImp again on every resume, so responses that arrive
        // afterwards are delivered to the handler below.
        HotImp.init(getActivity()).setCallback(callback);
    }

    private void initView() {
        pushInfos = new ArrayList<>();
        pushInfoMap = new HashMap<>();
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        swipe = mParentView.findViewById(R.id.swipe);
        errLi = mParentView.findViewById(R.id.errorLayout);
        punchBto = mParentView.findViewById(R.id.publish_layout);
        // Shows the error layout up front when judgeNetWork reports no network; the requests below
        // still go out.
        errLi.setVisibility(judgeNetWork() ? View.GONE : View.VISIBLE);

        punchBto.setOnClickListener(v -> {
            MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_POST");
            PunchActivity.startPunchActivity(getActivity(), null, null, 0);
        });

        // The callback is set before initDataView so the first banner and page responses reach it.
        HotImp.init(getActivity()).setCallback(callback);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MobClicKUtils.calEvent(getContext(), "DISCOVER_OPTIMIZED_REFRESH");
                if (!judgeNetWork()) {
                    swipe.setRefreshing(false);
                    return;
                }
                // Cycles the starting page: from 9 the next pull goes to (9 + 1) % 10 = 0.
                // requsetData may still reset it to 0 if the current list is short.
                topIndex = (topIndex + 1) % 10;
                requsetData();
            }
        });

        // Builds the adapters first, because requsetData calls moreAdapter and the callback writes
        // into bannerAdapter and pushAdapter.
        initDataView(false);

        nativeExpressAD = new NativeExpressAD(getActivity(), new ADSize(340, -2), "YOUR_NATIVE_EXPRESS_POS_ID", this);
        // Requests one ad; the result arrives in onADLoaded or onNoAD.
        nativeExpressAD.loadAD(1);

        // The observer is bound to the view lifecycle, so it stops with the view; it reloads from
        // the current topIndex without moving it on, unlike a pull-to-refresh.
        LiveDataBus.get().with("FROM_HEALTHAD_TO_SQUARE_ACTION").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LogUtil.i(TAG, "从首页进入");
                swipe.setRefreshing(true);
                requsetData();
            }
        });

    }

    /**
     * Rebuilds the whole RecyclerView setup (layout manager, view pool and all four adapters,
     * replacing the adapter fields) and starts a fresh load with the spinner shown.
     */
    public void initDataView(boolean haveAd) {
        this.haveAd = haveAd;
        initRecyclerView();
        swipe.setRefreshing(true);
        requsetData();
    }

    List<Object> adBanner = new ArrayList<>();
    /**
     * Receives every HotImp response; what selects banner data (0) or a page of posts (2), and any
     * data response first stops the spinner and hides the error layout.
     */
    HotCallback<Object> callback = new HotCallback<Object>() {
        @Override
        public void onData(int what, Object data) {
            swipe.setRefreshing(false);
            errLi.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // 0: banner data, 2: push data
            if (what == 0) {
                if (data != null) {
                    adBanner = (List<Object>) data;
                    if (haveAd) {
                        // List.add(1, ...) needs the banner list to already hold at least one
                        // item.
                        adBanner.add(1, new WeightEntity());
                    }
                    if (bannerAdapter != null && adBanner != null) {
                        bannerAdapter.setEntities(adBanner);
                    }
                }
            } else if (what == 2) {
                if (data != null) {
                    List<Object> list = (List<Object>) data;
                    // A short page ends paging: with PAGE_SIZE 10, a page of 7 sets allPageLoaded,
                    // switches the footer to its end text and makes the next refresh start again
                    // from page 0.
                    if (list.size() < PAGE_SIZE) {
                        topIndex = 0;
                        allPageLoaded = true;
                        moreAdapter.refrshText(true);
                    }
                    pushInfos.addAll(list);
                    if (list != null) {
                        for (Object o : list) {
                            if (o instanceof PushInfo) {
                                // The id is cast to long so it boxes to Long, the same key type
                                // that findPushInfo and findPunchEntity look up with; an Integer
                                // key would never match.
                                pushInfoMap.put((long) ((PushInfo) o).getId(), o);
                            } else if (o instanceof PunchEntity) {
                                pushInfoMap.put(((PunchEntity) o).getId(), o);
                            }
                        }
                    }
                    if (pushAdapter != null) {
                        // The adapter is given the full accumulated list, not just the new page.
                        pushAdapter.setPushInfos(pushInfos);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Clearing loadPage here reopens loadMoreData for the next page.
                        loadPage = -1;
                    }
                }
            }
        }

        @Override
        public void onEmpty(int what) {
            swipe.setRefreshing(false);
        }

        @Override
        public void onError(String error, int what) {
            swipe.setRefreshing(false);
            errLi.setVisibility(View.VISIBLE);
            // what is the error code, not the request type. A load-more page (past topIndex) is
            // the only request in flight, so its failure lets the next load-more ask for it again.
            if (loadPage > topIndex) {
                pageCount = loadPage - 1;
                loadPage = -1;
            }
        }
    };

    /**
     * Starts a full reload: refreshes the article title, drops all loaded posts and the id map,
     * requests banner data and the page at topIndex, and resets the footer text. moreAdapter must
     * already exist when this runs.
     */
    private void requsetData() {
        LogUtil.i(TAG, "获取数据");
        getArticleTitle();
        // Checked before the list is cleared: if the previous load ended with fewer than ten
        // posts, the refresh starts over at page 0 instead of the advanced topIndex.
        if (pushInfos.size() < PAGE_SIZE) {
            topIndex = 0;
        }
        allPageLoaded = false;
        pushInfos.clear();
        pushInfoMap.clear();
        HotImp.init(getContext()).requestBanner();
        // Both counters start at topIndex, so loadPage >= 0 blocks load-more until this first page
        // answers; if this page fails, onError leaves loadPage unchanged because it equals
        // topIndex, and paging waits for the next refresh.
        loadPage = pageCount = topIndex;
        HotImp.init(getContext()).requestPush(getContext(), pageCount);
        moreAdapter.refrshText(false);
    }

    /**
     * Handles like changes for punch posts sent through EventBus; only handlerType 1 is applied.
     * The cached entity gets the new liked flag and count, and the adapter is told to redraw it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PunchEntity punchEntity) {
        if (punchEntity.getHandlerType() == 1) {
            Object obj = findPunchEntity(punchEntity);
            // The instanceof check matters because PushInfo and PunchEntity share pushInfoMap: a
            // PushInfo stored under the same id would be found but skipped.
            if (obj instanceof PunchEntity) {
                PunchEntity punchEntityT = (PunchEntity) obj;
                punchEntityT.setLiked(punchEntity.isLiked());
                punchEntityT.setLikes(punchEntity.getLikes());
                pushAdapter.updatePunchEntity(punchEntityT);
            }
        }
    }

    /**
     * Returns the cached object with the same id, or null for a null argument, a missing map or an
     * unknown id; the result may be either item type.
     */
    private Object findPunchEntity(PunchEntity punchEntity) {
        if (null == punchEntity) {
            return null;
        }
        if (pushInfoMap == null) {
            return null;
        }
        long id = punchEntity.getId();
        return pushInfoMap.get(id);
    }

    /**
     * Asks the server for the article section title; on success it replaces the string resource id
     * that getCommonItemAdapter put under typeName with the returned data. Failures are only
     * logged, so the default title stays.
     */
    private void getArticleTitle() {
        HttpsHelper.getInstance(getActivity()).getArticleTitle(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                LogUtil.i(TAG, "getArticle is success:" + object);
                ArticleTargetConfig targetConfig = JsonMapper.fromJson(object, ArticleTargetConfig.class);
                if (targetConfig != null) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        // The adapter is touched on the UI thread; if the fragment is no longer
                        // attached, getActivity returns null and the update is dropped.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (articleTieleAdapter != null) {
                                    HashMap<String, Object> data = new HashMap<>();
                                    data.put("typeName", targetConfig.getData());
                                    articleTieleAdapter.setHashData(data);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String error, int what) {
                LogUtil.i(TAG, "getArticle is failure:" + error);
            }
        });
    }

    /**
     * Creates the layout manager and a view pool shared with the banner adapter, then stacks the
     * delegate adapters and attaches the load-more and scroll-to-top listeners.
     */
    private void initRecyclerView() {
        //Init
        layoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, true);

        recyclerView.setAdapter(delegateAdapter);

        //init delegate
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        BannerDelegateAdapter bannerDelegateAdapter = getBannerAdapter(viewPool);
        adapters.add(bannerDelegateAdapter);

        articleTieleAdapter = getCommonItemAdapter(R.string.sq_gan);
        adapters.add(articleTieleAdapter);

        PushDelegateAdapter pushDelegateAdapter = getPushAdapter();
        adapters.add(pushDelegateAdapter);

        MoreDelegateAdapter moreDelegateAdapter = getMoeAdapter();
        adapters.add(moreDelegateAdapter);

        // DelegateAdapter lays out the adapters in this list order (banner, article title, post
        // grid, footer), so changing the order moves the sections on screen.
        delegateAdapter.setAdapters(adapters);
        addRecyclerViewScroll();
        // With no item animator, like-count updates and page appends redraw without change
        // animations.
        recyclerView.setItemAnimator(null);

        recyclerView.setHasFixedSize(true);
        // The animation manager is created once and ties the post button to this RecyclerView's
        // scrolling.
        if (punchCardAnimManager == null && punchBto != null) {
            punchCardAnimManager = new PunchCardAnimManagerV2(punchBto, recyclerView);
        }

        //去顶部
        mainToTopIv = mParentView.findViewById(R.id.publish_layout_to_top);
        mainToTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v == mainToTopIv && recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollDistance is a running sum of dy clamped at 0, an estimate of how far the
                // list is from its top.
                scrollDistance += dy;
                if (scrollDistance <= 0) {
                    scrollDistance = 0;
                }
                DisplayMetrics metrics = ViewUtil.getScreeenSize(getActivity());
                int screenHeight = metrics.heightPixels;
                // The top button appears after two screen heights: on a 1920 px tall screen, once
                // the running sum reaches 3840 px.
                if (scrollDistance >= (screenHeight * 2)) {
                    mainToTopIv.setVisibility(View.VISIBLE);
                } else {
                    mainToTopIv.setVisibility(View.GONE);
                }
            }

        });
    }

    private NativeExpressAD nativeExpressAD;
    private NativeExpressADView nativeExpressADView;

    /**
     * Banner section with 12 dp side margins and no top or bottom margin; it is kept in
     * bannerAdapter to receive banner data and the ad view.
     */
    public BannerDelegateAdapter getBannerAdapter(RecyclerView.RecycledViewPool viewPool) {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setMargin(ViewUtil.dip2px(getActivity(), defaultMargin),
                ViewUtil.dip2px(getActivity(), 0),
                ViewUtil.dip2px(getActivity(), defaultMargin),
                0
        );
        bannerAdapter = new BannerDelegateAdapter(getActivity(), helper, viewPool);
        return bannerAdapter;
    }


    /**
     * Title row whose typeName starts as the string resource id passed in; getArticleTitle may
     * later swap in server text.
     */
    public ItemDelegateAdapter getCommonItemAdapter(int text) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("typeName", text);
        LinearLayoutHelper helper = new LinearLayoutHelper();
        helper.setMargin(ViewUtil.dip2px(getActivity(), defaultMargin),
                ViewUtil.dip2px(getActivity(), 0),
                ViewUtil.dip2px(getActivity(), defaultMargin),
                0
        );

        ItemDelegateAdapter adapter = new ItemDelegateAdapter(getActivity(), helper);
        adapter.setHashData(data);
        return adapter;
    }

    public PushDelegateAdapter getPushAdapter() {
        // Two-column staggered grid with 6 dp gaps, 6 dp on the left and 12 dp on the right.
        StaggeredGridLayoutHelper helper = new StaggeredGridLayoutHelper(2);
        helper.setMargin(ViewUtil.dip2px(getActivity(), 6),
                0,
                ViewUtil.dip2px(getActivity(), defaultMargin),
                0
        );
        helper.setHGap(ViewUtil.dip2px(getActivity(), 6));
        helper.setVGap(ViewUtil.dip2px(getActivity(), 6));
        pushAdapter = new PushDelegateAdapter(getActivity(), helper);
        return pushAdapter;
    }

    /**
     * Footer whose click calls loadMoreData, the same entry point as scrolling to the end.
     */
    public MoreDelegateAdapter getMoeAdapter() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        moreAdapter = new MoreDelegateAdapter(getActivity(), helper);
        moreAdapter.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMoreData();
            }
        });
        return moreAdapter;
    }

    private void loadMoreData() {
        // loadPage stays at the requested page number while a page is in flight and goes back to
        // -1 when page data arrives or a load-more page fails, so scroll and footer clicks cannot
        // request the same page twice.
        if (loadPage >= 0) {
            return;
        }
        // Once paging has ended, further requests only show the end text again.
        if (allPageLoaded) {
            moreAdapter.refrshText(true);
            return;
        }
        // Example: after a refresh from topIndex 2 and one load-more, pageCount is 3; this call
        // requests page 4 and marks it in flight.
        pageCount++;
        loadPage = pageCount;
        HotImp.init(getContext()).requestPush(getContext(), pageCount);

    }

    /**
     * Reaching the end of the list loads the next page and logs an analytics event; the event is
     * logged even when loadMoreData returns early.
     */
    public void addRecyclerViewScroll() {
        recyclerView.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                loadMoreData();
                MobClicKUtils.calEvent(getContext(), "DISCOVER_OPTIMIZED_ROLLINGDOWN");
            }

            @Override
            public void onScrollingToEnd() {

            }
        }));
    }

    /**
     * Handles like changes for PushInfo posts; only handlerType 2 is applied, copying alike and
     * nlikes onto the cached item before redrawing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PushInfo pushInfo) {
        if (pushInfo.getHandlerType() == 2) {
            Object obj = findPushInfo(pushInfo);
            if (obj instanceof PushInfo) {
                PushInfo pushInfo1 = (PushInfo) obj;
                pushInfo1.setAlike(pushInfo.isAlike());
                pushInfo1.setNlikes(pushInfo.getNlikes());
                pushAdapter.updatePushInfos(pushInfo1);
            }
        }
    }

    private Object findPushInfo(PushInfo pushInfo) {
        if (null == pushInfo) {
            return null;
        }
        if (pushInfoMap == null) {
            return null;
        }
        // Widening to long makes the map lookup use a Long key, matching the keys written in
        // onData.
        long id = pushInfo.getId();
        return pushInfoMap.get(id);
    }


    /**
     * The ad view is destroyed with the fragment, not with its view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView.
        EventBus.getDefault().unregister(this);
        punchCardAnimManager = null;
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtil.i(TAG, "无广告填充:" + adError.getErrorMsg() + "错误码：" + adError.getErrorCode());
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        LogUtil.i(TAG, "广告数据加载成功");
        // A newly loaded ad replaces the previous view, which is destroyed first.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        // Only the first returned ad is used, matching the single ad asked for in loadAD(1).
        if (list != null && list.size() > 0) {
            nativeExpressADView = list.get(0);
            bannerAdapter.setNativeUnifiedADData(nativeExpressADView);
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        LogUtil.i(TAG, "渲染广告失败");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        LogUtil.i(TAG, "渲染广告成功");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        LogUtil.i(TAG, "广告曝光");
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        LogUtil.i(TAG, "广告点击");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        LogUtil.i(TAG, "广告被关闭");
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        LogUtil.i(TAG, "因为广告点击等原因离开当前 app");
    }

    private int scrollDistance = 0;
    private ImageView mainToTopIv;
}
