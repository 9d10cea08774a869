/*
 * Renders one body-measurement explanation page, chosen by an index passed in through the fragment
 * arguments. newInstance stores the index; onCreate reads it back, onCreateView inflates the
 * layout and binds the views, and onActivityCreated fills them. The index picks matching entries
 * from three parallel resource arrays and highlights the matching dot in pointLayout.
 */
package com.solbevio.btcontrol.bluettooth.report.nnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;

public class BodyroundDetailFragment extends Fragment {
    @BindView(13094)
    ImageView imager;
    @BindView(12273)
    TextView explainText;
    @BindView(17394)
    TextView tipText;
    @BindView(15589)
    LinearLayout pointLayout;

    /**
     * The three arrays are parallel: position i in each describes the same body part. They must
     * stay the same length and in the same order, since refreshView indexes all three with one
     * value.
     */
    public static int[] imageRes = {R.mipmap.waistline_detalis_icon, R.mipmap.chest_detalis_icon, R.mipmap.hipline_detalis_icon, R.mipmap.arm_detalis_icon, R.mipmap.thigh_detalis_icon, R.mipmap.shank_detalis_icon};
    public static int[] text1Res = {R.string.waistline_measure_explain, R.string.chest_measure_explain, R.string.hipline_measure_explain, R.string.arm_measure_explain, R.string.thigh_measure_explain, R.string.shank_measure_explain};
    public static int[] text2Res = {R.string.waistline_measure_explain_tip, R.string.chest_measure_explain_tip, R.string.hipline_measure_explain_tip, R.string.arm_measure_explain_tip, R.string.thigh_measure_explain_tip, R.string.shank_measure_explain_tip};

    int index;
    Unbinder unbinder;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bodyround_detail_item, container,false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Filling the views here relies on onCreate having set index and on onCreateView having
        // bound the views.
        refreshView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to index 0 when the key is absent; getArguments must not be null, so
        // instances should come from newInstance.
        index = getArguments().getInt("index", 0);
    }
    public void refreshView()
    {
        imager.setImageResource(imageRes[index]);
        explainText.setText(text1Res[index]);
        tipText.setText(text2Res[index]);
        // Requires pointLayout to have at least index+1 children; getChildAt returns null for an
        // index past the end, and this call would then throw.
        pointLayout.getChildAt(index).setBackgroundResource(R.drawable.bodyround_pointl_on);
    }
    /**
     * The index goes into the arguments Bundle rather than a field, so it is restored when the
     * framework recreates the fragment.
     */
    public static BodyroundDetailFragment newInstance(int index)
    {
        BodyroundDetailFragment fragment = new BodyroundDetailFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
