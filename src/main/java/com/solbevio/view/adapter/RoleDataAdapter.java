/*
 * Backs a ListView with a copy of the member's records plus one tip row. List position 0 is the
 * tip and position p is record p - 1. All callbacks and actionIndex use record indexes, not list
 * positions. Rows are built in code and read back by child order, and getItemViewType keeps the
 * two row kinds from being recycled into each other. Every notifyDataSetChanged also updates the
 * empty view, so refresh, updateItem, updateTip and the delete and long-press handlers keep it in
 * step with the data.
 */
package com.solbevio.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.code.R;
import com.solbevio.mode.RoleDataInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * List of a member's weighings under a tip row. Row 0 shows the scale connection tip (icon and
 * text); the other rows show one measurement each (time and weight in kg). A tap on a measurement
 * goes to the ItemListener. A long press shows a delete button on that row, which goes to the
 * ActionListener; scrolling the list hides it again. The empty view is shown while there is no
 * measurement.
 */
public class RoleDataAdapter extends BaseAdapter {

    /** Told about a tap on a measurement row. */
    public interface ItemListener {
        /**
         * index is the record's place in the list of records, which is the list position minus
         * one.
         */
        void onItemClick(RoleDataInfo data, int index);
    }

    /** Told when the delete button of a measurement row is pressed. */
    public interface ActionListener {
        void onDelete(RoleDataInfo data, int index);
    }

    private static final int TYPE_TIP = 0;
    private static final int TYPE_DATA = 1;
    private final Context context;
    private final float density;
    /**
     * Holds the adapter's own list, so later changes to the caller's list show only after refresh.
     */
    private final List<RoleDataInfo> data = new ArrayList<>();
    private String tipText;
    private int tipIconRes;
    private View emptyView;
    private ItemListener itemListener;
    private ActionListener actionListener;
    /**
     * Record index of the row whose delete button is showing, or -1 for none; at most one row
     * shows it.
     */
    private int actionIndex = -1;

    /**
     * A null list leaves the adapter with only the tip row.
     */
    public RoleDataAdapter(Context context, List<RoleDataInfo> list, String tipText, int tipIconRes) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        if (list != null) {
            data.addAll(list);
        }
        this.tipText = tipText;
        this.tipIconRes = tipIconRes;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        // Runs at once so the empty view matches the records already held.
        updateEmptyView();
    }

    public void setItemListener(ItemListener listener) {
        this.itemListener = listener;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /** Replaces the measurements and the tip. */
    public void refresh(List<RoleDataInfo> list, String tipText, int tipIconRes) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        this.tipText = tipText;
        this.tipIconRes = tipIconRes;
        // Any open delete button is closed because its index may now point at a different record.
        actionIndex = -1;
        notifyDataSetChanged();
    }

    /** Replaces the row of the same record (same id, or same member and time) with info. */
    public void updateItem(RoleDataInfo info) {
        // Only the first matching row is replaced; if no row matches, nothing changes and the list
        // is not refreshed.
        for (int i = 0; i < data.size(); i++) {
            RoleDataInfo old = data.get(i);
            // An id of 0 never counts as a match, so records without an id are matched by member
            // and time instead.
            boolean sameId = info.getId() != 0 && old.getId() == info.getId();
            // A stored row whose time is null can match only by id.
            boolean sameRecord = old.getRole_id() == info.getRole_id() && old.getWeight_time() != null
                    && old.getWeight_time().equals(info.getWeight_time());
            if (sameId || sameRecord) {
                data.set(i, info);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void updateTip(String tipText, int tipIconRes) {
        this.tipText = tipText;
        this.tipIconRes = tipIconRes;
        notifyDataSetChanged();
    }

    /** The list started scrolling: an open delete button is hidden. */
    public void onScrollStarted() {
        // The list is refreshed only when a button was actually open.
        if (actionIndex >= 0) {
            actionIndex = -1;
            notifyDataSetChanged();
        }
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The empty view follows the number of records, not getCount, which never drops below 1.
        super.notifyDataSetChanged();
        updateEmptyView();
    }

    @Override
    public int getCount() {
        // The extra row is the tip, so the count is never 0 and ListView's own empty view never
        // appears; emptyView is used instead.
        return data.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // For example, position 3 returns data.get(2).
        return position == 0 ? tipText : data.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Separate types make ListView hand back only tip rows as convertView for position 0 and
        // data rows for the others, so the casts and child lookups below find the layout they
        // expect.
        return position == 0 ? TYPE_TIP : TYPE_DATA;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return position == 0 ? tipView(convertView) : dataView(position - 1, convertView);
    }

    private View tipView(View convertView) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            int pad = dp(12);
            row.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(context);
            row.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView text = new TextView(context);
            text.setTextColor(0xFF666666);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(dp(8), 0, 0, 0);
            row.addView(text);
        }
        // Children are read by position (0 icon, 1 text), so the order in which they are added
        // above must be kept.
        ImageView icon = (ImageView) row.getChildAt(0);
        // A resource of 0 hides the icon instead of loading it.
        if (tipIconRes != 0) {
            icon.setImageResource(tipIconRes);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        ((TextView) row.getChildAt(1)).setText(tipText == null ? "" : tipText);
        return row;
    }

    private View dataView(final int index, View convertView) {
        // Children are 0 time, 1 weight and 2 delete button; the binding code below depends on
        // this order.
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), 0, 0, 0);
            row.setMinimumHeight(dp(56));
            TextView time = new TextView(context);
            time.setTextColor(0xFF999999);
            time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // Zero width with weight 1 lets the time take the spare space and pushes the weight
            // and the button to the right edge.
            row.addView(time, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            TextView weight = new TextView(context);
            weight.setTextColor(0xFF333333);
            weight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            weight.setPadding(0, 0, dp(16), 0);
            row.addView(weight);
            TextView delete = new TextView(context);
            delete.setText(R.string.delete);
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(0xFFFF3B30);
            delete.setGravity(Gravity.CENTER);
            row.addView(delete, new LinearLayout.LayoutParams(dp(72), dp(56)));
        }
        final RoleDataInfo info = data.get(index);
        ((TextView) row.getChildAt(0)).setText(info.getWeight_time());
        ((TextView) row.getChildAt(1)).setText(String.format(Locale.US, "%.1f kg", info.getWeight()));
        View delete = row.getChildAt(2);
        delete.setVisibility(index == actionIndex ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind because a recycled row still holds the ones bound
        // to its previous record.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button closes before the listener runs; the adapter does not remove the
                // record itself, since its records change only through refresh and updateItem.
                actionIndex = -1;
                notifyDataSetChanged();
                if (actionListener != null) {
                    actionListener.onDelete(info, index);
                }
            }
        });
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While any delete button is open, a tap on a row just closes it and is not
                // reported as a click.
                if (actionIndex >= 0) {
                    onScrollStarted();
                } else if (itemListener != null) {
                    itemListener.onItemClick(info, index);
                }
            }
        });
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Opening a button here closes any other one, since only one index is kept;
                // returning true stops a click from following the long press.
                actionIndex = index;
                notifyDataSetChanged();
                return true;
            }
        });
        return row;
    }

    private int dp(float value) {
        // The result is truncated; with a density of 2.75, dp(12) gives 33.
        return (int) (value * density);
    }
}
