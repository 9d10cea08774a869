/*
 * Renders the body-composition report for one weigh-in held by the host ReportActivity: a weight
 * range bar, the change in weight and body fat against an earlier record, a body-shape badge, one
 * row per body metric, body-status icons and a period suggestion. initViews reads the current
 * record and role from the activity, draws everything at once with whatever comparison record is
 * cached, then asks the database on a private HandlerThread for an earlier record and redraws on
 * the main thread when one comes back. The unbinder field is non-null only while ButterKnife views
 * are bound, and the update paths, the database callback and the arrow animation check it before
 * touching views. The ad-line request started from onCreateView runs independently of the report
 * drawing.
 */
package com.solbevio.btcontrol.homePage;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.BodyStateIconViewBinding;
import com.solbevio.btcontrol.bluettooth.report.nnew.index.ReportIndexActivity;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.report.ReportBodyItem;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.BodyStatusLabelUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.bmimsg.BMIAboutUtil;
import com.solbevio.code.code.bodystatuslabel.BodyStatusLabel;
import com.solbevio.code.code.bodystatuslabel.DefecationStatus;
import com.solbevio.code.code.bodystatuslabel.ExerciseIntensity;
import com.solbevio.code.code.bodystatuslabel.Feeling;
import com.solbevio.code.code.bodystatuslabel.SpecialCase;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.menstruation.model.MenstruationPeriodSuggestion;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.AdLinesEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CustomReportViewv2;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.flowLayout.FlowLayout;
import com.fasterxml.jackson.core.type.TypeReference;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host must be a ReportActivity, because initViews casts getActivity() to it; mParentView
 * comes from LazyFragment and receives the inflated layout in onCreateView.
 */
public class ReportDataFragment extends LazyFragment {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    @BindView(R.id.report_view)
    CustomReportViewv2 mReportView;

    @BindView(R.id.tv_tips)
    TextView mTipsTv;
    @BindView(R.id.tips_view)
    View mTipsView;
    @BindView(R.id.item_bmi_view)
    View mItemBmiView;
    @BindView(R.id.item_bfp_view)
    View mItemBfpView;
    @BindView(R.id.item_bfm_view)
    View mItemBfmView;
    @BindView(R.id.item_slmp_view)
    View mItemSlmpView;
    @BindView(R.id.item_slmm_view)
    View mItemSlmmView;
    @BindView(R.id.item_muscle_p_view)
    View mItemMusclePView;
    @BindView(R.id.item_muscle_m_view)
    View mItemMuscleMView;
    @BindView(R.id.item_bone_view)
    View mItemBoneView;
    @BindView(R.id.item_metabolism_m_view)
    View mItemMetabolismMView;
    @BindView(R.id.item_thin_weight_view)
    View mItemThinWeightView;
    @BindView(R.id.item_pp_m_view)
    View mItemPpMView;
    @BindView(R.id.item_water_p_view)
    View mItemWaterPView;
    @BindView(R.id.item_water_m_view)
    View mItemWaterMView;
    @BindView(R.id.item_inner_fat_view)
    View mItemInnerFatView;
    @BindView(R.id.item_body_age_view)
    View mItemBodyAgeView;
    @BindView(R.id.item_whr_view)
    View mItemWhrView;
    @BindView(R.id.item_height_view)
    View mItemHeightView;
    @BindView(R.id.item_nature_age_view)
    View mItemNatureAgeView;
    @BindView(R.id.item_heart_view)
    View mItemHeartView;
    /**
     * These rows and their containers are shown only when the sfm item has a positive level; see
     * the supportBfm test in updateItemsView.
     */
    @BindView(R.id.item_sfm)
    View mItemSfm;
    @BindView(R.id.item_sfp)
    View mItemSfp;
    @BindView(R.id.item_icw)
    View mItemIcw;
    @BindView(R.id.item_ecw)
    View mItemEcw;
    @BindView(R.id.item_cell_mass)
    View mItemBodyCellMass;
    @BindView(R.id.item_fat_shape_view)
    View mItemFatShapeView;
    @BindView(R.id.menstruation_period_suggestion_tv)
    TextView menstruationPeriodSuggestionTv;
    @BindView(R.id.body_shape_layout)
    View mBodyShapeView;

    @BindView(R.id.iv_body_shape_icon)
    ImageView mBodyShapeIcon;

    @BindView(R.id.tv_body_shape_level)
    TextView mBodyShapeLevelTv;
    /**
     * The three containers are switched together from a single flag, so they are always either all
     * visible or all gone.
     */
    @BindView(R.id.sfm_container)
    View mSfmContainer;
    @BindView(R.id.icw_container)
    View mIcwContainer;
    @BindView(R.id.cell_mass_container)
    View mCellMassContainer;
    /**
     * Shown only when the heart row and the whr row are both visible.
     */
    @BindView(R.id.item_9_divider)
    View mItem9Divider;
    @BindView(R.id.item_heart_container)
    View mItemHeartContainer;
    @BindView(R.id.report_tab_body)
    View mReportTabBody;
    @BindView(R.id.report_tab_data)
    View mReportTabData;

    @BindView(R.id.weight_data_container)
    View mWeightDataView;
    @BindView(R.id.tv_current_weight_label)
    TextView mWeightLabel;
    @BindView(R.id.tv_current_weight)
    TextView mWeightValueTv;
    @BindView(R.id.tv_latest_weight_label)
    TextView mWeightCompareLabel;
    @BindView(R.id.tv_latest_weight)
    TextView mWeightCompareValueTv;
    @BindView(R.id.tv_latest_weight_unit)
    TextView mWeightCompareUnitTv;
    @BindView(R.id.tv_latest_weight_body_fat)
    TextView mFatCompareValueTv;
    @BindView(R.id.tv_latest_weight_body_fat_unit)
    TextView mFatCompareUnitTv;
    @BindView(R.id.tv_weight_suggestion)
    TextView mWeightSuggestionTv;
    @BindView(R.id.state_flow)
    FlowLayout bodyStateFlow;
    @BindView(R.id.edit_bt)
    ImageView bodyStateEditBt;
    @BindView(R.id.state_msg_tv)
    TextView bodyStateMsgTv;
    @BindView(R.id.status_view)
    View bodyStatusView;
    /**
     * Nudged left and right by the guide animation and hidden again by
     * stopBodyStatusGuideHintAnim.
     */
    @BindView(R.id.body_status_edit_guide_arrow)
    View bodyStatusEditGuideArrow;
    /**
     * Set on every initViews call; most update methods dereference it without a null test, so they
     * must only run after initViews found an attached activity.
     */
    private ReportActivity activity;
    private long lastClickTime = 0;

    /**
     * Maps each row view to the item last bound to it; a rebind overwrites the entry, so there is
     * one entry per row view.
     */
    private Map<View, ReportBodyItem> mReportBodyItemMap = new HashMap<>();

    /**
     * TAG is a compile-time constant, so it can be used here although it is declared further down;
     * the thread is started in onCreate and quit in onDestroy.
     */
    private HandlerThread mAsyncThread = new HandlerThread(TAG + "-Async");
    /**
     * Created in onCreate from the started thread's looper; posting to it before onCreate would
     * throw a NullPointerException.
     */
    private Handler mAsyncHandler;
    /**
     * Carries database results back to the UI thread, where views may be touched.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The earlier record used for the diffs; null until the lookup returns a non-empty list, and
     * every diff path treats null as no comparison.
     */
    private volatile WeightEntity mLastWeightEntity;

    /**
     * Loaded once in onCreate and applied to value texts; the null tests below skip the font when
     * it is absent.
     */
    private Typeface mDDBoldTypeFace;
    /**
     * Rebuilt on every initViews call, so a bubble that is already showing may be replaced by a
     * new, hidden one.
     */
    private PopupWindow mTipsBubble;

    /**
     * Built lazily by startBodyStatusGuideHintAnim and set back to null on stop, so the next start
     * builds a fresh animator.
     */
    private ValueAnimator mBodyStatusEditArrowAnim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The thread must be started before getLooper; getLooper waits until the looper exists, so
        // the handler below is never built on a null looper.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mDDBoldTypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/D-DIN-Bold.ttf");
    }

    /**
     * Doubles as the "views are bound" flag: non-null from onCreateView until onDestroyView sets
     * it to null.
     */
    Unbinder unbinder;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // quitSafely lets already-due messages finish and drops later posts; a lookup that is
        // still running can still post to the main handler, where updateViews returns early if the
        // views are gone.
        mAsyncThread.quitSafely();

        stopBodyStatusGuideHintAnim();
    }

    private static final String TAG = "ReportDataFragment";

    /**
     * May return null when no earlier record was found or the lookup has not finished.
     */
    public WeightEntity getLastWeightEntity() {
        return mLastWeightEntity;
    }

    /**
     * Reruns the whole initViews, not just the status block, so listeners, the popup and the
     * database lookup are all redone.
     */
    public void refreshWeightStateView() {
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Logs a page-view analytics event each time the view is created, including re-creation
        // after onDestroyView.
        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_PV");
        mParentView = inflater.inflate(R.layout.fragment_report_data, container, false);
        // Binding has to happen before initViews, which returns at once while unbinder is null.
        unbinder = ButterKnife.bind(this, mParentView);
        initViews();
        loadAdLines();
        return mParentView;
    }

    /**
     * Requests ad lines over HTTPS; failures are ignored, and a successful response is parsed into
     * AdLinesEntity objects and matched against the current record.
     */
    private void loadAdLines() {
        HttpsHelper.getInstance(getActivity()).getAdLines(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                // The response can arrive after the fragment has left its activity; isAdded stops
                // the matching then, since it reads the host activity.
                if (null == response || !isAdded()) {
                    return;
                }
                List<AdLinesEntity> list = JsonMapper.fromJson(response, new TypeReference<List<AdLinesEntity>>() {
                });
                getMatchAdEntity(list);
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        });
    }

    /**
     * Scans the list in order and stops at the first entry whose age, BMI-index and sex checks all
     * pass; the current weight entity and the list must both be non-null here.
     */
    public void getMatchAdEntity(List<AdLinesEntity> list) {
        WeightEntity weightEntity = activity.getWeightEntity();
        int age = weightEntity.getAge();
        int sex = weightEntity.getSex();
        // The BMI level is shifted down by one before matching, so a level of 2 is checked as 1;
        // the period suggestion uses the same shift.
        int bmiIndex = WeighDataParser.getBmiLevel(weightEntity) - 1;

        for (int i = 0; i < list.size(); i++) {
            AdLinesEntity adLinesEntity = list.get(i);
            if (!adLinesEntity.ageIsOk(age)) {
                continue;
            }

            if (!adLinesEntity.bmiIsOk(bmiIndex)) {
                continue;
            }

            if (!adLinesEntity.sexIsOk(sex)) {
                continue;
            }

            break;
        }
    }

    private void initViews() {
        // Throws ClassCastException if the host is not a ReportActivity; yields null when the
        // fragment is detached.
        activity = (ReportActivity) getActivity();
        // Without an activity or bound views there is nothing to draw, so the listeners and the
        // lookup are skipped.
        if (activity == null || unbinder == null) {
            return;
        }

        // The body tab asks the activity to switch to fragment index 1.
        mReportTabBody.setOnClickListener(v -> {
            if (activity instanceof ReportActivity) {
                activity.switchFragment(1);
            }
        });
        // The data tab gets an empty listener, so a tap on it is consumed and does nothing.
        mReportTabData.setOnClickListener(v -> {
        });

        // Both the weight block and the body-shape block open the detail page; only the standard
        // passed differs.
        mWeightDataView.setOnClickListener(v -> {
            goToItemDetail(WeighDataParser.StandardSet.WEIGHT.getName());
        });
        mBodyShapeView.setOnClickListener(v -> goToItemDetail(WeighDataParser.StandardSet.CORPULENT.getName()));

        // The popup is built before the rows are bound, since unsupported rows anchor it to their
        // tips icon.
        initPopupBubble();

        final WeightEntity weightEntity = activity.getWeightEntity();
        final RoleInfo roleInfo = activity.getRoleInfo();
        // The earlier-record lookup needs both the role ids and the current weight time; without
        // them the diffs stay empty.
        if (roleInfo != null && weightEntity != null) {
            mAsyncHandler.post(() -> {
                // Runs on the background thread; the query is keyed by account id, role id and
                // this record's weight time, and only the first element of the result is used.
                List<WeightEntity> weightEntityList = WeightDataDB.getInstance(getContext()).
                        getLastWeightBefore2(roleInfo.getAccount_id(), roleInfo.getId(), weightEntity.getWeight_time());
                // A null or empty result posts nothing, so mLastWeightEntity keeps its old value,
                // which is null on a first weigh-in.
                if (weightEntityList != null && weightEntityList.size() > 0) {
                    // Assignment and redraw happen on the main thread; updateViews returns early
                    // if the views were unbound meanwhile.
                    mMainHandler.post(() -> {
                        mLastWeightEntity = weightEntityList.get(0);

                        updateViews();
                    });
                }
            });
        }
        // Draws at once with the cached comparison record; a later lookup result replaces the
        // diffs by calling updateViews again.
        updateViews();

    }

    private void initPopupBubble() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.report_tips_bubble, null, false);
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // The bubble spans the full screen width and is 58dp tall.
        mTipsBubble = new PopupWindow(view, screenWidth, ViewUtil.dip2px(58));
        // Outside-touchable and focusable, so a tap elsewhere can close the bubble instead of
        // passing through.
        mTipsBubble.setOutsideTouchable(true);
        mTipsBubble.setFocusable(true);
        mTipsBubble.setTouchModal(true);
    }

    /**
     * Anchors the bubble below the given view; a second tap while it is showing is ignored.
     */
    private void showBubble(View view) {
        if (mTipsBubble != null && !mTipsBubble.isShowing()) {
            mTipsBubble.showAsDropDown(view);
        }
    }

    /**
     * The guard covers a late database callback arriving after onDestroyView.
     */
    private void updateViews() {
        if (unbinder == null) {
            return;
        }

        // updateWeightLevelBar and updateWeightData read the weight entity without a null test, so
        // a null current record throws here.
        updateWeightLevelBar();
        updateWeightData();
        updateBodyShapeView();
        updateNoDataTips();
        updateItemsView();
        updateWeightStateView();
        updateMenstruationSuggestion();
    }

    /**
     * Shows a coloured suggestion line derived from the BMI level and the period calendar, or
     * hides it.
     */
    private void updateMenstruationSuggestion() {
        if (unbinder == null) {
            return;
        }

        boolean visitor = Account.getInstance(getContext()).isVisitor();
        MenstruationCalendarBean calendarBean = activity.getMenstruationCalendarBean();
        WeightEntity weightEntity = activity.getWeightEntity();

        // Visitors, a missing calendar or a missing record all hide the line.
        if (visitor || null == calendarBean || weightEntity == null) {
            menstruationPeriodSuggestionTv.setVisibility(View.GONE);
            return;
        }

        int bmiLevel = BMIAboutUtil.getBmiLevel(weightEntity) - 1;
        MenstruationPeriodSuggestion suggestion = MenstruationManager.getSuggestion(bmiLevel, calendarBean);
        // getMsg is an int string resource, which setText resolves; a value of 0 or less means no
        // message and hides the line.
        if (null != suggestion && suggestion.getMsg() > 0) {
            menstruationPeriodSuggestionTv.setVisibility(View.VISIBLE);
            ViewUtil.setBkDBColor(menstruationPeriodSuggestionTv, suggestion.getBgColor());
            menstruationPeriodSuggestionTv.setText(suggestion.getMsg());

        } else {
            menstruationPeriodSuggestionTv.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one ReportBodyItem per metric from the role, the current record and the earlier
     * record, binds each to its row, then decides which optional rows to show.
     */
    private void updateItemsView() {
        // A zero threshold, used only in the r1LegEstDataValid test below.
        final float DEFAULT_HEIGHT = 0;
        WeightEntity weightEntity = activity.getWeightEntity();
        RoleInfo roleInfo = activity.getRoleInfo();

        // Each item is bound as soon as it is built, so a null item leaves its row showing
        // whatever it showed before.
        ReportBodyItem itemBmi = BodyReportStandardUtils.getItemBmi(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemBmi, mItemBmiView);
        ReportBodyItem itemBodyShape = BodyReportStandardUtils.getItemFatShape(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemBodyShape, mItemFatShapeView);
        ReportBodyItem itemBfp = BodyReportStandardUtils.getItemBfp(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemBfp, mItemBfpView);
        ReportBodyItem itemBfm = BodyReportStandardUtils.getItemBfm(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemBfm, mItemBfmView);
        ReportBodyItem itemSlmp = BodyReportStandardUtils.getItemSlmp(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemSlmp, mItemSlmpView);
        ReportBodyItem itemSlmm = BodyReportStandardUtils.getItemSlmm(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemSlmm, mItemSlmmView);
        ReportBodyItem itemMsp = BodyReportStandardUtils.getItemMuscleP(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemMsp, mItemMusclePView);
        ReportBodyItem itemMsm = BodyReportStandardUtils.getItemMuscleM(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemMsm, mItemMuscleMView);
        ReportBodyItem itemBone = BodyReportStandardUtils.getItemBone(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemBone, mItemBoneView);
        ReportBodyItem itemBmr = BodyReportStandardUtils.getItemMetabolism(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemBmr, mItemMetabolismMView);
        ReportBodyItem itemFfm = BodyReportStandardUtils.getItemThinWeight(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemFfm, mItemThinWeightView);
        ReportBodyItem itemPp = BodyReportStandardUtils.getItemPp(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemPp, mItemPpMView);
        ReportBodyItem itemWp = BodyReportStandardUtils.getItemWaterP(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemWp, mItemWaterPView);
        ReportBodyItem itemWm = BodyReportStandardUtils.getItemWaterM(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemWm, mItemWaterMView);
        ReportBodyItem itemVf = BodyReportStandardUtils.getItemInnerFat(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemVf, mItemInnerFatView);
        ReportBodyItem itemBodyAge = BodyReportStandardUtils.getItemBodyAge(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemBodyAge, mItemBodyAgeView);
        ReportBodyItem itemWhr = BodyReportStandardUtils.getItemWhr(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemWhr, mItemWhrView);
        ReportBodyItem itemHeart = BodyReportStandardUtils.getItemHeart(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemHeart, mItemHeartView);
        ReportBodyItem itemSfm = BodyReportStandardUtils.getItemSfm(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemSfm, mItemSfm);
        ReportBodyItem itemSfp = BodyReportStandardUtils.getItemSfp(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemSfp, mItemSfp);
        ReportBodyItem itemIcw = BodyReportStandardUtils.getItemIcw(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemIcw, mItemIcw);
        ReportBodyItem itemEcw = BodyReportStandardUtils.getItemEcw(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemEcw, mItemEcw);
        ReportBodyItem itemCm = BodyReportStandardUtils.getItemBodyCellMass(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemCm, mItemBodyCellMass);

        // Example: an sfm level of 0 hides the sfm, icw and cell-mass containers together; any
        // positive level shows all three.
        boolean supportBfm = itemSfm.getLevelValue() > 0;
        mSfmContainer.setVisibility(supportBfm ? View.VISIBLE : View.GONE);
        mIcwContainer.setVisibility(supportBfm ? View.VISIBLE : View.GONE);
        mCellMassContainer.setVisibility(supportBfm ? View.VISIBLE : View.GONE);

        // The flag is true when r1 is positive and rn8 is non-empty; isRn8V2 forces it to true
        // regardless.
        boolean invalidRn8 = weightEntity != null && weightEntity.getR1() > 0 && !TextUtils.isEmpty(weightEntity.getRn8());
        // weightEntity is dereferenced here without a null test, unlike the line above, so a null
        // record throws.
        boolean isRn8V2 = BodyReportStandardUtils.isRn8V2(weightEntity.getRn8());
        if (isRn8V2) {
            invalidRn8 = true;
        }
        // Each row needs the flag and its own positive level; example: flag true, whr level 2,
        // heart level 0 gives a visible whr row, a hidden heart row, no divider and a visible
        // container.
        boolean hasWhr = invalidRn8 && itemWhr.getLevelValue() > 0;
        mItemWhrView.setVisibility(hasWhr ? View.VISIBLE : View.GONE);
        boolean hasHeart = invalidRn8 && itemHeart.getLevelValue() > 0;
        mItemHeartView.setVisibility(hasHeart ? View.VISIBLE : View.GONE);
        // Visibilities are read back from the views just set, so the divider and container follow
        // the two rows exactly.
        mItem9Divider.setVisibility(mItemHeartView.getVisibility() == View.VISIBLE && mItemWhrView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        mItemHeartContainer.setVisibility(mItemWhrView.getVisibility() == View.VISIBLE || mItemHeartView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        // Height and age get null as the earlier record, so these rows never show a diff.
        ReportBodyItem itemHeight = BodyReportStandardUtils.getItemHeight(weightEntity, null);
        bindItemHeightOrAgeView(itemHeight, mItemHeightView, true);
        ReportBodyItem itemNatureAge = BodyReportStandardUtils.getItemNatureAge(weightEntity, null);
        bindItemHeightOrAgeView(itemNatureAge, mItemNatureAgeView, false);


        // True when r1 is zero or below while the body-fat value is positive.
        boolean r1LegEstDataValid = weightEntity != null && weightEntity.getR1() <= DEFAULT_HEIGHT && weightEntity.getAxunge() > DEFAULT_HEIGHT;
        // Example: r1 of 0 with body fat 22.5 and no v2 rn8 hides both rows; an r1 of 500 or a v2
        // rn8 shows them.
        boolean isShowSlmpAndSlmm = isRn8V2 || !r1LegEstDataValid;
        mItemSlmpView.setVisibility(isShowSlmpAndSlmm ? View.VISIBLE : View.GONE);
        mItemSlmmView.setVisibility(isShowSlmpAndSlmm ? View.VISIBLE : View.GONE);

    }

    /**
     * Fills one metric row: icon, name, optional level badge, value, unit, diff against the
     * earlier record and the not-supported tip; null arguments are ignored.
     */
    private void bindItemView(ReportBodyItem item, View parent) {
        if (item == null || parent == null) {
            return;
        }
        // The listener is replaced on every bind, so repeated updates never stack click handlers.
        parent.setOnClickListener(v -> {
            // Only items with detail enabled react to taps; the switch adds a per-metric analytics
            // event for the listed standards, on top of the generic one in goToItemDetail.
            if (item.isEnableDetail()) {
                goToItemDetail(item.getStandardSet().getName());
                switch (item.getStandardSet()) {
                    case BMI:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_BMI");
                        break;
                    case CORPULENT:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_OBESITY");
                        break;
                    case AXUNGE:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_FATRATE");
                        break;
                    case AXUNGEWEIGHT:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_FAT");
                        break;
                    case GUMUSCLE:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_SKELETALMUSCLERATE");
                        break;
                    case GUMUSCLEWEIGHT:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_SKELETALMUSCLE");
                        break;
                    case NEWMUSCLE:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_MUSCLERATE");
                        break;
                    case NEWMUSCLEWEIGHT:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_MUSCLE");
                        break;
                    case BONE:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_BONEMASS");
                        break;
                    case METABOLISM:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_BM");
                        break;
                    case THIN:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_LEANBODYMASS");
                        break;
                    case PROTEIN:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_PROTEIN");
                        break;
                    case WATER:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_WATERRATE");
                        break;
                    case WATERWEIGHT:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_WATER");
                        break;
                    case VISCERA:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_VFAT");
                        break;
                    case BODYAGE:
                        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_BODYAGE");
                        break;
                }

            }
        });
        mReportBodyItemMap.put(parent, item);
        // Every row layout is expected to contain these child ids; a missing one gives null and
        // the calls below throw.
        ImageView iconIv = parent.findViewById(R.id.body_data_item_icon);
        TextView nameTv = parent.findViewById(R.id.body_data_item_name_tv);
        TextView levelTv = parent.findViewById(R.id.body_data_item_level);
        TextView valueTv = parent.findViewById(R.id.body_data_item_value_tv);
        TextView valueUnitTv = parent.findViewById(R.id.body_data_item_value_unit);
        TextView diffVtv = parent.findViewById(R.id.body_data_item_value_diff_tv);
        View tipsLayout = parent.findViewById(R.id.item_tips);
        View tipsIcon = parent.findViewById(R.id.item_tips_icon);
        if (mDDBoldTypeFace != null) {
            valueTv.setTypeface(mDDBoldTypeFace);
        }

        // Icon and name are set for every item, even invalid ones, so the row keeps its identity
        // while the value shows "--".
        iconIv.setImageResource(item.getIcon());
        nameTv.setText(item.getName());

        // The badge needs valid data, a standard and support; its background is recoloured only
        // when it is a GradientDrawable, other drawables keep their colour.
        if (item.isDataValid() && item.isHasStandard() && !item.isNotSupport()) {
            levelTv.setVisibility(View.VISIBLE);
            levelTv.setText(item.getLevelStr());
            Drawable background = levelTv.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setColor(ColorUtils.getColor(getContext(), item.getLevelColor()));
            }
        } else {
            levelTv.setVisibility(View.GONE);
        }

        // One decimal with a leading zero, so 1.26 prints as "1.3" and 0.04 as "0.0".
        DecimalFormat format = new DecimalFormat("#0.0");
        // Invalid or unsupported data shows a grey "--" with an empty unit.
        valueTv.setTextColor(ColorUtils.getColor(getContext(), item.isDataValid() && !item.isNotSupport() ? R.color.black85 : R.color.black25));
        valueTv.setText(item.isDataValid() && !item.isNotSupport() ? BodyReportStandardUtils.getItemValue(getContext(), item) : "--");
        valueUnitTv.setText(item.isDataValid() && !item.isNotSupport() ? BodyReportStandardUtils.getItemUnit(getContext(), item) : "");
        if (item.isDataValid() && !item.isNotSupport() && item.isLastValueValid()) {
            // The sign appears only when the diff exceeds 0.01 in size: 1.26 gives "+1.3", -0.5
            // gives "-0.5", 0.004 gives "0.0", and 0.04 gives "+0.0".
            String valueDiff = Math.abs(item.getDiffValue()) > 0.01 ? (item.getDiffValue() > 0 ? "+" : "-") : "";
            diffVtv.setText(valueDiff + format.format(Math.abs(item.getDiffValue())));
        } else {
            diffVtv.setText("");
        }

        // Unsupported items show a tips icon whose tap opens the shared bubble below that icon.
        if (item.isNotSupport()) {
            tipsLayout.setVisibility(View.VISIBLE);
            // All rows share one PopupWindow, so only one bubble can be open at a time.
            tipsLayout.setOnClickListener(v -> showBubble(tipsIcon));
        } else {
            tipsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the height or age row from the current record alone; level, diff and tips are hidden,
     * and isHeight picks which value is shown.
     */
    private void bindItemHeightOrAgeView(ReportBodyItem item, View parent, boolean isHeight) {
        if (item == null || parent == null) {
            return;
        }
        parent.setOnClickListener(v -> {
            // Passes the item's own name value as the standard identifier, unlike bindItemView,
            // which passes the standard set's name.
            goToItemDetail(item.getName());
        });
        mReportBodyItemMap.put(parent, item);
        ImageView iconIv = parent.findViewById(R.id.body_data_item_icon);
        TextView nameTv = parent.findViewById(R.id.body_data_item_name_tv);
        TextView levelTv = parent.findViewById(R.id.body_data_item_level);
        TextView valueTv = parent.findViewById(R.id.body_data_item_value_tv);
        TextView valueUnitTv = parent.findViewById(R.id.body_data_item_value_unit);
        TextView diffVtv = parent.findViewById(R.id.body_data_item_value_diff_tv);
        View tipsLayout = parent.findViewById(R.id.item_tips);
        View tipsIcon = parent.findViewById(R.id.item_tips_icon);
        if (mDDBoldTypeFace != null) {
            valueTv.setTypeface(mDDBoldTypeFace);
        }

        String unit = "";
        if (isHeight) {
            // When the configured length unit equals 1401, height is shown as feet and inches with
            // an empty unit; any other value shows the stored height followed by "cm".
            if (Config.getInstance(getContext()).getIntLengthUnit() != 1401) {
                valueTv.setText(item.getWeightEntity().getHeight() + "");
                unit = "cm";
            } else {
                // Index 0 is the feet and index 1 the inches, formatted like 5'9".
                int[] feetAndInches = StandardUtil.ExchangeUnitCmToFeetAndInch(item.getWeightEntity().getHeight());
                valueTv.setText(feetAndInches[0] + "'" + feetAndInches[1] + "\"");
            }
        } else {
            // Age is shown as stored, followed by the localised age unit.
            valueTv.setText(item.getWeightEntity().getAge() + "");
            unit = getString(R.string.age);
        }

        iconIv.setImageResource(item.getIcon());
        nameTv.setText(item.getName());
        levelTv.setVisibility(View.GONE);
        diffVtv.setVisibility(View.GONE);
        tipsLayout.setVisibility(View.GONE);
        tipsIcon.setVisibility(View.GONE);
        valueUnitTv.setText(unit);
    }

    /**
     * Logs the generic detail event, then opens the detail page for the current record and the
     * given standard id.
     */
    private void goToItemDetail(int standardName) {
        MobClicKUtils.calEvent(getContext(), "DEVICE_BODYSCALE_BODYINDEX_ANY");
        ReportIndexActivity.startReportIndexActivity(getActivity(), activity.getWeightEntity(), standardName);
    }

    /**
     * Shows the no-body-data tips when the record lacks body data; the text depends on where the
     * weight came from.
     */
    private void updateNoDataTips() {
        WeightEntity weightEntity = activity.getWeightEntity();
        mTipsView.setVisibility(BodyReportStandardUtils.hasBodyData(weightEntity) ? View.GONE : View.VISIBLE);
        // Manual entry is tested first, so a record that is both manual and from a simple device
        // gets the manual text.
        if (BodyReportStandardUtils.isWeightFromManual(weightEntity)) {
            mTipsTv.setText(R.string.no_bfp_tips_1);
        } else if (BodyReportStandardUtils.isWeightFromSimpleDevice(weightEntity)) {
            mTipsTv.setText(R.string.no_bfp_tips_2);
        } else {
            mTipsTv.setText(R.string.no_bfp_tips);
        }
    }

    /**
     * Derives a shape level from role and record, then uses it for the icon, the badge colour and
     * the badge text.
     */
    private void updateBodyShapeView() {
        WeightEntity weightEntity = activity.getWeightEntity();
        RoleInfo roleInfo = activity.getRoleInfo();
        int shapeLevel = BodyReportStandardUtils.getBodyFatShapeLevel(roleInfo, weightEntity);
        // Passes whether the resolved sex equals 1, which selects between two icon sets.
        int icon = BodyReportStandardUtils.getBodyFatShapeIcon(shapeLevel, BodyReportStandardUtils.getSex(roleInfo, weightEntity) == 1);
        mBodyShapeIcon.setImageResource(icon);
        Drawable background = mBodyShapeLevelTv.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ColorUtils.getColor(getContext(),
                    BodyReportStandardUtils.getbodyFatShapeColor(shapeLevel)));
        }
        mBodyShapeLevelTv.setText(BodyReportStandardUtils.getbodyFatShapeLevelStr(shapeLevel));
    }

    /**
     * Shows the current weight in the user's unit and the change in weight and body fat since the
     * earlier record.
     */
    private void updateWeightData() {
        WeightEntity weightEntity = activity.getWeightEntity();
        RoleInfo roleInfo = activity.getRoleInfo();
        String unit = StandardUtil.getWeightExchangeUnit(getContext());
        mWeightLabel.setText(getString(R.string.dynamicCurWeight, unit));
        // weightEntity is read here before the null test below, so it must be non-null on entry.
        String dynamicWeight = StandardUtil.getWeightExchangeValue(getContext(), weightEntity.getWeight(),
                weightEntity.getScaleweight(), weightEntity.getScaleproperty(), weightEntity.getProductid());
        if (mDDBoldTypeFace != null) {
            mWeightValueTv.setTypeface(mDDBoldTypeFace);
        }
        mWeightValueTv.setText(weightEntity == null ? "--" : dynamicWeight);

        // Without an earlier record both diffs stay 0, which prints with no sign and an empty time
        // label.
        String lastTimeStr = "";
        float weightDiff = 0;
        float bfpDiff = 0;
        if (weightEntity != null && mLastWeightEntity != null) {
            // The time of the earlier record is shown in parentheses as "MM-dd HH:mm".
            lastTimeStr = "(" + TimeUtil.formatTime(mLastWeightEntity.getWeight_time(), "MM-dd HH:mm") + ")";
            weightDiff = weightEntity.getWeight() - mLastWeightEntity.getWeight();
            bfpDiff = weightEntity.getAxunge() - mLastWeightEntity.getAxunge();
        }
        // Uses >= 0.01 here, while item rows use > 0.01, so a diff of exactly 0.01 gets a sign
        // only in this block; example: 70.0 now and 71.2 before gives about -1.2, shown with "-".
        String weightDiffStr = Math.abs(weightDiff) >= 0.01 ? (weightDiff > 0 ? "+" : "-") : "";
        String bfpDiffStr = Math.abs(bfpDiff) >= 0.01 ? (bfpDiff > 0 ? "+" : "-") : "";
        DecimalFormat format = new DecimalFormat("#0.0");
        mWeightCompareLabel.setText(getString(R.string.report_weight_compare_label, lastTimeStr));
        // The absolute change is converted to the display unit and the sign is prepended
        // separately, so unit conversion never sees a negative value.
        String latestWeightValue = StandardUtil.getWeightExchangeValue(getContext(), Math.abs(weightDiff), "", (byte) 1);
        mWeightCompareValueTv.setText(weightDiffStr + latestWeightValue);
        mWeightCompareUnitTv.setText(unit);
        // The fat diff needs a positive body-fat value on both records; example: 24.3 now and 25.0
        // before gives "-0.7", and a zero on either side gives "--".
        mFatCompareValueTv.setText(weightEntity != null && mLastWeightEntity != null && weightEntity.getAxunge() > 0 && mLastWeightEntity.getAxunge() > 0 ?
                (bfpDiffStr + format.format(Math.abs(bfpDiff))) : "--");
        mFatCompareUnitTv.setText("%");

    }

    /**
     * Feeds the weight range bar and picks the weight suggestion text from where the current
     * weight falls in the reference range.
     */
    private void updateWeightLevelBar() {
        WeightEntity weightEntity = activity.getWeightEntity();
        RoleInfo roleInfo = activity.getRoleInfo();
        float[] referenceValues = WeighDataParser.getWeightStandardRange(roleInfo, weightEntity);
        // The first and last reference values are the bar's ends and the inner ones are section
        // boundaries; e.g. five values give three boundaries, and fewer than two values would make
        // a negative array size.
        float[] sections = new float[referenceValues.length - 2];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = referenceValues[i + 1];
        }
        ArrayList<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < WeighDataParser.StandardSet.WEIGHT.getColor().length; i++) {
            colorList.add(WeighDataParser.StandardSet.WEIGHT.getColor()[i]);
        }
        String[] sectionsText = new String[sections.length];
        for (int i = 0; i < sectionsText.length; i++) {
            // Boundary labels are converted to the user's weight unit for display, while sections
            // keep the raw values for positioning.
            sectionsText[i] = StandardUtil.getWeightExchangeValueforVer2(activity, sections[i], "", (byte) 5);
        }
        int[] standards = WeighDataParser.StandardSet.WEIGHT.getStandards();
        // The two end values are printed raw with Java's float toString, for example "40.0".
        String[] desc = {referenceValues[0] + "", referenceValues[referenceValues.length - 1] + ""};
        float weight = weightEntity.getWeight();
        // Counts the boundaries that are not above the weight: with boundaries 50, 60 and 70, a
        // weight of 65 gives 2, and exactly 60 also counts past 60.
        int sectionIndex = 0;
        for (float section : sections) {
            if (weight < section) {
                break;
            }
            sectionIndex++;
        }
        int[] tips = WeighDataParser.StandardSet.WEIGHT.getTips();
        // The index is clamped to the last tip; three boundaries can yield 3, which becomes 2 when
        // there are three tips.
        int tipIndex = Math.min(tips.length - 1, sectionIndex);
        mWeightSuggestionTv.setText(tips[tipIndex]);
        // Colours come from the WEIGHT standard set and are copied into a list, since the view
        // takes a list.
        mReportView.setColors(colorList);
        mReportView.setContent("Weight", desc, sectionsText, standards, sections,
                weightEntity.getWeight(), BodyReportStandardUtils.getLevelFaceIcon(WeighDataParser.StandardSet.WEIGHT, tipIndex), -1);

    }

    /**
     * 更新状态
     */
    private void updateWeightStateView() {
        // Rebuilds the status icons from the activity's BodyStatusLabel and decides whether the
        // edit guide arrow is shown.
        if (unbinder == null) {
            return;
        }

        boolean visitor = Account.getInstance(getContext()).isVisitor();
        WeightEntity weightEntity = activity.getWeightEntity();
        // The removals below change this object in place, so the filtered label stays filtered for
        // anything else that reads it from the activity.
        BodyStatusLabel mBodyStatusLabel = activity.getmBodyStatusLabel();

        // Clearing first keeps repeated calls from stacking duplicate icons.
        bodyStateFlow.removeAllViews();

        // Visitors cannot edit, so the button and, below, the guide are withheld from them.
        bodyStateEditBt.setVisibility(visitor ? View.GONE : View.VISIBLE);

        // Emptiness is tested before the filtering below, so the block can appear even if
        // filtering leaves nothing to draw.
        if (mBodyStatusLabel == null || mBodyStatusLabel.isStatusEmpty()) {
            bodyStatusView.setVisibility(View.GONE);
        } else {
            bodyStatusView.setVisibility(View.VISIBLE);
            //过滤未标记的状态
            mBodyStatusLabel.removeDefecationStatus(DefecationStatus.Shit_0);

            // When the record's sex is 1, the WomanPeriod case is dropped before drawing.
            if (weightEntity != null && weightEntity.getSex() == 1) {
                mBodyStatusLabel.removeSpecialCase(SpecialCase.WomanPeriod);
            }


            List<Feeling> feelings = mBodyStatusLabel.getFeelings();
            List<ExerciseIntensity> exIntensities = mBodyStatusLabel.getExerciseIntensites();
            List<DefecationStatus> defecationStatuses = mBodyStatusLabel.getDefecationStatus();
            List<SpecialCase> specialCases = mBodyStatusLabel.getSpecialCases();
            String msg = mBodyStatusLabel.getLabelMsg();

            //体感
            if (feelings != null && !feelings.isEmpty()) {
                // Icons are added in a fixed order: feelings, exercise intensity, defecation, then
                // special cases; a non-positive icon id is skipped.
                for (Feeling data : feelings) {
                    int icon = BodyStatusLabelUtils.getFeelingIcon(data);
                    if (icon > 0) {
                        bodyStateFlow.addView(getBodyStateIconView(getActivity(), bodyStateFlow, icon));
                    }
                }
            }
            //运动强度
            if (exIntensities != null && !exIntensities.isEmpty()) {
                for (ExerciseIntensity exerciseIntensity : exIntensities) {
                    int icon = BodyStatusLabelUtils.getExerciseIntensityIcon(exerciseIntensity);
                    if (icon > 0) {
                        bodyStateFlow.addView(getBodyStateIconView(getActivity(), bodyStateFlow, icon));
                    }
                }
            }
            //排便
            if (defecationStatuses != null && !defecationStatuses.isEmpty()) {
                for (DefecationStatus data : defecationStatuses) {
                    int icon = BodyStatusLabelUtils.getDefecationStatusIcon(data);
                    if (icon > 0) {
                        bodyStateFlow.addView(getBodyStateIconView(getActivity(), bodyStateFlow, icon));
                    }
                }
            }
            //特殊事件
            if (specialCases != null && !specialCases.isEmpty()) {
                for (SpecialCase data : specialCases) {
                    int icon = BodyStatusLabelUtils.getSpecialCaseIcon(data);
                    if (icon > 0) {
                        bodyStateFlow.addView(getBodyStateIconView(getActivity(), bodyStateFlow, icon));
                    }
                }
            }

            // The free-text message line is shown only when it is non-empty.
            if (!TextUtils.isEmpty(msg)) {
                bodyStateMsgTv.setVisibility(View.VISIBLE);
                bodyStateMsgTv.setText(msg);
            } else {
                bodyStateMsgTv.setVisibility(View.GONE);
            }
        }


        // Set on every call, even when the status block is hidden; it captures this call's weight
        // entity and stops the guide before opening the editor.
        bodyStateEditBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopBodyStatusGuideHintAnim();
                WeightStatusActivity.toActivity(getActivity(), weightEntity);
            }
        });

        // The guide only appears for signed-in users with no status yet.
        if (shouldShowBodyStatusEditGuide(mBodyStatusLabel, visitor)) {
            startBodyStatusGuideHintAnim();
        } else {
            stopBodyStatusGuideHintAnim();
        }
    }

    /**
     * True only for a non-visitor whose label is missing or empty.
     */
    private boolean shouldShowBodyStatusEditGuide(BodyStatusLabel bodyStatusLabel, boolean visitor) {
        return !visitor && (bodyStatusLabel == null || bodyStatusLabel.isStatusEmpty());
    }

    /**
     * Inflates one icon view with the parent for layout params but without attaching it; the
     * caller adds it to the flow layout.
     */
    private static View getBodyStateIconView(Activity activity, ViewGroup parent, int icon) {
        BodyStateIconViewBinding itemBodyStateIconBinding = BodyStateIconViewBinding.inflate(LayoutInflater.from(activity), parent, false);
        // Repeats the callers' check; a non-positive id leaves the layout's own image.
        if (icon > 0) {
            itemBodyStateIconBinding.stateIcon.setImageResource(icon);
        }
        return itemBodyStateIconBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing unbinder is what tells the async callback, the animator and the update methods
        // that the views are gone.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Starts or restarts the looping arrow nudge next to the edit button.
     */
    private void startBodyStatusGuideHintAnim() {
        if (getContext() == null) {
            return;
        }
        // No animation is started on a finishing or destroyed activity.
        if (getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        // An existing animator is cancelled and started again from the beginning rather than
        // rebuilt.
        if (mBodyStatusEditArrowAnim != null) {
            mBodyStatusEditArrowAnim.cancel();
        } else {
            // Swings between 0 and 5dp with acceleration, one second each way, reversing forever
            // until cancelled.
            mBodyStatusEditArrowAnim = ValueAnimator.ofFloat(ViewUtil.dip2px(getContext(), 0), ViewUtil.dip2px(getContext(), 5));
            mBodyStatusEditArrowAnim.setInterpolator(new AccelerateInterpolator());
            mBodyStatusEditArrowAnim.setDuration(1000);
            mBodyStatusEditArrowAnim.setRepeatCount(ValueAnimator.INFINITE);
            mBodyStatusEditArrowAnim.setRepeatMode(ValueAnimator.REVERSE);
            mBodyStatusEditArrowAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The animator is not stopped in onDestroyView, so frames can arrive after
                    // unbinding and must not touch the views.
                    if (unbinder == null) {
                        return;
                    }
                    float value = (float) animation.getAnimatedValue();
                    int[] location = new int[2];
                    bodyStateEditBt.getLocationInWindow(location);
                    bodyStatusEditGuideArrow.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bodyStatusEditGuideArrow.getLayoutParams();
                    // The animated value becomes the arrow's right margin via dip2px, with a fixed
                    // 16dp bottom margin.
                    params.setMargins(0, 0, ViewUtil.dip2px(value), ViewUtil.dip2px(16));
                    bodyStatusEditGuideArrow.setLayoutParams(params);
                }
            });
        }

        // Starting an animator that was just cancelled restarts it from its first value.
        mBodyStatusEditArrowAnim.start();
    }

    /**
     * Cancels and drops the animator, then hides the arrow only while the views are still bound.
     */
    private void stopBodyStatusGuideHintAnim() {
        if (mBodyStatusEditArrowAnim != null) {
            mBodyStatusEditArrowAnim.cancel();
            mBodyStatusEditArrowAnim = null;
        }

        if (unbinder != null) {
            bodyStatusEditGuideArrow.setVisibility(View.GONE);
        }
    }
}
