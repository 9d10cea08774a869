/*
 * Screen for creating a new food combo or editing a saved one. The combo id in the intent chooses
 * the mode, and a saved combo is read from the local database off the main thread. Its stored JSON
 * food list is then turned back into selection items. Foods arriving over EventBus are kept in
 * foodHelps, and each change to that list rebuilds the item rows, the calorie total, the macro
 * split and the submit button state. Name, remark and cover edits are written straight onto
 * foodComboEntity, so saving only serializes the food list into it before FoodComboDataEngine
 * adds, updates or deletes it. The screen closes when the add or update event comes back through
 * LiveDataBus.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityFoodComboLayoutBinding;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.sportandfoot.view.FoodShareDialog;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.FoodComboDataEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.FoodComboDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ActivityStartUtils;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.FoodComboEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodComboDataJsonBean;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.clipimage.ClipImageActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.Utils.PhotographHelper;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFoodComboActivity extends SimpleActivity implements PhotographHelper.OnPhotoback {

    private static final String TAG = "AddFoodComboActivity";

    /**
     * Stays -1 when the intent carries no id, which means a new combo; any value of zero or more
     * means editing an existing combo, and that choice is made again in onCreate, initViews and
     * confirmSubmit.
     */
    private long comboID = -1;
    private Context context;
    private FoodComboEntity foodComboEntity;
    private ActivityFoodComboLayoutBinding binding;
    /**
     * Foods currently in the combo, in display order; bindFoodItems, refreshPercentView,
     * refreshButtonView and confirmSubmit all read this one list.
     */
    List<RecipeSelectFootHelp> foodHelps;
    private RoleInfo roleInfo;
    //线程
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private LoadDialog mLoadDialog;
    private FoodComboDataEngine foodComboDataEngine;
    /**
     * Re-entrancy guard shared by both text watchers: trimming an over-long text with clear and
     * insert fires afterTextChanged again, and this flag makes that nested call do nothing.
     */
    private boolean editState = false;
    /**
     * Cover URL kept apart from the entity so the new-entity branch of confirmSubmit can still
     * pass it; it is filled from the loaded combo or from a picked photo.
     */
    private String coverUrl = "";
    private boolean coverIsUpdate;
    /**
     * Name used to enable the submit button and as the share dialog title; it is kept in step with
     * the name box by its watcher and by the defaults set in initViews.
     */
    private String comboName = "";

    /**
     * Intent extra key read by getIntentParams and written by toActivity.
     */
    public static String KEY_COMBO_ID = "KEY_COMBO_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for the RecipeSelectFootHelp and list subscribers below; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);
        this.context = this;
        foodComboDataEngine = FoodComboDataEngine.getInstance(AddFoodComboActivity.this);
        binding = ActivityFoodComboLayoutBinding.inflate(getLayoutInflater(), null, false);
        // The photo helper must exist before any result reaches onActivityResult, which forwards
        // to it.
        photographHelper = new PhotographHelper(this);
        setContentView(binding.getRoot());
        // comboID has to be read before the mode check a few lines below.
        getIntentParams();
        // Created before initViews or loadData run, because refreshButtonView and bindFoodItems
        // read the list.
        foodHelps = new ArrayList<>();
        roleInfo = Account.getInstance(this.context).getRoleInfo();
        // Background looper thread that lives until onDestroy quits it.
        mAsyncThread = new HandlerThread("AddFoodComboActivity-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);
        // Edit mode loads the combo first and builds the views only after that. New mode starts
        // from an empty entity owned by the current account and role, with blank name, cover, data
        // and remark.
        if (comboID >= 0){
            loadData();
        }else{
            foodComboEntity = new FoodComboEntity(0,0,roleInfo.getAccount_id(),roleInfo.getId(),"","","","",0);
            initViews();
        }

        // The add result counts only when its payload is a FoodComboEntity, and only then does the
        // screen close. The extra ActivityUtil call also closes any other open instance of this
        // screen.
        LiveDataBus.get().with("FOOD_COMBO_ADD_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                if (object instanceof FoodComboEntity){
                    dismissLoadDialog();
                    ActivityUtil.getInstance().finishActivity(AddFoodComboActivity.class);
                    finish();
                }
            }
        });

        // Any update event closes the screen whatever its payload; both observers are tied to this
        // activity's lifecycle.
        LiveDataBus.get().with("FOOD_COMBO_UPDATE_EVENT_ACTION").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                dismissLoadDialog();
                finish();
            }
        });

    }

    /**
     * Opens the screen in edit mode for comboId. A negative id, or starting without the extra,
     * opens it in new-combo mode instead.
     */
    public static void toActivity(Activity activity, long comboId){
        Intent intent = new Intent(activity, AddFoodComboActivity.class);
        intent.putExtra(KEY_COMBO_ID, comboId);
        activity.startActivity(intent);
    }

    /**
     * The database read runs on a ThreadUtil worker. The view setup is then posted back with
     * runOnUiThread, because initViews and initEntityFood touch views. Without a role there is
     * nothing to look up, so the views are built at once.
     */
    private void loadData() {
        if (roleInfo != null){
            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    foodComboEntity = FoodComboDB.getInstance(context).getEntityById(roleInfo.getId() ,roleInfo.getAccount_id(), comboID );
                    coverUrl = foodComboEntity.getCoverImage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initViews();
                            initEntityFood();
                        }
                    });
                }
            });
        }else{
            initViews();
        }
    }

    private void getIntentParams(){
        comboID =  getIntent().getLongExtra(KEY_COMBO_ID, -1);
    }

    /**
     * Rebuilds foodHelps from the saved JSON array: each bean is turned into a selection item by
     * the data engine and passed through addFood. If parsing throws, the list stays empty and no
     * items are added.
     */
    private void initEntityFood() {
        String curJsonStr = foodComboEntity.getDataJson();
        List<FoodComboDataJsonBean> dataJsonBeans = new ArrayList<>();
        if ( !curJsonStr.isEmpty()){
            try {
                Gson gson = new Gson();
                dataJsonBeans = gson.fromJson(curJsonStr,new TypeToken<List<FoodComboDataJsonBean>>() {}.getType());
            }catch (Exception e){
                e.printStackTrace();
            }

            for (int i = 0; i < dataJsonBeans.size(); i++) {
                FoodComboDataJsonBean foodComboDataJsonBean = dataJsonBeans.get(i);
                RecipeSelectFootHelp help = foodComboDataEngine.getEntityFootHelp(foodComboDataJsonBean);
                // Each addFood rebuilds every row, so a combo of n foods inflates rows n times
                // while loading.
                addFood(help);
            }

        }
    }

    /**
     * Wires every control. It runs after the entity is known, on the main thread, once for either
     * mode.
     */
    private void initViews() {
        refreshButtonView();

        binding.backImg.setOnClickListener(view -> finish());

        if (comboID >= 0){
            binding.titleTv.setText(context.getString(R.string.food_combo_update_title));
            binding.delIv.setVisibility(View.VISIBLE);
            // The name and remark are set before their watchers are attached further down, so
            // comboName and the counter are filled in by hand here.
            binding.nameEdit.setText(foodComboEntity.getName());
            comboName = foodComboEntity.getName();
            binding.contentEdit.setText(foodComboEntity.getRemark());
            binding.magInputNumTv.setText(foodComboEntity.getRemark().length() + "/1000");
            binding.shareBt.setVisibility(View.VISIBLE);
        }else {
            binding.titleTv.setText(context.getString(R.string.food_combo_add_title));
            binding.delIv.setVisibility(View.GONE);
            // The default name joins today's month and day with the meal type for the current time
            // of day, separated by a middle dot. The same text goes into the box, comboName and
            // the entity, because the watcher is not attached yet.
            int foodType = NutritionLogic.getFoodTypeTimeDuration();
            String typeListStr = SubmitFoodEntity.Type.getFoodTypeStr(foodType);
            typeListStr = SubmitFoodEntity.Type.changeStr(context,typeListStr);
            String dateStr = TimeUtil.getCurDate();
            String dateMonthStr = TimeUtil.dateFormatChange(dateStr, "yyyy-MM-dd", "MM月dd日");
            binding.nameEdit.setText(dateMonthStr + "·" + typeListStr);
            comboName = dateMonthStr + "·" + typeListStr;
            foodComboEntity.setName(dateMonthStr + "·" + typeListStr);
            binding.shareBt.setVisibility(View.GONE);
        }

        refreshCoverView();

        binding.shareBt.setOnClickListener((view)->{
            // Sharing needs at least one food; with an empty list the tap does nothing.
            if (foodHelps != null && !foodHelps.isEmpty()){
                FoodShareDialog shareDialog = new FoodShareDialog(this, comboName, foodHelps);
                shareDialog.show();
            }
        });

        binding.sureBtn.setOnClickListener(view -> {
            submit();
        });
        // The percent panel shows only when the entity already holds stored food JSON. Otherwise
        // the total reads 0 until foods are added.
        if (foodComboEntity == null){
            binding.allHotTv.setText(context.getString(R.string.food_combo_all_calories, "0"));
            binding.percentLl.setVisibility(View.GONE);
        }else if (foodComboEntity.getDataJson() != null && !foodComboEntity.getDataJson().isEmpty()){
            binding.percentLl.setVisibility(View.VISIBLE);
        }else{
            binding.allHotTv.setText(context.getString(R.string.food_combo_all_calories, "0"));
            binding.percentLl.setVisibility(View.GONE);
        }

        binding.delIv.setOnClickListener((view)->{
            deleteFoodCombo();
        });

        binding.addFoodLl.setOnClickListener((view)->{
            toSearchFood();
        });

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The name is capped at 15 characters. For example, pasting 20 characters keeps
                // the first 15, and the nested callback caused by clear and insert is skipped by
                // editState. The trimmed text then feeds the entity, comboName and the submit
                // button.
                String str = s.toString();
                if (!editState){
                    editState = true;
                    if (str.length() > 15) {
                        str = str.substring(0, 15);
                        s.clear();
                        s.insert(0, str); // 将新的字符串插入编辑框
                    }
                    foodComboEntity.setName(s.toString().trim());
                    comboName = s.toString().trim();
                    refreshButtonView();
                    editState = false;
                }
            }
        });

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remark is capped at 1000 characters, and the counter shows the kept length
                // out of 1000. The trimmed text goes onto the entity only when there is one.
                String str = s.toString();
                if (!editState){
                    editState = true;
                    if (str.length() > 1000) {
                        str = str.substring(0, 1000);
                        s.clear();
                        s.insert(0, str); // 将新的字符串插入编辑框
                        binding.magInputNumTv.setText("1000/1000");
                    }else{
                        binding.magInputNumTv.setText(str.length() +"/1000");
                    }
                    if (foodComboEntity != null){
                        foodComboEntity.setRemark(s.toString().trim());
                    }
                    editState = false;
                }
            }
        });

        // The value -1 marks this pick as the cover photo, which takephotoSuccess checks. The crop
        // is square (50 by 50) and not circular.
        binding.coverRl.setOnClickListener((view)->{
            imgRequestCode = -1;
            photographHelper.setClipOptions(ClipImageActivity.prepare().aspectX(50).aspectY(50).isCircle(false));
            photographHelper.showRecipeDialog(AddFoodComboActivity.this);
        });

    }

    private void addFood(RecipeSelectFootHelp help){
        foodHelps.add(help);
        refreshButtonView();
        bindFoodItems();
        refreshPercentView();
    }

    /**
     * Removes by equality; an item not in the list leaves it unchanged, but all views are still
     * refreshed.
     */
    private void deleteFoodItem(RecipeSelectFootHelp help){
        if ( foodHelps.contains(help) ){
            int index = foodHelps.indexOf(help);
            foodHelps.remove(index);
        }
        refreshButtonView();
        bindFoodItems();
        refreshPercentView();
    }

    /**
     * EventBus subscriber run on the main thread. An item equal to one already listed replaces it
     * and moves to the end of the list; a new item is simply appended.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(RecipeSelectFootHelp recipeSelectFootHelp){
        LogUtil.i(TAG, recipeSelectFootHelp.toString());
        if ( foodHelps.contains(recipeSelectFootHelp) ){
            int index = foodHelps.indexOf(recipeSelectFootHelp);
            foodHelps.remove(index);
            addFood(recipeSelectFootHelp);
        }else {
            addFood(recipeSelectFootHelp);
        }
    }

    /**
     * Each element goes through resetData, so every element triggers a full rebuild of rows and
     * totals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetListData(List<RecipeSelectFootHelp> recipeSelectFootHelpList){
        for (RecipeSelectFootHelp recipeSelectFootHelp : recipeSelectFootHelpList ){
            resetData(recipeSelectFootHelp);
        }
    }

    /**
     * The cover image shows only when the entity has a non-empty cover URL. A null entity or an
     * empty URL shows the empty placeholder.
     */
    private void refreshCoverView(){
        if (foodComboEntity != null){
            if (foodComboEntity.getCoverImage() != null && !foodComboEntity.getCoverImage().isEmpty()){
                binding.emptyCoverLl.setVisibility(View.GONE);
                binding.foodCoverIv.setVisibility(View.VISIBLE);
                ImageLoad.setFullUrlImager(context, binding.foodCoverIv, foodComboEntity.getCoverImage(), new CornerTransform(context, ViewUtil.dip2px(context,16.0f)));
            }else{
                binding.emptyCoverLl.setVisibility(View.VISIBLE);
                binding.foodCoverIv.setVisibility(View.GONE);
            }
        }else{
            binding.emptyCoverLl.setVisibility(View.VISIBLE);
            binding.foodCoverIv.setVisibility(View.GONE);
        }
    }

    /**
     * Submit is enabled only with a non-empty name and at least one food. When disabled it is
     * dimmed to a quarter opacity. The binding check covers calls made before the layout is
     * inflated.
     */
    private void refreshButtonView(){
        if (binding == null){
            return;
        }
        if (!comboName.isEmpty() && !foodHelps.isEmpty()){
            binding.sureBtn.setAlpha(1.0f);
            binding.sureBtn.setEnabled(true);
        }else{
            binding.sureBtn.setAlpha(0.25f);
            binding.sureBtn.setEnabled(false);
        }
    }

    /**
     * Clears and re-inflates one swipeable row per food, summing rounded calories into the total
     * shown at the end.
     */
    private void bindFoodItems(){
        if (foodHelps == null){
            return;
        }
        binding.foodListLl.removeAllViews();
        float hot =0.0f;
        for (RecipeSelectFootHelp help: foodHelps) {
            View view = LayoutInflater.from(context).inflate(R.layout.activity_food_combo_item_layout, binding.foodListLl, false);
            //范围与父布局宽一样
            ViewGroup.LayoutParams oParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(oParams);
            ImageView thumbIcon = view.findViewById(R.id.food_thumb_icon);
            LinearLayout delBt = view.findViewById(R.id.sure_del_bt);
            ImageView deleteIv = view.findViewById(R.id.delelt_iv);
            TextView name = view.findViewById(R.id.content_text);
            TextView weight = view.findViewById(R.id.weight_text);
            TextView hotext = view.findViewById(R.id.calories_text);
            TextView carbon = view.findViewById(R.id.carbon_per);
            TextView protein = view.findViewById(R.id.protein_per);
            TextView fat = view.findViewById(R.id.fat_per);
            SwipeLayout itemLayout = view.findViewById(R.id.itemLayout);

            // Grams eaten: a chosen unit multiplies the count by the unit's weight, otherwise the
            // count is taken as grams. For example, 2 units of 50 g give 100 g. At 120 kcal per
            // 100 g, that row shows round(120 / 100 * 100) = 120.
            float mWeight = help.getBiteUnit() != null ? help.getSelectNumber() *help.getBiteUnit().getWeight() : help.getSelectNumber();
            float mkilo = Math.round(help.getBiteEnty().getCalory() / 100f * mWeight);
            // Nutrient values are per 100 g, so dividing by 100 gives the amount per gram, which
            // is multiplied by the weight when displayed.
            float mCarbon = help.getBiteEnty().getCarbohydrate() / 100f;
            hot += mkilo;
            float mFat = help.getBiteEnty().getFat() / 100f;
            float mProtein = help.getBiteEnty().getProtein() / 100f;
            hotext.setText( mkilo + getString(com.solbevio.community.R.string.sportKilocalorie));
            name.setText(help.getBiteEnty().getName());
            carbon.setText(DecimalFormatUtils.getOne(mCarbon*mWeight) + context.getString(R.string.food_unit_ke_text1));
            protein.setText(DecimalFormatUtils.getOne(mProtein*mWeight) + context.getString(R.string.food_unit_ke_text1));
            fat.setText(DecimalFormatUtils.getOne(mFat*mWeight) + context.getString(R.string.food_unit_ke_text1));
            ImageLoad.setFullUrlImager(context, thumbIcon, help.getBiteEnty().getThumbImageUrl(), new CornerTransform(context, ViewUtil.dip2px(8.0f)));
            if (help.getBiteUnit() != null) {
                weight.setText(help.getSelectNumber() + help.getBiteUnit().getUnit());
            } else {
                weight.setText(help.getSelectNumber() + "g");
            }

            // The delete icon hides while the row is open or opening and returns when it closes,
            // so only the revealed delete button is available then.
            itemLayout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    super.onOpen(layout);

                    deleteIv.setVisibility(View.GONE);
                }

                @Override
                public void onStartClose(SwipeLayout layout) {
                    super.onStartClose(layout);
                }

                @Override
                public void onStartOpen(SwipeLayout layout) {
                    super.onStartOpen(layout);
                    deleteIv.setVisibility(View.GONE);
                }

                @Override
                public void onClose(SwipeLayout layout) {
                    super.onClose(layout);
                    deleteIv.setVisibility(View.VISIBLE);
                }
            });

            // Tapping the icon opens the row to reveal the confirm-delete button instead of
            // deleting at once.
            deleteIv.setOnClickListener( view1 -> {
                deleteIv.setVisibility(View.GONE);
                itemLayout.open(true);
            });

            delBt.setOnClickListener( v-> {
                deleteFoodItem(help);
            });

            binding.foodListLl.addView(view);

        }
        binding.allHotTv.setText(context.getString(R.string.food_combo_all_calories, hot + ""));
    }

    /**
     * Sums grams of carbohydrate, protein and fat and splits them into percentages. Carbohydrate
     * and protein are truncated, and fat takes the rest, so the three always add up to 100 when
     * any grams exist. For example, 30 g, 10 g and 10 g of carbohydrate, protein and fat give 60,
     * 20 and 20 percent; equal amounts give 33, 33 and 34. When the total is zero, carbohydrate
     * and protein are 0, so fat shows 100.
     */
    private void refreshPercentView(){
        if ( foodHelps == null){
            binding.percentLl.setVisibility(View.GONE);
        }else{
            int carbon = 0,fat = 0, protein = 0;

            float kilo = 0, mcarbon = 0, mfat = 0, mprotein = 0;
            for (RecipeSelectFootHelp help: foodHelps) {
                float mWeight = help.getBiteUnit() != null ? help.getSelectNumber() * help.getBiteUnit().getWeight() : help.getSelectNumber();
                float mkilo = Math.round(help.getBiteEnty().getCalory() / 100f * mWeight);
                float mCarbon = help.getBiteEnty().getCarbohydrate() / 100f * mWeight ;
                float mFat = help.getBiteEnty().getFat() / 100f * mWeight;
                float mProtein = help.getBiteEnty().getProtein() / 100f * mWeight;
                kilo += mkilo;
                mprotein += mProtein;
                mcarbon += mCarbon;
                mfat += mFat;
            }
            float total = mprotein + mcarbon + mfat;
            carbon = total > 0 ? (int) (mcarbon / total * 100) : 0;
            protein = total > 0 ? (int) (mprotein / total * 100) : 0;
            fat = Math.max((100 - carbon - protein), 0);
            // An empty list hides the panel; otherwise the summary text and the ring values are
            // updated and redrawn.
            if (foodHelps.size() > 0) {
                binding.percentLl.setVisibility(View.VISIBLE);
                binding.caloriesTv.setText(DecimalFormatUtils.getZero(kilo));
                binding.carbonPer.setText(context.getString(R.string.food_ys_text3) + "：" + DecimalFormatUtils.getOne(mcarbon) + "g(" + carbon + "%)");
                binding.proteinPer.setText(context.getString(R.string.food_ys_text4) + "：" + DecimalFormatUtils.getOne(mprotein) + "g(" + protein + "%)");
                binding.fatPer.setText(context.getString(R.string.food_ys_text5) + "：" + DecimalFormatUtils.getOne(mfat) + "g(" + fat + "%)");
                binding.nurAnlIpc.setAnsType(2);
                binding.nurAnlIpc.setCarbonValue(carbon);
                binding.nurAnlIpc.setFatValue(fat);
                binding.nurAnlIpc.setProteinValue(protein);
                binding.nurAnlIpc.invalidate();

            } else {
                binding.percentLl.setVisibility(View.GONE);
            }
        }
    }

    private void toSearchFood(){
        ActivityStartUtils.startAddBiteActivityByCombo(this, 2, TimeUtil.getCurDate(), null, 0) ;
    }

    /**
     * A name clash found by the data engine asks the user first. Confirming saves anyway and
     * cancelling does nothing. With no clash it saves at once.
     */
    private void submit(){
        if (foodComboDataEngine.isHasRepeatCombo(foodComboEntity)){
            //重命名
            new TwoOptionMsgDialog.Builder(this)
                    .setThemeColor(ColorUtils.getColor(this, R.color.global_theme_food))
                    .setTitle(R.string.food_combo_name_repeat1)
                    .setOkText(R.string.food_combo_name_repeat_confirm)
                    .setCancelText(R.string.food_combo_name_repeat_cancel)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                           confirmSubmit();
                        }
                        @Override
                        public void onCancel() {}
                    }).create().show();
        }else{
            confirmSubmit();
        }
    }

    private void confirmSubmit(){
        showLoadDialog();

        // 构造转换模型
        String dataJson = "";
        // Each food becomes a JSON bean. For items where isCuf is true, the id is written as its
        // decimal digits minus the first five, so 1234567 becomes 67, and source is set to 1;
        // other items keep their id and source 0. Without a chosen unit, a fixed unit string is
        // stored.
        if (!foodHelps.isEmpty()){

            // 遍历List并转换为JsonBean模型
            List<FoodComboDataJsonBean> jsonBeanList = new ArrayList<>();
            for (RecipeSelectFootHelp foodHelp : foodHelps) {
                FoodComboDataJsonBean jsonBean = new FoodComboDataJsonBean();
                jsonBean.setFood_id(foodHelp.getBiteEnty().isCuf() ? Long.parseLong((foodHelp.getBiteEnty().getId() +"").substring(5)) : foodHelp.getBiteEnty().getId() );
                jsonBean.setName(foodHelp.getBiteEnty().getName());
                jsonBean.setCalory(foodHelp.getKilo());
                jsonBean.setQuantity(foodHelp.getSelectNumber());
                BiteUnit biteUnit = foodHelp.getBiteUnit();
                jsonBean.setUnit(biteUnit != null ? biteUnit.getUnit() : "克");
                jsonBean.setSource(foodHelp.getBiteEnty().isCuf() ? 1 : 0);
                jsonBeanList.add(jsonBean);
            }
            Gson gson = new Gson();
            String jsonString = "";
            try {
                jsonString = gson.toJson(jsonBeanList);
            }catch (Exception e){
                e.printStackTrace();
            }
            dataJson = jsonString;
        }

        // An existing entity already carries the name, remark and cover from the watchers and
        // takephotoSuccess, so only the food JSON is set. A new entity is built from the current
        // fields.
        if (foodComboEntity == null){
            foodComboEntity = new FoodComboEntity(0,0,roleInfo.getAccount_id(),roleInfo.getId(),comboName,coverUrl,dataJson,binding.contentEdit.getText().toString().trim(),0);
        }else{
            foodComboEntity.setDataJson(dataJson);
        }

        // The same mode check as onCreate chooses update or add. Completion comes back through the
        // LiveDataBus observers, which dismiss the loading dialog.
        if (comboID >= 0){
            foodComboDataEngine.updateCombo(foodComboEntity,null);
        }else{
            foodComboDataEngine.addCombo(foodComboEntity,null);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the photo helper, which reports back through takephotoSuccess
        // or takephotoFailed on this activity.
        photographHelper.parseIntent(requestCode, resultCode, data, this);
    }

    PhotographHelper photographHelper;

    /**
     * Marks what the next photo is for; only -1, set by the cover tap, is acted on.
     */
    public int imgRequestCode;

    @Override
    public void takephotoFailed() {

    }

    /**
     * Stores the picked URL on both the entity and coverUrl, then shows it with 16 dp rounded
     * corners.
     */
    @Override
    public void takephotoSuccess(String url) {
        if (imgRequestCode == -1) {
            LogUtil.i(TAG, url);
            coverIsUpdate = true;
            foodComboEntity.setCoverImage(url);
            coverUrl = url;
            binding.emptyCoverLl.setVisibility(View.GONE);
            binding.foodCoverIv.setVisibility(View.VISIBLE);
            ImageLoad.setFullUrlImager(this, binding.foodCoverIv, url,com.solbevio.community.R.drawable.recipe_trans_drawable,new CornerTransform(context, ViewUtil.dip2px(16.0f)));
            refreshButtonView();
        }
    }

    private void deleteFoodCombo(){

        // Deletion happens only after the user confirms; the loading dialog is shown while the
        // data engine works.
        new TwoOptionMsgDialog.Builder(this)
                .setThemeColor(ColorUtils.getColor(this, R.color.global_theme_food))
                .setTitle(R.string.delete_tips)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {
                        showLoadDialog();
                        foodComboDataEngine.deleteCombo(foodComboEntity, null );
                    }
                    @Override
                    public void onCancel() {}
                }).create().show();
    }

    /**
     * Builds a fresh dialog on every call, replacing the stored reference, and lets the user
     * cancel it by tapping outside or pressing back.
     */
    private void showLoadDialog() {
        LoadDialog.Builder builder = new LoadDialog.Builder(context);
        builder.setCancelOutside(true);
        builder.setCancelable(true);
        mLoadDialog = builder.create();
        if (mLoadDialog != null) {
            mLoadDialog.show();
        }
    }

    /**
     * Clears the reference after dismissing, so a second call does nothing.
     */
    private void dismissLoadDialog(){
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate and stops the background looper thread.
        EventBus.getDefault().unregister(this);
        mAsyncThread.quit();
    }
}
