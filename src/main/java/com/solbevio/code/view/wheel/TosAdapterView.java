package com.solbevio.code.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Base of the adapter-backed pickers: holds the adapter, the selected position and the
 * OnItemSelectedListener that is told about each new selection.
 */
public abstract class TosAdapterView<T extends Adapter> extends ViewGroup {

    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public TosAdapterView(Context context) {
        super(context);
    }

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    public abstract void setSelection(int position);

    public abstract int getSelectedItemPosition();

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Tells the listener about position (or that nothing is selected when it is out of range). */
    protected void fireSelected(int position, View view) {
        if (onItemSelectedListener == null) {
            return;
        }
        T adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            onItemSelectedListener.onNothingSelected(this);
        } else {
            onItemSelectedListener.onItemSelected(this, view, position, adapter.getItemId(position));
        }
    }
}
