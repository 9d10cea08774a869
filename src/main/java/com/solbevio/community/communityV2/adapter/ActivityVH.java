/*
 * Binds one activity row. It sets a translucent tint from the activity's own colour and loads the
 * list image. It shows the date range and appends a fire icon to the title while the activity is
 * online and current. Tapping the row passes the bean to the adapter's callback.
 */
package com.solbevio.community.communityV2.adapter;

import com.solbevio.code.code.engine.HttpsEngine;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityBean;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.community.R;
import com.solbevio.community.databinding.ActivityListItemLayoutBinding;

import java.util.Date;

class ActivityVH extends RecyclerView.ViewHolder {
    private ActivityListItemLayoutBinding binding;

    public ActivityVH(@NonNull View itemView) {
        super(itemView);
        binding = ActivityListItemLayoutBinding.bind(itemView);
    }

    public void bindItem(CommunityActivityBean item, int position, ActivityListAdapter.Callback callback) {
        int bgColor;
        // A null or malformed colour string falls back to the fixed green instead of failing the
        // bind.
        try {
            bgColor = Color.parseColor(item.getColor());
        } catch (Exception e) {
            e.printStackTrace();
            bgColor = Color.parseColor("#8AD24D");
        }
        // 255 * 0.08 = 20.4, which truncates to 20, so the tint is about 8% opaque.
        int alpha = (int) (255 * 0.08);
        // Keeps the RGB bits and replaces the alpha byte; for example, opaque 0xFF8AD24D becomes
        // 0x148AD24D.
        bgColor = ((alpha << 24) | (bgColor & 0x00FFFFFF));

        ViewUtil.setBkDBColor(binding.getRoot(), bgColor);
        ImageLoad.setFullUrlImager(itemView.getContext(), binding.icon, HttpsEngine.IMAGE_URL + item.getListImg(), R.drawable.default_empty_img);

        // Start and end are parsed with the same pattern, and both feed the date text and the
        // current-time check below.
        Date startTime = new Date(TimeUtil.getTimestamp(item.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        Date endTime = new Date(TimeUtil.getTimestamp(item.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
        boolean sameYear = TimeUtil.isSameYear(startTime, endTime);
        String format = "yyyy年MM月dd日";
        // The start date always shows the year. The end date drops the year when both dates fall
        // in the same year.
        String timeTips = TimeUtil.formatDateTime(startTime, format) + " - " + TimeUtil.formatDateTime(endTime, sameYear ? "MM月dd日" : format);
        binding.timeTv.setText(timeTips);
        String title = item.getTitle();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(title);
        Date currentDate = new Date();

        // Status 1 counts as online. Processing means now lies between start and end, with both
        // ends included.
        boolean online = item.getStatus() == 1;
        boolean processing = currentDate.getTime() >= startTime.getTime() && currentDate.getTime() <= endTime.getTime();
        if (online && processing) {
            // The trailing space is a placeholder character, and the ImageSpan on the last
            // character draws the icon in its place.
            sb.append(" ");
            int endIndex = sb.length();
            int textSize = (int) binding.nameTv.getTextSize();
            Drawable drawable = ContextCompat.getDrawable(binding.getRoot().getContext(), R.mipmap.icon_fire_2);
            // A square icon sized to the title's text size matches the line height.
            drawable.setBounds(0, 0, textSize, textSize);
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER);
            sb.setSpan(imageSpan, endIndex - 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binding.nameTv.setText(sb);
        // A new listener is set on each bind so that it captures this row's bean, not one from an
        // earlier position.
        binding.getRoot().setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            if (callback != null) {
                callback.onDetail(item);
            }
        }));
    }
}
