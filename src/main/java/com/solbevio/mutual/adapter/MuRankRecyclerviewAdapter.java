/*
 * Shows a ranked list of MuRankEntity pairs, each row carrying two avatars, the weight lost, the
 * loss rate, a like count and an optional day count. The adapter owns its list and replaces it
 * wholesale through setPkEntities, which triggers a full rebind. Rank is taken from the row
 * position, with medal images for the first three rows, so entries must arrive already sorted. Row
 * taps and like taps are forwarded to an optional OnItemListener; with none set, they do nothing.
 */
package com.solbevio.mutual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.code.view.text.CustomTextView;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuRankEntity;

import java.util.ArrayList;
import java.util.List;

public class MuRankRecyclerviewAdapter extends LRecyclerViewAdapter {

    private Context context;
    /**
     * Chosen at construction; when true, the day count is hidden in every row.
     */
    private boolean isWeek;
    private List<MuRankEntity> pkEntities;
    private OnItemListener listener;

    /**
     * A null argument is ignored and leaves the current rows in place. Otherwise the contents are
     * copied into the adapter's own list, so later changes to the caller's list have no effect; an
     * empty list clears all rows.
     */
    public void setPkEntities( List<MuRankEntity> temps){
        if (temps != null){
            pkEntities.clear();
            pkEntities.addAll(temps);
            notifyDataSetChanged();
        }
    }

    public MuRankRecyclerviewAdapter(Context context, boolean isWeek) {
        super();
        this.context = context;
        this.isWeek = isWeek;
        pkEntities = new ArrayList<>();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        return new RankItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mu_rank_recyclerview_item, parent, false));
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        ((RankItemHolder)holder).refreshData(pkEntities.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return pkEntities.size();
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLItemViewType(int position) {
        return 1;
    }

    class RankItemHolder extends BaseHolder<MuRankEntity> {
        ImageView rankImage;
        TextView rankText;
        CircleImageView head1;
        CircleImageView head2;
        TextView dayCountText;
        CustomTextView weightText;
        TextView weightUnitText;
        CustomTextView weightBiText;
        TextView likeText;

        public RankItemHolder(View itemView) {
            super(itemView);

            rankImage = itemView.findViewById(R.id.rankImage);
            rankText = itemView.findViewById(R.id.rankText);
            head1 = itemView.findViewById(R.id.head1);
            head2 = itemView.findViewById(R.id.head2);
            dayCountText = itemView.findViewById(R.id.dayCountText);
            weightText = itemView.findViewById(R.id.weightText);
            weightUnitText = itemView.findViewById(R.id.weightUnitText);
            weightBiText = itemView.findViewById(R.id.weightBiText);
            likeText = itemView.findViewById(R.id.likeText);
        }

        @Override
        public void refreshData(final MuRankEntity data, int position) {
            super.refreshData(data, position);
            // Ranks are 1-based: the row at position 0 shows "1".
            rankText.setText((position+1)+"");
            ImageLoad.setIcon(context, head1, data.getP1().getIcon(), R.mipmap.default_head_image);
            ImageLoad.setIcon(context, head2, data.getP2().getIcon(), R.mipmap.default_head_image);

            // The stored weight is negated before formatting, so a stored change of -2.5 is
            // displayed as a loss of 2.5 in the user's unit.
            weightText.setText(StandardUtil.getWeightExchangeValue(context, -data.getWeight(), "", (byte) 1));
            weightUnitText.setText(context.getString(R.string.mu_pk_lossweight_tip, StandardUtil.getWeightExchangeUnit(context)));
            // The loss rate is scaled to a percentage before formatting, e.g. 0.053 becomes 5.3
            // and is shown with a percent sign.
            weightBiText.setText( DecimalFormatUtils.getOneFloat(data.getLossRate()*100.0F) + "%");

            // A missing likes list counts as zero likes.
            likeText.setText(data.getLikes() != null ? "" + data.getLikes().size() : "0");
            likeText.setCompoundDrawablesWithIntrinsicBounds(0, data.isLike(context) ? R.mipmap.recoed_lick_icon : R.mipmap.recoed_no_lick_icon, 0, 0);
            // A like tap only hands the entry to the listener; the count and icon change only when
            // the row is bound again, for example after setPkEntities.
            likeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.likeRank(data);
                }
            });

            if (isWeek){
                // INVISIBLE keeps the view's space, so weekly rows keep the same layout as overall
                // rows.
                dayCountText.setVisibility(View.INVISIBLE);
            } else{
                dayCountText.setVisibility(View.VISIBLE);
                dayCountText.setText(context.getString(R.string.mu_pk_all_count_tip, data.getDays()));
            }

            // Each branch sets visibility explicitly because holders are reused: a recycled row
            // that showed a medal must hide it again when it is bound beyond the top three.
            if (position == 0){
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setImageResource(R.mipmap.mu_pk_one);
            } else if (position == 1){
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setImageResource(R.mipmap.mu_pk_two);
            } else if (position == 2) {
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setImageResource(R.mipmap.mu_pk_three);
            } else{
                rankImage.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.itemClick(data);
                }
            });
        }
    }

    /**
     * Callbacks for row taps and like taps; both receive the entry bound to the tapped row.
     */
    public interface OnItemListener {

        void itemClick(MuRankEntity entity);

        void likeRank(MuRankEntity entity);
    }
}
