package com.solbevio.btcontrol.fragment.dynamic;

import com.solbevio.view.text.CustomTextView;

/**
 * The views of the report's score page, looked up by ScaleFragment.onCreateView: the score, the
 * counts of values outside and inside their standard, and the tip for the score.
 */
class ScaleViews {

    final ScaleFragment fragment;
    CustomTextView fateValue;
    CustomTextView fateUnreachCount;
    CustomTextView fateReachCount;
    CustomTextView fateTip;

    ScaleViews(ScaleFragment fragment) {
        this.fragment = fragment;
    }
}
