/*
 * Shows one body-report measurement from a parcelable item: its icon, value, unit, tip and a
 * progress bar with standard ranges. The item comes through the argument bundle that newInstance
 * fills, and onCreate reads it back. onCreateView inflates the layout, and onActivityCreated looks
 * up the views and calls refreshView, so the item is set before any view is filled. refreshView
 * fills every view first. It then switches to an empty state when the value is zero or below,
 * unless the item belongs to the corpulent standard.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.view.WeightParamProgressView;
import com.solbevio.code.view.text.CustomTextView;

public class TagertDetailFragment extends Fragment {

    WeightParamProgressView detail_standard_progress;
    CustomTextView detail_standard_tip;
    /**
     * Set once in onCreate from the arguments. The fragment must be created through newInstance so
     * this is non-null before refreshView reads it.
     */
    ReportTargetItem helpEntity;
    CustomTextView detail_value;
    CustomTextView detail_unit;
    ImageView detail_tag_image;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tagert_detail, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        detail_tag_image = rootView.findViewById(R.id.detail_tag_image);
        detail_value = rootView.findViewById(R.id.detail_value);
        detail_unit = rootView.findViewById(R.id.detail_unit);
        detail_standard_tip = rootView.findViewById(R.id.detail_standard_tip);
        detail_standard_progress = rootView.findViewById(R.id.detail_standard_progress);
        // Runs only after all five views are looked up, since setViewValue writes to each of them.
        refreshView();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpEntity = getArguments().getParcelable("helpEntity");
    }

    public void refreshView() {
        setViewValue(helpEntity);
        // A value of zero or less counts as no measurement, unless the item's name matches the
        // CORPULENT standard's name, which keeps the normal view.
        if (helpEntity.getValue() <= 0 && helpEntity.getName() != WeighDataParser.StandardSet.CORPULENT.getName()) {
            setEmpryView();
        } else {
            detail_standard_progress.setPosinVisibility(View.VISIBLE);
        }
    }

    public void setEmpryView() {
        // Overwrites the tip that setViewValue wrote. The value text stays and only its size
        // changes, and the progress pointer is hidden.
        detail_standard_tip.setText(getString(R.string.reportDetailEmpty));
        detail_value.setTextSize(53);
        detail_standard_progress.setPosinVisibility(View.INVISIBLE);
    }

    private void setViewValue(ReportTargetItem helpEntity) {
        // Reset to visible on every fill, which undoes the hidden pointer from setEmpryView if
        // refreshView is called again.
        detail_standard_progress.setPosinVisibility(View.VISIBLE);
        detail_tag_image.setImageResource(helpEntity.getDetalisIcon());
        detail_value.setText(helpEntity.getValueStr());
        detail_unit.setText(helpEntity.getUnitStr());
        detail_standard_tip.setText(helpEntity.getTip());
        detail_standard_progress.setProgressBackgound(helpEntity.getProgressBgRes());
        detail_standard_progress.setValueText(helpEntity.getValueStr());
        detail_standard_progress.setStandardName(helpEntity.getStandardName());
        detail_standard_progress.setProgress(helpEntity.getValue(), helpEntity.getStandardRange());
        // The length of the percent array picks the setPercent overload, from one to four entries.
        // Any other length, including zero, leaves the percent markers untouched.
        if (helpEntity.getPercentRange().length == 1) {
            detail_standard_progress.setPercent(helpEntity.getPercentRange()[0]);
        } else if (helpEntity.getPercentRange().length == 2) {
            detail_standard_progress.setPercent(helpEntity.getPercentRange()[0], helpEntity.getPercentRange()[1]);
        } else if (helpEntity.getPercentRange().length == 3) {
            detail_standard_progress.setPercent(helpEntity.getPercentRange()[0], helpEntity.getPercentRange()[1], helpEntity.getPercentRange()[2]);
        } else if (helpEntity.getPercentRange().length == 4) {
            detail_standard_progress.setPercent(helpEntity.getPercentRange()[0], helpEntity.getPercentRange()[1], helpEntity.getPercentRange()[2], helpEntity.getPercentRange()[3]);
        }
    }

    /**
     * Packs the item into the argument bundle under the same key that onCreate reads back, so the
     * two keys must match.
     */
    public static TagertDetailFragment newInstance(ReportTargetItem helpEntity) {
        TagertDetailFragment fragment = new TagertDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("helpEntity", helpEntity);
        fragment.setArguments(args);
        return fragment;
    }
}
