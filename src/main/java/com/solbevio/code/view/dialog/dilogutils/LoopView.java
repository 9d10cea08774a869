/*
 * Wraps WheelView so callers see only an item index. The constructor installs a single base-class
 * selection listener that recolours the selected item and forwards its position to the listener
 * set with setListener. setItems replaces the adapter and marks item 0; setCurrentPosition moves
 * the selection and marks whatever the wheel then reports as selected.
 */
package com.solbevio.code.view.dialog.dilogutils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.solbevio.code.view.wheel.TosAdapterView;
import com.solbevio.code.view.wheel.WheelView;
import com.solbevio.code.view.wheel.adapter.WheelViewStringTextAdapter;

import java.util.List;

/**
 * Wheel of text items (the columns of the date picker): the middle item is selected and drawn
 * dark, the others light; the listener gets the index whenever the selection changes.
 */
public class LoopView extends WheelView {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private WheelViewStringTextAdapter adapter;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                highlight(position);
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {
            }
        });
    }

    public void setItems(List<String> items) {
        // Each call makes a new adapter, so colours set on the previous one are dropped.
        adapter = new WheelViewStringTextAdapter(getContext(), items);
        adapter.setGravity(Gravity.CENTER);
        setAdapter(adapter);
        // Marks item 0 until setCurrentPosition picks another.
        highlight(0);
    }

    /** Selects index (no listener call). */
    public void setCurrentPosition(int index) {
        setSelection(index);
        // Uses the position the wheel reports after setSelection rather than the requested index.
        highlight(getSelectedItemPosition());
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void highlight(int index) {
        if (adapter != null) {
            // The selected item is opaque black; all others get black with alpha 0x64 (100 of
            // 255).
            adapter.setTextColor(index, Color.BLACK, 0x64000000);
        }
    }
}
