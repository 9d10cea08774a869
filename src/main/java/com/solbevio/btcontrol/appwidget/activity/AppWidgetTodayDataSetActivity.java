/*
 * Lets the user pick a look for the today-data home-screen widget, preview it live and save it.
 * The activity inflates its layout, gets the view model, wires the back, save, colour and style
 * controls, then draws a preview card. The preview is rebuilt when loaded data arrives, a style is
 * tapped or a colour is chosen. Style 0 uses the plain card layout with fixed sample colours,
 * while any other style uses the VIP card layout, whose background comes from the style and colour
 * ids. Saving writes the choice through the view model and then notifies the widget provider.
 */
package com.solbevio.btcontrol.appwidget.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityAppWidgetTodayDataSetBinding;
import com.solbevio.btcontrol.app.databinding.BigDataWidgetCardLayoutBinding;
import com.solbevio.btcontrol.app.databinding.BigDataWidgetCardVipLayoutBinding;
import com.solbevio.btcontrol.appwidget.AppWidgetTodayDataProvider;
import com.solbevio.btcontrol.appwidget.adapter.WidgetStylePickerListAdapter;
import com.solbevio.btcontrol.appwidget.adapter.WidgetStylePickeritem;
import com.solbevio.btcontrol.appwidget.bean.ColorSelectType;
import com.solbevio.btcontrol.appwidget.bean.TodayDataValues;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.btcontrol.appwidget.utils.WidgetsUtil;
import com.solbevio.btcontrol.appwidget.view.ColorSelectViewManager;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;

/**
 * 今日数据 风格设置Activity
 */
public class AppWidgetTodayDataSetActivity extends SimpleActivity {

    private ActivityAppWidgetTodayDataSetBinding mBinding;
    private AppWidgetTodayDataStyleSetViewModel mViewModel;
    private WidgetStylePickerListAdapter mAdapter;

    /**
     * Opens this screen from the given activity; a null activity is ignored.
     */
    public static void toActivity(Activity ac){
        if (ac == null) {
            return;
        }

        Intent intent = new Intent(ac, AppWidgetTodayDataSetActivity.class);
        ac.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is attached by setContentView on the next line.
        mBinding = ActivityAppWidgetTodayDataSetBinding.inflate(LayoutInflater.from(this),null,false);
        setContentView(mBinding.getRoot());

        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);

        // The view model is scoped to this activity, so it outlives configuration changes and
        // starts loading in its constructor, possibly before the observer is registered; LiveData
        // still hands its latest value to an observer added later.
        mViewModel = new ViewModelProvider(this).get(AppWidgetTodayDataStyleSetViewModel.class);

        // initViews draws a first preview from whatever value the view model holds now, before any
        // loaded data has arrived.
        initViews();
        observeModels();
    }

    private void observeModels() {
        // Every value the LiveData delivers, including its initial empty one, causes a full
        // rebuild of the preview.
        mViewModel.observeTodayDataValue(this, todayDataValues -> {
            updatePreviewLayout();
        });
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());

        mBinding.saveBt.setOnClickListener(v -> toSave());

        // The manager gets the current colour as an enum name, which is null if the stored id is
        // out of range; each pick stores the enum's ordinal as the colour id and redraws.
        new ColorSelectViewManager(this, new ColorSelectViewManager.OnColorSelectCallBack() {
            @Override
            public void onColorCallBack(ColorSelectType type, int pos) {
                mViewModel.setStyleColor(type);
                // runOnUiThread runs the redraw at once if already on the main thread, otherwise
                // it posts it there.
                runOnUiThread(()->updatePreviewLayout());
            }
        },mViewModel.getColorIdTypeName()).initViewLayout(mBinding.colorRootView);

        initStyleList();
        updateViews();
    }

    /**
     * The old preview is discarded and a fresh card is inflated every time, so nothing from the
     * previous style carries over.
     */
    private void updatePreviewLayout() {
        int style = mViewModel.getStyleId();
        int colorId = mViewModel.getColorId();

        mBinding.widgetPreviewContainer.removeAllViews();

        View rootView = null;

        // Only style 0 takes the plain card; any other id, for example 1, takes the VIP layout.
        if (style == 0) {
            BigDataWidgetCardLayoutBinding defineBinding = BigDataWidgetCardLayoutBinding.inflate(getLayoutInflater(),
                    mBinding.widgetPreviewContainer, false);

            setupWidgetSize(defineBinding.getRoot());
            bindData(defineBinding);
            // The default look ignores colorId: value colours come from the data itself and
            // backgrounds are fixed samples.
            bindDefaultStyle(defineBinding);

            rootView = defineBinding.getRoot();
        } else {
            BigDataWidgetCardVipLayoutBinding binding = BigDataWidgetCardVipLayoutBinding.inflate(getLayoutInflater(),
                    mBinding.widgetPreviewContainer, false);
            setupWidgetSize(binding.getRoot());
            bindData(binding);

            // Only the VIP card is tinted from the chosen style and colour pair.
            bindStyle(binding, style, colorId);

            rootView = binding.getRoot();
        }

        mBinding.widgetPreviewContainer.addView(rootView);
    }


    /**
     * Caps the card at 330dp but keeps a 48dp margin on narrow screens; on a screen 360dp wide the
     * width becomes min(330, 360 − 48) = 312dp, in pixels.
     */
    private void setupWidgetSize(View widgetView) {
        if (widgetView == null) {
            return;
        }

        ViewGroup.LayoutParams params = widgetView.getLayoutParams();
        // Params exist only because inflate was given the container as parent; without them the
        // size stays as laid out.
        if (params == null) {
            return;
        }

        int maxWidth = ViewUtil.dip2px(330);
        params.width = Math.min(maxWidth, ScreenUtils.getScreenWidth(this) - ViewUtil.dip2px(48));

        widgetView.setLayoutParams(params);
    }

    private void bindDefaultStyle(BigDataWidgetCardLayoutBinding binding) {
        TodayDataValues todayWeightValue = mViewModel.getTodayDataValue();

        if (todayWeightValue != null && todayWeightValue.mWeightValue != null) {
            binding.weightValueTv.setTextColor(todayWeightValue.mWeightValue.valueColor);
        }

        if (todayWeightValue != null && todayWeightValue.mFoodsValue != null) {
            binding.foodsValueTv.setTextColor(todayWeightValue.mFoodsValue.valueColor);
        }

        if (todayWeightValue != null && todayWeightValue.mSportsValue != null) {
            binding.sportValueTv.setTextColor(todayWeightValue.mSportsValue.valueColor);
        }

        if (todayWeightValue != null && todayWeightValue.mDrinkValue != null) {
            binding.drinkValueTv.setTextColor(todayWeightValue.mDrinkValue.valueColor);
        }

        // All four labels share one sample title colour.
        int color = ColorUtils.getColor(this, R.color.app_widget_small_data_title_sample_color);

        binding.getRoot().setBackgroundResource(R.drawable.big_data_widget_sample_bg);

        binding.weightView.setBackgroundResource(R.drawable.small_data_widget_summary_sample_bg);
        binding.foodsView.setBackgroundResource(R.drawable.small_data_widget_summary_sample_bg);
        binding.drinkView.setBackgroundResource(R.drawable.small_data_widget_summary_sample_bg);
        binding.sportsView.setBackgroundResource(R.drawable.small_data_widget_summary_sample_bg);

        binding.weightLabel.setTextColor(color);
        binding.foodsLabel.setTextColor(color);
        binding.sportsLabel.setTextColor(color);
        binding.drinkLabel.setTextColor(color);
    }


    /**
     * The colour choice only affects non-default styles, so the picker is hidden for style 0.
     */
    private void updateColorPickerState() {
        int style = mViewModel.getStyleId();

        boolean isDefaultColorActive = style != 0;

        mBinding.colorPickerView.setVisibility(isDefaultColorActive? View.VISIBLE:View.GONE);

    }

    /**
     * Applies the background drawable first, then the colour over it. A null result leaves the
     * card as inflated, and an id of zero or less skips just that part.
     */
    private void bindStyle(BigDataWidgetCardVipLayoutBinding binding,int style,int colorId) {
        TodayDataWidgetStyleResource res = AppWidgetDataLoadUtils.getTodayDataWidgetStyleResource(style, colorId);
        if (res != null) {
            if (res.bgResId > 0) {
                binding.getRoot().setBackgroundResource(res.bgResId);
            }

            if (res.colorResId > 0) {
                int color = ColorUtils.getColor(this, res.colorResId);
                ViewUtil.setBkDBColor(binding.getRoot(), color);
            }

        }

    }

    /**
     * Each of the four rows is filled only when its value is present; a missing value leaves that
     * row's layout text unchanged.
     */
    private void bindData(BigDataWidgetCardLayoutBinding binding) {
        TodayDataValues todayWeightValue = mViewModel.getTodayDataValue();

        if (todayWeightValue != null && todayWeightValue.mWeightValue != null) {
            binding.weightValueTv.setText(todayWeightValue.mWeightValue.value);
            binding.weightUnitTv.setText(todayWeightValue.mWeightValue.unit);
        }

        if (todayWeightValue != null && todayWeightValue.mFoodsValue != null) {
            binding.foodsValueTv.setText(todayWeightValue.mFoodsValue.value);
            binding.foodsUnitTv.setText(todayWeightValue.mFoodsValue.unit);
        }

        if (todayWeightValue != null && todayWeightValue.mSportsValue != null) {
            binding.sportValueTv.setText(todayWeightValue.mSportsValue.value);
            binding.sportUnitTv.setText(todayWeightValue.mSportsValue.unit);
        }

        if (todayWeightValue != null && todayWeightValue.mDrinkValue != null) {
            binding.drinkValueTv.setText(todayWeightValue.mDrinkValue.value);
            binding.drinkUnitTv.setText(todayWeightValue.mDrinkValue.unit);
        }
    }

    /**
     * Same as the plain card, except a non-empty unit gets a " /" prefix: unit "kg" shows as "
     * /kg". An empty or null unit is set unchanged.
     */
    private void bindData(BigDataWidgetCardVipLayoutBinding binding) {
        TodayDataValues todayWeightValue = mViewModel.getTodayDataValue();

        if (todayWeightValue != null && todayWeightValue.mWeightValue != null) {
            binding.weightValueTv.setText(todayWeightValue.mWeightValue.value);
            String unit = todayWeightValue.mWeightValue.unit;

            if (!TextUtils.isEmpty(unit)) {
                unit = " /" + unit;
            }

            binding.weightUnitTv.setText(unit);
        }

        if (todayWeightValue != null && todayWeightValue.mFoodsValue != null) {
            binding.foodsValueTv.setText(todayWeightValue.mFoodsValue.value);
            String unit = todayWeightValue.mFoodsValue.unit;

            if (!TextUtils.isEmpty(unit)) {
                unit = " /" + unit;
            }

            binding.foodsUnitTv.setText(unit);
        }

        if (todayWeightValue != null && todayWeightValue.mSportsValue != null) {
            binding.sportValueTv.setText(todayWeightValue.mSportsValue.value);
            String unit = todayWeightValue.mSportsValue.unit;

            if (!TextUtils.isEmpty(unit)) {
                unit = " /" + unit;
            }
            binding.sportUnitTv.setText(unit);
        }

        if (todayWeightValue != null && todayWeightValue.mDrinkValue != null) {
            binding.drinkValueTv.setText(todayWeightValue.mDrinkValue.value);
            String unit = todayWeightValue.mDrinkValue.unit;

            if (!TextUtils.isEmpty(unit)) {
                unit = " /" + unit;
            }

            binding.drinkUnitTv.setText(unit);
        }
    }

    /**
     * A horizontal list of the view model's style entries, each flagged selected when it matches
     * the current style id.
     */
    private void initStyleList() {
        mBinding.styleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new WidgetStylePickerListAdapter(mViewModel.getStyles(), new WidgetStylePickerListAdapter.Callback() {
            @Override
            public void onSelected(WidgetStylePickeritem item) {
                // Stores the id, then rebuilds the list so the selected flag moves, redraws the
                // preview and shows or hides the colour picker.
                mViewModel.setStyle(item);

                runOnUiThread(() -> {
                    mAdapter.updateStyles(mViewModel.getStyles());
                    updatePreviewLayout();
                    updateColorPickerState();
                });

            }
        });
        // VIP state is read only once here, when the list is built.
        mAdapter.setVip(mViewModel.isVip());

        mBinding.styleList.setAdapter(mAdapter);
    }

    private void updateViews() {
        updatePreviewLayout();
        updateColorPickerState();
    }

    /**
     * Anyone may preview any style, but only VIP users can save a non-default one; a non-VIP user
     * on style 1 just gets the hint and nothing is written.
     */
    private void toSave() {
        if (!mViewModel.isVip() && mViewModel.getStyleId() != 0) {
            Toast.makeText(this, R.string.func_need_vip_hint, Toast.LENGTH_SHORT).show();
            return;
        }

        mViewModel.save();
        // After the choice is stored, the provider is notified by its class name so placed widgets
        // can pick up the new look.
        WidgetsUtil.INSTANCE.sendNotify(this,AppWidgetTodayDataProvider.class.getName());
        Toast.makeText(this, R.string.app_widget_set_done_tips, Toast.LENGTH_SHORT).show();
    }

}
