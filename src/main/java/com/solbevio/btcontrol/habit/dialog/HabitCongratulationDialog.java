/*
 * Congratulation dialog that shows how many days a habit streak has lasted and how many habits
 * were finished today. The whole content is built in the constructor. The headline uses a font
 * loaded from assets, the two numbers go into an HTML-formatted sentence, the close button
 * dismisses, and a particle effect plays on the animation view.
 */
package com.solbevio.btcontrol.habit.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.DialogHabitCongratulationBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.CommonFlowerEffect;
import com.solbevio.code.view.dialog.BaseDialog;

public class HabitCongratulationDialog extends BaseDialog {

    private Context context;
    private long days;
    private int counts;
    private DialogHabitCongratulationBinding binding;
    private Typeface mTextIconTypeface;

    public HabitCongratulationDialog(Context mContext, long days, int counts) {
        super(mContext);
        this.context = mContext;
        this.days = days;
        this.counts = counts;
        // The font is loaded again each time a dialog is created; it must be set before initView,
        // which applies it to the headline.
        mTextIconTypeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/bxz_wj_blank.otf");
        initView();
    }

    private void initView() {
        binding = DialogHabitCongratulationBinding.inflate(LayoutInflater.from(context), null, false);
        addView(binding.getRoot(), ViewUtil.dip2px(36.0F));

        binding.closeBt.setOnClickListener(v -> dismiss());

        binding.greatTv.setTypeface(mTextIconTypeface);

        // The first %s is filled with days and the second with counts, each wrapped in a font
        // colour tag; days 12 and counts 3 put 12 and 3 into those two slots.
        String info = "坚持习惯打卡 <font color='#A49AF4'>%s</font> 天，今日已完成 <font color='#A49AF4'>%s</font> 项习惯！";
        info = String.format(info, String.valueOf(days), String.valueOf(counts));
        binding.daysTv.setText(Html.fromHtml(info, Html.FROM_HTML_MODE_LEGACY));

        // 粒子效果
        CommonFlowerEffect.showParticleEffect(binding.aniIv);
    }

}
