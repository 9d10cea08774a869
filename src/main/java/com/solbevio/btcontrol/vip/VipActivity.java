/*
 * Shows the membership screen and switches it between a member card and a non-member purchase
 * layout, based on the VIP state held by VipViewModel. updateVipState clears the top and bottom
 * containers and rebuilds them on each call, then fills a member or non-member header. Each
 * builder also sets the visibility and click handlers of the feature entries, either enabling them
 * or showing lock icons with no handler. For non-members it shows a horizontal product list, a
 * privacy checkbox, tappable policy links and a buy button. Purchases are sent to the view model,
 * with a confirmation dialog shown first if the privacy terms are not yet accepted.
 */
package com.solbevio.btcontrol.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.ai.activity.AiMainActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.BuyVipActivityBinding;
import com.solbevio.btcontrol.app.databinding.VipCardLayoutBinding;
import com.solbevio.btcontrol.app.databinding.VipNoneBottomViewBinding;
import com.solbevio.btcontrol.app.databinding.VipNoneHeaderLayoutBinding;
import com.solbevio.btcontrol.appwidget.activity.WidgetsToolActivity;
import com.solbevio.btcontrol.homePage.HandAddActivity;
import com.solbevio.btcontrol.homePage.waterhelp.FoodExerciseViewModel;
import com.solbevio.btcontrol.recipes.RecipesMainActivity;
import com.solbevio.btcontrol.recipes.bean.RecipesUseSaveBean;
import com.solbevio.btcontrol.sportandfoot.FoodAndSportLogic;
import com.solbevio.btcontrol.vip.activity.PurchaseCodeActivity;
import com.solbevio.btcontrol.vip.activity.QuestionnaireActivity;
import com.solbevio.btcontrol.weekreport.WeekReportListActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.vip.VipInfo;
import com.solbevio.code.code.vip.VipProductInfo;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.community.Utils.OkokShopLinkUtils;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

import java.util.Date;

public class VipActivity extends SimpleActivity {
    private static final String TAG = "VipActivity";
    private VipViewModel mVipViewModel;
    private BuyVipActivityBinding mBinding;
    private FoodExerciseViewModel foodExerciseViewModel;

    /**
     * Today's diet and exercise record, loaded in observeModels and read at click time when a
     * recipe screen is opened; it stays null until then.
     */
    ExerciseDietEntity mExerciseDietEntity;

    /**
     * Both view models must exist before initViews, because initViews calls updateViews, which
     * reads mVipViewModel and may observe foodExerciseViewModel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = BuyVipActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        mVipViewModel = new ViewModelProvider(this).get(VipViewModel.class);
        foodExerciseViewModel = new ViewModelProvider(this).get(FoodExerciseViewModel.class);
        initViews();
        observeModels();
    }

    /**
     * Runs after onCreate too, so data is loaded on first display and again each time the screen
     * comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mVipViewModel.loadData();
    }

    /**
     * The observers are tied to this activity's lifecycle, so they stop delivering once the
     * activity is destroyed.
     */
    private void observeModels() {
        mVipViewModel.observeVipState(this, o -> updateVipState(o));
        mVipViewModel.observePurchaseCodeNewFlag(this, o -> updatePurchaseCodeNotifyFlag(o));
        FoodAndSportLogic logic = new FoodAndSportLogic(this);
        // Loaded after initViews has already run, so the recipe click handlers must read the field
        // when tapped rather than capture its value earlier.
        mExerciseDietEntity = logic.getExerciseDietEntityByDate(TimeUtil.getCurDate(), true);
    }

    private void updatePurchaseCodeNotifyFlag(Boolean show) {
        if (show) {
            mBinding.purchuseCodeNotifyIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.purchuseCodeNotifyIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Both containers are emptied first so that repeated state updates replace the header and
     * bottom views instead of stacking them. A null state leaves both containers empty.
     */
    private void updateVipState(VipViewModel.VipStateInfo info) {
        mBinding.topHeaderViewContainer.removeAllViews();
        mBinding.bottomViewContainer.removeAllViews();
        if (info == null) {
            return;
        }
        // The recipe entry's text is set here on purpose: the click handler in initViews compares
        // that text to decide where to go.
        if (!info.vipValid) {
            loadNoneVipHeader(info);
            mBinding.vipRecipeEntry.setText(R.string.vip_recipe_entry_msg);
        } else {
            loadVipHeader(info);
            // With no locally saved VIP meal, the label is chosen from the current recipe plan as
            // observed by foodExerciseViewModel; a saved meal selects the second label directly.
            String vipMeal = Account.getInstance(this).getLocalVipMeal();
            if (vipMeal == null || vipMeal.isEmpty()) {
                if (foodExerciseViewModel != null) {
                    foodExerciseViewModel.getCurUseRecipes().observe(
                            this, new Observer<RecipesUseSaveBean>() {
                                @Override
                                public void onChanged(RecipesUseSaveBean recipesUseSaveBean) {
                                    updateVipMealEntry(recipesUseSaveBean);
                                }
                            }
                    );
                }
            } else {
                mBinding.vipRecipeEntry.setText(R.string.vip_recipe_entry_msg1);
            }

        }
    }

    /**
     * Picks the recipe entry label again each time the observed recipe plan changes, because the
     * local VIP meal value may have changed since the observer was added.
     */
    private void updateVipMealEntry(RecipesUseSaveBean bean) {
        String vipMeal = Account.getInstance(this).getLocalVipMeal();
        if (vipMeal == null || vipMeal.isEmpty()) {
            // A non-null plan whose recipe id is 0 gets the same label as a saved meal; a null
            // bean or any other id falls back to the first label.
            if (bean != null && bean.getRecipesId() == 0l) {
                mBinding.vipRecipeEntry.setText(R.string.vip_recipe_entry_msg1);
            } else {
                mBinding.vipRecipeEntry.setText(R.string.vip_recipe_entry_msg);
            }
        } else {
            mBinding.vipRecipeEntry.setText(R.string.vip_recipe_entry_msg1);
        }
    }

    /**
     * Builds the member card from the current role and the VIP dates, then unlocks every feature
     * entry by hiding its lock icon and adding a click handler.
     */
    private void loadVipHeader(VipViewModel.VipStateInfo info) {
        RoleInfo roleInfo = mVipViewModel.getRoleInfo();
        View headerView = LayoutInflater.from(this).inflate(R.layout.vip_card_layout, mBinding.topHeaderViewContainer, false);
        VipCardLayoutBinding cardBinding = VipCardLayoutBinding.bind(headerView);
        // With no role, an empty path is passed, so the default head image is expected to show.
        ImageLoad.setIcon(this, cardBinding.userIcon, roleInfo != null ? roleInfo.getIcon_image_path() : "", R.mipmap.default_head_image);
        cardBinding.userName.setText(roleInfo != null ? roleInfo.getNickname() : "");
        VipInfo vipInfo = info.mVipInfo;
        // A missing VipInfo is replaced by a blank one, so the date lines below still render
        // rather than failing on null.
        if (vipInfo == null) {
            vipInfo = new VipInfo();
        }
        // The end time is read as epoch milliseconds and shown as year/month/day.
        cardBinding.vipTimeStampTv.setText(getString(R.string.vip_expired_time_2, TimeUtil.formatTime(new Date(vipInfo.getVipEndTime()), "yyyy/MM/dd")));
        // Counts the days from the VIP start to now, passing both dates to getGapDaysInclude.
        cardBinding.vipDaysTv.setText(getString(R.string.vip_days, TimeUtil.getGapDaysInclude(new Date(vipInfo.getVipStartTime()), new Date())));
        mBinding.topHeaderViewContainer.addView(headerView);

        // For members each feature row hides its lock icon, shows its entry view and gets a
        // handler; loadNoneVipHeader reverses all of these.
        mBinding.weeklyReportIcon.setVisibility(View.GONE);
        mBinding.weeklyReportEntry.setVisibility(View.VISIBLE);
        mBinding.weeklyReportEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeekReportListActivity.toActivity(VipActivity.this);
            }
        });

        // The AI food entry is enabled in both states, unlike the other feature entries.
        mBinding.aiFoodEntry.setVisibility(View.VISIBLE);
        mBinding.aiFoodEntry.setOnClickListener(v -> AiMainActivity.toActivity(VipActivity.this));

        mBinding.vipPurchaseCodeIcon.setVisibility(View.GONE);
        mBinding.vipPurchaseCodeGetEntry.setVisibility(View.VISIBLE);
        mBinding.vipPurchaseCodeGetEntry.setOnClickListener(v -> OkokShopLinkUtils.toPurchaseCodePage(VipActivity.this));

        mBinding.recipeIcon.setVisibility(View.GONE);
        mBinding.recipeEntry.setVisibility(View.VISIBLE);
        mBinding.recipeEntry.setOnClickListener(v -> {
            RecipesMainActivity.Companion.toRecipesMainActivity(VipActivity.this, null, null, false, mExerciseDietEntity, false);
        });

        mBinding.appWidgetIcon.setVisibility(View.GONE);
        mBinding.appWidgetEntry.setVisibility(View.VISIBLE);
        mBinding.appWidgetEntry.setOnClickListener(v -> WidgetsToolActivity.toActivity(VipActivity.this));
    }

    /**
     * Builds the purchase layout: a user card, marquee and product list on top; the privacy
     * checkbox, policy links, buy button and plan notes below. Selecting a product updates the
     * view model, the button text and the notes together.
     */
    private void loadNoneVipHeader(VipViewModel.VipStateInfo info) {
        RoleInfo roleInfo = mVipViewModel.getRoleInfo();
        View headerView = LayoutInflater.from(this).inflate(R.layout.vip_none_header_layout, mBinding.topHeaderViewContainer, false);
        VipNoneHeaderLayoutBinding headerBinding = VipNoneHeaderLayoutBinding.bind(headerView);
        // Both views are inflated with attachToRoot false and added explicitly just below, so
        // nothing is added twice.
        View bottomVipNoneBottomView = LayoutInflater.from(this).inflate(R.layout.vip_none_bottom_view, mBinding.bottomViewContainer, false);
        VipNoneBottomViewBinding bottomBinding = VipNoneBottomViewBinding.bind(bottomVipNoneBottomView);

        mBinding.topHeaderViewContainer.addView(headerView);
        mBinding.bottomViewContainer.addView(bottomVipNoneBottomView);

        ImageLoad.setIcon(this, headerBinding.userCard.userIcon, roleInfo != null ? roleInfo.getIcon_image_path() : "", R.mipmap.default_head_image);
        headerBinding.userCard.userName.setText(roleInfo != null ? roleInfo.getNickname() : "");

        headerBinding.marqueeText.setText(mVipViewModel.genVipOpenMarqueeText());
        boolean isVipPrivacyRead = mVipViewModel.isVipPrivacyRead();
        updatePrivacyCheckBox(bottomBinding.vipPrivacyReadCheckBox, isVipPrivacyRead);
        bottomBinding.privacyCheckView.setOnClickListener(v -> {
            // Flips the stored flag, then reads it back from the view model so the checkbox image
            // shows what was actually saved.
            mVipViewModel.setVipPrivacyRead(!mVipViewModel.isVipPrivacyRead());
            updatePrivacyCheckBox(bottomBinding.vipPrivacyReadCheckBox, mVipViewModel.isVipPrivacyRead());
        });
        String privacyMsg = getString(R.string.vip_privacy);
        String licenceMsg = getString(R.string.vip_auto_pay_licence);

        // The full sentence is the formatted tips string followed by the licence title; both
        // titles are then found in it by their first occurrence.
        String text = getString(R.string.vip_privacy_tips, privacyMsg) + licenceMsg;

        SpannableStringBuilder spannableBld = new SpannableStringBuilder();
        spannableBld.append(text);
        // Each link span covers its title's first occurrence, from index to index plus length (end
        // exclusive). For example, a 6-character title found at index 10 covers characters 10 to
        // 15. If a title is not found, that part stays plain text.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(privacyMsg)) {
            int index = text.indexOf(privacyMsg);
            if (index >= 0) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Link text uses the same accent color as a selected product card and has
                        // no underline.
                        ds.setColor(0xFFF5525D);
                        ds.setUnderlineText(false); //去掉下划线
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        toPrivacyPage();
                    }
                };
                spannableBld.setSpan(clickableSpan, index, index + privacyMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(licenceMsg)) {
            int index = text.indexOf(licenceMsg);
            if (index >= 0) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(0xFFF5525D);
                        ds.setUnderlineText(false); //去掉下划线
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        toAutoPayLicencePage();
                    }
                };
                spannableBld.setSpan(clickableSpan, index, index + licenceMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // LinkMovementMethod is needed for the ClickableSpan objects to receive taps; without it
        // the links only look like links.
        bottomBinding.vipPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        bottomBinding.vipPrivacyTips.setText(spannableBld);

        // The button text and the plan notes are set once here for the current selection and again
        // each time the user picks a product.
        bottomBinding.vipBuyBt.setText(getString(R.string.buy_vip_bt_tx, mVipViewModel.getSelectedPrice()));
        bottomBinding.vipBuyBt.setOnClickListener(v -> toBuyVip());
        updateImportantTipsView(bottomBinding);
        headerBinding.vipProductList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The callback stores the choice first, so getSelectedPrice and updateImportantTipsView
        // then read the new product.
        headerBinding.vipProductList.setAdapter(new VipProductAdapter(info.mVipProducts, new VipProductAdapter.OpCallback() {
            @Override
            public void onSelected(VipProductInfo p) {
                mVipViewModel.setSelectedVipProduct(p);
                bottomBinding.vipBuyBt.setText(getString(R.string.buy_vip_bt_tx, mVipViewModel.getSelectedPrice()));
                updateImportantTipsView(bottomBinding);
            }
        }));

        // Locks the member-only entries: each shows its lock icon, hides its entry view and has
        // its click handler cleared, so a handler set while in member state cannot still fire.
        mBinding.weeklyReportIcon.setVisibility(View.VISIBLE);
        mBinding.weeklyReportEntry.setVisibility(View.GONE);
        mBinding.weeklyReportEntry.setOnClickListener(null);

        mBinding.aiFoodEntry.setVisibility(View.VISIBLE);
        mBinding.aiFoodEntry.setOnClickListener(v -> AiMainActivity.toActivity(VipActivity.this));

        mBinding.vipPurchaseCodeIcon.setVisibility(View.VISIBLE);
        mBinding.vipPurchaseCodeGetEntry.setVisibility(View.GONE);
        mBinding.vipPurchaseCodeGetEntry.setOnClickListener(null);

        mBinding.recipeIcon.setVisibility(View.VISIBLE);
        mBinding.recipeEntry.setVisibility(View.GONE);
        mBinding.recipeEntry.setOnClickListener(null);

        mBinding.appWidgetIcon.setVisibility(View.VISIBLE);
        mBinding.appWidgetEntry.setVisibility(View.GONE);
        mBinding.appWidgetEntry.setOnClickListener(null);
    }

    /**
     * Does nothing when no product is selected or the product has no bean, leaving the previous
     * note text. Plan type 1 wraps the name and price in the important-tips template; any other
     * type shows them joined directly, so name "A" and price "9" show as "A9".
     */
    private void updateImportantTipsView(VipNoneBottomViewBinding bottomBinding) {
        VipProductInfo selectedVipProduct = mVipViewModel.getSelectedVipProduct();
        if (selectedVipProduct != null && bottomBinding != null) {
            if (selectedVipProduct.getBean() == null) {
                return;
            }
            if (selectedVipProduct.getBean().getPlanType() == 1) {
                bottomBinding.importantTips.setText(getString(R.string.vip_product_buy_important_tips, selectedVipProduct.getName() + selectedVipProduct.getPrice()));
            } else {
                bottomBinding.importantTips.setText(selectedVipProduct.getName() + selectedVipProduct.getPrice());
            }
        }
    }


    private void toAutoPayLicencePage() {
        WebBrowerActivity.startWebBrowerActivity(this
                , "https://www.vendor-site.example/license/autoRenew.html"
                , getString(R.string.vip_auto_pay_licence_title), -1);
    }

    /**
     * With the privacy terms not accepted, shows a confirm dialog whose message links to both
     * policies and returns. Otherwise it requires a selected product before starting the purchase
     * through the view model.
     */
    private void toBuyVip() {
        boolean isVipPrivacyRead = mVipViewModel.isVipPrivacyRead();
        if (!isVipPrivacyRead) {
            String privacyMsg = getString(R.string.vip_privacy);
            String licenceMsg = getString(R.string.vip_auto_pay_licence);

            // Unlike the bottom tips, this message joins the prefix, privacy title and licence
            // title directly, with no format arguments.
            String text = getString(R.string.i_know_privacy) + privacyMsg + licenceMsg;
            SpannableStringBuilder spannableBld = new SpannableStringBuilder();
            spannableBld.append(text);
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(privacyMsg)) {
                int index = text.indexOf(privacyMsg);
                if (index >= 0) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(0xFFF5525D);
                            ds.setUnderlineText(false); //去掉下划线
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            toPrivacyPage();
                        }
                    };
                    spannableBld.setSpan(clickableSpan, index, index + privacyMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(licenceMsg)) {
                int index = text.indexOf(licenceMsg);
                if (index >= 0) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(0xFFF5525D);
                            ds.setUnderlineText(false); //去掉下划线
                        }

                        @Override
                        public void onClick(@NonNull View widget) {
                            toAutoPayLicencePage();
                        }
                    };
                    spannableBld.setSpan(clickableSpan, index, index + licenceMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // Agreeing in the dialog calls the view model's purchase directly; cancelling does
            // nothing.
            new TwoOptionMsgDialog.Builder(this)
                    .setTitle(R.string.sure_to_buy_vip)
                    .setMsg(spannableBld)
                    .setCancelText(R.string.cancle)
                    .setCancelStyle(ButtonStyle.Weak)
                    .setOkText(R.string.agree_to_pay)
                    .setOkStyle(ButtonStyle.Strong)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onOk() {
                            mVipViewModel.toBuyVip(VipActivity.this);
                        }
                    })
                    .create()
                    .show();
            return;
        }
        // This product check runs only on the path where the terms are already accepted.
        VipProductInfo selectedVipProduct = mVipViewModel.getSelectedVipProduct();
        if (selectedVipProduct == null) {
            Toast.makeText(this, R.string.vip_product_select_tips, Toast.LENGTH_SHORT).show();
            return;
        }
        mVipViewModel.toBuyVip(this);
    }


    private void toPrivacyPage() {
        WebBrowerActivity.startWebBrowerActivity(this
                , "https://www.vendor-site.example/license/member.html"
                , getString(R.string.vip_privacy_title), -1);
    }

    private void updatePrivacyCheckBox(ImageView vipPrivacyReadCheckBox, boolean read) {
        vipPrivacyReadCheckBox.setImageResource(read ? R.mipmap.check_box_sel_2 : R.mipmap.check_box_nor_2);
    }


    /**
     * Sets the click handlers that do not depend on VIP state, then draws whatever state the view
     * model already holds.
     */
    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.purchuseCodeEntry.setOnClickListener(v -> toMyPurchaseCodePage());
        mBinding.vipRecipeEntry.setOnClickListener(v -> {
            // Routing depends on the label that updateVipState or updateVipMealEntry set: the
            // second label opens the VIP recipes screen, and any other text opens the
            // questionnaire.
            if (mBinding.vipRecipeEntry.getText().equals(getString(R.string.vip_recipe_entry_msg1))) {
                RecipesMainActivity.Companion.toVipRecipesMainActivity(this, false, false, true, mExerciseDietEntity, null);
            } else {
                QuestionnaireActivity.toActivity(this);
            }
        });
        updateViews();
    }

    private void toMyPurchaseCodePage() {
        Intent intent = new Intent(this, PurchaseCodeActivity.class);
        startActivity(intent);
    }

    /**
     * Reads the state synchronously, so the screen can be drawn before any observer has delivered
     * a value.
     */
    private void updateViews() {
        VipViewModel.VipStateInfo vipState = mVipViewModel.getVipState();
        updateVipState(vipState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * True when the weight database has no latest record for the account's current role.
     */
    public static boolean roleWeightNull(Activity activity) {
        return null == WeightDataDB.getInstance(activity).findLastRoleDataByRoleId(Account.getInstance(activity).getRoleInfo());
    }

    /**
     * The cancel callback opens the manual-add screen with showType 0 and today's date, using the
     * passed activity. The OK callback does nothing.
     */
    private void showNotWeightDialog(Activity mContext) {
        new TwoOptionMsgDialog.Builder(this)
                .setTitle(R.string.slim_no_weight_tip)
                .setCallback(new TwoOptionMsgDialog.Callback() {
                    @Override
                    public void onOk() {


                    }

                    @Override
                    public void onCancel() {
                        //去添加
                        Intent intent = new Intent(mContext, HandAddActivity.class);
                        intent.putExtra("showType", 0);
                        intent.putExtra("date", TimeUtil.getCurDate());
                        mContext.startActivity(intent);
                    }
                })
                .create()
                .show();
    }

}
