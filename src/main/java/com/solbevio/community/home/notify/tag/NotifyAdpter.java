/*
 * Shows six rows of the item_notify_view layout. Each row is a NotifyViewHolder bound to its
 * layout through data binding, with the holder itself set as the binding's notify variable. All
 * rows share one view type, the hash code of the string "notify". onCreateLViewHolder builds a
 * holder only for that type and returns null for any other.
 */
package com.solbevio.community.home.notify.tag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solbevio.code.view.complexlistview.BaseHolder;
import com.solbevio.code.view.complexlistview.LRecyclerViewAdapter;
import com.solbevio.community.R;
import com.solbevio.community.databinding.ItemNotifyViewBinding;
import com.solbevio.community.model.StickerEntity;

import java.util.List;

public class NotifyAdpter extends LRecyclerViewAdapter {

    /**
     * String.hashCode is fixed by the Java specification, so this value is the same on every run.
     */
    private static final int TYPE = "notify".hashCode();

    List<StickerEntity> entities;

    public void setData(List<StickerEntity> lists ){
        entities = lists;
    }

    @Override
    public BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE){
            return new NotifyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_view, parent, false));
        }

        return null;
    }

    @Override
    protected void onBindLViewHolder(BaseHolder holder, int position) {
        // Each bind passes null as the row data, together with the position.
        holder.refreshData(null, position);
    }

    @Override
    protected int getLItemViewType(int position) {
        return TYPE;
    }

    @Override
    protected int getLItemCount() {
        // Fixed at 6, whatever list setData stored.
        return 6;
    }


    public class NotifyViewHolder extends BaseHolder<StickerEntity>{

        ItemNotifyViewBinding binding;

        public NotifyViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Exposes the holder to the layout, so binding expressions can read its members.
            binding.setNotify(this);
        }


        @Override
        public void refreshData(StickerEntity data, int postion) {
            super.refreshData(data, postion);

        }
    }
}
