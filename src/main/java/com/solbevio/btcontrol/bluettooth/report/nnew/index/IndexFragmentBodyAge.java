/*
 * Shows the body-age index page: a fixed icon and explanation, and a label with the computed body
 * age. The label is drawn in the main color with a 1 dp outline. When the record has an impedance
 * value in r1, body age comes from the shared calculator. Otherwise it comes from a formula on
 * height, weight, sex, age and the record's fat value.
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
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.model.RoleInfo;

public class IndexFragmentBodyAge extends BaseIndexFragment {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.mTopIcon)
    ImageView mTopIcon;
    @BindView(R.id.mExplanation)
    TextView mExplanation;
    @BindView(R.id.mLevelText)
    TextView mLevelText;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_body_age, container, false);
        unbinder = ButterKnife.bind(this, view);
        initValue();
        return view;
    }

    private void initValue() {
        mTopIcon.setImageResource(R.mipmap.index_body_age);
        mExplanation.setText(R.string.ReportIndexExplanation_body_age);

        int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        int color = R.color.mainColor;

        GradientDrawable shape = new GradientDrawable();
        shape.setStroke(strokeWidth, getResources().getColor(color));

        mLevelText.setTextColor(getResources().getColor(color));
        mLevelText.setBackground(shape);

        // Falls back to the host's record in case onAttach did not set it.
        if (mWeightEntity == null)
            mWeightEntity = ((ReportIndexActivity) getActivity()).getWeightEntity();
        RoleInfo roleInfo = Account.getInstance(getContext()).getRoleInfo();
        int age = WeighDataParser.getCalAge(roleInfo, mWeightEntity);
        int height = WeighDataParser.getCalHeight(roleInfo, mWeightEntity);
        String roleSex = WeighDataParser.getCalSex(roleInfo, mWeightEntity);
        byte sex = (byte) (roleSex.equals(getString(R.string.women)) ? 0 : 1);
        int bodyAge;
        // An r1 above zero selects the impedance-based calculator, which is built on demand if
        // onAttach could not build it.
        if (mWeightEntity.getR1() > 0) {
            if (csAlgoBuilder == null) {
                buildSuanfa();
            }
            bodyAge = csAlgoBuilder.getBodyAge();
        } else {
            // Without r1, the static calculation uses the record's axunge value together with
            // height, weight, sex and age.
            bodyAge = CsAlgoBuilder.calBodyAge(height, mWeightEntity.getWeight(),
                    sex, age, mWeightEntity.getAxunge());
        }
        String text;
        // A body age of zero or less is shown as dashes instead of a number. For example, 0 gives
        // the label followed by ": - -".
        if (bodyAge <= 0) {
            text = getString(R.string.reportBodyAge) + ": - -";
        } else {
            text = getString(R.string.reportBodyAge) + "：" + bodyAge;
        }
        mLevelText.setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
