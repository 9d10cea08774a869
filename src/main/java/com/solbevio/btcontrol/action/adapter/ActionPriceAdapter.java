/*
 * Lists the prizes of one event, each as an icon and a title. setData swaps the whole list and
 * refreshes. onBindViewHolder reads the prize at the bound position and loads its icon through the
 * context given at construction.
 */
package com.solbevio.btcontrol.action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.action.bean.ActionBean;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.engine.HttpsEngine;

import java.util.ArrayList;
import java.util.List;

public class ActionPriceAdapter extends RecyclerView.Adapter<ActionPriceAdapter.ActionPriceHolder> {
    private Context context;
    /**
     * Never null: created in the constructor and afterwards only cleared and refilled.
     */
    private List<ActionBean.Rows.Prize> prizeList;

    public ActionPriceAdapter(Context context) {
        this.context = context;
        prizeList = new ArrayList<>();
    }

    /**
     * Replaces the contents instead of appending; a null argument leaves the current prizes and
     * view unchanged.
     */
    public void setData(List<ActionBean.Rows.Prize> data) {
        if (data != null) {
            prizeList.clear();
            prizeList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public ActionPriceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_details_price, parent, false);
        return new ActionPriceHolder(view);
    }

    @Override
    public void onBindViewHolder(ActionPriceHolder holder, int position) {
        ActionBean.Rows.Prize prize = prizeList.get(position);
        // The icon path is the image base URL, then the icon folder, then the prize's icon name,
        // with push_default passed as the loader's default.
        ImageLoad.setFullUrlImager(context, holder.priceIv, HttpsEngine.IMAGE_URL + "icon/" + prize.getIcon(), R.mipmap.push_default);
        holder.priceName.setText(prize.getTitle());
    }

    @Override
    public int getItemCount() {
        return prizeList.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class ActionPriceHolder extends RecyclerView.ViewHolder {
        ImageView priceIv;
        TextView priceName;

        public ActionPriceHolder(View itemView) {
            super(itemView);
            priceIv = itemView.findViewById(R.id.price_icon);
            priceName = itemView.findViewById(R.id.price_tv);
        }
    }
}
