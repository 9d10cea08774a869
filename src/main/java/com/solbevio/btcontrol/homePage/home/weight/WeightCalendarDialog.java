/*
 * Builds the weight-calendar tips dialog from its layout and recolours part of the second tip's
 * text. The close icon is exposed publicly and gets no click handler here.
 */
package com.solbevio.btcontrol.homePage.home.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;

public class WeightCalendarDialog extends Dialog {
    public ImageView weightCalendarTipsCloseIv;
    private TextView tipsOneTextTv;
    private TextView tipsTwoTextTv;

    public WeightCalendarDialog(Context context) {
        super(context, R.style.mydialog);
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.weight_calendar_tips_layout, null);
        weightCalendarTipsCloseIv = view.findViewById(R.id.weight_calendar_tips_close_iv);
        tipsOneTextTv = view.findViewById(R.id.tips_one_text_tv);
        tipsTwoTextTv = view.findViewById(R.id.tips_two_text_tv);
        // Colours characters 2 through 18 of the layout's second tip, because the span end of 19
        // is exclusive; the text must be at least 19 characters long or setSpan throws.
        SpannableString spannableTips = new SpannableString(tipsTwoTextTv.getText().toString());
        spannableTips.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.calendar_tipes_text)), 2, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipsTwoTextTv.setText(spannableTips);
        setContentView(view);
    }
}
