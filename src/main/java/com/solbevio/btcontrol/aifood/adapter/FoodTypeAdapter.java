/*
 * Shows a list of type strings as selectable tags for TypeItemVH, keeping the selected string and
 * its position. The starting position comes from indexOf on the given type, so a type not in the
 * list leaves position -1 and nothing selected. types must be non-null when the adapter is
 * constructed, since indexOf is called on it.
 */
package com.solbevio.btcontrol.aifood.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;

import java.util.List;

public class FoodTypeAdapter extends RecyclerView.Adapter<TypeItemVH> {
    List<String> types;
    String selectType;
    int mSelectPostion = -1;

    public int getmSelectPostion() {
        return mSelectPostion;
    }

    public interface Callback {
        void onTypeSel(String type);
    }

    Callback callback;

    public FoodTypeAdapter(List<String> types, String type, Callback callback) {
        this.types = types;
        this.selectType = type;
        mSelectPostion = types.indexOf(type);
        this.callback = callback;
    }

    @NonNull
    @Override
    public TypeItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeItemVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_identify_type_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeItemVH holder, int position) {
        holder.bindData(types.get(position), this, position);
    }

    @Override
    public int getItemCount() {
        return types != null ? types.size() : 0;
    }
}
