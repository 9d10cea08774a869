/*
 * Shows two tappable labels side by side, each taking half the width. A tap stores its value in
 * the static sex and re-marks both labels. The static value outlives the view, so a re-created
 * step shows the earlier choice.
 */
package com.solbevio.btcontrol.fragment.role;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;

/**
 * Step "sex" of adding a member: man or woman. The choice is kept statically in {@link #sex}
 * (1 man, 0 woman), which the adding screen reads when the step is confirmed.
 */
public class SexFragment extends Fragment {

    /** 1 man, 0 woman. */
    public static int sex = 1;

    private TextView mMan;
    private TextView mWoman;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        mMan = option(R.string.man, 1);
        mWoman = option(R.string.women, 0);
        row.addView(mMan, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(mWoman, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // Needed once on creation, so the stored choice is bold and selected before any tap.
        mark();
        return row;
    }

    private TextView option(int textRes, final int value) {
        TextView option = new TextView(getContext());
        option.setGravity(Gravity.CENTER);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        option.setText(textRes);
        // The value is captured per label: 1 for the man label, 0 for the woman label.
        option.setOnClickListener(v -> {
            sex = value;
            mark();
        });
        return option;
    }

    private void mark() {
        // Each label is marked only on an exact match, so a value other than 0 or 1 leaves both
        // unmarked.
        mMan.setTypeface(null, sex == 1 ? Typeface.BOLD : Typeface.NORMAL);
        mMan.setSelected(sex == 1);
        mWoman.setTypeface(null, sex == 0 ? Typeface.BOLD : Typeface.NORMAL);
        mWoman.setSelected(sex == 0);
    }
}
