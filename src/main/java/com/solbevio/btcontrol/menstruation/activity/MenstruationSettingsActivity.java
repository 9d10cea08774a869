/*
 * Settings screen that builds its rows at runtime, one card per group, and keeps a map from
 * setting type to row binding so later updates can find each row. Row creation is deferred with a
 * post on the root view. The observers registered in onCreate redraw the three day values or the
 * reminder rows whenever the view model publishes. Tapping a row opens a picker dialog, and the
 * dialog's result goes to a view model setter, which saves and republishes and so triggers the
 * observers again. Turning the reminder on first checks calendar permission and may show an
 * explanation dialog and a permission request before the change is applied.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstruationSetItemLayoutBinding;
import com.solbevio.btcontrol.app.databinding.MenstruationSettingsActivityBinding;
import com.solbevio.btcontrol.menstruation.adapter.MenstruationSettingGroup;
import com.solbevio.btcontrol.menstruation.adapter.MenstruationSettingItem;
import com.solbevio.btcontrol.menstruation.dialog.MenstruationRemindRepeatDateSetDialog;
import com.solbevio.btcontrol.menstruation.dialog.MenstruationRemindTimeSetDialog;
import com.solbevio.btcontrol.menstruation.dialog.MenstruationSettingDaysSelectDialog;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;
import com.solbevio.community.Utils.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenstruationSettingsActivity extends SimpleActivity {
    private static final String TAG = "MenstruationSettingsActivity";
    private MenstruationSettingsActivityBinding mBinding;
    private MenstruationSettingViewModel mViewModel;
    /**
     * This map is filled by bindItemView. Until setupSettingItems has run, getItemView returns
     * null, so every update and show/hide method quietly does nothing.
     */
    private Map<MenstruationSettingItem.Type, MenstruationSetItemLayoutBinding> mViewMap = new HashMap<>();

    public static void toActivity(Activity fromActivity) {
        // A null caller is ignored rather than crashing.
        if (fromActivity == null){
            return;
        }
        fromActivity.startActivity(new Intent(fromActivity, MenstruationSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MenstruationSettingsActivityBinding.inflate(
                LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        // The provider scopes the view model to this activity, so it and its background thread
        // survive configuration changes.
        mViewModel = new ViewModelProvider(this).get(MenstruationSettingViewModel.class);
        initViews();

        // Observers may fire before the posted row setup runs. In that case the update methods
        // find no bindings, and the posted block redraws everything once the rows exist.
        observeModels();
    }

    private void observeModels() {
        // The delivered entity is ignored. Each update method reads its value back through the
        // view model getters, which also cover the not-yet-loaded case.
        mViewModel.observeSettings(this, menstruationSettingEntity -> {
            updateDurationDaysSetting();
            updateCycleDaysSetting();
            updateLutealDaysSetting();
        });
        mViewModel.observeRemindSettings(this, menstruationRemindBean -> {
            updateRemindSettings();
        });
    }

    private void updateRemindSettings() {
        MenstruationSetItemLayoutBinding binding = getItemView(MenstruationSettingItem.Type.RemindEnable);

        // Until the reminder settings load, this is false, so the time and repeat rows start
        // hidden.
        boolean isEnable = mViewModel.isRemindEnable();

        if(binding != null){
            binding.switchBt.setChecked(isEnable);
        }

        // When enabled, the time and repeat rows are shown and the switch row's divider is turned
        // on. When disabled, both sub-rows are hidden and the divider is removed, because the
        // switch row is then the last visible row in its card.
        if (isEnable){
            showItem(MenstruationSettingItem.Type.RemindTImeSet);
            showItem(MenstruationSettingItem.Type.RemindRepeatTime);
            updateDividerState(MenstruationSettingItem.Type.RemindEnable,true);

            //提醒时间
            binding = getItemView(MenstruationSettingItem.Type.RemindTImeSet);
            if(binding != null){
                binding.summaryTv.setText(mViewModel.getRemindTimeStr());
            }

            //重复模式
            binding = getItemView(MenstruationSettingItem.Type.RemindRepeatTime);
            if(binding != null){
                binding.summaryTv.setText(mViewModel.getRemindRepeatModeStr());
            }
        }else {
            hideItem(MenstruationSettingItem.Type.RemindTImeSet);
            hideItem(MenstruationSettingItem.Type.RemindRepeatTime);
            updateDividerState(MenstruationSettingItem.Type.RemindEnable,false);
        }
    }

    private void updateDurationDaysSetting() {
        int dayLen = mViewModel.getDurationDays();
        MenstruationSetItemLayoutBinding binding = getItemView(MenstruationSettingItem.Type.DurationLength);
        if(binding != null){
            // The days_desc string is formatted with the number as text, for example "28" for a
            // cycle length of 28.
            binding.summary2Tv.setText(getString(R.string.days_desc,String.valueOf(dayLen)));
        }
    }
    private void updateCycleDaysSetting() {
        int dayLen = mViewModel.getCycleDays();
        MenstruationSetItemLayoutBinding binding = getItemView(MenstruationSettingItem.Type.CycleLength);
        if(binding != null){
            binding.summary2Tv.setText(getString(R.string.days_desc,String.valueOf(dayLen)));
        }
    }
    private void updateLutealDaysSetting() {
        int dayLen = mViewModel.getLutealDays();
        MenstruationSetItemLayoutBinding binding = getItemView(MenstruationSettingItem.Type.LutealLength);
        if(binding != null){
            binding.summary2Tv.setText(getString(R.string.days_desc,String.valueOf(dayLen)));
        }
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Building the rows is posted to the root view's message queue, so it runs after onCreate
        // returns. The four update calls then fill the rows with any values that were published
        // before the rows existed.
        mBinding.getRoot().post(()->{
            setupSettingItems();
            updateCycleDaysSetting();
            updateLutealDaysSetting();
            updateDurationDaysSetting();
            updateRemindSettings();
        });

    }

    private void setupSettingItems() {
        List<MenstruationSettingGroup> groups = new ArrayList<>();

        groups.add(new MenstruationSettingGroup(Arrays.asList(
                new MenstruationSettingItem(MenstruationSettingItem.Type.DurationLength)
        )));
        groups.add(new MenstruationSettingGroup(Arrays.asList(
                new MenstruationSettingItem(MenstruationSettingItem.Type.CycleLength)
        )));
        groups.add(new MenstruationSettingGroup(Arrays.asList(
                new MenstruationSettingItem(MenstruationSettingItem.Type.LutealLength)
        )));
        groups.add(new MenstruationSettingGroup(Arrays.asList(
                new MenstruationSettingItem(MenstruationSettingItem.Type.RemindEnable),
                new MenstruationSettingItem(MenstruationSettingItem.Type.RemindRepeatTime),
                 new MenstruationSettingItem(MenstruationSettingItem.Type.RemindTImeSet))
        ));

        // Clearing the container lets this method rebuild from scratch. The map entries for each
        // type are simply overwritten by the new bindings.
        mBinding.groupList.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();
        View itemView;
        for (MenstruationSettingGroup group : groups) {
            // Null or empty groups produce no card.
            if (group == null || group.size() <= 0){
                continue;
            }
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            // Each group becomes its own vertical card with a 12dp gap above it.
            layout.setBackgroundResource(R.drawable.card_bg_7);
            mBinding.groupList.addView(layout);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, ViewUtil.dip2px(12),0,0);
            layout.setLayoutParams(lp);

            List<MenstruationSettingItem> items = group.getmItems();

            // Row order follows the list: the reminder card holds the switch, then the repeat row,
            // then the time row.
            boolean isLast = false;
            for (int i = 0; i < items.size(); i++) {
                MenstruationSettingItem item = items.get(i);

                // Only the final index is treated as last. In the three-row reminder card, i = 2
                // (the time row) is last and loses its bottom divider.
                isLast = i >= (items.size() -1);
                // The row is inflated with the card as parent so it gets proper layout params, but
                // it is not attached until addView below.
                itemView = inflater.inflate(R.layout.menstruation_set_item_layout, layout, false);
                bindItemView(item,MenstruationSetItemLayoutBinding.bind(itemView), isLast);
                layout.addView(itemView);
            }
        }
    }

    private void bindItemView(MenstruationSettingItem item, MenstruationSetItemLayoutBinding binding, boolean last) {

        // The binding is registered under its type first, and a later row with the same type would
        // replace it.
        mViewMap.put(item.getType(),binding);

        binding.itemName.setText(item.getType().getName());
        binding.bottomDivider.setVisibility(last ? View.GONE : View.VISIBLE);
        int iconRes = item.getType().getIcon();
        // A resource id of 0 or less means no icon, so any drawable is cleared instead.
        if (iconRes > 0){
            binding.itemIcon.setImageResource(iconRes);
        }else {
            binding.itemIcon.setImageDrawable(null);
        }

        if (item.getType() != null){
            switch (item.getType()){
                // Each day-count row shows its value in summary2Tv with an arrow, and tapping it
                // opens the matching picker.
                case CycleLength :
                    //周期长度
                    binding.switchBt.setVisibility(View.GONE);
                    binding.summaryTv.setVisibility(View.GONE);
                    binding.summary2Tv.setVisibility(View.VISIBLE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(v -> onItemClicked(item));
                    // The ARGB text colors differ only in alpha: main rows use 0xD8, while the
                    // reminder sub-rows below use 0x73 so they appear fainter.
                    binding.itemName.setTextColor(0xD81D1D1F);
                    break;
                case LutealLength :
                    //黄体期
                    binding.switchBt.setVisibility(View.GONE);
                    binding.summaryTv.setVisibility(View.GONE);
                    binding.summary2Tv.setVisibility(View.VISIBLE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(v -> onItemClicked(item));
                    binding.itemName.setTextColor(0xD81D1D1F);
                    break;

                case RemindEnable :
                    //提醒开关
                    binding.switchBt.setVisibility(View.VISIBLE);
                    binding.summaryTv.setVisibility(View.GONE);
                    binding.summary2Tv.setVisibility(View.GONE);
                    binding.arrow.setVisibility(View.GONE);
                    // The isPressed check passes on only taps by the user. When
                    // updateRemindSettings calls setChecked from code, the button is not pressed,
                    // so it does not loop back into another save.
                    binding.switchBt.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (buttonView.isPressed()){
                            onItemCheckedChanged(item,isChecked);
                        }
                    });
                    binding.itemName.setTextColor(0xD81D1D1F);
                    break;
                    
                // The reminder sub-rows show their value in summaryTv and hide their icon, so they
                // read as children of the switch row.
                case RemindTImeSet:
                    //提醒时间
                    binding.switchBt.setVisibility(View.GONE);
                    binding.summaryTv.setVisibility(View.VISIBLE);
                    binding.summary2Tv.setVisibility(View.GONE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(v -> onItemClicked(item));
                    binding.itemName.setTextColor(0x731D1D1F);
                    binding.itemIcon.setVisibility(View.GONE);
                    break;
                    
                case RemindRepeatTime:
                    //重复模式
                    binding.switchBt.setVisibility(View.GONE);
                    binding.summaryTv.setVisibility(View.VISIBLE);
                    binding.summary2Tv.setVisibility(View.GONE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(v -> onItemClicked(item));
                    binding.itemName.setTextColor(0x731D1D1F);
                    binding.itemIcon.setVisibility(View.GONE);
                    break;

                case DurationLength :
                    //经期长度
                    binding.switchBt.setVisibility(View.GONE);
                    binding.summaryTv.setVisibility(View.GONE);
                    binding.summary2Tv.setVisibility(View.VISIBLE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(v -> onItemClicked(item));
                    binding.itemName.setTextColor(0xD81D1D1F);
                    break;
                // Any other type gets an inert row with no click listener.
                default:
                    binding.switchBt.setVisibility(View.GONE);
                    binding.summaryTv.setVisibility(View.VISIBLE);
                    binding.summary2Tv.setVisibility(View.GONE);
                    binding.arrow.setVisibility(View.VISIBLE);
                    binding.getRoot().setOnClickListener(null);
                    binding.itemName.setTextColor(0xD81D1D1F);
                    break;
            }
        }
    }

    /**
     * The reminder switch row has no row click listener and is handled through
     * onItemCheckedChanged instead.
     */
    private void onItemClicked(MenstruationSettingItem item) {
        if (item.getType() != null){
            switch (item.getType()){
                case CycleLength :
                    //周期长度
                    setCycleDays();
                    break;
                case LutealLength :
                    //黄体期
                    setLutealDays();
                    break;
                case RemindTImeSet:
                    //提醒时间设置
                    toSetRemindTime();
                    break;
                case RemindRepeatTime:
                    //提醒重复方式
                    toSetRemindRepeatMode();
                    break;
                case DurationLength :
                    //经期
                    setDurationDays();
                    break;
            }
        }
    }



    private void toSetRemindRepeatMode() {
        // The current list is handed to the dialog and may be null before the reminder settings
        // load. OK saves the new list, and cancel does nothing.
        new MenstruationRemindRepeatDateSetDialog(this, mViewModel.getRemindRepeatDateList(), new MenstruationRemindRepeatDateSetDialog.Callback() {
            @Override
            public void onOk(List<Integer> repeatDates) {
                mViewModel.setRemindRepeatMode(repeatDates);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    private void toSetRemindTime() {
        // The dialog starts from the current stored time value, which is 0 if nothing has loaded
        // yet.
        new MenstruationRemindTimeSetDialog(this, mViewModel.getRemindTime(), new MenstruationRemindTimeSetDialog.Callback() {
            @Override
            public void onOk(int time) {
                mViewModel.setRemindTime(time);
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    private void setLutealDays() {
        // Each days picker gets its own constant pair: 11 and 18 here, 19 and 90 for cycle length,
        // and 2 and 15 for duration. It also gets the current value, a title and a description.
        // The chosen number is saved through the view model.
        new MenstruationSettingDaysSelectDialog(this,
                11,
                18,
                mViewModel.getLutealDays(),
                getString(R.string.luteal_length),
                getString(R.string.luteal_length_desc),
                new MenstruationSettingDaysSelectDialog.Callback() {
                    @Override
                    public void onOk(int days) {
                        LogUtil.i(TAG,"days : " + days);
                        mViewModel.setLutealDays(days);
                    }
                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    private void setCycleDays() {
        new MenstruationSettingDaysSelectDialog(this,
                19,
                90,
                mViewModel.getCycleDays(),
                getString(R.string.cycle_length),
                getString(R.string.menstruation_cycle_length_desc),
                new MenstruationSettingDaysSelectDialog.Callback() {
                    @Override
                    public void onOk(int days) {
                        LogUtil.i(TAG,"days : " + days);
                        // This queues the save and reload on the view model's thread. The row text
                        // changes only when the settings observer fires.
                        mViewModel.setCycleDays(days);
                    }
                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    private void setDurationDays() {
        new MenstruationSettingDaysSelectDialog(this,
                2,
                15,
                mViewModel.getDurationDays(),
                getString(R.string.menstruation_length),
                getString(R.string.menstruation_length_desc),
                new MenstruationSettingDaysSelectDialog.Callback() {
                    @Override
                    public void onOk(int days) {
                        LogUtil.i(TAG,"days : " + days);
                        mViewModel.setDurationDays(days);
                    }
                    @Override
                    public void onCancel() {

                    }
                }).show();
    }

    /**
     * Only the reminder switch produces checked-change events here. Other types fall through
     * without effect.
     */
    private void onItemCheckedChanged(MenstruationSettingItem item, boolean isChecked) {
        if (item.getType() != null){
            switch (item.getType()){
                case RemindEnable :
                    //提醒开关
                    requestCalendarPermissionsAndSetRemindEnable(isChecked);
                    break;
            }
        }
    }

    private void requestCalendarPermissionsAndSetRemindEnable( boolean enable) {
        // Turning the reminder off needs no permission and is saved right away.
        if (!enable){
            mViewModel.setRemindEnable(enable);
            return;
        }
        // LocationUtil supplies both the permission check and the permission list requested below.
        boolean permissionGranted = LocationUtil.checkCanlerPermission(getApplicationContext());
        LogUtil.i(TAG, "permissionGranted : " + permissionGranted);
        if (!permissionGranted){
            // The explanation dialog's confirm action starts the runtime request, and only
            // onSuccess turns the reminder on. A denial leaves it off.
            new PermissionDescriptionDialog(this,
                    getString(com.solbevio.code.R.string.enable_calendar_permissions),
                    getString(com.solbevio.code.R.string.usage_calendar_permission_instructions4),
                    () -> {
                        PermissionCheckUtil.INSTANCE.checkPermission(
                                MenstruationSettingsActivity.this, Arrays.asList(LocationUtil.canlerPermission), new PermissionCheckUtil.OnPermissionCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        mViewModel.setRemindEnable(enable);
                                    }

                                    @Override
                                    public void onFail() {

                                    }
                                }
                        );
                    }
            );

            //更新为关闭
            updateRemindSettings();
            // This returns without saving. The updateRemindSettings call just above has already
            // reset the switch to the stored, still-off state, undoing the user's tap until
            // permission is granted.
            return;
        }
        // Permission is already held, so the reminder is enabled directly.
        mViewModel.setRemindEnable(enable);
    }

    private MenstruationSetItemLayoutBinding getItemView(MenstruationSettingItem.Type type) {
        return mViewMap.get(type);
    }

    /**
     * Sets a switch row's checked state from code. Because the button is not pressed, its listener
     * does not save anything.
     */
    private void updateSwitchState(MenstruationSettingItem.Type type, boolean status) {
        MenstruationSetItemLayoutBinding binding = getItemView(type);
        if(binding != null){
            binding.switchBt.setChecked(status);
        }
    }

    /**
     * When status is true the row's bottom divider is shown, and when false it is removed from the
     * layout.
     */
    private void updateDividerState(MenstruationSettingItem.Type type, boolean status) {
        MenstruationSetItemLayoutBinding binding = getItemView(type);
        if(binding != null){
            binding.bottomDivider.setVisibility(status ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides the whole row, including its divider, with GONE so it takes no space in the card.
     */
    private void hideItem(MenstruationSettingItem.Type type) {
        MenstruationSetItemLayoutBinding binding = getItemView(type);
        if(binding != null){
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Shows a row again. This does nothing if rows have not been built yet.
     */
    private void showItem(MenstruationSettingItem.Type type) {
        MenstruationSetItemLayoutBinding binding = getItemView(type);
        if(binding != null){
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
