/*
 * Binds one badge bean into a recycled row: its name, its completion time reduced to day precision
 * with a suffix, and its image loaded from a base URL plus the bean's path, with a default badge
 * icon as fallback.
 */
package com.solbevio.community.badge.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityBadgeBean;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.community.R;
import com.solbevio.community.databinding.CommunityActivityRewardBadgeAdapterLayoutBinding;

import java.util.Date;

class CommunityActivityVH extends RecyclerView.ViewHolder {

    private CommunityActivityRewardBadgeAdapterLayoutBinding binding;


    public CommunityActivityVH(View itemView) {
        super(itemView);
        binding = CommunityActivityRewardBadgeAdapterLayoutBinding.bind(itemView);

    }

    public void bindData(CommunityActivityBadgeBean badgeBean, int position, CommunityActivityBadgeAdapter.Callback callback){
        // The listener is set again on each bind, so a recycled row reports the bean it now shows
        // rather than an earlier one.
        binding.getRoot().setOnClickListener(v->{
            if(callback!=null)callback.onDetail(badgeBean);
        });

        binding.nameTv.setText(badgeBean.getMedalName());
        // The stored completion time must follow the full date-time pattern; only year, month and
        // day are shown again.
        Date date=new Date(TimeUtil.getTimestamp(badgeBean.getCompletedTime(), "yyyy-MM-dd HH:mm:ss"));
        binding.summaryTv.setText(TimeUtil.formatDateTime(date, "yyyy.MM.dd")+" 获得");


        // The bean holds a relative image path, so the shared image base URL is prepended here.
        String url= HttpsEngine.IMAGE_URL+badgeBean.getBadgeImageUrl();
        ImageLoad.setFullUrlImager(binding.getRoot().getContext(), binding.badgeIv, url, R.mipmap.badge_list_normal_icon);
    }

}
