/*
 * Builds and drives the sport settings screen: after the layout is laid out, it creates five cards
 * of setting rows from one row layout, stores each row's binding by its type, and fills switches
 * and summaries from the view model. Taps on summary rows open dialogs or other activities, and
 * the values those dialogs return are written to the view model and pushed back into the row
 * summaries through the stored bindings. Switch changes made by the user go to the view model. The
 * voice and auto-save switches also show or hide their dependent rows and their own divider.
 * Turning on the phone-ring pause first requests the phone state permission and resets the switch
 * if that request fails.
 */
package com.solbevio.motion.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.MotionSportVoiceFrequencySetBean;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.VoiceTypeSetDialog;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.MotionSportSettingGroup;
import com.solbevio.motion.adapter.MotionSportSettingItem;
import com.solbevio.motion.databinding.MotionSportSetItemType1Binding;
import com.solbevio.motion.databinding.MotionSportSettingsActivityBinding;
import com.solbevio.motion.view.MotionSportAutoSaveThresholdSetDialog;
import com.solbevio.motion.view.MotionSportVoiceFrequencySetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are built only in setupSettingItems. Every update, show and hide helper looks its row up in
 * mViewMap and does nothing when the row is missing, so calls made before the posted setup runs
 * have no visible effect.
 */
public class MotionSportSettingsActivity extends SimpleActivity {

    private MotionSportSettingsActivityBinding mBinding;
    private MotionSportSettingViewModel mViewModel;
    /**
     * Keyed by item type, so it holds one binding per type; a second item of the same type would
     * replace the earlier binding, and updates would reach only the later row. Filled in
     * bindItemView and read by every helper below.
     */
    private Map<MotionSportSettingItem.Type, MotionSportSetItemType1Binding> mViewMap = new HashMap<>();

    /**
     * Does nothing for a null activity; otherwise starts this screen with no extras, since all of
     * its state is read from the view model.
     */
    public static void toActivity(Activity act) {
        if (act == null) {
            return;
        }

        Intent intent = new Intent(act, MotionSportSettingsActivity.class);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = MotionSportSettingsActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        // The view model is scoped to this activity. It must exist before initViews, because the
        // posted row setup reads its flags.
        mViewModel = new ViewModelProvider(this).get(MotionSportSettingViewModel.class);

        initViews();
        observeModels();
    }

    private void initViews() {
        // The back arrow only closes the screen; each change has already been handed to the view
        // model when it was made, so nothing is committed here.
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // post，等布局加载完成后，再设置项
        mBinding.getRoot().post(() -> setupSettingItems());
    }

    /**
     * Groups are declared in display order: voice, other, map, data saving, permissions. Each
     * group becomes a vertical card with a 12dp top margin and one inflated row per item, and the
     * last row of a card gets no bottom divider. After all rows exist, the voice and auto-save
     * dependent rows are shown or hidden from the stored flags.
     */
    private void setupSettingItems() {
        // 添加设置项
        List<MotionSportSettingGroup> groupArrayList = new ArrayList<>();
        // 语音设置
        MotionSportSettingGroup group = new MotionSportSettingGroup(Arrays.asList(
                new MotionSportSettingItem(MotionSportSettingItem.Type.VoiceEnable),
                new MotionSportSettingItem(MotionSportSettingItem.Type.VoiceType),
                new MotionSportSettingItem(MotionSportSettingItem.Type.VoceFrequency)));
        groupArrayList.add(group);
        // 其它设置
        group = new MotionSportSettingGroup(Arrays.asList(
                new MotionSportSettingItem(MotionSportSettingItem.Type.GoOnWhenTargetDone),
                new MotionSportSettingItem(MotionSportSettingItem.Type.PauseOnPhongRing),
                new MotionSportSettingItem(MotionSportSettingItem.Type.ScreenAlwaysOn)));
        groupArrayList.add(group);
        // 地图设置
        group = new MotionSportSettingGroup(Arrays.asList(
                new MotionSportSettingItem(MotionSportSettingItem.Type.MapSkin)));
        groupArrayList.add(group);
        // 数据保存设置
        group = new MotionSportSettingGroup(Arrays.asList(
                new MotionSportSettingItem(MotionSportSettingItem.Type.AutoSaveEnable),
                new MotionSportSettingItem(MotionSportSettingItem.Type.AutoSaveThreshold)));
        groupArrayList.add(group);
        // 权限设置
        group = new MotionSportSettingGroup(Arrays.asList(
                new MotionSportSettingItem(MotionSportSettingItem.Type.PermissionSet)));
        groupArrayList.add(group);

        // Clearing first keeps a repeated call from stacking duplicate cards; mViewMap is not
        // cleared but overwritten per type as rows are rebound.
        mBinding.groupList.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        for (MotionSportSettingGroup g : groupArrayList) {
            // Null or empty groups are skipped so no empty card is drawn.
            if (g == null || g.size() <= 0) {
                continue;
            }

            // 添加组
            LinearLayout groupLayout = new LinearLayout(this);
            groupLayout.setOrientation(LinearLayout.VERTICAL);
            groupLayout.setBackgroundResource(R.drawable.card_bg_7);
            mBinding.groupList.addView(groupLayout);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ViewUtil.dip2px(12f), 0, 0);
            // The card is added before its params are set, so these MATCH_PARENT/WRAP_CONTENT
            // params with the top margin replace the ones the parent assigned on addView.
            groupLayout.setLayoutParams(layoutParams);

            // 添加组的明细项
            List<MotionSportSettingItem> items = g.getmItems();
            for (int pos = 0; pos < items.size(); pos++) {
                MotionSportSettingItem item = items.get(pos);
                // True only for the final index: with three items, positions 0 and 1 give false
                // and position 2 gives true.
                boolean isLastItem = pos >= items.size() - 1;
                // Inflated against the card so it gets the card's layout params, but not attached,
                // so the row is added only after it is bound.
                View view = inflater.inflate(R.layout.motion_sport_set_item_type1, groupLayout, false);
                MotionSportSetItemType1Binding binding = MotionSportSetItemType1Binding.bind(view);
                bindItemView(item, binding, isLastItem);
                groupLayout.addView(view);
            }
        }

        // Runs after every row is bound, so it overrides the last-item divider rule for the enable
        // rows: with voice off, the VoiceEnable row loses its divider even though it is not last
        // in its card.
        updateVoiceEnableRelatedOptionsState(mViewModel.isVoiceEnable());
        updateAutoSaveEnableRelatedOptionsState(mViewModel.sportDataAutoSave());
    }

    /**
     * Registers the binding, then decides per type whether the row shows a switch or a summary
     * with an arrow, whether the title is bold, whether the row starts hidden, and what value it
     * shows.
     */
    private void bindItemView(MotionSportSettingItem item, MotionSportSetItemType1Binding bd,
                              boolean isLastItem) {
        mViewMap.put(item.getType(), bd);

        bd.itemName.setText(item.getType().getName());
        bd.bottomDivider.setVisibility(isLastItem ? View.GONE : View.VISIBLE);

        if (item.getType() == null) {
            return;
        }

        // Summary rows react to a tap anywhere on the row; switch rows react only through the
        // switch itself.
        switch (item.getType()) {
            case VoceFrequency:
            case VoiceType:
                bd.switchBt.setVisibility(View.GONE);
                bd.summaryTv.setVisibility(View.VISIBLE);
                bd.arrow.setVisibility(View.VISIBLE);
                bd.getRoot().setOnClickListener(v -> onItemClicked(item));
                break;
            case AutoSaveThreshold:
                bd.switchBt.setVisibility(View.GONE);
                bd.summaryTv.setVisibility(View.VISIBLE);
                bd.arrow.setVisibility(View.VISIBLE);
                bd.getRoot().setOnClickListener(v -> onItemClicked(item));
                break;
            case MapSkin:
                bd.switchBt.setVisibility(View.GONE);
                bd.summaryTv.setVisibility(View.VISIBLE);
                bd.arrow.setVisibility(View.VISIBLE);
                bd.getRoot().setOnClickListener(v -> onItemClicked(item));
                break;
            case VoiceEnable:
            case PauseOnPhongRing:
            case ScreenAlwaysOn:
            case GoOnWhenTargetDone:
            case AutoSaveEnable:
                bd.switchBt.setVisibility(View.VISIBLE);
                bd.summaryTv.setVisibility(View.GONE);
                bd.arrow.setVisibility(View.GONE);
                // isPressed filters out changes made by setChecked in code, such as the initial
                // fill below or the reset after a refused permission, so only user touches reach
                // onItemCheckedChanged.
                bd.switchBt.setOnCheckedChangeListener((btnView, isChecked) -> {
                    if (!btnView.isPressed()) {
                        return;
                    }
                    onItemCheckedChanged(item, isChecked);
                });
                break;
            case PermissionSet:
            default:
                bd.switchBt.setVisibility(View.GONE);
                bd.summaryTv.setVisibility(View.VISIBLE);
                bd.arrow.setVisibility(View.VISIBLE);
                bd.getRoot().setOnClickListener(v -> onItemClicked(item));
                break;
        }

        // Sub-options of a feature (voice type, frequency, threshold) use the regular typeface;
        // every other row is bold.
        switch (item.getType()) {
            case VoceFrequency:
            case VoiceType:
            case AutoSaveThreshold:
                bd.itemName.setTypeface(Typeface.DEFAULT);
                break;
            default:
                bd.itemName.setTypeface(Typeface.DEFAULT_BOLD);
                break;
        }

        // Dependent rows start hidden when their parent flag is off; all other types are left
        // visible.
        switch (item.getType()) {
            case VoiceType:
            case VoceFrequency:
                bd.getRoot().setVisibility(mViewModel.isVoiceEnable() ? View.VISIBLE : View.GONE);
                break;
            case AutoSaveThreshold:
                bd.getRoot().setVisibility(mViewModel.sportDataAutoSave() ? View.VISIBLE : View.GONE);
                break;
        }

        // 更新项状态
        switch (item.getType()) {
            // The summary updaters find their row through mViewMap, which is why the binding is
            // stored at the top of this method before they run.
            case VoiceType:
                updateVoiceType();
                break;
            case VoceFrequency:
                updateVoiceFrequency();
                break;
            case AutoSaveThreshold:
                updateAutoSaveThreshold();
                break;
            case VoiceEnable:
                // Setting the checked state here does not reach the view model, because the switch
                // listener ignores unpressed changes.
                bd.switchBt.setChecked(mViewModel.isVoiceEnable());
                break;
            case AutoSaveEnable:
                bd.switchBt.setChecked(mViewModel.sportDataAutoSave());
                break;
            case PauseOnPhongRing:
                bd.switchBt.setChecked(mViewModel.isPauseWhenPhoneRing());
                break;
            case ScreenAlwaysOn:
                bd.switchBt.setChecked(mViewModel.screenAlwaysOn());
                break;
            case GoOnWhenTargetDone:
                bd.switchBt.setChecked(mViewModel.isGoOnWhenTargetDone());
                break;
        }
    }

    /**
     * Shows the view model's current voice type name in the row summary; does nothing if that row
     * has not been built.
     */
    private void updateVoiceType() {
        MotionSportSetItemType1Binding bd = mViewMap.get(
                MotionSportSettingItem.Type.VoiceType);
        if (bd != null) {
            bd.summaryTv.setText(mViewModel.getVoiceTypeName());
        }
    }

    /**
     * Only summary rows are wired to this method; switch types fall through the switch without any
     * action.
     */
    private void onItemClicked(MotionSportSettingItem item) {
        if (item.getType() == null) {
            return;
        }
        switch (item.getType()) {
            case VoceFrequency:
                toSetVoiceFrequency();
                break;
            case VoiceType:
                toSelectVoiceType();
                break;
            case AutoSaveThreshold:
                toSetAutoSaveTHreshold();
                break;
            case MapSkin:
                toSetMapSkin();
                break;
            case PermissionSet:
                toPermissionSetGuide();
                break;
        }
    }

    private void toSelectVoiceType() {
        VoiceTypeSetDialog dialog = new VoiceTypeSetDialog(this);
        dialog.show();
        // The summary is reread from the view model on any dismissal, whether or not a new choice
        // was made.
        dialog.setOnDismissListener(dialogInterface -> {
            updateVoiceType();
        });
    }

    private void toPermissionSetGuide() {
        Intent intent = new Intent(this, MotionJurisdictionSetActivity.class);
        startActivity(intent);
    }

    private void toSetMapSkin() {
        MapSkinSetActivity.toActivity(this);
    }

    /**
     * With no stored setting, the dialog opens with type 0 and value 0, where type 0 is the
     * distance mode that updateVoiceFrequency shows in kilometres.
     */
    private void toSetVoiceFrequency() {
        MotionSportVoiceFrequencySetBean info = mViewModel.getVoiceFrequencySetting();
        MotionSportVoiceFrequencySetDialog dialog = new MotionSportVoiceFrequencySetDialog(
                this, info != null ? info.getmType() : 0,
                info != null ? info.getmValue() : 0,
                new MotionSportVoiceFrequencySetDialog.Callback() {
                    @Override
                    public void onValueSet(int type, int value) {
                        // The value is stored first so that the refresh reads the new setting.
                        mViewModel.setVoiceFrequencySetting(type, value);
                        updateVoiceFrequency();
                    }
                });
        dialog.show();
    }

    private void updateVoiceFrequency() {
        MotionSportSetItemType1Binding bd = mViewMap.get(MotionSportSettingItem.Type.VoceFrequency);
        if (bd != null) {
            MotionSportVoiceFrequencySetBean info = mViewModel.getVoiceFrequencySetting();
            // With no stored setting, the summary keeps whatever text the row already shows.
            if (info != null) {
                String summary;
                // Type 0 treats the value as metres: 1500 becomes 1.5f and shows as 1.5km, and
                // 1000 shows as 1.0km. Any other type is a count of minutes, so 5 shows as 5
                // followed by the minute string.
                if (info.getmType() == 0) {
                    // 公里
                    summary = String.valueOf(
                            ((float)info.getmValue() / 1000f)) + "km";
                } else {
                    // 分钟
                    summary = String.valueOf(info.getmValue()) + getString(R.string.minute);
                }
                bd.summaryTv.setText(getString(R.string.sport_voice_frequency, summary));
            }
        }
    }

    /**
     * The dialog is seeded with the current threshold and returns one int, which is stored and
     * then shown in the summary.
     */
    private void toSetAutoSaveTHreshold() {
        MotionSportAutoSaveThresholdSetDialog dialog = new MotionSportAutoSaveThresholdSetDialog(
                this, mViewModel.sportDataAutoSaveThreshold(),
                new MotionSportAutoSaveThresholdSetDialog.Callback() {
                    @Override
                    public void onValueSelected(int value) {
                        mViewModel.setSportDataAutoSaveThreshold(value);
                        updateAutoSaveThreshold();
                    }
                });
        dialog.show();
    }

    private void updateAutoSaveThreshold() {
        MotionSportSetItemType1Binding bd = mViewMap.get(
                MotionSportSettingItem.Type.AutoSaveThreshold);
        if (bd != null) {
            bd.summaryTv.setText(getString(R.string.sport_auto_save_threshold,
                    String.valueOf(mViewModel.sportDataAutoSaveThreshold())));
        }
    }

    /**
     * Reached only from user touches on switch rows. For the voice and auto-save switches, the
     * dependent rows are updated before the flag is stored; the phone-ring flag is stored only
     * after permission handling.
     */
    private void onItemCheckedChanged(final MotionSportSettingItem item, final boolean isChecked) {
        if (item.getType() == null) {
            return;
        }

        switch (item.getType()) {
            case VoiceEnable:
                updateVoiceEnableRelatedOptionsState(isChecked);
                mViewModel.setVoiceEnable(isChecked);
                break;
            case AutoSaveEnable:
                updateAutoSaveEnableRelatedOptionsState(isChecked);
                mViewModel.setSportDataAutoSave(isChecked);
                break;
            case PauseOnPhongRing:
                toEnablePauseWhenPhoneRing(isChecked);
                break;
            case ScreenAlwaysOn:
                mViewModel.setScreenAlwaysOn(isChecked);
                break;
            case GoOnWhenTargetDone:
                mViewModel.setGoOnWhenTargetDone(isChecked);
                break;
        }
    }

    /**
     * When the threshold row is shown, the enable row's divider separates the two rows. When the
     * threshold row is hidden, the enable row is the last visible row of its card, so its divider
     * is hidden too.
     */
    private void updateAutoSaveEnableRelatedOptionsState(boolean isChecked) {
        if (isChecked) {
            // 启用自动保存，显示保存阈值项
            showItem(MotionSportSettingItem.Type.AutoSaveThreshold);
            updateDividerState(MotionSportSettingItem.Type.AutoSaveEnable, true);
        } else {
            hideItem(MotionSportSettingItem.Type.AutoSaveThreshold);
            updateDividerState(MotionSportSettingItem.Type.AutoSaveEnable, false);
        }
    }

    /**
     * Same rule as for auto-save, applied to both voice sub-rows.
     */
    private void updateVoiceEnableRelatedOptionsState(boolean isChecked) {
        if (isChecked) {
            // 启用语音播报，显示语言类型、播报项
            showItem(MotionSportSettingItem.Type.VoiceType);
            showItem(MotionSportSettingItem.Type.VoceFrequency);
            updateDividerState(MotionSportSettingItem.Type.VoiceEnable, true);
        } else {
            // 不启用语音播报，仅显示开启按钮
            hideItem(MotionSportSettingItem.Type.VoiceType);
            hideItem(MotionSportSettingItem.Type.VoceFrequency);
            updateDividerState(MotionSportSettingItem.Type.VoiceEnable, false);
        }
    }

    /**
     * Turning the option off is stored at once. Turning it on requests READ_PHONE_STATE and stores
     * the flag only on success. On failure the switch is set back to the stored value, so a stored
     * false turns the switch off again. The isPressed check keeps that reset from looping back
     * into this method.
     */
    private void toEnablePauseWhenPhoneRing(final boolean isChecked) {
        if (!isChecked) {
            // 关闭，无需权限申请，直接更新设置项
            mViewModel.setPauseWhenPhoneRing(isChecked);
            return;
        }

        // 开启来电暂停，申请电话权限
        PermistionUtil.INSTANCE.requestPermistion(this,
                new String[]{Manifest.permission.READ_PHONE_STATE}, false,
                new PermistionUtil.PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        mViewModel.setPauseWhenPhoneRing(isChecked);
                    }

                    @Override
                    public void onFailure(String permission) {
                        updateSwitchState(MotionSportSettingItem.Type.PauseOnPhongRing,
                                mViewModel.isPauseWhenPhoneRing());
                    }
                });
    }

    /**
     * Changes only the switch, not the view model, since changes made in code are ignored by the
     * row listener.
     */
    private void updateSwitchState(MotionSportSettingItem.Type type, boolean newState) {
        MotionSportSetItemType1Binding bd = mViewMap.get(type);
        if(bd != null) {
            bd.switchBt.setChecked(newState);
        }
    }

    /**
     * Shows or hides only the divider under the given row, leaving the row itself as it is.
     */
    private void updateDividerState(MotionSportSettingItem.Type type, boolean visible) {
        MotionSportSetItemType1Binding bd = mViewMap.get(type);
        if (bd != null) {
            bd.bottomDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Collapses the row with GONE so it takes no space in its card; does nothing for types without
     * a row.
     */
    private void hideItem(MotionSportSettingItem.Type type) {
        MotionSportSetItemType1Binding bd = mViewMap.get(type);
        if(bd != null) {
            bd.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Counterpart of hideItem; does nothing for types without a row.
     */
    private void showItem(MotionSportSettingItem.Type type) {
        MotionSportSetItemType1Binding bd = mViewMap.get(type);
        if(bd != null) {
            bd.getRoot().setVisibility(View.VISIBLE);
        }
    }

    private void observeModels() {

    }
}
