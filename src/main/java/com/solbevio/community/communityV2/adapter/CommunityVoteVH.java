/*
 * Binds one vote summary row: a bar showing the first option's share of all votes, the title, and
 * a status line. The status line combines the vote's state with either the user's own vote or the
 * participant count. Tapping the row passes the bean to the list callback.
 */
package com.solbevio.community.communityV2.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.community.R;
import com.solbevio.community.databinding.CommunityVoteItemLayoutBinding;

import java.util.List;

class CommunityVoteVH extends RecyclerView.ViewHolder {
    private CommunityVoteItemLayoutBinding binding;

    public CommunityVoteVH(@NonNull View itemView) {
        super(itemView);
        binding = CommunityVoteItemLayoutBinding.bind(itemView);
    }

    public void bindItem(CommunityVoteBean bean, int pos, CommunityVoteListAdapter.Callback callback) {
        Context context = itemView.getContext();
        // 投票
        long total = 0;
        long pCount = 0;
        List<CommunityVoteBean.OptionsDTO> optionsDTOList = bean.getOptions();
        if (optionsDTOList != null) {
            // Sums every option's vote count and keeps the first option's count; a null option
            // list leaves both at 0.
            for (int i = 0; i < optionsDTOList.size(); i ++) {
                CommunityVoteBean.OptionsDTO optionsDTO = optionsDTOList.get(i);
                if (i == 0) {
                    pCount = optionsDTO.getVoteCount();
                }
                total += optionsDTO.getVoteCount();
            }
        }
        // With counts 30 and 10, the bar is 100 * 30 / 40 = 75. With no votes at all it defaults
        // to a full 100.
        float persant = 100;
        if (total > 0) {
            persant = 100.0F * ((float) pCount / total);
        }
        binding.voteBar.setProgress(persant);
        binding.nameTv.setText(bean.getTitle());
        SpannableStringBuilder statusBuilder = new SpannableStringBuilder();
        // Status 2 shows the finished text; any other value shows the in-progress text in a fixed
        // color.
        if (bean.getStatus() == 2) {
            statusBuilder.append(context.getString(R.string.finished));
        }
        else {
            statusBuilder.append(context.getString(R.string.in_progress));
            // The span covers only the in-progress text. Its exclusive end keeps the separator and
            // the text appended after it uncolored.
            statusBuilder.setSpan(new ForegroundColorSpan(0xFF788DF8), 0, statusBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        statusBuilder.append("  |  ");
        boolean ifUserVoted = bean.isUserVoted();
        int participantCount = bean.getParticipantCount();
        // A user who has voted sees the voted label instead of the count. Otherwise the number is
        // written directly before the vote_user_count string, with no space added.
        if (ifUserVoted) {
            statusBuilder.append(context.getString(R.string.i_voted));
        }
        else {
            statusBuilder.append(participantCount+context.getString(R.string.vote_user_count));
        }
        binding.stateTv.setText(statusBuilder);

        itemView.setOnClickListener((v) -> {
            if (callback != null) {
                callback.onDetail(bean);
            }
        });
    }
}
