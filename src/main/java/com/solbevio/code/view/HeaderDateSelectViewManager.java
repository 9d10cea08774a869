/*
 * Drives a four-slot date-scale selector bound to a header layout. Each text view maps by position
 * to an entry of mDateScaleConfig; clicks go through changeDataScale, and updateViews repaints
 * labels and the highlight from mDateScale. The listener hears only about changes made by clicks:
 * the initial scale passed to a constructor is shown but not reported. Callers can relabel slots
 * by passing their own four-entry config, for example putting ALL where YEAR would be.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.R;
import com.solbevio.code.databinding.CommonDateSelectHeaderLayoutBinding;

public class HeaderDateSelectViewManager {
    private View mView;
    /**
     * This maps slots to scales for the day, week, month and year views in that order, so index i
     * drives the view in slot i.
     */
    private DateScale[] mDateScaleConfig = {DateScale.DAY, DateScale.WEEK, DateScale.MONTH, DateScale.YEAR};

    /**
     * This is the current selection. If it matches no config entry, no slot gets the highlight
     * background.
     */
    private DateScale mDateScale = DateScale.DAY; //日 周 月 年

    private DateScaleChangeListener mListener;

    public enum DateScale {
        DAY, WEEK, MONTH, YEAR, ALL,
    }

    private CommonDateSelectHeaderLayoutBinding mBinding;


    public HeaderDateSelectViewManager(View mView, DateScale mDateScale, DateScaleChangeListener listener) {
        this.mView = mView;
        this.mDateScale = mDateScale;
        this.mListener = listener;
        // The view is bound before setupView runs, because setupView dereferences mBinding.
        this.mBinding = CommonDateSelectHeaderLayoutBinding.bind(mView);
        setupView();
    }

    public HeaderDateSelectViewManager(View mView, DateScale mDateScale, DateScale[] dateScaleConfig, DateScaleChangeListener listener) {
        this.mView = mView;
        this.mDateScale = mDateScale;
        this.mListener = listener;
        // A null config, or one of any length other than 4, is ignored and the default kept, since
        // setupView and updateViews index 0..3 directly.
        if (dateScaleConfig != null && dateScaleConfig.length == 4) {
            mDateScaleConfig = dateScaleConfig;
        }
        this.mBinding = CommonDateSelectHeaderLayoutBinding.bind(mView);
        setupView();
    }

    public interface DateScaleChangeListener {
        void onDateScaleChanged(DateScale dateScale);
    }

    private void setupView() {
        ///点击事件
        mBinding.dayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDataScale(mDateScaleConfig[0]);
            }
        });

        mBinding.weekTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDataScale(mDateScaleConfig[1]);
            }
        });

        mBinding.monthTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDataScale(mDateScaleConfig[2]);
            }
        });

        mBinding.yearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDataScale(mDateScaleConfig[3]);
            }
        });

        updateViews();
    }

    /**
     * 变更刻度
     */
    private void changeDataScale(DateScale dataScale) {
        // Null config entries and clicks on the already selected slot are ignored, so the listener
        // fires only on an actual change.
        if (dataScale != null && dataScale != mDateScale) {
            mDateScale = dataScale;
            updateViews();
            if (mListener != null) {
                mListener.onDateScaleChanged(mDateScale);
            }
        }
    }

    /**
     * 更新UI
     */
    private void updateViews() {
        Context context = mView.getContext();
        // Only the slot whose configured scale equals mDateScale gets the selection drawable; the
        // others have their background cleared to null.
        mBinding.dayTv.setBackground(mDateScale == mDateScaleConfig[0] ? context.getDrawable(R.drawable.common_date_sel_bk) : null);
        setItemText(mBinding.dayTv, mDateScaleConfig[0]);

        mBinding.weekTv.setBackground(mDateScale == mDateScaleConfig[1] ? context.getDrawable(R.drawable.common_date_sel_bk) : null);
        setItemText(mBinding.weekTv, mDateScaleConfig[1]);

        mBinding.monthTv.setBackground(mDateScale == mDateScaleConfig[2] ? context.getDrawable(R.drawable.common_date_sel_bk) : null);
        setItemText(mBinding.monthTv, mDateScaleConfig[2]);

        mBinding.yearTv.setBackground(mDateScale == mDateScaleConfig[3] ? context.getDrawable(R.drawable.common_date_sel_bk) : null);
        setItemText(mBinding.yearTv, mDateScaleConfig[3]);
    }

    /**
     * A null scale leaves the slot's previous text untouched.
     */
    private void setItemText(TextView textView, DateScale scale) {
        if (scale == null || textView == null) return;

        switch (scale) {

            case DAY:
                textView.setText(R.string.date);
                break;
            case WEEK:
                textView.setText(R.string.week);
                break;
            case MONTH:
                textView.setText(R.string.month);
                break;
            case YEAR:
                textView.setText(R.string.year);
                break;
            // ALL reuses the sport_tips3 string as its label.
            case ALL:
                textView.setText(R.string.sport_tips3);
                break;

        }

    }
}
