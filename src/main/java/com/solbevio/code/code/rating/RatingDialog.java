/*
 * Builds the star-rating prompt. The constructor inflates rating_dialog_layout, adds it to the
 * BaseDialog and binds the rating bar and two buttons. These stay public so a caller can attach
 * click listeners and read the rating after construction.
 */
package com.solbevio.code.code.rating;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.theme.button.ThemedButtonSmall;
import com.solbevio.code.view.dialog.BaseDialog;

public class RatingDialog extends BaseDialog {
    public RatingBar ratingBar;
    public ThemedButtonSmall sureTv;
    public ThemedButtonSmall cancelTv;

    public RatingDialog(Context context) {
        super(context);
        View content = LayoutInflater.from(context).inflate(R.layout.rating_dialog_layout, null);
        addView(content);
        initView(content);
    }

    private void initView(View contentView) {
        ratingBar = contentView.findViewById(R.id.rate);
        sureTv = contentView.findViewById(R.id.ok_bt);
        cancelTv = contentView.findViewById(R.id.cancelText);

        // 进度条颜色
        ratingBar.setProgressTintList(ColorStateList.valueOf(0xFF4B8CDC));
        // 背景进度颜色
        ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(0xFFF0F0F0));
        // Both buttons get the same theme main color and differ only in style: Weak for the "Maybe
        // later" (以后再说) button and Strong for "Submit" (提交).
        int color = ColorUtils.getColor(context, R.color.global_theme_main);
        cancelTv.setButtonText("以后再说");
        cancelTv.setStyle(ButtonStyle.Weak, null, color);
        sureTv.setButtonText("提交");
        sureTv.setStyle(ButtonStyle.Strong, null, color);
    }
}
