/*
 * Lets the user choose a style and color for the weight-target widget, a wide card showing
 * progress toward a target weight, and preview it before saving. onCreate inflates the screen and
 * gets the view model; initViews wires back, save, the color picker and a horizontal style list,
 * then draws the first preview. updatePreviewLayout reads the style id, color id and target value
 * from the view model. It inflates the default card for style 0 or the VIP card otherwise, fills
 * in data and applies styling. Color picks, style picks and each observed target value all redraw
 * through it. Saving is limited to style 0 for non-VIP users and is followed by a notification to
 * the weight-target widget provider.
 */
package com.solbevio.btcontrol.appwidget.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityAppWidgetWeightTargetSetBinding;
import com.solbevio.btcontrol.app.databinding.WidgetWeightTargetCardLayoutBinding;
import com.solbevio.btcontrol.app.databinding.WidgetWeightTargetCardVipLayoutBinding;
import com.solbevio.btcontrol.appwidget.AppWidgetWeightTargetProvider;
import com.solbevio.btcontrol.appwidget.adapter.WidgetStylePickerListAdapter;
import com.solbevio.btcontrol.appwidget.adapter.WidgetStylePickeritem;
import com.solbevio.btcontrol.appwidget.bean.ColorSelectType;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.bean.WidgetWeightTargetValue;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.btcontrol.appwidget.utils.WidgetsUtil;
import com.solbevio.btcontrol.appwidget.view.ColorSelectViewManager;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.BitmapUtils;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;

public class AppWidgetWeightTargetSetActivity extends SimpleActivity {

    private ActivityAppWidgetWeightTargetSetBinding mBinding;

    /**
     * Source of style id, color id, VIP flag, style list and the target value; the preview and
     * save read only from here.
     */
    private AppWidgetWeightTargetSetViewModel mViewModel;

    /**
     * Kept as a field so the selection callback can refresh the list it belongs to.
     */
    private WidgetStylePickerListAdapter mAdapter;

    /**
     * Does nothing when from is null; no extras are passed, so the view model supplies the target
     * value on its own.
     */
    public static void toActivity(Activity from) {
        if (from == null) return;

        Intent intent = new Intent(from, AppWidgetWeightTargetSetActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityAppWidgetWeightTargetSetBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());

        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        mViewModel = new ViewModelProvider(this).get(AppWidgetWeightTargetSetViewModel.class);

        initViews();

        observeModels();

    }

    private void observeModels() {
        // Each new value triggers a full preview rebuild that rereads the value from the view
        // model.
        mViewModel.observeTargetValue(this, value -> updatePreviewLayout());
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());

        mBinding.saveBt.setOnClickListener(v -> toSave());

        // Only the selected color type is stored before redrawing; the redraw is posted to the UI
        // thread because it edits views.
        new ColorSelectViewManager(this, new ColorSelectViewManager.OnColorSelectCallBack() {
            @Override
            public void onColorCallBack(ColorSelectType type, int color) {
                mViewModel.setStyleColor(type);
                AppWidgetWeightTargetSetActivity.this.runOnUiThread(() -> {
                    updatePreviewLayout();
                });
            }
        }, mViewModel.getColorIdTypeName()).initViewLayout(mBinding.colorRootView);


        initStyleList();

        updateViews();
    }

    /**
     * The target value is read once and handed to both binders; when it is null the card shows
     * only its styling and layout defaults.
     */
    private void updatePreviewLayout() {
        int styleId = mViewModel.getStyleId();
        int colorId = mViewModel.getColorId();

        WidgetWeightTargetValue value = mViewModel.getTargetValue();

        mBinding.widgetPreviewContainer.removeAllViews();

        View layoutVew = null;

        if (styleId == 0) {
            WidgetWeightTargetCardLayoutBinding binding = WidgetWeightTargetCardLayoutBinding.inflate(getLayoutInflater(), mBinding.widgetPreviewContainer, false);
            layoutVew = binding.getRoot();
            setupWidgetSize(layoutVew);

            bindData(binding, value);

            // Receives styleId and colorId but applies only fixed sample resources, so the color
            // pick does not affect the default card.
            bindDefaultStyle(binding, styleId, colorId);

        } else {
            WidgetWeightTargetCardVipLayoutBinding binding = WidgetWeightTargetCardVipLayoutBinding.inflate(getLayoutInflater(), mBinding.widgetPreviewContainer, false);
            layoutVew = binding.getRoot();
            setupWidgetSize(layoutVew);
            bindData(binding, value);

            bindStyle(binding, styleId, colorId);
        }

        mBinding.widgetPreviewContainer.addView(layoutVew);
    }

    /**
     * Sets only the width; the height stays as inflated. The width is 330dp, capped at screen
     * width minus 48dp. For example, a 360dp screen leaves 312dp, so the card is 312dp wide, while
     * a 412dp screen leaves 364dp and the card stays at 330dp.
     */
    private void setupWidgetSize(View layoutVew) {
        if (layoutVew == null) return;

        ViewGroup.LayoutParams layoutParams = layoutVew.getLayoutParams();
        if (layoutParams == null) return;

        int defaultWidth = ViewUtil.dip2px(330);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int decreaseSize = ViewUtil.dip2px(48);
        int realWidth = screenWidth - decreaseSize;
        defaultWidth = Math.min(defaultWidth, realWidth);
        layoutParams.width = defaultWidth;
        layoutVew.setLayoutParams(layoutParams);
    }


    /**
     * Hidden for style 0, whose card ignores the color id; visible for every other style.
     */
    private void updateColorPickerState() {
        int styleId = mViewModel.getStyleId();
        mBinding.colorPickerView.setVisibility(styleId == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Value texts share one sample color and their captions another, over a fixed sample
     * background.
     */
    private void bindDefaultStyle(WidgetWeightTargetCardLayoutBinding binding, int styleId, int colorId) {
        binding.getRoot().setBackgroundResource(R.drawable.widget_weight_target_default_sample_bg);

        binding.progressValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_small_data_title_sample_color));

        binding.progressLabelTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));

        //当前体重
        binding.curWeightTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_weight_target_cur_weight_value_sample_color));

        //当前体重标签
        binding.curWeightLabel.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));

        //目标体重
        binding.targetWeightTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_weight_target_cur_weight_value_sample_color));

        //目标体重标签
        binding.targetWeightLabel.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));

        //体重变化
        binding.loseWeightTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_weight_target_cur_weight_value_sample_color));

        //体重变化标签
        binding.loseWeightLabel.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));
    }

    /**
     * The background color is applied only when the style resource exists and has a positive color
     * id. The scale button icon is recolored with the style color in every case.
     */
    private void bindStyle(WidgetWeightTargetCardVipLayoutBinding binding, int styleId, int colorId) {

        TodayDataWidgetStyleResource todayDataWidgetStyleResource =
                AppWidgetDataLoadUtils.getTodayDataWidgetStyleResource(styleId, colorId);

        int widgetStyleColor = AppWidgetDataLoadUtils.getWidgetStyleColor(colorId);

        if (todayDataWidgetStyleResource != null) {
            if (todayDataWidgetStyleResource.colorResId > 0) {
                int color = ColorUtils.getColor(this, todayDataWidgetStyleResource.colorResId);
                ViewUtil.setBkDBColor(binding.getRoot(), color);
            }
        }

        // The icon is decoded from resources on every preview rebuild and recolored into a new
        // bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_widget_weight_target_upscale_bt_icon);
        Bitmap colorBitmap = BitmapUtils.replaceBitmapColor(bitmap, widgetStyleColor);
        binding.toWeightScaleBt.setImageBitmap(colorBitmap);
    }

    private void bindData(WidgetWeightTargetCardLayoutBinding binding, WidgetWeightTargetValue value) {

        if (value != null) {

            // The bar image is generated as a bitmap from the progress and the completion flag
            // rather than drawn by a progress view.
            binding.progressBarImg.setImageBitmap(
                    AppWidgetDataLoadUtils.genWeightTargetProgressBarDefaultStyleImgBitmap(
                            this,
                            value.progress,
                            value.goalCompelete
                    ));

            // Progress is scaled by 100 before formatting and a percent sign is appended. For
            // example, 0.45 becomes 45 before formatting.
            binding.progressValueTv.setText(
                    DecimalFormatUtils.getZero(value.progress * 100) + "%"
            );

            binding.curWeightTv.setText(value.curWeight);

            binding.targetWeightTv.setText(value.targetWeight);

            binding.loseWeightTv.setText(value.changeValue);

            String unit = value.unit;

            // With unit "kg" the label becomes the target text followed by "(kg)"; a null or empty
            // unit leaves the plain label.
            String targetLabel = getString(R.string.report_weight_target);

            if (!TextUtils.isEmpty(unit)) {
                targetLabel = targetLabel + "(" + unit + ")";
            }

            binding.targetWeightLabel.setText(
                    targetLabel
            );

            binding.loseWeightLabel.setText(
                    value.weightChagneSummary
            );
        }
    }

    private void bindData(WidgetWeightTargetCardVipLayoutBinding binding, WidgetWeightTargetValue value) {
        if (value != null) {
            // The VIP bar also receives the completion tip text; unlike the default card, no
            // percentage text is set here.
            binding.progressBarImg.setImageBitmap(
                    AppWidgetDataLoadUtils.genWeightTargetProgressBarStyle1ImgBitmap(
                            this,
                            value.progress,
                            value.goalCompelete,
                            value.goalCompeleteTips
                    ));

            binding.curWeightTv.setText(value.curWeight);

            binding.targetWeightTv.setText(value.targetWeight);

            binding.loseWeightTv.setText(value.changeValue);

            String unit = value.unit;

            String targetLabel = getString(R.string.report_weight_target);

            if (!TextUtils.isEmpty(unit)) {
                targetLabel = targetLabel + "(" + unit + ")";
            }

            binding.targetWeightLabel.setText(
                    targetLabel
            );

            binding.loseWeightLabel.setText(
                    value.weightChagneSummary
            );
        }
    }

    private void initStyleList() {
        mBinding.styleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // On a selection the view model stores the style first, then the list, preview and color
        // picker visibility refresh in that order.
        mAdapter = new WidgetStylePickerListAdapter(mViewModel.getStyles(), new WidgetStylePickerListAdapter.Callback() {
            @Override
            public void onSelected(WidgetStylePickeritem item) {
                mViewModel.setStyle(item);
                AppWidgetWeightTargetSetActivity.this.runOnUiThread(() -> {
                    mAdapter.updateStyles(mViewModel.getStyles());
                    updatePreviewLayout();
                    updateColorPickerState();
                });
            }
        });

        // Read once at setup, so a VIP status change during this screen does not reach the
        // adapter.
        mAdapter.setVip(mViewModel.isVip());

        mBinding.styleList.setAdapter(mAdapter);
    }

    private void updateViews() {
        updatePreviewLayout();
        updateColorPickerState();
    }

    /**
     * Non-VIP users may save only the default style 0; other styles show a hint and skip both save
     * and notification.
     */
    private void toSave() {

        if (!mViewModel.isVip() && mViewModel.getStyleId() != 0) {
            Toast.makeText(this, R.string.func_need_vip_hint, Toast.LENGTH_SHORT).show();
            return;
        }

        mViewModel.save();

        // Sent after save so placed weight-target widgets redraw from the stored selection.
        WidgetsUtil.INSTANCE.sendNotify(this, AppWidgetWeightTargetProvider.class.getName());

        Toast.makeText(this, R.string.app_widget_set_done_tips, Toast.LENGTH_SHORT).show();
    }
}
