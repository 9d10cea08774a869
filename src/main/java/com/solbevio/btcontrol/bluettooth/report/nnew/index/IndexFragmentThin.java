/*
 * Shows the thin-weight card: a fixed icon and explanation, plus one framed line giving the
 * record's weight minus its fat share in the user's chosen unit. onCreateView binds the views,
 * reads the current weight unit and then fills them in initValue. If no record was set on the
 * fragment, initValue takes it from the hosting ReportIndexActivity. onDestroyView releases the
 * bindings.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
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
import com.solbevio.code.code.util.StandardUtil;

public class IndexFragmentThin extends BaseIndexFragment{

    @BindView(R.id.mTopIcon)
    ImageView mTopIcon;
    @BindView(R.id.mLevelText)
    TextView mLevelText;
    @BindView(R.id.mExplanation)
    TextView mExplanation;

    Unbinder unbinder;
    private String currentWeightUnit;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_thin,container,false);
        unbinder = ButterKnife.bind(this,view);
        // Read before initValue, which appends this unit after the converted value.
        currentWeightUnit = StandardUtil.getWeightExchangeUnit(getContext());
        initValue();
        return view;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_thin);
        mExplanation.setText(R.string.ReportIndexExplanation_thin);

        // A 1dp border converted to pixels for the screen density, so the frame keeps the same
        // physical width; at density 3 it is 3 pixels.
        int stroke = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics());
        int color = R.color.mainColor;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(stroke, getResources().getColor(color));

        mLevelText.setTextColor(getResources().getColor(color));
        mLevelText.setBackground(drawable);

        // This fallback requires the fragment to be hosted by ReportIndexActivity, since the cast
        // fails otherwise.
        if(mWeightEntity == null){
            mWeightEntity = ((ReportIndexActivity)getActivity()).getWeightEntity();
        }
        // weight without body fat
        float weight = mWeightEntity.getWeight() * (1 - mWeightEntity.getAxunge() / 100f);
        Log.i("MESSAGE" , "++thin+++" + weight);
        String curWeight = StandardUtil.getWeightExchangeValueforVer2(getContext(), weight, "", (byte) 1);
        // The label and converted value are joined by a separator character and followed by the
        // unit read in onCreateView.
        mLevelText.setText(getString(R.string.detailThinWeight) + "\uff1a" + curWeight + currentWeightUnit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
