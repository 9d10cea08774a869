/*
 * Fills one habit row with the habit's title, its total completed-days summary, a line joining the
 * creation date, a string resource and the habit's cycle description, and an icon whose form
 * depends on the entity's icon type. The holder keeps the generated view binding and applies the
 * optional typeface to the text icon once, when it is built. bindData runs on every bind. It sets
 * every view and rewires both click listeners each time, so a reused holder shows and reports only
 * the current item. Taps on the more-option button and on the whole row go to the adapter's
 * callback when one is given.
 */
package com.solbevio.btcontrol.habit.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HabitItemLayoutBinding;
import com.solbevio.btcontrol.habit.model.HabitManageItem;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.habit.HabitEntity;

class HabitVH extends RecyclerView.ViewHolder {

    HabitItemLayoutBinding binding;

    /**
     * The typeface is applied once per holder because holders are reused across rows; a null
     * typeface leaves the layout's own font on the text icon.
     */
    public HabitVH(Typeface typeface, View itemView) {
        super(itemView);
        binding = HabitItemLayoutBinding.bind(itemView);

        if (typeface != null) {
            binding.textIcon.setTypeface(typeface);
        }
    }

    public void bindData(HabitManageItem item, int position, HabitAdapter.Callback callback) {
        // The listener is replaced on each bind and captures this bind's item, so a reused row
        // never reports the item it showed before.
        binding.moreOption.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            if (callback != null) callback.onMoreOptionClicked(item);
        }));
        final Context context = binding.getRoot().getContext();
        final HabitEntity entity = item.getEntity();
        binding.nameTv.setText(entity.getTitle());
        binding.summaryTv.setText(context.getString(R.string.habit_total_compelete_days, String.valueOf(item.getTotalCompeleteDays())));
        // create_time is expected in "yyyy-MM-dd HH:mm:ss" form and only its date part is kept,
        // with dots in place of dashes.
        final String create_dt = TimeUtil.dateFormatChange(entity.getCreate_time(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
        // The result is the date, a space, the resource text, then " /" followed directly by the
        // cycle description with no space added here.
        final String pinjie = " " + context.getString(R.string.action_str4) + " /";
        final String exec_cycle_desc = HabitManager.getHabitCycleDesc(context, entity);
        binding.timestampTv.setText(create_dt + pinjie + exec_cycle_desc);
        // Both colours come from the same iconColor value, so the text icon's background and text
        // stay a matching pair.
        final int bgColor = HabitManager.getTextIconBgColor(entity.getIconColor());
        final int textColor = HabitManager.getTextIconColor(entity.getIconColor());
        binding.textIcon.setBackgroundColor(bgColor);
        binding.textIcon.setTextColor(textColor);

        // Every branch sets the visibility of both the image and the text icon because a reused
        // row may still show whichever one the previous item used.
        int iconType = entity.getIcon_type();
        switch (iconType) {
            case 1:
                // 文字图标
                binding.icon.setVisibility(View.GONE);
                binding.textIcon.setVisibility(View.VISIBLE);
                // The displayed text is generated from the entity's icon string, and its font size
                // is then picked from that generated text rather than from the raw icon value.
                final String textIcon = HabitManager.getInstance(context).genTextIconToDisplay(entity.getIcon());
                binding.textIcon.setTextSize(HabitManager.getInstance(context).getTextIconSize(textIcon));
                binding.textIcon.setText(textIcon);
                break;
            case 2:
                // 图片图标
                binding.icon.setVisibility(View.VISIBLE);
                binding.textIcon.setVisibility(View.GONE);
                // For image icons the icon field is loaded as a full image URL, with
                // default_empty_img as the fallback image.
                ImageLoad.setFullUrlImager(context, binding.icon, entity.getIcon(), R.drawable.default_empty_img);
                break;
            case 0:
                // 系统图标
                binding.icon.setVisibility(View.VISIBLE);
                binding.textIcon.setVisibility(View.GONE);
                // If the icon string is null or not a number, parsing throws, the error is only
                // printed, and the id stays 0 before being mapped.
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
                    binding.icon.setImageDrawable(null);
                }
                break;
            // An unknown icon type shows an empty image view and hides the text icon.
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
