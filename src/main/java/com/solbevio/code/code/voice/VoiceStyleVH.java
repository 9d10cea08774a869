package com.solbevio.code.code.voice;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.databinding.VoiceStyleSelectItemBinding;
import com.solbevio.code.model.VoiceStyleConfigBean;

/**
 * One row of VoiceStyleAdapter: the style's name, the wave while its sample plays, "try", and
 * either "download" (remote style not on disk), "use" (available, not selected) or the "in use" tag
 * (the adapter's selected row). Taps go to the adapter's Callback.
 */
class VoiceStyleVH extends RecyclerView.ViewHolder {
    private final VoiceStyleSelectItemBinding binding;

    VoiceStyleVH(View itemView) {
        super(itemView);
        binding = VoiceStyleSelectItemBinding.bind(itemView);
    }

    void bindData(final VoiceStyleConfigBean bean, int position, final VoiceStyleAdapter adapter) {
        binding.nameTv.setText(bean.getName());

        boolean available = bean.isDefault() || bean.isLocalExist();
        boolean selected = position == adapter.mSelectedPos;
        binding.usingTag.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.toUse.setVisibility(!selected && available ? View.VISIBLE : View.GONE);
        binding.downLoad.setVisibility(available ? View.GONE : View.VISIBLE);

        if (bean.isPlaying()) {
            binding.toTry.setVisibility(View.GONE);
            binding.musicWaveAnimView.setVisibility(View.VISIBLE);
            binding.musicWaveAnimView.startAnim();
        } else {
            binding.musicWaveAnimView.stopAnim();
            binding.musicWaveAnimView.setVisibility(View.GONE);
            binding.toTry.setVisibility(View.VISIBLE);
        }

        binding.toTry.setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onTry(bean);
            }
        });
        binding.downLoad.setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onDownload(bean);
            }
        });
        binding.toUse.setOnClickListener(v -> {
            if (adapter.mCallback != null) {
                adapter.mCallback.onApply(bean);
            }
        });
    }
}
