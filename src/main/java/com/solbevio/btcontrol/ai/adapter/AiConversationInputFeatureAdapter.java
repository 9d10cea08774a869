/*
 * Shows FEATURE entries as RecyclerView rows with a name and an icon, and hands the tapped feature
 * to FeatureCallback.onSelect. The adapter keeps its own copy of the list, made in the constructor
 * and again in setFeatures, so the caller's list can change without affecting the rows.
 * setFeatures replaces all rows and refreshes them, and containFeature tells callers whether a
 * feature is currently listed. setDisabled dims every row to 45% opacity without blocking clicks.
 */
package com.solbevio.btcontrol.ai.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.ai.AiConverticationInputViewManager;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ClickTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class AiConversationInputFeatureAdapter extends RecyclerView.Adapter<AiConversationInputFeatureAdapter.MyViewHolder>{

    private AiConverticationInputViewManager.FeatureCallback callback;
    private List<AiConverticationInputViewManager.FEATURE> types;
    /**
     * This flag only selects the alpha used in onBindViewHolder.
     */
    private boolean isDisabled = false;

    public AiConversationInputFeatureAdapter(List<AiConverticationInputViewManager.FEATURE> types, AiConverticationInputViewManager.FeatureCallback callback) {
        this.callback = callback;
        // A null argument leaves an empty list, so types is non-null from construction on.
        this.types = new ArrayList<>();
        if (types != null){
            this.types.addAll(types);
        }
    }

    public void setDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ai_feature_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Skips binding for positions outside the list; such a holder keeps its previous content.
        if(types != null && position > -1 && position < types.size()) {
            AiConverticationInputViewManager.FEATURE item = types.get(position);
            holder.name.setText(item.getName());
            holder.icon.setImageResource(item.getIcon());
            // Example: disabled rows draw at 0.45 alpha and enabled rows at 1.
            holder.root.setAlpha(isDisabled? 0.45f : 1f);
            holder.root.setOnClickListener(new ClickTimeUtil.PerfectClickListener(view -> {
                if(callback != null) {
                    // The feature reported is the one bound to this row.
                    callback.onSelect(item);
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        if(types != null) {
            return types.size();
        } else {
            return 0;
        }
    }

    public void setFeatures(List<AiConverticationInputViewManager.FEATURE> features){
        // A fresh copy replaces the old list; passing null clears every feature.
        this.types = new ArrayList<>();
        if(features != null) {
            types.addAll(features);
        }
        // The whole list is refreshed because the old and new sizes may differ.
        notifyDataSetChanged();
    }

    public boolean containFeature(AiConverticationInputViewManager.FEATURE feature){
        // A null feature is reported as absent without consulting the list.
        if (feature == null) return false;
        if (types != null){
            // Membership is decided by the equals method of FEATURE.
            return types.contains(feature);
        }

        return false;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        LinearLayout root;

        public MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_icon);
            name = itemView.findViewById(R.id.item_name);
            // Unlike the expand-item layout, item_root_ll is cast to a LinearLayout here.
            root = itemView.findViewById(R.id.item_root_ll);
        }
    }
}
