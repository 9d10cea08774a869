/*
 * Edits an existing recipe passed in through the intent as a RecipeDetalis plus a RecipeEntity,
 * and either saves the changes to the server or deletes the recipe. onCreate fills the cover,
 * title, tips, cooking time, ingredients and steps from that data, then fetches the category list
 * asynchronously to build the selectable tags. The lists foodHelps and steps stay index-aligned
 * with the child views of materialsLayout and stepLayout, and renumbering and replacement depend
 * on that. Saving runs a chain of callbacks: the cover if it changed, then each locally picked
 * step image, then the edit request, with imagePath, imageName and uploadIndex carrying state
 * between the callbacks. Deletion and a successful edit post the RecipeEntity on EventBus with a
 * handler type, then finish.
 */
package com.solbevio.community.recipe.activity;

import android.content.Intent;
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
import com.solbevio.code.model.recipe.RecipeDetalis;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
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

public class EditRecipeActivity extends CommonWhiteActivity implements View.OnClickListener, PhotographHelper.OnPhotoback {
    /**
     * Intent extra keys: RECIPE_DETALIS_TAG carries the full recipe used to fill the form, and
     * RECIPE_TAG carries the entity that is posted back on EventBus after a delete or an edit.
     */
    public static final String RECIPE_DETALIS_TAG = "RECIPE_DETALIS_TAG";
    public static final String RECIPE_TAG = "RECIPE_TAG";

    ScrollView scrollview;
    ImageView recipeImg;
    TextView recipeText;
    LinearLayout imgLayout;
    EditText nameEdit;
    AutoFlowLayout flowLayout;
    RecyclerView timeRecyclerview;
    LinearLayout materialsLayout;
    TextView materialsBto;
    LinearLayout stepLayout;
    EditText tipsEdit;
    TextView stepBto;
    TextView sendBto;

    PhotographHelper photographHelper;
    /**
     * Target of the next picked photo: -1 means the cover; any other value is an index into steps,
     * set from the step number minus one.
     */
    public int imgRequestCode;
    private RecipeTimeRecyclerAdapter timeAdapter;
    private RecipeDetalis recipeDetalis;

    /**
     * Replaced in initStepLayout by the list from recipeDetalis, so its order and size must match
     * the child views of stepLayout.
     */
    List<CookStep> steps;
    Cookbook cookbook;
    /**
     * One entry per ingredient row in materialsLayout, in the same order; resetData removes by
     * index from both.
     */
    List<RecipeSelectFootHelp> foodHelps;
    /**
     * True from the start of a save until it succeeds or fails; onBackPressed ignores back presses
     * while it is set.
     */
    public boolean uploading;
    private RecipeEntity recipeEntity;
    /**
     * True after a new cover was picked locally and until it is uploaded; it decides whether the
     * save starts with the cover upload.
     */
    private boolean coverIsUpdate;
    /**
     * Reentrancy guard for the title watcher.
     */
    private boolean isEditState = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so the @Subscribe methods below receive
        // ingredient selections.
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentSubViewWithBackground(R.layout.activity_create_recipe, getString(R.string.recipe_edite), R.string.delete, 0xFFF8F8F9);
        setRightTextStr(getString(R.string.delete));
        // Both extras are required; recipeDetalis is dereferenced unconditionally below, and
        // recipeEntity when a delete or edit succeeds.
        recipeDetalis = getIntent().getParcelableExtra(RECIPE_DETALIS_TAG);
        recipeEntity = getIntent().getParcelableExtra(RECIPE_TAG);
        photographHelper = new PhotographHelper(this);
        steps = new ArrayList<>();
        // Runs before cookbook and foodHelps exist, which is why updateSendBtnView tolerates
        // nulls.
        initView();
        // cookbook and foodHelps must be created before initRecipeDetalisView: setting the title
        // text triggers updateSendBtnView, and addFood appends to foodHelps. Copying the existing
        // cover means an untouched cover already counts as present.
        cookbook = new Cookbook();
        cookbook.setCover_image(recipeDetalis.getCover_image());
        foodHelps = new ArrayList<>();
        initRecipeDetalisView();
        loadRecipeType();
    }

    private void initView() {
        scrollview = findViewById(R.id.scrollview);
        recipeImg = findViewById(R.id.recipeImg);
        recipeText = findViewById(R.id.coverText);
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
        imgLayout.setOnClickListener(this);
        stepBto.setOnClickListener(this);
        materialsBto.setOnClickListener(this);
        sendBto.setOnClickListener(this);
        // Length filters for the title and tips inputs.
        nameEdit.setFilters(new InputFilter[]{new EditFilter(40)});
        tipsEdit.setFilters(new InputFilter[]{new EditFilter(100)});
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is set only for the duration of updateSendBtnView, so a nested text
                // change during that call does not re-enter it.
                if (!isEditState) {
                    isEditState = true;
                    updateSendBtnView();
                    isEditState = false;
                }
            }
        });
        updateSendBtnView();
    }

    private void initRecipeDetalisView() {
        // Shows the loaded cover image in place of the placeholder text view.
        recipeText.setVisibility(View.GONE);
        recipeImg.setVisibility(View.VISIBLE);
        // A cover value containing "http" is treated as a full URL; any other value is passed to
        // setQnImg as a stored image key.
        if (recipeDetalis.getCover_image() != null && recipeDetalis.getCover_image().contains("http")) {
            ImageLoad.setFullUrlImager(this, recipeImg, recipeDetalis.getCover_image(), R.drawable.recipe_trans_drawable, new CornerTransform(this, ViewUtil.dip2px(8)));
        } else {
            ImageLoad.setQnImg(this, recipeImg, recipeDetalis.getCover_image(), R.drawable.recipe_trans_drawable, new CornerTransform(this, ViewUtil.dip2px(8)));
        }
        nameEdit.setText(recipeDetalis.getTitle());
        tipsEdit.setText(recipeDetalis.getTips());
        initTimeRecyclerView();
        initMaterialsLayout();
        initStepLayout();
    }

    private void initTimeRecyclerView() {
        // Defaults to the last option. The loop skips that entry and matches "<" plus the option
        // label against the stored duration. With five options and a duration equal to "<" plus
        // option 2's label, option 2 is selected; anything else selects option 4.
        int postion = RecipeTimeRecyclerAdapter.times.length - 1;
        for (int i = 0; i < RecipeTimeRecyclerAdapter.times.length - 1; i++) {
            if (("<" + getString(RecipeTimeRecyclerAdapter.times[i])).equals(recipeDetalis.getDuration())) {
                postion = i;
                break;
            }
        }
        timeAdapter = new RecipeTimeRecyclerAdapter(this);
        timeAdapter.setSelectIndex(postion);
        // Time options are laid out four per row.
        timeRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        timeRecyclerview.setAdapter(timeAdapter);

    }

    private void loadRecipeType() {
        // Categories arrive asynchronously; on failure no tags are shown and getTypeStr then
        // returns "".
        HttpsHelper.getInstance(this).getRecipeTypeList(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                List<String> strings = JsonMapper.fromJson(object, new TypeReference<List<String>>() {
                });
                initFlowLayout(strings);
            }

            @Override
            public void onFailure(String message, int code) {
            }
        });
    }

    private void initFlowLayout(List<String> strings) {

        // Splits the stored comma-separated type into the recipe's current categories; a value
        // without commas becomes a single entry.
        List<String> typeStrs = new ArrayList<String>();
        String type = recipeDetalis.getType();
        if (type.contains(",")) {
            String allStr[] = type.split(",");
            for (int i = 0; i < allStr.length; i++) {
                typeStrs.add(allStr[i]);
            }
        } else {
            typeStrs.add(recipeDetalis.getType());
        }
        flowLayout.setLineCenter(true);
        flowLayout.setMultiChecked(true);
        List<View> mCheckedViews = new ArrayList<>();
        // Each server category becomes a multi-check tag, with colours cycling through
        // RecipeTextView.colorRes and bgRes by index modulo their length.
        for (int i = 0; i < strings.size(); i++) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.recipe_category_flow_item, null);
            RecipeTextView recipeTextView = itemView.findViewById(R.id.text);
            recipeTextView.setCurrColorRes(RecipeTextView.colorRes[i % RecipeTextView.colorRes.length]);
            recipeTextView.setCurrbgRes(RecipeTextView.bgRes[i % RecipeTextView.bgRes.length]);
            recipeTextView.setText(strings.get(i));
            // Current categories start selected and are handed to flowLayout as checked; the
            // others are drawn with a grey background and the default text colour.
            if (typeStrs.contains(strings.get(i))) {
                itemView.setSelected(true);
                mCheckedViews.add(itemView);
            } else {
                ((GradientDrawable) recipeTextView.getBackground()).setColor(getResources().getColor(R.color.bloodglucose_gray));
                recipeTextView.setTextColor(getResources().getColor(R.color.recipe_category_defult_text));
            }
            flowLayout.addView(itemView);
        }
        flowLayout.setmCheckedViews(mCheckedViews);
    }


    /**
     * The send button is enabled only when the title is non-empty, the cover is non-null and
     * non-empty, and at least one ingredient exists. Tips, steps and categories are not checked
     * here.
     */
    private void updateSendBtnView() {
        String name = nameEdit.getText().toString();
        if (cookbook == null || foodHelps == null) {
            sendBto.setEnabled(false);
            sendBto.setAlpha(0.25f);
            return;
        }
        if (cookbook.getCover_image() == null || name.isEmpty() || cookbook.getCover_image().isEmpty() || foodHelps.isEmpty()) {
            sendBto.setEnabled(false);
            sendBto.setAlpha(0.25f);
        } else {
            sendBto.setEnabled(true);
            sendBto.setAlpha(1.0f);
        }
    }


    /**
     * Joins the text of the checked tags with commas and drops the trailing comma: tags "A" and
     * "B" build "A,B," and return "A,B". No checked tags return "".
     */
    public String getTypeStr() {
        List<View> views = flowLayout.getCheckedViews();
        String str = "";
        for (int i = 0; i < views.size(); i++) {
            TextView textView = views.get(i).findViewById(R.id.text);
            str = str + textView.getText().toString() + ",";
        }
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        str = str.substring(0, str.length() - 1);
        return str;
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        String msg = getString(R.string.recipe_delete_tip);
        new TwoOptionMsgDialog.Builder(this)
                .setTitle(msg).setCallback(new TwoOptionMsgDialog.Callback() {
            @Override
            public void onOk() {
                deleteRecipe();
            }

            @Override
            public void onCancel() {

            }
        }).create().show();
    }

    private void deleteRecipe() {
        HttpsHelper.getInstance(this).deleteRecipe(recipeDetalis.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // Handler type 1 marks a deletion for EventBus subscribers, whereas editRecipe
                // posts 3.
                recipeEntity.setHandlerType(1);
                EventBus.getDefault().post(recipeEntity);
                finish();
            }

            @Override
            public void onFailure(String message, int code) {
                showToast(message);
            }
        });
    }


    @Override
    public void onOtherClick(View v) {
        if (v == imgLayout) {
            imgRequestCode = -1;
            // The cover is cropped to a 75:52 aspect ratio without a circle mask; step images use
            // 325:270.
            photographHelper.setClipOptions(ClipImageActivity.prepare().aspectX(75).aspectY(52).isCircle(false));
            photographHelper.showRecipeDialog(this);
        } else if (v == stepBto) {
            addStep();
        } else if (v == materialsBto) {
            ActivityStartUtils.startAddBiteActivity(this, 2, TimeUtil.getCurDate(), null, 0);
        } else if (v == sendBto) {
            // Copies every form field into cookbook before validation, so cookbook always holds
            // the latest edits even if validation fails.
            cookbook.setTitle(nameEdit.getText().toString());
            cookbook.setType(getTypeStr());
            cookbook.setDuration(timeAdapter.getTimeStr());
            cookbook.setFood_materials(getCookFoods());
            cookbook.setTips(tipsEdit.getText().toString());
            cookbook.setSteps(steps);
            // isPrepare returns an empty string when the cookbook is ready; any other value is the
            // message shown to the user instead of saving.
            if (TextUtils.isEmpty(cookbook.isPrepare())) {
                if (coverIsUpdate) {
                    // A changed cover is uploaded first, flagged by uploadIndex -1, and its
                    // completion continues with the step images; an unchanged cover goes straight
                    // to the step images.
                    uploadIndex = -1;
                    imagePath = cookbook.getCover_image();
                    changeUploadState(true);
                    upLoadImage();
                } else {
                    changeUploadState(true);
                    upLoadStepImage(0);
                }
            } else {
                showToast(cookbook.isPrepare());
            }
        }
    }

    private void initMaterialsLayout() {
        // Rebuilds each stored ingredient as a RecipeSelectFootHelp, looking the food up in the
        // local food database by id to recover its unit list.
        for (int i = 0; i < recipeDetalis.getFood_materials().size(); i++) {
            CookFood cookFood = recipeDetalis.getFood_materials().get(i);
            BiteEnty biteEnty = FoodLocalDB.getInstance(this).findBiteEnty(cookFood.getId());
            BiteUnit biteUnit = new BiteUnit();
            if (biteEnty != null) {
                // Picks the first unit that matches: stored "g" matches unit_id -1, "ml" matches
                // -2, otherwise the unit names must be equal. With no match biteUnit stays an
                // empty BiteUnit. This mirrors the mapping in getCookFoods.
                for (int j = 0; j < biteEnty.getUnitList().size(); j++) {
                    if ((cookFood.getUnit().equals("g") && biteEnty.getUnitList().get(j).getUnit_id() == -1)) {
                        biteUnit = biteEnty.getUnitList().get(j);
                        break;
                    } else if (cookFood.getUnit().equals("ml") && biteEnty.getUnitList().get(j).getUnit_id() == -2) {
                        biteUnit = biteEnty.getUnitList().get(j);
                        break;
                    } else if (biteEnty.getUnitList().get(j).getUnit().equals(cookFood.getUnit())) {
                        biteUnit = biteEnty.getUnitList().get(j);
                        break;
                    }
                }
            } else {
                // For a food missing from the local database, a minimal BiteEnty is built from the
                // stored id and name, keeping the stored unit string.
                biteEnty = new BiteEnty();
                biteEnty.setId(cookFood.getId());
                biteEnty.setName(cookFood.getName());
                biteUnit.setUnit(cookFood.getUnit());
            }
            RecipeSelectFootHelp help = new RecipeSelectFootHelp(biteEnty, cookFood.getCount(), biteUnit);
            help.setKilo(cookFood.getCalories());
            help.setCarboon(cookFood.getCarboon());
            help.setProtein(cookFood.getProtein());
            help.setFat(cookFood.getFat());
            addFood(help);
        }
    }


    private void addFood(RecipeSelectFootHelp select) {
        // The list entry and the row view are appended together, keeping foodHelps and
        // materialsLayout aligned by index.
        foodHelps.add(select);
        View footView = LayoutInflater.from(this).inflate(R.layout.create_recipe_food_layout, null);
        ViewGroup parent = (ViewGroup) footView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        materialsLayout.addView(footView);
        TextView foodName = footView.findViewById(R.id.foodName);
        TextView foodCal = footView.findViewById(R.id.foodCal);
        ImageView closeImg = footView.findViewById(R.id.closeImg);
        foodName.setText(select.getBiteEnty().getName());
        // Id 0 marks an entry without a food database id; its row omits the unit name and clicks
        // on it are ignored.
        if (select.getBiteEnty().getId() == 0) {
            foodCal.setText(select.getSelectNumber() + "/" + select.getKilo() + getString(R.string.sportKilocalorie));
        } else {
            foodCal.setText(select.getSelectNumber() + select.getBiteUnit().getUnit() + "/" + select.getKilo() + getString(R.string.sportKilocalorie));
        }
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes both the row and its entry so the two stay aligned, then re-checks
                // whether sending is allowed, since the list may now be empty.
                materialsLayout.removeView(footView);
                foodHelps.remove(select);
                updateSendBtnView();
            }
        });
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (select.getBiteEnty().getId() == 0) {
                    return;
                }
                // Entries with isCuf set open the meal screen only if CufSubmitDB has their
                // record; other entries require a local food database entry. In both cases the
                // helper is passed with code 6.
                if (select.getBiteEnty().isCuf()) {
                    CufSubmitEntity food = CufSubmitDB.getInstance(EditRecipeActivity.this).findCufFood(ShareFoodLogic.getFoodId(select));
                    if (food == null) {
                        return;
                    }
                    ActivityStartUtils.startBiteMealActivity(EditRecipeActivity.this, 6, TimeUtil.getCurDate(), select, food);
                } else {
                    BiteEnty dbEntry = FoodLocalDB.getInstance(EditRecipeActivity.this).findBiteEnty(select.getBiteEnty().getId());
                    if (dbEntry == null) {
                        return;
                    }
                    ActivityStartUtils.startBiteMealActivity(EditRecipeActivity.this, 6, TimeUtil.getCurDate(), select, null);
                }
            }
        });
        updateSendBtnView();
    }

    /**
     * Converts the ingredient helpers into CookFood objects for the request, in list order. Unit
     * ids -1 and -2 are sent as "g" and "ml", and any other unit is sent by its name.
     */
    public List<CookFood> getCookFoods() {
        List<CookFood> cookFoods = new ArrayList<>();
        for (int i = 0; i < foodHelps.size(); i++) {
            RecipeSelectFootHelp select = foodHelps.get(i);
            CookFood cookFood = new CookFood();
            cookFood.setName(select.getBiteEnty().getName());
            cookFood.setCount(select.getSelectNumber());
            String unit;
            if (select.getBiteUnit().getUnit_id() == -1) {
                unit = "g";
            } else if (select.getBiteUnit().getUnit_id() == -2) {
                unit = "ml";
            } else {
                unit = select.getBiteUnit().getUnit();
            }
            cookFood.setId(select.getBiteEnty().getId());
            cookFood.setUnit(unit);
            cookFood.setCalories(select.getKilo());
            cookFood.setCarboon(select.getCarboon());
            cookFood.setProtein(select.getProtein());
            cookFood.setFat(select.getFat());
            cookFoods.add(cookFood);
        }
        return cookFoods;
    }

    public void addStep() {
        // New steps are numbered one past the current count, which matches their index because
        // refrshStepLayout keeps numbers contiguous.
        CookStep step = new CookStep(steps.size() + 1);
        steps.add(step);
        addStepView(step);
    }

    private void initStepLayout() {
        // Adopts the recipe's own step list, so edits to descriptions and pictures modify those
        // CookStep objects in place.
        steps = recipeDetalis.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            addStepView(steps.get(i));
        }
    }

    private void addStepView(CookStep step) {
        View stepView = LayoutInflater.from(this).inflate(R.layout.create_recipe_step_layout_v2, null);
        ViewGroup parent = (ViewGroup) stepView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        stepLayout.addView(stepView);
        TextView stepText = stepView.findViewById(R.id.stepText);
        ImageView deleteImg = stepView.findViewById(R.id.deleteImg);
        ImageView stepImg = stepView.findViewById(R.id.stepImg);
        EditText tipEdit = stepView.findViewById(R.id.tipEdit);
        stepText.setText(getString(R.string.recipe_create_step, step.getStep()));
        // Existing step pictures are loaded as stored image keys; a new local path is shown later
        // by refrshStepLayout.
        if (!TextUtils.isEmpty(step.getPic())) {
            ImageLoad.setQnImg(this, stepImg, step.getPic(), R.drawable.recipe_trans_drawable, new CornerTransform(this, ViewUtil.dip2px(8)));
        }
        if (!TextUtils.isEmpty(step.getDescription())) {
            tipEdit.setText(step.getDescription());
        }
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one step must remain, so deleting the last step is refused with a
                // toast.
                if (steps.size() == 1) {
                    showToast("不能删除所有步骤");
                    return;
                }
                deleteStepDialog(step, stepView);
            }
        });
        tipEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String desc = tipEdit.getText().toString();
                // Every keystroke writes the description back into the step object, so no extra
                // collection pass is needed when sending.
                step.setDescription(desc);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        stepImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts the 1-based step number to a list index for takephotoSuccess, relying
                // on numbers being renumbered after deletions.
                imgRequestCode = step.getStep() - 1;
                photographHelper.setClipOptions(ClipImageActivity.prepare().aspectX(325).aspectY(270).isCircle(false));
                photographHelper.showRecipeDialog(EditRecipeActivity.this);
            }
        });
    }

    public void deleteStepDialog(CookStep step, View stepView) {
        String msg = getString(R.string.recipe_create_delete_step_tip);
        new TwoOptionMsgDialog.Builder(this)
                .setTitle(msg).setCallback(new TwoOptionMsgDialog.Callback() {
            @Override
            public void onOk() {
                // Removes the view and the step before renumbering, so refrshStepLayout walks
                // equal-length lists.
                stepLayout.removeView(stepView);
                steps.remove(step);
                refrshStepLayout();
            }

            @Override
            public void onCancel() {

            }
        }).create().show();
    }

    /**
     * Renumbers steps 1 to n and refreshes the label and image of the child view at the same
     * index. A step with needLoad set holds a local path and is loaded as a full path; any other
     * step holds a stored key.
     */
    public void refrshStepLayout() {
        for (int i = 0; i < steps.size(); i++) {
            steps.get(i).setStep(i + 1);
            View layout = stepLayout.getChildAt(i);
            TextView textView = layout.findViewById(R.id.stepText);
            textView.setText(getString(R.string.recipe_create_step, steps.get(i).getStep()));
            ImageView stepImg = layout.findViewById(R.id.stepImg);
            if (steps.get(i).isNeedLoad()) {
                ImageLoad.setFullUrlImager(this, stepImg, steps.get(i).getPic(), R.drawable.recipe_trans_drawable, new CornerTransform(this, ViewUtil.dip2px(8)));
            } else {
                ImageLoad.setQnImg(this, stepImg, steps.get(i).getPic(), R.drawable.recipe_trans_drawable, new CornerTransform(this, ViewUtil.dip2px(8)));
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo and crop results are handed to photographHelper, which reports back through
        // takephotoSuccess or takephotoFailed on this activity.
        photographHelper.parseIntent(requestCode, resultCode, data, this);
    }

    @Override
    public void takephotoSuccess(String path) {
        // A cover pick stores the local path and marks it for upload. A step pick stores the path
        // on steps[imgRequestCode] with needLoad set, which both upLoadStepImage and
        // refrshStepLayout check.
        if (imgRequestCode == -1) {
            coverIsUpdate = true;
            cookbook.setCover_image(path);
            ImageLoad.setFullUrlImager(this, recipeImg, path, R.drawable.recipe_trans_drawable, new CornerTransform(this, ViewUtil.dip2px(8)));
            updateSendBtnView();
        } else {
            steps.get(imgRequestCode).setPic(path);
            steps.get(imgRequestCode).setNeedLoad(true);
            refrshStepLayout();
        }
    }

    @Override
    public void takephotoFailed() {

    }

    /**
     * Receives an edited or newly chosen ingredient on the main thread. A known entry is removed
     * at its index from both the list and the layout, then re-added, so it moves to the bottom.
     * Matching uses contains and indexOf, so it follows the helper's equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(RecipeSelectFootHelp select) {
        if (foodHelps.contains(select)) {
            int index = foodHelps.indexOf(select);
            foodHelps.remove(index);
            materialsLayout.removeViewAt(index);
            addFood(select);
        } else {
            addFood(select);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetListData(List<RecipeSelectFootHelp> selects) {
        for (RecipeSelectFootHelp select : selects) {
            resetData(select);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Shared state of the upload chain: the local file being sent, its generated storage key, and
     * its target (-1 for the cover, otherwise a step index).
     */
    String imagePath;
    String imageName;
    int uploadIndex;

    public void upLoadImage() {
        // Builds a fresh key such as recipe/<account id>/<millis>.jpg for each upload. The key is
        // kept in a field because the completion handler writes it into the cookbook or the step.
        imageName = "recipe/" + Account.getInstance(this).getAccountInfo().getId() + "/" + System.currentTimeMillis() + ".jpg";
        HttpsHelper.getInstance(getApplicationContext()).getQnCloudToken(imageName, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                uplodeRunCloud(object.toString());
            }

            @Override
            public void onFailure(String message, int code) {
                showToast(message);
                // A failed token request ends the chain and clears the uploading state, so the
                // user can press send again.
                changeUploadState(false);
            }
        });
    }

    private void uplodeRunCloud(String token) {
        UploadManager uploadManager = new UploadManager(HttpsEngine.qiniuConfig());
        uploadManager.put(imagePath, imageName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info,
                                         JSONObject res) {
                        // On success the uploaded key replaces the local path. The cover continues
                        // from step 0, and a step continues from the next index. Any failure stops
                        // the chain without calling editRecipe.
                        if (info.isOK()) {
                            if (uploadIndex == -1) {
                                cookbook.setCover_image(imageName);
                                coverIsUpdate = false;
                                upLoadStepImage(0);
                            } else {
                                steps.get(uploadIndex).setPic(imageName);
                                // Clearing needLoad keeps this picture from being uploaded again
                                // on a later save.
                                steps.get(uploadIndex).setNeedLoad(false);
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
     * Finds the next step from this index that holds a local picture, skipping the others
     * recursively, and reaches editRecipe once the index passes the end. With three steps where
     * only index 1 needs upload: 0 is skipped, 1 uploads and resumes at 2, 2 is skipped, and 3
     * calls editRecipe.
     */
    public void upLoadStepImage(int uploadIndex) {
        if (uploadIndex < steps.size()) {
            this.uploadIndex = uploadIndex;
            // Only steps with needLoad set are uploaded; their pic is a local path, while other
            // steps already hold stored keys.
            imagePath = steps.get(uploadIndex).isNeedLoad() ? steps.get(uploadIndex).getPic() : "";
            if (TextUtils.isEmpty(imagePath)) {
                upLoadStepImage(this.uploadIndex + 1);
            } else {
                upLoadImage();
            }
        } else {
            editRecipe();
        }
    }


    public void editRecipe() {
        // Sends the assembled cookbook under the existing recipe id. On success it posts the
        // entity with handler type 3 and finishes; on failure it clears the uploading state and
        // shows the message.
        HttpsHelper.getInstance(this).editRecipe(cookbook, recipeDetalis.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                changeUploadState(false);
                showToast(R.string.data_upload_success);
                recipeEntity.setHandlerType(3);
                EventBus.getDefault().post(recipeEntity);
                finish();
            }

            @Override
            public void onFailure(String message, int code) {
                changeUploadState(false);
                showToast(message);
            }
        });

    }

    /**
     * On false, the send button is re-enabled without re-running the checks in updateSendBtnView.
     */
    public void changeUploadState(boolean uploading) {
        if (uploading) {
            showSwipe();
            this.uploading = true;
            sendBto.setEnabled(false);
        } else {
            dissmisSwipe();
            this.uploading = false;
            sendBto.setEnabled(true);
        }
    }

    public void showSimpleDialog() {
        new TwoOptionMsgDialog.Builder(this)
                .setTitle(R.string.recipe_create_exit_tip).setCallback(new TwoOptionMsgDialog.Callback() {
            @Override
            public void onOk() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        }).create().show();
    }

    @Override
    public void onFinish(View v) {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        // Back presses are swallowed while a save is in progress; otherwise the activity closes
        // only after the user confirms.
        if (uploading) return;
        showSimpleDialog();
    }
}
