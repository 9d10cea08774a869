/*
 * Holds a row view with no binding of its own; the row stays as it was inflated.
 */
package com.solbevio.btcontrol.homePage.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ShopCopBottomLabelVH extends RecyclerView.ViewHolder {

    public ShopCopBottomLabelVH(@NonNull View itemView) {
        super(itemView);
    }
}
