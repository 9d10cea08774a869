/*
 * Offers a single-choice list of cooking-time options taken from the times string resources.
 * Tapping a row stores its index and redraws all rows, so only that row is shown selected;
 * getTimeStr then returns the chosen label. Every option except the last gets a "<" prefix.
 */
package com.solbevio.community.recipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.community.R;

public class RecipeTimeRecyclerAdapter extends RecyclerView.Adapter<RecipeTimeRecyclerAdapter.MyViewHolder> {
    private Context context;
    public static int[] times = {R.string.recipe_create_time_1,
            R.string.recipe_create_time_2,
            R.string.recipe_create_time_3,
            R.string.recipe_create_time_4,
            R.string.recipe_create_time_5,
            R.string.recipe_create_time_6,
            R.string.recipe_create_time_7,
            R.string.recipe_create_time_8};

    /**
     * -1 means nothing is chosen; getTimeStr then returns an empty string.
     */
    private int selectIndex = -1;

    public RecipeTimeRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not redraw, so the new selection shows only at the next bind.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public RecipeTimeRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recipe_time_item, parent, false);
        return new RecipeTimeRecyclerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecipeTimeRecyclerAdapter.MyViewHolder holder, final int position) {

        // With 8 entries, positions 0 to 6 read "<" plus their label and position 7 shows its
        // label alone.
        holder.text.setText(position == getItemCount() -1 ? context.getString(times[position]) : ("<" + context.getString(times[position])));
        if (position == selectIndex) {
            holder.text.setSelected(true);
        } else {
            holder.text.setSelected(false);
        }
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The captured position is safe to store because the full redraw rebinds every row
                // with fresh listeners.
                selectIndex = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return times.length;
    }

    /**
     * Applies the same prefix rule as the rows, so the returned text matches what the selected row
     * shows.
     */
    public String getTimeStr() {
        if (selectIndex != -1) {
            return selectIndex == getItemCount() -1 ? context.getString(times[selectIndex]) : ("<" + context.getString(times[selectIndex]));
        } else {
            return "";
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        private LinearLayout layout;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.text = itemView.findViewById(R.id.text);
        }
    }

    public interface ReportTargetItemCallBack {
        void itemClick(String name);
    }


}
