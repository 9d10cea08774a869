/*
 * Shows a grid of built-in habit icons, marking a single selection with a stroke background.
 * Tapping an unselected icon moves the selection, reports the new position to the dialog's
 * IconCallback and redraws every row; tapping the selected one does nothing.
 */
package com.solbevio.btcontrol.habit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.habit.dialog.HabitIconDialog;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.model.habit.HabitRecommendBean;

import java.util.List;

public class HabitIconAdapter extends RecyclerView.Adapter<HabitIconAdapter.MyViewHolder> {

    private Context context;
    /**
     * Index of the highlighted icon, taken from the constructor; a value outside the list leaves
     * nothing highlighted.
     */
    private int selectPosition;
    private List<HabitRecommendBean> beans;
    private HabitIconDialog.IconCallback callback;

    public HabitIconAdapter(Context context ,int selectPosition, List<HabitRecommendBean> beans, HabitIconDialog.IconCallback callback) {
        this.context = context;
        this.selectPosition = selectPosition;
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.habit_icon_item,null,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int icon = 0;
        try{
            // Non-numeric icon values fall back to 0 and are looked up like any other number.
            icon = Integer.parseInt(beans.get(position).getIcon());
        }catch (Exception e){
            e.printStackTrace();
        }
        int iconRes = HabitManager.getHabitIconRes(icon);
        // When no resource matches the number, the image is cleared so a recycled holder does not
        // show an old icon.
        if(iconRes>0){
           holder.icon.setImageResource(iconRes);
        }else{
            holder.icon.setImageDrawable(null);
        }

        if (selectPosition == position) {
            holder.icon.setBackgroundResource(R.drawable.habit_stroke_bg);
        } else {
            holder.icon.setBackground(null);
        }

        holder.icon.setOnClickListener(v -> {
            if (position != selectPosition) {
                selectPosition = position;
                if (callback != null) {
                    callback.onSelectIcon(position);
                }
                // Full refresh so the previous selection loses its stroke and the new one gains
                // it.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        public MyViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
        }
    }
}
