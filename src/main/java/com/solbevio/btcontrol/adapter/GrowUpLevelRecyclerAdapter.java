/*
 * Lists growth levels with their level label and minimum points, colouring one row with
 * growup_color and the rest with mu_black_50. The highlighted row is the one whose list index
 * equals myLevel, which is fixed at construction, so myLevel 0 marks the first level in the list.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.GrowupLevel;

import java.util.ArrayList;
import java.util.List;

public class GrowUpLevelRecyclerAdapter extends RecyclerView.Adapter<GrowUpLevelRecyclerAdapter.MyViewHolder>{

    private Context context;
    private List<GrowupLevel> levels;
    private int myLevel;

    public GrowUpLevelRecyclerAdapter(Context context, int myLevel){
        this.context = context;
        this.myLevel = myLevel;
        levels = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the items are copied into the
     * adapter's own list before a full refresh.
     */
    public void setLevels(List<GrowupLevel> levels){
        if(levels != null) {
            this.levels.clear();
            this.levels.addAll(levels);
            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.growup_level_recyclerview_item, parent,
                false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final GrowupLevel level = levels.get(position);
        holder.levelText.setText(context.getString(R.string.growup_level_tip, level.getLevel()));
        holder.valueText.setText(level.getMinPoint()+"");
        // Both texts use the same test, so a myLevel outside 0 to size - 1 leaves every row grey.
        holder.levelText.setTextColor(myLevel == position ? context.getResources().getColor(R.color.growup_color) :
                context.getResources().getColor(R.color.mu_black_50));
        holder.valueText.setTextColor(myLevel == position ? context.getResources().getColor(R.color.growup_color) :
                context.getResources().getColor(R.color.mu_black_50));
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one constant view type is enough.
        return 1;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView levelText;
        TextView valueText;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.levelText = itemView.findViewById(R.id.levelText);
            this.valueText = itemView.findViewById(R.id.valueText);
        }
    }
}
