/*
 * Lists plain name strings, one text row each, and reports the tapped name to the listener given
 * at construction. Names build up across setData calls. Each row's click listener is rebuilt on
 * every bind, so it carries that row's current string.
 */
package com.solbevio.code.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.code.R;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommodityNamesSearchAdapter extends LRecyclerViewAdapter {

    private List<String> names = new ArrayList<>();
    /**
     * The listener belongs to this adapter; its holders reach it through the enclosing instance.
     */
    private OnItemNameListener onItemNameListener;

    public CommodityNamesSearchAdapter(OnItemNameListener onItemNameListener) {
        this.onItemNameListener = onItemNameListener;
    }

    public void setData(List<String> names) {
        // Appends instead of replacing and keeps duplicates: setData of [a, b] and then [c] shows
        // three rows. A null list is ignored and triggers no refresh.
        if (names != null) {
            this.names.addAll(names);
            notifyDataSetChanged();
        }
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.commodity_name_search_tv, parent, false);
        return new NameItemHolder(view);
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        holder.refreshData(names.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return names.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // Every row uses the same layout, so one view type, 0, is enough.
        return 0;
    }

    class NameItemHolder extends BaseHolder<String> {
        TextView nameTv;

        public NameItemHolder(View itemView) {
            super(itemView);
            this.nameTv = itemView.findViewById(R.id.name_tv);
        }

        @Override
        public void refreshData(final String data, int position) {
            super.refreshData(data, position);
            nameTv.setText(data);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, taps do nothing.
                    if (onItemNameListener != null) {
                        onItemNameListener.onName(data);
                    }
                }
            });
        }
    }

    /**
     * Receives the exact string bound to the tapped row.
     */
    public interface OnItemNameListener{
        void onName(String name);
    }
}
