package com.solbevio.btcontrol.sportandfoot.update;

import android.graphics.Color;
import android.os.Bundle;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityBloodSugarLayoutBinding;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

/**
 * How the food pages grade a food's effect on blood sugar: the glycemic index (GI: 55 or less low,
 * above 55 medium, 70 or more high) and the glycemic load (GL: 10 or less low, above 10 medium, 20
 * or more high), the same bands the meal pages label a food with.
 */
public class BloodSugarActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBloodSugarLayoutBinding binding = ActivityBloodSugarLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);
        binding.backImager.setOnClickListener(v -> finish());
        binding.tv1.setText(getString(R.string.nc_gi) + "\n"
                + "≤55  " + getString(R.string.food_low_gi) + "\n"
                + "56-69  " + getString(R.string.food_in_gi) + "\n"
                + "≥70  " + getString(R.string.food_high_gi));
        binding.tv2.setText(getString(R.string.nc_gl) + "\n"
                + "≤10  " + getString(R.string.food_low_gl) + "\n"
                + "11-19  " + getString(R.string.food_in_gl) + "\n"
                + "≥20  " + getString(R.string.food_high_gl));
    }
}
