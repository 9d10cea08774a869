/*
 * Landscape fragment that draws a list of Unit readings on a TempSuitLines chart and closes its
 * activity when the output icon is tapped. The readings come from the arguments under "DATAS".
 * ButterKnife binds the views in onCreateView, and the chart is configured and fed only after the
 * first layout pass. Hiding or showing the fragment switches the activity between portrait and
 * landscape.
 */
package com.solbevio.btcontrol.homePage.temperature.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.view.TempSuitLines;
import com.github.mikephil.charting.data.Unit;

import java.util.List;

public class TempHorFragment extends Fragment implements TempSuitLines.GetEdgeImp,
        TempSuitLines.CheckPointImp {

    @BindView(R.id.hor_temp_sl)
    TempSuitLines horTempSl;
    private List<Unit> infos;
    private int[] tempLineColor;
    @BindView(R.id.data_output_iv)
    ImageView dataOutputIv;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_temp_hor_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hidden means portrait and shown means landscape; Android calls this only when the hidden
        // state changes, not when the fragment is first added.
        getActivity().setRequestedOrientation(hidden ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void initData() {
        Bundle arguments = getArguments();
        // Arguments must be set, since a missing bundle throws here; a missing key leaves infos
        // null, and that null is what gets fed to the chart.
        infos = arguments.getParcelableArrayList("DATAS");

        // Configured after layout so the chart is measured before data is fed. The listener is
        // removed on its first run, so this runs once.
        horTempSl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                horTempSl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The theme temperature color comes first and white second, used as the default
                // colors for a single line.
                tempLineColor = new int[]{getResources().getColor(R.color.temp_color1), Color.WHITE};
                horTempSl.setDefaultOneLineColor(tempLineColor);
                horTempSl.setEdgeImp(TempHorFragment.this);
                horTempSl.setPointImp(TempHorFragment.this);
                horTempSl.isRemarkPoint(false);
                horTempSl.setSuo(false);
                horTempSl.feedWithAnim(infos);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; calling unbind a second time throws in the binding class.
        unbinder.unbind();
    }

    @OnClick(R.id.data_output_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.data_output_iv:
                getActivity().finish();
                break;
        }
    }

    /**
     * Registered with the chart in initData; edge requests and point checks need no action here.
     */
    @Override
    public void requestLeftEdge(TempSuitLines linesView, int[] edgeTmep) {

    }

    @Override
    public void checkIndex(TempSuitLines linesView, int index) {

    }
}
