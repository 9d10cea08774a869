/*
 * Fills one paused-habit row with the title, a summary that joins the completed-days count with
 * the date the habit was stopped, and an icon chosen by the entity's icon type. The holder keeps
 * the generated binding and applies the optional typeface to the text icon once, at construction.
 * bindData runs on each bind and replaces all three click listeners. Delete, restore and row taps
 * then report this bind's item to the adapter's callback, if any.
 */
package com.solbevio.btcontrol.habit.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.PausedHabitItemLayoutBinding;
import com.solbevio.btcontrol.habit.model.HabitManageItem;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.habit.HabitEntity;

class PausedHabitVH extends RecyclerView.ViewHolder {

    PausedHabitItemLayoutBinding binding;

    /**
     * Set only once per holder since holders are reused; a null typeface keeps the layout's font.
     */
    public PausedHabitVH(Typeface typeface, View itemView) {
        super(itemView);
        binding = PausedHabitItemLayoutBinding.bind(itemView);

        if (typeface != null) {
            binding.textIcon.setTypeface(typeface);
        }
    }

    public void bindData(HabitManageItem item, int position, PausedHabitAdapter.Callback callback) {
        // Listeners are replaced on every bind so each captures the current item; without that a
        // reused row would delete or restore the previous item.
        binding.delete.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            if (callback != null) callback.onDelete(item);
        }));
        binding.restore.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            if (callback != null) callback.onRestore(item);
        }));
        final Context context = binding.getRoot().getContext();
        final HabitEntity entity = item.getEntity();

        binding.nameTv.setText(entity.getTitle());
        // The summary is the completed-days string, " / ", the stop time cut to its date with
        // dots, a space, then the habit_save string; stop_time is expected in "yyyy-MM-dd
        // HH:mm:ss" form.
        String summary = context.getString(R.string.habit_total_compelete_days, String.valueOf(item.getTotalCompeleteDays())) + " / "
                + TimeUtil.dateFormatChange(entity.getStop_time(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd") + " "
                + context.getString(R.string.habit_save);
        binding.summaryTv.setText(summary);

        // Both colours are derived from the same iconColor, keeping background and text a matched
        // pair.
        final int bgColor = HabitManager.getTextIconBgColor(entity.getIconColor());
        final int textColor = HabitManager.getTextIconColor(entity.getIconColor());
        binding.textIcon.setBackgroundColor(bgColor);
        binding.textIcon.setTextColor(textColor);

        // Each branch sets both views' visibility because a reused row may still show the other
        // icon view from its last item.
        int iconType = entity.getIcon_type();
        switch (iconType) {
            case 1:
                // 文字图标
                binding.icon.setVisibility(View.GONE);
                binding.textIcon.setVisibility(View.VISIBLE);
                // The text is generated from the icon string first, and the font size is chosen
                // from that generated text.
                final String textIcon = HabitManager.getInstance(context).genTextIconToDisplay(entity.getIcon());
                binding.textIcon.setTextSize(HabitManager.getInstance(context).getTextIconSize(textIcon));
                binding.textIcon.setText(textIcon);
                break;
            case 2:
                // 图片图标
                binding.icon.setVisibility(View.VISIBLE);
                binding.textIcon.setVisibility(View.GONE);
                // Image icons treat the icon field as a full image URL, with default_empty_img as
                // the fallback.
                ImageLoad.setFullUrlImager(context, binding.icon, entity.getIcon(), R.drawable.default_empty_img);
                break;
            case 0:
                // 系统图标
                binding.icon.setVisibility(View.VISIBLE);
                binding.textIcon.setVisibility(View.GONE);
                // A null or non-numeric icon string makes parsing throw; the exception is only
                // printed and the id passed on stays 0.
                int iconResId = 0;
                try {
                    iconResId = Integer.parseInt(entity.getIcon());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final int res_id = HabitManager.getHabitIconRes(iconResId);
                if (res_id > 0) {
                    binding.icon.setImageResource(res_id);
                } else {
                    // Clearing the image stops a reused row from keeping the previous item's
                    // picture when no resource matches.
                    binding.icon.setImageDrawable(null);
                }
                break;
            // Any other icon type leaves the image view visible but empty and hides the text icon.
            default:
                binding.icon.setVisibility(View.VISIBLE);
                binding.textIcon.setVisibility(View.GONE);
                binding.icon.setImageDrawable(null);
                break;
        }

        binding.getRoot().setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            if (callback != null) callback.onDetail(item);
        }));
    }

}
