/*
 * Shows each recommended habit as a row with a title and an icon, dimming and disabling beans
 * marked disabled, and hands a tapped enabled bean to the Callback.
 */
package com.solbevio.btcontrol.habit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.model.habit.HabitRecommendBean;

import java.util.List;

public class HabitRecommendAdapter extends RecyclerView.Adapter<HabitRecommendAdapter.MyViewHolder> {

    private Context context;
    private List<HabitRecommendBean> beans;
    private Callback callback;

    /**
     * Keeps the caller's list as given, so changes to it show only after the adapter is notified.
     */
    public HabitRecommendAdapter(Context context,Callback callback,List<HabitRecommendBean> beans){
        this.context = context;
        this.callback = callback;
        this.beans = beans;
    }

    @Override
    public HabitRecommendAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType){

        View view = LayoutInflater.from(context).inflate(R.layout.habit_recommend_item,parent,false);

        return new HabitRecommendAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HabitRecommendAdapter.MyViewHolder holder, int position) {
        holder.text.setText(beans.get(position).getTitle());
        // Non-numeric icon values fall back to 0 and are looked up like any other number; a
        // non-positive resource clears the image so a reused row shows no stale icon.
        int icon = 0;
        try{
            icon = Integer.parseInt(beans.get(position).getIcon());
        }catch (Exception e){
            e.printStackTrace();
        }
        int iconRes = HabitManager.getHabitIconRes(icon);
        if(iconRes>0){
            holder.icon.setImageResource(iconRes);
        }else{
            holder.icon.setImageDrawable(null);
        }
        // Both branches set enabled and alpha, because holders are reused and a disabled row's 25%
        // alpha would otherwise carry over to an enabled bean.
        if (beans.get(position).isDisabled()){
            holder.layout.setEnabled(false);
            holder.layout.setAlpha(0.25f);
        }else{
            holder.layout.setEnabled(true);
            holder.layout.setAlpha(1f);
        }
        holder.layout.setOnClickListener(v -> {

            // Reads the bean again at tap time, so a bean marked disabled after its row was bound
            // as enabled is still ignored.
            if (callback != null && !beans.get(position).isDisabled()){
                callback.onClick(beans.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        TextView text;
        ImageView icon;

        public MyViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.ll);
            text = view.findViewById(R.id.text);
            icon = view.findViewById(R.id.icon);
        }
    }

    /**
     * Receives the bean itself rather than its position.
     */
    public interface Callback{
        void onClick(HabitRecommendBean bean);
    }
}
