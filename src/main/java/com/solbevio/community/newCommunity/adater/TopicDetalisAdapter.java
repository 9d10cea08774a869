/*
 * Shows one topic's detail screen as a single list: row 0 is a header built from the ActiveEntity
 * given to the constructor, and every later row is a PunchEntity. Positions map to punch items
 * with an offset of one. getLItemCount, getLItemViewType and onBindLViewHolder must keep that
 * offset in step. setData replaces the punch rows. TopicDetalisTopHolder fills the header and
 * hides each optional section whose text is empty.
 */
package com.solbevio.community.newCommunity.adater;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.model.PunchEntity;

import java.util.ArrayList;
import java.util.List;

public class TopicDetalisAdapter extends LRecyclerViewAdapter {

    private static final String TAG = "TopicDetalisAdapter";
    private List<PunchEntity> entities;
    private Activity context;
    /**
     * View type ids that getLItemViewType returns and onCreateLViewHolder matches. Only their
     * equality matters.
     */
    private static final int TYPE_TOP = 0X001;
    private static final int TYPE_STICKER = 0X002;
    /**
     * Header data is fixed at construction and has no setter, so the header always binds this same
     * object.
     */
    private ActiveEntity activeEntity;

    public TopicDetalisAdapter(Activity context, ActiveEntity activeEntity) {
        this.context = context;
        entities = new ArrayList<>();
        this.activeEntity = activeEntity;
    }

    /**
     * Copies the incoming items into the adapter's own list, so later changes to the caller's list
     * do not show up. A null argument keeps the previous items but still triggers a refresh.
     */
    public void setData(List<PunchEntity> entities) {
        if (entities != null) {
            this.entities.clear();
            this.entities.addAll(entities);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        BaseHolder baseHolder = null;
        View view;
        if (viewType == TYPE_TOP) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_detalis_top_layout, parent, false);
            baseHolder = new TopicDetalisTopHolder(view);
        }
        if (viewType == TYPE_STICKER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sq_punch_item, parent, false);
            baseHolder = new PunchHolder(context, view, 0L, true);
        }
        return baseHolder;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof PunchHolder) {
            // position 0 is the header, so punch items are shifted by one
            holder.refreshData(entities.get(position - 1), position - 1);
        } else if (holder instanceof TopicDetalisTopHolder) {
            ((TopicDetalisTopHolder) holder).refreshData(activeEntity, 0);
        }
    }

    @Override
    protected int getLItemCount() {
        // The list is created in the constructor and is only cleared and refilled, so the count is
        // the punch items plus one header. For example, 3 punches give 4 rows, and row 3 binds
        // entities.get(2).
        return entities == null ? 1 : entities.size() + 1;
    }

    @Override
    protected int getLItemViewType(int position) {
        // Only position 0 is the header. Every other position is a punch item, which matches the
        // minus-one offset used when binding.
        if (position == 0) {
            return TYPE_TOP;
        } else {
            return TYPE_STICKER;
        }
    }

    public class TopicDetalisTopHolder extends BaseHolder<ActiveEntity> {

        ImageView topImager;
        TextView titleName;
        TextView dynamicNumber;
        TextView awardText;
        TextView wayText;
        TextView timeText;
        LinearLayout awardLayout;
        LinearLayout wayLayout;
        LinearLayout timeLayout;
        TextView expertsText;
        LinearLayout kouLayout;
        TextView kouText;

        public TopicDetalisTopHolder(View itemView) {
            super(itemView);
            topImager = itemView.findViewById(R.id.topImager);
            titleName = itemView.findViewById(R.id.titleName);
            dynamicNumber = itemView.findViewById(R.id.dynamicNumber);
            awardText = itemView.findViewById(R.id.awardText);
            wayText = itemView.findViewById(R.id.wayText);
            timeText = itemView.findViewById(R.id.timeText);
            awardLayout = itemView.findViewById(R.id.awardLayout);
            wayLayout = itemView.findViewById(R.id.wayLayout);
            timeLayout = itemView.findViewById(R.id.timeLayout);
            expertsText = itemView.findViewById(R.id.expertsText);
            kouLayout = itemView.findViewById(R.id.kouLayout);
            kouText = itemView.findViewById(R.id.kouText);
        }

        @Override
        public void refreshData(ActiveEntity data, int position) {
            super.refreshData(data, position);

            // Loads the topic's picb image, with push_default as the placeholder, and inserts the
            // mblog count into a formatted string resource.
            ImageLoad.setIcon(itemView.getContext(), topImager, data.getPicb(), R.mipmap.push_default);
            titleName.setText(data.getTitle());
            dynamicNumber.setText(itemView.getContext().getString(R.string.active_dynamic_count, data.getMblog_count()));
            // The reward, how-to-join, description and slogan sections each follow the same rule:
            // if the text is null or empty (TextUtils.isEmpty covers both), the section is set to
            // GONE; otherwise only its text is set.
            if (TextUtils.isEmpty(data.getReward())) {
                awardLayout.setVisibility(View.GONE);
            } else {
                awardText.setText(data.getReward());
            }
            if (TextUtils.isEmpty(data.getHowtojoin())) {
                wayLayout.setVisibility(View.GONE);
            } else {
                wayText.setText(data.getHowtojoin());
            }

            if (TextUtils.isEmpty(data.getDescription())) {
                expertsText.setVisibility(View.GONE);
            } else {
                expertsText.setText(data.getDescription());
            }

            // Formats the start and end timestamps with the same year-month-day pattern and joins
            // them with "~" into one range string.
            timeText.setText(TimeUtil.parseTimes(data.getTs_start(), "yyyy年MM月dd日")
                    + "~" + TimeUtil.parseTimes(data.getTs_end(), "yyyy年MM月dd日"));
            if (TextUtils.isEmpty(data.getSlogan())) {
                kouLayout.setVisibility(View.GONE);
            } else {
                kouText.setText(data.getSlogan());
            }

        }
    }
}
