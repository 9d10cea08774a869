/*
 * Shows the foods recognised from a meal photo and lets the user edit that list, the meal date and
 * the meal type before saving them. toActivity packs the image URL, date, handle type and food
 * JSON into the Intent, and onCreate copies them into AiFoodViewModel. The screen then redraws
 * from the view model's LiveData and from two LiveDataBus channels that add or replace items. The
 * add button saves through the view model, may upload a classification image, then opens the food
 * page and closes this screen.
 */
package com.solbevio.btcontrol.aifood;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.aifood.adapter.FoodAiAddListAdapter;
import com.solbevio.btcontrol.aifood.adapter.FoodTypeAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityFoodAiBinding;
import com.solbevio.btcontrol.homePage.manager.target.FoodEngin;
import com.solbevio.btcontrol.homePage.manager.target.MotionType;
import com.solbevio.btcontrol.sportandfoot.BiteMealDilog;
import com.solbevio.btcontrol.sportandfoot.FoodSearchActivity;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.food.FoodCanTypeImageBean;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;

import java.util.Date;
import java.util.List;

public class FoodAIIdentifyActivity extends SimpleActivity {
    private static final String TAG = "FoodAIIdentifyActivity";
    private ActivityFoodAiBinding mBinding;
    private AiFoodViewModel mViewModel;
    private FoodTypeAdapter mFoodTypeAdapter;
    private FoodAiAddListAdapter mFoodListAdapter;
    /**
     * Holds this activity so the save callbacks can cast it to Activity when they open the food
     * page.
     */
    private Context context;

    /**
     * 跳转 ai识别识别结果页面
     *
     * @param activity
     * @param imgUrl      图片地址
     * @param dateStr     日期
     * @param handleType  操作类型
     * @param recipeInfos 食物数据(json)
     */
    public static void toActivity(Activity activity, String imgUrl, String dateStr, int handleType, String recipeInfos) {
        // With a null activity nothing is started and the call does nothing.
        if (activity != null) {
            Intent intent = new Intent(activity, FoodAIIdentifyActivity.class);
            intent.putExtra("img_url", imgUrl);
            intent.putExtra("date", dateStr);
            intent.putExtra("handleType", handleType);
            intent.putExtra("foods", recipeInfos);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        mBinding = ActivityFoodAiBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.AI_FOOD);
        // The feedback manager is registered here and unregistered in onDestroy, so the two calls
        // stay paired over the activity's lifetime.
        feedbackDialogManager = new FeedbackDialogManager();
        feedbackDialogManager.register(this);
        feedbackDialogManager.start(FEEDBACK_TYPE.AI_FOOD);
        mViewModel = new ViewModelProvider(this).get(AiFoodViewModel.class);
        // The view model survives recreation, so the Intent is read again only on a fresh start or
        // when no image URL was kept; otherwise initFoods would reload the original JSON over the
        // user's edits.
        if (savedInstanceState == null || TextUtils.isEmpty(mViewModel.getImgUrl())) {
            getIntentParams();
        }
        // initViews must run before observeModels: it creates mFoodListAdapter, which
        // updateFoodList dereferences whenever the food-list observer fires.
        initViews();
        observeModels();
    }

    private void getIntentParams() {
        Intent intent = getIntent();
        if (intent != null) {
            String imgUrl = intent.getStringExtra("img_url");
            String dateStr = intent.getStringExtra("date");
            String foods = intent.getStringExtra("foods");
            // A missing handleType extra falls back to 2.
            int handleType = intent.getIntExtra("handleType", 2);
            mViewModel.setHandleType(handleType);
            mViewModel.setImgUrl(imgUrl);
            if (!TextUtils.isEmpty(dateStr)) {
                // The date is parsed and written back in the same yyyy-MM-dd pattern, so the view
                // model always holds that normalised form.
                long timestamp = TimeUtil.getTimestamp(dateStr, "yyyy-MM-dd");
                Date foodDate = new Date(timestamp);
                mViewModel.setFoodDate(TimeUtil.formatDateTime(foodDate, "yyyy-MM-dd"));
            }
            if (!TextUtils.isEmpty(foods)) {
                mViewModel.initFoods(foods);
            }
        }
    }


    private FeedbackDialogManager feedbackDialogManager;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (feedbackDialogManager != null) {
            feedbackDialogManager.unRegister();
        }
    }

    private void observeModels() {
        // Objects posted on either channel that are not RecipeSelectFootHelp are ignored; valid
        // ones are added or modified in the view model, which then notifies the food-list
        // observer.
        LiveDataBus.get().with("AI_FOOD_ADD_ITEM_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof RecipeSelectFootHelp) {
                    mViewModel.addFood((RecipeSelectFootHelp) o);
                }
            }
        });

        LiveDataBus.get().with("AI_FOOD_EDIT_ITEM_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof RecipeSelectFootHelp) {
                    mViewModel.modifyFood((RecipeSelectFootHelp) o);
                }
            }
        });
        mViewModel.observeFoodList(this, new Observer<List<RecipeSelectFootHelp>>() {
            @Override
            public void onChanged(List<RecipeSelectFootHelp> recordEntityList) {
                updateFoodList(recordEntityList);
            }
        });
        // Date and meal-type changes both call updateFoodDateType, which also refreshes the add
        // button because its label contains the meal type.
        mViewModel.observeDate(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                updateFoodDateType();
            }
        });
        mViewModel.observeFoodType(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                updateFoodDateType();
            }
        });
    }

    /**
     * 日期和餐型 更新
     */
    private void updateFoodDateType() {
        String timeDate = mViewModel.getFoodDate();
        StringBuilder builder = new StringBuilder();
        // With an empty date the label is set to an empty string.
        if (!TextUtils.isEmpty(timeDate)) {
            long timestamp = TimeUtil.getTimestamp(timeDate, "yyyy-MM-dd");
            Date foodDate = new Date(timestamp);
            boolean sameYear = TimeUtil.isSameYear(foodDate, new Date());
            // The pattern drops its yyyy part when the date falls in the current year, so only
            // dates from other years show a year.
            String formatPattern = sameYear ? "MM\u6708dd\u65e5" : "yyyy\u5e74MM\u6708dd\u65e5";
            String date = TimeUtil.formatTime(foodDate, formatPattern);
            builder.append(date);
        }
        mBinding.foodAddDate.setText(builder.toString());
        updateSureBtState();
    }

    /**
     * 更新食物列表
     *
     * @param foods 返回的食物数据
     */
    private void updateFoodList(List<RecipeSelectFootHelp> foods) {
        // The count is read before updateList so growth can be detected. Going from 3 to 4 items
        // scrolls to the top; a delete (4 to 3) or an edit (4 to 4) keeps the scroll position. The
        // scroll is posted so it runs after the adapter has received the new list.
        int preCount = mFoodListAdapter.getItemCount();
        int curCount = (foods != null ? foods.size() : 0);
        mFoodListAdapter.updateList(foods);
        if (curCount > preCount && curCount > 0) {
            //新增食物,显示在首位
            mBinding.foodList.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.foodList.smoothScrollToPosition(0);
                }
            });
        }
        updateSureBtState();
        updateNutriView(foods);
    }

    private void updateSureBtState() {
        // The meal-type string is converted to its display name and formatted into the button text
        // resource.
        Object[] args = {SubmitFoodEntity.Type.changeStr(context, mViewModel.getFoodType())};
        String text = getString(R.string.ai_add_food_type_bt_msg, args);
        mBinding.addFoodBt.setText(text);
    }

    /**
     * 初始化view
     */
    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.foodSearchEntry2.setOnClickListener(v -> toSearchFood());
        mBinding.foodDateView.setOnClickListener(v -> toChangeFoodDate());
        mBinding.addFoodBt.setOnClickListener(v -> addFoods());

        String imgUrl = mViewModel.getImgUrl();
        ImageLoad.setCenterCropUrlImager(this, mBinding.foodImgView, imgUrl, R.mipmap.push_default);
        setupFoodListView();
        setupFoodTypeView();

        updateViews();
    }

    /**
     * 数据入库(后台保存)
     */
    private void addFoods() {
        // When the stored classification images are at their limit, the user picks one to replace
        // or cancels. Otherwise the upload goes ahead with nothing replaced.
        if (mViewModel.isCanTypeImageMax()) {
            //食物可分型图片用户上传图片已达上限，询问是否替换
            new CanTypeImageMaxHintDialog(this, mViewModel.getCanTypeImages(), SubmitFoodEntity.Type.changeStr(this, mViewModel.getFoodType()), new CanTypeImageMaxHintDialog.Callback() {
                @Override
                public void onReplace(FoodCanTypeImageBean entity) {
                    //1:替换； FoodCanTypeImageBean设定为待替换的图片
                    doAddFoodsAndCanTypes(entity, true);
                }

                @Override
                public void onCancel() {
                    //2:取消； 不上传可分型图片
                    doAddFoodsAndCanTypes(null, false);
                }
            }).show();
        } else {
            doAddFoodsAndCanTypes(null, true);
        }
    }

    private void doAddFoodsAndCanTypes(FoodCanTypeImageBean replacedCanTypeImage, boolean uploadCanTypeImage) {
        LoadDialog loadingDialog = showLoadingDialog();
        // Navigation waits for the save and, when requested, for the upload callback. Both
        // branches dismiss the loading dialog, open the food page and finish, so this screen stays
        // open until that work reports back.
        mViewModel.addFoods(() -> {
            if (uploadCanTypeImage) {
                mViewModel.uploadCanTypeImage(replacedCanTypeImage, () -> {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    new FoodEngin().toFoodPage((Activity) context, MotionType.FOOD);
                    //关闭当前页面
                    finish();
                });
            } else {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                new FoodEngin().toFoodPage((Activity) context, MotionType.FOOD);
                //关闭当前页面
                finish();
            }
        });
    }

    /**
     * The builder's result is null-checked before show, and the same possibly-null dialog is
     * returned, so callers check it again before dismissing.
     */
    public LoadDialog showLoadingDialog() {
        LoadDialog loadingDialog = new LoadDialog.Builder(this).create();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        return loadingDialog;
    }

    private void setupFoodListView() {
        RecyclerView foodList = mBinding.foodList;
        foodList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mFoodListAdapter = new FoodAiAddListAdapter(new FoodAiAddListAdapter.Callback() {
            @Override
            public void onDel(RecipeSelectFootHelp recipeSelctFoodHelp) {
                mViewModel.delFood(recipeSelctFoodHelp);
            }

            @Override
            public void onModify(RecipeSelectFootHelp recipeSelctFoodHelp) {
                toModifyFood(recipeSelctFoodHelp);
            }
        });
        foodList.setAdapter(mFoodListAdapter);
    }


    /**
     * 更新 营养变化情况
     */
    private void updateNutriView(List<RecipeSelectFootHelp> recipeSelectFoodHelps) {
        // A null list leaves the whole nutrition panel untouched, including the calorie text.
        if (recipeSelectFoodHelps != null) {
            // Calories come from the view model, while the macro percentages are summed from the
            // list here.
            float totalCalories = mViewModel.getTotalCalories();
            float proteinDan = 0;
            float fatDan = 0;
            float carbonDan = 0;
            for (RecipeSelectFootHelp f : recipeSelectFoodHelps) {
                proteinDan += f.getProtein();
                carbonDan += f.getCarboon();
                fatDan += f.getFat();
            }
            // Each share is that nutrient over the sum of the three. For example, protein 10,
            // carbohydrate 30 and fat 10 give a total of 50 and shares of 20%, 60% and 20%.
            float totalDan = proteinDan + carbonDan + fatDan;
            float carbonDan_per = 0;
            float fatDan_per = 0;
            float proteinDan_per = 0;
            // The guards avoid dividing by zero. With no macros the texts read 0%, while the chart
            // is fed 33 for each slice so it still draws three equal parts.
            if (totalDan > 0) {
                carbonDan_per = (carbonDan / totalDan * 100);
            }
            if (totalDan > 0) {
                fatDan_per = (fatDan / totalDan * 100);
            }
            if (totalDan > 0) {
                proteinDan_per = (proteinDan / totalDan * 100);
            }
            mBinding.nutriLl.carbonPer.setText(getString(R.string.food_ys_text3) + "：" + DecimalFormatUtils.getZero(carbonDan_per) + "%");
            mBinding.nutriLl.proteinPer.setText(getString(R.string.food_ys_text4) + "：" + DecimalFormatUtils.getZero(proteinDan_per) + "%");
            mBinding.nutriLl.fatPer.setText(getString(R.string.food_ys_text5) + "：" + DecimalFormatUtils.getZero(fatDan_per) + "%");
            if (totalDan > 0) {
                mBinding.nutriLl.nurAnlIpc.setAnsType(2);
                mBinding.nutriLl.nurAnlIpc.setCarbonValue(carbonDan_per);
                mBinding.nutriLl.nurAnlIpc.setFatValue(fatDan_per);
                mBinding.nutriLl.nurAnlIpc.setProteinValue(proteinDan_per);
                mBinding.nutriLl.nurAnlIpc.invalidate();
            } else {
                mBinding.nutriLl.nurAnlIpc.setAnsType(2);
                mBinding.nutriLl.nurAnlIpc.setCarbonValue(33.0F);
                mBinding.nutriLl.nurAnlIpc.setFatValue(33.0F);
                mBinding.nutriLl.nurAnlIpc.setProteinValue(33.0F);
                mBinding.nutriLl.nurAnlIpc.invalidate();
            }
            mBinding.nutriLl.caloriesTv.setText(DecimalFormatUtils.getZero(totalCalories));
        }
    }

    /**
     * 编辑食物
     *
     * @param sportBiteBean
     */
    private void toModifyFood(RecipeSelectFootHelp sportBiteBean) {
        if (sportBiteBean == null) {
            return;
        }
        // The edit dialog receives the view model's date and the meal type as its integer code.
        BiteMealDilog.startBiteMealDlog(this, BiteMealDilog.TYPE_UPDATE_AI, mViewModel.getFoodDate(),
                sportBiteBean, null, 0, null, SubmitFoodEntity.Type.getFoodTypeInt(mViewModel.getFoodType()), mBinding.getRoot());
    }

    private void setupFoodTypeView() {
        mBinding.typeList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        List<String> typeList = SubmitFoodEntity.Type.getTypeList();
        mFoodTypeAdapter = new FoodTypeAdapter(typeList, mViewModel.getFoodType(), new FoodTypeAdapter.Callback() {
            @Override
            public void onTypeSel(String mealType) {
                mViewModel.setFoodType(mealType);
            }
        });
        mBinding.typeList.setAdapter(mFoodTypeAdapter);
        // A selected index outside the type list falls back to scrolling to position 0.
        int position = mFoodTypeAdapter.getmSelectPostion();
        mBinding.typeList.smoothScrollToPosition((position >= 0 && position < typeList.size() ? position : 0));
    }

    /**
     * 编辑 饮食日期
     */
    private void toChangeFoodDate() {
        // Only a non-null date from the dialog is stored; the date observer then redraws the
        // label.
        new FoodAIIdentifyChangeDateDialog(this, mViewModel.getFoodDate(),
                new FoodAIIdentifyChangeDateDialog.OnSelectCallBackListner() {
                    @Override
                    public void onCallBack(Date foodDate) {
                        if (foodDate != null) {
                            String resultDateStr = TimeUtil.formatDateTime(foodDate, "yyyy-MM-dd");
                            mViewModel.setFoodDate(resultDateStr);
                        }
                    }
                }).showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);

    }

    private void updateViews() {
        updateFoodList(mViewModel.getFoodList());
        updateFoodDateType();
    }

    /**
     * 食物搜索
     */
    private void toSearchFood() {
        // The limit is checked before opening search, so no search screen opens while the list is
        // full.
        if (mViewModel.isFoodFull()) {
            //食物数量已达上限，请移除部分食物后再添加！
            Toast.makeText(this, R.string.ai_food_add_max_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        FoodSearchActivity.toFoodSearchActivity(this,
                SubmitFoodEntity.Type.getFoodTypeInt(mViewModel.getFoodType()),
                mViewModel.getFoodDate(),
                false,
                7,
                null,
                true);
    }

    /**
     * 重新拍照
     */
    private void toRecapture() {
        FoodCameraActivity.toActivity(this, mViewModel.getFoodDate());
        finish();
    }

    /**
     * 添加食物
     */
    private void toAddFood(BiteEnty biteEnty) {
        // The add dialog is given today's date in yyyy-MM-dd form and a RecipeSelectFootHelp built
        // from the entry with the current meal-type code.
        if (biteEnty == null) {
            return;
        }
        Date curDate = new Date();
        int foodTypeInt = SubmitFoodEntity.Type.getFoodTypeInt(mViewModel.getFoodType());
        RecipeSelectFootHelp foodObj = mViewModel.genFoodHelp(biteEnty, foodTypeInt);
        BiteMealDilog.startBiteMealDlog(this, BiteMealDilog.TYPE_ADD_AI,
                TimeUtil.formatDateTime(curDate, "yyyy-MM-dd"),
                foodObj, null, 0, null, foodTypeInt, mBinding.getRoot());
    }
}
