/*
 * Guide page whose wheel picks the cycle length from 19 to 90 days, starting at 28. The wheel
 * keeps mCurDays current, and confirmSet copies it into the shared setup info when the host asks.
 * The value lives only in this fragment instance until confirmSet is called.
 */
package com.solbevio.btcontrol.menstruation.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstruationGuideCycleSetViewBinding;
import com.solbevio.btcontrol.menstruation.MenstruationGuideSetInfo;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedList;
import java.util.List;

public class MenstruationGuideCycleSetFragment extends Fragment implements MenstruationGuideAction {
    /**
     * These bounds and the default are fixed here and never read from arguments or saved state.
     */
    private int mMinDays = 19;
    private int mMaxDays = 90;
    private int mCurDays = 28;

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.menstruation_guide_cycle_set_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(MenstruationGuideCycleSetViewBinding.bind(view));
    }

    private void setupView(MenstruationGuideCycleSetViewBinding binding){
        List<String> list = new LinkedList<>();
        int minDays = mMinDays;
        int maxDays = mMaxDays;
        int curDays = mCurDays;
        int selctIndex = 0;
        // 90 - 19 + 1 = 72 rows, "19" to "90". The default of 28 matches index 28 - 19 = 9, which
        // becomes the starting position.
        for(int index = 0; index < maxDays-minDays+1; index++){
            list.add(String.valueOf(minDays + index));
            if(minDays+index == curDays){
                selctIndex = index;
            }
        }

        // Collapsing the maximum to 0 first and widening it after the labels are set keeps the
        // wheel range and label count from disagreeing mid-update.
        binding.daysPicker.setMinValue(0);
        binding.daysPicker.setMaxValue(0);
        binding.daysPicker.setDisplayedValues(list.toArray(new String[1]));
        binding.daysPicker.setMaxValue(list.size()-1);
        binding.daysPicker.setValue(selctIndex);
        binding.daysPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        // Position to days: position 9 gives 19 + 9 = 28. This listener is the only code that
        // changes mCurDays.
        binding.daysPicker.setOnValueChangedListener((picker, oldVal, newVal) -> mCurDays = minDays + newVal);
    }

    @Override
    public void confirmSet(MenstruationGuideSetInfo setInfo) {
        if(setInfo != null){
            setInfo.setCycleDays(mCurDays);
        }
    }
}
