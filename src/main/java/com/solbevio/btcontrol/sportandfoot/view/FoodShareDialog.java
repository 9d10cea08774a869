/*
 * Builds a bottom-sheet dialog that draws a shareable card of one user's food intake, and
 * optionally exercise, then lets the user either open a share panel or post the card as a
 * check-in. Each of the three constructors picks a share mode, inflates the same layout and calls
 * initViews, which fills the user header, the nutrient chart and the item rows. While rows are
 * drawn, each meal group is also recorded into foodShareBean; toPunch later turns that into JSON
 * and passes it, with the screenshot path, to PunchActivity. setTaskKey has to be called before
 * the user taps share or punch, because mTaskKey is only read at those moments and not during
 * construction.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DialogFoodShareBinding;
import com.solbevio.btcontrol.homePage.waterhelp.DietBalanceViewModel;
import com.solbevio.btcontrol.sportandfoot.help.NutritionLogic;
import com.solbevio.btcontrol.utils.ShareUtils;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodShareBean;
import com.solbevio.code.model.food.FoodShareBeanForSubmit;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.model.sport.RecipeSelectFootHelp;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.mutual.sharecommon_view.ShareCommonManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Bottom dialog whose whole content is inflated from dialog_food_share in the constructors; the
 * displayed data is fixed at construction and is not refreshed afterwards.
 */
public class FoodShareDialog extends BottomDialog {

    /**
     * Share mode for a named combination of foods with no date; rows come from foodEntities and
     * the check-in title is the title passed in.
     */
    public final static int SHARE_OF_COMBO = 0;
    /**
     * Share mode for a whole day of food plus optional sport; rows come from foodDetails and
     * sportDetails instead of foodEntities.
     */
    public final static int SHARE_OF_FOOD_SPORT = 1;
    /**
     * Share mode for one meal type on one date; rows come from foodEntities and the check-in title
     * names that meal type.
     */
    public final static int SHARE_OF_FOOD_FTYPE = 2;

    private final static String TAG = "FoodShareDialog";

    /**
     * Cast to FragmentActivity for the screenshot and share panel and to Activity in toPunch, so
     * callers must pass an activity that is both.
     */
    private Context context;

    private DialogFoodShareBinding binding;

    //是否显示分享面板
    private boolean toShare = false;

    /**
     * Foods read in SHARE_OF_COMBO and SHARE_OF_FOOD_FTYPE; null entries are skipped wherever it
     * is iterated.
     */
    List<RecipeSelectFootHelp> foodEntities;

    /**
     * One of the SHARE_OF_* constants, fixed by the constructor used; every refresh method
     * branches on it.
     */
    private int share_type;

    /**
     * Stays null in SHARE_OF_COMBO; the other two modes format it for the header and the check-in
     * title.
     */
    Date selectDate;

    /**
     * Both details objects are set only by the food-plus-sport constructor; a null foodDetails
     * leaves the food section empty and a null sportDetails hides the sport section.
     */
    DietBalanceViewModel.FoodDetails foodDetails;
    DietBalanceViewModel.SportDetails sportDetails;

    /**
     * Shown in the card header; for SHARE_OF_COMBO it is also the check-in title.
     */
    String title;
    /**
     * Date line such as "MM月dd日,weekday" shown under the header in the two dated modes; unused in
     * combo mode.
     */
    String content;


    /**
     * Share payload built up while rows are drawn; its type is "combo" for combo mode and "diet"
     * for both dated modes.
     */
    FoodShareBean foodShareBean;
    /**
     * Receives one FoodData per drawn meal group, in drawing order, and is the same list handed to
     * foodShareBean.setData.
     */
    List<FoodShareBean.FoodData> foodDataList;

    /**
     * Created on the first tap of the share button and reused on later taps.
     */
    ShareCommonManager shareCommonManager;

    /**
     * Task key passed to the share panel and to the share-meal task completion after a check-in.
     */
    private String mTaskKey;

    public void setTaskKey(String taskKey) {
        mTaskKey = taskKey;
    }

    /**
     * 用于组合分享
     * @param context
     * @param title : 标题
     * @param foodEntities
     */
    public FoodShareDialog(Context context, String title, List<RecipeSelectFootHelp> foodEntities) {
        // The three constructors follow the same order: store mode data, inflate and bind the
        // layout, prepare the payload, add the view, then draw.
        super(context);
        this.context = context;
        this.share_type = SHARE_OF_COMBO;
        this.foodEntities = foodEntities;
        this.title = title;
        // Inflated without a parent; the view is attached to the dialog later by addView.
        View layout = LayoutInflater.from(this.context).inflate(R.layout.dialog_food_share, null);
        binding = DialogFoodShareBinding.bind(layout);
        foodShareBean = new FoodShareBean();
        foodShareBean.setType("combo");
        foodDataList = new ArrayList<>();
        // The layout is attached before initViews so every binding update below acts on the view
        // the dialog shows.
        addView(layout);
        initViews();
    }

    /**
     * 用于单种类型分享（早餐、午餐、加餐、晚餐
     * @param context
     * @param selectDate :  日期
     * @param foodEntities ：数据
     */
    public FoodShareDialog(Context context, Date selectDate, List<RecipeSelectFootHelp> foodEntities) {
        super(context);
        this.context = context;
        this.selectDate = selectDate;
        this.share_type = SHARE_OF_FOOD_FTYPE;
        this.foodEntities = foodEntities;
        View layout = LayoutInflater.from(this.context).inflate(R.layout.dialog_food_share, null);
        binding = DialogFoodShareBinding.bind(layout);
        title = context.getString(R.string.my_share_title);

        // Same date line as the food-plus-sport constructor: month and day, a comma, then the week
        // name that TimeUtil derives from the yyyy-MM-dd form.
        content = TimeUtil.formatTime(this.selectDate,"MM月dd日") + ","+ TimeUtil.getWeekName(TimeUtil.formatTime(this.selectDate,"yyyy-MM-dd"));

        foodShareBean = new FoodShareBean();
        // Single-meal sharing uses the "diet" payload type, as the food-plus-sport mode does; only
        // combo mode uses "combo".
        foodShareBean.setType("diet");
        foodDataList = new ArrayList<>();

        addView(layout);
        initViews();
    }


    /**
     * 用于运动+饮食组合分享
     * @param context
     * @param selectDate :  日期
     * @param foodDetails ：饮食数据
     * @param sportDetails ：运动数据
     */
    public FoodShareDialog(Context context, Date selectDate, DietBalanceViewModel.FoodDetails foodDetails, DietBalanceViewModel.SportDetails sportDetails) {
        super(context);
        this.context = context;
        this.share_type = SHARE_OF_FOOD_SPORT;

        this.selectDate = selectDate;


        this.foodDetails = foodDetails;
        this.sportDetails = sportDetails;

        View layout = LayoutInflater.from(this.context).inflate(R.layout.dialog_food_share, null);
        binding = DialogFoodShareBinding.bind(layout);

        title = context.getString(R.string.my_share_title);
        content = TimeUtil.formatTime(this.selectDate,"MM月dd日") + ","+ TimeUtil.getWeekName(TimeUtil.formatTime(this.selectDate,"yyyy-MM-dd"));


        foodShareBean = new FoodShareBean();
        foodShareBean.setType("diet");
        foodDataList = new ArrayList<>();

        addView(layout);
        initViews();
    }

    /**
     * Draws all content once, in this order: bottom bar (share panel hidden because toShare starts
     * false), user header, food and sport sections, then click handlers and the share logo.
     */
    private void initViews() {
        refreshBottomView();
        refreshUsrView();
        refreshFoodView();

        binding.contentLl.shareUserLayout.foodTitleTv.setText(title);

        // Tapping share only flips toShare and swaps the bottom bar to the share panel; the actual
        // share happens inside the panel callback.
        binding.shareTv.setOnClickListener(v -> {
            toShare = true;
            refreshBottomView();
        });
        binding.punchTv.setOnClickListener(v -> {
            // Renders rootLl to an image file; on success the path is stored in picUrl before
            // toPunch reads it, and the dialog closes only after the check-in screen is launched.
            ScreenUtils.getBitmapShoot((FragmentActivity) context, binding.contentLl.rootLl, new ScreenUtils.OnPathListner() {
                @Override
                public void onSuccess(String path) {
                    picUrl = path;
                    toPunch();
                    dismiss();
                }

                @Override
                public void onFaile() {
                    // On failure the dialog stays open and only a log line and a short toast are
                    // produced.
                    LogUtil.i(TAG,"发布动态生成图片失败");
                    ToastUtil.INSTANCE.shortShow("发布动态失败");
                }
            });
        });
        binding.closeIv.setOnClickListener(v ->{
            dismiss();
        });

        ShareUtils.setupShareLogo(context,binding.contentLl.shareLogoLayout);

    }

    /**
     * Switches between the share panel and the share/punch button group according to toShare.
     */
    private void refreshBottomView() {

        if (toShare) {
            if (shareCommonManager == null) {
                // Built once per dialog so repeated refreshes reuse the same manager and its
                // state.
                shareCommonManager = new ShareCommonManager((FragmentActivity) context, "", "", "", "", false, true, -1, false, true, false);
            }
            // Pushed on every refresh so the manager carries whatever key was set by the time the
            // user tapped share.
            shareCommonManager.setTaskKey(mTaskKey);
            binding.buttomLl.getRoot().setVisibility(View.VISIBLE);
            binding.shareGroupLl.setVisibility(View.GONE);
            // When the panel reports its view is ready, the card root rootLl is passed on as the
            // content to share.
            shareCommonManager.showShareCommonView(binding.buttomLl.shareCommonRv, new ShareCommonManager.OnGetShareView() {
                @Override
                public void onGetView() {
                    shareCommonManager.toShare(binding.contentLl.rootLl);
                }
            });

        } else {
            binding.buttomLl.getRoot().setVisibility(View.GONE);
            binding.shareGroupLl.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fills nickname and avatar from the app account; with no role info the header keeps the
     * layout's defaults.
     */
    private void refreshUsrView() {
        Account usrConfig = Account.getInstance(context.getApplicationContext());
        RoleInfo roleInfo = usrConfig.getRoleInfo();
        if (roleInfo != null) {
            binding.contentLl.shareUserLayout.userTv.setText(roleInfo.getNickname());
            // default_head_image is the placeholder avatar passed to ImageLoad.
            ImageLoad.setIcon(context, binding.contentLl.shareUserLayout.userIcon, roleInfo.getIcon_image_path(), R.mipmap.default_head_image);
        }
    }


    /**
     * Sets sport-section and date-line visibility per mode, draws sport rows in the
     * food-plus-sport mode, then always draws the food section.
     */
    private void refreshFoodView() {
        if (share_type == SHARE_OF_COMBO) {
            binding.contentLl.shareSportLayout.getRoot().setVisibility(View.GONE);
            binding.contentLl.shareUserLayout.foodTimeTv.setVisibility(View.GONE);
        } else if (share_type == SHARE_OF_FOOD_SPORT) {
            // This only reflects whether sportDetails exists; refreshSportView may still hide the
            // section when its sport total is not positive.
            if(sportDetails != null){
                binding.contentLl.shareSportLayout.getRoot().setVisibility(View.VISIBLE);
            }else{
                binding.contentLl.shareSportLayout.getRoot().setVisibility(View.GONE);
            }
            binding.contentLl.shareUserLayout.foodTimeTv.setVisibility(View.VISIBLE);
            binding.contentLl.shareUserLayout.foodTimeTv.setText(content);
            refreshSportView();
        } else {
            binding.contentLl.shareSportLayout.getRoot().setVisibility(View.GONE);
            binding.contentLl.shareUserLayout.foodTimeTv.setVisibility(View.VISIBLE);
            binding.contentLl.shareUserLayout.foodTimeTv.setText(content);
        }
        // Runs last for every mode, after the header and sport parts are settled.
        refreshFoodDataItem();

    }

    /**
     * In food-plus-sport mode the chart and rows come from foodDetails; otherwise the chart comes
     * from refreshNutriPercentView and a single group is built from foodEntities.
     */
    private void refreshFoodDataItem() {
        if (share_type == SHARE_OF_FOOD_SPORT){
            if(foodDetails != null){
                float carbon = 0;
                float fat = 0;
                float protein = 0;

                // Chart values are read by position: index 0 is carbohydrate, 1 fat, 2 protein; a
                // missing entry or null list leaves that nutrient at 0.
                if(foodDetails.foodChartValues != null && foodDetails.foodChartValues.size() > 0){
                    carbon = foodDetails.foodChartValues.get(0).getIntake();
                }
                if(foodDetails.foodChartValues != null && foodDetails.foodChartValues.size() > 1){
                    fat = foodDetails.foodChartValues.get(1).getIntake();
                }
                if(foodDetails.foodChartValues != null && foodDetails.foodChartValues.size() > 2){
                    protein = foodDetails.foodChartValues.get(2).getIntake();
                }

                // Carbohydrate and fat percentages are truncated and protein takes the remainder
                // so the three add to 100; e.g. 1 g each gives 33, 33 and 34.
                float all = carbon + fat + protein;
                int carbonPer = all > 0 ? (int)((carbon / all) * 100) : 0 ;
                int fatPer = all > 0 ? (int)((fat / all) * 100) : 0 ;

                int proteinPer = 100 - carbonPer - fatPer;
                // Clamps the remainder so a negative protein percentage is never displayed.
                proteinPer = proteinPer < 0 ? 0 : proteinPer;


                binding.contentLl.shareFoodLayout.nutriLayout.carbonPer.setText(context.getString(R.string.food_Nutrition_y_text1)+":"+ DecimalFormatUtils.getZero(carbon)+"g(" + carbonPer + "%)");
                binding.contentLl.shareFoodLayout.nutriLayout.proteinPer.setText(context.getString(R.string.food_ys_text4)+":"+ DecimalFormatUtils.getZero(protein)+"g(" + proteinPer + "%)");
                binding.contentLl.shareFoodLayout.nutriLayout.fatPer.setText(context.getString(R.string.food_ys_text5)+":"+ DecimalFormatUtils.getZero(fat)+"g(" + fatPer + "%)");

                if(all > 0) {
                    binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setAnsType(2);
                    binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setCarbonValue(carbonPer);
                    binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setFatValue(fatPer);
                    binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setProteinValue(proteinPer);
                    binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.invalidate();
                }else {
                    binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setAnsType(2);
                    binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setCarbonValue(33);
                    binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setFatValue(33);
                    binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setProteinValue(33);
                    binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.invalidate();
                }
                // Total intake printed as its raw value, without the getZero formatting used in
                // the other modes.
                binding.contentLl.shareFoodLayout.nutriLayout.caloriesTv.setText(""+foodDetails.allIntake);


                //附属信息
                binding.contentLl.shareFoodLayout.detailLl.removeAllViews();

                // Non-empty groups are added in the order zaoData, zaoAddData, wuData, wuAddData,
                // wanData, wanAddData; the three Add groups share the
                // recipes_brak_add_food_tips_icon icon and each group appends one FoodData to the
                // payload.
                if(foodDetails.zaoData != null && !foodDetails.zaoData.isEmpty()){
                    View itemView = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_layout, binding.contentLl.shareFoodLayout.detailLl, false);
                    TextView typeTitle = itemView.findViewById(R.id.type_name);
                    ImageView typeIcon = itemView.findViewById(R.id.type_icon);
                    typeIcon.setImageResource(R.mipmap.recipes_brak_food_tips_icon);
                    // The group is converted to SubmitFoodEntity items so the shared row builder
                    // can look up units and nutrients for each one.
                    refreshFoodTypeDtaItemByFoodMain(typeTitle, itemView, NutritionLogic.toChangeSubmitEntity(foodDetails.zaoData));
                    binding.contentLl.shareFoodLayout.detailLl.addView(itemView.getRootView());
                }
                if(foodDetails.zaoAddData != null && !foodDetails.zaoAddData.isEmpty()){
                    View itemView = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_layout, binding.contentLl.shareFoodLayout.detailLl, false);
                    TextView typeTitle = itemView.findViewById(R.id.type_name);
                    ImageView typeIcon = itemView.findViewById(R.id.type_icon);
                    typeIcon.setImageResource(R.mipmap.recipes_brak_add_food_tips_icon);
                    refreshFoodTypeDtaItemByFoodMain(typeTitle,itemView,NutritionLogic.toChangeSubmitEntity(foodDetails.zaoAddData));
                    binding.contentLl.shareFoodLayout.detailLl.addView(itemView.getRootView());
                }
                if(foodDetails.wuData != null && !foodDetails.wuData.isEmpty()){
                    View itemView = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_layout, binding.contentLl.shareFoodLayout.detailLl, false);
                    TextView typeTitle = itemView.findViewById(R.id.type_name);
                    ImageView typeIcon = itemView.findViewById(R.id.type_icon);
                    typeIcon.setImageResource(R.mipmap.recipes_lunch_food_tips_icon);
                    refreshFoodTypeDtaItemByFoodMain(typeTitle,itemView,NutritionLogic.toChangeSubmitEntity(foodDetails.wuData));
                    binding.contentLl.shareFoodLayout.detailLl.addView(itemView.getRootView());
                }
                if(foodDetails.wuAddData != null && !foodDetails.wuAddData.isEmpty()){
                    View itemView = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_layout, binding.contentLl.shareFoodLayout.detailLl, false);
                    TextView typeTitle = itemView.findViewById(R.id.type_name);
                    ImageView typeIcon = itemView.findViewById(R.id.type_icon);
                    typeIcon.setImageResource(R.mipmap.recipes_brak_add_food_tips_icon);
                    refreshFoodTypeDtaItemByFoodMain(typeTitle,itemView,NutritionLogic.toChangeSubmitEntity(foodDetails.wuAddData));
                    binding.contentLl.shareFoodLayout.detailLl.addView(itemView);
                }
                if(foodDetails.wanData != null && !foodDetails.wanData.isEmpty()){
                    View itemView = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_layout, binding.contentLl.shareFoodLayout.detailLl, false);
                    TextView typeTitle = itemView.findViewById(R.id.type_name);
                    ImageView typeIcon = itemView.findViewById(R.id.type_icon);
                    typeIcon.setImageResource(R.mipmap.recipes_dinner_food_tips_icon);
                    refreshFoodTypeDtaItemByFoodMain(typeTitle,itemView,NutritionLogic.toChangeSubmitEntity(foodDetails.wanData));
                    binding.contentLl.shareFoodLayout.detailLl.addView(itemView);
                }
                if(foodDetails.wanAddData != null && !foodDetails.wanAddData.isEmpty()){
                    View itemView = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_layout, binding.contentLl.shareFoodLayout.detailLl, false);
                    TextView typeTitle = itemView.findViewById(R.id.type_name);
                    ImageView typeIcon = itemView.findViewById(R.id.type_icon);
                    typeIcon.setImageResource(R.mipmap.recipes_brak_add_food_tips_icon);
                    refreshFoodTypeDtaItemByFoodMain(typeTitle,itemView,NutritionLogic.toChangeSubmitEntity(foodDetails.wanAddData));
                    binding.contentLl.shareFoodLayout.detailLl.addView(itemView);
                }

            }
        }else {
            // Chart and totals for the non-sport modes come from foodEntities.
            refreshNutriPercentView();

            binding.contentLl.shareFoodLayout.detailLl.removeAllViews();
            // All foods are drawn as one group, so these modes always contribute at most one
            // FoodData to the payload.
            if(foodEntities != null && !foodEntities.isEmpty()){
                View itemView = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_layout, binding.contentLl.shareFoodLayout.detailLl, false);
                TextView typeTitle = itemView.findViewById(R.id.type_name);
                ImageView typeIcon = itemView.findViewById(R.id.type_icon);
                refreshFoodTypeDtaItemByDiet(typeTitle, typeIcon, itemView);
                binding.contentLl.shareFoodLayout.detailLl.addView(itemView);
            }
        }

    }

    /**
     * Draws one row per SubmitFoodEntity and records a matching FoodDataItem; the group's ftype
     * becomes that of the last item, staying "breakfast" only when data is empty.
     */
    private void refreshFoodTypeDtaItemByFoodMain(TextView typeTitle, View itemView, List<SubmitFoodEntity> data) {
        LinearLayout foodEntityLl = itemView.findViewById(R.id.food_ll);
        foodEntityLl.removeAllViews();

        float calories = 0;

        FoodShareBean.FoodData foodData = new FoodShareBean.FoodData();
        List<FoodShareBean.FoodDataItem> foodDataItems = new ArrayList<>();

        String ftype = "breakfast";

        for(SubmitFoodEntity item : data){
            // Null when the food has id 0; such rows show only the name and leave unit empty and
            // nutrients unset in the payload.
            RecipeSelectFootHelp recipe = getRecipeSelectFootHelp(context, item);
            View alItem = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_detail_layout, foodEntityLl, false);
            TextView weightTV = alItem.findViewById(R.id.weight_tv);
            TextView caloriesTv = alItem.findViewById(R.id.calories_value_tv);


            ftype = item.getFtype();
            // Group total sums each item's calories; the title below shows it after the meal-type
            // name.
            calories += item.getCalory();
            caloriesTv.setText( DecimalFormatUtils.getZero(item.getCalory() ) + context.getString(R.string.sportKilocalorie));
            FoodShareBean.FoodDataItem foodDataItem = new FoodShareBean.FoodDataItem();
            foodDataItem.setFood_id(item.getFood_id());
            foodDataItem.setCalory(item.getCalory());
            foodDataItem.setQuantity(item.getQuantity());
            foodDataItem.setSource(item.getSource());
            foodDataItem.setName(item.getName());
            foodDataItem.setImage(item.getThumbIconUrl());
            if(recipe != null) {
                // Row text is name, quantity and unit joined with no separator, e.g. a name, 2 and
                // a unit string.
                weightTV.setText(item.getName() + item.getQuantity() + recipe.getBiteUnit().getUnit());
                foodDataItem.setUnit(recipe.getBiteUnit().getUnit());
                foodDataItem.setCarbohydrate(recipe.getCarboon());
                foodDataItem.setProtein(recipe.getProtein());
                foodDataItem.setFat(recipe.getFat());
            }else {
                foodDataItem.setUnit("");
                weightTV.setText(item.getName());
            }


            foodDataItems.add(foodDataItem);
            foodEntityLl.addView(alItem.getRootView());
        }

        foodData.setFtype(ftype);
        foodData.setCalory(calories);
        foodData.setList(foodDataItems);


        // Appends to the shared list, so each call adds one meal group to the payload in drawing
        // order.
        foodDataList.add(foodData);
        foodShareBean.setData(foodDataList);

        // Title reads as the localized meal-type name, a middle dot, then the rounded total with
        // the kilocalorie suffix.
        typeTitle.setText(SubmitFoodEntity.Type.changeStr(context, ftype) + "·" + DecimalFormatUtils.getZero(calories) + context.getString(R.string.sportKilocalorie));

    }

    /**
     * Same row and payload building as the FoodMain variant but from foodEntities, whose items
     * already carry unit, nutrients and calories, so no database lookup is needed.
     */
    private void refreshFoodTypeDtaItemByDiet(TextView typeTitle, ImageView typeIcon, View itemView) {
        LinearLayout foodEntityLl = itemView.findViewById(R.id.food_ll);
        foodEntityLl.removeAllViews();

        float calories = 0;

        FoodShareBean.FoodData foodData = new FoodShareBean.FoodData();
        List<FoodShareBean.FoodDataItem> foodDataItems = new ArrayList<>();
        String ftype = "breakfast";

        for(RecipeSelectFootHelp item : foodEntities){
            if(item != null){
                View alItem = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_detail_layout, foodEntityLl, false);
                TextView weightTV = alItem.findViewById(R.id.weight_tv);
                TextView caloriesTv = alItem.findViewById(R.id.calories_value_tv);

                // As in the other builder, the group's type ends up as the last non-null item's
                // type.
                ftype = item.getType();
                calories += item.getKilo();
                weightTV.setText(item.getBiteEnty().getName() + item.getSelectNumber() + item.getBiteUnit().getUnit());
                caloriesTv.setText( DecimalFormatUtils.getZero(item.getKilo() ) + context.getString(R.string.sportKilocalorie));

                FoodShareBean.FoodDataItem foodDataItem = new FoodShareBean.FoodDataItem();
                // Custom foods get a shortened id from getFoodId; other foods keep their stored
                // id.
                foodDataItem.setFood_id(getFoodId(item));
                foodDataItem.setCalory(item.getKilo());
                foodDataItem.setQuantity(item.getSelectNumber());
                foodDataItem.setUnit(item.getBiteUnit().getUnit());
                // Source 1 marks a custom food, matching the source == 1 branch in
                // getRecipeSelectFootHelp that reads the custom-food database.
                foodDataItem.setSource(item.getBiteEnty().isCuf() ? 1 : 0);
                foodDataItem.setName(item.getBiteEnty().getName());

                foodDataItem.setImage(item.getBiteEnty().getThumb_image_url());

                foodDataItem.setCarbohydrate(item.getCarboon());
                foodDataItem.setProtein(item.getProtein());
                foodDataItem.setFat(item.getFat());

                foodDataItems.add(foodDataItem);
                foodEntityLl.addView(alItem.getRootView());
            }
        }

        // Combo mode overrides the item types so the icon falls to the default branch and the
        // title uses the combo string.
        if(share_type == SHARE_OF_COMBO){
            ftype = "combo";
        }

        // "breakfast", "combo" and any unlisted type fall to the default icon; the three snack
        // types share one icon.
        switch (ftype){
            case "lunch":
                typeIcon.setImageResource(R.mipmap.recipes_lunch_food_tips_icon);
                break;

            case "dinner":
                typeIcon.setImageResource(R.mipmap.recipes_dinner_food_tips_icon);
                break;

            case "afternoonsnack":
            case "morningsnack":
            case "noonsnack":
                typeIcon.setImageResource(R.mipmap.recipes_brak_add_food_tips_icon);
                break;

            default:
                typeIcon.setImageResource(R.mipmap.recipes_brak_food_tips_icon);
                break;
        }

        foodData.setFtype(ftype);
        foodData.setCalory(calories);
        foodData.setList(foodDataItems);


        foodDataList.add(foodData);
        foodShareBean.setData(foodDataList);

        // Combo groups are titled with relief_txt50; other groups use the localized name of their
        // meal type.
        if(ftype.equals("combo")){
            typeTitle.setText( context.getString(R.string.relief_txt50) + "·" + DecimalFormatUtils.getZero(calories) + context.getString(R.string.sportKilocalorie));
        }else {
            typeTitle.setText(SubmitFoodEntity.Type.changeStr(context, ftype) + "·" + DecimalFormatUtils.getZero(calories) + context.getString(R.string.sportKilocalorie));
        }

    }

    /**
     * For custom foods, drops the first five digits of the id's decimal text when it is longer
     * than five characters; e.g. 1234567890 becomes 67890, while 12345 stays 12345.
     */
    private long getFoodId(RecipeSelectFootHelp item){
        if(item.getBiteEnty().isCuf()){
            String id = item.getBiteEnty().getId() + "";
            if(id.length() > 5){
                id = id.substring(5);
            }
            return  Long.parseLong(id);
        }else {
            return item.getBiteEnty().getId();
        }
    }

    /**
     * Sums calories and nutrients over foodEntities and fills the chart, labels and total; it
     * returns without changes in food-plus-sport mode, whose chart comes from foodDetails.
     */
    private void refreshNutriPercentView() {
        if(share_type == SHARE_OF_FOOD_SPORT){
            return;
        }

        float calories = 0;
        float carbon = 0;
        float protein = 0;
        float fat = 0;

        int carbonPer = 0;
        int fatPer = 0;
        int proteinPer = 0;

        // A null list is treated as empty, which leads to the 33/33/33 placeholder ring and zero
        // labels.
        for(RecipeSelectFootHelp item : foodEntities != null ? foodEntities : new ArrayList<RecipeSelectFootHelp>()){
            if(item == null){
                continue;
            }
            calories += item.getKilo();
            protein += item.getProtein();
            carbon += item.getCarboon();
            fat += item.getFat();
        }

        float all = protein + carbon + fat;

        // Same split as the food-plus-sport chart: truncated carbohydrate and fat shares, protein
        // gets the rest; e.g. 50 g, 20 g and 30 g give 50%, 20% and 30%.
        carbonPer = all > 0 ? (int)((carbon / all) * 100) : 0 ;
        fatPer = all > 0 ? (int)((fat / all) * 100) : 0 ;

        proteinPer = 100 - carbonPer - fatPer;
        proteinPer = proteinPer < 0 ? 0 : proteinPer;

        binding.contentLl.shareFoodLayout.nutriLayout.carbonPer.setText(context.getString(R.string.food_Nutrition_y_text1)+":"+ DecimalFormatUtils.getZero(carbon)+"g(" + carbonPer + "%)");
        binding.contentLl.shareFoodLayout.nutriLayout.proteinPer.setText(context.getString(R.string.food_ys_text4)+":"+ DecimalFormatUtils.getZero(protein)+"g(" + proteinPer + "%)");
        binding.contentLl.shareFoodLayout.nutriLayout.fatPer.setText(context.getString(R.string.food_ys_text5)+":"+ DecimalFormatUtils.getZero(fat)+"g(" + fatPer + "%)");

        if(all > 0) {
            binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setAnsType(2);
            binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setCarbonValue(carbonPer);
            binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setFatValue(fatPer);
            binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setProteinValue(proteinPer);
            binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.invalidate();
        }else {
            binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setAnsType(2);
            binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setCarbonValue(33);
            binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setFatValue(33);
            binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.setProteinValue(33);
            binding.contentLl.shareFoodLayout.nutriLayout.nurAnlIpc.invalidate();
        }

        // Unlike the food-plus-sport branch, the total is formatted with getZero.
        binding.contentLl.shareFoodLayout.nutriLayout.caloriesTv.setText(DecimalFormatUtils.getZero(calories));
    }

    /**
     * Only acts in food-plus-sport mode; draws steps, walking, running, cycling and logged sport
     * rows, or hides the section when the sport total is not positive.
     */
    private void refreshSportView() {
        if (share_type == SHARE_OF_FOOD_SPORT){
            if(sportDetails != null && sportDetails.sport > 0){
                // Cleared before adding rows so the section contains only the rows built below.
                binding.contentLl.shareSportLayout.sportLl.removeAllViews();
                // Each built-in activity gets a row only when its amount is positive.
                if(sportDetails.stepCount > 0){
                    View alItem = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_detail_layout, binding.contentLl.shareSportLayout.sportLl, false);
                    TextView weightTV = alItem.findViewById(R.id.weight_tv);
                    TextView caloriesTv = alItem.findViewById(R.id.calories_value_tv);
                    weightTV.setText(context.getString(R.string.step) + sportDetails.stepCount + context.getString(R.string.step_view) );
                    caloriesTv.setText( DecimalFormatUtils.getZero(sportDetails.stepCal) + context.getString(R.string.sportKilocalorie));
                    binding.contentLl.shareSportLayout.sportLl.addView(alItem);
                }
                if(sportDetails.allWalkDistance > 0){
                    View alItem = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_detail_layout, binding.contentLl.shareSportLayout.sportLl, false);
                    TextView weightTV = alItem.findViewById(R.id.weight_tv);
                    TextView caloriesTv = alItem.findViewById(R.id.calories_value_tv);
                    // Distance is divided by 1000 to print with the kilometre label; e.g. 2500
                    // prints as the getTwo form of 2.5.
                    weightTV.setText(context.getString(R.string.motion_walking) + DecimalFormatUtils.getTwo(sportDetails.allWalkDistance / 1000 ) + context.getString(R.string.food_kilometre) );
                    caloriesTv.setText( DecimalFormatUtils.getZero(sportDetails.allWalkCal) + context.getString(R.string.sportKilocalorie));
                    binding.contentLl.shareSportLayout.sportLl.addView(alItem);
                }
                if(sportDetails.allRunDistance > 0){
                    View alItem = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_detail_layout, binding.contentLl.shareSportLayout.sportLl, false);
                    TextView weightTV = alItem.findViewById(R.id.weight_tv);
                    TextView caloriesTv = alItem.findViewById(R.id.calories_value_tv);
                    weightTV.setText(context.getString(R.string.motion_run) + DecimalFormatUtils.getTwo(sportDetails.allRunDistance / 1000 ) + context.getString(R.string.food_kilometre) );
                    caloriesTv.setText( DecimalFormatUtils.getZero(sportDetails.allRunCal) + context.getString(R.string.sportKilocalorie));
                    binding.contentLl.shareSportLayout.sportLl.addView(alItem);
                }
                if(sportDetails.allCycingDistance > 0){
                    View alItem = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_detail_layout, binding.contentLl.shareSportLayout.sportLl, false);
                    TextView weightTV = alItem.findViewById(R.id.weight_tv);
                    TextView caloriesTv = alItem.findViewById(R.id.calories_value_tv);
                    weightTV.setText(context.getString(R.string.motion_rding) + DecimalFormatUtils.getTwo(sportDetails.allCycingDistance / 1000 ) + context.getString(R.string.food_kilometre) );
                    caloriesTv.setText( DecimalFormatUtils.getZero(sportDetails.allCycingCal) + context.getString(R.string.sportKilocalorie));
                    binding.contentLl.shareSportLayout.sportLl.addView(alItem);
                }
                // Every entry is cast to SubmitSportEntity and shown as name, duration in minutes
                // and calories.
                for(PutBase item : sportDetails.sportData){
                    View alItem = LayoutInflater.from(context).inflate(R.layout.food_share_nutri_item_detail_layout, binding.contentLl.shareSportLayout.sportLl, false);
                    TextView weightTV = alItem.findViewById(R.id.weight_tv);
                    TextView caloriesTv = alItem.findViewById(R.id.calories_value_tv);
                    SubmitSportEntity data = (SubmitSportEntity) item;
                    weightTV.setText(data.getName() + data.getDuration() + context.getString(R.string.sportMinutes) );
                    caloriesTv.setText( data.getCalory() + context.getString(R.string.sportKilocalorie));
                    binding.contentLl.shareSportLayout.sportLl.addView(alItem);
                }

                // Section title is the cal_hot_tips11 format string filled with the sport total as
                // text.
                binding.contentLl.shareSportLayout.typeName.setText(context.getString(R.string.cal_hot_tips11,sportDetails.sport + ""));
            }else {
                binding.contentLl.shareSportLayout.getRoot().setVisibility(View.GONE);
            }
        } else {
            return;
        }

    }

    /**
     * Rebuilds a RecipeSelectFootHelp for a logged food so its unit and nutrient grams can be
     * shown and shared; returns null for food id 0.
     */
    private RecipeSelectFootHelp getRecipeSelectFootHelp(Context context, SubmitFoodEntity data){
        if(data.getFood_id() == 0){
            return null;
        }

        String ftype = data.getFtype();

        BiteEnty biteEnty;

        // Source 1 reads the custom-food database; any other source reads the local food database.
        if(data.getSource() == 1){
            biteEnty = CufSubmitDB.getInstance(context).findCufFood(data.getFood_id()).getBiteEnty();
        }else {
            biteEnty = FoodLocalDB.getInstance(context).findBiteEnty(data.getFood_id());
        }

        BiteUnit biteUnit ;

        // Custom foods use their first listed unit; others derive a unit from the logged unit
        // name, quantity and calories.
        if(data.getSource() == 1){
            biteUnit = biteEnty.getUnitList().get(0);
        }else {
            biteUnit = FoodAndSportUtilis.getSubUnit(data.getUnit(), data.getQuantity(), data.getCalory());
        }

        RecipeSelectFootHelp recipeSelectFootHelp = new RecipeSelectFootHelp(biteEnty, data.getQuantity(), biteUnit);

        // Nutrients are stored per 100 g, so grams = value / 100 × quantity × unit weight, rounded
        // by getOneFloat; e.g. 20 per 100 g, quantity 2 and a 50 g unit give 20.
        float carbon = DecimalFormatUtils.getOneFloat(biteEnty.getCarbohydrate() / 100 * data.getQuantity() * biteUnit.getWeight());
        float fat = DecimalFormatUtils.getOneFloat(biteEnty.getFat() / 100 * data.getQuantity() * biteUnit.getWeight());
        float protein = DecimalFormatUtils.getOneFloat(biteEnty.getProtein() / 100 * data.getQuantity() * biteUnit.getWeight());

        recipeSelectFootHelp.setBiteUnit(biteUnit);
        recipeSelectFootHelp.setFat(fat);
        recipeSelectFootHelp.setCarboon(carbon);
        recipeSelectFootHelp.setProtein(protein);
        // Calories are truncated to int for the helper, so 123.7 becomes 123.
        recipeSelectFootHelp.setKilo((int) data.getCalory());
        recipeSelectFootHelp.setType(ftype);

        return recipeSelectFootHelp;
    }

    /**
     * Screenshot path set by the punch button's success callback just before toPunch runs.
     */
    String picUrl;

    /**
     * Launches the check-in screen with the card image, a mode-dependent title and the serialized
     * payload, then reports the share-meal task for mTaskKey.
     */
    private void toPunch() {
        String circle_other = "";
        // If serialization throws, circle_other stays empty and the check-in still opens without
        // the payload.
        try {

            if(foodShareBean != null){
                FoodShareBeanForSubmit foodShareBeanForSubmit = new FoodShareBeanForSubmit(foodShareBean);

                Gson gson = new Gson();
                circle_other = gson.toJson(foodShareBeanForSubmit, FoodShareBeanForSubmit.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Local title shadows the field; only the combo branch copies the field's value.
        String title = "";

        if(share_type == SHARE_OF_COMBO){
            title = this.title;
        }else if(share_type == SHARE_OF_FOOD_SPORT){
            // The year is left out of the date when selectDate falls in the current year.
            boolean isNowYear = TimeUtil.isNowYear(TimeUtil.formatTime(selectDate,"yyyy-MM-dd"), "yyyy-MM-dd");
            String dataStr = TimeUtil.formatTime(selectDate, isNowYear ? "MM月dd日" : "yyyy年MM月dd日");
            title = dataStr + "的饮食";
        }else {
            boolean isNowYear = TimeUtil.isNowYear(TimeUtil.formatTime(selectDate,"yyyy-MM-dd"), "yyyy-MM-dd");
            String dataStr = TimeUtil.formatTime(selectDate, isNowYear ? "MM月dd日" : "yyyy年MM月dd日");
            // The single-meal title names the first payload group's meal type, which in this mode
            // is the group built from foodEntities.
            String ftype = foodShareBean.getData().get(0).getFtype();
            title = dataStr + "的" + SubmitFoodEntity.Type.changeStr(context, ftype);
        }

        LogUtil.i("FoodShareDialog", circle_other);


        PunchActivity.startPunchActivity((Activity) context, picUrl, title, circle_other, 0);

        // Runs after launching the check-in screen, using whatever key was set through setTaskKey.
        OkCoinTaskManager.getInstance(context).checkAndCompeleteShareMealTask(mTaskKey);

    }


}
