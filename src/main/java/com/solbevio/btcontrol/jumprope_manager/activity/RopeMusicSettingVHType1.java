/*
 * Fills one settings row and wires its interactions. The voice and background-music rows show a
 * switch, and the monitor-speed row shows an arrow. When a switch is on, a secondary line appears
 * naming the current music or voice style, and tapping that line opens a chooser dialog. Tapping
 * the speed row opens a speed dialog. Each change is written through the adapter's view model and
 * followed by notifyDataSetChanged, so every row rebinds from stored settings.
 */
package com.solbevio.btcontrol.jumprope_manager.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.RopeMusicSetItemType1Binding;
import com.solbevio.btcontrol.jumprope_manager.RopeferenceSettingOption;
import com.solbevio.btcontrol.jumprope_manager.view.RopeMusicSelectDialog;
import com.solbevio.btcontrol.jumprope_manager.view.RopeSpeedSelectDialog;
import com.solbevio.code.view.dialog.VoiceTypeSetDialog;

import java.util.Objects;

class RopeMusicSettingVHType1 extends RopeMusicSettingVH {

    /**
     * View binding created once per holder from the inflated item view and reused on every rebind.
     */
    public RopeMusicSetItemType1Binding binding;

    public RopeMusicSettingVHType1(@NonNull View itemView) {
        super(itemView);
        binding = RopeMusicSetItemType1Binding.bind(itemView);
    }

    @Override
    public void bindData(RopeferenceSettingOption option, Context context, RopeMusicSettingAdapter adapter) {

        // Only a positive resource id shows an icon. The adapter's options all use 0, so their
        // icons are cleared and hidden.
        if (option.getResId() > 0){
            binding.itemIcon.setVisibility(View.VISIBLE);
            binding.itemIcon.setImageResource(option.getResId());
        } else {
            binding.itemIcon.setImageDrawable(null);
            binding.itemIcon.setVisibility(View.GONE);
        }

        binding.itemName.setText(option.getName());

        // The first switch sets which control is visible. The second fills values; Speed needs no
        // values there.
        switch (option.getType()) {
            case BgMusicEnable:
            case Voice:
                binding.switchBt.setVisibility(View.VISIBLE);
                binding.summaryTv.setVisibility(View.GONE);
                binding.arrow.setVisibility(View.GONE);
                break;

            case Speed:
                binding.switchBt.setVisibility(View.GONE);
                binding.summaryTv.setVisibility(View.GONE);
                binding.arrow.setVisibility(View.VISIBLE);
                break;
        }

        switch (option.getType()) {

            case Speed:
                break;

            case BgMusicEnable:
                binding.switchBt.setChecked(adapter.mViewModel.isBgMusicEnable());
                // The secondary line and divider appear only while the setting is enabled, so
                // turning the switch off collapses them after the refresh.
                binding.descLl.setVisibility(adapter.mViewModel.isBgMusicEnable() ? View.VISIBLE : View.GONE);
                binding.divider.setVisibility(adapter.mViewModel.isBgMusicEnable() ? View.VISIBLE : View.GONE);

                binding.itemName1.setText(adapter.mViewModel.getCurBgMusicName(context));
                binding.summaryTv1.setText("");
                break;

            case Voice:
                binding.switchBt.setChecked(adapter.mViewModel.isVoiceEnable());
                binding.descLl.setVisibility(adapter.mViewModel.isVoiceEnable() ? View.VISIBLE : View.GONE);
                binding.divider.setVisibility(adapter.mViewModel.isVoiceEnable() ? View.VISIBLE : View.GONE);

                binding.itemName1.setText(context.getString(R.string.rope_voice_type));
                binding.summaryTv1.setText(adapter.mViewModel.getVoiceTypeName());
                break;
        }

        binding.getRoot().setOnClickListener(v -> {
            // Throws NullPointerException if the option has no type. Only Speed reacts to a tap on
            // the whole row.
            switch (Objects.requireNonNull(option.getType())) {

                case Speed:
                    // Casting requires the item view's context to be an Activity, or the tap
                    // throws ClassCastException. The dialog starts from the stored speed.
                    new RopeSpeedSelectDialog((Activity) context, adapter.mViewModel.getMonitorSpeed(),
                            new RopeSpeedSelectDialog.Callback() {
                                @Override
                                public void onSpeedSelected(float speed) {
                                    adapter.mViewModel.setMonitorSpeed(speed);
                                    // Rebinding every row shows the newly stored value.
                                    adapter.notifyDataSetChanged();
                                }
                            }).show();
                    break;
            }
        });

        // Only rows that show descLl react here, which are the enabled background-music and voice
        // rows.
        binding.descLl.setOnClickListener(v -> {
            switch (option.getType()) {
                case BgMusicEnable:

                    RopeMusicSelectDialog dialog =
                            new RopeMusicSelectDialog((Activity) context,
                                    adapter.mViewModel.getCurBgMusicId(),
                                    new RopeMusicSelectDialog.Callback() {
                                        @Override
                                        public void onMusicSelected(int musicId) {
                                            adapter.mViewModel.setMusicId(musicId);
                                            adapter.notifyDataSetChanged();
                                        }
                                    });

                    dialog.show();
                    break;

                case Voice:
                    // The listener is attached after show but still fires on the later dismiss.
                    // The refresh then makes summaryTv1 show the newly chosen voice style name.
                    VoiceTypeSetDialog voiceTypeDialog = new VoiceTypeSetDialog(context);
                    voiceTypeDialog.show();
                    voiceTypeDialog.setOnDismissListener(dis->{
                        adapter.notifyDataSetChanged();
                    });
                    break;
            }
        });

        binding.switchBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // setChecked during bind also fires any listener left from an earlier bind of this
                // recycled holder. The isPressed check keeps those programmatic changes from being
                // written back as user choices.
                if (buttonView.isPressed()) {
                    switch (option.getType()) {
                        case BgMusicEnable:
                            adapter.mViewModel.setBgMusicEnable(isChecked);
                            adapter.notifyDataSetChanged();
                            break;

                        case Voice:
                            adapter.mViewModel.setVoiceEnable(isChecked);
                            adapter.notifyDataSetChanged();
                            break;
                    }
                }
            }
        });
    }
}
