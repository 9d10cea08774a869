/*
 * Shows a list of community activities, with one ActivityVH per bean, and passes each tap to the
 * Callback. update copies the given beans into a new list and redraws everything. Null input gives
 * an empty list, and getItemCount is 0 until update is first called.
 */
package com.solbevio.community.communityV2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.communityactivity.bean.CommunityActivityBean;
import com.solbevio.community.R;

import java.util.LinkedList;
import java.util.List;

public class ActivityListAdapter extends RecyclerView.Adapter<ActivityVH> {

    private List<CommunityActivityBean> mItems;
    private Callback mCallback;

    public ActivityListAdapter(Callback callback) {
        this.mCallback = callback;
    }

    public void update(List<CommunityActivityBean> datas) {
        // A new list on each update means later changes to the caller's list don't reach the
        // adapter until update is called again.
        mItems = new LinkedList<>();
        if (datas != null) {
            mItems.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ActivityVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActivityVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityVH holder, int position) {
        holder.bindItem(mItems.get(position), position, mCallback);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }


    public interface Callback {
        /**
         * Receives the tapped bean.
         */
        void onDetail(CommunityActivityBean bean);
    }

}
