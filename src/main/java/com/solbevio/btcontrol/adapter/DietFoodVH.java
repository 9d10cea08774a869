/*
 * Base holder for DietFoodAdapter rows. bindData and onViewHolderRecyclerd are empty hooks that
 * receive the adapter. recyclerCanTypeViews puts a container's icon views back into the adapter's
 * shared pool.
 */
package com.solbevio.btcontrol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Stack;

class DietFoodVH extends RecyclerView.ViewHolder {

    public DietFoodVH(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * A null target does nothing. With a null pool the children are dropped rather than pooled,
     * but the container is still emptied. ImageView children lose their drawable before they are
     * pushed. removeAllViews runs last, which detaches the pooled views so bindCanTypeIcon can add
     * them to another container.
     */
    protected void recyclerCanTypeViews(RelativeLayout target,
                                        Stack<View> canTypeViewRecycler){
        if (target == null){
            return;
        }
        if (canTypeViewRecycler != null){
            int count = target.getChildCount();
            for (int idx = 0;idx < count;idx++){
                View cache = target.getChildAt(idx);
                if (cache instanceof ImageView){
                    ((ImageView) cache).setImageDrawable(null);
                }
                canTypeViewRecycler.push(cache);
            }
        }
        target.removeAllViews();
    }

    public void bindData(int position, DietFoodAdapter adapter) {
    }

    public void onViewHolderRecyclerd(DietFoodAdapter adapter) {
    }
}
