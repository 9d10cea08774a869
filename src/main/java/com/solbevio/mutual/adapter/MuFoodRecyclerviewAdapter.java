/*
 * Shows one row per key in keys. Each key maps in hashMaps to a list of food and sport entries. A
 * row's header shows the summed calories, with the key itself used as the header's left drawable
 * id, and its body lists the entries one per line. The key list and the map are kept as given, not
 * copied, so the caller must notify the adapter after changing them.
 */
package com.solbevio.mutual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.mutual.R;

import java.util.HashMap;
import java.util.List;

public class MuFoodRecyclerviewAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Integer> keys;
    private HashMap<Integer, List<PutBase>> hashMaps;

    public MuFoodRecyclerviewAdapter(Context context, List<Integer> keys, HashMap<Integer, List<PutBase>> hashMaps) {
        this.context = context;
        this.keys = keys;
        this.hashMaps = hashMaps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.mu_food_recyclerviw_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).refreshView(keys.get(position));
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Builds one line per entry: food gives name, optional quantity and unit, two spaces, then
     * whole calories; sport gives name, two spaces and duration in minutes. Each line ends in a
     * newline, and the final substring drops the last one. So a food entry and a sport entry yield
     * "food line\nsport line".
     */
    public String getContentStr(List<PutBase> contentData){
        String content = "";
        for (PutBase item :contentData){
            if(item instanceof SubmitFoodEntity ){
                SubmitFoodEntity food = (SubmitFoodEntity)item;
                content += food.getName();
                // The unit field is parsed as BiteUnit JSON. When that yields null, the raw unit
                // string is appended instead, and the quantity appears only when it is above zero.
                BiteUnit unit = JsonMapper.fromJson(food.getUnit(), BiteUnit.class);
                if(food.getQuantity()>0){
                    content+=food.getQuantity()+(unit != null ? unit.getUnit() : food.getUnit());
                }
                content+="  ";
                // The calorie value is cast to int before concatenation, so any fraction is
                // dropped.
                content+=((int)food.getCalory()+context.getString(R.string.sportKilocalorie));
            }else  if(item instanceof SubmitSportEntity){
                SubmitSportEntity food = (SubmitSportEntity)item;
                content += food.getName();
                content+="  ";
                content+=food.getDuration()+context.getString(R.string.sportMinutes);
            }
            content+="\n";
        }
       return  content.substring(0,content.length()-1);
    }

    /**
     * Food and sport calories are both added to one total; sport is not subtracted.
     */
    public int getNumKiloValues(List<PutBase> itemList){
        int  numKiloValues =0;

        for (PutBase item :itemList){

            if(item instanceof SubmitFoodEntity ){
                SubmitFoodEntity food = (SubmitFoodEntity)item;
                numKiloValues+=food.getCalory();
            }else  if(item instanceof SubmitSportEntity){
                SubmitSportEntity food = (SubmitSportEntity)item;
                numKiloValues+=food.getCalory();
            }
        }
        return  numKiloValues;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        TextView contentText;

        public MyViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.typeText);

            contentText = itemView.findViewById(R.id.contentText);
        }

        public void refreshView(Integer typeId) {
            // The map is looked up by the row's key, so every key in keys needs an entry in
            // hashMaps.
            List<PutBase> itemList = hashMaps.get(typeId);

            typeText.setText(getNumKiloValues(itemList)+ context.getString(R.string.sportKilocalorie));
            // The key doubles as a drawable resource id for the header's left icon, so keys must
            // be valid drawable ids.
            typeText.setCompoundDrawablesWithIntrinsicBounds(typeId,0,0,0);
            contentText.setText(getContentStr(itemList));


        }
    }
}
