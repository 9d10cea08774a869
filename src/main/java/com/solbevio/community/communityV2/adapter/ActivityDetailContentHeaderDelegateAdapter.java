/*
 * Supplies the single header row of a vlayout-based activity detail list. It keeps the view model,
 * recycler view, callback and blog count, and its view holder reads these directly when it binds.
 * The layout helper given to the constructor is handed back to vlayout unchanged. updateBlogCount
 * stores a new count and rebinds the header, so the loading, empty and tips views follow the
 * number of blogs. The Callback lets the host refresh the progress card and react when it is
 * tapped.
 */
package com.solbevio.community.communityV2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.activity.CommunityActivityDetailViewModel;
import com.solbevio.community.databinding.ActivityStateCardViewBinding;

public class ActivityDetailContentHeaderDelegateAdapter extends DelegateAdapter.Adapter<ActivityDetailContentHeaderVH> {
    public final static String TAG = "ActivityDetailContentHeaderDelegateAdapter";
    private LayoutHelper mLayoutHelper;
    /**
     * These fields are package-private so that ActivityDetailContentHeaderVH can read them while
     * binding; the callback is invoked on every bind, so it must be set.
     */
    Callback mCallback;
    RecyclerView mRecyclerView;
    CommunityActivityDetailViewModel mViewModel;
    public View.OnClickListener listener;
    int mBlogCount;

    public ActivityDetailContentHeaderDelegateAdapter(RecyclerView recyclerView, CommunityActivityDetailViewModel viewModel, LayoutHelper layoutHelper, Callback callback) {
        this.mLayoutHelper = layoutHelper;
        this.mCallback = callback;
        this.mViewModel = viewModel;
        this.mRecyclerView = recyclerView;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    /**
     * Without notifyDataSetChanged the header would keep showing the old empty or tips state,
     * because bindData only reads mBlogCount when it rebinds.
     */
    public void updateBlogCount(int count) {
        mBlogCount = count;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ActivityDetailContentHeaderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityDetailContentHeaderVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_detail_content_header_layout, parent, false));
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull ActivityDetailContentHeaderVH holder, int position) {
        holder.bindData(this);
    }


    @Override
    public int getItemCount() {
        // There is always exactly one header row, whatever the data.
        return 1;
    }


    @Override
    public int getItemViewType(int position) {
        return 10;
    }


    public interface Callback {

        /**
         * Fired from the state card's click listener that the view holder sets on each bind.
         */
        void onProgressCardClick();

        //更新用户活动进度卡片
        void onUpdateUserActivityProgressState(ActivityStateCardViewBinding bindingStateCard);

    }
}
