/*
 * Lets the user choose a style and color for the small weight data home-screen widget, with a live
 * preview, and then save the choice. onCreate inflates the screen and gets the view model. It sets
 * the view model's data type to "weight" before initViews, which wires the buttons, the color
 * picker and a horizontal style list and then draws the first preview. Every later change (a color
 * pick, a style pick or a new observed data value) ends in updatePreviewLayout, which rebuilds the
 * preview from the view model's current style id and color id. Saving stores the selection through
 * the view model, then notifies the weight widget provider.
 */
package com.solbevio.btcontrol.appwidget.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityAppWidgetWeightSetBinding;
import com.solbevio.btcontrol.app.databinding.SmallDataWidgetCardLayoutBinding;
import com.solbevio.btcontrol.app.databinding.SmallDataWidgetVipCardLayoutBinding;
import com.solbevio.btcontrol.appwidget.AppWidgetSmallDataWeightProvider;
import com.solbevio.btcontrol.appwidget.adapter.WidgetStylePickerListAdapter;
import com.solbevio.btcontrol.appwidget.adapter.WidgetStylePickeritem;
import com.solbevio.btcontrol.appwidget.bean.ColorSelectType;
import com.solbevio.btcontrol.appwidget.bean.SmallDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetValue;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.btcontrol.appwidget.utils.WidgetsUtil;
import com.solbevio.btcontrol.appwidget.view.ColorSelectViewManager;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;

public class AppWidgetWeightSetActivity extends SimpleActivity {
    /**
     * Inflated screen layout; every view access goes through it, so it must be assigned before
     * initViews runs.
     */
    private ActivityAppWidgetWeightSetBinding mBinding;

    /**
     * Holds the selection state that preview, style list, color picker and save all read: style
     * id, color id, VIP flag, style list and the data value.
     */
    private AppWidgetSmallStyleSetViewModel mViewModel;

    /**
     * Kept as a field so the selection callback can push the refreshed style list back into the
     * same adapter.
     */
    private WidgetStylePickerListAdapter mAdapter;

    /**
     * Does nothing when from is null; otherwise starts this screen with no extras, so all initial
     * state comes from the view model.
     */
    public static void toActivity(Activity from) {
        if (from == null) return;

        Intent intent = new Intent(from, AppWidgetWeightSetActivity.class);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityAppWidgetWeightSetBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());

        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        mViewModel = new ViewModelProvider(this).get(AppWidgetSmallStyleSetViewModel.class);

        // Set before initViews, because initViews already draws the first preview from the view
        // model's data value.
        mViewModel.setDataType("weight");

        initViews();

        // Registered after the first draw; each later value rebuilds the preview, which rereads
        // everything from the view model rather than using the passed value.
        observeModels();

    }

    private void observeModels() {
        mViewModel.observeDataTypeValue(this, todayDataWidgetValue -> updatePreviewLayout());
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.saveBt.setOnClickListener(v -> toSave());

        // The manager gets the view model's current color type name and lays itself out inside
        // colorRootView; on a pick only the type is stored in the view model before redrawing.
        new ColorSelectViewManager(this, new ColorSelectViewManager.OnColorSelectCallBack() {
            @Override
            public void onColorCallBack(ColorSelectType type, int color) {
                mViewModel.setStyleColor(type);
                // The preview touches views, so it is posted to the UI thread;
                // Activity.runOnUiThread runs it immediately when already on that thread.
                AppWidgetWeightSetActivity.this.runOnUiThread(() -> {
                    updatePreviewLayout();
                });
            }
        }, mViewModel.getColorIdTypeName()).initViewLayout(mBinding.colorRootView);

        initStyleList();

        updateViews();
    }

    /**
     * Style id 0 selects the default card with fixed sample colors; any other id selects the VIP
     * card, colored from a resource looked up by style and color id. Old children are removed
     * first so repeated calls never stack cards.
     */
    private void updatePreviewLayout() {
        int styleId = mViewModel.getStyleId();
        int colorId = mViewModel.getColorId();

        mBinding.widgetPreviewContainer.removeAllViews();

        View layoutVew = null;

        if (styleId == 0) {
            // Inflating against the container without attaching gives the root LayoutParams, which
            // setupWidgetSize needs before addView.
            SmallDataWidgetCardLayoutBinding binding = SmallDataWidgetCardLayoutBinding.inflate(getLayoutInflater(), mBinding.widgetPreviewContainer, false);
            layoutVew = binding.getRoot();
            setupWidgetSize(layoutVew);

            bindData(binding);

            // Runs after bindData, so its fixed sample background replaces any defaultCardBg that
            // bindData applied.
            bindDefaultStyle(binding);

        } else {
            SmallDataWidgetVipCardLayoutBinding binding = SmallDataWidgetVipCardLayoutBinding.inflate(getLayoutInflater(), mBinding.widgetPreviewContainer, false);
            layoutVew = binding.getRoot();
            setupWidgetSize(layoutVew);
            bindData(binding);

            bindStyle(binding, styleId, colorId);
        }

        mBinding.widgetPreviewContainer.addView(layoutVew);
    }

    /**
     * Forces a 150dp square preview; if the view or its LayoutParams are missing it returns and
     * the layout keeps its own size.
     */
    private void setupWidgetSize(View layoutVew) {
        if (layoutVew == null) return;

        ViewGroup.LayoutParams layoutParams = layoutVew.getLayoutParams();
        if (layoutParams == null) return;

        int defaultSize = ViewUtil.dip2px(150);
        layoutParams.width = defaultSize;
        layoutParams.height = defaultSize;
        layoutVew.setLayoutParams(layoutParams);
    }

    private void bindDefaultStyle(SmallDataWidgetCardLayoutBinding binding) {
        TodayDataWidgetValue todayDataWidgetValue = mViewModel.getDataTypeValue();
        if (todayDataWidgetValue != null) {
            binding.valueTv.setTextColor(todayDataWidgetValue.valueColor);
            binding.unitTv.setTextColor(todayDataWidgetValue.valueColor);
        }

        int bgResId = R.drawable.small_data_widget_weight_sample_bg;
        binding.getRoot().setBackgroundResource(bgResId);

        binding.typeLabel.setTextColor(ColorUtils.getColor(this, R.color.app_widget_small_data_title_sample_color));

        binding.valueView.setBackgroundResource(R.drawable.small_data_widget_summary_sample_bg);

        binding.summaryTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_small_data_title_sample_color));
    }

    /**
     * Hidden for style 0 because the default card ignores colorId; shown for every other style.
     */
    private void updateColorPickerState() {
        int styleId = mViewModel.getStyleId();
        mBinding.colorPickerView.setVisibility(styleId == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A null resource leaves the VIP card as inflated; each field is applied only when its
     * resource id is positive, so 0 keeps the layout default.
     */
    private void bindStyle(SmallDataWidgetVipCardLayoutBinding binding, int styleId, int colorId) {
        SmallDataWidgetStyleResource smallDataWidgetStyleResource = AppWidgetDataLoadUtils.getSmallDataWidgetStyleResource(styleId, colorId);

        if (smallDataWidgetStyleResource != null) {
            if (smallDataWidgetStyleResource.roleImgResId > 0) {
                binding.roleImg.setImageResource(smallDataWidgetStyleResource.roleImgResId);
            }

            if (smallDataWidgetStyleResource.colorResId > 0) {
                int color = ColorUtils.getColor(this, smallDataWidgetStyleResource.colorResId);
                ViewUtil.setBkDBColor(binding.getRoot(), color);
            }
        }
    }

    private void bindData(SmallDataWidgetCardLayoutBinding binding) {
        TodayDataWidgetValue todayDataWidgetValue = mViewModel.getDataTypeValue();
        if (todayDataWidgetValue != null) {
            // Non-positive icon and background ids are skipped, leaving the layout's own image and
            // background.
            if (todayDataWidgetValue.icon > 0) {
                binding.typeIcon.setImageResource(todayDataWidgetValue.icon);
            }

            if (todayDataWidgetValue.defaultCardBg > 0) {
                binding.getRoot().setBackgroundResource(todayDataWidgetValue.defaultCardBg);
            }

            binding.valueTv.setTextColor(todayDataWidgetValue.valueColor);

            binding.unitTv.setTextColor(todayDataWidgetValue.valueColor);

            binding.typeLabel.setText(todayDataWidgetValue.name);

            binding.summaryTv.setText(todayDataWidgetValue.summary);

            binding.valueTv.setText(todayDataWidgetValue.value);

            binding.unitTv.setText(todayDataWidgetValue.unit);
        }
    }

    /**
     * Sets text only; the VIP card's image and background color come from bindStyle.
     */
    private void bindData(SmallDataWidgetVipCardLayoutBinding binding) {
        TodayDataWidgetValue todayDataWidgetValue = mViewModel.getDataTypeValue();
        if (todayDataWidgetValue != null) {
            binding.typeLabel.setText(todayDataWidgetValue.name);

            binding.summaryTv.setText(todayDataWidgetValue.summary);

            binding.valueTv.setText(todayDataWidgetValue.value);

            binding.unitTv.setText(todayDataWidgetValue.unit);
        }
    }

    private void initStyleList() {
        mBinding.styleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with the current styles. On a selection the view model stores the
        // style first, then the list, preview and color picker visibility refresh in that order on
        // the UI thread.
        mAdapter = new WidgetStylePickerListAdapter(mViewModel.getStyles(), new WidgetStylePickerListAdapter.Callback() {
            @Override
            public void onSelected(WidgetStylePickeritem item) {
                mViewModel.setStyle(item);
                AppWidgetWeightSetActivity.this.runOnUiThread(() -> {
                    mAdapter.updateStyles(mViewModel.getStyles());
                    updatePreviewLayout();
                    updateColorPickerState();
                });
            }
        });

        // The VIP flag is read once here and not refreshed while the screen stays open.
        mAdapter.setVip(mViewModel.isVip());

        mBinding.styleList.setAdapter(mAdapter);
    }

    private void updateViews() {
        updatePreviewLayout();
        updateColorPickerState();
    }

    /**
     * A non-VIP user can save only style 0; any other style shows a hint and nothing is saved or
     * sent.
     */
    private void toSave() {

        if (!mViewModel.isVip() && mViewModel.getStyleId() != 0) {
            Toast.makeText(this, R.string.func_need_vip_hint, Toast.LENGTH_SHORT).show();
            return;
        }

        mViewModel.save();

        // Sent after save, addressed by the provider's class name, so placed weight widgets redraw
        // with the stored selection.
        WidgetsUtil.INSTANCE.sendNotify(this, AppWidgetSmallDataWeightProvider.class.getName());

        Toast.makeText(this, R.string.app_widget_set_done_tips, Toast.LENGTH_SHORT).show();
    }
}
