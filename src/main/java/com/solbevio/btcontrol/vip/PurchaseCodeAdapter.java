/*
 * Feeds a list of purchase-code entries into a RecyclerView. Each row is inflated from the card
 * layout and wrapped in a PurchaseCodeCardVH. The row is then bound with its entry and the shared
 * OpCallback, which receives the copy and apply taps.
 */
package com.solbevio.btcontrol.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

import java.util.List;

/**
 * @Description: 数据适配
 */
public class PurchaseCodeAdapter extends RecyclerView.Adapter<PurchaseCodeCardVH> {

    private List<PurchaseCodeInfo> mCodes;

    private OpCallback mOpCallback;

    /**
     * Swaps in the new list by reference and redraws every row; a null list shows no rows because
     * getItemCount then reports 0.
     */
    public void updateList(List<PurchaseCodeInfo> codes) {
        mCodes = codes;
        notifyDataSetChanged();
    }


    public PurchaseCodeAdapter(List<PurchaseCodeInfo> codes, OpCallback callback) {
        mCodes = codes;
        mOpCallback = callback;
    }

    @NonNull
    @Override
    public PurchaseCodeCardVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchase_code_card_view, parent, false);
        return new PurchaseCodeCardVH(root);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseCodeCardVH holder, int position) {
        holder.bindData(mCodes.get(position), position, this, mOpCallback);
    }

    @Override
    public int getItemCount() {
        if (mCodes != null) return mCodes.size();
        return 0;
    }

    public interface OpCallback {
        void onCopy(PurchaseCodeInfo info);

        void onApply(PurchaseCodeInfo info);
    }
}
