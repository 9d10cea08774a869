/*
 * Renders the rows of a wheel picker as single-line TextViews. Subclasses supply the row count and
 * textAt, and getView styles each row from the shared fields below. Every setter stores its value
 * and then calls notifyDataSetChanged, so the wheel rebuilds its rows with the new colours, sizes
 * or gravity.
 */
package com.solbevio.code.view.wheel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shared text rows of the wheel adapters: the selected row in its own colour and size, the others
 * in theirs, all with the same gravity.
 */
abstract class WheelTextAdapter extends BaseAdapter {

    protected final Context context;
    /**
     * Positions start at 0, so -1 matches no row: until setTextColor runs, every row is drawn with
     * otherColor and otherSizeSp.
     */
    private int selectedPosition = -1;
    private int centerColor = Color.BLACK;
    /**
     * ARGB black with alpha 0x64 (100 of 255), so unselected rows draw as translucent black by
     * default.
     */
    private int otherColor = 0x64000000;
    private float selectedSizeSp = 20f;
    private float otherSizeSp = 18f;
    private int gravity = Gravity.CENTER;

    WheelTextAdapter(Context context) {
        this.context = context;
    }

    /** Text of row position. */
    protected abstract String textAt(int position);

    /** position is drawn in centerColor, every other row in otherColor (colour values). */
    public void setTextColor(int position, int centerColor, int otherColor) {
        this.selectedPosition = position;
        this.centerColor = centerColor;
        this.otherColor = otherColor;
        notifyDataSetChanged();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        notifyDataSetChanged();
    }

    protected void setSizes(float selectedSp, float otherSp) {
        this.selectedSizeSp = selectedSp;
        this.otherSizeSp = otherSp;
        notifyDataSetChanged();
    }

    protected float getSelectedSizeSp() {
        return selectedSizeSp;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; anything else is replaced by a new
        // one.
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setSingleLine(true);
        tv.setText(textAt(position));
        boolean selected = position == selectedPosition;
        tv.setTextColor(selected ? centerColor : otherColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedSizeSp : otherSizeSp);
        // CENTER_VERTICAL is always OR'd in, so rows stay vertically centred whatever horizontal
        // gravity setGravity stored.
        tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
        // Converts 8 dp to pixels: at density 2.0 this gives 16 px of left and right padding, and
        // the cast truncates any fraction.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }
}
