/*
 * Shows a meal's food choices as a list of rows. Each row has a name, a portion-and-calorie line,
 * a check mark and an optional rounded cover image. Tapping a row records an analytics event and
 * hands that food to the BiteItemCallBack. updateList swaps in a new list and redraws every row.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.FoodDefIconGenerator;

import java.util.List;

/**
 * 吃了哪些食物的RV Adapter
 */

public class FoodChildRecyclerAdapter extends RecyclerView.Adapter<FoodChildRecyclerAdapter.MyViewHolder> {
    /**
     * Held by reference and read on each bind. It must not be null, because getItemCount calls
     * size on it.
     */
    private List<BiteEnty> biteEnties;
    private BiteItemCallBack callBack;
    private Context context;
    /**
     * Stays true when the three-argument constructor is used.
     */
    private boolean showCover = true;

    public FoodChildRecyclerAdapter(Context mContext, List<BiteEnty> biteEntyList, BiteItemCallBack callBack) {
        this.context = mContext;
        this.biteEnties = biteEntyList;
        this.callBack = callBack;
    }

    public FoodChildRecyclerAdapter(Context mContext, List<BiteEnty> biteEntyList, boolean showCover, BiteItemCallBack callBack) {
        this.context = mContext;
        this.biteEnties = biteEntyList;
        // This constructor always hides cover images, whatever showCover value is passed.
        this.showCover = false;
        this.callBack = callBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.bite_recycler_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int posion) {
        final BiteEnty entity = biteEnties.get(posion);
        holder.nameText.setText(entity.getName());//名称
        //卡路里
        BiteUnit mUnit = entity.getUnitList().get(0);
        // Unit ids -1 and -2 show calories per 100 of the stored unit. For example, calory 52 with
        // unit "g" gives "100g/52千卡".
        if (mUnit.getUnit_id() == -2 || mUnit.getUnit_id() == -1) {
            holder.unitText.setText(100 + mUnit.getUnit() + "/" + Math.round(entity.getCalory()) + "千卡");
        } else {
            // Other units scale calory, taken per 100 of weight, by amount times weight. For
            // example, calory 52, amount 2 and weight 150 give 52/100*2*150 = 156, shown as the
            // amount, the unit, then "/156千卡".
            holder.unitText.setText(mUnit.getAmount() + mUnit.getUnit() + "/" + Math.round((entity.getCalory() / 100.0F) * mUnit.getAmount() * mUnit.getWeight()) + "千卡");
        }
        //对号
        holder.checkImg.setColorFilter(0xFF4AD2AA);
        // INVISIBLE keeps the check mark's space, so the text does not shift when the selection
        // changes.
        if (entity.isCheck()) {
            holder.checkImg.setVisibility(View.VISIBLE);
        } else {
            holder.checkImg.setVisibility(View.INVISIBLE);
        }
        if (showCover) {
            holder.coverImg.setVisibility(View.VISIBLE);
            //覆盖物
            String imgUrl = entity.getThumb_image_url();
            // Loads the thumbnail with 6dp rounded corners, falling back to a generated default
            // food icon.
            ImageLoad.setFullUrlImager(context, holder.coverImg, imgUrl,
                    FoodDefIconGenerator.genDefFoodIconResId(), new CornerTransform(context, ViewUtil.dip2px(context,6)));
        } else {
            holder.coverImg.setVisibility(View.GONE);
        }

        //每条食物的点击
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobClicKUtils.calEvent(context, "DIET_FOODLIST_CHOOSE_FOOD");
                LogUtil.i("===Event", "饮食_食物列表_食物选择");
                // The analytics event is logged even when no callback was given.
                if (callBack != null)
                    callBack.getBiteItem(entity);
            }
        });
    }

    @Override
    public int getItemCount() {
        return biteEnties.size() == 0 ? 0 : biteEnties.size();
    }

    /**
     * Replaces the list reference and redraws all rows without diffing.
     */
    public void updateList(List<BiteEnty> biteEntyList) {
        this.biteEnties = biteEntyList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so the view type is constant.
        return 1;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        TextView nameText;
        TextView unitText;
        ImageView checkImg;
        ImageView coverImg;

        public MyViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.itemLayout);
            nameText = view.findViewById(R.id.nameText);
            unitText = view.findViewById(R.id.unitText);
            checkImg = view.findViewById(R.id.checkImg);
            coverImg = view.findViewById(R.id.coverImg);

        }
    }
    public interface BiteItemCallBack {
        void getBiteItem(BiteEnty biteEnty);
    }


}
