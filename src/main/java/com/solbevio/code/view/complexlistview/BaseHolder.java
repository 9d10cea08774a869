package com.solbevio.code.view.complexlistview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of the app's lists; refreshData(data, position) shows one row's data and is
 * overridden by each holder. A holder is made from its row view, or from a layout resource that
 * it inflates into the list.
 */
public class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
    }

    /** Inflates layout resId for a row of parent; viewType is the adapter's type of that row. */
    public BaseHolder(int resId, ViewGroup parent, int viewType) {
        super(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
    }

    /** Shows data (the row at position) in this holder's views; subclasses override it. */
    public void refreshData(T data, int position) {
    }
}
