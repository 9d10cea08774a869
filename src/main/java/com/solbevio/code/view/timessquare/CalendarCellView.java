package com.solbevio.code.view.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevio.code.view.text.CustomTextView;

/**
 * One day of the calendar. Its content comes from the DayViewAdapter (or a plain centred text),
 * which hands over the day text, the "has data" mark and the weight text; the cell shows its
 * state: selected (View.setSelected), selectable (enabled), in the shown month or not (dimmed),
 * and the range it belongs to.
 */
public class CalendarCellView extends FrameLayout {

    private TextView dayOfMonthTextView;
    private ImageView dataTagImageView;
    private CustomTextView weightText;
    private boolean currentMonth = true;
    private RangeState rangeState = RangeState.NONE;

    public CalendarCellView(Context context) {
        super(context);
    }

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDayOfMonthTextView(TextView textView) {
        this.dayOfMonthTextView = textView;
    }

    public void setDataTagImageView(ImageView imageView) {
        this.dataTagImageView = imageView;
    }

    public void setWeightText(CustomTextView weightText) {
        this.weightText = weightText;
    }

    TextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    ImageView getDataTagImageView() {
        return dataTagImageView;
    }

    CustomTextView getWeightText() {
        return weightText;
    }

    /** Days of the months before and after are shown dimmed and take no touches. */
    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
        setAlpha(currentMonth ? 1f : 0.3f);
    }

    boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Place in a selected range: the ends stay fully marked, the days between lightly. */
    void setRangeState(RangeState rangeState) {
        this.rangeState = rangeState;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            content.setBackgroundColor(rangeState == RangeState.MIDDLE ? 0x224B8CDC : 0x00000000);
        }
    }

    RangeState getRangeState() {
        return rangeState;
    }
}
