/*
 * Screen for composing a recipe: cover photo, name, category tags, cooking time, ingredients,
 * numbered steps with optional photos and tips, all gathered into one Cookbook object. Ingredients
 * arrive through intent extras at start and through EventBus events later, and each becomes a
 * removable row kept in step with the foodHelps list. Steps are added locally, and each row's text
 * and photo write straight into its CookStep. Send is enabled only once a cover, a name and at
 * least one ingredient exist. Sending copies every field into the cookbook, then uploads the cover
 * and each step photo one after another to Qiniu storage, and finally posts the recipe; the shared
 * fields uploadIndex, imagePath and imageName carry that chain from one callback to the next.
 */
package com.solbevio.community.recipe.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityStartUtils;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.EditFilter;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.recipe.CookFood;
import com.solbevio.code.model.recipe.CookStep;
import com.solbevio.code.model.recipe.Cookbook;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.view.flowLayout.AutoFlowLayout;
import com.solbevio.community.view.RecipeTextView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.PhotographHelper;
import com.solbevio.community.Utils.ShareFoodLogic;
import com.solbevio.community.recipe.adapter.RecipeTimeRecyclerAdapter;
import com.fasterxml.jackson.core.type.TypeReference;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * PhotographHelper reports picked and cropped images back through takephotoSuccess and
 * takephotoFailed, which is why the activity implements OnPhotoback.
 */
public class CreateRecipeActivity extends CommonWhiteActivity implements View.OnClickListener, PhotographHelper.OnPhotoback{
    /**
     * Intent extra keys read once in getIntentParams: a cover image URL, a preset name and a list
     * of preselected ingredients.
     */
    public static final String KEY_RECIPE_COVER = "KEY_RECIPE_COVER";
    public static final String KEY_RECIPE_NAME = "KEY_RECIPE_NAME";
    public static final String KEY_RECIPE_FOOD = "KEY_RECIPE_FOOD";
    public static final String RECIPE_TAG = "RECIPE_TAG";
    RecyclerView timeRecyclerview;
    ScrollView scrollview;
    //菜谱图标
    ImageView recipeImg;
    LinearLayout imgLayout;
    EditText nameEdit;
    LinearLayout materialsLayout;
    LinearLayout stepLayout;
    TextView materialsBto;
    TextView stepBto;
    TextView sendBto;
    EditText tipsEdit;
    //封面提示文字
    TextView recipeText;
    PhotographHelper photographHelper;
    List<CookStep> steps;//步骤列表
    Cookbook cookbook;//数据对象
    List<RecipeSelectFootHelp> foodHelps;//食材列表
    List<RecipeSelectFootHelp> tempFoodHelps;//临时食材列表
    AutoFlowLayout flowLayout;
    private RecipeTimeRecyclerAdapter timeAdapter;
    private String coverImage = "";
    private String recipesName = "";
    /**
     * While true, onBackPressed does nothing, so the screen cannot be closed mid-upload.
     */
    public boolean uploading;//上传中
    /**
     * Says which image a photo pick is for: -1 means the cover, any other value is the zero-based
     * index of a step in steps.
     */
    public int imgRequestCode;
    /**
     * Position in the upload chain: -1 while the cover is uploading, otherwise the index of the
     * step whose photo is uploading.
     */
    int uploadIndex;
    /**
     * Storage key and local file path of the image currently being uploaded, set before each token
     * request.
     */
    String imageName;
    String imagePath;
    private final List<String> uploadedKeys = new ArrayList<>();//已上传的图片key
    /**
     * Set only while the name watcher runs updateSendBtnView, so that a nested change event cannot
     * re-enter the update.
     */
    private boolean isEditState = false;//是否编辑状态
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets resetData and resetListData receive posted ingredients; onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentSubViewWithBackground(R.layout.activity_create_recipe, getString(R.string.recipe_create), Color.parseColor("#F8F8F9"));
        photographHelper = new PhotographHelper(this);
        // These lists must exist before initView, because initView may call resetListData, which
        // writes into foodHelps.
        steps = new ArrayList<>();
        cookbook = new Cookbook();
        foodHelps = new ArrayList<>();
        // Intent values go first because initView reads coverImage, recipesName and tempFoodHelps.
        getIntentParams();
        initView();
        loadRecipeType();
    }

    private void getIntentParams(){
        coverImage = getIntent().getStringExtra(KEY_RECIPE_COVER);
        recipesName = getIntent().getStringExtra(KEY_RECIPE_NAME);
        tempFoodHelps = new ArrayList<>();
        // A missing or empty extra leaves tempFoodHelps as an empty list, so no ingredient rows
        // are built.
        ArrayList<RecipeSelectFootHelp> tmp = getIntent().getParcelableArrayListExtra(KEY_RECIPE_FOOD);
        if (tmp != null && !tmp.isEmpty()){
            tempFoodHelps.addAll(tmp);
        }
    }

    private void initView(){
        scrollview = findViewById(R.id.scrollview);
        recipeImg = findViewById(R.id.recipeImg);
        imgLayout = findViewById(R.id.imgLayout);
        nameEdit = findViewById(R.id.nameEdit);
        flowLayout = findViewById(R.id.flowLayout);
        timeRecyclerview = findViewById(R.id.timeRecyclerview);
        materialsLayout = findViewById(R.id.materialsLayout);
        materialsBto = findViewById(R.id.materialsBto);
        stepLayout = findViewById(R.id.stepLayout);
        tipsEdit = findViewById(R.id.tipsEdit);
        stepBto = findViewById(R.id.stepBto);
        sendBto = findViewById(R.id.sendBto);
        recipeText = findViewById(R.id.coverText);
        initTimeRecyclerView();
        imgLayout.setOnClickListener(this);
        stepBto.setOnClickListener(this);
        materialsBto.setOnClickListener(this);
        sendBto.setOnClickListener(this);
        nameEdit.setFilters(new InputFilter[]{new EditFilter(40)});
        tipsEdit.setFilters(new InputFilter[]{new EditFilter(100)});
        // A cover passed as a URL is shown at once, but the cookbook gets a cover only after
        // loadCanTypeImageToLocal caches it, so Send stays disabled until then.
        if(coverImage != null && !coverImage.isEmpty()){
            recipeText.setVisibility(View.GONE);
            recipeImg.setVisibility(View.VISIBLE);
            loadCanTypeImageToLocal();
            ImageLoad.setFullUrlImager(this, recipeImg, coverImage,
                    R.drawable.sticker_defualt_d, new CornerTransform(this, ViewUtil.dip2px(8)));

        }else {
            recipeText.setVisibility(View.VISIBLE);
            recipeImg.setVisibility(View.GONE);
        }
        if(recipesName != null && !recipesName.isEmpty()){
            nameEdit.setText(recipesName);
            cookbook.setTitle(recipesName);
        }

        if(tempFoodHelps != null && !tempFoodHelps.isEmpty()){
            // Preselected ingredients go through the same resetData path as event-delivered ones,
            // so their rows and list entries stay aligned.
            resetListData(tempFoodHelps);
        }
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isEditState) {
                    isEditState = true;
                    updateSendBtnView();
                    isEditState = false;
                }
            }
        });

        // Sets the button's initial state; with no cached cover yet, it starts disabled.
        updateSendBtnView();
    }

    /**
     * 加载封面
     */
    private void loadCanTypeImageToLocal() {
        new ImageLoad.getImageCacheAsyncTask(this, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // On success the result is the local path of the cached image, and that path is
                // what the send flow later uploads.
                String imagePath = (String) object;
                if (imagePath != null){
                    cookbook.setCover_image(imagePath);
                    // The button update is posted to the UI thread because it touches views from
                    // inside the cache callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateSendBtnView();
                        }
                    });
                }
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
            }
        }).execute(coverImage);
    }

    /**
     * 更新按钮状态
     */
    private void updateSendBtnView(){
        //判断发布按钮当前状态
        String editName =  nameEdit.getText().toString();
        // Send needs all three: a non-empty name, a non-empty cover path and at least one
        // ingredient. Type, time, steps and tips are checked only by isPrepare at send time. A
        // blocked button is faded to 0.25 alpha.
        if (cookbook != null && foodHelps != null && cookbook.getCover_image() != null
                && !editName.isEmpty() && !cookbook.getCover_image().isEmpty() && !foodHelps.isEmpty()){
            sendBto.setEnabled(true);
            sendBto.setAlpha(1.0f);
        }else{
            sendBto.setEnabled(false);
            sendBto.setAlpha(0.25f);
        }
    }

    private void initTimeRecyclerView() {
        timeAdapter = new RecipeTimeRecyclerAdapter(this);
        // Cooking time choices are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        timeRecyclerview.setLayoutManager(gridLayoutManager);
        timeRecyclerview.setAdapter(timeAdapter);
    }

    private void loadRecipeType(){
        HttpsHelper.getInstance(this).getRecipeTypeList(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // The response is a JSON list of strings, and each string becomes one selectable
                // category tag.
                List<String> tmp = JsonMapper.fromJson(o, new TypeReference<List<String>>() {});
                initFlowLayout(tmp);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    private void initFlowLayout(List<String> strList){
        flowLayout.setLineCenter(true);
        flowLayout.setMultiChecked(true);
        // Colours cycle through the arrays by index modulo their length; with four colours, the
        // fifth tag (i = 4) reuses the first. Every tag starts unselected, with a grey background
        // and the default text colour.
        for (int i = 0; i < strList.size(); i++){
            View flowItem = LayoutInflater.from(this).inflate(R.layout.recipe_category_flow_item, null);
            final RecipeTextView recipeTextView = flowItem.findViewById(R.id.text);
            recipeTextView.setCurrColorRes(RecipeTextView.colorRes[i % RecipeTextView.colorRes.length]);
            recipeTextView.setCurrbgRes(RecipeTextView.bgRes[i % RecipeTextView.bgRes.length]);
            recipeTextView.setText(strList.get(i));
            flowItem.setSelected(false);
            ((GradientDrawable)recipeTextView.getBackground()).setColor(getResources().getColor(R.color.bloodglucose_gray));
            recipeTextView.setTextColor(getResources().getColor(R.color.recipe_category_defult_text));
            flowLayout.addView(flowItem);
        }
    }

    /**
     * Joins the texts of the checked tags with commas and drops the trailing comma, so "Soup" and
     * "Quick" give "Soup,Quick,", which becomes "Soup,Quick". With nothing checked the result is
     * "".
     */
    public String getTypeStr(){
        List<View> views = flowLayout.getCheckedViews();
        String typeStr = "";
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view != null){
                TextView textView = view.findViewById(R.id.text);
                typeStr += textView.getText().toString() + ",";
            }

        }
        if (TextUtils.isEmpty(typeStr)) {
            return "";
        }
        return typeStr.substring(0, typeStr.length() - 1);
    }
    @Override
    public void onOtherClick(View v) {
        if (v == imgLayout) {
            // -1 tells takephotoSuccess that the picked photo is the cover, cropped to a 75:52
            // ratio.
            imgRequestCode = -1;
            photographHelper.setClipOptions(ClipImageActivity.prepare().aspectX(75).aspectY(52).isCircle(false));
            photographHelper.showRecipeDialog(this);
        }else if (v == stepBto){
            addStep();
        }else if (v == materialsBto){
            ActivityStartUtils.startAddBiteActivity(this, 2, TimeUtil.getCurDate(), null, 0);
        }else if (v == sendBto){
            // Every form field is copied into the cookbook here, right before validation, so edits
            // made after earlier attempts are included.
            cookbook.setTitle(nameEdit.getText().toString());
            cookbook.setType(getTypeStr());
            cookbook.setDuration(timeAdapter.getTimeStr());
            cookbook.setFood_materials(getCookFoods());
            cookbook.setTips(tipsEdit.getText().toString());
            cookbook.setSteps(steps);
            // The upload chain starts with the cover: index -1 and its local path.
            uploadIndex = -1;
            imagePath = cookbook.getCover_image();
            //check数据完整性
            if (TextUtils.isEmpty(cookbook.isPrepare())){
                changeUploadState(true);
            }else{
                showToast(cookbook.isPrepare());
            }
        }
    }

    @Override
    public void onFinish(View v) {
        // The toolbar back action goes through the same upload check and exit confirmation as the
        // system back key.
        onBackPressed();
    }

    /**
     * Each ingredient is appended to foodHelps and its row to the end of materialsLayout, so list
     * index i always matches child i. resetData relies on this when it removes a row by index.
     */
    private void addFood(final RecipeSelectFootHelp foodHelp){
        foodHelps.add(foodHelp);
        final View itemView = LayoutInflater.from(this).inflate(R.layout.create_recipe_food_layout, null);
        ViewGroup parent = (ViewGroup) itemView.getParent();
        if (parent != null){
            parent.removeAllViews();
        }
        materialsLayout.addView(itemView);

        TextView foodName = itemView.findViewById(R.id.foodName);
        TextView foodCal = itemView.findViewById(R.id.foodCal);
        ImageView closeImg = itemView.findViewById(R.id.closeImg);
        foodName.setText(foodHelp.getBiteEnty().getName());
        // Entries with id 0 show only count and calories; others insert the unit name after the
        // count.
        if(foodHelp.getBiteEnty().getId() == 0){
            foodCal.setText(foodHelp.getSelectNumber() +"/" + foodHelp.getKilo() + getString(R.string.sportKilocalorie));
        }else {
            foodCal.setText(foodHelp.getSelectNumber() + foodHelp.getBiteUnit().getUnit() +"/" + foodHelp.getKilo() + getString(R.string.sportKilocalorie));
        }

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row and its list entry are removed together to keep indexes aligned, and the
                // send state is rechecked because the list may now be empty.
                materialsLayout.removeView(itemView);
                foodHelps.remove(foodHelp);
                updateSendBtnView();
            }
        });
        final CreateRecipeActivity context = this;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CufSubmitEntity cufSubmitEntity = null;
                // Tapping opens the detail editor only for entries with a non-zero id. Custom
                // foods need a stored submission record and others need a local database entry; if
                // either lookup fails, the tap does nothing.
                if (foodHelp.getBiteEnty().getId() != 0){
                    if (foodHelp.getBiteEnty().isCuf()) {
                        cufSubmitEntity = CufSubmitDB.getInstance(context).findCufFood(ShareFoodLogic.getFoodId(foodHelp));
                        if (cufSubmitEntity == null) return;
                    }else {
                            if (FoodLocalDB.getInstance(CreateRecipeActivity.this).findBiteEnty(foodHelp.getBiteEnty().getId()) == null) return;
                    }
                    ActivityStartUtils.startBiteMealActivity(CreateRecipeActivity.this, 6, TimeUtil.getCurDate(), foodHelp, cufSubmitEntity);
                }
            }
        });
        updateSendBtnView();
    }

    /**
     * Turns each selected ingredient into a CookFood. A unit_id of -1 gives "g", -2 gives "ml",
     * and any other id uses the unit's own name. Source is 1 for custom foods and 0 otherwise.
     */
    public List<CookFood> getCookFoods(){
        List<CookFood> cookFoods = new ArrayList<>();
        for (int i = 0; i < foodHelps.size(); i++) {
            RecipeSelectFootHelp foodHelp = foodHelps.get(i);
            CookFood cookFood = new CookFood();
            cookFood.setName(foodHelp.getBiteEnty().getName());
            cookFood.setCount(foodHelp.getSelectNumber());
            String unit = "";
            if(foodHelp.getBiteUnit().getUnit_id() != -1){
                if(foodHelp.getBiteUnit().getUnit_id() == -2){
                    unit = "ml";
                }else{
                    unit = foodHelp.getBiteUnit().getUnit();
                }
            }else{
                unit = "g";
            }
            cookFood.setId(ShareFoodLogic.getFoodId(foodHelp));
            cookFood.setUnit(unit);
            cookFood.setCalories(foodHelp.getKilo());
            cookFood.setCarboon(foodHelp.getCarboon());
            cookFood.setProtein(foodHelp.getProtein());
            cookFood.setFat(foodHelp.getFat());
            cookFood.setSource(foodHelp.getBiteEnty().isCuf() ? 1 : 0);
            cookFoods.add(cookFood);
        }

        return cookFoods;
    }

    public void addStep(){
        // Step numbers are 1-based and equal to list position plus one; refrshStepLayout keeps
        // this true after deletions.
        CookStep cookStep = new CookStep(steps.size() + 1);
        steps.add(cookStep);
        addStepView(cookStep);
    }

    private void addStepView(final CookStep step){
        // The row is appended to stepLayout, so child i corresponds to steps.get(i), which
        // refrshStepLayout depends on.
        final View itemView = LayoutInflater.from(this).inflate(R.layout.create_recipe_step_layout_v2, null);
        ViewGroup parent = (ViewGroup) itemView.getParent();
        if (parent != null){
            parent.removeAllViews();
        }
        stepLayout.addView(itemView);
        TextView stepText = itemView.findViewById(R.id.stepText);
        ImageView deleteImg = itemView.findViewById(R.id.deleteImg);
        ImageView stepImg = itemView.findViewById(R.id.stepImg);
        final EditText tipEdit = itemView.findViewById(R.id.tipEdit);
        stepText.setText(getString(R.string.recipe_create_step,step.getStep()));
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stepLayout.removeView(itemView);
                // After removal the remaining steps are renumbered, so deleting step 2 of three
                // turns the old step 3 into step 2.
                steps.remove(step);
                refrshStepLayout();
            }
        });
        tipEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String tip = tipEdit.getText().toString();
                // The description is written into the CookStep on every keystroke, so sending
                // never has to read the step views.
                step.setDescription(tip);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        stepImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Converts the 1-based step number to its list index for takephotoSuccess; step
                // photos use a 325:270 crop.
                imgRequestCode = step.getStep()-1;
                photographHelper.setClipOptions(ClipImageActivity.prepare().aspectX(325).aspectY(270).isCircle(false));
                photographHelper.showRecipeDialog(CreateRecipeActivity.this);
            }
        });

    }

    /**
     * Rewrites the number and reloads the photo of every step row from its CookStep, matching rows
     * to steps by position.
     */
    public void refrshStepLayout(){
        for (int i = 0; i < steps.size(); i++){
            CookStep step = steps.get(i);
            step.setStep(i+1);
            View itemView = stepLayout.getChildAt(i);
            TextView stepText = itemView.findViewById(R.id.stepText);
            stepText.setText(getString(R.string.recipe_create_step,steps.get(i).getStep()));
            ImageView stepImg = itemView.findViewById(R.id.stepImg);
            ImageLoad.setFullUrlImager(this, stepImg, steps.get(i).getPic(),
                    R.drawable.sticker_defualt_d, new CornerTransform(this, ViewUtil.dip2px(8)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotographHelper parses the camera or crop result and calls back takephotoSuccess or
        // takephotoFailed.
        photographHelper.parseIntent(requestCode,resultCode,data,this);
    }

    @Override
    public void takephotoSuccess(String photoPath) {
        if (imgRequestCode == -1){
            // The cover now holds a local file path, which the send flow uploads; the button is
            // rechecked because a cover may have been the last missing requirement.
            cookbook.setCover_image(photoPath);
            recipeImg.setVisibility(View.VISIBLE);
            recipeText.setVisibility(View.GONE);
            coverImage = "";
            ImageLoad.setFullUrlImager(this, recipeImg, photoPath,
                    R.drawable.sticker_defualt_d, new CornerTransform(this, ViewUtil.dip2px(8)));
            updateSendBtnView();
        } else {
            // The local path is stored on the step at the index recorded when its photo button was
            // tapped.
            steps.get(imgRequestCode).setPic(photoPath);
            refrshStepLayout();
        }
    }


    @Override
    public void takephotoFailed() {

    }

    /**
     * contains and indexOf depend on RecipeSelectFootHelp equality. An ingredient already listed
     * has its old entry and row removed at the same index before being re-added, so an edited
     * ingredient moves to the bottom instead of appearing twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(RecipeSelectFootHelp foodHelp){
        if (foodHelps.contains(foodHelp)){
            int index = foodHelps.indexOf(foodHelp);
            foodHelps.remove(index);
            materialsLayout.removeViewAt(index);
            addFood(foodHelp);
        }else {
            addFood(foodHelp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetListData(List<RecipeSelectFootHelp> foodHelpList){
        for (RecipeSelectFootHelp foodHelp : foodHelpList){
            resetData(foodHelp);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void upLoadImage(){
        // An image already uploaded in an earlier attempt holds its storage key, so move on.
        if (uploadedKeys.contains(imagePath)) {
            // Skipping moves to the next image: after the cover (-1) this is step 0, and after
            // step k it is step k+1.
            upLoadStepImage(uploadIndex == -1 ? 0 : uploadIndex + 1);
            return;
        }
        // Key pattern is recipe/<account id>/<current millis>.jpg, so each attempt gets a new key.
        imageName = "recipe/" + Account.getInstance(this).getAccountInfo().getId() +
                "/" + System.currentTimeMillis() + ".jpg";
        HttpsHelper.getInstance(getApplicationContext()).getQnCloudToken(imageName, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                uplodeRunCloud(o.toString());
            }

            @Override
            public void onFailure(String msg, int code) {
                // If the token request fails, the chain stops and the screen is unlocked; tapping
                // Send again restarts from the cover.
                showToast(msg);
                changeUploadState(false);
            }
        });
    }

    private void uplodeRunCloud(String token){
        UploadManager manager = new UploadManager(HttpsEngine.qiniuConfig());
        manager.put(imagePath, imageName, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // On success the local path in the cookbook or step is replaced by the
                        // storage key, and the chain moves to the next image; on failure the chain
                        // stops and the screen is unlocked.
                        if (info.isOK()) {
                            uploadedKeys.add(imageName);
                            if (uploadIndex == -1){
                                cookbook.setCover_image(imageName);
                                upLoadStepImage(0);

                            }else {
                                steps.get(uploadIndex).setPic(imageName);
                                upLoadStepImage(uploadIndex + 1);
                            }
                        } else {
                            changeUploadState(false);
                            showToast("上传失败");
                        }
                    }
                }, null);
    }

    /**
     * Walks the steps from index, skipping steps without a photo, and posts the recipe once past
     * the last one. With three steps where only the second has a photo, index 0 is skipped, 1
     * uploads, 2 is skipped and 3 calls putRecipe.
     */
    public void upLoadStepImage(int index){
        if (index < steps.size()) {
            uploadIndex = index;
            imagePath = steps.get(index).getPic();
            if (TextUtils.isEmpty(imagePath)) {
                upLoadStepImage(uploadIndex + 1);
                return;
            }
            upLoadImage();
        }else {
            putRecipe();
        }
    }

    public void putRecipe()  {
        HttpsHelper.getInstance(this).createRecipe(cookbook, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                changeUploadState(false);
                showToast(R.string.recipe_create_success_tip);
                final RecipeEntity recipeEntity = new RecipeEntity();
                recipeEntity.setHandlerType(2);
                EventBus.getDefault().post(recipeEntity);

                Intent intent = new Intent(CreateRecipeActivity.this, RecipeActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                changeUploadState(false);
                showToast(msg);
            }
        });

    }

    /**
     * true starts the upload chain, shows the progress indicator and locks Send; false hides the
     * indicator and re-enables Send without rechecking updateSendBtnView's conditions.
     */
    public void changeUploadState(boolean bool){
        if (bool){
            upLoadImage();
            showSwipe();
            uploading = true;
            sendBto.setEnabled(false);

        }else {
            dissmisSwipe();
            uploading = false;
            sendBto.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored during an upload; otherwise a confirmation dialog is shown, and only its
        // OK closes the screen.
        if (uploading){
            return;
        }
        showSimpleDialog();
    }

    public void showSimpleDialog(){
        TwoOptionMsgDialog alert = new TwoOptionMsgDialog.Builder(this).setTitle(R.string.recipe_create_exit_tip)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        alert.show();
    }
}
