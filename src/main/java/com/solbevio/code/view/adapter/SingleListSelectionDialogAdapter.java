/*
 * Feeds a list of option strings into ListSelectionOptionVH rows and forwards the index of each
 * selection to one Callback.
 */
package com.solbevio.code.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.R;

import java.util.List;

public class SingleListSelectionDialogAdapter extends RecyclerView.Adapter<ListSelectionOptionVH> {

    private List<String> mOptions;
    private Callback mCallback;

    public SingleListSelectionDialogAdapter(List<String> options, Callback callback) {
        mOptions = options;
        mCallback = callback;
    }

    @Override
    public ListSelectionOptionVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListSelectionOptionVH(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.single_list_selection_dialog_item_layout,
                                parent,
                                false)
        );
    }

    @Override
    public void onBindViewHolder(ListSelectionOptionVH holder, int position) {
        // Passes the total count so the holder can tell which row is last and drop its divider
        // margin.
        holder.bindView(mOptions.get(position), position, getItemCount(), mCallback);
    }

    @Override
    public int getItemCount() {
        // A null options list shows no rows instead of failing.
        return mOptions != null ? mOptions.size() : 0;
    }

    /**
     * Called with the zero-based position of the tapped option in the options list.
     */
    public interface Callback {
        void onItemSelected(int selection);
    }
}
