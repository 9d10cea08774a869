/*
 * Binds a list of ranking entries to RecyclerView rows, one inflated item_ranking row per entry.
 * onCreateViewHolder inflates a row and its ViewHolder looks up the child views once.
 * onBindViewHolder then fills them from the entry at that position, choosing the value text and
 * unit by actType and the change label by type; both are fixed at construction. Row taps go to the
 * OnItemClickListner passed in, when it is not null. The list is kept by reference, so edits to it
 * show only after the matching notify calls.
 */
package com.solbevio.motion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.motion.R;
import com.solbevio.motion.bean.RankingBean;
import com.solbevio.motion.view.activity.TypeEngin;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder> {
    private List<RankingBean> rankingBeanList;
    private Context context;
    private OnItemClickListner onItemClickListner;
    /**
     * The value 3 shows dist as it is with the food_unit_text1 unit; any other value shows it
     * converted to kilometres.
     */
    private int actType;
    /**
     * Passed to TypeEngin.INSTANCE.getTypeStr to build the label shown beside a positive rank
     * change.
     */
    private String type;

    public RankingAdapter(List<RankingBean> rankingBeanList, Context context, OnItemClickListner onItemClickListner, int actType, String type) {
        this.rankingBeanList = rankingBeanList;
        this.context = context;
        this.onItemClickListner = onItemClickListner;
        this.actType = actType;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final RankingBean rankingBean = rankingBeanList.get(position);
        // Concatenation turns the int into text; setText(int) alone would treat the number as a
        // string resource id.
        holder.rankText.setText((int) rankingBean.getRank() + "");
        ImageLoad.setIcon(context, holder.itemLogo, rankingBean.getIcon(), R.mipmap.default_head_image);
        holder.itemName.setText(rankingBean.getNickname());
        if (actType == 3) {
            // Here dist is shown unscaled, through plain string concatenation.
            holder.itemDistance.setText(rankingBean.getDist() + "");
            holder.itemUnit.setText(context.getString(R.string.food_unit_text1));
        } else {
            // Dividing by 1000f forces float division, so a dist of 2500 becomes 2.5 before getTwo
            // formats it, rather than truncating to 2.
            holder.itemDistance.setText(DecimalFormatUtils.getTwo(rankingBean.getDist() / 1000f));
            holder.itemUnit.setText(context.getString(R.string.food_kilometre));
        }
        // Only sex 2 picks the woman icon; every other value, including 0, gets the default icon.
        if (rankingBean.getSex() == 2) {
            holder.sexIv.setImageResource(R.mipmap.ranking_my_sex_woman_icon);
        } else {
            holder.sexIv.setImageResource(R.mipmap.ranking_my_sex_icon);
        }

        if (rankingBean.getNew_entry() > 0) {
            holder.isNew.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space so rows stay aligned, unlike the GONE used for the
            // change block below.
            holder.isNew.setVisibility(View.INVISIBLE);
        }

        // Zero or negative changes hide the whole block; only a rise is shown.
        if (rankingBean.getRank_change() > 0) {
            holder.upOrDown.setVisibility(View.VISIBLE);
            holder.upTipsTv.setText("本" + TypeEngin.INSTANCE.getTypeStr(type));
            holder.upTipsValueTv.setText(rankingBean.getRank_change() + "");
        } else {
            holder.upOrDown.setVisibility(View.GONE);
        }

        // The listener is set again on every bind because holders are recycled; it captures this
        // bind's entry, so a tap reports the row currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClick(rankingBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rankingBeanList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's child views so each bind avoids repeated findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView rankText;
        CircleImageView itemLogo;
        TextView itemName;
        TextView itemDistance;
        TextView itemUnit;
        ImageView sexIv;
        ImageView isNew;
        LinearLayout upOrDown;
        TextView upTipsTv;
        TextView upTipsValueTv;

        public ViewHolder(View view) {
            super(view);
            rankText = view.findViewById(R.id.my_rank_tv);
            itemLogo = view.findViewById(R.id.my_logo_civ);
            itemName = view.findViewById(R.id.my_name_tv);
            itemDistance = view.findViewById(R.id.my_value_tv);
            itemUnit = view.findViewById(R.id.item_unit_tv);
            sexIv = view.findViewById(R.id.my_sex_tv);
            isNew = view.findViewById(R.id.is_new_tv);
            upOrDown = view.findViewById(R.id.up_or_down_ll);
            upTipsTv = view.findViewById(R.id.ud_tips_tv);
            upTipsValueTv = view.findViewById(R.id.ud_value_tv);
        }
    }

    /**
     * Receives the entry of the tapped row.
     */
    public interface OnItemClickListner {
        void onItemClick(RankingBean rankingBean);
    }
}
