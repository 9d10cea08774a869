/*
 * Builds each grid cell in code as a vertical LinearLayout of three centred TextViews and fills
 * them from an item map. A cell keeps its text views in a Cell holder in its tag, so a reused cell
 * skips building. The constructor and setData copy the given items into a private list through
 * setItems, and setData also triggers a redraw.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The body values of a report as a grid of cells: name, value, standard range, the value coloured
 * by its level (blue below, green within, orange above the standard). Items are the maps of
 * WeighDataParser.parseReportItems ("name", "value", "standard", "level").
 */
public class ReportGridAdapter extends BaseAdapter {

    /**
     * Text colours indexed by level 0, 1 and 2; getView clamps any other level into this range.
     */
    private static final int[] LEVEL_COLORS = {0xFF3C98F0, 0xFF2CC28B, 0xFFFF9232};

    private final Context context;
    /**
     * The adapter's own list, so changes to the caller's list do not show until setData is called.
     */
    private final List<Map<String, Object>> items = new ArrayList<>();

    public ReportGridAdapter(Context context, List<Map<String, Object>> items) {
        this.context = context;
        setItems(items);
    }

    public void setData(List<Map<String, Object>> newItems) {
        setItems(newItems);
        notifyDataSetChanged();
    }

    private void setItems(List<Map<String, Object>> newItems) {
        // Cleared first, so a null list empties the grid.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Map<String, Object> getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds a cell's text views so they need not be looked up again when the cell is reused.
     */
    private static final class Cell {
        TextView name;
        TextView value;
        TextView standard;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Cell cell;
        if (convertView == null) {
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // Ten dp of padding converted to pixels: at density 2.0 this is 20 px on each side.
            int pad = (int) (10 * density);
            layout.setPadding(pad, pad, pad, pad);
            // Grid children take AbsListView layout params: full width, height fitted to the three
            // lines of text.
            layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell = new Cell();
            // Views are added in this order, so the value shows on top, the name below it and the
            // standard last.
            cell.value = text(layout, 18, Color.BLACK);
            cell.name = text(layout, 12, 0xFF666666);
            cell.standard = text(layout, 10, 0xFF999999);
            layout.setTag(cell);
            convertView = layout;
        } else {
            cell = (Cell) convertView.getTag();
        }
        Map<String, Object> item = items.get(position);
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        cell.name.setText(String.valueOf(item.get("name")));
        cell.value.setText(String.valueOf(item.get("value")));
        cell.standard.setText(String.valueOf(item.get("standard")));
        Object level = item.get("level");
        // A missing level, or one that is not an Integer, falls back to 1, the middle colour.
        int index = level instanceof Integer ? (Integer) level : 1;
        // Clamps the level into 0 to 2: level 5 becomes 2 and level -1 becomes 0, so the array is
        // never indexed out of bounds.
        cell.value.setTextColor(LEVEL_COLORS[Math.max(0, Math.min(LEVEL_COLORS.length - 1, index))]);
        return convertView;
    }

    /**
     * Creates a centred text view with the given size in sp and colour, and appends it to the
     * cell's layout.
     */
    private TextView text(LinearLayout parent, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        parent.addView(view);
        return view;
    }
}
