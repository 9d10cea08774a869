/*
 * Shows a grid of function entries, each with an icon, a name and a dot for unread features, and
 * supports an edit mode switched by setEditState. Outside edit mode, a tap clears the dot and
 * passes the entry name to itemClick. In edit mode, a tap deletes the entry and drag gestures
 * reorder it, both working directly on the data list. Selecting and clearing an item scale the
 * dragged row down and back, also only in edit mode.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.ItemTouchHelperAdapter;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.FunctionItem;

import java.util.ArrayList;
import java.util.List;

public class FunctionBlockAdapter extends RecyclerView.Adapter<FunctionBlockAdapter.ViewHolder> implements ItemTouchHelperAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Starts empty; when the constructor gets a list it keeps that list itself, so removals and
     * moves here change the caller's same list.
     */
    private List<FunctionItem> data = new ArrayList<>();

    private boolean editState;

    private OnItemRemoveListener listener;
    /**
     * Receives the tapped entry's name outside edit mode; while it is null, taps in that mode do
     * nothing.
     */
    MineGridviewAdapter.ItemClick itemClick;
    /**
     * Changing the flag refreshes all rows, since each row reads it for its edit icon and click
     * behaviour when bound.
     */
    public void setEditState(boolean editState) {
        this.editState = editState;
        notifyDataSetChanged();
    }

    public FunctionBlockAdapter(Context context, List<FunctionItem> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        if (data != null) {
            this.data = data;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView typeImg;
        private TextView typeName;
        private ImageView editImage;
        private ImageView notifyRead;

        public ViewHolder(View itemView) {
            super(itemView);
            typeImg = itemView.findViewById(R.id.typeImg);
            typeName = itemView.findViewById(R.id.typeName);
            editImage = itemView.findViewById(R.id.editImage);
            notifyRead = itemView.findViewById(R.id.notifyRead);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.function_recyclerview_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FunctionItem functionItem = data.get(position);
        holder.typeImg.setImageResource(functionItem.getIcon());
        holder.typeName.setText(functionItem.getName());
        holder.editImage.setVisibility(editState ? View.VISIBLE : View.GONE);
        // The dot appears when the name equals one of five string resources and the matching
        // Account flag for that feature is still false. The last pair has no brackets, but &&
        // binds tighter than ||, so it groups the same way as the others.
        if ((functionItem.getName().equals(context.getString(R.string.water_manger_page_title)) && !Account.getInstance(context).getDrinkReadIsClick()) ||
                (functionItem.getName().equals(context.getString(R.string.temp_text1)) && !Account.getInstance(context).getTempReadIsClick()) ||
                (functionItem.getName().equals(context.getString(R.string.baby)) && !Account.getInstance(context).getBabyReadIsClick()) ||
                (functionItem.getName().equals(context.getString(R.string.mc)) && !Account.getInstance(context).getMcReadIsClick()) ||
                functionItem.getName().equals(context.getString(R.string.relief_txt79)) && !Account.getInstance(context).getRecipesReadIsClick()) {
            holder.notifyRead.setVisibility(View.VISIBLE);
        } else {
            holder.notifyRead.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editState) {
                    if (itemClick != null){
                        // Hides the dot only on this view; the next bind decides it again from the
                        // Account flag.
                        holder.notifyRead.setVisibility(View.INVISIBLE);
                        itemClick.onClickItem(functionItem.getName());
                    }
                    return;
                }
                // In edit mode the entry is removed by identity from the shared list, the remove
                // listener is told, and every row is refreshed.
                data.remove(functionItem);
                if (listener != null) {
                    listener.remove(functionItem);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder viewHolder, int from, int to) {
        if (!editState)
            return;
        // Ignores moves where either index is at or past the list size.
        if (from >= data.size() || to >= data.size()) {
            return;
        }
        // Removes the item, then inserts it at the target: moving index 0 of [A, B, C] to 2 gives
        // [B, C], then [B, C, A], which matches notifyItemMoved(0, 2).
        final FunctionItem item = data.get(from);
        data.remove(item);
        data.add(to, item);
        notifyItemMoved(from, to);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        if (!editState)
            return;
        // Shrinks the picked-up row to 80 percent of its size; onItemClear restores the full size.
        viewHolder.itemView.setScaleX(0.8f);
        viewHolder.itemView.setScaleY(0.8f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        if (!editState)
            return;
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        this.listener = listener;
    }

    public void setItemClick(MineGridviewAdapter.ItemClick itemClick){
        this.itemClick = itemClick;
    }

    public interface OnItemRemoveListener {
        void remove(FunctionItem item);
    }
}
