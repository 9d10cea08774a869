/*
 * Shows a list of TeamItem rows using the PKItemHolder type that lives in
 * MuTeamRecyclerViewAdapter. The team details, the three flags and the callback are fixed when the
 * adapter is built and handed to every holder it creates. setData copies the caller's items into
 * the adapter's own list and refreshes. Every row uses one view type.
 */
package com.solbevio.mutual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.mutual.R;
import com.solbevio.mutual.model.MuTeamDetalis;
import com.solbevio.mutual.model.TeamItem;

import java.util.ArrayList;
import java.util.List;

public class DynamicRecyclerViewAdapter extends LRecyclerViewAdapter {

    private static final String TAG = "DynamicRecyclerViewAdapter";

    private Context context;
    /**
     * The adapter's own list. Later changes to the list passed to setData do not show until
     * setData is called again.
     */
    private List<TeamItem> items;
    private ArrayList<MuTeamDetalis> teamDetalis;
    private MuTeamRecyclerViewAdapter.MuDynCallback biteCallback;
    private boolean isMyTeam, shareFood1, shareFood2;

    public DynamicRecyclerViewAdapter(Context context, ArrayList<MuTeamDetalis> teamDetalis, boolean isMyTeam, boolean shareFood1, boolean shareFood2, MuTeamRecyclerViewAdapter.MuDynCallback biteCallback) {
        this.context = context;
        this.items = new ArrayList<>();
        this.teamDetalis = teamDetalis;
        this.isMyTeam = isMyTeam;
        this.shareFood1 = shareFood1;
        this.shareFood2 = shareFood2;
        this.biteCallback = biteCallback;
    }

    /**
     * A null argument keeps the previous rows but still triggers a refresh. An empty list clears
     * all rows.
     */
    public void setData(List<TeamItem> items) {
        if (items != null) {
            LogUtil.i(TAG, "items:" + items.toString());
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        // Every holder shares the same teamDetalis reference and the flag values captured at
        // construction. Changing a flag means building a new adapter.
        return new MuTeamRecyclerViewAdapter.PKItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pk_item_layout, parent, false), teamDetalis, biteCallback, isMyTeam,shareFood1,shareFood2);
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        ((MuTeamRecyclerViewAdapter.PKItemHolder) holder).refreshData(items.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return items.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // A constant type, so RecyclerView can recycle any holder for any position.
        return 1;
    }
}
