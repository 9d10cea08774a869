/*
 * Renders a body-composition report into a detached view tree, captures it as a PNG file and hands
 * the file path back on the main thread. genBitmap inflates the share template on a worker thread.
 * findViews caches the template's header views in fields, and bindBasicInfo fills the header with
 * the avatar, name, time, score and QR image. bindBodyInfo then appends one of two content layouts
 * chosen by ShareType: a per-metric data sheet or a set of analysis panels. The filled tree is
 * measured to the screen size and laid out, and its scroll view is drawn to a bitmap and stored.
 * findViews must run before any bind method, because the binders read the cached view fields and
 * the lazily loaded bold typeface.
 */
package com.solbevio.btcontrol.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.ReportControlUtils;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.utils.BodyReportStandardUtils;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.btcontrol.view.BodyShapeIndicator;
import com.solbevio.btcontrol.view.ReportBodyImageView;
import com.solbevio.btcontrol.view.ReportBodyItemLevelView;
import com.solbevio.btcontrol.view.ReportWeightControlView;
import com.solbevio.btcontrol.wifi.utils.QRCodeUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.CustomReportViewv2;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Holds the inputs for one share image. Each genBitmap call inflates a fresh template and
 * overwrites the cached view fields, so the fields always refer to the most recently inflated
 * tree.
 */
public class ReportShareBitmapGenerator {
    private static final String TAG = "ReportShareBitmapGenerator";
    /**
     * The view fields are written by findViews on the worker thread and read by the bind methods
     * that follow it in the same task; they are null until the first generation runs.
     */
    volatile ScrollView parentScrollview;
    volatile TextView subTitle;
    volatile LinearLayout contentLayout;

    volatile ImageView mScoreIcon;
    volatile TextView mScorevalue;
    volatile TextView mScoreLabel;
    volatile View mScoreLevelView;
    volatile View mNoScoreVeiw;
    volatile CircleImageView mUserIcon;
    volatile TextView mUserNameTv;
    volatile ImageView mOkokQrcodeImg;
    volatile TextView mReportTimeTv;
    /**
     * Bold typeface cached per instance. Every binder applies it only when it is non-null, so a
     * failed load leaves the layout's default font in place.
     */
    private volatile Typeface mDDBoldTypeFace;
    /**
     * This default is always replaced by the constructor argument. A null type does not equal
     * BODY_DATA, so bindBodyInfo would take the analysis branch.
     */
    private ShareType mType = ShareType.BODY_DATA;
    /**
     * Bound to the main looper so that the callback runs on the UI thread, whichever thread did
     * the rendering.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mCtx;
    private RoleInfo mRoleInfo;
    private WeightEntity mWeightEntity;
    /**
     * Previous measurement, used only for the difference values in the data sheet. When it is
     * null, updateWeightData shows zero differences and an empty comparison time.
     */
    private WeightEntity mLastWeightEntity;

    /**
     * Stores references only and does no validation. genBitmap checks the context, role and
     * current entity before doing any work.
     */
    public ReportShareBitmapGenerator(Context ctx, ShareType type, RoleInfo roleInfo, WeightEntity weightEntity,
                                      WeightEntity lastWeightEntity) {
        mCtx = ctx;
        mRoleInfo = roleInfo;
        mWeightEntity = weightEntity;
        mLastWeightEntity = lastWeightEntity;
        mType = type;
    }

    /**
     * When the role, context or current entity is null, failure is reported synchronously on the
     * caller's thread, without going through the main handler. Otherwise the callback is always
     * posted with succ true, and the path is null when the scroll view could not be drawn to a
     * bitmap.
     */
    public void genBitmap(Callback callback) {
        if (mRoleInfo == null || mCtx == null || mWeightEntity == null) {
            callback.onFinish(false, null);
            return;
        }
        // Inflating, binding, measuring and capturing all run inside this ThreadUtil task, so none
        // of it blocks the caller.
        ThreadUtil.executeThread(() -> {
            long start = System.currentTimeMillis();
            // The font has to be loaded before binding, because every binder only applies
            // mDDBoldTypeFace when it is already non-null.
            ensureTypeFaceLoaded();
            // Inflated with no parent and attachToRoot false, so the root is detached from any
            // window and is sized only by the explicit measure and layout below.
            View view = LayoutInflater.from(mCtx).inflate(R.layout.report_share_template, null, false);
            // Must come before both bind calls; they dereference the fields that findViews assigns
            // from this tree.
            findViews(view);
            bindBasicInfo();
            bindBodyInfo();

            // Screen width and height are both passed as EXACTLY specs, so the root is forced to
            // the screen size. Content taller than that is reached through the scroll view
            // capture, not through the root's bounds.
            int width = ScreenUtils.getScreenWidth(mCtx);
            int height = ScreenUtils.getScreenHeight(mCtx);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

            int measureHeight = view.getMeasuredHeight();
            // A detached tree is never laid out by a window. Without this call the children keep
            // zero size and the captured bitmap would have nothing to draw.
            view.layout(0, 0, view.getMeasuredWidth(), measureHeight);

            String filePath = null;
            // Captures the scroll view rather than the root, so the whole scrolled content is
            // drawn instead of just the visible screen area.
            Bitmap bitmap = ScreenUtils.getScrollViewBitmap(parentScrollview);
            if (bitmap != null) {
                // The name is the current time formatted as yyyyMMddHHmmss plus ".png", so two
                // generations within the same second share a file name.
                String fileName = TimeUtil.getCurrentTime("yyyyMMddHHmmss") + ".png";
                ScreenUtils.storeShotToFile(bitmap, fileName);
                // The path is built from FileUtil.PATH_PHOTO_SHARE and the name; the result of
                // storeShotToFile is not checked here.
                filePath = FileUtil.PATH_PHOTO_SHARE + fileName;
            }
            // Copied into a final local so that the posted lambda can capture it.
            final String path = filePath;
            // Delivery is asynchronous. The caller receives the path only after the main looper
            // processes this message, which may be after the log line below.
            mMainHandler.post(() -> callback.onFinish(true, path));
            // The logged duration covers inflation through posting the callback, not the
            // callback's own work.
            LogUtil.i(TAG, "genBitmap done time : " + (System.currentTimeMillis() - start));
        });
    }

    /**
     * Creates the typeface from assets on the first call and reuses the cached one after that.
     */
    private void ensureTypeFaceLoaded() {
        if (mDDBoldTypeFace == null) {
            mDDBoldTypeFace = Typeface.createFromAsset(mCtx.getAssets(), "fonts/D-DIN-Bold.ttf");
        }
    }

    /**
     * A null view leaves every field unchanged, so stale references from an earlier generation
     * would stay in place.
     */
    private void findViews(View view) {
        if (view == null) {
            return;
        }
        parentScrollview = view.findViewById(R.id.parentScrollview);
        subTitle = view.findViewById(R.id.subtitle_tv);
        contentLayout = view.findViewById(R.id.contentLayout);

        mScoreIcon = view.findViewById(R.id.score_icon);
        mScoreLabel = view.findViewById(R.id.score_value_label);
        mScorevalue = view.findViewById(R.id.score_value_tv);
        mScoreLevelView = view.findViewById(R.id.score_level_view);
        mNoScoreVeiw = view.findViewById(R.id.report_no_score_tv);
        mUserIcon = view.findViewById(R.id.user_icon);
        mUserNameTv = view.findViewById(R.id.user_name_tv);
        mReportTimeTv = view.findViewById(R.id.report_time_tv);
        mOkokQrcodeImg = view.findViewById(R.id.okok_qrcode_img);
    }

    /**
     * Only BODY_DATA selects the data sheet; every other value, including null, selects the
     * analysis layout.
     */
    private void bindBodyInfo() {
        if (mType == ShareType.BODY_DATA) {
            bindBodyDataView();
        } else {
            bindBodyAnalysisView();
        }
    }

    /**
     * Inflates the analysis template into contentLayout and fills its three panels: composition,
     * body shape and weight control. Each panel looks up its views within this inflated subtree
     * only.
     */
    private void bindBodyAnalysisView() {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.report_body_analysis_share_template,
                null, false);
        contentLayout.addView(view);

        updateBodyPan(view);
        updateBodyShape(view);
        updateWeightControl(view);
    }

    /**
     * Fills the composition panel with four components (water mass, fat mass, protein and bone),
     * each with a level string and a bar, plus a figure image. For a child, or when the entry has
     * no body data, it shows the plain figure with blank levels, zeroed bars and only the weight.
     */
    private void updateBodyPan(View rootView) {
        WeightEntity weightEntity = mWeightEntity;
        RoleInfo roleInfo = mRoleInfo;
        boolean hasData = BodyReportStandardUtils.hasBodyData(weightEntity);
        boolean isChild = BodyReportStandardUtils.isChild(mWeightEntity);
        // A sex value of 1 selects the male images; any other value selects the female ones.
        byte sex = BodyReportStandardUtils.getSex(mRoleInfo, mWeightEntity);
        ReportBodyImageView icon = rootView.findViewById(R.id.body_analysis_icon);
        TextView valueTv = rootView.findViewById(R.id.body_analysis_value_tv);

        TextView waterLevelTv = rootView.findViewById(R.id.report_body_pan_water_level_str);
        ReportBodyItemLevelView waterLevelItemView = rootView.findViewById(R.id.body_analysis_item_water_level);

        TextView fatLevelTv = rootView.findViewById(R.id.report_body_pan_fat_level_str);
        ReportBodyItemLevelView fatLevelItemView = rootView.findViewById(R.id.body_analysis_item_fat_level);

        TextView protinLevelTv = rootView.findViewById(R.id.report_body_pan_protin_level_str);
        ReportBodyItemLevelView protinLevelItemView = rootView.findViewById(R.id.body_analysis_item_protin_level);

        TextView boneLevelTv = rootView.findViewById(R.id.report_body_pan_bone_level_str);
        ReportBodyItemLevelView boneLevelItemView = rootView.findViewById(R.id.body_analysis_item_bone_level);
        TextView hintTv = rootView.findViewById(R.id.body_analysis_hint_tv);
        if (mDDBoldTypeFace != null) {
            valueTv.setTypeface(mDDBoldTypeFace);
        }
        // The hint is formatted with the unit currently chosen for weight display.
        hintTv.setText(
                getString(R.string.report_body_analysis_hint, StandardUtil.getWeightExchangeUnit(getContext())));
        // The children check takes priority: a child entry gets the neutral panel even when its
        // composition data is present.
        if (isChild || !hasData) {
            icon.setImageResource(sex == 1 ? R.mipmap.body_m_nor : R.mipmap.body_f_nor);
            // false with zero percentages tells the figure that there is no composition data to
            // draw.
            icon.setDatas(false, 0f, 0f, 0f);
            waterLevelTv.setText("");
            waterLevelItemView.setDatas(0f, 0f);
            fatLevelTv.setText("");
            fatLevelItemView.setDatas(0f, 0f);
            protinLevelTv.setText("");
            protinLevelItemView.setDatas(0f, 0f);
            boneLevelTv.setText("");
            boneLevelItemView.setDatas(0f, 0f);
            if (mWeightEntity != null) {
                valueTv.setText(StandardUtil.getWeightExchangeValue(getContext(), mWeightEntity.getWeight(),
                        mWeightEntity.getScaleweight(), mWeightEntity.getScaleproperty(),
                        mWeightEntity.getProductid()));
            } else {
                valueTv.setText("--");
            }
        } else {
            icon.setImageResource(sex == 1 ? R.mipmap.body_m_sel : R.mipmap.body_f_sel);
            DecimalFormat df = new DecimalFormat("#0.0");

            // The raw stored weight, not the unit-converted display string; it is used below as
            // the base for the protein and percentage calculations.
            float weight = mWeightEntity != null ? mWeightEntity.getWeight() : 0f;
            valueTv.setText(StandardUtil.getWeightExchangeValue(getContext(), mWeightEntity.getWeight(),
                    mWeightEntity.getScaleweight(), mWeightEntity.getScaleproperty(),
                    mWeightEntity.getProductid()));
            // null is passed as the last entity because this panel shows no differences.
            ReportBodyItem itemWaterM = BodyReportStandardUtils.getItemWaterM(getContext(), roleInfo,
                    weightEntity, null);
            waterLevelTv.setText(itemWaterM.getLevelStr());
            float value = 0;
            // The level value is converted to the display unit as a string and parsed back to a
            // float, so the bar carries the number in the user's unit. If parsing fails, the bar
            // value falls back to 0.
            try {
                value = Float.parseFloat(StandardUtil.getWeightExchangeValue(getContext(),
                        itemWaterM.getLevelValue(), "", (byte) 1));
            } catch (Exception e) {
                e.printStackTrace();
                value = 0;
            }

            // The second argument is where the raw value sits within the item's standard range, so
            // the bar position does not depend on the display unit.
            waterLevelItemView.setDatas(value,
                    BodyReportStandardUtils.getLevelPercent(itemWaterM.getLevelValue(), itemWaterM.getStandards()));

            ReportBodyItem itemBfm = BodyReportStandardUtils.getItemBfm(getContext(), roleInfo, weightEntity, null);
            fatLevelTv.setText(itemBfm.getLevelStr());
            try {
                value = Float.parseFloat(
                        StandardUtil.getWeightExchangeValue(getContext(), itemBfm.getLevelValue(), "", (byte) 1));
            } catch (Exception e) {
                e.printStackTrace();
                value = 0;
            }
            fatLevelItemView.setDatas(value,
                    BodyReportStandardUtils.getLevelPercent(itemBfm.getLevelValue(), itemBfm.getStandards()));

            ReportBodyItem itemPp = BodyReportStandardUtils.getItemPp(getContext(), roleInfo, mWeightEntity, null);
            protinLevelTv.setText(itemPp.getLevelStr());

            // The protein level value is treated as a percentage of body weight and turned into a
            // mass. For example, 16 % of 70 gives 16 * 70 / 100 = 11.2.
            float pp = itemPp.getLevelValue() * weight / 100f;
            try {
                value = Float.parseFloat(StandardUtil.getWeightExchangeValue(getContext(), pp, "", (byte) 1));
            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the other components, a parse failure here falls back to the unconverted
                // mass pp rather than 0.
                value = pp;
            }

            // The protein standards are percentages, so they are converted to weights first; this
            // keeps pp and its range in the same terms.
            protinLevelItemView.setDatas(value, BodyReportStandardUtils.getLevelPercent(pp,
                    BodyReportStandardUtils.standardsFromPercentToWeight(itemPp.getStandards(), mWeightEntity)));

            ReportBodyItem itemBone = BodyReportStandardUtils.getItemBone(getContext(), roleInfo, weightEntity, null);
            boneLevelTv.setText(itemBone.getLevelStr());
            try {
                value = Float.parseFloat(StandardUtil.getWeightExchangeValue(getContext(), itemBone.getLevelValue(),
                        "", (byte) 1));
            } catch (Exception e) {
                e.printStackTrace();
                value = 0;
            }
            boneLevelItemView.setDatas(value,
                    BodyReportStandardUtils.getLevelPercent(itemBone.getLevelValue(), itemBone.getStandards()));

            // The figure receives bone and fat as percentages of weight and protein as its own
            // percentage. A weight of 0 yields 0 instead of dividing by zero; for example, bone 3
            // at weight 60 gives 3 / 60 * 100 = 5.0.
            icon.setDatas(true, weight > 0 ? (itemBone.getLevelValue() / weight * 100) : 0f, itemPp.getLevelValue(),
                    weight > 0 ? (itemBfm.getLevelValue() / weight * 100) : 0f);
        }
    }

    /**
     * The body shape type drives the indicator, the type name and the suggestion text. The
     * indicator is also given BMI and body-fat standards, so it can place the entry on both axes.
     */
    private void updateBodyShape(View rootView) {
        WeightEntity weightEntity = mWeightEntity;
        RoleInfo roleInfo = mRoleInfo;

        BodyShapeIndicator indicator = rootView.findViewById(R.id.report_body_shape_indicator);
        TextView valueTv = rootView.findViewById(R.id.report_body_shape_value_tv);
        TextView suggestionTv = rootView.findViewById(R.id.report_body_shape_suggestion_tv);
        int bodyShapeType = BodyReportStandardUtils.getBodyShapeType(roleInfo, weightEntity);
        indicator.setDatas(weightEntity, BodyReportStandardUtils.bodyShapeBmiStandards(roleInfo, weightEntity),
                BodyReportStandardUtils.bodyShapeBfpStandardsForView(roleInfo, weightEntity), bodyShapeType);
        valueTv.setText(BodyReportStandardUtils.getBodyShapeTypeName(getContext(), bodyShapeType));
        suggestionTv.setText(BodyReportStandardUtils.getBodyShapeSuggestion(getContext(), bodyShapeType));
        // A negative type shows the suggestion in the lighter black45 color; zero and above use
        // black65.
        if (bodyShapeType < 0) {
            suggestionTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black45));
        } else {
            suggestionTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black65));
        }

    }

    /**
     * Fills three control rows for weight, muscle and fat; getTypeProgress is called with 1, 2 and
     * 3 for these rows in that order. A row that needs control shows a signed amount in the bold
     * font at size 20, with the bar at the progress value. Otherwise it shows a placeholder at
     * size 15 with the default font.
     */
    private void updateWeightControl(View rootView) {
        WeightEntity weightEntity = mWeightEntity;
        RoleInfo roleInfo = mRoleInfo;

        TextView weightValueTv = rootView.findViewById(R.id.weight_control_value);
        ReportWeightControlView weightControlView = rootView.findViewById(R.id.weight_control_bar);
        TextView idealWeightTv = rootView.findViewById(R.id.ideal_weight_tv);

        TextView muscleValueTv = rootView.findViewById(R.id.muscle_control_value);
        ReportWeightControlView muscleControlView = rootView.findViewById(R.id.muscle_control_bar);

        TextView fatControlValueTv = rootView.findViewById(R.id.fat_control_value);
        ReportWeightControlView fatControlView = rootView.findViewById(R.id.fat_control_bar);

        TextView controlTipsTv = rootView.findViewById(R.id.ideal_weight_suggestion_tv);

        TextView unit0Tv = rootView.findViewById(R.id.weight_control_unit);
        TextView unit1Tv = rootView.findViewById(R.id.muscle_control_unit);
        TextView unit2Tv = rootView.findViewById(R.id.fat_control_unit);
        // All three rows share one unit label, since every amount is formatted through the same
        // weight conversion.
        String unitDes = StandardUtil.getWeightExchangeUnit(getContext());
        unit0Tv.setText(unitDes);
        unit1Tv.setText(unitDes);
        unit2Tv.setText(unitDes);

        // One helper serves all three rows; w is reassigned for muscle and fat further down.
        ReportControlUtils utils = new ReportControlUtils(mCtx, roleInfo, weightEntity);
        float w = utils.getWeightControl();
        DecimalFormat df = new DecimalFormat("#0.0");
        if (BodyReportStandardUtils.isShouldControlWeight(utils.getTypeProgress(1))) {// 需要控制
            // The magnitude is formatted separately and the sign is prepended, so a w of -2.5
            // appears as "-" followed by the converted 2.5.
            String valueText = StandardUtil.getWeightExchangeValue(getContext(), Math.abs(w), "", (byte) 1);

            if (mDDBoldTypeFace != null) {
                weightValueTv.setTypeface(mDDBoldTypeFace);
            }
            weightValueTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black85));
            weightValueTv.setText((w > 0 ? "+" : "-") + valueText);

            weightControlView.setPercent(utils.getTypeProgress(1));
            weightValueTv.setTextSize(20);
            // A positive w selects tips_1 and any other value selects tips_2; both include the
            // formatted amount with its unit.
            controlTipsTv.setText((w > 0 ? getString(R.string.weight_control_tips_1, valueText + unitDes)
                    : getString(R.string.weight_control_tips_2, valueText + unitDes)));

        } else {// 不需要控制
            // The typeface is reset to null so the placeholder uses the default font rather than
            // the bold digits; the bar is centered at 50.
            weightValueTv.setTypeface(null);
            weightValueTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black25));
            weightValueTv.setText(R.string.no_need_to_control);
            weightValueTv.setTextSize(15);
            weightControlView.setPercent(50f);
            controlTipsTv.setText(R.string.weight_control_tips_3);
        }

        w = utils.getMuscleControl();

        // Missing muscle data is shown differently from a value inside the range: it uses the
        // no_control_data text and puts the bar at 0 instead of 50.
        if (BodyReportStandardUtils.hasMuscleData(weightEntity, roleInfo)) {
            if (BodyReportStandardUtils.isShouldControlWeight(utils.getTypeProgress(2))) {// 需要控制
                String valueText = StandardUtil.getWeightExchangeValue(getContext(), Math.abs(w), "", (byte) 1);

                if (mDDBoldTypeFace != null) {
                    muscleValueTv.setTypeface(mDDBoldTypeFace);
                }
                muscleValueTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black85));
                muscleValueTv.setText((w > 0 ? "+" : "-") + valueText);
                muscleControlView.setPercent(utils.getTypeProgress(2));
                muscleValueTv.setTextSize(20);
            } else {// 不需要控制
                muscleValueTv.setTypeface(null);
                muscleValueTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black25));
                muscleValueTv.setText(R.string.no_need_to_control);
                muscleValueTv.setTextSize(15);
                muscleControlView.setPercent(50f);
            }
        } else {
            muscleValueTv.setTypeface(null);
            muscleValueTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black25));
            muscleValueTv.setText(R.string.no_control_data);
            muscleValueTv.setTextSize(15);
            muscleControlView.setPercent(0f);
        }
        // The fat row follows the same three-way pattern as the muscle row, gated by body-fat
        // data.
        w = utils.getAxungeControl();

        if (BodyReportStandardUtils.hasBfpData(weightEntity, roleInfo)) {
            if (BodyReportStandardUtils.isShouldControlWeight(utils.getTypeProgress(3))) {// 需要控制
                if (mDDBoldTypeFace != null) {
                    fatControlValueTv.setTypeface(mDDBoldTypeFace);
                }
                fatControlValueTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black85));
                fatControlValueTv.setText((w > 0 ? "+" : "-")
                        + StandardUtil.getWeightExchangeValue(getContext(), Math.abs(w), "", (byte) 1));
                fatControlView.setPercent(utils.getTypeProgress(3));
                fatControlValueTv.setTextSize(20);
            } else {// 不需要控制
                fatControlValueTv.setTypeface(null);
                fatControlValueTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black25));
                fatControlValueTv.setText(R.string.no_need_to_control);
                fatControlValueTv.setTextSize(15);
                fatControlView.setPercent(50f);
            }
        } else {
            fatControlValueTv.setTypeface(null);
            fatControlValueTv.setTextColor(ColorUtils.getColor(getContext(), R.color.black25));
            fatControlValueTv.setText(R.string.no_control_data);
            fatControlValueTv.setTextSize(15);
            fatControlView.setPercent(0f);
        }

        // Ideal weight comes from the helper's getBw and is converted and labeled in the current
        // weight unit.
        idealWeightTv.setText(getString(R.string.ideal_weight,
                StandardUtil.getWeightExchangeValue(getContext(), utils.getBw(), "", (byte) 1),
                StandardUtil.getWeightExchangeUnit(getContext())));
    }

    /**
     * Inflates the data-sheet template into contentLayout and fills it from top to bottom: the
     * weight level bar, the weight comparison, the body fat shape, then the metric rows.
     */
    private void bindBodyDataView() {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.report_data_share_template, null, false);
        contentLayout.addView(view);

        updateWeightLevelBar(view);

        updateWeightData(view);

        updateBodyShapeView(view);

        updateItemsView(view);

    }

    /**
     * Returns the stored context, so the binders can read like code written inside a view.
     */
    private Context getContext() {
        return mCtx;
    }

    /**
     * Binds every metric row with both the current and the previous entity, so bindItemView can
     * show differences. It then toggles groups and rows based on particular values in the entry.
     */
    private void updateItemsView(View rootView) {
        WeightEntity weightEntity = mWeightEntity;
        RoleInfo roleInfo = mRoleInfo;

        bindItemView(
                BodyReportStandardUtils.getItemBmi(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_bmi));
        bindItemView(
                BodyReportStandardUtils.getItemFatShape(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_corpulent));
        bindItemView(
                BodyReportStandardUtils.getItemBfp(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_bfp));
        bindItemView(BodyReportStandardUtils.getItemBfm(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_bfm));
        bindItemView(
                BodyReportStandardUtils.getItemSlmp(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_slmp));
        bindItemView(
                BodyReportStandardUtils.getItemSlmm(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_slmm));
        bindItemView(
                BodyReportStandardUtils.getItemMuscleP(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_musclep));
        bindItemView(
                BodyReportStandardUtils.getItemMuscleM(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_musclem));
        bindItemView(
                BodyReportStandardUtils.getItemBone(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_bone));
        bindItemView(BodyReportStandardUtils.getItemMetabolism(getContext(), roleInfo, weightEntity,
                mLastWeightEntity), rootView.findViewById(R.id.item_metabolism));
        bindItemView(BodyReportStandardUtils.getItemThinWeight(getContext(), roleInfo, weightEntity,
                mLastWeightEntity), rootView.findViewById(R.id.item_thin_weight));
        bindItemView(
                BodyReportStandardUtils.getItemPp(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_pp));
        bindItemView(
                BodyReportStandardUtils.getItemWaterP(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_waterp));
        bindItemView(
                BodyReportStandardUtils.getItemWaterM(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_waterm));
        bindItemView(
                BodyReportStandardUtils.getItemInnerFat(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_inner_fat));
        bindItemView(
                BodyReportStandardUtils.getItemBodyAge(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_body_age));
        // The waist-hip, heart and sfm items are kept in locals because their level values decide
        // visibility further down.
        ReportBodyItem itemWhr =
                BodyReportStandardUtils.getItemWhr(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemWhr, rootView.findViewById(R.id.item_whr));
        ReportBodyItem itemHeart =
                BodyReportStandardUtils.getItemHeart(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemHeart, rootView.findViewById(R.id.item_heart));
        ReportBodyItem itemSfm = BodyReportStandardUtils.getItemSfm(getContext(), roleInfo, weightEntity, mLastWeightEntity);
        bindItemView(itemSfm, rootView.findViewById(R.id.item_sfm));
        bindItemView(BodyReportStandardUtils.getItemSfp(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_sfp));
        bindItemView(
                BodyReportStandardUtils.getItemIcw(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_icw));
        bindItemView(
                BodyReportStandardUtils.getItemEcw(getContext(), roleInfo, weightEntity, mLastWeightEntity),
                rootView.findViewById(R.id.item_ecw));

        bindItemView(BodyReportStandardUtils.getItemBodyCellMass(getContext(), roleInfo, weightEntity,
                mLastWeightEntity), rootView.findViewById(R.id.item_body_cell_mass));

        // Row groups 11, 12 and 13 are shown only when the sfm level value is above zero.
        boolean showItem = itemSfm.getLevelValue() > 0;
        rootView.findViewById(R.id.items_11).setVisibility(showItem ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.items_12).setVisibility(showItem ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.items_13).setVisibility(showItem ? View.VISIBLE : View.GONE);

        // The waist-hip and heart rows need r1 above zero and a non-empty rn8; an rn8 recognized
        // by isRn8V2 enables them regardless. Each row also needs its own level value above zero.
        showItem = mWeightEntity != null && mWeightEntity.getR1() > 0
                && !TextUtils.isEmpty(mWeightEntity.getRn8());
        boolean isRn8V2 = BodyReportStandardUtils.isRn8V2(mWeightEntity.getRn8());
        if (isRn8V2) {
            showItem = true;
        }

        View whr = rootView.findViewById(R.id.item_whr);
        View heart = rootView.findViewById(R.id.item_heart);
        whr.setVisibility(showItem && itemWhr.getLevelValue() > 0 ? View.VISIBLE : View.GONE);
        heart.setVisibility(showItem && itemHeart.getLevelValue() > 0 ? View.VISIBLE : View.GONE);

        // The divider is shown only when both rows are visible, and the container when at least
        // one is, so a single row has no stray separator.
        rootView.findViewById(R.id.items_9_divider)
                .setVisibility(heart.getVisibility() == View.VISIBLE && whr.getVisibility() == View.VISIBLE
                        ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.items_9)
                .setVisibility(heart.getVisibility() == View.VISIBLE || whr.getVisibility() == View.VISIBLE
                        ? View.VISIBLE : View.GONE);

        // The slmp and slmm rows appear when r1 is above zero, when axunge is zero or less, or
        // when rn8 is the v2 format. For example, r1 of 0 with axunge 20 and a non-v2 rn8 hides
        // both rows.
        showItem = mWeightEntity != null && mWeightEntity.getR1() > 0;
        showItem = showItem || mWeightEntity.getAxunge() <= 0 || isRn8V2;
        rootView.findViewById(R.id.item_slmp).setVisibility(showItem ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.item_slmm).setVisibility(showItem ? View.VISIBLE : View.GONE);

        // Height and age have no standards or history, so they go through a separate binder with
        // no level badge and no difference value.
        bindItemHeightOrAgeView(BodyReportStandardUtils.getItemHeight(mWeightEntity, null),
                rootView.findViewById(R.id.item_height), true);
        bindItemHeightOrAgeView(BodyReportStandardUtils.getItemNatureAge(mWeightEntity, null),
                rootView.findViewById(R.id.item_nature_age), false);

    }

    /**
     * Fills one metric row. The level badge appears only for valid, supported data that has a
     * standard. Invalid or unsupported data shows "--" in the lighter color with no unit. The
     * difference appears only when the previous value is also valid.
     */
    private void bindItemView(ReportBodyItem item, View view) {
        if (item == null || view == null) {
            return;
        }

        ImageView icon = view.findViewById(R.id.body_data_item_icon);
        TextView nameTv = view.findViewById(R.id.body_data_item_name_tv);
        TextView levelTv = view.findViewById(R.id.body_data_item_level);
        TextView value = view.findViewById(R.id.body_data_item_value_tv);
        TextView unitTv = view.findViewById(R.id.body_data_item_value_unit);
        TextView valueDiff = view.findViewById(R.id.body_data_item_value_diff_tv);
        View tipsView = view.findViewById(R.id.item_tips);
        if (mDDBoldTypeFace != null) {
            value.setTypeface(mDDBoldTypeFace);
        }
        icon.setImageResource(item.getIcon());
        nameTv.setText(item.getName());
        if (item.isDataValid() && item.isHasStandard() && !item.isNotSupport()) {
            levelTv.setVisibility(View.VISIBLE);
            levelTv.setText(item.getLevelStr());
            Drawable drawable = levelTv.getBackground();
            // Only a GradientDrawable background is tinted with the level color; any other
            // background keeps the color set in the layout.
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(ColorUtils.getColor(getContext(), item.getLevelColor()));
            }
        } else {
            levelTv.setVisibility(View.GONE);
        }

        DecimalFormat df = new DecimalFormat("#0.0");
        value.setTextColor(ColorUtils.getColor(getContext(),
                !item.isDataValid() || item.isNotSupport() ? R.color.black25 : R.color.black85));
        value.setText(!item.isDataValid() || item.isNotSupport() ? "--"
                : BodyReportStandardUtils.getItemValue(getContext(), item));

        unitTv.setText(!item.isDataValid() || item.isNotSupport() ? ""
                : BodyReportStandardUtils.getItemUnit(getContext(), item));

        if (item.isDataValid() && !item.isNotSupport() && item.isLastValueValid()) {
            // The sign is added only when the absolute difference exceeds 0.01, and the magnitude
            // is formatted with one decimal. For example, -0.8 gives "-0.8" and 0.004 gives "0.0".
            valueDiff.setText((Math.abs(item.getDiffValue()) > 0.01 ? (item.getDiffValue() > 0 ? "+" : "-") : "")
                    + df.format(Math.abs(item.getDiffValue())));
        } else {
            valueDiff.setText("");
        }

        // The tips view marks metrics that are not supported, independent of whether the data is
        // valid.
        if (item.isNotSupport()) {
            tipsView.setVisibility(View.VISIBLE);
        } else {
            tipsView.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the height or age stored on the item's entity, with the level badge, difference and
     * both tips views hidden. isHeight selects which of the two values is used.
     */
    private void bindItemHeightOrAgeView(ReportBodyItem item, View view, boolean isHeight) {
        if (item == null || view == null) {
            return;
        }

        ImageView icon = view.findViewById(R.id.body_data_item_icon);
        TextView nameTv = view.findViewById(R.id.body_data_item_name_tv);
        TextView levelTv = view.findViewById(R.id.body_data_item_level);
        TextView value = view.findViewById(R.id.body_data_item_value_tv);
        TextView unitTv = view.findViewById(R.id.body_data_item_value_unit);
        TextView valueDiff = view.findViewById(R.id.body_data_item_value_diff_tv);
        View tipsView = view.findViewById(R.id.item_tips);
        View tipsIconView = view.findViewById(R.id.item_tips_icon);
        if (mDDBoldTypeFace != null) {
            value.setTypeface(mDDBoldTypeFace);
        }

        String unit = "";
        if (isHeight) {
            // 1401: feet/inch length unit
            if (Config.getInstance(getContext()).getIntLengthUnit() != 1401) {
                // For any length unit other than 1401, the raw stored height is shown with "cm".
                value.setText(item.getWeightEntity().getHeight() + "");
                unit = "cm";
            } else {
                // The unit label stays empty here because the ' and " marks carry the units. For
                // example, a result of [5, 9] is shown as 5'9".
                int[] feetAndInch =
                        StandardUtil.ExchangeUnitCmToFeetAndInch(item.getWeightEntity().getHeight());
                value.setText(feetAndInch[0] + "'" + feetAndInch[1] + "\"");
            }
        } else {
            // Age uses the localized age string as its unit.
            value.setText(item.getWeightEntity().getAge() + "");
            unit = getString(R.string.age);
        }

        icon.setImageResource(item.getIcon());
        nameTv.setText(item.getName());
        levelTv.setVisibility(View.GONE);
        valueDiff.setVisibility(View.GONE);
        tipsView.setVisibility(View.GONE);
        tipsIconView.setVisibility(View.GONE);

        unitTv.setText(unit);
    }

    /**
     * Plain resource lookup through the stored context.
     */
    private String getString(int id) {
        return mCtx.getString(id);
    }

    /**
     * Resource lookup with format arguments, forwarded as varargs.
     */
    private String getString(int id, Object... objects) {
        return mCtx.getString(id, objects);
    }

    /**
     * The header currently consists only of the score area, which also binds the avatar, name,
     * time and QR image.
     */
    private void bindBasicInfo() {
        updateScoreView();
    }

    /**
     * A single fat shape level chooses the icon (male images when sex is 1), the badge background
     * color and the label text, so all three always stay consistent.
     */
    private void updateBodyShapeView(View view) {
        WeightEntity weightEntity = mWeightEntity;
        RoleInfo roleInfo = mRoleInfo;

        ImageView iconImg = view.findViewById(R.id.report_body_icon);//身型icon
        TextView levelTv = view.findViewById(R.id.report_body_level);//身型

        //======== 设置体型图片 ========
        int fatShapeLevel = BodyReportStandardUtils.getBodyFatShapeLevel(roleInfo, weightEntity);
        iconImg.setImageResource(BodyReportStandardUtils.getBodyFatShapeIcon(fatShapeLevel,
                BodyReportStandardUtils.getSex(roleInfo, weightEntity) == 1));

        //======== 设置身型背景色 ========
        Drawable drawable = levelTv.getBackground();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(ColorUtils.getColor(getContext(),
                    BodyReportStandardUtils.getbodyFatShapeColor(fatShapeLevel)));
        }
        levelTv.setText(BodyReportStandardUtils.getbodyFatShapeLevelStr(fatShapeLevel));
    }

    /**
     * Shows the current weight and the weight and body-fat differences from the previous entry.
     * For example, 70.4 against 71.0 gives -0.6, shown as "-" plus the slim conversion of 0.6.
     * With no previous entry both differences stay 0, get no sign, and the time label is empty.
     */
    private void updateWeightData(View rootView) {
        WeightEntity weightEntity = mWeightEntity;
        TextView currentWeightTv = rootView.findViewById(R.id.weight_label);//体重
        TextView currentWeightValueTv = rootView.findViewById(R.id.weight_value_tv);//体重

        TextView weightCompareTv = rootView.findViewById(R.id.weight_compare_label);//体重对比label
        TextView weightCompareValueTv = rootView.findViewById(R.id.weight_compare_weight_value_tv);
        TextView weightUnitTv = rootView.findViewById(R.id.weight_compare_weight_value_unit);//体重单位
        TextView fatValueTv = rootView.findViewById(R.id.weight_compare_fat_value_tv);//体脂对比值
        TextView fatUnitTv = rootView.findViewById(R.id.weight_compare_fat_value_unit);//体脂单位 %

        currentWeightTv.setText(getString(R.string.dynamicCurWeight, StandardUtil.getWeightExchangeUnit(getContext())));

        DecimalFormat df = new DecimalFormat("#0.0");
        String weightValue = StandardUtil.getWeightExchangeValue(getContext(), mWeightEntity.getWeight(),
                mWeightEntity.getScaleweight(), mWeightEntity.getScaleproperty(), mWeightEntity.getProductid());
        if (mDDBoldTypeFace != null) {
            currentWeightValueTv.setTypeface(mDDBoldTypeFace);
        }

        currentWeightValueTv.setText(mWeightEntity == null ? "--" : weightValue);
        float weightControlValue = 0f;
        float fatControlValue = 0f;
        String weightCompareTimeStr = "";
        if (mWeightEntity != null && mLastWeightEntity != null) {
            // The comparison time is the previous entry's time, formatted as MM-dd HH:mm and
            // wrapped in parentheses.
            weightCompareTimeStr = "(" + TimeUtil.formatTime(mLastWeightEntity.getWeight_time(), "MM-dd HH:mm") + ")";
            weightControlValue = mWeightEntity.getWeight() - mLastWeightEntity.getWeight();
            fatControlValue = mWeightEntity.getAxunge() - mLastWeightEntity.getAxunge();
        }
        // The sign threshold here is >= 0.01, while bindItemView uses > 0.01, so a difference of
        // exactly 0.01 gets a sign here but not there.
        String weightSignStr =
                Math.abs(weightControlValue) >= 0.01 ? (weightControlValue > 0 ? "+" : "-") : "";
        String fatSignStr = Math.abs(fatControlValue) >= 0.01 ? (fatControlValue > 0 ? "+" : "-") : "";

        weightCompareTv.setText(getString(R.string.report_weight_compare_label, weightCompareTimeStr));

        weightCompareValueTv.setText(
                weightSignStr + StandardUtil.getSlimWeightExchangeValue(getContext(), Math.abs(weightControlValue)));
        weightUnitTv.setText(StandardUtil.getWeightExchangeUnit(getContext()));
        // The body-fat difference is formatted directly with one decimal and labeled with "%",
        // without unit conversion.
        fatValueTv.setText(fatSignStr + df.format(Math.abs(fatControlValue)));
        fatUnitTv.setText("%");
    }

    /**
     * Draws the weight level bar from the parser's range array. The inner entries become
     * boundaries and the outer two become the range labels. For example, [a, b, c, d, e] gives
     * boundaries [b, c, d] and labels a and e. The array needs at least two entries.
     */
    private void updateWeightLevelBar(View rootView) {
        TextView suggestionTv = rootView.findViewById(R.id.weight_suggestion_tv);
        CustomReportViewv2 reportView = rootView.findViewById(R.id.reportView);
        WeightEntity weightEntity = mWeightEntity;

        float[] sd = WeighDataParser.getWeightStandardRange(mRoleInfo, weightEntity);
        float[] data = new float[sd.length - 2];
        for (int ii = 0; ii < data.length; ii++) {
            data[ii] = sd[ii + 1];
        }

        ArrayList<Integer> cs = new ArrayList<>();
        // The colors are copied into a list because setColors takes an ArrayList.
        for (int ii = 0; ii < WeighDataParser.StandardSet.WEIGHT.getColor().length; ii++) {
            cs.add(WeighDataParser.StandardSet.WEIGHT.getColor()[ii]);
        }

        String[] scaleMarks = new String[data.length];
        for (int ii = 0; ii < data.length; ii++) {
            // Each boundary gets a scale mark formatted through the ver2 conversion in the current
            // weight unit.
            scaleMarks[ii] = StandardUtil.getWeightExchangeValueforVer2(mCtx, data[ii], "", (byte) 5);
        }

        int[] faceResIDs = WeighDataParser.StandardSet.WEIGHT.getStandards();
        String[] valueRanges = new String[]{sd[0] + "", sd[sd.length - 1] + ""};
        float curValue = weightEntity.getWeight();
        // The cursor counts the boundaries that are less than or equal to the current weight. For
        // example, boundaries [50, 65, 80] with weight 70 give a cursor of 2.
        int cursor = 0;
        for (int ii = 0; ii < data.length; ii++) {
            if (curValue < data[ii]) {
                break;
            }
            cursor++;
        }
        int[] tips = WeighDataParser.StandardSet.WEIGHT.getTips();
        // The cursor is clamped to the last tip, so it can never index past the tips array, even
        // when it goes past the last boundary.
        cursor = Math.min(tips.length - 1, cursor);
        suggestionTv.setText(tips[cursor]);

        reportView.setColors(cs);
        // The same cursor picks the face icon, so the tip text and the icon always refer to the
        // same level.
        reportView.setContent("Weight", valueRanges, scaleMarks, faceResIDs, data,
                mWeightEntity.getWeight(), BodyReportStandardUtils.getLevelFaceIcon(WeighDataParser.StandardSet.WEIGHT, cursor), -1);
    }

    /**
     * Fills the header. The avatar is loaded synchronously, which is acceptable because this runs
     * on the worker thread. The report time is shown as stored. The score area then shows one of
     * three states: child, no score, or a scored level with a rank percentage. Last, a QR image is
     * generated and shown.
     */
    private void updateScoreView() {
        if (!TextUtils.isEmpty(mRoleInfo.getIcon_image_path())) {
            mUserIcon.setImageDrawable(ImageLoad.getIconSync(mCtx, mRoleInfo.getIcon_image_path(), R.mipmap.default_head_image));
        } else {
            mUserIcon.setImageResource(R.mipmap.default_head_image);
        }
        mUserNameTv.setText(mRoleInfo.getNickname());
        boolean hasData = BodyReportStandardUtils.hasBodyData(mWeightEntity);
        boolean isChild = BodyReportStandardUtils.isChild(mWeightEntity);
        int score = BodyReportStandardUtils.getScore(getContext(), mWeightEntity, mRoleInfo);
        if(mWeightEntity!=null){
            mReportTimeTv.setText(mWeightEntity.getWeight_time());
        }else{
            mReportTimeTv.setText("");
        }
        // Child entries show the no-score icon and the no-score view, with "-%" as the rank in the
        // subtitle.
        if(isChild){
            subTitle.setText(mCtx.getString(R.string.report_share_subtitle,"-%"));
            mScoreIcon.setImageResource(R.mipmap.img_score_no);
            mScoreLevelView.setVisibility(View.GONE);
            mNoScoreVeiw.setVisibility(View.VISIBLE);
        }else if(isChild || !hasData || score <= 0){
            subTitle.setText(mCtx.getString(R.string.report_share_subtitle,"-%"));
            mScoreLevelView.setVisibility(View.GONE);
            mNoScoreVeiw.setVisibility(View.VISIBLE);
        }else {
            mScoreLevelView.setVisibility(View.VISIBLE);
            mNoScoreVeiw.setVisibility(View.GONE);
            // The level icon and color both come from the numeric score, and the same color tints
            // the label and the value.
            mScoreIcon.setImageResource(BodyReportStandardUtils.getScoreLevelIcon(score));
            int color = BodyReportStandardUtils.getScoreLevelColor(score);
            mScoreLabel.setTextColor(color);
            mScorevalue.setTextColor(color);
            String scoreStr = String.valueOf(score);
            mScorevalue.setText(scoreStr);
            subTitle.setText(mCtx.getString(R.string.report_share_subtitle,BodyReportStandardUtils.getBodyRankPercent(score)));
        }

        // The QR code is written to a fixed cache file, overwritten on each generation, and then
        // decoded into the image view. It is a 1200 pixel square with the logo bitmap overlaid. If
        // an IOException occurs, the image view is left unset.
        try {
            String file = new File(mCtx.getCacheDir(),"okok.png").getCanonicalPath();
            int desiredWidth = 1200;
            QRCodeUtil.createQRImage("http://www.appdownload.example/app/app_down.html", desiredWidth,desiredWidth, BitmapFactory.decodeResource(mCtx.getResources(),R.mipmap.okok_logo), file);
            mOkokQrcodeImg.setImageBitmap(BitmapFactory.decodeFile(file));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses which content layout bindBodyInfo appends below the shared header.
     */
    public static enum ShareType {
        BODY_DATA,
        BODY_ANALYSIS,
    }

    /**
     * succ is false only when the inputs are missing. A true result can still carry a null path
     * when the capture produced no bitmap.
     */
    public interface Callback {
        void onFinish(boolean succ, String bitmapFilePath);
    }
}
