/*
 * Binds a list of string resource ids to rows whose text view shows each string. Tapping that text
 * first calls the dialog's click listener and then passes the row's id to the MoreItemCallBack.
 * Both listeners are optional and are checked for null on every tap, and a null id list gives an
 * empty sheet.
 */
package com.solbevio.community.newCommunity.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.community.databinding.BottomDialogRecyclerviewItemBinding;

import java.util.List;

/**
 * Rows of a bottom choice sheet, one per string resource id. A tap tells the dialog (to close it)
 * and then reports the row's resource id.
 */
public class BottomDialogRecyclerAdapter extends RecyclerView.Adapter<BottomDialogRecyclerAdapter.ItemHolder> {

    private final Context context;
    private final View.OnClickListener dialogListener;
    private final List<Integer> datas;
    private final MoreItemCallBack callBack;

    public BottomDialogRecyclerAdapter(Context context, View.OnClickListener dialogListener, List<Integer> datas, MoreItemCallBack callBack) {
        this.context = context;
        this.dialogListener = dialogListener;
        this.datas = datas;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(BottomDialogRecyclerviewItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        // The id is captured at each bind, so a recycled row reports the id of the position it was
        // last bound to.
        final int resId = datas.get(position);
        holder.binding.itemTv.setText(resId);
        // Only the text view listens, so a tap on the row outside that view does nothing.
        holder.binding.itemTv.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onClick(v);
            }
            if (callBack != null) {
                callBack.itemClick(resId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return datas == null ? 0 : datas.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final BottomDialogRecyclerviewItemBinding binding;

        ItemHolder(BottomDialogRecyclerviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Told the string resource id of the tapped row. */
    public interface MoreItemCallBack {
        void itemClick(int reousrceId);
    }
}
