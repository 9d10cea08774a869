/*
 * Renders one cell of a period-status indicator row, choosing its background from where its
 * position falls against a start index and passing taps to the adapter's callback.
 */
package com.solbevio.btcontrol.menstruation.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

class MenstruationPeriodIndexVH extends RecyclerView.ViewHolder{

    public MenstruationPeriodIndexVH(@NonNull View itemView) {
        super(itemView);
    }

    public void bindView(int pos,
                         int startIndex,
                         MenstruationHomeCardPeriodStatusIndicatorAdapter.Callback callback){
        // With startIndex 3, positions 0 to 2 draw unselected and 3 onward draw selected.
        boolean select = startIndex <= pos;
        itemView.setBackgroundResource(select?
                R.drawable.menstruation_period_index_sel: R.drawable.menstruation_period_index_nor);
        itemView.setOnClickListener(v -> {
            if(callback != null){
                callback.onItemClick();
            }
        });
    }
}
