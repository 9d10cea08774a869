/*
 * Builds a fixed list of three settings rows (voice, background music, monitor speed) and shows
 * them through one item layout. Each row's view type is its option type's enum ordinal, which
 * onCreateViewHolder maps back to a type before inflating. On bind, the adapter passes itself to
 * the holder. The holder then reaches the shared view model through it and calls
 * notifyDataSetChanged to refresh every row after a setting changes.
 */
package com.solbevio.btcontrol.jumprope_manager.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.jumprope_manager.RopeferenceSettingOption;

import java.util.Arrays;
import java.util.List;

public class RopeMusicSettingAdapter extends RecyclerView.Adapter<RopeMusicSettingVH> {

    /**
     * Fixed-size list from Arrays.asList; its order is the on-screen row order. Every option is
     * given an icon id of 0, so the holder hides each row's icon.
     */
    private List<RopeferenceSettingOption> mSettingItems;

    /**
     * Package-visible so the view holders can read and write settings through the adapter handed
     * to bindData.
     */
    RopeMusicSettingViewModel mViewModel;

    public RopeMusicSettingAdapter(Context context, RopeMusicSettingViewModel viewModel){
        mViewModel = viewModel;
        mSettingItems = Arrays.asList(
                new RopeferenceSettingOption(
                        context.getString(R.string.rope_voice),
                        0,
                        RopeferenceSettingOption.Type.Voice
                ),
                new RopeferenceSettingOption(
                        context.getString(R.string.background_music),
                        0,
                        RopeferenceSettingOption.Type.BgMusicEnable
                ),
                new RopeferenceSettingOption(
                        context.getString(R.string.monitor_speed),
                        0,
                        RopeferenceSettingOption.Type.Speed
                )
        );
    }

    @NonNull
    @Override
    public RopeMusicSettingVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Falls back to Voice when viewType is outside the ordinal range, for example -1 or
        // values.length.
        RopeferenceSettingOption.Type type = RopeferenceSettingOption.Type.Voice;

        RopeferenceSettingOption.Type[] values = RopeferenceSettingOption.Type.values();
        if (values != null && viewType >= 0 && viewType < values.length){
            type = values[viewType];
        }

        // Each type resolves to the same type1 layout. The distinct view types still make
        // RecyclerView recycle a holder only for rows of the same option type.
        switch (type){
            case BgMusicEnable:
            case Speed:
            case Voice:
                return new RopeMusicSettingVHType1(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rope_music_set_item_type1, parent, false));
        }

        return new RopeMusicSettingVHType1(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rope_music_set_item_type1, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A Speed row returns Speed.ordinal(), which onCreateViewHolder turns back into Speed
        // through values().
        return mSettingItems.get(position).getType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RopeMusicSettingVH holder, int position) {
        // The adapter is passed so the holder can reach mViewModel and refresh all rows after a
        // change.
        holder.bindData(mSettingItems.get(position), holder.itemView.getContext(),
                RopeMusicSettingAdapter.this);
    }

    @Override
    public int getItemCount() {
        return mSettingItems != null ? mSettingItems.size() : 0;
    }
}
