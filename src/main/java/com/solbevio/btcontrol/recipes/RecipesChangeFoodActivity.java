/*
 * Lets the user pick a replacement food for a recipe. It reads a food id and a calorie target from
 * the intent, asks the ViewModel for candidate foods for that id, and shows them in a vertical
 * list through an adapter that receives the target. Confirming publishes the adapter's selected
 * bean on both EventBus and the "RECIPES_FOOD_CHANGE" LiveDataBus channel, then closes; with
 * nothing selected it shows a toast and stays open.
 */
package com.solbevio.btcontrol.recipes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityRecipesChangeFoodBinding;
import com.solbevio.btcontrol.recipes.bean.RecipesFoodChangeBean;
import com.solbevio.btcontrol.recipes.bindadapter.RecipesChangeFoodAdapter;
import com.solbevio.btcontrol.recipes.ui.main.RecipesChangeFoodViewModel;
import com.solbevio.code.code.factory.CoreViewModelFactory;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

import org.greenrobot.eventbus.EventBus;

public class RecipesChangeFoodActivity extends SimpleActivity {

    private static final String TAG = "RecipesChangeFoodActivity";
    /**
     * Extra key for the food id as a long; toActivity writes it and onCreate reads it.
     */
    public static final String KEY_FIND_ID = "KEY_FOOD_ID";
    /**
     * Extra key for the calorie target as an int, passed on to the adapter.
     */
    public static final String KEY_TARGET_CALORIES = "KEY_TARGET_CALORIES";

    private ActivityRecipesChangeFoodBinding binding;

    private Context context;

    private RecipesChangeFoodViewModel recipesChangeFoodViewModel;

    private RecipesChangeFoodAdapter recipesChangeFoodAdapter;

    // 目标卡路里
    private int targetCalories;
    // 食物id
    private long foodId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecipesChangeFoodBinding.inflate(getLayoutInflater(), null, false);
        context = this;
        setContentView(binding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // Missing extras fall back to 0 for both the target and the id.
        targetCalories = getIntent().getIntExtra(KEY_TARGET_CALORIES, 0);
        foodId = getIntent().getLongExtra(KEY_FIND_ID, 0);
        // The ViewModel must be set before initView, because initView calls getFoodList, which
        // uses it.
        recipesChangeFoodViewModel = new ViewModelProvider(
                this.getViewModelStore(),
                new CoreViewModelFactory(this)
        ).get(RecipesChangeFoodViewModel.class);
        initView();
    }

    /**
     * Entry point that fills both extras onCreate reads.
     */
    public static void toActivity(Context context, Long foodId, int targetCalories) {

        Intent intent = new Intent(context, RecipesChangeFoodActivity.class);
        intent.putExtra(KEY_FIND_ID, foodId);
        intent.putExtra(KEY_TARGET_CALORIES, targetCalories);
        context.startActivity(intent);
    }
    private void initView() {

        binding.backImg.setOnClickListener(view -> {
            finish();
        });

        // The selection lives in the adapter, which only exists after a non-empty list arrives;
        // before that, or with nothing chosen, the toast branch runs.
        binding.sureBt.setOnClickListener(view -> {
            if (recipesChangeFoodAdapter != null && recipesChangeFoodAdapter.getRecipesFoodChangeBean() != null) {
                RecipesFoodChangeBean recipesFoodChangeBean = recipesChangeFoodAdapter.getRecipesFoodChangeBean();
                // The same bean goes to both buses so listeners of either kind receive it before
                // the screen finishes.
                EventBus.getDefault().post(recipesFoodChangeBean);
                LiveDataBus.get().with("RECIPES_FOOD_CHANGE").postValue(recipesFoodChangeBean);
                finish();
            } else {
                showToast("未选择替换食物");
            }
        });
        getFoodList();
    }


    private void getFoodList() {

        // The observer is bound to this activity's lifecycle. Each non-empty emission builds a new
        // adapter, which drops any earlier selection; null or empty lists leave the current list
        // as it is.
        recipesChangeFoodViewModel.getFoodList(foodId).observe(this, foodList -> {

            if (foodList != null && !foodList.isEmpty()) {

                // LiveData already calls observers on the main thread, so this runnable runs at
                // once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        recipesChangeFoodAdapter = new RecipesChangeFoodAdapter(targetCalories, foodList);
                        if(binding != null) {

                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            binding.recyclerView.setAdapter(recipesChangeFoodAdapter);
                            binding.recyclerView.setItemAnimator(null);
                            binding.recyclerView.setVerticalScrollBarEnabled(false);

                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
