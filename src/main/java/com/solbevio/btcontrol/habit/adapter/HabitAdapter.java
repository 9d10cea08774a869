/*
 * Backs a reorderable list of habits. update copies the caller's items into the adapter's own
 * list, and each row is bound through HabitVH with a shared icon typeface and the click callback.
 * Drag moves arrive through onItemMove, which swaps both the rows and the entities' sort values
 * and raises a flag the caller reads with isSortChanged. The caller can then collect the reordered
 * entities with getHabitEntities and reset the flag with clearSortChanged; update also resets it.
 */
package com.solbevio.btcontrol.habit.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.habit.model.HabitManageItem;
import com.solbevio.code.model.habit.HabitEntity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class HabitAdapter extends RecyclerView.Adapter<HabitVH> {

    private static final String TAG = "HabitAdapter";

    private List<HabitManageItem> mHabits;
    private Callback mCallback;

    private Typeface mTextIconTypeface;

    /**
     * True once any move has exchanged sort values since the last update or clearSortChanged.
     */
    private boolean mSortChanged = false;

    public HabitAdapter(Context context, Callback callback) {
        mCallback = callback;
        mSortChanged = false;
        mTextIconTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/bxz_wj_blank.otf");
    }

    public void update(List<HabitManageItem> habits) {
        mSortChanged = false;

        if (mHabits == null) {
            mHabits = new LinkedList<>();
        }
        // Clears and refills rather than keeping the caller's list, so later moves do not reorder
        // the caller's collection; a null argument leaves the list empty.
        mHabits.clear();
        if (habits != null) {
            mHabits.addAll(habits);
        }
    }

    @Override
    public HabitVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HabitVH(mTextIconTypeface, LayoutInflater.from(parent.getContext()).inflate(R.layout.habit_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HabitVH holder, int position) {
        holder.bindData(mHabits.get(position),position,mCallback);
    }

    @Override
    public int getItemCount() {
        return mHabits != null ? mHabits.size(): 0;
    }

    public void clearSortChanged() {
        mSortChanged = false;
    }

    public boolean isSortChanged() {
        return mSortChanged;
    }

    /**
     * After the list swap each position holds the other item, and the sort values are then
     * exchanged so they stay tied to positions. Example: A (sort 10) at 1 and B (sort 20) at 2;
     * moving 1 to 2 leaves B at 1 with sort 10 and A at 2 with sort 20.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(mHabits, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        if (mHabits != null && fromPosition < mHabits.size() && toPosition < mHabits.size()) {
            HabitManageItem fromHabit = mHabits.get(fromPosition);
            HabitManageItem toHabit = mHabits.get(toPosition);

            HabitEntity fromEntity = fromHabit.getEntity();
            HabitEntity toEntity = toHabit.getEntity();

            // If either entity is null the rows still move, but no sort value changes and the flag
            // keeps its value.
            if (fromEntity != null && toEntity != null) {
                int tempSort = fromEntity.getSort();

                fromEntity.setSort(toEntity.getSort());
                toEntity.setSort(tempSort);

                mSortChanged = true;
            }
        }
    }

    /**
     * Returns null, not an empty list, when there are no items; an entry is null where an item has
     * no entity.
     */
    public List<HabitEntity> getHabitEntities() {
        if (mHabits != null && !mHabits.isEmpty()) {
            List<HabitEntity> entities = new LinkedList<>();
            for (HabitManageItem habit : mHabits) {
                entities.add(habit.getEntity());
            }

            return entities;
        }

        return null;
    }

    public interface Callback {
        void onDetail(HabitManageItem habit);
        void onMoreOptionClicked(HabitManageItem habit);
    }

    public List<HabitManageItem> getList(){
        return mHabits;
    }

    /**
     * Matches by entity id and skips items without an entity; returns -1 for a null argument, an
     * empty list or no match.
     */
    public int getPos(HabitEntity entity){
        if (mHabits!=null&&!mHabits.isEmpty()&&entity!=null){
            for (int i = 0; i < mHabits.size(); i++) {
                HabitManageItem item =mHabits.get(i);
                if (item.getEntity()!=null&&entity.getId()==item.getEntity().getId()){
                    return  i;
                }
            }
        }
        return -1;
    }
}
