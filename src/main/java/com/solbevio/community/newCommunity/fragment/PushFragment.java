/*
 * Lists PushInfo articles for the category id taken from the arguments, with one FindLogic per
 * view supplying pages in order. loadLatest asks for the first page when the view is made, and
 * onLoadMore asks for each following page. Both go through a new PageCallback, which feeds the
 * adapter and sets the list's load state. The fragment stays on the EventBus from onCreate to
 * onDestroy, so article updates reach the adapter even between views.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.databinding.FragmentPushBinding;
import com.solbevio.community.encyclopedia.FindLogic;
import com.solbevio.community.newCommunity.adater.PushInfoAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Health articles of one category (id -1 for all), newest first; scrolling to the end loads the
 * next page. Changed articles (liked, collected ...) posted on the EventBus are updated in place.
 */
public class PushFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad {

    private static final String CATEGORY_ID = "CATEGORY_ID";

    private FragmentPushBinding binding;
    private PushInfoAdapter adapter;
    private FindLogic findLogic;
    /**
     * Stays -1 when there are no arguments; newInstance also writes -1 for a null category.
     */
    private int categoryId = -1;

    public static PushFragment newInstance(CategoryInfo category) {
        PushFragment fragment = new PushFragment();
        Bundle args = new Bundle();
        args.putInt(CATEGORY_ID, category != null ? category.getId() : -1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getInt(CATEGORY_ID, -1);
        }
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPushBinding.inflate(inflater, container, false);
        mParentView = binding.getRoot();
        // A new view starts over from the newest article.
        findLogic = new FindLogic(requireContext());
        adapter = new PushInfoAdapter(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // The list calls onLoadMore on this fragment when it is scrolled to its end.
        binding.recyclerView.addOnLReclerLoad(this);
        loadLatest();
        return mParentView;
    }

    /** The first page: FindLogic's paging cursor starts at the time it was made. */
    private void loadLatest() {
        // Loading is set before the request, so the list shows it until PageCallback sets another
        // state.
        binding.recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
        findLogic.getBroadcastBatch(categoryId, new PageCallback());
    }

    @Override
    public void onLoadMore() {
        // A load-more signal that arrives after the view is gone is ignored.
        if (binding == null) {
            return;
        }
        binding.recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
        findLogic.getBroadcastBatch(categoryId, new PageCallback());
    }

    /** Appends a page; a short page means every article is shown. */
    private class PageCallback implements HttpsEngine.HttpsCallback {
        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(Object data) {
            // An answer that arrives after onDestroyView is dropped, since its views are gone.
            if (binding == null) {
                return;
            }
            // The callback's data is taken to be the page's List<PushInfo>; the cast is unchecked.
            List<PushInfo> page = (List<PushInfo>) data;
            adapter.setData(page);
            // A null or empty page stops paging with STATE_NO_MORE, and any page with items leaves
            // more to load.
            binding.recyclerView.setLoadState(page == null || page.isEmpty()
                    ? LRecyclerView.STATE_NO_MORE : LRecyclerView.STATE_LOAD_COMPLETE);
        }

        @Override
        public void onFailure(String msg, int code) {
            if (binding != null) {
                // Only the load state changes; the adapter keeps what it already had.
                binding.recyclerView.setLoadState(LRecyclerView.STATE_LOAD_FAILED);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetPushInfo(PushInfo pushInfo) {
        // The adapter is null until the first view is made, yet events can arrive from onCreate
        // on.
        if (adapter != null) {
            adapter.updata(pushInfo);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
