/*
 * Shows one recipe in read-only form, fetched by the id of the RecipeEntity passed in the
 * launching Intent, and lets the user like, favourite, comment on, share, sync, save, edit or
 * delete it. onCreate logs analytics events, registers with EventBus, binds the views and starts
 * loadRecipeDetalis. When that load succeeds, refrshView draws the cover, tags, ingredients with
 * their summed macros and the steps, and loadRecipeComment fetches comments one page at a time as
 * the scroll view reaches its bottom, using lastId as the cursor. The recipeDetalis field is null
 * until the first load succeeds, and every later step reads it. EventBus subscribers keep
 * comments, like and favourite state and the author's follow state current, and close or reload
 * the screen on recipe events, until onDestroy unregisters them.
 */
package com.solbevio.community.recipe.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.code.MyApplication;
import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.CornerTransform;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodShareBean;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.model.recipe.CookFood;
import com.solbevio.code.model.recipe.CookStep;
import com.solbevio.code.model.recipe.Cookbook;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeDetalis;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.code.view.FoodNutriCardView;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.BaseSuccessDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.view.RecipeTextView;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.DynamicLinearLayoutUtils;
import com.solbevio.community.Utils.PunchHttpsUtils;
import com.solbevio.community.Utils.RecipeHttpsUtils;
import com.solbevio.community.Utils.ShareFoodLogic;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.newCommunity.CommTopManager;
import com.solbevio.community.recipe.CommsManager;
import com.solbevio.community.view.EncourageDialog;
import com.solbevio.community.view.PunchFoodDialog;
import com.solbevio.community.view.RecipeOperateDialog;
import com.solbevio.community.view.ReportOrDeleteDialog;
import com.solbevio.mutual.utils.ShareUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the comment-row callbacks, the share and zone callbacks, the header's action listener
 * and the encourage dialog's result listener, so the helper classes it hands "this" to report back
 * to this activity.
 */
public class RecipeDeatlisActivity extends CommonWhiteActivity implements ObservableScrollView.OnScollChangedListener,
        DynamicLinearLayoutUtils.CommentCallback, ShareUtils.OKOKZoneCallback, CommTopManager.OnActionListener, EncourageDialog.OnResultListener {

    /**
     * Intent extra key for the RecipeEntity this screen shows. It is also the log tag for the raw
     * detail response.
     */
    public static final String RECIPE_TAG = "RECIPE_TAG";
    /**
     * Read from the Intent in onCreate and never replaced. Its id drives the detail, comment and
     * comment-dialog requests, and the delete flow posts it on EventBus.
     */
    private RecipeEntity recipeEntity;
    /**
     * At most one food dialog is kept: showSyncDialog dismisses and drops the previous one before
     * it creates a new one.
     */
    private PunchFoodDialog punchFoodDialog;
    /**
     * Null until the first detail request succeeds. A reload replaces it, and so does a
     * resetRecipeDetalis event with the same id.
     */
    private RecipeDetalis recipeDetalis;
    private CommTopManager commTopManager;
    /**
     * Local path of the long screenshot taken in onShare, later handed to PunchActivity by
     * onOkokClick.
     */
    private String sharePath;
    /**
     * Views bound in initView. Several of them are also compared by identity in onOtherClick to
     * tell which one was clicked.
     */
    LinearLayout meterialLayout;
    ImageView recipeImg;
    TextView tipsText;
    TextView timeText;
    TextView recipeTv;
    LinearLayout flowLayout;
    LinearLayout topLayout;
    TextView favText;
    TextView likeText;
    LinearLayout stepLayout;
    TextView carbonPer;
    TextView fatPer;
    TextView proteinPer;
    TextView caloriesTv;
    LinearLayout emptyCommentLayout;
    TextView commentCount;
    LinearLayout commentLayout;
    TextView commentText;
    ObservableScrollView scrollview;
    FoodNutriCardView nurAnlIpc;
    LinearLayout commentText1;
    LinearLayout yinshiLl;
    ImageView syncImg;
    TextView toEncourageTv;
    RelativeLayout nutriRl;
    ImageView moreImg;
    private LinearLayout toEncourageInputLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls eventClick before the layout is set, so the view is counted even if loading fails.
        // initView must run before loadRecipeDetalis, because the load callback writes into the
        // views. The Intent must carry RECIPE_TAG, since loadRecipeDetalis reads its id straight
        // away.
        super.onCreate(savedInstanceState);
        eventClick();
        setContentSubView(R.layout.activity_recipe_detalis, "");
        setTitleLayoutVisibility(View.GONE);
        EventBus.getDefault().register(this);
        recipeEntity = getIntent().getParcelableExtra(RECIPE_TAG);
        commTopManager = new CommTopManager(this);
        initView();
        loadRecipeDetalis();
    }


    private void initView() {
        topLayout = findViewById(R.id.comm_top_root_ll);
        // Top padding equals the status bar height, which keeps the custom header clear of the
        // status bar now that the standard title layout is hidden.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        yinshiLl = findViewById(R.id.ysquanTv);
        recipeImg = findViewById(R.id.recipeImg);
        recipeTv = findViewById(R.id.nameText);
        flowLayout = findViewById(R.id.flowLayout);
        timeText = findViewById(R.id.tsText);
        meterialLayout = findViewById(R.id.meterialLayout);
        stepLayout = findViewById(R.id.stepLayout);
        tipsText = findViewById(R.id.tipsText);
        commentCount = findViewById(R.id.commentCount);
        commentLayout = findViewById(R.id.commentLayout);
        commentText = findViewById(R.id.input_txt_tv);
        emptyCommentLayout = findViewById(R.id.emptyCommentLayout);
        scrollview = findViewById(R.id.scrollview);
        caloriesTv = findViewById(R.id.calories_tv);
        carbonPer = findViewById(R.id.carbon_per);
        proteinPer = findViewById(R.id.protein_per);
        fatPer = findViewById(R.id.fat_per);
        nurAnlIpc = findViewById(R.id.nur_anl_ipc);
        favText = findViewById(R.id.find_web_collect);
        likeText = findViewById(R.id.find_web_lick);
        commentText1 = findViewById(R.id.article_bottom_comment_ll);
        toEncourageInputLl = findViewById(R.id.to_fast_encourage_tv);
        toEncourageTv = findViewById(R.id.to_guli_tv);
        toEncourageTv.setVisibility(View.VISIBLE);
        syncImg = findViewById(R.id.recipeDetailImg);
        moreImg = findViewById(R.id.moreIv);
        nutriRl = findViewById(R.id.nutri_rl);
        commentText.setText(getString(R.string.recipe_comment_tips));
        // Every clickable view uses the activity as its listener. Clicks are then routed by the
        // base class into onOtherClick, which checks which view was hit.
        favText.setOnClickListener(this);
        likeText.setOnClickListener(this);
        toEncourageInputLl.setOnClickListener(this);
        toEncourageTv.setOnClickListener(this);
        commentText1.setOnClickListener(this);
        yinshiLl.setOnClickListener(this);
        nutriRl.setOnClickListener(this);
        moreImg.setOnClickListener(this);
    }


    /**
     * Needs recipeDetalis to be non-null. It fills every section from that one object and then
     * attaches the bottom-scroll paging listener.
     */
    private void refrshView() {
        AccountRole role = recipeDetalis.getAuthor();
        // The author header is built only when the detail carries an author.
        if (role != null)
            commTopManager.initTopView(this, recipeDetalis.getCover_image(), role, topLayout, true, recipeDetalis.getAuthor().getUserIdentityInfo());
        // A cover value that contains "https" is loaded as a full URL. Any other value goes
        // through setQnImg, for example a bare image key with no scheme.
        if (recipeDetalis.getCover_image().contains("https")) {
            ImageLoad.setFullUrlImager(this, recipeImg, recipeDetalis.getCover_image(), R.drawable.sticker_defualt_d);
        } else {
            ImageLoad.setQnImg(this, recipeImg, recipeDetalis.getCover_image(), R.drawable.sticker_defualt_d);
        }
        recipeTv.setText(recipeDetalis.getTitle());
        initFlowLayout();
        // The server timestamp is parsed with the "yyyy-MM-dd HH:mm:ss" pattern into epoch time,
        // which getTimeSlot then turns into display text.
        long times = TimeUtil.getTimestamp(recipeDetalis.getTs(), "yyyy-MM-dd HH:mm:ss");
        // The view count is appended only when it is positive. A count of 12 gives "<time
        // slot>·12浏览", and 0 gives the time slot alone.
        if (recipeDetalis.getViewCount() > 0)
            timeText.setText(TimeUtil.getTimeSlot(this, times) + "·" + recipeDetalis.getViewCount() + "浏览");
        else
            timeText.setText(TimeUtil.getTimeSlot(this, times));
        // An empty or null tips value leaves the field blank instead of showing the formatted tip
        // template with no text.
        tipsText.setText(TextUtils.isEmpty(recipeDetalis.getTips()) ? "" : getString(R.string.recipe_create_tips_tip, recipeDetalis.getTips()));
        initFoodMaterialsText();
        initStepLayout();
        refreshFavLikeText();
        // Set again on every refresh, so a reload swaps in a listener. The listener reads the
        // field, and the field may then point to the new detail.
        scrollview.setScanScrollChangedListener(new ObservableScrollView.SmartScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                if (recipeDetalis != null) {
                    List<RecipeComment> list = recipeDetalis.getComments();
                    // Fetches only when the newest loaded comment differs from the cursor. For
                    // example, with a last id of 57 and lastId at 0, lastId becomes 57 and the
                    // next page is requested. Further bottom events are skipped until a page
                    // appends a different last comment. An empty list never triggers a fetch.
                    if (list.size() > 0 && list.get(list.size() - 1).getId() != lastId) {
                        lastId = list.get(list.size() - 1).getId();
                        loadRecipeComment();
                    }
                }
            }

            @Override
            public void onScrolledToTop() {

            }

            @Override
            public void onScrolled(int dis) {

            }

        });
    }

    /**
     * Public and also called from resetRecipeDetalis. The like button shows its count and a liked
     * or unliked icon, while the favourite button changes only its icon.
     */
    public void refreshFavLikeText() {
        likeText.setText(recipeDetalis.getLikes() + "");
        likeText.setCompoundDrawablesWithIntrinsicBounds(recipeDetalis.is_liked() ? R.mipmap.follow_fabulous_haved_icon : R.mipmap.follow_fabulous_icon, 0, 0, 0);
        favText.setCompoundDrawablesWithIntrinsicBounds(recipeDetalis.is_fav() ? R.mipmap.sc_sel : R.mipmap.sc_nor, 0, 0, 0);
    }

    /**
     * The loading indicator covers the whole request, and both success and failure hide the swipe
     * indicator again.
     */
    private void loadRecipeDetalis() {
        showSwipe();
        setLoadingVisibility(View.VISIBLE);
        HttpsHelper.getInstance(this).getRecipeDetalis(recipeEntity.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                dissmisSwipe();
                setLoadingVisibility(View.GONE);
                // A response that arrives after the activity is destroyed, or with no data, is
                // dropped, so no views are touched after teardown.
                if (data != null && !isDestroyed()) {
                    LogUtil.i(RECIPE_TAG, data.toString());
                    recipeDetalis = JsonMapper.fromJson(data, RecipeDetalis.class);
                    // The id is copied from the launching entity. resetRecipeDetalis and
                    // confirmDeleteRecipe both depend on recipeDetalis carrying the id that was
                    // requested.
                    recipeDetalis.setId(recipeEntity.getId());
                    recipeDetalis.perfectAccount();
                    refrshView();
                    scrollview.setOnScollChangedListener(RecipeDeatlisActivity.this);
                    // The first comment page is requested with the current cursor. That cursor is
                    // 0 on first open, and resetRecipeEntity also resets it to 0 before a reload.
                    loadRecipeComment();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
                // A failed detail load shows the server message and then calls onFinish(null), the
                // same call the delete and cookbook events use.
                onFinish(null);
                dissmisSwipe();
            }
        });
    }

    /**
     * Id of the last comment used as the paging cursor. It starts at 0 for the first page and is
     * advanced only in onScrolledToBottom. A failed page request resets it to 0, so that the next
     * bottom scroll asks for that page again.
     */
    long lastId;

    /**
     * Requests one page of comments after lastId. The page is appended to the comment list held by
     * recipeDetalis, and then the whole list is redrawn. It needs recipeDetalis to be set.
     */
    private void loadRecipeComment() {
        HttpsHelper.getInstance(this).getRecipeCommentList(recipeEntity.getId(), lastId, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    List<RecipeComment> list = JsonMapper.fromJson(data,
                            new TypeReference<List<RecipeComment>>() {
                            });
                    // The page is appended rather than replacing the list, so the comments already
                    // shown stay above the new ones.
                    recipeDetalis.getComments().addAll(list);
                    refrshCommentLayout(recipeDetalis.getComments());
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                lastId = 0;
            }
        });
    }

    /**
     * 刷新评论列表
     *
     * @param list
     */
    private void refrshCommentLayout(List<RecipeComment> list) {
        // The empty-state view is shown only when no comments are loaded.
        emptyCommentLayout.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        // The header count uses the server reply total, not the list size, because the list holds
        // only the pages fetched so far.
        commentCount.setText(getString(R.string.commont_count_tip, recipeDetalis.getReplies()));
        // The recipe author id is passed so comment rows can mark the author. When the entity has
        // no author, -1 is passed, which matches no one.
        DynamicLinearLayoutUtils.recipeCommentLayout(this, commentLayout, list, recipeEntity.getAuthor() != null ? recipeEntity.getAuthor().getId() : -1L, this, -1, DynamicLinearLayoutUtils.CommentType.RECIPE, false);

    }


    /**
     * Rebuilds the step list from scratch, one inflated row per step. A null step list leaves the
     * section empty.
     */
    private void initStepLayout() {
        stepLayout.removeAllViews();
        if (recipeDetalis.getSteps() != null)
            for (int i = 0; i < recipeDetalis.getSteps().size(); i++) {
                CookStep step = recipeDetalis.getSteps().get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.create_recipe_step_layout, null);
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null)
                    parent.removeAllViews();
                stepLayout.addView(view);
                TextView stepText = view.findViewById(R.id.stepText);
                ImageView deleteImg = view.findViewById(R.id.deleteImg);
                RelativeLayout stepImgLayout = view.findViewById(R.id.stepImgLayout);
                ImageView stepImg = view.findViewById(R.id.stepImg);
                EditText tipEdit = view.findViewById(R.id.tipEdit);
                stepText.setText(getString(R.string.recipe_create_step, step.getStep()));
                // The row layout is shared with the recipe editor, so its edit controls are
                // neutralised here. INVISIBLE hides the delete icon but keeps its space.
                deleteImg.setVisibility(View.INVISIBLE);
                // A step with no picture has its whole image area removed. A step with a picture
                // loads it with 8dp rounded corners.
                if (TextUtils.isEmpty(step.getPic())) {
                    stepImgLayout.setVisibility(View.GONE);
                } else {
                    ImageLoad.setQnImg(this, stepImg, step.getPic(), R.drawable.sticker_defualt_d, new CornerTransform(this, ViewUtil.dip2px(8.0F)));
                }
                tipEdit.setText(step.getDescription());
                // Disabled so that the step description is shown but cannot be edited.
                tipEdit.setEnabled(false);
            }
    }

    /**
     * Lists each ingredient and sums calories, carbohydrate, protein and fat across all of them.
     * Each macro's share is its grams divided by the total macro grams. For example, carbohydrate
     * 30 g, protein 10 g and fat 10 g give a sum of 50 and shares of 60%, 20% and 20%.
     */
    private void initFoodMaterialsText() {
        meterialLayout.removeAllViews();
        float carb = 0, pro = 0, fat = 0, calorie = 0;
        boolean foodIsOrigin = false;
        // The materials list is read without a null check, so the detail must carry a list, even
        // if it is empty.
        for (int i = 0; i < recipeDetalis.getFood_materials().size(); i++) {
            CookFood food = recipeDetalis.getFood_materials().get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.create_recipe_food_layout, null);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeAllViews();
            meterialLayout.addView(view);
            TextView foodName = view.findViewById(R.id.foodName);
            TextView foodCal = view.findViewById(R.id.foodCal);
            ImageView closeImg = view.findViewById(R.id.closeImg);
            foodName.setText(food.getName());

            // Row text is count, unit, "/", calories and the kilocalorie label. For example, count
            // 100, unit "g" and calories 120 give "100g/120" followed by that label.
            foodCal.setText(food.getCount() + food.getUnit() + "/" + food.getCalories() + getString(R.string.sportKilocalorie));
            closeImg.setVisibility(View.GONE);
            calorie += food.getCalories();
            carb += food.getCarboon();
            pro += food.getProtein();
            fat += food.getFat();
            // If any ingredient has a source above -1, the sync row is enabled and its icon shown.
            // Otherwise the row stays disabled.
            if (food.getSource() > -1)
                foodIsOrigin = true;
        }

        float sum = fat + carb + pro;

        // A zero sum sets every percentage to 0 instead of dividing by zero.
        float carbPer  = sum > 0 ? carb / sum * 100 : 0;
        float fatPer   = sum > 0 ? fat / sum * 100 : 0;
        float proPer  = sum > 0 ? pro / sum * 100 : 0;

        caloriesTv.setText(DecimalFormatUtils.getZero(calorie));
        proteinPer.setText(MyApplication.getContexts().getString(R.string.food_ys_text4) + ":" + DecimalFormatUtils.getZero(pro) +
                "g(" + DecimalFormatUtils.getZero(proPer) + "%)");
        carbonPer.setText(MyApplication.getContexts().getString(R.string.food_Nutrition_y_text1) + ":" + DecimalFormatUtils.getZero(carb) +
                "g(" + DecimalFormatUtils.getZero(carbPer) + "%)");
        // Qualified with the activity because the local float fatPer hides the TextView field of
        // the same name.
        RecipeDeatlisActivity.this.fatPer.setText(MyApplication.getContexts().getString(R.string.food_ys_text5) + ":" + DecimalFormatUtils.getZero(fat)
                + "g(" + DecimalFormatUtils.getZero(fatPer) + "%)");
        // With no macro grams at all, the chart is given three equal values of 33 so it still
        // draws evenly.
        if (sum > 0) {
            nurAnlIpc.setAnsType(2);
            nurAnlIpc.setCarbonValue(carbPer);
            nurAnlIpc.setFatValue(fatPer);
            nurAnlIpc.setProteinValue(proPer);
            nurAnlIpc.invalidate();
        } else {
            nurAnlIpc.setAnsType(2);
            nurAnlIpc.setCarbonValue(33);
            nurAnlIpc.setFatValue(33);
            nurAnlIpc.setProteinValue(33);
            nurAnlIpc.invalidate();
        }

        if (foodIsOrigin) {
            nutriRl.setEnabled(true);
            syncImg.setVisibility(View.VISIBLE);
        } else {
            nutriRl.setEnabled(false);
            syncImg.setVisibility(View.GONE);
        }

    }

    /**
     * 标签流式布局
     */
    private void initFlowLayout() {
        // Builds the coloured tags: duration first, when it is not empty, then each
        // comma-separated type. For example, a duration "<d>" and a type "a,b" give the tags
        // "<d>", "a" and "b". Duration and type must be non-null.
        flowLayout.removeAllViews();
        List<String> list = new ArrayList<>();
        if (!recipeDetalis.getDuration().isEmpty()) {
            list.add(recipeDetalis.getDuration());
        }
        String[] arrays;
        String type = recipeDetalis.getType();
        // String.split drops trailing empty pieces, so "a," yields only the tag "a".
        if (type.contains(",")) {
            arrays = type.split(",");
            for (int i = 0; i < arrays.length; i++) {
                list.add(arrays[i]);
            }
        } else {
            if (!recipeDetalis.getType().isEmpty()) {
                list.add(recipeDetalis.getType());
            }
        }

        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //填充布局
            View view = LayoutInflater.from(this).inflate(R.layout.recipe_detalis__category_flow_item, null);
            RecipeTextView textView = view.findViewById(R.id.text);
            GradientDrawable myGrad = (GradientDrawable) textView.getBackground();
            // Colours cycle through the palette by index modulo its length. With a palette of
            // three, the fourth tag (i = 3) reuses the first colour.
            myGrad.setColor(getResources().getColor(RecipeTextView.bgRes[i % RecipeTextView.bgRes.length]));
            textView.setTextColor(getResources().getColor(RecipeTextView.colorRes[i % RecipeTextView.colorRes.length]));
            //赋值
            textView.setText(list.get(i));
            viewList.add(view);
            flowLayout.addView(view);
        }
    }


    /**
     * Logs a page-view event on every open. The daily unique-view event fires only when the stored
     * key differs from TimeUtil.getCurDate(), and setRecipeUvkey is then called.
     */
    public void eventClick() {
        MobClicKUtils.calEvent(this, "COOKBOOK_PV_EVENT");
        if (!Account.getInstance(this).getRecipeUvKey().equals(TimeUtil.getCurDate())) {
            MobClicKUtils.calEvent(this, "COOKBOOOK_UV_EVENT");
            Account.getInstance(this).setRecipeUvkey();
        }
    }

    /**
     * Called by ShareUtils only when onShare registered this callback, which it does when the
     * viewer is the recipe author. It hands the screenshot path to PunchActivity.
     */
    @Override
    public void onOkokClick() {
        PunchActivity.startPunchActivity(this, null, sharePath, 0);
    }

    /**
     * Compares the clicked view with the bound fields by identity and runs the matching action.
     * Views that match none of them get only the base class handling.
     */
    @Override
    protected void onOtherClick(View viewId) {
        super.onOtherClick(viewId);
        if (viewId == favText) {
            RecipeHttpsUtils.newInstance(this).fav(recipeDetalis);
        } else if (viewId == likeText) {

            RecipeHttpsUtils.newInstance(this).like(this, recipeEntity, recipeDetalis);
        } else if (viewId == commentText1) {
            // Opens a top-level comment on the recipe: 0 is passed as the comment id, where reply
            // passes the id of the comment being answered.
            PunchCommentDilog.startPunchCommentDilog(this, 0L, recipeEntity.getId(), null, null, 1, commentText1);
        } else if (viewId == toEncourageInputLl || viewId == toEncourageTv) {
            // The chosen account and the typed text come back through onResultAccount and
            // onResultContent.
            new EncourageDialog(this, "", "饮食圈", this).show();
        } else if (viewId == yinshiLl) {
            startActivity(new Intent(this, RecipeActivity.class));
        } else if (viewId == nutriRl) {
            showSyncDialog();
        } else if (viewId == moreImg) {
            // The current user counts as author when the main role's account id equals the detail
            // author's id. That flag is passed to the operations dialog, whose callbacks lead to
            // sync, save, edit or delete.
            long accountId = Account.getInstance(this).getMainRoleInfo().getAccount_id();
            boolean isAuthor = recipeDetalis.getAuthor() != null && recipeDetalis.getAuthor().getId() == accountId;
            RecipeOperateDialog dialog = new RecipeOperateDialog(this, isAuthor, new RecipeOperateDialog.Opcallback() {
                @Override
                public void onSyncClick() {
                    showSyncDialog();
                }

                @Override
                public void onSaveClick() {
                    toSaveCombo();
                }

                @Override
                public void onEditClick() {
                    toEditRecipe();
                }

                @Override
                public void onDeleteClick() {
                    showDeleteDialog();
                }
            });
            dialog.show();
        }
    }

    /**
     * Returns without showing anything when the detail or its ingredient list is missing or empty,
     * or when converting the ingredients yields no share data.
     */
    private void showSyncDialog(){
        if (recipeDetalis == null || recipeDetalis.getFood_materials() == null || recipeDetalis.getFood_materials().isEmpty())
            return;
        if (punchFoodDialog != null) {
            punchFoodDialog.dismiss();
            punchFoodDialog = null;
        }
        FoodShareBean shareBean = ShareFoodLogic.changeCookFoodListToShareBean(recipeDetalis.getFood_materials());
        if (shareBean.getData() == null || shareBean.getData().isEmpty())
            return;
        punchFoodDialog = new PunchFoodDialog(this, shareBean, recipeDetalis.getTitle(), new PunchFoodDialog.PunchFoodCallback() {
            @Override
            public void onSaveComboSuccess() {
                showSaveComboSuccessDialog();
            }

            @Override
            public void onSyncSuccess(Date curDate) {
                showSyncSuccessDialog(curDate);
            }
        });
        // Shown as a popup at the bottom of the window, anchored to the comment bar. Its success
        // callbacks open the matching success dialogs.
        punchFoodDialog.showAtLocation(commentText1, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Passes both the full detail and the original entity, under the same literal keys the editor
     * expects. "RECIPE_TAG" equals the constant above.
     */
    private void toEditRecipe() {
        Intent intent = new Intent(this, EditRecipeActivity.class);
        intent.putExtra("RECIPE_DETALIS_TAG", recipeDetalis);
        intent.putExtra("RECIPE_TAG", recipeEntity);
        startActivity(intent);
    }

    /**
     * 显示删除食谱dialog
     */
    private void showDeleteDialog() {
        // Deletion happens only through onOk. Cancel does nothing.
        String content = getString(R.string.recipe_delete_tip);
        TwoOptionMsgDialog.Builder builder = new TwoOptionMsgDialog.Builder(this);
        TwoOptionMsgDialog dialog = builder.setTitle(content).setCallback(new TwoOptionMsgDialog.Callback() {
            @Override
            public void onOk() {
                confirmDeleteRecipe();
            }

            @Override
            public void onCancel() {

            }
        }).create();
        dialog.show();
    }

    /**
     * 确认删除食谱
     */
    private void confirmDeleteRecipe() {
        // On success the entity is marked with handler type 1 and posted. This activity is itself
        // subscribed to RecipeEntity, so the post also reaches resetRecipeEntity here before
        // onBackPressed runs. A failure only shows the message.
        HttpsHelper.getInstance(this).deleteRecipe(recipeDetalis.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                recipeEntity.setHandlerType(1);
                EventBus.getDefault().post(recipeEntity);
                RecipeDeatlisActivity.this.onBackPressed();
            }

            @Override
            public void onFailure(String msg, int code) {
                showToast(msg);
            }
        });
    }

    /**
     * 保存数据到套餐
     */
    private void toSaveCombo() {
        // Saving a combo needs a weight record for the main role. Without one, a toast explains
        // this and nothing is sent.
        if (roleWeightNull()) {
            ToastUtil.INSTANCE.shortShow("添加体重后才可使用该功能");
            return;
        }
        ShareFoodLogic shareFoodLogic = new ShareFoodLogic(this);
        FoodShareBean shareBean = ShareFoodLogic.changeCookFoodListToShareBean(recipeDetalis.getFood_materials());
        if (shareBean.getData() == null || shareBean.getData().isEmpty())
            return;
        shareFoodLogic.saveCombo(shareBean, recipeDetalis.getTitle(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                 showSaveComboSuccessDialog();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.INSTANCE.shortShow("套餐保存失败");
            }
        });
    }

    /**
     * True when there is no main role, or when the weight database has no latest entry for it.
     */
    private boolean roleWeightNull() {
        RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();
        return roleInfo == null ? true : WeightDataDB.getInstance(this).findLastRoleDataByRoleId(roleInfo) == null;
    }

    /**
     * Confirmation after a combo is saved, reached either from toSaveCombo or from the food
     * dialog. It has no second button and no callback.
     */
    private void showSaveComboSuccessDialog() {
        BaseSuccessDialog dialog = new BaseSuccessDialog(this, getString(com.solbevio.code.R.string.save_combo_success_title)
                , getString(com.solbevio.code.R.string.save_combo_success_tips), getString(com.solbevio.code.R.string.temp_text39), "", null);
        dialog.showDialog();
    }

    // 显示同步成功的dialog
    private void showSyncSuccessDialog(final Date curDate) {
        // Its onCancel callback opens the diet screen, found by class name, on the synced date
        // formatted "yyyy-MM-dd" and on the first tab, then closes this screen.
        BaseSuccessDialog dialog = new BaseSuccessDialog(this, getString(com.solbevio.code.R.string.sync_food_success_title)
                , getString(com.solbevio.code.R.string.sync_food_success_tips), getString(com.solbevio.code.R.string.temp_text39)
                , getString(com.solbevio.code.R.string.to_look_tips), new BaseSuccessDialog.Callback() {
            @Override
            public void onCancel() {
                Intent intent = new Intent(getApplicationContext(), WholeClasss.get("DieltBananceActivityV2"));
                intent.putExtra("currDate", TimeUtil.formatTime(curDate, "yyyy-MM-dd"));
                intent.putExtra("tab", 0);
                startActivity(intent);
                finish();
            }

            @Override
            public void onOk() {

            }
        });
        dialog.showDialog();
    }

    /**
     * Sends a follow request for the detail's author. The updated author comes back through
     * resetAccount.
     */
    public void follow(){
        PunchHttpsUtils.newInstance(this).attention(recipeDetalis.getAuthor());

    }

    /**
     * Handler type 2 removes a comment that is present and lowers the reply total. Type 1 inserts
     * at the top, raises the total and scrolls to the comment section. Any other type replaces a
     * matching entry in place. For example, a total of 5 becomes 6 after an add. Matching relies
     * on RecipeComment.equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(RecipeComment recipeComment) {
        // 更新评论列表
        List<RecipeComment> list = recipeDetalis.getComments();
        if (recipeComment.getHandlerType() == 2
                && list.contains(recipeComment)) {// 删除
            recipeDetalis.setReplies(recipeDetalis.getReplies() - 1);
            list.remove(recipeComment);
        } else if (recipeComment.getHandlerType() == 1) {// 添加
            recipeDetalis.setReplies(recipeDetalis.getReplies() + 1);
            list.add(0, recipeComment);
            scrollview.smoothScrollTo(0, commentLayout.getTop());
        } else if (list.contains(recipeComment)) { // 更新
            list.set(list.indexOf(recipeComment), recipeComment);
        }
        refrshCommentLayout(list);
    }

    /**
     * Acts only on events equal to this screen's entity. Type 1 (deleted) closes the screen. Type
     * 3 resets the cursor and reloads the whole detail, and so the first comment page again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRecipeEntity(RecipeEntity entity) {
        if (entity.equals(recipeEntity)) {
            if (entity.getHandlerType() == 1) {
                onFinish(null);
            } else if (entity.getHandlerType() == 3) {
                lastId = 0;
                loadRecipeDetalis();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRecipeDetalis(RecipeDetalis recipeDetalis) {
        // The parameter hides the field, hence this. on the right-hand side. Only a detail with
        // the same id replaces the held one, and then only the like and favourite views are
        // redrawn.
        if (recipeDetalis != null && recipeDetalis.getId() == this.recipeDetalis.getId()) {
            this.recipeDetalis = recipeDetalis;
            refreshFavLikeText();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRecipeEntity(Cookbook cookbook) {
        // Any Cookbook event closes this screen, whatever its content.
        onFinish(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccount(AccountRole account) {
        // Matches the author by equals, stores the new author object and refreshes the header's
        // follow button.
        if (recipeDetalis != null && recipeDetalis.getAuthor() != null && recipeDetalis.getAuthor().equals(account)) {
            recipeDetalis.setAuthor(account);
            commTopManager.refrshFollowText(this, account);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void reply(RecipeComment comment) {
        // Opens a reply to the given comment, passing its id, its author and the comment itself.
        PunchCommentDilog.startPunchCommentDilog(this, comment.getId(), recipeEntity.getId(), comment.getAuthor(), comment, 1, commentText1);
    }

    @Override
    public void moreBto(RecipeComment recipeComment) {
        // The user's own comments get the delete variant and other comments the report variant. A
        // new empty RecipeEntity is passed in place of this recipe's entity.
        new ReportOrDeleteDialog(this, recipeComment.isMe(this) ? ReportOrDeleteDialog.TYPE_DELETE_RECIPE_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_RECIPE_COMMENT, new RecipeEntity(), recipeComment, null).show();
    }

    @Override
    public void childComment(RecipeComment recipeComment) {
        // Opens the full reply thread for the comment on this recipe. ACTIVITY_TYPE 1 is passed
        // along with the recipe id.
        Intent intent = new Intent(this, AllRecipeCommentActivity.class);
        intent.putExtra("COOK_ID", recipeEntity.getId());
        intent.putExtra("RECIPE_COMMENT", recipeComment);
        intent.putExtra("ACTIVITY_TYPE", 1);
        startActivity(intent);
    }

    @Override
    public void onShare(BitmapDrawable bitmapDrawable) {
        // Captures the whole scroll view as one long bitmap file. The zone option is offered only
        // when the recipe author is the current user. A capture failure is ignored.
        ScreenUtils.oneLongBitmapShoot(this, scrollview, new ScreenUtils.OnPathListner() {
            @Override
            public void onSuccess(String path) {
                sharePath = path;
                ShareUtils shareUtils = new ShareUtils(RecipeDeatlisActivity.this, path);
                if (recipeEntity.getAuthor() != null) {
                    if (CommsManager.isMe(RecipeDeatlisActivity.this, recipeEntity.getAuthor().getId()))
                        shareUtils.setOkokZoneCallback(RecipeDeatlisActivity.this);
                }
                shareUtils.shareDialog();
            }

            @Override
            public void onFaile() {

            }
        });
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {

    }

    @Override
    public void onResultAccount(AccountRole role) {
        // Stores the account chosen in the encourage dialog as the entity's author.
        recipeEntity.setAuthor(role);
    }

    @Override
    public void onResultContent(String content) {
        // Sends the text typed in the encourage dialog as a new comment on this recipe.
        RecipeHttpsUtils.newInstance(this).addRecipeComment(recipeDetalis.getId(), content);
    }
}
