/*
 * Provides a single static label row at the bottom of the shop list as one vlayout section, laid
 * out linearly; the row has no data to bind.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;

public class ShopBottomCopLabelAdapter extends DelegateAdapter.Adapter<ShopCopBottomLabelVH> {

    /**
     * 商家底部标签ViewType
     */
    private static final int SHOP_BOTTOM_COP_VIEW_TYPE = 20;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new  LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ShopCopBottomLabelVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType always returns this type, so the inflate branch is the one that runs.
        if(viewType == SHOP_BOTTOM_COP_VIEW_TYPE){
            return  new  ShopCopBottomLabelVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_cop_label_layout,parent,false));
        }
        return null;
    }

    /**
     * The label layout is static, so nothing is bound here.
     */
    @Override
    public void onBindViewHolder(@NonNull ShopCopBottomLabelVH holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The section always holds exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return SHOP_BOTTOM_COP_VIEW_TYPE;
    }
}
