/*
 * Lists custom food entries in a RecyclerView with one row type. setEntities replaces the
 * adapter's own copy of the list and refreshes every row. Each row loads an image whose URL and
 * placeholder are chosen by the entity's type, then shows the name, a quantity/unit/calorie line
 * and a check mark shown or hidden by the entity's check state. A tap on a row or on its delete
 * icon passes the entity to CustomFoodFragment.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.CustomFoodFragment;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.CufSubmitEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义食物列表适配器
 */

public class CufRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list. It is never null and starts empty, so getItemCount works before
     * setEntities is called.
     */
    private List<CufSubmitEntity> entities;
    private Context context;
    private CustomFoodFragment customFoodFragment;

    public CufRecyclerViewAdapter(Context context, CustomFoodFragment customFoodFragment) {
        this.context = context;
        entities = new ArrayList<>();
        this.customFoodFragment = customFoodFragment;
    }

    /**
     * A null argument is ignored and the current rows stay. Items are copied, so later changes to
     * the caller's list show only after another call.
     */
    public void setEntities(List<CufSubmitEntity> entities) {
        if (entities != null) {
            this.entities.clear();
            this.entities.addAll(entities);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cuf_reclerview_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((CufRecyclerViewAdapter.MyViewHolder) viewHolder).refreshView(entities.get(position));
    }

    /**
     * Type 1 gets the custom-food placeholder, type 2 the packaged-food one, and any other type
     * keeps 0.
     */
    private int getDefImg(CufSubmitEntity entity) {
        int defId = 0;
        //包装+自定义
        if (entity.getType() == 1) {
            defId = R.mipmap.zidingyi_nomarl_food_icon;
        } else if (entity.getType() == 2) {
            defId = R.mipmap.baozhuang_food_icon;
        }
        LogUtil.i("OKOK", "defId:" + defId);
        return defId;
    }

    /**
     * Matches getDefImg by type: type 1 uses getPic, type 2 uses getPackagefront, and any other
     * type gives null.
     */
    private String getUrl(CufSubmitEntity entity) {
        String url = null;
        //包装+自定义
        if (entity.getType() == 1) {
            url = entity.getPic();
        } else if (entity.getType() == 2) {
            url = entity.getPackagefront();
        }
        LogUtil.i("OKOK", "url:" + url);
        return url;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row is the same layout, so a single constant type is enough.
        return 1;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView nameText;
        TextView unitText;
        ImageView editIcon;
        ImageView checkImg;
        ImageView deleteIcon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            nameText = itemView.findViewById(R.id.nameText);
            unitText = itemView.findViewById(R.id.unitText);
            editIcon = itemView.findViewById(R.id.editIcon);
            checkImg = itemView.findViewById(R.id.checkImg);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
        }

        public void refreshView(final CufSubmitEntity submitEntity) {
            LogUtil.i("OKOK", "submitEntity:" + submitEntity.toString());
            // The URL and placeholder both come from the entity's type, so the two always belong
            // to the same kind of food.
            ImageLoad.setQnImg(context, img, getUrl(submitEntity), getDefImg(submitEntity));
            nameText.setText(submitEntity.getName());
            // Math.round shows whole calories. For example, a calorie value of 52.6 shows as 53,
            // followed by the unit string.
            unitText.setText(submitEntity.getQuantity() + submitEntity.getUnit() + "/" + Math.round(submitEntity.getCalorie()) + context.getString(R.string.cuf_hot_unit));
            checkImg.setColorFilter(0xff4ad2aa);
            // INVISIBLE, unlike GONE, keeps the check mark's space, so the row layout does not
            // shift when the check state changes.
            if (submitEntity.isCheck()) {
                checkImg.setVisibility(View.VISIBLE);
            } else {
                checkImg.setVisibility(View.INVISIBLE);
            }
            // Listeners are replaced on every bind so that a recycled row acts on the entity it
            // shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //饮食_食物列表_食物选择
                    MobClicKUtils.calEvent(context, "DIET_FOODLIST_CHOOSE_FOOD");
                    LogUtil.i("===Event", "饮食_食物列表_食物选择");
                    // Passes both the entity and its getBiteEnty value to the fragment.
                    customFoodFragment.handerBiteItem(submitEntity, submitEntity.getBiteEnty());
                }
            });
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment handles deletion. This adapter's list changes only when
                    // setEntities is called again.
                    customFoodFragment.deleteCufEntity(submitEntity);
                }
            });
        }

    }

    ;
}
