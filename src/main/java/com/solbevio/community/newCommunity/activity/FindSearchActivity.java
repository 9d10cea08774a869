/*
 * Runs the community search screen. It shows saved search history and hot topics, and after a
 * keyword is submitted it pages through matching community posts. The search button, a history
 * chip and pull-to-refresh all go through onClick, which resets paging and then calls
 * searchNetData to save the keyword and request page zero. Requests run on a private HandlerThread
 * and return on the main thread, where onDataLoaded appends them to the blog adapter and
 * updateViewState switches between results, the empty view and history. The paging fields are
 * shared by both threads, and scrolling to the end or tapping the footer fetches the next page
 * until one comes back short.
 */
package com.solbevio.community.newCommunity.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.R;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapter;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.communityV2.bean.CommunityListGetBean;
import com.solbevio.community.databinding.ActivityFindSearchBinding;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;
import com.solbevio.motion.widget.DataDeleteDilog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FindSearchActivity extends FragmentActivity implements View.OnClickListener
        , SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "CommoditySearchActivity";
    private ActivityFindSearchBinding binding;

    private LinearLayout titleBarLayout;
    private EditText searchEdit;
    private ImageView deleteHistory;
    /**
     * Hot topic entries copied from HotImp in initData; only their titles are shown, as chips in
     * the hot topics layout.
     */
    private List<ActiveEntity> activeEntities = new LinkedList<>();
    /**
     * Keyword of the current search, taken from the edit box in onClick and set to null when the
     * box is cleared; the background task in loadData reads it when it builds the request.
     */
    private String keyworks;
    /**
     * Search history, newest first and capped at 10 entries, stored as JSON through Account under
     * searchType; it may be null until something is parsed or saved.
     */
    private List<String> nerSeachFinds;
    private CommunityBlogAdapter mAdapter;
    DelegateAdapter mDelegateAdapter;
/**
 * Footer adapter shown after the blog list; its listener asks for the next page, and refrshText
 * receives whether every page has been loaded.
 */
private MoreDelegateAdapter mMoreAdapter;


    private SwipeRefreshLayout swipeRefreshLayout;

    private LinearLayout searchHistoryLl;
    private static final String SEARCH_TYPE = "search_type";
    /**
     * Background thread and handler on which loadData runs the blocking network call; resetSearch
     * clears its queue and onDestroy quits it.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    /**
     * Hands loaded pages back to the UI thread, because the adapter and views may only be touched
     * there.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface PageDataLoadCallback {
        void onDataLoaded(List<Object> datas);
    }

    /**
     * Index of the next page to request; volatile because the background task increments it while
     * the main thread resets it.
     */
    private volatile int mPageIndex = 0;
    /**
     * Set once a page returns fewer than PAGE_SIZE items; after that, loadData makes no more
     * requests until a reset clears it.
     */
    private volatile boolean mAllPageLoaded = false;
    private volatile boolean mDataInitLoaded = false;

    /**
     * Items requested per page, also the threshold for the last page: 30 items returned means more
     * may follow, while 29 ends paging.
     */
    private static final int PAGE_SIZE = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_search);
        ScreenUtils.setScreenFullStyle(this, -1);
        // The async handler must exist before initData runs, because initData ends in resetSearch,
        // which clears this handler's queue.
        mAsyncThread = new HandlerThread(TAG + "-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        titleBarLayout = findViewById(R.id.titleBarLayout);
        searchEdit = findViewById(R.id.searchEdit);
        swipeRefreshLayout = findViewById(R.id.swip_ref_ll);
        searchHistoryLl = findViewById(R.id.search_history_ll);
        deleteHistory = findViewById(R.id.delete_history);
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setOnRefreshListener(this);

        binding.toBackIb.setOnClickListener(this);
        binding.searchBto.setOnClickListener(this);
        // Top padding equal to the status bar height keeps the title bar below the status bar,
        // since the full-screen style draws content under it.
        titleBarLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        setEditTextChange();
        ActivityUtil.showSorftJp(this, searchEdit);
        deleteHistory.setOnClickListener(this);
        // initData runs before setupRecyclerView, so mAdapter is still null here and resetSearch
        // skips clearing it.
        initData();
        setupRecyclerView();
    }

    private void initData() {
        toUpdateSearchHistory();

        binding.hotTopics.setVisibility(View.VISIBLE);
        List<ActiveEntity> activeEntities1 = HotImp.init(this).getActiveEntities();
        // The field list is cleared before copying so that a second call from onNewIntent does not
        // duplicate topics.
        activeEntities.clear();
        if (activeEntities1 != null) {
            for (ActiveEntity activeEntity : activeEntities1) {
                activeEntities.add(activeEntity);
            }
        }
        if (activeEntities != null) {
            List<String> list = new ArrayList<>();
            for (ActiveEntity a : activeEntities) {
                list.add(a.getTitle());
            }
            setFlowLayout2(list);
        }

        resetSearchResult();
    }

    private int getTypeFromIntent(Intent intent) {
        if (intent != null) {
            return intent.getIntExtra(SEARCH_TYPE, 0);
        }
        return 0;
    }

    /**
     * Selects which stored history list Account reads and writes; it stays 1 in this class.
     */
    private int searchType = 1;

    /**
     * 显示搜索历史
     */
    private void toUpdateSearchHistory() {
        // Parses the stored JSON into a list, which may be null, so the callers check it. Results
        // are hidden and the history panel shown, but chips are rebuilt only when entries exist.
        nerSeachFinds = new Gson().fromJson(Account.getInstance(this).getNerSeachFinds(searchType)
                , new TypeToken<List<String>>() {
                }.getType());
        binding.recyclerView.setVisibility(View.GONE);
        searchHistoryLl.setVisibility(View.VISIBLE);
        if (nerSeachFinds != null && nerSeachFinds.size() > 0) {
            setFlowLayout();
        }
    }

    /**
     * 刷新搜索历史
     */
    private void updateSearchHis() {
        if (nerSeachFinds != null && nerSeachFinds.size() > 0) {
            setFlowLayout();
        }
    }


    /**
     * Builds one chip per hot topic title; tapping a chip opens TopicDetalisActivity with the
     * title wrapped in hash marks, for example "Run" becomes "#Run#".
     */
    private void setFlowLayout2(List<String> nerSeachFinds) {
        binding.hotTopics.removeAllViews();
        for (int i = 0; i < nerSeachFinds.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(this).inflate(com.solbevio.code.R.layout.commodity_search_tv, binding.hotTopics, false);
            String text = nerSeachFinds.get(i);
            tv.setText(text);
            tv.setOnClickListener(v -> {
                Intent intent = new Intent(FindSearchActivity.this, TopicDetalisActivity.class);
                intent.putExtra("name", "#" + text + "#");
                startActivity(intent);
            });
            binding.hotTopics.addView(tv);
        }
    }

    /***
     * 搜索历史
     */
    private void setFlowLayout() {
        // Existing chips are removed first so that rebuilding after each new keyword does not add
        // duplicates.
        binding.idFlowlayout.removeAllViews();
        for (int i = 0; i < nerSeachFinds.size(); i++) {

            final TextView tv = (TextView) LayoutInflater.from(this).inflate(com.solbevio.code.R.layout.commodity_search_tv, binding.idFlowlayout, false);
            final String text = nerSeachFinds.get(i);
            tv.setText(text);
            // A history chip fills the box and reuses the search button path, so the reset, the
            // history reordering and the request all happen as for a typed search.
            tv.setOnClickListener(v -> {
                searchEdit.setText(text);
                FindSearchActivity.this.onClick(binding.searchBto);
            });
            binding.idFlowlayout.addView(tv);
        }
    }

    /**
     * 输入框清空时重置搜索结果并显示搜索历史
     */
    private void setEditTextChange() {

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a completely emptied box acts here; typing text does not start a search.
                if (TextUtils.isEmpty(s.toString())) {
                    keyworks = null;
                    resetSearchResult();
                    binding.searchHistoryLl.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.noCommodityLl.setVisibility(View.GONE);
                }

            }
        });
    }


    private void resetSearchResult() {
        resetSearch();
    }


    /**
     * 开始搜素
     * 1.保存搜素关键字
     * 2.清空之前数据并请求后台
     */
    public void searchNetData() {
        // The keyword is saved to history before the first page is requested.
        setSearchKeyLocal();
        resetAndLoadData();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to this running activity reloads history and hot topics and drops any
        // current results.
        initData();
    }

    /**
     * 搜素本地存储
     */
    private void setSearchKeyLocal() {
        // Empty keywords are ignored, and a keyword already in the list is neither added nor
        // moved. A new one goes to the front: with [a, b, c] and keyword k, the loop builds [k, a,
        // b] and the last line adds c, giving [k, a, b, c]. With 10 stored entries the result has
        // 11, so the oldest is dropped.
        if (!TextUtils.isEmpty(keyworks)) {
            if (nerSeachFinds == null) {
                nerSeachFinds = new ArrayList<>();
            }
            if (!nerSeachFinds.contains(keyworks)) {
                if (nerSeachFinds.size() > 0) {
                    List<String> fData = new ArrayList<>();
                    for (int s = 0; s < nerSeachFinds.size(); s++) {
                        if (s == 0) {
                            fData.add(keyworks);
                        } else {
                            fData.add(nerSeachFinds.get(s - 1));
                        }
                    }
                    fData.add(nerSeachFinds.get(nerSeachFinds.size() - 1));
                    if (fData.size() > 10) {
                        fData.remove(fData.size() - 1);
                    }
                    nerSeachFinds = fData;
                } else {
                    nerSeachFinds.add(keyworks);
                }
                // The list is saved and its chips rebuilt only when it actually changed.
                Account.getInstance(FindSearchActivity.this).setNerSeachFinds(JsonMapper.toJson(nerSeachFinds), searchType);
                updateSearchHis();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toBackIb) {
            toBack();
        } else if (v == binding.searchBto) {
            // The reset comes before reading the box, so old results and queued page requests are
            // dropped even when the new keyword turns out empty.
            resetSearchResult();
            keyworks = searchEdit.getText().toString();
            if (!TextUtils.isEmpty(keyworks)) {
                searchNetData();
            }
        } else if (v.getId() == R.id.delete_history) {
            //删除历史记录
            final DataDeleteDilog dataDeleteDilog = new DataDeleteDilog(this);
            dataDeleteDilog.contentTv.setText(getString(R.string.sure_delete_all_history_commodity));
            dataDeleteDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataDeleteDilog.dismiss();
                }
            });
            dataDeleteDilog.determineLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming hides the history panel, empties the list in place and saves the
                    // empty list, so the history stays cleared after a restart.
                    searchHistoryLl.setVisibility(View.GONE);
                    if (nerSeachFinds != null) {
                        nerSeachFinds.clear();
                        Account.getInstance(FindSearchActivity.this).setNerSeachFinds(JsonMapper.toJson(nerSeachFinds), searchType);
                    }
                    dataDeleteDilog.dismiss();
                }
            });
            dataDeleteDilog.show();
        }
    }

    /**
     * 切换Activity
     */

    public static void toFindSearchActivity(Activity activity, int mtId) {
        Intent intent = new Intent(activity, FindSearchActivity.class);
        intent.putExtra(SEARCH_TYPE, mtId);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        toBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages already due finish and then stops the background looper, so
        // later tasks are discarded.
        mAsyncThread.quitSafely();
    }

    private void toBack() {
        this.finish();
    }


    /***
     * 请求数据
     * @param callback
     */
    private void loadData(PageDataLoadCallback callback) {
        if (!mAllPageLoaded) {
            mAsyncHandler.post(() -> {
                        Application application = getApplication();
                        List<Object> datas = new LinkedList<>();
                        //获取當前用戶
                        RoleInfo roleInfo = Account.getInstance(application).getRoleInfo();
                        if (roleInfo != null) {
                            roleInfo.getId();
                        }
                        if (roleInfo != null) {
                            roleInfo.getAccount_id();
                        }
                        ApiImpl api = new ApiImpl(application);

                        // Requests page mPageIndex of PAGE_SIZE posts that match the keyword; the
                        // other arguments are fixed for this screen.
                        Object sync = api.getCommunityListV2Sync(0L, 0, keyworks, mPageIndex, PAGE_SIZE, false, false);
                        // An ApiCallFailInfo result, a null result or a parsing exception leaves
                        // datas empty, so that response counts as a short, final page.
                        if (!(sync instanceof ApiImpl.ApiCallFailInfo)) {
                            if (sync != null) {
                                try {
                                    CommunityListGetBean enrollmentBean = JsonMapper.fromJson(sync, CommunityListGetBean.class);
                                    if (enrollmentBean != null) {
                                        List<Object> datasTemp = CommunityBeanConvertUtils.parseAndConvertToItemBean(application, roleInfo, enrollmentBean.getContent());
                                        if (datasTemp != null) {
                                            datas.addAll(datasTemp);
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                    LogUtil.i(TAG, e.toString());
                                }
                            }
                        }
                        mDataInitLoaded = true;
                        // The page index only advances on a full page: a response of 30 items
                        // moves 0 to 1, while one of 12 sets mAllPageLoaded and leaves the index
                        // unchanged.
                        if (datas.size() < PAGE_SIZE) {
                            mAllPageLoaded = true;
                        } else {
                            mPageIndex++;
                        }
                        if (callback != null) {
                            mMainHandler.post(() -> callback.onDataLoaded(datas));
                        }
                    }
            );
        } else {
            // Once every page is loaded, no request is made and callback is called at once on the
            // calling thread with null.
            callback.onDataLoaded(null);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reruns the search with the current box text, starting again from page
        // zero.
        onClick(binding.searchBto);
        if (TextUtils.isEmpty(keyworks)) {
            // An empty keyword starts no load, so the spinner is stopped here; otherwise
            // onDataLoaded stops it when the page arrives.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void resetSearch() {
        // Drops page requests that are queued but not yet started, so they cannot append results
        // of an older search.
        mAsyncHandler.removeCallbacksAndMessages(null);
        mPageIndex = 0;
        mAllPageLoaded = false;
        mDataInitLoaded = false;
        if (mAdapter != null) {
            mAdapter.clearData();
        }
    }

    /**
     * The adapter is cleared inside the callback rather than up front, so the old list stays
     * visible until the new first page arrives and then replaces it.
     */
    private void resetAndLoadData() {
        mPageIndex = 0;
        mAllPageLoaded = false;
        mDataInitLoaded = false;
        loadData((datas) -> {
            if (mAdapter != null) {
                mAdapter.clearData();
                onDataLoaded(datas);
            }
        });
    }

    private boolean isDataInitLoaded() {
        return this.mDataInitLoaded;
    }

    private boolean isAllPageLoaded() {
        return this.mAllPageLoaded;
    }

    private void updateViewState(){
        // With no items, both the history panel and the no-result view are shown; otherwise only
        // the results list is visible.
        if (isDataEmpty()) {
            binding.searchHistoryLl.setVisibility(View.VISIBLE);
            binding.noCommodityLl.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.searchHistoryLl.setVisibility(View.GONE);
            binding.noCommodityLl.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The flag is read now, so the posted footer update uses its value from the moment this
        // page was applied.
        final boolean allPageLoaded = isAllPageLoaded();
        binding.recyclerView.post(() -> mMoreAdapter.refrshText(allPageLoaded));
    }

    private boolean isDataEmpty() {
        if (mAdapter != null) {
            // Counts only the blog adapter, not the footer; a missing adapter also counts as
            // empty.
            return mAdapter.getItemCount() <= 0;
        }
        return true;
    }

    private void setupRecyclerView() {
        // VirtualLayoutManager with a DelegateAdapter shows the blog list followed by the footer,
        // in the order the adapters are added below.
        VirtualLayoutManager layoutManager1 = new VirtualLayoutManager(this);

        mDelegateAdapter = new DelegateAdapter(layoutManager1, true);

        binding.recyclerView.setLayoutManager(layoutManager1);

        mAdapter = CommunityBlogLayoutStyleUtils.getBlogLayoutListAdapter(this, binding.recyclerView);

        mMoreAdapter = new MoreDelegateAdapter(this, new LinearLayoutHelper());

        // Tapping the footer appends the next page to the current results.
        mMoreAdapter.setListener(v -> loadData(this::onDataLoaded));

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mAdapter);
        adapters.add(mMoreAdapter);

        mDelegateAdapter.setAdapters(adapters);

        binding.recyclerView.setAdapter(mDelegateAdapter);

        addRecyclerViewScroll();
        binding.recyclerView.setHasFixedSize(true);
    }

    /**
     * Appends a page, whether from the first request or a later one, then refreshes visibility and
     * ends any pull-to-refresh spinner.
     */
    private void onDataLoaded(List<Object> datas){
        mAdapter.addBlogs(datas);
        updateViewState();
        swipeRefreshLayout.setRefreshing(false);
    }

    private void addRecyclerViewScroll() {
        binding.recyclerView.addOnScrollListener(
                new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
                    @Override
                    public void onScrollToEnd() {
                        // Reaching the bottom appends the next page; loadData makes no request
                        // once every page has loaded.
                        loadData(FindSearchActivity.this::onDataLoaded);
                    }

                    @Override
                    public void onScrollingToEnd() {

                    }
                })
        );
    }

}
