/*
 * Lists picture groups by month: each row shows a month caption and a four-column grid of that
 * group's pictures. setHelpEntities copies the entities in, ignores null, and otherwise replaces
 * all rows and rebinds. Each bind builds a fresh JiChildRecyclerviwAdapter over the entity's
 * picture list, so the inner grid always reflects the entity currently bound to the recycled row.
 */
package com.solbevio.btcontrol.baby.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.BabyJIHelpEntity;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class JiRecyclerviewAdapter extends LRecyclerViewAdapter {


    private List<BabyJIHelpEntity> helpEntities;
    private Context context;
    private String birthday;

    public JiRecyclerviewAdapter(Context context, String birthday) {
        this.context = context;
        this.birthday = birthday;
        helpEntities = new ArrayList<>();
    }

    /**
     * Copying into the adapter's own list keeps the rows independent of the caller's list after
     * the call.
     */
    public void setHelpEntities(List<BabyJIHelpEntity> helpEntities) {
        if (helpEntities != null) {
            this.helpEntities.clear();
            this.helpEntities.addAll(helpEntities);
            notifyDataSetChanged();
        }
    }

    @Override
    public ItemHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ji_recyclerview_item, parent, false));
    }


    @Override
    protected void onBindLViewHolder(final BaseHolder holder, int position) {
        ((ItemHolder) holder).refreshData(helpEntities.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return helpEntities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // Every row has the same layout, so one constant type lets any holder be reused for any
        // row.
        return 1;
    }

    public class ItemHolder extends BaseHolder<BabyJIHelpEntity> {

        TextView monthText;
        RecyclerView recyclerView;

        public ItemHolder(View itemView) {
            super(itemView);
            monthText = itemView.findViewById(R.id.monthText);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }

        @Override
        public void refreshData(BabyJIHelpEntity data, int position) {
            super.refreshData(data, position);
            // The month value fills the format argument of baby_timechance_age_tip.
            monthText.setText(context.getString(R.string.baby_timechance_age_tip, data.getMonthDate()));
            JiChildRecyclerviwAdapter jiChildRecyclerviwAdapter = new JiChildRecyclerviwAdapter(context, data.getPics());
            // Setting both the layout manager and the adapter anew on each bind replaces whatever
            // grid a recycled row showed before.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(jiChildRecyclerviwAdapter);
        }

    }

}
