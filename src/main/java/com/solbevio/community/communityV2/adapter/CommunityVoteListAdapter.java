/*
 * Shows a RecyclerView list of votes, with one CommunityVoteVH row per CommunityVoteBean. A tap on
 * a row is forwarded to Callback.onDetail with that row's bean.
 */
package com.solbevio.community.communityV2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.community.R;

import java.util.LinkedList;
import java.util.List;

public class CommunityVoteListAdapter extends RecyclerView.Adapter<CommunityVoteVH> {
    public interface Callback {
        void onDetail(CommunityVoteBean _bean);
    }

    private List<CommunityVoteBean> mItems;
    private Callback mCallback;

    public CommunityVoteListAdapter(Callback callback) {
        mCallback = callback;
    }

    /**
     * Copies the given elements into a fresh list, so a null argument shows an empty list and
     * later changes to the caller's list do not reach the adapter. Every call rebinds all rows.
     */
    public void update(List<CommunityVoteBean> items) {
        mItems = new LinkedList<>();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommunityVoteVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_vote_item_layout, parent, false);
        return new CommunityVoteVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityVoteVH holder, int position) {
        holder.bindItem(mItems.get(position), position, mCallback);
    }

    @Override
    public int getItemCount() {
        // Zero until update has been called.
        return mItems != null ? mItems.size() : 0;
    }
}
