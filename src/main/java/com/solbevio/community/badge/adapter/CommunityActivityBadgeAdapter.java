/*
 * Feeds a RecyclerView with community activity badge beans, inflating one badge row layout per
 * item and passing each bean, its position and the shared callback to CommunityActivityVH for
 * binding. Until update is called the adapter reports zero rows.
 */
package com.solbevio.community.badge.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.communityactivity.bean.CommunityActivityBadgeBean;
import com.solbevio.community.R;

import java.util.LinkedList;
import java.util.List;

public class CommunityActivityBadgeAdapter extends RecyclerView.Adapter<CommunityActivityVH> {
    private List<CommunityActivityBadgeBean> mBadges;
    private  Callback mCallback;

    public CommunityActivityBadgeAdapter(Callback callback){
        this.mCallback=callback;
    }

    public void update(List<CommunityActivityBadgeBean> badges){
        // A fresh list is built on each call, so later changes to the caller's list do not reach
        // the adapter, and null input clears all rows.
        mBadges=new LinkedList<>();
        if(badges!=null)mBadges.addAll(badges);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBadges!=null?mBadges.size():0;
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityActivityVH holder, int position) {
        // Position comes from RecyclerView and stays within getItemCount, so it indexes the
        // current list.
        holder.bindData(mBadges.get(position),position,mCallback);
    }

    @NonNull
    @Override
    public CommunityActivityVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommunityActivityVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.community_activity_reward_badge_adapter_layout,parent,false));
    }

    /**
     * Lets the screen react when a badge row is tapped.
     */
    public interface Callback{
        void onDetail(CommunityActivityBadgeBean bean);
    }
}
