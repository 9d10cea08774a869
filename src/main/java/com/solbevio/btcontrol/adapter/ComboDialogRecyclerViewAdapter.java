/*
 * Lists the foods of a combo in a dialog, one row per SubmitFoodEntity. Each row shows the food's
 * name, its quantity with unit and calories, and three nutrient values. The nutrients come from
 * passing a one-element list to NutritionLogic.getNutritions and formatting the first three values
 * through DecimalFormatUtils.getOneFloat. The list given to the constructor is used directly
 * rather than copied.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.SubmitFoodEntity;

import java.util.ArrayList;
import java.util.List;

public class ComboDialogRecyclerViewAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<SubmitFoodEntity> entities;

    /**
     * entities is kept as given, and getItemCount reads its size, so it must not be null.
     */
    public ComboDialogRecyclerViewAdapter(Context context, List<SubmitFoodEntity> entities){
        this.context = context;
        this.entities = entities;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.combo_dialog_recyclerview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            ((MyViewHolder) holder).refreshView(entities.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder{

        TextView nameText,quantityText,t_valueTv,f_valueTv, p_valueTv;

        public MyViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.nameText);
            quantityText = itemView.findViewById(R.id.quantityText);
            t_valueTv = itemView.findViewById(R.id.t_Text);
            f_valueTv = itemView.findViewById(R.id.f_Text);
            p_valueTv = itemView.findViewById(R.id.p_Text);

        }

        public void refreshView(SubmitFoodEntity entity){
            nameText.setText(entity.getName());
            if(entity.getFood_id() == 0){
                // 手动输入的食物没有份量，只显示热量
                quantityText.setText("--/" + (int)entity.getCalory() + context.getString(R.string.sportKilocalorie));
            }else {
                // The unit field may hold JSON for a BiteUnit. When it parses, the BiteUnit's unit
                // name is shown; otherwise the raw unit string is used as is. For example, a
                // quantity printed as 2 with unit "g" and a calory of 150.7 gives "2g/150"
                // followed by the kilocalorie string, because the int cast truncates.
                BiteUnit biteUnit = JsonMapper.fromJson(entity.getUnit(), BiteUnit.class);
                quantityText.setText(entity.getQuantity() + (biteUnit != null ? biteUnit.getUnit() : entity.getUnit()) + "/" + (int) entity.getCalory() + context.getString(R.string.sportKilocalorie));
            }
            // getNutritions takes a list, so the single entity is wrapped to get values for this
            // row alone.
            List<SubmitFoodEntity> submitFoodEntities = new ArrayList<>();
            submitFoodEntities.add(entity);
            List<Float> list_nutritions = NutritionLogic.getNutritions(context,submitFoodEntities);
            // Indexes 0, 1 and 2 are read, so any non-empty result must have at least three
            // entries. On a null or empty result the three texts are left unchanged.
            if (list_nutritions != null && list_nutritions.size() > 0){
                // The t, f and p texts use indexes 0, 1 and 2 in that order. A value whose
                // formatted form is 0 or less shows "--"; otherwise the number is shown with the
                // food_unit_ke_text1 string appended.
                t_valueTv.setText(DecimalFormatUtils.getOneFloat(list_nutritions.get(0)) > 0 ? DecimalFormatUtils.getOneFloat(list_nutritions.get(0))+context.getString(R.string.food_unit_ke_text1) : "--");
                f_valueTv.setText(DecimalFormatUtils.getOneFloat((list_nutritions.get(1))) > 0 ? DecimalFormatUtils.getOneFloat((list_nutritions.get(1))) + context.getString(R.string.food_unit_ke_text1) : "--");
                p_valueTv.setText(DecimalFormatUtils.getOneFloat((list_nutritions.get(2))) > 0 ? DecimalFormatUtils.getOneFloat((list_nutritions.get(2))) + context.getString(R.string.food_unit_ke_text1) : "--");
            }
        }
    }

}
