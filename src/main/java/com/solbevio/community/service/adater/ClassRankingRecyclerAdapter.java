/*
 * Displays a camp's ranking list. Each row shows the rank number, the student's avatar and name,
 * the weight lost converted through StandardUtil, and the second loss value as plain text.
 * setDatas swaps in a copy of the rows, and onBindViewHolder fills one holder per position. Rows
 * have no click handling.
 */
package com.solbevio.community.service.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.community.R;
import com.solbevio.community.model.CampRanking;

import java.util.ArrayList;
import java.util.List;

public class ClassRankingRecyclerAdapter extends RecyclerView.Adapter<ClassRankingRecyclerAdapter.RankingViewHolder> {
    private Context context;
    private List<CampRanking> campRankings;

    public ClassRankingRecyclerAdapter(Context context) {
        this.context = context;
        campRankings = new ArrayList<>();
    }

    /**
     * A null argument keeps the existing rows but still triggers a refresh. Otherwise the new rows
     * are copied in.
     */
    public void setDatas(List<CampRanking> data) {
        if (data != null) {
            campRankings.clear();
            campRankings.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RankingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.class_ranking_recyclerview_item, viewGroup, false);
        return new RankingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RankingViewHolder rankingViewHolder, final int position) {
        rankingViewHolder.refreshView(campRankings.get(position));
    }

    @Override
    public int getItemCount() {
        return campRankings.size();
    }

    public class RankingViewHolder extends RecyclerView.ViewHolder {
        CustomTextView rankText;
        CircleImageView headImg;
        TextView nickName;
        CustomTextView loseWeight;
        CustomTextView loseAxunge;


        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.rankText);
            headImg = itemView.findViewById(R.id.headImg);
            nickName = itemView.findViewById(R.id.nickName);
            loseWeight = itemView.findViewById(R.id.loseWeight);
            loseAxunge = itemView.findViewById(R.id.loseAxunge);

        }

        public void refreshView(CampRanking ranking) {
            // Appending "" turns the value into text, so a numeric rank is displayed as digits and
            // never taken as a string resource id.
            rankText.setText(ranking.getRank() + "");
            // getStudent must return non-null, because both the icon and the name are read from
            // it.
            ImageLoad.setIcon(context,headImg,ranking.getStudent().getIcon(),R.mipmap.default_head_image);
            nickName.setText(ranking.getStudent().getName());
            // The lost weight goes through StandardUtil's conversion with an empty string and a
            // byte flag of 1, instead of being shown raw like the value below.
            loseWeight.setText(StandardUtil.getWeightExchangeValue(context,ranking.getLossWeight(),"",(byte) 1));
            // Shown as plain concatenated text, with no unit or formatting added.
            loseAxunge.setText(ranking.getLossAxunge()+"");
        }
    }
}
