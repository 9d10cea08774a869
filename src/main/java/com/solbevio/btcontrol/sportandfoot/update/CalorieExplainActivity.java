package com.solbevio.btcontrol.sportandfoot.update;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.solbevio.btcontrol.app.databinding.ActivityCalorieExplainBinding;

/**
 * A static page explaining the calorie analysis of the diet report; its back image closes it.
 */
public class CalorieExplainActivity extends Activity implements View.OnClickListener {
    private ActivityCalorieExplainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalorieExplainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backImager.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backImager) {
            finish();
        }
    }
}
