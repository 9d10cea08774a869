/*
 * Lets the user pick a style and color for the weekly weight home-screen widget, shows a live
 * preview of the result, and saves the choice. The selected style id, color id, style list, VIP
 * flag and week data all live in an activity-scoped ViewModel, and this activity only reads from
 * it and writes selections back. Both picker callbacks (the style list and the color manager)
 * update the ViewModel first and then rebuild the preview, as does the observer on the week value.
 * Style 0 uses a plain layout with fixed sample colors, and every other style uses a second layout
 * tinted from a style and color resource lookup. Saving is refused for non-VIP users on any style
 * other than 0; otherwise the choice is stored and the widget provider is notified.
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
import com.solbevio.btcontrol.app.databinding.ActivityAppWidgetWeightCalendarWeekSetBinding;
import com.solbevio.btcontrol.app.databinding.WidgetWeightCalendarWeekCardVipLayoutBinding;
import com.solbevio.btcontrol.app.databinding.WidgetWeightWeekCalendarCardLayoutBinding;
import com.solbevio.btcontrol.appwidget.AppWidgetWeekWeightProvider;
import com.solbevio.btcontrol.appwidget.adapter.WidgetStylePickerListAdapter;
import com.solbevio.btcontrol.appwidget.adapter.WidgetStylePickeritem;
import com.solbevio.btcontrol.appwidget.bean.ColorSelectType;
import com.solbevio.btcontrol.appwidget.bean.TodayDataWidgetStyleResource;
import com.solbevio.btcontrol.appwidget.bean.WidgetWeekWeightValue;
import com.solbevio.btcontrol.appwidget.utils.AppWidgetDataLoadUtils;
import com.solbevio.btcontrol.appwidget.utils.WidgetsUtil;
import com.solbevio.btcontrol.appwidget.view.ColorSelectViewManager;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;

public class AppWidgetWeightCalendarWeekSetActivity extends SimpleActivity {

    /**
     * Static launcher that any screen can call; a null activity is silently ignored, so callers
     * need no check of their own.
     */
    public static void toActivity(Activity activity) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, AppWidgetWeightCalendarWeekSetActivity.class));
    }

    /**
     * Inflated in onCreate before anything else touches views; every view access in this class
     * goes through it.
     */
    private ActivityAppWidgetWeightCalendarWeekSetBinding mBinding;
    /**
     * Obtained through ViewModelProvider scoped to this activity, so the selection state survives
     * configuration changes and is shared by every method here.
     */
    private AppWidgetWeightWeekSetViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView on the next line is what puts
        // the root into the window.
        mBinding = ActivityAppWidgetWeightCalendarWeekSetBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        // The ViewModel must exist before initViews, because that method reads the color type
        // name, the style list and the VIP flag from it.
        mViewModel = new ViewModelProvider(this).get(AppWidgetWeightWeekSetViewModel.class);
        initViews();
        // The observer is registered after the first preview is built in initViews, so the
        // observer only needs to handle later changes to the week data.
        observeModels();
    }

    private void observeModels() {
        // The emitted value is ignored; the preview is rebuilt from mViewModel.getWeekValue(), so
        // it always reflects the ViewModel's current state rather than the argument.
        mViewModel.observeWeekValue(this, weightWidgetValue -> {
           updatePreviewLayout();
        });
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.saveBt.setOnClickListener(v -> toSave());

        // Color picks go straight into the ViewModel as a ColorSelectType, and the preview is then
        // rebuilt. runOnUiThread runs the rebuild at once if already on the main thread, and posts
        // it otherwise.
        ColorSelectViewManager colorViewManager = new ColorSelectViewManager(this, new ColorSelectViewManager.OnColorSelectCallBack() {
            @Override
            public void onColorCallBack(ColorSelectType colorSelectType, int colorSelect) {
                mViewModel.setStyleColor(colorSelectType);
                runOnUiThread(AppWidgetWeightCalendarWeekSetActivity.this::updatePreviewLayout);
            }
        }, mViewModel.getColorIdTypeName());
        colorViewManager.initViewLayout(mBinding.colorRootView);
        // The style list is set up before updateViews so that the adapter exists when the first
        // preview and the color picker visibility are applied.
        initStyleList();
        updateViews();
    }

    /**
     * Rebuilds the preview from scratch on every call: the old view is removed and a new one is
     * inflated, sized, filled with text and colored. Style 0 selects the default layout with fixed
     * sample colors; any other id, for example 2, selects the VIP layout, which is tinted by
     * bindStyle using both the style id and the color id.
     */
    private void updatePreviewLayout() {
        int styleId = mViewModel.getStyleId();
        int colorId = mViewModel.getColorId();
        LinearLayout layout = null;
        // The container is cleared first so that repeated calls leave exactly one preview in it.
        mBinding.widgetPreviewContainer.removeAllViews();
        if (styleId == 0) {
            // Passing the container as the parent with attach set to false gives the root
            // LayoutParams of the container's type without adding it yet; setupWidgetSize depends
            // on those params being non-null.
            WidgetWeightWeekCalendarCardLayoutBinding b = WidgetWeightWeekCalendarCardLayoutBinding.inflate(getLayoutInflater(), mBinding.widgetPreviewContainer, false);
            layout = b.getRoot();
            // Width is fixed before content is bound; text is set by bindData and colors by the
            // style method, and each touches only its own properties.
            setupWidgetSize(layout);
            bindData(b);
            bindDefaultStyle(b);
        }else {
            WidgetWeightCalendarWeekCardVipLayoutBinding b = WidgetWeightCalendarWeekCardVipLayoutBinding.inflate(getLayoutInflater(), mBinding.widgetPreviewContainer, false);
            layout = b.getRoot();
            setupWidgetSize(layout);
            bindData(b);
            bindStyle(b, styleId, colorId);
        }
        // Added only after it is fully sized and bound, so the container never shows a
        // half-populated view.
        mBinding.widgetPreviewContainer.addView(layout);
    }

    /**
     * Narrows the preview to whichever is smaller: the 330dp cap, or the screen width less a 48dp
     * margin. On a screen 360dp wide the margin leaves 312dp, so 312dp wins; on a 411dp screen the
     * cap of 330dp applies. Height is left alone, and a view without LayoutParams is not changed.
     */
    private void setupWidgetSize(View view) {
        if (view == null) return;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = Math.min(ViewUtil.dip2px(330), ScreenUtils.getScreenWidth(this) - ViewUtil.dip2px(48));
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Colors the default layout with fixed sample resources. The only colors that come from the
     * data are the per-day value texts: a day that has a value uses its own color, and an empty
     * day uses the sample "none" color.
     */
    private void bindDefaultStyle(WidgetWeightWeekCalendarCardLayoutBinding defaultStyleBinding) {
        defaultStyleBinding.getRoot().setBackgroundResource(R.drawable.widget_weight_week_calendar_default_sample_bg);
        defaultStyleBinding.recentUnitTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_small_data_title_sample_color));
        defaultStyleBinding.recentValutTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_small_data_title_sample_color));
        defaultStyleBinding.recentTimeStampTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));

        // The week value may be null or missing days. A missing day keeps its layout's value text
        // color, while its time and label colors below are still set.
        WidgetWeekWeightValue weekValue = mViewModel.getWeekValue();
        if (weekValue != null && weekValue.week1 != null) {
            if (TextUtils.isEmpty(weekValue.week1.value)) {
                defaultStyleBinding.weekDay1ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_sample_none_color));
            }else {
                defaultStyleBinding.weekDay1ValueTv.setTextColor(weekValue.week1.color);
            }
        }
        defaultStyleBinding.weekDay1TimeTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));
        defaultStyleBinding.weekDay1Tv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_label_sample_color));

        if (weekValue != null && weekValue.week2 != null) {
            if (TextUtils.isEmpty(weekValue.week2.value)) {
                defaultStyleBinding.weekDay2ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_sample_none_color));
            }else {
                defaultStyleBinding.weekDay2ValueTv.setTextColor(weekValue.week2.color);
            }
        }
        defaultStyleBinding.weekDay2TimeTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));
        defaultStyleBinding.weekDay2Tv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_label_sample_color));

        if (weekValue != null && weekValue.week3 != null) {
            if (TextUtils.isEmpty(weekValue.week3.value)) {
                defaultStyleBinding.weekDay3ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_sample_none_color));
            }else {
                defaultStyleBinding.weekDay3ValueTv.setTextColor(weekValue.week3.color);
            }
        }
        defaultStyleBinding.weekDay3TimeTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));
        defaultStyleBinding.weekDay3Tv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_label_sample_color));

        if (weekValue != null && weekValue.week4 != null) {
            if (TextUtils.isEmpty(weekValue.week4.value)) {
                defaultStyleBinding.weekDay4ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_sample_none_color));
            }else {
                defaultStyleBinding.weekDay4ValueTv.setTextColor(weekValue.week4.color);
            }
        }
        defaultStyleBinding.weekDay4TimeTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));
        defaultStyleBinding.weekDay4Tv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_label_sample_color));

        if (weekValue != null && weekValue.week5 != null) {
            if (TextUtils.isEmpty(weekValue.week5.value)) {
                defaultStyleBinding.weekDay5ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_sample_none_color));
            }else {
                defaultStyleBinding.weekDay5ValueTv.setTextColor(weekValue.week5.color);
            }
        }
        defaultStyleBinding.weekDay5TimeTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));
        defaultStyleBinding.weekDay5Tv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_label_sample_color));

        if (weekValue != null && weekValue.week6 != null) {
            if (TextUtils.isEmpty(weekValue.week6.value)) {
                defaultStyleBinding.weekDay6ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_sample_none_color));
            }else {
                defaultStyleBinding.weekDay6ValueTv.setTextColor(weekValue.week6.color);
            }
        }
        defaultStyleBinding.weekDay6TimeTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));
        defaultStyleBinding.weekDay6Tv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_label_sample_color));

        if (weekValue != null && weekValue.week7 != null) {
            if (TextUtils.isEmpty(weekValue.week7.value)) {
                defaultStyleBinding.weekDay7ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_sample_none_color));
            }else {
                defaultStyleBinding.weekDay7ValueTv.setTextColor(weekValue.week7.color);
            }
        }
        defaultStyleBinding.weekDay7TimeTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_recent_time_sample_color));
        defaultStyleBinding.weekDay7Tv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_label_sample_color));
    }

    /**
     * The color picker is hidden for style 0, because the default layout ignores colorId and
     * always uses its fixed sample colors. It is shown for every other style.
     */
    private void updateColorPickerState() {
        int styleId = mViewModel.getStyleId();
        mBinding.colorPickerView.setVisibility(styleId==0?View.GONE:View.VISIBLE);
    }

    /**
     * Tints the VIP layout. The resource lookup keyed by style and color may return null or zero
     * ids. Only positive ids are applied, because 0 is never a valid Android resource id. When
     * both are present, the background resource is set first and the color is then applied to the
     * same root view.
     */
    private void bindStyle(WidgetWeightCalendarWeekCardVipLayoutBinding binding, int style, int colorId) {
        TodayDataWidgetStyleResource styleResourceId = AppWidgetDataLoadUtils.getTodayDataWidgetStyleResource(style, colorId);
        if (styleResourceId!=null) {
            if (styleResourceId.bgResId>0) {
                binding.getRoot().setBackgroundResource(styleResourceId.bgResId);
            }
            if (styleResourceId.colorResId>0) {
                int color = ColorUtils.getColor(this, styleResourceId.colorResId);
                ViewUtil.setBkDBColor(binding.getRoot(), color);
            }
        }

        // For each day present, the value text takes the day's color, or the "none" color when it
        // has no value. A bar bitmap is then generated from the day's percent and color. Days that
        // are null keep the layout's own value color and bar image. Label and time colors are not
        // set for this layout.
        WidgetWeekWeightValue weekValue = mViewModel.getWeekValue();
        if (weekValue != null && weekValue.week1 != null) {
            if (TextUtils.isEmpty(weekValue.week1.value)) {
                binding.weekDay1ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_none_color));
            }else {
                binding.weekDay1ValueTv.setTextColor(weekValue.week1.color);
            }
            binding.weekDay1Bar.setImageBitmap(AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(weekValue.week1.percent, weekValue.week1.color));
        }

        if (weekValue != null && weekValue.week2 != null) {
            if (TextUtils.isEmpty(weekValue.week2.value)) {
                binding.weekDay2ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_none_color));
            }else {
                binding.weekDay2ValueTv.setTextColor(weekValue.week2.color);
            }
            binding.weekDay2Bar.setImageBitmap(AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(weekValue.week2.percent, weekValue.week2.color));
        }

        if (weekValue != null && weekValue.week3 != null) {
            if (TextUtils.isEmpty(weekValue.week3.value)) {
                binding.weekDay3ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_none_color));
            }else {
                binding.weekDay3ValueTv.setTextColor(weekValue.week3.color);
            }
            binding.weekDay3Bar.setImageBitmap(AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(weekValue.week3.percent, weekValue.week3.color));
        }

        if (weekValue != null && weekValue.week4 != null) {
            if (TextUtils.isEmpty(weekValue.week4.value)) {
                binding.weekDay4ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_none_color));
            }else {
                binding.weekDay4ValueTv.setTextColor(weekValue.week4.color);
            }
            binding.weekDay4Bar.setImageBitmap(AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(weekValue.week4.percent, weekValue.week4.color));
        }

        if (weekValue != null && weekValue.week5 != null) {
            if (TextUtils.isEmpty(weekValue.week5.value)) {
                binding.weekDay5ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_none_color));
            }else {
                binding.weekDay5ValueTv.setTextColor(weekValue.week5.color);
            }
            binding.weekDay5Bar.setImageBitmap(AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(weekValue.week5.percent, weekValue.week5.color));
        }

        if (weekValue != null && weekValue.week6 != null) {
            if (TextUtils.isEmpty(weekValue.week6.value)) {
                binding.weekDay6ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_none_color));
            }else {
                binding.weekDay6ValueTv.setTextColor(weekValue.week6.color);
            }
            binding.weekDay6Bar.setImageBitmap(AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(weekValue.week6.percent, weekValue.week6.color));
        }

        if (weekValue != null && weekValue.week7 != null) {
            if (TextUtils.isEmpty(weekValue.week7.value)) {
                binding.weekDay7ValueTv.setTextColor(ColorUtils.getColor(this, R.color.app_widget_week_calendar_week_value_none_color));
            }else {
                binding.weekDay7ValueTv.setTextColor(weekValue.week7.color);
            }
            binding.weekDay7Bar.setImageBitmap(AppWidgetDataLoadUtils.genWeekWeightBarImgBitmap(weekValue.week7.percent, weekValue.week7.color));
        }
    }

    /**
     * Fills the default layout's texts. Only this layout has the header showing the recent value,
     * unit and timestamp. For each day, TextUtils.isEmpty treats both null and "" as empty, so
     * such a day shows "--"; the day name and time are copied as given.
     */
    private void bindData(WidgetWeightWeekCalendarCardLayoutBinding binding) {
        WidgetWeekWeightValue weekValue = mViewModel.getWeekValue();
        // With a null week value nothing is written, and the layout keeps whatever text it was
        // inflated with.
        if (weekValue != null) {
            binding.recentValutTv.setText(weekValue.recentValue);
            binding.recentUnitTv.setText(weekValue.unit);
            binding.recentTimeStampTv.setText(weekValue.recentValueTimeStamp);
        }
        if (weekValue != null && weekValue.week1 != null) {
            binding.weekDay1ValueTv.setText(!TextUtils.isEmpty(weekValue.week1.value)? weekValue.week1.value : "--");
            binding.weekDay1Tv.setText(weekValue.week1.weekName);
            binding.weekDay1TimeTv.setText(weekValue.week1.time);
        }

        if (weekValue != null && weekValue.week2 != null) {
            binding.weekDay2ValueTv.setText(!TextUtils.isEmpty(weekValue.week2.value)? weekValue.week2.value : "--");
            binding.weekDay2Tv.setText(weekValue.week2.weekName);
            binding.weekDay2TimeTv.setText(weekValue.week2.time);
        }

        if (weekValue != null && weekValue.week3 != null) {
            binding.weekDay3ValueTv.setText(!TextUtils.isEmpty(weekValue.week3.value)? weekValue.week3.value : "--");
            binding.weekDay3Tv.setText(weekValue.week3.weekName);
            binding.weekDay3TimeTv.setText(weekValue.week3.time);
        }

        if (weekValue != null && weekValue.week4 != null) {
            binding.weekDay4ValueTv.setText(!TextUtils.isEmpty(weekValue.week4.value)? weekValue.week4.value : "--");
            binding.weekDay4Tv.setText(weekValue.week4.weekName);
            binding.weekDay4TimeTv.setText(weekValue.week4.time);
        }

        if (weekValue != null && weekValue.week5 != null) {
            binding.weekDay5ValueTv.setText(!TextUtils.isEmpty(weekValue.week5.value)? weekValue.week5.value : "--");
            binding.weekDay5Tv.setText(weekValue.week5.weekName);
            binding.weekDay5TimeTv.setText(weekValue.week5.time);
        }

        if (weekValue != null && weekValue.week6 != null) {
            binding.weekDay6ValueTv.setText(!TextUtils.isEmpty(weekValue.week6.value)? weekValue.week6.value : "--");
            binding.weekDay6Tv.setText(weekValue.week6.weekName);
            binding.weekDay6TimeTv.setText(weekValue.week6.time);
        }

        if (weekValue != null && weekValue.week7 != null) {
            binding.weekDay7ValueTv.setText(!TextUtils.isEmpty(weekValue.week7.value)? weekValue.week7.value : "--");
            binding.weekDay7Tv.setText(weekValue.week7.weekName);
            binding.weekDay7TimeTv.setText(weekValue.week7.time);
        }
    }

    /**
     * Overload for the VIP layout; which one runs is chosen at compile time by the binding type.
     * It sets the same per-day texts, including the "--" placeholder, but has no recent-value
     * header fields to fill.
     */
    private void bindData(WidgetWeightCalendarWeekCardVipLayoutBinding binding) {
        WidgetWeekWeightValue weekValue = mViewModel.getWeekValue();
        if (weekValue != null && weekValue.week1 != null) {
            binding.weekDay1ValueTv.setText(!TextUtils.isEmpty(weekValue.week1.value)? weekValue.week1.value : "--");
            binding.weekDay1Tv.setText(weekValue.week1.weekName);
            binding.weekDay1TimeTv.setText(weekValue.week1.time);
        }

        if (weekValue != null && weekValue.week2 != null) {
            binding.weekDay2ValueTv.setText(!TextUtils.isEmpty(weekValue.week2.value)? weekValue.week2.value : "--");
            binding.weekDay2Tv.setText(weekValue.week2.weekName);
            binding.weekDay2TimeTv.setText(weekValue.week2.time);
        }

        if (weekValue != null && weekValue.week3 != null) {
            binding.weekDay3ValueTv.setText(!TextUtils.isEmpty(weekValue.week3.value)? weekValue.week3.value : "--");
            binding.weekDay3Tv.setText(weekValue.week3.weekName);
            binding.weekDay3TimeTv.setText(weekValue.week3.time);
        }

        if (weekValue != null && weekValue.week4 != null) {
            binding.weekDay4ValueTv.setText(!TextUtils.isEmpty(weekValue.week4.value)? weekValue.week4.value : "--");
            binding.weekDay4Tv.setText(weekValue.week4.weekName);
            binding.weekDay4TimeTv.setText(weekValue.week4.time);
        }

        if (weekValue != null && weekValue.week5 != null) {
            binding.weekDay5ValueTv.setText(!TextUtils.isEmpty(weekValue.week5.value)? weekValue.week5.value : "--");
            binding.weekDay5Tv.setText(weekValue.week5.weekName);
            binding.weekDay5TimeTv.setText(weekValue.week5.time);
        }

        if (weekValue != null && weekValue.week6 != null) {
            binding.weekDay6ValueTv.setText(!TextUtils.isEmpty(weekValue.week6.value)? weekValue.week6.value : "--");
            binding.weekDay6Tv.setText(weekValue.week6.weekName);
            binding.weekDay6TimeTv.setText(weekValue.week6.time);
        }

        if (weekValue != null && weekValue.week7 != null) {
            binding.weekDay7ValueTv.setText(!TextUtils.isEmpty(weekValue.week7.value)? weekValue.week7.value : "--");
            binding.weekDay7Tv.setText(weekValue.week7.weekName);
            binding.weekDay7TimeTv.setText(weekValue.week7.time);
        }
    }

    /**
     * Held as a field because the selection callback refers back to the adapter to refresh its
     * items after the ViewModel changes.
     */
    private WidgetStylePickerListAdapter mAdapter;
    private void initStyleList() {
        // A horizontal, non-reversed list, so the styles scroll sideways in the ViewModel's order.
        mBinding.styleList.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false));
        // On selection, the ViewModel is updated first so that getStyles, getStyleId and
        // getColorId all read the new choice. After that, the list items are refreshed, the
        // preview is rebuilt and the color picker visibility is toggled, in that order.
        mAdapter = new WidgetStylePickerListAdapter(mViewModel.getStyles(), new WidgetStylePickerListAdapter.Callback() {
            @Override
            public void onSelected(WidgetStylePickeritem selected) {
                mViewModel.setStyle(selected);
                runOnUiThread(()-> {
                    mAdapter.updateStyles(mViewModel.getStyles());
                    // refresh preview widget
                    updatePreviewLayout();
                    updateColorPickerState();
                });
            }
        });
        // The VIP flag is passed to the adapter only here, once when the list is created.
        mAdapter.setVip(mViewModel.isVip());
        mBinding.styleList.setAdapter(mAdapter);
    }

    /**
     * Shared refresh used for the initial state: it builds the preview and then sets the color
     * picker visibility for the current style.
     */
    private void updateViews() {
        updatePreviewLayout();
        updateColorPickerState();
    }

    /**
     * Non-VIP users may only save style 0. For example, with isVip false and style 3, a hint is
     * shown and nothing is stored. With isVip true, any style is saved. On success a confirmation
     * toast appears and the activity stays open.
     */
    private void toSave() {
        if (!mViewModel.isVip() && mViewModel.getStyleId()!=0) {
            Toast.makeText(this, R.string.func_need_vip_hint, Toast.LENGTH_SHORT).show();
            return;
        }
        // The widget provider is notified by class name only after save() returns, so the refresh
        // request follows the stored choice.
        mViewModel.save();
        // update widget
        WidgetsUtil.INSTANCE.sendNotify(this, AppWidgetWeekWeightProvider.class.getName());

        Toast.makeText(this, R.string.app_widget_set_done_tips, Toast.LENGTH_SHORT).show();
    }

}
