/*
 * Supplies the body-circumference settings list, which holds a single Sort option built in the
 * constructor. Each option's type ordinal serves as the view type, and onCreateViewHolder maps it
 * back to the enum to pick a holder, while onBindViewHolder lets the holder fill itself through
 * bindData.
 */
package com.solbevio.btcontrol.bodyCircumference.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceSettingOption;

import java.util.Arrays;
import java.util.List;

public class BodyCircumferenceSettingAdapter extends RecyclerView.Adapter<BodyCircumferenceSettingVH> {

    private List<BodyCircumferenceSettingOption> mSettingItems;

    public BodyCircumferenceSettingAdapter(Context context) {
        // A fixed-size list from Arrays.asList, so more settings mean more arguments to this call.
        mSettingItems = Arrays.asList(
                new BodyCircumferenceSettingOption(context.getString(R.string.bodyround_sort), R.mipmap.sort_icon, BodyCircumferenceSettingOption.Type.Sort)
        );
    }

    @NonNull
    @Override
    public BodyCircumferenceSettingVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BodyCircumferenceSettingOption.Type[] types = BodyCircumferenceSettingOption.Type.values();
        BodyCircumferenceSettingOption.Type type = BodyCircumferenceSettingOption.Type.Sort;
        // A view type outside the enum's range falls back to Sort rather than failing.
        if (types != null && viewType >= 0 && viewType < types.length) {
            type = types[viewType];
        }

        BodyCircumferenceSettingVH vh;
        switch (type) {
            case Sort:
            // Sort and any other type share the type1 holder and layout.
            default:
                vh = new BodyCircumferenceSettingVHType1(LayoutInflater.from(parent.getContext()).inflate(R.layout.body_circumference_set_item_type1, parent, false));
        }

        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        return mSettingItems.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull BodyCircumferenceSettingVH holder, int position) {
        holder.bindData(mSettingItems.get(position), holder.itemView.getContext());
    }

    @Override
    public int getItemCount() {
        if (mSettingItems != null) {
            return mSettingItems.size();
        }
        return 0;
    }
}
