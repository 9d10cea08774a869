/*
 * Shows a food's nutrient breakdown as a list whose first row is a header and whose other rows are
 * one per entry of BiteNcUtils.nameRes. The constructor reads the food from the
 * RecipeSelectFootHelp once and, only when it exists, builds the BiteNcUtils that supplies each
 * row's value. getItemViewType marks position 0 as type 1 and every other position as type 2, and
 * onCreateViewHolder picks the layout by that type. onBindViewHolder shifts item positions down by
 * one, so row 1 reads nameRes index 0. With no food the list holds only the header, whose refresh
 * then returns without setting any text.
 */
package com.solbevio.btcontrol.sportandfoot.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.mine.setting.NcActivity;
import com.solbevio.code.code.util.BiteNcUtils;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;

public class AllNurRecyclerviewAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private BiteNcUtils units;
    private RecipeSelectFootHelp foodHelp;
    private BiteEnty bite;

    /**
     * bite is read once here. units stays null when there is no food, and ItemViewHolder checks
     * that before reading any value.
     */
    public AllNurRecyclerviewAdapter(Context context, RecipeSelectFootHelp footHelp) {
        this.context = context;
        this.foodHelp = footHelp;
        this.bite=foodHelp.getBiteEnty();
        if (bite!=null){
            units = new BiteNcUtils(context, bite);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==1){
            View viewTop = LayoutInflater.from(context).inflate(R.layout.all_nur_top_layout, parent, false);
            return new TopViewHolder(viewTop);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.all_nur_recyclerview_item, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopViewHolder) {
            ((TopViewHolder)holder).refreshData();
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder)holder).refreshData(position-1);
        }
    }

    /**
     * One header plus one row per nameRes entry, so 20 names give 21 positions. Without a food
     * only the header is counted, so no item row ever indexes nameRes.
     */
    @Override
    public int getItemCount() {
        if (bite==null){
            return 1;
        }
        return BiteNcUtils.nameRes.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position==0){
            return 1;
        }else {
            return 2;
        }
    }

    class TopViewHolder extends RecyclerView.ViewHolder{
        TextView foodName;
        TextView foodHot;
        TextView foodDuibi;
        TextView foodNurTops;
        public TopViewHolder(final View itemView) {
            super(itemView);
            foodName = itemView.findViewById(R.id.food_name_tv);
            foodHot = itemView.findViewById(R.id.hot_tv);
            foodDuibi = itemView.findViewById(R.id.food_duibi_tv);
            foodNurTops = itemView.findViewById(R.id.oneNu);

        }

        /**
         * Name and calorie figures are read again from foodHelp on each bind, while the null check
         * and the click target use the bite captured in the constructor.
         */
        public void refreshData() {
            if (bite == null) {
                return;
            }
            foodName.setText(foodHelp.getBiteEnty().getName());

            // Unit ids -1 and -2 are treated as per-100 bases: the calory value is shown unscaled,
            // against 100 of the unit, and the nutrient label names 100 of that unit.
            if (foodHelp.getBiteUnit().getUnit_id() == -1||foodHelp.getBiteUnit().getUnit_id() == -2) {

                foodHot.setText("100"+foodHelp.getBiteUnit().getUnit()+"/"+
                        Math.round(foodHelp.getBiteEnty().getCalory())+
                        context.getString(R.string.cuf_hot_unit));
                foodNurTops.setText("营养元素每(100"+foodHelp.getBiteUnit().getUnit()+")");
            }else {
                // Otherwise the per-100 calory is scaled by amount times weight. For calory 200,
                // amount 2 and weight 50 this gives 200/100*2*50 = 200. The label then names that
                // amount and unit.
                foodHot.setText(foodHelp.getBiteUnit().getAmount()+foodHelp.getBiteUnit().getUnit()+"/"+
                        Math.round(foodHelp.getBiteEnty().getCalory()/100f * foodHelp.getBiteUnit().getAmount() *
                                foodHelp.getBiteUnit().getWeight())+
                        context.getString(R.string.cuf_hot_unit));
                foodNurTops.setText("营养元素每("+foodHelp.getBiteUnit().getAmount()+foodHelp.getBiteUnit().getUnit()+")");
            }

            // The compare view opens NcActivity for the food captured in the constructor, and a
            // new listener replaces the old one on every bind.
            foodDuibi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NcActivity.startNcActivity(view.getContext(),bite);
                }
            });

        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView leftText, leftNull, nameText;
        LinearLayout leftLayout;

        public ItemViewHolder(final View itemView) {
            super(itemView);

            leftText = itemView.findViewById(R.id.leftText);
            leftNull = itemView.findViewById(R.id.leftNull);
            leftLayout = itemView.findViewById(R.id.leftLayout);
            nameText = itemView.findViewById(R.id.nameText);

        }

        /**
         * position is already the nameRes index, that is the adapter position minus one.
         */
        public void refreshData(int position) {

            nameText.setText(BiteNcUtils.nameRes[position]);
            if (units!=null){
                leftLayout.setVisibility(View.VISIBLE);
                // An empty value swaps the number for the leftNull placeholder, so the row shows
                // no figure.
                if (TextUtils.isEmpty(units.getTypeValue(position))) {
                    leftNull.setVisibility(View.VISIBLE);
                    leftText.setVisibility(View.GONE);
                } else {
                    leftNull.setVisibility(View.GONE);
                    leftText.setVisibility(View.VISIBLE);
                    leftText.setText(units.getTypeValue(position));
                }
            }else {
                // INVISIBLE rather than GONE keeps the value column's space, so the names stay
                // aligned.
                leftLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

}
