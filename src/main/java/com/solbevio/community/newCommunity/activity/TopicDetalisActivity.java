/*
 * Shows one topic's header and a paged list of its posts under two tabs, backed by
 * TopicDetailViewModel. onCreate passes the name and id from the intent to the view model, which
 * fetches the topic; each time the topic LiveData emits, the activity resets paging, clears the
 * adapter and loads the first page. Further pages are requested when the list scrolls to its end
 * or the footer is tapped, and they are appended. EventBus events and the LiveDataBus
 * "QA_ADD_ACTION" message refetch the topic or patch single items. The topic title is handed to
 * WeiBoContentTextUtil only while the screen is resumed.
 */
package com.solbevio.community.newCommunity.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.Utils.WeiBoContentTextUtil;
import com.solbevio.community.communityV2.QACardAnimManager;
import com.solbevio.community.communityV2.activity.AllTopicActivity;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapter;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.databinding.ActivityTopicDetalisV2Binding;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @destrciption: 话题详情页
 */
public class TopicDetalisActivity extends SimpleActivity {


    /**
     * Intent extra keys read in onCreate; a missing id defaults to 0, which makes the view model
     * look the topic up by name.
     */
    public static final String NAME_FLAG = "name";
    public static final String ID_FLAG = "id";
    private TopicDetailViewModel mViewModel;
    private ActivityTopicDetalisV2Binding mBinding;
    private CommunityBlogAdapter mAdapter;
    /**
     * Wraps the post list adapter followed by the footer adapter, in that order.
     */
    DelegateAdapter mDelegateAdapter;
    private MoreDelegateAdapter mMoreAdapter;
    private QACardAnimManager qaCardAnimManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityTopicDetalisV2Binding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        mViewModel = new ViewModelProvider(this).get(TopicDetailViewModel.class);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        String name = getIntent().getStringExtra(NAME_FLAG);
        long id = getIntent().getLongExtra(ID_FLAG, 0);
        // The request is posted before observers are attached; LiveData hands the latest value to
        // a new observer, so an early result is not lost.
        mViewModel.setActInfo(name, id);

        // initView must come first because the observers and updateViewState use mAdapter and
        // mMoreAdapter, which setupRecyclerView creates.
        initView();
        observeModel();
        // With a new view model nothing has loaded yet, so this shows the loading image and the
        // tab 0 colors.
        updateViews();
        // A refetch of the topic makes the observer in observeModel reload the first page.
        LiveDataBus.get().with("QA_ADD_ACTION").observe(this,object -> {
            refresh();
        });
    }

    private void refresh() {
        mViewModel.refreshTopicInfo();
    }

    private void updateViews() {
        updateTopicInfo(mViewModel.getActiveInfo());
        updateViewState();
        updateTabIndex(mViewModel.getTabIndex());
    }

    private void observeModel() {
        // Every emission, including null after a failed fetch and a repeat after a refresh, resets
        // paging and reloads page one; with null the load finds no topic, returns an empty list
        // and the empty view appears.
        mViewModel.observeActiveEntity(this, entity -> {
            mViewModel.resetAndLoadData(new TopicDetailViewModel.PageDataLoadCallback() {
                @Override
                public void onDataLoaded(List<Object> data) {
                    mAdapter.clearData();
                    TopicDetalisActivity.this.onDataLoaded(data);
                }
            });
            updateTopicInfo(entity);
            // When not yet resumed, onResume passes the title instead.
            if (entity != null && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                WeiBoContentTextUtil.setBeferStr(entity.getTitle());
            }
        });

        mViewModel.observeTabIndex(this, tabIndex -> {
            updateTabIndex(tabIndex);
        });
    }

    private void updateTabIndex(Integer tabIndex) {
        // The selected tab gets alpha 0xD8 and the other tab the lighter 0x73 of the same color.
        mBinding.hotTab.setTextColor(tabIndex == 0 ? 0xD81D1D1F : 0x731D1D1F);
        mBinding.recentTab.setTextColor(tabIndex == 1 ? 0xD81D1D1F : 0x731D1D1F);
    }

    private void updateTopicInfo(ActiveEntity entity) {
        mBinding.titleTv.setText(entity != null ? "#" + entity.getTitle(): "");
        mBinding.topicContentTv.setText(entity != null ? entity.getDescription() : "");
        if (entity != null) {
            try {
                // Color.parseColor throws on a string it cannot parse; the catch below then leaves
                // the background as it was. A pure white value is swapped for a fixed color.
                if (!TextUtils.isEmpty(entity.getTopicColorValue())) {
                    int color = Color.parseColor(entity.getTopicColorValue());
                    if (color == 0xFFFFFFFF) {
                        color = 0xFF7089FF;
                    }
                    mBinding.topThemeView.setBackgroundColor(color);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ActiveEntity entity = mViewModel.getActiveInfo();
        if (entity != null) {
            // The title is handed over here if the topic has already loaded by resume time, or by
            // the observer when it arrives later; onPause clears it again.
            WeiBoContentTextUtil.setBeferStr(entity.getTitle());
        }
    }

    private void initView() {
        mBinding.backImg.setOnClickListener(view -> {
            finish();
        });

        setupRecyclerView();

        mBinding.publishLayout.punchBto.setOnClickListener(v -> {
            toPublish();
        });

        mBinding.hotTab.setOnClickListener(view -> {
            setTab(0);
        });
        mBinding.recentTab.setOnClickListener(view -> {
            setTab(1);
        });

        mBinding.topicAllBt.setOnClickListener(view -> {
            toAllTopicPage();
        });
    }

    private void setTab(int index) {
        // Tapping the current tab does nothing; the new index is set before the reset so the load
        // reads it.
        if (index != mViewModel.getTabIndex()) {
            mViewModel.setTabIndex(index);
            mViewModel.resetAndLoadData(data -> {
                mAdapter.clearData();
                TopicDetalisActivity.this.onDataLoaded(data);
                // Returns to the top, since the cleared list now shows the new tab from its start.
                mBinding.blogList.scrollToPosition(0);
            });
        }
    }

    private void toAllTopicPage() {
        Intent intent = new Intent(this, AllTopicActivity.class);
        startActivity(intent);
    }

    private void toPublish(){
        ActiveEntity entry = mViewModel.getActiveInfo();
        // Publishing needs a loaded topic.
        if (entry == null){
            return;
        }
        PunchActivity.startPunchActivity(this, entry, null, 0);
    }

    private void setupRecyclerView() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mBinding.blogList.setLayoutManager(virtualLayoutManager);
        mAdapter = CommunityBlogLayoutStyleUtils.getAdapterA(this,mBinding.blogList);
        mMoreAdapter = new MoreDelegateAdapter(this,new LinearLayoutHelper());
        // Tapping the footer loads the next page; this does nothing once all pages are loaded.
        mMoreAdapter.setListener(v->{
            mViewModel.loadData(data -> onDataLoaded(data));
        });

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mAdapter);
        adapters.add(mMoreAdapter);
        mDelegateAdapter.setAdapters(adapters);
        mBinding.blogList.setAdapter(mDelegateAdapter);
        addRecyclerViewScroll();
        mBinding.blogList.setHasFixedSize(true);
        mBinding.publishLayout.btTextTv.setText(R.string.do_publish_now);
        // The guard keeps the publish-button animation listener from being added more than once.
        if (qaCardAnimManager == null){
            qaCardAnimManager = new QACardAnimManager(mBinding.publishLayout.punchBto);
            mBinding.blogList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        qaCardAnimManager.onScrollStop();
                    } else {
                        qaCardAnimManager.onScrolling();
                    }
                }
            });
        }
    }

    /**
     * Appends only; resets clear the adapter before calling this.
     */
    private void onDataLoaded(List<Object> data) {
        mAdapter.addBlogs(data);
        updateViewState();
    }

    /**
     * Shows the loading image until the first page arrives, then the empty view if the adapter has
     * no items, otherwise the list. The footer text and post count are updated in every case.
     */
    private void updateViewState() {
        if (!mViewModel.isDataInitLoaded()) {
            mBinding.loadingImg.setVisibility(View.VISIBLE);
            mBinding.blogListView.setVisibility(View.GONE);
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.blogList.setVisibility(View.GONE);
        } else {
            if (mViewModel.isDataInitLoaded() && isDataEmpty()) {
                mBinding.loadingImg.setVisibility(View.GONE);
                mBinding.blogListView.setVisibility(View.VISIBLE);
                mBinding.emptyView.setVisibility(View.VISIBLE);
                setupEmptyViewSize();
                mBinding.blogList.setVisibility(View.GONE);
            } else {
                mBinding.loadingImg.setVisibility(View.GONE);
                mBinding.blogListView.setVisibility(View.VISIBLE);
                mBinding.emptyView.setVisibility(View.GONE);
                mBinding.blogList.setVisibility(View.VISIBLE);
            }
        }

        mMoreAdapter.refrshText(mViewModel.isAllPageLoaded());
        mBinding.blogCountTv.setText(getString(R.string.topic_blogs_count, String.valueOf(mViewModel.getTotalAmount())));
    }

    private void setupEmptyViewSize() {
        // 通过 post 动态设置 emptyView 的高度 = coordinatorLayout 的高度 - appbar 当前的高度
        mBinding.emptyView.post(() -> {
            int h = mBinding.coordinatorLayout.getHeight();
            int apH = mBinding.appbarLayout.getHeight();
            if (h > 0 && apH > 0) {
                ViewGroup.LayoutParams params = mBinding.emptyView.getLayoutParams();
                if (params != null) {
                    params.height = h - apH;
                    mBinding.emptyView.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * A missing adapter counts as empty.
     */
    private boolean isDataEmpty() {
        if (mAdapter != null) {
            return  mAdapter.getItemCount() <= 0;
        }
        return true;
    }

    private void addRecyclerViewScroll() {
        // Reaching the end of the list requests the next page.
        mBinding.blogList.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                mViewModel.loadData(data -> onDataLoaded(data));
            }

            @Override
            public void onScrollingToEnd() {
            }
        }));
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clears the title that onResume or the observer set.
        WeiBoContentTextUtil.setBeferStr("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PunchEntity entry) {
        if (entry != null) {
            if (entry.getHandlerType() == 5){
                mViewModel.refreshTopicInfo();
                return;
            }
            if (mAdapter != null){
                if (entry.getHandlerType() == 2){
                    mAdapter.remove(entry);
                }else {
                    mAdapter.update(entry);
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(AccountRole accountRole) {
        if (accountRole != null) {
            if (mAdapter != null) {
                mAdapter.updateAccountInfo(accountRole);
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
