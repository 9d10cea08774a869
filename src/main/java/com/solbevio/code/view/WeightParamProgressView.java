package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solbevio.code.databinding.ItemWeightParamBinding;

/**
 * Standard bar of one body value (item_weight_param): the banded bar image, the names of the bands
 * under it, the boundary values between the bands, and the value pointer above the bar at the
 * value's place on the scale given by setProgress.
 */
public class WeightParamProgressView extends FrameLayout {

    private final ItemWeightParamBinding binding;
    private final TextView[] percents;
    private final TextView[] names;
    private int bandCount;
    private float value;
    private float[] ranges;

    public WeightParamProgressView(Context context) {
        this(context, null);
    }

    public WeightParamProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ItemWeightParamBinding.inflate(LayoutInflater.from(context), this, true);
        percents = new TextView[]{binding.progressPercent1, binding.progressPercent2, binding.progressPercent3, binding.progressPercent4};
        names = new TextView[]{binding.progressStandardName1, binding.progressStandardName2, binding.progressStandardName3,
                binding.progressStandardName4, binding.progressStandardName5};
    }

    /** The bar picture (one band per standard). */
    public void setProgressBackgound(int res) {
        binding.progressStandard.setImageResource(res);
    }

    public void setValueText(String text) {
        binding.progressPoint.setText(text);
    }

    /** Visibility of the value pointer. */
    public void setPosinVisibility(int visibility) {
        binding.progressPoint.setVisibility(visibility);
    }

    /** String resources of the band names, left to right. */
    public void setStandardName(int[] standardNames) {
        bandCount = standardNames == null ? 0 : Math.min(standardNames.length, names.length);
        for (int i = 0; i < names.length; i++) {
            if (i < bandCount) {
                names[i].setVisibility(View.VISIBLE);
                names[i].setText(standardNames[i]);
            } else {
                names[i].setVisibility(View.GONE);
            }
        }
        place();
    }

    public void setPercent(String first) {
        setPercents(first);
    }

    public void setPercent(String first, String second) {
        setPercents(first, second);
    }

    public void setPercent(String first, String second, String third) {
        setPercents(first, second, third);
    }

    public void setPercent(String first, String second, String third, String fourth) {
        setPercents(first, second, third, fourth);
    }

    private void setPercents(String... values) {
        for (int i = 0; i < percents.length; i++) {
            if (i < values.length) {
                percents[i].setVisibility(View.VISIBLE);
                percents[i].setText(values[i]);
            } else {
                percents[i].setVisibility(View.GONE);
            }
        }
        if (bandCount == 0) {
            bandCount = values.length + 1;
        }
        place();
    }

    /**
     * @param value  the measured value
     * @param ranges the scale: the lower end, the inner boundaries, and optionally the upper end
     */
    public void setProgress(float value, float[] ranges) {
        this.value = value;
        this.ranges = ranges;
        place();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            post(new Runnable() {
                @Override
                public void run() {
                    place();
                }
            });
        }
    }

    /** Moves the boundary labels and the pointer to their places along the bar. */
    private void place() {
        View bar = binding.progressStandard;
        int width = bar.getWidth();
        if (width == 0) {
            return;
        }
        int bands = Math.max(1, bandCount);
        for (int i = 0; i < percents.length; i++) {
            TextView tv = percents[i];
            if (tv.getVisibility() == View.VISIBLE) {
                float x = bar.getLeft() + width * (i + 1f) / bands;
                tv.setTranslationX(x - tv.getLeft() - tv.getWidth() / 2f);
            }
        }
        if (ranges != null && ranges.length > 0) {
            float x = bar.getLeft() + width * position(bands);
            TextView point = binding.progressPoint;
            point.setTranslationX(x - point.getLeft() - point.getWidth() / 2f);
        }
    }

    /** Share (0..1) of the bar where value lies: the band it falls in, and its place inside. */
    private float position(int bands) {
        // ranges[0] is the lower end; boundaries follow; the upper end, when missing, continues
        // the last band's width.
        float[] edges = new float[bands + 1];
        for (int i = 0; i <= bands; i++) {
            if (i < ranges.length) {
                edges[i] = ranges[i];
            } else {
                float step = i >= 2 ? edges[i - 1] - edges[i - 2] : Math.abs(edges[i - 1]) + 1;
                edges[i] = edges[i - 1] + Math.max(step, 0.1f);
            }
        }
        if (value <= edges[0]) {
            return 0f;
        }
        for (int i = 0; i < bands; i++) {
            if (value < edges[i + 1]) {
                float span = edges[i + 1] - edges[i];
                float inside = span > 0 ? (value - edges[i]) / span : 0.5f;
                return (i + inside) / bands;
            }
        }
        return 1f;
    }
}
