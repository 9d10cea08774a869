/*
 * Shows the bodily index page: a fixed icon and explanation, plus a level label. The label's text
 * and outline color come from the bodily state computed for the current role and weight record.
 * Views are bound with ButterKnife in onCreateView and released in onDestroyView.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.Account;

public class IndexFragmentBodily extends BaseIndexFragment {
    @BindView(R.id.mTopIcon)
    ImageView mTopIcon;
    @BindView(R.id.mExplanation)
    TextView mExplanation;
    @BindView(R.id.mLevelText)
    TextView mLevelText;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_bodily, container, false);
        unbinder = ButterKnife.bind(this, view);
        initValue();
        return view;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_bodily);
        mExplanation.setText(R.string.ReportIndexExplanation_bodily);

        // One dp in pixels, used as the label's outline width.
        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());


        // Falls back to the host's record when onAttach left it unset.
        if (mWeightEntity == null) {
            mWeightEntity = ((ReportIndexActivity) getActivity()).getWeightEntity();
        }
        int state = WeighDataParser.getBodilyLevel(getActivity(),
                Account.getInstance(getActivity()).getRoleInfo(), mWeightEntity);

        // The state is an index into both the color and the standard-name arrays of the BODILY
        // set, so both arrays must cover every state that getBodilyLevel returns.
        int color = WeighDataParser.StandardSet.BODILY.getColor()[state];
        GradientDrawable shape = new GradientDrawable();
        shape.setStroke(strokeWidth, getResources().getColor(color));

        mLevelText.setTextColor(getResources().getColor(color));
        mLevelText.setBackground(shape);
        String text = getString(WeighDataParser.StandardSet.BODILY.getStandards()[state]);
        mLevelText.setText(text);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view hierarchy is gone.
        unbinder.unbind();
    }
}
