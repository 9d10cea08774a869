package com.solbevio.code.view.complexlistview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the app's lists; refreshData(data, position) shows one row's data and is
 * overridden by each holder.
 */
public class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }

    /** Shows data (the row at position) in this holder's views; subclasses override it. */
    public void refreshData(T data, int position) {
    }
}
