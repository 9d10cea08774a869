/*
 * Shows one item per year of cycle entries and keeps a pool of cycle row views that
 * MenstruationCycleVH reuses. addItems appends to the list and sends either a full refresh or an
 * insert at the old end, and clear empties the list. recycleCycleView and genCycleItemView form
 * the pool: the holder pushes a year's rows before rebuilding and pops them again while adding
 * rows.
 */
package com.solbevio.btcontrol.menstruation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.menstruation.model.MenstruationCycleYearViewItem;

import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class MenstruationCycleListAdapter extends RecyclerView.Adapter<MenstruationCycleVH> {

    private static final String TAG = "MenstruationCycleListAdapter";
    private List<MenstruationCycleYearViewItem> mItems = new LinkedList<>();

    /**
     * Shared by every year item, so a row detached from one year may reappear in another.
     */
    private final Stack<View> mCycleViewRecycler = new Stack<>();

    /**
     * When the list was empty, the whole set is refreshed; otherwise only the appended range is
     * inserted. For example, 5 existing items plus 3 new ones notifies positions 5 to 7. A null or
     * empty argument on a non-empty list sends no notification.
     */
    public void addItems(List<MenstruationCycleYearViewItem> items) {
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        int originCount = getItemCount();
        if (items != null) {
            mItems.addAll(items);
        }
        int afterCount = getItemCount();
        int posStart = Math.max(0, originCount);
        int addCount = Math.max(0, afterCount - originCount);
        if (originCount <= 0) {
            notifyDataSetChanged();
        } else if (addCount > 0) {
            notifyItemRangeInserted(posStart, addCount);
        }
    }

    @NonNull
    @Override
    public MenstruationCycleVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.menstruation_cycle_year_view_item_layout, parent,
                false);
        return new MenstruationCycleVH(root);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull MenstruationCycleVH holder, int position) {
        MenstruationCycleYearViewItem curBean = mItems.get(position);
        holder.bindView(curBean, this);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    /**
     * Pushes every child onto the pool and detaches them all, leaving the list empty for the next
     * bind.
     */
    void recycleCycleView(LinearLayout cyclesList) {
        if (cyclesList != null) {
            int childCount = cyclesList.getChildCount();
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                View item = cyclesList.getChildAt(childIndex);
                mCycleViewRecycler.push(item);
            }
            cyclesList.removeAllViews();
        }
    }

    /**
     * Inflated against parent without attaching, so the row gets the parent's layout parameters. A
     * pooled row keeps its old texts and colors until the holder overwrites them.
     */
    View genCycleItemView(Context context, ViewGroup parent) {
        if (mCycleViewRecycler.isEmpty()) {
            return LayoutInflater.from(context).inflate(R.layout.menstruation_cycle_list_item_layout,
                    parent, false);
        } else {
            return mCycleViewRecycler.pop();
        }
    }

    public void clear() {
        if (mItems == null) {
            mItems = new LinkedList<>();
        }
        mItems.clear();
        notifyDataSetChanged();
    }
}
