/*
 * Shows every SportFeeling constant as a pickable cell and tracks one selected value. The
 * selection lives in package-private fields that SportFeelingPickerItem reads and writes directly
 * when a cell is tapped. setSelectedItem changes the selection from code without calling the
 * callback. Both paths redraw only the newly and previously selected positions through
 * notifyItemChanged.
 */
package com.solbevio.motion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.model.sport.SportFeeling;
import com.solbevio.motion.R;

import java.util.Arrays;
import java.util.List;

public class SportFeelingPickerAdapter extends RecyclerView.Adapter<SportFeelingPickerItem> {
    private List<SportFeeling> mFeelings;
    SportFeeling mSelectedItem;
    /**
     * -1 means no position is selected; every check tests for >= 0.
     */
    int mSelectedPos = -1;
    boolean mPickerEnable;
    Callback mCallback;

    public SportFeelingPickerAdapter(SportFeeling selected, boolean enable, Callback callback) {
        mCallback = callback;
        // Positions follow the order of values(), which is the enum's declaration order.
        List<SportFeeling> items = Arrays.asList(SportFeeling.values());
        mFeelings = items;
        mSelectedItem = selected;
        if (selected != null) {
            mSelectedPos = mFeelings.indexOf(selected);
        }
        mPickerEnable = enable;
    }

    public void setEnable(boolean enable) {
        mPickerEnable = enable;
    }

    /**
     * A call with the current item does nothing; otherwise, moving from position 1 to 3 redraws 3
     * and then 1.
     */
    public void setSelectedItem(SportFeeling feeling) {
        if (feeling != mSelectedItem) {
            int posUnselected = mSelectedPos;

            mSelectedItem = feeling;
            if (feeling != null) {
                mSelectedPos = mFeelings.indexOf(feeling);
                if (mSelectedPos >= 0) {
                    notifyItemChanged(mSelectedPos);
                }
            }

            if (posUnselected >= 0) {
                notifyItemChanged(posUnselected);
            }
        }
    }

    @Override
    public SportFeelingPickerItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sport_feeling_picker_item, parent, false);
        return new SportFeelingPickerItem(view);
    }

    @Override
    public void onBindViewHolder(SportFeelingPickerItem holder, int position) {
        holder.bindData(mFeelings.get(position), position, this);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return (mFeelings != null) ? mFeelings.size() : 0;
    }

    public interface Callback {
        public void onItemSelected(SportFeeling feeling);
    }
}
