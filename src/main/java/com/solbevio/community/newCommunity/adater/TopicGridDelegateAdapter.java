/*
 * Supplies topic tiles to a vlayout DelegateAdapter. Each tile binds one ActiveEntity's pica image
 * and title. Tapping a tile opens TopicDetalisActivity for that entity's id. The arrangement comes
 * entirely from the LayoutHelper the caller passes in, and setActiveEntities is the only way to
 * change the items.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.community.R;
import com.solbevio.community.Utils.ActivityUtilis;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.newCommunity.activity.TopicDetalisActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格 Adapter
 */
public class TopicGridDelegateAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    private Context mContext;
    /**
     * Provided by the caller and returned unchanged from onCreateLayoutHelper, so the caller's
     * helper decides how the tiles are arranged.
     */
    private LayoutHelper mLayoutHelper;
    public static final String TAG = "GridDelegateAdapter";
    private List<ActiveEntity> activeEntities;
    public static final int ITEM_TYPE = 15;


    /**
     * A null or empty list is ignored: the old tiles stay and no refresh happens. As a result,
     * this method cannot clear the grid.
     */
    public void setActiveEntities(List<ActiveEntity> activeEntities) {
        if (activeEntities != null && activeEntities.size() > 0) {
            this.activeEntities.clear();
            this.activeEntities.addAll(activeEntities);
            notifyDataSetChanged();
        }
    }

    public TopicGridDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        activeEntities = new ArrayList<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's, using the same tile
        // layout for every view type.
        return new TopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.square_topic_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof TopicViewHolder) {
            ((TopicViewHolder) holder).refreshData(activeEntities.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return activeEntities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every tile reports the same constant type, so onCreateViewHolder always builds a
        // TopicViewHolder.
        return ITEM_TYPE;
    }

    public class TopicViewHolder extends BaseHolder<ActiveEntity> {


        ImageView imger;
        TextView title;

        public TopicViewHolder(View itemView) {
            super(itemView);
            imger = itemView.findViewById(R.id.imger);
            title = itemView.findViewById(R.id.title);
        }

        @Override
        public void refreshData(final ActiveEntity data, int position) {
            super.refreshData(data, position);
            ImageLoad.setIcon(mContext, imger, data.getPica(), R.mipmap.push_default);
            // The raw title goes through ActivityUtilis.getActivityTitle before it is displayed.
            title.setText(ActivityUtilis.getActivityTitle(data.getTitle()));
            // A new listener is attached on every bind and captures the entity just bound. A
            // recycled tile therefore opens the topic it currently shows, passing that entity's id
            // as the "id" extra.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(itemView.getContext(), TopicDetalisActivity.class);
                    intent.putExtra("id",data.getId());
                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
