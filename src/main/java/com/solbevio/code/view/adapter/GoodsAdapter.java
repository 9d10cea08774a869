/*
 * Binds goods entries to rows that show a rounded thumbnail, title, price and an optional earnings
 * label. Taps on a row's add button are reported by position to the listener passed at
 * construction. The list is held by reference and is replaced as a whole by setGoodsEntityList.
 */
package com.solbevio.code.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.retail.GoodsEntity;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private List<GoodsEntity> goodsEntityList = new ArrayList<>();
    private OnGoodsAddListener goodsAddListener;

    public GoodsAdapter(OnGoodsAddListener onGoodsAddListener) {
        this.goodsAddListener = onGoodsAddListener;
    }

    public void setGoodsEntityList(List<GoodsEntity> goodsEntityList) {
        // Stores the caller's list object itself, so later changes to it show only after another
        // notify. Null is allowed and yields zero items.
        this.goodsEntityList = goodsEntityList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_goods_layout, parent, false);

        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodsEntity goodsEntity = goodsEntityList.get(position);

        // Corners are rounded with an 8 dp radius, converted to pixels for the current device.
        ImageLoad.setFullUrlImager(holder.itemView.getContext(), holder.pic, goodsEntity.getThumbUrl(),
                new CornerTransform(holder.itemView.getContext(), ViewUtil.dip2px(8.0F)));

        holder.name.setText(goodsEntity.getTitle());
        holder.price.setText("\uffe5" + goodsEntity.getPrice());
        // Shown only when earnMoney is above zero; the text below is set even when the label is
        // hidden.
        holder.earnMoney.setVisibility(goodsEntity.getEarnMoney() > 0?View.VISIBLE:View.GONE);
        holder.earnMoney.setText("\u6700\u9ad8\u8d5a \uffe5" + goodsEntity.getEarnMoney());

        // The listener receives the index this row had when it was last bound. Each bind replaces
        // the previous listener.
        holder.addBtn.setOnClickListener((View v)->{
            if (goodsAddListener != null)
                goodsAddListener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return goodsEntityList != null ? goodsEntityList.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated row, so binds do not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView pic;
        TextView name, price, addBtn, earnMoney;

        public ViewHolder(View itemView) {
            super(itemView);

            pic = itemView.findViewById(R.id.goods_pic);
            name = itemView.findViewById(R.id.goods_name);
            price = itemView.findViewById(R.id.goods_price);
            earnMoney = itemView.findViewById(R.id.goods_earn);
            addBtn = itemView.findViewById(R.id.add_btn);
        }
    }

    public interface OnGoodsAddListener{
        void onClick(int position);
    }
}
