/*
 * Shows the nature-age report card for one weighing record. The record is passed to the
 * constructor. onCreate loads a bold font, and onCreateView inflates the layout, binds its views
 * with ButterKnife and fills them in initView, so the font is ready before any text is styled.
 * When there is no record, only the icon and title are set, and the other views keep their layout
 * defaults. onDestroyView releases the view bindings.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew.index;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.WeightEntity;

public class IndexFragmentNatureAge extends BaseIndexFragment {

    @BindView(R.id.item_icon)
    ImageView mItemIcon;
    @BindView(R.id.item_name)
    TextView mItemNameTv;
    @BindView(R.id.time_stamp_tv)
    TextView mTimeStampTv;
    @BindView(R.id.suggestion_tv)
    TextView mSuggestionTv;
    @BindView(R.id.mLevelText)
    TextView mLevelText;
    @BindView(R.id.mLevelTextUnit)
    TextView mLevelTextUnit;
    @BindView(R.id.detail_title_tv)
    TextView mDetailTitleTv;
    @BindView(R.id.mBgPicture)
    ImageView mBgPicture;
    @BindView(R.id.mDetail)
    TextView mDetail;
    Unbinder unbinder;

    /**
     * Record that supplies the age and weighing time. It stays null with the no-argument
     * constructor, which leaves the value, suggestion and explanation views unfilled.
     */
    private WeightEntity weightEntity;

    private Typeface mDDBoldTypeFace;

    public IndexFragmentNatureAge(){

    }

    public IndexFragmentNatureAge(WeightEntity weightEntity){
        this.weightEntity = weightEntity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded here, before onCreateView runs, so that initView can apply it to the value text.
        mDDBoldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index_height,container,false);
        unbinder = ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        if (mDDBoldTypeFace != null) mLevelText.setTypeface(mDDBoldTypeFace);
        mItemIcon.setImageResource(R.mipmap.report_n_age_icon);
        mItemNameTv.setText(getString(R.string.ReportIndexName_nature_age));

        if (weightEntity != null){
            int age = weightEntity.getAge();
            // Only a positive age is shown as a number: 35 shows "35", while 0 or any negative age
            // shows "--".
            mLevelText.setText(age > 0 ? "" + age : "--");
            mLevelTextUnit.setText(getString(R.string.age));
            mSuggestionTv.setText(getString(R.string.NatureAge_description));

            mDetailTitleTv.setText(getString(R.string.ReportIndexExplanation_nature_age_title));
            mBgPicture.setImageResource(R.mipmap.index_bg_nature_age);
            mDetail.setText(getString(R.string.ReportIndexExplanation_nature_age_detail));

            mTimeStampTv.setText(weightEntity.getWeight_time());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the binder throws if unbind is called twice on the same
        // binding.
        unbinder.unbind();
    }
}
