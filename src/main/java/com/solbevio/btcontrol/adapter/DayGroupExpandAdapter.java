/*
 * Keeps two parallel lists, days and groups, where index i of each belongs together; setData
 * rebuilds both and tells the list to redraw. A group row is one TextView with the day, and a
 * child row is a horizontal layout with a narrow time column and a wider value column, filled
 * through the subclass's timeOf and valuesOf. A recycled view is reused only when it has the
 * expected class, otherwise it is built anew.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Records grouped by day for an ExpandableListView: the day ("yyyy-MM-dd") as group header, one
 * row per record with its time and its values. Subclasses say how a record reads.
 */
public abstract class DayGroupExpandAdapter<T> extends BaseExpandableListAdapter {

    protected final Context context;
    /**
     * Day keys, index-aligned with groups; setData keeps both lists the same length.
     */
    private final List<String> days = new ArrayList<>();
    private final List<List<T>> groups = new ArrayList<>();

    protected DayGroupExpandAdapter(Context context) {
        this.context = context;
    }

    /** The days and, in the same order, each day's records. */
    public void setData(List<String> dayKeys, List<? extends List<T>> dayRecords) {
        days.clear();
        groups.clear();
        if (dayKeys != null && dayRecords != null) {
            // Entries past the shorter list are dropped, e.g. 3 day keys with 2 record lists give
            // 2 groups.
            int n = Math.min(dayKeys.size(), dayRecords.size());
            for (int i = 0; i < n; i++) {
                days.add(dayKeys.get(i));
                // Each day's records are copied into a new list, so later changes to the caller's
                // lists don't show until setData runs again.
                groups.add(new ArrayList<>(dayRecords.get(i)));
            }
        }
        // Also runs when either input is null, so the list is emptied on screen.
        notifyDataSetChanged();
    }

    /** "HH:mm" of a record. */
    protected abstract String timeOf(T record);

    /** The values of a record as one line. */
    protected abstract String valuesOf(T record);

    protected static String clock(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        // A date, a space and "08:30:15" gives "08:30"; a value without a space is taken as the
        // time itself, and one shorter than 5 characters such as "8:05" is returned unchanged.
        String[] parts = dateTime.trim().split(" ");
        String time = parts.length > 1 ? parts[1] : parts[0];
        return time.length() >= 5 ? time.substring(0, 5) : time;
    }

    @Override
    public int getGroupCount() {
        return days.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return days.get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are just positions and change whenever setData changes the data, so they are not
        // stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled view that isn't a TextView is not reused; a new 14sp dark row is made
        // instead.
        TextView view = convertView instanceof TextView ? (TextView) convertView : row(14, 0xFF333333);
        view.setText(days.get(groupPosition));
        view.setBackgroundColor(0xFFF5F5F5);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LinearLayout layout;
        if (convertView instanceof LinearLayout) {
            layout = (LinearLayout) convertView;
        } else {
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            // AbsListView params because the layout is a direct child of the list view.
            layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Zero widths with weights 1 and 3 give the time a quarter of the row and the values
            // three quarters.
            layout.addView(row(13, 0xFF999999), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            layout.addView(row(15, Color.BLACK), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
        }
        // Child 0 is the time view and child 1 the values view, in the order they were added
        // above.
        T record = getChild(groupPosition, childPosition);
        ((TextView) layout.getChildAt(0)).setText(timeOf(record));
        ((TextView) layout.getChildAt(1)).setText(valuesOf(record));
        return layout;
    }

    /**
     * Sizes are given in dp and converted with the screen density: at density 2 the minimum height
     * is 88 px and the side padding 32 px.
     */
    private TextView row(int sp, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setMinHeight((int) (44 * density));
        view.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        return view;
    }
}
