package com.solbevio.btcontrol.fragment.dynamic;

import com.solbevio.view.text.CustomTextView;

/**
 * The views of the report's weight page, looked up by WeightFragment.onCreateView: the change
 * since the previous weighing and the distance to the goal weight, each with its unit label.
 */
class WeightViews {

    final WeightFragment fragment;
    CustomTextView weightUnit;
    CustomTextView weightValue;
    CustomTextView goalUnit;
    CustomTextView goalValue;

    WeightViews(WeightFragment fragment) {
        this.fragment = fragment;
    }
}
