/*
 * Feeds the list of paused habits into a RecyclerView. Each row is a PausedHabitVH built from
 * paused_habit_item_layout. Every holder shares one typeface loaded from assets and the single
 * callback given to the constructor. update swaps in a whole new list and redraws all rows.
 */
package com.solbevio.btcontrol.habit.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.habit.model.HabitManageItem;

import java.util.LinkedList;
import java.util.List;

public class PausedHabitAdapter extends RecyclerView.Adapter<PausedHabitVH> {

    private static final String TAG = "PausedHabitAdapter";

    /**
     * Stays null until the first update, and getItemCount reports 0 meanwhile, so binding is never
     * asked for a row before data exists.
     */
    private List<HabitManageItem> mHabits;
    private Callback mCallback;
    private Typeface mTextIconTypeface;

    public PausedHabitAdapter(Context context, Callback callback) {
        this.mCallback = callback;
        // The font is loaded once per adapter and handed to every holder, not loaded again for
        // each row.
        mTextIconTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/bxz_wj_blank.otf");
    }

    /**
     * Copies the given items into the adapter's own list, so later adds or removes on the caller's
     * list don't change what is shown; passing null leaves zero rows.
     */
    public void update(List<HabitManageItem> habits) {
        if (mHabits == null) {
            mHabits = new LinkedList<>();
        }
        mHabits.clear();

        if (habits != null) mHabits.addAll(habits);

        notifyDataSetChanged();
    }

    @Override
    public PausedHabitVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PausedHabitVH(mTextIconTypeface, LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.paused_habit_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(PausedHabitVH holder, int position) {
        HabitManageItem item = mHabits.get(position);
        holder.bindData(item, position, mCallback);
    }

    @Override
    public int getItemCount() {
        return mHabits != null ? mHabits.size() : 0;
    }

    /**
     * Fired from a row's delete button, its restore button and a tap on the row itself.
     */
    public interface Callback {
        void onDelete(HabitManageItem item);

        void onRestore(HabitManageItem item);

        void onDetail(HabitManageItem item);
    }

}
