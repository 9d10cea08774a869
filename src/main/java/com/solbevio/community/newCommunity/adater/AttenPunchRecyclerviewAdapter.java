/*
 * Feeds a list of punch entries into an LRecyclerViewAdapter. It creates one PunchHolder per row
 * from the sq_punch_item layout and binds each row to the entry at the same position.
 * setPunchEntities replaces the whole list and then refreshes the rows.
 */
package com.solbevio.community.newCommunity.adater;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.model.PunchEntity;

import java.util.ArrayList;
import java.util.List;

public class AttenPunchRecyclerviewAdapter extends LRecyclerViewAdapter {
    private static final int TYPE_STICKER = 2;
    private Activity context;
    private List<PunchEntity> punchEntities;
    public AttenPunchRecyclerviewAdapter(Activity context) {
        this.context = context;
        punchEntities = new ArrayList();
    }

    /**
     * A null argument keeps the current rows but still calls notifyDataSetChanged. Otherwise the
     * entries are added into the adapter's own list, so a later clear or add on the caller's list
     * does not change the rows.
     */
    public void setPunchEntities(List<PunchEntity> punchEntities) {
        if (punchEntities != null) {
            this.punchEntities.clear();
            this.punchEntities.addAll(punchEntities);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        return new PunchHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.sq_punch_item, parent, false), 0, true);
    }

    @Override
    protected int getLItemCount() {
        return punchEntities.size();
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        Log.i("MESSAGE", "++onBindLViewHolder+++");
        // The size check skips binding while the list is empty.
        if (holder instanceof PunchHolder && punchEntities.size() > 0) {
            ((PunchHolder) holder).refreshData(punchEntities.get(position), position);
        }
    }

    @Override
    protected int getLItemViewType(int position) {
        // Every row reports the same view type, so onCreateLViewHolder does not branch on
        // viewType.
        return TYPE_STICKER;
    }
}
