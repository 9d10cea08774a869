/*
 * Feeds WidgetStylePickeritem entries to WidgetStyleItemVH cards and relays taps through
 * Callback.onSelected. The list and the VIP flag can be replaced later. Each change redraws all
 * items, because card sizes and tags depend on the whole list and the flag.
 */
package com.solbevio.btcontrol.appwidget.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

import java.util.List;

public class WidgetStylePickerListAdapter extends RecyclerView.Adapter<WidgetStyleItemVH> {

    public interface Callback {
        void onSelected(WidgetStylePickeritem style);
    }

    private List<WidgetStylePickeritem> mStyles;

    /**
     * Package-private so WidgetStyleItemVH can read them while binding.
     */
    boolean mIsVip;
    Callback mCallback;

    public void updateStyles(List<WidgetStylePickeritem> styles) {
        // The list is held by reference; changing it elsewhere without calling this again leaves
        // the views stale.
        mStyles = styles;
        notifyDataSetChanged();
    }

    public WidgetStylePickerListAdapter(List<WidgetStylePickeritem> styles, Callback callback) {
        mStyles = styles;
        mCallback = callback;
    }

    public void setVip(boolean isVip) {
        mIsVip = isVip;
        // Needs a full refresh, since every card's VIP tag depends on this flag.
        notifyDataSetChanged();
    }

    @Override
    public WidgetStyleItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WidgetStyleItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_style_picker_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(WidgetStyleItemVH holder, int position) {
        holder.bindData(mStyles.get(position), this);
    }

    @Override
    public int getItemCount() {
        // A null list shows no items.
        if (mStyles != null) {
            return mStyles.size();
        }
        return 0;
    }
}
