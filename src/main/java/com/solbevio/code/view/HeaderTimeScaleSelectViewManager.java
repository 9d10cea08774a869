/*
 * Same selector pattern as the date header, but for a time-of-day WeightTimeFilter. Four slots map
 * by position to mDateScaleConfig, a click calls changeDataScale, and updateViews repaints labels
 * and the highlight from the current filter. The manager can be built from a view, which it binds
 * here and can pair with a custom four-entry config, or from an existing binding, which keeps the
 * default order. The static helpers convert between a filter and its slot index in the default
 * order.
 */
package com.solbevio.code.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.R;
import com.solbevio.code.databinding.CommonTimeScaleSelectHeaderLayoutBinding;

public class HeaderTimeScaleSelectViewManager {
    private static final String TAG = "HeaderTimeScaleSelectViewManager";
    private View mView;
    /**
     * The default slot order is all day, morning, afternoon, night, which matches the index
     * mapping of the static helpers.
     */
    private WeightTimeFilter[] mDateScaleConfig = {WeightTimeFilter.ALL_DAY, WeightTimeFilter.MORNING, WeightTimeFilter.AFTERNOON, WeightTimeFilter.NIGHT};

    private WeightTimeFilter mDateScale = WeightTimeFilter.ALL_DAY; //全天 早上 下午 晚上

    private DateScaleChangeListener mListener;


    /**
     * Any filter other than the first three, including null, maps to 3.
     */
    public static int getDateScaleIndex(WeightTimeFilter dateScale) {
        if (dateScale == WeightTimeFilter.ALL_DAY)
            return 0;
        if (dateScale == WeightTimeFilter.MORNING)
            return 1;
        if (dateScale == WeightTimeFilter.AFTERNOON)
            return 2;
        return 3;
    }

    /**
     * This inverts getDateScaleIndex for 0..2; every other index, e.g. -1 or 7, yields NIGHT.
     */
    public static WeightTimeFilter getDateScale(int index) {
        if (index == 0)
            return WeightTimeFilter.ALL_DAY;
        if (index == 1)
            return WeightTimeFilter.MORNING;
        if (index == 2)
            return WeightTimeFilter.AFTERNOON;
        return WeightTimeFilter.NIGHT;
    }

    private CommonTimeScaleSelectHeaderLayoutBinding mBinding;

    public HeaderTimeScaleSelectViewManager(View mView, WeightTimeFilter mDateScale, WeightTimeFilter[] dateScaleConfig, DateScaleChangeListener listener) {
        this.mView = mView;
        this.mDateScale = mDateScale;
        this.mListener = listener;
        // A null config, or one without exactly four entries, is ignored in favour of the default,
        // because the click handlers and updateViews read indices 0..3.
        if (dateScaleConfig != null && dateScaleConfig.length == 4) {
            mDateScaleConfig = dateScaleConfig;
        }
        this.mBinding = CommonTimeScaleSelectHeaderLayoutBinding.bind(mView);
        setupView();

    }

    public HeaderTimeScaleSelectViewManager(CommonTimeScaleSelectHeaderLayoutBinding mBinding, WeightTimeFilter mDateScale,
                                            DateScaleChangeListener listener) {
        // The root view supplies the Context that updateViews uses to load drawables.
        this.mView = mBinding.getRoot();
        this.mDateScale = mDateScale;
        this.mListener = listener;
        this.mBinding = mBinding;
        setupView();

    }

    public interface DateScaleChangeListener {
        void onTimeScaleChanged(WeightTimeFilter dateScale);
    }

    private void setupView() {
        ///点击事件
        mBinding.allDayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDataScale(mDateScaleConfig[0]);
            }
        });



        mBinding.morningTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDataScale(mDateScaleConfig[1]);
            }
        });

        mBinding.afternoonTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDataScale(mDateScaleConfig[2]);
            }
        });

        mBinding.nightTv.setOnClickListener(new View.OnClickListener() {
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
    private void changeDataScale(WeightTimeFilter dataScale) {
        // Repeated clicks on the active slot and null config entries produce no update and no
        // callback.
        if (dataScale != null && dataScale != mDateScale) {
            mDateScale = dataScale;
            updateViews();
            if (mListener != null) {
                mListener.onTimeScaleChanged(mDateScale);
            }
        }
    }

    /**
     * 更新UI
     */
    private void updateViews() {

        Context context = mView.getContext();
        // The selection drawable is loaded fresh for the selected slot; unselected slots get no
        // background.
        mBinding.allDayTv.setBackground(mDateScale == mDateScaleConfig[0] ? context.getDrawable(R.drawable.common_date_sel_bk) : null);
        setItemText(mBinding.allDayTv, mDateScaleConfig[0]);

        mBinding.morningTv.setBackground(mDateScale == mDateScaleConfig[1] ? context.getDrawable(R.drawable.common_date_sel_bk) : null);
        setItemText(mBinding.morningTv, mDateScaleConfig[1]);

        mBinding.afternoonTv.setBackground(mDateScale == mDateScaleConfig[2] ? context.getDrawable(R.drawable.common_date_sel_bk) : null);
        setItemText(mBinding.afternoonTv, mDateScaleConfig[2]);

        mBinding.nightTv.setBackground(mDateScale == mDateScaleConfig[3] ? context.getDrawable(R.drawable.common_date_sel_bk) : null);
        setItemText(mBinding.nightTv, mDateScaleConfig[3]);
    }

    private void setItemText(TextView textView, WeightTimeFilter scale) {
        if (scale == null || textView == null) return;

        // Only these four filters get a label; any other value, like a null scale above, keeps the
        // slot's existing text.
        switch (scale) {

            case ALL_DAY:

                textView.setText(R.string.time_all_day);
                break;
            case MORNING:
                textView.setText(R.string.time_morning);
                break;
            case AFTERNOON:
                textView.setText(R.string.time_afternoon);
                break;

            case NIGHT:
                textView.setText(R.string.time_night);
                break;

        }

    }

}
