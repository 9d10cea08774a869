/*
 * Lets the user toggle a set of period entries, each bean holding its own selected flag, with at
 * least one entry always left selected. getPeriod turns the selection into a comma-separated list
 * of 1-based positions.
 */
package com.solbevio.btcontrol.habit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.habit.model.HabitPeriodBean;

import java.util.ArrayList;
import java.util.List;

public class HabitPeriodAdapter extends RecyclerView.Adapter<HabitPeriodAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list; taps change the beans' selected flags in place, so the caller sees the
     * same changes.
     */
    private List<HabitPeriodBean> periodBeans;

    public HabitPeriodAdapter(Context context,List<HabitPeriodBean> periods){
        this.context = context;
        this.periodBeans = periods;
    }

    @Override
    public HabitPeriodAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,int viewType){

        View view = LayoutInflater.from(context).inflate(R.layout.habit_period_item,parent,false);

        return new HabitPeriodAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HabitPeriodAdapter.MyViewHolder holder,int position){
        holder.text.setText(periodBeans.get(position).getDesc());
        holder.text.setSelected(periodBeans.get(position).isSelected());
        holder.text.setOnClickListener(v->{

            // the last selected item cannot be deselected
            if (periodBeans.get(position).isSelected()){
                boolean canClick = false;
                // Scans all other entries; one selected entry elsewhere is enough to allow
                // deselecting this one.
                for (int i=0;i<periodBeans.size();i++){
                    if (i!=position&&periodBeans.get(i).isSelected()){
                        canClick = true;
                    }
                }

                if (!canClick){
                    return;
                }
            }
            periodBeans.get(position).setSelected(!periodBeans.get(position).isSelected());
            // Full refresh to redraw the toggled entry's selected state.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount(){
        return periodBeans != null ? periodBeans.size() : 0;
    }

    /**
     * Example: entries 0, 2 and 4 selected give "1,3,5". A null list gives an empty string, and so
     * does a list with nothing selected, since joining an empty list yields "".
     */
    public String getPeriod(){
        if (periodBeans!=null){
            List<String> periods = new ArrayList<>();

            for (int i=0;i<periodBeans.size();i++){
                if (periodBeans.get(i).isSelected()){
                    periods.add(i+1+"");
                }
            }

            return String.join(",",periods);
        }

        return "";
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView text;

        public MyViewHolder(View view){
            super(view);
            text = view.findViewById(R.id.text);
        }
    }
}
