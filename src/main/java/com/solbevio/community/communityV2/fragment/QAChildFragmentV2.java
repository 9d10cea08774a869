/*
 * Shows one tab of question-and-answer posts in a vlayout list that joins a blog adapter with a
 * trailing "more" footer adapter, backed by QAChildViewModel. The view is built and the first load
 * started in onCreateView. Pull-to-refresh and EventBus refresh events reset and reload, clearing
 * the adapter only when the new data arrives. Tapping the footer or scrolling to the end loads
 * more data, which is appended. onDataLoaded is the shared end point of every load: it stops the
 * refresh spinner, appends to the adapter, and recomputes the empty and footer state. Scroll
 * activity is reported to an optional callback.
 */
package com.solbevio.community.communityV2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapter;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.databinding.FragmentQaChildV2Binding;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;
import com.solbevio.community.recipe.adapter.QaPagerAdapter;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QAChildFragmentV2 extends LazyFragment {
    private static final String TAG = "QAChildFragmentV2";
    public static final String TYPE = "TYPE";
    private QAChildViewModel mViewModel;
    private FragmentQaChildV2Binding mBinding;
    private MoreDelegateAdapter mMoreAdapter;
    private CommunityBlogAdapter mAdapter;
    DelegateAdapter mDelegateAdapter;
    private QaPagerAdapter.Callback mCallback;

    /**
     * The type is stored in the arguments and must be a string resource id, because onCreate turns
     * it into the template id with getString. The callback is kept only in a field.
     */
    public static QAChildFragmentV2 newInstance(int type, QaPagerAdapter.Callback callback) {
        QAChildFragmentV2 fragment = new QAChildFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        fragment.setCallback(callback);
        return fragment;
    }

    public void setCallback(QaPagerAdapter.Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set, so the fragment should be created through newInstance.
        String templateId = getString(getArguments().getInt(TYPE));
        mViewModel = new ViewModelProvider(this).get(QAChildViewModel.class);
        mViewModel.setType(templateId);
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches on the entity's handler type. 4 reloads the whole list, 5 removes the entity, and
     * 3 fetches a fresh copy by id before updating it. Any other value updates the adapter with
     * the entity as received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handQaEntity(QaEntity qaEntity) {
        if (qaEntity.getHandlerType() == 4) {
            mBinding.swipe.setRefreshing(true);
            // The adapter is cleared inside the callback rather than before the request, so old
            // posts stay visible until the new data is ready.
            mViewModel.resetAndLoadData(qaEntities -> {
                mAdapter.clearData();
                onDataLoaded(qaEntities);
            });
        } else if (qaEntity.getHandlerType() == 5) {
            removeEntity(qaEntity);
        } else if (qaEntity.getHandlerType() == 3) {
            mViewModel.reloadQaEntity(qaEntity.getId(), (entity) -> {
                updateEntity(entity);
            });
        } else {
            updateEntity(qaEntity);
        }
    }


    private void removeEntity(QaEntity qaEntity) {
        if (mAdapter != null && qaEntity != null) {
            mAdapter.remove(qaEntity);
        }
    }

    private void updateEntity(QaEntity qaEntity) {
        if (mAdapter != null && qaEntity != null) {
            mAdapter.update(qaEntity);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated and then bound with bind(). initView runs immediately, so the
        // first load starts as soon as the view exists.
        mParentView = inflater.inflate(R.layout.fragment_qa_child_v2, container, false);
        mBinding = FragmentQaChildV2Binding.bind(mParentView);
        initView();
        return mParentView;
    }

    private void initView() {
        FragmentActivity activity = getActivity();
        // Must run before updateViewState, which calls mMoreAdapter.
        setupRecyclerView();
        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When judgeNetWork() returns false, the spinner is stopped at once and no load is
                // started.
                if (!judgeNetWork()) {
                    mBinding.swipe.setRefreshing(false);
                    return;
                }
                mViewModel.resetAndLoadData(qaEntities -> {
                    mAdapter.clearData();
                    onDataLoaded(qaEntities);
                });
            }
        });
        updateViewState();
        // The initial load does not clear the adapter, because setupRecyclerView has just created
        // it.
        mBinding.swipe.setRefreshing(true);
        mViewModel.resetAndLoadData(qaEntities -> {
            onDataLoaded(qaEntities);
        });
    }

    private void updateViewState() {
        // The empty layout shows only after a load has finished and the adapter has no items.
        // Before the first load completes, isDataInitLoaded is false, so the list stays visible
        // even with zero items.
        if (mViewModel.isDataInitLoaded() && isDataEmpty()) {
            mBinding.emptyView.errorLayout.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.errorLayout.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The footer text reflects whether the view model reports that every page has been loaded.
        mMoreAdapter.refrshText(mViewModel.isAllPageLoaded());
    }

    private boolean isDataEmpty() {
        if (mAdapter != null) {
            // A missing adapter also counts as empty.
            return mAdapter.getItemCount() <= 0;
        }
        return true;
    }

    private void setupRecyclerView() {
        FragmentActivity activity = getActivity();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = CommunityBlogLayoutStyleUtils.getBlogLayoutListAdapter(activity, mBinding.recyclerView);
        mMoreAdapter = new MoreDelegateAdapter(getActivity(), new LinearLayoutHelper());
        // Tapping the footer requests more data, which is appended through onDataLoaded in the
        // same way as scrolling to the end.
        mMoreAdapter.setListener(v -> {
            mViewModel.loadData(list -> {
                onDataLoaded(list);
            });
        });

        // Order matters: blog items come first, and the "more" footer follows them at the end of
        // the list.
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mAdapter);
        adapters.add(mMoreAdapter);
        mDelegateAdapter.setAdapters(adapters);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);
        addRecyclerViewScroll();

    }

    private void onDataLoaded(List<Object> list) {
        mBinding.swipe.setRefreshing(false);
        // Appends to the current items. Callers that replace the list clear the adapter first,
        // inside their callback.
        mAdapter.addBlogs(list);
        updateViewState();
    }

    private void addRecyclerViewScroll() {
        mBinding.recyclerView.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                mViewModel.loadData(list -> {
                    onDataLoaded(list);
                });
            }

            @Override
            public void onScrollingToEnd() {

            }
        }));


        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Any non-idle state, either dragging or settling, reports true, and returning to
                // idle reports false. Nothing is sent when no callback was set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mCallback != null) {
                        mCallback.onScollStateChanged(false);
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.onScollStateChanged(true);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
