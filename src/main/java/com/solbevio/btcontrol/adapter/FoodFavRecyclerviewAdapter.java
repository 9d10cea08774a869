/*
 * Shows a list of BiteEnty food items in a recycler view. Each row has a name, a per-unit calorie
 * line, a check mark and a favourite icon. setDatas replaces the list and redraws, and binding
 * fills a MyHolder for each position. Tapping a row hands its BiteEnty to BiteItemCallBack, and
 * tapping the favourite icon passes it to FoodAndSportLogic.favFood.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FoodFavRecyclerviewAdapter extends LRecyclerViewAdapter {
    private Context context;
    private List<BiteEnty> entities;
    private BiteItemCallBack callBack;
    public FoodFavRecyclerviewAdapter(Context context, BiteItemCallBack callBack) {
        this.context = context;
        // Starts empty so that counting and binding work before setDatas is called.
        this.entities = new ArrayList<>();
        this.callBack = callBack;
    }

    /**
     * Keeps the caller's list itself and redraws every row. The list must not be null, since
     * getLItemCount calls size on it.
     */
    public void setDatas(List<BiteEnty> datas) {
        this.entities = datas;
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.fav_food_recyclerview_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        ((MyHolder) holder).refreshData(entities.get(position), position);
    }

    @Override
    protected int getLItemCount() {
        return entities.size();
    }

    @Override
    protected int getLItemViewType(int position) {
        // Every row has the same view type, so every holder is a MyHolder.
        return 1;
    }

    public interface BiteItemCallBack {
        void getBiteItem(BiteEnty biteEnty);
    }

    public class MyHolder extends BaseHolder<BiteEnty> {
        TextView nameText, unitText;
        ImageView checkImg;
        private RelativeLayout itemLayout;
        ImageView favIcon;

        public MyHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            nameText = itemView.findViewById(R.id.nameText);
            unitText = itemView.findViewById(R.id.unitText);
            checkImg = itemView.findViewById(R.id.checkImg);
            favIcon = itemView.findViewById(R.id.favIcon);
        }

        @Override
        public void refreshData(final BiteEnty biteEnty, int postion) {
            nameText.setText(biteEnty.getName());
            // Rebuilds the item's unit list from the item before reading it. The first unit in
            // that list decides the label.
            biteEnty.setUnitList(FoodAndSportUtilis.getUnitEnity(biteEnty));
            BiteUnit tempUnit = biteEnty.getUnitList().get(0);
            // Unit ids -1 and -2 label the row per 100 of that unit with the item's own calories;
            // unit "g" with item calories 52 reads 100g/52千卡. Other units show their own amount
            // and calories.
            if (tempUnit.getUnit_id() == -1 || tempUnit.getUnit_id() == -2) {
                unitText.setText("100" + tempUnit.getUnit() + "/" + biteEnty.getCalory() + "千卡");
            } else {
                unitText.setText(tempUnit.getAmount() + tempUnit.getUnit() + "/" + tempUnit.getCalory() + "千卡");
            }
            // Tints the check mark with a fixed ARGB color. It is visible when isCheck is true and
            // INVISIBLE otherwise, so the row keeps its layout space either way.
            checkImg.setColorFilter(0xff4ad2aa);
            if (biteEnty.isCheck()) {
                checkImg.setVisibility(View.VISIBLE);
            } else {
                checkImg.setVisibility(View.INVISIBLE);
            }
            // A row tap logs an analytics event and returns this item through the callback, if one
            // was given.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobClicKUtils.calEvent(context,"DIET_FOODLIST_CHOOSE_FOOD");
                    LogUtil.i("===Event", "饮食_食物列表_食物选择");
                    if (callBack != null) {
                        callBack.getBiteItem(biteEnty);
                    }
                }
            });
            favIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new FoodAndSportLogic(context).favFood(biteEnty);
                }
            });
        }
    }
}
