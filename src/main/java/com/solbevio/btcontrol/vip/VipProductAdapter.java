/*
 * Supplies the horizontal VIP product list with one card per product and keeps the selection in
 * the products' own selected flags. Each card's VipProductVH reports taps through OpCallback and
 * asks the adapter to mark the tapped product and redraw all cards.
 */
package com.solbevio.btcontrol.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.vip.VipProductInfo;

import java.util.List;

public class VipProductAdapter extends RecyclerView.Adapter<VipProductVH> {
    /**
     * May be null, in which case the list is empty and selection changes are ignored.
     */
    private List<VipProductInfo> mProducts;

    public interface OpCallback {
        void onSelected(VipProductInfo p);
    }

    private OpCallback mOpCallback;

    public VipProductAdapter(List<VipProductInfo> products, OpCallback opc) {
        mProducts = products;
        mOpCallback = opc;
    }

    @NonNull
    @Override
    public VipProductVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vip_product_item, parent, false);
        return new VipProductVH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VipProductVH holder, int position) {
        holder.bindData(mProducts.get(position), position, mOpCallback, this);
    }

    @Override
    public int getItemCount() {
        return mProducts != null ? mProducts.size() : 0;
    }

    /**
     * Matches by reference, so only the same instance is selected; an equal copy or null deselects
     * every product. It rebinds every card, because the previously selected card also has to
     * change its look.
     */
    public void setSelectedItemAndRefresh(VipProductInfo selectedItem) {
        if (mProducts != null) {
            for (VipProductInfo p : mProducts) {
                if (p == selectedItem) {
                    p.setSelected(true);
                } else {
                    p.setSelected(false);
                }
            }
            notifyDataSetChanged();
        }
    }
}
