/*
 * Base fragment for single-measurement detail pages. It inflates fragment_detail, keeps its child
 * views in a DetailViews holder, and offers helpers that subclasses call from onActivityCreated:
 * showInfo for the header, getProgressView for the bar, and showTip or showEmpty for the text
 * below. Every helper reads the holder created in onCreateView, so calling one before the view
 * exists throws a NullPointerException.
 */
package com.solbevio.btcontrol.bluettooth.report.item;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.WeightFormatter;
import com.solbevio.code.model.DetailDataItemInfo;
import com.solbevio.code.view.WeightParamProgressView;
import com.solbevio.code.view.text.CustomTextView;

/**
 * 数据的基础fra，实现了图片和标准滚动，
 */

public class DetailFragment extends Fragment {

    /**
     * Null until onCreateView runs; all helpers depend on it.
     */
    private DetailViews views;

    /**
     * Uses the host activity, so the output follows the app's unit setting. Returns null-unsafe
     * results if the fragment is detached, because getActivity is then null.
     */
    protected String formatValue(float value, String unit, byte decimalNum) {
        return WeightFormatter.formatWeight(getActivity(), value, unit, decimalNum);
    }

    /**
     * Overwrites any tip text and passes INVISIBLE to the progress view's setPosinVisibility. The
     * bar itself stays visible.
     */
    public void showEmpty() {
        views.tipText.setText(R.string.reportDetailEmpty);
        views.progressView.setPosinVisibility(View.INVISIBLE);
    }

    /**
     * Checks in order. A value of exactly 0 shows reportNoData at text size 40, even if a display
     * string is set. Otherwise a non-null display string wins. Otherwise the plain value is
     * printed, and a negative value falls through to that plain print. The info's background id is
     * not read here.
     */
    public void showInfo(DetailDataItemInfo info) {
        views.tagImage.setImageResource(info.getImageId());
        if (info.getValue() == 0) {
            views.valueText.setText(R.string.reportNoData);
            views.valueText.setTextSize(40);
        } else if (info.getDisplayValue() != null) {
            views.valueText.setText(info.getDisplayValue());
        } else {
            views.valueText.setText(info.getValue() + "");
        }
        views.unitText.setText(info.getUnit());
    }

    protected void showTip(String tip) {
        views.tipText.setText(tip);
    }

    protected WeightParamProgressView getProgressView() {
        return views.progressView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_detail, container, false);
        views = new DetailViews();
        views.progressView = view.findViewById(R.id.detail_standard_progress);
        views.tipText = view.findViewById(R.id.detail_standard_tip);
        views.valueText = view.findViewById(R.id.detail_value);
        views.unitText = view.findViewById(R.id.detail_unit);
        views.tagImage = view.findViewById(R.id.detail_tag_image);
        return view;
    }

    private class DetailViews {
        WeightParamProgressView progressView;
        CustomTextView tipText;
        CustomTextView valueText;
        CustomTextView unitText;
        ImageView tagImage;
    }
}
