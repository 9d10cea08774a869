/*
 * Lets the user configure the small "sports" home-screen widget by picking a style from a
 * horizontal list and, for non-default styles, a color, with a live preview and a save button.
 * onCreate sets the shared view model's data type to "sports", which reads the saved style and
 * color and loads today's value on a background thread. The LiveData observer and each selection
 * callback rebuild the preview from the view model's current style id, color id and data value.
 * Style 0 renders the plain card with sample colors, and any other id renders the VIP card with
 * resources looked up by style and color. Saving persists the choice and notifies the sports
 * widget provider.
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
import com.solbevio.btcontrol.app.databinding.ActivityAppWidgetSportsSetBinding;
import com.solbevio.btcontrol.app.databinding.SmallDataWidgetCardLayoutBinding;
import com.solbevio.btcontrol.app.databinding.SmallDataWidgetVipCardLayoutBinding;
import com.solbevio.btcontrol.appwidget.AppWidgetSmallDataSportsProvider;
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

public class AppWidgetSportsSetActivity extends SimpleActivity {
    private ActivityAppWidgetSportsSetBinding mBinding;
    private AppWidgetSmallStyleSetViewModel mViewModel;
    private WidgetStylePickerListAdapter mAdapter;

    /**
     * Opens this screen from the given activity; a null caller is ignored instead of throwing.
     */
    public static void toActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AppWidgetSportsSetActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAppWidgetSportsSetBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // The view model is scoped to this activity. setDataType must come before initViews,
        // because the color name, the style list and the style id read there are loaded by it.
        mViewModel = new ViewModelProvider(this).get(AppWidgetSmallStyleSetViewModel.class);
        mViewModel.setDataType("sports");
        initViews();
        // Registered after initViews. LiveData delivers the latest value once the activity is
        // started, so an early finishing load still reaches the observer, and the preview first
        // built without data is redrawn.
        observeModels();
    }

    private void observeModels() {
        mViewModel.observeDataTypeValue(this, todayDataWidgetValue -> updatePreviewLayout());
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> {
            finish();
        });
        mBinding.saveBt.setOnClickListener(v -> {
            toSave();
        });
        // The manager receives the saved color's enum name to preselect it. A tap stores the
        // ordinal in the view model and rebuilds the preview on the UI thread.
        ColorSelectViewManager colorSelectViewManager = new ColorSelectViewManager(this, new ColorSelectViewManager.OnColorSelectCallBack() {
            @Override
            public void onColorCallBack(ColorSelectType type, int position) {
                mViewModel.setStyleColor(type);
                AppWidgetSportsSetActivity.this.runOnUiThread(() -> {
                    updatePreviewLayout();
                });
            }
        }, mViewModel.getColorIdTypeName());
        colorSelectViewManager.initViewLayout(mBinding.colorRootView);
        initStyleList();
        updateViews();
    }

    /**
     * Discards the current card and inflates a fresh one on every call, so no styling from an
     * earlier selection remains. Style 0 uses the plain card, and every other id uses the VIP
     * card.
     */
    private void updatePreviewLayout() {
        int styleId = mViewModel.getStyleId();
        int colorId = mViewModel.getColorId();
        mBinding.widgetPreviewContainer.removeAllViews();
        View contentView = null;
        if (styleId == 0) {
            // Inflating against the container without attaching supplies the root layout params
            // that setupWidgetSize resizes.
            SmallDataWidgetCardLayoutBinding binding = SmallDataWidgetCardLayoutBinding.inflate(getLayoutInflater(),
                    mBinding.widgetPreviewContainer, false);
            setupWidgetSize(binding.getRoot());
            bindData(binding);
            bindDefaultStyle(binding);
            contentView = binding.getRoot();
        } else {
            SmallDataWidgetVipCardLayoutBinding binding = SmallDataWidgetVipCardLayoutBinding.inflate(getLayoutInflater(),
                    mBinding.widgetPreviewContainer, false);
            setupWidgetSize(binding.getRoot());
            bindData(binding);
            bindStyle(binding, styleId, colorId);
            contentView = binding.getRoot();
        }
        mBinding.widgetPreviewContainer.addView(contentView);
    }

    /**
     * Sizes the card as a 150 dp square. It does nothing when the view or its layout params are
     * absent.
     */
    private void setupWidgetSize(View contentView) {
        if (contentView == null) {
            return;
        }
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (params == null) {
            return;
        }
        int targetSize = ViewUtil.dip2px(150);
        params.height = params.width = targetSize;
        contentView.setLayoutParams(params);
    }

    /**
     * Runs after bindData, so this sample background overrides any defaultCardBg set there. Value
     * and unit keep the data's color, while title and summary use the shared sample color.
     */
    private void bindDefaultStyle(SmallDataWidgetCardLayoutBinding binding) {
        TodayDataWidgetValue dataValue = mViewModel.getDataTypeValue();
        if (dataValue != null) {
            binding.valueTv.setTextColor(dataValue.valueColor);
            binding.unitTv.setTextColor(dataValue.valueColor);
        }
        binding.getRoot().setBackgroundResource(R.drawable.small_data_widget_sports_sample_bg);
        binding.typeLabel.setTextColor(ColorUtils.getColor(this, R.color.app_widget_small_data_title_sample_color));
        binding.valueView.setBackgroundResource(R.drawable.small_data_widget_summary_sample_bg);
        binding.summaryTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_small_data_title_sample_color));
    }

    /**
     * The color picker is shown only for the non-default styles, which are the ones that use a
     * color.
     */
    private void updateColorPickerState() {
        int styleId = mViewModel.getStyleId();
        mBinding.colorPickerView.setVisibility((styleId != 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetches the role image and background color for the style and color pair. A null result
     * keeps the inflated defaults, and a resource id of 0 or less skips that part.
     */
    private void bindStyle(SmallDataWidgetVipCardLayoutBinding binding,
                           int styleId,
                           int colorId) {
        SmallDataWidgetStyleResource resource = AppWidgetDataLoadUtils.getSmallDataWidgetStyleResource(styleId, colorId);
        if (resource == null) {
            return;
        }
        if (resource.roleImgResId > 0) {
            binding.roleImg.setImageResource(resource.roleImgResId);
        }
        if (resource.colorResId > 0) {
            int color = ColorUtils.getColor(this, resource.colorResId);
            ViewUtil.setBkDBColor(binding.getRoot(), color);
        }
    }

    /**
     * Without a loaded value this returns early and the layout's own texts stay until the observer
     * triggers a rebuild.
     */
    private void bindData(SmallDataWidgetCardLayoutBinding binding) {
        TodayDataWidgetValue dataValue = mViewModel.getDataTypeValue();
        if (dataValue == null) {
            return;
        }
        if (dataValue.icon > 0) {
            binding.typeIcon.setImageResource(dataValue.icon);
        }
        if (dataValue.defaultCardBg > 0) {
            binding.getRoot().setBackgroundResource(dataValue.defaultCardBg);
        }
        binding.typeLabel.setText(dataValue.name);
        binding.summaryTv.setText(dataValue.summary);
        binding.valueTv.setText(dataValue.value);
        binding.unitTv.setText(dataValue.unit);
    }

    /**
     * Unlike the plain card, the VIP card's value and unit colors are set here from the data; its
     * background and image come from bindStyle.
     */
    private void bindData(SmallDataWidgetVipCardLayoutBinding binding) {
        TodayDataWidgetValue dataValue = mViewModel.getDataTypeValue();
        if (dataValue == null) {
            return;
        }
        binding.valueTv.setTextColor(dataValue.valueColor);
        binding.unitTv.setTextColor(dataValue.valueColor);
        binding.typeLabel.setText(dataValue.name);
        binding.summaryTv.setText(dataValue.summary);
        binding.valueTv.setText(dataValue.value);
        binding.unitTv.setText(dataValue.unit);
    }

    /**
     * Built from the view model's current selection. A tap stores the style id, then refreshes the
     * selected flags, the preview and the picker visibility on the UI thread.
     */
    private void initStyleList() {
        mBinding.styleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new WidgetStylePickerListAdapter(mViewModel.getStyles(), new WidgetStylePickerListAdapter.Callback() {
            @Override
            public void onSelected(WidgetStylePickeritem item) {
                mViewModel.setStyle(item);
                AppWidgetSportsSetActivity.this.runOnUiThread(() -> {
                    mAdapter.updateStyles(mViewModel.getStyles());
                    updatePreviewLayout();
                    updateColorPickerState();
                });
            }
        });
        // The VIP flag is read once, when the list is created.
        mAdapter.setVip(mViewModel.isVip());
        mBinding.styleList.setAdapter(mAdapter);
    }

    private void updateViews() {
        updatePreviewLayout();
        updateColorPickerState();
    }

    /**
     * Non-VIP users can only save style 0. For example, a non-VIP user with style 3 selected gets
     * a hint toast and nothing is saved. The color id is stored along with the style.
     */
    private void toSave() {
        if (!mViewModel.isVip() && mViewModel.getStyleId() != 0) {
            Toast.makeText(this, R.string.func_need_vip_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        mViewModel.save();
        // Once the settings are saved, the sports provider is notified by class name so existing
        // widgets can refresh.
        WidgetsUtil.INSTANCE.sendNotify(this, AppWidgetSmallDataSportsProvider.class.getName());
        Toast.makeText(this, R.string.app_widget_set_done_tips, Toast.LENGTH_SHORT).show();
    }

}
