/*
 * Lists SportEntity rows in the same item layout as the food list, showing the name and "minutes /
 * calories". When a row's delete icon is tapped, that entity is reported to
 * SportItemDeletCallBack. setData swaps the whole list and redraws every row.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.sport.SportEntity;

import java.util.List;

public class AddSportListDilogAdapter extends RecyclerView.Adapter<AddSportListDilogAdapter.MyViewHolder> {
    private List<SportEntity> entities;
    private Context context;

    private SportItemDeletCallBack sportItemDeletCallBack;


    public AddSportListDilogAdapter(Context context, List<SportEntity> entities, SportItemDeletCallBack sportItemDeletCallBack) {
        this.context = context;
        this.entities = entities;
        this.sportItemDeletCallBack = sportItemDeletCallBack;
    }

    /**
     * Null is ignored; otherwise the reference is replaced and all rows are redrawn.
     */
    public void setData(List<SportEntity> entities){
        if(entities != null){

            this.entities = entities;

            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_food_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final SportEntity sportEntity = entities.get(position);
        holder.foodNameText.setText(sportEntity.getName());
        // Example: min 30 and kilo 120 give "30", the minutes string, "/120", then the calorie
        // unit string.
        holder.foodHotTv.setText(sportEntity.getMin() + context.getString(R.string.sportMinutes) + "/"+sportEntity.getKilo()+ context.getString(R.string.cuf_hot_unit));

        // Set on each bind so the listener captures the entity now shown in this holder. A null
        // callback makes the tap do nothing.
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(sportItemDeletCallBack != null){
                    sportItemDeletCallBack.getSportItem(sportEntity);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Needs a non-null list and returns its size.
        if (entities.size() == 0) {
            return 0;
        }
        return entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView foodNameText;//第一行 名称
        TextView foodHotTv;

        ImageView deleteIv;

        public MyViewHolder(View itemView) {
            super(itemView);
            foodNameText = itemView.findViewById(R.id.food_name_tv);
            foodHotTv = itemView.findViewById(R.id.food_hot_tv);

            deleteIv = itemView.findViewById(R.id.delete_iv);


        }
    }

    public interface SportItemDeletCallBack{
        void getSportItem(SportEntity sportEntity);
    }

}
