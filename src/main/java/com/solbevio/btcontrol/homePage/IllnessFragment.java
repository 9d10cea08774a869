/*
 * Shows the illness panel for the parent NewHomeFragment's weight record and opens
 * IllnessExplainActivity when the explain text is tapped. onCreateView reads the record, binds the
 * views, then passes the record to the illness layout. That last step depends on the binding,
 * which sets the layout field. onDestroyView releases the bindings.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.CustomIllnessLinealayout;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.activity.LazyFragment;

public class IllnessFragment extends LazyFragment {


   @BindView(R.id.explainText)
    TextView explainText;
    @BindView(R.id.illnessLayout)
    CustomIllnessLinealayout illnessLayout;
    Unbinder unbinder;
    public final static String TYPE = "type";
    private static final String TAG = "BodyroundListFragment";

    private WeightEntity weightEntity;


    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_illness, container, false);

        // The parent must be a NewHomeFragment; the record may be null and is passed on unchanged.
        weightEntity = ((NewHomeFragment) getParentFragment()).getWeightEntity();
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {

        illnessLayout.setWeightEntity(weightEntity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }



    @OnClick(R.id.explainText)
    public void onViewClicked() {


        // Started from the hosting activity with no extras.
        startActivity(new Intent(getActivity(), IllnessExplainActivity.class));

    }
}
