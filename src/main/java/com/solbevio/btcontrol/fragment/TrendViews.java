package com.solbevio.btcontrol.fragment;

import android.widget.ImageView;

import com.solbevio.view.CustomBarChart;
import com.solbevio.view.CircleImageView;
import com.solbevio.view.SelecteScrollView;
import com.solbevio.view.button.ThreeSwitchButton;
import com.solbevio.view.text.CustomTextView;

/**
 * The views of the trend page, looked up by TrendFragment.initViews: the header (back, member
 * picture, share), the period switch and its paging arrows, the record-type strip, the chart and
 * the labels of its average, highest, lowest and comparison values.
 */
class TrendViews {

    final TrendFragment fragment;
    ImageView backButton;
    CircleImageView headImage;
    ImageView shareButton;
    ImageView dateLeft;
    ImageView dateRight;
    CustomTextView dateTime;
    CustomTextView dateType;
    CustomTextView average;
    CustomTextView averageUnit;
    CustomTextView valueHigh;
    CustomTextView valueLow;
    CustomTextView compareName;
    CustomTextView compareValue;
    CustomTextView date;
    CustomTextView weightUnit;
    ThreeSwitchButton dateSelect;
    SelecteScrollView roleName;
    CustomBarChart chart;

    TrendViews(TrendFragment fragment) {
        this.fragment = fragment;
    }
}
