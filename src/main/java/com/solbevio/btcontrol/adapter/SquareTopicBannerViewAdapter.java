/*
 * Feeds a ViewPager with community topic pages, each holding a group of up to three topics, plus
 * an optional trailing vote page. updateBanners stores the vote bean, replaces the topic groups
 * and notifies; getItemPosition returns POSITION_NONE so every page is then rebuilt.
 * instantiateItem picks the vote layout for the last position when a vote is set, otherwise a
 * topic layout filled by bindItemView. Taps open the vote detail, a topic detail or the activities
 * screen. Each page's key is its root view, matched by identity and removed in destroyItem.
 */
package com.solbevio.btcontrol.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.TopicBannerItemPreviewViewBinding;
import com.solbevio.btcontrol.app.databinding.VoteBannerItemPreviewViewBinding;
import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.community.communityV2.activity.CommunityActivitiesMainActivity;
import com.solbevio.community.communityV2.activity.CommunityVoteDetailActivity;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区话题轮播Banner广告
 */
public class SquareTopicBannerViewAdapter extends PagerAdapter {
    private static final String TAG = "SquareTopicBannerViewAdapter";
    /**
     * Each inner list holds the topics for one page, and index i maps to page i, so topic pages
     * come before the vote page.
     */
    private List<List<ActiveEntity>> entities = new ArrayList<>();
    /**
     * Used only to open the vote detail; topic taps use the page view's context instead.
     */
    private FragmentActivity mCtx;
    /**
     * Adds one extra page at the end when non-null.
     */
    private CommunityVoteBean mVoteBean;


    public SquareTopicBannerViewAdapter(FragmentActivity ctx) {
        this.mCtx = ctx;
    }

    @Override
    public int getCount() {
        // Example: three topic groups and a vote give 4 pages, with the vote at position 3.
        int voteSize = 0;
        if (mVoteBean != null) {
            voteSize = 1;
        }
        int topicSize = 0;
        if (entities != null) {
            topicSize = entities.size();
        }
        return voteSize + topicSize;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int count = getCount();
        LogUtil.i(TAG, "instantiateItem count : " + count + " position : " + position);
        // The vote page is always the last position, so topic positions 0 to count-2 line up with
        // indexes into entities.
        if (position == count - 1 && mVoteBean != null) {
            LayoutInflater voteInflater = LayoutInflater.from(container.getContext());
            View voteView = voteInflater.inflate(R.layout.vote_banner_item_preview_view, container, false);
            VoteBannerItemPreviewViewBinding voteBinding = VoteBannerItemPreviewViewBinding.bind(voteView);
            bindVoteBannerView(voteBinding, position);
            container.addView(voteView);
            return voteView;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(R.layout.topic_banner_item_preview_view, container, false);
        TopicBannerItemPreviewViewBinding binding = TopicBannerItemPreviewViewBinding.bind(view);
        bindItemView(binding, position);
        container.addView(view);
        return view;
    }

    private void bindVoteBannerView(VoteBannerItemPreviewViewBinding binding, int position) {
        LogUtil.i(TAG, "bindVoteBannerView mVoteBean : " + mVoteBean);
        if (mVoteBean != null) {
            Context context = binding.getRoot().getContext();
            binding.titleTv.setText(mVoteBean.getTitle());

            String summaryStr = "";
            // Users who voted see the i_voted text; otherwise the participant count is put before
            // the vote_user_count_banner string, e.g. 25 followed by that text.
            if (mVoteBean.isUserVoted()) {
                summaryStr = context.getString(R.string.i_voted);
            } else {
                summaryStr = mVoteBean.getParticipantCount() + context.getString(R.string.vote_user_count_banner);
            }
            binding.summaryTv.setText(summaryStr);

            // The listener reads mVoteBean when tapped, so it uses the bean set by the latest
            // updateBanners.
            binding.getRoot().setOnClickListener(v -> toVoteDetail(mVoteBean.getId()));
        }
    }

    private void toVoteDetail(long id) {
        // Skipped when the constructor was given no activity.
        if (mCtx != null) {
            CommunityVoteDetailActivity.toActivity(mCtx, id);
        }
    }

    private void bindItemView(TopicBannerItemPreviewViewBinding binding, int position) {
        // Returns for positions past the topic groups, leaving the inflated topic layout as
        // inflated.
        if (binding == null || entities == null || entities.size() <= position) {
            return;
        }
        Context context = binding.getRoot().getContext();
        List<ActiveEntity> activeEntityS = entities.get(position);

        // One to three topics show that many rows, with unused rows INVISIBLE so they keep their
        // space; any other size, including an empty group, hides all three rows with GONE.
        if (activeEntityS.size() == 1) {
            binding.topic1.setVisibility(View.VISIBLE);
            binding.topic2.setVisibility(View.INVISIBLE);
            binding.topic3.setVisibility(View.INVISIBLE);
            binding.topic1.setText(activeEntityS.get(0).getTitle());
        } else if (activeEntityS.size() == 2) {
            binding.topic1.setVisibility(View.VISIBLE);
            binding.topic2.setVisibility(View.VISIBLE);
            binding.topic3.setVisibility(View.INVISIBLE);
            binding.topic1.setText(activeEntityS.get(0).getTitle());
            binding.topic2.setText(activeEntityS.get(1).getTitle());
        } else if (activeEntityS.size() == 3) {
            binding.topic1.setVisibility(View.VISIBLE);
            binding.topic2.setVisibility(View.VISIBLE);
            binding.topic3.setVisibility(View.VISIBLE);
            binding.topic1.setText(activeEntityS.get(0).getTitle());
            binding.topic2.setText(activeEntityS.get(1).getTitle());
            binding.topic3.setText(activeEntityS.get(2).getTitle());
        } else {
            binding.topic1.setVisibility(View.GONE);
            binding.topic2.setVisibility(View.GONE);
            binding.topic3.setVisibility(View.GONE);
        }

        // Listeners are set on all three rows whatever the group size; each looks up its topic by
        // index only when tapped, and each is wrapped by getPerfectClickListener.
        binding.topic1.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> toTopicDetail(context, activeEntityS.get(0).getId())));
        binding.topic2.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> toTopicDetail(context, activeEntityS.get(1).getId())));
        binding.topic3.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> toTopicDetail(context, activeEntityS.get(2).getId())));

        // Tapping elsewhere on the page opens the activities screen with 1. The context is cast to
        // Activity, so the pager's views must come from an activity context.
        binding.getRoot().setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> CommunityActivitiesMainActivity.toActivity((Activity) context, 1)));
    }

    private void toTopicDetail(Context context, long id) {
        // The topic id is passed under the key "id".
        Intent intent = new Intent(context, TopicDetalisActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        container.removeView((View) object);
    }

    /**
     * A null voteBean removes the vote page, and a null banners list leaves only the vote page, if
     * there is one.
     */
    public void updateBanners(List<List<ActiveEntity>> banners, CommunityVoteBean voteBean) {
        this.mVoteBean = voteBean;
        if (entities == null) {
            entities = new ArrayList<>();
        }
        entities.clear();
        if (banners != null) {
            entities.addAll(banners);
        }
        notifyDataSetChanged();
    }

    /**
     * Needed because the vote page's position moves whenever the number of topic groups changes,
     * so every page is re-created after notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
