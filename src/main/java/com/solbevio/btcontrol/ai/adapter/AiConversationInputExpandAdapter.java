/*
 * Shows the EXPAND_FUN entries passed in as RecyclerView rows, each with its icon and name, and
 * hands the tapped entry to ExpandCallback.onSelect through a ClickTimeUtil.PerfectClickListener.
 * The list reference is kept as given, so the caller's later changes to it reach the screen only
 * after a notify call. setDisabled fades every row to 45% opacity and rebinds them all; the flag
 * affects only the alpha.
 */
package com.solbevio.btcontrol.ai.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.ai.AiConverticationInputViewManager;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ClickTimeUtil;

import java.util.List;

public class AiConversationInputExpandAdapter extends RecyclerView.Adapter<AiConversationInputExpandAdapter.MyViewHolder> {

    private AiConverticationInputViewManager.ExpandCallback callback;
    private List<AiConverticationInputViewManager.EXPAND_FUN> expandFuns;
    /**
     * Defaults to false. It is read only in onBindViewHolder, where it picks the row's alpha.
     */
    private boolean isDisabled;

    public AiConversationInputExpandAdapter(AiConverticationInputViewManager.ExpandCallback callback, List<AiConverticationInputViewManager.EXPAND_FUN> expandFuns) {
        this.callback = callback;
        this.expandFuns = expandFuns;
    }

    public void setDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
        // Every row is rebound so each one picks up the new alpha.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ai_expand_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Guards against a null list and out-of-range positions; a skipped row keeps whatever its
        // recycled view last showed.
        if(expandFuns != null && position > -1 && position < expandFuns.size()) {
            AiConverticationInputViewManager.EXPAND_FUN item = expandFuns.get(position);
            holder.icon.setImageResource(item.getIcon());
            holder.name.setText(item.getName());
            holder.root.setAlpha(isDisabled? 0.45f : 1f);
            // The listener captures this row's entry, so a rebound holder reports the entry it now
            // shows.
            holder.root.setOnClickListener(new ClickTimeUtil.PerfectClickListener(view -> {
                if(callback != null) {
                    callback.onSelect(item);
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        if(expandFuns != null) {
            return expandFuns.size();
        } else {
            return 0;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        CardView root;

        public MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_icon);
            name = itemView.findViewById(R.id.item_name);
            // The layout's item_root_ll must be a CardView here, because the assignment casts it
            // to that type.
            root = itemView.findViewById(R.id.item_root_ll);
        }
    }
}
