/*
 * Hosts a meal dialog on an otherwise plain screen. It reads a RecipeSendBean from the
 * RECIPE_ACTION extra and, after a post to the root layout, passes the bean's fields to
 * BiteMealDilog.startBiteMealDlog.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.model.food.RecipeSendBean;

public class RecipeUpdateActivity extends FragmentActivity {
    private LinearLayout rootView;
    private RecipeSendBean recipeSendBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentView(R.layout.layout_recipe_update_layout);
        rootView = findViewById(R.id.root_view_modle_ll);
        // Null when the extra is absent; then no dialog opens and only the layout shows.
        recipeSendBean = getIntent().getParcelableExtra("RECIPE_ACTION");
        // Posting to rootView delays the dialog until after onCreate returns, once the view is
        // attached, so rootView can be handed to it.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                if(recipeSendBean != null){
                    // The bite entry's isCuf flag is passed as 1 or 0, so getFootHelp() and its
                    // bite entry have to be non-null at this point.
                    BiteMealDilog.startBiteMealDlog(RecipeUpdateActivity.this,
                            recipeSendBean.getHandlerType(),
                            recipeSendBean.getDate(),
                            recipeSendBean.getFootHelp(),
                            null,
                            recipeSendBean.getFootHelp().getBiteEnty().isCuf()?1:0,
                            recipeSendBean.getCufSubmitEntity(),
                            0,
                            rootView);
                }

            }
        });
    }
}
