/*
 * Lists collected PushInfo items in an LRecyclerViewAdapter, one PushInfoHolder per row from the
 * item_collect_view1 layout. setPushInfos replaces the rows all at once.
 */
package com.solbevio.community.newCommunity.adater;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;

import java.util.ArrayList;
import java.util.List;

public class CollectionPageAdapter extends LRecyclerViewAdapter {
    private static final int TYPE_COLLECT = 3;
    private List<PushInfo> pushInfos;

    public CollectionPageAdapter() {
        pushInfos = new ArrayList<>();
    }

    /**
     * A null argument is ignored and does not refresh. Otherwise the list is cleared, refilled
     * from the argument and the rows are refreshed, so an empty list clears the view.
     */
    public void setPushInfos(List<PushInfo> pushInfos) {
        if (pushInfos != null) {
            this.pushInfos.clear();
            this.pushInfos.addAll(pushInfos);
            notifyDataSetChanged();
        }

    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        return new PushInfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect_view1, parent, false), false);
    }

    @Override
    protected int getLItemCount() {
        return pushInfos == null ? 0 : pushInfos.size();
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        if (holder instanceof PushInfoHolder) {
            ((PushInfoHolder) holder).refreshData(pushInfos.get(position), position);
        }
    }

    @Override
    protected int getLItemViewType(int position) {
        // All rows share one view type, so onCreateLViewHolder ignores viewType.
        return TYPE_COLLECT;
    }
}
