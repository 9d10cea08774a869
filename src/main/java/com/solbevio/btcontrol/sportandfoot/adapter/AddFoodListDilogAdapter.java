/*
 * Shows a list of SubmitFoodEntity rows, each with the food name and a "quantity unit / calories"
 * line, and reports a tapped row to BiteItemDeletCallBack. The list is given at construction and
 * can be swapped whole through setData, which redraws every row. Row clicks are wired once per
 * view holder and resolve the item from the holder's current position at click time.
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
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.picture_library.lib.tools.StringUtils;

import java.util.List;

public class AddFoodListDilogAdapter extends RecyclerView.Adapter<AddFoodListDilogAdapter.MyViewHolder> {
    private List<SubmitFoodEntity> entities;
    private Context context;

    private BiteItemDeletCallBack biteItemDeletCallBack;


    /**
     * entities must be non-null, since getItemCount calls size() on it. The callback may be null,
     * in which case taps do nothing.
     */
    public AddFoodListDilogAdapter(Context context, List<SubmitFoodEntity> entities, BiteItemDeletCallBack biteItemDeletCallBack) {
        this.context = context;
        this.entities = entities;
        this.biteItemDeletCallBack = biteItemDeletCallBack;
    }

    /**
     * Replaces the list reference and redraws all rows; null is ignored and keeps the old list.
     */
    public void setData(List<SubmitFoodEntity> entities){
        if(entities != null){

            this.entities = entities;

            notifyDataSetChanged();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.add_food_list_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);

        // Set once here rather than in onBindViewHolder, so the item is looked up at click time
        // from the holder's current adapter position.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(biteItemDeletCallBack != null){
                    int postion = myViewHolder.getAdapterPosition();
                    LogUtil.i("OKOK","postion:"+postion);
                    // NO_POSITION means the holder is no longer bound to an item, so the tap is
                    // dropped rather than indexing with -1.
                    if(postion == RecyclerView.NO_POSITION){
                        return;
                    }
                    biteItemDeletCallBack.getBiteItem(entities.get(postion));
                }
            }
        });

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final SubmitFoodEntity submitFoodEntity = entities.get(position);
        holder.foodNameText.setText(submitFoodEntity.getName());
        // The unit field is either JSON, parsed into BiteUnit to take its unit text, or plain text
        // used as it is. Example: quantity 2, unit "bowl" and calory 150 give "2bowl/150" followed
        // by the calorie unit string.
        if(StringUtils.isJson(submitFoodEntity.getUnit())) {
            holder.foodHotTv.setText(
                    submitFoodEntity.getQuantity() + JsonMapper.fromJson(submitFoodEntity.getUnit(), BiteUnit.class).getUnit() + "/" + submitFoodEntity.getCalory() + context.getString(R.string.cuf_hot_unit));
        }else {
            holder.foodHotTv.setText(
                    submitFoodEntity.getQuantity() + submitFoodEntity.getUnit() + "/" + submitFoodEntity.getCalory() + context.getString(R.string.cuf_hot_unit));
        }

    }

    @Override
    public int getItemCount() {
        // Returns the list size; the zero branch gives the same result.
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

        /**
         * Found here but given no listener in this adapter; taps are reported for the whole row
         * instead.
         */
        ImageView deleteIv;

        public MyViewHolder(View itemView) {
            super(itemView);
            foodNameText = itemView.findViewById(R.id.food_name_tv);
            foodHotTv = itemView.findViewById(R.id.food_hot_tv);

            deleteIv = itemView.findViewById(R.id.delete_iv);


        }
    }

    /**
     * Receives the SubmitFoodEntity of a tapped row.
     */
    public interface BiteItemDeletCallBack{
        void getBiteItem(SubmitFoodEntity submitFoodEntity);
    }

}
