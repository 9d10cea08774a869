/*
 * Shows the activity_recipe layout in the CommonWhiteActivity base, with no other setup.
 */
package com.solbevio.community.recipe.activity;

import android.os.Bundle;

import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;

public class RecipeActivity extends CommonWhiteActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe);

    }


}
